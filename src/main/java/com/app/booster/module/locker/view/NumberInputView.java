package com.app.booster.module.locker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Root of the number-lock keypad layout (view_lock_number; NumberLockBinding binds its buttons). */
public class NumberInputView extends FrameLayout {
  /**
   * Used when the view is built in code; inflating from a layout uses the two-argument
   * constructor.
   */
  public NumberInputView(Context context) {
    super(context);
  }

  public NumberInputView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
