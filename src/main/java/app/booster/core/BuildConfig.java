package app.booster.core;

/** Build configuration constants. */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String CHANNEL_SUFFIX = "";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR_NAME = "geekcleanOnlineBaidu";
    public static final String CHANNEL = "geekclean";
    public static final String ONLINE_FLAG = "online";
    public static final String PROMO_CHANNEL = "baidu";
    public static final int VERSION_CODE = 100120;
    public static final String VERSION_NAME = "1.2.0.7";
    public static final boolean ENABLE_LOGGING = false;
    public static final boolean ENABLE_STATS = false;
    public static final String ENVIRONMENT = "prod";
    public static final boolean ENABLE_ADS = false;
    public static final boolean ENABLE_DEBUG_UI = false;
    public static final boolean ENABLE_PRIVACY = true;
    public static final String PRIVACY_POLICY_URL = "file:///android_asset/privacy_policy.html";
    public static final String USER_AGREEMENT_URL = "file:///android_asset/user_agreement.html";
}
