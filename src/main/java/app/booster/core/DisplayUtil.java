package app.booster.core;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import androidx.core.content.ContextCompat;

public class DisplayUtil {

    private static final int LANDSCAPE = 0;
    private static final int PORTRAIT = 1;

    public static int getScreenOrientation(Context context) {
        Display display = ContextCompat.getSystemService(context, WindowManager.class).getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);

        if (displayMetrics.heightPixels > displayMetrics.widthPixels) {
            return PORTRAIT;
        }
        return LANDSCAPE;
    }
}
