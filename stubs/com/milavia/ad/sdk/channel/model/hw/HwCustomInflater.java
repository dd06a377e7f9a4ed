// Stand-in for the FunAd ad aggregation SDK (not served on Maven Central): its Huawei channel's custom inflater.
package com.milavia.ad.sdk.channel.model.hw;

import com.huawei.hms.ads.nativead.NativeView;
import com.milavia.ad.sdk.CustomInflater;

public abstract class HwCustomInflater extends CustomInflater {
    @Override
    public abstract NativeView inflate();
}
