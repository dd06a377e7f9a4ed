package app.booster.core;

import android.content.Context;

/** Scene keys and per-scene switch values read by the out-of-app popup triggers; a switched-off scene gives no value. */
public class FeatureGate {
    private static String valueIf(boolean on) {
        return on ? StringDecoder.a("") : null;
    }

    public static String getContextValue(Context context) {
        // Both checks must pass. isAllowedNow runs first, so canShowIn is skipped when it fails.
        return valueIf(AdConfig.getInstance().isAllowedNow() && AdConfig.getInstance().canShowIn(context));
    }

    public static String getNameValue() {
        return valueIf(AdConfig.getInstance().isSpeedUpEnabled());
    }

    public static String getStorageValue() {
        return valueIf(AdConfig.getInstance().isCleanEnabled());
    }

    public static String getTertiaryValue() {
        // This scene has no switch, so its value is always returned.
        return StringDecoder.a("");
    }

    public static String getFlagValue(boolean replaced) {
        return valueIf(AdConfig.getInstance().isAddPackEnabled());
    }

    public static String getHostValue() {
        return valueIf(AdConfig.getInstance().isDelPackEnabled());
    }

    /**
     * Not routed through valueIf, so the flow key comes back as AdConfig gives it.
     */
    public static String currentLabel() {
        return AdConfig.getInstance().getFlowKey();
    }
}
