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
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.booster.R;

import org.jetbrains.annotations.NotNull;

import app.booster.core.AdListResponse;
import app.booster.core.AppPreferences;
import com.bumptech.glide.Glide;
import app.booster.core.AdLoaderCache;
import app.booster.core.StringDecoder;

public class DLCleanResultNativeAdView extends BaseDaiLiang {
    private AppCompatImageView iconView;
    private AppCompatTextView titleView;
    private AppCompatTextView descriptionView;
    private Button callToActionView;
    private ViewGroup videoContainer;
    private ImageView imagesView;
    private ImageView adLogoView;
    private AdListResponse.AppInfo2 adData;
    private Context context;
    private ConstraintLayout adView;

    public DLCleanResultNativeAdView(@NonNull @NotNull Context context) {
        super(context);
        initViews(context);
    }

    private void initViews(Context context) {
        Context wrapper = new ContextThemeWrapper(context, R.style.Theme_AppCompat_Light);
        LayoutInflater.from(wrapper).inflate(getLayoutId(), this, true);
        this.context = context;
        iconView = findViewById(R.id.iv_icon);
        titleView = findViewById(R.id.tv_title);
        descriptionView = findViewById(R.id.tv_desc);
        callToActionView = findViewById(R.id.mb_button);
        videoContainer = findViewById(R.id.video_container);
        imagesView = findViewById(R.id.images);
        adLogoView = findViewById(R.id.ad_logo);
        setBackgroundResource(R.drawable.shape_lock_screen_render_bg);
        adView = (ConstraintLayout) findViewById(R.id.ad_view);
        adView.setOnClickListener(v -> onAdClicked(v));
        bindCachedOrLoad();
    }

    private void onAdClicked(View v) {
        AdListResponse.AppInfo2 ad =
                AppPreferences.getLockRecord().getItems().get(AppPreferences.getLockRecord().getCount() - 1);
        AdLoaderCache.reportAppClick(StringDecoder.decode(""), ad);
        AdLoaderCache.reportAppClick(String.valueOf(ad.getId()) + StringDecoder.decode(""), ad);
        Intent intent = new Intent();
        intent.setAction(StringDecoder.decode(""));
        intent.setData(Uri.parse(adData.getLinkUrl()));
        context.startActivity(intent);
        AppPreferences.updateNotifyTime();
    }

    @Override
    public void onBindItem(AdListResponse.AppInfo2 adData) {
        adView.setVisibility(View.VISIBLE);
        this.adData = adData;
        Glide.with(this.iconView).load(adData.getIconUrl()).into(this.iconView);
        Glide.with(this.imagesView).load(adData.getImageUrl()).into(this.imagesView);
        titleView.setText(adData.getTitle());
        descriptionView.setText(adData.getDescription());
    }

    public DLCleanResultNativeAdView(@NonNull @NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public DLCleanResultNativeAdView(@NonNull @NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }


    public int getLayoutId() {
        return R.layout.dl_clean_result_native_ad_view;
    }
}
