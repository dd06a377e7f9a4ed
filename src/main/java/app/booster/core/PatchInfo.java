package app.booster.core;

/** A config/file record of the cloud-config SDK: its storage entry, file name and update type. */
public class PatchInfo {
    private static final String TYPE_FULL = "full";

    public ConfigEntry storage;
    public String fileName;
    public String type;

    /** A full file rather than a patch. */
    public boolean isFullUpdate() {
        // Any other type, including null, is treated as a patch.
        return TYPE_FULL.equals(type);
    }
}
