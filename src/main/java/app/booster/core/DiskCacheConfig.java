package app.booster.core;

import org.apache.commons.codec.binary.Base64;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import java.io.File;

import javax.crypto.KeyGenerator;

public final class DiskCacheConfig {
    private static final String LOG_TAG = StringDecoder.a(""); //$NON-NLS-1$
    private static final String BASE_NAME = StringDecoder.a(""); //$NON-NLS-1$

    /**
     * The computed disk cache size
     */
    private static long cacheSize = 10 * 1024 * 1024;

    private static Double cachedRatio = null;

    /**
     * The fraction of the available space to use for caching
     */
    private static final double RATIO = 0.1;

    /**
     * The lower limit for the cache size.
     */
    private static final long MIN_CACHE_SIZE = 1048576;

    /**
     * The upper limit for the cache size.
     */
    private static final long MAX_CACHE_SIZE = 10 * 1024 * 1024;

    /**
     * Expiry interval in milliseconds.
     */
    private static final long EXPIRY_MILLIS = 10 * 60 * 1000;

    // Key generated once in the static initializer
    private static byte[] keyBytes;
    private static String keyString;

    static {
        try {
            if (keyBytes == null) {
                KeyGenerator generator = KeyGenerator.getInstance(StringDecoder.a(""));
                generator.init(128);
                keyBytes = generator.generateKey().getEncoded();
                keyString = new String(Base64.encodeBase64(keyBytes));
            }
        } catch (Exception e) {
            Log.e(StringDecoder.a(""), StringDecoder.a(""));
        }
    }

    /**
     * Returns the fixed base name.
     */
    public static String getBaseName() {
        return BASE_NAME;
    }

    @Deprecated
    private static String source;

    @Deprecated
    private static int sourceType;

    @Deprecated
    private static final String NO_SOURCE = null;

    @Deprecated
    public static String getSource(Context c) {
        if ((source == null || source.length() == 0) && sourceType != 3) {
            return StatsUtils.getId(c);
        } else {
            return source;
        }
    }

    @Deprecated
    public static void setSourceType(Context c, int type) {
        sourceType = type;
        if (type == 0) {
            source = StatsUtils.readAssetLine(c);
        } else if (1 == type) {
            source = StatsUtils.getMetaDataString(c);
        } else if (2 == type) {
            source = StatsUtils.getDeviceKey(c);
        } else if (3 == type) {
            source = NO_SOURCE;
        } else {
            source = null;
        }
    }

    @Deprecated
    public static void setSource(String source) {
        DiskCacheConfig.source = source;
    }

    public static String getKeyString() {
        return keyString;
    }

    /**
     * Returns the same fixed base name as getBaseName().
     */
    public static String getBaseNameFor(Context context) {
        return BASE_NAME;
    }

    /**
     * Returns a suggested maximum size for the cache.
     *
     * @return A size, in bytes.
     */
    public static long getCacheSize(Context context) {
        if (cachedRatio == null || !cachedRatio.equals(RATIO)) {
            File file = Environment.getDataDirectory();
            StatFs statfs = new StatFs(file.getPath());
            @SuppressWarnings("deprecation") long bytesAvailable = (long) statfs.getBlockSize() * statfs.getAvailableBlocks();
            // Use a fraction of the available space, but within reasonable bounds
            cacheSize = Math.min(MAX_CACHE_SIZE, (long) (bytesAvailable * RATIO));
            cacheSize = Math.max(cacheSize, MIN_CACHE_SIZE);
            // Never use more than half the available space
            cacheSize = Math.min(cacheSize, (long) (0.5 * bytesAvailable));
        }
        return cacheSize;
    }

    public static byte[] getKeyBytes() {
        return keyBytes;
    }

    public static long getExpiryMillis(Context context) {
        return EXPIRY_MILLIS;
    }
}
