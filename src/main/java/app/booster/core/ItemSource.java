package app.booster.core;

import java.util.List;

/**
 * Call load before getRecords and getSummary. MainThreadHandler.subscribe runs load on an io
 * thread.
 */
public interface ItemSource {
    void load();

    List<ItemRecord> getRecords();

    long getSummary();
}
