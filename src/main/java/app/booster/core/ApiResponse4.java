package app.booster.core;

import android.os.Bundle;
import android.util.Log;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiResponse4 {

    private static final String TAG = StringDecoder.decode("");
    private static final boolean DEBUG = false;

    private int statusCode;
    private long expireTime;

    public static boolean fromJsonString(String responseString) throws JSONException {
        JSONObject json = new JSONObject(responseString);
        return parseResponse(json);
    }

    public static boolean parseResponse(JSONObject json) throws JSONException {
        ApiResponse4 response = new ApiResponse4();
        response.parseHeader(json);
        return response.isSuccess();
    }

    public static Bundle toBundle(JSONObject json) throws JSONException {
        Bundle bundle = new Bundle();
        for (Iterator<String> it = json.keys(); it.hasNext(); ) {
            String key = it.next();
            Object value = json.get(key);
            if (value instanceof String) {
                String v = (String) value;
                bundle.putString(key, v);
            } else if (value instanceof Long) {
                long v = (Long) value;
                bundle.putLong(key, v);
            } else if (value instanceof Integer) {
                int v = (Integer) value;
                bundle.putInt(key, v);
            } else if (value instanceof Double) {
                double v = (Double) value;
                bundle.putDouble(key, v);
            } else if (value instanceof Float) {
                float v = (Float) value;
                bundle.putFloat(key, v);
            } else {
                Log.w(TAG, StringDecoder.decode("") + value);
            }
        }
        return bundle;
    }

    private void parseHeader(JSONObject json) throws JSONException {
        JSONObject header = json.getJSONObject(StringDecoder.decode(""));
        if (!header.isNull(StringDecoder.decode(""))) {
            statusCode = header.getInt(StringDecoder.decode(""));
        } else {
            statusCode = header.getInt(StringDecoder.decode(""));
        }
        if (!header.isNull(StringDecoder.decode(""))) {
            expireTime = header.getLong(StringDecoder.decode(""));
        }
    }

    public int getStatusCode() {
        return statusCode;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public boolean isSuccess() {
        return statusCode == 200;
    }

    public JSONObject getDataObject(String responseString) throws JSONException {
        JSONObject json = new JSONObject(responseString);
        parseHeader(json);
        return json.getJSONObject(StringDecoder.decode(""));
    }

    public JSONArray getDataArray(String responseString) throws JSONException {
        JSONObject json = new JSONObject(responseString);
        parseHeader(json);
        return json.getJSONArray(StringDecoder.decode(""));
    }
}
