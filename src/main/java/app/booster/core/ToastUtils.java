package app.booster.core;

import android.widget.Toast;

import com.app.booster.app.BoostApplication;

/** Toasts from any thread, over ToastUtils2. */
public class ToastUtils {
    public static void showToast(String msg) {
        showShortToast(msg);
    }

    public static void showShortToast(String msg) {
        // Always uses the application context, so no activity is kept alive by the toast.
        ToastUtils2.createToastOnMain(BoostApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(String msg) {
        ToastUtils2.createToastOnMain(BoostApplication.getInstance(), msg, Toast.LENGTH_LONG).show();
    }
}
