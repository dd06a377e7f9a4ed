package app.booster.core;

import java.io.File;

/** File checks of the storage scanner. */
public class FileHelper {
    public static boolean isDirWritable(String path) {
        File dir = new File(path);
        // False for a missing path or a plain file.
        return dir.isDirectory() && dir.canWrite();
    }
}
