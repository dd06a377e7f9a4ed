package app.booster.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.WeakHashMap;

public class BroadcastManager {
    private static final String[] actions;
    private static final String[] dataActions;
    private static final String[] stateActions;
    private static final String[] categoryActions;
    private static final HashSet<String> systemActions;
    private static ActionReceiver actionReceiver;
    private static ActionReceiver schemeReceiver;
    private static ActionReceiver stateReceiver;
    private static HashMap<String, ActionReceiver> dynamicReceivers;
    private static final HashMap<String, WeakHashMap<Listener2, ListenerRecord>> actionListeners;
    public static WeakHashMap<Listener2, ListenerRecord> listeners;
    private static Context appContext;
    private static final boolean debugEnabled;

    public static void unregisterAll() {
        appContext.unregisterReceiver(actionReceiver);
        appContext.unregisterReceiver(schemeReceiver);
        appContext.unregisterReceiver(stateReceiver);
        for (ActionReceiver receiver : dynamicReceivers.values()) {
            if (receiver != null) {
                appContext.unregisterReceiver(receiver);
            }
        }
        dynamicReceivers.clear();
    }

    public static class ListenerRecord {
        public WeakReference<Listener2> listenerRef;
        public HashSet<String> actions = new HashSet<>();
    }

    public interface Listener2 {
        void deliver(Intent intent);
    }

    public static class ActionReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            dispatchBroadcast(intent);
        }
    }

    public static void init(Context context, String[] excludedActions) {
        Context ctx = context.getApplicationContext();
        appContext = ctx;
        for (String action : categoryActions) {
            systemActions.add(action);
        }
        HashSet<String> excluded = new HashSet<>();
        if (excludedActions != null) {
            for (String action : excludedActions) {
                excluded.add(action);
            }
        }
        IntentFilter filter1 = new IntentFilter();
        for (String action : actions) {
            if (!excluded.contains(action)) {
                filter1.addAction(action);
            }
        }
        ctx.registerReceiver(actionReceiver, filter1);
        IntentFilter filter2 = new IntentFilter();
        for (String action : dataActions) {
            if (!excluded.contains(action)) {
                filter2.addAction(action);
            }
        }
        filter2.addDataScheme(StringDecoder.decode(""));
        ctx.registerReceiver(schemeReceiver, filter2);
        IntentFilter filter3 = new IntentFilter();
        for (String action : stateActions) {
            if (!excluded.contains(action)) {
                filter3.addAction(action);
            }
        }
        filter3.addDataScheme(StringDecoder.decode(""));
        ctx.registerReceiver(stateReceiver, filter3);
        DeviceFlags.init(appContext);
    }

    public static void dispatchBroadcast(Intent intent) {
        String action = intent.getAction();
        if (debugEnabled) {
            Logger.info(StringDecoder.decode("") + action + StringDecoder.decode("") + intent);
        }
        boolean systemAction = systemActions.contains(action);
        synchronized (listeners) {
            WeakHashMap<Listener2, ListenerRecord> map = actionListeners.get(action);
            if (map != null) {
                for (Listener2 listener : new ArrayList<>(map.keySet())) {
                    if (debugEnabled) {
                        Logger.info(StringDecoder.decode("") + action + StringDecoder.decode("") + listener);
                    }
                    if (systemAction) {
                        listener.deliver(intent);
                    } else {
                        final Listener2 l = listener;
                        ThreadUtils3.runOnWorker(new Runnable() {
                            @Override
                            public void run() {
                                l.deliver(intent);
                            }
                        });
                    }
                }
            }
        }
    }

    public static void removeListener(Listener2 listener) {
        Logger.info(listener.toString());
        synchronized (listeners) {
            ListenerRecord record = listeners.get(listener);
            if (record != null) {
                listeners.remove(listener);
                if (debugEnabled) {
                    Logger.info(StringDecoder.decode("") + listener + StringDecoder.decode("") + listeners);
                }
                for (String action : record.actions) {
                    WeakHashMap<Listener2, ListenerRecord> map = actionListeners.get(action);
                    if (map != null) {
                        map.remove(listener);
                        if (debugEnabled) {
                            Logger.info(StringDecoder.decode("") + listener + StringDecoder.decode("") + map);
                        }
                    }
                }
            }
        }
    }

    public static boolean registerListener(Listener2 listener, String action) {
        return registerListenerWithCategory(listener, action, null);
    }

    public static boolean registerListenerWithCategory(Listener2 listener, String action, String category) {
        return registerListenerFull(listener, action, category, null);
    }

    public static boolean registerListenerFull(Listener2 listener, String action, String category, String permission) {
        if (listener == null || action == null || action.length() == 0) {
            Logger.error(StringDecoder.decode(""));
            return false;
        }
        boolean defaultAction = false;
        if (category == null && permission == null) {
            boolean isSystem = containsAction(action, actions);
            if (!isSystem) {
                isSystem = containsAction(action, dataActions);
            }
            if (!isSystem) {
                isSystem = containsAction(action, stateActions);
            }
            defaultAction = isSystem;
        }
        if (!defaultAction) {
            String key = StringDecoder.decode("") + action + StringDecoder.decode("") + category + StringDecoder.decode("") + permission + StringDecoder.decode("");
            if (!dynamicReceivers.containsKey(key)) {
                ActionReceiver receiver = new ActionReceiver();
                IntentFilter filter = new IntentFilter();
                filter.addAction(action);
                if (category != null) {
                    filter.addCategory(category);
                }
                if (permission == null) {
                    appContext.registerReceiver(receiver, filter);
                } else {
                    appContext.registerReceiver(receiver, filter, permission, (Handler) null);
                }
                dynamicReceivers.put(key, receiver);
                Logger.info(StringDecoder.decode("") + dynamicReceivers.size() + StringDecoder.decode("") + key);
            }
        }
        synchronized (listeners) {
            ListenerRecord record = listeners.get(listener);
            if (record == null) {
                record = new ListenerRecord();
                listeners.put(listener, record);
            }
            record.listenerRef = new WeakReference<>(listener);
            if (!record.actions.contains(action)) {
                record.actions.add(action);
            }
            WeakHashMap<Listener2, ListenerRecord> map = actionListeners.get(action);
            if (map == null) {
                map = new WeakHashMap<>();
                actionListeners.put(action, map);
                if (debugEnabled) {
                    Logger.info(StringDecoder.decode("") + action + StringDecoder.decode("") + map);
                }
            }
            if (!map.containsKey(listener)) {
                map.put(listener, record);
            }
            if (debugEnabled) {
                Logger.info(StringDecoder.decode("") + listener + StringDecoder.decode("") + record);
            }
        }
        return true;
    }

    private static boolean containsAction(String action, String[] pattern) {
        if (action == null || pattern == null) {
            return false;
        }
        for (String p : pattern) {
            if (action.equals(p)) {
                return true;
            }
        }
        return false;
    }

    public static boolean registerDefaultActions(Listener2 listener) {
        String[] defaultActions = dataActions;
        for (String action : defaultActions) {
            registerListener(listener, action);
        }
        return true;
    }

    public static void unregisterListener(Listener2 listener) {
        removeListener(listener);
    }

    static {
        boolean globalDebug = Flags.debugEnabled;
        debugEnabled = false;
        listeners = new WeakHashMap<>();
        String[] actionArray = new String[17];
        actionArray[0] = StringDecoder.decode("");
        actionArray[1] = StringDecoder.decode("");
        actionArray[2] = StringDecoder.decode("");
        actionArray[3] = StringDecoder.decode("");
        actionArray[4] = StringDecoder.decode("");
        actionArray[5] = StringDecoder.decode("");
        actionArray[6] = StringDecoder.decode("");
        actionArray[7] = StringDecoder.decode("");
        actionArray[8] = StringDecoder.decode("");
        actionArray[9] = StringDecoder.decode("");
        actionArray[10] = StringDecoder.decode("");
        actionArray[11] = StringDecoder.decode("");
        actionArray[12] = StringDecoder.decode("");
        actionArray[13] = StringDecoder.decode("");
        actionArray[14] = StringDecoder.decode("");
        actionArray[15] = StringDecoder.decode("");
        actionArray[16] = StringDecoder.decode("");
        actions = actionArray;
        String[] dataActionArray = new String[6];
        dataActionArray[0] = StringDecoder.decode("");
        dataActionArray[1] = StringDecoder.decode("");
        dataActionArray[2] = StringDecoder.decode("");
        dataActionArray[3] = StringDecoder.decode("");
        dataActionArray[4] = StringDecoder.decode("");
        dataActionArray[5] = StringDecoder.decode("");
        dataActions = dataActionArray;
        String[] stateActionArray = new String[4];
        stateActionArray[0] = StringDecoder.decode("");
        stateActionArray[1] = StringDecoder.decode("");
        stateActionArray[2] = StringDecoder.decode("");
        stateActionArray[3] = StringDecoder.decode("");
        stateActions = stateActionArray;
        String[] categoryActionArray = new String[2];
        categoryActionArray[0] = StringDecoder.decode("");
        categoryActionArray[1] = StringDecoder.decode("");
        categoryActions = categoryActionArray;
        actionReceiver = new ActionReceiver();
        schemeReceiver = new ActionReceiver();
        stateReceiver = new ActionReceiver();
        dynamicReceivers = new HashMap<>();
        actionListeners = new HashMap<>();
        systemActions = new HashSet<>();
    }
}
