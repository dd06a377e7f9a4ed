package app.booster.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.app.booster.R;
import com.app.booster.ad.AutoRefreshAdView;
import com.app.booster.app.BoostApplication;
import com.app.booster.view.ResultNativeAdView;
import com.fl.ad.FLAdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class AdFlowHelper {

    private static final String logTag = StringDecoder.decode("");

    public static void register(Context context) {
        AdRouter.getInstance().attach(context, new AdRouter.CleanSettings() {
            private AutoRefreshAdView adView;

            @Override
            public AdRequestParams createRequest() {
                AdRequestParams convert = new AdRequestParams();
                convert.primaryKey = StringDecoder.decode("");
                convert.secondaryKey = StringDecoder.decode("");
                convert.defaultSlot = AdConfig2.getInstance().getDefaultPlacement();
                convert.tertiaryKey = StringDecoder.decode("");
                return convert;
            }

            @Override
            public void onEvent(String key, JSONObject value) {
                AdLoaderCache.getInstance(context).sendEvent(key, value);
                if (StringDecoder.decode("").equals(key)) {
                    String value1 = value.optString(StringDecoder.decode(""));
                    String value2 = value.optString(StringDecoder.decode(""));
                    if (StringDecoder.decode("").equals(value1)) {
                        if (StringDecoder.decode("").equals(value2)) {
                            EventTracker.getInstance().reportEvent(StringDecoder.decode(""));
                        } else if (StringDecoder.decode("").equals(value2)) {
                            EventTracker.getInstance().reportEvent(StringDecoder.decode(""));
                        }
                    }
                }
            }

            @Override
            public void onIndex(int value) {
            }

            @Override
            public Fragment createFragment(boolean casual, String description, String text, String scene, int requestCode) {
                return ResultFragment.newInstance(false, false, true, true, description, text,
                        context.getResources().getString(R.string.clean_reesult_tip),
                        StringDecoder.decode(casual ? "" : ""),
                        casual ? R.drawable.ic_wx_clean_result : R.drawable.ic_short_video_clean_result,
                        scene, requestCode);
            }

            @Override
            public int levelOf(String level) {
                if (AdConfig2.slotRegistry.containsKey(level))
                    return RiskConfigManager.getConfig(AdConfig2.AdPlacementType.NO_RISK).levelA;
                else
                    return 1;
            }

            @Override
            public boolean isToastShown() {
                return PrefStore2.getInstance().isToastShown();
            }

            @Override
            public boolean isReadyFragment(Fragment fragment) {
                if (null != fragment && fragment instanceof ResultFragment) {
                    return ((ResultFragment) fragment).isReady();
                }
                return false;
            }

            @Override
            public void showAd(@NonNull Activity activity, String key, boolean isCasual, ViewGroup container, @Nullable View.OnClickListener closeListener) {
                if (BoostApplication.shouldShowAd()) {
                    Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + key);
                    if (null == container) {
                        if (AdConfig2.getInstance().getDefaultPlacement().equals(key))
                            AdManager3.getInstance().loadAdWithFlag(activity, !BoostApplication.shouldShowAd() ? "" : key, null, StringDecoder.decode(isCasual ? "" : ""), false);
                    } else {
                        if (null != adView) {
                            ViewGroup viewGroup = (ViewGroup) adView.getParent();
                            if (null != viewGroup)
                                viewGroup.removeView(adView);
                            if (container.getChildCount() > 0)
                                container.removeAllViews();
                            container.addView(adView);
                            if (StringDecoder.decode("").equals(key))
                                AdManager3.getInstance().loadAd5(activity, adView, key, isCasual ? StringDecoder.decode("") : StringDecoder.decode(""));
                            else if (StringDecoder.decode("").equals(key))
                                AdManager3.getInstance().loadAd5(activity, adView, key, isCasual ? StringDecoder.decode("") : StringDecoder.decode(""));
                        } else {
                            adView = new AutoRefreshAdView(activity);
                            if (container.getChildCount() > 0)
                                container.removeAllViews();

                            container.addView(adView);
                            if (StringDecoder.decode("").equals(key)) {
                                AdManager3.getInstance().loadAdWithFlag(activity, key, adView, isCasual ? StringDecoder.decode("") : StringDecoder.decode(""), false);
                            } else if (StringDecoder.decode("").equals(key)) {
                                AdManager3.getInstance().loadAdWithFlag(activity, key, adView, StringDecoder.decode(isCasual ? "" : ""), false);
                            }
                        }
                    }
                }
            }

            @Override
            public void loadAndShow(@NonNull Activity activity, ViewGroup container, String key, String desc) {
                if (BoostApplication.shouldShowAd()) {
                    if (null == activity || activity.isFinishing() || activity.isDestroyed())
                        return;
                    if (null == container)
                        return;
                    int height;
                    if (StringDecoder.decode("").equals(key)) {
                        height = ScreenUtils2.getScreenWidth();
                    } else if (StringDecoder.decode("").equals(key)) {
                        height = (int) (0.85 * ScreenUtils2.getScreenWidth());
                    } else {
                        height = container.getWidth();
                    }

                    FLAdLoader nativeAd = new FLAdLoader.Builder(activity).
                            setExpressHeight(height).
                            setSlotId(key).
                            setPlacement(desc).
                            setGroupId((String) container.getTag()).build();
                    final AtomicBoolean exited = new AtomicBoolean(false);
                    nativeAd.setCallback(new AdCallback() {
                        @Override
                        public void onError(Tag tag) {
                            super.onError(tag);
                            if (!exited.get()) {
                                exited.set(true);
                            }
                        }
                    });

                    nativeAd.attachAutoRefreshAd(activity, container, () -> {
                        return new AdViewHolder(new ResultNativeAdView(activity));
                    }, RiskConfigManager.getConfig(AdConfig2.AdPlacementType.NO_RISK));
                }
            }

            @Override
            public void loadSpecial(@NonNull Activity activity, String key, boolean isCasual) {
                if (BoostApplication.shouldShowAd()) {
                    Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + key);
                    AdManager3.getInstance().showAdWithCallback(activity, null, key, isCasual ? StringDecoder.decode("") : StringDecoder.decode(""), null);
                } else {
                    if (AdConfig2.getInstance().getDefaultPlacement().equals(key)) {
                        AdManager3.getInstance().showAdWithCallback(activity, null, "", isCasual ? StringDecoder.decode("") : StringDecoder.decode(""), null);
                    }
                }
            }

            @Override
            public void setToastShown(boolean toastShown) {
                PrefStore2.getInstance().setToastShown(toastShown);
            }

            @Override
            public void loadWithFlag(@NonNull Activity activity, String loadPosition, boolean isCasual) {
                if (BoostApplication.shouldShowAd()) {
                    Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + loadPosition);
                    if (StringDecoder.decode("").equals(loadPosition)) {
                        adView = new AutoRefreshAdView(activity);
                        AdManager3.getInstance().loadAdWithFlag(activity, loadPosition, adView, StringDecoder.decode(isCasual ? "" : ""), true);
                    } else if (StringDecoder.decode("").equals(loadPosition)) {
                        adView = new AutoRefreshAdView(activity);
                        AdManager3.getInstance().loadAdWithFlag(activity, loadPosition, adView, StringDecoder.decode(isCasual ? "" : ""), true);
                    } else if (AdConfig2.getInstance().getDefaultPlacement().equals(loadPosition)) {
                        AdManager3.getInstance().loadAdWithFlag(activity, !BoostApplication.shouldShowAd() ? "" : loadPosition, null, StringDecoder.decode(isCasual ? "" : ""), true);
                    } else {
                        AdManager3.getInstance().loadAdWithFlag(activity, loadPosition, null, StringDecoder.decode(""), true);
                    }
                }
            }

            @Override
            public void clearAds() {
                AdManager3.getInstance().destroyAd2(StringDecoder.decode(""));
                AdManager3.getInstance().destroyAd2(AdConfig2.getInstance().getDefaultPlacement());
                adView = null;
            }

            @Override
            public Fragment createEmptyFragment(boolean isCasual, String scene, int requestCode) {
                return ResultFragment.newInstance(false, false, true, true,
                        context.getResources().getString(R.string.clean_result_text_phone_completely),
                        null,
                        context.getResources().getString(R.string.try_other_special_function),
                        StringDecoder.decode(isCasual ? "" : ""),
                        isCasual ? R.drawable.ic_wx_clean_result : R.drawable.ic_short_video_clean_result,
                        scene, requestCode);
            }

        });
    }

}
