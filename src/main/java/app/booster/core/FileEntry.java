/*
 * Holds one scanned file record and turns it into an ApkInfo for display. toModel returns null
 * unless path names an existing regular file. It copies the fields across with type APK_FILE, then
 * asks AppRegistry about the package named by hash; a hit overrides flags to 4 and marks the model
 * installed and launchable.
 */
package app.booster.core;

import android.graphics.drawable.Drawable;

import com.app.booster.app.BoostApplication;

import java.io.File;
import java.lang.ref.SoftReference;

public class FileEntry {
    public String path;

    public String name;
    public int kind;
    public String hash;
    public String folder;
    public long added;

    public int state;
    public long size;

    private SoftReference<Drawable> thumbnail;

    public ApkInfo toModel() {
        if (path == null) {
            return null;
        }
        File file = new File(path);
        if (file.exists() && file.isFile()) {
            final ApkInfo model = new ApkInfo();
            model.sourcePath = path;
            model.isSystem = false;
            model.flags = state;
            model.status = kind;
            model.path = path;
            model.size = size;
            model.timestamp = added;
            model.type = CacheType.APK_FILE;
            model.folderName = folder;
            model.packageName = hash;

            model.isInstalled = false;
            model.isLaunchable = false;
            // hash is used as the package name. Without it no registry lookup can happen, so the
            // model keeps state as its flags and stays marked not installed.
            if (model.packageName == null) return model;

            AppRegistry db = AppRegistry.getInstance(BoostApplication.getInstance());
            AppEntry pkgInfo = db.getPackage(hash);
            if (pkgInfo != null) {
                model.flags = 4;
                model.isInstalled = true;
                model.isLaunchable = true;
            }

            return model;
        }
        return null;
    }
}
