package app.booster.core;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/** Device ids for the push/analytics SDKs: the IMEIs the system still gives out, and the OAID. */
public class DeviceIdHelper {
    /**
     * Returns an empty list below API 26, where getImei(int) first exists, when there is no
     * TelephonyManager, or when the phone-state permission is refused.
     */
    public static List<String> getImeiList(Context context) {
        List<String> imeis = new ArrayList<>();
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null || Build.VERSION.SDK_INT < 26) return imeis;
        try {
            // Slots with a null or empty IMEI are skipped, so the list can be shorter than
            // getPhoneCount(). A SecurityException keeps the ids found before it.
            for (int slot = 0; slot < tm.getPhoneCount(); slot++) {
                String imei = tm.getImei(slot);
                if (!TextUtils.isEmpty(imei)) imeis.add(imei);
            }
        } catch (SecurityException ignored) {
        }
        return imeis;
    }

    /** No OAID provider (the MSA SDK) is part of this build. */
    public static String getOaid(Context context) {
        return null;
    }
}
