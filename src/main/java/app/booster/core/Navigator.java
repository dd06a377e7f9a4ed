package app.booster.core;

import android.animation.Animator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.app.booster.R;
import com.app.booster.app.BoostApplication;

public class Navigator {
    private static Navigator instance;
    private static final String EMPTY_TEXT = "";
    private static Context appContext;

    private Navigator() {
        appContext = BoostApplication.getInstance();
    }

    public static Navigator getInstance() {
        if (instance == null) {
            instance = new Navigator();
        }
        return instance;
    }

    private void openMarket() {
        RatePrefs.setRated(true);
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse(StringDecoder.decode("")+BoostApplication.getInstance().getPackageName()));
        appContext.getApplicationContext().startActivity(intent);
        PrefStore2.getInstance().setLastSyncedTime(System.currentTimeMillis());
    }

    private void setupStarRating(View contentView, AlertDialog rateDialog) {
        try {
            ImageView starOne = contentView.findViewById(R.id.star_one);
            ImageView starTwo = contentView.findViewById(R.id.star_two);
            ImageView starThree = contentView.findViewById(R.id.star_three);
            ImageView starFour = contentView.findViewById(R.id.star_four);
            ImageView starFive = contentView.findViewById(R.id.star_five);
            starOne.setEnabled(true);
            starTwo.setEnabled(true);
            starThree.setEnabled(true);
            starFour.setEnabled(true);
            starFive.setEnabled(true);
            starOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PrefStore2.getInstance().setLastSyncedTime(System.currentTimeMillis());
                    starOne.setImageResource(R.drawable.ic_star_solid);
                    starTwo.setImageResource(R.drawable.ic_star_border);
                    starThree.setImageResource(R.drawable.ic_star_border);
                    starFour.setImageResource(R.drawable.ic_star_border);
                    starFive.setImageResource(R.drawable.ic_star_border);

                    if(rateDialog != null && rateDialog.isShowing()) {
                        rateDialog.dismiss();
                    }
                }
            });
            starTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PrefStore2.getInstance().setLastSyncedTime(System.currentTimeMillis());
                    starThree.setImageResource(R.drawable.ic_star_border);
                    starFour.setImageResource(R.drawable.ic_star_border);
                    starFive.setImageResource(R.drawable.ic_star_border);
                    starOne.setImageResource(R.drawable.ic_star_solid);
                    TaskExecutors.postMainDelayed(new Runnable() {
                        @Override
                        public void run() {
                            starTwo.setImageResource(R.drawable.ic_star_solid);
                            if(rateDialog != null && rateDialog.isShowing()) {
                                rateDialog.dismiss();
                            }
                        }
                    }, 100);
                }
            });
            starThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    starFour.setImageResource(R.drawable.ic_star_border);
                    starFive.setImageResource(R.drawable.ic_star_border);
                    starOne.setImageResource(R.drawable.ic_star_solid);
                    TaskExecutors.postMainDelayed(new Runnable() {
                        @Override
                        public void run() {
                            starTwo.setImageResource(R.drawable.ic_star_solid);
                        }
                    }, 100);
                    TaskExecutors.postMainDelayed(new Runnable() {
                        @Override
                        public void run() {
                            starThree.setImageResource(R.drawable.ic_star_solid);
                            if(rateDialog != null && rateDialog.isShowing()) {
                                rateDialog.dismiss();
                            }
                            openMarket();
                        }
                    }, 200);
                }
            });
            starFour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    starFive.setImageResource(R.drawable.ic_star_border);
                    starOne.setImageResource(R.drawable.ic_star_solid);
                    TaskExecutors.postMainDelayed(new Runnable() {
                        @Override
                        public void run() {
                            starTwo.setImageResource(R.drawable.ic_star_solid);
                        }
                    }, 100);
                    TaskExecutors.postMainDelayed(new Runnable() {
                        @Override
                        public void run() {
                            starThree.setImageResource(R.drawable.ic_star_solid);
                        }
                    }, 200);
                    TaskExecutors.postMainDelayed(new Runnable() {
                        @Override
                        public void run() {
                            starFour.setImageResource(R.drawable.ic_star_solid);
                            if(rateDialog != null && rateDialog.isShowing()) {
                                rateDialog.dismiss();
                            }
                            openMarket();
                        }
                    }, 300);
                }
            });
            starFive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    starOne.setImageResource(R.drawable.ic_star_solid);
                    TaskExecutors.postMainDelayed(new Runnable() {
                        @Override
                        public void run() {
                            starTwo.setImageResource(R.drawable.ic_star_solid);
                        }
                    }, 100);
                    TaskExecutors.postMainDelayed(new Runnable() {
                        @Override
                        public void run() {
                            starThree.setImageResource(R.drawable.ic_star_solid);
                        }
                    }, 200);
                    TaskExecutors.postMainDelayed(new Runnable() {
                        @Override
                        public void run() {
                            starFour.setImageResource(R.drawable.ic_star_solid);
                        }
                    }, 300);
                    TaskExecutors.postMainDelayed(new Runnable() {
                        @Override
                        public void run() {
                            starFive.setImageResource(R.drawable.ic_star_solid);
                            if(rateDialog != null && rateDialog.isShowing()) {
                                rateDialog.dismiss();
                            }
                            openMarket();
                        }
                    }, 400);
                }
            });
            starOne.setImageResource(R.drawable.ic_star_solid);
            starTwo.setImageResource(R.drawable.ic_star_solid);
            starThree.setImageResource(R.drawable.ic_star_solid);
            starFour.setImageResource(R.drawable.ic_star_solid);
            starFive.setImageResource(R.drawable.ic_star_solid);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void playScaleInAnimation(ImageView imageView) {
        Animation anim = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(400);
        anim.setFillAfter(true);
        anim.setStartOffset(0);
        imageView.startAnimation(anim);
    }

    public boolean shouldShowRating() {
        if (RatePrefs.isRated()) {
            return false;
        }
        if (!PackageUtils2.isInstalled(BoostApplication.getInstance(), StringDecoder.decode(""))) {
            return false;
        }
        if (!ConnectionFactory.isConnected(BoostApplication.getInstance())) {
            return false;
        }
        if (!RatePrefs.isRateEnabled()) {
            return false;
        }
        long currentTime = System.currentTimeMillis();
        long lastSyncTime = RatePrefs.getLastShowTime();
        int minInterval = RatePrefs.getIntervalHours();
        if(lastSyncTime > 0 && (currentTime - lastSyncTime) < (minInterval * 3600000L)) {
            return false;
        }

        int rateCount = RatePrefs.getShowCount();
        int maxCount = RatePrefs.getMaxShowCount();
        if(rateCount < maxCount) {
            return true;
        }
        return false;
    }

    public void showRateDialog(Activity activity) {
        if (!shouldShowRating()) {
            return;
        }

        if(ActivityChecker.isFinishingOrDestroyed(activity)) {
            return;
        }

        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        View view = LayoutInflater.from(appContext).inflate(R.layout.rate_dialog_layout, null, false);
        LottieAnimationView rateAnimation = view.findViewById(R.id.rate_animation);
        rateAnimation.playAnimation();
        rateAnimation.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                rateAnimation.setVisibility(View.GONE);
                LinearLayout starLayout = view.findViewById(R.id.star_layout);
                starLayout.setVisibility(View.VISIBLE);
                setupStarRating(view, dialog);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        dialog.show();
        RatePrefs.setShowCount(RatePrefs.getShowCount()+1);
        RatePrefs.setLastShowTime(System.currentTimeMillis());
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ScreenUtils2.dipToPx(appContext, 312);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.CENTER);
        window.setContentView(view);
    }
}
