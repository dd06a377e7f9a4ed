package app.booster.core;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.app.booster.R;
import com.app.booster.app.BoostApplication;
import com.app.booster.utils.AppTaskUtils;

import java.util.Map;

public class OptimizeActivity extends PermissionActivity2 implements View.OnClickListener {
    public static final String EXTRA_MODE = StringDecoder.decode("");
    private static final String TAG = OptimizeActivity.class.getSimpleName();
    private ImageView iconView;
    private int mode = 0;
    private long[] storageStats;

    private void updateCpuUsage() {
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.cpu_progress);
        TextView textView = (TextView) findViewById(R.id.cpu_usage);
        int sampleRate = (int) (SystemStatus.getInstance().getSampleRate() * 100.0f);
        if (sampleRate < 50) {
            progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.cpu_usage));
        } else {
            progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.memory_usage));
        }
        progressBar.setProgress(sampleRate);
        textView.setText(sampleRate + StringDecoder.decode(""));
    }

    private void showCpuInfo() {
        LinearLayout hardwareLayout = (LinearLayout) findViewById(R.id.cpu_hardware_layout);
        TextView hardwareView = (TextView) findViewById(R.id.cpu_hardware);
        TextView modelView = (TextView) findViewById(R.id.cpu_model);
        TextView coresView = (TextView) findViewById(R.id.cpu_cores);
        TextView frequencyView = (TextView) findViewById(R.id.cpu_frequency);
        Log.d(TAG, StringDecoder.decode("") + SystemInfo2.getInstance(BoostApplication.getInstance()).getMemInfo() + StringDecoder.decode("") + SystemInfo2.getInstance(BoostApplication.getInstance()).readFileLine() + StringDecoder.decode("") + SystemInfo2.getInstance(BoostApplication.getInstance()).getCpuFrequency() + StringDecoder.decode("") + SystemInfo2.getInstance(BoostApplication.getInstance()).getHardwareInfo());
        Map<String, String> memInfo = SystemInfo2.getInstance(BoostApplication.getInstance()).getMemInfo();
        modelView.setText(memInfo.get(StringDecoder.decode("")));
        coresView.setText(memInfo.get(StringDecoder.decode("")) + StringDecoder.decode(""));
        if (DebugConfig.DEBUG) {
            Log.d(TAG, StringDecoder.decode("") + memInfo.get(StringDecoder.decode("")));
        }
        if (!TextUtils.isEmpty(memInfo.get(StringDecoder.decode("")))) {
            hardwareView.setText(memInfo.get(StringDecoder.decode("")));
        } else {
            hardwareLayout.setVisibility(View.GONE);
        }
        frequencyView.setText(SystemInfo2.getInstance(BoostApplication.getInstance()).getCpuFrequency());
    }

    private long bytesToMb(long bytes) {
        return bytes / 1024 / 1024;
    }

    private void showDeviceInfo() {
        TextView brandView = (TextView) findViewById(R.id.phone_brand);
        TextView versionView = (TextView) findViewById(R.id.android_version);
        TextView rootView = (TextView) findViewById(R.id.root_state);
        TextView firmwareView = (TextView) findViewById(R.id.firmware);
        String model = Build.MODEL;
        String manufacturer = Build.MANUFACTURER;
        String release = Build.VERSION.RELEASE;
        String display = Build.DISPLAY;
        boolean debug = DebugConfig.DEBUG;
        versionView.setText(StringDecoder.decode("") + release);
        brandView.setText(manufacturer.toUpperCase() + " " + model);
        firmwareView.setText(display);
        LinearLayout imeiLayout = (LinearLayout) findViewById(R.id.imei_layout);
        imeiLayout.setVisibility(View.GONE);
        if (SystemInfo2.getInstance(BoostApplication.getInstance()).isRooted()) {
            rootView.setText(getString(R.string.rooted));
        } else {
            rootView.setText(getString(R.string.not_rooted));
        }
        View backCameraLayout = findViewById(R.id.back_camera_layout);
        View frontCameraLayout = findViewById(R.id.front_camera_layout);
        backCameraLayout.setVisibility(View.GONE);
        frontCameraLayout.setVisibility(View.GONE);
    }

    private void showScreenInfo() {
        TextView resolutionView = (TextView) findViewById(R.id.screen_resolution);
        TextView densityView = (TextView) findViewById(R.id.screen_density);
        String string = getString(R.string.screen_resolution_data);
        int screenHeight = ScreenUtils2.getScreenHeight() + ((int) (((float) getStatusBarHeight(this)) * 1.0f));
        resolutionView.setText(String.format(string, "" + ScreenUtils2.getScreenWidth(this), "" + screenHeight));
        densityView.setText(ScreenUtils2.getDensityDpi() + StringDecoder.decode(""));
    }

    private void showSensorSupport() {
        TextView accelerometerView = (TextView) findViewById(R.id.accelerometer_sensor);
        TextView magneticFieldView = (TextView) findViewById(R.id.magnetic_field_sensor);
        TextView orientationView = (TextView) findViewById(R.id.orientation_sensor);
        TextView gyroscopeView = (TextView) findViewById(R.id.gyroscope_sensor);
        TextView lightView = (TextView) findViewById(R.id.light_sensor);
        TextView distanceView = (TextView) findViewById(R.id.distance_sensor);
        TextView temperatureView = (TextView) findViewById(R.id.temperature_sensor);
        if (SystemInfo2.getInstance(BoostApplication.getInstance()).hasSensor(1)) {
            accelerometerView.setText(getString(R.string.supported));
        } else {
            accelerometerView.setText(getString(R.string.not_supported));
        }
        if (SystemInfo2.getInstance(BoostApplication.getInstance()).hasSensor(2)) {
            magneticFieldView.setText(getString(R.string.supported));
        } else {
            magneticFieldView.setText(getString(R.string.not_supported));
        }
        if (SystemInfo2.getInstance(BoostApplication.getInstance()).hasSensor(3)) {
            orientationView.setText(getString(R.string.supported));
        } else {
            orientationView.setText(getString(R.string.not_supported));
        }
        if (SystemInfo2.getInstance(BoostApplication.getInstance()).hasSensor(4)) {
            gyroscopeView.setText(getString(R.string.supported));
        } else {
            gyroscopeView.setText(getString(R.string.not_supported));
        }
        if (SystemInfo2.getInstance(BoostApplication.getInstance()).hasSensor(5)) {
            lightView.setText(getString(R.string.supported));
        } else {
            lightView.setText(getString(R.string.not_supported));
        }
        if (SystemInfo2.getInstance(BoostApplication.getInstance()).hasSensor(8)) {
            distanceView.setText(getString(R.string.supported));
        } else {
            distanceView.setText(getString(R.string.not_supported));
        }
        if (SystemInfo2.getInstance(BoostApplication.getInstance()).hasSensor(7)) {
            temperatureView.setText(getString(R.string.supported));
        } else {
            temperatureView.setText(getString(R.string.not_supported));
        }
    }

    // Looks up a dimension resource by name; returns its pixel size, or 0 when it doesn't exist.
    public static int getStatusBarHeight(Context context) {
        int identifier = context.getResources().getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        int height = 0;
        if (identifier != 0) {
            int resourceId = context.getResources().getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
            Log.d(TAG, StringDecoder.decode("") + resourceId);
            height = context.getResources().getDimensionPixelSize(resourceId);
            Log.d(TAG, StringDecoder.decode("") + height);
        }
        return height;
    }

    private void initViews() {
        ((ImageView) findViewById(R.id.main_title_left_button)).setOnClickListener(this);
         LottieAnimationView animation = (LottieAnimationView)findViewById(R.id.optimize_animation);
        animation.playAnimation();

        RelativeLayout mAdContainer = findViewById(R.id.optimize_ad_container);


        updateCpuUsage();
        showRamUsage();
        showStorageUsage();
        showDeviceInfo();
        showCpuInfo();
        showMemorySpace();
        showScreenInfo();
        showMultiTouch();
        showSensorSupport();
    }

    private void showRamUsage() {
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.ram_progress);
        TextView textView = (TextView) findViewById(R.id.ram_usage);
        String string = getString(R.string.ram_usage);
        long totalMemory = SystemInfo2.getInstance(BoostApplication.getInstance()).getTotalMemory();
        long usedMemory = totalMemory - SystemInfo2.getInstance(BoostApplication.getInstance()).getAvailableMemory();
        String totalText = SizeFormatter3.formatBytes(totalMemory);
        String usageText = String.format(string, SizeFormatter3.formatBytes(usedMemory), totalText);
        int memoryUsage = (int) (SystemInfo2.getInstance(BoostApplication.getInstance()).getMemoryUsage() * 100.0f);
        textView.setText(usageText);
        if (memoryUsage < 50) {
            progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.cpu_usage));
        } else {
            progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.memory_usage));
        }
        progressBar.setProgress(memoryUsage);
    }

    private void showStorageUsage() {
        if (Environment.getExternalStorageState().equals(StringDecoder.decode(""))) {
            this.storageStats = SystemInfo2.getInstance(BoostApplication.getInstance()).getStorageStats();
            ProgressBar progressBar = (ProgressBar) findViewById(R.id.storage_progress);
            TextView textView = (TextView) findViewById(R.id.storage_usage);
            String usageText = String.format(getString(R.string.storage_usage), SizeFormatter3.formatBytes(this.storageStats[2]), SizeFormatter3.formatBytes(this.storageStats[0]));
            float usedRatio = ((float) this.storageStats[2]) / ((float) this.storageStats[0]);
            textView.setText(usageText);
            int percent = (int) (usedRatio * 100.0f);
            if (percent < 50) {
                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.cpu_usage));
            } else {
                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.memory_usage));
            }
            progressBar.setProgress(percent);
            if (DebugConfig.DEBUG) {
                Log.d(TAG, StringDecoder.decode("") + this.storageStats[0] + StringDecoder.decode("") + this.storageStats[1] + StringDecoder.decode("") + this.storageStats[2]);
                return;
            }
            return;
        }
        this.storageStats = new long[3];
        ((RelativeLayout) findViewById(R.id.storage_layout)).setVisibility(View.GONE);
    }

    public void showCameraPixels() {
        TextView backPixelView = (TextView) findViewById(R.id.back_camera_pixel);
        TextView frontPixelView = (TextView) findViewById(R.id.front_camera_pixel);
        if (CameraInfo.getBackCameraId() == 0) {
            backPixelView.setText(CameraInfo.getCameraPixels(0));
        } else {
            ((LinearLayout) findViewById(R.id.back_camera_layout)).setVisibility(View.GONE);
        }
        if (CameraInfo.getFrontCameraId() == 1) {
            frontPixelView.setText(CameraInfo.getCameraPixels(1));
        } else {
            ((LinearLayout) findViewById(R.id.front_camera_layout)).setVisibility(View.GONE);
        }
    }

    public void showMemorySpace() {
        TextView ramView = (TextView) findViewById(R.id.ram_space);
        TextView romView = (TextView) findViewById(R.id.rom_space);
        TextView sdView = (TextView) findViewById(R.id.sd_space);
        long totalRamMb = bytesToMb(SystemInfo2.getInstance(BoostApplication.getInstance()).getTotalMemory());
        long availableRamMb = bytesToMb(SystemInfo2.getInstance(BoostApplication.getInstance()).getAvailableMemory());
        String ramText = String.format(getString(R.string.ram_use), "" + availableRamMb, totalRamMb + StringDecoder.decode(""));
        ramView.setText(ramText);
        long[] stats = this.storageStats;
        long totalStorageMb = bytesToMb(stats[0]);
        long availableStorageMb = bytesToMb(stats[1]);
        String romText = String.format(getString(R.string.rom_use), "" + availableStorageMb, totalStorageMb + StringDecoder.decode(""));
        romView.setText(romText);
        sdView.setText(romText);
    }

    public void showMultiTouch() {
        TextView textView = (TextView) findViewById(R.id.screen_multi_touch);
        if (SystemInfo2.getInstance(BoostApplication.getInstance()).hasFeature(this)) {
            textView.setText(getString(R.string.supported));
        } else {
            textView.setText(getString(R.string.not_supported));
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_left_enter, R.anim.activity_right_exit);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (view.getId() == R.id.main_title_left_button) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppTaskUtils.setTaskIcon(this);
        setContentView(R.layout.activity_optimize);
        getWindow().setStatusBarColor(getResources().getColor(R.color.color_FF4278F8));
        Intent intent = getIntent();
        if (intent != null) {
            this.mode = intent.getIntExtra(EXTRA_MODE, 0);
        }
        initViews();
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        overridePendingTransition(R.anim.activity_right_enter, R.anim.activity_left_exit);
    }
}
