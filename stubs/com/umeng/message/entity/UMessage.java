// Stand-in for Umeng's push SDK (served on Maven Central, but its classes carry no stack maps and fail the JVM's verifier under Robolectric): a push message, read from its JSON.
package com.umeng.message.entity;

import org.json.JSONObject;

public class UMessage {
    private final JSONObject raw;
    public final String title, text, ticker, img, url;

    public UMessage(JSONObject json) {
        raw = json;
        JSONObject body = json.optJSONObject("body");
        if (body == null) {
            body = new JSONObject();
        }
        title = body.optString("title");
        text = body.optString("text");
        ticker = body.optString("ticker");
        img = body.optString("img");
        url = body.optString("url");
    }

    public JSONObject getRaw() {
        return raw;
    }
}
