/*
 * Runs a lock-screen page with a live clock, the date, three one-tap cleaning shortcuts and two ad
 * slots served through AdManager. onViewCreated reads the ad type from the default placement's
 * config and picks the main placement. It then marks that slot locked and shows both the main ad
 * and the fallback ad. onPause and onResume reload both ads when retries have run out or an ad has
 * been up too long. showCount caps retries at three and is reset on each load. LockHandler ticks
 * the clock each second and retries after an ad finishes. It and AdCallback hold the fragment only
 * weakly.
 */
package app.booster.core;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;

import com.orange.apple.R;
import com.orange.apple.SlideUpLockScreen;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class LockScreenFragment extends Fragment implements View.OnClickListener {
    public static final String PAGE_KEY = StringDecoder.decode("");
    private static final String TAG = StringDecoder.decode("") + LockScreenFragment.class.getSimpleName();
    /**
     * Message codes read by LockHandler: clock tick, retry after an ad finishes, and redisplay of
     * the cached ad.
     */
    private static final int MSG_UPDATE_TIME = 6;
    private static final int MSG_AUTO_CLOSE = 7;
    private static final int MSG_REFRESH_AD = 8;
    /**
     * Retry counter shared with AdCallback and LockHandler. tryShowAd stops showing once it passes
     * 3, and onAdLoaded resets it to 0. onPause and onResume treat a value above 3 as exhausted
     * and start over.
     */
    private final AtomicInteger showCount = new AtomicInteger();
    /**
     * Holds the fragment through a weak reference, so queued messages don't keep it alive.
     * onDestroyView clears every queued message.
     */
    private final Handler handler = new LockHandler(this);
    /**
     * Ad type from the default placement's config. Type 1 and type 2 each get their own placement,
     * and any other value uses the default placement.
     */
    private int lockType;
    private String placement;
    private String fallbackPlacement;
    /**
     * Stamp of the first pause or of the last reload done in onPause; 0 means none has happened
     * yet.
     */
    private long pauseTime;
    private ViewGroup adContainer;
    private AdCallback adCallback;
    private SlideUpLockScreen slideLockView;
    private TextView closeView;
    /**
     * Set when an ad loads. onResume reloads once this is more than 20 minutes old, and 0 means no
     * ad has loaded.
     */
    private long lastAdTime;
    /**
     * Time the last screen-on was counted, used to ignore resumes within one second of it.
     */
    private long lastResumeTime;
    private LinearLayout pageContent;
    private FrameLayout adFrame;

    /**
     * Shows the fallback ad only when ads are enabled overall and the fallback placement's state
     * is enabled. No listener is passed, so these loads never touch showCount or lastAdTime.
     */
    private void showFallbackAd() {
        if (AdManager.getInstance(getContext()).isAdEnabled()
                && AdManager.getInstance(getContext()).getPlacementState(fallbackPlacement).enabled) {
            AdManager.getInstance(getContext()).showAdInFrame(getActivity(), adFrame,
                    fallbackPlacement,
                    StringDecoder.decode(""),
                    null);
        }
    }

    /**
     * 记录屏幕点亮
     */
    private void recordScreenOn() {
        PowerManager pw = ContextCompat.getSystemService(getActivity(), PowerManager.class);
        boolean screenOn = pw.isScreenOn();
        // Counts a screen-on only while the display is on and more than a second has passed since
        // the last counted one. For example, a resume 600 ms after the last count is skipped.
        // Because lastResumeTime starts at 0, the first resume with the screen on is counted.
        if (screenOn && System.currentTimeMillis() - lastResumeTime > 1000) {
            JSONObject object = new JSONObject();
            // A JSONException here is swallowed, so the report below still goes out, possibly
            // without the source field.
            try {
                object.put(StringDecoder.decode(""), AdManager.SOURCE);
            } catch (JSONException e) {
            }
            StatsReporter.reportCode(getContext().getApplicationContext(), 3);
            BatteryPrefs.getInstance(getContext()).setLastShowTime(System.currentTimeMillis());
            // Increments the stored unlock count by reading it and writing back the value plus
            // one.
            BatteryPrefs.getInstance(getContext()).setUnlockCount(BatteryPrefs.getInstance(getContext()).getUnlockCount() + 1);
            StatsReporter.reportData(getContext().getApplicationContext(),
                    StringDecoder.decode(""), object);
            lastResumeTime = System.currentTimeMillis();
        }

    }

    /**
     * 重试
     */
    private void tryShowAd() {
        // The count rises before the check, so the first three calls show an ad and later calls
        // return without showing. A value above 3 then makes the next onPause or onResume reset
        // the count and reload.
        if (showCount.incrementAndGet() > 3) {
            return;
        }
        if (AppLogger.ENABLED) {
            AppLogger.log(TAG, StringDecoder.decode("") + showCount.get());
        }
        showAd();
    }

    private void showAd() {
        if (AppLogger.ENABLED) {
            AppLogger.log(TAG, StringDecoder.decode("") + lockType);
        }
        // Type 1 shows the cached ad on the first show and otherwise the type-1 placement. Type 2
        // always shows its own placement. Any other type loads and shows the default placement,
        // passing false for the boolean flag. Every branch passes adCallback, so loads feed back
        // into showCount and lastAdTime.
        if (lockType == 1) {
            // 先直接显示缓存广告
            if (AdManager.getInstance(getContext()).isFirstShow(getContext())) {
                AdManager.getInstance(getContext()).showCachedAd(getContext(), adContainer, adCallback);
            } else {
                AdManager.getInstance(getContext()).showAdInFrame(getActivity(), adContainer, placement, PAGE_KEY, adCallback);
            }
        } else if (lockType == 2) {
            AdManager.getInstance(getContext()).showAdInFrame(getActivity(), adContainer, placement, PAGE_KEY, adCallback);
        } else {
            AdManager.getInstance(getContext()).loadAndShowAd(getActivity(), adContainer, AdManager.PLACEMENT_DEFAULT,
                    StringDecoder.decode(""), false, adCallback);
        }
    }

    @Override
    public void onClick(View v) {
        // The switch toggles the close button. Tapping close asks AdManager to close the ad and
        // hides the button. Tapping the page content only hides the button.
        if (v.getId() == R.id.lock_screen_switch) {
            closeView.setVisibility(closeView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (v.getId() == R.id.tx_close) {
            AdManager.getInstance(getContext()).closeAd(getActivity());
            closeView.setVisibility(View.GONE);
        } else if (v.getId() == R.id.page_content) {
            closeView.setVisibility(View.GONE);
        } else if (v.getId() == R.id.mem_boost) {
            // Each shortcut logs an event, starts its clean type through AdManager, then leaves
            // the lock screen.
            StatsReporter.logEvent(requireActivity().getApplicationContext(),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""));
            AdManager.getInstance(getContext()).runClean(CleanType.MEM_BOOST);
            finishLockScreen();
        } else if (v.getId() == R.id.cool_cpu) {
            StatsReporter.logEvent(requireActivity().getApplicationContext(),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""));
            AdManager.getInstance(getContext()).runClean(CleanType.CPU_COOL);
            finishLockScreen();
        } else if (v.getId() == R.id.battery_save) {
            StatsReporter.logEvent(requireActivity().getApplicationContext(),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""));
            AdManager.getInstance(getContext()).runClean(CleanType.BATTERY_SAVER);
            finishLockScreen();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_lock_screen, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops queued clock ticks and retries so none runs against a view that is gone. The slide
        // listener, an anonymous class holding this fragment, is detached for the same reason.
        handler.removeCallbacksAndMessages(null);
        if (slideLockView != null) {
            slideLockView.setSlideListener(null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (AppLogger.ENABLED) {
            AppLogger.log(TAG, StringDecoder.decode(""));
        }
        // Skips any reload while the host activity is finishing.
        if (getActivity().isFinishing()) {
            return;
        }
        long now = System.currentTimeMillis();
        // The first pause only stamps the time. A later pause reloads both ads if more than 10 s
        // have passed since the stamp or retries are exhausted, then restamps. For example, pauses
        // at t=0 and t=12 s reload at the second one, while a pause at t=5 s does nothing.
        if (pauseTime == 0) {
            pauseTime = now;
        } else if (now - pauseTime > TimeUnit.SECONDS.toMillis(10) || showCount.get() > 3) {
            if (AppLogger.ENABLED) {
                AppLogger.log(TAG, StringDecoder.decode(""));
            }
            showCount.set(0);
            showAd();
            showFallbackAd();
            pauseTime = now;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Counts the screen-on before deciding whether to refresh the ads.
        recordScreenOn();
        long now = System.currentTimeMillis();
        if (AppLogger.ENABLED) {
            AppLogger.log(TAG, StringDecoder.decode(""));
        }
        // Reloads when retries ran out or the last ad loaded more than 20 minutes ago. A
        // lastAdTime of 0 never triggers the time rule. Resetting showCount first gives the new
        // round its three tries.
        if (showCount.get() > 3 || (lastAdTime > 0 && now - lastAdTime > TimeUnit.MINUTES.toMillis(20))) {
            // 广告展示超过一定时长，自动替换成新的
            if (AppLogger.ENABLED) {
                AppLogger.log(TAG, StringDecoder.decode(""));
            }
            showCount.set(0);
            showAd();
            showFallbackAd();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (AppLogger.ENABLED) {
            AppLogger.log(TAG, StringDecoder.decode(""));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The date is set once here. updateTime then reschedules itself every second through
        // MSG_UPDATE_TIME.
        updateDate(view);
        updateTime();
        adContainer = view.findViewById(R.id.lock_screen_ad);
        adFrame = view.findViewById(R.id.fl_ad_lock_screen);
        closeView = view.findViewById(R.id.tx_close);
        pageContent = view.findViewById(R.id.page_content);
        slideLockView = view.findViewById(R.id.suls_lock_screen_parent);
        view.findViewById(R.id.mem_boost).setOnClickListener(this);
        view.findViewById(R.id.cool_cpu).setOnClickListener(this);
        view.findViewById(R.id.battery_save).setOnClickListener(this);
        closeView.setOnClickListener(this);
        pageContent.setOnClickListener(this);

        //记录最新亮屏时间
        BatteryPrefs.getInstance(getContext()).setLastShowTime(System.currentTimeMillis());
        // The type always comes from the default placement's config, whichever placement is chosen
        // below.
        lockType = AdManager.getInstance(getContext()).getConfig(AdManager.PLACEMENT_DEFAULT).type;

        // 根据广告类型，选择广告placement
        if (lockType == 1) {
            placement = AdManager.PLACEMENT_TYPE1;
        } else if (lockType == 2) {
            placement = AdManager.PLACEMENT_TYPE2;
        } else {
            placement = AdManager.PLACEMENT_DEFAULT;
        }
        fallbackPlacement = AdManager.PLACEMENT_FALLBACK;

        //设置广告槽为未解锁
        AdSlotState.markLocked(placement);
        // The callback must exist before showAd runs, because every branch of showAd hands it to
        // AdManager.
        adCallback = new AdCallback(this);
        showAd();
        showFallbackAd();

        slideLockView.setSlideListener(new SlideUpLockScreen.SlideListener() {
            @Override
            public void onSlideUnlock() {
                StatsReporter.logEvent(requireActivity().getApplicationContext(), StringDecoder.decode(""), StringDecoder.decode(""));
            }
        });
    }

    /**
     * finish() only requests that the activity close, so the slot and ad cleanup after it still
     * runs here.
     */
    public void finishLockScreen() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
            //操作广告槽为已解锁
            AdSlotState.markUnlocked(placement);
            // Because markUnlocked has just run, the main placement is dismissed only if isLocked
            // still reports it as locked.
            if (AdSlotState.isLocked(placement)) {
                AdManager.getInstance(activity).dismissPlacement(placement);
            }
            //移除兜底广告
            if (AdManager.getInstance(getContext()).getPlacementState(fallbackPlacement).enabled) {
                // The fallback ad is dismissed only when its placement state is enabled, the same
                // condition showFallbackAd checks.
                AdManager.getInstance(activity).dismissPlacement(fallbackPlacement);
            }
        }
    }

    /**
     * 设置时间
     */
    public void updateTime() {
        //检查view是否创建
        View rootView = getView();
        // Returns once the view is gone; no new tick is posted then, which ends the one-second
        // loop.
        if (rootView == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        // Locale.US keeps the digits the same on any device locale; the hour comes from the
        // 24-hour field.
        String text = String.format(Locale.US,
                StringDecoder.decode(""), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
        ((TextView) rootView.findViewById(R.id.tv_now_time)).setText(text);
        // Each tick is scheduled one second after this call, so the next update comes about a
        // second later.
        handler.sendEmptyMessageDelayed(MSG_UPDATE_TIME, 1000);
    }

    /**
     * 设置日期
     */
    public void updateDate(View view) {
        long now = System.currentTimeMillis();
        // The weekday string fills tv_week_info, and the year-formatted date fills tv_month.
        String time = DateUtils.formatDateTime(getContext(), now, DateUtils.FORMAT_SHOW_WEEKDAY);
        TextView tvWeek = view.findViewById(R.id.tv_week_info);
        TextView mWeekInfo = view.findViewById(R.id.tv_month);
        String month = DateUtils.formatDateTime(getContext(), now, DateUtils.FORMAT_SHOW_YEAR);
        mWeekInfo.setText(month);
        tvWeek.setText(time);
    }

    /**
     * Listens to ad events for the fragment through a weak reference, so AdManager holding this
     * listener doesn't keep the fragment alive. Each event first checks that the fragment still
     * exists.
     */
    public static final class AdCallback implements AdManager.AdListener {
        private final WeakReference<LockScreenFragment> fragmentRef;

        public AdCallback(LockScreenFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onAdLoaded() {
            if (AppLogger.ENABLED) {
                AppLogger.log(TAG, StringDecoder.decode(""));
            }
            LockScreenFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            // A load stamps lastAdTime for the 20-minute refresh in onResume and clears the retry
            // count.
            fragment.lastAdTime = System.currentTimeMillis();
            fragment.showCount.set(0);
            fragment.adContainer.setBackgroundColor(fragment.getContext().getResources().getColor(R.color.color_white));
        }

        @Override
        public void onAdShown() {
        }

        @Override
        public void onAdClicked() {
            LockScreenFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            Activity activity = fragment.getActivity();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            // A click on the ad closes the host activity, unless it is already finishing or
            // destroyed.
            activity.finish();
        }

        @Override
        public void onAdClosed() {
        }

        @Override
        public void onAdFinished() {
            if (AppLogger.ENABLED) {
                AppLogger.log(TAG, StringDecoder.decode(""));
            }
            LockScreenFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            Activity activity = fragment.getActivity();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            // One second after an ad finishes, MSG_AUTO_CLOSE makes LockHandler call tryShowAd for
            // another ad, within the three-try limit.
            fragment.handler.sendEmptyMessageDelayed(MSG_AUTO_CLOSE, 1000);
        }
    }

    /**
     * Handles the three message codes on behalf of the fragment. Messages are ignored once the
     * fragment is collected or its activity is finishing or destroyed, which also stops the clock
     * loop.
     */
    public static class LockHandler extends Handler {
        private final WeakReference<LockScreenFragment> fragmentRef;

        public LockHandler(LockScreenFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            LockScreenFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            Activity activity = fragment.getActivity();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            if (msg.what == MSG_UPDATE_TIME) {
                fragment.updateTime();
            } else if (msg.what == MSG_AUTO_CLOSE) {
                // Removes any other queued retry, so a burst of finished ads leads to only one
                // retry here.
                fragment.handler.removeMessages(MSG_AUTO_CLOSE);
                // 无新广告，再次尝试加载一次，最大次数控制
                fragment.tryShowAd();
            } else if (msg.what == MSG_REFRESH_AD) {
                fragment.handler.removeMessages(MSG_REFRESH_AD);
                // Redisplays the cached ad in the main container, reporting through the shared
                // callback.
                AdManager.getInstance(fragment.getContext()).showCachedAd(
                        fragment.getContext(),
                        fragment.adContainer,
                        fragment.adCallback);
            }
        }
    }
}
