// Stand-in for the FunAd ad aggregation SDK (not served on Maven Central): its settings.
package com.milavia.ad.sdk;

public class FunAdConfig {
    public boolean isVideoSoundEnable;
}
