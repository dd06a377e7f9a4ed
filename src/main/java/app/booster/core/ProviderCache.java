package app.booster.core;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class ProviderCache {
  private final Context context;
  private final Map<String, EventDatabase> cache;

  public ProviderCache(Context context) {
    this.context = context;
    this.cache = new HashMap<>();
  }

  public EventDatabase getOrCreate(String name) {
    if (cache.containsKey(name)) return cache.get(name);
    EventDatabase provider = new EventDatabase(this.context, name);
    cache.put(name, provider);
    return provider;
  }
}
