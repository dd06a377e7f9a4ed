package app.booster.core;

import java.util.Arrays;

/** A path an app leaves behind, relative to a storage root, with the app's name. */
public class TrashRecord {
    public String title;
    public String description;
    public long size;

    /** The folder names of the path. */
    public Iterable<String> getParts() {
        // A path like "a/b/c" gives three parts. A leading slash adds an empty first part. A null
        // description throws.
        return Arrays.asList(description.split("/"));
    }
}
