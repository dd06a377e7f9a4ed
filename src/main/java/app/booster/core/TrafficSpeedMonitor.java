package app.booster.core;

import android.net.TrafficStats;

public class TrafficSpeedMonitor extends BaseTask2 {

    public final static String TAG = "";

    public SamplerFactory sampler;

    private long lastTotalBytes = TrafficStats.getTotalRxBytes();

    public TrafficSpeedMonitor(SpeedConfig config) {
        super(config);
        sampler = SamplerFactory.getInstance();
    }

    /**
     * 样本超过 10 个时使用平滑后的速度，否则取均值
     *
     * @return 线程流量
     */
    @Override
    public long getAverageSpeed() {
        if (samples.size() > 10) {
            return getSmoothedSpeed();
        }
        return SpeedCalculator.average(samples);
    }

    @Override
    public long getSmoothedSpeed() {
        return SpeedCalculator.smoothedAverage(samples, 0.3f, 0.1f);
    }

    @Override
    public long getBaseline() {
        return 0;
    }

    @Override
    public long measureSpeed() {
        long totalBytes;
        if (this.config.getType() == 2) {
            totalBytes = ConfigStore.getInstance().getLong(StringDecoder.decode(""));
            if (totalBytes < 0) {
                totalBytes = TrafficStats.getTotalRxBytes();
            }
        } else {
            totalBytes = TrafficStats.getTotalRxBytes();
        }

        long currentSpeed = computeSpeed(totalBytes, lastTotalBytes);
        lastTotalBytes = totalBytes;
        return currentSpeed;
    }

    /**
     * 计算某个时间内 的下载速度
     *
     * @param currentTotal  当前总的流量
     * @param previousTotal 上次总的流量
     */
    public long computeSpeed(long currentTotal, long previousTotal) {
        long duration = System.currentTimeMillis() - startTime;
        return (currentTotal - previousTotal) * 1000 / (duration == 0 ? 200 : duration);

    }

    public void startSamplers() {
        int cnt = SpeedCalculator.threadCount(false);
        for (int i = 0; i < cnt; i++) {
            probes.add(sampler.submit(new MirrorProber(this, config, callback, i)));
        }
    }
}
