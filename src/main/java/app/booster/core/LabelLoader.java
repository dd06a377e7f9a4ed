package app.booster.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkCapabilities;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.app.booster.R;
import com.app.booster.app.BoostApplication;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * 网络检测项：8 个名称（6 项检测 + 下载测速 + 上传测速，见 ItemViewHolder item0..item7）
 * 与 6 项检测的队列（加密、连通、代理、DNS、网关、认证）
 */
public class LabelLoader {

    /**
     * Per the header, the first six names label the six checks of loadQueue by index, so reorder
     * both together.
     */
    public static String[] load(Context context) {
        return context.getResources().getStringArray(R.array.wifi_check_items);
    }

    public static QueuePlayer loadQueue(int networkType) {
        Context context = BoostApplication.getInstance();
        boolean wifi = networkType == NetworkUtils.NETWORK_WIFI;
        // Each check yields true for a pass. On a network other than wifi the three wifi-only
        // checks pass outright.
        List<Callable<Object>> checks = Arrays.asList(
                () -> !wifi || isEncrypted(context),
                () -> NetworkUtils.isNetworkAvailable(context),
                () -> TextUtils.isEmpty(System.getProperty("http.proxyHost")),
                () -> !wifi || dhcp(context).dns1 != 0,
                () -> !wifi || dhcp(context).gateway != 0,
                () -> isValidated(context));
        return new QueuePlayer(checks);
    }

    private static WifiManager wifiManager(Context context) {
        return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    private static DhcpInfo dhcp(Context context) {
        DhcpInfo info = wifiManager(context).getDhcpInfo();
        // Missing DHCP info gives an empty DhcpInfo whose dns1 and gateway are 0, so those two
        // checks fail.
        return info != null ? info : new DhcpInfo();
    }

    // an open network (no WEP/WPA/SAE/EAP in its capabilities) is not encrypted
    private static boolean isEncrypted(Context context) {
        WifiManager manager = wifiManager(context);
        WifiInfo info = manager.getConnectionInfo();
        // Without a connected BSSID the network cannot be matched to a scan result, so it counts
        // as encrypted.
        if (info == null || info.getBSSID() == null) {
            return true;
        }
        for (ScanResult result : manager.getScanResults()) {
            if (info.getBSSID().equals(result.BSSID)) {
                String caps = result.capabilities;
                return caps.contains("WEP") || caps.contains("WPA") || caps.contains("SAE") || caps.contains("EAP");
            }
        }
        // With no matching scan result the network also counts as encrypted.
        return true;
    }

    private static boolean isValidated(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null capabilities count as not validated.
        NetworkCapabilities caps = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }
}
