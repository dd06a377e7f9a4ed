package app.booster.core;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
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

import com.app.booster.R;
import com.app.booster.ui.activity.YXCBatterySaverActivity;
import com.app.booster.ui.activity.YXCCpuCoolActivity;
import com.app.booster.utils.AppTaskUtils;

public class ResultPageFragment extends BaseFragment implements Ready {
    private int highlightStart = 0;
    private int highlightEnd = 0;
    private int iconRes = 0;
    private static final String ARG_HIGHLIGHT_START = "arg_highlight_start";
    private static final String ARG_HIGHLIGHT_END = "arg_highlight_end";
    private static final String ARG_ICON_RES = "arg_icon_res";

    private static final String ARG_SHOW_BANNER = StringDecoder.a("");
    private static final String ARG_SHOW_CONTENT = StringDecoder.a("");
    private static final String ARG_SHOW_ACTION = StringDecoder.a("");
    private static final String ARG_SHOW_DIVIDER = StringDecoder.a("");
    private static final String ARG_TITLE = StringDecoder.a("");
    private static final String ARG_SUBTITLE = StringDecoder.a("");
    private static final String ARG_TYPE = StringDecoder.a("");
    private static final String ARG_ACTION_TEXT = StringDecoder.a("");
    private static final String ARG_BG_COLOR = StringDecoder.a("");
    public static String logTag = ResultPageFragment.class.getSimpleName();
    private FragmentResultPageBinding binding;
    private boolean showBanner = false;
    private boolean showContent = false;
    private boolean showDivider = false;
    private String title = "";
    private String subtitle = "";
    private String type = "";
    private String actionText;
    private int bgColor;

    private TextView titleView;
    private TextView copywritingView;
    private TextView boostButton;
    private ImageView pictureView;
    private RelativeLayout navigationView;

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments();
        logTag = logTag + StringDecoder.a("") + type;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentResultPageBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public String getPageName() {
        return StringDecoder.a("");
    }

    @Override
    public void onShown() {
        super.onShown();
        setupCard();

    }

    private void setupCard() {
        long currentTimeMillis = System.currentTimeMillis();
        long startTimeValue = PrefStore2.getInstance().getStartTimeValue();
        long endTime = PrefStore2.getInstance().getEndTime();
        long firstRunTime = PrefStore2.getInstance().getFirstRunTime();
        boolean pendingFlag = PrefStore2.getInstance().isPendingFlag();

        titleView = getView().findViewById(R.id.new_title);
        copywritingView = getView().findViewById(R.id.new_copywriting);
        boostButton = getView().findViewById(R.id.new_boost);
        pictureView = getView().findViewById(R.id.new_pictures);
        navigationView = getView().findViewById(R.id.new_navigation);


        RelativeLayout headerTopContainer = getView().findViewById(R.id.headerTopContainer);
        if (StringDecoder.a("").equals(type) && currentTimeMillis - startTimeValue > 300000
                || StringDecoder.a("").equals(type) && currentTimeMillis - startTimeValue > 300000
                || StringDecoder.a("").equals(type) && currentTimeMillis - startTimeValue > 300000) {
            configureCard(
                    R.string.new_speed_up_now_title_ll,
                    R.string.new_speed_up_now_title,
                    R.string.new_speed_up_now,
                    R.drawable.icon_resultpage_acceleration,
                    BoostResultActivity.class,
                    StringDecoder.a("")
            );
        } else if (StringDecoder.a("").equals(type) && currentTimeMillis - endTime > 300000
                || StringDecoder.a("").equals(type) && currentTimeMillis - endTime > 300000
                || StringDecoder.a("").equals(type) && currentTimeMillis - endTime > 300000) {
            configureCard(
                    R.string.new_cool_down_immediately_title_ll,
                    R.string.new_cool_down_immediately_title,
                    R.string.new_cool_down_immediately,
                    R.drawable.icon_resultpage_phone_cooling,
                    YXCCpuCoolActivity.class,
                    StringDecoder.a("")
            );
        } else if (StringDecoder.a("").equals(type) && currentTimeMillis - firstRunTime > 300000
                || StringDecoder.a("").equals(type) && currentTimeMillis - firstRunTime > 300000
                || StringDecoder.a("").equals(type) && currentTimeMillis - firstRunTime > 300000) {
            configureCard(
                    R.string.new_save_power_immediately_title_ll,
                    R.string.new_save_power_immediately_title,
                    R.string.new_save_power_immediately,
                    R.drawable.icon_resultpage_superpower_saving,
                    YXCBatterySaverActivity.class,
                    StringDecoder.a("")
            );
        } else if (StringDecoder.a("").equals(type) && AppTaskUtils.loadAppUsageList(getContext()).size() > 0) {
            configureCard(
                    R.string.new_experience_now_title_ll,
                    R.string.new_experience_now_title,
                    R.string.new_experience_now,
                    R.drawable.icon_resulepage_notification_column,
                    NotificationCleanActivity.class,
                    StringDecoder.a("")
            );
        } else if (StringDecoder.a("").equals(type) && !pendingFlag
                || StringDecoder.a("").equals(type) && !pendingFlag
                || StringDecoder.a("").equals(type) && !pendingFlag) {
            configureCard(
                    R.string.new_clean_title,
                    R.string.new_often_clean_for_fluent,
                    R.string.new_clean,
                    R.drawable.icon_resultpage_cleaning,
                    JunkCleanActivity.class,
                    StringDecoder.a("")
            );
        } else {
            navigationView.setVisibility(View.GONE);
        }
        headerTopContainer.setBackgroundColor(getResources().getColor(R.color.color_388BF6));
    }

    private void configureCard(@StringRes int titleRes, @StringRes int copywritingRes, @StringRes int buttonRes, @DrawableRes int pictureRes, Class<?> targetActivity, String action) {
        titleView.setText(titleRes);
        copywritingView.setText(copywritingRes);
        boostButton.setText(buttonRes);
        pictureView.setImageDrawable(getResources().getDrawable(pictureRes));
        boostButton.setOnClickListener(view -> onCardClicked(action, targetActivity, view));
    }

    private void onCardClicked(String action, Class<?> targetActivity, View view) {
        AdLoaderCache.reportAction(action);
        EventTracker.getInstance()
            .reportEventWithValue(StringDecoder.a(""), StringDecoder.a(""), (String) boostButton.getText(),
                ResultPageFragment.logTag);
        AdManager3.getInstance();
        AdManager3.destroyAd2(AdConfig2.getInstance()
            .getAdId());
        startTargetActivity(targetActivity);
        getActivity().finish();
    }


    @Override
    public void bindViewState() {
        super.bindViewState();
        binding.contentLayout.setVisibility(View.GONE);
        if (showBanner) {
            binding.statusBarView.setVisibility(View.VISIBLE);
            binding.statusBarView.getLayoutParams().height = ScreenUtils2.getStatusBarHeight(getActivity());
            binding.statusBarView.setBackgroundColor(BitmapTools.dimColor(ContextCompat.getColor(getContext(), R.color.colorWhite)));
        } else {
            binding.statusBarView.setVisibility(View.GONE);
        }

        if (showContent) {
            binding.contentLayout.setVisibility(View.VISIBLE);
            if (!AppPreferences.isDebugMode()) {
                int minimumHeight = getResources().getDimensionPixelSize(R.dimen.slide_height_of_result_page);
                binding.slideLayout.setMinimumHeight(minimumHeight);
            }

            binding.subtitleText.setText(subtitle);
            binding.titleText.setVisibility(View.VISIBLE);
            if (highlightStart > 0) {
                SpannableString spannableString = new SpannableString(title);
                if (StringDecoder.a("").equals(type)) {
                    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_FCFC02)), highlightStart, highlightEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_FCFC02)), highlightStart, highlightEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                binding.titleText.setText(spannableString);
            } else {
                binding.titleText.setText(title);
            }

            if (iconRes > 0) {
                binding.resultIcon.setImageDrawable(getResources().getDrawable(iconRes));
            }
            if (bgColor != 0) {
                binding.headerBar.toolbarLayout.setBackgroundColor(bgColor);
            }
            if (actionText != null) {
                binding.headerBar.toolbarTitle.setText(actionText);
            }
            binding.headerBar.backButton.setOnClickListener(this::onBackClicked);
        } else {
            binding.contentLayout.setVisibility(View.GONE);
        }
    }

    private void startTargetActivity(Class<?> targetActivity) {
        Intent intent = new Intent(getContext(), targetActivity);
        intent.putExtra(StringDecoder.a(""), StringDecoder.a(""));
        startActivity(intent);
    }

    private void onBackClicked(View view) {
        ComponentActivity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    private void readArguments() {
        if (getArguments() != null) {
            showBanner = getArguments().getBoolean(ARG_SHOW_BANNER);
            showContent = getArguments().getBoolean(ARG_SHOW_CONTENT);
            showDivider = getArguments().getBoolean(ARG_SHOW_DIVIDER);
            title = getArguments().getString(ARG_TITLE);
            subtitle = getArguments().getString(ARG_SUBTITLE);
            type = getArguments().getString(ARG_TYPE);
            actionText = getArguments().getString(ARG_ACTION_TEXT);
            bgColor = getArguments().getInt(ARG_BG_COLOR);
            highlightStart = getArguments().getInt(ARG_HIGHLIGHT_START);
            highlightEnd = getArguments().getInt(ARG_HIGHLIGHT_END);
            iconRes = getArguments().getInt(ARG_ICON_RES);
            initViews();
        }
    }

    private void initViews() {
    }

    public static ResultPageFragment newInstance(boolean showBanner, boolean showAction, boolean showContent, boolean showDivider, String title, String highlightText, String subtitle, String type, int icon, String actionText, @ColorInt int bgColor) {
        ResultPageFragment resultPageFragment = new ResultPageFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(ARG_SHOW_BANNER, showBanner);
        bundle.putBoolean(ARG_SHOW_ACTION, showAction);
        bundle.putBoolean(ARG_SHOW_CONTENT, showContent);
        bundle.putBoolean(ARG_SHOW_DIVIDER, showDivider);
        bundle.putString(ARG_TITLE, title);
        bundle.putString(ARG_SUBTITLE, subtitle);
        bundle.putString(ARG_TYPE, type);
        bundle.putString(ARG_ACTION_TEXT, actionText);
        bundle.putInt(ARG_BG_COLOR, bgColor);
        resultPageFragment.setArguments(bundle);
        if (!TextUtils.isEmpty(highlightText)) {
            int start = title.indexOf(highlightText);
            bundle.putInt(ARG_HIGHLIGHT_START, start);
            bundle.putInt(ARG_HIGHLIGHT_END, start + highlightText.length());
        } else {
            bundle.putInt(ARG_HIGHLIGHT_START, 0);
        }
        bundle.putInt(ARG_ICON_RES, icon);
        return resultPageFragment;
    }
}
