package app.booster.core;

import android.view.LayoutInflater;
import android.view.View;

/** A guide overlay item: its view and where it sits beside the highlighted target (see ViewUtils2). */
public interface Page {
    View createView(LayoutInflater inflater);

    int getType();

    int getCategory();

    int getPriority();

    int getOffset();

    /**
     * Release hook; the counterpart of createView.
     */
    void onDestroy();
}
