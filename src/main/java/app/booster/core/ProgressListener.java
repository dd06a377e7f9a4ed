package app.booster.core;

public interface ProgressListener {

    void onTick(long millisUntilFinished);

    void onFinished();

    void onStateChanged(int state, long size, CacheType type);


}
