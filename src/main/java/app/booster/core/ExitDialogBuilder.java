package app.booster.core;

import android.content.Context;

/** Texts and actions of the exit-confirm dialog (CancelDialogHelper); the callers name the two buttons in several ways. */
public class ExitDialogBuilder {
  private Context context;
  private CharSequence title;
  private CharSequence message;
  private String positiveText;
  private String negativeText;
  private Runnable positiveAction;
  private Runnable negativeAction;

  public void setContext(Context context) { this.context = context; }
  public void setActivity(Context activity) { this.context = activity; }
  public void setTitle(CharSequence title) { this.title = title; }
  public void setMessage(CharSequence message) { this.message = message; }

  public void setPositiveText(String text) { positiveText = text; }
  public void setConfirmText(String text) { positiveText = text; }
  public void setPrimaryText(String text) { positiveText = text; }
  public void setNegativeText(String text) { negativeText = text; }
  public void setCancelText(String text) { negativeText = text; }
  public void setSecondaryText(String text) { negativeText = text; }

  public void setPositiveListener(Runnable action) { positiveAction = action; }
  public void setConfirmListener(Runnable action) { positiveAction = action; }
  public void setConfirmAction(Runnable action) { positiveAction = action; }
  public void setPositiveAction(Runnable action) { positiveAction = action; }
  public void setPrimaryAction(Runnable action) { positiveAction = action; }
  public void setNegativeListener(Runnable action) { negativeAction = action; }
  public void setCancelListener(Runnable action) { negativeAction = action; }
  public void setCancelAction(Runnable action) { negativeAction = action; }
  public void setNegativeAction(Runnable action) { negativeAction = action; }
  public void setSecondaryAction(Runnable action) { negativeAction = action; }

  public Context getContext() { return context; }
  public CharSequence getTitle() { return title; }
  public CharSequence getMessage() { return message; }
  public String getPositiveText() { return positiveText; }
  public String getNegativeText() { return negativeText; }

  public void onPositive() {
    if (positiveAction != null) positiveAction.run();
  }

  public void onNegative() {
    if (negativeAction != null) negativeAction.run();
  }
}
