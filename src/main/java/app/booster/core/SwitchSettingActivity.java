package app.booster.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.xyz.dom.R;

public class SwitchSettingActivity extends Activity implements View.OnClickListener {
    public static final String EXTRA_PAGE = StringDecoder.decode("");
    private ImageView backButton;
    private View notificationButton;
    private ImageView switchIcon;
    private TextView switchDesc;
    private AdConfig settings;
    private String page;
    private boolean enabled;

    public SwitchSettingActivity() {
    }

    private void initViews() {
        backButton = findViewById(R.id.btn_back);
        backButton.setOnClickListener(this);
        notificationButton = findViewById(R.id.notification_btn);
        notificationButton.setOnClickListener(this);
        switchIcon = findViewById(R.id.clean_switch);
        switchDesc = findViewById(R.id.switch_desc);
        settings = AdConfig.getInstance();
        if (settings != null) {
            // 根据页面标识确定对应的开关
            int pageIndex = -1;
            switch (page.hashCode()) {
                case -1414900152:
                    if (page.equals(StringDecoder.decode(""))) {
                        pageIndex = 7;
                    }
                    break;
                case -439292040:
                    if (page.equals(StringDecoder.decode(""))) {
                        pageIndex = 4;
                    }
                    break;
                case 2064:
                    if (page.equals(StringDecoder.decode(""))) {
                        pageIndex = 0;
                    }
                    break;
                case 2065:
                    if (page.equals(StringDecoder.decode(""))) {
                        pageIndex = 1;
                    }
                    break;
                case 2095:
                    if (page.equals(StringDecoder.decode(""))) {
                        pageIndex = 2;
                    }
                    break;
                case 2096:
                    if (page.equals(StringDecoder.decode(""))) {
                        pageIndex = 3;
                    }
                    break;
                case 26280945:
                    if (page.equals(StringDecoder.decode(""))) {
                        pageIndex = 5;
                    }
                    break;
                case 909268114:
                    if (page.equals(StringDecoder.decode(""))) {
                        pageIndex = 6;
                    }
                    break;
                default:
                    break;
            }
            switch (pageIndex) {
                case 0:
                case 1:
                    switchDesc.setText(getResources().getString(R.string.title_clean));
                    enabled = settings.isCleanEnabled();
                    break;
                case 2:
                case 3:
                    switchDesc.setText(getResources().getString(R.string.title_speed_up));
                    enabled = settings.isSpeedUpEnabled();
                    break;
                case 4:
                case 5:
                    switchDesc.setText(getResources().getString(R.string.title_add_pack));
                    enabled = settings.isAddPackEnabled();
                    break;
                case 6:
                    switchDesc.setText(getResources().getString(R.string.title_del_pack));
                    enabled = settings.isDelPackEnabled();
                    break;
                case 7:
                    switchDesc.setText(getResources().getString(R.string.title_wifi));
                    enabled = settings.isWifiEnabled();
                    break;
                default:
                    break;
            }
            switchIcon.setImageResource(enabled ? R.drawable.ic_cb_on : R.drawable.ic_cb_off);
        }
    }

    private void reportSwitchState() {
        int on = 0;
        int off = 0;
        if (settings.isCleanEnabled()) {
            on++;
        } else {
            off++;
        }
        if (settings.isSpeedUpEnabled()) {
            on++;
        } else {
            off++;
        }
        EventReporter2.reportCounts(on, off);
    }

    private void showConfirmDialog() {
        Context context = this;
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(getApplication()).inflate(R.layout.turn_off_boost_dialog_layout, null, false);
        TextView yesButton = view.findViewById(R.id.smart_charge_off_dialog_yes);
        TextView titleView = view.findViewById(R.id.smart_charge_off_dialog_title);
        TextView descView = view.findViewById(R.id.affirm_desc);
        int pageIndex;
        switch (page.hashCode()) {
            case -1414900152:
                if (page.equals(StringDecoder.decode(""))) {
                    pageIndex = 7;
                    break;
                }
                pageIndex = -1;
                break;
            case -439292040:
                if (page.equals(StringDecoder.decode(""))) {
                    pageIndex = 4;
                    break;
                }
                pageIndex = -1;
                break;
            case 2064:
                if (page.equals(StringDecoder.decode(""))) {
                    pageIndex = 0;
                    break;
                }
                pageIndex = -1;
                break;
            case 2065:
                if (page.equals(StringDecoder.decode(""))) {
                    pageIndex = 1;
                    break;
                }
                pageIndex = -1;
                break;
            case 2095:
                if (page.equals(StringDecoder.decode(""))) {
                    pageIndex = 2;
                    break;
                }
                pageIndex = -1;
                break;
            case 2096:
                if (page.equals(StringDecoder.decode(""))) {
                    pageIndex = 3;
                    break;
                }
                pageIndex = -1;
                break;
            case 26280945:
                if (page.equals(StringDecoder.decode(""))) {
                    pageIndex = 5;
                    break;
                }
                pageIndex = -1;
                break;
            case 909268114:
                if (page.equals(StringDecoder.decode(""))) {
                    pageIndex = 6;
                    break;
                }
                pageIndex = -1;
                break;
            default:
                pageIndex = -1;
                break;
        }
        switch (pageIndex) {
            case 0:
            case 1:
                titleView.setText(getResources().getString(R.string.setting_affirm_title, getResources().getString(R.string.title_clean)));
                descView.setText(getResources().getString(R.string.setting_affirm_desc, getResources().getString(R.string.title_clean)));
                break;
            case 2:
            case 3:
                titleView.setText(getResources().getString(R.string.setting_affirm_title, getResources().getString(R.string.title_speed_up)));
                descView.setText(getResources().getString(R.string.setting_affirm_desc, getResources().getString(R.string.title_speed_up)));
                break;
            case 4:
            case 5:
                titleView.setText(getResources().getString(R.string.setting_affirm_title, getResources().getString(R.string.title_add_pack)));
                descView.setText(getResources().getString(R.string.setting_affirm_desc, getResources().getString(R.string.title_add_pack)));
                break;
            case 6:
                titleView.setText(getResources().getString(R.string.setting_affirm_title, getResources().getString(R.string.title_del_pack)));
                descView.setText(getResources().getString(R.string.setting_affirm_desc, getResources().getString(R.string.title_del_pack)));
                break;
            case 7:
                titleView.setText(getResources().getString(R.string.setting_affirm_title, getResources().getString(R.string.title_wifi)));
                descView.setText(getResources().getString(R.string.setting_affirm_desc, getResources().getString(R.string.title_wifi)));
                break;
            default:
                break;
        }

        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSetting();
                dialog.dismiss();
            }
        });

        TextView laterButton = view.findViewById(R.id.smart_charge_off_dialog_later);
        laterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setView(view);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenUtils2.dipToPx(context, 280);
        params.height = ScreenUtils2.dipToPx(context, 190);
        window.setGravity(Gravity.CENTER);
        window.setAttributes(params);
        dialog.show();
    }

    private void toggleSetting() {
        if (settings != null) {
            int pageIndex = -1;
            switch (page.hashCode()) {
                case -1414900152:
                    if (page.equals(StringDecoder.decode(""))) {
                        pageIndex = 7;
                    }
                    break;
                case -439292040:
                    if (page.equals(StringDecoder.decode(""))) {
                        pageIndex = 4;
                    }
                    break;
                case 2064:
                    if (page.equals(StringDecoder.decode(""))) {
                        pageIndex = 0;
                    }
                    break;
                case 2065:
                    if (page.equals(StringDecoder.decode(""))) {
                        pageIndex = 1;
                    }
                    break;
                case 2095:
                    if (page.equals(StringDecoder.decode(""))) {
                        pageIndex = 2;
                    }
                    break;
                case 2096:
                    if (page.equals(StringDecoder.decode(""))) {
                        pageIndex = 3;
                    }
                    break;
                case 26280945:
                    if (page.equals(StringDecoder.decode(""))) {
                        pageIndex = 5;
                    }
                    break;
                case 909268114:
                    if (page.equals(StringDecoder.decode(""))) {
                        pageIndex = 6;
                    }
                    break;
                default:
                    break;
            }
            switch (pageIndex) {
                case 0:
                case 1:
                    settings.setCleanEnabled(!enabled);
                    break;
                case 2:
                case 3:
                    settings.setSpeedUpEnabled(!enabled);
                    break;
                case 4:
                case 5:
                    settings.setAddPackEnabled(!enabled);
                    break;
                case 6:
                    settings.setDelPackEnabled(!enabled);
                    break;
                case 7:
                    settings.setWifiEnabled(!enabled);
                    break;
                default:
                    break;
            }
        }

        switchIcon.setImageResource(!enabled ? R.drawable.ic_cb_on : R.drawable.ic_cb_off);
        enabled = !enabled;
    }

    @Override
    public void onClick(View v) {
        if (v == backButton) {
            finish();
        } else if (v == notificationButton) {
            if (enabled) {
                showConfirmDialog();
            } else {
                toggleSetting();
            }
            reportSwitchState();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scenecn_activity_setting);
        Intent intent = getIntent();
        if (intent != null) {
            page = intent.getStringExtra(EXTRA_PAGE);
        }
        initViews();
    }
}
