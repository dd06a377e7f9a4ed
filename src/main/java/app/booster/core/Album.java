package app.booster.core;

import java.util.ArrayList;
import java.util.List;

/** A folder of photos found by the image scan. */
public class Album extends BaseItem {
    /**
     * Starts empty rather than null, so callers can add to it directly.
     */
    public List<String> images = new ArrayList<>();
}
