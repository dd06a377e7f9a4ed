package com.app.booster.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.app.booster.R;
import com.app.booster.utils.AppTaskUtils;

import java.util.ArrayList;
import java.util.List;

import app.booster.core.AdLoaderCache;
import app.booster.core.AppInfo2;
import app.booster.core.CpuCoolBinding;
import app.booster.core.MemoryStats;
import app.booster.core.ResultFragment;
import app.booster.core.StringDecoder;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/** CPU cooler: stops the background user apps that keep the CPU busy while the cooling animation plays, then shows the result. */
public class YXCCpuCoolActivity extends AppCompatActivity {
    private CpuCoolBinding binding;
    private String source;
    private Disposable task;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CpuCoolBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        source = getIntent().getStringExtra(StringDecoder.decode(""));
        binding.headerBar.titleText.setText(getTitleRes());
        binding.headerBar.backButton.setOnClickListener(v -> finish());
        binding.scanLottie.playAnimation();
        // Stopping runs on an IO thread and the count comes back on the main thread. An error is
        // only printed, so the scan animation keeps playing and no result appears.
        task = Single.fromCallable(this::stopApps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onStopped, Throwable::printStackTrace);
    }

    /**
     * Subclasses override these three to reuse this screen.
     */
    protected int getTitleRes() {
        return R.string.cpu_cooler;
    }

    protected int getResultRes() {
        return R.string.cpu_cool_result;
    }

    protected int getIconRes() {
        return R.drawable.icon_resultpage_phone_cooling;
    }

    /** Stops the user apps that are not protected; returns how many. */
    private int stopApps() {
        AppTaskUtils utils = AppTaskUtils.getInstance(this);
        List<String> packages = new ArrayList<>();
        for (AppInfo2 app : utils.getInstalledAppsNoSystem(getApplicationContext(), false)) {
            // Skips apps at level 1 and this app itself.
            if (utils.getLevel(app.packageName) != 1 && !app.packageName.equals(getPackageName())) {
                packages.add(app.packageName);
            }
        }
        MemoryStats.killProcesses(this, packages);
        return packages.size();
    }

    private void onStopped(int count) {
        binding.scanLottie.cancelAnimation();
        binding.scanLottie.setVisibility(View.GONE);
        binding.clearLottie.playAnimation();
        // The result string takes the stopped-app count as its argument.
        String result = getString(getResultRes(), count);
        binding.tipText.setText(result);
        // The result shows 1.5 s later, so the clear animation plays first.
        binding.getRoot().postDelayed(() -> showResult(result), 1500);
    }

    private void showResult(String result) {
        // The delayed post can run after the user leaves. This check stops a fragment being added
        // to a finishing activity.
        if (isFinishing()) return;
        binding.clearLottie.cancelAnimation();
        AdLoaderCache.reportPairEvent(StringDecoder.decode(""), source);
        binding.resultContainer.setVisibility(View.VISIBLE);
        getSupportFragmentManager().beginTransaction().add(R.id.result_container,
                ResultFragment.newInstance(false, false, true, true, result, "", getString(R.string.try_others_functions),
                        StringDecoder.decode(""), getIconRes(), getString(getTitleRes()), getResources().getColor(R.color.color_388BF6))
        ).commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing drops onStopped if the work finishes after the activity is gone. The posted
        // showResult is guarded by isFinishing instead.
        if (task != null) task.dispose();
    }
}
