package app.booster.core;

import androidx.annotation.NonNull;

public class Tag {
    private int code = -1;
    private String label = StringDecoder.decode("");

    public Tag(int code) {
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }

    public String getLabel() {
        return this.label;
    }

    public Tag(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public Tag(String label) {
        this.label = label;
    }

    @Override
    @NonNull
    public String toString() {
        return getClass().getSimpleName() + StringDecoder.decode("") + this.code + StringDecoder.decode("") + this.label + '\'' + '}';
    }
}
