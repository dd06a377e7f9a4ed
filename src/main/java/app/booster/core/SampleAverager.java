package app.booster.core;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;

public class SampleAverager {
    private static SampleAverager instance = new SampleAverager();
    public Queue<Float> samples = new LinkedList<>();

    private SampleAverager() {
    }

    public static SampleAverager getInstance() {
        return instance;
    }

    public void addSample(Float f) {
        if (this.samples.size() >= 5) {
            this.samples.remove();
        }
        this.samples.add(f);
    }

    public float getAverage() {
        float f = 0.0f;
        Iterator<Float> it = this.samples.iterator();
        while (it.hasNext()) {
            f += it.next();
        }
        if (this.samples.size() > 0) {
            return f / ((float) this.samples.size());
        }
        return 0.0f;
    }
}
