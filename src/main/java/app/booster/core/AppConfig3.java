package app.booster.core;

import com.app.booster.app.BoostApplication;

/** Names derived from the application id: the package, the package boosting must spare, the action prefix. */
public class AppConfig3 {
    /**
     * This is read once when the class loads, so the application instance must already exist by
     * then. For a package "x.y", the action is "x.y.PACKAGE_EVENT".
     */
    public static final String PACKAGE_NAME = BoostApplication.getInstance().getPackageName();
    public static final String PROTECTED_PACKAGE = PACKAGE_NAME;
    public static final String actionPrefix = PACKAGE_NAME + ".";
    public static final String ACTION_PACKAGE_EVENT = actionPrefix + "PACKAGE_EVENT";
}
