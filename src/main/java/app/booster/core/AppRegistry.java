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
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;
import android.util.SparseArray;

import java.lang.ref.WeakReference;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 已安装应用注册器。
 */
public final class AppRegistry {
	private static final String TAG = StringDecoder.decode("");
	private static final boolean DEBUG = false;

	public static class Event {
		public static final int TYPE_UNKNOWN = 0;
		public static final int TYPE_LOCALE = 1;
		public static final int TYPE_ADDED = 2;
		public static final int TYPE_REMOVED = 3;
		public static final int TYPE_CHANGED = 4;
		public static final int TYPE_CLEARED = 5;
		public static final int TYPE_BATCH = 6;

		public int type = TYPE_UNKNOWN;

		@Override
		public String toString() {
			return StringDecoder.decode("") + type;
		}
	}

	public static class PackageEvent extends Event {
		public String packageName;
		public int uid;

		@Override
		public String toString() {
			return super.toString();
		}

		public static PackageEvent create(int type, String packageName, int uid) {
			final PackageEvent event = new PackageEvent();
			event.type = type;
			event.packageName = packageName;
			event.uid = uid;
			return event;
		}
	}

	public static class PackageChangeEvent extends Event {
		public boolean replacing;
		public String[] packageNames;
		public int[] uids;

		@Override
		public String toString() {
			return super.toString();
		}
	}

	public static class QueryFilter {
		public boolean availableOnly = true;
		public boolean enabledOnly = false;
		public boolean includeUpdatedSystem = true;
		public boolean includeSystem = true;
		public boolean includeSelf = false;
	}

	public static class ListenerRef {
		public WeakReference<ChangeListener> listenerRef;
		public String className;
		public boolean removed = false;

		public ListenerRef(ChangeListener listener) {
			className = listener.getClass().getName();
			listenerRef = new WeakReference<>(listener);
		}
	}

	public interface ChangeListener {
		void onEvent(Event event);
	}

	private static volatile AppRegistry instance;
	private Context context;
	private PackageManager packageManager;
	private String ownPackageName;
	private AtomicBoolean registered;
	private BroadcastReceiver packageReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			handleReceive(AppRegistry.this, context, intent);
		}
	};
	private String locale;
	private HashMap<String, AppEntry> packagesByName;
	private SparseArray<HashSet<String>> packagesByUid;
	private HashMap<String, Integer> uidByPackage;
	private HashSet<Integer> systemUids;
	private ArrayList<ListenerRef> listeners;
	private KeyValueStore managerListener;
	private Drawable defaultIcon;

	private HandlerThread workerThread;
	private Handler workerHandler;

	public static AppRegistry getInstance(Context context) {
		if (instance == null) {
			synchronized (AppRegistry.class) {
				if (instance == null) {
					instance = new AppRegistry(context.getApplicationContext());
				}
			}
		}
		return instance;
	}

	private AppRegistry(Context context) {
		this.context = context;
		packageManager = context.getPackageManager();
		ownPackageName = context.getPackageName();
		registered = new AtomicBoolean(false);
		packagesByName = new HashMap<>();
		packagesByUid = new SparseArray<>();
		uidByPackage = new HashMap<>();
		systemUids = new HashSet<>();
		listeners = new ArrayList<>();

		workerThread = new HandlerThread(StringDecoder.decode(""));
		workerThread.start();
		workerHandler = new Handler(workerThread.getLooper());
	}

	@TargetApi(Build.VERSION_CODES.FROYO)
	public void register() {
		if (!registered.compareAndSet(false, true)) {
			return;
		}
		// 注册广播，监听批量事件
		final IntentFilter batchFilter = new IntentFilter();
		batchFilter.addAction(StringDecoder.decode(""));
		batchFilter.addAction(StringDecoder.decode(""));
		context.registerReceiver(packageReceiver, batchFilter);
		// 注册广播，监听单项事件
		final IntentFilter filter = new IntentFilter();
		filter.addAction(StringDecoder.decode(""));
		filter.addAction(StringDecoder.decode(""));
		filter.addAction(StringDecoder.decode(""));
		filter.addAction(StringDecoder.decode(""));
		filter.addDataScheme(StringDecoder.decode(""));
		context.registerReceiver(packageReceiver, filter);
	}

	public void onLocaleChanged(java.util.Locale locale) {
		String localeName = locale.toString();
		if (localeName.equals(this.locale))  { return; }
		this.locale = localeName;
		synchronized (AppRegistry.class) {
			for (AppEntry entry : packagesByName.values()) {
				entry.invalidateLabel();
			}
		}
		Event event;
		event = new Event();
		event.type = Event.TYPE_LOCALE;
		postEvent(event);
	}

	public void addListener(ChangeListener listener) {
		if (listener == null) {
			Logger2.warn(TAG, StringDecoder.decode(""));
			return;
		}
		synchronized (listeners) {
			for (ListenerRef ref : listeners) {
				if (ref.listenerRef.get() == listener) {
					return;
				}
			}
			listeners.add(new ListenerRef(listener));
		}
	}

	public void setManagerListener(KeyValueStore managerListener) {
		this.managerListener = managerListener;
	}

	public KeyValueStore getManagerListener() {
		return managerListener;
	}

	public void removeListener(ChangeListener listener) {
		if (listener == null) {
			Logger2.warn(TAG, StringDecoder.decode(""));
			return;
		}
		synchronized (listeners) {
			int size = listeners.size();
			for (int i = 0; i < size; i++) {
				ListenerRef ref = listeners.get(i);
				if (ref.listenerRef.get() == listener) {
					ref.removed = true;
					listeners.remove(i);
					return;
				}
			}
		}
	}

	/**
	 * 查询已安装应用列表
	 *
	 * @return 应用列表
	 */
	public ArrayList<AppEntry> listAllPackages() {
		return listPackages(false, false);
	}

	private AppEntry queryPackage(String packageName) {
		try {
			PackageInfo info = packageManager.getPackageInfo(packageName, 0);
			return new AppEntry(context, info);
		} catch (PackageManager.NameNotFoundException e) {
			try {
				PackageInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
				return new AppEntry(context, info);
			} catch (PackageManager.NameNotFoundException ex) {
				return null;
			}
		}
	}

	private void postEvent(final Event event) {
		workerHandler.post(new Runnable() {
			@Override
			public void run() {
				dispatchEvent(AppRegistry.this, event);
			}
		});
	}

	public static void dispatchEvent(AppRegistry registry, Event event) {
		registry.notifyListeners(event);
	}

	public static void handleReceive(AppRegistry registry, Context context, Intent intent) {
		registry.handleIntent(context, intent);
	}

	// 加载所有已安装应列表
	private void loadPackages() {
		if (packagesByName.size() != 0) { return; }

		if (locale == null) {
			locale = context.getResources().getConfiguration().locale.toString();
		}

		// 加入所有已安装应用的列表
		final List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
		for (PackageInfo packageInfo : packageInfos) {
			final AppEntry entry = new AppEntry(context, packageInfo);
			packagesByName.put(packageInfo.packageName, entry);
			indexPackage(packageInfo.packageName, entry, true);
		}
		// 加入已卸载但仍保留数据的应用
		final List<PackageInfo> disabledPackageInfos = packageManager.getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES);
		for (PackageInfo packageInfo : disabledPackageInfos) {
			if (!packagesByName.containsKey(packageInfo.packageName)) {
				final AppEntry entry = new AppEntry(context, packageInfo);
				packagesByName.put(packageInfo.packageName, entry);
				indexPackage(packageInfo.packageName, entry, true);
			}
		}
	}

	public AppEntry findPackage(String packageName, boolean modeEnabledOnly, boolean modeSystem) {
		synchronized (AppRegistry.class) {
			loadPackages();
			AppEntry entry = packagesByName.get(packageName);
			if (entry == null) { return null; }
			if (modeEnabledOnly && !entry.available) { return null; }
			if (modeSystem && !entry.isEnabled()) { return null; }
			return entry;
		}
	}

	public AppEntry getPackage(String packageName) {
		return findPackage(packageName, false, false);
	}

	public AppEntry findEnabledPackage(String packageName) {
		return findPackage(packageName, true, false);
	}

	public AppEntry findEnabledPackageChecked(String packageName, boolean checkSignature) {
		return findPackage(packageName, true, checkSignature);
	}

	/**
	 * Returns the cached entry of the package, or a placeholder entry
	 * created for the package name when none is found.
	 *
	 * @see #findPackage(String, boolean, boolean)
	 * @param packageName name of the package to retrieve
	 * @return AppEntry instance of the package name, or a placeholder instance
	 */
	public AppEntry getPackageOrPlaceholder(String packageName) {
		return getEnabledPackageOrPlaceholder(packageName, false);
	}

	public AppEntry getEnabledPackageOrPlaceholder(String packageName, boolean enabledOnly) {
		AppEntry entry = findPackage(packageName, enabledOnly, false);
		return (entry != null) ? entry : AppEntry.of(context, packageName);
	}

	public AppEntry requirePackage(String packageName) throws PackageManager.NameNotFoundException {
		return requireFilteredPackage(packageName, false, false);
	}

	public AppEntry requireFilteredPackage(String packageName, boolean enabledOnly, boolean modeSystem) throws PackageManager.NameNotFoundException {
		AppEntry entry = findPackage(packageName, enabledOnly, modeSystem);
		if (entry != null) {
			return entry;
		} else {
			throw new PackageManager.NameNotFoundException(packageName + StringDecoder.decode(""));
		}
	}

	public AppEntry requireEnabledPackage(String packageName) throws PackageManager.NameNotFoundException {
		return requireFilteredPackage(packageName, true, false);
	}

	public ArrayList<AppEntry> queryPackages(QueryFilter filter) {
		ArrayList<AppEntry> list = new ArrayList<>();
		synchronized (AppRegistry.class) {
			loadPackages();
			for (AppEntry entry : packagesByName.values()) {
				if (((filter.availableOnly && !entry.available)
						|| (filter.enabledOnly && !entry.isEnabled())
						|| (!filter.includeSystem && entry.isSystem() && ((!filter.includeUpdatedSystem) || !entry.isUpdatedSystemApp()))
						|| (!filter.includeSelf && entry.packageName.equals(ownPackageName)))) {
					continue;
				}
				list.add(entry);
			}
		}
		return list;
	}

	public ArrayList<AppEntry> listPackages(boolean enabledOnly, boolean modeSystem) {
		ArrayList<AppEntry> list = new ArrayList<>();
		synchronized (AppRegistry.class) {
			loadPackages();
			for (AppEntry entry : packagesByName.values()) {
				if ((enabledOnly && !entry.available)
						|| (modeSystem && !entry.isEnabled())) {
					continue;
				}
				list.add(entry);
			}
		}
		return list;
	}

	public ArrayList<AppEntry> listEnabledPackages() {
		return listEnabledPackagesWhere(false);
	}

	public ArrayList<AppEntry> listEnabledPackagesWhere(boolean modeSystem) {
		return listPackages(true, modeSystem);
	}

	private void removeFromUid(String packageName, int uid) {
		HashSet<String> entries = packagesByUid.get(uid);
		if (entries != null) entries.remove(packageName);
	}

	private void indexPackage(String packageName, AppEntry entry, boolean trackSystemUid) {
		int uid = entry.getUid();
		// 首先检查获取失败的情况
		if (uid == -1) { return; }
		// 无条件维护两个辅助列表
		HashSet<String> entries = packagesByUid.get(uid);
		if (entries == null) {
			entries = new HashSet<>();
			packagesByUid.append(uid, entries);
		}
		entries.add(packageName);
		uidByPackage.put(packageName, uid);
		// 根据条件决定是否维护第三个列表
		if (!trackSystemUid) { return; }
		if (entry.isSystem()) { systemUids.add(uid); }
	}

	public String[] getPackageNamesForUid(int uid) {
		synchronized (AppRegistry.class) {
			loadPackages();
			HashSet<String> names = packagesByUid.get(uid);
			return ((names != null) && (names.size() > 0)) ? names.toArray(new String[names.size()]) : null;
		}
	}

	public int getUidForPackage(String packageName) {
		synchronized (AppRegistry.class) {
			loadPackages();
			Integer result = uidByPackage.get(packageName);
			return result == null ? -1 : result;
		}
	}

	public boolean isSystemUid(int uid) {
		if (uid < Process.FIRST_APPLICATION_UID) { return true; }
		synchronized (AppRegistry.class) {
			loadPackages();
			return systemUids.contains(uid);
		}
	}

	public Drawable getDefaultIcon() {
		if (defaultIcon == null) {
			defaultIcon = context.getResources().getDrawable(android.R.drawable.sym_def_app_icon);
		}
		return defaultIcon;
	}

	@TargetApi(Build.VERSION_CODES.FROYO)
	private void handleBatchIntent(Context context, Intent intent) {
		final String[] packageList = intent.getStringArrayExtra(StringDecoder.decode(""));
		final int[] uidList = intent.getIntArrayExtra(StringDecoder.decode(""));
		if ((packageList == null) || (packageList.length == 0) || (uidList == null) || (uidList.length == 0)) {
			Logger2.warn(TAG, StringDecoder.decode("") + Arrays.toString(packageList) + StringDecoder.decode("") + Arrays.toString(uidList));
			return;
		}
		final boolean added = StringDecoder.decode("").equals(intent.getAction());
		synchronized (AppRegistry.class) {
			// Step 0: Make sure the package list is loaded
			loadPackages();
			// Step 1: Iterate package list
			for (String packageName : packageList) {
				if (added) {	// Add/Update package
					final AppEntry entry = queryPackage(packageName);
					if (entry != null) {
						packagesByName.put(packageName, entry);
						indexPackage(packageName, entry, false);
					}
				} else {			// Mark package unavailable
					final AppEntry entry = packagesByName.get(packageName);
					if (entry != null) {
						entry.available = false;
					}
				}
			}
		}
		final PackageChangeEvent batch = new PackageChangeEvent();
		batch.type = Event.TYPE_BATCH;
		batch.replacing = added;
		batch.packageNames = packageList;
		batch.uids = uidList;
		postEvent(batch);
	}

	private void handleIntent(Context context, Intent intent) {
		// Pre-process framework intents for package manager
		final String action = intent.getAction();
		if (StringDecoder.decode("").equals(action) || StringDecoder.decode("").equals(action)) {
			handleBatchIntent(context, intent);
			return;
		}
		// Process package change events
		final String packageName = URI.create(intent.getDataString()).getSchemeSpecificPart();
		final boolean replacing = intent.getBooleanExtra(StringDecoder.decode(""), false);
		final int uid = intent.getIntExtra(StringDecoder.decode(""), -1);
		if (StringDecoder.decode("").equals(action) && !replacing) {				// And this is not part of a package update operation
				// 添加应用(全新安装)
				onPackageAdded(packageName, uid);
		} else if (StringDecoder.decode("").equals(action) && !replacing) {		// And this is not part of a package update operation
				// 移除应用(非更新)
				onPackageRemoved(packageName, uid);
		} else if (StringDecoder.decode("").equals(action)) {
				// 修改应用
				onPackageChanged(packageName, uid);
		} else if (StringDecoder.decode("").equals(action)) {
				// 清除应用数据
				onPackageDataCleared(packageName, uid);
		}
	}

	private void onPackageAdded(String packageName, int uid) {
		final AppEntry entry = queryPackage(packageName);
		if (entry == null) {
			Logger2.error(TAG, StringDecoder.decode("") + packageName);
			return;
		}
		synchronized (AppRegistry.class) {
			// Step 0: Synchronize package name list
			loadPackages();
			// Step 1: Update package list
			packagesByName.put(packageName, entry);
			// Step 2: Update uid index
			indexPackage(packageName, entry, false);
		}
		postEvent(PackageEvent.create(Event.TYPE_ADDED, packageName, uid));
	}

	private void onPackageRemoved(String packageName, int uid) {
		synchronized (AppRegistry.class) {
			// Step 0: Synchronize package name list
			loadPackages();
			// Step 1: Remove entry
			packagesByName.remove(packageName);
			uidByPackage.remove(packageName);
			// Step 2: Update uid index
			removeFromUid(packageName, uid);
			// Step 3: Notification to data manager
			if (managerListener != null) {
				managerListener.onPackageRemoved(packageName);
			}
		}
		postEvent(PackageEvent.create(Event.TYPE_REMOVED, packageName, uid));
	}

	private void onPackageChanged(String packageName, int uid) {
		final AppEntry entry = queryPackage(packageName);
		if (entry == null) {
			Logger2.error(TAG, StringDecoder.decode("") + packageName);
			return;
		}
		synchronized (AppRegistry.class) {
			// Step 0: Synchronize package name list
			loadPackages();
			// Step 1: Update package list
			packagesByName.put(packageName, entry);
			// Step 2: Notification to data manager
			if (managerListener != null) {
				managerListener.onPackageChanged(packageName);
			}
		}
		postEvent(PackageEvent.create(Event.TYPE_CHANGED, packageName, uid));
	}

	private void onPackageDataCleared(String packageName, int uid) {
		AppEntry entry;
		synchronized (AppRegistry.class) {
			// Look up the cached entry
			entry = packagesByName.get(packageName);
		}
		if (entry == null) {
			Logger2.error(TAG, StringDecoder.decode("") + packageName);
			return;
		}
		entry.invalidateLabel();
		postEvent(PackageEvent.create(Event.TYPE_CLEARED, packageName, uid));
	}

	private void notifyListeners(Event event) {
		ArrayList<ListenerRef> copyRefs = new ArrayList<>();

		// 创建副本，从而解耦事件发布逻辑与监听控制逻辑
		synchronized (listeners) {
			int i = 0;
			while (i < listeners.size()) {
				ListenerRef ref = listeners.get(i);
				if (ref.listenerRef.get() == null) {
					listeners.remove(i);
				} else {
					copyRefs.add(ref);
					i++;
				}
			}
		}

		for (ListenerRef ref : copyRefs) {
			if (ref.removed) { continue; }
			ChangeListener listener = ref.listenerRef.get();
			if (listener != null) {
				listener.onEvent(event);
			}
		}
	}
}
