package app.booster.core;

import java.io.File;

/** One junk file, folder or app record found by a scan. */
public class BaseItem {
    public CacheType type;
    public String path;
    public String name;
    public String label;
    public String key;
    public String packageName;
    public String fileName;
    public String mimeType;
    public String durationText;
    public long size;
    public long added;
    public long modified;
    public long lastModified;
    public int count;
    public int fileCount;
    public boolean folder;
    public boolean selected;
    public boolean checked = true;
    public boolean expanded;

    /** Removes what this item stands for; returns whether it is gone. */
    public boolean clean() {
        // An item without a path has nothing on disk, so it counts as cleaned.
        return path == null || delete(new File(path));
    }

    public boolean exists() {
        // An item without a path counts as existing.
        return path == null || new File(path).exists();
    }

    static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        // Children that fail to delete are ignored. A folder still holding one still exists, so
        // this returns false. A file already gone counts as deleted.
        return file.delete() || !file.exists();
    }
}
