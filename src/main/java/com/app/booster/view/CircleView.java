package com.app.booster.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.app.booster.R;

import app.booster.core.DebugConfig;
import app.booster.core.ScreenUtils2;
import app.booster.core.StringDecoder;

public class CircleView extends View {

  private static final String TAG = CircleView.class.getSimpleName();
  private Paint arcPaint;
  private Paint backgroundPaint;
  private Context context;
  private float sweepAngle;
  private float startAngle = 300F;
  private Paint ringPaint;
  private int ringRadiusDp = 137;
  private int alpha = 255;

  public CircleView(Context context) {
    super(context);
    this.context = context;
    initPaints();
  }

  public CircleView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.context = context;
    initPaints();
  }

  public CircleView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    initPaints();
  }

  private void initPaints() {
    arcPaint = new Paint();
    arcPaint.setAntiAlias(true);
    arcPaint.setStyle(Paint.Style.STROKE);
    arcPaint.setColor(getResources().getColor(R.color.colorWhite));
    arcPaint.setStrokeWidth(ScreenUtils2.dipToPx(context, 8));
    backgroundPaint = new Paint();
    backgroundPaint.setAntiAlias(true);
    backgroundPaint.setStyle(Paint.Style.STROKE);
    backgroundPaint.setColor(getResources().getColor(R.color.color_99FFFFFF));
    backgroundPaint.setStrokeWidth(ScreenUtils2.dipToPx(context, 8));
    ringPaint = new Paint();
    ringPaint.setAntiAlias(true);
    ringPaint.setStyle(Paint.Style.STROKE);
    ringPaint.setStrokeWidth(ScreenUtils2.dipToPx(context, 2));
    ringPaint.setColor(getResources().getColor(R.color.color_99FFFFFF));
  }

  public void setAlphaFraction(float fraction) {
    this.alpha = (int) (0xFF * fraction);
    invalidate();
  }

  public void setRadiusDp(int radius) {
    this.ringRadiusDp = radius;
    invalidate();
  }

  public void setStartAngle(float startAngle) {
    this.startAngle = startAngle;
    invalidate();
  }

  public void setSweepAngle(float sweepAngle) {
    if (DebugConfig.DEBUG) {
      Log.d(TAG, StringDecoder.decode("") + sweepAngle);
    }
    if (this.sweepAngle == sweepAngle) {
      return;
    }
    this.sweepAngle = sweepAngle;
    invalidate();
  }

  @Override public void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    canvas.drawCircle(ScreenUtils2.getScreenWidth(context) / 2,
        this.getMeasuredHeight() / 2,
        ScreenUtils2.dipToPx(context, 120), backgroundPaint);
    canvas.drawArc(new RectF(
            ScreenUtils2.getScreenWidth(context) / 2 - ScreenUtils2.dipToPx(context, 120),
            this.getMeasuredHeight() / 2 - ScreenUtils2.dipToPx(context, 120),
            ScreenUtils2.getScreenWidth(context) / 2 + ScreenUtils2.dipToPx(context, 120),
            this.getMeasuredHeight() / 2 + ScreenUtils2.dipToPx(context, 120)), startAngle,
        sweepAngle, false, arcPaint);
    ringPaint.setAlpha(alpha);
    canvas.drawCircle(ScreenUtils2.getScreenWidth(context) / 2,
        this.getMeasuredHeight() / 2,
        ScreenUtils2.dipToPx(context, ringRadiusDp), ringPaint);
  }
}
