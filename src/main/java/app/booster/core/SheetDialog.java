package app.booster.core;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** Material's BottomSheetDialog under the names SheetDialogFragment uses. */
public class SheetDialog extends BottomSheetDialog {
  public SheetDialog(Context context, int theme) {
    super(context, theme);
  }

  /** Hiding the sheet dismisses the dialog (with animation). */
  public boolean isDismissible() {
    // This reports the dismissWithAnimation setting.
    return getDismissWithAnimation();
  }

  /**
   * Before the fragment hides the sheet itself. The dialog's own hidden-state callback (cancel) is
   * package-private in material and cannot be removed from here; it ends in the same dismissal.
   */
  public void release() {
    // After this call, any dismissal runs without animation.
    setDismissWithAnimation(false);
  }
}
