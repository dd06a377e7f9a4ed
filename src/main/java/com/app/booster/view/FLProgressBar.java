package com.app.booster.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Thin horizontal progress bar; setColors takes the fill colour as {red, green, blue}. */
public class FLProgressBar extends View {
  private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private int max = 100;
  private int progress;

  public FLProgressBar(Context context) {
    this(context, null);
  }

  public FLProgressBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    trackPaint.setColor(0x22000000);
    fillPaint.setColor(Color.rgb(96, 130, 230));
  }

  public void setColors(int[] rgb) {
    // rgb needs at least three entries, each in 0 to 255.
    fillPaint.setColor(Color.rgb(rgb[0], rgb[1], rgb[2]));
    invalidate();
  }

  public void setMax(int max) {
    // Kept at least 1, so onDraw never divides by zero.
    this.max = Math.max(1, max);
    invalidate();
  }

  public void setProgress(int progress) {
    // Clamped to 0..max of the current max.
    this.progress = Math.max(0, Math.min(progress, max));
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float radius = getHeight() / 2f;
    canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, trackPaint);
    // The fill width is width*progress/max, e.g. 300 px at 40 of 100 gives 120 px. Corners are
    // rounded by half the height.
    canvas.drawRoundRect(0, 0, getWidth() * progress / (float) max, getHeight(), radius, radius, fillPaint);
  }
}
