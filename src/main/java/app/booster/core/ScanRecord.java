package app.booster.core;

import java.util.ArrayList;

public class ScanRecord {
    public ArrayList<String> names = new ArrayList<>();
    public long totalSize;
    public long lastModified;
    public int fileCount;
    public TrashItem item;
    public String[] paths;

    public ScanRecord(TrashItem item) {
        this.item = item;
    }
}
