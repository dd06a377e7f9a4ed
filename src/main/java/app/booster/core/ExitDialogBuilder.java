package app.booster.core;

import android.content.Context;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;

/** Texts and actions of the exit-confirm dialog (CancelDialogHelper); the callers name the two buttons in several ways. */
public class ExitDialogBuilder {
  /**
   * The alias setters write the same fields, so the last call wins. For example,
   * setPositiveText("Yes") followed by setConfirmText("OK") leaves "OK". setContext and
   * setActivity both set context.
   */
  private Context context;
  private CharSequence title;
  private CharSequence message;
  private String positiveText;
  private String negativeText;
  /**
   * A null action is allowed. onPositive and onNegative then do nothing.
   */
  private Action positiveAction;
  private Action negativeAction;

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

  public void setPositiveListener(Action action) { positiveAction = action; }
  public void setConfirmListener(Action action) { positiveAction = action; }
  public void setConfirmAction(Action action) { positiveAction = action; }
  public void setPositiveAction(Action action) { positiveAction = action; }
  public void setPrimaryAction(Action action) { positiveAction = action; }
  public void setNegativeListener(Action action) { negativeAction = action; }
  public void setCancelListener(Action action) { negativeAction = action; }
  public void setCancelAction(Action action) { negativeAction = action; }
  public void setNegativeAction(Action action) { negativeAction = action; }
  public void setSecondaryAction(Action action) { negativeAction = action; }

  public Context getContext() { return context; }
  public CharSequence getTitle() { return title; }
  public CharSequence getMessage() { return message; }
  public String getPositiveText() { return positiveText; }
  public String getNegativeText() { return negativeText; }

  public void onPositive() {
    // Exceptions.propagate rethrows a RuntimeException or Error as is and wraps a checked
    // exception in a RuntimeException, so a failing action reaches the caller unchecked.
    try { if (positiveAction != null) positiveAction.run(); } catch (Exception e) { throw Exceptions.propagate(e); }
  }

  public void onNegative() {
    try { if (negativeAction != null) negativeAction.run(); } catch (Exception e) { throw Exceptions.propagate(e); }
  }
}
