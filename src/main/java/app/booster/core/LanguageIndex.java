package app.booster.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class LanguageIndex {
    private static final String TAG = StringDecoder.decode("");
    private static final int DEFAULT_ID = 1;
    private static final Map<String, Integer> INDEX_MAP = new HashMap<>();
    private static final List<String> SPECIAL_LANGUAGES = new ArrayList<>();

    static {
        // Add special languages that require differentiation
        SPECIAL_LANGUAGES.add(StringDecoder.decode(""));
        SPECIAL_LANGUAGES.add(StringDecoder.decode(""));
        SPECIAL_LANGUAGES.add(StringDecoder.decode(""));
        INDEX_MAP.put(StringDecoder.decode(""), DEFAULT_ID);
        INDEX_MAP.put(StringDecoder.decode(""), 2);
        INDEX_MAP.put(StringDecoder.decode(""), 3);
        INDEX_MAP.put(StringDecoder.decode(""), 4);
        INDEX_MAP.put(StringDecoder.decode(""), 5);
        INDEX_MAP.put(StringDecoder.decode(""), 6);
        INDEX_MAP.put(StringDecoder.decode(""), 7);
        INDEX_MAP.put(StringDecoder.decode(""), 8);
        INDEX_MAP.put(StringDecoder.decode(""), 9);
        INDEX_MAP.put(StringDecoder.decode(""), 10);
        INDEX_MAP.put(StringDecoder.decode(""), 11);
        INDEX_MAP.put(StringDecoder.decode(""), 12);
        INDEX_MAP.put(StringDecoder.decode(""), 13);
        INDEX_MAP.put(StringDecoder.decode(""), 14);
        INDEX_MAP.put(StringDecoder.decode(""), 15);
        INDEX_MAP.put(StringDecoder.decode(""), 16);
        INDEX_MAP.put(StringDecoder.decode(""), 17);
    }


    public static int getLanguageIndex(Context context) {
        String key = getLocaleKey(context);
        Integer value = INDEX_MAP.get(key);
        return value == null ? DEFAULT_ID : value;
    }

    public static int indexOfLocale(String lang) {
        return INDEX_MAP.get(lang);
    }

    public static String getLocaleKey(Context context) {
        Locale locale = LocaleUtils.getAppLocale(context);
        if (SPECIAL_LANGUAGES.contains(locale.toString())) {
            return locale.toString();
        }
        return (locale.getLanguage());
    }
}
