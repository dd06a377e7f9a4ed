package app.booster.core;

import android.content.pm.ApplicationInfo;

public class AppEntry3 {
    public String appName;
    public ApplicationInfo applicationInfo;
    public String packagePath;
    public int junkSize;
    public int dirCount;
    public int fileCount;
}
