// Stand-in for Baidu's content (CPU) SDK (not served on Maven Central): one item of its news feed.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public interface IBasicCPUData {
    String getType();

    String getTitle();

    String getAuthor();

    String getBrandName();

    String getThumbUrl();

    String getUpdateTime();

    List<String> getImageUrls();

    List<String> getSmallImageUrls();

    int getDuration();

    int getPlayCounts();

    void onImpression(View view);

    void handleClick(View view);

    String getAdLogoUrl();
}
