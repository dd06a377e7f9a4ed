package app.booster.core;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoteConfig3 {

    public static int requestRetryCount = 2;
    public static int cacheSeconds = 4 * 60 * 60;
    public static int configVersion = 0;
    public static int enableFlag = 1;
    public static int sampleLimit = 50;
    public static long intervalSeconds = 900L;
    public static int timeoutSeconds = 60;
    public static int switchFlag = 1;
    public static int batchSize = 100;
    public static long retryDelayMs = 2500;
    public static long cacheExpireMinutes = 600;
    public static int maxEvents = 30;
    public static int maxRecords = 10;
    public static int threshold = 50;
    public static boolean enabled = false;

    public static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
        long now = System.currentTimeMillis();
        long lastUpdate = ConfigStore.getInstance().getLong(StringDecoder.decode(""), now);
        long elapsed = now - lastUpdate;
        if (now == lastUpdate || elapsed > cacheExpireMinutes * 60L * 1000L) {
            fetchRemoteConfig();
            return;
        }
        String cached = ConfigStore.getInstance().getString(StringDecoder.decode(""), null);
        if (cached != null) {
            try {
                parseConfig(new JSONObject(cached));
            } catch (JSONException ignored) {
            }
        }
    }

    public static void applyConfig(JSONObject json) {
        parseConfig(json);
    }

    public static void fetchRemoteConfig() {
        RequestParams params = new RequestParams();
        NetworkInit.addCommonParams(appContext, params);
        HttpRequest request = new HttpRequest(StringDecoder.decode(""), params);
        HttpExecutor.execute(request, new ResponseCallback() {
            @Override
            public void onResponse(HttpResponse response) {
                if (response == null || response.getCode() != 200) {
                    return;
                }
                try {
                    JSONObject root = new JSONObject(response.getBody());
                    JSONObject envelope = root.getJSONObject(StringDecoder.decode(""));
                    JSONObject configJson = envelope.getJSONObject(StringDecoder.decode(""));
                    ConfigStore.getInstance().putString(StringDecoder.decode(""), configJson.toString());
                    ConfigStore.getInstance().putLong(StringDecoder.decode(""), System.currentTimeMillis());
                    applyConfig(configJson);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void parseConfig(JSONObject json) {
        requestRetryCount = json.optInt(StringDecoder.decode(""), requestRetryCount);
        cacheSeconds = json.optInt(StringDecoder.decode(""), cacheSeconds);
        configVersion = json.optInt(StringDecoder.decode(""), configVersion);
        enableFlag = json.optInt(StringDecoder.decode(""), enableFlag);
        sampleLimit = json.optInt(StringDecoder.decode(""), sampleLimit);
        intervalSeconds = json.optLong(StringDecoder.decode(""), intervalSeconds);
        timeoutSeconds = json.optInt(StringDecoder.decode(""), timeoutSeconds);
        switchFlag = json.optInt(StringDecoder.decode(""), switchFlag);
        batchSize = json.optInt(StringDecoder.decode(""), batchSize);
        cacheExpireMinutes = json.optLong(StringDecoder.decode(""), cacheExpireMinutes);
        retryDelayMs = json.optLong(StringDecoder.decode(""), retryDelayMs);
        maxEvents = json.optInt(StringDecoder.decode(""), maxEvents);
        maxRecords = json.optInt(StringDecoder.decode(""), maxRecords);
        threshold = json.optInt(StringDecoder.decode(""), threshold);
        enabled = json.optBoolean(StringDecoder.decode(""), enabled);
    }
}
