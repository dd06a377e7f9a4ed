package app.booster.core;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/** The device description sent with reports, as JSON (values from DeviceInfo3). */
public class DeviceInfo2 {
    /**
     * Keys with a null value are left out, because JSONObject.put with null removes the key.
     */
    public static String getDeviceInfoJson(Context context) {
        JSONObject json = new JSONObject();
        try {
            // A JSONException stops the chain, so the keys put before it are kept and the later
            // ones are missing.
            json.put("model", DeviceInfo3.getDeviceModel(context))
                    .put("manufacturer", DeviceInfo3.getManufacturer(context))
                    .put("sdk", DeviceInfo3.getSdkVersion(context))
                    .put("locale", DeviceInfo3.getLocale(context))
                    .put("screen", DeviceInfo3.getScreenSize(context))
                    .put("network", DeviceInfo3.getNetworkType(context))
                    .put("version", DeviceInfo3.getVersionName(context))
                    .put("channel", ChannelUtils.getChannel(context));
        } catch (JSONException ignored) {
        }
        return json.toString();
    }

    /** The same JSON without the given keys. */
    public static String getDeviceInfoJsonExcluding(Context context, List<String> excluded) {
        // Works on the string form. If parsing fails, the full JSON is returned with nothing
        // excluded.
        try {
            JSONObject json = new JSONObject(getDeviceInfoJson(context));
            for (String key : excluded) json.remove(key);
            return json.toString();
        } catch (JSONException e) {
            return getDeviceInfoJson(context);
        }
    }
}
