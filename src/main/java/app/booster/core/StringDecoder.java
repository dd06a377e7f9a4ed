package app.booster.core;

/**
 * The code's hidden strings pass through here. Nothing is decoded: each method hands back its argument as it is.
 */
public class StringDecoder {
    /**
     * Each method returns its argument unchanged.
     */
    public static String decode(String value) {
        return value;
    }

    public static String a(String value) {
        return value;
    }

    public static String loadDeob(String value) {
        return value;
    }
}
