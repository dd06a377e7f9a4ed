package app.booster.core;

public class FileNameUtils {

    /** The part of the file name after its last dot, or null when there is none. */
    public static String getExtension(String path) {
        // Only '/' separates folders. "a.b/c" gives null, ".bashrc" gives "bashrc", and "x." gives
        // "".
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? null : name.substring(dot + 1);
    }
}
