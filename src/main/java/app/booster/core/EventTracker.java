package app.booster.core;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class EventTracker {

    public  static final String KEY_FIRST = StringDecoder.decode("");
    public  static final String KEY_SECOND = StringDecoder.decode("");
    public  static final String KEY_THIRD = StringDecoder.decode("");
    public  static final String KEY_FOURTH = StringDecoder.decode("");
    public  static final String KEY_FIFTH = StringDecoder.decode("");
    public  static final String KEY_SIXTH = StringDecoder.decode("");
    public  static final String KEY_SEVENTH = StringDecoder.decode("");
    private static final EventTracker INSTANCE;
    private static final Set<String> knownValues;
    public  static final String KEY_EIGHTH = StringDecoder.decode("");
    public  static final String KEY_NINTH = StringDecoder.decode("");
    public  static final String KEY_TENTH = StringDecoder.decode("");
    public  static final String UNKNOWN;
    private Context appContext;

    public EventTracker() {
    }

    public static EventTracker getInstance() {
        return EventTracker.INSTANCE;
    }

    private String normalizeValue(final String value) {
        return (value == null || !EventTracker.knownValues.contains(value)) ? EventTracker.UNKNOWN : value;
    }

    public void init(final Context appContext) {
        this.appContext = appContext.getApplicationContext();
    }

    public void reportBooleanEvent(String eventKey, String statusKey, boolean statusValue) {
        Map<String, String> eventValue = Collections.singletonMap(statusKey, String.valueOf(statusValue));
        MobclickAgent.onEvent(this.appContext, eventKey, eventValue);
    }

    public void reportEvent(final String eventKey) {
        MobclickAgent.onEvent(this.appContext, eventKey);
    }

    public void reportEventWithValue(String eventKey, String valueKey, String value, String extra) {
        Map<String, String> eventValue;
        eventValue = Collections.singletonMap(valueKey, this.normalizeValue(value));
        MobclickAgent.onEvent(this.appContext, eventKey, eventValue);
    }

    static {
        UNKNOWN = StringDecoder.decode("");
        INSTANCE = new EventTracker();
        knownValues = new HashSet<String>();
        EventTracker.knownValues.add(StringDecoder.decode(""));
        EventTracker.knownValues.add(StringDecoder.decode(""));
        EventTracker.knownValues.add(StringDecoder.decode(""));
        EventTracker.knownValues.add(StringDecoder.decode(""));
        EventTracker.knownValues.add(StringDecoder.decode(""));
        EventTracker.knownValues.add(StringDecoder.decode(""));
        EventTracker.knownValues.add(StringDecoder.decode(""));
    }
}
