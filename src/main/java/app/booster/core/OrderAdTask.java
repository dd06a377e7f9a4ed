package app.booster.core;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;


public class OrderAdTask extends AdTask {
   @Override
   @NonNull
   public String getSourceKey() {
      return StringDecoder.decode("");
   }

   @Override
   public void execute() {
      EventReporter2.reportFlagged(StringDecoder.decode(""), false);
      String adUnitId = AdManager2.getInstance(context).getAdConfig().adUnitId;
      Bundle bundle = new Bundle();
      boolean isH5 = (AdConfig.getInstance().getShowMode() == 1);
      bundle.putBoolean(StringDecoder.decode(""), false);
      AdRequest request = new AdRequest(context, adUnitId, StringDecoder.decode(""), bundle, "", isH5);
      new AdLoadHandler(request, onPacketCallback, onEventListener).start(false);
   }

   @Override
   public boolean isReady() {
      this.label = resolveAdUnit();
      return !TextUtils.isEmpty(label);
   }

   @Override
   public void onSuccess(AdRequest adRequest) {
      AdManager2.AdController adController = AdManager2.getInstance(context).getAdController();
      adController.showInterstitial(context, AdManager2.getInstance(context).getAdConfig().interstitialAdId, new FrameLayout(context), true, new AdManager2.AdListener() {
         @Override
         public void onAdClose() {
            AdCallbackHelper.onAdClose(this);
         }

         @Override
         public void onAdClicked() {
            AdCallbackHelper.onAdClicked(this);
         }

         @Override
         public void onAdLoaded() {
            EventReporter2.reportTitle(StringDecoder.decode(""), AdManager2.getInstance(context).getAdConfig().interstitialAdId);
            Intent intent = new Intent(context, UnlockDialogActivity.class);
            intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
            AdManager2.getInstance(context).getAdController().startAdActivity(context, UnlockDialogActivity.class, intent);
         }

         @Override
         public void onError(String str) {
            // Fall back to the already loaded ad unit, otherwise hand over to the next task
            if (adController.isAdReady(AdManager2.getInstance(context).getAdConfig().adUnitId)) {
               EventReporter2.reportTitle(StringDecoder.decode(""), AdManager2.getInstance(context).getAdConfig().adUnitId);
               Intent intent = new Intent(context, UnlockDialogActivity.class);
               intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
               adController.startAdActivity(context, UnlockDialogActivity.class, intent);
            } else {
               EventReporter2.reportStatus(StringDecoder.decode(""), StringDecoder.decode(""));
               EventReporter2.reportDetail(StringDecoder.decode(""), StringDecoder.decode(""));
               AdLoadHandler.resumeAds();
               passToNext();
            }
         }

         @Override
         public void onShow() {
            AdCallbackHelper.onShow(this);
         }
      }, null, StringDecoder.decode(""));
   }

   @Override
   public void onFailure(AdRequest request) {
      onSuccess(request);
   }

   // Returns an empty string when any of the scene conditions blocks the ad
   public String resolveAdUnit() {
      AdConfig adConfig = AdConfig.getInstance();
      AdConfig.SceneConfig config = AdConfig.sceneConfigs.get(StringDecoder.decode(""));
      if (adConfig == null || config == null) {
         Logger6.logDebug(tag, StringDecoder.decode(""));
         return "";
      } else {
         adConfig.refresh();
         if (!config.isEnabled()) {
            Logger6.logDebug(tag, StringDecoder.decode(""));
            return "";
         } else if (adConfig.isRestricted()) {
            Logger6.logDebug(tag, StringDecoder.decode(""));
            return "";
         } else if (!adConfig.isAvailable()) {
            Logger6.logDebug(tag, StringDecoder.decode(""));
            return "";
         } else if (!adConfig.canShow()) {
            Logger6.logInfo(tag, StringDecoder.decode(""));
            return "";
         } else {
            return StringDecoder.decode("");
         }
      }
   }
}
