package app.booster.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.booster.R;
import com.app.booster.ad.AutoRefreshAdView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentHotNewsBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout backMain;

    @NonNull
    public final FrameLayout cardAdView;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final TextView completeTextNumber;

    @NonNull
    public final CoordinatorLayout containerHotNews;

    @NonNull
    public final CardView cvPermissionTip;

    @NonNull
    public final HeaderBarBinding headerBar;

    @NonNull
    public final RelativeLayout headerTopContainer;

    @NonNull
    public final TextView lockScreenCurrentTime;

    @NonNull
    public final TextView lockScreenMonthDay;

    @NonNull
    public final ImageView lockScreenSwitch;

    @NonNull
    public final TextView lockScreenWeekDay;

    @NonNull
    public final View mainFragmentStatusView;

    @NonNull
    public final AutoRefreshAdView nativeAdHeaderResult;

    @NonNull
    public final TextView newBoost;

    @NonNull
    public final TextView newCopywriting;

    @NonNull
    public final RelativeLayout newNavigation;

    @NonNull
    public final ImageView newPictures;

    @NonNull
    public final TextView newTitle;

    @NonNull
    public final AppBarLayout resultPageTop;

    @NonNull
    public final FrameLayout rlNativeAd;

    @NonNull
    public final ShimmerFrameLayout shFl;

    @NonNull
    public final TabLayout tabLayoutHotNews;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FrameLayout toolbar;

    @NonNull
    public final RelativeLayout topHeaderLockContainer;

    @NonNull
    public final RelativeLayout topHeaderResultContainer;

    @NonNull
    public final TextView tvPermissionTip;

    @NonNull
    public final TextView txClose;

    @NonNull
    public final ViewPager viewPagerHotNews;

    @NonNull
    public final View whiteBgView;

    @NonNull
    public final FrameLayout whiteToolbar;

    private FragmentHotNewsBinding2(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout backMain, @NonNull FrameLayout cardAdView,
            @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull TextView completeTextNumber,
            @NonNull CoordinatorLayout containerHotNews, @NonNull CardView cvPermissionTip,
            @NonNull HeaderBarBinding headerBar, @NonNull RelativeLayout headerTopContainer,
            @NonNull TextView lockScreenCurrentTime, @NonNull TextView lockScreenMonthDay,
            @NonNull ImageView lockScreenSwitch, @NonNull TextView lockScreenWeekDay,
            @NonNull View mainFragmentStatusView, @NonNull AutoRefreshAdView nativeAdHeaderResult,
            @NonNull TextView newBoost, @NonNull TextView newCopywriting,
            @NonNull RelativeLayout newNavigation, @NonNull ImageView newPictures,
            @NonNull TextView newTitle, @NonNull AppBarLayout resultPageTop,
            @NonNull FrameLayout rlNativeAd, @NonNull ShimmerFrameLayout shFl,
            @NonNull TabLayout tabLayoutHotNews,
            @NonNull FrameLayout toolbar,
            @NonNull RelativeLayout topHeaderLockContainer,
            @NonNull RelativeLayout topHeaderResultContainer,
            @NonNull TextView tvPermissionTip, @NonNull TextView txClose,
            @NonNull ConstraintLayout rootLayout,
            @NonNull ViewPager viewPagerHotNews, @NonNull View whiteBgView,
            @NonNull FrameLayout whiteToolbar) {
        this.rootView = rootView;
        this.backMain = backMain;
        this.cardAdView = cardAdView;
        this.collapsingToolbar = collapsingToolbar;
        this.completeTextNumber = completeTextNumber;
        this.containerHotNews = containerHotNews;
        this.cvPermissionTip = cvPermissionTip;
        this.headerBar = headerBar;
        this.headerTopContainer = headerTopContainer;
        this.lockScreenCurrentTime = lockScreenCurrentTime;
        this.lockScreenMonthDay = lockScreenMonthDay;
        this.lockScreenSwitch = lockScreenSwitch;
        this.lockScreenWeekDay = lockScreenWeekDay;
        this.mainFragmentStatusView = mainFragmentStatusView;
        this.nativeAdHeaderResult = nativeAdHeaderResult;
        this.newBoost = newBoost;
        this.newCopywriting = newCopywriting;
        this.newNavigation = newNavigation;
        this.newPictures = newPictures;
        this.newTitle = newTitle;
        this.resultPageTop = resultPageTop;
        this.rlNativeAd = rlNativeAd;
        this.shFl = shFl;
        this.tabLayoutHotNews = tabLayoutHotNews;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.topHeaderLockContainer = topHeaderLockContainer;
        this.topHeaderResultContainer = topHeaderResultContainer;
        this.tvPermissionTip = tvPermissionTip;
        this.txClose = txClose;
        this.viewPagerHotNews = viewPagerHotNews;
        this.whiteBgView = whiteBgView;
        this.whiteToolbar = whiteToolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHotNewsBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHotNewsBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_ibu_hot_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHotNewsBinding2 bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.back_main;
            RelativeLayout backMain = rootView.findViewById(id);
            if (backMain == null) {
                break missingId;
            }

            id = R.id.cardAdView;
            FrameLayout cardAdView = rootView.findViewById(id);
            if (cardAdView == null) {
                break missingId;
            }

            id = R.id.collapsing_toolbar_layout;
            CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.completeTextNumber;
            TextView completeTextNumber = rootView.findViewById(id);
            if (completeTextNumber == null) {
                break missingId;
            }

            id = R.id.containerHotNewsFragment;
            CoordinatorLayout containerHotNews = rootView.findViewById(id);
            if (containerHotNews == null) {
                break missingId;
            }

            id = R.id.cv_permission_tip;
            CardView cvPermissionTip = rootView.findViewById(id);
            if (cvPermissionTip == null) {
                break missingId;
            }

            id = R.id.header_bar;
            View headerBar = rootView.findViewById(id);
            if (headerBar == null) {
                break missingId;
            }
            HeaderBarBinding binding_headerBar = HeaderBarBinding.bind(headerBar);

            id = R.id.headerTopContainer;
            RelativeLayout headerTopContainer = rootView.findViewById(id);
            if (headerTopContainer == null) {
                break missingId;
            }

            id = R.id.lock_screen_current_time;
            TextView lockScreenCurrentTime = rootView.findViewById(id);
            if (lockScreenCurrentTime == null) {
                break missingId;
            }

            id = R.id.lock_screen_month_day;
            TextView lockScreenMonthDay = rootView.findViewById(id);
            if (lockScreenMonthDay == null) {
                break missingId;
            }

            id = R.id.lock_screen_switch;
            ImageView lockScreenSwitch = rootView.findViewById(id);
            if (lockScreenSwitch == null) {
                break missingId;
            }

            id = R.id.lock_screen_week_day;
            TextView lockScreenWeekDay = rootView.findViewById(id);
            if (lockScreenWeekDay == null) {
                break missingId;
            }

            id = R.id.main_fragment_status_view;
            View mainFragmentStatusView = rootView.findViewById(id);
            if (mainFragmentStatusView == null) {
                break missingId;
            }

            id = R.id.nativeAdHeaderResultPage;
            AutoRefreshAdView nativeAdHeaderResult = rootView.findViewById(id);
            if (nativeAdHeaderResult == null) {
                break missingId;
            }

            id = R.id.new_boost;
            TextView newBoost = rootView.findViewById(id);
            if (newBoost == null) {
                break missingId;
            }

            id = R.id.new_copywriting;
            TextView newCopywriting = rootView.findViewById(id);
            if (newCopywriting == null) {
                break missingId;
            }

            id = R.id.new_navigation;
            RelativeLayout newNavigation = rootView.findViewById(id);
            if (newNavigation == null) {
                break missingId;
            }

            id = R.id.new_pictures;
            ImageView newPictures = rootView.findViewById(id);
            if (newPictures == null) {
                break missingId;
            }

            id = R.id.new_title;
            TextView newTitle = rootView.findViewById(id);
            if (newTitle == null) {
                break missingId;
            }

            id = R.id.resultPageTop;
            AppBarLayout resultPageTop = rootView.findViewById(id);
            if (resultPageTop == null) {
                break missingId;
            }

            id = R.id.rl_native_ad;
            FrameLayout rlNativeAd = rootView.findViewById(id);
            if (rlNativeAd == null) {
                break missingId;
            }

            id = R.id.sh_fl;
            ShimmerFrameLayout shFl = rootView.findViewById(id);
            if (shFl == null) {
                break missingId;
            }

            id = R.id.tabLayoutHotNewsFragment;
            TabLayout tabLayoutHotNews = rootView.findViewById(id);
            if (tabLayoutHotNews == null) {
                break missingId;
            }

            id = R.id.toolbar;
            FrameLayout toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.topHeaderLockContainer;
            RelativeLayout topHeaderLockContainer = rootView.findViewById(id);
            if (topHeaderLockContainer == null) {
                break missingId;
            }

            id = R.id.topHeaderResultContainer;
            RelativeLayout topHeaderResultContainer = rootView.findViewById(id);
            if (topHeaderResultContainer == null) {
                break missingId;
            }

            id = R.id.tv_permission_tip;
            TextView tvPermissionTip = rootView.findViewById(id);
            if (tvPermissionTip == null) {
                break missingId;
            }

            id = R.id.tx_close;
            TextView txClose = rootView.findViewById(id);
            if (txClose == null) {
                break missingId;
            }

            ConstraintLayout rootConstraintLayout = (ConstraintLayout) rootView;

            id = R.id.viewPagerHotNewsFragment;
            ViewPager viewPagerHotNews = rootView.findViewById(id);
            if (viewPagerHotNews == null) {
                break missingId;
            }

            id = R.id.white_bg_view;
            View whiteBgView = rootView.findViewById(id);
            if (whiteBgView == null) {
                break missingId;
            }

            id = R.id.white_toolbar;
            FrameLayout whiteToolbar = rootView.findViewById(id);
            if (whiteToolbar == null) {
                break missingId;
            }

            return new FragmentHotNewsBinding2((ConstraintLayout) rootView, backMain,
                    cardAdView, collapsingToolbar, completeTextNumber, containerHotNews,
                    cvPermissionTip, binding_headerBar, headerTopContainer,
                    lockScreenCurrentTime, lockScreenMonthDay, lockScreenSwitch,
                    lockScreenWeekDay, mainFragmentStatusView, nativeAdHeaderResult,
                    newBoost, newCopywriting, newNavigation, newPictures, newTitle,
                    resultPageTop, rlNativeAd, shFl, tabLayoutHotNews, toolbar,
                    topHeaderLockContainer, topHeaderResultContainer, tvPermissionTip, txClose,
                    rootConstraintLayout, viewPagerHotNews, whiteBgView, whiteToolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
