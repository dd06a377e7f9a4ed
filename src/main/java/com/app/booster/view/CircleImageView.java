package com.app.booster.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.app.booster.R;

import app.booster.core.StringDecoder;

/**
 * A subclass of {@link ImageView}, which displays an image in a circular shape.
 */
public class CircleImageView extends ImageView {

  /**
   * Store the index of the border color parameter in the styles.
   */
  private static final int ATTR_DEFAULT_INDEX = 0;
  /**
   * Store the index of the border width parameter in the styles.
   */
  private static final int ATTR_BORDER_WIDTH_INDEX = 1;
  /**
   * The default color of the border of the circle.
   */
  private static final int DEFAULT_BORDER_COLOR = Color.BLACK;

  /**
   * We will do the scaling calculation ourselves.
   */
  private static final ScaleType SCALE_TYPE = ScaleType.CENTER_CROP;
  private static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;

  private static final String encodedTag = StringDecoder.decode("");
  private final RectF innerRect = new RectF();
  private final RectF viewRect = new RectF();
  private final Matrix shaderMatrix = new Matrix();
  private final Paint imagePaint = new Paint();
  private final Paint borderPaint = new Paint();
  /**
   * The color of the border of the circle.
   */
  private int borderColor = DEFAULT_BORDER_COLOR;
  /**
   * The width of the border of the circle.
   */
  private int borderWidth = 0;
  /**
   * Store the cache of image.
   */
  private Bitmap bitmap;
  private BitmapShader shader;
  private int bitmapWidth;
  private int bitmapHeight;
  /**
   * The radius of the filled circle.
   */
  private float imageRadius;
  /**
   * The radius of the border circle.
   */
  private float borderRadius;
  /**
   * Indicate if the view is initialized.
   */
  private boolean ready;

  /**
   * Indicate if the shader should be set up after the view is initialized.
   */
  private boolean pendingSetup;

  public CircleImageView(Context context) {
    super(context);
    init();
  }

  public CircleImageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyleAttr, 0);
    borderWidth = array.getDimensionPixelSize(ATTR_BORDER_WIDTH_INDEX, 0);
    borderColor = array.getColor(ATTR_DEFAULT_INDEX, DEFAULT_BORDER_COLOR);

    array.recycle();
    init();
  }

  /**
   * Convert the drawable into a {@link Bitmap}.
   */
  private Bitmap toBitmap(Drawable drawable) {
    if (drawable == null) {
      return null;
    } else if (drawable instanceof BitmapDrawable) {
      return ((BitmapDrawable) drawable).getBitmap();
    }
    try {
      Bitmap bitmap;
      if (drawable instanceof ColorDrawable) {
        bitmap = Bitmap.createBitmap(1, 1, BITMAP_CONFIG);
      } else {
        bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
          BITMAP_CONFIG);
      }
      Canvas canvas = new Canvas(bitmap);
      drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
      drawable.draw(canvas);
      return bitmap;
    } catch (OutOfMemoryError e) {
      return null;
    }
  }

  /**
   * Apply the fixed scale type and run any shader setup that was deferred.
   */
  private void init() {
    super.setScaleType(SCALE_TYPE);
    ready = true;
    if (pendingSetup) {
      updateShader();
      pendingSetup = false;
    }
  }

  /**
   * Set up the parameters of the shader in this view.
   */
  private void updateShader() {
    if (!ready) {
      // If the view is not ready, mark the shader should be set up later.
      pendingSetup = true;
      return;
    }
    if (bitmap == null) {
      return;
    }
    // Construct the image.
    shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
    imagePaint.setAntiAlias(true);
    imagePaint.setShader(shader);

    // Construct the border.
    borderPaint.setStyle(Paint.Style.STROKE);
    borderPaint.setAntiAlias(true);
    borderPaint.setColor(borderColor);
    borderPaint.setStrokeWidth(borderWidth);

    // Calculate the scale.
    bitmapHeight = bitmap.getHeight();
    bitmapWidth = bitmap.getWidth();

    viewRect.set(0F, 0F, getWidth(), getHeight());

    borderRadius = Math.min((viewRect.height() - borderWidth) / 2, (viewRect.width() - borderWidth) / 2);
    innerRect.set(borderWidth, borderWidth, viewRect.width() - borderWidth, viewRect.height() - borderWidth);
    imageRadius = Math.min(innerRect.height() / 2, innerRect.width() / 2);

    updateShaderMatrix();
    invalidate();
  }

  /**
   * Update the dimensions to scale the bitmap.
   */
  private void updateShaderMatrix() {
    // Calculate the scale and translation of the image.
    float scale, dx, dy;

    shaderMatrix.set(null);

    if (bitmapWidth * innerRect.height() > innerRect.width() * bitmapHeight) {
      scale = innerRect.height() / bitmapHeight;
      dx = (innerRect.width() - bitmapWidth * scale) * 0.5F;
      dy = 0;
    } else {
      scale = innerRect.width() / bitmapWidth;
      dx = 0;
      dy = (innerRect.height() - bitmapHeight * scale) * 0.5F;
    }

    shaderMatrix.setScale(scale, scale);
    shaderMatrix.postTranslate((int) (dx + 0.5F) + borderWidth,
      (int) (dy + 0.5F) + borderWidth);

    shader.setLocalMatrix(shaderMatrix);
  }

  public int getBorderColor() {
    return borderColor;
  }

  /**
   * Return the width of the border.
   *
   * @return the width of the border.
   */
  public int getBorderWidth() {
    return borderWidth;
  }

  /**
   * Set the color of border.
   *
   * @param borderColor color of the circle border.
   */
  public void setBorderColor(int borderColor) {
    if (borderColor == this.borderColor) {
      return;
    }

    this.borderColor = borderColor;
    borderPaint.setColor(this.borderColor);
    invalidate();
  }

  /**
   * Set the width of border.
   *
   * @param borderWidth the width of border in pixel.
   * @warning both image and border will shrink if width > 0.
   */
  public void setBorderWidth(int borderWidth) {
    if (borderWidth == this.borderWidth) {
      return;
    }

    this.borderWidth = borderWidth;
    updateShader();
  }

  /**
   * Get the scale type of the view.
   *
   * @return the scale type of the view.
   */
  @Override public ScaleType getScaleType() {
    return SCALE_TYPE;
  }

  @Override public void onDraw(Canvas canvas) {
    if (getDrawable() == null) {
      return;
    }
    // Draw the whole circle with a filled bitmap.
    canvas.drawCircle(getWidth() / 2, getHeight() / 2, imageRadius, imagePaint);
    if (borderWidth != 0) {
      // Draw the circle border.
      canvas.drawCircle(getWidth() / 2, getHeight() / 2, borderRadius, borderPaint);
    }
  }

  @Override public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // The size is now changed. Need to refresh the mapping matrix.
    updateShader();
  }

  @Override public void setImageBitmap(Bitmap bm) {
    super.setImageBitmap(bm);
    bitmap = bm;
    updateShader();
  }

  @Override public void setImageDrawable(Drawable drawable) {
    super.setImageDrawable(drawable);
    bitmap = toBitmap(drawable);
    updateShader();
  }

  @Override public void setImageResource(int resId) {
    super.setImageResource(resId);
    bitmap = toBitmap(getDrawable());
    updateShader();
  }

  @Override public void setImageURI(Uri uri) {
    super.setImageURI(uri);
    bitmap = toBitmap(getDrawable());
    updateShader();
  }

  @Override public void setScaleType(ScaleType scaleType) {
    if (scaleType != SCALE_TYPE) {
      throw new IllegalArgumentException(String.format(StringDecoder.decode(""), scaleType));
    }
  }
}
