package app.booster.core;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.app.booster.R;
import com.app.booster.app.BoostApplication;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class LocaleUtils {
    private static final String languageKey = StringDecoder.decode("");
    private static String[] languageCountryCodes;
    private static String[] languageNames;
    public static final Locale[] supportedLocales = new Locale[]{new Locale(StringDecoder.decode("")), new Locale(StringDecoder.decode("")),
            new Locale(StringDecoder.decode("")), new Locale(StringDecoder.decode("")),
            new Locale(StringDecoder.decode(""), StringDecoder.decode("")), new Locale(StringDecoder.decode("")),
            new Locale(StringDecoder.decode("")), new Locale(StringDecoder.decode(""), StringDecoder.decode("")),
            new Locale(StringDecoder.decode("")), new Locale(StringDecoder.decode("")),
            new Locale(StringDecoder.decode("")), new Locale(StringDecoder.decode("")),
            new Locale(StringDecoder.decode("")), new Locale(StringDecoder.decode("")),
            new Locale(StringDecoder.decode("")), new Locale(StringDecoder.decode("")),
            new Locale(StringDecoder.decode("")), Locale.SIMPLIFIED_CHINESE, Locale.TRADITIONAL_CHINESE,
            new Locale(StringDecoder.decode(""))};
    public static final int localeCount = supportedLocales.length;
    public static String currentLanguageName = null;
    private static boolean fallbackLanguageSet = false;

    public static String getLanguageCountryCode(int index) {
        if (languageCountryCodes == null) {
            languageCountryCodes = BoostApplication.getInstance().getResources().getStringArray(R.array.languageCountryList);
        }
        return languageCountryCodes[index];
    }

    public static String getLanguageName(int index) {
        if (languageNames == null) {
            languageNames = BoostApplication.getInstance().getResources().getStringArray(R.array.languageNameList);
        }
        return languageNames[index];
    }

    public static List<String> getLanguageNames() {
        if (languageNames == null) {
            languageNames = BoostApplication.getInstance().getResources().getStringArray(R.array.languageNameList);
        }
        return Arrays.asList(languageNames);
    }

    public static Locale getAppLocale(Context context) {
        if (isLocaleMismatch(context)) {
            for (int i = 0; i < localeCount; i++) {
                if (CountryPrefs.getCountry(context).equals(getLanguageCountryCode(i))) {
                    return supportedLocales[i];
                }
            }
        }
        return context.getResources().getConfiguration().locale;
    }

    public static void initLanguage() {
        String country = CountryPrefs.getCountry(BoostApplication.getInstance());

        for (int i = 0; i < localeCount; i++) {
            if (country.equalsIgnoreCase(getLanguageCountryCode(i))) {
                currentLanguageName = getLanguageName(i);
                CountryPrefs.setCountry(BoostApplication.getInstance(), getLanguageCountryCode(i));
                break;
            }
        }

        if (TextUtils.isEmpty(currentLanguageName)) {
            String defaultLanguage = Locale.getDefault().getDisplayLanguage();
            for (int i = 0; i < localeCount; i++) {
                if (defaultLanguage.equalsIgnoreCase(getLanguageName(i))) {
                    currentLanguageName = defaultLanguage;
                    CountryPrefs.setCountry(BoostApplication.getInstance(), getLanguageCountryCode(i));
                    fallbackLanguageSet = true;
                    break;
                }
            }

            if (!fallbackLanguageSet) {
                currentLanguageName = getLanguageName(0);
                CountryPrefs.setCountry(BoostApplication.getInstance(), getLanguageCountryCode(0));
                fallbackLanguageSet = true;
            }
        }
    }

    public static boolean isLocaleMismatch(Context context) {
        return !Locale.getDefault().getCountry().equals(CountryPrefs.getCountry(context));
    }

    public static void applyLocale(Context context, Locale locale) {
        updateConfiguration(context, locale);
    }

    public static Configuration getLocaleConfiguration(Context context) {
        return updateConfiguration(context, getAppLocale(context));
    }

    public static Configuration updateConfiguration(Context context, Locale locale) {
        Resources resources = context.getResources();
        if (resources == null) {
            return null;
        }

        Configuration systemConfig = resources.getConfiguration();
        if (locale.equals(systemConfig.locale)) {
            return systemConfig;
        }

        Configuration result = new Configuration(systemConfig);
        result.locale = locale;
        DisplayMetrics metrics = resources.getDisplayMetrics();
        resources.updateConfiguration(result, metrics);
        return result;
    }
}
