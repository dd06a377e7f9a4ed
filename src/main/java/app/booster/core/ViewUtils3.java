package app.booster.core;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.RelativeCornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.transition.Transition;
import androidx.transition.TransitionSet;

public class ViewUtils3 {
  private static final RectF EMPTY_RECT = new RectF();

  private ViewUtils3() {}

  public interface DrawAction {
    void draw(Canvas canvas);
  }

  public interface ShapeCombiner {
    @NonNull
    CornerSize combine(@NonNull CornerSize corner1, @NonNull CornerSize corner2);
  }

  public static float area(@NonNull RectF rect) {
    return rect.width() * rect.height();
  }

  /**
   * Converts every corner of {@code shapeAppearance} that is not already a {@link RelativeCornerSize}
   * into one whose size is relative to the height of {@code bounds}.
   */
  public static ShapeAppearanceModel scaleCorners(ShapeAppearanceModel shapeAppearance, RectF bounds) {
    return shapeAppearance.withTransformedCornerSizes(
        new ShapeAppearanceModel.CornerSizeUnaryOperator() {
          @NonNull
          @Override
          public CornerSize apply(@NonNull CornerSize corner) {
            if (corner instanceof RelativeCornerSize) {
              return corner;
            }
            return new RelativeCornerSize(corner.getCornerSize(bounds) / bounds.height());
          }
        });
  }

  public static Shader createColorShader(@ColorInt int color) {
    return new LinearGradient(0, 0, 0, 0, color, color, Shader.TileMode.CLAMP);
  }

  public static View findAncestorById(View descendant, @IdRes int id) {
    String idName = descendant.getResources().getResourceName(id);

    View current = descendant;
    while (current != null) {
      if (current.getId() == id) {
        return current;
      }
      ViewParent parent = current.getParent();
      if (parent instanceof View) {
        current = (View) parent;
      } else {
        current = null;
      }
    }

    throw new IllegalArgumentException(idName + " is not a valid ancestor");
  }

  public static View findViewOrAncestor(View root, @IdRes int id) {
    View view = root.findViewById(id);
    if (view != null) {
      return view;
    }
    return findAncestorById(root, id);
  }

  /** Returns the screen bounds of {@code view}. */
  public static RectF getScreenRect(View view) {
    int[] location = new int[2];
    view.getLocationOnScreen(location);
    int left = location[0];
    int top = location[1];
    int right = left + view.getWidth();
    int bottom = top + view.getHeight();
    return new RectF(left, top, right, bottom);
  }

  /** A utility method to get a {@link RectF} representing the left, top, right, and bottom values
   * of a {@link View} */
  public static RectF getViewRectF(View view) {
    return new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
  }

  /**
   * A utility method to get a {@link Rect} representing the left, top, right, and bottom values of a
   * {@link View}.
   */
  public static Rect getViewRect(View view) {
    return new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
  }

  private static boolean hasCornerRadius(ShapeAppearanceModel shapeAppearance, RectF bounds) {
    return shapeAppearance.getTopLeftCornerSize().getCornerSize(bounds) != 0f
        || shapeAppearance.getTopRightCornerSize().getCornerSize(bounds) != 0f
        || shapeAppearance.getBottomRightCornerSize().getCornerSize(bounds) != 0f
        || shapeAppearance.getBottomLeftCornerSize().getCornerSize(bounds) != 0f;
  }

  /** A helper method to linearly interpolate between two values by a progress fraction. */
  public static float interpolate(float start, float end, float fraction) {
    return start + fraction * (end - start);
  }

  public static float lerpInRange(
      float start,
      float end,
      @FloatRange(from = 0f, to = 1f) float startFraction,
      @FloatRange(from = 0f, to = 1f) float endFraction,
      @FloatRange(from = 0f, to = 1f) float fraction) {
    return lerpInRangeOptionalClamp(
        start, end, startFraction, endFraction, fraction, /* clamp= */ false);
  }

  public static float lerpInRangeOptionalClamp(
      float start,
      float end,
      @FloatRange(from = 0f, to = 1f) float startFraction,
      @FloatRange(from = 0f, to = 1f) float endFraction,
      @FloatRange(from = 0.0f) float fraction,
      boolean clamp) {
    if (clamp && (fraction < 0 || fraction > 1)) {
      return interpolate(start, end, fraction);
    }
    if (fraction < startFraction) {
      return start;
    }
    if (fraction > endFraction) {
      return end;
    }
    return interpolate(start, end, (fraction - startFraction) / (endFraction - startFraction));
  }

  /** A helper method to linearly interpolate between two values by a progress fraction. */
  public static int lerpIntInRange(
      int start,
      int end,
      @FloatRange(from = 0f, to = 1f) float startFraction,
      @FloatRange(from = 0f, to = 1f) float endFraction,
      @FloatRange(from = 0f, to = 1f) float fraction) {
    if (fraction < startFraction) {
      return start;
    }
    if (fraction > endFraction) {
      return end;
    }
    return (int)
        interpolate(start, end, (fraction - startFraction) / (endFraction - startFraction));
  }

  /** A helper method to linearly interpolate between two shape models by a progress fraction. */
  public static ShapeAppearanceModel lerpShape(
      ShapeAppearanceModel start,
      ShapeAppearanceModel end,
      RectF startBounds,
      RectF endBounds,
      @FloatRange(from = 0f, to = 1f) float startFraction,
      @FloatRange(from = 0f, to = 1f) float endFraction,
      @FloatRange(from = 0f, to = 1f) float fraction) {
    if (fraction < startFraction) {
      return start;
    }
    if (fraction > endFraction) {
      return end;
    }
    return interpolateShape(
        start,
        end,
        startBounds,
        new ShapeCombiner() {
          @NonNull
          @Override
          public CornerSize combine(@NonNull CornerSize startCorner, @NonNull CornerSize endCorner) {
            float cornerSize = lerpInRange(
                    startCorner.getCornerSize(startBounds),
                    endCorner.getCornerSize(endBounds),
                    startFraction,
                    endFraction,
                    fraction);
            return new AbsoluteCornerSize(cornerSize);
          }
        });
  }

  /**
   * Combines the corners of two shape models with the given ShapeCombiner, building on
   * {@code start} if it has any non-zero corner and on {@code end} otherwise.
   */
  public static ShapeAppearanceModel interpolateShape(
      ShapeAppearanceModel start, ShapeAppearanceModel end, RectF startBounds, ShapeCombiner shapeCombiner) {
    ShapeAppearanceModel resultShape = hasCornerRadius(start, startBounds) ? start : end;
    return resultShape
        .toBuilder()
        .setTopLeftCornerSize(
            shapeCombiner.combine(start.getTopLeftCornerSize(), end.getTopLeftCornerSize()))
        .setTopRightCornerSize(
            shapeCombiner.combine(start.getTopRightCornerSize(), end.getTopRightCornerSize()))
        .setBottomLeftCornerSize(
            shapeCombiner.combine(start.getBottomLeftCornerSize(), end.getBottomLeftCornerSize()))
        .setBottomRightCornerSize(
            shapeCombiner.combine(start.getBottomRightCornerSize(), end.getBottomRightCornerSize()))
        .build();
  }

  @NonNull
  public static <T> T firstNonNull(@Nullable T first, @NonNull T second) {
    return first != null ? first : second;
  }

  /** A helper method to add a {@link Transition} to a {@link TransitionSet} */
  public static void addTransition(TransitionSet transitionSet, @Nullable Transition transition) {
    if (transition != null) {
      transitionSet.addTransition(transition);
    }
  }

  /** A helper method to remove a {@link Transition} from a {@link TransitionSet} */
  public static void removeTransition(
      TransitionSet transitionSet, @Nullable Transition transition) {
    if (transition != null) {
      transitionSet.removeTransition(transition);
    }
  }

  private static int saveLayerAlpha(Canvas canvas, Rect bounds, int alpha) {
    EMPTY_RECT.set(bounds);

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      return canvas.saveLayerAlpha(EMPTY_RECT, alpha);
    } else {
      //noinspection deprecation
      return canvas.saveLayerAlpha(EMPTY_RECT.left, EMPTY_RECT.top, EMPTY_RECT.right, EMPTY_RECT.bottom, alpha, Canvas.ALL_SAVE_FLAG);
    }
  }

  /**
   * Runs {@code drawAction} on the canvas translated by x and y and scaled by {@code scale}.
   * Nothing is drawn when alpha is zero or less; below 255 a layer with that alpha is saved first.
   */
  public static void drawWithAlpha(
      Canvas canvas, Rect bounds, float x, float y, float scale, int alpha, DrawAction drawAction) {
    if (alpha <= 0) {
      return;
    }
    int count = canvas.save();
    canvas.translate(x, y);
    canvas.scale(scale, scale);
    if (alpha < 255) {
      saveLayerAlpha(canvas, bounds, alpha);
    }
    drawAction.draw(canvas);
    canvas.restoreToCount(count);
  }
}
