package app.booster.core;

import java.util.List;

public interface ResultListener {
    /**
     * Delivers the file groups with their combined size.
     */
    void onResult(List<FileGroup> items, long totalSize);
}
