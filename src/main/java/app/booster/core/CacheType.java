package app.booster.core;

/** Kinds of junk a scan finds; the key of the scan's result map. */
public enum CacheType {
    /**
     * ordinal() and values() follow this order, so inserting a constant shifts every later one.
     */
    APP_MEM, APP_CACHE, APP_TRASH_FILE, AD_FILE, APK_FILE, TEMP_FILE, LOG_FILE, EMPTY_FOLDER, THUMBNAIL,
    LARGE_FILE, IMAGE_FILE, VIDEO_FILE, UNINSTALLED_APP
}
