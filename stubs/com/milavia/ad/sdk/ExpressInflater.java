// Stand-in for the FunAd ad aggregation SDK (not served on Maven Central): puts an express (ready-made) ad view in place.
package com.milavia.ad.sdk;

import android.view.View;

public abstract class ExpressInflater implements FunNativeAdInflater {
    public abstract View inflate();
}
