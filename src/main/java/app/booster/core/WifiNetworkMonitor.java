package app.booster.core;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import androidx.core.content.ContextCompat;

import com.app.booster.R;
import com.app.booster.app.BoostApplication;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WifiNetworkMonitor extends ReminderBase {
    public static final int NOTIFICATION_ID = 201;
    public static final String DEFAULT_TEXT = StringDecoder.decode("");
    public static final String TAG = WifiNetworkMonitor.class.getSimpleName();
    private List<WifiConfiguration> configuredNetworks;
    private int intervalMinutes = 10;

    public WifiNetworkMonitor(String channelId, int restrictedLevel) {
        super(channelId, restrictedLevel);
    }

    private boolean hasConfiguredNetwork(String targetSsid) {
        if (this.configuredNetworks == null) {
            return false;
        }
        for (WifiConfiguration config : this.configuredNetworks) {
            String ssid = config.SSID;
            if (ssid != null && ssid.replace(StringDecoder.decode(""), "").equals(targetSsid)) {
                return true;
            }
        }
        return false;
    }

    private boolean shouldNotify() {
        long lastUsage = AppPrefs2.getUsageTotal(BoostApplication.getInstance());
        if (System.currentTimeMillis() - lastUsage < (intervalMinutes * 60000L)) {
            return false;
        }
        return !hasConfiguredNetwork(ConnectionFactory.getCurrentSsid(BoostApplication.getInstance()));
    }

    private void parseIntervalConfig(String jsonStr) {
        try {
            JSONObject configJson = new JSONObject(jsonStr);
            intervalMinutes = configJson.getInt(StringDecoder.decode(""));
        } catch (JSONException ignored) {
        }
    }

    private void loadIntervalConfig() {
        String configStr = AppPrefs2.getTokenText(BoostApplication.getInstance());
        if (configStr != null) {
            parseIntervalConfig(configStr);
        }
    }

    @Override
    public void cancelNotification(Context context) {
        NotificationManager manager = ContextCompat.getSystemService(context, NotificationManager.class);
        try {
            manager.cancel(NOTIFICATION_ID);
        } catch (RuntimeException exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (shouldNotify()) {
            String reminderText = context.getString(R.string.network_monitor_notification_content);
            showNotification(BoostApplication.getInstance(), reminderText, null);
        }
        loadIntervalConfig();
    }

    @Override
    public void onStart() {
        loadIntervalConfig();
        WifiManager wifiManager = ContextCompat.getSystemService(BoostApplication.getInstance().getApplicationContext(), WifiManager.class);
        configuredNetworks = wifiManager.getConfiguredNetworks();
    }

    @Override
    public void showNotification(Context context, String routineName, String message) {
    }
}
