package app.booster.core;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.xyz.dom.R;

public class ConnectMobileNetworkActivity extends AbstractAdActivity {
    private RelativeLayout connectLayout;

    public float swipeVelocity = 0;
    private float downX;
    private float downY;

    private TextView tvTip;
    private TextView tvButton;

    private String getCarrierName() {
        if (ContextCompat.checkSelfPermission(this, StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED) {
            String simOperator = ContextCompat.getSystemService(this, TelephonyManager.class).getSimOperator();
            if (simOperator != null && !simOperator.equals("")) {
                if (simOperator.startsWith(StringDecoder.decode("")) ||
                        simOperator.startsWith(StringDecoder.decode("")) ||
                        simOperator.startsWith(StringDecoder.decode("")) ||
                        simOperator.startsWith(StringDecoder.decode(""))) {
                    return getString(R.string.connect_mobile_china_mobile);
                } else if (simOperator.startsWith(StringDecoder.decode(""))) {
                    return getString(R.string.connect_mobile_china_unicom);
                } else if (simOperator.startsWith(StringDecoder.decode(""))) {
                    return getString(R.string.connect_mobile_china_telecom);
                } else {
                    return getString(R.string.connect_mobile_network);
                }
            } else {
                return getString(R.string.connect_mobile_network);
            }
        } else {
            return getString(R.string.connect_mobile_network);
        }
    }

    private String getNetworkTypeName() {
        NetworkMonitor.NetworkType networkType = NetworkMonitor.getInstance().getNetworkType(this);
        if (NetworkMonitor.NetworkType.TYPE_2G.equals(networkType)) {
            return getString(R.string.connect_mobile_2g);
        } else if (NetworkMonitor.NetworkType.TYPE_3G.equals(networkType)) {
            return getString(R.string.connect_mobile_3g);
        }else if (NetworkMonitor.NetworkType.TYPE_4G.equals(networkType)) {
            return getString(R.string.connect_mobile_4g);
        }else if (NetworkMonitor.NetworkType.TYPE_5G.equals(networkType)){
            return getString(R.string.connect_mobile_5g);
        }else{
            return getString(R.string.connect_mobile_other);
        }
    }

    private String getNetworkDescription() {
        return getCarrierName() + getNetworkTypeName();
    }

    @SuppressLint({"", "ClickableViewAccessibility"})
    private void bindViews() {
        tvTip = findViewById(R.id.tv_network_tip2);
        tvButton = findViewById(R.id.tv_network_button);
        connectLayout = findViewById(R.id.connect_network);
        tvTip.setText(getNetworkDescription());
        tvButton.setOnClickListener(this::onButtonClick);
        connectLayout.setOnTouchListener(this::handleSwipe);
    }

    private void onButtonClick(View view) {
        EventReporter2.reportTag(eventTag);
        finish();
    }

    // Drag the panel around; a long or fast horizontal swipe closes the screen
    private boolean handleSwipe(View view, MotionEvent event) {
        int action = event.getAction();
        int index = (int) event.getRawX();
        int index2 = (int) event.getRawY();

        if (action != 0) {
            if (action != 1) {
                if (action == 2) {
                    int index3 = (int) (index - downX);
                    int index4 = (int) (index2 - downY);

                    final VelocityTracker velocityTracker = VelocityTracker.obtain();
                    velocityTracker.addMovement(event);
                    velocityTracker.computeCurrentVelocity(100);
                    swipeVelocity = velocityTracker.getXVelocity();
                    swipeVelocity = Math.abs(swipeVelocity);

                    if (index4 >= 0) {
                        connectLayout.setTranslationY(index4);
                    }
                    connectLayout.setTranslationX(index3);
                }
            } else if (Math.abs((int) (index - downX)) > 460 || swipeVelocity > 100) {
                finish();
                return true;
            } else {
                connectLayout.setTranslationX(0);
                connectLayout.setTranslationY(0);
            }
        } else {
            downX = index;
            downY = index2;
        }
        return true;
    }

    @Override
    public void onPrepareExit() {
    }

    @Override
    public void onRelease() {
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect_mobile_network);
        bindViews();
    }

    private boolean hasReported = false;

    @Override
    public void onResume() {
        super.onResume();
        if(!hasReported) {
            EventReporter2.reportOnce(eventTag);
            hasReported = true;
        }
    }
}
