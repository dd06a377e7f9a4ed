package app.booster.core;

import java.io.Serializable;

/**
 * Serializable, so instances can be written whole. path is fixed, while selected and the public
 * position may change.
 */
public class ImageItem implements Serializable {
    private final String path;
    private boolean selected;
    public int position;

    public ImageItem(String path, boolean selected, int position) {
        this.path = path;
        this.selected = selected;
        this.position = position;
    }

    public String getPath() {
        return path;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
