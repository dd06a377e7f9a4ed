package app.booster.core;

import com.androidquery.AQuery;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.app.booster.R;
import com.app.booster.app.BoostApplication;
import com.app.booster.ui.hot.NewsListFragment;
import com.app.booster.view.NewsNativeCpuView;
import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.milavia.ad.sdk.ChannelNativeAds;
import com.milavia.ad.sdk.FunAdSdk;
import com.milavia.ad.sdk.FunNativeAd;
import com.milavia.ad.sdk.FunNativeAd2;
import com.milavia.ad.sdk.FunNativeInfo;
import com.milavia.ad.sdk.FunNativeView;
import com.milavia.ad.sdk.FunSimpleAdInteractionListener;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.ArrayList;
import java.util.List;

public class NewsFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_NEWS = 0;
    public static final int TYPE_AD = 1;

    private static final String TAG = StringDecoder.decode("");
    public static String primaryLabel = StringDecoder.decode("");
    public static String secondaryLabel = StringDecoder.decode("");
    private List<IBasicCPUData> items = new ArrayList<>();
    private Activity activity;
    private RefreshCallback refreshListener;
    private AQuery adLoader;
    private String channelId;
    private int firstAdIndex = 0;
    private int riskAdLimit = 0;
    private boolean hasReportedFive = false;
    private boolean hasReportedTen = false;
    private boolean darkMode = false;
    private NewsListFragment newsFragment;

    public NewsFeedAdapter(Activity activity, NewsListFragment fragment, String channelId) {
        this.newsFragment = fragment;
        this.activity = activity;
        adLoader = new AQuery(activity);
        this.channelId = channelId;
    }

    private void reportFeedDepth(int position) {
        if (position > 5 && !hasReportedFive) {
            hasReportedFive = true;
            AdLoaderCache.getInstance(BoostApplication.getInstance()).saveSetting(
                StringDecoder.decode(""), StringDecoder.decode(""));
        }

        if (position > 10 && !hasReportedTen) {
            AdLoaderCache.getInstance(BoostApplication.getInstance()).saveSetting(
                StringDecoder.decode(""), StringDecoder.decode(""));
            hasReportedTen = true;
        }
    }

    public String getCtaText(FunNativeAd.InteractionType interactionType) {
        if (interactionType == FunNativeAd.InteractionType.TYPE_BROWSE) {
            return activity.getString(R.string.cta_browse);
        } else if (interactionType == FunNativeAd.InteractionType.TYPE_DIAL) {
            return activity.getString(R.string.cta_dial);
        } else if (interactionType == FunNativeAd.InteractionType.TYPE_DOWNLOAD) {
            return activity.getString(R.string.cta_download);
        }
        return null;
    }

    public List<IBasicCPUData> getItemList() {
        return items;
    }

    public void appendItems(List<IBasicCPUData> list, boolean fromCache, boolean clearOld) {
        if (!fromCache && clearOld) {
            items.clear();
        }

        if (items.size() > 0) {
            items.addAll(list);
            notifyItemRangeInserted(items.size() - list.size(), list.size());
        } else {
            items.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void setRefreshListener(RefreshCallback callback) {
        this.refreshListener = callback;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        String adType = items.get(position).getType();
        if (StringDecoder.decode("").equals(adType)) {
            return TYPE_AD;
        }
        return TYPE_NEWS;
    }

    public void setDarkMode(boolean darkMode) {
        this.darkMode = darkMode;
        this.firstAdIndex = RiskConfigManager.getConfig(AdConfig2.AdSlotRegistry.get(
            StringDecoder.decode(darkMode ? "" : ""))).scanLimit;
        this.riskAdLimit = RiskConfigManager.getConfig(AdConfig2.AdPlacementType.SIX_RISK).scanLimit;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NewsItemHolder) {
            NewsItemHolder newsHolder = (NewsItemHolder) holder;
            IBasicCPUData item = items.get(position);
            newsHolder.newsItemView.removeAllViews();
            NewsNativeCpuView view = new NewsNativeCpuView(activity);
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            view.bindData(item, adLoader);
            newsHolder.newsItemView.addView(view);
            newsHolder.newsItemView.setTag(position);
            if (newsFragment.pageIndex == 0) {
                reportFeedDepth(position);
            }

            item.onImpression(newsHolder.newsItemView);

        } else if (holder instanceof SelfRenderAdHolder) {
            SelfRenderAdHolder adHolder = (SelfRenderAdHolder) holder;
            AdPlaceholderItem placeholder = (AdPlaceholderItem) items.get(position);
            NativeAdWrapper adWrapper = placeholder.getWrapper();
            if (adWrapper == null) {
                FunNativeAd2 ad = FunAdSdk.getAdFactory().getNativeAd2(activity,
                    StringDecoder.decode(""));
                if (ad != null) {
                    adWrapper = new NativeAdWrapper(ad);
                    placeholder.loadAd(position, adWrapper,
                        () -> this.notifyDataSetChanged(), newsFragment);
                }
            }

            if (adWrapper != null) {
                adHolder.adContainer.setVisibility(View.VISIBLE);
                adHolder.expressContainer.setVisibility(View.GONE);
                adHolder.loadingLayout.setVisibility(View.GONE);
                adHolder.loadAnimation.setVisibility(View.GONE);
                adHolder.loadAnimation.cancelAnimation();

                FunNativeAd2 ad2 = adWrapper.getNativeAd2();
                if (ad2 != null) {
                    adHolder.adContainer.removeAllViews();
                    FunNativeInfo nativeInfo = ad2.getNativeInfo();
                    if (nativeInfo != null) {
                        adHolder.interactionView.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(nativeInfo.getDescription())) {
                            adHolder.descView.setVisibility(View.GONE);
                        } else {
                            adHolder.descView.setText(nativeInfo.getDescription());
                            adHolder.descView.setVisibility(View.VISIBLE);
                        }

                        if (TextUtils.isEmpty(nativeInfo.getTitle())) {
                            adHolder.titleView.setVisibility(View.GONE);
                        } else {
                            adHolder.titleView.setText(nativeInfo.getTitle());
                            adHolder.titleView.setVisibility(View.VISIBLE);
                        }
                        if (TextUtils.isEmpty(nativeInfo.getIconUrl())) {
                            adHolder.iconView.setVisibility(View.GONE);
                        } else {
                            Glide.with(activity).load(nativeInfo.getIconUrl())
                                .apply(new RequestOptions().override(Integer.MIN_VALUE))
                                .into(adHolder.iconView);
                        }

                        String interText = getCtaText(nativeInfo.getInteractionType());
                        if (interText == null) {
                            adHolder.interactionView.setVisibility(View.GONE);
                        } else {
                            adHolder.interactionView.setText(interText);
                        }
                        View videoView = nativeInfo.getVideoView();
                        if (videoView == null) {
                            adHolder.videoContainer.setVisibility(View.GONE);
                            adHolder.imagesLayout.setVisibility(View.VISIBLE);
                            List<String> images = nativeInfo.getImageUrls();
                            if (images != null) {
                                adHolder.imagesLayout.removeAllViews();
                                for (String url : images) {
                                    ImageView imageView = new ImageView(activity);
                                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                    adHolder.imagesLayout.addView(
                                        imageView, new ViewGroup.LayoutParams(-1, -1));
                                    Glide.with(activity).load(url).into(imageView);
                                }
                            }
                        } else {
                            if (videoView.getParent() != null) {
                                ((ViewGroup) videoView.getParent()).removeAllViews();
                            }
                            adHolder.imagesLayout.setVisibility(View.GONE);
                            adHolder.videoContainer.setVisibility(View.VISIBLE);
                            adHolder.videoContainer.removeAllViews();
                            adHolder.videoContainer.addView(videoView,
                                new ViewGroup.LayoutParams(-1, -1));
                        }

                        ChannelNativeAds channelNativeAds = nativeInfo.getChannelNativeAds();
                        if (channelNativeAds.csjNative != null) {
                            if (adHolder.adLogoView != null) {
                                adHolder.adLogoView.setVisibility(View.VISIBLE);
                                Glide.with(activity.getApplicationContext())
                                    .load(R.drawable.csj_ad_logo)
                                    .apply(new RequestOptions().override(Integer.MIN_VALUE))
                                    .into(adHolder.adLogoView);
                            }
                        } else if (channelNativeAds.ksNative != null) {
                            if (adHolder.adLogoView != null) {
                                adHolder.adLogoView.setVisibility(View.VISIBLE);
                                Glide.with(activity.getApplicationContext())
                                    .load(R.drawable.ks_ad_logo)
                                    .apply(new RequestOptions().override(Integer.MIN_VALUE))
                                    .into(adHolder.adLogoView);
                            }
                        } else if (channelNativeAds.baiduNative != null) {
                            if (adHolder.adLogoView != null) {
                                adHolder.adLogoView.setVisibility(View.VISIBLE);
                                String logoUrl = ((IBasicCPUData) channelNativeAds.baiduNative).getAdLogoUrl();
                                Glide.with(activity.getApplicationContext())
                                    .load(logoUrl)
                                    .apply(new RequestOptions()
                                        .placeholder(R.drawable.baidu_ad_logo)
                                        .override(Integer.MIN_VALUE))
                                    .into(adHolder.adLogoView);
                            }
                        } else {
                            adHolder.adLogoView.setVisibility(View.GONE);
                        }

                        if (channelNativeAds.gdtNative == null) {
                            int childCount = adHolder.adContainer.getChildCount();
                            for (int i = 0; i < childCount; i++) {
                                View child = adHolder.adContainer.getChildAt(i);
                                if (!(child instanceof FunNativeView)
                                    && child.getId() != com.xyz.dom.R.id.express_ad_view) {
                                    child.setVisibility(View.INVISIBLE);
                                }
                            }
                        } else {
                            int childCount = adHolder.adContainer.getChildCount();
                            for (int i = 0; i < childCount; i++) {
                                View child = adHolder.adContainer.getChildAt(i);
                                if (!(child instanceof FunNativeView)
                                    && child.getId() != com.xyz.dom.R.id.express_ad_view) {
                                    child.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                        AdViewBinder binder = new AdViewBinder(
                            ad2, adHolder.clickableViews, adHolder.interactionViews);
                        ViewGroup parent = (ViewGroup) adHolder.expressAdView.getParent();
                        if (parent != null) {
                            parent.removeAllViews();
                        }

                        FunNativeView funNativeView = FunNativeView.inflate(
                            activity, adHolder.expressAdView);
                        adHolder.adContainer.addView(funNativeView);
                        binder.setFunNativeView(funNativeView);
                        AdPositionHelper.reportLoad(StringDecoder.decode(""),
                            channelId + StringDecoder.decode(""),
                            StringDecoder.decode(""), false);
                        ad2.show(activity, binder,
                            StringDecoder.decode(""),
                            new NativeAdBinder(activity, nativeInfo.getChannelNativeAds(),
                                channelId + StringDecoder.decode(""),
                                new AdInteractionListener(channelId)));
                    } else if (ad2.getNativeType() == FunNativeAd2.NativeType.EXPRESS) {
                        adHolder.expressContainer.removeAllViews();
                        adHolder.adContainer.setVisibility(View.GONE);
                        adHolder.expressContainer.setVisibility(View.VISIBLE);
                        AdPositionHelper.reportLoad(StringDecoder.decode(""),
                            channelId + StringDecoder.decode(""),
                            StringDecoder.decode(""), false);
                        ad2.show(activity,
                            new AdViewHolder.ExpressAdRenderer(
                                ad2, adHolder.expressContainer),
                            StringDecoder.decode(""),
                            new AdInteractionListener(channelId));
                    }
                } else {
                    FunNativeAd ad1 = adWrapper.getNativeAd();

                    adHolder.loadingLayout.setVisibility(View.GONE);
                    adHolder.loadAnimation.cancelAnimation();
                    adHolder.itemView.setVisibility(View.VISIBLE);
                    adHolder.adContainer.setVisibility(View.VISIBLE);
                    adHolder.interactionView.setVisibility(View.VISIBLE);

                    if (TextUtils.isEmpty(ad1.getTitle())) {
                        adHolder.titleView.setVisibility(View.GONE);
                    } else {
                        adHolder.titleView.setText(ad1.getTitle());
                        adHolder.titleView.setVisibility(View.VISIBLE);
                    }
                    if (TextUtils.isEmpty(ad1.getDescription())) {
                        adHolder.descView.setVisibility(View.GONE);
                    } else {
                        adHolder.descView.setText(ad1.getDescription());
                        adHolder.descView.setVisibility(View.VISIBLE);
                    }
                    if (TextUtils.isEmpty(ad1.getIconUrl())) {
                        adHolder.iconView.setVisibility(View.GONE);
                    } else {
                        Glide.with(activity).load(ad1.getIconUrl())
                            .apply(new RequestOptions().override(Integer.MIN_VALUE))
                            .into(adHolder.iconView);
                    }
                    String interText = getCtaText(ad1.getInteractionType());
                    if (interText == null) {
                        adHolder.interactionView.setVisibility(View.GONE);
                    } else {
                        adHolder.interactionView.setText(interText);
                    }

                    View videoView = ad1.getVideoView();
                    if (videoView == null) {
                        adHolder.videoContainer.setVisibility(View.GONE);
                        adHolder.imagesLayout.setVisibility(View.VISIBLE);
                        List<String> images = ad1.getImageUrls();
                        if (images != null) {
                            adHolder.imagesLayout.removeAllViews();
                            for (String url : images) {
                                ImageView imageView = new ImageView(activity);
                                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                adHolder.imagesLayout.addView(
                                    imageView, new ViewGroup.LayoutParams(-1, -1));
                                Glide.with(activity).load(url).into(imageView);
                            }
                        }
                    } else {
                        if (videoView.getParent() != null) {
                            ((ViewGroup) videoView.getParent()).removeAllViews();
                        }
                        adHolder.imagesLayout.setVisibility(View.GONE);
                        adHolder.videoContainer.setVisibility(View.VISIBLE);
                        adHolder.videoContainer.removeAllViews();
                        adHolder.videoContainer.addView(videoView,
                            new ViewGroup.LayoutParams(-1, -1));
                    }
                    ChannelNativeAds channelNativeAds = ad1.getChannelNativeAds();
                    if (channelNativeAds.csjNative != null) {
                        if (adHolder.adLogoView != null) {
                            adHolder.adLogoView.setVisibility(View.VISIBLE);
                            Glide.with(activity.getApplicationContext())
                                .load(R.drawable.csj_ad_logo)
                                .apply(new RequestOptions().override(Integer.MIN_VALUE))
                                .into(adHolder.adLogoView);
                        }
                    } else if (channelNativeAds.ksNative != null) {
                        if (adHolder.adLogoView != null) {
                            adHolder.adLogoView.setVisibility(View.VISIBLE);
                            Glide.with(activity.getApplicationContext())
                                .load(R.drawable.ks_ad_logo)
                                .apply(new RequestOptions().override(Integer.MIN_VALUE))
                                .into(adHolder.adLogoView);
                        }
                    } else if (channelNativeAds.baiduNative != null) {
                        if (adHolder.adLogoView != null) {
                            adHolder.adLogoView.setVisibility(View.VISIBLE);
                            String logoUrl = ((IBasicCPUData) channelNativeAds.baiduNative).getAdLogoUrl();
                            Glide.with(activity.getApplicationContext())
                                .load(logoUrl).apply(new RequestOptions()
                                    .placeholder(R.drawable.baidu_ad_logo)
                                    .override(Integer.MIN_VALUE))
                                .into(adHolder.adLogoView);
                        }
                    } else {
                        adHolder.adLogoView.setVisibility(View.GONE);
                    }
                    if (channelNativeAds.gdtNative == null) {
                        int childCount = adHolder.adContainer.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            View child = adHolder.adContainer.getChildAt(i);
                            if (!(child instanceof FunNativeView)
                                && child.getId() != com.xyz.dom.R.id.express_ad_view) {
                                child.setVisibility(View.INVISIBLE);
                            }
                        }
                    } else {
                        int childCount = adHolder.adContainer.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            View child = adHolder.adContainer.getChildAt(i);
                            if (!(child instanceof FunNativeView)
                                && child.getId() != com.xyz.dom.R.id.express_ad_view) {
                                child.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    AdPositionHelper.reportLoad(StringDecoder.decode(""),
                        channelId + StringDecoder.decode(""),
                        StringDecoder.decode(""), false);
                    ad1.show(activity, adHolder.expressAdView, adHolder.clickableViews,
                        adHolder.interactionViews,
                        new NativeAdBinder(activity, channelNativeAds,
                            channelId + StringDecoder.decode(""),
                            new AdInteractionListener(channelId)));
                }
            } else {
                if (AdGate.isDisabled()) {
                    adHolder.adContainer.setVisibility(View.GONE);
                    adHolder.loadingLayout.setVisibility(View.GONE);
                    adHolder.loadAnimation.setVisibility(View.GONE);
                } else {
                    adHolder.adContainer.setVisibility(View.INVISIBLE);
                    adHolder.loadingLayout.setVisibility(View.VISIBLE);
                    adHolder.loadAnimation.setVisibility(View.VISIBLE);
                    adHolder.loadAnimation.playAnimation();
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_NEWS:
                return new NewsItemHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_feed_item, parent, false));
            case TYPE_AD:
                return new SelfRenderAdHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.new_item_self_render_ad_view, parent, false));
        }
        return null;
    }

    public interface RefreshCallback {
        void onRefresh();
    }

    public class BaseHolder extends RecyclerView.ViewHolder {
        public BaseHolder(View view) {
            super(view);
        }
    }

    public class SelfRenderAdHolder extends BaseHolder {
        public TextView titleView;
        public TextView descView;
        public ImageView iconView;
        public LinearLayout imagesLayout;
        public ImageView adLogoView;
        public FrameLayout videoContainer;
        public TextView interactionView;
        public ConstraintLayout expressAdView;
        public RelativeLayout loadingLayout;
        public LottieAnimationView loadAnimation;
        public NativeAdContainer adContainer;
        public NativeAdContainer expressContainer;

        public List<View> clickableViews = new ArrayList<>();
        public List<View> interactionViews = new ArrayList<>();

        public SelfRenderAdHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(com.xyz.dom.R.id.title);
            descView = itemView.findViewById(com.xyz.dom.R.id.desc);
            iconView = itemView.findViewById(com.xyz.dom.R.id.icon);
            imagesLayout = itemView.findViewById(com.xyz.dom.R.id.images);
            adLogoView = itemView.findViewById(com.xyz.dom.R.id.ad_logo);
            videoContainer = itemView.findViewById(com.xyz.dom.R.id.video_container);
            interactionView = itemView.findViewById(com.xyz.dom.R.id.interaction);
            expressAdView = itemView.findViewById(com.xyz.dom.R.id.express_ad_view);
            loadingLayout = itemView.findViewById(R.id.rl_load);
            loadAnimation = itemView.findViewById(R.id.load_animation);
            adContainer = itemView.findViewById(R.id.ad_container);
            expressContainer = itemView.findViewById(R.id.ad_express);

            clickableViews.add(expressAdView);
            clickableViews.add(interactionView);
            clickableViews.add(videoContainer);
            clickableViews.add(imagesLayout);
            clickableViews.add(iconView);
            clickableViews.add(descView);
            clickableViews.add(titleView);
            clickableViews.add(adContainer);

            interactionViews.add(interactionView);
        }
    }

    public static class AdInteractionListener extends FunSimpleAdInteractionListener {
        private String channel;

        public AdInteractionListener(String channelId) {
            this.channel = channelId;
        }

        @Override
        public void onAdShow(String channel, String key, String ref) {
            super.onAdShow(channel, key, ref);
            AdPositionHelper.reportShow(channel,
                this.channel + StringDecoder.decode(""),
                StringDecoder.decode(""), false, 0);
        }

        @Override
        public void onAdClicked(String channel, String key, String ref) {
            super.onAdClicked(channel, key, ref);
            AdPositionHelper.reportClick(channel,
                this.channel + StringDecoder.decode(""),
                StringDecoder.decode(""));
        }

        @Override
        public void onAdError(String error) {
            super.onAdError(error);
            AdPositionHelper.reportError(error, StringDecoder.decode(""),
                channel + StringDecoder.decode(""),
                StringDecoder.decode(""), false, 0);
        }
    }

    public class NewsItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RelativeLayout newsItemView;

        public NewsItemHolder(View view) {
            super(view);
            newsItemView = view.findViewById(R.id.news_item_view);
            newsItemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = (int) view.getTag();
            IBasicCPUData item = items.get(position);
            item.handleClick(view);
        }
    }
}
