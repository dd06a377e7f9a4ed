package com.app.booster.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.app.booster.R;

import app.booster.core.AnswerDialog;
import app.booster.core.AppConfig;
import app.booster.core.ForegroundTracker;
import app.booster.core.HeaderBarBinding;
import app.booster.core.PasswordAssistBinding;
import app.booster.core.PatternSetupFragment;
import app.booster.core.PatternSetupViewModel;
import app.booster.core.SecurityAnswerActivity;
import kotlin.Triple;

/** Sets (or resets) the app lock password: a pattern (PatternSetupFragment) or a 4-digit PIN, drawn twice. */
public class YXCLockSetActivity extends AppCompatActivity {
    private PatternSetupViewModel viewModel;
    private PasswordAssistBinding pin;
    private FrameLayout patternContainer;
    private TextView pinTip;
    private TextView switchText;
    private boolean pinMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        setContentView(root);
        HeaderBarBinding header = HeaderBarBinding.inflate(getLayoutInflater(), root, true);
        header.titleText.setText(R.string.lock_set_top_title);
        header.backButton.setOnClickListener(v -> finish());
        patternContainer = new FrameLayout(this);
        patternContainer.setId(R.id.fl_fragment);
        // Zero height with weight 1 lets the pattern area fill whatever the header, tip, PIN pad
        // and switch row leave.
        root.addView(patternContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        pinTip = new TextView(this);
        pinTip.setGravity(Gravity.CENTER);
        root.addView(pinTip);
        pin = PasswordAssistBinding.inflate(getLayoutInflater(), root, true);
        pin.pinLockView.attachIndicatorDots(pin.indicatorDots);
        // A completed PIN goes to the same view model as the pattern, and its state comes back
        // through onState.
        pin.pinLockView.setPinLockListener(value -> viewModel.savePin(value));
        switchText = new TextView(this);
        switchText.setGravity(Gravity.CENTER);
        switchText.setPadding(0, 32, 0, 32);
        // Switching modes also calls restart on the view model, so entry starts over in the new
        // mode.
        switchText.setOnClickListener(v -> {
            setPinMode(!pinMode);
            viewModel.restart();
        });
        root.addView(switchText);
        viewModel = new ViewModelProvider(this).get(PatternSetupViewModel.class);
        viewModel.stateResult.observe(this, this::onState);
        // After recreation the fragment manager restores the pattern fragment itself. Adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_fragment, new PatternSetupFragment()).commit();
        }
        // Every create starts in pattern mode, including after rotation.
        setPinMode(false);
    }

    private void setPinMode(boolean pinMode) {
        this.pinMode = pinMode;
        patternContainer.setVisibility(pinMode ? View.GONE : View.VISIBLE);
        pinTip.setVisibility(pinMode ? View.VISIBLE : View.GONE);
        pin.getRoot().setVisibility(pinMode ? View.VISIBLE : View.GONE);
        switchText.setText(pinMode ? R.string.lock_use_pattern : R.string.lock_use_pin);
        // The tip goes back to the first-entry prompt whenever the mode changes.
        pinTip.setText(R.string.lock_set_pin_tip);
        pin.pinLockView.resetPinLockView();
    }

    private void onState(Triple<Boolean, Boolean, Integer> state) {
        boolean continueNext = state.getFirst();
        boolean first = state.getSecond();
        // Not continuing while first is set is treated as a saved password. The 600 ms delay lets
        // the success text be seen before moving on.
        if (!continueNext && first) {
            if (pinMode) pinTip.setText(R.string.password_set_success);
            pinTip.postDelayed(this::onPasswordSet, 600);
            return;
        }
        // Only PIN states change the tip and clear the pad.
        if (state.getThird() != PatternSetupViewModel.TYPE_PIN) return;
        // Still on the first entry, the tip asks for the repeat. Any other state shows the error.
        pinTip.setText(continueNext && first ? R.string.lock_set_pin_repeat : R.string.password_error);
        pin.pinLockView.resetPinLockView();
    }

    private void onPasswordSet() {
        // The delayed call can arrive after the user has left, and is skipped then.
        if (isFinishing()) return;
        ForegroundTracker.refreshLocker();
        Intent appList = new Intent(this, YXCLockAppListActivity.class);
        // If a security question pair is already saved, go straight to the app list. Otherwise the
        // dialog cannot be dismissed by back. Every choice opens the app list and finishes, and OK
        // also opens the answer screen on top.
        if (AppConfig.loadPair() != null) {
            startActivity(appList);
            finish();
            return;
        }
        AnswerDialog dialog = new AnswerDialog(this);
        dialog.setOkClickListener(v -> {
            startActivity(appList);
            startActivity(new Intent(this, SecurityAnswerActivity.class));
            dialog.dismiss();
            finish();
        });
        View.OnClickListener skip = v -> {
            startActivity(appList);
            dialog.dismiss();
            finish();
        };
        dialog.setCancelClickListener(skip);
        dialog.setCloseClickListener(skip);
        dialog.setCancelable(false);
        dialog.show();
    }
}
