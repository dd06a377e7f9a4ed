// Stand-in for Xiaomi's MiMo ad SDK (not served on Maven Central): its shared Gson.
package com.miui.zeus.mimo.sdk.utils;

import com.google.gson.Gson;

public final class GsonHolder {
    private static final Gson GSON = new Gson();

    public static Gson b() {
        return GSON;
    }
}
