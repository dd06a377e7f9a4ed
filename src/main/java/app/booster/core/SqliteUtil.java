package app.booster.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/** 数据库工具类 */
public class SqliteUtil {
	private static final String TAG = StringDecoder.decode("");

	/**
	 * 获取数据库文件尺寸（字节）
	 * 
	 * @param in_db
	 *            数据库
	 * @return 返回数据库尺寸
	 */
	public static int getFileSize(SQLiteDatabase in_db) {
		int size = 0;
		File file = null;
		FileInputStream fis = null;
		try {
			file = new File(in_db.getPath());
			fis = new FileInputStream(file);
			size = fis.available();
		} catch (FileNotFoundException e) {
			size = 0;
			if (AppHelper.DEBUG) {
				Log.e(TAG, StringDecoder.decode(""), e);
			}
		} catch (SecurityException e) {
			size = 0;
			if (AppHelper.DEBUG) {
				Log.e(TAG, StringDecoder.decode(""), e);
			}
		} catch (NullPointerException e) {
			size = 0;
			if (AppHelper.DEBUG) {
				Log.e(TAG, StringDecoder.decode(""), e);
			}
		} catch (IOException e) {
			size = 0;
			if (AppHelper.DEBUG) {
				Log.e(TAG, StringDecoder.decode(""), e);
			}
		} catch (Exception e) {
			size = 0;
			if (AppHelper.DEBUG) {
				Log.e(TAG, StringDecoder.decode(""), e);
			}
		} finally {
			if (null != fis) {
				try {
					fis.close();
				} catch (IOException e) {
					if (AppHelper.DEBUG) {
						Log.e(TAG, StringDecoder.decode(""), e);
					}
				}
			}
		}
		return size;
	}

	/**
	 * 按指定列排序查询，返回首条记录中该列的值
	 * 
	 * @param in_db
	 *            数据库
	 * @param tableName
	 *            表名
	 * @param columnName
	 *            列名
	 * @return 列值，查询失败时为0
	 */
	public static long queryLatestLong(SQLiteDatabase in_db, String tableName, String columnName) {
		long val = 0;
		Cursor c = null;
		try {
			c = in_db.query(tableName, new String[] { columnName }, null, null,
					null, null, columnName + StringDecoder.decode(""), StringDecoder.decode(""));
			if (c != null && c.getCount() > 0) {
				c.moveToFirst();
				val = c.getLong(0);
			}
		} catch (SQLiteException e) {
			if (AppHelper.DEBUG) {
				Log.e(TAG, StringDecoder.decode("") + tableName, e);
			}
		} catch (Exception e) {
			if (AppHelper.DEBUG) {
				Log.e(TAG, StringDecoder.decode("") + tableName, e);
			}
		} finally {
			if (c != null) {
				c.close();
			}
		}
		return val;
	}
	/**
	 * 获取一条指定条件的记录
	 * 
	 * @param in_db
	 * @param tableName
	 * @param columnValueNames
	 * @param columnKeyNames
	 * @param keyValues
	 * @return
	 */
	public static long queryFirstLong(SQLiteDatabase in_db, String tableName, String[] columnValueNames, String[] columnKeyNames, String[] keyValues) {
		long val = -1;
		Cursor c = null;
		try {
			String selection = buildSelection(columnKeyNames);
			
			c = in_db.query(tableName, columnValueNames, selection, keyValues, null,
					null, null);
			if (c != null && c.getCount() > 0) {
				c.moveToFirst();
				val = c.getLong(0);
			}
		} catch (SQLiteException e) {
			if (AppHelper.DEBUG) {
				Log.e(TAG, StringDecoder.decode("") + tableName, e);
			}
		} catch (Exception e) {
			if (AppHelper.DEBUG) {
				Log.e(TAG, StringDecoder.decode("") + tableName, e);
			}
		} finally {
			if (c != null) {
				c.close();
			}
		}
		return val;
	}
	private static String buildSelection(String[] columnKeyNames) {
		String selection = null;
		if(columnKeyNames.length > 0){
			StringBuilder sb = new StringBuilder();
			boolean first = true;
			for(String name : columnKeyNames){
				if(!first){
					sb.append(StringDecoder.decode(""));
				}else{
					first = false;
				}
				sb.append(name);
				sb.append(StringDecoder.decode(""));
			}
			selection = sb.toString();
		}
		return selection;
	}

	/**
	 * 数据库文件超过缓存尺寸时删除记录
	 * @param context
	 * @param in_db
	 * 数据库
	 * @param tableName
	 *            表名
	 * @param columnName
	 *            列名
	 */
	public static void trimIfOverLimit(Context context, SQLiteDatabase in_db, String tableName, String columnName) {
		int size = getFileSize(in_db);
		if (size > DiskCacheConfig.getCacheSize(context)) {
			deleteByValue(in_db, tableName, columnName, queryLatestLong(in_db, tableName, columnName));
		}
	}

	/**
	 * 按列值条件删除数据库中的记录
	 * 
	 * @param in_db
	 *            数据库
	 * @param tableName
	 *            表名
	 * @param columnName
	 *            列名
	 * @param minId
	 *            列值
	 */
	public static void deleteByValue(SQLiteDatabase in_db, String tableName,
			String columnName, long minId) {
		if(AppHelper.sForceOnline){
			Log.i(TAG, StringDecoder.decode("") + tableName + StringDecoder.decode("") + minId + StringDecoder.decode(""));
		}
		try {
			in_db.delete(tableName, columnName + StringDecoder.decode(""),
					new String[] { String.valueOf(minId) });
		} catch (SQLiteException e) {
			if (AppHelper.DEBUG) {
				Log.e(TAG, StringDecoder.decode("") + tableName, e);
			}
		} catch (Exception e) {
			if (AppHelper.DEBUG) {
				Log.e(TAG, StringDecoder.decode("") + tableName, e);
			}
		}
	}
	
	public static void updateRow(SQLiteDatabase in_db, String tableName, String[] columnNames, String[] values, String[] keys, String[] keyValues){
		ContentValues args = new ContentValues();
		for(int i = 0 , len = values.length; i < len; i++){
			args.put(columnNames[i], values[i]);
		}
		in_db.update(tableName, args, buildSelection(keys), keyValues);
	}
	
	public static void closeQuietly(SQLiteDatabase db){
		try {
			if (db != null) {
				db.close();
			}
		} catch (Exception e) {
			if (AppHelper.DEBUG) {
				Log.e(TAG, StringDecoder.decode(""), e);
			}
		}
	}

}
