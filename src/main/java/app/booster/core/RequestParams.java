package app.booster.core;

import android.net.Uri;

import java.util.LinkedHashMap;

/** Query parameters of an HttpRequest. */
public class RequestParams extends LinkedHashMap<String, String> {
    /** The url with these parameters appended. */
    public String appendTo(String url) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        // Entries are appended in insertion order, which LinkedHashMap keeps; Uri.Builder encodes
        // each key and value.
        for (java.util.Map.Entry<String, String> e : entrySet()) builder.appendQueryParameter(e.getKey(), e.getValue());
        return builder.build().toString();
    }
}
