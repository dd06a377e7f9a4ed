package com.app.booster.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.androidquery.callback.AjaxStatus;
import com.androidquery.callback.BitmapAjaxCallback;
import com.app.booster.R;
import com.baidu.mobads.sdk.api.IBasicCPUData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.androidquery.AQuery;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import app.booster.core.StringDecoder;

public class NativeCPUView extends RelativeLayout {
    public TextView topTextViewNew;
    public TextView topTextView;
    public LinearLayout threeImagesLayout;
    public RelativeLayout bottomLayout;
    public RelativeLayout newLayout;
    public ConstraintLayout bigImageLayout;
    public ImageView bigImage;
    public TextView bottomFirstText;
    public TextView bottomFirstTextNew;
    public TextView bottomSecondTextNew;
    public TextView bottomSecondTextView;
    public ImageView leftImage;
    public ImageView midImage;
    public ImageView rightImage;
    public View rootView;
    public Context context;
    public View dividerLine;
    public ImageView videoPlayIcon;
    public ImageView oldVideoPlayIcon;
    public CardView videoCountCard;
    public TextView videoCountText;
    public ImageView placeholderImage;
    public ImageView bigPicImage;
    /**
     * Title.
     */
    public String title;

    /**
     * Content type.
     */
    public String type;

    /**
     * image组.
     */
    public String firstImageUrl;
    public String secondImageUrl;
    public String thirdImageUrl;

    /**
     * bottom文本.
     */
    public String bottomSecondText;
    public String authorName;

    /**
     * 视频时长.
     */
    public int duration;
    public IBasicCPUData cpuData;
    private static final long SECONDS_PER_MINUTE = 60;
    private static final long SECONDS_PER_HOUR = 3600;
    private static final long SECONDS_PER_DAY = 3600 * 24;
    private static final long SECONDS_PER_MONTH = 3600 * 24 * 30;
    private static final long SECONDS_PER_YEAR = 3600 * 24 * 365;

    public NativeCPUView(Context context) {
        this(context, null);
    }

    public NativeCPUView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeCPUView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    private String formatPlayCount(int playCount) {
        StringBuilder sb = new StringBuilder(StringDecoder.decode(""));
        if (playCount < 0) {
            sb.append(0);
        } else if (playCount < 10 * 1000) {
            sb.append(playCount);
        } else {
            int w = playCount / (10 * 1000);
            sb.append(w);
            int q = playCount % (10 * 1000);
            if (q > 0) {
                sb.append(StringDecoder.decode(""));
                sb.append(q / 1000);
            }
            sb.append(StringDecoder.decode(""));
        }
        return sb.toString();
    }

    private String formatUpdateTime(String rawTime) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(""), Locale.US);
            Date parsedTime = sdf.parse(rawTime);
            if (parsedTime == null) {
                return rawTime;
            }
            long timeMillisStamp = parsedTime.getTime();
            long currentTime = System.currentTimeMillis();
            if (currentTime < timeMillisStamp) {
                return rawTime;
            }
            long differenceSeconds = (currentTime - timeMillisStamp) / 1000;
            if (differenceSeconds < SECONDS_PER_MINUTE) {
                return StringDecoder.decode("");
            }
            if (differenceSeconds < SECONDS_PER_HOUR) {
                return ((int) (differenceSeconds / SECONDS_PER_MINUTE)) + StringDecoder.decode("");
            }
            if (differenceSeconds < SECONDS_PER_DAY) {
                return ((int) (differenceSeconds / SECONDS_PER_HOUR)) + StringDecoder.decode("");
            }
            if (differenceSeconds < SECONDS_PER_MONTH) {
                return ((int) (differenceSeconds / SECONDS_PER_DAY)) + StringDecoder.decode("");
            }
            if (differenceSeconds < SECONDS_PER_YEAR) {
                return ((int) (differenceSeconds / SECONDS_PER_MONTH)) + StringDecoder.decode("");
            }
            int differenceYears = (int) (differenceSeconds / SECONDS_PER_YEAR);
            return differenceYears + StringDecoder.decode("");
        } catch (Throwable e) {
            return rawTime;
        }
    }

    private void initViews(Context context, AttributeSet attrs) {
        this.context = context;
        LayoutInflater inflater = ContextCompat.getSystemService(context, LayoutInflater.class);
        rootView = inflater.inflate(R.layout.news_item_layout, this, true);
        topTextView = (TextView) rootView.findViewById(R.id.top_text_view);
        leftImage = (ImageView) rootView.findViewById(R.id.image_left);
        midImage = (ImageView) rootView.findViewById(R.id.image_mid);
        rightImage = (ImageView) rootView.findViewById(R.id.image_right);
        videoPlayIcon = (ImageView) rootView.findViewById(R.id.video_play);
        bottomFirstText = (TextView) rootView.findViewById(R.id.bottom_first_text);
        bottomSecondTextView = (TextView) rootView.findViewById(R.id.bottom_second_text);
        threeImagesLayout = rootView.findViewById(R.id.ll_three_image);
        bottomLayout = rootView.findViewById(R.id.rl_bottom);
        bigImage = rootView.findViewById(R.id.image_big);
        oldVideoPlayIcon = (ImageView) rootView.findViewById(R.id.video_play_old);
        dividerLine = rootView.findViewById(R.id.v_line);
        newLayout = rootView.findViewById(R.id.rl_new);
        bigImageLayout = rootView.findViewById(R.id.rl_big_image);
        bottomFirstTextNew = rootView.findViewById(R.id.bottom_first_text_new);
        bottomSecondTextNew = rootView.findViewById(R.id.bottom_second_text_new);
        bigPicImage = rootView.findViewById(R.id.image_big_pic);
        topTextViewNew = rootView.findViewById(R.id.top_text_view_new);
        videoCountText = rootView.findViewById(R.id.tx_video_count);
        videoCountCard = rootView.findViewById(R.id.cv_count);
    }

    private void extractImageUrls(IBasicCPUData cpuData) {
        List<String> imageUrls = cpuData.getImageUrls();
        List<String> smallImageUrls = cpuData.getSmallImageUrls();
        if (smallImageUrls != null && smallImageUrls.size() > 2) {
            firstImageUrl = smallImageUrls.get(0);
            secondImageUrl = smallImageUrls.get(1);
            thirdImageUrl = smallImageUrls.get(2);
        } else if (imageUrls != null && imageUrls.size() > 0) {
            firstImageUrl = imageUrls.get(0);
            secondImageUrl = "";
            thirdImageUrl = "";
        } else {
            firstImageUrl = cpuData.getThumbUrl();
            secondImageUrl = "";
            thirdImageUrl = "";
        }
    }

    public void loadImage(View targetView, AQuery imageLoader, String imageUrl, int mode) {
        if (TextUtils.isEmpty(imageUrl)) {
            if (targetView instanceof ImageView) {
                ((ImageView) targetView).setImageResource(R.drawable.image_placeholder);
            } else {
                targetView.setVisibility(GONE);
            }
        } else {
            targetView.setVisibility(VISIBLE);
            if (mode == 1) {
                imageLoader.id(targetView).text(imageUrl);
            } else if (mode == 2) {
                if (targetView instanceof ImageView) {
                    // skip loading once the hosting activity is gone
                    if (!(context instanceof Activity) || !((Activity) context).isDestroyed()) {
                        Glide.with(targetView).load(imageUrl).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(12))).into((ImageView) targetView);
                    }
                } else {
                    imageLoader.id(targetView).image(imageUrl, false, true, 0, 0, new BitmapAjaxCallback() {
                        @Override
                        public void callback(String url, ImageView iv, Bitmap bm, AjaxStatus status) {
                            if (iv.getVisibility() == VISIBLE) {
                                iv.setImageBitmap(bm);
                            }
                        }
                    });
                }
            }

        }
    }

    public void renderLayout(AQuery imageLoader) {
        if (imageLoader == null) {
            return;
        }
        boolean isNews = StringDecoder.decode("").equalsIgnoreCase(type);
        boolean isVideo = StringDecoder.decode("").equalsIgnoreCase(type);

        loadImage(topTextView, imageLoader, title, 1);
        dividerLine.setVisibility(GONE);
        if (TextUtils.isEmpty(secondImageUrl) || TextUtils.isEmpty(thirdImageUrl)) {
            loadImage(bigImage, imageLoader, firstImageUrl, 2);
            leftImage.setVisibility(GONE);
            midImage.setVisibility(GONE);
            rightImage.setVisibility(GONE);
        } else {
            loadImage(leftImage, imageLoader, firstImageUrl, 2);
            loadImage(midImage, imageLoader, secondImageUrl, 2);
            loadImage(rightImage, imageLoader, thirdImageUrl, 2);
            bigImage.setVisibility(GONE);
            newLayout.setVisibility(GONE);
        }
        oldVideoPlayIcon.setVisibility(isVideo ? VISIBLE : GONE);
        loadImage(bottomFirstText, imageLoader, authorName, 1);
        loadImage(bottomSecondTextView, imageLoader, bottomSecondText, 1);
    }

    public void handleClick() {
        if (cpuData != null) {
            cpuData.handleClick(this);
        }
    }

    public void bindData(IBasicCPUData cpuData, AQuery imageLoader) {
        if (cpuData == null) {
            return;
        }
        this.cpuData = cpuData;
        type = cpuData.getType();
        title = cpuData.getTitle();
        extractImageUrls(cpuData);
        if (StringDecoder.decode("").equalsIgnoreCase(type)) {
            authorName = cpuData.getBrandName();
            if (TextUtils.isEmpty(authorName)) {
                authorName = StringDecoder.decode("");
            }
            bottomSecondText = StringDecoder.decode("");
        } else if (StringDecoder.decode("").equalsIgnoreCase(type)) {
            authorName = cpuData.getAuthor();
            bottomSecondText = formatUpdateTime(cpuData.getUpdateTime());
        } else if (StringDecoder.decode("").equalsIgnoreCase(type)) {
            authorName = cpuData.getAuthor();
            bottomSecondText = formatUpdateTime(cpuData.getUpdateTime());
        } else if (StringDecoder.decode("").equalsIgnoreCase(type)) {
            duration = cpuData.getDuration();
            authorName = cpuData.getAuthor();
            bottomSecondText = formatPlayCount(cpuData.getPlayCounts());
        }
        renderLayout(imageLoader);
    }
}
