package app.booster.core;

/** One promotion click record sent to the count endpoint. */
public class ReportRecord {
    /**
     * The fields have setters only; nothing in this class reads them.
     */
    private long id;
    private int type;
    private String key;
    private String value;

    public void setId(long id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
