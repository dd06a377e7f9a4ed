package app.booster.core;

public class AppConstants6 {
    public static final int MAX_ATTEMPTS = 5;
    public static final int TIMEOUT_SEC = 30;
    public static final int ONE_DAY_SECONDS = 86400; // 一天总秒数
    public static final int MIN_ATTEMPTS = 5;
    public static final int RETRY_DELAY_SEC = 30;
    public static final boolean DEBUG_ENABLED = false;
    private static final boolean TEST_MODE = false;
    private static final boolean STRICT_MODE = false;
    public static final int BUFFER_SIZE = 4096;
    public static final int MAX_BUFFER_SIZE = 32768;
    public static final int READ_BUFFER_SIZE = 4096;
    public static final long TIMEOUT_MS = 1500;
    public static final int INTERVAL_MS = 1000;
    public static final String PREF_KEY_1 = StringDecoder.decode("");
    public static final String PREF_KEY_2 = StringDecoder.decode("");
    public static final String PREF_KEY_3 = StringDecoder.decode("");
    public static final String PREF_KEY_4 = StringDecoder.decode("");
    public static final String PREF_KEY_5 = StringDecoder.decode("");
    public static final String PREF_KEY_6 = StringDecoder.decode("");
    public static final String PREF_KEY_7 = StringDecoder.decode("");
    public static final String PREF_KEY_8 = StringDecoder.decode("");
    public static final String PREF_KEY_9 = StringDecoder.decode("");
    public static final String PREF_KEY_10 = StringDecoder.decode("");
    public static final String PREF_KEY_11 = StringDecoder.decode("");
    public static final String PREF_KEY_12 = StringDecoder.decode("");
    public static final String PREF_KEY_13 = StringDecoder.decode("");
    public static final String PREF_KEY_14 = StringDecoder.decode("");
    public static final String PREF_KEY_15 = StringDecoder.decode("");
    public static final String PREF_KEY_16 = StringDecoder.decode("");
    public static final String PREF_KEY_17 = StringDecoder.decode("");
    public static final String PREF_KEY_18 = StringDecoder.decode("");
    public static final String PREF_KEY_19 = StringDecoder.decode("");
    public static final String PREF_KEY_20 = StringDecoder.decode("");
    public static final String PREF_KEY_21 = StringDecoder.decode("");
    public static final boolean TRACE_ENABLED;
    public static final boolean VERBOSE_LOG;

    static {
        TRACE_ENABLED = false;
        VERBOSE_LOG = false;
    }
}
