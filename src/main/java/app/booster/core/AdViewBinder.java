package app.booster.core;

import android.view.View;

import com.milavia.ad.sdk.CustomInflater;
import com.milavia.ad.sdk.FunNativeAd2;
import com.milavia.ad.sdk.FunNativeView;

import java.util.List;

/** 自渲染广告的视图提供者：返回承载广告的 FunNativeView */
public class AdViewBinder extends CustomInflater {
    private FunNativeView funNativeView;

    public AdViewBinder(FunNativeAd2 ad, List<View> clickViews, List<View> creativeViews) {
    }

    public void setFunNativeView(FunNativeView funNativeView) {
        this.funNativeView = funNativeView;
    }

    @Override
    public View inflate() {
        // Returns null until setFunNativeView has been called.
        return funNativeView;
    }
}
