package app.booster.core;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.provider.MediaStore;

import com.app.booster.app.BoostApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Set;

public class MediaFileScanner {

    private static MediaFileScanner instance = null;

    private HashMap<String, FileEntry> fileInfoMap = new HashMap<String, FileEntry>();

    private String[] scanDirs = null;

    private static final String DEFAULT_CACHE_KEY = StringDecoder.decode("");
    private static Object lock = new Object();

    private MediaFileScanner() {
        this.scanDirs = FileUtils.getStorageDirs(BoostApplication.getInstance());
    }

    public static MediaFileScanner getInstance() {
        synchronized (lock) {
            if (instance == null) {
                instance = new MediaFileScanner();
            }
        }

        return instance;
    }

    private FileEntry buildFileInfo(String filePath) {
        if (filePath == null) {
            return null;
        }

        File file = new File(filePath);
        if (!file.exists() || !file.isFile()) {
            return null;
        }

        FileEntry fileInfo = new FileEntry();
        fileInfo.path = filePath;
        fileInfo.added = file.lastModified();
        fileInfo.size = file.length();

        PackageUtils2.PackageDetails apk = PackageUtils2.getArchiveDetails(BoostApplication.getInstance(), filePath);
        if (apk == null) {
            fileInfo.state = 1;
        } else {
            fileInfo.hash = apk.packageName;
            fileInfo.folder = apk.label;
            fileInfo.kind = apk.versionCode;
            fileInfo.name = apk.versionName;
        }
        return fileInfo;
    }

    private void cacheFileInfo(FileEntry fileInfo) {
        if (fileInfo != null && fileInfo.path != null) {
            fileInfoMap.put(fileInfo.path, fileInfo);
        }
    }

    private ArrayList<String> filterFiles(String folder, String name) {
        ArrayList<String> result = new ArrayList<String>();

        Collection<FileEntry> values = fileInfoMap.values();
        if (values != null && !values.isEmpty()) {
            for (FileEntry value : values) {
                if (folder.equals(value.hash) && name.equals(value.name) && new File(value.path).exists()) {
                    result.add(value.path);
                }
            }
        }

        return result;
    }

    private void refreshIndex() {
        System.currentTimeMillis();

        ArrayList<String> paths = queryMediaFiles();
        if (paths == null || paths.isEmpty()) {
            return;
        }

        // 只为新的文件和更新文件建立信息
        for (String filePath : paths) {
            FileEntry fileInfo = fileInfoMap.get(filePath);
            if (fileInfo == null) {
                fileInfo = buildFileInfo(filePath);
                if (fileInfo != null) {
                    cacheFileInfo(fileInfo);
                }
            } else {
                File file = new File(filePath);
                if (fileInfo.size != file.length()) {
                    fileInfo = buildFileInfo(filePath);
                    if (fileInfo != null) {
                        cacheFileInfo(fileInfo);
                    } else {
                        fileInfoMap.remove(filePath);
                    }
                }
            }
        }

        // 清除旧的已删除的文件
        Set<String> keys = fileInfoMap.keySet();
        ArrayList<String> deletedFiles = new ArrayList<String>();
        for (String key : keys) {
            if (!paths.contains(key)) {
                File file = new File(key);
                if (!file.exists()) {
                    deletedFiles.add(key);
                } else {
                    FileEntry oldFileInfo = fileInfoMap.get(key);
                    if (oldFileInfo.size != file.length()) {
                        FileEntry fileInfo = buildFileInfo(key);
                        if (fileInfo != null) {
                            cacheFileInfo(fileInfo);
                        } else {
                            deletedFiles.add(key);
                        }
                    }
                }
            }
        }

        if (!deletedFiles.isEmpty()) {
            for (String key : deletedFiles) {
                fileInfoMap.remove(key);
            }
        }
    }

    @SuppressLint("NewApi")
    private ArrayList<String> queryMediaFiles() {
        ArrayList<String> filePaths = new ArrayList<String>();

        Cursor cursor = null;
        try {
            cursor = BoostApplication.getInstance()
                    .getContentResolver()
                    .query(MediaStore.Files.getContentUri(StringDecoder.decode("")), new String[]{
                           StringDecoder.decode("")
                            }, StringDecoder.decode(""),
                            new String[]{StringDecoder.decode("")}, null);

            if (cursor == null || cursor.getCount() == 0) {
                return filePaths;
            }

            while (cursor.moveToNext()) {
                String path = cursor.getString(0);

                File file = new File(path);
                if (!file.exists()) {
                    continue;
                }

                boolean filter = false;
                for (String scanDir : scanDirs) {
                    for (String dir : JunkScanner.EXCLUDED_DIRS) {
                        String dirPath = new File(scanDir, dir).getAbsolutePath();
                        if (path.startsWith(dirPath)) {
                            filter = true;
                        }

                        if (filter) {
                            break;
                        }
                    }

                    if (filter) {
                        break;
                    }
                }

                if (!filter) {
                    filePaths.add(path);
                }

            }
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return filePaths;
    }

    private ArrayList<String> scanStorage() {
        ArrayList<String> filePaths = new ArrayList<String>();
        String[] extensions={StringDecoder.decode("")};
        for(String path:scanDirs){
            File TarGetDir = new File(path);
            if(TarGetDir.exists()){
                filePaths.addAll(FileUtils.listFilesByExtension(TarGetDir,0,20,extensions,false));
            }
        }

        return filePaths;
    }

    public FileEntry getFileInfo(String filePath) {
        if (filePath == null) {
            return null;
        }

        File file = new File(filePath);
        // 若该文件不存在，则返回
        if (!file.exists() || !file.isFile()) {
            return null;
        }

        FileEntry fileInfo = fileInfoMap.get(filePath);// 判断是否该文件是否之前已经刷新过
        if (fileInfo != null && fileInfo.size == file.length()) {
            return fileInfo;
        }

        // 若该文件在缓存中不存在或者被修改过，则需要刷新该文件的信息，并缓存。
        fileInfo = buildFileInfo(filePath);
        if (fileInfo != null) {
            cacheFileInfo(fileInfo);
        }

        return fileInfo;
    }

    public ArrayList<String> findFiles(String folder, String name) {
        if (folder == null || name == null) {
            return null;
        }

        ArrayList<String> filePaths = filterFiles(folder, name);
        if (!filePaths.isEmpty()) {
            return filePaths;
        }

        // 先缓存一次所有文件信息
        refreshIndex();
        return filterFiles(folder, name);
    }

}
