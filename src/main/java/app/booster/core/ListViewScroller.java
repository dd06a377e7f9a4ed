package app.booster.core;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import java.lang.reflect.Field;

/**
 * Gesture handler for a ListView: scrolls it to given offsets, animates it back to the top
 * and, when reflection is enabled, clears pending press callbacks of the list.
 */
public class ListViewScroller extends SwipeGestureHandler {

	private static final int PRESS_DELAY_STEP = 2;
	private static final int FRAME_DELAY_MS = 16;

	private Field tapField;
	private Field pressField;

	private static final String PRESS_FIELD_NAME = StringDecoder.a(""); //$NON-NLS-1$
	private static final String TAP_FIELD_NAME = StringDecoder.a(""); //$NON-NLS-1$

	private ListView listView;
	private int pressedPosition;
	private int scrollSpeed = PRESS_DELAY_STEP;

	private boolean reflectionEnabled = false;

	public ListViewScroller(ListView listView) {
		this(listView, false);
	}

	public ListViewScroller(ListView listView, boolean reflectionEnabled) {
		this.listView = listView;
		this.reflectionEnabled = reflectionEnabled;
		if (reflectionEnabled) {
			// Get the required fields
			pressField = ReflectionUtils.findField(listView.getClass(),
					StringDecoder.a(""));
			tapField = ReflectionUtils.findField(this.listView.getClass(), StringDecoder.a(""));
		}
	}

	@Override
	public void onPageSelected(int offset) {
		// Animate the list from the given offset back to 0
		listView.post(new ScrollStep(offset));
	}

	@Override
	public void onPageScrolled(int offset) {
		// Scroll the list to the given offset
		listView.scrollTo(0, offset);
	}

	@Override
	public boolean onTouchDown(MotionEvent event) {
		cancelPressState();
		return super.onTouchDown(event);
	}

	@Override
	public boolean onTouchMove(MotionEvent event) {
		// Determine the item that the finger is currently over
		int x = (int) event.getX();
		int y = (int) event.getY();
		pressedPosition = listView.pointToPosition(x, y);
		return super.onTouchMove(event);
	}

	@Override
	public boolean onTouchUp(MotionEvent event) {
		boolean touchHandledAscending = super.onTouchUp(event);
		if (touchHandledAscending) {
			cancelPressState();
		}
		return touchHandledAscending;
	}

	@Override
	public boolean onTouchCancel(MotionEvent event) {
		cancelPressState();
		return super.onTouchCancel(event);
	}

	@Override
	public boolean canPullUp() {
		boolean result = false;
		// Check if the first visible item in the ListView
		// is the first item in the ListView
		if (listView.getFirstVisiblePosition() == 0) {
			if (listView.getChildCount() > 0) {
				// If this is true, the first visible item in the ListView
				// is the first item in the ListView
				View child = listView.getChildAt(0);
				if (child != null) {
					result = child.getTop() >= listView.getPaddingTop();
				}
			}
		}
		return result;
	}

	@Override
	public boolean canPullDown() {
		boolean result = false;

		// Check if the last visible item in the ListView
		// is the last item in the ListView
		if (listView.getLastVisiblePosition() == listView.getCount() - 1) {
			if (listView.getChildCount() > 0) {
				// If this is true, the last visible item in the ListView
				// is the last item in the ListView
				View child = listView
						.getChildAt(listView.getChildCount() - 1);
				if (child != null) {
					result = child.getBottom() <= listView.getHeight()
							- listView.getPaddingBottom();
				}
			}
		}
		return result;
	}

	@Override
	public void reset() {
		super.reset();
	}

	public void cancelPressState() {
		if (reflectionEnabled) {
			// Cancel any in progress press state
			listView.setPressed(false);
			int listPos = pressedPosition - listView.getFirstVisiblePosition();
			if (listPos >= 0 && listPos < listView.getChildCount()) {
				View child = listView.getChildAt(pressedPosition
						- listView.getFirstVisiblePosition());
				if (child != null) {
					child.setPressed(false);
				}
			}

			// Remove the pending press callbacks of this ListView
			Object tap = ReflectionUtils.getValue(tapField, listView);
			if (tap instanceof Runnable) {
				listView.removeCallbacks((Runnable) tap);
			}
			Object press = ReflectionUtils.getValue(pressField, listView);
			if (press instanceof Runnable) {
				listView.removeCallbacks((Runnable) press);
			}
		}
	}

	/**
	 * Moves the ListView's scroll offset step by step back to 0, with each
	 * step larger than the one before.
	 */
	public class ScrollStep implements Runnable {

		private int remaining;
		private boolean scrollingUp = false;

		public ScrollStep(int remaining) {
			// The number of pixels still left to be scrolled
			this.remaining = remaining;
			// We're scrolling upward when the remaining number of pixels
			// needed for a scroll is greater than zero
			scrollingUp = remaining > 0;
		}

		@Override
		public void run() {
			// Move the remaining offset towards 0
			remaining += (scrollingUp ? -getScrollSpeed() : getScrollSpeed());

			// Scroll the ListView
			getListView().scrollTo(0, remaining);

			// Determine whether or not we've reached the desired
			// scroll position
			if ((scrollingUp && remaining <= 0)
					|| (!scrollingUp && remaining >= 0)) {
				// We've reached the desired scroll position, so
				// make sure that scroll position is correct
				getListView().scrollTo(0, 0);
				remaining = 0;
			} else {
				// We haven't reached the desired scroll position yet, so
				// make the next step larger
				setScrollSpeed(getScrollSpeed() + PRESS_DELAY_STEP);
				// Schedule the next step
				getListView().postDelayed(this, FRAME_DELAY_MS);
			}
		}
	}

	/**
	 * @return the scrollSpeed
	 */
	private int getScrollSpeed() {
		return scrollSpeed;
	}

	/**
	 * @param scrollSpeed
	 *            the scrollSpeed to set
	 */
	private void setScrollSpeed(int scrollSpeed) {
		this.scrollSpeed = scrollSpeed;
	}

	/**
	 * @return the listView
	 */
	private ListView getListView() {
		return listView;
	}
}
