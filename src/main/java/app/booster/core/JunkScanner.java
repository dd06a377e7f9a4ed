package app.booster.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.app.booster.app.BoostApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JunkScanner extends BaseTask {

    private static final int SCAN_PHASE_END = 1000003;

    private static final int SCAN_PHASE_MAX = 1000003;

    /**
     * 根目录层级
     **/
    private static final int ROOT_DEPTH = 1;

    /**
     * 大文件体积阈值
     **/
    public static final long LARGE_FILE_SIZE = 10 * 1024 * 1024;

    public static final int PHASE_SPLIT = 1000000;

    public static final String APK_SELECTION = StringDecoder.a("");

    public static final String FILES_VOLUME = StringDecoder.a("");

    private static final String[] EXCLUDED_FOLDERS = {
            StringDecoder.a(""),
            StringDecoder.a(""),
            StringDecoder.a(""),
            StringDecoder.a(""),
            StringDecoder.a(""),
            StringDecoder.a(""),
            StringDecoder.a(""),
            StringDecoder.a(""),
            StringDecoder.a(""),
            StringDecoder.a(""),
            StringDecoder.a("")
    };

    private static final String EXTERNAL_DIR_NAME = StringDecoder.a("");

    private static final String[] THUMBNAIL_DIR_NAMES = {
            StringDecoder.a(""),
            StringDecoder.a(""),
            StringDecoder.a(""),
            StringDecoder.a(""),
            StringDecoder.a(""),
    };

    public static final String[] EXCLUDED_DIRS = {
            StringDecoder.a(""),
            StringDecoder.a(""),
            StringDecoder.a(""),
            StringDecoder.a(""),
            StringDecoder.a("")
    };

    private static final String[] EXTRA_DIR_NAMES = {
            StringDecoder.a(""),
            StringDecoder.a(""),
    };


    private static final String[] TEMP_PREFIXES = {
            StringDecoder.a("")
    };

    /**
     * 当前层级
     **/
    private int depth;

    private final ArrayList<CacheType> pendingTypes = new ArrayList<>();

    private final Map<CacheType, Long> sizeByType = new HashMap<>();

    /**
     * 缩略图类型
     **/
    private CacheType thumbnailType = null;

    /**
     * 目录规则（第一层空文件夹）
     **/
    private FileRule rootRule;

    private final String[] junkNames;

    private final String[] scanRoots;

    private String currentPath;
    private final FileRule ruleChain;

    private final String externalRootLower;

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param config  配置参数
     * @param type    扫描类型
     */
    public JunkScanner(Context context, ProgressTracker config, CacheType type) {
        super(context, config);
        junkNames = new String[]{
                StringDecoder.a(""),
                StringDecoder.a(""),
                StringDecoder.a(""),
                StringDecoder.a(""),
                StringDecoder.a(""),
                StringDecoder.a(""),
                StringDecoder.a(""),
                StringDecoder.a(""),
                StringDecoder.a(""),
                StringDecoder.a(""),
                StringDecoder.a(""),
                StringDecoder.a("")
        };
        scanRoots = config.getCachedNames();
        if (scanRoots == null || scanRoots.length == 0) {
            throw new IllegalArgumentException(StringDecoder.a(""));
        }
        List<FileRule> rules = new ArrayList<>();
        sizeByType.put(type, 0L);
        pendingTypes.add(type);
        FileRule baseRule = null;
        if (type == CacheType.EMPTY_FOLDER) {
            rootRule = new EmptyFolderRule();
        } else if (type == CacheType.THUMBNAIL) {
            thumbnailType = type;
            pendingTypes.remove(type);
        } else if (type == CacheType.APK_FILE) {
            rules.add(new ApkFileRule());
        } else if (type == CacheType.TEMP_FILE) {
            rules.add(new TempFileRule());
        } else if (type == CacheType.LOG_FILE) {
            rules.add(new LogFileRule());
        } else if (type == CacheType.LARGE_FILE) {
            baseRule = new LargeFileRule();
        }
        FileRule tmpRule = null;
        if (!rules.isEmpty()) {
            tmpRule = rules.get(0);
            for (int i = 1; i < rules.size(); i++) {
                tmpRule.addChild(rules.get(i));
            }
        }
        if (baseRule != null) {
            if (tmpRule != null) {
                tmpRule.setParent(baseRule);
                baseRule = tmpRule;
            }
        } else {
            baseRule = tmpRule;
        }
        ruleChain = baseRule;
        if (StringDecoder.a("").equals(Environment.getExternalStorageState())) {
            externalRootLower = (Environment.getExternalStorageDirectory().getAbsolutePath() + StringDecoder.a("")).toLowerCase();
        } else {
            externalRootLower = null;
        }
    }

    @SuppressLint("NewApi")
    private void scanApkFiles(int totalCount) {
        Cursor cursor = null;
        try {
            Uri uri = MediaStore.Files.getContentUri(FILES_VOLUME);
            String[] projection = new String[]{
                    StringDecoder.a(""),
            };
            String selection = APK_SELECTION;
            String[] selectionArgs = new String[]{
                    StringDecoder.a("")
            };
            cursor = BoostApplication.getInstance().getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor == null) {
                return;
            }
            int completeCount = cursor.getCount();
            if (completeCount == 0) {
                config.updateProgress(totalCount, null);
                return;
            }
            int indexCount = 0;
            while (cursor.moveToNext()) {
                if (cancelled) {
                    return;
                }
                final String path = cursor.getString(0);
                int process = computeSliceSize(totalCount, indexCount, completeCount);
                indexCount++;
                config.updateProgress(process, path);
                File file = new File(path);
                if (!file.exists()) {
                    continue;
                }
                boolean inExcludedArea = false;
                for (String root : scanRoots) {
                    for (String excluded : EXCLUDED_DIRS) {
                        if (path.startsWith(new File(root, excluded).getAbsolutePath())) {
                            inExcludedArea = true;
                            break;
                        }
                    }
                    if (inExcludedArea) {
                        break;
                    }
                }
                if (inExcludedArea) {
                    continue;
                }
                buildApkItem(file, path);
            }
        } catch (Exception ignored) {

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * 空文件夹扫描
     *
     * @param totalCount 总进度
     */
    @SuppressLint("NewApi")
    private void scanEmptyFolders(int totalCount) {
        Cursor cursor = null;
        try {
            Uri uri = MediaStore.Files.getContentUri(FILES_VOLUME);
            String[] projection = new String[]{StringDecoder.a("")};
            String selection = StringDecoder.a("");
            String[] selectionArgs = new String[]{Integer.toString(12289)};
            cursor = BoostApplication.getInstance().getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor == null) {
                return;
            }
            int completeCount = cursor.getCount();
            if (completeCount == 0) {
                config.updateProgress(totalCount, null);
                return;
            }
            int indexCount = 0;
            while (cursor.moveToNext()) {
                if (cancelled) {
                    return;
                }
                final String path = cursor.getString(0);
                File file = new File(path);
                if (file.exists()) {
                    String[] list = file.list();
                    if (list == null || list.length == 0) {
                        boolean inExcludedArea = false;
                        for (String root : scanRoots) {
                            for (String excluded : EXCLUDED_FOLDERS) {
                                if (path.equals(new File(root, excluded).getAbsolutePath())) {
                                    inExcludedArea = true;
                                    break;
                                }
                            }
                            if (inExcludedArea) {
                                break;
                            }
                        }
                        if (!inExcludedArea) {
                            buildEmptyFolderItem(path, file.length());
                        }
                    }
                }
                int process = computeSliceSize(totalCount, indexCount, completeCount);
                indexCount++;
                config.updateProgress(process, path);
            }
        } catch (Exception ignored) {

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * 大垃圾文件扫描
     *
     * @param totalCount 总进度
     */
    @SuppressLint("NewApi")
    private void scanLargeFiles(int totalCount) {
        Cursor cursor = null;
        try {
            Uri uri = MediaStore.Files.getContentUri(FILES_VOLUME);
            String[] projection = new String[]{
                    StringDecoder.a(""),
                    StringDecoder.a(""),
                    StringDecoder.a(""),

            };
            String selection = StringDecoder.a("");
            cursor = BoostApplication.getInstance().getContentResolver().query(uri, projection, selection, null, null);
            if (cursor == null) {
                return;
            }
            int completeCount = cursor.getCount();
            if (completeCount == 0) {
                config.updateProgress(totalCount, null);
                return;
            }
            int indexCount = 0;
            while (cursor.moveToNext()) {
                if (cancelled) {
                    return;
                }
                final String path = cursor.getString(0);
                final long size = cursor.getLong(1);
                final long time = cursor.getLong(2);
                File file = new File(path);
                if (new File(path).exists()) {
                    buildLargeItem(file, path, size, time);
                }
                int process = computeSliceSize(totalCount, indexCount, completeCount);
                indexCount++;
                config.updateProgress(process, path);
            }
        } catch (Exception ignored) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * 日志文件扫描
     *
     * @param totalCount 总进度
     */
    @SuppressLint("NewApi")
    private void scanLogFiles(int totalCount) {
        Cursor cursor = null;
        try {
            Uri uri = MediaStore.Files.getContentUri(FILES_VOLUME);
            String[] projection = new String[]{
                    StringDecoder.a(""),
                    StringDecoder.a(""),
            };
            String selection = APK_SELECTION;
            String[] selectionArgs = new String[]{StringDecoder.a("")};
            cursor = BoostApplication.getInstance().getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor == null) {
                return;
            }
            int completeCount = cursor.getCount();
            if (completeCount == 0) {
                config.updateProgress(totalCount, null);
                return;
            }
            int indexCount = 0;
            while (cursor.moveToNext()) {
                if (cancelled) {
                    return;
                }
                final String path = cursor.getString(0);
                final long size = cursor.getLong(1);
                if (new File(path).exists()) {
                    buildLogItem(path, size);
                }
                int process = computeSliceSize(totalCount, indexCount, completeCount);
                indexCount++;
                config.updateProgress(process, path);
            }
        } catch (Exception ignored) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * 缓存文件扫描
     *
     * @param totalCount 总进度
     */
    private boolean scanByType(int totalCount) {
        if (cancelled) {
            return true;
        }
        final int typeCount = pendingTypes.size();
        for (int indexCount = 0; indexCount < typeCount; indexCount++) {
            int count = computeSliceSize(totalCount, indexCount, typeCount);
            CacheType cacheType = pendingTypes.get(indexCount);
            if (cacheType == CacheType.EMPTY_FOLDER) {
                scanEmptyFolders(count);
            } else if (cacheType == CacheType.APK_FILE) {
                scanApkFiles(count);
            } else if (cacheType == CacheType.TEMP_FILE) {
                scanTempFiles(count);
            } else if (cacheType == CacheType.LOG_FILE) {
                scanLogFiles(count);
            } else if (cacheType == CacheType.LARGE_FILE) {
                scanLargeFiles(count);
            } else {
                config.updateProgress(count, null);
            }
            config.onItemLoaded(cacheType, sizeByType.get(cacheType));
        }
        return true;
    }

    @SuppressLint("NewApi")
    private void scanTempFiles(int totalCount) {
        Cursor cursor = null;
        try {
            Uri uri = MediaStore.Files.getContentUri(FILES_VOLUME);
            String[] projection = new String[]{
                    StringDecoder.a(""),
                    StringDecoder.a(""),
            };
            String selection = StringDecoder.a("");
            cursor = BoostApplication.getInstance().getContentResolver().query(uri, projection, selection, null, null);

            if (cursor == null) {
                return;
            }
            int completeCount = cursor.getCount();
            if (completeCount == 0) {
                config.updateProgress(totalCount, null);
                return;
            }
            int indexCount = 0;
            while (cursor.moveToNext()) {
                if (cancelled) {
                    return;
                }
                final String path = cursor.getString(0);
                final long size = cursor.getLong(1);
                File file = new File(path);
                if (file.exists() && file.isFile()) {
                    boolean inExcludedArea = false;
                    for (String root : scanRoots) {
                        for (String excluded : TEMP_PREFIXES) {
                            if (path.startsWith(new File(root, excluded).getAbsolutePath())) {
                                inExcludedArea = true;
                                break;
                            }
                        }
                        if (inExcludedArea) {
                            break;
                        }
                    }
                    if (!inExcludedArea) {
                        buildTempItem(path, size);
                    }
                }
                int process = computeSliceSize(totalCount, indexCount, completeCount);
                indexCount++;
                config.updateProgress(process, path);
            }
        } catch (Exception ignored) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private void scanFileSystem(int totalCount) {
        if (cancelled) {
            return;
        }

        final String[] rootDirs = scanRoots;
        if (!FileUtils.hasAvailableDir(rootDirs)) {
            config.updateProgress(totalCount, null);
            for (CacheType type : pendingTypes) {
                config.onItemLoaded(type, sizeByType.get(type));
            }
            return;
        }

        // 没有任何匹配规则
        if (ruleChain == null && rootRule == null) {
            reportPath(null, totalCount);
            for (CacheType type : pendingTypes) {
                config.onItemLoaded(type, 0);
            }
            return;
        }
        final int rootCount = rootDirs.length;
        if (rootDirs.length == 0) {
            config.updateProgress(totalCount, null);
        }
        // 给每个根目录切分进度
        int[] slice = distributeCounts(null, rootDirs, totalCount);
        int count = 0;
        for (int rootIndex = 0; rootIndex < rootCount; rootIndex++) {
            currentPath = rootDirs[rootIndex];
            File root = new File(currentPath);
            if (slice != null) {
                count = slice[rootIndex];
            }
            String[] rootChildren = root.list();
            if (rootChildren == null || rootChildren.length == 0) {
                config.updateProgress(count, null);
                if (rootIndex == rootCount - 1) {
                    for (CacheType type : pendingTypes) {
                        config.onItemLoaded(type, sizeByType.get(type));
                    }
                }
                continue;
            }
            int count2 = 0;
            for (String path : rootChildren) {
                if (cancelled) {
                    return;
                }
                File file = new File(currentPath, path);
                int process = computeSliceSize(count, count2, rootChildren.length);
                count2++;
                scanPath(file, ROOT_DEPTH, process, currentPath);
            }

            if (rootIndex == rootCount - 1) {
                for (CacheType type : pendingTypes) {
                    config.onItemLoaded(type, sizeByType.get(type));
                }
            }
        }
    }

    @SuppressLint("NewApi")
    private void scanThumbnails() {
        ArrayList<String> excludedRoots = new ArrayList<>();
        for (String root : scanRoots) {
            for (String thumbnailDirName : THUMBNAIL_DIR_NAMES) {
                File folder = new File(root, thumbnailDirName);
                if (folder.exists() && folder.isDirectory()) {
                    addThumbnailItem(folder);
                    excludedRoots.add(folder.getAbsolutePath());
                }
            }
        }
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File extra = new File(dcim, StringDecoder.a(""));
        if (extra.exists() && extra.isDirectory()) {
            if (!excludedRoots.contains(extra.getAbsolutePath())) {
                addThumbnailItem(extra);
            }
        }
        config.onItemLoaded(thumbnailType, sizeByType.get(thumbnailType));
    }

    private boolean isExcluded(int phase, String path, String rootPath) {
        if (phase < PHASE_SPLIT) {
            return true;
        }
        if (externalRootLower != null && phase < SCAN_PHASE_MAX && path.toLowerCase().startsWith(externalRootLower)) {
            return true;
        }
        if (phase < SCAN_PHASE_MAX) {
            File dataFile = new File(rootPath, StringDecoder.a(""));
            return path.toLowerCase().startsWith(dataFile.getAbsolutePath());
        }
        return false;
    }

    public final class ApkFileRule extends FileRule {

        private ApkFileRule() {
        }

        @Override
        public BaseItem matches(File file) {
            String path = file.getAbsolutePath();
            if (path.endsWith(StringDecoder.a(""))) {
                for (String excluded : EXCLUDED_DIRS) {
                    if (path.startsWith(new File(getRootDir(JunkScanner.this), excluded).getAbsolutePath())) {
                        return null;
                    }
                }
                return buildApkItem(file, path);
            }
            return null;
        }
    }

    public final class LogFileRule extends FileRule {

        private LogFileRule() {
        }

        @Override
        public BaseItem matches(File file) {
            String path = file.getAbsolutePath();
            if (path.endsWith(StringDecoder.a("")) || path.endsWith(StringDecoder.a(""))) {
                return buildLogItem(path, file.length());
            }
            return null;
        }
    }

    public final class TempFileRule extends FileRule {

        private TempFileRule() {
        }

        @Override
        public BaseItem matches(File file) {
            for (String prefix : getTempPrefixes()) {
                if (file.getAbsolutePath().startsWith(new File(getRootDir(JunkScanner.this), prefix).getAbsolutePath())) {
                    return null;
                }
            }
            String name = file.getName();
            if (name.endsWith(StringDecoder.a("")) || StringDecoder.a("").equals(name)) {
                return buildTempItem(file.getAbsolutePath(), file.length());
            }
            return null;
        }
    }

    public final class EmptyFolderRule extends FileRule {

        private EmptyFolderRule() {
        }

        @Override
        public BaseItem matches(File file) {
            if (getDepth(JunkScanner.this) != ROOT_DEPTH) {
                return null;
            }
            String path = file.getAbsolutePath();
            String[] names = file.list();
            if (names == null || names.length == 0) {
                for (String folder : getExcludedFolders()) {
                    if (path.equals(new File(getRootDir(JunkScanner.this), folder).getAbsolutePath())) {
                        return null;
                    }
                }
                return buildEmptyFolderItem(path, file.length());
            }
            return null;
        }
    }

    public final class LargeFileRule extends FileRule {

        private LargeFileRule() {
        }

        @Override
        public BaseItem matches(File file) {
            long size = file.length();
            if (size >= LARGE_FILE_SIZE) {
                return buildLargeItem(file, file.getAbsolutePath(), size, -1);
            }
            return null;
        }
    }

    private void addThumbnailItem(File folder) {
        BaseItem item = new BaseItem();
        item.type = CacheType.THUMBNAIL;
        item.path = folder.getAbsolutePath();
        item.folder = true;
        item.selected = false;
        item.checked = false;
        long[] stat = FileUtils.getCountAndSize(folder, 20);
        item.count = (int) stat[0];
        item.size = stat[1];
        sizeByType.put(CacheType.THUMBNAIL, sizeByType.get(CacheType.THUMBNAIL) + item.size);
        if (!cancelled) {
            store.record(CacheType.THUMBNAIL, item);
        }
    }

    private BaseItem buildLargeItem(File file, String path, long size, long dateTaken) {
        BaseItem item1 = new BaseItem();
        item1.added = dateTaken;
        item1.type = CacheType.LARGE_FILE;
        item1.name = file.getName();
        item1.modified = file.lastModified();
        item1.mimeType = FileTypeUtils.getMimeType(item1.name);
        item1.path = path;
        item1.count = 1;
        item1.size = size;
        item1.selected = false;
        item1.checked = false;
        sizeByType.put(CacheType.LARGE_FILE, sizeByType.get(CacheType.LARGE_FILE) + item1.size);
        if (!cancelled) {
            store.record(CacheType.LARGE_FILE, item1);
        }
        return item1;
    }

    private BaseItem buildTempItem(String path, long size) {
        BaseItem item = new BaseItem();
        item.type = CacheType.TEMP_FILE;
        item.path = path;
        item.size = size;
        item.count = 1;
        sizeByType.put(CacheType.TEMP_FILE, sizeByType.get(CacheType.TEMP_FILE) + item.size);
        if (!cancelled) {
            store.record(CacheType.TEMP_FILE, item);
        }
        return item;
    }

    private BaseItem buildLogItem(String path, long size) {
        BaseItem item = new BaseItem();
        item.type = CacheType.LOG_FILE;
        item.path = path;
        item.count = 1;
        item.size = size;
        sizeByType.put(CacheType.LOG_FILE, sizeByType.get(CacheType.LOG_FILE) + item.size);
        if (!cancelled) {
            store.record(CacheType.LOG_FILE, item);
        }
        return item;
    }

    private BaseItem buildEmptyFolderItem(String path, long size) {
        BaseItem item = new BaseItem();
        item.type = CacheType.EMPTY_FOLDER;
        item.path = path;
        item.folder = true;
        item.size = size;
        item.count = 1;
        sizeByType.put(CacheType.EMPTY_FOLDER, sizeByType.get(CacheType.EMPTY_FOLDER) + item.size);
        if (!cancelled) {
            store.record(CacheType.EMPTY_FOLDER, item);
        }
        return item;
    }

    private BaseItem buildApkItem(File file, String path) {
        FileEntry info = MediaFileScanner.getInstance().getFileInfo(path);
        BaseItem item = info != null ? info.toModel() : null;
        if (item == null) {
            return null;
        }
        sizeByType.put(CacheType.APK_FILE, sizeByType.get(CacheType.APK_FILE) + item.size);
        if (!cancelled) {
            store.record(CacheType.APK_FILE, item);
        }
        return item;
    }

    private void scanInternal(int totalCount) {
        if (thumbnailType != null) {
            scanThumbnails();
        }
        if (!scanByType(totalCount)) {
            scanFileSystem(totalCount);
        }
    }

    private boolean hasJunkExtension(String path) {
        if (path == null) {
            return false;
        }
        String ext = FileNameUtils.getExtension(path);
        if (ext == null || ext.length() > 6 || ext.length() < 3) {
            return false;
        }
        ext = ext.toLowerCase();
        for (String junk : junkNames) {
            if (junk.equals(ext)) {
                return true;
            }
        }
        return false;
    }

    private void reportPath(File file, int countPerDir) {
        String path = file == null ? "" : file.getAbsolutePath();
        config.updateProgress(countPerDir, path);
    }

    private void scanPath(File file, int fileCount, int totalCount, String rootDir) {
        if (cancelled) {
            return;
        }
        // 更新目录层级
        this.depth = fileCount;
        if (file.isDirectory()) {
            if (rootRule != null) {
                rootRule.collect(file);
            }
            File[] files = file.listFiles();
            if (files == null || files.length <= 0) {
                reportPath(file, totalCount);
            } else {
                for (int i = 0, size = files.length; i < size; i++) {
                    int count = computeSliceSize(totalCount, i, size);
                    scanPath(files[i], fileCount + 1, count, rootDir);
                }
            }
        } else {
            if (ruleChain != null) {
                ruleChain.collect(file);
            }
            reportPath(file, totalCount);
        }
    }

    public abstract class FileRule {
        private FileRule parent;
        private List<FileRule> children;

        private FileRule() {
        }

        public final void addChild(FileRule rule) {
            if (children == null) {
                children = new ArrayList<FileRule>();
            }
            children.add(rule);
        }

        public abstract BaseItem matches(File file);

        public final List<BaseItem> collect(File file) {
            List<BaseItem> result = null;
            if (parent != null) {
                List<BaseItem> list = parent.collect(file);
                if (list != null) {
                    result = list;
                }
            }
            BaseItem item = matches(file);
            if (item != null) {
                if (result == null) {
                    result = new ArrayList<BaseItem>(1);
                }
                result.add(item);
                return result;
            }
            if (children != null) {
                for (FileRule rule : children) {
                    BaseItem child = rule.matches(file);
                    if (child != null) {
                        if (result == null) {
                            result = new ArrayList<BaseItem>(1);
                        }
                        result.add(child);
                        break;
                    }
                }
            }
            return result;
        }

        public final void setParent(FileRule parent) {
            this.parent = parent;
        }

    }

    public static String[] getExcludedFolders() {
        return EXCLUDED_FOLDERS;
    }

    public static String getRootDir(JunkScanner scanner) {
        return scanner.currentPath;
    }

    public static int getDepth(JunkScanner scanner) {
        return scanner.depth;
    }

    public static BaseItem buildLogItemFor(JunkScanner scanner, String path, long size) {
        return scanner.buildLogItem(path, size);
    }

    public static BaseItem buildLargeItemFor(JunkScanner scanner, File file, String path, long sz, long dateTaken) {
        return scanner.buildLargeItem(file, path, sz, dateTaken);
    }

    public static BaseItem buildTempItemFor(JunkScanner scanner, String path, long size) {
        return scanner.buildTempItem(path, size);
    }

    public static String[] getTempPrefixes() {
        return TEMP_PREFIXES;
    }

    public static BaseItem buildApkItemFor(JunkScanner scanner, File file, String path) {
        return scanner.buildApkItem(file, path);
    }

    public static BaseItem buildEmptyFolderItemFor(JunkScanner scanner, String path, long size) {
        return scanner.buildEmptyFolderItem(path, size);
    }

    @Override
    public void onProcess(int progress) {
        started = true;
        scanInternal(progress);
        started = false;
    }

    public interface FileVisitor {
        void onFile(File file);
    }
}
