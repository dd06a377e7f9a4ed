package app.booster.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.app.booster.app.BoostApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 下载文件的数据库操作
 *
 */
public class DownloadDatabase {

    private static final String tableName = StringDecoder.decode("");
    private static final String pathColumn = StringDecoder.decode("");
    private static final String statusColumn = StringDecoder.decode("");
    private static final String idColumn = StringDecoder.decode("");
    private static final String lengthColumn = StringDecoder.decode("");
    private static final String timeColumn = StringDecoder.decode("");
    private static final String nameColumn = StringDecoder.decode("");
    private static DownloadDatabase instance;
    private SQLiteDatabase database;

    private Context context;

    private DownloadDatabase(Context context) {
        this.context = context;
    }

    private SQLiteDatabase openDatabase() {
        synchronized (this) {
            if (database == null) {
                DatabaseHelper helper = new DatabaseHelper(context);
                database = helper.getWritableDatabase();
            }
            return database;
        }
    }

    public synchronized static DownloadDatabase getInstance() {
        if (instance == null) {
            instance = new DownloadDatabase(BoostApplication.getInstance());
        }
        return instance;
    }

    public void deleteByPath(String path) {
        SQLiteDatabase liteDatabase = openDatabase();
        liteDatabase.delete(tableName, StringDecoder.decode(""), new String[]{path});
    }

    public void deleteAllByPaths(List<String> paths) {
        SQLiteDatabase liteDatabase = openDatabase();
        try {
            liteDatabase.beginTransaction();
            String where = StringDecoder.decode("");
            for (String path : paths) {
                liteDatabase.delete(DownloadDatabase.tableName, where, new String[]{path});
            }
            liteDatabase.setTransactionSuccessful();
        } finally {
            liteDatabase.endTransaction();
        }
    }

    public List<FileRecord> loadRecords() {
        List<FileRecord> records = new ArrayList<>();
        String[] columns = new String[]{
                pathColumn, statusColumn, idColumn, lengthColumn, timeColumn
        };
        List<String> notExists = new ArrayList<>();
        SQLiteDatabase liteDatabase = openDatabase();
        Cursor cursor = liteDatabase.query(tableName, columns, null, null, null, null, StringDecoder.decode(""));
        while (cursor.moveToNext()) {
            String path = cursor.getString(0);
            int status = cursor.getInt(1);
            long id = cursor.getLong(2);
            long length = cursor.getLong(3);
            long time = cursor.getLong(4);
            File file = new File(path);
            if (!file.exists() || file.length() <= 0) {
                notExists.add(path);
                continue;
            } else {
                FileRecord record = new FileRecord(id, path, length, status, time);
                records.add(record);
            }
        }
        cursor.close();
        if (notExists.size() > 0) {
            try {
                liteDatabase.beginTransaction();
                String where = StringDecoder.decode("");
                for (String path : notExists) {

                    liteDatabase.delete(DownloadDatabase.tableName, where, new String[]{path});
                }
                liteDatabase.setTransactionSuccessful();
            } finally {
                liteDatabase.endTransaction();
            }
        }
        return records;
    }

    public Set<String> queryPaths() {
        Set<String> paths = new HashSet<>();
        String[] columns = new String[]{
                pathColumn
        };
        SQLiteDatabase liteDatabase = openDatabase();
        Cursor cursor = liteDatabase.query(tableName, columns, null, null, null, null, StringDecoder.decode(""));
        while (cursor.moveToNext()) {
            String path = cursor.getString(0);
            paths.add(path);
        }
        cursor.close();
        return paths;
    }

    public void insertAll(List<FileRecord> records) {
        if (records == null || records.size() == 0) return;
        SQLiteDatabase liteDatabase = openDatabase();
        try {
            database.beginTransaction();
            for (FileRecord record : records) {
                ContentValues values = new ContentValues();
                values.put(pathColumn, record.path);
                values.put(statusColumn, record.status);
                values.put(idColumn, record.id);
                values.put(lengthColumn, record.length);
                values.put(timeColumn, record.time);
                liteDatabase.insert(tableName, null, values);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public static class DatabaseHelper extends SQLiteOpenHelper {

        private static String databaseName = StringDecoder.decode("");
        private static int version = 2;

        public DatabaseHelper(Context context) {
            super(context, databaseName, null, version);
        }

        @Override
        public void onCreate(SQLiteDatabase sqLiteDatabase) {
            sqLiteDatabase.execSQL(StringDecoder.decode(""));
        }

        @Override
        public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
            sqLiteDatabase.execSQL(StringDecoder.decode(""));
            onCreate(sqLiteDatabase);
        }
    }
}
