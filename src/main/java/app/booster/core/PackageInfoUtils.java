package app.booster.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

/** Version and signature details of an installed package, for the stats events. */
public class PackageInfoUtils {
    /**
     * Returns null when the package is not installed or not visible to this app.
     */
    private static PackageInfo info(Context context, String packageName, int flags) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getVersionName(Context context, String packageName) {
        PackageInfo pi = info(context, packageName, 0);
        // versionName can itself be null for a package that declares none.
        return pi == null ? "" : pi.versionName;
    }

    public static int getVersionCode(Context context, String packageName) {
        PackageInfo pi = info(context, packageName, 0);
        // -1 marks a missing package.
        return pi == null ? -1 : pi.versionCode;
    }

    /** A field of PackageInfo by name, or null. */
    public static Object getPackageInfoField(PackageInfo packageInfo, String fieldName) {
        try {
            // Only public fields resolve through getField; an unknown name or any reflection
            // failure gives null.
            return PackageInfo.class.getField(fieldName).get(packageInfo);
        } catch (Exception e) {
            return null;
        }
    }

    /** MD5 hex of the package's first signing certificate, or "". */
    public static String getSignatureHash(Context context, String packageName) {
        // Only signatures[0] is hashed, so a package with several signers is identified by its
        // first certificate.
        PackageInfo pi = info(context, packageName, PackageManager.GET_SIGNATURES);
        Signature[] signatures = pi == null ? null : pi.signatures;
        if (signatures == null || signatures.length == 0) return "";
        try {
            return HashUtils.toHexString(MessageDigest.getInstance("MD5").digest(signatures[0].toByteArray()));
        } catch (Exception e) {
            return "";
        }
    }
}
