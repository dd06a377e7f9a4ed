package app.booster.core;

/** A file left behind by an uninstalled app. */
public class AppInfo3 extends BaseItem {
    public String title;
}
