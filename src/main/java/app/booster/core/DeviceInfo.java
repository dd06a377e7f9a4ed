package app.booster.core;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import androidx.core.content.ContextCompat;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class DeviceInfo {
    private static final String logTag = StringDecoder.decode("");

    public static int totalRamMb = -1;
    public static long totalRamKb = 0;
    public static int memoryClassMb = -1;

    public static String deviceInfoCache = null;

    private static Boolean fingerprintFlagF = null;
    private static Boolean fingerprintFlagG = null;
    public static Boolean fingerprintFlagH = null;
    public static Boolean fingerprintFlagI = null;
    public static Boolean fingerprintFlagJ = null;
    public static Boolean emulatorFlag = null;

    /** The package's install location (PackageInfo.INSTALL_LOCATION_*). */
    public static int getVersionCode(android.content.pm.PackageInfo info) {
        return info.installLocation;
    }

    /** The device's default install location setting (2: external storage). */
    public static int getVersion() {
        Context context = com.app.booster.app.BoostApplication.getInstance();
        return context == null ? 0 : android.provider.Settings.Global.getInt(context.getContentResolver(), "default_install_location", 0);
    }

    public static boolean isSdkAbove10() {
        return Build.VERSION.SDK_INT > 10;
    }

    private static boolean isInvalidId(String imei) {
        return TextUtils.isEmpty(imei) || StringDecoder.decode("").equals(imei);
    }

    public static int getMemoryClass2(Context context) {
        if (memoryClassMb <= 0) {
            ActivityManager activityManager = ContextCompat.getSystemService(context.getApplicationContext(), ActivityManager.class);
            // memoryClass: 本应用可用的最大内存。每个应用程序最高可用内存是有一定限制的。
            memoryClassMb = activityManager.getMemoryClass();
            Log.i(logTag, StringDecoder.decode("") + memoryClassMb);
        }
        return memoryClassMb;
    }

    public static boolean isEmulator() {
        if (emulatorFlag == null) {
            StringDecoder.decode("");
            if (isSdkAbove10() && Build.FINGERPRINT.contains(StringDecoder.decode("")) || Build.MODEL.contains(StringDecoder.decode(""))) {
                // 命中之一就是模拟器
                emulatorFlag = true;
            } else {
                emulatorFlag = false;
            }
        }

        return emulatorFlag;
    }

    public static boolean isLowMemoryDevice(Context context) {
        // memoryClass 为本应用程序可用的最大内存
        // 低于 20 MB，认为是低内存手机
        return getMemoryClass2(context) <= 20;
    }

    /**
     * @return memoryClass 是否低于 30 MB
     */
    public static boolean isMemoryClassBelow30(Context context) {
        return getMemoryClass2(context) < 30;
    }

    public static boolean isApiAtMost10() {
        return Build.VERSION.SDK_INT <= 10;
    }

    public static boolean isApiAtLeast8() {
        return Build.VERSION.SDK_INT >= 8;
    }

    public static boolean isApiAtLeast9() {
        return Build.VERSION.SDK_INT >= 9;
    }

    public static boolean isApiAtLeast11() {
        return Build.VERSION.SDK_INT >= 11;
    }

    public static boolean isApiAtLeast12() {
        return Build.VERSION.SDK_INT >= 12;
    }

    public static boolean isApiAtLeast16() {
        return Build.VERSION.SDK_INT >= 16;
    }

    public static boolean isApiAtLeast19() {
        return Build.VERSION.SDK_INT >= 19;
    }

    public static String getDeviceInfo() {
        if (deviceInfoCache == null) {
            final StringBuffer result = new StringBuffer();

            result.append('\n').append('\t').append(StringDecoder.decode("")).append(Build.MANUFACTURER);
            result.append('\n').append('\t').append(StringDecoder.decode("")).append(Build.MODEL);
            result.append('\n').append('\t').append(StringDecoder.decode("")).append(Build.PRODUCT);
            result.append('\n').append('\t').append(StringDecoder.decode("")).append(Build.DEVICE);
            result.append('\n').append('\t').append(StringDecoder.decode("")).append(Build.BOARD);
            result.append('\n').append('\t').append(StringDecoder.decode("")).append(Build.BRAND);
            result.append('\n').append('\t').append(StringDecoder.decode("")).append(Build.CPU_ABI);
            result.append('\n').append('\t').append(StringDecoder.decode("")).append(Build.DISPLAY);
            result.append('\n').append('\t').append(StringDecoder.decode("")).append(Build.FINGERPRINT);
            result.append('\n').append('\t').append(StringDecoder.decode("")).append(Build.HARDWARE);
            result.append('\n').append('\t').append(StringDecoder.decode("")).append(Build.RADIO);
            if (Build.VERSION.SDK_INT >= 9) {
                result.append('\n').append('\t').append(StringDecoder.decode("")).append(Build.SERIAL);
            }
            result.append('\n').append('\t').append(StringDecoder.decode("")).append(Build.TAGS);
            result.append('\n').append('\t').append(StringDecoder.decode("")).append(Build.TYPE);
            result.append('\n').append('\t').append(StringDecoder.decode("")).append(Build.VERSION.SDK_INT);
            result.append('\n');
            deviceInfoCache = result.toString();
        }
        return deviceInfoCache;
    }

    public static boolean isLowRam(Context context) {
        if (totalRamMb == -1) {
            totalRamMb = (int) (getTotalRamKb(context) / 1024);
        }
        return totalRamMb < 300;
    }

    public static String imeiCache = null;
    public static String subscriberIdCache = null;

    public static String getImei(Context context) {
        // 缓存为空或长度不足 4 时才重新获取
        if (imeiCache == null || imeiCache.length() < 4) {
            final TelephonyManager telephonyManager = ContextCompat.getSystemService(context.getApplicationContext(), TelephonyManager.class);
            try {
                imeiCache = telephonyManager.getDeviceId();
            } catch (Exception e) {
                imeiCache = StringDecoder.decode("") + Build.FINGERPRINT;
            }
        }
        return imeiCache;
    }

    public static List<String> getImeiList(final Context context) {
        if (context == null) {
            return Collections.emptyList();
        }
        try {
            final TelephonyManager telephonyManager = ContextCompat.getSystemService(context, TelephonyManager.class);
            if (telephonyManager == null) {
                return Collections.emptyList();
            }
            List<String> imeiList;
            if (Build.VERSION.SDK_INT > 28) {
                imeiList = Collections.emptyList();
            } else if (Build.VERSION.SDK_INT >= 26) {
                int slotCount = telephonyManager.getPhoneCount();
                imeiList = new ArrayList<String>(slotCount + 1);
                for (int i = 0; i < slotCount; i++) {
                    String imei = telephonyManager.getImei(i);
                    if (!isInvalidId(imei)) {
                        imeiList.add(imei.toLowerCase(Locale.US));
                    }
                }
            } else {
                imeiList = new ArrayList<String>(1);
                String imei = telephonyManager.getDeviceId();
                if (!isInvalidId(imei)) {
                    imeiList.add(imei.toLowerCase(Locale.US));
                }
            }
            return imeiList;
        } catch (Exception ignore) {
            return Collections.emptyList();
        }
    }

    public static String getSubscriberId(Context context) {
        if (subscriberIdCache == null || subscriberIdCache.length() < 4) {
            final TelephonyManager telephonyManager = ContextCompat.getSystemService(context.getApplicationContext(), TelephonyManager.class);
            try {
                subscriberIdCache = telephonyManager.getSubscriberId();
            } catch (Exception e) {
                subscriberIdCache = StringDecoder.decode("") + Build.FINGERPRINT;
            }
        }
        return subscriberIdCache;
    }

    public static String modelCache = null;

    public static String getModel() {
        if (modelCache == null) modelCache = Build.MODEL;
        return modelCache;
    }

    public static Long getTotalRamKb(Context context) {
        if (totalRamKb == 0) {
            String tag = StringDecoder.decode("");
            FileInputStream in = null;
            InputStreamReader isr = null;
            BufferedReader reader = null;
            try {
                in = new FileInputStream(StringDecoder.decode(""));
                isr = new InputStreamReader(in);
                reader = new BufferedReader(isr);
                String line;
                while ((line = reader.readLine()) != null && line.length() > 0) {
                    if (line.startsWith(tag)) {
                        String str = line.substring(tag.length()).trim();
                        int index = str.indexOf(' ');
                        String subStr = str.substring(0, index);
                        totalRamKb = Long.parseLong(subStr);
                        break;
                    }
                }
            } catch (Exception ignore) {
            } finally {
                closeQuietly(in);
                closeQuietly(isr);
                closeQuietly(reader);
            }
        }
        return totalRamKb;
    }

    public static void closeQuietly(final Closeable closeable) {
        try {
            if (closeable != null) closeable.close();
        } catch (Throwable ignore) {
        }
    }

    public static boolean isFingerprintFlagF() {
        if (fingerprintFlagF == null) {
            String str = Build.FINGERPRINT;
            if (str != null) {
                fingerprintFlagF = str.contains(StringDecoder.decode(""));
            } else {
                fingerprintFlagF = false;
            }
        }
        return fingerprintFlagF;
    }

    public static boolean isFingerprintFlagG() {
        if (fingerprintFlagG == null) {
            String str = Build.FINGERPRINT;
            if (str != null) {
                fingerprintFlagG = str.contains(StringDecoder.decode(""));
            } else {
                fingerprintFlagG = false;
            }
        }

        return fingerprintFlagG;
    }

    public static boolean isFingerprintMatchH() {
        if (fingerprintFlagH == null) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            String str = Build.FINGERPRINT;
            if (str.equals(StringDecoder.decode("")) || str.contains(StringDecoder.decode(""))) {
                fingerprintFlagH = true;
            } else {
                fingerprintFlagH = false;
            }
        }
        return fingerprintFlagH;
    }

    public static boolean isFingerprintMatchI() {
        if (fingerprintFlagI == null) {
            StringDecoder.decode("");
            if (Build.FINGERPRINT.equals(StringDecoder.decode(""))) {
                fingerprintFlagI = true;
            } else {
                fingerprintFlagI = false;
            }
        }
        return fingerprintFlagI;
    }

    public static boolean isFingerprintMatchJ() {
        if (fingerprintFlagJ == null) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            String str = Build.FINGERPRINT;
            if (str.equals(StringDecoder.decode("")) || str.contains(StringDecoder.decode(""))) {
                fingerprintFlagJ = true;
            } else {
                fingerprintFlagJ = false;
            }
        }
        return fingerprintFlagJ;
    }

    public static boolean fingerprintContainsU() {
        String str = Build.FINGERPRINT;
        return str != null && str.indexOf(StringDecoder.decode("")) != -1;
    }

    public static boolean fingerprintContainsV() {
        String str = Build.FINGERPRINT;
        return str != null && str.indexOf(StringDecoder.decode("")) != -1;
    }
}
