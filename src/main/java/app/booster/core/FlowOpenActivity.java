package app.booster.core;

import android.os.Build;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.xyz.dom.R;

import java.lang.ref.WeakReference;

public class FlowOpenActivity extends BaseAdActivity {

    public final static String EXTRA_KEY =  StringDecoder.decode("");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            SdkWorkaround.applyWorkaround(this);
        }
        this.setContentView(R.layout.activity_flow_open);

        EventReporter2.reportWithPage(launchSource,  StringDecoder.decode(""),  StringDecoder.decode(""));

        String flowId = getIntent().getStringExtra(EXTRA_KEY);
        FrameLayout adContainer = this.findViewById(R.id.ad_container);
        showBanner(adContainer, new AdEventListener(this), flowId);
    }

    public static class AdEventListener implements  AdManager2.AdListener {

        private WeakReference<FlowOpenActivity> activityRef;

        public AdEventListener(FlowOpenActivity activity) {
            activityRef = new WeakReference<>(activity);
        }
        @Override
        public void onAdClicked() {
            FlowOpenActivity activity = activityRef.get();
            if (activity != null) {
                EventReporter2.reportWithPage(activity.launchSource, StringDecoder.decode(""), StringDecoder.decode(""));
            }
        }

        @Override
        public void onAdClose() {
            FlowOpenActivity activity = activityRef.get();
            if (activity != null) {
                AppLog.info(OrderRouter.TAG + activity.getClass().getSimpleName(),  StringDecoder.decode("") + activity.launchSource);
                activity.finish();
            }
        }

        @Override
        public void onAdLoaded() {
        }

        @Override
        public void onError(String errorMsg) {
            FlowOpenActivity activity = activityRef.get();
            if (activity != null) {
                AppLog.info(OrderRouter.TAG + activity.getClass().getSimpleName(),  StringDecoder.decode("") + activity.launchSource +  StringDecoder.decode("") +  errorMsg);
                activity.finish();
            }
        }

        @Override
        public void onShow() {
        }
    }

}
