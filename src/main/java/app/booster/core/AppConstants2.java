package app.booster.core;

public final class AppConstants2 {
    public static final String KEY_PRIMARY = StringDecoder.decode("");
    public static final String KEY_SECONDARY = StringDecoder.decode("");
    public static final String KEY_SEPARATOR = StringDecoder.decode("");
    public static final String NULL_VALUE = null;
    public static final int SCHEMA_VERSION = 1;
    public static final boolean DEBUG_MODE = false;
}
