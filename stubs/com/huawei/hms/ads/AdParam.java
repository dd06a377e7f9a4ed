// Stand-in for Huawei HMS Ads (not served on Maven Central): an ad request.
package com.huawei.hms.ads;

public class AdParam {
    public static class Builder {
        public AdParam build() {
            return new AdParam();
        }
    }
}
