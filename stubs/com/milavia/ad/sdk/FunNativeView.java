// Stand-in for the FunAd ad aggregation SDK (not served on Maven Central): the frame a native ad view is shown in.
package com.milavia.ad.sdk;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class FunNativeView extends FrameLayout {
    public FunNativeView(Context context) {
        super(context);
    }

    public static FunNativeView inflate(Context context, View adView) {
        FunNativeView view = new FunNativeView(context);
        view.addView(adView);
        return view;
    }
}
