package app.booster.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.Date;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONObject;

public final class EventDatabase extends SQLiteOpenHelper {
    private static final String LOG_TAG = StringDecoder.decode("");
    private static final String COLUMN_NAME = StringDecoder.decode("");
    private static final String COLUMN_LEVEL = StringDecoder.decode("");
    private static final String COLUMN_CODE = StringDecoder.decode("");
    private static final String COLUMN_VALUE = StringDecoder.decode("");
    private static final String COLUMN_TIME = StringDecoder.decode("");
    private static final String COLUMN_CREATED = StringDecoder.decode("");
    private static final String COLUMN_EXPIRES = StringDecoder.decode("");
    private static final String COLUMN_EXTRA = StringDecoder.decode("");
    private static final String COLUMN_SIZE = StringDecoder.decode("");
    private static final String COLUMN_FLAGS = StringDecoder.decode("");
    private static final String COLUMN_ID = StringDecoder.decode("");
    private static final String[] COLUMNS = {
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode("")
    };
    private static final long RETENTION_MS = 14L * 24 * 60 * 60 * 1000;
    private volatile SQLiteDatabase database;
    private final String databaseName;
    private final ReentrantLock lock = new ReentrantLock();
    private final String createSql;
    private final Context context;

    private static final int DB_VERSION = 6;

    public EventDatabase(Context context, String databaseName) {
        super(context, databaseName, null, DB_VERSION);
        this.context = context;
        this.databaseName = databaseName;
        this.createSql = StringDecoder.decode("")
                + databaseName + StringDecoder.decode("") +
                StringDecoder.decode("") + StringDecoder.decode("") +
                StringDecoder.decode("") + StringDecoder.decode("") +
                StringDecoder.decode("") + StringDecoder.decode("") +
                StringDecoder.decode("") + StringDecoder.decode("") +
                StringDecoder.decode("") + StringDecoder.decode("") +
                StringDecoder.decode("") + StringDecoder.decode("") +
                StringDecoder.decode("") + StringDecoder.decode("") +
                StringDecoder.decode("") + StringDecoder.decode("") +
                StringDecoder.decode("") + StringDecoder.decode("") +
                StringDecoder.decode("");
    }

    private RecordBatch queryRecords(String selection, String[] selectionArgs, String limit) {
        Cursor cursor = null;
        try {
            cursor = openDatabase().query(databaseName, COLUMNS, selection, selectionArgs,
                    null, null, StringDecoder.decode(""), limit);
            long lastId = 0L;
            JSONArray records = new JSONArray();
            int count = 0;
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    lastId = cursor.getLong(0);
                    try {
                        JSONObject record = new JSONObject();
                        String name = cursor.getString(1);
                        int level = cursor.getInt(2);
                        int code = cursor.getInt(3);
                        String value = cursor.getString(4);
                        long created = cursor.getLong(5);
                        Long expires = cursor.isNull(6) ? null : cursor.getLong(6);
                        String extra = cursor.getString(7);
                        record.put(COLUMN_NAME, name);
                        record.put(COLUMN_LEVEL, level);
                        record.put(COLUMN_CODE, code);
                        record.put(COLUMN_CREATED, created);
                        if (expires != null) {
                            record.put(COLUMN_EXPIRES, expires);
                        }
                        record.put(COLUMN_VALUE, value);
                        record.put(COLUMN_EXTRA, extra);
                        records.put(record);
                        count++;
                    } catch (Exception e) {
                        deleteById(lastId);
                    }
                } while (cursor.moveToNext());
            }

            if (AppHelper.sForceOnline) {
                Log.i(LOG_TAG, StringDecoder.decode("") + count +
                        StringDecoder.decode("") + databaseName +
                        StringDecoder.decode("") + lastId + StringDecoder.decode(""));
            }

            if (count == 0) {
                return null;
            }
            return new RecordBatch(records, lastId);
        } catch (Exception e) {
            if (AppHelper.DEBUG) {
                Log.e(LOG_TAG, StringDecoder.decode(""), e);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    private void deleteById(Long id) {
        if (id == null) {
            return;
        }

        if (AppHelper.sForceOnline) {
            Log.i(LOG_TAG, StringDecoder.decode("") + id +
                    StringDecoder.decode("") + databaseName);
        }

        try {
            openDatabase().delete(databaseName, StringDecoder.decode(""),
                    new String[]{String.valueOf(id)});
        } catch (Exception e) {
            if (AppHelper.DEBUG) {
                Log.e(LOG_TAG, StringDecoder.decode("") + databaseName, e);
            }
        }
    }

    private void deleteWhere(String whereClause, String[] whereArgs) {
        try {
            int rows = openDatabase().delete(databaseName, whereClause, whereArgs);
            if (AppHelper.sForceOnline) {
                Log.i(LOG_TAG, String.format(StringDecoder.decode(""),
                        rows, whereClause, databaseName));
            }
        } catch (Exception e) {
            if (AppHelper.DEBUG) {
                Log.e(LOG_TAG, StringDecoder.decode(""), e);
            }
        }
    }

    private Long queryFirstId() {
        Cursor cursor = null;
        Long id = null;
        try {
            cursor = openDatabase().query(databaseName, new String[]{COLUMN_ID},
                    null, null, null, null, null, StringDecoder.decode(""));
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                id = cursor.getLong(0);
            }
        } catch (Exception e) {
            if (AppHelper.DEBUG) {
                Log.e(LOG_TAG, StringDecoder.decode("") + databaseName, e);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return id;
    }

    private void deleteExpired() {
        long currentTime = System.currentTimeMillis();
        long cutoff = currentTime - RETENTION_MS;
        deleteWhere(StringDecoder.decode(""),
                new String[]{String.valueOf(StatsUtils.toSeconds(cutoff))});
    }

    private SQLiteDatabase openDatabase() {
        lockDatabase();
        try {
            if (database == null || !database.isOpen()) {
                database = getWritableDatabase();
            }
        } finally {
            unlockDatabase();
        }
        return database;
    }

    public String queryValue(String name, Date date, String extra) {
        String value = null;
        Cursor cursor = null;
        long time = StatsUtils.toDays(date.getTime());
        try {
            cursor = openDatabase().query(databaseName, new String[]{COLUMN_VALUE},
                    StringDecoder.decode(""), new String[]{
                            name, String.valueOf(time), extra
                    }, null, null, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                value = cursor.getString(0);
            }
        } catch (Exception e) {
            if (AppHelper.DEBUG) {
                Log.e(LOG_TAG, StringDecoder.decode("") + databaseName, e);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return value;
    }

    public void lockDatabase() {
        lock.lock();
    }

    public void deleteRecord(int id) {
        try {
            openDatabase().delete(databaseName, StringDecoder.decode(""), new String[]{String.valueOf(id)});
        } catch (Exception e) {
            if (AppHelper.DEBUG) {
                Log.e(LOG_TAG, StringDecoder.decode("") + databaseName);
            }
        }
    }

    public void deleteUpTo(long maxId) {
        if (maxId <= 0L) {
            deleteWhere(null, null);
        } else {
            if (AppHelper.sForceOnline) {
                Log.i(LOG_TAG, String.format(StringDecoder.decode(""),
                        maxId, databaseName));
            }
            deleteWhere(StringDecoder.decode(""),
                    new String[]{String.valueOf(maxId)});
        }
    }

    public boolean insertRecord(String name, int level, int code, String value, Date date, String extra, int size, int flags) {
        try {
            SQLiteDatabase db = openDatabase();
            int fileSize = SqliteUtil.getFileSize(db);
            long maxCache = DiskCacheConfig.getCacheSize(this.context);

            if (AppHelper.sForceOnline) {
                Log.i(LOG_TAG, String.format(StringDecoder.decode(""),
                        databaseName, db.getPath(), fileSize, maxCache));
            }

            if (fileSize > maxCache) {
                deleteById(queryFirstId());
            }

            long time = StatsUtils.toDays(date.getTime());
            ContentValues values = new ContentValues();
            values.put(COLUMN_NAME, name);
            values.put(COLUMN_LEVEL, level);
            values.put(COLUMN_CODE, code);
            values.put(COLUMN_VALUE, value);
            values.put(COLUMN_TIME, time);
            values.put(COLUMN_CREATED, StatsUtils.toSeconds(date.getTime()));
            values.put(COLUMN_EXPIRES, StatsUtils.toSeconds(date.getTime()));
            values.put(COLUMN_EXTRA, extra);
            values.put(COLUMN_SIZE, size);
            values.put(COLUMN_FLAGS, flags);

            return db.insert(databaseName, null, values) >= 0L;
        } catch (Exception e) {
            if (AppHelper.DEBUG) {
                Log.e(LOG_TAG, StringDecoder.decode("") + databaseName, e);
            }
            return false;
        }
    }

    public boolean updateRecord(String name, String value, Date date, String extra) {
        try {
            SQLiteDatabase db = openDatabase();
            if (AppHelper.sForceOnline) {
                int fileSize = SqliteUtil.getFileSize(db);
                long maxCache = DiskCacheConfig.getCacheSize(this.context);
                Log.i(LOG_TAG, StringDecoder.decode("") + databaseName +
                        StringDecoder.decode("") + db.getPath() +
                        StringDecoder.decode("") + fileSize +
                        StringDecoder.decode("") + maxCache +
                        StringDecoder.decode(""));
            }

            long time = StatsUtils.toDays(date.getTime());
            ContentValues values = new ContentValues();
            values.put(COLUMN_VALUE, value);
            values.put(COLUMN_EXPIRES, StatsUtils.toSeconds(date.getTime()));

            return db.update(databaseName, values, StringDecoder.decode(""),
                    new String[]{name, String.valueOf(time), extra}) > 0L;
        } catch (Exception e) {
            if (AppHelper.DEBUG) {
                Log.e(LOG_TAG, StringDecoder.decode("") + databaseName, e);
            }
            return false;
        }
    }

    public RecordBatch fetchRecords(int limit) {
        deleteExpired();
        return queryRecords(null, null, limit <= 0 ? null : String.valueOf(limit));
    }

    public void unlockDatabase() {
        lock.unlock();
    }

    public boolean isEmpty() {
        Cursor cursor = null;
        try {
            cursor = openDatabase().query(databaseName, null, null, null, null, null, null, StringDecoder.decode(""));
            return cursor.getCount() == 0;
        } catch (Exception e) {
            if (AppHelper.DEBUG) {
                Log.e(LOG_TAG, StringDecoder.decode(""), e);
            }
            return true;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < DB_VERSION && newVersion >= DB_VERSION) {
            String sql = StringDecoder.decode("") + databaseName +
                    StringDecoder.decode("") + COLUMN_FLAGS +
                    StringDecoder.decode("");
            if (AppHelper.sForceOnline) {
                Log.i(LOG_TAG, String.format(StringDecoder.decode(""),
                        databaseName, oldVersion, newVersion, sql));
            }
            try {
                db.execSQL(sql);
            } catch (SQLException e) {
                if (AppHelper.DEBUG) {
                    Log.e(LOG_TAG, StringDecoder.decode(""), e);
                }
            }
        }
    }

    public class RecordBatch {
        private final JSONArray records;
        private final long lastId;

        public RecordBatch(JSONArray records, long lastId) {
            this.records = records;
            this.lastId = lastId;
        }

        public JSONArray getRecords() {
            return records;
        }

        public long getLastId() {
            return lastId;
        }
    }
}
