package app.booster.core;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FileScanner extends BaseTask {
    private static final int MAX_RESULTS = 10;
    private final ArrayList<CacheType> categories = new ArrayList<CacheType>();
    private final Map<CacheType, Long> sizeByCategory = new HashMap<CacheType, Long>();
    private final String[] roots;
    private ArrayList<FileMatcher> matchers = new ArrayList<FileMatcher>();
    private FileMatcher currentMatcher = null;
    private String[] targetNames = {
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
    };
    private TaskConfig[] targets = {
            new TaskConfig(StringDecoder.decode(""), 1),
            new TaskConfig(StringDecoder.decode(""), 2, Integer.MAX_VALUE, Integer.MAX_VALUE),

            new TaskConfig(StringDecoder.decode(""), 1),
            new TaskConfig(StringDecoder.decode(""), 1),

            new TaskConfig(StringDecoder.decode(""), 3, Integer.MAX_VALUE, Integer.MAX_VALUE),
            new TaskConfig(StringDecoder.decode(""), 3, Integer.MAX_VALUE, Integer.MAX_VALUE),
            new TaskConfig(StringDecoder.decode(""), 3),
            new TaskConfig(StringDecoder.decode(""), 1),

            new TaskConfig(StringDecoder.decode(""), 1),
            new TaskConfig(StringDecoder.decode("")),
            new TaskConfig(StringDecoder.decode(""), 1),
            new TaskConfig(StringDecoder.decode(""), 1),
            new TaskConfig(StringDecoder.decode(""), 1),
            new TaskConfig(StringDecoder.decode(""), 3),
            new TaskConfig(StringDecoder.decode(""), MAX_RESULTS),
            new TaskConfig(StringDecoder.decode(""), MAX_RESULTS),
            new TaskConfig(StringDecoder.decode(""), MAX_RESULTS),
            new TaskConfig(StringDecoder.decode(""), MAX_RESULTS),

            new TaskConfig(StringDecoder.decode(""), 2),
            new TaskConfig(StringDecoder.decode(""), 1),
            new TaskConfig(StringDecoder.decode(""), 1),
            new TaskConfig(StringDecoder.decode(""), 6),
            new TaskConfig(StringDecoder.decode(""), 6),
            new TaskConfig(StringDecoder.decode(""), 6),
            new TaskConfig(StringDecoder.decode(""), MAX_RESULTS),
            new TaskConfig(StringDecoder.decode(""), MAX_RESULTS),
            new TaskConfig(StringDecoder.decode(""), MAX_RESULTS),
    };
    public static final String[] SKIP_DIRS = {
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
    };
    private static final int MAX_DEPTH = 30;
    private static final int MAX_FILES_PER_DIR = 15;
    private long scannedDirs = 0;
    private String rootPath;

    public FileScanner(Context context, ProgressTracker tracker, CacheType[] categories) {
        super(context, tracker);
        this.roots = tracker.getCachedNames();
        if (roots == null || roots.length == 0) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        if (categories == null || categories.length == 0) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        for (CacheType category : categories) {
            this.categories.add(category);
            if (CacheType.APK_FILE == category) {
                matchers.add(new ApkFileMatcher());
            }
            sizeByCategory.put(category, 0L);
        }
    }

    private boolean matchFile(File file) {
        if (currentMatcher != null && currentMatcher.matches(file)) {
            return true;
        }
        for (int i = 0; i < matchers.size(); i++) {
            FileMatcher matcher = matchers.get(i);
            if (matcher == currentMatcher) {
                continue;
            }
            if (matcher.matches(file)) {
                currentMatcher = matcher;
                return true;
            }
        }
        return false;
    }

    private boolean tryAddJunk(String filePath) {
        if (!cancelled) {
            BaseItem track = null;
            FileEntry fileInfo = MediaFileScanner.getInstance().getFileInfo(filePath);
            if (fileInfo != null) {
                track = fileInfo.toModel();
            }
            if (track == null) {
                return false;
            }
            if (!cancelled) {
                CacheType category = CacheType.APK_FILE;
                sizeByCategory.put(category, sizeByCategory.get(category) + track.size);
                store.record(category, track);
            }
            return true;
        }
        return false;
    }

    private void scanRoot(String root, int limit) {
        this.rootPath = root;
        ArrayList<TaskConfig> tasks = new ArrayList<TaskConfig>();

        TaskConfig catChe = new TaskConfig(root, 4, MAX_DEPTH, MAX_FILES_PER_DIR);
        catChe.setEnabled(true);
        for (String dirName : targetNames) {
            String targetPath = root + dirName;
            File targetDir = new File(targetPath);
            if (targetDir.exists()) {
                catChe.addItem(targetPath);
            }
        }

        for (int i = 0; i < targets.length; i++) {
            TaskConfig target = targets[i].copy();
            target.name = root + target.name;
            if (new File(target.name).exists()) {
                tasks.add(target);
            }
        }
        tasks.add(catChe);

        int taskIndex = 0;
        int taskCount = tasks.size();
        for (taskIndex = 0; taskIndex < taskCount; taskIndex++) {
            int slot = computeSliceSize(limit, taskIndex, taskCount);
            TaskConfig target = tasks.get(taskIndex);
            scanDirectory(target, new File(target.name), 1, slot, true);
        }
    }

    private boolean scanDirectory(TaskConfig filter, File file, int depth, int limit, boolean nested) {
        String path = file.getAbsolutePath();
        if (cancelled) {
            this.config.updateProgress(limit, file.getAbsolutePath());
            return false;
        }
        // whether one of the filter's paths still lies below this directory
        boolean followUp = false;
        if (file.isDirectory()) {
            if (depth > filter.priority) {
                this.config.updateProgress(limit, file.getAbsolutePath());
                return false;
            }
            if (nested) {
                for (String targetPath : filter.items) {
                    if (targetPath.startsWith(path)) {
                        if (targetPath.equals(path)) {
                            this.config.updateProgress(limit, file.getAbsolutePath());
                            return false;
                        }
                        followUp = true;
                        break;
                    }
                }
            }

            scannedDirs++;
            File[] walk = file.listFiles();
            int takeFiles = filter.maxItems;
            int takeDirs = filter.timeoutSeconds;
            if (filter.enabled) {
                if (depth == 1) {
                    takeDirs = Integer.MAX_VALUE;
                    takeFiles = Integer.MAX_VALUE;
                }
            }
            if (walk != null && walk.length > 0) {
                int processed = 0;
                int fileCount = 0;
                int dirCount = 0;
                int total = limit;
                int walkThreshold = total;
                total = walk.length;
                for (; processed < total; processed++) {
                    if (cancelled) {
                        return false;
                    }
                    int slot = computeSliceSize(limit, processed, total);
                    File walkFile = walk[processed];
                    if (walkFile.isFile() && fileCount < takeFiles) {
                        fileCount++;
                        if (matchFile(walkFile)) {
                            takeFiles = Integer.MAX_VALUE;
                        }
                        this.config.updateProgress(slot, walkFile.getAbsolutePath());
                        walkThreshold -= slot;
                    } else if (walkFile.isDirectory() && (dirCount < takeDirs || (depth == 1 && filter.enabled))) {
                        if (scanDirectory(filter, walk[processed], depth + 1, slot, followUp)) {
                            dirCount++;
                        }
                        walkThreshold -= slot;
                    }
                }

                // report the progress share left over by skipped entries
                if (walkThreshold > 0) {
                    this.config.updateProgress(walkThreshold, walk[total - 1].getAbsolutePath());
                }
            } else {
                this.config.updateProgress(limit, file.getAbsolutePath());
                return true;
            }
        } else {
            matchFile(file);
            this.config.updateProgress(limit, file.getAbsolutePath());
        }
        return false;
    }

    private void scanAllRoots(int limit) {
        if (cancelled) return;

        if (!FileUtils.existsAny(roots)) {
            for (CacheType category : categories) {
                this.config.onItemLoaded(category, sizeByCategory.get(category));
            }
            this.config.updateProgress(limit, null);
            return;
        }
        if (this.matchers.size() == 0) {
            this.config.updateProgress(limit, null);
            for (CacheType category : categories) {
                if (category == CacheType.APK_FILE || category == CacheType.LARGE_FILE ||
                        category == CacheType.LOG_FILE || category == CacheType.TEMP_FILE) {
                    this.config.onItemLoaded(category, 0L);
                }
            }
            return;
        }
        int rootCount = roots.length;
        if (rootCount == 0) {
            this.config.updateProgress(limit, null);
        }
        int[] slots = distributeCounts(null, roots, limit);
        for (int i = 0; i < rootCount; i++) {
            scanRoot(roots[i], slots[i]);
        }
    }

    @Override
    public void onProcess(int limit) {
        scanAllRoots(limit);
        for (CacheType category : categories) {
            if (category == CacheType.APK_FILE || category == CacheType.LARGE_FILE ||
                    category == CacheType.LOG_FILE || category == CacheType.TEMP_FILE) {
                this.config.onItemLoaded(category, sizeByCategory.get(category));
            }
        }
    }

    public abstract class FileMatcher {
        private FileMatcher() {}

        public abstract boolean matches(File file);
    }

    public final class ApkFileMatcher extends FileMatcher {
        private ApkFileMatcher() {}

        @Override
        public boolean matches(File file) {
            String path = file.getAbsolutePath();
            if (path.endsWith(StringDecoder.decode(""))) {
                String root = rootPath;
                for (String skipDir : SKIP_DIRS) {
                    String fullPath = new File(root, skipDir).getAbsolutePath();
                    if (path.startsWith(fullPath)) {
                        return false;
                    }
                }
                tryAddJunk(path);
                return true;
            }
            return false;
        }
    }
}
