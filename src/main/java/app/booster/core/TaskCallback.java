package app.booster.core;

public interface TaskCallback {

    void onStarted();
    void onFinished(CacheType item, long size);
    void onError(String errorCode, int progress, long currentSize);
    void onPaused();
    void onCancelled();
}
