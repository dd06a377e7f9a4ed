package app.booster.core;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class EntryDao implements EntryRepository {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<EntryRecord> insertAdapter;
    private final EntityDeletionOrUpdateAdapter<EntryRecord> updateAdapter;

    public EntryDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<EntryRecord>(database) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement sQLiteStatement, EntryRecord profile) {
                if (profile.getId() == null) {
                    sQLiteStatement.bindNull(1);
                } else {
                    sQLiteStatement.bindString(1, profile.getId());
                }
                if (profile.getName() == null) {
                    sQLiteStatement.bindNull(2);
                } else {
                    sQLiteStatement.bindString(2, profile.getName());
                }
                sQLiteStatement.bindLong(3, profile.getType());
                sQLiteStatement.bindLong(4, profile.getState());
                sQLiteStatement.bindLong(5, profile.getStartTime());
                sQLiteStatement.bindLong(6, profile.getEndTime());
                sQLiteStatement.bindLong(7, profile.getTotalTime());
                sQLiteStatement.bindLong(8, profile.getCount());
                if (profile.getData() == null) {
                    sQLiteStatement.bindNull(9);
                } else {
                    sQLiteStatement.bindString(9, profile.getData());
                }
                sQLiteStatement.bindLong(10, profile.getFlags());
                sQLiteStatement.bindLong(11, profile.getPriority());
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return StringDecoder.decode("");
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<EntryRecord>(database) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement sQLiteStatement, EntryRecord profile) {
                if (profile.getId() == null) {
                    sQLiteStatement.bindNull(1);
                } else {
                    sQLiteStatement.bindString(1, profile.getId());
                }
                if (profile.getName() == null) {
                    sQLiteStatement.bindNull(2);
                } else {
                    sQLiteStatement.bindString(2, profile.getName());
                }
                sQLiteStatement.bindLong(3, profile.getType());
                sQLiteStatement.bindLong(4, profile.getState());
                sQLiteStatement.bindLong(5, profile.getStartTime());
                sQLiteStatement.bindLong(6, profile.getEndTime());
                sQLiteStatement.bindLong(7, profile.getTotalTime());
                sQLiteStatement.bindLong(8, profile.getCount());
                if (profile.getData() == null) {
                    sQLiteStatement.bindNull(9);
                } else {
                    sQLiteStatement.bindString(9, profile.getData());
                }
                sQLiteStatement.bindLong(10, profile.getFlags());
                sQLiteStatement.bindLong(11, profile.getPriority());
                // the key again, for the WHERE clause of the update
                if (profile.getId() == null) {
                    sQLiteStatement.bindNull(12);
                } else {
                    sQLiteStatement.bindString(12, profile.getId());
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return StringDecoder.decode("");
            }
        };
    }

    @Override // app.booster.core.EntryRepository
    public void update(EntryRecord profile) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handle(profile);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // app.booster.core.EntryRepository
    public void insert(EntryRecord profile) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(profile);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // app.booster.core.EntryRepository
    public EntryRecord findByKey(String id) {
        StringDecoder.decode("");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(StringDecoder.decode(""), 1);
        if (id == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, id);
        }
        this.database.assertNotSuspendingTransaction();
        EntryRecord appInfo4 = null;
        this.database.beginTransaction();
        try {
            Cursor query = DBUtil.query(this.database, acquire, false, null);
            try {
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                if (query.moveToFirst()) {
                    appInfo4 = new EntryRecord();
                    appInfo4.setId(query.getString(columnIndexOrThrow));
                    appInfo4.setName(query.getString(columnIndexOrThrow2));
                    appInfo4.setType(query.getInt(columnIndexOrThrow3));
                    appInfo4.setState(query.getInt(columnIndexOrThrow4));
                    appInfo4.setStartTime(query.getLong(columnIndexOrThrow5));
                    appInfo4.setEndTime(query.getLong(columnIndexOrThrow6));
                    appInfo4.setTotalTime(query.getLong(columnIndexOrThrow7));
                    appInfo4.setCount(query.getLong(columnIndexOrThrow8));
                    appInfo4.setData(query.getString(columnIndexOrThrow9));
                    appInfo4.setFlags(query.getInt(columnIndexOrThrow10));
                    appInfo4.setPriority(query.getInt(columnIndexOrThrow11));
                }
                this.database.setTransactionSuccessful();
                return appInfo4;
            } finally {
                query.close();
                acquire.release();
            }
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // app.booster.core.EntryRepository
    public EntryRecord findByToken(String token) {
        StringDecoder.decode("");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(StringDecoder.decode(""), 1);
        if (token == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, token);
        }
        this.database.assertNotSuspendingTransaction();
        EntryRecord appInfo4 = null;
        this.database.beginTransaction();
        try {
            Cursor query = DBUtil.query(this.database, acquire, false, null);
            try {
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                if (query.moveToFirst()) {
                    appInfo4 = new EntryRecord();
                    appInfo4.setId(query.getString(columnIndexOrThrow));
                    appInfo4.setName(query.getString(columnIndexOrThrow2));
                    appInfo4.setType(query.getInt(columnIndexOrThrow3));
                    appInfo4.setState(query.getInt(columnIndexOrThrow4));
                    appInfo4.setStartTime(query.getLong(columnIndexOrThrow5));
                    appInfo4.setEndTime(query.getLong(columnIndexOrThrow6));
                    appInfo4.setTotalTime(query.getLong(columnIndexOrThrow7));
                    appInfo4.setCount(query.getLong(columnIndexOrThrow8));
                    appInfo4.setData(query.getString(columnIndexOrThrow9));
                    appInfo4.setFlags(query.getInt(columnIndexOrThrow10));
                    appInfo4.setPriority(query.getInt(columnIndexOrThrow11));
                }
                this.database.setTransactionSuccessful();
                return appInfo4;
            } finally {
                query.close();
                acquire.release();
            }
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // app.booster.core.EntryRepository
    public EntryRecord findByName(String appName) {
        StringDecoder.decode("");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(StringDecoder.decode(""), 1);
        if (appName == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, appName);
        }
        this.database.assertNotSuspendingTransaction();
        EntryRecord appInfo4 = null;
        this.database.beginTransaction();
        try {
            Cursor query = DBUtil.query(this.database, acquire, false, null);
            try {
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                if (query.moveToFirst()) {
                    appInfo4 = new EntryRecord();
                    appInfo4.setId(query.getString(columnIndexOrThrow));
                    appInfo4.setName(query.getString(columnIndexOrThrow2));
                    appInfo4.setType(query.getInt(columnIndexOrThrow3));
                    appInfo4.setState(query.getInt(columnIndexOrThrow4));
                    appInfo4.setStartTime(query.getLong(columnIndexOrThrow5));
                    appInfo4.setEndTime(query.getLong(columnIndexOrThrow6));
                    appInfo4.setTotalTime(query.getLong(columnIndexOrThrow7));
                    appInfo4.setCount(query.getLong(columnIndexOrThrow8));
                    appInfo4.setData(query.getString(columnIndexOrThrow9));
                    appInfo4.setFlags(query.getInt(columnIndexOrThrow10));
                    appInfo4.setPriority(query.getInt(columnIndexOrThrow11));
                }
                this.database.setTransactionSuccessful();
                return appInfo4;
            } finally {
                query.close();
                acquire.release();
            }
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // app.booster.core.EntryRepository
    public List<EntryRecord> findAll() {
        StringDecoder.decode("");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(StringDecoder.decode(""), 0);
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            Cursor query = DBUtil.query(this.database, acquire, false, null);
            try {
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                ArrayList<EntryRecord> arrayList = new ArrayList<>(query.getCount());
                while (query.moveToNext()) {
                    EntryRecord appInfo4 = new EntryRecord();
                    appInfo4.setId(query.getString(columnIndexOrThrow));
                    appInfo4.setName(query.getString(columnIndexOrThrow2));
                    appInfo4.setType(query.getInt(columnIndexOrThrow3));
                    appInfo4.setState(query.getInt(columnIndexOrThrow4));
                    appInfo4.setStartTime(query.getLong(columnIndexOrThrow5));
                    appInfo4.setEndTime(query.getLong(columnIndexOrThrow6));
                    appInfo4.setTotalTime(query.getLong(columnIndexOrThrow7));
                    appInfo4.setCount(query.getLong(columnIndexOrThrow8));
                    appInfo4.setData(query.getString(columnIndexOrThrow9));
                    appInfo4.setFlags(query.getInt(columnIndexOrThrow10));
                    appInfo4.setPriority(query.getInt(columnIndexOrThrow11));
                    arrayList.add(appInfo4);
                }
                this.database.setTransactionSuccessful();
                return arrayList;
            } finally {
                query.close();
                acquire.release();
            }
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // app.booster.core.EntryRepository
    public void updateAll(List<EntryRecord> profiles) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handleMultiple(profiles);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // app.booster.core.EntryRepository
    public List<EntryRecord> findRecent(int limit) {
        StringDecoder.decode("");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(StringDecoder.decode(""), 1);
        acquire.bindLong(1, limit);
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            Cursor query = DBUtil.query(this.database, acquire, false, null);
            try {
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                ArrayList<EntryRecord> arrayList = new ArrayList<>(query.getCount());
                while (query.moveToNext()) {
                    EntryRecord appInfo4 = new EntryRecord();
                    appInfo4.setId(query.getString(columnIndexOrThrow));
                    appInfo4.setName(query.getString(columnIndexOrThrow2));
                    appInfo4.setType(query.getInt(columnIndexOrThrow3));
                    appInfo4.setState(query.getInt(columnIndexOrThrow4));
                    appInfo4.setStartTime(query.getLong(columnIndexOrThrow5));
                    appInfo4.setEndTime(query.getLong(columnIndexOrThrow6));
                    appInfo4.setTotalTime(query.getLong(columnIndexOrThrow7));
                    appInfo4.setCount(query.getLong(columnIndexOrThrow8));
                    appInfo4.setData(query.getString(columnIndexOrThrow9));
                    appInfo4.setFlags(query.getInt(columnIndexOrThrow10));
                    appInfo4.setPriority(query.getInt(columnIndexOrThrow11));
                    arrayList.add(appInfo4);
                }
                this.database.setTransactionSuccessful();
                return arrayList;
            } finally {
                query.close();
                acquire.release();
            }
        } finally {
            this.database.endTransaction();
        }
    }
}
