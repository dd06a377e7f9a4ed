package com.app.booster.view.indeterminatable;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.booster.core.CheckItem;

/** A check box with a third state, undecided (state null), shown dimmed. */
public class IndeterminateCheckBox extends AppCompatCheckBox implements CheckItem {
    private boolean indeterminate;

    public IndeterminateCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public Boolean getState() {
        // Undecided reads as null, whatever the underlying checked flag is.
        return indeterminate ? null : isChecked();
    }

    @Override
    public void setState(Boolean state) {
        // Calls super.setChecked directly because the override below routes back here. The
        // undecided state shows as unchecked at half opacity.
        super.setChecked(state != null && state);
        indeterminate = state == null;
        setAlpha(indeterminate ? 0.5f : 1f);
    }

    @Override
    public void setChecked(boolean checked) {
        // Any plain check, including a tap, which toggles through here, leaves the undecided
        // state.
        setState(checked);
    }
}
