package app.booster.core;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/** Reads the photos of the media store, grouped into albums by folder. */
public class MediaLoader {
    private static MediaLoader instance;
    private final ContentResolver resolver;

    private MediaLoader(ContentResolver resolver) {
        this.resolver = resolver;
    }

    /**
     * The resolver of the first call is kept. Later calls return the same instance whatever
     * resolver they pass.
     */
    public static synchronized MediaLoader getInstance(ContentResolver resolver) {
        if (instance == null) instance = new MediaLoader(resolver);
        return instance;
    }

    public void rescan(boolean cancelled, ResultCallback callback) {
        // A cancelled rescan reports only onFinished, with no items and no size.
        if (cancelled) {
            callback.onFinished();
            return;
        }
        // LinkedHashMap keeps the albums in the order their first image was seen.
        Map<String, Album> albums = new LinkedHashMap<>();
        long total = 0;
        try (Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE}, null, null, null)) {
            // count is used only for progress. A null cursor gives 0 and no rows.
            int count = cursor == null ? 0 : cursor.getCount();
            for (int i = 0; cursor != null && cursor.moveToNext(); i++) {
                String path = cursor.getString(0);
                long size = cursor.getLong(1);
                // Progress is reported for every row, skipped ones included, so i runs from 0 to
                // count-1.
                callback.onProgress(i, count, path);
                // Rows with no path, or whose file no longer exists, are skipped and add nothing
                // to any size.
                if (path == null || !new File(path).exists()) continue;
                String folder = new File(path).getParent();
                Album album = albums.get(folder);
                if (album == null) {
                    album = new Album();
                    album.type = CacheType.IMAGE_FILE;
                    album.path = folder;
                    album.name = new File(folder).getName();
                    album.folder = true;
                    album.checked = false;
                    albums.put(folder, album);
                }
                album.images.add(path);
                album.size += size;
                album.count++;
                total += size;
            }
        }
        callback.onItems(new ArrayList<>(albums.values()));
        callback.onSize(total);
    }
}
