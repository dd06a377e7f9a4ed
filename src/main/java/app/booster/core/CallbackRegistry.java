/*
 * Keeps a process-wide map from non-empty string ids to PairCallback instances, so one part of the
 * code can register a callback under an id and another can look it up or drop it later. Each of
 * the three static methods locks on the shared map, so they can be called from any thread.
 */
package app.booster.core;

import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public class CallbackRegistry {
    /**
     * The LinkedHashMap keeps insertion order and is also the lock object that all three methods
     * synchronize on.
     */
    private static Map<String, SdkFacade.PairCallback> callbacks = new LinkedHashMap<>();

    public static boolean unregister(String id) {
        if (TextUtils.isEmpty(id)) {
            return false;
        }
        synchronized (callbacks) {
            if (callbacks.containsKey(id)) {
                callbacks.remove(id);
                return true;
            }
            return false;
        }
    }

    /**
     * An id that is already taken makes this return false without replacing the stored callback,
     * so the first registration for an id holds until it is unregistered.
     */
    public static boolean register(String id, SdkFacade.PairCallback callback) {
        if (TextUtils.isEmpty(id) || callback == null) {
            return false;
        }
        synchronized (callbacks) {
            if (callbacks.containsKey(id)) {
                return false;
            }
            try {
                callbacks.put(id, callback);
            } catch (NullPointerException e) {
                return false;
            }
            return true;
        }
    }

    public static SdkFacade.PairCallback find(String id) {
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        synchronized (callbacks) {
            if (callbacks.containsKey(id)) {
                return callbacks.get(id);
            }
            return null;
        }
    }
}
