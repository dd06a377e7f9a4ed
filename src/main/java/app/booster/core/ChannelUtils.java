package app.booster.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 渠道工具类
 *
 */

public class ChannelUtils {

    private static final String TAG = StringDecoder.decode("");
    public static String channel = "";
    public static int channelMode = 1;

    public static String getChannel(Context context) {
        if (TextUtils.isEmpty(channel)) {
            channel = resolveChannel(context);
        }
        return channel;
    }

    public static boolean setChannelMode(int mode) {
        if (!ReportConfig.StatusCodes.isValidType(mode)) {
            return false;
        }
        channelMode = mode;
        return true;

    }

    public static boolean setChannel(String confChannel) {
        // 仅在模式 3 下可自定义渠道
        if (channelMode == 3 && !TextUtils.isEmpty(confChannel)) {
            channel = confChannel;
            return true;
        }
        return false;

    }

    private static String resolveChannel(Context context) {
        String cnl;
        if (channelMode == 0) {
            // 从assets目录中的查找
            cnl = readChannelFromAssets(context);
        } else if (channelMode == 1) {
            // 从 manifest 里面读取
            cnl = readChannelFromManifest(context);
        } else if (channelMode == 2) {
            // 空渠道
            cnl = blankChannel();
        } else if (channelMode == 4) {
            // 默认统一渠道
            cnl = defaultChannel();
        } else {
            cnl = "";
        }
        return cnl;
    }


    private static String readChannelFromAssets(Context context) {
        BufferedReader br = null;
        try {
            br = new BufferedReader(new InputStreamReader(context.getResources().getAssets().open(StringDecoder.decode(""))));
            String cnl = br.readLine();
            if (cnl != null) {
                cnl = cnl.trim();
            }
            if (cnl != null && cnl.length() != 0) {
                return cnl;
            }
        } catch (Exception e) {
            if (DeviceUtils2.debugLogs) {
                Log.e(TAG, StringDecoder.decode(""), e);
            }
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    if (DeviceUtils2.debugLogs) {
                        Log.e(TAG, StringDecoder.decode(""), e);
                    }
                }
            }
        }
        return null;
    }

    /**
     * 获取 AndroidManifest.xml 渠道号
     */
    private static String readChannelFromManifest(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String name = HashUtils.hashString(context.getPackageName()).substring(0, 8);
            return applicationInfo.metaData.getString(name);
        } catch (Throwable e) {
            if (DeviceUtils2.debugLogs) {
                Log.e(TAG, StringDecoder.decode(""), e);
            }
        }
        return null;
    }

    /**
     * 空渠道 返回 ""
     */
    private static String blankChannel() {
        return "";
    }

    /**
     * 默认渠道 返回 ""
     */
    private static String defaultChannel() {
        return "";
    }
}
