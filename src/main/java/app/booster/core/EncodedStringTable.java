package app.booster.core;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Scans the cache folders of the packages in TABLE and lists every file found there as an
 * ItemRecord under its row's category.
 */
public class EncodedStringTable implements ItemSource {
    // category key (as in WxCleanManager) and the app's package whose cache folder is scanned
    private static final String[][] TABLE = {
            {StringDecoder.decode(""), StringDecoder.decode("")},
            {StringDecoder.decode(""), StringDecoder.decode("")},
            {StringDecoder.decode(""), StringDecoder.decode("")},
            {StringDecoder.decode(""), StringDecoder.decode("")},
            {StringDecoder.decode(""), StringDecoder.decode("")},
            {StringDecoder.decode(""), StringDecoder.decode("")},
            {StringDecoder.decode(""), StringDecoder.decode("")},
            {StringDecoder.decode(""), StringDecoder.decode("")},
            {StringDecoder.decode(""), StringDecoder.decode("")},
            {StringDecoder.decode(""), StringDecoder.decode("")},
            {StringDecoder.decode(""), StringDecoder.decode("")},
            {StringDecoder.decode(""), StringDecoder.decode("")},
    };

    private final List<ItemRecord> records = new ArrayList<>();
    private long summary;

    private static File getCacheDir(String packageName) {
        return new File(Environment.getExternalStorageDirectory(), "Android/data/" + packageName + "/cache");
    }

    @Override
    public void load() {
        // load starts over each time, so repeated calls replace the results instead of adding to
        // them.
        records.clear();
        summary = 0;
        // Rows can share a package. Each folder is scanned once, under the category of its first
        // row, so no file is counted twice.
        Set<String> scanned = new HashSet<>();
        for (String[] row : TABLE) {
            File dir = getCacheDir(row[1]);
            if (scanned.add(dir.getAbsolutePath())) {
                collect(row[0], dir);
            }
        }
    }

    private void collect(String category, File dir) {
        // null means the folder is missing or unreadable, and it is treated as empty.
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // No depth limit. Files in subfolders take the same category.
                collect(category, file);
            } else {
                ItemRecord record = new ItemRecord(category, file);
                records.add(record);
                summary += record.getSize();
            }
        }
    }

    @Override
    public List<ItemRecord> getRecords() {
        // The live list, which the next load clears.
        return records;
    }

    @Override
    public long getSummary() {
        return summary;
    }
}
