package app.booster.core;

import android.view.View;

public interface ViewListener<T extends View> {
    void onViewShown(T view);

    void onViewHidden(T view);
}
