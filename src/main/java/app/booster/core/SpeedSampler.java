package app.booster.core;

import com.app.booster.R;
import com.app.booster.app.BoostApplication;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 上传测速：各线程向镜像地址提交数据，按已发送字节计算速度
 */
public class SpeedSampler extends BaseTask2 {
    /**
     * Each request sends exactly 64 × 16 KiB = 1 MiB, matching the fixed length set on the
     * connection.
     */
    private static final int CHUNK = 16 * 1024;
    private static final int CHUNKS_PER_REQUEST = 64;

    private final AtomicLong sentBytes = new AtomicLong();
    private long lastSentBytes;

    public SpeedSampler(SpeedConfig config) {
        super(config);
    }

    @Override
    public long getAverageSpeed() {
        // With more than 10 samples the trimmed mean is used; below that the plain mean is used,
        // since trimming would drop too much.
        return samples.size() > 10 ? getSmoothedSpeed() : SpeedCalculator.average(samples);
    }

    @Override
    public long getSmoothedSpeed() {
        // Drops the lowest 30% and the highest 10% of the samples.
        return SpeedCalculator.smoothedAverage(samples, 0.3f, 0.1f);
    }

    @Override
    public long getBaseline() {
        // The upload has no baseline to subtract.
        return 0;
    }

    @Override
    public long measureSpeed() {
        long total = sentBytes.get();
        long duration = System.currentTimeMillis() - startTime;
        // Bytes sent since the last call, divided by the milliseconds since startTime. A duration
        // of 0 uses 200 ms instead. For example, 300000 bytes over 1500 ms gives 200000 B/s.
        long speed = (total - lastSentBytes) * 1000 / (duration == 0 ? 200 : duration);
        lastSentBytes = total;
        return speed;
    }

    public void startTasks() {
        List<String> urls = Arrays.asList(BoostApplication.getInstance().getResources()
                .getStringArray(R.array.download_resource_cn_array));
        for (int i = 0; i < SpeedCalculator.threadCount(true); i++) {
            // Each thread starts at a different URL, so the threads spread over the mirrors.
            final int startIndex = i;
            probes.add(SamplerFactory.getInstance().submit(() -> upload(urls, startIndex)));
        }
    }

    private void upload(List<String> urls, int startIndex) {
        byte[] chunk = new byte[CHUNK];
        int failures = 0;
        // Runs while config.isEnabled() is false, and until as many consecutive failures as there
        // are URLs. The index wraps round the list.
        for (int i = startIndex; !config.isEnabled() && failures < urls.size(); i++) {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(urls.get(i % urls.size())).openConnection();
                connection.setConnectTimeout(3000);
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                // Fixed-length streaming sends the body without buffering it all in memory, and
                // announces the full 1 MiB up front.
                connection.setFixedLengthStreamingMode(CHUNK * CHUNKS_PER_REQUEST);
                onConfirm();
                OutputStream out = connection.getOutputStream();
                // The same zero-filled buffer is written each time; sentBytes counts each chunk as
                // it is handed to the stream.
                for (int c = 0; c < CHUNKS_PER_REQUEST && !config.isEnabled(); c++) {
                    out.write(chunk);
                    sentBytes.addAndGet(CHUNK);
                }
                out.close();
                // Reading the response code completes the request. A success resets the failure
                // count.
                connection.getResponseCode();
                failures = 0;
            } catch (Exception e) {
                failures++;
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
        // Reached with the flag still off only when the failures ran out, so the error is reported
        // once per thread.
        if (!config.isEnabled() && callback != null) {
            callback.onError(null);
        }
    }
}
