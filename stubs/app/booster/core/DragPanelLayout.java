// Stand-in for a SmartSwipe consumer base (not on Maven Central): a SwipeLayout over bound views that can be switched off.
package app.booster.core;

import android.view.View;

public abstract class DragPanelLayout extends SwipeLayout {
    protected boolean layoutEnabled = true;

    public void setLayoutEnabled(boolean enabled) {
        layoutEnabled = enabled;
    }

    public abstract DragPanelLayout bindView(int offset, View view);

    public abstract SwipeLayout setScale(float scale);

    public abstract void setPosition(int position);

    public abstract void recycle();

    public abstract void clearState();

    public abstract View getViewAt(int index);
}
