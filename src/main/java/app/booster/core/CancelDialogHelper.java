package app.booster.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.app.booster.R;

public class CancelDialogHelper {

    private static final String TAG = "wq";

    /**
     * 取消退出的冗余弹窗
     */
    public static AlertDialog showCancelDialog(ExitDialogBuilder builder) {
        View view = LayoutInflater.from(builder.getContext()).inflate(R.layout.cancel_dialog_layout, null, false);
        TextView messageTV = view.findViewById(R.id.messageTV);
        messageTV.setText(builder.getMessage());
        DialogBuilder dialogBuilder = new DialogBuilder(builder.getContext());

        return dialogBuilder
                .setTitle(builder.getTitle())
                .setPositiveButton(builder.getPositiveText(), (dialog, which) -> {
                    builder.onPositive();
                    dialog.dismiss();
                })
                .setNegativeButton(builder.getNegativeText(), ((dialog, which) -> {
                    builder.onNegative();
                    dialog.dismiss();
                }))
                .setView(view)
                .show();
    }
}
