package app.booster.core;

import android.content.Context;

import java.nio.charset.StandardCharsets;

/** Posts a report body to the stats server's signed url. */
public class ReportHelper {
    /**
     * Returns whether AdRequestHelper2 reports the post as sent; the body goes as UTF-8 bytes.
     */
    public static boolean send(Context context, String body) {
        String url = AppHelper.getSignedParams(StringDecoder.decode(""), context);
        return AdRequestHelper2.sendAdRequestWithBody(context, url, body.getBytes(StandardCharsets.UTF_8), null, StringDecoder.decode(""), 1);
    }
}
