package app.booster.core;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** File helpers of the storage scans. */
public class FileUtils {

    /** Storage roots that the scans walk. */
    public static String[] getStorageDirs(Context context) {
        return new String[]{Environment.getExternalStorageDirectory().getAbsolutePath()};
    }

    public static boolean hasAvailableDir(String[] dirs) {
        for (String dir : dirs) {
            File file = new File(dir);
            if (file.isDirectory() && file.canRead()) return true;
        }
        return false;
    }

    public static boolean existsAny(String[] paths) {
        for (String path : paths) {
            if (new File(path).exists()) return true;
        }
        return false;
    }

    /** {file count, total size} of a folder, walked down to maxDepth levels. */
    public static long[] getCountAndSize(File folder, int maxDepth) {
        long[] stat = new long[2];
        countAndSize(folder, maxDepth, stat);
        return stat;
    }

    /** Total size of the files under dir. */
    public static long getDirSize(File dir) {
        return getCountAndSize(dir, Integer.MAX_VALUE)[1];
    }

    private static void countAndSize(File file, int depth, long[] stat) {
        File[] children = file.listFiles();
        if (children == null) {
            if (file.isFile()) {
                stat[0]++;
                stat[1] += file.length();
            }
            return;
        }
        if (depth <= 0) return;
        for (File child : children) countAndSize(child, depth - 1, stat);
    }

    /** Paths of the files under dir, from level depth down to maxDepth, whose names end in one of extensions. */
    public static List<String> listFilesByExtension(File dir, int depth, int maxDepth, String[] extensions, boolean includeHidden) {
        List<String> result = new ArrayList<>();
        File[] children = dir.listFiles();
        if (children == null || depth > maxDepth) return result;
        for (File child : children) {
            if (!includeHidden && child.isHidden()) continue;
            if (child.isDirectory()) {
                result.addAll(listFilesByExtension(child, depth + 1, maxDepth, extensions, includeHidden));
            } else {
                String name = child.getName().toLowerCase();
                for (String extension : extensions) {
                    if (name.endsWith(extension.toLowerCase())) {
                        result.add(child.getAbsolutePath());
                        break;
                    }
                }
            }
        }
        return result;
    }
}
