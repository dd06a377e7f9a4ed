// Stand-in for the FunAd ad aggregation SDK (not served on Maven Central): builds the app's own view for a native ad.
package com.milavia.ad.sdk;

import android.view.View;

public abstract class CustomInflater implements FunNativeAdInflater {
    public abstract View inflate();
}
