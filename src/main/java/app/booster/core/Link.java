package app.booster.core;

import android.database.Cursor;

import com.app.booster.trash.model.db.annotations.TrashDBAnnotation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Link {
   @TrashDBAnnotation(name = "a", type = ColumnType.IntData)
   public int type;

   @TrashDBAnnotation(name = "b", type = ColumnType.StringData)
   public String path;

   @TrashDBAnnotation(name = "c", type = ColumnType.StringData)
   public String name;

   @TrashDBAnnotation(name = "d", type = ColumnType.StringData)
   public String packageName;

   @TrashDBAnnotation(name = "e", type = ColumnType.StringData)
   public String label;

   @TrashDBAnnotation(name = "f", type = ColumnType.IntData)
   public int fileCount;

   @TrashDBAnnotation(name = "g", type = ColumnType.IntData)
   public int itemCount;

   @TrashDBAnnotation(name = "h", type = ColumnType.StringData)
   public String description;

   @TrashDBAnnotation(name = "i", type = ColumnType.LongData)
   public long size;

   @TrashDBAnnotation(name = "j", type = ColumnType.IntData)
   public int flags;

   @TrashDBAnnotation(name = "k", type = ColumnType.IntData)
   public int state = 1;

   public long lastModified;
   public int version = 1;
   public String extra;
   public String detail;
   public long timestamp;
   public int count;

   public static List<Link> fromCursor(Cursor cursor) {
      if(cursor != null && cursor.getCount() != 0) {
         int typeIndex = cursor.getColumnIndexOrThrow(StringDecoder.decode(""));
         int pathIndex = cursor.getColumnIndexOrThrow(StringDecoder.decode(""));
         int nameIndex = cursor.getColumnIndexOrThrow(StringDecoder.decode(""));
         int packageNameIndex = cursor.getColumnIndexOrThrow(StringDecoder.decode(""));
         int labelIndex = cursor.getColumnIndexOrThrow(StringDecoder.decode(""));
         int fileCountIndex = cursor.getColumnIndexOrThrow(StringDecoder.decode(""));
         int itemCountIndex = cursor.getColumnIndexOrThrow(StringDecoder.decode(""));
         int descriptionIndex = cursor.getColumnIndexOrThrow(StringDecoder.decode(""));
         int sizeIndex = cursor.getColumnIndexOrThrow(StringDecoder.decode(""));
         int flagsIndex = cursor.getColumnIndexOrThrow(StringDecoder.decode(""));
         int stateIndex = cursor.getColumnIndexOrThrow(StringDecoder.decode(""));
         ArrayList list = new ArrayList(cursor.getCount());

         while(cursor.moveToNext()) {
            Link link = new Link();
            link.type = cursor.getInt(typeIndex);
            link.path = cursor.getString(pathIndex);
            link.name = cursor.getString(nameIndex);
            link.packageName = cursor.getString(packageNameIndex);
            link.label = cursor.getString(labelIndex);
            link.fileCount = cursor.getInt(fileCountIndex);
            link.itemCount = cursor.getInt(itemCountIndex);
            link.description = cursor.getString(descriptionIndex);
            link.size = cursor.getLong(sizeIndex);
            link.flags = cursor.getInt(flagsIndex);
            link.state = cursor.getInt(stateIndex);
            list.add(link);
         }

         return list;
      } else {
         return Collections.emptyList();
      }
   }

   @Override
   public String toString() {
      return StringDecoder.decode("") + this.type + StringDecoder.decode("") + this.path + '\'' + StringDecoder.decode("") + this.name + '\'' + StringDecoder.decode("") + this.packageName + '\'' + StringDecoder.decode("") + this.label + '\'' + StringDecoder.decode("") + this.fileCount + StringDecoder.decode("") + this.itemCount + StringDecoder.decode("") + this.description + '\'' + StringDecoder.decode("") + this.size + StringDecoder.decode("") + this.flags + StringDecoder.decode("") + this.state + StringDecoder.decode("") + this.lastModified + StringDecoder.decode("") + this.version + StringDecoder.decode("") + this.extra + '\'' + StringDecoder.decode("") + this.detail + '\'' + StringDecoder.decode("") + this.timestamp + StringDecoder.decode("") + this.count + '}';
   }
}
