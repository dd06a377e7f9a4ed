package app.booster.core;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.app.booster.R;
import com.app.booster.utils.AppTaskUtils;
import com.google.android.material.switchmaterial.SwitchMaterial;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class NotificationWhiteListActivity extends BaseActivity2 implements View.OnClickListener {

    private ListView whiteListView;
    private SwitchMaterial enableSwitch;
    private PackageManager packageManager;
    private ProgressBar progressBar;
    private ImageView backButton;
    private WhiteListAdapter adapter;
    private List<AppInfo2> appList = new ArrayList<>();

    public static List getAppList(NotificationWhiteListActivity activity) {
        return activity.appList;
    }

    public static List setAppList(NotificationWhiteListActivity activity, List list) {
        activity.appList = list;
        return list;
    }

    public static ProgressBar getProgressBar(NotificationWhiteListActivity activity) {
        return activity.progressBar;
    }

    public static WhiteListAdapter getAdapter(NotificationWhiteListActivity activity) {
        return activity.adapter;
    }

    private void initList() {
        adapter = new WhiteListAdapter(this, enableSwitch.isChecked());
        whiteListView.setAdapter(adapter);
        TaskExecutors.executeBackground(new Runnable() {
            @Override
            public void run() {
                appList = AppTaskUtils.getInstance(NotificationWhiteListActivity.this).getLaunchableApps(NotificationWhiteListActivity.this, true);
                HashSet trackedPackages = new HashSet(PrefStore2.getInstance().getTrackedPackages());
                TaskExecutors.postToMain(new Runnable() {
                    public void run() {
                        progressBar.setVisibility(View.GONE);
                        adapter.setData(appList, trackedPackages);
                    }
                });
            }
        });
    }

    private void initViews() {
        backButton = (ImageView) findViewById(R.id.back_btn);
        backButton.setOnClickListener(this);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        whiteListView = (ListView) findViewById(R.id.notification_white_list);
        enableSwitch = (SwitchMaterial) findViewById(R.id.sc_switch);
        enableSwitch.setChecked(PrefStore2.getInstance().isOptInSet());
        enableSwitch.setOnCheckedChangeListener((button, z) -> onSwitchChanged(button, z));
        Intent intent = getIntent();
        String extraKey = StringDecoder.loadDeob("");
        int mode = intent.getIntExtra(extraKey, 1);
        if(mode == 0) {
            showEnableDialog();
        }
    }

    private void onSwitchChanged(CompoundButton button, boolean z) {
        if(button.isPressed()) {
            if(z) {
                PrefStore2.getInstance().setOptIn(z);
                if(adapter != null) {
                    adapter.setEnabled(z);
                }
            }
            else {
                showWhiteListDialog();
            }
        }
    }

    private void enableWhiteList() throws Exception {
        enableSwitch.setChecked(true);
        Logger2.log(StringDecoder.loadDeob(""), StringDecoder.loadDeob(""));
    }

    private void disableWhiteList() throws Exception {
        enableSwitch.setChecked(false);
        PrefStore2.getInstance().setOptIn(false);
        if(adapter != null) {
            adapter.setEnabled(false);
        }
        Logger2.log(StringDecoder.loadDeob(""), StringDecoder.loadDeob(""));
    }

    private void enableAndSave() throws Exception {
        enableSwitch.setChecked(true);
        PrefStore2.getInstance().setOptIn(true);
        if(adapter != null) {
            adapter.setEnabled(true);
        }
    }

    private void exitWithCancel() throws Exception {
        FlagHolder flag = new FlagHolder(true);
        EventBus.getDefault().post(flag);
        finish();
    }

    private void showWhiteListDialog() {
        ExitDialogBuilder exitDialogBuilder = new ExitDialogBuilder();
        exitDialogBuilder.setActivity(this);
        exitDialogBuilder.setTitle(getResources().getString(R.string.notifition_title));
        exitDialogBuilder.setMessage(getResources().getString(R.string.notification_white_list_dialog_msg));
        exitDialogBuilder.setPrimaryText(getResources().getString(R.string.notification_white_list_dialog_cancel));
        exitDialogBuilder.setSecondaryText(getResources().getString(R.string.notification_white_list_dialog_confirm));
        exitDialogBuilder.setPrimaryAction(() -> enableWhiteList());
        exitDialogBuilder.setSecondaryAction(() -> disableWhiteList());
        CancelDialogHelper.showCancelDialog(exitDialogBuilder).show();
    }

    private void showEnableDialog() {
        ExitDialogBuilder exitDialogBuilder = new ExitDialogBuilder();
        exitDialogBuilder.setActivity(this);
        exitDialogBuilder.setTitle(getResources().getString(R.string.notifition_kaiqi_title));
        exitDialogBuilder.setMessage(getResources().getString(R.string.notification_clean_setting_open_dialog_msg));
        exitDialogBuilder.setPrimaryText(getResources().getString(R.string.common_ok));
        exitDialogBuilder.setSecondaryText(getResources().getString(R.string.cancel));
        exitDialogBuilder.setPrimaryAction(() -> enableAndSave());
        exitDialogBuilder.setSecondaryAction(() -> exitWithCancel());
        CancelDialogHelper.showCancelDialog(exitDialogBuilder).show();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_left_enter, R.anim.activity_right_exit);
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.back_btn) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_white_list);
        getWindow().setStatusBarColor(getResources().getColor(R.color.color_FF4278F8));
        packageManager = getPackageManager();
        initViews();
        initList();
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        overridePendingTransition(R.anim.activity_right_enter, R.anim.activity_left_exit);
    }
}
