package com.app.booster.utils;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;


import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.ref.WeakReference;

import app.booster.core.ForegroundTracker;
import app.booster.core.PackageUtils2;
import app.booster.core.StringDecoder;

/**
 * 授予权限辅助类。
 */
public class SettingsPermissionHelper {
    public static final int TYPE_USAGE_STATS = 100;
    public static final int TYPE_OVERLAY = 101;
    public static final int TYPE_RUNTIME_PERMISSION = 102;

    private static final String EXTRA_PERMISSION_TYPE = StringDecoder.decode("");
    private static final String EXTRA_REQUEST_CODE = StringDecoder.decode("");
    private static final String EXTRA_AUTO_RETURN = StringDecoder.decode("");
    private static final String EXTRA_MESSAGE = StringDecoder.decode("");
    private static final String TAG = SettingsPermissionHelper.class.getSimpleName();


    public static void startPermissionForResult(@NonNull Activity context, @SettingsPermission int type, int requestCode) {

        Intent intent = new Intent(context, PermissionRelayActivity.class);
        intent.putExtra(EXTRA_PERMISSION_TYPE, type);
        intent.putExtra(EXTRA_REQUEST_CODE, requestCode);
        context.startActivityForResult(intent, requestCode);
    }

    public static void startPermissionForResultWithMessage(@NonNull Activity context, @SettingsPermission int type, int requestCode, @NonNull String message) {

        Intent intent = new Intent(context, PermissionRelayActivity.class);
        intent.putExtra(EXTRA_PERMISSION_TYPE, type);
        intent.putExtra(EXTRA_REQUEST_CODE, requestCode);
        intent.putExtra(EXTRA_MESSAGE, message);
        context.startActivityForResult(intent, requestCode);
    }

    public static void startPermissionFromFragment(@NonNull Fragment context, @SettingsPermission int type, int requestCode, @NonNull String message) {

        if (context.getContext() == null) {
            return;
        }

        Intent intent = new Intent(context.requireContext(), PermissionRelayActivity.class);
        intent.putExtra(EXTRA_PERMISSION_TYPE, type);
        intent.putExtra(EXTRA_REQUEST_CODE, requestCode);
        intent.putExtra(EXTRA_MESSAGE, message);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * 启动一个去跳转的activity
     */
    public static class PermissionRelayActivity extends Activity {

        private PermissionPollThread pollThread;
        private int permissionType;

        private final BroadcastReceiver finishReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PermissionRelayActivity.this.setResult(RESULT_CANCELED);
                PermissionRelayActivity.this.finish();
            }
        };

        public void launchRelay() {
            Intent relayIntent = new Intent(this, PermissionRelayActivity.class);
            relayIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            relayIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            relayIntent.putExtra(StringDecoder.decode(""), true);
            startActivity(relayIntent);
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            Intent intent = getIntent();
            Bundle extra = intent.getExtras();

            if (extra != null && !extra.containsKey(StringDecoder.decode(""))) {

                if (!extra.containsKey(StringDecoder.decode(""))) {
                    throw new IllegalArgumentException(StringDecoder.decode(""));
                }

                permissionType = extra.getInt(StringDecoder.decode(""), -1);

                if (permissionType == TYPE_USAGE_STATS) {

                    startActivity(new Intent(StringDecoder.decode("")));

                } else if (permissionType == TYPE_OVERLAY) {

                    startActivity(new Intent(StringDecoder.decode("")));

                } else if (permissionType == TYPE_RUNTIME_PERMISSION) {

                    String permissionName = extra.getString(StringDecoder.decode(""));
                    if (TextUtils.isEmpty(permissionName)) {
                        finish();
                    }

                    startActivity(PackageUtils2.createAppDetailsIntent(permissionName));
                }
            }

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(StringDecoder.decode(""));
            registerReceiver(finishReceiver, intentFilter);
        }

        @Override
        public void onNewIntent(Intent intent) {
            super.onNewIntent(intent);
            setIntent(intent);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            unregisterReceiver(finishReceiver);
        }

        @Override
        public void onPause() {
            super.onPause();

            if (isFinishing()) {
                return;
            }

            if (permissionType == 0) {
                return;
            }

            pollThread = new PermissionPollThread(this, permissionType);
            pollThread.start();
        }

        @Override
        public void onResume() {
            super.onResume();

            if (pollThread != null) {
                pollThread.requestStop();
                pollThread = null;

                if (getIntent().getBooleanExtra(StringDecoder.decode(""), false)) {
                    setResult(RESULT_OK);
                } else {
                    setResult(RESULT_CANCELED);
                }
                finish();
            }
        }


        public static class PermissionPollThread extends Thread {

            public boolean stopRequested = true;

            private final WeakReference<PermissionRelayActivity> activity;

            private final int permissionType;


            public PermissionPollThread(PermissionRelayActivity activity, int permissionType) {
                this.activity = new WeakReference<>(activity);
                this.permissionType = permissionType;
            }

            private boolean hasPermission(Context context) {
                if (this.permissionType == TYPE_USAGE_STATS) {
                    return AppTaskUtils.hasUsageStatsPermission(context);
                } else if (this.permissionType == TYPE_OVERLAY) {
                    return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
                } else if (this.permissionType == TYPE_RUNTIME_PERMISSION) {
                    int result = ContextCompat.checkSelfPermission(context, StringDecoder.decode(""));
                    return result == PackageManager.PERMISSION_GRANTED;
                }

                throw new IllegalStateException(StringDecoder.decode("") + permissionType);
            }

            @Override
            public synchronized void start() {
                stopRequested = false;
                super.start();
            }

            public void requestStop() {
                stopRequested = true;
            }

            @Override
            public void run() {
                super.run();

                while (!stopRequested) {

                    PermissionRelayActivity activity = this.activity.get();

                    if (activity == null) {
                        break;
                    }

                    boolean permissionEnabled = hasPermission(activity.getApplicationContext());

                    if (!permissionEnabled) {
                        SystemClock.sleep(300L);
                        continue;
                    }

                    if (permissionType == TYPE_USAGE_STATS) {
                        // 权限开启了就启动服务
                        ForegroundTracker.bindLockerService();
                    }

                    activity.launchRelay();
                    break;
                }

                stopRequested = true;
            }
        }
    }

    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.FIELD, ElementType.LOCAL_VARIABLE, ElementType.PARAMETER})
    public @interface SettingsPermission {

    }

    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.FIELD, ElementType.LOCAL_VARIABLE, ElementType.PARAMETER})
    public @interface PackagePermission {

    }
}
