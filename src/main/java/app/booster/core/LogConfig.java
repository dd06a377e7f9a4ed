package app.booster.core;

/** Debug switch of the device-info reader and its system-property lookup. */
public class LogConfig {
    public static boolean debug = DebugConfig.DEBUG;

    public static String getProperty(String key) throws Exception {
        // Reflective lookup of a hidden platform class. Any failure is thrown to the caller.
        return (String) Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, key);
    }
}
