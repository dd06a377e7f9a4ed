// Stand-in for the FunAd ad aggregation SDK (not served on Maven Central): its log.
package com.milavia.ad.sdk.internal.api.utils;

import android.util.Log;

import java.util.Arrays;

public final class LogPrinter {
    private static final String TAG = "FunAdSdk";

    public static void d(String msg, Object... args) {
        Log.d(TAG, msg + Arrays.toString(args));
    }

    public static void e(String msg, Object... args) {
        Log.e(TAG, msg + Arrays.toString(args));
    }
}
