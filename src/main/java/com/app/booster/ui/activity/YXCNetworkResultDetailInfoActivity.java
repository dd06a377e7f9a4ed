package com.app.booster.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.format.Formatter;

import androidx.appcompat.app.AppCompatActivity;

import com.app.booster.R;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.List;

import app.booster.core.LatencySampler;
import app.booster.core.NetworkResultDetailInfoBinding;
import app.booster.core.NetworkResultItemBinding;
import app.booster.core.SecurityResultBase;

/** 网络测速详情：上下行速度、延迟、抖动、IP、信号、带宽等 */
public class YXCNetworkResultDetailInfoActivity extends AppCompatActivity {
    private static final long GB = 1024L * 1024 * 1024;
    private static final long FILE_5MB = 5L * 1024 * 1024;

    private NetworkResultDetailInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NetworkResultDetailInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.expandableActionBar.titleText.setText(R.string.network_detect);
        binding.expandableActionBar.backButton.setOnClickListener(v -> onBackPressed());
        Intent intent = getIntent();
        // Download and upload speeds arrive under EXTRA_DATA_SIZE and EXTRA_DURATION. seconds()
        // reads both as bytes per second, and a missing extra reads as 0.
        long downloadSpeed = intent.getLongExtra(SecurityResultBase.EXTRA_DATA_SIZE, 0);
        long uploadSpeed = intent.getLongExtra(SecurityResultBase.EXTRA_DURATION, 0);
        binding.netDetectResDownloadNum.setText(intent.getStringExtra(SecurityResultBase.EXTRA_DOWNLOAD_VALUE));
        binding.netDetectResDownloadUnit.setText(intent.getStringExtra(SecurityResultBase.EXTRA_DOWNLOAD_UNIT));
        binding.netDetectResUploadNum.setText(intent.getStringExtra(SecurityResultBase.EXTRA_UPLOAD_VALUE));
        binding.netDetectResUploadUnit.setText(intent.getStringExtra(SecurityResultBase.EXTRA_UPLOAD_UNIT));
        binding.netDetectResOverNum.setText(String.valueOf(intent.getIntExtra(SecurityResultBase.EXTRA_LEVEL, 0)));

        LatencySampler sampler = LatencySampler.getInstance();
        // WifiManager is taken from the application context so the service does not hold on to
        // this activity.
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifi = wifiManager.getConnectionInfo();
        TelephonyManager telephony = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        show(binding.tvLatency, R.string.network_detail_latency, Math.round(sampler.latest()) + " ms");
        show(binding.std, R.string.network_detail_jitter, Math.round(jitter(sampler.recentSamples())) + " ms");
        // Example: at 10485760 B/s (10 MiB/s), 1 GiB takes 102 s. The fraction is cut off by
        // integer division.
        show(binding.download1gbVideo, R.string.network_detail_download_1gb, seconds(GB, downloadSpeed));
        // Example: at 1,000,000 B/s, 5 MiB shows as 5 s (5.24 cut off).
        show(binding.send5mbFile, R.string.network_detail_send_5mb, seconds(FILE_5MB, uploadSpeed));
        show(binding.internalIp, R.string.network_detail_internal_ip,
                wifi == null ? "--" : Formatter.formatIpAddress(wifi.getIpAddress()));
        show(binding.signalStrength, R.string.network_detail_signal, wifi == null ? "--" : wifi.getRssi() + " dBm");
        show(binding.bandwidth, R.string.network_detail_bandwidth, wifi == null ? "--" : wifi.getLinkSpeed() + " Mbps");
        show(binding.channelInterference, R.string.network_detail_channel,
                String.valueOf(sameChannelCount(wifiManager, wifi)));
        show(binding.onlineDevices, R.string.network_detail_devices, String.valueOf(arpEntries()));
        show(binding.isp, R.string.network_detail_isp, telephony == null ? "--" : telephony.getNetworkOperatorName());
        show(binding.packetLoss, R.string.network_detail_packet_loss, "--");
        show(binding.externalIp, R.string.network_detail_external_ip, "--");
        // RESULT_OK is set up front, so the caller gets it however this screen is closed.
        setResult(RESULT_OK);
    }

    private static void show(NetworkResultItemBinding item, int titleRes, String value) {
        item.itemTitle.setText(titleRes);
        item.itemValue.setText(value);
    }

    private static String seconds(long bytes, long bytesPerSecond) {
        // A speed of zero or less, including a missing extra, shows "--" instead of dividing by
        // zero.
        return bytesPerSecond <= 0 ? "--" : (bytes / bytesPerSecond) + " s";
    }

    /**
     * Population standard deviation of the samples, and an empty list returns 0. Example: 10, 20
     * and 30 ms give mean 20, variance 66.7 and about 8.2 ms.
     */
    private static double jitter(List<Double> samples) {
        double mean = 0;
        for (double s : samples) {
            mean += s / samples.size();
        }
        double variance = 0;
        for (double s : samples) {
            variance += (s - mean) * (s - mean) / samples.size();
        }
        return Math.sqrt(variance);
    }

    // access points heard on the connected network's frequency, itself excluded
    private static int sameChannelCount(WifiManager manager, WifiInfo wifi) {
        int count = 0;
        // With no connection info the count stays 0.
        if (wifi != null) {
            for (ScanResult result : manager.getScanResults()) {
                if (result.frequency == wifi.getFrequency() && !result.BSSID.equals(wifi.getBSSID())) {
                    count++;
                }
            }
        }
        return count;
    }

    private static int arpEntries() {
        int count = 0;
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/net/arp"))) {
            // The first line of /proc/net/arp is a column header and is skipped. Each later line
            // counts as one entry, and an unreadable file gives 0.
            reader.readLine();
            while (reader.readLine() != null) {
                count++;
            }
        } catch (Exception ignored) {
        }
        return count;
    }
}
