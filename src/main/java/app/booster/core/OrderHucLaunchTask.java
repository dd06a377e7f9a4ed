package app.booster.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;


import org.json.JSONException;
import org.json.JSONObject;

public class OrderHucLaunchTask extends AdTask {
    private String disabledReason = StringDecoder.decode("");
    private String cooldownReason = StringDecoder.decode("");
    private String allowedReason = StringDecoder.decode("");

    /**
     * 跳转到 YXCOrderHUCActivity 页面
     */
    private void startOrderHuc(Context context, Bundle bundle, String name) {
        if ((isScreenOn(this.context) && !AdManager2.getInstance(this.context).getAdController().isSuppressed())
                || AdManager2.getInstance(context).getAdController().isForced()) {
            Intent i = new Intent();
            i.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
            i.setClass(context, HomeActivity2.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            if (bundle != null) {
                i.putExtras(bundle);
            }
            EventReporter2.reportTitle(StringDecoder.decode(""), name);
            AdManager2.getInstance(context).getAdController().prepare();
            AdManager2.getInstance(context).getAdController().startActivity(context, HomeActivity2.class, i);
        } else {
            EventReporter2.reportWithNumber(StringDecoder.decode(""), name, StringDecoder.decode(""), 2);
            passToNext();
        }
    }

    @Override
    public boolean isReady() {
        label = resolveToken(context);
        return !TextUtils.isEmpty(label);
    }

    @Override
    @NonNull
    public String getSourceKey() {
        return StringDecoder.decode("");
    }

    @Override
    public void execute() {
        EventReporter2.reportFlagged(StringDecoder.decode(""), false);
        AdManager2 adManager = AdManager2.getInstance(context);
        String adKey = (String) AdConfig.resolvePair(label, adManager.getAdConfig().firstKey, adManager.getAdConfig().secondKey).first;
        boolean isLeftSide = !TextUtils.equals(adKey, adManager.getAdConfig().firstKey);
        EventReporter2.reportToTarget(StringDecoder.decode(""), adKey, StringDecoder.decode(""));
        Bundle bundle = new Bundle();
        bundle.putBoolean(StringDecoder.decode(""), isLeftSide);
        boolean finalScreen = AdConfig.getInstance().getMode() == 1;
        String unitId;
        if (!adManager.isEnabled()) {
            AdConfig3 config3 = adManager.getAdConfig();
            if (finalScreen) {
                unitId = config3.wideSlot;
            } else {
                unitId = config3.fallbackSlot;
            }
        } else {
            unitId = "";
        }
        AdRequest request = new AdRequest(context,
                adKey,
                StringDecoder.decode(""),
                bundle,
                unitId,
                AdConfig.getInstance().getMode() == 1);
        new AdLoadHandler(request, this.onPacketCallback, onEventListener).start(isLeftSide);
    }

    @Override
    public void onFailure(AdRequest request) {
        EventReporter2.reportToTarget(StringDecoder.decode(""), request.getKey(), StringDecoder.decode(""));
        passToNext();
    }

    @Override
    public void onSuccess(AdRequest request) {
        EventReporter2.reportToTarget(StringDecoder.decode(""), request.getKey(), StringDecoder.decode(""));
        startOrderHuc(request.getContext(), request.getBundle(), request.getKey());
    }

    public boolean isAllowedFor(String adKey) {
        boolean allowed = false;
        Context appContext = AdManager2.getAppContext();
        if (!NetworkUtils.isNetworkAvailable(appContext)) {
            Logger5.logWarning(tag, StringDecoder.decode(""));
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(StringDecoder.decode(""), disabledReason);
                AdManager2.getInstance(appContext).getListener().reportJson(StringDecoder.decode(""), jsonObject);
            } catch (JSONException ignored) {
            }
            return false;
        } else {
            AdConfig.AdConfigItem item = AdConfig.items.get(adKey);
            if (System.currentTimeMillis() < item.nextTime) {
                if (item.isEnabled()) {
                    allowed = true;
                    Logger5.logWarning(tag, StringDecoder.decode(""));
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put(StringDecoder.decode(""), allowedReason);
                        AdManager2.getInstance(appContext).getListener().reportJson(StringDecoder.decode(""), jsonObject);
                    } catch (JSONException ignored) {
                    }
                } else {
                    Logger5.logWarning(tag, StringDecoder.decode(""));
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put(StringDecoder.decode(""), cooldownReason);
                        AdManager2.getInstance(appContext).getListener().reportJson(StringDecoder.decode(""), jsonObject);
                    } catch (JSONException ignored) {
                    }
                }
            }
            return allowed;
        }
    }

    public String resolveToken(Context context) {
        AdConfig config = AdConfig.getInstance();
        AdConfig.AdConfigItem configItem = AdConfig.items.get(
                StringDecoder.decode(""));
        if (config == null || configItem == null) {
            Logger5.logDebug(tag, StringDecoder.decode(""));
        } else if (AdManager2.getInstance(context).isBlocked()) {
            return "";
        } else {
            config.refresh();
            if (!configItem.isEnabled()) {
                Logger5.logDebug(tag, StringDecoder.decode(""));
            } else if (!AdConfig.getInstance().isAllowedNow()) {
                Logger5.logInfo(tag, StringDecoder.decode(""));
                EventReporter2.reportStatus(StringDecoder.decode(""), StringDecoder.decode(""));
                EventReporter2.reportDetail(StringDecoder.decode(""), StringDecoder.decode(""));
            } else if (!config.isReadyToShow()) {
                Logger5.logDebug(tag, StringDecoder.decode(""));
            } else if (isWithinCooldown()) {
                Logger5.logInfo(tag, StringDecoder.decode(""));
                EventReporter2.reportStatus(StringDecoder.decode(""), StringDecoder.decode(""));
                EventReporter2.reportDetail(StringDecoder.decode(""), StringDecoder.decode(""));
            } else if (!AdConfig.getInstance().canShowIn(context)) {
                Logger5.logInfo(tag, StringDecoder.decode(""));
                EventReporter2.reportStatus(StringDecoder.decode(""), StringDecoder.decode(""));
                EventReporter2.reportDetail(StringDecoder.decode(""), StringDecoder.decode(""));
            } else if (!isAllowedFor(StringDecoder.decode(""))) {
                EventReporter2.reportStatus(StringDecoder.decode(""), StringDecoder.decode(""));
                EventReporter2.reportDetail(StringDecoder.decode(""), StringDecoder.decode(""));
            } else {
                return StringDecoder.decode("");
            }
        }
        return "";
    }

    /**
     * 距离上一次展示广告的时间没有超过规则设定的跨度
     */
    public boolean isWithinCooldown() {
        AdConfig.AdConfigItem configItem = AdConfig.items.get(
                StringDecoder.decode(""));
        return System.currentTimeMillis() - AdConfig.getInstance().getLastShownTime() < configItem.cooldownMinutes * 60 * 1000;
    }
}
