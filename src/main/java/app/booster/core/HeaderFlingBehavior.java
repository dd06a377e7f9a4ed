package app.booster.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.math.MathUtils;
import androidx.core.view.ViewCompat;

/**
 * A behavior for a {@link CoordinatorLayout} child that lets the user drag the child vertically
 * and fling it, moving it by changing its offset.
 */
public abstract class HeaderFlingBehavior<V extends View> extends ViewOffsetBehavior<V> {

	private static final int INVALID_POINTER_ID = -1;

	@Nullable
	private Runnable flingRunnable;

	public OverScroller scroller;
	private boolean dragging;

	private int activePointerId = INVALID_POINTER_ID;
	private int lastTouchY;
	private int touchSlop = -1;

	@Nullable
	private VelocityTracker velocityTracker;

	public HeaderFlingBehavior() {
	}

	public HeaderFlingBehavior(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Begin a fling with the given Y velocity.
	 */
	public final boolean fling(CoordinatorLayout parent, @NonNull V layout, int minOffset,
	                           int maxOffset, float velocityY) {
		if (flingRunnable != null) {
			layout.removeCallbacks(flingRunnable);
			flingRunnable = null;
		}

		if (scroller == null) {
			scroller = new OverScroller(layout.getContext());
		}

		scroller.fling(0, getOffset(), 0, Math.round(velocityY),
				0, 0, minOffset, maxOffset);

		if (scroller.computeScrollOffset()) {
			flingRunnable = new FlingRunnable(parent, layout);
			// Post if we need to continue the fling
			ViewCompat.postOnAnimation(layout, flingRunnable);
			return true;
		} else {
			onFlingFinished(parent, layout);
			return false;
		}
	}

	/**
	 * Called when the fling ends.
	 *
	 * @param parent the parent view
	 * @param child the view being flung
	 */
	public void onFlingFinished(CoordinatorLayout parent, V child) {
		// no-op
	}

	/**
	 * Return true if the given child is flung-draggable.
	 *
	 * @param child the child to check
	 * @return true if the given child is draggable.
	 */
	public boolean canDrag(@NonNull V child) {
		return false;
	}

	/** Gets the minimum offset. Defaults to {@code -getHeight()}. */
	public int getMinOffset(@NonNull V child) {
		return -child.getHeight();
	}

	/** Gets the maximum offset. Defaults to {@code getHeight()}. */
	public int getMaxOffset(@NonNull V child) {
		return child.getHeight();
	}

	public int getTopOffset() {
		return getOffset();
	}

	@Override
	public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child,
	                                     @NonNull MotionEvent ev) {
		if (touchSlop < 0) {
			touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
		}
		if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && dragging) {
			if (activePointerId == -1) {
				return false;
			}
			final int pointerIndex = ev.findPointerIndex(activePointerId);
			if (pointerIndex == -1) {
				return false;
			}

			final int y = (int) ev.getY(pointerIndex);
			int yDiff = Math.abs(y - lastTouchY);
			if (yDiff > touchSlop) {
				lastTouchY = y;
				return true;
			}
		}
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			activePointerId = INVALID_POINTER_ID;
			final int x = (int) ev.getX();
			final int y = (int) ev.getY();
			dragging = canDrag(child) && parent.isPointInChildBounds(child, x, y);
			if (dragging) {
				lastTouchY = y;
				activePointerId = ev.getPointerId(0);
				initVelocityTracker();
				if (scroller != null && !scroller.isFinished()) {
					scroller.abortAnimation();
					return true;
				}
			}
		}

		if (velocityTracker != null) {
			velocityTracker.addMovement(ev);
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child,
	                            @NonNull MotionEvent ev) {
		boolean isAnimationRunning = false;
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_UP:
			if (velocityTracker != null) {
				velocityTracker.addMovement(ev);
				velocityTracker.computeCurrentVelocity(1000);
				float yvel = velocityTracker.getYVelocity(activePointerId);
				fling(parent, child, -getMaxOffset(child), 0, yvel);
				isAnimationRunning = true;
			}
			// Fall through
		case MotionEvent.ACTION_CANCEL:
			dragging = false;
			activePointerId = INVALID_POINTER_ID;
			if (velocityTracker != null) {
				velocityTracker.recycle();
				velocityTracker = null;
			}
			break;
		case MotionEvent.ACTION_MOVE:
			final int activePointerIndex = ev.findPointerIndex(activePointerId);
			if (activePointerIndex == -1) {
				return false;
			}

			final int y = (int) ev.getY(activePointerIndex);
			int dy = lastTouchY - y;
			lastTouchY = y;
			scrollBy(parent, child, dy, getMinOffset(child), 0);
			break;
		case MotionEvent.ACTION_POINTER_UP:
			final int index = ev.getActionIndex();
			final int pointerId = index == 0 ? 1 : 0;
			activePointerId = ev.getPointerId(pointerId);
			lastTouchY = (int) (ev.getY(pointerId) + 0.5f);
			break;
		}

		if (velocityTracker != null) {
			velocityTracker.addMovement(ev);
		}

		return dragging || isAnimationRunning;
	}

	private void initVelocityTracker() {
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
	}

	/**
	 * Scroll by the given {@code delta} in pixels. Values will be clamped to the range {@code
	 * minOffset} - {@code maxOffset}.
	 */
	public final int scrollBy(CoordinatorLayout parent, V layout, int delta,
	                          int minOffset, int maxOffset) {
		return setOffsetClamped(
				parent, layout, getTopOffset() - delta, minOffset, maxOffset);
	}

	public int scrollTo(CoordinatorLayout parent, V layout, int offset) {
		int delta = setOffsetClamped(parent, layout, offset, Integer.MIN_VALUE,
				Integer.MAX_VALUE);
		return delta;
	}

	public int setOffsetClamped(CoordinatorLayout parent, V layout, int newOffset,
								  int minOffset, int maxOffset) {
		int curOffset = getOffset();
		if (minOffset != 0 && curOffset >= minOffset && curOffset <= maxOffset) {
			newOffset = MathUtils.clamp(newOffset, minOffset, maxOffset);
			if (curOffset != newOffset) {
				setOffset(newOffset);
				return curOffset - newOffset;
			}
		}
		return 0;
	}

	/**
	 * A {@link Runnable} which advances the scroller on every animation frame and applies the
	 * resulting offset until the fling is over.
	 */
	public class FlingRunnable implements Runnable {

		private final CoordinatorLayout parent;
		private final View target;

		public FlingRunnable(CoordinatorLayout parent, V layout) {
			this.parent = parent;
			this.target = layout;
		}

		@Override
		public void run() {
			if (target != null && scroller != null) {
				if (scroller.computeScrollOffset()) {
					HeaderFlingBehavior.this.scrollTo(parent,(V)target, scroller.getCurrY());
					// Post ourselves so that we run on the next animation
					ViewCompat.postOnAnimation(target, this);
				} else {
					onFlingFinished(parent, (V) target);
				}
			}
		}

	}

}
