package app.booster.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * 基于sqlite的键值值对，支持String、int、long。
 * 通过{@link SQLiteOpenHelper}将其保存到sqlite中。保存在：
 * /data/data/包名/databases/下。
 */
public class CacheStore implements KeyValueStore2 {

  private CacheDbHelper helper;

  public CacheStore(Context context, String tableName, String params) {
    helper = new CacheDbHelper(context, tableName, params);
  }

  @Override
  public boolean putInt(@NonNull String key, int value) {
    ContentValues values = new ContentValues();
    values.put(key, value);
    return helper.updateRow(values);
  }

  public class CacheDbHelper extends SQLiteOpenHelper {

    private static final int   DB_VERSION  = 1;
    private final String[] COLUMNS    =
            new String[] {
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
            };
    private final String createSql;
    private final String keyValue;
    private final String tableName;

    public CacheDbHelper(Context context, String tn, String kv) {
      super(context, tn, null, 1);
      keyValue = kv;
      tableName = tn;
      String buffer =
              new StringBuilder().append(StringDecoder.decode(""))
                      .append(tableName)
                      .append(StringDecoder.decode(""))
                      .append(StringDecoder.decode(""))
                      .append(StringDecoder.decode(""))
                      .append(StringDecoder.decode(""))
                      .append(StringDecoder.decode(""))
                      .append(StringDecoder.decode(""))
                      .append(StringDecoder.decode(""))
                      .append(StringDecoder.decode(""))
                      .append(StringDecoder.decode(""))
                      .append(StringDecoder.decode(""))
                      .append(StringDecoder.decode(""))
                      .append(StringDecoder.decode(""))
                      .append(StringDecoder.decode(""))
                      .toString();

      createSql = buffer;
    }

    @NonNull
    public ContentValues queryRow() {
      ContentValues values = new ContentValues();
      Cursor cursor = null;
      SQLiteDatabase db = null;
      try {
        try {
          db = getReadableDatabase();
          cursor = db.query(
                  tableName,
                  COLUMNS,
                  StringDecoder.decode(""),
                  new String[] { keyValue },
                  null,
                  null,
                  null);
          if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();

            values.put(StringDecoder.decode(""), cursor.getString(0));
            values.put(StringDecoder.decode(""), cursor.getInt(1));
            values.put(StringDecoder.decode(""), cursor.getString(2));
            values.put(StringDecoder.decode(""), cursor.getString(3));
            values.put(StringDecoder.decode(""), cursor.getInt(4));
            values.put(StringDecoder.decode(""), cursor.getInt(5));
          }
        } catch (Exception e) {
          if (Flags.enabled) {
            Logger.error(StringDecoder.decode("") + e);
          }
        }
      } finally {
        CacheDirs.closeCursor(cursor);
        CacheDirs.closeDatabase(db);
      }
      return values;
    }

    public void insertRow(ContentValues values){
      SQLiteDatabase db = null;
      try {
        try {
          db = getWritableDatabase();
          db.insert(tableName, null, values);
        } catch (Exception e) {
          if (Flags.enabled) {
            Logger.error(StringDecoder.decode("") + e);
          }
        }
      } finally {
        CacheDirs.closeDatabase(db);
      }
    }

    public void deleteRow(String params){
      SQLiteDatabase db = null;
      try {
        db = getWritableDatabase();
        db.delete(tableName, StringDecoder.decode(""), new String[] { String.valueOf(params) });
      } catch (Exception e) {
        if (Flags.enabled) {
          Logger.error(StringDecoder.decode("") + e);
        }
      } finally {
        CacheDirs.closeDatabase(db);
      }
    }

    @NonNull
    public List<String> queryKeys() {
      final List<String> keys = new ArrayList<>();
      SQLiteDatabase db = null;
      Cursor cursor = null;
      try {
        try {
          db = getReadableDatabase();
          cursor = db.query(tableName, new String[] {StringDecoder.decode("")}, null, null, null, null, null);

          if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
              String k = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));

              keys.add(k);
            } while (cursor.moveToNext());
            cursor.close();
          }

        } catch (Exception e) {
          if (Flags.enabled) {
            Logger.error(StringDecoder.decode("") + e);
          }
        }
      } finally {
        CacheDirs.closeCursor(cursor);
        CacheDirs.closeDatabase(db);
      }
      return keys;
    }

    public boolean updateRow(ContentValues values){
      boolean success = false;
      SQLiteDatabase db = null;
      try {
        db = getWritableDatabase();

        int count =
            db.update(
                tableName,
                values,
                StringDecoder.decode(""),
                new String[] {keyValue});
        success = count > 0;
      } catch (Exception e) {
        if (Flags.enabled) {
          Logger.error(StringDecoder.decode("") + e);
        }
      } finally {
        CacheDirs.closeDatabase(db);
      }
      return success;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
      if (Flags.enabled) {
        Logger.debug(StringDecoder.decode("") + tableName);
      }
      db.execSQL(createSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
      if (Flags.enabled) {
        Logger.debug(
            StringDecoder.decode(
                "")
                + oldVersion
                + StringDecoder.decode("")
                + newVersion
                + StringDecoder.decode(""));
      }

      db.execSQL(StringDecoder.decode("") + tableName);
      db.execSQL(createSql);
    }
  }

  @Override
  public long getLong(@NonNull String key, long params) {
    ContentValues values = helper.queryRow();

    Long value = values.getAsLong(key);

    return value == null ? params : value;
  }

  @Override
  public void reset(@NonNull String key) {
    helper.deleteRow(key);
  }

  @Override
  public boolean putLong(@NonNull String key, long value) {
    ContentValues values = new ContentValues();
    values.put(key, value);
    return helper.updateRow(values);
  }

  @Override
  public boolean putString(@NonNull String key, String value) {
    ContentValues values = new ContentValues();
    values.put(key, value);
    return helper.updateRow(values);
  }

  @Nullable
  @Override
  public String getString(@NonNull String key) {
    ContentValues values = helper.queryRow();
    return values.getAsString(key);
  }

  @Override
  public int getInt(@NonNull String key, int params) {
    ContentValues values = helper.queryRow();

    Integer value = values.getAsInteger(key);

    return value == null ? params : value;
  }

  @Override
  public void remove(@NonNull String key) {
    List<String> keys = helper.queryKeys();
    if (keys.contains(key)) {
      return;
    }
    ContentValues values = new ContentValues();
    values.put(StringDecoder.decode(""), key);
    values.put(StringDecoder.decode(""), 0);
    values.put(StringDecoder.decode(""), "");
    values.put(StringDecoder.decode(""), "");
    values.put(StringDecoder.decode(""), 0);
    values.put(StringDecoder.decode(""), 0);
    helper.insertRow(values);
  }
}
