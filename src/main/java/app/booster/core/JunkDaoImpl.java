package app.booster.core;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class JunkDaoImpl implements CleanAdDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CleanAd> __insertionAdapterOfCleanAd;

  public JunkDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCleanAd = new EntityInsertionAdapter<CleanAd>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CleanAd value) {
        stmt.bindLong(1, value.getJsonid());
        if (value.getJsonstr() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getJsonstr());
        }
        if (value.getJsontype() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getJsontype());
        }
      }
    };
  }

  @Override
  public void insertCleanAds(CleanAd... cleanAds) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCleanAd.insert(cleanAds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CleanAd> getAllCleanAds() {
    final String _sql = StringDecoder.decode("");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfJsonid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
        final int _cursorIndexOfJsonstr = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
        final int _cursorIndexOfJsontype = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
        final List<CleanAd> _result = new ArrayList<CleanAd>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final CleanAd _item;
          _item = new CleanAd();
          final int _tmpJsonid;
          _tmpJsonid = _cursor.getInt(_cursorIndexOfJsonid);
          _item.setJsonid(_tmpJsonid);
          final String _tmpJsonstr;
          _tmpJsonstr = _cursor.getString(_cursorIndexOfJsonstr);
          _item.setJsonstr(_tmpJsonstr);
          final String _tmpJsontype;
          _tmpJsontype = _cursor.getString(_cursorIndexOfJsontype);
          _item.setJsontype(_tmpJsontype);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }
}
