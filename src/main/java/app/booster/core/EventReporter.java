package app.booster.core;

import android.content.Context;
import android.util.Log;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter {
    private static final String tag = StringDecoder.decode("");

    private static volatile EventReporter instance;

    private Context context;
    private boolean enabled;

    private EventReporter(Context context) {
        this.context = context.getApplicationContext();
        if (!ConfigChecker.getInstance(this.context).isEnabled()) {
            if (AppHelper.sSkipCheck) {
                Log.w(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            enabled = false;
        } else {
            enabled = true;
        }
    }

    public static EventReporter getInstance(Context context) {
        if (instance == null) {
            synchronized (EventReporter.class) {
                if (instance == null) {
                    instance = new EventReporter(context);
                }
            }
        }
        return instance;
    }

    private String prefixName(String name) {
        if (name != null) {
            return StringDecoder.decode("") + name;
        } else {
            return StringDecoder.decode("");
        }
    }

    // Collects package details for every key of the data on a background task, then reports them.
    private boolean reportBatch(final String eventName, final int type, final int level, final int priority,
                                final JSONObject data) {
        return Scheduler.execute(new Runnable() {
            @Override
            public void run() {
                Iterator<String> iterator = data.keys();
                JSONObject infoJson = new JSONObject();
                JSONObject infoData = new JSONObject();
                JSONObject jsonObject = new JSONObject();
                while (iterator.hasNext()) {
                    Object obj = iterator.next();
                    if (obj instanceof String) {
                        if (StringDecoder.decode("").equals(obj)) {
                            try {
                                jsonObject.put(StringDecoder.decode(""),
                                        data.get(StringDecoder.decode("")));
                            } catch (JSONException e) {
                                if (AppHelper.DEBUG) {
                                    Log.e(StringDecoder.decode(""),
                                            StringDecoder.decode(""), e);
                                }
                                return;
                            }
                            continue;
                        }

                        String packageName = (String) obj;
                        String versionName = PackageInfoUtils.getVersionName(context, packageName);
                        String versionCode = String.valueOf(PackageInfoUtils.getVersionCode(context, packageName));
                        String sign = PackageInfoUtils.getSignatureHash(context, packageName);
                        if (sign == null || sign.length() <= 0) {
                            continue;
                        }

                        JSONObject curPkgInfo = new JSONObject();
                        try {
                            curPkgInfo.put(StringDecoder.decode(""), versionCode);
                            curPkgInfo.put(StringDecoder.decode(""), versionName);
                            curPkgInfo.put(StringDecoder.decode(""),
                                    sign);

                            infoJson.put(packageName, curPkgInfo);
                            infoData.put(packageName, data.get(packageName));
                        } catch (JSONException e) {
                            if (AppHelper.DEBUG) {
                                Log.e(StringDecoder.decode(""), StringDecoder.decode(""), e);
                            }
                        }
                    }
                }
                try {
                    jsonObject.put(StringDecoder.decode(""), priority);
                    jsonObject.put(StringDecoder.decode(""), infoJson);
                    jsonObject.put(StringDecoder.decode(""), infoData);
                    if (AppHelper.sForceOnline) {
                        Log.i(StringDecoder.decode(""),
                                StringDecoder.decode("") + jsonObject.toString());
                    }
                    report(buildKey(EventReporter.this, eventName), 0, type, level, jsonObject.toString());
                } catch (JSONException e) {
                    if (AppHelper.DEBUG) {
                        Log.e(StringDecoder.decode(""), StringDecoder.decode(""), e);
                    }
                }
            }
        });
    }

    private static String buildKey(EventReporter eventReporter, String eventName) {
        return eventReporter.prefixName(eventName);
    }

    @Deprecated
    public void setLogLevel(int logLevel) {
        ChannelUtils.setChannelMode(logLevel);
    }

    public boolean enqueue(AdInfoSource adInfoSource, Object object) {
        if (!enabled) {
            if (AppHelper.sForceOnline) {
                Log.i(tag, StringDecoder.decode(""));
            }
            return false;
        }

        AdInfoBundle adInfoBundle = new AdInfoBundle(adInfoSource, object);
        return ServiceBridge.getInstance(context).send(adInfoBundle);
    }

    public boolean report(String eventName, int option, int type, int level, Object object) {
        if (!enabled) {
            if (AppHelper.DEBUG) {
                Log.w(tag, StringDecoder.decode(""));
            }
            return false;
        }

        if (eventName == null || eventName.length() == 0) {
            if (AppHelper.DEBUG) {
                Log.e(tag, StringDecoder.decode("") + eventName + StringDecoder.decode(""));
            }
            return false;
        }
        if (!AdTypeRegistry.OptionFlags.isValidOption(option)) {
            if (AppHelper.DEBUG) {
                Log.e(tag, StringDecoder.decode("") + option + StringDecoder.decode(""));
            }
            return false;
        }
        if (!AdTypeRegistry.TypeFlags.isValidType(type)) {
            if (AppHelper.DEBUG) {
                Log.e(tag, StringDecoder.decode("") + type + StringDecoder.decode(""));
            }
            return false;
        }
        if (!AdTypeRegistry.LevelFlags.isAtLeastLevel(level)) {
            if (AppHelper.DEBUG) {
                Log.e(tag, StringDecoder.decode("") + level + StringDecoder.decode(""));
            }
            return false;
        }
        if (object == null) {
            if (AppHelper.DEBUG) {
                Log.e(tag, StringDecoder.decode(""));
            }
            return false;
        }
        int valueType = AdTypeRegistry.ValueTypes.typeOf(option, object);
        if (!AdTypeRegistry.ValueTypes.isValidValueType(valueType)) {
            if (AppHelper.DEBUG) {
                Log.e(tag, StringDecoder.decode("") + option
                        + StringDecoder.decode("") + object.getClass().getName()
                        + StringDecoder.decode(""));
            }
            return false;
        }
        String packageName = AdInfoBundle.buildInfoJsonForContext(context, eventName);
        AdInfoBundle adInfoBundle = new AdInfoBundle(type, valueType, option, packageName, level, object, null);
        return ServiceBridge.getInstance(context).send(adInfoBundle);
    }

    public boolean reportTyped(String eventName, int option, int type, Object object) {
        return report(eventName, option, type, 3, object);
    }

    public boolean reportStartup() {
        AdInfoSource adInfo = new AdInfoSource(0,
                2, 1,
                AdInfoBundle.buildInfoJsonForContext(context, StringDecoder.decode("")),
                1);
        return enqueue(adInfo, 1);
    }

    public boolean reportActive() {
        if (ConfigHelper.isReady()) {
            Scheduler.execute(new DailyReporter(context));
        }

        AdInfoSource adInfo = new AdInfoSource(0,
                2, 1,
                AdInfoBundle.buildInfoJsonForContext(context, StringDecoder.decode("")),
                1);
        return enqueue(adInfo, 1);
    }

    public boolean reportValue(String eventName, int option, Object value) {
        return reportTyped(eventName, option, 1, value);
    }

    public boolean reportNumber(String eventName, Number value) {
        return reportValue(eventName, 0,
                value);
    }

    public boolean reportNamedNumber(String eventName, String key, Number value) {
        return reportValue(eventName, 0,
                AppHelper.newJsonEntry(key, value));
    }

    public boolean reportJson(String eventName, JSONObject object, int priority) {
        return reportBatch(eventName, 1, 3,
                priority, object);
    }

    public boolean reportJsonDefault(JSONObject object) {
        return reportJsonWithType(object, 1);
    }

    public boolean reportJsonWithType(JSONObject object, int type) {
        return reportJsonBatch(object, type, 3);
    }

    public boolean reportJsonBatch(final JSONObject data, final int type, final int level) {
        return reportBatch(null, type, level, -1, data);
    }

    public void flush() {
        ServiceBridge.getInstance(context).release();
        Scheduler.shutdown();
    }

    public void pause() {
    }

    public void resume() {
    }
}
