package app.booster.core;

import android.os.Environment;
import android.util.Pair;

import com.shoveller.wxclean.bean.TimeListBean;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;
import java.util.concurrent.Callable;

/**
 * Scan, select and delete helpers for files grouped by the day they were last modified. Work runs
 * on io, and results arrive on the main thread.
 */
public class WxFileUtils {
    private static final String[] UNITS = {"B", "KB", "MB", "GB"};

    public static String formatSize(long size) {
        Pair<Float, String> pair = splitSize(size);
        return formatNumber(pair.first) + pair.second;
    }

    public static Pair<Float, String> splitSize(long size) {
        float value = size;
        int unit = 0;
        // Stops at GB. For example, 1536 gives 1.5 KB, and 2 TB stays 2048 GB.
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return new Pair<>(value, UNITS[unit]);
    }

    public static String formatNumber(float value) {
        // The English locale keeps a dot as the decimal separator, e.g. "1.50".
        return String.format(Locale.ENGLISH, "%.2f", value);
    }

    public static void scanFiles(CompositeDisposable disposables, ArrayList<File> dirs, int type, TimeListCallback callback) {
        run(disposables, () -> {
            // Keys are day starts in reverse order, so the newest day comes first.
            TreeMap<Long, TimeListBean> days = new TreeMap<>(Collections.reverseOrder());
            for (File dir : dirs) {
                // an empty hidden sub-path leaves the storage root: never take all of it
                if (!dir.equals(Environment.getExternalStorageDirectory())) {
                    // The type is kept as text, as each file's category.
                    collect(String.valueOf(type), dir, days);
                }
            }
            return new ArrayList<>(days.values());
        }, list -> callback.onTimeListReady(totalSize(list, false), list));
    }

    private static void collect(String category, File dir, TreeMap<Long, TimeListBean> days) {
        File[] files = dir.listFiles();
        // listFiles returns null for unreadable or non-directory paths, so such a folder is
        // skipped.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collect(category, file, days);
                continue;
            }
            // Truncated to local midnight, so files from the same calendar day share one key.
            Calendar day = Calendar.getInstance();
            day.setTimeInMillis(file.lastModified());
            day.set(Calendar.HOUR_OF_DAY, 0);
            day.set(Calendar.MINUTE, 0);
            day.set(Calendar.SECOND, 0);
            day.set(Calendar.MILLISECOND, 0);
            TimeListBean bean = days.get(day.getTimeInMillis());
            if (bean == null) {
                bean = new TimeListBean(day.getTimeInMillis());
                days.put(bean.getTime(), bean);
            }
            bean.getFiles().add(new ItemRecord(category, file));
        }
    }

    public static long totalSize(List<TimeListBean> list, boolean selectedOnly) {
        long size = 0;
        for (TimeListBean bean : list) {
            size += bean.getSize(selectedOnly);
        }
        return size;
    }

    public static void calculateSelected(CompositeDisposable disposables, int type, ArrayList<TimeListBean> list,
                                         boolean selected, SelectionListener listener) {
        run(disposables, () -> {
            for (TimeListBean bean : list) {
                for (ItemRecord file : bean.getFiles()) {
                    file.setSelected(selected);
                }
            }
            return totalSize(list, false);
        }, size -> listener.onSelectionChanged(type, selected, size));
    }

    public static void deleteFiles(CompositeDisposable disposables, ArrayList<TimeListBean> list, TimeCallback callback) {
        run(disposables, () -> {
            long deleted = 0;
            // Explicit iterators let files and days be removed during the loop.
            for (Iterator<TimeListBean> beans = list.iterator(); beans.hasNext(); ) {
                TimeListBean bean = beans.next();
                for (Iterator<ItemRecord> files = bean.getFiles().iterator(); files.hasNext(); ) {
                    ItemRecord file = files.next();
                    // A file stays listed when delete fails, so only freed bytes are counted.
                    if (file.isSelected() && file.getFile().delete()) {
                        deleted += file.getSize();
                        files.remove();
                    }
                }
                // A day with no files left is dropped, so no empty group remains.
                if (bean.getFiles().isEmpty()) {
                    beans.remove();
                }
            }
            return deleted;
        }, callback::onTime);
    }

    private static <T> void run(CompositeDisposable disposables, Callable<T> work, io.reactivex.functions.Consumer<T> onResult) {
        // An error only prints its stack trace, and onResult is then never called.
        disposables.add(Single.fromCallable(work).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onResult, Throwable::printStackTrace));
    }
}
