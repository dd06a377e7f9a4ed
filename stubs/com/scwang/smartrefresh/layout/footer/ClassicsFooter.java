// Stand-in for SmartRefreshLayout 1.x (only 2.x, built on android.support, is on Maven Central) (not served on Maven Central): the footer view (empty here).
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ClassicsFooter extends FrameLayout {
    public ClassicsFooter(Context context) {
        super(context);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
