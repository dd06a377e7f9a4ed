package app.booster.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.LinkedList;
import java.util.List;

public class BatteryMonitor {
    private static final String logTag =
            StringDecoder.decode("");
    public static int criticalLevel = 30;
    public static int lowLevel = 20;
    public static int warningLevel = 10;
    private static BatteryMonitor instance = null;
    private Context appContext;
    private BatteryInfo lastBatteryInfo;
    private List<BatteryListener> listeners = new LinkedList<>();
    private BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            handleIntent(intent);
        }
    };

    private BatteryMonitor(Context context) {
        this.appContext = context.getApplicationContext();
    }

    public static BatteryInfo queryBatteryInfo(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(""));
        Intent intent = context.registerReceiver(null, filter);
        if (intent != null) {
            BatteryInfo info = new BatteryInfo();
            info.level =
                    intent.getIntExtra(StringDecoder.decode(""), 0);
            info.scale =
                    intent.getIntExtra(StringDecoder.decode(""), 100);
            info.status =
                    intent.getIntExtra(StringDecoder.decode(""), 0);
            info.plugged =
                    intent.getIntExtra(StringDecoder.decode(""), 1);
            info.temperature =
                    intent.getIntExtra(StringDecoder.decode(""), 40);
            BatteryInfo.setPercentValue(info, info.scale < 1 ? info.level : info.level * 100 / info.scale);
            // Clamp the computed percentage to 0..100.
            if (BatteryInfo.getPercentValue(info) >= 0 && BatteryInfo.getPercentValue(info) <= 100) {
                info.percent = BatteryInfo.getPercentValue(info);
            } else if (BatteryInfo.getPercentValue(info) < 0) {
                info.percent = 0;
            } else if (BatteryInfo.getPercentValue(info) > 100) {
                info.percent = 100;
            }

            return info;
        } else {
            return null;
        }
    }

    public static BatteryMonitor getInstance(Context context) {
        if (instance == null) {
            synchronized (BatteryMonitor.class) {
                if (instance == null) {
                    instance = new BatteryMonitor(context);
                }
            }
        }

        return instance;
    }

    private void notifyListeners(BatteryInfo batteryInfo) {
        LinkedList<BatteryListener> listeners2 = new LinkedList<>();
        synchronized (listeners) {
            listeners2.addAll(this.listeners);
        }

        for (BatteryListener l : listeners2) {
            if (l != null) {
                l.onBatteryChanged(batteryInfo);
            }
        }

    }

    private void handleIntent(Intent intent) {
        this.updateBatteryInfo(intent);
    }

    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(""));
        Intent intent = this.appContext.registerReceiver(this.batteryReceiver, filter);
        if (intent != null) {
            this.updateBatteryInfo(intent);
        }

    }

    private void unregisterReceiver() {
        try {
            this.appContext.unregisterReceiver(this.batteryReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void updateBatteryInfo(Intent intent) {
        BatteryInfo info = new BatteryInfo();
        info.level = intent.getIntExtra(StringDecoder.decode(""), 0);
        info.scale = intent.getIntExtra(StringDecoder.decode(""), 100);
        info.status = intent.getIntExtra(StringDecoder.decode(""), 0);
        info.plugged = intent.getIntExtra(StringDecoder.decode(""), 1);
        BatteryInfo.setPercentValue(info, info.scale < 1 ? info.level : info.level * 100 / info.scale);
        if (BatteryInfo.getPercentValue(info) >= 0 && BatteryInfo.getPercentValue(info) <= 100) {
            info.percent = BatteryInfo.getPercentValue(info);
        } else if (BatteryInfo.getPercentValue(info) < 0) {
            info.percent = 0;
        } else if (BatteryInfo.getPercentValue(info) > 100) {
            info.percent = 100;
        }

        info.temperature = intent.getIntExtra(StringDecoder.decode(""), 40);
        this.lastBatteryInfo = info;
        Logger6.logVerbose(logTag, StringDecoder.decode("") + info.toString());
        this.notifyListeners(info);
    }

    public BatteryInfo getLastBatteryInfo() {
        return this.lastBatteryInfo;
    }

    public void addListener(BatteryListener listener) {
        synchronized (listeners) {
            if (this.listeners.size() == 0) {
                this.registerReceiver();
            }

            if (!this.listeners.contains(listener)) {
                this.listeners.add(listener);
            }
        }

        BatteryInfo info = this.lastBatteryInfo;
        if (info != null) {
            listener.onBatteryChanged(info);
        }

    }

    public void removeListener(BatteryListener listener) {
        synchronized (listeners) {
            this.listeners.remove(listener);
            if (this.listeners.size() == 0) {
                this.unregisterReceiver();
            }

        }
    }

    public interface BatteryListener {
        void onBatteryChanged(BatteryMonitor.BatteryInfo info);
    }

    public static class BatteryInfo {
        public int level;
        public int scale;
        public int status;
        public int plugged;
        public int percent;
        public int temperature;
        private int percentValue;

        public BatteryInfo() {
        }

        public static int getPercentValue(BatteryMonitor.BatteryInfo info) {
            return info.percentValue;
        }

        public static int setPercentValue(BatteryMonitor.BatteryInfo info, int value) {
            info.percentValue = value;
            return value;
        }

        @Override
        public String toString() {
            return StringDecoder.decode("") + this.level + StringDecoder.decode("") + this.scale + StringDecoder.decode("") + this.status + StringDecoder.decode("") + this.plugged + StringDecoder.decode("") + this.percentValue + StringDecoder.decode("") + this.percent + StringDecoder.decode("") + this.temperature + "}";
        }
    }
}
