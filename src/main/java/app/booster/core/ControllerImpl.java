package app.booster.core;

import java.util.ArrayList;
import java.util.List;

/** The TaskController ServiceRegistry registers: holds the selectable items. */
public class ControllerImpl implements TaskController {
    private final List<Selectable> items = new ArrayList<>();

    @Override
    public boolean init() {
        // Always reports success; there is nothing to set up.
        return true;
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public Selectable getItem(int position) {
        // Follows List.get: a position outside 0..size()-1 throws IndexOutOfBoundsException.
        return items.get(position);
    }

    @Override
    public void refresh() {
    }

    @Override
    public void clear() {
        items.clear();
    }

    @Override
    public void release() {
        items.clear();
    }
}
