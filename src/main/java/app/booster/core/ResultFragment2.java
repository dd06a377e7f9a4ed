package app.booster.core;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.app.booster.R;
import com.app.booster.app.BoostApplication;
import com.app.booster.ui.activity.YXCBatterySaverActivity;
import com.app.booster.ui.activity.YXCCpuCoolActivity;
import com.app.booster.utils.AppTaskUtils;
import com.app.booster.view.DLHotNewsResultNativeAdView;
import com.app.booster.view.HotNewsResultNativeAdView;
import com.fl.ad.FLAdLoader;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ResultFragment2 extends BaseFragment implements Ready {
    // range of the keyword highlighted inside the summary text
    private static int highlightStart, highlightEnd;
    private static int highlightStyle;
    public static final int REQUEST_CODE_LOCATION = 100003;
    private boolean topBarVisible = false;
    private boolean cardVisible = false;
    private boolean showBanner = false;
    private boolean alternateMode = false;
    private String summary = "";
    private String extraTitle = "";
    private String sourceKey = "";
    private static final String ARG_TOP_BAR = StringDecoder.a("");
    private static final String ARG_CARD = StringDecoder.a("");
    private static final String ARG_MODE = StringDecoder.a("");
    private static final String ARG_BANNER = StringDecoder.a("");
    private static final String ARG_SUMMARY = StringDecoder.a("");
    private static final String ARG_EXTRA_TITLE = StringDecoder.a("");
    private static final String ARG_SOURCE = StringDecoder.a("");
    private static final String ARG_SUBTITLE = StringDecoder.a("");
    private static final String ARG_COLOR = StringDecoder.a("");
    private String activityName = StringDecoder.a("");
    private LockScreenDialog moreDialog;
    private int tintColor;
    private String subtitle;
    private boolean redDotShown = false;
    private boolean tabsEnabled = true;
    private boolean headerCollapsed = false;
    private long startTime;
    public static String logTag = ResultFragment2.class.getSimpleName();
    private final Runnable hideTask = new HideTask(this);
    private FragmentHotNewsBinding2 binding;
    public NewsChannelPagerAdapter tabAdapter;
    private TextView titleView, copyView, boostButton;
    private ImageView picturesView;
    public static final String[] permissions = new String[]{
            StringDecoder.a(""), StringDecoder.a("")
    };
    private RelativeLayout headerLayout;
    public int selectedTab = 0;
    private Runnable clockTask;


    private void requestLocationPermission() {
        if (StringDecoder.a("").equals(sourceKey)) {
            if (AppPreferences.isNotifyEnabled()) {
                if (!PermissionChecker.hasPermissions(getContext(), permissions)) {
                    AppPreferences.disableNotify();
                    binding.tvPermissionTip.setText(R.string.permission_tip_location);
                    binding.cvPermissionTip.setVisibility(View.VISIBLE);
                    PermissionChecker.requestPermissions(this, REQUEST_CODE_LOCATION, permissions);
                }
            }
        }
    }

    private TabLayout.Tab createTab(String title) {

        TabLayout.Tab tab = binding.tabLayoutHotNews.newTab();

        tab.setCustomView(R.layout.layout_news_tab);

        TextView tvTitle = (TextView) tab.getCustomView().findViewById(R.id.tv_tab_title);

        tvTitle.setText(title);

        return tab;

    }

    private void enterCollapsedMode(boolean z) {
        if (!headerCollapsed) {
            headerCollapsed = true;
            binding.topHeaderResultContainer.setVisibility(View.GONE);
            binding.topHeaderLockContainer.setVisibility(View.GONE);
            binding.newNavigation.setVisibility(View.GONE);
            binding.whiteBgView.setVisibility(View.GONE);
            binding.headerBar.getRoot().setVisibility(View.GONE);
            binding.whiteToolbar.setVisibility(View.VISIBLE);
            binding.whiteToolbar.setAlpha(1F);
            ViewGroup.LayoutParams viewPagerLp = binding.viewPagerHotNews.getLayoutParams();
            viewPagerLp.height = binding.rootLayout.getHeight() - binding.mainFragmentStatusView.getHeight() - binding.toolbar.getHeight() - binding.tabLayoutHotNews.getHeight();
            binding.viewPagerHotNews.setLayoutParams(viewPagerLp);
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.color_white));
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            if (z) {
                EventBus.getDefault().post(new IntHolder(selectedTab));
            }
        }
    }

    private void setupTabs() {
        binding.tabLayoutHotNews.removeAllTabs();
        for (int i = 0; i < ChannelConfig.CHANNELS.size(); i++) {
            NewsChannel channel = ChannelConfig.CHANNELS.get(i);
            binding.tabLayoutHotNews.addTab(createTab(channel.title), i == 1);
        }
        binding.tabLayoutHotNews.scrollTo(0, 0);
        tabAdapter = new NewsChannelPagerAdapter(getChildFragmentManager(), 1, ChannelConfig.CHANNELS);
        tabAdapter.setSingleChannel(alternateMode);
        tabAdapter.setTabsHidden(cardVisible);
        tabAdapter.setCategory(sourceKey);
        long currentTimeMillis = System.currentTimeMillis();
        long startTimeValue = PrefStore2.getInstance().getStartTimeValue();
        long endTime = PrefStore2.getInstance().getEndTime();
        long firstRunTime = PrefStore2.getInstance().getFirstRunTime();
        boolean isPendingFlag = PrefStore2.getInstance().isPendingFlag();
        titleView = (TextView) getView().findViewById(R.id.new_title);
        copyView = (TextView) getView().findViewById(R.id.new_copywriting);
        boostButton = (TextView) getView().findViewById(R.id.new_boost);
        picturesView = (ImageView) getView().findViewById(R.id.new_pictures);
        RelativeLayout relativeLayout = (RelativeLayout) getView().findViewById(R.id.headerTopContainer);
        if (StringDecoder.a("").equals(sourceKey) && currentTimeMillis - startTimeValue > 300000
                || StringDecoder.a("").equals(sourceKey) && currentTimeMillis - startTimeValue > 300000
                || StringDecoder.a("").equals(sourceKey) && currentTimeMillis - startTimeValue > 300000) {
            showSuggestionCard(R.string.new_speed_up_now_title_ll, R.string.new_speed_up_now_title_ibu, R.string.new_speed_up_now, R.drawable.icon_resultpage_acceleration_ibu, BoostResultActivity.class, StringDecoder.a(""));
        } else if (StringDecoder.a("").equals(sourceKey) && currentTimeMillis - endTime > 300000
                || StringDecoder.a("").equals(sourceKey) && currentTimeMillis - endTime > 300000
                || StringDecoder.a("").equals(sourceKey) && currentTimeMillis - endTime > 300000) {
            showSuggestionCard(R.string.new_cool_down_immediately_title_ll, R.string.new_cool_down_immediately_title_ibu, R.string.new_cool_down_immediately, R.drawable.icon_resultpage_phone_cooling_ibu, YXCCpuCoolActivity.class, StringDecoder.a(""));
        } else if (StringDecoder.a("").equals(sourceKey) && currentTimeMillis - firstRunTime > 300000
                || StringDecoder.a("").equals(sourceKey) && currentTimeMillis - firstRunTime > 300000
                || StringDecoder.a("").equals(sourceKey) && currentTimeMillis - firstRunTime > 300000) {
            showSuggestionCard(R.string.new_save_power_immediately_title_ll, R.string.new_save_power_immediately_title_ibu, R.string.new_save_power_immediately, R.drawable.icon_resultpage_superpower_saving_ibu, YXCBatterySaverActivity.class, StringDecoder.a(""));
        } else if (StringDecoder.a("").equals(sourceKey) && AppTaskUtils.loadAppUsageList(getContext()).size() > 0) {
            showSuggestionCard(R.string.new_experience_now_title_ll, R.string.new_experience_now_title_ibu, R.string.new_experience_now, R.drawable.icon_resulepage_notification_column_ibu, NotificationCleanActivity.class, StringDecoder.a(""));
        } else if (StringDecoder.a("").equals(sourceKey) && !isPendingFlag
                || StringDecoder.a("").equals(sourceKey) && !isPendingFlag
                || StringDecoder.a("").equals(sourceKey) && !isPendingFlag) {
            showSuggestionCard(R.string.new_clean_title, R.string.new_often_clean_for_fluent_ibu, R.string.new_clean, R.drawable.icon_resultpage_cleaning_ibu, JunkCleanActivity.class, StringDecoder.a(""));
        } else {
            tabsEnabled = false;
            binding.newNavigation.setVisibility(View.GONE);
            binding.whiteBgView.setVisibility(View.GONE);
        }
        relativeLayout.setBackgroundColor(getResources().getColor(R.color.color_388BF6));
        tabAdapter.setHostActivity(getActivity());
        binding.viewPagerHotNews.setAdapter(tabAdapter);
        FragmentHotNewsBinding2 fragmentHotNewsBinding2 = binding;
        fragmentHotNewsBinding2.viewPagerHotNews.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(fragmentHotNewsBinding2.tabLayoutHotNews));
        binding.viewPagerHotNews.setOffscreenPageLimit(1);
        binding.tabLayoutHotNews.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectedTab = tab.getPosition();
                int position = tab.getPosition();
                if (position == 1) {
                    AdLoaderCache.getInstance(getActivity()).saveSetting(StringDecoder.a(""), StringDecoder.a(""));
                }
                binding.viewPagerHotNews.setCurrentItem(position);
                styleTab(tab, ContextCompat.getColor(getContext(), com.xyz.dom.R.color.color_333333), 20, 1);
                NewsChannel channel = ChannelConfig.CHANNELS.get(position);
                AdLoaderCache.getInstance(BoostApplication.getInstance()).saveSetting(StringDecoder.a(""), channel.channelId + StringDecoder.a("") + channel.title);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                styleTab(tab, ContextCompat.getColor(getContext(), com.xyz.dom.R.color.color_333333), 16, 0);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        binding.tabLayoutHotNews.getTabAt(0).select();
    }

    private void showSuggestionCard(@StringRes int i, @StringRes int i2, @StringRes int i3, @DrawableRes int i4, Class<?> cls, String str) {
        binding.newNavigation.setVisibility(View.VISIBLE);
        binding.whiteBgView.setVisibility(View.VISIBLE);
        titleView.setText(i);
        copyView.setText(i2);
        boostButton.setText(i3);
        picturesView.setImageDrawable(getResources().getDrawable(i4));
        boostButton.setOnClickListener(view -> onSuggestionClick(str, cls, view));
    }

    private void readArguments() {
        if (getArguments() != null) {
            topBarVisible = getArguments().getBoolean(ARG_TOP_BAR);
            alternateMode = getArguments().getBoolean(ARG_MODE);
            cardVisible = getArguments().getBoolean(ARG_CARD);
            showBanner = getArguments().getBoolean(ARG_BANNER);
            summary = getArguments().getString(ARG_SUMMARY);
            extraTitle = getArguments().getString(ARG_EXTRA_TITLE);
            sourceKey = getArguments().getString(ARG_SOURCE);
            subtitle = getArguments().getString(ARG_SUBTITLE);
            tintColor = getArguments().getInt(ARG_COLOR);
        } else {
            return;
        }
        onArgsLoaded();
    }

    private boolean isResultActivity() {
        if (activityName.equals(getActivity().getClass().getSimpleName())) {
            return true;
        }
        return false;
    }

    private void onSuggestionClick(String str, Class<?> cls, View view) {
        AdLoaderCache.reportAction(str);
        EventTracker.getInstance().reportEventWithValue(StringDecoder.a(""), StringDecoder.a(""), (String) boostButton.getText(), logTag);
        AdManager3.getInstance();
        AdManager3.destroyAd2(AdConfig2.getInstance().getCurrentPlacement());
        startTargetActivity(cls);
        getActivity().finish();
    }

    private void onBackClick(View view) {
        ComponentActivity activity = getActivity();
        if (activity != null) {
            AdLoaderCache.reportCustomEvent(StringDecoder.a(""), StringDecoder.a(""), StringDecoder.a(""));
            activity.onBackPressed();
        }
    }

    private void onCloseClick(View view) {
        ComponentActivity activity = getActivity();
        if (activity != null) {
            AdLoaderCache.reportCustomEvent(StringDecoder.a(""), StringDecoder.a(""), StringDecoder.a(""));
            activity.onBackPressed();
        }
    }

    private void toggleMenu(View view) {
        binding.txClose.setVisibility(binding.txClose.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    private void showMoreDialog(View view) {
        if (moreDialog == null) {
            moreDialog = new LockScreenDialog(getActivity());
            moreDialog.setListener(new LockScreenDialog.Listener2() {
                @Override
                public void close() {
                    getActivity().finish();
                }

                @Override
                public void onThinkAgain() {
                }
            });
        }
        moreDialog.show();
        binding.txClose.setVisibility(View.GONE);
    }

    public static ResultFragment2 newInstance(boolean showTopBar, boolean altMode, boolean showCard,
                                              boolean showBanner, String summary, String keyword,
                                              String title, String source, int highlightStyle,
                                              String subtitle, @ColorInt int color) {
        ResultFragment2 fragment = new ResultFragment2();
        Bundle args = new Bundle();
        args.putBoolean(ARG_TOP_BAR, showTopBar);
        args.putBoolean(ARG_MODE, altMode);
        args.putBoolean(ARG_CARD, showCard);
        args.putBoolean(ARG_BANNER, showBanner);
        args.putString(ARG_SUMMARY, summary);
        args.putString(ARG_EXTRA_TITLE, title);
        args.putString(ARG_SOURCE, source);
        args.putString(ARG_SUBTITLE, subtitle);
        args.putInt(ARG_COLOR, color);
        fragment.setArguments(args);

        if (!TextUtils.isEmpty(keyword)) {
            highlightStart = summary.indexOf(keyword);
            highlightEnd = highlightStart + keyword.length();
        } else {
            highlightStart = 0;
        }
        ResultFragment2.highlightStyle = highlightStyle;
        return fragment;
    }

    private void styleTab(TabLayout.Tab tab, int textColor, int textSize, int typeface) {
        View customView = tab.getCustomView();
        if (customView != null) {
            TextView tvTitle = (TextView) customView.findViewById(R.id.tv_tab_title);
            if (tvTitle != null) {
                tvTitle.setTextSize(textSize);
                tvTitle.setTextColor(textColor);
                tvTitle.setTypeface(Typeface.defaultFromStyle(typeface));
            }
            View redDot = customView.findViewById(R.id.view_red_dot);
            if (redDot != null && redDot.getVisibility() == View.VISIBLE) {
                redDot.setVisibility(View.GONE);
            }
        }
    }

    private void loadNativeAd() {
        FragmentActivity activity = getActivity();

        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;

        FLAdLoader adLoader = new FLAdLoader.Builder(activity)
                .setExpressHeight(ScreenUtils2.getScreenWidth())
                .setSlotId(StringDecoder.a(""))
                .setPlacement(sourceKey)
                .build();
        adLoader.setCallback(new AdCallback() {
            private final AtomicBoolean hasAdDisplayed = new AtomicBoolean(false);
            @Override
            public void onAdFailed(Tag errorTag) {
                super.onAdFailed(errorTag);
                if (ResultFragment2.this.getView() == null) return;
                if (!hasAdDisplayed.get()) {
                    hasAdDisplayed.set(true);
                }
                if (BoostApplication.shouldShowAd()) {
                    binding.rlNativeAd.removeAllViews();
                    DLHotNewsResultNativeAdView dlHotNewsResultNativeAdView = new DLHotNewsResultNativeAdView(activity);
                    binding.rlNativeAd.addView(dlHotNewsResultNativeAdView);
                }
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (ResultFragment2.this.getView() == null) return;
                if (!hasAdDisplayed.get()) {
                    hasAdDisplayed.set(true);
                }
            }

            @Override
            public void onAdExposed(Tag tag) {
                super.onAdExposed(tag);
                if (ResultFragment2.this.getView() == null) return;
            }
        });
        adLoader.attachAutoRefreshAd(
                activity,
                binding.rlNativeAd,
                () -> new AdViewHolder(new HotNewsResultNativeAdView(activity)),
                RiskConfigManager.getConfig(AdConfig2.AdPlacementType.NO_RISK));
    }

    private void showTabRedDot() {
        int index = 0;
        for (NewsChannel channel : ChannelConfig.CHANNELS) {
            if (channel == NewsChannel.CHANNEL_STORY) {
                TabLayout.Tab tab = binding.tabLayoutHotNews.getTabAt(index);
                if (tab != null) {
                    View customView = tab.getCustomView();
                    if (customView != null) {
                        View redDot = customView.findViewById(R.id.view_red_dot);
                        if (redDot != null && redDot.getVisibility() == View.GONE) {
                            redDot.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            }
            index++;
        }
    }

    private void startTargetActivity(Class<?> targetActivity) {
        Intent result = new Intent(getContext(), targetActivity);
        result.putExtra(StringDecoder.a(""), StringDecoder.a(""));
        startActivity(result);
    }

    public static class HideTask implements Runnable {
        private final WeakReference<ResultFragment2> host;

        public HideTask(ResultFragment2 fragment) {
            host = new WeakReference<>(fragment);
        }

        @Override
        public void run() {
            ResultFragment2 fragment = host.get();
            if (fragment != null) {
                AdLoaderCache.reportCustomEvent(
                        StringDecoder.a(""),
                        StringDecoder.a(""),
                        StringDecoder.a("")
                );
                fragment.enterCollapsedMode(true);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResultEvent(ReservedPlaceholder resultEvent) {
        if (!redDotShown) {
            showTabRedDot();
            redDotShown = true;
        }
    }

    public void updateClock() {
        Calendar now = Calendar.getInstance();
        String timeText = String.format(StringDecoder.a(""), now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE));
        binding.lockScreenCurrentTime.setText(timeText);
        clockTask = new Runnable() {
            @Override
            public void run() {
                updateClock();
            }
        };
        binding.lockScreenCurrentTime.postDelayed(clockTask, 1000);
    }

    public void updateDate() {
        long now = System.currentTimeMillis();
        String fullDate = DateUtils.formatDateTime(getContext(), now, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_ABBREV_MONTH);
        String weekday = DateUtils.formatDateTime(getContext(), now, DateUtils.FORMAT_SHOW_WEEKDAY);
        binding.lockScreenMonthDay.setText(fullDate);
        binding.lockScreenWeekDay.setText(weekday);
    }

    @Override
    public boolean isReady() {
        if (!topBarVisible && cardVisible && !headerCollapsed) {
            enterCollapsedMode(true);
            return true;
        }
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments();
        logTag = logTag + StringDecoder.a("") + sourceKey;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentHotNewsBinding2.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        JSONObject statsJson = new JSONObject();
        try {
            statsJson.put(StringDecoder.a(""), ResultFragment.debugTotal + "");
            statsJson.put(StringDecoder.a(""), ResultFragment.debugCount + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AdLoaderCache.getInstance(BoostApplication.getInstance()).sendEvent(StringDecoder.a(""), statsJson);
        ResultFragment.debugTotal = 0;
        ResultFragment.debugCount = 0;
        AdManager3.destroyAd2(StringDecoder.a(""));
        AdManager3.destroyAd2(StringDecoder.a(""));
        AdManager3.destroyAd2(StringDecoder.a(""));
        AdManager3.destroyAd2(StringDecoder.a(""));
        AdManager3.destroyAd2(StringDecoder.a(""));
        binding.lockScreenCurrentTime.removeCallbacks(clockTask);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        if (alternateMode && binding.txClose.getVisibility() == View.VISIBLE) {
            binding.txClose.setVisibility(View.GONE);
        }
        super.onPause();
        if (isResultActivity()) {
            try {
                long elapsed = (System.currentTimeMillis() - startTime) / 1000;
                JSONObject eventData = new JSONObject();
                eventData.put(StringDecoder.a(""), elapsed);
                AdLoaderCache.getInstance(getActivity().getApplicationContext()).sendEvent(StringDecoder.a(""), eventData);
            } catch (JSONException exception) {
            }
        }
        if (!topBarVisible && cardVisible && binding.newNavigation.getVisibility() != View.VISIBLE) {
            binding.containerHotNews.removeCallbacks(hideTask);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissionNames,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissionNames, grantResults);
        if (requestCode == REQUEST_CODE_LOCATION) {
            binding.cvPermissionTip.setVisibility(View.GONE);
            if (PermissionChecker.hasPermissions(getContext(), permissions) && AppPreferences.isFirstLaunch() && PermissionChecker.getDeniedPermissions(getContext(), permissionNames) == null) {
                AppPreferences.resetFirstLaunch();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (isResultActivity()) {
            startTime = System.currentTimeMillis();
        }

        requestLocationPermission();

        if (cardVisible && getActivity() != null) {
            RiskConfigManager.RiskConfig config = RiskConfigManager.getConfig(AdConfig2.AdPlacementType.NO_RISK);
            if (config != null) {
                if (config.isReady()) {
                    if (config.weightI == 0) {
                        AdManager3.getInstance().loadAdWithFlag(
                                getActivity(),
                                StringDecoder.a(""),
                                binding.nativeAdHeaderResult,
                                sourceKey,
                                false
                        );
                    } else {
                        loadNativeAd();
                    }
                }
            }
        }
    }

    @Override
    public String getPageId() {
        return StringDecoder.a("");
    }

    @Override
    public void onDataReady() {
        super.onDataReady();
        setupTabs();
    }

    @Override
    public void applyLayout() {
        super.applyLayout();
        binding.topHeaderResultContainer.setVisibility(View.GONE);
        binding.topHeaderLockContainer.setVisibility(View.GONE);
        if (topBarVisible) {
            binding.mainFragmentStatusView.setVisibility(View.VISIBLE);
            binding.mainFragmentStatusView.getLayoutParams().height = ScreenUtils2.getStatusBarHeight(getActivity());
            binding.mainFragmentStatusView.setBackgroundColor(BitmapTools.dimColor(ContextCompat.getColor(getContext(), R.color.colorWhite)));
        } else {
            binding.mainFragmentStatusView.setVisibility(View.GONE);
        }

        if (cardVisible) {
            binding.topHeaderResultContainer.setVisibility(View.VISIBLE);

            boolean isDebugMode = AppPreferences.isDebugMode();
            binding.tabLayoutHotNews.setVisibility(isDebugMode ? View.VISIBLE : View.GONE);
            binding.viewPagerHotNews.setVisibility(isDebugMode ? View.VISIBLE : View.GONE);

            ScreenUtils3.applyFullScreen(BoostApplication.getInstance());
            View adView = getView().findViewById(R.id.cardAdView);
            if (isDebugMode) {
                adView.setVisibility(View.VISIBLE);
            } else {
                int minHeight = getResources().getDimensionPixelSize(R.dimen.slide_height_of_result_page);
                binding.collapsingToolbar.setMinimumHeight(minHeight);
                adView.setVisibility(View.GONE);
            }

            binding.completeTextNumber.setVisibility(View.VISIBLE);
            if (highlightStart > 0) {
                SpannableString ss = new SpannableString(summary);
                if (StringDecoder.a("").equals(sourceKey)) {
                    ForegroundColorSpan checkedSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_FCFC02));
                    ss.setSpan(checkedSpan, highlightStart, highlightEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    ForegroundColorSpan checkedSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_FCFC02));
                    ss.setSpan(checkedSpan, highlightStart, highlightEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                binding.completeTextNumber.setText(ss);
            } else {
                binding.completeTextNumber.setText(this.summary);
            }

            if (this.tintColor != 0) {
                binding.headerBar.headerLayout.setBackgroundColor(tintColor);
            }
            if (this.subtitle != null) {
                binding.headerBar.titleText.setText(subtitle);
            }
            binding.headerBar.backButton.setOnClickListener(this::onBackClick);
        } else {
            binding.topHeaderResultContainer.setVisibility(View.GONE);
            binding.toolbar.setVisibility(View.GONE);
        }
        binding.backMain.setOnClickListener(this::onCloseClick);
        if (alternateMode) {
            BatteryPrefs.getInstance(getContext()).setTimestamp(System.currentTimeMillis());
            binding.topHeaderLockContainer.setVisibility(View.VISIBLE);
            binding.tabLayoutHotNews.setVisibility(View.GONE);

            binding.lockScreenCurrentTime.setTypeface(FontManager.getTypeface(Typeface.BOLD));
            binding.lockScreenCurrentTime.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            binding.lockScreenWeekDay.setTypeface(FontManager.getTypeface(Typeface.BOLD));
            binding.lockScreenMonthDay.setTypeface(FontManager.getTypeface(Typeface.BOLD));

            binding.lockScreenSwitch.setVisibility(AppPreferences.isCompactLayout() ? View.GONE : View.VISIBLE);
            binding.lockScreenSwitch.setOnClickListener(this::toggleMenu);
            binding.txClose.setOnClickListener(this::showMoreDialog);

            updateDate();
            updateClock();
        }
        binding.resultPageTop.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            public int lastOffset = 0;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                if (!topBarVisible && cardVisible && Math.abs(i) >= binding.collapsingToolbar.getHeight()) {
                    enterCollapsedMode(false);
                }
                if (Math.abs(i) < binding.collapsingToolbar.getHeight()) {
                    float curOffset = (float) binding.collapsingToolbar.getHeight();
                    float alpha = (curOffset - (float) Math.abs(i)) / curOffset;
                    if (tabsEnabled) {
                        binding.newNavigation.setAlpha(alpha);
                        binding.whiteBgView.setAlpha(alpha);
                    }
                    // past the halfway point the white toolbar fades in, before it the header bar fades out
                    if (((double) alpha) <= 0.5d) {
                        binding.whiteToolbar.setVisibility(View.VISIBLE);
                        binding.headerBar.getRoot().setVisibility(View.GONE);
                        binding.whiteToolbar.setAlpha((float) (Math.abs(((double) alpha) - 0.5d) * 2.0d));
                    } else {
                        binding.whiteToolbar.setVisibility(View.GONE);
                        binding.headerBar.getRoot().setVisibility(View.VISIBLE);
                        RelativeLayout root = binding.headerBar.getRoot();
                        float alpha2 = 1.0f - ((1.0f - alpha) * 2.0f);
                        root.setAlpha(alpha2);
                        binding.headerTopContainer.setAlpha(alpha2);
                    }
                }
                this.lastOffset = i;
                if (Math.abs(i) > 0) {
                    binding.containerHotNews.removeCallbacks(hideTask);
                }
            }
        });
    }

    @Override
    public void scheduleHide() {
        super.scheduleHide();
        if (!topBarVisible && cardVisible && binding.newNavigation.getVisibility() != View.VISIBLE) {
            binding.containerHotNews.postDelayed(hideTask, 5000);
        }
    }

    private void onArgsLoaded() {
    }
}
