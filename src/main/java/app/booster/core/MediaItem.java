package app.booster.core;

/**
 * The path and selection state of one media file. Only selected can change.
 */
public class MediaItem {
    private final String path;
    private boolean selected;

    public MediaItem(String name, String path, long size, long lastModified, boolean selected, int width, int height) {
        this.path = path;
        this.selected = selected;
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
