package app.booster.core;

import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public class TokenCache {
  private static Map<String, CacheEntry> cache;

  static {
    cache = new LinkedHashMap<>();
  }

public static class CacheEntry {
    public String data;
    public String key;
    public int version;
}

    public static String getValue(String value, int version) {
        if (TextUtils.isEmpty(value) || version <= 0) {
            return null;
        }
        CacheEntry entry;
        synchronized (cache) {
            entry = cache.get(value);
        }
        if (entry == null) {
            return null;
        }
        return (!value.equals(entry.key) || version != entry.version) ? null : entry.data;
    }

    public static boolean putValue(String data, String value, int version) {
        if (TextUtils.isEmpty(data)) {
            return false;
        }
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        if (version <= 0) {
            return false;
        }
        CacheEntry entry = new CacheEntry();
        entry.data = data;
        entry.key = value;
        entry.version = version;
        synchronized (cache) {
            cache.put(value, entry);
        }
        return true;
    }

    public static void removeValue(String value, int version) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        synchronized (cache) {
            CacheEntry entry = cache.get(value);
            if (entry != null && value.equals(entry.key) && entry.version == version) {
                cache.remove(value);
            }
        }
    }
}
