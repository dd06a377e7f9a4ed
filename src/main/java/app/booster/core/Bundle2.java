package app.booster.core;

import java.util.ArrayList;
import java.util.List;

public class Bundle2 {
    public List<TrashRecord> items = new ArrayList<>();
    public List<Link> links = new ArrayList<>();

    public Bundle2(List<TrashRecord> items, List<Link> links) {
        this.items = items;
        this.links = links;
    }

    public Bundle2() {
    }
}
