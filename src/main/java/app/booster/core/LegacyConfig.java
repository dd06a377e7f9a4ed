package app.booster.core;

@Deprecated
public class LegacyConfig {
    public static final String KEY = StringDecoder.decode("");

    public static String getKey() {
        return KEY;
    }
}
