package app.booster.core;

import android.os.Build;
import android.os.Bundle;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;

import com.xyz.dom.R;

import org.json.JSONException;
import org.json.JSONObject;

public class FlowFragmentActivity extends BaseConfirmDialogActivity {

    private static final long LARGE_SIZE_BYTES = 500 * 1024L;
    private static final long SMALL_SIZE_BYTES = 10 * 1024L;

    private String sizeRange;

    public static final String KEY_PAGE = StringDecoder.decode("");
    public static final String VALUE_START = StringDecoder.decode("");
    public static final String EVENT_PAGE_EXIT = StringDecoder.decode("");
    public static final String VALUE_NORMAL = StringDecoder.decode("");
    public static final String VALUE_SPECIAL = StringDecoder.decode("");

    private boolean reported = false;

    private final static String TAG5 = FlowFragmentActivity.class.getSimpleName();

    @Override
    public void onPrepareExit() {
        JSONObject jsonObject = new JSONObject();
        try {
            if (transitioning) {
                jsonObject.put(KEY_PAGE, VALUE_SPECIAL);
                Logger6.logVerbose(KEY_PAGE, VALUE_SPECIAL);
            } else {
                jsonObject.put(KEY_PAGE, VALUE_NORMAL);
                Logger6.logVerbose(KEY_PAGE, VALUE_NORMAL);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AdManager2.getInstance(getApplication()).getListener().onEvent(EVENT_PAGE_EXIT, jsonObject);
    }

    public static boolean isActive2 = false;

    @Override
    public void loadAd() {
        if (!adRequested) {
            String baseSlot = AdManager2.getInstance(this).getAdConfig().preloadAdId;
            requestAd(baseSlot);
        }
    }

    @Override
    public String getAdBaseSlot() {
        return StringDecoder.decode("");
    }

    @Override
    public String getFragmentPlacement() {
        return StringDecoder.decode("");
    }

    @Override
    public void finish() {
        super.finish();
        OrderLaunchReceiver.pendingId = System.currentTimeMillis();
    }

    @Override
    public Fragment createContentFragment() {
        return UnlockFragment.newInstance(getSecondaryPlacement(), adFirst);
    }

    @Override
    public String getFallbackPlacement() {
        return AdManager2.getInstance(getApplication()).getAdConfig().pageAdId;
    }

    @Override
    public String getSecondaryPlacement() {
        if (sizeRange == null) {
            sizeRange = MemoryUtils.randomSizeText(LARGE_SIZE_BYTES, SMALL_SIZE_BYTES);
        }
        return sizeRange;
    }

    @Override
    public boolean canShowAd() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        isActive2 = true;
        if (Build.VERSION.SDK_INT == 26) {
            setTheme(R.style.Dialog_White_Theme);
        }

        super.onCreate(savedInstanceState);

        EventReporter2.reportSimple(StringDecoder.decode(""));

        getWindow().getDecorView().getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                getWindow().getDecorView().getViewTreeObserver().removeOnPreDrawListener(this);
                if (adFirst) {
                    requestAdLoadDelayed(DISPLAY_DELAY_MILLIS);
                } else {
                    requestFragmentSwapDelayed(DISPLAY_DELAY_MILLIS);
                }
                return true;
            }
        });
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(KEY_PAGE, VALUE_START);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        isActive2 = false;
        EventReporter2.reportTag(StringDecoder.decode(""));
        loadAd();
        AdManager2.getInstance(this).getAdController().destroyAd(AdManager2.getInstance(this).getAdConfig().pageAdId);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!reported) {
            String showdata = StringDecoder.decode("");
            EventReporter2.reportWithState(showdata, reportExtra);
            reported = true;
        }
    }
}
