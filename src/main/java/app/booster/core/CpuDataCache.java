/*
 * Singleton cache of IBasicCPUData lists keyed by string. get never returns null: a missing key or
 * a key set through putEmpty gives an empty list, and any stored list comes back read-only. The
 * HashMap has no locking, so all callers share one unsynchronized map.
 */
package app.booster.core;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CpuDataCache {
    private static final CpuDataCache INSTANCE = new CpuDataCache();

    private final Map<String, List<IBasicCPUData>> entries = new HashMap<>();

    public static CpuDataCache getInstance() {
        return INSTANCE;
    }

    public void put(String key, List<IBasicCPUData> dataList) {
        entries.put(key, dataList);
    }

    public void putEmpty(String key) {
        entries.put(key, null);
    }

    public void clear() {
        entries.clear();
    }

    /**
     * unmodifiableList wraps the stored list without copying it, so later changes by whoever
     * passed it to put still show through the returned view.
     */
    @NonNull
    public List<IBasicCPUData> get(String key) {
        List<IBasicCPUData> entry = entries.get(key);
        return entry == null ? Collections.emptyList() : Collections.unmodifiableList(entry);
    }
}
