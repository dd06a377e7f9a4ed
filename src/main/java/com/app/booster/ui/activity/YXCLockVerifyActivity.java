package com.app.booster.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.booster.R;
import com.app.booster.module.locker.LockerService;
import com.app.booster.module.locker.pinview.IndicatorDots;
import com.app.booster.module.locker.view.PatternView;
import com.google.android.material.button.MaterialButton;

import app.booster.core.AppConfig;
import app.booster.core.NumberLockBinding;
import app.booster.core.PatternSetupViewModel;
import app.booster.core.PrefsManager;
import app.booster.core.SecurityAnswerActivity;
import app.booster.core.StringDecoder;

/**
 * Asks for the app lock's pattern or PIN. Opened for a locked app (EXTRA_PACKAGE) it lets that app
 * through; opened from this app it leads on to the locked-app list.
 */
public class YXCLockVerifyActivity extends AppCompatActivity implements PatternView.PatternListener {
    public static final String EXTRA_PACKAGE = "locked_package";
    private String lockedPackage;
    private String password;
    private String input = "";
    private TextView tip;
    private PatternView patternView;
    private IndicatorDots dots;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lockedPackage = getIntent().getStringExtra(EXTRA_PACKAGE);
        // The stored password. Its length sets how many digits a PIN entry takes.
        password = PrefsManager.getInstance().getStringValue();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        setContentView(root);
        tip = new TextView(this);
        tip.setPadding(0, 48, 0, 48);
        tip.setText(R.string.lock_verify_title);
        root.addView(tip);
        // Only TYPE_PIN builds the keypad. Any other stored type gets the pattern view.
        if (PrefsManager.getInstance().getIntWithDefault(PatternSetupViewModel.KEY_LOCK_TYPE, 0) == PatternSetupViewModel.TYPE_PIN) {
            dots = new IndicatorDots(this, null);
            dots.setPinLength(password.length());
            root.addView(dots);
            NumberLockBinding keys = NumberLockBinding.inflate(getLayoutInflater(), root, true);
            MaterialButton[] buttons = {keys.button0, keys.button1, keys.button2, keys.button3, keys.button4,
                    keys.button5, keys.button6, keys.button7, keys.button8, keys.button9};
            for (int i = 0; i < buttons.length; i++) {
                // Each button's digit comes from its array index, so buttons[i] must be
                // keys.button followed by i.
                String digit = String.valueOf(i);
                buttons[i].setText(digit);
                buttons[i].setOnClickListener(v -> setInput(input + digit));
            }
            // Left clears the whole entry. Right deletes the last digit and does nothing when the
            // entry is empty.
            keys.buttonLeft.setOnClickListener(v -> setInput(""));
            keys.buttonRight.setOnClickListener(v -> {
                if (!input.isEmpty()) setInput(input.substring(0, input.length() - 1));
            });
        } else {
            patternView = new PatternView(this);
            // 280 dp converted to pixels, for example 840 px at density 3.
            int size = (int) (280 * getResources().getDisplayMetrics().density);
            root.addView(patternView, new LinearLayout.LayoutParams(size, size));
            patternView.setListener(this);
            patternView.setTactileFeedback(true);
            patternView.setPatternDrawables(R.drawable.pattern_set_btn_touched_gray, R.drawable.pattern_set_btn_touched_gray,
                    R.drawable.pattern_set_btn_touched_red, R.drawable.pattern_set_btn_touched_green,
                    R.drawable.pattern_set_btn_touched_gray, R.color.color_EEEEEE);
            patternView.setColors(R.color.color_F0CFCD, R.color.color_ADECB9);
            patternView.setup();
        }
        // The forgot-password link appears only when a security question pair has been saved.
        if (AppConfig.loadPair() != null) {
            TextView forgot = new TextView(this);
            forgot.setPadding(0, 48, 0, 48);
            forgot.setText(R.string.forget_the_password);
            forgot.setOnClickListener(v -> startActivity(new Intent(this, SecurityAnswerActivity.class)
                    .putExtra(StringDecoder.decode(""), true)));
            root.addView(forgot);
        }
    }

    private void setInput(String value) {
        input = value;
        dots.updateDot(input.length());
        // The check fires as soon as the entry reaches the password length, for example on the 4th
        // digit of a 4-digit PIN. After a wrong entry the pad clears for the next try. A match has
        // already finished the activity, so the entry is left as it is.
        if (input.length() == password.length()) {
            check(input);
            if (!isFinishing()) setInput("");
        }
    }

    private void check(String value) {
        if (value.equals(password)) {
            // Opened for a locked app, only that package is marked unlocked. Opened from this app,
            // the locked-app list opens instead.
            if (lockedPackage != null) {
                LockerService.setUnlocked(lockedPackage);
            } else {
                startActivity(new Intent(this, YXCLockAppListActivity.class));
            }
            finish();
        } else {
            tip.setText(R.string.password_error);
            tip.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shock_anim));
            // patternView is null in PIN mode.
            if (patternView != null) {
                patternView.setDrawState(PatternView.DrawState.Wrong);
                patternView.clearAfterDelay(600);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back from a locked app's prompt first sends the user to the home screen, then closes
        // this screen.
        if (lockedPackage != null) {
            startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        super.onBackPressed();
    }

    @Override
    public void onPatternStart() {
    }

    @Override
    public void onPatternComplete() {
        check(patternView.getPattern());
    }

    @Override
    public void showTip() {
        tip.setText(R.string.lock_verify_title);
    }

    @Override
    public void onPatternReset() {
    }
}
