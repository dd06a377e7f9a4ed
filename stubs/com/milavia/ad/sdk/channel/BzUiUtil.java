// Stand-in for the FunAd ad aggregation SDK (not served on Maven Central): its Beizi channel's screen helper.
package com.milavia.ad.sdk.channel;

import android.content.Context;
import android.util.DisplayMetrics;

public final class BzUiUtil {
    public static float getScreenWidthDp(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels / dm.density;
    }

    public static float getScreenHeightDp(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels / dm.density;
    }
}
