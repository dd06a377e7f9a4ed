// Stand-in for the FunAd ad aggregation SDK (not served on Maven Central): its placement ids.
package com.milavia.ad.sdk.internal.api.config;

public class Ssp {
    public static class Pid {
        public String pid;
    }
}
