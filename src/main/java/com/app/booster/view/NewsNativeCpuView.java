package com.app.booster.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.androidquery.AQuery;
import app.booster.core.StringDecoder;
import app.booster.core.TimeUtil;

public class NewsNativeCpuView extends NativeCPUView {
    public static final String TAG = StringDecoder.decode("");

    public NewsNativeCpuView(Context context) {
        super(context);
    }

    public NewsNativeCpuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewsNativeCpuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void renderLayout(AQuery imageLoader) {
        if (imageLoader == null) {
            return;
        }
        boolean isNews = StringDecoder.decode("").equalsIgnoreCase(type);
        boolean isVideo = StringDecoder.decode("").equalsIgnoreCase(type);
        topTextView.setVisibility(VISIBLE);
        bottomFirstText.setVisibility(VISIBLE);
        bottomSecondTextView.setVisibility(VISIBLE);
        loadImage(topTextView, imageLoader, title, 1);
        videoPlayIcon.setVisibility(isVideo ? VISIBLE : GONE);
        loadImage(bottomFirstText, imageLoader, authorName, 1);
        loadImage(bottomSecondTextView, imageLoader, bottomSecondText, 1);
        if (TextUtils.isEmpty(secondImageUrl) || TextUtils.isEmpty(thirdImageUrl)) {
            oldVideoPlayIcon.setVisibility(GONE);
            bigImage.setVisibility(GONE);
            topTextView.setVisibility(GONE);
            newLayout.setVisibility(VISIBLE);
            loadImage(topTextViewNew, imageLoader, title, 1);
            loadImage(bottomFirstTextNew, imageLoader, authorName, 1);
            loadImage(bottomSecondTextNew, imageLoader, bottomSecondText, 1);
            bottomLayout.setVisibility(GONE);
            bottomFirstText.setVisibility(GONE);
            bottomSecondTextView.setVisibility(GONE);
            threeImagesLayout.setVisibility(GONE);
            leftImage.setVisibility(GONE);
            midImage.setVisibility(GONE);
            rightImage.setVisibility(GONE);
            if (isVideo) {
                loadImage(bigPicImage, imageLoader, firstImageUrl, 2);
                videoCountCard.setVisibility(VISIBLE);
                videoCountText.setText(TimeUtil.formatDurationSeconds(duration));
            } else {
                loadImage(bigPicImage, imageLoader, firstImageUrl, 2);
            }
        } else {
            threeImagesLayout.setVisibility(VISIBLE);
            bottomLayout.setVisibility(VISIBLE);
            leftImage.setVisibility(VISIBLE);
            midImage.setVisibility(VISIBLE);
            rightImage.setVisibility(VISIBLE);
            loadImage(leftImage, imageLoader, firstImageUrl, 2);
            loadImage(midImage, imageLoader, secondImageUrl, 2);
            loadImage(rightImage, imageLoader, thirdImageUrl, 2);
            bigImage.setVisibility(GONE);
            newLayout.setVisibility(GONE);
        }
    }
}
