package app.booster.core;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

/** Root folders of the config SDK's files: app-private, or external when a config allows it. */
public class StorageDirs {
    private static File internalRoot;
    private static File externalRoot;

    /**
     * Both roots sit under SdkFacade.keyPath. Without external storage, the external root falls
     * back to the internal one.
     */
    public static synchronized void init() {
        Context context = SdkFacade.getContext();
        internalRoot = new File(context.getFilesDir(), SdkFacade.keyPath);
        File external = context.getExternalFilesDir(null);
        externalRoot = external != null ? new File(external, SdkFacade.keyPath) : internalRoot;
    }

    public static File getRootDir(boolean external, String sub) {
        // Initialised lazily on first use.
        if (internalRoot == null) {
            init();
        }
        File root = external ? externalRoot : internalRoot;
        // An empty or null sub gives the root itself.
        return TextUtils.isEmpty(sub) ? root : new File(root, sub);
    }

    public static File getSubDir(boolean external, String name) {
        File dir = getRootDir(external, name);
        // Unlike getRootDir, this makes sure the directory exists.
        CacheDirs.ensureDir(dir);
        return dir;
    }
}
