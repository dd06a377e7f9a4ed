/*
 * Declares one ad-loading operation that takes a non-null Context and a RefreshLayout.
 */
package app.booster.core;

import android.content.Context;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface AdLoader {

    /**
     * 加载广告
     */
    void loadAd(@NonNull Context context, @NonNull RefreshLayout request);
}
