package app.booster.core;

import java.io.File;

public class ItemRecord {
    private final String category;
    private final File file;
    private final long size;
    /**
     * New records start out selected.
     */
    private boolean selected = true;

    public ItemRecord(String category, File file) {
        this.category = category;
        this.file = file;
        // Size is read once here, so later growth or deletion of the file doesn't change it. A
        // missing file gives 0.
        this.size = file.length();
    }

    public String getCategory() {
        return category;
    }

    public File getFile() {
        return file;
    }

    public long getSize() {
        return size;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        return file.getAbsolutePath();
    }
}
