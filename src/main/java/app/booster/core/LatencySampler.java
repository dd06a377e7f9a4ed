package app.booster.core;

import java.util.LinkedList;
import java.util.List;
import java.util.Random;

public class LatencySampler {

    private static LatencySampler instance = new LatencySampler();
    public LinkedList<Double> samples;
    public Random random;

    /**
     * 创建时生成 7 个初始样本
     */
    private LatencySampler() {
        samples = new LinkedList<Double>();
        random = new Random();
        for (int i = 0; i < 7; i++) {
            samples.add(nextLatency());
        }
    }

    public static LatencySampler getInstance() {
        return instance;
    }

    // 生成 32.00 到 42.00 之间的随机值
    private double nextLatency() {
        return (3200 + random.nextInt(1001)) / 100f;
    }

    /**
     * 添加新的采样点
     * 超过3600个采样点时先移除最早的一个
     * @param latency 新的测量值
     */
    public void addSample(Double latency) {
        if (samples.size() > 3600) {
            // 超过3600个采样点，移除最早的数据 - 滑动窗口
            samples.poll();
        }
        // 添加新的采样点到链表尾部
        samples.add(latency);
    }

    /**
     * 计算全部采样点的平均值
     * @return 平均值
     */
    public double average() {
        double sum = 0;
        for (double x : samples) {
            sum += x;
        }
        // 返回总和除以样本数量的平均值
        return sum / samples.size();
    }

    /**
     * 获取最新的采样点
     * @return 最新的值
     */
    public double latest() {
        // 返回采样点链表的最后一个（最新的）值
     return samples.get(samples.size()-1);
   }

    /**
     * 获取近期采样点列表
     * @return 近期采样点的子列表
     */
    public List<Double> recentSamples() {
        if (samples.size() >= 7) {
            // 返回最近的6个采样点（不包括最后一个）
            return samples.subList(samples.size()-7, samples.size()-1);
        }
        // 采样点不足时返回全部
        return samples;
    }

    /**
     * 计算近期采样点中的最大值
     * @return 最近采样点中的最大值，采样点不足7个时返回默认值40.0
     */
    public float recentMax() {
        if (samples.size() >= 7) {
            // 获取最近6个采样点（不包括最后一个）
            List<Double> copy = samples.subList(samples.size()-7, samples.size()-1);
            // 寻找最大值 - 遍历所有采样点比较
            Double max = copy.get(0);
            for (Double i : copy) {
                if (max < i) {
                    max = i;
                }
            }
            // 转换为float类型返回
            return max.floatValue();
        }
        // 采样点不足时返回默认值
        return 40.0f;
    }

    /**
     * 计算近期采样点中的最小值
     * @return 最近采样点中的最小值，采样点不足7个时返回默认值40.0
     */
    public float recentMin() {
        if (samples.size() >= 7) {
            // 获取最近6个采样点（不包括最后一个）
            List<Double> copy = samples.subList(samples.size()-7, samples.size()-1);
            // 寻找最小值 - 遍历所有采样点比较
            Double max = copy.get(0);
            for (Double i : copy) {
                if (max > i) {
                    max = i;
                }
            }
            // 转换为float类型返回
            return max.floatValue();
        }
        // 采样点不足时返回默认值
        return 40.0f;
    }

}
