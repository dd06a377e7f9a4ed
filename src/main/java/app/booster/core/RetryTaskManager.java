package app.booster.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

import org.json.JSONException;
import org.json.JSONObject;

public final class RetryTaskManager {

    private static final String TAG = StringDecoder.decode("");
    private static final String KEY_APP_VERSION = StringDecoder.decode("");
    private static final String KEY_LAUNCH_COUNT = StringDecoder.decode("");
    private static final String STORE_NAME = StringDecoder.decode("");
    private static final int MAX_RETRY_COUNT = 3;
    private static final Long RETRY_DELAY_MS = 10000L;
    private final Context context;
    private final ProviderCache storeProvider;
    private final StatsUploader configStore;
    private DeviceInfoSync cacheManager;
    private Runnable retryRunnable = new Runnable() {
        @Override
        public void run() {
            if (AppHelper.sSkipCheck) {
                Log.d(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            Queue<AdInfoBundle> tempQueue = pendingQueue;
            pendingQueue = new LinkedList<>();
            while (!tempQueue.isEmpty()) {
                AdInfoBundle ue = tempQueue.poll();
                int retryCount = ue.getRetryCount();
                if (!tryExecute(ue) && retryCount < MAX_RETRY_COUNT) {
                    if (AppHelper.sForceOnline) {
                        Log.i(StringDecoder.decode(""),
                            (StringDecoder.decode("")) + ue.toString() +
                                (StringDecoder.decode(""))
                                + retryCount);
                    }
                    ue.setRetryCount(++retryCount);
                    pendingQueue.add(ue);
                }
            }
            if (!pendingQueue.isEmpty()) {
                Scheduler.postDelayed(this, RETRY_DELAY_MS);
            }
        }
    };
    private Queue<AdInfoBundle> pendingQueue = new LinkedList<>();
    private Map<PendingCheck, Boolean> pendingChecks = new LinkedHashMap<>();
    private final DailyEventDbHelper usageRecorder;

    public RetryTaskManager(Context context) {
        this.context = context;
        this.storeProvider = new ProviderCache(context);
        configStore = new StatsUploader(context);
        usageRecorder = new DailyEventDbHelper(context, (StringDecoder.decode("")));
    }

    private static Object parseValue(int type, String s)  throws JSONException {
        if (10 == type) {
            return s.getBytes();
        }

        if (9 == type) {
            return new JSONObject(s);
        }

        if (0 == type) {
            return Byte.parseByte(s);
        }

        if (1 == type) {
            return Short.parseShort(s);
        }

        if (2 == type) {
            return Integer.parseInt(s);
        }

        if (3 == type) {
            return Long.parseLong(s);
        }

        if (4 == type) {
            return Float.parseFloat(s);
        }

        if (5 == type) {
            return Double.parseDouble(s);
        }

        if (6 == type) {
            return new BigInteger(s);
        }

        if (7 == type) {
            return new BigDecimal(s);
        }

        return s;
    }

    private static String valueToString(int type, Object value)  {
        if (10 == type) {
            return new String((byte[]) value);
        }
        return value.toString();
    }

    // Adds two numbers of the type of the first one, widening the result where needed
    private Number add2(Number left,Number right) {
        if (right == null) {
            return null;
        }
        return left instanceof Byte ?
                left.byteValue() + right.byteValue() : left instanceof Short ?
                left.intValue() + right.intValue() : left instanceof Integer ?
                left.longValue() + right.longValue() : left instanceof Long ?
                left.longValue() + right.longValue() : left instanceof Float ?
                left.doubleValue() + right.doubleValue() : left instanceof Double ?
                left.doubleValue() + right.doubleValue() : left instanceof BigInteger ?
                ((BigInteger) left).add((BigInteger) right) : left instanceof BigDecimal ?
                ((BigDecimal) left).add((BigDecimal) right) : left;
    }

    private boolean postTask(AdInfoBundle ue) {
        pendingQueue.offer(ue);
        Scheduler.removeCallbacks(retryRunnable);
        return Scheduler.post(retryRunnable);
    }

    private boolean handleResult(AdInfoBundle ue, String operate) {
        boolean result = executeTask(operate, ue);
        if (result) {
            if (AppHelper.sForceOnline) {
                Log.i(TAG, (StringDecoder.decode("")) + operate + (StringDecoder.decode("")));
            }
            if (StringDecoder.decode("").equals(operate)) {
                usageRecorder.saveRecord(ue.getLabel(), System.currentTimeMillis());
            }
            schedulePendingCheck();
        } else {
            if (AppHelper.sForceOnline) {
                Log.i(TAG, (StringDecoder.decode("")) + ue + (StringDecoder.decode("")) + operate + (StringDecoder.decode("")));
            }
        }
        return result;
    }

    private boolean tryExecute(AdInfoBundle ue) {
        return dispatch(ue);
    }

    private boolean executeTask(String providerName, AdInfoBundle ue) {
        try {
            String packageName = DiskCacheConfig.getBaseNameFor(context);
            if (packageName == null) {
                return false;
            }

            String securityString = DiskCacheConfig.getKeyString();
            String kk = CryptoUtil.encryptAesBase64Key(ue.getLabel(), securityString);
            String pp = CryptoUtil.encryptRsa(securityString, packageName);
            Object value = null;
            JSONObject reserveJson = null;

            if (1 == ue.getPlacement()) {
                if (9 == ue.getFormat()) {
                    JSONObject json = (JSONObject) (ue.getPayload() != null ? ue.getPayload() : parseValue(ue.getFormat(), ue.getAdUnitId()));
                    reserveJson = new JSONObject();
                    Iterator<String> iterator = json.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        reserveJson.put(CryptoUtil.encryptAesBase64Key(key, securityString), json.get(key));
                    }
                    value = null;
                } else {
                    value = reserveJson = null;
                }

            } else if (3 == ue.getPlacement()) {
                value = ue.getPayload() != null ? valueToString(ue.getFormat(), ue.getPayload()) : ue.getAdUnitId();
            } else {
                value = ue.getPayload() != null ? CryptoUtil.encryptAesBase64Key(valueToString(ue.getFormat(), ue.getPayload()), securityString) : CryptoUtil.encryptAesBase64Key(ue.getAdUnitId(), securityString);
            }

            EventDatabase cp = storeProvider.getOrCreate(providerName);
            SharedPreferences preferences = context.getSharedPreferences(providerName, Context.MODE_PRIVATE);
            String lastPkgName = preferences.getString(KEY_APP_VERSION, null);
            int lastWasteDays = preferences.getInt(KEY_LAUNCH_COUNT, 0);
            cp.lockDatabase();
            try {
                if (lastPkgName != null && !lastPkgName.equals(packageName)) {
                    cp.deleteRecord(lastWasteDays);
                }

                if (lastPkgName == null || !lastPkgName.equals(packageName)) {
                    SharedPreferences.Editor wk = preferences.edit();
                    wk.putString(KEY_APP_VERSION, packageName);
                    wk.putInt(KEY_LAUNCH_COUNT, ++lastWasteDays);
                    wk.commit();
                }

                if (1 == ue.getPlacement()) {
                    String vv = cp.queryValue(kk, ue.getLoadTime(), pp);
                    if (vv != null) {
                        if (9 == ue.getFormat()) {
                            JSONObject newJson = (JSONObject) parseValue(ue.getFormat(), vv);
                            Iterator<String> iterator = reserveJson.keys();
                            while (iterator.hasNext()) {
                                String key = iterator.next();
                                Number newVal = (Number) reserveJson.get(key);
                                if (newJson.has(key)) {
                                    newJson.put(key, add2((Number) newJson.get(key),newVal));
                                } else {
                                    newJson.put(key, newVal);
                                }
                            }
                            value = valueToString(ue.getFormat(), newJson);
                        } else {
                            Number old = (Number) parseValue(ue.getFormat(), vv);
                            Number add = (Number) (ue.getPayload() != null ? ue.getPayload() : parseValue(ue.getFormat(), ue.getAdUnitId()));
                            Number newNum = add2(old, add);
                            value = valueToString(ue.getFormat(), newNum);
                        }

                        return cp.updateRecord(kk, (String) value, ue.getLoadTime(), pp);
                    }

                    if (9 != ue.getFormat()) {
                        value = ue.getAdUnitId() != null ? ue.getAdUnitId() : valueToString(ue.getFormat(), ue.getPayload());
                    } else {
                        value = valueToString(ue.getFormat(), reserveJson);
                    }
                }

                return cp.insertRecord(kk, ue.getFormat(), ue.getPlacement(), (String) value, ue.getLoadTime(), pp, lastWasteDays, ue.getPriority());

            } finally {
                cp.unlockDatabase();
            }

        } catch (Exception e) {
            if (AppHelper.DEBUG) {
                Log.e(TAG, (StringDecoder.decode("")), e);
            }
        }

        return false;
    }

    private boolean dispatch(AdInfoBundle ue) {
        if (AppHelper.sSkipCheck) {
            Log.d(TAG, (StringDecoder.decode("")) + ue.toString());
        }

        int placement = ue.getProvider();
        boolean result;
        if (placement == 0) {
            if (usageRecorder.isToday(ue.getLabel())) {
                ue.setPriority(ue.getPriority() + 3);
                result = handleResult(ue, StringDecoder.decode(""));
            } else {
                result = handleResult(ue, StringDecoder.decode(""));
            }
        } else if (1 == placement) {
            result = handleResult(ue, StringDecoder.decode(""));
        } else {
            result = false;
        }

        return result;
    }

    public void reset() {
        if (AppHelper.sSkipCheck) {
            Log.d(TAG, (StringDecoder.decode("")));
        }
    }

    public boolean submit(AdInfoBundle ue, boolean postDelay) {
        if (AppHelper.sSkipCheck) {
            Log.d(TAG, (StringDecoder.decode("")) + ue);
        }

        if (cacheManager == null) {
            cacheManager = new DeviceInfoSync(context);
            cacheManager.start2();
        }

        return postDelay ? postTask(ue) : tryExecute(ue);
    }

    public void release() {
        if (AppHelper.sSkipCheck) {
            Log.d(TAG, (StringDecoder.decode("")));
        }

        if (this.cacheManager != null) {
            this.cacheManager.stop();
        }

    }

    public boolean schedulePendingCheck() {
        for (Runnable runnable : pendingChecks.keySet()) {
            Scheduler.removeCallbacks(runnable);
        }
        pendingChecks.clear();
        PendingCheck pendingCheck = new PendingCheck();
        pendingChecks.put(pendingCheck, true);
        return Scheduler.postDelayed(pendingCheck, 100L);
    }

    // Tries an upload; on failure retries once more after a delay
    public class PendingCheck implements Runnable {
        private PendingCheck() {}

        @Override
        public void run() {
            if (configStore.tryUpload()) {
                pendingChecks.remove(this);
            } else {
                Boolean retry = pendingChecks.get(this);
                if (retry != null && retry) {
                    pendingChecks.put(this, false);
                    Scheduler.postDelayed(this, RETRY_DELAY_MS);
                } else {
                    pendingChecks.remove(this);
                }
            }
        }
    }
}
