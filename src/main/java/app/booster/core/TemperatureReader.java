package app.booster.core;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import java.util.Locale;

/** The phone's temperature in °C, as text. */
public class TemperatureReader {

    /** The battery's temperature, or the sampled estimate when the battery does not tell it. */
    public static String readTemperature(Context context, double sampled) {
        // No receiver is registered; this reads the last sticky battery intent.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // The extra is given in tenths of a degree. For example, 312 gives "31.2".
        int tenths = battery == null ? 0 : battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
        // A reading of 0 or below uses the sampled value. Locale.ENGLISH keeps the decimal point a
        // dot.
        return String.format(Locale.ENGLISH, "%.1f", tenths > 0 ? tenths / 10.0 : sampled);
    }
}
