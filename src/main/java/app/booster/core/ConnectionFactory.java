package app.booster.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/** State of the active network: connected or not, its type and name, the Wi-Fi SSID. */
public class ConnectionFactory {
    /**
     * Null when there is no connectivity service or no active network.
     */
    private static NetworkInfo activeInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeInfo(context);
        // Stricter than isConnected: the network must also report itself as available.
        return info != null && info.isAvailable() && info.isConnected();
    }

    public static boolean isConnected(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnected();
    }

    public static int getNetworkType(Context context) {
        return NetworkUtils.getNetworkType(context);
    }

    /** The Wi-Fi SSID on Wi-Fi, else the network's type name. */
    public static String getNetworkName(Context context) {
        NetworkInfo info = activeInfo(context);
        // With no active network the name is "". On Wi-Fi it is whatever getCurrentSsid returns,
        // which can be null.
        if (info == null) return "";
        return info.getType() == ConnectivityManager.TYPE_WIFI ? getCurrentSsid(context) : info.getTypeName();
    }

    public static String getCurrentSsid(Context context) {
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wm == null ? null : wm.getConnectionInfo();
        // Null when there is no Wi-Fi service or no connection info.
        String ssid = info == null ? null : info.getSSID();
        // Only a quoted SSID is unquoted, e.g. "\"HomeNet\"" becomes HomeNet. The length check
        // keeps a lone quote from reaching substring(1, 0), which would throw.
        if (ssid != null && ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }
}
