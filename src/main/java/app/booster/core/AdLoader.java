package app.booster.core;

import android.content.Context;

import androidx.annotation.NonNull;

public interface AdLoader {

    /**
     * 加载广告
     */
    void loadAd(@NonNull Context context, @NonNull AdRequest2 request);
}
