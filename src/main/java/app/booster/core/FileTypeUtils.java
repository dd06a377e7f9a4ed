package app.booster.core;

import android.webkit.MimeTypeMap;

public class FileTypeUtils {

    /** The MIME type for the file name's extension, or null. */
    public static String getMimeType(String name) {
        String extension = FileNameUtils.getExtension(name);
        // Lower-cased first, since MimeTypeMap matches lower-case extensions. "PHOTO.JPG" gives
        // image/jpeg.
        return extension == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
    }
}
