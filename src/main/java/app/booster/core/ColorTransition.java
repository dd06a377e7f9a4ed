package app.booster.core;

import com.app.booster.app.BoostApplication;

/** The junk screen's background colour, moving with the junk size found. */
public class ColorTransition extends ColorAnimator {

    public ColorTransition(ColorListener listener) {
        // Starts at the colour for size 0, before any junk has been found.
        super(getColorForSize(BoostApplication.getInstance(), 0, TYPE_BACKGROUND), listener);
    }

    public void setTargetSize(long size) {
        // Animates from the current colour to the colour for the new size.
        animateTo(getColor(size));
    }

    public int getColor(long size) {
        return getColorForSize(BoostApplication.getInstance(), size, TYPE_BACKGROUND);
    }
}
