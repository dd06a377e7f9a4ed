// Stand-in for Huawei HMS Ads (not served on Maven Central): a native ad's media area.
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.widget.RelativeLayout;

public class MediaView extends RelativeLayout {
    public MediaView(Context context) {
        super(context);
    }
}
