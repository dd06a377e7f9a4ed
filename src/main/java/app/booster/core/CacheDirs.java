package app.booster.core;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.StatFs;

import java.io.Closeable;
import java.io.File;

/** Directory and close helpers of the config/download SDK. */
public class CacheDirs {
    public static void init(Context context) {
        ensureDir(context.getCacheDir());
    }

    public static boolean ensureDir(File dir) {
        // False when something other than a folder sits at the path, or when mkdirs fails.
        return dir.isDirectory() || dir.mkdirs();
    }

    public static long getAvailableBytes(File dir) {
        try {
            // StatFs throws IllegalArgumentException for a missing path, which is reported as 0
            // bytes.
            return new StatFs(dir.getAbsolutePath()).getAvailableBytes();
        } catch (IllegalArgumentException e) {
            return 0L;
        }
    }

    public static void closeStream(Closeable closeable) {
        AppHelper.closeQuietly(closeable);
    }

    public static void closeCursor(Cursor cursor) {
        // Both closes accept null and do nothing.
        if (cursor != null) cursor.close();
    }

    public static void closeDatabase(SQLiteDatabase db) {
        if (db != null) db.close();
    }
}
