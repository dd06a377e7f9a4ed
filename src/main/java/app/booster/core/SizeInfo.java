package app.booster.core;

/** The item being scanned, its running total size and the scan's percent. */
public class SizeInfo {
    private String name;
    private long size;
    private int type;

    public SizeInfo() {
    }

    public SizeInfo(String name, long size, int type) {
        this.name = name;
        this.size = size;
        this.type = type;
    }

    public long getSize() {
        return size;
    }

    /**
     * Returns the value passed as type, whether by the constructor or by setType.
     */
    public int getPercent() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
