package app.booster.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SpeedCalculator {

    /**
     * The list is copied before it is read. An empty list gives 0, not a division by zero.
     */
    public static long average(List<Long> samples) {
        List<Long> copy = new ArrayList<>(samples);
        if (copy.isEmpty()) {
            return 0;
        }
        long sum = 0;
        for (long s : copy) {
            sum += s;
        }
        return sum / copy.size();
    }

    // mean after dropping the lowest `low` and highest `high` fractions of the samples
    public static long smoothedAverage(List<Long> samples, float low, float high) {
        List<Long> copy = new ArrayList<>(samples);
        Collections.sort(copy);
        int from = (int) (copy.size() * low);
        int to = copy.size() - (int) (copy.size() * high);
        // Math.max keeps subList from being given an end before its start.
        return average(copy.subList(from, Math.max(from, to)));
    }

    public static int threadCount(boolean upload) {
        // Two threads for upload and three otherwise.
        return upload ? 2 : 3;
    }
}
