package app.booster.core;

import android.os.SystemClock;

public class MultiStopwatch {
    private Stopwatch[] timers;
    private int count;

    public MultiStopwatch(int count) {
        this.count = count;
        timers = new Stopwatch[this.count];
        for (int i = 0; i < this.count; i++) {
            timers[i] = new Stopwatch();
        }
    }

    public void resetAll() {
        for (int i = 0; i < count; i++) {
            timers[i].reset();
        }
    }

    public void start(int nr) {
        if (nr < count) {
            timers[nr].setLastStart(SystemClock.uptimeMillis());
        }
    }

    public long stop(int nr) {
        if (nr < count) {
            return timers[nr].stop(SystemClock.uptimeMillis());
        }
        return 0L;
    }

    public void reset(int nr) {
        if (nr < count) {
            timers[nr].reset();
        }
    }

    public float getAverage(int nr) {
        return nr < count ? timers[nr].getAverage() : 0f;
    }

    public long getMin(int nr) {
        return nr < count ? timers[nr].getMin() : 0L;
    }

    public long getMax(int nr) {
        return nr < count ? timers[nr].getMax() : 0L;
    }

    public long getElapsedSince(int nr) {
        return nr < count ? timers[nr].elapsedSince(SystemClock.uptimeMillis()) : 0L;
    }

    public float getAverageSince(int nr) {
        return nr < count ? timers[nr].averageSince(SystemClock.uptimeMillis()) : 0f;
    }

    public long getCount(int nr) {
        return nr < count ? timers[nr].getCount() : 0L;
    }

    public long total(int nr) {
        return nr < count ? timers[nr].total : 0L;
    }

    public class Stopwatch {
        private long startTime;
        private long min;
        private long max;
        private long total;
        private long lastStart;
        private long count;

        public void setLastStart(long lastStart) {
            this.lastStart = lastStart;
            startTime = startTime != 0L ? startTime : lastStart;
        }

        public long stop(long now) {
            long time = now - lastStart;
            total += time;
            if (min == 0L || time < min) min = time;
            if (max == 0L || time > max) max = time;
            count++;
            return time;
        }

        public long getMin() {
            return min;
        }

        public long getMax() {
            return max;
        }

        public long elapsedSince(long now) {
            return now - startTime;
        }

        public float getAverage() {
            return count > 0L ? ((float) total / count) : 0f;
        }

        public float averageSince(long now) {
            return count > 0L ? ((float) elapsedSince(now) / count) : 0f;
        }

        public long getCount() {
            return count;
        }

        public void reset() {
            startTime = 0L;
            total = 0L;
            lastStart = 0L;
            min = 0L;
            max = 0L;
            count = 0L;
        }
    }
}
