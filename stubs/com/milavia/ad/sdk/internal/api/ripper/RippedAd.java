// Stand-in for the FunAd ad aggregation SDK (not served on Maven Central): a loaded ad's contents.
package com.milavia.ad.sdk.internal.api.ripper;

import android.text.TextUtils;

import java.util.List;

public class RippedAd {
    public final String corporation, title, description, appName, appPkg, appUrl, iconUrl, imageUrl,
            videoImageUrl, videoUrl, clickUrl, deepLinkUrl, appVersion;

    public RippedAd(String corporation, String title, String description, String appName, String appPkg,
                    String appUrl, String iconUrl, String imageUrl, String videoImageUrl, String videoUrl,
                    String clickUrl, String deepLinkUrl, String appVersion) {
        this.corporation = corporation;
        this.title = title;
        this.description = description;
        this.appName = appName;
        this.appPkg = appPkg;
        this.appUrl = appUrl;
        this.iconUrl = iconUrl;
        this.imageUrl = imageUrl;
        this.videoImageUrl = videoImageUrl;
        this.videoUrl = videoUrl;
        this.clickUrl = clickUrl;
        this.deepLinkUrl = deepLinkUrl;
        this.appVersion = appVersion;
    }

    public static String combineStrWithComma(List<String> list) {
        return list == null ? null : TextUtils.join(",", list);
    }

    public static class Builder {
        private String corporation, title, description, appName, appPkg, appUrl, iconUrl, imageUrl,
                videoImageUrl, videoUrl, clickUrl, deepLinkUrl;

        public Builder setCorporation(String v) { corporation = v; return this; }
        public Builder setTitle(String v) { title = v; return this; }
        public Builder setDescription(String v) { description = v; return this; }
        public Builder setIconUrl(String v) { iconUrl = v; return this; }
        public Builder setImageUrl(String v) { imageUrl = v; return this; }
        public Builder setDeepLinkUrl(String v) { deepLinkUrl = v; return this; }
        public Builder setVideoUrl(String v) { videoUrl = v; return this; }
        public Builder setVideoImageUrl(String v) { videoImageUrl = v; return this; }
        public Builder setAppName(String v) { appName = v; return this; }
        public Builder setAppPkg(String v) { appPkg = v; return this; }
        public Builder setClickUrl(String v) { clickUrl = v; return this; }
        public Builder setAppUrl(String v) { appUrl = v; return this; }

        public RippedAd build() {
            return new RippedAd(corporation, title, description, appName, appPkg, appUrl, iconUrl, imageUrl,
                    videoImageUrl, videoUrl, clickUrl, deepLinkUrl, null);
        }
    }
}
