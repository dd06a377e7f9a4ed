package app.booster.core;

import java.io.Serializable;

public class StoredItem implements Serializable {
    public int count;
    public String label;
    public boolean enabled;
    public boolean selected;

    public StoredItem(String label) {
        this.label = label;
    }
}
