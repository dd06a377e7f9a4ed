package app.booster.core;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "clean_cache")
public class CleanCacheEntry {
    @PrimaryKey(autoGenerate = true)
    public int cacheId;

    @ColumnInfo(name = "app_name")
    private String appName;

    @ColumnInfo(name = "pkg_name")
    private String packageName;

    @ColumnInfo(name = "cache_name")
    private String cacheName;

    @ColumnInfo(name = "path")
    private String path;

    public String getAppName() {
        return appName;
    }

    public String getCacheName() {
        return cacheName;
    }

    public int getCacheId() {
        return cacheId;
    }

    public String getPath() {
        return path;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setCacheName(String cacheName) {
        this.cacheName = cacheName;
    }

    public void setCacheId(int cacheId) {
        this.cacheId = cacheId;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
