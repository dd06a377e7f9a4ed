package com.app.booster.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text that shows a float property (animated by an ObjectAnimator) as a whole percent. */
public class CustomTextView extends AppCompatTextView {
  public CustomTextView(Context context) {
    super(context);
  }

  public CustomTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * The value is truncated, not rounded: 99.9 shows "99%".
   */
  public void setProgress(float progress) {
    setText((int) progress + "%");
  }
}
