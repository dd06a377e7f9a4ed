// Stand-in for the Maplehaze ad SDK (not served on Maven Central): a reward video ad (never loaded).
package com.maplehaze.adsdk.video;

public class RewardVideoAd {
}
