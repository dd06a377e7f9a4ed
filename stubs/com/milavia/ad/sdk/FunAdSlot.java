// Stand-in for the FunAd ad aggregation SDK (not served on Maven Central): an ad request.
package com.milavia.ad.sdk;

public class FunAdSlot {
    private String sid;
    private int expressWidth, expressHeight;

    public String getSid() {
        return sid;
    }

    public int getExpressWidth() {
        return expressWidth;
    }

    public int getExpressHeight() {
        return expressHeight;
    }

    public static class Builder {
        private final FunAdSlot slot = new FunAdSlot();

        public Builder setSid(String sid) {
            slot.sid = sid;
            return this;
        }

        public Builder setExpressWidth(int width) {
            slot.expressWidth = width;
            return this;
        }

        public Builder setExpressHeight(int height) {
            slot.expressHeight = height;
            return this;
        }

        public Builder setAdCount(int count) {
            return this;
        }

        public FunAdSlot build() {
            return slot;
        }
    }
}
