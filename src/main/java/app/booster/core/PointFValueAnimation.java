package app.booster.core;

import android.graphics.PointF;

import java.util.Collections;

/**
 * Takes two float animations and combines them for PointF keyframes.
 */
public class PointFValueAnimation extends app.booster.core.BaseKeyframeAnimation<PointF, PointF> {
  private final app.booster.core.BaseKeyframeAnimation<Float, Float> xAnimatable;
  private final BaseKeyframeAnimation<Float, Float> yAnimatable;

  private final PointF pointValue = new PointF();

  public PointFValueAnimation(
      app.booster.core.BaseKeyframeAnimation<Float, Float> xAnimatable, app.booster.core.BaseKeyframeAnimation<Float, Float> yAnimatable) {
    super(Collections.<app.booster.core.Keyframe<PointF>>emptyList());
    this.xAnimatable = xAnimatable;
    this.yAnimatable = yAnimatable;
    setProgress(getProgress());
  }

  @Override
  public void setProgress(float progress) {
    xAnimatable.setProgress(progress);
    yAnimatable.setProgress(progress);
    pointValue.set(xAnimatable.getValue(), yAnimatable.getValue());
    for (int i = 0; i < listeners.size(); i++) {
      listeners.get(i).onValueChanged();
    }
  }

  @Override
  public PointF getValue() {
    return getValueAt(null, 0);
  }

  @Override
  public PointF getValueAt(Keyframe<PointF> keyframe, float keyframeProgress) {
    return pointValue;
  }
}
