package com.xyz.dom.ui.ab;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.booster.core.AdPositionHelper;

/** Call-to-action text of the scene ad views; reports each click to the ad funnel. */
public class SceneStyleARenderReportButton extends AppCompatTextView {
  public SceneStyleARenderReportButton(Context context) {
    super(context);
  }

  public SceneStyleARenderReportButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Reported before the click listener runs, on every performClick including programmatic ones.
   * The visible text is what gets reported.
   */
  @Override
  public boolean performClick() {
    AdPositionHelper.reportClick(getText());
    return super.performClick();
  }
}
