// Stand-in for Umeng's common SDK (served on Maven Central, but its classes carry no stack maps and fail the JVM's verifier under Robolectric): analytics events; it logs them.
package com.umeng.analytics;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

public final class MobclickAgent {
    public static void onEvent(Context context, String eventId) {
        UMConfigure.log("event " + eventId);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> values) {
        UMConfigure.log("event " + eventId + " " + values);
    }
}
