package app.booster.core;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.graphics.ColorUtils;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ShadowPainter {

  private static final int START_ALPHA = 68;
  private static final int MID_ALPHA = 20;
  private static final int END_ALPHA = 0;

  private static final int[] linearColors = new int[3];
  private static final float[] linearPositions = new float[] {0f, .5f, 1f};
  private static final int[] radialColors = new int[4];
  private static final float[] radialPositions = new float[] {0f, 0f, .5f, 1f};

  private int startColor;
  private int midColor;
  private int endColor;

  private final Path path = new Path();
  private Paint clearPaint = new Paint();

  @NonNull private final Paint paint;
  @NonNull private final Paint cornerPaint;
  @NonNull private final Paint edgePaint;

  public ShadowPainter() {
    this(Color.BLACK);
  }

  public ShadowPainter(int baseColor) {
    paint = new Paint();
    setBaseColor(baseColor);
    clearPaint.setColor(Color.TRANSPARENT);
    cornerPaint = new Paint(Paint.DITHER_FLAG);
    cornerPaint.setStyle(Paint.Style.FILL);
    edgePaint = new Paint(cornerPaint);
  }

  public void drawCorner(@NonNull Canvas canvas, @Nullable Matrix matrix, @NonNull RectF cornerRect,
      int offset, float startAngle, float sweepAngle) {
    boolean drawInsideCorner = sweepAngle < 0.0F;
    Path path = this.path;
    if (drawInsideCorner) {
      radialColors[0] = 0;
      radialColors[1] = this.endColor;
      radialColors[2] = this.midColor;
      radialColors[3] = this.startColor;
    } else {
      path.rewind();
      path.moveTo(cornerRect.centerX(), cornerRect.centerY());
      path.arcTo(cornerRect, startAngle, sweepAngle);
      path.close();
      float inset = -offset;
      cornerRect.inset(inset, inset);
      radialColors[0] = 0;
      radialColors[1] = this.startColor;
      radialColors[2] = this.midColor;
      radialColors[3] = this.endColor;
    }

    float radius = cornerRect.width() / 2.0F;
    if (radius <= 0.0F) {
      return;
    }
    float stop = 1.0F - (float) offset / radius;
    radialPositions[1] = stop;
    radialPositions[2] = stop + (1.0F - stop) / 2.0F;
    cornerPaint.setShader(
        new RadialGradient(
            cornerRect.centerX(),
            cornerRect.centerY(),
            radius,
            radialColors,
            radialPositions,
            Shader.TileMode.CLAMP));
    canvas.save();
    canvas.concat(matrix);
    if (!drawInsideCorner) {
      canvas.clipPath(path, Region.Op.DIFFERENCE);
      canvas.drawPath(path, clearPaint);
    }

    canvas.drawArc(cornerRect, startAngle, sweepAngle, true, cornerPaint);
    canvas.restore();
  }

  public void drawEdge(
      @NonNull Canvas canvas, @Nullable Matrix matrix, @NonNull RectF bounds, int offset) {
    bounds.bottom += (float) offset;
    bounds.offset(0.0F, (float) (-offset));
    linearColors[0] = this.endColor;
    linearColors[1] = this.midColor;
    linearColors[2] = this.startColor;
    edgePaint.setShader(
        new LinearGradient(
            bounds.left,
            bounds.top,
            bounds.left,
            bounds.bottom,
            linearColors,
            linearPositions,
            Shader.TileMode.CLAMP));
    canvas.save();
    canvas.concat(matrix);
    canvas.drawRect(bounds, this.edgePaint);
    canvas.restore();
  }

  @NonNull
  public Paint getPaint() {
    return paint;
  }

  public void setBaseColor(int baseColor) {
    this.startColor = ColorUtils.setAlphaComponent(baseColor, START_ALPHA);
    this.midColor = ColorUtils.setAlphaComponent(baseColor, MID_ALPHA);
    this.endColor = ColorUtils.setAlphaComponent(baseColor, END_ALPHA);
    paint.setColor(startColor);
  }
}
