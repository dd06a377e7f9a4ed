package app.booster.core;

import java.util.ArrayList;
import java.util.List;

public class PhotoGroup {
    private List<MediaItem2> items = new ArrayList<>();
    private String date;

    /**
     * getItems and getImages return the same live list, not a copy.
     */
    public List<MediaItem2> getItems() {
        return items;
    }

    public List<MediaItem2> getImages() {
        return items;
    }

    public void setItems(List<MediaItem2> items) {
        this.items = items;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Key and name are both the date, which is null until setDate.
     */
    public String getKey() {
        return date;
    }

    public String getName() {
        return date;
    }
}
