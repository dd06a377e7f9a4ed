package app.booster.core;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** The app's name for AlertDialog.Builder. */
public class DialogBuilder extends AlertDialog.Builder {
  /**
   * No theme resource is passed, so the context's default dialog theme applies.
   */
  public DialogBuilder(Context context) {
    super(context);
  }
}
