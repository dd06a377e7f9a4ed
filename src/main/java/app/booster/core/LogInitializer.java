package app.booster.core;

import android.content.Context;

/** Logs the config SDK's start (package, flavor, channel) when debugging. */
public class LogInitializer {
    public static void init(Context context) {
        // Logs only when Flags.debugEnabled is set, and otherwise does nothing.
        if (Flags.debugEnabled) {
            Logger.debug(context.getPackageName() + " " + SdkFacade.getFlavor() + " " + SdkFacade.getChannel());
        }
    }
}
