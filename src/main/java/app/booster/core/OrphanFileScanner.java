package app.booster.core;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class OrphanFileScanner {
    private final Context context;
    private final String key;
    private final String name;
    private String[] directories;

    public OrphanFileScanner(Context context, String name, String[] dirs) {
        this.context = context;
        this.name = name;
        this.key = HashUtils.md5(name);
        this.directories = dirs;
    }

    public List<AppInfo3> findOrphans() {
        List<TrashRecord> trashRecords = AppCacheDatabase.getInstance().queryEntriesByKey(this.key);
        if (trashRecords == null || trashRecords.isEmpty()) {
            return null;
        }
        String displayName = trashRecords.get(0).title;
        List<AppInfo3> results = new ArrayList<>();
        if (this.directories == null || this.directories.length == 0) {
            return null;
        }
        for (TrashRecord record : trashRecords) {
            String[] directories = this.directories;
            for (String dir : directories) {
                File orphanFile = new File(dir, record.description);
                if (orphanFile.exists()) {
                    AppInfo3 info = new AppInfo3();
                    info.type = CacheType.UNINSTALLED_APP;
                    info.title = displayName;
                    info.path = orphanFile.getAbsolutePath();
                    info.size = record.size;
                    results.add(info);
                }
            }
        }
        return results;
    }
}
