package app.booster.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageDataObserver;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.content.pm.Signature;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.DisplayMetrics;

import com.app.booster.utils.StorageUtils;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedList;
import java.util.List;

public class PackageReflector {
	private static final boolean DEBUG = false;
	public static final int MODE_UNKNOWN = -1;
	public static final int MODE_AUTO = 0;
	public static final int MODE_INTERNAL = 1;
	public static final int MODE_EXTERNAL = 2;
	public static final int MODE_MAX = 2;
	private static final String DECODED_FIRST = StringDecoder.decode("");
	private static final String DECODED_SECOND = StringDecoder.decode("");
	private static final String DECODED_THIRD = StringDecoder.decode("");
	private static final String DECODED_FOURTH = StringDecoder.decode("");
	private static final String DECODED_FIFTH = StringDecoder.decode("");
	private static final String DECODED_SIXTH = StringDecoder.decode("");
	private static final String TAG = PackageReflector.class.getSimpleName();
	private static Class<?> packageParserClass;
	private static Constructor<?> packageParserConstructor;
	private static Method parsePackageFileMethod;
	private static Method invokeMethod;
	private static Field signaturesField;
	private static Field packageNameField;
	private static Field versionCodeField;
	private static Field applicationInfoField;
	
	private static Class<?> binderStubClass;
	private static Method asInterfaceMethod;
	private static Method getVersionMethod;
	
	private static Method getPackageSizeInfoMethod;
	private static Method freeStorageMethod;
	private static Class<?> packageClass;
	
	// Reflectively loads the required package/binder classes
	// and binds the provided methods/fields.
	static {
		try {
			final Class<?> packageInfoClass = PackageInfo.class;
			final Field field = packageInfoClass.getField(StringDecoder.decode(""));
			versionCodeField = field;
		} catch (final SecurityException ex) {
			versionCodeField = null;
		} catch (final NoSuchFieldException ex) {
			versionCodeField = null;
		}
		try {
			packageParserClass = Class.forName(StringDecoder.decode(""), false,
					Thread.currentThread().getContextClassLoader());
			packageClass = Class.forName(StringDecoder.decode(""), false,
					Thread.currentThread().getContextClassLoader());
			final Class<?>[] ctorTypes = { String.class }, parseMethodArgTypes;

			final int currentApi = android.os.Build.VERSION.SDK_INT;
			if (currentApi >= android.os.Build.VERSION_CODES.LOLLIPOP) {
				parseMethodArgTypes = new Class<?>[] { File.class, int.class, };
			} else {
				parseMethodArgTypes = new Class<?>[] { File.class, String.class,
						android.util.DisplayMetrics.class, int.class, };
				packageParserConstructor = packageParserClass
						.getConstructor(ctorTypes);
			}
			parsePackageFileMethod = packageParserClass.getDeclaredMethod(
					StringDecoder.decode(""), parseMethodArgTypes);

			try {
				final Method m = packageParserClass.getDeclaredMethod(
						StringDecoder.decode(""), packageClass, int.class);
				invokeMethod = m;
			} catch (final Exception ex) {
				// stays null when the method is not available
			}

			final Class<?> packageManagerClass = PackageManager.class;
			final Class[] getPackageSizeInfoMethodArgTypes = { String.class,
					android.content.pm.IPackageStatsObserver.class, };
			final Method m1 = packageManagerClass.getMethod(StringDecoder.decode(""),
					getPackageSizeInfoMethodArgTypes);
			getPackageSizeInfoMethod = m1;

			final Class<?> packageManagerClass1 = PackageManager.class;
			final Class[] freeStorageMethodArgTypes = { long.class,
					android.content.pm.IPackageDataObserver.class, };
			final Method m2 = packageManagerClass1.getMethod(StringDecoder.decode(""),
					freeStorageMethodArgTypes);
			freeStorageMethod = m2;

			signaturesField = packageClass.getField(StringDecoder.decode(""));
			packageNameField = packageClass.getField(StringDecoder.decode(""));
			applicationInfoField = packageClass.getField(StringDecoder.decode(""));
		} catch (final ClassNotFoundException ex) {
			packageParserClass = null;
		} catch (final NoSuchMethodException ex) {
			packageParserConstructor = null;
			parsePackageFileMethod = null;
			getPackageSizeInfoMethod = null;
			freeStorageMethod = null;
		} catch (final NoSuchFieldException ex) {
			applicationInfoField = null;
			packageNameField = null;
		}
		try {
			binderStubClass = Class.forName(StringDecoder.decode(""));
			asInterfaceMethod = Class.forName(StringDecoder.decode(""))
					.getMethod(StringDecoder.decode(""), IBinder.class);
		} catch (final Exception ex) {
			binderStubClass = null;
			asInterfaceMethod = null;
		}
		try {
			final Class<?> shellServiceClass = binderStubClass;
			final Method m = shellServiceClass.getMethod(StringDecoder.decode(""));
			getVersionMethod = m;
		} catch (final Exception ex) {
			// stays null when the class or method is not available
		}
	}

	// Reflective access wrappers around the methods
	public static Object asInterface(final IBinder binder) {
		if (PackageReflector.asInterfaceMethod == null) {
			return null;
		}
		try {
			final Object[] asInterfaceMethodParams = { binder };
			return asInterfaceMethod.invoke(null, asInterfaceMethodParams);
		} catch (final IllegalAccessException ex) {
		} catch (final InvocationTargetException ex) {
		}
		return null;
	}

	public static Object createInstance(final String packagePath) {
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
			try {
				return packageParserClass.newInstance();
			} catch (InstantiationException e2) {
				e2.printStackTrace();
			} catch (IllegalAccessException e2) {
				e2.printStackTrace();
			}
		}

		if (PackageReflector.packageParserConstructor == null) {
			return null;
		}
		try {
			final Object[] packageParserArgs = { packagePath };
			return packageParserConstructor.newInstance(packageParserArgs);
		} catch (final IllegalArgumentException ex) {
		} catch (final InstantiationException ex2) {
		} catch (final IllegalAccessException ex3) {
		} catch (final InvocationTargetException ex4) {
		}
		return null;
	}

	public static void deleteRecursively(final File f) {
		final LinkedList<File> folderQueue = new LinkedList<File>();
		final File[] children = f.listFiles();
		if (children != null) {
			for (final File child : children) {
				if (child.isDirectory()) {
					folderQueue.add(child);
				} else {
					deleteFile(child);
				}
			}
			final LinkedList<File> folderStack = new LinkedList<File>();
			while (!folderQueue.isEmpty()) {
				final File folder = folderQueue.removeFirst();
				folderStack.add(folder);
				final File[] nestedChildren = folder.listFiles();
				if (nestedChildren != null) {
					for (final File c : nestedChildren) {
						if (c.isDirectory()) {
							folderQueue.add(c);
						} else {
							deleteFile(c);
						}
					}
				}
			}
			for (int ix = folderStack.size(); ix > 0; --ix) {
				final File folder = folderStack.get(ix - 1);
				if (!folder.delete()) {
					Logger2.warn(TAG,
							StringDecoder.decode("") + folder.getPath()
									+ StringDecoder.decode(""));
				}
			}
			folderQueue.clear();
			folderStack.clear();
			if (!f.delete()) {
				Logger2.warn(TAG,
						StringDecoder.decode("") + f.getPath()
								+ StringDecoder.decode(""));
			}
		} else {
			deleteFile(f);
		}
	}

	private static void deleteFile(final File f) {
		if (!f.delete()) {
			Logger2.error(TAG,
					StringDecoder.decode("") + f.getPath()
							+ StringDecoder.decode(""));
		}
	}

	public static int getVersion() {
		if (getVersionMethod == null) {
			return 0;
		}
		try {
			final IBinder svc = ServiceLocator
					.getService(StringDecoder.decode(""));
			final Object prs = asInterface(svc);
			final Object ret = getVersionMethod.invoke(prs);
			return (int) ret;
		} catch (Exception ignore) {
		}
		return 0;
	}

	public static Signature[] collectSignatures(final Object parser,
			final Object pkg) {
		if (pkg == null) {
			return null;
		}
		invokePackageMethod(parser, pkg, 0);
		return getSignatures(pkg);
	}

	public static Signature[] getApkSignatures(final String path) {
		final Object packageParser = createInstance(path);
		if (packageParser == null) {
			return null;
		}
		final DisplayMetrics metrics = new DisplayMetrics();
		metrics.setToDefaults();
		final File sourceFile = new File(path);
		final Object pkg = parsePackageFile(packageParser, sourceFile, path,
				metrics, 0);
		return collectSignatures(packageParser, pkg);
	}

	public static int getVersionCode(final PackageInfo pkgInfo) {
		if (PackageReflector.versionCodeField == null) {
			return -1;
		}
		try {
			return (int) versionCodeField.get(pkgInfo);
		} catch (final IllegalAccessException ex) {
			return -1;
		}
	}

	public static boolean freeStorage(final Context context,
			final long storageRequired, final IPackageDataObserver observer) {

		final PackageManager packageManager = context.getPackageManager();
		if (PackageReflector.freeStorageMethod == null) {
			return false;
		}
		try {
			freeStorageMethod.invoke(packageManager, storageRequired, observer);
			return true;
		} catch (final Exception ex) {
			return false;
		}
	}

	private static void computeExternalCacheStats(final Context context,
			final String packageName, final IPackageStatsObserver observer)
			throws RemoteException {
		final List<String> externalCacheStoragePath = StorageUtils.getWritableStoragePaths(context);
		long cacheSize = 0;
		for (final String extStoragePath : externalCacheStoragePath) {
			final String cacheDirPath = extStoragePath + StringDecoder.decode("")
					+ packageName + StringDecoder.decode("");
			final File cacheDir = new File(cacheDirPath);
			if (!cacheDir.exists() || !cacheDir.isDirectory()) {
				continue;
			}
			final File cacheFoler = new File(cacheDirPath);
			final long size = FileUtils.getDirSize(cacheFoler);
			if (size < 100 << 10) {
				continue;
			}
			cacheSize += size;
		}
		final PackageStats ps = new PackageStats(packageName);
		ps.externalCacheSize = cacheSize;
		observer.onGetStatsCompleted(ps, true);
	}

	public static boolean getPackageSizeInfo(final Context context,
			final String packageName, final IPackageStatsObserver observer) {
		final PackageManager packageManager = context.getPackageManager();
		try {
			final int currentApi = android.os.Build.VERSION.SDK_INT;
			if (currentApi >= 26) {
				computeExternalCacheStats(context, packageName, observer);
			} else {
				if (currentApi >= 24) {
					final Method getPackageSizeInfoMethod = packageManager.getClass()
							.getDeclaredMethod(StringDecoder.decode(""),
									String.class, int.class,
									IPackageStatsObserver.class);
					final int userId = android.os.Process.myUid() / 100000;
					getPackageSizeInfoMethod.invoke(packageManager, packageName,
							userId, observer);
				} else {
					final Method getPackageSizeInfoMethod = packageManager.getClass()
							.getDeclaredMethod(StringDecoder.decode(""),
									String.class, int.class,
									IPackageStatsObserver.class);
					getPackageSizeInfoMethod.invoke(packageManager, packageName,
							android.os.Process.myUid() / 100000, observer);

				}
			}
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	public static Object invokePackageMethod(final Object parser,
			final Object pkg, final int flags) {
		if (PackageReflector.invokeMethod == null) {
			return null;
		}
		try {
			final Object[] invokePackageMethodParams = { pkg, flags };
			return invokeMethod
					.invoke(parser, invokePackageMethodParams);
		} catch (final IllegalAccessException ex) {
		} catch (final InvocationTargetException ex) {
		}
		return null;
	}

	public static Object parsePackageFile(final Object parser,
			final File sourceFile, final String packagePath,
			final DisplayMetrics displayMetrics, final int flags) {
		if (PackageReflector.parsePackageFileMethod == null) {
			return null;
		}
		try {
			Object[] array;
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
				final Object[] parsePackageFileParams = { sourceFile, flags };
				array = parsePackageFileParams;
			} else {
				final Object[] parsePackageFileParams2 = { sourceFile,
						packagePath, displayMetrics, flags };
				array = parsePackageFileParams2;
			}
			final Object[] parseMethodArgs = array;
			return parsePackageFileMethod
					.invoke(parser, parseMethodArgs);
		} catch (final IllegalAccessException ex) {
		} catch (final InvocationTargetException ex) {
		}
		return null;
	}
	
	public static ApplicationInfo getApplicationInfo(Object pkg) {
		if (PackageReflector.applicationInfoField == null) {
			return null;
		}
		try {
			return (ApplicationInfo) applicationInfoField.get(pkg);
		} catch (IllegalAccessException ex) {

		}
		return null;
	}
	
	public static String getPackageName(final Object pkg) {
		if (PackageReflector.packageNameField == null) {
			return null;
		}
		try {
			return (String) packageNameField.get(pkg);
		} catch (final IllegalAccessException ex) {
		}
		return null;
	}

	public static Signature[] getSignatures(Object pkg) {
		if (PackageReflector.signaturesField == null) {
			return null;
		}
		try {
			return (Signature[]) signaturesField.get(pkg);
		} catch (final IllegalAccessException ex) {
		}
		return null;
	}

}
