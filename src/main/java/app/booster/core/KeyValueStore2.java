package app.booster.core;

import androidx.annotation.NonNull;

public interface KeyValueStore2 {
    String getString(@NonNull String key);

    boolean putInt(@NonNull String key, int value);

    boolean putLong(@NonNull String key, long value);

    boolean putString(@NonNull String key, String value);

    int getInt(@NonNull String key, int defaultValue);

    void remove(@NonNull String key);

    long getLong(@NonNull String key, long defaultValue);

    void reset(@NonNull String key);
}
