package app.booster.core;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.app.booster.app.BoostApplication;

import java.util.ArrayList;
import java.util.List;

/** The paths apps leave behind, by the hashed package name of the app. */
public class AppCacheDatabase extends SQLiteOpenHelper {
    private static AppCacheDatabase instance;

    private AppCacheDatabase(Context context) {
        // Version 1 of "app_cache.db". onUpgrade does nothing, so raising the version keeps the
        // old table as it is.
        super(context, "app_cache.db", null, 1);
    }

    public static synchronized AppCacheDatabase getInstance() {
        if (instance == null) instance = new AppCacheDatabase(BoostApplication.getInstance());
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE trash (pkg_key TEXT, title TEXT, description TEXT, size INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Returns every row whose pkg_key equals key, or an empty list when none match. The cursor is
     * closed even if reading fails.
     */
    public List<TrashRecord> queryEntriesByKey(String key) {
        List<TrashRecord> records = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query("trash", new String[]{"title", "description", "size"},
                "pkg_key = ?", new String[]{key}, null, null, null)) {
            while (cursor.moveToNext()) {
                TrashRecord record = new TrashRecord();
                // The column indexes follow the projection order: title, description, size.
                record.title = cursor.getString(0);
                record.description = cursor.getString(1);
                record.size = cursor.getLong(2);
                records.add(record);
            }
        }
        return records;
    }
}
