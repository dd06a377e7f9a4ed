package app.booster.core;

import android.graphics.drawable.Drawable;

/** One installed app as the app lists show it. */
public class AppInfo2 {
    public String packageName;
    public String label;
    public Drawable icon;
    public long installTime;
    public long size;
}
