package com.app.booster.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.FeatureInfo;
import android.hardware.Camera;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.IBinder;
import androidx.core.content.ContextCompat;

import com.app.booster.app.BoostApplication;

import app.booster.core.ConfigLoader;
import app.booster.core.PrefStore2;
import app.booster.core.StringDecoder;

public class FlashLightService extends Service {
    private static final String TAG = StringDecoder.decode("");

    private CameraManager cameraManager;
    private boolean torchOn;
    private Camera camera = null;
    private Context appContext;

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException(StringDecoder.decode(""));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        cameraManager = ContextCompat.getSystemService(this, CameraManager.class);
        torchOn = false;
        appContext = BoostApplication.getInstance();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final int currentApiVersion = Build.VERSION.SDK_INT;
        if (torchOn) {
            if (currentApiVersion >= 23) {
                try {
                    cameraManager.setTorchMode(StringDecoder.decode(""), false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (camera != null) {
                camera.stopPreview();
                camera.release();
                camera = null;
            }
        } else {
            if (currentApiVersion >= 23) {
                try {
                    cameraManager.setTorchMode(StringDecoder.decode(""), true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                FeatureInfo[] featureInfos = getPackageManager().getSystemAvailableFeatures();
                for (FeatureInfo featureInfo : featureInfos) {
                    if ((StringDecoder.decode("")).equals(featureInfo.name)) {
                        if (camera == null) {
                            camera = Camera.open();
                        } else {
                            torchOn = true;
                        }
                        Camera.Parameters parameters = camera.getParameters();
                        parameters.setFlashMode(StringDecoder.decode(""));
                        camera.setParameters(parameters);
                        camera.startPreview();
                    }
                }
            }
        }
        torchOn = !torchOn;
        PrefStore2.getInstance().setHasShown(torchOn);
        ConfigLoader.getInstance().refresh();
        return super.onStartCommand(intent, flags, startId);
    }

}
