package app.booster.core;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

public class DiskStore {
    private CacheDatabaseHelper helper;
    private volatile SQLiteDatabase database;
    private String tableName;
    private String namespace;
    private String keyColumn;
    private String valueColumn;
    private String suffix;
    private boolean debug = LockFlags.verbose;

    public SQLiteStatement insertStatement = null;
    public SQLiteStatement deleteStatement = null;

    public DiskStore(CacheDatabaseHelper helper, String name, String extra) {
        this.namespace = name;
        this.suffix = extra;

        this.tableName = CryptoUtils.digest(namespace + suffix);
        this.keyColumn = CryptoUtils.digest(tableName + StringDecoder.decode(""));
        this.valueColumn = CryptoUtils.digest(tableName + StringDecoder.decode(""));

        this.helper = helper;
        this.database = openDatabase();
    }

    public static boolean tableExists(SQLiteDatabase db, String table) {
        Cursor c = null;
        try {
            c = db.rawQuery(StringDecoder.decode(""), new String[]{table, StringDecoder.decode("")});
            if (c != null && c.moveToNext()) {
                return c.getInt(0) > 0;
            }
            return false;
        } finally {
            IoUtils.closeQuietly(c);
        }
    }

    // Entries holding the null marker are deleted, the others are written
    private boolean applyBatch(PooledRequest[] sequence, int count, SQLiteDatabase db) {
        try {
            for (int i = 0; i < count; i++) {
                PooledRequest request = sequence[i];
                if (request == null) {
                    continue;
                }
                if (request.payload != TypedPrefs.NULL_VALUE) {
                    insertStatement.bindString(1, request.name);
                    insertStatement.bindBlob(2, request.data);
                    insertStatement.execute();
                    insertStatement.clearBindings();
                } else {
                    deleteStatement.bindString(1, request.name);
                    deleteStatement.execute();
                    deleteStatement.clearBindings();
                }
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    private SQLiteDatabase openDatabase() {
        try {
            return helper.getWritableDatabase();
        } catch (Exception e) {
            return null;
        }
    }

    public long insert(String key, byte[] value) {
        try {
            SQLiteDatabase db = getDatabase();
            ContentValues values = new ContentValues();
            values.put(keyColumn, key);
            values.put(valueColumn, value);
            return db.insert(tableName, null, values);
        } catch (Exception e) {
            if (debug) {
                e.printStackTrace();
            }
            return 0;
        }
    }

    public void close() {
        synchronized (this) {
            this.database = null;
        }
    }

    public byte[] get(String key) {
        byte[] result = null;
        Cursor cursor = null;
        try {
            SQLiteDatabase db = getDatabase();
            cursor = db.query(tableName, new String[]{valueColumn},
                    keyColumn + StringDecoder.decode(""), new String[]{key}, null, null, null);
            if (cursor != null && cursor.moveToNext()) {
                int columnIndex = cursor.getColumnIndex(valueColumn);
                result = cursor.getBlob(columnIndex);
            }
        } catch (Exception e) {
            if (debug) {
                e.printStackTrace();
            }
        } catch (NoSuchMethodError e) {
            if (debug) {
                e.printStackTrace();
            }
        } finally {
            IoUtils.closeQuietly(cursor);
        }
        return result;
    }

    public boolean exists() {
        try {
            SQLiteDatabase db = getDatabase();
            return tableExists(db, tableName);
        } catch (Exception e) {
            if (debug) {
                e.printStackTrace();
            }
            return false;
        }
    }

    public boolean contains(String key) {
        boolean result = false;
        Cursor c = null;
        try {
            SQLiteDatabase database = getDatabase();
             c = database.rawQuery(StringDecoder.decode("") + tableName + StringDecoder.decode("") + keyColumn + StringDecoder.decode(""), new String[]{key});
            if (c != null && c.moveToNext()) {
                return c.getInt(0) > 0;
            }
            return false;
        } catch (Exception e) {
            if (debug) {
                e.printStackTrace();
            }
            return false;
        } finally {
            IoUtils.closeQuietly(c);
        }
    }


    public boolean flushBatch(PooledRequest[] sequence, int count) {
        return false;
    }

    public boolean batchInsert(PooledRequest[] sequence, int count) {
        SQLiteDatabase db = getDatabase();
        int attempts = 0;
        boolean result = true;

        do {
            ++attempts;
            boolean inTransaction = false;
            try {
                try {
                    if (insertStatement == null) {
                        insertStatement = db.compileStatement(StringDecoder.decode("")
                                + tableName + StringDecoder.decode("")
                                + keyColumn + StringDecoder.decode("")
                                + valueColumn + StringDecoder.decode(""));
                    }

                    if (deleteStatement == null) {
                        deleteStatement = db.compileStatement(StringDecoder.decode("")
                                + tableName + StringDecoder.decode("")
                                + keyColumn + StringDecoder.decode(""));
                    }

                    db.beginTransaction();
                    inTransaction = true;
                    result = applyBatch(sequence, count, db);
                    if (result) {
                        db.setTransactionSuccessful();
                    }
                } catch (Exception e) {
                    result = false;
                    insertStatement = null;
                    deleteStatement = null;
                    if (attempts >= 2) {
                        return false;
                    }
                }
            } finally {
                if (db != null && inTransaction) {
                    db.endTransaction();
                }
            }
        } while (!result && attempts < 2);
        return result;
    }

    public boolean clear() {
        SQLiteDatabase db = null;
        try {
            db = getDatabase();
            db.beginTransaction();
            helper.createTables(db, tableName);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            if (debug) {
                e.printStackTrace();
            }
            return false;
        } finally {
            if (db != null) {
                try {
                    db.endTransaction();
                } catch (IllegalStateException ex) {
                    /* ignore */
                }
            }
        }
        return true;
    }

    public SQLiteDatabase getDatabase() {
        if (database == null) {
            synchronized (this) {
                if (database == null) {
                    database = openDatabase();
                }
            }
        }
        return database;
    }
}
