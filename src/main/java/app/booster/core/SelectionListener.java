package app.booster.core;

public interface SelectionListener {
    /**
     * Called with an item type, its new checked state and its size.
     */
    void onSelectionChanged(int type, boolean selected, long size);
}
