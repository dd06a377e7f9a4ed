package app.booster.core;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;


public class OrderFlowRouter extends AdTask {

    @Override
    public boolean isReady() {
        return !TextUtils.isEmpty(label = FeatureGate.currentLabel());
    }

    @NonNull
    @Override
    public String getSourceKey() {
        return StringDecoder.decode("");
    }

    @Override
    public void execute() {
        EventReporter2.reportFlagged(label, false);
        AdManager2 adManager2 = AdManager2.getInstance(context);
        boolean forceMode = AdConfig.getInstance().getFlowMode() == 1;
        AdConfig3 config = adManager2.getAdConfig();
        Pair<String, Integer> pair = AdConfig.resolveFirstPage(label, adManager2.getAdConfig().firstPage, adManager2.getAdConfig().firstPageOptions);
        String firstActivity = pair.first;
        boolean isFirstActivityAd = !TextUtils.equals(firstActivity, adManager2.getAdConfig().firstPage);
        boolean isRecoveryAd = pair.second == 2;
        String adKey = forceMode ?
                config.flowConfig :
                config.poolConfig;
        Bundle bundle = new Bundle();
        bundle.putBoolean(StringDecoder.decode(""), isFirstActivityAd);
        bundle.putBoolean(StringDecoder.decode(""), isRecoveryAd);
        AdRequest request = new AdRequest(context, firstActivity,
                label, bundle,
                adKey, forceMode);
        AdLoadHandler adLoader = new AdLoadHandler(request, onPacketCallback, onEventListener);
        adLoader.start(isFirstActivityAd);
    }

    @Override
    public void onFailure(AdRequest request) {
        passToNext();
    }

    @Override
    public void onSuccess(AdRequest request) {
        Bundle bundle = request.getExtras();
        boolean isFirstActivityAd = bundle.getBoolean(StringDecoder.decode(""));
        String adKey = request.getAdKey();
        Class clazz;
        if (isFirstActivityAd) {
            clazz = FlowSplashActivity.class;
        } else {
            if (adKey.equals(StringDecoder.decode("")) || adKey.equals(StringDecoder.decode(""))) {
                clazz = AdSplashActivity.class;
            } else if (adKey.equals(StringDecoder.decode(""))) {
                clazz = FlowFragmentActivity.class;
            } else if (adKey.equals(StringDecoder.decode(""))) {
                clazz = LockScreenActivity2.class;
            } else {
                passToNext();
                return;
            }
        }
        Intent intent = new Intent(context, clazz);
        intent.putExtra(StringDecoder.decode(""), adKey);
        intent.putExtras(bundle);
        AdManager2 adManager2 = AdManager2.getInstance(context);
        adManager2.getAdController().launchActivity(context, clazz, intent);
    }
}
