package app.booster.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import androidx.core.content.ContextCompat;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 设备信息收集工具类
 */
public class DeviceInfo3 {

    private static final String LOG_TAG = StringDecoder.decode("");

    public static String getBuildFingerprint() {
        try {
            return Build.FINGERPRINT;
        } catch (Exception e) {
            if (LogConfig.debug) {
                Log.e(LOG_TAG, StringDecoder.decode(""), e);
            }
            return "";
        }
    }

    public static String getDeviceChannel(Context context) {
        try {
            String value = LogConfig.getProperty(StringDecoder.decode(""));
            return TextUtils.isEmpty(value) ? "" : value;
        } catch (Exception e) {
            if (LogConfig.debug) {
                Log.e(LOG_TAG, StringDecoder.decode(""), e);
            }
        }
        return "";
    }

    public static String getDeviceModel(Context context) {
        try {
            return Build.MODEL;
        } catch (Exception e) {
            if (LogConfig.debug) {
                Log.e(LOG_TAG, StringDecoder.decode(""), e);
            }
        }
        return "";
    }

    public static String getTotalStorage(Context ctx) {
        try {
            File path = Environment.getDataDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSize();
            long totalBlocks = stat.getBlockCount();
            return Long.toString(blockSize * totalBlocks);
        } catch (Exception e) {
            if (LogConfig.debug) {
                Log.e(LOG_TAG, StringDecoder.decode(""), e);
            }
            return "";
        }
    }

    public static String getScreenSize(Context context) {
        try {
            WindowManager wm = ContextCompat.getSystemService(context, WindowManager.class);
            Display display = wm.getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);
            // 短边在前
            if (metrics.widthPixels < metrics.heightPixels) {
                return metrics.widthPixels + StringDecoder.decode("") + metrics.heightPixels;
            } else {
                return metrics.heightPixels + StringDecoder.decode("") + metrics.widthPixels;
            }
        } catch (Exception e) {
            if (LogConfig.debug) {
                Log.e(LOG_TAG, StringDecoder.decode(""), e);
            }
            return "";
        }
    }

    public static String getScreenHeight(Context context) {
        try {
            DisplayMetrics dm = getDisplayMetrics(context);
            if (dm != null) {
                return String.valueOf(dm.heightPixels);
            }
        } catch (Exception e) {
            if (LogConfig.debug) {
                Log.e(LOG_TAG, StringDecoder.decode(""), e);
            }
        }
        return "";
    }

    public static String getScreenWidth(Context context) {
        try {
            DisplayMetrics dm = getDisplayMetrics(context);
            if (dm != null) {
                return String.valueOf(dm.widthPixels);
            }
        } catch (Exception e) {
            if (LogConfig.debug) {
                Log.e(LOG_TAG, StringDecoder.decode(""), e);
            }
        }
        return "";
    }

    @Deprecated
    public static String getVersionName(Context context) {
        return getVersionNameInternal(context);
    }

    public static String getVersionNameInternal(Context context) {
        try {
            String pkName = context.getPackageName();
            PackageInfo pi = context.getPackageManager().getPackageInfo(pkName, 0);
            if (pi != null) {
                return pi.versionName;
            }
        } catch (Exception e) {
            if (LogConfig.debug) {
                Log.e(LOG_TAG, StringDecoder.decode(""), e);
            }
        }
        return "";
    }

    public static int getVersionCode(Context context) {
        try {
            String pkName = context.getPackageName();
            PackageInfo pi = context.getPackageManager().getPackageInfo(pkName, 0);
            if (pi != null) {
                return pi.versionCode;
            }
        } catch (Exception e) {
            if (LogConfig.debug) {
                Log.e(LOG_TAG, StringDecoder.decode(""), e);
            }
        }
        return -1;
    }

    public static String getManufacturer(Context context) {
        try {
            return Build.MANUFACTURER;
        } catch (Exception e) {
            if (LogConfig.debug) {
                Log.e(LOG_TAG, StringDecoder.decode(""), e);
            }
        }
        return "";
    }

    public static String getBuildModel(Context context) {
        try {
            return Build.MODEL;
        } catch (Exception e) {
            if (LogConfig.debug) {
                Log.e(LOG_TAG, StringDecoder.decode(""), e);
            }
        }
        return "";
    }

    public static String getNetworkOperator2(Context context) {
        try {
            TelephonyManager tm = ContextCompat.getSystemService(context, TelephonyManager.class);
            return tm.getNetworkOperator();
        } catch (Exception e) {
            if (LogConfig.debug) {
                Log.e(LOG_TAG, StringDecoder.decode(""), e);
            }
        }
        return "";
    }

    @Deprecated
    public static String getDeviceIdLegacy(Context context) {
        return ChannelUtils.getChannel(context);
    }

    public static String getDeviceId(Context context) {
        return ChannelUtils.getChannel(context);
    }

    public static String getSdkVersion(Context context) {
        try {
            return String.valueOf(Build.VERSION.SDK_INT);
        } catch (Exception e) {
            if (LogConfig.debug) {
                Log.e(LOG_TAG, StringDecoder.decode(""), e);
            }
        }
        return "";
    }

    public static String getDensityDpi(Context context) {
        try {
            DisplayMetrics dm = getDisplayMetrics(context);
            if (dm != null) {
                return Integer.toString(dm.densityDpi);
            }
        } catch (Exception e) {
            if (LogConfig.debug) {
                Log.e(LOG_TAG, StringDecoder.decode(""), e);
            }
        }
        return "";
    }

    public static String getLocale(Context context) {
        try {
            Configuration config = context.getResources().getConfiguration();
            return config.locale.toString();
        } catch (Exception e) {
            if (LogConfig.debug) {
                Log.e(LOG_TAG, StringDecoder.decode(""), e);
            }
        }
        return "";
    }

    public static String getNetworkType(Context context) {
        try {
            Context app = context.getApplicationContext();
            ConnectivityManager cm = ContextCompat.getSystemService(app, ConnectivityManager.class);
            NetworkInfo ni = cm.getActiveNetworkInfo();
            if (ni != null) {
                String type = ni.getTypeName();
                if (StringDecoder.decode("").equals(type.toLowerCase())) {
                    type = ni.getSubtypeName();
                }
                return type;
            }
        } catch (Exception e) {
            if (LogConfig.debug) {
                Log.e(LOG_TAG, StringDecoder.decode(""), e);
            }
        }
        return StringDecoder.decode("");
    }

    public static String getPackageName2(Context context) {
        return context.getApplicationContext().getPackageName();
    }

    public static String getSerialNumber(Context context) {
        return "";
    }

    public static String getSimSerial(Context context) {
        return "";
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), StringDecoder.decode(""));
    }

    public static String getMacAddress(Context context) {
        String macAddress = null;
        try {
            WifiManager m = ContextCompat.getSystemService(context, WifiManager.class);
            WifiInfo wi = m.getConnectionInfo();
            macAddress = wi != null ? wi.getMacAddress() : null;
        } catch (Exception e) {
            if (LogConfig.debug) {
                Log.e(LOG_TAG, StringDecoder.decode(""), e);
            }
            macAddress = "";
        }
        return macAddress;
    }

    public static String getAppSignatureHash(Context context) {
        try {
            String pkName = context.getApplicationInfo().packageName;
            PackageInfo pi = context.getPackageManager().getPackageInfo(pkName, PackageManager.GET_SIGNATURES);
            return hashToLong(getSignatureHash(pi));
        } catch (Exception e) {
            if (LogConfig.debug) {
                Log.e(LOG_TAG, StringDecoder.decode(""), e);
            }
            return null;
        }
    }

    private static String getSignatureHash(PackageInfo info) {
        if (info == null) {
            return null;
        }
        try {
            MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(""));
            digest.update(info.signatures[0].toCharsString().getBytes());
            byte[] bytes = digest.digest();
            char[] hexArray = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
            StringBuilder builder = new StringBuilder(bytes.length * 2);
            for (int i = 0; i < bytes.length; ++i) {
                builder.append(hexArray[(bytes[i] & 0xF0) >>> 4]);
                builder.append(hexArray[bytes[i] & 0x0F]);
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            if (LogConfig.debug) {
                Log.e(LOG_TAG, StringDecoder.decode(""), e);
            }
            return null;
        }
    }

    private static String hashToLong(String hash) {
        if (hash == null || hash.length() < 32) {
            return StringDecoder.decode("");
        }
        int highStart = 8, highEnd = 24, leftStart = 0;
        // 取中间16位
        String subStr = hash.substring(highStart, highEnd);
        long left = 0;
        for (int i = leftStart; i < 8; i++) {
            left = left * 16 + Integer.parseInt(subStr.substring(i, i + 1), 16);
        }
        long right = 0;
        for (int i = 8; i < subStr.length(); i++) {
            right = right * 16 + Integer.parseInt(subStr.substring(i, i + 1), 16);
        }
        return String.valueOf((right + left) & 0xFFFFFFFFL);
    }

    private static DisplayMetrics getDisplayMetrics(Context context) {
        try {
            WindowManager wm = ContextCompat.getSystemService(context, WindowManager.class);
            Display display = wm.getDefaultDisplay();
            DisplayMetrics dm = new DisplayMetrics();
            display.getMetrics(dm);
            return dm;
        } catch (Exception e) {
            if (LogConfig.debug) {
                Log.e(LOG_TAG, StringDecoder.decode(""), e);
            }
            return null;
        }
    }

    public static String getCpuInfo() {
        StringBuilder sb = new StringBuilder();
        int cores = 4;
        for (int i = 0; i < cores; i++) {
            String command = String.format(StringDecoder.decode(""), i);
            InputStream is = null;
            InputStreamReader isr = null;
            BufferedReader reader = null;
            try {
                Process process = Runtime.getRuntime().exec(command);
                is = process.getInputStream();
                isr = new InputStreamReader(is);
                reader = new BufferedReader(isr);
                String line;
                while ((line = reader.readLine()) != null) {
                    if (line.length() > 0) {
                        sb.append(line).append(" ");
                    } else {
                        break;
                    }
                }
            } catch (Exception ignore) {
            } finally {
                CacheDirs.closeStream(is);
                CacheDirs.closeStream(isr);
                CacheDirs.closeStream(reader);
            }
        }
        return sb.toString();
    }

    public static String readHardwareLine() {
        String command = StringDecoder.decode("");
        InputStream is = null;
        InputStreamReader isr = null;
        BufferedReader reader = null;
        try {
            Process process = Runtime.getRuntime().exec(command);
            is = process.getInputStream();
            isr = new InputStreamReader(is);
            reader = new BufferedReader(isr);
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.length() > 0) {
                    if (line.startsWith(StringDecoder.decode(""))) {
                        return line;
                    }
                } else {
                    break;
                }
            }
        } catch (Exception e) {
            if (LogConfig.debug) {
                Log.e(LOG_TAG, StringDecoder.decode(""), e);
            }
        } finally {
            CacheDirs.closeStream(is);
            CacheDirs.closeStream(isr);
            CacheDirs.closeStream(reader);
        }
        return StringDecoder.decode("");
    }
}
