package app.booster.core;

/** An .apk file found by the scan, with what its package says. */
public class ApkInfo extends BaseItem {
    /**
     * Filled by the scan. Only the fields it sets are meaningful.
     */
    public String sourcePath;
    public String folderName;
    public boolean isSystem;
    public boolean isInstalled;
    public boolean isLaunchable;
    public int flags;
    public int status;
    public long timestamp;
}
