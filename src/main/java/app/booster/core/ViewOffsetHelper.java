package app.booster.core;

import android.view.View;

import androidx.core.view.ViewCompat;

public class ViewOffsetHelper
{
  private final View view;
  private int layoutTop;
  private int layoutLeft;
  private int targetTop;
  private int targetLeft;
  private boolean verticalOffsetEnabled = true;
  private boolean horizontalOffsetEnabled = true;

  public ViewOffsetHelper(View v) {
    this.view = v;
  }

  public void applyOffsets() {
    ViewCompat.offsetTopAndBottom(this.view, this.targetTop - (this.view.getTop() - this.layoutTop));
    ViewCompat.offsetLeftAndRight(this.view, this.targetLeft - (this.view.getLeft() - this.layoutLeft));
  }

  public int getLayoutLeft() {
    return this.layoutLeft;
  }

  public int getLayoutTop() {
    return this.layoutTop;
  }

  public int getTargetLeft() {
    return this.targetLeft;
  }

  public int getTargetTop() {
    return this.targetTop;
  }

  public boolean isHorizontalOffsetEnabled() {
    return this.horizontalOffsetEnabled;
  }

  public boolean isVerticalOffsetEnabled() {
    return this.verticalOffsetEnabled;
  }

  public void captureLayoutOffsets() {
    this.layoutTop = this.view.getTop();
    this.layoutLeft = this.view.getLeft();
  }

  public void setHorizontalOffsetEnabled(boolean horizontalOffsetEnabled) {
    this.horizontalOffsetEnabled = horizontalOffsetEnabled;
  }

  public boolean setLeftAndRightOffset(int offset) {
    if ((this.horizontalOffsetEnabled) && (this.targetLeft != offset)) {
      this.targetLeft = offset;
      applyOffsets();
      return true;
    }
    return false;
  }

  public boolean setTopAndBottomOffset(int offset) {
    if ((this.verticalOffsetEnabled) && (this.targetTop != offset)) {
      this.targetTop = offset;
      applyOffsets();
      return true;
    }
    return false;
  }

  public void setVerticalOffsetEnabled(boolean verticalOffsetEnabled) {
    this.verticalOffsetEnabled = verticalOffsetEnabled;
  }
}
