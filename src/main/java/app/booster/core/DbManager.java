package app.booster.core;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DbManager {
    private static final String TAG = "";
    private final DatabaseHelper helper;
    private SQLiteDatabase database;
    private static DbManager instance;

    private DbManager(Context context) {
        this.helper = new DatabaseHelper(context);
    }


    public static synchronized DbManager getInstance(Context context) {
        if (instance == null) {
            instance = new DbManager(context.getApplicationContext());
        }
        return instance;
    }


    public void deleteByIds(String[] uidsToDelete) {
        database = helper.getWritableDatabase();
        if (database == null || uidsToDelete == null || uidsToDelete.length == 0) return;

        try {
            database.beginTransaction();
            for (String id : uidsToDelete) {
                database.delete(
                        DatabaseHelper.tableName,
                        StringDecoder.decode(""),
                        new String[]{String.valueOf(id)}
                );
            }
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
            database.close();
            database = null;
        }
    }


    public void clearAll() {
        database = helper.getWritableDatabase();
        if (database != null) {
            database.execSQL(StringDecoder.decode("") + DatabaseHelper.tableName);
        }
    }


    public void insertRecord(int type, String name, String content, String source, long timestamp) {
        database = helper.getWritableDatabase();
        if (database == null) return;

        Object[] args = {type, name, content, source, String.valueOf(timestamp)};
        database.execSQL(
                StringDecoder.decode("") + DatabaseHelper.tableName +
                        StringDecoder.decode(""),
                args
        );
    }


    public List<JSONObject> queryAll() {
        List<JSONObject> records = new ArrayList<>();
        try {
            database = helper.getWritableDatabase();
            if (database == null) return null;

            Cursor cursor = database.rawQuery(StringDecoder.decode("") + DatabaseHelper.tableName, null);

            while (cursor.moveToNext()) {
                JSONObject obj = new JSONObject();

                int type = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode("")));
                obj.put(StringDecoder.decode(""), type);

                String name = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
                obj.put(StringDecoder.decode(""), name);

                String content = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
                obj.put(StringDecoder.decode(""), content);

                String source = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
                obj.put(StringDecoder.decode(""), source);

                String timestamp = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
                obj.put(StringDecoder.decode(""), timestamp);

                records.add(obj);
            }
            cursor.close();
            database.close();
        } catch (JSONException ignored) {}

        return records;
    }
}
