package app.booster.core;

import android.widget.Checkable;

/** A check box with a third, undecided state (null). */
public interface CheckItem extends Checkable {
    Boolean getState();

    /**
     * Boolean is boxed so the undecided state can be passed as null.
     */
    void setState(Boolean state);
}
