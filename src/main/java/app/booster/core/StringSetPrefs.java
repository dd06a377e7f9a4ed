package app.booster.core;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class StringSetPrefs {
    private static final String primaryKeyName = StringDecoder.decode("");

    private static final String secondaryKeyName = StringDecoder.decode("");

    private static final String thirdKeyName = StringDecoder.decode("");

    private static final String fourthKeyName = StringDecoder.decode("");

    private static CacheFile prefs;
    private static SecureCache store;

    static {
        store = SecureCache.open(SdkFacade.getContext(), StringDecoder.decode(""), BufferPool.getSymbols());
        prefs = store.get(StringDecoder.decode(""));
    }

    public static boolean hasKey(String preferenceKey) {
        return prefs.hasKey(preferenceKey);
    }

    public static String get(String preferenceKey) {
        return prefs.getString(preferenceKey, null);
    }

    public static Set<String> getPrimarySet() {
        return readSet(primaryKeyName);
    }

    public static Set<String> getSecondarySet() {
        return readSet(secondaryKeyName);
    }

    public static Set<String> getThirdSet() {
        return readSet(thirdKeyName);
    }

    public static Set<String> getFourthSet() {
        return readSet(fourthKeyName);
    }

    public static boolean savePrimarySet(Set<String> value) {
        return saveSet(primaryKeyName, value);
    }

    public static boolean saveSecondarySet(Set<String> value) {
        return saveSet(secondaryKeyName, value);
    }

    public static boolean saveThirdSet(Set<String> value) {
        return saveSet(thirdKeyName, value);
    }

    public static boolean saveFourthSet(Set<String> value) {
        return saveSet(fourthKeyName, value);
    }

    private static Set<String> readSet(String key) {
        Set<String> result = new LinkedHashSet<>();
        String savedValue = prefs.getString(key, null);

        if (!TextUtils.isEmpty(savedValue)) {
            String[] split = savedValue.split(StringDecoder.decode(""));
            for (String item : split) {
                result.add(item);
            }
        }

        return result;
    }

    private static boolean saveSet(String key, Set<String> value) {
        if (value == null || value.isEmpty()) {
            return prefs.hasKey(key);
        }

        StringBuilder builder = new StringBuilder();
        Iterator<String> iterator = value.iterator();

        while (iterator.hasNext()) {
            String item = iterator.next();
            if (iterator.hasNext()) {
                builder.append(item).append(StringDecoder.decode(""));
            } else {
                builder.append(item);
            }
        }

        return prefs.matches(key, builder.toString());
    }

    public static boolean matches(String preferenceKey, String value) {
        return prefs.matches(preferenceKey, value);
    }

    public static void flush() {
        prefs.flush();
    }
}
