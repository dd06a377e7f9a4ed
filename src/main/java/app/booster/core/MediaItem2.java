package app.booster.core;

import android.graphics.Bitmap;

public class MediaItem2 {
    private int id;
    private String path;
    private long size;
    private long dateTaken;
    /**
     * The hash array is stored and returned as the same object, not a copy.
     */
    private int[] hash;
    private double ratio;
    private int orientation;
    /**
     * The thumbnail is held by reference, and getBitmap returns this same object.
     */
    private Bitmap thumbnail;
    private boolean best;
    private boolean selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getDateTaken() {
        return dateTaken;
    }

    public void setDateTaken(long dateTaken) {
        this.dateTaken = dateTaken;
    }

    public int[] getHash() {
        return hash;
    }

    public void setHash(int[] hash) {
        this.hash = hash;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    /**
     * Returns the value stored by setRatio, since there is no separate score field.
     */
    public double getScore() {
        return ratio;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public Bitmap getBitmap() {
        return thumbnail;
    }

    public void setThumbnail(Bitmap thumbnail) {
        this.thumbnail = thumbnail;
    }

    public boolean isBest() {
        return best;
    }

    public void setBest(boolean best) {
        this.best = best;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * isChecked/setChecked and isSelected/setSelected share one field, so either pair sees the
     * other's changes.
     */
    public boolean isChecked() {
        return selected;
    }

    public void setChecked(boolean checked) {
        this.selected = checked;
    }
}
