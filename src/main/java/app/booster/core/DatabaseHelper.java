package app.booster.core;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
  private static final String DB_NAME = StringDecoder.decode("");
  public static String tableName = StringDecoder.decode("");
  private static final int DB_VERSION = 2;
  private static final String createTableSql = StringDecoder.decode("") + tableName + StringDecoder.decode("");

  public DatabaseHelper(final Context context) {
    super(context, StringDecoder.decode(""), null, DB_VERSION);
  }

  @Override
  public void onCreate(final SQLiteDatabase db) {
    db.execSQL(DatabaseHelper.createTableSql);
  }

  @Override
  public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
    if (newVersion == 2) {
      db.execSQL(StringDecoder.decode(""));
      try {
        db.execSQL(StringDecoder.decode("") + tableName);
      } catch (SQLException e) {
        CrashReporter2.getInstance().recordException(e);
      }
      db.execSQL(StringDecoder.decode("") + tableName);
      db.execSQL(StringDecoder.decode("") + tableName);
    }
  }
}
