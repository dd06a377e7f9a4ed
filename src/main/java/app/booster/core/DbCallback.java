package app.booster.core;

public interface DbCallback {
    void onRecord(String record);

    void onComplete();

    void onResult(int scannedCount, String errorMessage);
}
