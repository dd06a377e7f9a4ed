package app.booster.core;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.app.booster.R;

/** Asks the user to grant usage access for automatic boosts: go to settings or cancel. */
public class PermissionDialogBuilder {
    public interface PermissionDialogClickListener {
        void onClick();
    }

    public interface PermissionDialogCancelListener {
        void onCancel();
    }

    private final Context context;
    private PermissionDialogClickListener clickListener;
    private PermissionDialogCancelListener cancelListener;

    private PermissionDialogBuilder(Context context) {
        this.context = context;
    }

    public static PermissionDialogBuilder with(Context context) {
        return new PermissionDialogBuilder(context);
    }

    public PermissionDialogBuilder setClickListener(PermissionDialogClickListener listener) {
        clickListener = listener;
        return this;
    }

    public PermissionDialogBuilder setCancelListener(PermissionDialogCancelListener listener) {
        cancelListener = listener;
        return this;
    }

    public void show() {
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
                    if (cancelListener != null) cancelListener.onCancel();
                })
                .show();
    }
}
