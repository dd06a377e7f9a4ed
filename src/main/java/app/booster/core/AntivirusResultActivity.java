package app.booster.core;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.app.booster.R;
import com.app.booster.app.BoostApplication;

public class AntivirusResultActivity extends PermissionActivity2 {

    public final static String TAG = AntivirusResultActivity.class.getSimpleName();
    public final static String EVENT_ID = StringDecoder.decode("");
    private ResultFragment resultFragment;
    private String sourceName;

    @Override
    public void onBackPressed() {
        if (resultFragment != null && resultFragment.isReady()) {
            return;
        }

        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        super.setContentView(R.layout.activity_antivirus_result);
        getWindow().setStatusBarColor(getResources().getColor(R.color.color_388BF6));

        Intent intent = getIntent();
        if (intent != null) {
            sourceName = intent.getStringExtra(StringDecoder.decode(""));
        }

        boolean hasRisk = getIntent().hasExtra(StringDecoder.decode(""));

        String riskCount = "";
        if(getIntent().hasExtra(StringDecoder.decode(""))){
            riskCount = riskCount + getIntent().getIntExtra(StringDecoder.decode(""), 1);
        }

        String title = hasRisk ? getString(R.string.fixed_some_risk, riskCount) : getString(R.string.antivirus_safe);
        String btnText = hasRisk ? getResources().getString(R.string.antivirus_result_subtitle) : getResources().getString(R.string.try_others_functions);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        resultFragment = ResultFragment.newInstance(false,
                false,
                true,
                hasRisk,
                title,
                riskCount,
                btnText,
                StringDecoder.decode(""),
                R.drawable.icon_antivirus_result,
                getResources().getString(R.string.antivirus_scan),
                getResources().getColor(R.color.color_388BF6)
        );
        transaction.add(R.id.result_container, resultFragment);
        transaction.commitAllowingStateLoss();

        if(!BoostApplication.clearPrivacyAgreement()){
            if (getIntent().getBooleanExtra(StringDecoder.decode(""), false)) {
                AdManager3.getInstance().loadAd5(this, null, AdConfig2.getInstance().getAdId(), StringDecoder.decode(""));
            } else {
                AdManager3.getInstance().loadAdAndNotify(this, AdConfig2.getInstance().getAdId(), null, false, StringDecoder.decode(""), null);
            }
        }

        AdLoaderCache.getInstance(getApplicationContext()).saveSetting(StringDecoder.decode(""), EVENT_ID);

        AdLoaderCache.reportPairEvent(StringDecoder.decode(""), sourceName);
    }
}
