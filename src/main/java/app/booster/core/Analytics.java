package app.booster.core;

import com.app.booster.app.BoostApplication;
import com.umeng.analytics.MobclickAgent;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The app's Umeng events. */
public class Analytics {
    private static final Analytics INSTANCE = new Analytics();

    public static Analytics getInstance() {
        return INSTANCE;
    }

    /**
     * The event is sent against the application context, so it can be called from any screen.
     */
    public void track(String eventId) {
        MobclickAgent.onEvent(BoostApplication.getInstance(), eventId);
    }

    public void trackEvent(String eventId) {
        track(eventId);
    }

    /**
     * Every value is sent as its String.valueOf text, so a null value arrives as "null". The map
     * itself must not be null.
     */
    public void logEvent(String eventId, Map<String, Object> values) {
        Map<String, String> params = new HashMap<>();
        for (Map.Entry<String, Object> e : values.entrySet()) params.put(e.getKey(), String.valueOf(e.getValue()));
        MobclickAgent.onEvent(BoostApplication.getInstance(), eventId, params);
    }

    public void setUserTag(String tag) {
        MobclickAgent.onEvent(BoostApplication.getInstance(), "user_tag", Collections.singletonMap("tag", tag));
    }

    public void onPhoneStateGranted() {
        track("phone_state_granted");
    }
}
