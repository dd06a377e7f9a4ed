package app.booster.core;

import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ListenerRegistry implements SdkFacade.ResultCallback {
    private static ListenerRegistry instance;

    private Map<String, CopyOnWriteArrayList<SdkFacade.ResultCallback>> listenersByKey = new LinkedHashMap();

    private ListenerRegistry() {
    }

    public synchronized static ListenerRegistry getInstance() {
        if (instance == null) {
            instance = new ListenerRegistry();
        }
        return instance;
    }

    @Override
    public void onResult(PooledRecord result) {
        if (result == null) {
            return;
        }
        CopyOnWriteArrayList<SdkFacade.ResultCallback> listeners = null;
        synchronized (listenersByKey) {
            listeners = listenersByKey.get(result.className);
            if (listeners == null) {
                return;
            }
        }
        synchronized (listeners) {
            for (SdkFacade.ResultCallback listener : listeners) {
                if (listener == null) {
                    continue;
                }
                listener.onResult(result);
            }
        }
    }

    public boolean addListener(String keyName, SdkFacade.ResultCallback listener) {
        if (listener == null || TextUtils.isEmpty(keyName)) {
            return false;
        }
        CopyOnWriteArrayList<SdkFacade.ResultCallback> listeners = null;
        synchronized (listenersByKey) {
            listeners = listenersByKey.get(keyName);
            if (listeners == null) {
                listeners = new CopyOnWriteArrayList<SdkFacade.ResultCallback>();
                listenersByKey.put(keyName, listeners);
            }
        }
        synchronized (listeners) {
            if (listeners.contains(listener)) {
                return false;
            }
            return listeners.add(listener);
        }
    }

    public boolean removeListener(String keyName, SdkFacade.ResultCallback listener) {
        if (listener == null || TextUtils.isEmpty(keyName)) {
            return false;
        }
        CopyOnWriteArrayList<SdkFacade.ResultCallback> listeners = null;
        synchronized (listenersByKey) {
            listeners = listenersByKey.get(keyName);
            if (listeners == null) {
                return false;
            }
        }
        synchronized (listeners) {
            boolean result = listeners.remove(listener);
            if (listeners.isEmpty()) {
                synchronized (listenersByKey) {
                    listenersByKey.remove(keyName);
                }
            }
            return result;
        }
    }
}
