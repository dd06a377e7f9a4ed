package app.booster.core;

import java.util.List;

public interface ResultCallback {
    void onResult(int request, int key, String value);

    void onItems(List<Album> list);

    void onDuration(long millis);

    void onCancel();
}
