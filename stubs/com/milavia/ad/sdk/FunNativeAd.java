// Stand-in for the FunAd ad aggregation SDK (not served on Maven Central): the older native ad API.
package com.milavia.ad.sdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public interface FunNativeAd extends FunNativeInfo {
    enum InteractionType {TYPE_UNKNOWN, TYPE_BROWSE, TYPE_DIAL, TYPE_DOWNLOAD}

    void show(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews, FunAdInteractionListener listener);
}
