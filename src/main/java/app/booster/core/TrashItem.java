package app.booster.core;

import android.database.Cursor;

import com.app.booster.trash.model.db.annotations.TrashDBAnnotation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TrashItem {
	@TrashDBAnnotation(name = "a", type = ColumnType.IntData)
	public int id;
	@TrashDBAnnotation(name = "b", type = ColumnType.StringData)
	public String name;
	@TrashDBAnnotation(name = "c", type = ColumnType.StringData)
	public String path;
	@TrashDBAnnotation(name = "d", type = ColumnType.StringData)
	public String summary;
	@TrashDBAnnotation(name = "e", type = ColumnType.StringData)
	public String detail;
	@TrashDBAnnotation(name = "f", type = ColumnType.StringData)
	public String extra;
	@TrashDBAnnotation(name = "g", type = ColumnType.IntData)
	public int count;
	@TrashDBAnnotation(name = "h", type = ColumnType.IntData)
	public int size;
	@TrashDBAnnotation(name = "i", type = ColumnType.IntData)
	public int kind;
	@TrashDBAnnotation(name = "j", type = ColumnType.IntData)
	public int flags;
	@TrashDBAnnotation(name = "k", type = ColumnType.IntData)
	public int status = 1;

	public static List<TrashItem> fromCursor(Cursor cursor) {
		if ((cursor == null) || (cursor.getCount() == 0)) {
			return Collections.emptyList();
		}
		final int idIndex = cursor.getColumnIndexOrThrow(StringDecoder.decode(""));
		final int nameIndex = cursor.getColumnIndexOrThrow(StringDecoder.decode(""));
		final int pathIndex = cursor.getColumnIndexOrThrow(StringDecoder.decode(""));
		final int summaryIndex = cursor.getColumnIndexOrThrow(StringDecoder.decode(""));
		final int detailIndex = cursor.getColumnIndexOrThrow(StringDecoder.decode(""));
		final int extraIndex = cursor.getColumnIndexOrThrow(StringDecoder.decode(""));
		final int countIndex = cursor.getColumnIndexOrThrow(StringDecoder.decode(""));
		final int sizeIndex = cursor.getColumnIndexOrThrow(StringDecoder.decode(""));
		final int kindIndex = cursor.getColumnIndexOrThrow(StringDecoder.decode(""));
		final int flagsIndex = cursor.getColumnIndexOrThrow(StringDecoder.decode(""));
		final int statusIndex = cursor.getColumnIndexOrThrow(StringDecoder.decode(""));
		List<TrashItem> list = new ArrayList<>(cursor.getCount());
		while (cursor.moveToNext()) {
			TrashItem item = new TrashItem();
			item.id = cursor.getInt(idIndex);
			item.name = cursor.getString(nameIndex);
			item.path = cursor.getString(pathIndex);
			item.summary = cursor.getString(summaryIndex);
			item.detail = cursor.getString(detailIndex);
			item.extra = cursor.getString(extraIndex);
			item.count = cursor.getInt(countIndex);
			item.size = cursor.getInt(sizeIndex);
			item.kind = cursor.getInt(kindIndex);
			item.flags = cursor.getInt(flagsIndex);
			item.status = cursor.getInt(statusIndex);
			list.add(item);
		}
		return list;
	}

	@Override
	public String toString() {
		return StringDecoder.decode("") + id + StringDecoder.decode("") + name + ""
				+ StringDecoder.decode("") + path + "" + StringDecoder.decode("") + summary + ""
				+ StringDecoder.decode("") + detail + "" + StringDecoder.decode("") + extra + ""
				+ StringDecoder.decode("") + count + StringDecoder.decode("") + size
				+ StringDecoder.decode("") + kind + StringDecoder.decode("") + status
				+ StringDecoder.decode("") + flags + "";
	}
}
