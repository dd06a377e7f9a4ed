package app.booster.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import androidx.core.content.ContextCompat;

/**
 * 网络相关工具类
 */
public class NetworkUtils {

    /**
     * 未识别
     */
    public static final int NETWORK_UNKNOWN = -1;
    /**
     * wifi
     */
    public static final int NETWORK_WIFI = 1;
    /**
     * 2G
     */
    public static final int NETWORK_2G = 2;
    /**
     * 3G
     */
    public static final int NETWORK_3G = 3;
    /**
     * 4G
     */
    public static final int NETWORK_4G = 4;
    /**
     * 5G
     */
    public static final int NETWORK_5G = 5;

    private static ConnectivityManager connectivityManager;

    private static ConnectivityManager getConnectivityManager(Context context) {
        if (connectivityManager == null) {
            connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager.class);
        }
        return connectivityManager;
    }


    /**
     * 网络联通情况
     */
    public static boolean isNetworkAvailable(Context context) {
        return isNetworkReachable(context, true);
    }

    /**
     * 网络联通情况
     *
     * @param checkConnect 是否判断已连接
     */
    public static boolean isNetworkReachable(Context context, boolean checkConnect) {
        ConnectivityManager manager = getConnectivityManager(context);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (checkConnect) {
            return info != null && info.isConnected() && info.isAvailable() ? true : false;
        } else {
            return (info != null && info.isAvailable()) ? true : false;
        }
    }

    /**
     * 获取网络类型（WiFi/2G/3G/4G)
     *
     * @param context 上下文
     * @return 网络类型
     */
    public static int getNetworkType(Context context) {
        ConnectivityManager manager = getConnectivityManager(context);
        if (manager == null) {
            return NETWORK_UNKNOWN;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null) {
            return NETWORK_UNKNOWN;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
            case ConnectivityManager.TYPE_WIMAX:
            case ConnectivityManager.TYPE_ETHERNET:
                return NETWORK_WIFI;
            case ConnectivityManager.TYPE_MOBILE_MMS:
            case ConnectivityManager.TYPE_BLUETOOTH:
                return NETWORK_UNKNOWN;
            case ConnectivityManager.TYPE_MOBILE:
                break;
            default:
                break;
        }
        return NETWORK_4G;
    }

    /**
     * Returns the type name of the active network, or its subtype name for one particular type.
     */
    public static String getActiveNetworkTypeName(Context context) {
        try {
            ConnectivityManager connectivity = ContextCompat.getSystemService(context.getApplicationContext(), ConnectivityManager.class);
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            if (info != null) {
                String typeName = info.getTypeName();
                if (StringDecoder.decode("").equals(typeName.toLowerCase())) {
                    typeName = info.getSubtypeName();
                }
                return typeName;
            }
        } catch (Exception e) {
        }
        return StringDecoder.decode("");

    }
}
