package app.booster.core;

import android.content.Context;
import android.graphics.Typeface;

import com.app.booster.app.BoostApplication;

public class FontManager {
    public static final int FONT_PRIMARY = 1;
    public static final int FONT_SECONDARY = 2;
    public static final int FONT_TERTIARY = 3;
    public static final int FONT_QUATERNARY = 4;
    private static final String primaryFontPath = StringDecoder.decode("");
    private static final String secondaryFontPath = StringDecoder.decode("");
    private static final String tertiaryFontPath = StringDecoder.decode("");
    private static final String quaternaryFontPath = StringDecoder.decode("");
    private static Typeface cachedPrimaryFont;
    private static Typeface cachedSecondaryFont;
    private static Typeface cachedTertiaryFont;
    private static Typeface cachedQuaternaryFont;

    public static Typeface getTypeface(int fontId) {
        switch (fontId) {
            case 1:
                if (cachedPrimaryFont == null) {
                    cachedPrimaryFont = Typeface.createFromAsset(BoostApplication.getInstance().getAssets(), primaryFontPath);
                }
                return cachedPrimaryFont;
            case 2:
                if (cachedSecondaryFont == null) {
                    cachedSecondaryFont = Typeface.createFromAsset(BoostApplication.getInstance().getAssets(), secondaryFontPath);
                }
                return cachedSecondaryFont;
            case 3:
                if (cachedTertiaryFont == null) {
                    cachedTertiaryFont = Typeface.createFromAsset(BoostApplication.getInstance().getAssets(), tertiaryFontPath);
                }
                return cachedTertiaryFont;
            case 4:
                if (cachedQuaternaryFont == null) {
                    cachedQuaternaryFont = Typeface.createFromAsset(BoostApplication.getInstance().getAssets(), quaternaryFontPath);
                }
                return cachedQuaternaryFont;
            default:
                if (cachedPrimaryFont == null) {
                    cachedPrimaryFont = Typeface.createFromAsset(BoostApplication.getInstance().getAssets(), primaryFontPath);
                }
                return cachedPrimaryFont;
        }
    }

    public static boolean isChineseLocale(Context context) {
        try {
            return context.getResources().getConfiguration().locale.toString().startsWith(StringDecoder.decode(""));
        } catch (Exception e) {
            return false;
        }
    }
}
