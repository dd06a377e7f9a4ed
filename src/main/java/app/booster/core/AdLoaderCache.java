package app.booster.core;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import androidx.collection.ArrayMap;

import com.app.booster.app.BoostApplication;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class AdLoaderCache {

    private static final String EVENT_C = StringDecoder.decode("");

    private static final String LOG_TAG = StringDecoder.decode("");

    public static final String KEY_DAILY_MINUTES = StringDecoder.decode("");

    public static final String KEY_TIMESTAMP = StringDecoder.decode("");

    public static final String KEY_SOURCE = StringDecoder.decode("");

    public static final String KEY_PAGE = StringDecoder.decode("");

    public static final String KEY_ID = StringDecoder.decode("");

    public static final String KEY_TYPE = StringDecoder.decode("");

    public static final String KEY_STATE = StringDecoder.decode("");

    public static final String EVENT_R = StringDecoder.decode("");

    public static final String KEY_CODE = StringDecoder.decode("");

    public static final String EVENT_U = StringDecoder.decode("");

    public static final String KEY_VALUE = StringDecoder.decode("");

    public static final String KEY_FLAG = StringDecoder.decode("");

    public static final String KEY_COUNT = StringDecoder.decode("");

    public static final String KEY_SIZE = StringDecoder.decode("");

    public static final String KEY_NAME = StringDecoder.decode("");

    public static final String KEY_KIND = StringDecoder.decode("");

    public static final String KEY_A = StringDecoder.decode("");

    public static final String KEY_B = StringDecoder.decode("");

    public static final String KEY_C = StringDecoder.decode("");

    public static final String KEY_D = StringDecoder.decode("");

    public static final String KEY_E = StringDecoder.decode("");

    public static final String KEY_F = StringDecoder.decode("");

    public static final String KEY_G = StringDecoder.decode("");

    public static final String KEY_H = StringDecoder.decode("");

    public static final String KEY_I = StringDecoder.decode("");

    public static final String KEY_J = StringDecoder.decode("");

    public static final String KEY_K = StringDecoder.decode("");

    public static final String KEY_L = StringDecoder.decode("");

    public static final String KEY_M = StringDecoder.decode("");

    public static final String KEY_N = StringDecoder.decode("");

    public static final String KEY_O = StringDecoder.decode("");

    public static final String KEY_P = StringDecoder.decode("");

    public static final String KEY_Q = StringDecoder.decode("");

    public static final String KEY_R = StringDecoder.decode("");

    public static final String KEY_S = StringDecoder.decode("");

    public static final String KEY_T = StringDecoder.decode("");

    public static final String KEY_U = StringDecoder.decode("");

    public static final String KEY_V = StringDecoder.decode("");

    public static final String EVENT_W = StringDecoder.decode("");

    public static final String EVENT_X = StringDecoder.decode("");

    public static final String EVENT_Y = StringDecoder.decode("");

    public static final String EVENT_Z = StringDecoder.decode("");

    public static final String EVENT_TYPE_033 = StringDecoder.decode("");

    public static final String EVENT_TYPE_034 = StringDecoder.decode("");

    public static final String EVENT_TYPE_035 = StringDecoder.decode("");

    public static final String EVENT_TYPE_036 = StringDecoder.decode("");

    public static final String EVENT_TYPE_037 = StringDecoder.decode("");

    public static final String EVENT_TYPE_038 = StringDecoder.decode("");

    public static final String EVENT_TYPE_039 = StringDecoder.decode("");

    public static final String EVENT_TYPE_040 = StringDecoder.decode("");

    public static final String EVENT_MAP_REPORT = StringDecoder.decode("");

    public static final String EVENT_TYPE_001 = StringDecoder.decode("");

    public static final String EVENT_TYPE_002 = StringDecoder.decode("");

    public static final String KEY_SOURCE_NAME = StringDecoder.decode("");

    public static final String KEY_PAGE_NAME = StringDecoder.decode("");

    public static final String EVENT_TYPE_003 = StringDecoder.decode("");

    public static final String EVENT_TYPE_004 = StringDecoder.decode("");

    public static final String EVENT_TYPE_005 = StringDecoder.decode("");

    public static final String EVENT_TYPE_006 = StringDecoder.decode("");

    public static final String EVENT_TYPE_043 = StringDecoder.decode("");

    public static final String EVENT_TYPE_044 = StringDecoder.decode("");

    public static final String EVENT_TYPE_045 = StringDecoder.decode("");

    public static final String EVENT_TYPE_046 = StringDecoder.decode("");

    public static final String EVENT_TYPE_047 = StringDecoder.decode("");

    public static final String EVENT_TYPE_048 = StringDecoder.decode("");

    public static final String EVENT_TYPE_049 = StringDecoder.decode("");

    public static final String EVENT_TYPE_050 = StringDecoder.decode("");

    public static final String EVENT_A0 = StringDecoder.decode("");

    public static final String EVENT_B0 = StringDecoder.decode("");

    public static final String EVENT_C0 = StringDecoder.decode("");

    public static final String EVENT_D0 = StringDecoder.decode("");

    public static final String EVENT_E0 = StringDecoder.decode("");

    public static final String EVENT_F0 = StringDecoder.decode("");

    public static final String EVENT_G0 = StringDecoder.decode("");

    public static final String EVENT_H0 = StringDecoder.decode("");

    public static final String EVENT_I0 = StringDecoder.decode("");

    public static final String EVENT_J0 = StringDecoder.decode("");

    public static final String EVENT_K0 = StringDecoder.decode("");

    public static final String EVENT_L0 = StringDecoder.decode("");

    public static final String EVENT_M0 = StringDecoder.decode("");

    public static final String EVENT_N0 = StringDecoder.decode("");

    public static final String EVENT_O0 = StringDecoder.decode("");

    public static final String EVENT_P0 = StringDecoder.decode("");

    public static final String EVENT_Q0 = StringDecoder.decode("");

    public static final String EVENT_R0 = StringDecoder.decode("");

    public static final String KEY_S0 = StringDecoder.decode("");

    public static final String EVENT_T0 = StringDecoder.decode("");

    public static final String EVENT_U0 = StringDecoder.decode("");

    public static final String EVENT_V0 = StringDecoder.decode("");

    public static final String EVENT_W0 = StringDecoder.decode("");

    public static final String EVENT_X0 = StringDecoder.decode("");

    public static final String EVENT_Y0 = StringDecoder.decode("");

    public static final String EVENT_Z0 = StringDecoder.decode("");

    public static final String EVENT_A1 = StringDecoder.decode("");

    public static final String EVENT_B1 = StringDecoder.decode("");

    public static final String EVENT_C1 = StringDecoder.decode("");

    public static final String EVENT_D1 = StringDecoder.decode("");

    public static final String EVENT_E1 = StringDecoder.decode("");

    public static final String EVENT_F1 = StringDecoder.decode("");

    public static final String EVENT_G1 = StringDecoder.decode("");

    public static final String EVENT_H1 = StringDecoder.decode("");

    public static final String EVENT_I1 = StringDecoder.decode("");

    public static final String EVENT_J1 = StringDecoder.decode("");

    public static final String EVENT_K1 = StringDecoder.decode("");

    public static final String EVENT_L1 = StringDecoder.decode("");

    public static final String EVENT_M1 = StringDecoder.decode("");

    public static final String EVENT_N1 = StringDecoder.decode("");

    public static final String KEY_O1 = StringDecoder.decode("");

    public static final String KEY_P1 = StringDecoder.decode("");

    public static final String EVENT_Q1 = StringDecoder.decode("");

    public static final String EVENT_R1 = StringDecoder.decode("");

    public static final String EVENT_S1 = StringDecoder.decode("");

    public static final String EVENT_T1 = StringDecoder.decode("");

    private static final String EVENT_U1 = StringDecoder.decode("");

    public static final String KEY_V1 = StringDecoder.decode("");

    public static final String KEY_W1 = StringDecoder.decode("");

    public static final String EVENT_X1 = StringDecoder.decode("");

    public static final String EVENT_Y1 = StringDecoder.decode("");

    public static final String EVENT_Z1 = StringDecoder.decode("");

    public static final String EVENT_A2 = StringDecoder.decode("");

    public static final String KEY_B1 = StringDecoder.decode("");

    public static final String KEY_C1 = StringDecoder.decode("");

    public static final String KEY_D1 = StringDecoder.decode("");

    public static final String EVENT_E2 = StringDecoder.decode("");

    public static final String EVENT_F2 = StringDecoder.decode("");

    public static final String EVENT_G2 = StringDecoder.decode("");

    public static final String EVENT_H2 = StringDecoder.decode("");

    public static final String EVENT_I2 = StringDecoder.decode("");

    public static final String EVENT_J2 = StringDecoder.decode("");

    public static final String EVENT_K2 = StringDecoder.decode("");

    public static final String EVENT_L2 = StringDecoder.decode("");

    public static final String EVENT_M2 = StringDecoder.decode("");

    public static final String EVENT_N2 = StringDecoder.decode("");

    public static final String EVENT_O2 = StringDecoder.decode("");

    public static final String EVENT_P2 = StringDecoder.decode("");

    public static final String EVENT_Q2 = StringDecoder.decode("");

    public static final String EVENT_R2 = StringDecoder.decode("");

    public static final String EVENT_S2 = StringDecoder.decode("");

    public static final String EVENT_T2 = StringDecoder.decode("");

    public static final String EVENT_U2 = StringDecoder.decode("");

    public static final String EVENT_V2 = StringDecoder.decode("");

    public static final String EVENT_W2 = StringDecoder.decode("");

    public static final String EVENT_X2 = StringDecoder.decode("");

    public static final String EVENT_Y2 = StringDecoder.decode("");

    public static final String[] PAGE_IDS = {StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")};

    private static final boolean DEBUG_FLAG = false;

    public static final long ONE_MINUTE_MILLIS = 60 * 1000;

    public static final long FIVE_MINUTES_MILLIS = 300000;

    public static final int REPORT_INTERVAL_HOURS = 2;

    public static final int MSG_WHAT_CHECK = 0;

    private static AdLoaderCache instance;

    private Context context;

    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == MSG_WHAT_CHECK) {
                periodicCheck();
            }
            return false;
        }
    });

    private AdLoaderCache(Context context) {
        this.context = context.getApplicationContext();
    }

    public static void reportUserTag(String labeltag) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(KEY_NAME, labeltag);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getInstance(BoostApplication.getInstance()).sendEvent(EVENT_U1, obj);
    }

    public static AdLoaderCache getInstance(Context context) {
        synchronized (AdLoaderCache.class) {
            if (instance == null) {
                instance = new AdLoaderCache(context);
            }
        }
        return instance;
    }

    public static okhttp3.RequestBody buildJsonBody(String json) {
        MediaType mediaType = MediaType.parse(StringDecoder.decode(""));
        return okhttp3.RequestBody.create(mediaType, json);
    }

    public static void reportClickEvent(String childLabel) {
        JSONObject clickObj = new JSONObject();
        try {
            clickObj.put(KEY_NAME, childLabel);
        } catch (JSONException e) {
        }
        getInstance(BoostApplication.getInstance()).sendEvent(EVENT_K0, clickObj);
    }

    public static void submitRecord(int recordType, long id, String key, String value) {
        ReportRecord record = new ReportRecord();
        record.setId(id);
        record.setType(recordType);
        record.setValue(value);
        record.setKey(key);
        ApiManager.getInstance().getService().reportAdCount(id, recordType, key, value)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AdCountResult>() {
                    @Override
                    public void accept(AdCountResult response) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    public static void reportStatus(String status) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(KEY_VALUE, status);
        } catch (JSONException e) {
        }
        AdLoaderCache.getInstance(BoostApplication.getInstance()).sendEvent(EVENT_TYPE_045, obj);
    }

    public static void reportCustomEvent(String eventId, String key, String value) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(key, value);
        } catch (JSONException e) {
        }
        getInstance(BoostApplication.getInstance()).sendEvent(eventId, obj);
    }

    public static void reportFeatureUse(String option) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(KEY_NAME, KEY_L);
            obj.put(KEY_S0, option);
        } catch (JSONException e) {
        }
        AdLoaderCache.getInstance(BoostApplication.getInstance()).sendEvent(EVENT_O0, obj);
    }

    public static void reportFeatureOpen(String option) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(KEY_NAME, KEY_KIND);
            obj.put(KEY_S0, option);
        } catch (JSONException e) {
        }
        AdLoaderCache.getInstance(BoostApplication.getInstance()).sendEvent(EVENT_O0, obj);
    }

    public static void reportPageEvent(String pageKind) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(KEY_TIMESTAMP, pageKind);
        } catch (JSONException e) {
        }
        AdLoaderCache.getInstance(BoostApplication.getInstance()).sendEvent(KEY_KIND, obj);
    }

    public static void reportAction(String action) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(KEY_VALUE, action);
        } catch (JSONException e) {
        }
        getInstance(BoostApplication.getInstance()).sendEvent(EVENT_U, obj);
    }

    public static void reportPairEvent(String action, String time) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(KEY_VALUE, action);
            obj.put(EVENT_U0, time);
        } catch (JSONException e) {
        }
        getInstance(BoostApplication.getInstance()).sendEvent(EVENT_T0, obj);
    }

    public static void reportMapEvent(String paramName) {
        Map<String, String> map = new ArrayMap<>();
        map.put(KEY_NAME, KEY_PAGE_NAME);
        map.put(StringDecoder.decode(""), paramName);
        JSONObject obj = new JSONObject(map);
        getInstance(BoostApplication.getInstance()).sendEvent(EVENT_MAP_REPORT, obj);
    }

    public static void reportTimedEvent(String pageKind, long timestamp) {
        Map<String, Object> map = new ArrayMap<>();
        map.put(KEY_NAME, KEY_KIND);
        map.put(StringDecoder.decode(""), pageKind);
        map.put(StringDecoder.decode(""), timestamp);
        JSONObject obj = new JSONObject(map);
        getInstance(BoostApplication.getInstance()).sendEvent(EVENT_MAP_REPORT, obj);
    }

    public static void reportCountEvent(String desc) {
        Map<String, String> map = new ArrayMap<>();
        map.put(KEY_NAME, KEY_SOURCE_NAME);
        map.put(StringDecoder.decode(""), desc);
        JSONObject obj = new JSONObject(map);
        getInstance(BoostApplication.getInstance()).sendEvent(EVENT_MAP_REPORT, obj);
    }

    public static void reportSizeEvent(int kind, long amount, long total) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(KEY_B1, kind);
            obj.put(KEY_C1, amount);
            obj.put(KEY_D1, total);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getInstance(BoostApplication.getInstance()).sendEvent(EVENT_A2, obj);
    }

    public static void reportScanEvent(String option) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(KEY_NAME, option);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getInstance(BoostApplication.getInstance()).sendEvent(EVENT_E2, obj);
    }

    public static void reportResultEvent(String featureId) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(KEY_NAME, featureId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getInstance(BoostApplication.getInstance()).sendEvent(EVENT_G2, obj);
    }

    public static void reportTrackedEvent(String label) {
        Analytics.getInstance().track(label);
        JSONObject obj = new JSONObject();
        try {
            obj.put(KEY_NAME, label);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getInstance(BoostApplication.getInstance()).sendEvent(EVENT_M2, obj);
    }

    public static void reportSwitchEvent(int kind, int id, boolean state) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(KEY_KIND, kind);
            obj.put(KEY_O1, id);
            obj.put(KEY_P1, state);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getInstance(BoostApplication.getInstance()).sendEvent(EVENT_M1, obj);
    }

    public static void reportAppClick(String adTag, AdListResponse.AppInfo2 item) {
        Analytics.getInstance().track(adTag);
        JSONObject obj = new JSONObject();
        try {
            obj.put(KEY_NAME, adTag);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getInstance(BoostApplication.getInstance()).sendEvent(EVENT_Q2, obj);
        AdLoaderCache.submitRecord(1, item.getId(), item.getKey(), adTag);
    }

    public static void reportProcessClick(String adTag, ProcessListResponse.ProcessInfo item) {
        Analytics.getInstance().track(adTag);
        JSONObject obj = new JSONObject();
        try {
            obj.put(KEY_NAME, adTag);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getInstance(BoostApplication.getInstance()).sendEvent(EVENT_Q2, obj);
        AdLoaderCache.submitRecord(1, item.getId(), item.getKey(), adTag);
    }

    public void reportIfDue() {
        long current = System.currentTimeMillis();
        long lastAlive = PrefStore2.getInstance().getLastAlive();
        if ((current - lastAlive) / (60 * 60 * 1000) >= REPORT_INTERVAL_HOURS) {
            PrefStore2.getInstance().setLastAlive();
            StatsReporter.flushPolicyInfo(context);
        }
    }

    public void periodicCheck() {
        long now = System.currentTimeMillis();
        long lastOnsite = PrefStore2.getUpdateTime();
        boolean sameDay = TimeUtil.isSameDay(now, lastOnsite);
        AppLog.e(LOG_TAG, StringDecoder.decode("") + sameDay);
        if (sameDay) {
            long diff = now - PrefStore2.getSyncTime();
            long gap = diff / ONE_MINUTE_MILLIS;
            AppLog.e(LOG_TAG, StringDecoder.decode("") + diff);
            AppLog.e(LOG_TAG, StringDecoder.decode(""));
            AppLog.e(LOG_TAG, StringDecoder.decode("") + gap);
            if (gap <= FIVE_MINUTES_MILLIS / ONE_MINUTE_MILLIS) {
                // accumulate the minutes of use counted today
                PrefStore2.setResumeTime(PrefStore2.getResumeTime() + gap);
                AppLog.e(LOG_TAG, StringDecoder.decode("") + PrefStore2.getResumeTime());
                PrefStore2.getInstance();
                long updCnt = now - PrefStore2.getUpdateTime();
                long timePeriod = updCnt / ONE_MINUTE_MILLIS;
                AppLog.e(LOG_TAG, StringDecoder.decode("") + timePeriod);
                if (updCnt >= 30 * ONE_MINUTE_MILLIS) {
                    if (!PrefStore2.isTextFlagSet()) {
                        PrefStore2.markTextFlag();
                        Map<String, String> mapA = new HashMap<String, String>();
                        mapA.put(StringDecoder.decode(""), StatsReporter.getDeviceInfoC(BoostApplication.getInstance()));
                        MobclickAgent.onEvent(BoostApplication.getInstance(), StringDecoder.decode(""), mapA);
                        AppLog.e(StringDecoder.decode(""), StringDecoder.decode(""));
                        try {
                            JSONObject obj = new JSONObject();
                            obj.put(StringDecoder.decode(""), StatsReporter.getDeviceInfoC(BoostApplication.getInstance()));
                            AdLoaderCache.getInstance(BoostApplication.getInstance()).sendEvent(StringDecoder.decode(""), obj);
                        } catch (JSONException e) {
                        }
                        Map<String, String> mapB = new HashMap<String, String>();
                        mapB.put(StringDecoder.decode(""), StatsReporter.getDeviceInfoC(BoostApplication.getInstance()));
                        MobclickAgent.onEvent(BoostApplication.getInstance(), StringDecoder.decode(""), mapB);
                        AppLog.e(StringDecoder.decode(""), StringDecoder.decode(""));
                        try {
                            JSONObject obj = new JSONObject();
                            obj.put(StringDecoder.decode(""), StatsReporter.getDeviceInfoC(BoostApplication.getInstance()));
                            AdLoaderCache.getInstance(BoostApplication.getInstance()).sendEvent(StringDecoder.decode(""), obj);
                        } catch (JSONException e) {
                        }
                    }
                    AppLog.e(LOG_TAG, StringDecoder.decode("") + PrefStore2.getResumeTime());
                    AdLoaderCache.getInstance(BoostApplication.getInstance()).saveSetting(KEY_DAILY_MINUTES, "" + PrefStore2.getResumeTime());
                    AppLog.e(LOG_TAG, StringDecoder.decode("") + PrefStore2.getResumeTime());
                    PrefStore2.setUpdateTime(now);
                }
            }
            PrefStore2.setSyncTime(now);
        } else {
            PrefStore2.setResumeTime(0);
            PrefStore2.setUpdateTime(now);
            PrefStore2.setSyncTime(now);
        }
        handler.sendEmptyMessageDelayed(MSG_WHAT_CHECK, FIVE_MINUTES_MILLIS);
    }

    public void saveSetting(String key, String value) {
        StatsReporter.saveSettings(context, key, value);
        reportIfDue();
    }

    public void sendEvent(String event, JSONObject obj) {
        StatsReporter.pushJsonEvent(context, event, obj);
        reportIfDue();
    }

    public void flushCache() {
        StatsReporter.flushCache(context);
    }
}
