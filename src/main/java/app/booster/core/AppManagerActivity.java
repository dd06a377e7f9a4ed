package app.booster.core;

import app.booster.core.AdConfig2.AdPlacementType;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.app.booster.R;
import com.app.booster.ad.AutoRefreshAdView;
import com.app.booster.app.BoostApplication;
import com.app.booster.utils.AppTaskUtils;
import com.app.booster.utils.SettingsPermissionHelper;
import com.app.booster.view.ResultNativeAdView;
import com.fl.ad.FLAdLoader;
import com.google.android.material.snackbar.Snackbar;
import com.tencent.bugly.crashreport.CrashReport;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AppManagerActivity extends BaseActivity2 implements View.OnClickListener {

    public static final String PAGE_ID = StringDecoder.decode("");

    private static final int MODE_DEFAULT = 1;
    private static final int MODE_SIZE = 2;
    private static final int MODE_SORTED_NAME = 3;
    private static final int MODE_EXTRA = 5;
    private static final int REQUEST_UNINSTALL = 4;
    private static final String TAG = AppManagerActivity.class.getSimpleName();

    public class ViewHolder {
        public ImageView icon;
        public TextView name;
        public CheckBox checkBox;
        public TextView installTime;
        public TextView size;

        public ViewHolder() {
        }
    }

    private RadioButton sortSizeButton;
    private TextView sortNameText;
    private ListView appListView;
    private ImageView backButton;
    private Button uninstallButton;
    private RelativeLayout progressLayout;
    private PackageManager packageManager;
    private AppListAdapter adapter;
    private AutoRefreshAdView adView;
    private View adContainer;
    private TextView titleText;
    private RelativeLayout titleBar;
    private UninstallReceiver uninstallReceiver;
    private FLAdLoader adLoader;

    private int sortMode = MODE_SIZE;
    private List<AppInfo2> allApps = new ArrayList<>();
    private final List<AppInfo2> appsByName = new ArrayList<>();
    private final List<AppInfo2> appsBySize = new ArrayList<>();
    private final HashMap<String, AppInfo2> selectedApps = new HashMap<>();
    private int uninstalledCount = 0;
    private int adStyle = 1;

    private static final int CLICK_INTERVAL_MS = 1000;

    private static long lastClickTime;

    private void initAdViews() {
        adContainer = findViewById(R.id.app_manager_ad_container);
        adView = (AutoRefreshAdView) findViewById(R.id.ad_view);
        findViewById(R.id.close_btn).setOnClickListener(this);
    }

    private void loadApps() {
        adapter = new AppListAdapter(this);
        appListView.setAdapter(adapter);
        new Thread(new Runnable() {
            @Override
            public void run() {
                allApps = AppTaskUtils.getInstance(AppManagerActivity.this).getInstalledApps(AppManagerActivity.this, false);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        uninstalledCount = 0;
                        appsByName.clear();
                        appsBySize.clear();
                        appsBySize.addAll(allApps);
                        appsByName.addAll(allApps);
                        try {
                            Collections.sort(appsBySize, AppTaskUtils.DATA_SIZE_COMPARATOR);
                        } catch (Exception e) {
                            CrashReport.postCatchedException(e);
                        }
                        Collections.sort(appsByName, AppTaskUtils.INSTALL_TIME_COMPARATOR);
                        progressLayout.setVisibility(View.GONE);
                        showAppList(sortMode);
                        boolean usagePermission = AppTaskUtils.getInstance(AppManagerActivity.this).hasUsageStatsPermission(AppManagerActivity.this);
                        if (!usagePermission) {
                            showPermissionDialog();
                        }
                    }
                });
            }
        }).start();
    }

    private void showAppList(int mode) {
        if (DebugConfig.enabled) {
            Log.d(TAG, StringDecoder.decode("") + mode);
        }
        switch (mode) {
            case MODE_DEFAULT:
                adapter.updateItems(allApps);
                break;
            case MODE_SIZE:
                adapter.updateItems(appsBySize);
                break;
            case MODE_SORTED_NAME:
                adapter.updateItems(appsByName);
                break;
        }
    }

    private void initViews() {
        sortSizeButton = findViewById(R.id.orderby_ysize);
        sortSizeButton.setOnClickListener(this);
        sortNameText = findViewById(R.id.orderby_yname);
        sortNameText.setOnClickListener(this);
        progressLayout = (RelativeLayout) findViewById(R.id.progress_layout);
        appListView = (ListView) findViewById(R.id.all_apps_list);
        backButton = (ImageView) findViewById(R.id.back_btn);
        uninstallButton = (Button) findViewById(R.id.uninstall_apps);
        backButton.setOnClickListener(this);
        titleText = (TextView) findViewById(R.id.title_text);
        titleText.setText(getResources().getString(R.string.app_manager));
        titleBar = (RelativeLayout) findViewById(R.id.title_bar);
        titleBar.setBackgroundColor(getResources().getColor(R.color.similar_pic_title_bar_color));
        uninstallButton.setOnClickListener(this);
        uninstallButton.setEnabled(false);
    }

    private AdViewHolder createAdHolder() {
        return new AdViewHolder(new ResultNativeAdView(this));
    }

    private void showAppInfoDialog(final AppInfo2 app) {
        try {
            View dialogView = LayoutInflater.from(this).inflate(R.layout.uninstall_item_dialog_layout, null, false);
            TextView appVersionView = (TextView) dialogView.findViewById(R.id.app_version);
            TextView installDateView = (TextView) dialogView.findViewById(R.id.app_install_date);
            TextView appSizeView = (TextView) dialogView.findViewById(R.id.app_size);

            long installTime = app.installTime;
            SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(""));
            Date installDate = new Date(installTime);
            String formattedDate = dateFormat.format(installDate);
            installDateView.setText(getResources().getString(R.string.app_install_time, formattedDate));

            PackageInfo packageInfo = getPackageManager().getPackageInfo(app.packageName, 0);
            appVersionView.setText(getResources().getString(R.string.app_version, packageInfo.versionName));

            long appSize = app.size;
            String formattedSize = SizeFormatter3.format(appSize);
            appSizeView.setText(getResources().getString(R.string.app_size, formattedSize));

            DialogBuilder dialogBuilder = new DialogBuilder(this);
            dialogBuilder.setTitle(app.label)
                    .setIcon(app.icon)
                    .setView(dialogView)
                    .setPositiveButton(R.string.uninstall, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Uri packageUri = Uri.parse(StringDecoder.decode("") + app.packageName);
                            Intent uninstallIntent = new Intent(StringDecoder.decode(""), packageUri);
                            startActivity(uninstallIntent);
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void loadFeedAd() {
        adLoader = new FLAdLoader.Builder(this)
                .setExpressHeight((int) (ScreenUtils2.getScreenWidth() * 0.85))
                .setSlotId(StringDecoder.decode(""))
                .setPlacement(StringDecoder.decode(""))
                .build();

        adLoader.setCallback(new AdCallback() {
            @Override
            public void onAdFailed(Tag adError) {
                super.onAdFailed(adError);
            }

            @Override
            public void onAdShown() {
                super.onAdShown();
            }

            @Override
            public void onAdClosed(Tag adError) {
                super.onAdClosed(adError);
            }
        });
        adLoader.attachAutoRefreshAd(this, adView, () -> createAdHolder(), RiskConfigManager.getConfig(AdPlacementType.NO_RISK));

    }

    private void showPermissionDialog() {
        if (ActivityChecker.isActivityUnusable(this)) {
            return;
        }
        final AppCompatDialog dialog = new AppCompatDialog(this);
        View dialogView = LayoutInflater.from(this).inflate(
                R.layout.apk_size_permission_dialog_layout, null, false);

        TextView messageText = (TextView) dialogView.findViewById(R.id.dialog_message);
        messageText.setText(String.format(getString(R.string.size_permission_dialog_message),
                getResources().getString(com.qq.e.R.string.app_name)));

        Button permissionButton = (Button) dialogView.findViewById(com.android.cts.best.yxql.R.id.pr);
        permissionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingsPermissionHelper.startPermissionForResult(AppManagerActivity.this,
                        100,
                        REQUEST_UNINSTALL);
                dialog.dismiss();
            }
        });

        ImageView closeButton = (ImageView) dialogView.findViewById(R.id.closeBtn);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(dialogView);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.BOTTOM);
        dialog.show();
        window.setAttributes(params);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
    }

    private void showUninstallDialog() {
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        View dialogView = LayoutInflater.from(this).inflate(
                R.layout.uninstall_dialog_layout, null, false);

        TextView messageText = (TextView) dialogView.findViewById(R.id.apps_will_be_uninstalled);
        Button cancelButton = (Button) dialogView.findViewById(com.xyz.dom.R.id.cancel_button);
        Button confirmButton = (Button) dialogView.findViewById(R.id.uninstall_apps);

        String messageFormat = getResources().getString(R.string.apps_will_be_uninstalled);
        String message = messageFormat;
        if (selectedApps.size() > 1) {
            message = String.format(messageFormat, "" + selectedApps.size());
        } else if (selectedApps.size() == 1) {
            message = getResources().getString(R.string.app_will_be_uninstalled);
        }
        messageText.setText(message);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uninstallSelected(selectedApps);
                alertDialog.dismiss();
            }
        });

        alertDialog.setView(dialogView);
        Window window = alertDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenUtils2.dipToPx(this, 280);
        params.height = ScreenUtils2.dipToPx(this, 164);
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setAttributes(params);
        alertDialog.show();
    }

    public String formatDate(long timestamp) {
        final Date date = new Date(timestamp);
        final SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(""));
        return dateFormat.format(date);
    }

    public void updateUninstallButton() {
        boolean usagePermission = AppTaskUtils.getInstance(AppManagerActivity.this).hasUsageStatsPermission(AppManagerActivity.this);
        if (usagePermission) {
            String uninstallText = getResources().getString(R.string.uninstall);
            Set<Map.Entry<String, AppInfo2>> entries = selectedApps.entrySet();
            if (selectedApps.size() == 0) {
                uninstallButton.setText(uninstallText);
            } else {
                String format = getResources().getString(R.string.uninstall_apps_size);
                long totalSize = 0;
                for (Map.Entry<String, AppInfo2> entry : entries) {
                    totalSize += entry.getValue().size;
                }
                String buttonText = uninstallText;
                if (totalSize != 0) {
                    buttonText = String.format(format, SizeFormatter3.format(totalSize));
                }
                uninstallButton.setText(buttonText);
            }
        }
        if (selectedApps.size() > 0) {
            uninstallButton.setEnabled(true);
        } else {
            uninstallButton.setEnabled(false);
        }
    }

    public void uninstallSelected(HashMap<String, AppInfo2> apps) {
        if (selectedApps.size() == 0) {
            return;
        }
        uninstalledCount = 0;

        Set<String> packageNames = apps.keySet();
        for (String packageName : packageNames) {
            Uri packageUri = Uri.parse(StringDecoder.decode("") + packageName);
            Intent intent = new Intent(StringDecoder.decode(""), packageUri);
            if (DebugConfig.enabled) {
                Log.d(TAG, StringDecoder.decode("") + packageName);
            }
            startActivity(intent);
        }
    }

    public void startUninstall() {
        if (selectedApps.size() <= 0) {
            ToastUtils.showShortToast(getString(R.string.uninstall_app_btn_non_tip));
            return;
        }

        if (adStyle == 0) {
            AdManager3.getInstance().loadAdWithFlag(this, StringDecoder.decode(""), adView, StringDecoder.decode(""), true);
        }
        uninstallSelected(selectedApps);
    }

    public class UninstallReceiver extends BroadcastReceiver {

        public UninstallReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getDataString();
            boolean removed;

            if (DebugConfig.enabled) {
                Log.d(TAG, StringDecoder.decode("") + intent.getAction() + StringDecoder.decode("") + action);
            }

            adContainer.setVisibility(View.VISIBLE);
            uninstalledCount = uninstalledCount + 1;

            String packageName = action.split(StringDecoder.decode(""))[1];
            selectedApps.remove(packageName);
            updateUninstallButton();

            List<AppInfo2> allApps = AppManagerActivity.this.allApps;
            for (AppInfo2 app : allApps) {
                if (app.packageName.equals(packageName)) {
                    removed = allApps.remove(app);
                    appsBySize.remove(app);
                    appsByName.remove(app);
                    if (DebugConfig.enabled) {
                        Log.d(TAG, StringDecoder.decode("") + app.packageName + StringDecoder.decode("") + action + StringDecoder.decode("") + removed);
                    }
                    break;
                }
            }
            if (sortMode == MODE_DEFAULT) {
                adapter.updateItems(allApps);
            } else {
                adapter.updateItems(appsBySize);
            }
        }
    }

    public class AppListAdapter extends BaseAdapter {
        private final List<AppInfo2> items = new ArrayList<>();
        private final Context context;

        public AppListAdapter(Context context) {
            this.context = context;
        }

        public void updateItems(List<AppInfo2> newItems) {
            items.clear();
            items.addAll(newItems);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            if (items == null || items.size() == 0) {
                return 0;
            } else {
                return items.size();
            }
        }

        @Override
        public boolean isEnabled(int position) {
            if (position == getCount() - 1) {
                return false;
            } else {
                return super.isEnabled(position);
            }
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.app_manage_item_layout, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.icon = (ImageView) convertView.findViewById(R.id.app_icon);
                viewHolder.name = (TextView) convertView.findViewById(R.id.app_name);
                viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.switch_compat);
                viewHolder.installTime = (TextView) convertView.findViewById(R.id.install_time);
                viewHolder.size = (TextView) convertView.findViewById(R.id.app_size);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.checkBox.setVisibility(View.VISIBLE);
            viewHolder.icon.setVisibility(View.VISIBLE);
            viewHolder.name.setVisibility(View.VISIBLE);
            viewHolder.size.setVisibility(View.VISIBLE);
            final AppInfo2 app = items.get(position);
            if (DebugConfig.enabled) {
                Log.d(TAG, StringDecoder.decode("") + app);
            }
            viewHolder.name.setText(app.label);
            viewHolder.icon.setImageDrawable(app.icon);
            String installTimeString = formatDate(app.installTime);
            viewHolder.installTime.setText(installTimeString);
            viewHolder.size.setText(SizeFormatter3.format(app.size));

            boolean usagePermission = AppTaskUtils.getInstance(context).hasUsageStatsPermission(context);
            if (!usagePermission) {
                viewHolder.size.setVisibility(View.INVISIBLE);
            }

            viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        selectedApps.put(app.packageName, app);
                    } else {
                        selectedApps.remove(app.packageName);
                    }
                    updateUninstallButton();
                }
            });

            viewHolder.checkBox.setChecked(selectedApps.containsKey(app.packageName));

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickGuard.isFastClick(v)) {
                        return;
                    }
                    showAppInfoDialog(app);
                }
            });
            return convertView;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_UNINSTALL) {
            boolean hasPermission = AppTaskUtils.getInstance(this).hasUsageStatsPermission(this);
            if (hasPermission) {
                progressLayout.setVisibility(View.VISIBLE);
                loadApps();
            } else {
                sortMode = MODE_DEFAULT;
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent broadcastIntent = new Intent();
        broadcastIntent.setAction(getPackageName() + StringDecoder.decode(""));
        sendBroadcast(broadcastIntent);
    }

    @Override
    public void onClick(View v) {
        long currentTime;
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.orderby_ysize:
                currentTime = System.currentTimeMillis();
                // Ignore repeated taps within the click interval.
                if (currentTime - lastClickTime >= CLICK_INTERVAL_MS) {
                    lastClickTime = currentTime;
                    boolean usagePermission = AppTaskUtils.getInstance(AppManagerActivity.this).hasUsageStatsPermission(AppManagerActivity.this);
                    if (DebugConfig.enabled) {
                        Log.d(TAG, StringDecoder.decode("") + usagePermission);
                    }
                    sortMode = MODE_SIZE;
                    if (!usagePermission) {
                        showPermissionDialog();
                    }
                    appListView.smoothScrollToPosition(0);
                    showAppList(sortMode);
                }
                break;
            case R.id.orderby_yname:
                sortMode = MODE_DEFAULT;
                sortNameText.setText(R.string.orderby_app);
                appListView.smoothScrollToPosition(0);
                showAppList(sortMode);
                break;
            case R.id.uninstall_apps:
                EventTracker.getInstance().reportEvent(StringDecoder.decode(""));
                if (!ClickGuard.isFastClick(v)) {
                    startUninstall();
                }
                break;
            case R.id.close_btn:
                adContainer.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_manager);
        packageManager = getPackageManager();
        uninstallReceiver = new UninstallReceiver();
        getWindow().setStatusBarColor(getResources().getColor(R.color.similar_pic_title_bar_color));
        uninstalledCount = 0;
        IntentFilter iFilter = new IntentFilter(StringDecoder.decode(""));
        iFilter.addDataScheme(StringDecoder.decode(""));
        registerReceiver(uninstallReceiver, iFilter);
        RiskConfigManager.RiskConfig conf = RiskConfigManager.getConfig(AdPlacementType.NO_RISK);
        if (conf != null) {
            adStyle = conf.weightI;
        }
        initViews();
        initAdViews();
        loadApps();
        AdLoaderCache.getInstance(getApplicationContext());
        AdLoaderCache.reportPageEvent(PAGE_ID);
    }

    @Override
    public void onDestroy() {
        AdManager3.getInstance().destroyAd2(StringDecoder.decode(""));
        super.onDestroy();
        if (uninstallReceiver != null) {
            unregisterReceiver(uninstallReceiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (DebugConfig.enabled) {
            Log.d(TAG, StringDecoder.decode("") + uninstalledCount);
        }
        TaskExecutors.postMainDelayed(new Runnable() {
            @Override
            public void run() {
                if (uninstalledCount != 0) {
                    String message = String.format(getResources().getString(R.string.apps_have_been_uninstalled),
                            "" + uninstalledCount);
                    Snackbar.make(uninstallButton, message, -1).show();
                    uninstalledCount = 0;
                }
            }
        }, 500);
        if (adContainer.getVisibility() == View.VISIBLE && BoostApplication.shouldShowAd()) {
            if (adStyle == 0) {
                AdManager3.getInstance().loadAd5(this, adView, StringDecoder.decode(""), StringDecoder.decode(""));
            } else {
                loadFeedAd();
            }
        }
    }
}
