package app.booster.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/** A behavior that keeps a vertical offset of its view across layouts (through ViewOffsetHelper). */
public class ViewOffsetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
  private ViewOffsetHelper helper;
  private int pendingOffset;

  public ViewOffsetBehavior() {
  }

  public ViewOffsetBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
    // The parent lays the child out first, so the captured offsets reflect its laid-out position.
    parent.onLayoutChild(child, layoutDirection);
    if (helper == null) helper = new ViewOffsetHelper(child);
    helper.captureLayoutOffsets();
    helper.applyOffsets();
    // An offset set before the first layout is applied once here, then cleared.
    if (pendingOffset != 0) {
      helper.setTopAndBottomOffset(pendingOffset);
      pendingOffset = 0;
    }
    return true;
  }

  public boolean setOffset(int offset) {
    // Before the first layout the offset is only stored, and false is returned.
    if (helper != null) return helper.setTopAndBottomOffset(offset);
    pendingOffset = offset;
    return false;
  }

  public int getOffset() {
    return helper != null ? helper.getTargetTop() : 0;
  }
}
