package app.booster.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.app.booster.app.BoostApplication;

/** The active network as the config/download SDK sees it: connected, Wi-Fi or which mobile generation, metered. */
public class DeviceFlags {
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    private static ConnectivityManager cm() {
        // Works without init by falling back to the application instance.
        Context context = appContext != null ? appContext : BoostApplication.getInstance();
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    private static NetworkInfo active() {
        ConnectivityManager cm = cm();
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A network that exists but is not connected counts as none.
        return info != null && info.isConnected() ? info : null;
    }

    /** 1 Wi-Fi (or other unmetered), 2 4G and later, 3 3G, 4 2G, 0 none. */
    private static int slot() {
        NetworkInfo info = active();
        if (info == null) return 0;
        // Every non-mobile type, such as Ethernet or Bluetooth, counts as slot 1.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) return 1;
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return 4;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
                return 3;
            default:
                // LTE, NR and any subtype not listed above count as slot 2.
                return 2;
        }
    }

    public static boolean isAvailable() {
        return active() != null;
    }

    public static boolean isSupported() {
        // Same answer as isAvailable.
        return isAvailable();
    }

    public static boolean isSecondSlot() {
        return slot() == 2;
    }

    public static boolean isThirdSlot() {
        return slot() == 3;
    }

    public static boolean isFourthSlot() {
        return slot() == 4;
    }

    public static boolean isSecondVersionSlot() {
        ConnectivityManager cm = cm();
        // Asks the system about the active network without checking for a connection; false when
        // there is no connectivity service.
        return cm != null && cm.isActiveNetworkMetered();
    }
}
