package app.booster.core;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.app.booster.R;

/** Asks the user to grant usage access: go to settings, cancel, or close the dialog. */
public class UsageAccessDialogBuilder {
    public interface UsageAccessClickListener {
        void onClick();
    }

    public interface UsageAccessCancelListener {
        void onCancel();
    }

    public interface UsageAccessCloseListener {
        void onClose();
    }

    private final Context context;
    private UsageAccessClickListener clickListener;
    private UsageAccessCancelListener cancelListener;
    private UsageAccessCloseListener closeListener;

    /**
     * Private, so instances come only from with(context).
     */
    private UsageAccessDialogBuilder(Context context) {
        this.context = context;
    }

    public static UsageAccessDialogBuilder with(Context context) {
        return new UsageAccessDialogBuilder(context);
    }

    public UsageAccessDialogBuilder setClickListener(UsageAccessClickListener listener) {
        clickListener = listener;
        return this;
    }

    public UsageAccessDialogBuilder setCancelListener(UsageAccessCancelListener listener) {
        cancelListener = listener;
        return this;
    }

    public UsageAccessDialogBuilder setCloseListener(UsageAccessCloseListener listener) {
        closeListener = listener;
        return this;
    }

    /**
     * Each call builds and shows a new dialog. Listeners left null are skipped.
     */
    public void show() {
        // The context must be able to host a dialog window, such as an Activity.
        new AlertDialog.Builder(context)
                .setTitle(R.string.usage_access_dialog_title)
                .setMessage(R.string.usage_access_dialog_message)
                .setPositiveButton(R.string.to_setting, (dialog, which) -> {
                    if (clickListener != null) clickListener.onClick();
                })
                .setNegativeButton(R.string.common_cancel, (dialog, which) -> {
                    if (cancelListener != null) cancelListener.onCancel();
                })
                .setOnCancelListener(dialog -> {
                    if (closeListener != null) closeListener.onClose();
                })
                .show();
    }
}
