package app.booster.core;

import org.apache.commons.codec.binary.Base64;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DeviceIdUtil {
    private static final String TAG = StringDecoder.decode("");
    private static String deviceId = "";
    private static boolean debug = true;
    private static final int DEVICE_ID_MIN_LEN_CHECK = 5;
    private static final int SETTINGS_HASH_MIN_LEN = 12;
    private static final int HASH_MIN_LEN = 32;
    private static final int SETTINGS_HASH_MAX_LEN = 128;
    private static final String SETTINGS_KEY = StringDecoder.decode("");
    private static final String PREFS_NAME = StringDecoder.decode("");
    private static final String PREFS_KEY = StringDecoder.decode("");

    public static String getDeviceId(Context context) {
        synchronized (DeviceIdUtil.class) {
            if (isEmpty(deviceId) || isInvalidId(deviceId)) {
                String prefId = readFromPrefs(context);
                String settingsId = readFromSettings(context);
                boolean storeIdToPrefs = false;
                boolean storeIdToSettings = false;
                if (isInvalidId(prefId)) {
                    if (isEmpty(settingsId)) {
                        storeIdToPrefs = true;
                        storeIdToSettings = true;
                        deviceId = generateFallbackId(context);
                    } else if (!isInvalidId(settingsId)) {
                        storeIdToPrefs = true;
                        deviceId = settingsId;
                    } else {
                        storeIdToPrefs = true;
                        storeIdToSettings = true;
                        deviceId = generateFallbackId(context);
                    }
                } else {
                    deviceId = prefId;
                    if (isInvalidId(settingsId)) {
                        storeIdToSettings = true;
                    }
                }
                if (storeIdToPrefs) {
                    synchronized (DeviceIdUtil.class) {
                        saveToPrefs(context, deviceId);
                    }
                }
                if (storeIdToSettings) {
                    synchronized (DeviceIdUtil.class) {
                        saveToSettings(context, deviceId);
                    }
                }
            }
            return deviceId;
        }
    }

    private static String hashString(String str) {
        try {
            MessageDigest instance = MessageDigest.getInstance(StringDecoder.decode(""));
            instance.update(str.getBytes(StringDecoder.decode("")));
            byte[] digest = instance.digest();
            return new String(Base64.encodeBase64(digest), StringDecoder.decode(""));
        } catch (NoSuchAlgorithmException e) {
            if (DeviceUtils2.debugLogs) {
                Log.e(TAG, StringDecoder.decode(""), e);
            }
            return str;
        } catch (UnsupportedEncodingException e2) {
            if (DeviceUtils2.debugLogs) {
                Log.e(TAG, StringDecoder.decode(""), e2);
            }
            return str;
        }
    }

    public static void reset() {
        deviceId = "";
    }

    public static void setEnabled(boolean enable) {
        debug = enable;
    }

    private static boolean saveToPrefs(Context context, String id) {
        SharedPreferences.Editor edit = context.getSharedPreferences(PREFS_NAME, 0).edit();
        edit.putString(PREFS_KEY, id);
        return edit.commit();
    }

    public static String getDeviceIdSafe(Context context) {
        String deviceId = buildIdFromDevice(context);
        if (isInvalidId(deviceId)) {
            return getDeviceId(context);
        }
        return deviceId;
    }

    private static boolean saveToSettings(Context context, String str) {
        ContentResolver contentResolver = context.getContentResolver();
        try {
            return Settings.System.putString(contentResolver, SETTINGS_KEY, str);
        } catch (Exception e) {
            if (DeviceUtils2.debugLogs) {
                Log.e(TAG, StringDecoder.decode(""));
            }
            return false;
        }
    }

    private static boolean isInvalidId(String str) {
        return str == null || str.length() <= DEVICE_ID_MIN_LEN_CHECK;
    }

    public static boolean isSameId(Context context) {
        return readFromPrefs(context).equals(readFromSettings(context));
    }

    private static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    private static String generateFallbackId(Context context) {
        String str = getRawId(context);
        if (isInvalidId(str)) {
            str = buildIdFromDevice(context);
            if (isInvalidId(str)) {
                return buildId(context);
            }
        }
        return str;
    }

    private static String readFromPrefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, 0).getString(PREFS_KEY, "");
    }

    private static String readFromSettings(Context context) {
        try {
            return Settings.System.getString(context.getContentResolver(), SETTINGS_KEY);
        } catch (Exception e) {
            return null;
        }
    }

    private static String buildId(Context context) {
        String serialNumber = DeviceInfo3.getSerialNumber(context);
        String deviceChannel = DeviceInfo3.getDeviceChannel(context);
        String macAddress = DeviceInfo3.getMacAddress(context);
        String cpuInfo = DeviceInfo3.getCpuInfo();
        String hardwareLine = DeviceInfo3.readHardwareLine();
        StringBuilder sb = new StringBuilder();
        sb.append(serialNumber);
        sb.append(StringDecoder.decode(""));
        sb.append(macAddress);
        sb.append(StringDecoder.decode(""));
        sb.append(deviceChannel);
        sb.append(StringDecoder.decode(""));
        sb.append(System.currentTimeMillis());
        sb.append(StringDecoder.decode(""));
        sb.append(cpuInfo);
        sb.append(StringDecoder.decode(""));
        sb.append(hardwareLine);
        return hashString(sb.toString());
    }

    private static String buildIdFromDevice(Context context) {
        String cleanedSimSerial;
        String serialNumber = DeviceInfo3.getSerialNumber(context);
        String simSerial = DeviceInfo3.getSimSerial(context);
        String cpuInfo = DeviceInfo3.getCpuInfo();
        if (!TextUtils.isEmpty(simSerial)) {
            cleanedSimSerial = simSerial.replaceAll(StringDecoder.decode(""), StringDecoder.decode(""));
        } else {
            cleanedSimSerial = simSerial;
        }
        boolean valid = true;
        if (TextUtils.isEmpty(serialNumber) || serialNumber.length() <= 12) {
            valid = false;
        }
        if (TextUtils.isEmpty(cleanedSimSerial) || cleanedSimSerial.length() <= 12) {
            valid = false;
        }
        String cpu2 = cpuInfo;
        if (TextUtils.isEmpty(cpuInfo) || cpuInfo.length() <= 32) {
            valid = false;
        } else {
            if (cpuInfo.length() > 128) {
                cpu2 = cpuInfo.substring(0, 128);
            } else {
                cpu2 = cpuInfo;
            }
        }
        if (valid) {
            StringBuilder sb = new StringBuilder();
            sb.append(serialNumber);
            sb.append(StringDecoder.decode(""));
            sb.append(cleanedSimSerial);
            sb.append(StringDecoder.decode(""));
            sb.append(cpu2);
            return hashString(sb.toString());
        }
        return "";
    }

    private static String getRawId(Context context) {
        if (debug) {
            return hashString(DeviceInfo3.getAndroidId(context));
        }
        return null;
    }
}
