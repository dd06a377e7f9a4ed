package com.app.booster.view;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.booster.core.ElasticInterpolator;
import app.booster.core.ScreenUtils2;
import app.booster.core.StringDecoder;

public class CircleScaleAnim extends View {

  private static final String encodedTag = StringDecoder.decode("");
  private static final int DEFAULT_ANIM_OFFSET = 0;
  private Radius radius;
  private Radius pendingRadius;
  private float maxRadius = 100F;
  private Paint ringPaint;
  private Paint secondaryPaint;
  private Context context;

  public CircleScaleAnim(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    initPaint();
  }

  public static Radius assignRadius(CircleScaleAnim owner, Radius value) {
    owner.radius = value;
    return value;
  }

  private void initPaint() {
    ringPaint = new Paint();
    ringPaint.setAntiAlias(true);
    ringPaint.setStyle(Paint.Style.STROKE);
    ringPaint.setColor(Color.WHITE);
    ringPaint.setStrokeWidth(ScreenUtils2.dipToPx(context, 2));
  }

  private void startAnimation(ValueAnimator valueAnimator) {
    valueAnimator.setDuration(2500);
    valueAnimator.setInterpolator(new ElasticInterpolator(0.2, 20));
    valueAnimator.setRepeatMode(ValueAnimator.RESTART);
    valueAnimator.setRepeatCount(0);
    valueAnimator.start();
  }

  public void animateRadius(int fromRadius, int toRadius) {
    ValueAnimator valueAnimator =
        ValueAnimator.ofObject(new RadiusEvaluator(), new Radius(fromRadius),
            new Radius(toRadius));
    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override public void onAnimationUpdate(ValueAnimator animation) {
        assignRadius(CircleScaleAnim.this, (Radius) animation.getAnimatedValue());
        invalidate();
      }
    });
    startAnimation(valueAnimator);
  }

  @Override public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    canvas.drawCircle(ScreenUtils2.getScreenWidth(context) / 2,
        ScreenUtils2.dipToPx(context, 202),
        radius.getValue(), ringPaint);
  }

  public class Radius {

    private int value;

    public Radius(int value) {
      this.value = value;
    }

    public int getValue() {
      return this.value;
    }

    public void setValue(int value) {
      this.value = value;
    }
  }

  public class RadiusEvaluator implements TypeEvaluator<Radius> {

    public RadiusEvaluator() {
    }

    @Override
    public Radius evaluate(float fraction, Radius startValue, Radius endValue) {
      int startInt = startValue.getValue();
      return new Radius(
          (int) (startInt + (fraction * (endValue.getValue() - startInt))));
    }
  }
}
