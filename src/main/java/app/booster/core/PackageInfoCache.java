package app.booster.core;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.app.booster.app.BoostApplication;

import java.lang.ref.WeakReference;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Cache application label and icon and install / uninstall event broadcast
 */
@TargetApi(Build.VERSION_CODES.FROYO)
public final class PackageInfoCache
{
    private static final boolean DEBUG = 0 != 0;

    /** No event occurred */
    public static final int EVENT_NONE = 0;
    /** New package added */
    public static final int EVENT_ADDED = 1;
    /** Package removed */
    public static final int EVENT_REMOVED = 2;
    /** Package changed */
    public static final int EVENT_UPDATED = 3;
    /** Changed package is an enterprise package */
    public static final int EVENT_ENABLED = 4;

    public interface PackageListener
    {
        /**
         * Package state change listener
         * @param event Event to distribute
         * @param name Involved package or null
         */
        public void onPackageEvent(int event, String name);
    }
    private static final String DEFAULT_KEY = StringDecoder.decode("");

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            final String action = intent.getAction();

            if(StringDecoder.decode("").equals(action)
            || StringDecoder.decode("").equals(action))
            {
                handlePackageUpdate(context, intent);
                return;
            }
            if(StringDecoder.decode("").equals(action))
            {
                syncVisiblePackages();
                return;
            }
            final String pkgName = URI.create(intent.getDataString()).getSchemeSpecificPart();
            boolean replacing = intent.getBooleanExtra(StringDecoder.decode(""), false);
            if(StringDecoder.decode("").equals(action) && !replacing)
                onPackageAdded(pkgName);
            else if(StringDecoder.decode("").equals(action) && !replacing)
                onPackageRemoved(pkgName);
            else if(StringDecoder.decode("").equals(action)
            || StringDecoder.decode("").equals(action))
            {
                onPackageChanged(pkgName);
            }
        }
    };

    /**
     * Update the visible state of the packages named in the intent
     */
    private void handlePackageUpdate(Context context, Intent intent)
    {
        final String[] packageNames = intent.getStringArrayExtra(StringDecoder.decode(""));
        if(packageNames == null || packageNames.length == 0) return;
        ensureLoaded();
        boolean available = StringDecoder.decode("").equals(intent.getAction());
        synchronized(lock)
        {
            for(String name : packageNames)
            {
                // If a package is not yet loaded, don't add it
                AppInfo4 entry = getPackageEntry(name);
                if(entry != null)
                {
                    entry.refresh();
                    if(available) visiblePackages.put(name, entry);
                    else visiblePackages.remove(name);
                }
            }
        }
        notifyListeners(PackageInfoCache.EVENT_NONE, packageNames.length == 1 ? packageNames[0] : null);
    }

    public static final class IconEntry
    {
        /** Package icon */
        public WeakReference<Drawable> iconRef;
        /** True if iconRef refers to a current icon */
        public boolean iconLoaded;
        /** Package label */
        public String label;

        private IconEntry()
        {
        }
    }

    private Context appContext;
    private PackageManager packageManager;
    private Object lock = new Object();
    private final HashMap<String, AppInfo4> packages = new HashMap<>();
    /** Only visible packages added */
    private final HashMap<String, AppInfo4> visiblePackages = new HashMap<>();
    private HashMap<String, IconEntry> iconCache = new HashMap<>();
    private String storagePath;
    private ArrayList<PackageListener> listeners = new ArrayList<>();

    /** Create package-info-cache instance, attach broadcast listener */
    private PackageInfoCache()
    {
        appContext = BoostApplication.getInstance();
        packageManager = appContext.getPackageManager();

        // Setup broadcast receiver
        {
            // Events not scoped
            IntentFilter filt = new IntentFilter();
            filt.addAction(StringDecoder.decode(""));
            filt.addAction(StringDecoder.decode(""));
            appContext.registerReceiver(receiver, filt);
        }
        {
            // Events scoped to a data scheme
            IntentFilter filt = new IntentFilter();
            filt.addAction(StringDecoder.decode(""));
            filt.addAction(StringDecoder.decode(""));
            filt.addAction(StringDecoder.decode(""));
            filt.addAction(StringDecoder.decode(""));
            filt.addDataScheme(StringDecoder.decode(""));
            appContext.registerReceiver(receiver, filt);
        }
    }

    private void reloadPackages()
    {
        // All packages including uninstalled ones, then the installed ones
        final List<PackageInfo> handheldInfoList = listInstalled(packageManager, PackageManager.GET_UNINSTALLED_PACKAGES | PackageManager.GET_DISABLED_COMPONENTS);
        final HashMap<String, AppInfo4> handheldMap = new HashMap<String, AppInfo4>();
        for(PackageInfo pi : handheldInfoList)
        {
            AppInfo4 ai = new AppInfo4(pi);
            handheldMap.put(ai.packageName, ai);
        }

        final List<PackageInfo> mountedPackageInfoList = listInstalled(packageManager, PackageManager.GET_DISABLED_COMPONENTS);
        final HashMap<String, AppInfo4> mountedPackageMap = new HashMap<String, AppInfo4>();

        for(PackageInfo pi : mountedPackageInfoList)
        {
            // Only grab the visible ones
            AppInfo4 ai = handheldMap.get(pi.packageName);
            if(ai != null) mountedPackageMap.put(pi.packageName, ai);
        }

        synchronized(lock)
        {
            packages.clear();
            packages.putAll(handheldMap);

            visiblePackages.clear();
            visiblePackages.putAll(mountedPackageMap);
        }
    }

    /**
     * Rebuild the visible packages from the installed packages
     */
    private void syncVisiblePackages()
    {
        final List<PackageInfo> pi = packageManager.getInstalledPackages(PackageManager.GET_DISABLED_COMPONENTS);
        synchronized(lock)
        {
            visiblePackages.clear();
            for(PackageInfo i : pi)
            {
                // Only grab the visible ones
                AppInfo4 ai = packages.get(i.packageName);
                if(ai != null) visiblePackages.put(i.packageName, ai);
            }
        }
        notifyListeners(PackageInfoCache.EVENT_NONE, null);
    }

    private static IconEntry updateIconEntry(IconEntry entry, String packageName,
            String newLabel, Drawable newIcon)
    {
        if(entry == null) entry = getInstance().createIconEntry(packageName);
        if(newLabel != null) entry.label = newLabel;
        if(newIcon != null)
        {
            entry.iconRef = new WeakReference<>(newIcon);
            entry.iconLoaded = true;
        }
        return entry;
    }

    /**
     * Set package label - e.g. convert package name to visible title
     * @param packageName Valid package name or null
     * @param label Label to be set
     * @see {@link PackageInfoCache#getLabel(AppInfo4)}
     */
    public static void setLabel(String packageName, String label)
    {
        updateIconEntry(getInstance().getIconEntry(packageName), packageName, label, null);
    }

    /**
     * Get all known packages
     * @return All packages
     */
    public static ArrayList<AppInfo4> getAllPackages()
    {
        return getInstance().listPackages(true);
    }

    /**
     * Get packages that are not enterprise packages
     * @return All non-enterprise packages
     */
    public static ArrayList<AppInfo4> getUserPackages()
    {
        ArrayList<AppInfo4> list = getInstance().listPackages(true);
        ArrayList<AppInfo4> outs = new ArrayList<>();
        for(AppInfo4 pi : list)
        {
            if(!pi.isEnterprise)
                outs.add(pi);
        }
        return outs;
    }

    private IconEntry getIconEntry(String packageName)
    {
        if(packageName == null) return null;
        return iconCache.get(packageName);
    }

    /**
     * Return cached package entry or throw exception
     * @param packageName Package name to find
     * @throws PackageManager.NameNotFoundException if package is not available
     */
    public static AppInfo4 getPackageOrThrow(String packageName) throws PackageManager.NameNotFoundException
    {
        AppInfo4 packageInfo = getInstance().getPackageEntry(packageName);
        if (packageInfo == null)
        {
            throw new PackageManager.NameNotFoundException(packageName + StringDecoder.decode(""));
        }
        return packageInfo;
    }


    public static AppInfo4 getPackageOrDefault(String packageName)
    {
        return findPackage(packageName, false);
    }

    /**
     * Get a package
     * @param packageName Package name to find
     * @param visibleOnly Filter by visibility
     * @return Package found or a default one
     */
    public static AppInfo4 findPackage(String packageName, boolean visibleOnly)
    {
        AppInfo4 pkg = visibleOnly ? getInstance().getVisiblePackage(packageName)
                : getInstance().getPackageEntry(packageName);
        if(pkg == null) pkg = new AppInfo4(packageName);
        return pkg;
    }

    /**
     * Get app enabled setting
     * @param packageName Package name
     * @return Value of android.content.pm.PackageManager.COMPONENT_ENABLED_*
     */
    public static int getEnabledSetting(String packageName)
    {
        try
        {
            return BoostApplication.getInstance().getPackageManager().getApplicationEnabledSetting(packageName);
        } catch (Exception e)
        {
            return PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        }
    }

    /**
     * Get package icon from cache or retrieve from app data
     * @param packageInfo Related package entry
     * @return Package icon or the default application icon
     */
    public static Drawable loadIcon(AppInfo4 packageInfo)
    {
        final String packageName = packageInfo.packageName;

        IconEntry entry = getInstance().getIconEntry(packageName);
        Drawable icon = entry != null && entry.iconRef != null ? entry.iconRef.get() : null;

        // Loads icon from a package if missing
        if(icon == null || !entry.iconLoaded && packageInfo.needsIconReload())
        {
            PackageInfo linked = packageInfo.getPackageInfo();
            if(linked != null)
            {
                try
                {
                    icon = linked.applicationInfo.loadIcon(BoostApplication.getInstance().getPackageManager());
                } catch (Throwable e)
                {
                }
                if(icon != null) updateIconEntry(entry, packageName, null, icon);
            }
        }

        // Display default icon if we missed it
        if(icon == null) icon = BoostApplication.getInstance().getResources().getDrawable(android.R.drawable.sym_def_app_icon);
        return icon;
    }

    /**
     * Get a visible package or throw exception
     * @param packageName Package name to find
     * @return Not null
     * @throws PackageManager.NameNotFoundException if package is not found
     * @see {@link #getPackageOrThrow(String)}
     */
    static public AppInfo4 getVisiblePackageOrThrow(String packageName) throws PackageManager.NameNotFoundException
    {
        AppInfo4 packageInfo = getInstance().getVisiblePackage(packageName);
        if (packageInfo == null)
        {
            throw new PackageManager.NameNotFoundException(packageName + StringDecoder.decode(""));
        }
        return packageInfo;
    }

    /**
     * Get all visible packages
     * @return All visible packages
     */
    static public ArrayList<AppInfo4> getVisiblePackages()
    {
        return getInstance().listVisiblePackages(true);

    }

    private static List<PackageInfo> listInstalled(final PackageManager pm, final int flags)
    {
        List<PackageInfo> list = null;
        try
        {
            list = pm.getInstalledPackages(flags);
        } catch (Throwable e)
        {
        }
        if(list == null) list = Collections.emptyList();
        return list;
    }

    private static PackageInfoCache instance;

    /**
     * Get singleton instance
     */
    public static synchronized PackageInfoCache getInstance()
    {
        if(instance == null) instance = new PackageInfoCache();
        return instance;
    }

    public static String getLabel(AppInfo4 packageInfo)
    {
        final String packageName = packageInfo.packageName;
        IconEntry entry = getInstance().getIconEntry(packageName);
        String label = entry != null ? entry.label : null;
        return label != null ? label : packageName;
    }

    synchronized private void ensureLoaded()
    {
        if(packages.size() == 0)
        {
            storagePath = LocaleUtils.getAppLocale(appContext).toString();
            reloadPackages();
        }
    }

    /**
     * Mark icon as missing state
     */
    private void clearIconFlag(String packageName)
    {
        if(packageName == null) return;
        IconEntry entry = iconCache.get(packageName);
        if(entry != null) entry.iconLoaded = false;
    }

    private IconEntry createIconEntry(String packageName)
    {
        IconEntry entry = new IconEntry();
        iconCache.put(packageName, entry);
        return entry;
    }

    /**
     * Check storage path used and apply changes
     */
    public void refreshIfStorageChanged()
    {
        String curStoragePath = LocaleUtils.getAppLocale(appContext).toString();
        if(curStoragePath.equals(storagePath)) return;
        storagePath = curStoragePath;
        synchronized(lock)
        {
            for(AppInfo4 pi : packages.values())
                pi.invalidate();
        }
        notifyListeners(EVENT_NONE, null);
    }

    /**
     * Hook for package install event
     */
    public void onPackageAdded(String pkgName)
    {
        ensureLoaded();
        PackageInfo packageInfo = queryPackageInfo(pkgName);
        if(packageInfo == null) return;
        synchronized(lock)
        {
            AppInfo4 pi = new AppInfo4(packageInfo);
            packages.put(pi.packageName, pi);
            if(pi.getStorageSize() > 0)
                visiblePackages.put(pi.packageName, pi);
        }
        notifyListeners(EVENT_ADDED, pkgName);
    }

    /**
     * Hook for package uninstall event
     * @param pkgName Package name
     */
    public void onPackageRemoved(String pkgName)
    {
        ensureLoaded();
        synchronized(lock)
        {
            packages.remove(pkgName);
            visiblePackages.remove(pkgName);
            clearIconFlag(pkgName);
        }
        notifyListeners(EVENT_REMOVED, pkgName);
    }

    /**
     * Hook for package change event
     */
    public void onPackageChanged(String pkgName)
    {
        ensureLoaded();
        boolean wasEnterprise;
        synchronized(lock)
        {
            packages.remove(pkgName);
            visiblePackages.remove(pkgName);
            clearIconFlag(pkgName);
            PackageInfo packageInfo = queryPackageInfo(pkgName);
            if(packageInfo == null) return;
            AppInfo4 pi = new AppInfo4(packageInfo);
            wasEnterprise = pi.isEnterprise;
            packages.put(pi.packageName, pi);
            if(pi.getStorageSize() > 0)
                visiblePackages.put(pi.packageName, pi);
        }
        notifyListeners(EVENT_UPDATED, pkgName);
        if(wasEnterprise) notifyListeners(EVENT_ENABLED, pkgName);
    }

    public void addListener(PackageListener listener)
    {
        synchronized(listeners)
        {
            listeners.add(listener);
        }
    }

    public void removeListener(PackageListener listener)
    {
        synchronized(listeners)
        {
            listeners.remove(listener);
        }
    }

    /**
     * Make package name query safely, return null if package is not found
     */
    public PackageInfo queryPackageInfo(String pkgName)
    {
        try
        {
            return packageManager.getPackageInfo(pkgName, PackageManager.GET_DISABLED_COMPONENTS | PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e)
        {
            // Retry including uninstalled packages
            try
            {
                return packageManager.getPackageInfo(pkgName, PackageManager.GET_UNINSTALLED_PACKAGES | PackageManager.GET_DISABLED_COMPONENTS | PackageManager.GET_SIGNATURES);
            } catch (PackageManager.NameNotFoundException even)
            {
                return null;
            }
        }
    }

    /**
     * List packages
     * @param enterprise Include enterprise packages - that is, not available to user
     * @return Copy of the package list
     */
    public ArrayList<AppInfo4> listPackages(boolean enterprise)
    {
        ensureLoaded();
        ArrayList<AppInfo4> list;
        synchronized(lock)
        {
            list = new ArrayList<>(packages.values());
        }
        if(!enterprise)
        {
            for(Iterator<AppInfo4> it = list.iterator(); it.hasNext();)
            {
                if(!it.next().isVisible())
                    it.remove();
            }
        }
        return list;
    }

    /**
     * Get cached package info for a given package
     * @param pkgName Package name
     * @return Cached package info or null
     */
    public AppInfo4 getPackageEntry(String pkgName)
    {
        if(pkgName == null) return null;
        ensureLoaded();
        synchronized(lock)
        {
            return packages.get(pkgName);
        }
    }

    /**
     * List mounted packages
     * @param enterprise Include enterprise packages - that is, not available to user
     * @return Copy of the visible package list
     */
    public ArrayList<AppInfo4> listVisiblePackages(boolean enterprise)
    {
        ensureLoaded();
        ArrayList<AppInfo4> list;
        synchronized(lock)
        {
            list = new ArrayList<AppInfo4>(visiblePackages.values());
        }
        if(!enterprise)
        {
            for(Iterator<AppInfo4> it = list.iterator(); it.hasNext();)
            {
                if(!it.next().isVisible()) it.remove();
            }
        }
        return list;
    }

    /**
     * Get cached package info for a visible package
     * @param pkgName Package name
     * @return Cached package info or null
     */
    public AppInfo4 getVisiblePackage(String pkgName)
    {
        if(pkgName == null) return null;
        ensureLoaded();
        synchronized(lock)
        {
            return visiblePackages.get(pkgName);
        }
    }

    /**
     * Check if a package is known and visible
     * @param packageName Package name to check
     * @return true if package is found and visible; false if not found
     */
    public boolean isAvailable(String packageName)
    {
        AppInfo4 packageInfo = getPackageEntry(packageName);
        return packageInfo != null ? packageInfo.isVisible() : false;
    }

    /**
     * Send event to all package listeners
     * @param event Action consequence related to package
     * @param packageName Package name
     */
    public void notifyListeners(int event, String packageName)
    {
        ArrayList<PackageListener> list;
        synchronized(listeners)
        {
            list = new ArrayList<>(listeners);
        }
        for(PackageListener l : list)
            l.onPackageEvent(event, packageName);
    }
}
