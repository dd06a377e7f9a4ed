package app.booster.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 广播接收器：根据内存、电量和存储情况决定打开哪个页面
 */
public class BatteryCheckReceiver extends BroadcastReceiver {

    private static final String TAG = StringDecoder.a("");
    private static long lastCheckTime;

    private static final int CHECK_MESSAGE = 1000;

    private Context context;
    private final DelayHandler delayHandler = new DelayHandler(this);
    private AtomicLong lastReportTime = new AtomicLong(0);

    @Override
    public void onReceive(Context context, Intent intent) {
        if (AdManager2.getInstance(context).isEnabled()) {
            this.context = context;
            if (IntentMatcher.isTargetIntent(intent)) {
                // 1 秒内只上报一次
                final long currentTime = System.currentTimeMillis();
                if (currentTime - this.lastReportTime.get() > 1000) {
                    EventReporter2.reportAmount(StringDecoder.a(""), StringDecoder.a(""));
                    this.lastReportTime.set(currentTime);
                }
                performCheck();
            }
            else if (IntentMatcher.isAlternateIntent(intent)) {
                final long currentTime = System.currentTimeMillis();

                if (System.currentTimeMillis() - this.lastReportTime.get() > 1000) {
                    EventReporter2.reportAmount(StringDecoder.a(""), StringDecoder.a(""));
                    this.lastReportTime.set(currentTime);
                }
                // 延迟 10s 后再检查
                delayHandler.sendEmptyMessageDelayed(CHECK_MESSAGE, 10000L);
            } else {
                EventReporter2.reportValue(StringDecoder.a(""), StringDecoder.a(""));
            }
        }
    }

    private void performCheck() {
        if (!passThrottle()) {
            Logger6.logInfo(TAG, StringDecoder.a("") + !passThrottle());
            AppLog.logPair(TAG, StringDecoder.a("") + !passThrottle());

            EventReporter2.reportValue(StringDecoder.a(""), StringDecoder.a(""));
            return;
        }

        AdManager2.AdController adController = AdManager2.getInstance(context).getAdController();
        if (adController.isShowing()) {
            AppLog.logPair(TAG, StringDecoder.a(""));
            EventReporter2.reportValue(StringDecoder.a(""), StringDecoder.a(""));
            return;
        }

        if (isMemoryLow(context)) {
            OrderRouter.launch(context, StringDecoder.a(""));
            return;
        }

        if (isBatteryLow(context)) {
            OrderRouter.launch(context, StringDecoder.a(""));
            return;
        }

        if (isLargeDelta(context)) {
            long delta = AppSettings.getInstance().getLastStorageSize() == -1 ? 0 : computeMemoryDelta(context);
            Bundle bundle = new Bundle();
            bundle.putLong(StringDecoder.a(""), delta);
            OrderRouter.launchWithExtras(context, StringDecoder.a(""), bundle);
        } else {
            OrderRouter.launch(context, FeatureGate.getTertiaryValue());
        }
    }

    public static void runCheck(BatteryCheckReceiver receiver) {
        receiver.performCheck();
    }

    /**
     * 判断广播的频率
     */
    private boolean passThrottle() {
        final long currentTime = SystemClock.uptimeMillis();
        // 5 秒内只处理一次
        if ((currentTime - lastCheckTime) <= 5000L) {
            return false;
        }
        lastCheckTime = currentTime;
        return true;
    }

    /**
     * 判断电量是否不高于50%
     */
    private boolean isBatteryLow(Context context) {
        final BatteryManager batteryManager = ContextCompat.getSystemService(context, BatteryManager.class);
        int batteryLevel = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        final String mode = FeatureGate.getContextValue(context);
        AppLog.logPair(TAG, StringDecoder.a("") + batteryLevel + StringDecoder.a("") + mode);
        return batteryLevel <= 50 && StringDecoder.a("").equals(mode);
    }

    /**
     * 判断可用内存占比是否不超过一半
     */
    private boolean isMemoryLow(Context context) {
        long totalMemory = SystemInfo2.getInstance(context).getTotalMemory();
        long availableMemory = SystemInfo2.getInstance(context).getAvailableMemory();
        final float ratio = availableMemory * 1.0f / totalMemory;
        final boolean isMemoryLow = ratio <= 0.5f;
        final String name = FeatureGate.getNameValue();
        AppLog.logPair(TAG, StringDecoder.a("") + totalMemory + StringDecoder.a("") + availableMemory
                + StringDecoder.a("") + ratio + StringDecoder.a("") + isMemoryLow + StringDecoder.a("") + name);
        return isMemoryLow && StringDecoder.a("").equals(name);
    }

    /**
     * 判断存储差值是否不小于 30M
     */
    private boolean isLargeDelta(Context context) {
        final String key = FeatureGate.getStorageValue();
        long delta = computeMemoryDelta(context);
        AppLog.logPair(TAG, StringDecoder.a("") + delta + StringDecoder.a("") + key);
        return delta >= 31457280L && StringDecoder.a("").equals(key);
    }

    private long computeMemoryDelta(Context context) {
        try {
            final long storageSize = AppSettings.getInstance().getLastStorageSize();
            final long ramSize = SystemInfo2.getInstance(context).getStorageStats()[2];
            return ramSize - storageSize;
        } catch (Exception e) {
            return 31457280L;    // 30M
        }
    }

    public static class DelayHandler extends Handler {
        public WeakReference<BatteryCheckReceiver> owner;

        public DelayHandler(BatteryCheckReceiver oldReceiver) {
            owner = new WeakReference<>(oldReceiver);
        }

        @Override
        public void dispatchMessage(Message msg) {
            BatteryCheckReceiver oldMsgReceiver = owner.get();
            if (oldMsgReceiver != null) {
                if (CHECK_MESSAGE == msg.what) {
                    AppLog.logPair(StringDecoder.a(""), StringDecoder.a(""));
                    oldMsgReceiver.performCheck();
                }
            }
        }
    }

}
