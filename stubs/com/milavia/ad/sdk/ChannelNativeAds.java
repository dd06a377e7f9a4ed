// Stand-in for the FunAd ad aggregation SDK (not served on Maven Central): the networks' own ad objects behind a native ad.
package com.milavia.ad.sdk;

public class ChannelNativeAds {
    public Object csjNative;
    public Object ksNative;
    public Object baiduNative;
    public Object gdtNative;
}
