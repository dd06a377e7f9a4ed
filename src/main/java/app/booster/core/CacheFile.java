package app.booster.core;

/** A string-keyed preference file of the encrypted store (what SecureCache.get hands out). */
public interface CacheFile {
    /**
     * Nothing in this interface says which of these may be called before flush.
     */
    boolean hasKey(String key);

    String getString(String key, String defaultValue);

    /** Stores the value under the key. */
    boolean matches(String key, String value);

    void flush();
}
