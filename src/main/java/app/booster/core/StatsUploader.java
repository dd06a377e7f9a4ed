/*
 * Uploads queued statistics events in a single batch. tryUpload goes ahead only when StatsUtils
 * reports the interval expired and no recent upload. uploadPending then reads at most 1000 records
 * in total from up to four providers' EventDatabase queues, taking only providers whose stored key
 * matches the first key found, and merges them into one JSON array for PacketSender. On success
 * each included queue is trimmed through its last fetched id and the upload time is recorded; on a
 * retryable failure StatsUtils.reset is called instead. PacketSender frames a gzipped, partly
 * encrypted header and the gzipped records into one length-prefixed body.
 */
package app.booster.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 待发送的数据库
 * 有网&&需要上传时 开始流程
 * 载入待发送的数据库,并将数据放进对应的bean
 * 将数据放进一个共有的jsonobject，供打包
 * 读取密钥，加密密钥，将密钥和时间放进jsonobject，作为header打包
 * 压缩两个jsonobject，作为请求body
 * 发送，并接收返回信息
 * 根据返回信息，更新待发送队列及上报状态
 */
public final class StatsUploader {
    private static final String TAG = StringDecoder.a("");
    private static final String KEY_DATA = StringDecoder.a("");
    /**
     * The cap covers all providers combined, not each provider.
     */
    private static final int MAX_COUNT = 1000;

    private final ProviderCache dbHelper;
    private final PacketSender sender;
    private final Context context;

    public StatsUploader(Context context) {
        this.context = context;
        this.dbHelper = new ProviderCache(context);
        this.sender = new PacketSender(context);
    }

    private void appendAll(JSONArray to, JSONArray from) throws JSONException {
        for (int i = 0; i < from.length(); i++)
            to.put(from.get(i));
    }

    private boolean uploadPending() {
        // With no network nothing is read or deleted and false is returned, so the events stay
        // queued for a later attempt.
        if (!AppHelper.isNetworkConnected(context)) {
            if (AppHelper.sForceOnline)
                Log.i(TAG, StringDecoder.a(""));
            return false;
        }

        // 数据合并发送，要求数据必须来自同一个key
        Map<String, EventDatabase.RecordBatch> batches = new HashMap<>();
        int remainingCount = MAX_COUNT;
        // tplKey becomes the first provider key found, even if that provider's queue turns out to
        // be empty. Providers with a different key are skipped this round and keep their records.
        String tplKey = null;

        String[] providers = {StringDecoder.a(""), StringDecoder.a(""), StringDecoder.a(""), StringDecoder.a("")};
        // Provider order sets priority, because earlier providers fill the budget first. For
        // example, if the first yields 700 records, the next can give at most 300, and the loop
        // stops once the budget reaches zero.
        for (String provider : providers) {
            if (remainingCount <= 0) {
                break;
            }
            SharedPreferences preferences = context.getSharedPreferences(provider, Context.MODE_PRIVATE);
            String key = preferences.getString(KEY_DATA, null);
            if (key == null)
                continue;

            if (tplKey == null) {
                tplKey = key;
            }
            EventDatabase eventDb = dbHelper.getOrCreate(provider);
            if (eventDb.isEmpty())
                continue;
            // The lock is held only while reading and is released in finally, so an exception in
            // fetchRecords cannot leave the database locked. Records stay in the queue until a
            // send succeeds.
            eventDb.lockDatabase();
            try {
                EventDatabase.RecordBatch eventBatch = eventDb.fetchRecords(remainingCount);
                if (eventBatch != null && eventBatch.getRecords().length() > 0 && tplKey.equals(key)) {
                    JSONArray events = eventBatch.getRecords();
                    remainingCount -= events.length();
                    batches.put(provider, eventBatch);
                }
            } finally {
                eventDb.unlockDatabase();
            }
        }

        if (batches.size() == 0) {
            if (AppHelper.sSkipCheck) {
                Log.d(TAG, StringDecoder.a(""));
            }
            //空数据包，直接返回成功
            return true;
        }

        JSONArray jsonRecords = new JSONArray();
        // Iterating a HashMap's keys joins records from different providers in no fixed order.
        for (String provider : batches.keySet()) {
            EventDatabase.RecordBatch batch = batches.get(provider);
            try {
                appendAll(jsonRecords, batch.getRecords());
            } catch (JSONException e) {
                if (AppHelper.DEBUG)
                    Log.e(TAG, StringDecoder.a(""), e);
            }
        }

        final int statusCode = sender.send(tplKey, jsonRecords.toString());
        // ResultChecker reads the status code from send to decide success and whether a failure is
        // retryable.
        final boolean success = ResultChecker.isSuccess(statusCode);
        if (success) {
            for (String provider : batches.keySet()) {
                EventDatabase db = dbHelper.getOrCreate(provider);
                // The lock is taken again because the read lock was released before sending; each
                // queue is trimmed through the last id fetched for it.
                db.lockDatabase();
                try {
                    db.deleteUpTo(batches.get(provider).getLastId());
                } finally {
                    db.unlockDatabase();
                }
            }
            StatsUtils.updateTimestamp(context);
        } else if (ResultChecker.isRetryable(statusCode)) {
            StatsUtils.reset(context);
        }
        return success;
    }

    public boolean tryUpload() {
        // Both StatsUtils conditions must allow it; otherwise the method returns false without
        // touching the queues.
        if (!StatsUtils.isExpired(context) || StatsUtils.isRecent(context))
            return false;

        return uploadPending();
    }

    /**
     * Builds and posts one upload. The body is a 4-byte big-endian header length, then the gzipped
     * header JSON, then the gzipped records JSON. For example, a 300-byte gzipped header and a
     * 1,000-byte payload give a 1,304-byte body that starts with 00 00 01 2C.
     */
    public static class PacketSender {
        private static final String PATH = StringDecoder.a("");

        private static final String KEY_DEVICE = StringDecoder.a("");
        private static final String KEY_SIGN = StringDecoder.a("");
        private static final String KEY_PAYLOAD = StringDecoder.a("");
        private static final String KEY_TIME_ZONE = StringDecoder.a("");
        private static final String KEY_TIMESTAMP = StringDecoder.a("");
        private static final String KEY_LOCALE = StringDecoder.a("");
        private static final String KEY_DEVICE_ID = StringDecoder.a("");
        private static final String KEY_APP_VERSION = StringDecoder.a("");

        private final SettingsStore keyHelper;

        private final Context context;

        public PacketSender(Context context) {
            this.keyHelper = SettingsStore.getInstance(context);
            this.context = context;
        }

        private void fillHeader(JSONObject headers, String key) throws JSONException {
            // The key is sent both in clear and RSA-encrypted with DiskCacheConfig's key string. A
            // nested payload holding time, the StatsUtils.getBlank value, network type and channel
            // is AES-encrypted with DiskCacheConfig's key bytes.
            String encryptedMsg1 = CryptoUtil.encryptRsa(DiskCacheConfig.getKeyString(), key);
            if (AppHelper.sSkipCheck) {
                Log.d(StringDecoder.a(""), StringDecoder.a(""));
                Log.d(StringDecoder.a(""), StringDecoder.a("") + encryptedMsg1);
            }

            headers.put(KEY_DEVICE, key);
            headers.put(KEY_SIGN, encryptedMsg1);
            JSONObject payload = new JSONObject();
            Calendar calendar = Calendar.getInstance();
            // The timezone ID is added only when the device's raw offset differs from
            // StatsUtils.TIME_ZONE. Inside payload it uses KEY_PAYLOAD, the same name as the outer
            // encrypted field.
            if (calendar.getTimeZone().getRawOffset() != StatsUtils.TIME_ZONE.getRawOffset()) {
                payload.put(KEY_PAYLOAD, calendar.getTimeZone().getID());
            }
            payload.put(KEY_TIMESTAMP, StatsUtils.toSeconds(calendar.getTimeInMillis()));
            payload.put(KEY_LOCALE, StatsUtils.getBlank());
            payload.put(KEY_DEVICE_ID, DeviceInfo3.getNetworkType(context));
            payload.put(KEY_APP_VERSION, ChannelUtils.getChannel(context));
            headers.put(KEY_PAYLOAD, CryptoUtil.encryptAes(payload.toString(), DiskCacheConfig.getKeyBytes()));
        }

        /**
         * 返回 0 正常，返回 -1 参数或数据错误，返回 -5 请求失败
         */
        public int send(final String key, final String jsonObject) {
            // The checks run in order and return -1 at the first failure: missing channel, blank
            // stored AES key, blank data key, blank signed URL. ServiceBridge is started before
            // the key checks, so it starts even when they fail.
            if (TextUtils.isEmpty(ChannelUtils.getChannel(context))) {
                if (AppHelper.sForceOnline)
                    Log.i(StringDecoder.a(""), StringDecoder.a(""));
                return -1;
            }

            String aesKey = keyHelper.getKey();
            ServiceBridge.getInstance(context).start();
            if (AppHelper.sForceOnline)
                Log.i(StringDecoder.a(""), StringDecoder.a(""));
            if (aesKey == null || aesKey.trim().length() == 0)
                return -1;

            if (key == null || key.trim().length() == 0)
                return -1;

            String url = AppHelper.getSignedParams(StringDecoder.a(""), context);
            if (url == null || url.trim().length() == 0)
                return -1;

            new ArrayList<>();
            JSONObject header = new JSONObject();
            try {
                fillHeader(header, key);
            } catch (JSONException e) {
                if (AppHelper.DEBUG)
                    Log.e(StringDecoder.a(""), StringDecoder.a(""), e);
                return -1;
            }

            byte[] bytes;
            try {
                byte[] headerBytes = StatsUtils.gzipToBytes(header.toString());
                byte[] payloadBytes = StatsUtils.gzipToBytes(jsonObject);
                // The extra 4 bytes leave room for the length prefix that intToBytes writes at the
                // start.
                bytes = new byte[headerBytes.length + payloadBytes.length + 4];
                byte[] headerLenArray = intToBytes(headerBytes.length);
                System.arraycopy(headerLenArray, 0, bytes, 0, 4);
                System.arraycopy(headerBytes, 0, bytes, 4, headerBytes.length);
                System.arraycopy(payloadBytes, 0, bytes, headerBytes.length + 4, payloadBytes.length);
            } catch (Exception e) {
                if (AppHelper.DEBUG)
                    Log.e(StringDecoder.a(""), StringDecoder.a(""), e);
                return -1;
            }

            Map<String, String> headers = new HashMap<>();
            // The stored AES key travels in a request header and is itself AES-encrypted with the
            // same DiskCacheConfig key bytes used for the payload.
            headers.put(StringDecoder.a(""), CryptoUtil.encryptAes(aesKey, DiskCacheConfig.getKeyBytes()));
            boolean success = AdRequestHelper2.sendAdRequestWithBody(context, url, bytes, headers, PATH, 69634);
            if (AppHelper.sSkipCheck) {
                Log.d(StringDecoder.a(""), StringDecoder.a("") + success);
            }
            // Only the boolean from sendAdRequestWithBody decides between 0 and -5.
            return !success ? -5 : 0;
        }

        // 大端序写入 4 字节长度
        private byte[] intToBytes(final int integer) {
            byte[] byteArray = new byte[4];
            // For example, 300 (0x0000012C) gives bytes 00 00 01 2C. Masking with 0xff keeps only
            // the low eight bits of each shifted value.
            byteArray[3] = (byte) (integer & 0xff);
            byteArray[2] = (byte) (integer >> 8 & 0xff);
            byteArray[1] = (byte) (integer >> 16 & 0xff);
            byteArray[0] = (byte) (integer >> 24 & 0xff);
            return (byteArray);
        }
    }
}
