package app.booster.core;

public final class StringLruCache extends LruCache<String, String> {
  public StringLruCache(int size) {
    super(size);
  }
}
