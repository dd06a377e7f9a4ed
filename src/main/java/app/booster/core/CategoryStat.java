package app.booster.core;

/** Scan state of one junk category header: whether its scan is done, and the size found. */
public class CategoryStat {
    /**
     * Until set, the header reads as not done (false) with size 0.
     */
    private boolean checked;
    private long size;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
