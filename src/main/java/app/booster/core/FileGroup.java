package app.booster.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A named group of scanned files. count and position are set by callers and are not kept in step
 * with children.
 */
public class FileGroup {
    private String name;
    private int count;
    private int position;
    private final List<ItemRecord> children = new ArrayList<>();

    public void addChild(ItemRecord child) {
        children.add(child);
    }

    /**
     * The live list, not a copy.
     */
    public List<ItemRecord> getChildren() {
        return children;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * With selectedOnly false, all children are summed. With children of 10 and 20 bytes and only
     * the first selected, true gives 10.
     */
    public long getSize(boolean selectedOnly) {
        long size = 0;
        for (ItemRecord child : children) {
            if (!selectedOnly || child.isSelected()) {
                size += child.getSize();
            }
        }
        return size;
    }

    @Override
    public String toString() {
        return name + children;
    }
}
