package app.booster.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The database file of the encrypted store; each DiskStore keeps one key/value table in it. */
public class CacheDatabaseHelper extends SQLiteOpenHelper {
    public CacheDatabaseHelper(Context context, String dbName) {
        // At version 1, onCreate and onUpgrade do nothing; tables exist only through createTables.
        super(context, dbName, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** (Re)creates the table with the key and value columns DiskStore names after it. */
    public void createTables(SQLiteDatabase db, String table) {
        // Column names are digests of the table name, so each table's columns differ. DiskStore
        // must derive them the same way.
        String key = CryptoUtils.digest(table + StringDecoder.decode(""));
        String value = CryptoUtils.digest(table + StringDecoder.decode(""));
        // Drops first, so calling this erases the table's existing rows.
        db.execSQL("DROP TABLE IF EXISTS \"" + table + "\"");
        db.execSQL("CREATE TABLE \"" + table + "\" (\"" + key + "\" TEXT PRIMARY KEY, \"" + value + "\" BLOB)");
    }
}
