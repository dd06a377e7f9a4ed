package app.booster.core;

public class NotifyKeys {

    public static final String KEY_PRIMARY = StringDecoder.a("");
    public static final String KEY_SECONDARY = StringDecoder.a("");
    public static final String KEY_TERTIARY = StringDecoder.a("");
}
