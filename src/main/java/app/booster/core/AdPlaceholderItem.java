package app.booster.core;

import android.view.View;

import com.app.booster.ui.hot.NewsListFragment;
import com.milavia.ad.sdk.FunNativeAd2;

/** 资讯列表中的广告位：创建时间、加载到的广告 */
public class AdPlaceholderItem extends EmptyCpuData {
    /**
     * Fixed when the item is constructed, not when its ad arrives.
     */
    private final long createTime = System.currentTimeMillis();
    private NativeAdWrapper wrapper;

    public FunNativeAd2 getAd() {
        // null until loadAd has been given a wrapper.
        return wrapper == null ? null : wrapper.getNativeAd2();
    }

    public long getCreateTime() {
        return createTime;
    }

    public NativeAdWrapper getWrapper() {
        return wrapper;
    }

    public void loadAd(int position, NativeAdWrapper wrapper, Runnable onLoaded, NewsListFragment owner) {
        // The wrapper is kept even when the fragment has no view. In that case onLoaded is never
        // run; otherwise it is posted to run later on the view's thread.
        this.wrapper = wrapper;
        View view = owner.getView();
        if (view != null) {
            view.post(onLoaded);
        }
    }
}
