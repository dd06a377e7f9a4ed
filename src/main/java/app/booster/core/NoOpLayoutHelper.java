package app.booster.core;

import android.view.View;

/**
 * A layout helper that does nothing.
 */
public class NoOpLayoutHelper extends DragPanelLayout {

	public NoOpLayoutHelper() {
		// No layout.
		setLayoutEnabled(false);
	}

	/**
	 * Do nothing.
	 */
	@Override
	public NoOpLayoutHelper bindView(int offset, View view) {
		return this;
	}

	/**
	 * Do nothing.
	 */
	@Override
	public SwipeLayout setScale(float scale) {
		return this;
	}

	/**
	 * Do nothing.
	 */
	@Override
	public void setPosition(int viewPosition) {
	}

	/**
	 * Do nothing.
	 */
	@Override
	public void recycle() { }

	/**
	 * Do nothing.
	 */
	@Override
	public void clearState() { }

	/**
	 * Return null.
	 */
	@Override
	public View getViewAt(int index) {
		return null;
	}
}
