package app.booster.core;

import java.nio.charset.StandardCharsets;

/** Base of a typed preference file whose values are stored encoded; NULL_VALUE marks a removed value. */
public abstract class TypedPrefs implements CacheFile {
    /**
     * A unique sentinel compared by identity, standing in for a null string value.
     */
    public static final Object NULL_VALUE = new Object();

    public interface Encoder<T> {
        byte[] encode(T value);
    }

    public interface Decoder<T> {
        T decode(byte[] data);
    }

    private static final Encoder<String> STRING_ENCODER = new Encoder<String>() {
        @Override
        public byte[] encode(String value) {
            // Strings are UTF-8 both ways, so any string survives encode and then decode
            // unchanged.
            return value.getBytes(StandardCharsets.UTF_8);
        }
    };

    private static final Decoder<String> STRING_DECODER = new Decoder<String>() {
        @Override
        public String decode(byte[] data) {
            return new String(data, StandardCharsets.UTF_8);
        }
    };

    public abstract boolean contains(String key);

    public abstract <T> T getValue(String key, T defaultValue, Decoder<?> decoder);

    public abstract <T> boolean putValue(String key, T value, Encoder<?> encoder);

    public abstract void flushAndWait();

    @Override
    public boolean hasKey(String key) {
        return contains(key);
    }

    @Override
    public String getString(String key, String defaultValue) {
        return getValue(key, defaultValue, STRING_DECODER);
    }

    @Override
    public boolean matches(String key, String value) {
        // A null string is passed on as NULL_VALUE, so it is stored as a removal rather than
        // encoded.
        return putValue(key, value == null ? NULL_VALUE : value, STRING_ENCODER);
    }

    @Override
    public void flush() {
        flushAndWait();
    }
}
