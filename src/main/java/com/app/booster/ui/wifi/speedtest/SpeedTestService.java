package com.app.booster.ui.wifi.speedtest;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.app.booster.R;
import com.app.booster.ui.wifi.speedtest.core.latency.LatencyResult;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.booster.core.LatencyListener;
import app.booster.core.ModeFactory;
import app.booster.core.PingTask;
import app.booster.core.ProbeCallback;
import app.booster.core.SpeedConfig;
import app.booster.core.SpeedSampler;
import app.booster.core.StringDecoder;
import app.booster.core.TrafficSpeedMonitor;

public class SpeedTestService extends Service {

    public static final String ACTION_LATENCY_RESULT = StringDecoder.decode("");
    public static final String ACTION_PING_DONE = StringDecoder.decode("");
    public static final String ACTION_DOWNLOAD_PROGRESS = StringDecoder.decode("");
    public static final String ACTION_LATENCY_START = StringDecoder.decode("");
    public static final String ACTION_DOWNLOAD_START = StringDecoder.decode("");
    public static final String ACTION_UPLOAD_DONE = StringDecoder.decode("");
    public static final String ACTION_UPLOAD_PROGRESS = StringDecoder.decode("");
    public static final String EXTRA_IP = StringDecoder.decode("");
    public static final String ACTION_SPEED_ERROR = StringDecoder.decode("");
    public static final String EXTRA_PROVIDER = StringDecoder.decode("");
    public LocalBinder binder = new LocalBinder();

    public TrafficSpeedMonitor latencyTester;
    public SpeedSampler downloadTester;

    private boolean pingDone = false;
    private boolean retryPending = false;

    public boolean downloadStopped = false;
    public boolean uploadStopped = false;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public class LocalBinder extends Binder {

        public SpeedTestService getSpeedTestService() {
            return SpeedTestService.this;
        }
    }

    private LatencyListener pingCallback = new LatencyListener() {
        @Override
        public void onLatencyResult(LatencyResult latencyResult) {
            if (!pingDone) {
                pingDone = true;
                // 更新UI
                sendLatencyResult(latencyResult);
            }
        }

        @Override
        public void onFail() {
            if (!pingDone) {
                pingDone = true;
                if (retryPending) {
                    retryPending = false;
                    sendFailedBroadcast();
                }
            }
        }
    };

    public void sendFailedBroadcast() {
        // 更新UI
        Intent intent = new Intent();
        intent.setAction(StringDecoder.decode(""));
        sendBroadcast(intent);
    }

    public void sendLatencyResult(LatencyResult latencyResult) {
        // 更新UI
        Intent intent = new Intent();
        intent.putExtra(StringDecoder.decode(""), latencyResult.getLatencyMs());
        intent.putExtra(StringDecoder.decode(""), latencyResult.getIp());
        intent.putExtra(StringDecoder.decode(""), latencyResult.getHost());
        intent.setAction(ACTION_LATENCY_RESULT);
        sendBroadcast(intent);
    }

    private ProbeCallback downloadCallback = new ProbeCallback() {
        @Override
        public void onProgress(float progress, long instantSpeed) {
            if (!downloadStopped) {
                Map<String, String> data = ModeFactory.getInstance().createForCurrentMode().buildSizeInfo(instantSpeed);
                String current = data.get(StringDecoder.decode(""));
                String unit = data.get(StringDecoder.decode(""));
                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode(""), current);
                intent.putExtra(StringDecoder.decode(""), unit);
                intent.putExtra(StringDecoder.decode(""), (int) (progress * 100));
                intent.setAction(StringDecoder.decode(""));
                sendBroadcast(intent);

            }
        }

        @Override
        public void onComplete(long averageSpeed, List<Long> speedReadings) {

            if (!downloadStopped) {
                downloadStopped = true;

                Map<String, String> data = ModeFactory.getInstance().createForCurrentMode().buildSizeInfo(averageSpeed);
                String current = data.get(StringDecoder.decode(""));
                String unit = data.get(StringDecoder.decode(""));
                Intent intent = new Intent(StringDecoder.decode(""));
                intent.putExtra(StringDecoder.decode(""), current);
                intent.putExtra(StringDecoder.decode(""), unit);
                intent.putExtra(StringDecoder.decode(""), averageSpeed);
                sendBroadcast(intent);
                new Handler().postDelayed(SpeedTestService.this::startDownloadTest, 900L);
            }
        }

        @Override
        public void onError(Exception e) {
            if (!downloadStopped) {
                downloadStopped = true;
            }
            Intent intent = new Intent(StringDecoder.decode(""));
            sendBroadcast(intent);
        }
    };

    private ProbeCallback uploadCallback = new ProbeCallback() {
        @Override
        public void onProgress(float progress, long instantSpeed) {
            if (!uploadStopped) {
                Map<String, String> data = ModeFactory.getInstance().createForCurrentMode().buildSizeInfo(instantSpeed);
                String current = data.get(StringDecoder.decode(""));
                String unit = data.get(StringDecoder.decode(""));
                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode(""), current);
                intent.putExtra(StringDecoder.decode(""), unit);
                intent.putExtra(StringDecoder.decode(""), (int) (progress * 100));
                intent.setAction(StringDecoder.decode(""));
                sendBroadcast(intent);
            }
        }

        @Override
        public void onComplete(long averageSpeed, List<Long> speedReadings) {

            if (!uploadStopped) {
                uploadStopped = true;
                Map<String, String> data = ModeFactory.getInstance().createForCurrentMode().buildSizeInfo(averageSpeed);

                String current = data.get(StringDecoder.decode(""));
                String unit = data.get(StringDecoder.decode(""));
                Intent intent = new Intent(StringDecoder.decode(""));
                intent.putExtra(StringDecoder.decode(""), current);
                intent.putExtra(StringDecoder.decode(""), unit);
                intent.putExtra(StringDecoder.decode(""), averageSpeed);
                sendBroadcast(intent);
            }
        }

        @Override
        public void onError(Exception e) {

            if (!uploadStopped) {
                uploadStopped = true;
            }

            Intent intent = new Intent(StringDecoder.decode(""));
            sendBroadcast(intent);

        }
    };

    public void startLatencyTest() {
        // 创建延迟测试器并开始
        latencyTester = new TrafficSpeedMonitor(SpeedConfig.create());
        latencyTester.setCallback(downloadCallback);
        sendBroadcast(new Intent(ACTION_LATENCY_START));
        latencyTester.startSamplers();
    }

    private void startDownloadTest() {
        downloadTester = new SpeedSampler(SpeedConfig.create());
        downloadTester.setCallback(uploadCallback);
        sendBroadcast(new Intent(ACTION_DOWNLOAD_START));
        downloadTester.startTasks();
    }

    public void startPingTest() {
        downloadStopped = false;
        uploadStopped = false;
        pingDone = false;
        retryPending = true;
        sendBroadcast(new Intent(StringDecoder.decode("")));
        String[] stringArray = getResources().getStringArray(R.array.ping_cn_array);
        new PingTask(Arrays.asList(stringArray), pingCallback).start();
    }

    public void stopTests() {
        // 设置停止标志
        downloadStopped = true;
        uploadStopped = true;

        // 停止正在运行的测试
        if (latencyTester != null) {
            latencyTester.cancel();
        }

        if (downloadTester != null) {
            downloadTester.cancel();
        }
    }
}
