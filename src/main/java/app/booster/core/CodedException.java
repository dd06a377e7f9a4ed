package app.booster.core;

public class CodedException extends Exception {

    private String detail;
    private int code;

    public CodedException(int code, String detail) {
        this.code = code;
        this.detail = detail;
    }

    public int getCode() {
        return this.code;
    }

    public String getDetail() {
        return this.detail;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + this.code + StringDecoder.decode("") + this.detail + "'}";
    }

    public CodedException(int code, String message, String detail) {
        super(message);
        this.code = code;
        this.detail = detail;
    }
}
