package com.app.booster.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.app.booster.R;

import org.jetbrains.annotations.NotNull;

import app.booster.core.AdListResponse;
import app.booster.core.AppPreferences;
import app.booster.core.CommonUtils;
import com.bumptech.glide.Glide;
import app.booster.core.AdLoaderCache;
import app.booster.core.StringDecoder;

public class DaiLiangExitDialogNativeAdView extends BaseDaiLiang {

    private Context context;
    private AdListResponse.AppInfo2 adData;

    private AppCompatImageView iconView;
    private AppCompatTextView titleView;
    private AppCompatTextView descView;
    private Button ctaButton;
    private ViewGroup videoContainer;
    private ImageView adLogoView;
    private ImageView imagesView;
    private LinearLayout adView;


    public DaiLiangExitDialogNativeAdView(@NonNull @NotNull Context context) {
        super(context);
        init(context);
    }

    public DaiLiangExitDialogNativeAdView(@NonNull @NotNull Context context,
                                          @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DaiLiangExitDialogNativeAdView(@NonNull @NotNull Context context,
                                          @Nullable AttributeSet attrs,
                                          int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        Context wrapper = new ContextThemeWrapper(context, R.style.Theme_AppCompat_Light);
        LayoutInflater.from(wrapper).inflate(R.layout.dai_liang_exit_dialog_native_ad_view, this, true);

        iconView = (AppCompatImageView) findViewById(R.id.iv_icon);
        titleView = (AppCompatTextView) findViewById(R.id.tv_title);
        descView = (AppCompatTextView) findViewById(R.id.tv_desc);
        ctaButton = (Button) findViewById(R.id.mb_button);
        videoContainer = (ViewGroup) findViewById(R.id.video_container);
        imagesView = (ImageView) findViewById(R.id.images);
        adLogoView = (ImageView) findViewById(R.id.ad_logo);

        final FrameLayout adMediaLayout = (FrameLayout) findViewById(R.id.ad_media_layout);
        CommonUtils.runAfterPreDraw(adMediaLayout, () -> {
            ViewGroup.LayoutParams layoutParams = adMediaLayout.getLayoutParams();
            layoutParams.height = adMediaLayout.getWidth() * 9 / 16;
            adMediaLayout.setLayoutParams(layoutParams);
        });

        adView = (LinearLayout) findViewById(R.id.ad_view);
        adView.setOnClickListener(view -> onAdClick(view));

        setBackgroundResource(R.drawable.shape_lock_screen_render_bg);
        bindCachedOrLoad();
    }


    private void onAdClick(View view) {
        // 上报统计事件
        AdListResponse.AppInfo2 adData = (AdListResponse.AppInfo2) AppPreferences.getLockRecord().getItems().get(AppPreferences.getLockRecord().getCount() - 1);
        AdLoaderCache.reportAppClick(StringDecoder.decode(""), adData);
        AdLoaderCache.reportAppClick(adData.getName() + StringDecoder.decode(""), adData);

        Intent intent = new Intent();
        intent.setAction(StringDecoder.decode(""));
        intent.setData(Uri.parse(this.adData.getUrl()));
        context.startActivity(intent);

        AppPreferences.updateNotifyTime();
    }

    /**
     * 绑定广告数据
     */
    @Override
    public void onBindItem(AdListResponse.AppInfo2 data) {
        this.adData = data;
        this.adView.setVisibility(VISIBLE);
        Glide.with(iconView).load(data.getIconUrl()).into(iconView);
        Glide.with(imagesView).load(data.getImageUrl()).into(imagesView);
        titleView.setText(data.getTitle());
        descView.setText(data.getDesc());
    }

}
