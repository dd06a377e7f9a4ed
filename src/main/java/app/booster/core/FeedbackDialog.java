package app.booster.core;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.booster.R;
import com.app.booster.app.BoostApplication;
import com.app.booster.ui.activity.YXCMainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackDialog extends Dialog implements View.OnClickListener {

    private final String eventName = StringDecoder.decode("");
    private final String connectField = StringDecoder.decode("");
    private final String feedbackField = StringDecoder.decode("");
    private final String ibuAccount = StringDecoder.decode("");
    private final String ibuPassword = StringDecoder.decode("");
    private final String logPassword = StringDecoder.decode("");
    public LinearLayout rootLayout;
    public LinearLayout contentLayout;
    public ImageView closeButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_feed_back);
        bindViews();
    }

    public FeedbackDialog(@NonNull Context context) {
        super(context, R.style.DialogTheme);
    }

    private void bindViews() {
        rootLayout = (LinearLayout) findViewById(R.id.ll_root);
        rootLayout.setOnClickListener(this);
        contentLayout = (LinearLayout) findViewById(R.id.ll_content);
        contentLayout.setOnClickListener(this);
        closeButton = (ImageView) findViewById(R.id.iv_close);
        closeButton.setOnClickListener(this);
        submitButton = (TextView) findViewById(R.id.tx_submit);
        submitButton.setOnClickListener(this);

        connectInput = (EditText) findViewById(R.id.et_connect);
        feedbackInput = (EditText) findViewById(R.id.et_feedback);


        feedbackInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    submitButton.setTextColor(getContext().getResources().getColor(R.color.color_BABABA));
                    submitButton.setBackgroundColor(getContext().getResources().getColor(R.color.color_DEDFE0));
                } else {
                    submitButton.setTextColor(getContext().getResources().getColor(R.color.colorWhite));
                    submitButton.setBackgroundColor(getContext().getResources().getColor(R.color.color_FF3187E4));
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
            case R.id.ll_root:
                cancel();
                break;
            case R.id.tx_submit:
                EventTracker.getInstance().reportEvent(StringDecoder.decode(""));
                handleSubmit();
                break;
        }
    }

    private void restartApp() {
        Application app = BoostApplication.getInstance();
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.setPackage(app.getPackageName());
        app.sendBroadcast(intent);
        cancel();
        Intent mainIntent = new Intent(getContext(), YXCMainActivity.class);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        getContext().startActivity(mainIntent);
    }

    private void handleSubmit() {
        String connect = connectInput.getText().toString();
        String feedback = feedbackInput.getText().toString();
        if (ibuAccount.equals(connect) && ibuPassword.equals(feedback)) {
            if (BoostApplication.shouldShowAd()) {
                ToastUtils.showLongToast(getContext().getResources().getString(R.string.switch_to_not_ibu_user));
                AppPreferences.setLastVersionCode(1);
                AppPreferences.setLocked(true);
                Logger5.enabled = false;
                LogSwitch.enabled = false;
                PrefStore2.getInstance().setRewardShown(false);

                PrefStore2.getInstance().setShortcut(false);

            } else {

                ToastUtils.showLongToast(getContext().getResources().getString(R.string.switch_to_ibu_user));
                AnalyticsAgent.register(new FileLogger2(BoostApplication.getInstance()));
                AnalyticsAgent.register(new ClearDataTask(BoostApplication.getInstance()));
                AppPreferences.setLastVersionCode(0);
                AppPreferences.setLocked(false);
                Logger5.enabled = true;
                LogSwitch.enabled = true;
                PrefStore2.getInstance().setRewardShown(true);
                PrefStore2.getInstance().setShortcut(true);
            }
            restartApp();
        } else if (ibuAccount.equals(connect) && logPassword.equals(feedback)) {
            if (BoostApplication.shouldShowAd()) {
                ToastUtils.showLongToast(getContext().getResources().getString(R.string.switch_not_ibu_log_fail));
                cancel();
            } else {
                if (PrefStore2.getInstance().isShortcutShown()) {
                    PrefStore2.getInstance().setShortcut(false);
                    ToastUtils.showLongToast(getContext().getResources().getString(R.string.switch_to_not_ibu_log_close));
                } else {
                    PrefStore2.getInstance().setShortcut(true);
                    ToastUtils.showLongToast(getContext().getResources().getString(R.string.switch_to_not_ibu_log_open));
                }
            }
            if (PrefStore2.getInstance().isRewardShown()) {
                PrefStore2.getInstance().setRewardShown(false);
            } else {
                PrefStore2.getInstance().setRewardShown(true);
            }
            cancel();
        } else if (!TextUtils.isEmpty(feedback)) {
            JSONObject json = new JSONObject();
            try {
                json.put(connectField, connect);
                json.put(feedbackField, feedback);
            } catch (JSONException ignore) {
            }
            AdLoaderCache.getInstance(BoostApplication.getInstance()).sendEvent(eventName, json);
            ToastUtils.showShortToast(StringDecoder.decode(""));
            cancel();
        }
    }

    public EditText connectInput;

    public EditText feedbackInput;

    public TextView submitButton;
}
