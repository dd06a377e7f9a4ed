package app.booster.core;

import java.util.ArrayList;
import java.util.List;

/** One directory the file scan walks and its limits. */
public class TaskConfig {
    public String name;
    /** Deepest level walked. */
    public int priority;
    /** Files looked at per directory. */
    public int maxItems;
    /** Subdirectories walked per directory. */
    public int timeoutSeconds;
    /** Paths below this directory that are walked in full. */
    public List<String> items = new ArrayList<>();
    public boolean enabled;

    public TaskConfig(String name) {
        // Without limits, every bound is Integer.MAX_VALUE.
        this(name, Integer.MAX_VALUE);
    }

    public TaskConfig(String name, int priority) {
        this(name, priority, Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    public TaskConfig(String name, int priority, int maxItems, int timeoutSeconds) {
        this.name = name;
        this.priority = priority;
        this.maxItems = maxItems;
        this.timeoutSeconds = timeoutSeconds;
    }

    /**
     * The items list is copied, so changes to the copy leave the original alone.
     */
    public TaskConfig copy() {
        TaskConfig copy = new TaskConfig(name, priority, maxItems, timeoutSeconds);
        copy.items.addAll(items);
        copy.enabled = enabled;
        return copy;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void addItem(String path) {
        items.add(path);
    }
}
