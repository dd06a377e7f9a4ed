package app.booster.core;

/** A checkable list item with a description, a time stamp and a duration. */
public class SelectableImpl implements Selectable {
    private String description;
    private long timestamp;
    private long duration;
    private boolean checked;

    @Override
    public boolean isSelectable() {
        // Always selectable.
        return true;
    }

    @Override
    public String getDescription() {
        // There are no setters for the description, timestamp or duration here, so they stay null,
        // 0 and 0.
        return description;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
