package app.booster.core;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.xyz.dom.R;

public class HomeActivity2 extends TrashCleanDialogActivity {
    public SpeedDialogFragment contentFragment;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        adKey = AdManager2.getInstance(this).getAdConfig().adKey;
        contentFragment.loadAd(adKey);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT == 26) {
            SdkWorkaround.apply(this);
        }

        contentFragment = new SpeedDialogFragment();
        fragmentContainer.setVisibility(View.VISIBLE);
        closeButton.setVisibility(View.GONE);
        contentLayout.setVisibility(View.GONE);
        AdConfig.getInstance().recordShow();

        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.fl_fragment, contentFragment);
        ft.commitAllowingStateLoss();
    }
}
