package app.booster.core;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class AdInfoBundle {
    private static final String LOG_TAG = StringDecoder.decode("");
    private static final String KEY_PACKAGE = StringDecoder.decode("");
    private static final String KEY_VERSION = StringDecoder.decode("");
    private static final String KEY_DATA = StringDecoder.decode("");

    private final String KEY_PROVIDER = StringDecoder.decode("");
    private final String KEY_FORMAT = StringDecoder.decode("");
    private final String KEY_PLACEMENT = StringDecoder.decode("");
    private final String KEY_LABEL = StringDecoder.decode("");
    private final String KEY_VALUE_STRING = StringDecoder.decode("");
    private final String KEY_AD_UNIT = StringDecoder.decode("");
    private final String KEY_PRIORITY = StringDecoder.decode("");
    private final String KEY_LOAD_TIME = StringDecoder.decode("");
    private final String KEY_TYPE = StringDecoder.decode("");

    private final int provider;
    private final int format, placement;
    private final String label;
    private int priority;
    private final Object payload;
    private final String adUnitId;
    private final Date loadTime;
    private int retryCount;

    /**
     * Constructs an instance from an {@link AdInfoSource} and a payload.
     *
     * @param source an object that is used to build AdInfoBundle information
     * @param payload the payload kept with this information
     */
    public AdInfoBundle(AdInfoSource source, Object payload) {
        this(source.getProvider(), source.getFormat(), source.getPlacement(), source.getLabel(),
                source.getPriority(), payload, null);
    }

    /**
     * Constructs an instance without a payload.
     *
     * @param provider AdInfo provider enum from configuration
     * @param format AdInfo format enum from configuration
     * @param placement AdInfo placement enum from configuration
     */
    public AdInfoBundle(int provider, int format, int placement, String label,
                        int priority, String adUnitId) {
        this(provider, format, placement, label, priority, null, adUnitId);
    }

    /**
     * Constructs an instance; the load time is the current time shifted to the stats time zone.
     *
     * @param provider AdInfo provider enum from configuration
     * @param format AdInfo format enum from configuration
     * @param placement AdInfo placement enum from configuration
     */
    public AdInfoBundle(int provider, int format, int placement,
                        String label, int priority, Object payload, String adUnitId) {
        this.provider = provider;
        this.format = format;
        this.placement = placement;
        this.label = label;
        this.priority = priority;
        this.payload = payload;
        this.adUnitId = adUnitId;

        Calendar calendar = Calendar.getInstance();
        int originalTimeZoneOffset = calendar.getTimeZone().getOffset(calendar.getTimeInMillis());
        calendar.add(Calendar.MILLISECOND,
                StatsUtils.TIME_ZONE.getOffset(calendar.getTimeInMillis()) - originalTimeZoneOffset);
        this.loadTime = calendar.getTime();

        retryCount = 0;
    }

    /**
     * Reconstructs an AdInfoBundle instance from a Bundle.
     */
    public AdInfoBundle(Bundle bundle) {
        provider = bundle.getInt(StringDecoder.decode(""));
        format = bundle.getInt(StringDecoder.decode(""));
        placement = bundle.getInt(StringDecoder.decode(""));
        label = bundle.getString(StringDecoder.decode(""));
        adUnitId = bundle.getString(StringDecoder.decode(""));
        priority = bundle.getInt(StringDecoder.decode(""));
        loadTime = new Date(bundle.getLong(StringDecoder.decode("")));

        payload = parseValue(bundle.getString(StringDecoder.decode("")),
                bundle.getInt(StringDecoder.decode("")));

        retryCount = 0;
    }

    private Object parseValue(String valueString, int valueType) {
        Object value = null;
        switch (valueType) {
            case 0: // BYTE
                value = Byte.parseByte(valueString);
                break;
            case 1: // SHORT
                value = Short.parseShort(valueString);
                break;
            case 2: // INTEGER
                value = Integer.parseInt(valueString);
                break;
            case 3: // LONG
                value = Long.parseLong(valueString);
                break;
            case 4: // FLOAT
                value = Float.parseFloat(valueString);
                break;
            case 5: // DOUBLE
                value = Double.parseDouble(valueString);
                break;
            case 6: // BIG_INTEGER
                value = new BigInteger(valueString);
                break;
            case 7: // BIG_DECIMAL
                value = new BigDecimal(valueString);
                break;
            case 8: // STRING
                value = valueString;
                break;
            case 9: // JSON_OBJECT
                try {
                    value = new JSONObject(valueString);
                } catch (JSONException e) {
                    if (AppHelper.DEBUG) Log.e(LOG_TAG, StringDecoder.decode(""), e);
                }
                break;
            case 10: // BYTE_ARRAY
                value = parseByteArray(valueString);
                break;
        }

        return value;
    }

    private static byte[] parseByteArray(String valueString) {
        String inner = valueString.substring(1, valueString.length() - 1).trim();
        if (inner.isEmpty()) {
            return new byte[0];
        }
        String[] parts = inner.split(",");
        byte[] bytes = new byte[parts.length];
        for (int i = 0; i < parts.length; i++) {
            bytes[i] = Byte.parseByte(parts[i].trim());
        }
        return bytes;
    }

    /**
     * Formats and outputs AdInfo data in the form of a JSON String.
     */
    public static String buildInfoJsonForContext(Context context, String dataString) {
        String packageName = context.getPackageName();
        return buildInfoJson(packageName,
                PackageInfoUtils.getVersionName(context, packageName),
                dataString);
    }

    /**
     * Formats and outputs AdInfo data in the form of a JSON String.
     */
    public static String buildInfoJsonWithCode(String packageName, int version, String dataString) {
        return buildInfoJson(packageName, String.valueOf(version), dataString);
    }

    public static String buildInfoJson(String packageName, String version, String dataString) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put(KEY_PACKAGE, packageName)
                    .put(KEY_VERSION, version)
                    .put(KEY_DATA, dataString);

        } catch (JSONException e) {
            // ignored
        }

        return jsonObject.toString();
    }

    private String valueToString() {
        if (payload instanceof byte[]) {
            return Arrays.toString((byte[]) payload);
        } else if (payload instanceof JSONObject) {
            return ((JSONObject) payload).toString();
        } else {
            return String.valueOf(payload);
        }
    }

    /**
     * Converts the AdInfo data represented by this instance into a Bundle.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_PROVIDER, provider);
        bundle.putInt(KEY_FORMAT, format);
        bundle.putInt(KEY_PLACEMENT, placement);
        bundle.putString(KEY_LABEL, label);
        bundle.putInt(KEY_TYPE, AdTypeRegistry.ValueTypes.typeOf(placement, payload));
        bundle.putString(KEY_VALUE_STRING, valueToString());
        bundle.putString(KEY_AD_UNIT, adUnitId);
        bundle.putInt(KEY_PRIORITY, priority);
        bundle.putLong(KEY_LOAD_TIME, loadTime.getTime());
        return bundle;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    /**
     * @return AdInfo.Provider enum code.
     */
    public int getProvider() {
        return provider;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    /**
     * @return AdInfo.Format enum code.
     */
    public int getFormat() {
        return format;
    }

    /**
     * @return AdInfo.Placement enum code.
     */
    public int getPlacement() {
        return placement;
    }

    public String getLabel() {
        return label;
    }

    public int getPriority() {
        return priority;
    }

    public Object getPayload() {
        return payload;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public Date getLoadTime() {
        return loadTime;
    }

    public int getRetryCount() {
        return retryCount;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("")
                + provider
                + StringDecoder.decode("")
                + format
                + StringDecoder.decode("")
                + placement
                + StringDecoder.decode("")
                + label
                + StringDecoder.decode("")
                + loadTime
                + StringDecoder.decode("")
                + adUnitId
                + StringDecoder.decode("")
                + payload
                + StringDecoder.decode("");
    }

}
