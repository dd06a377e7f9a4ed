package app.booster.core;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Dialog Fragment
 */
public class SheetDialogFragment extends AppCompatDialogFragment {

    private boolean allowStateLoss;

    public static void dismissNow(SheetDialogFragment sheetDialogFragment) {
        sheetDialogFragment.dismissDialog();
    }

    private void dismissDialog() {
        if (allowStateLoss) {
            super.dismissAllowingStateLoss();
        } else {
            super.dismiss();
        }
    }

    private void hideSheet(@NonNull BottomSheetBehavior<?> behavior, boolean dismissAllowingStateLoss) {
        allowStateLoss = dismissAllowingStateLoss;
        if (behavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
            dismissDialog();
        } else {
            if (getDialog() instanceof SheetDialog) {
                SheetDialog sheetDialog = (SheetDialog) getDialog();
                sheetDialog.release();
            }
            behavior.addBottomSheetCallback(new SheetCallback());
            behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    private boolean tryHideSheet(boolean dismissAllowingStateLoss) {
        boolean sheetDialog = false;
        Dialog dialog = getDialog();

        if (dialog instanceof SheetDialog) {
            SheetDialog rawSheetDialog = (SheetDialog) dialog;
            BottomSheetBehavior<FrameLayout> behavior = rawSheetDialog.getBehavior();
            if (behavior.isHideable() && rawSheetDialog.isDismissible()) {
                sheetDialog = true;
                hideSheet(behavior, dismissAllowingStateLoss);
            }
        }
        return sheetDialog;
    }

    @Override
    public void dismiss() {
        if (!tryHideSheet(false)) {
            super.dismiss();
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        if (!tryHideSheet(true)) {
            super.dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new SheetDialog(getContext(), getTheme());
    }

    public class SheetCallback extends BottomSheetBehavior.BottomSheetCallback {
        private SheetCallback() {
        }

        @Override
        public void onSlide(@NonNull View view, float slideOffset) {
        }

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                SheetDialogFragment.dismissNow(SheetDialogFragment.this);
            }
        }
    }
}
