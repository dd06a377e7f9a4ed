package app.booster.core;

import java.util.List;

public interface ResultCallback {
    void onProgress(int index, int total, String currentPath);

    void onItems(List<Album> list);

    void onSize(long size);

    void onFinished();
}
