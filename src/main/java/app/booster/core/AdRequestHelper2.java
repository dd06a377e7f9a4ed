package app.booster.core;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Map;

public class AdRequestHelper2 {

    public static boolean sendAdRequest(Context context, @NonNull String payload, @NonNull String url, String key, int retry) {
        byte[] body = payload.getBytes();
        if (Flags.debugEnabled) {
            Logger.debug(StringDecoder.decode("") + url);
        }
        int ret = RequestDispatcher.getInstance().fetchSync(context, retry, url, body, null, key);

        if (Flags.debugEnabled) {
            Logger.debug(StringDecoder.decode("") + ret);
        }
        return (200 == ret);
    }

    public static boolean sendAdRequestWithBody(Context context, @NonNull String url, byte[] body, Map<String, String> headers, String key, int retry) {
        if (Flags.debugEnabled) {
            Logger.debug(StringDecoder.decode("") + url + StringDecoder.decode("") + body.length);
        }
        int ret = RequestDispatcher.getInstance().fetchSync(context, retry, url, body, headers, key);

        if (Flags.debugEnabled) {
            Logger.debug(StringDecoder.decode("") + ret);
        }
        return (200 == ret);
    }
}
