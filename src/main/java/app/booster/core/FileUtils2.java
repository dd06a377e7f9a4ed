package app.booster.core;

import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileUtils2 {
    private static final String tag = "";
    public static void collectFiles(List<String> fileList, String collectRoot, String collectExtension) {
        File file = new File(collectRoot);
        if (file.isDirectory()) {
            File[] fileChildren = file.listFiles();
            if (fileChildren != null && fileChildren.length > 0) {
                for (File f : fileChildren) {
                    collectFiles(fileList, f.getPath(), collectExtension);
                }
            }
        } else {
            String filePath = file.getPath();
            String extension = filePath.substring(filePath.length()-collectExtension.length());
            if (extension.equals(collectExtension)) {
                fileList.add(file.getPath());
            }
        }
    }

    public static long lastModified2(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return 0L;
        }
        File file = new File(filePath);
        return file.lastModified();
    }

    public static List<String> collectFilesFromRoots(String[] roots) {
        ArrayList<String> audioList = new ArrayList<>();
        for (String root :
                roots) {
            collectFiles(audioList,root,StringDecoder.a(""));
        }
        return audioList;
    }
}
