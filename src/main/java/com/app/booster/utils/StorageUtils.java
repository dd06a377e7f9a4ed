package com.app.booster.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.IPackageDataObserver;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageStats;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.util.Log;

import androidx.annotation.WorkerThread;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import app.booster.core.FileHelper;
import app.booster.core.PackageReflector;
import app.booster.core.StringDecoder;
import app.booster.core.StorageVolumes;

public class StorageUtils {
  private static final String TAG = "StorageUtils";
  // 这些包不计算缓存大小
  private static final String[] ignoredPackages = new String[] { StringDecoder.decode("") };

  public static void clearAppCache(final Context context) {
    context.getPackageManager();
    // 请求释放几乎整个数据分区的空间, 以清理应用缓存
    long freeTotalBytes = getDataTotalBytes() - 1;

    final CountDownLatch latch = new CountDownLatch(1);
    IPackageDataObserver mClearCacheObserver = new IPackageDataObserver.Stub() {
      @Override
      public void onRemoveCompleted(final String packageName, final boolean succeeded) {
        latch.countDown();
      }
    };
    boolean done = PackageReflector.freeStorage(context, freeTotalBytes, mClearCacheObserver);
    if (done) {
      try {
        latch.await();
      } catch (InterruptedException e) {
        Log.w(TAG, StringDecoder.decode(""), e);
      }
    }
  }

  public static boolean isExternalStorageMounted() {
    return Environment.getExternalStorageState().equals(StringDecoder.decode(""));
  }

  private static final String cachePath = getExternalStoragePath() + StringDecoder.decode("");

  public static boolean cachePathExists() {
    return new File(cachePath).exists();
  }

  @SuppressLint("NewApi")
  public static String[] getStorageVolumePaths(Context baseContext) {
    String[] paths = null;

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
      try {
        StorageManager sm = ContextCompat.getSystemService(baseContext, StorageManager.class);
        Method method =
            StorageManager.class.getMethod(StringDecoder.decode(""), new Class[0]);
        method.setAccessible(true);

        Object result = method.invoke(sm);
        if (result != null) {
          paths = (String[]) result;
        }
      } catch (NoSuchMethodException e) {
        e.printStackTrace();
      } catch (IllegalArgumentException e) {
        e.printStackTrace();
      } catch (IllegalAccessException e) {
        e.printStackTrace();
      } catch (InvocationTargetException e) {
        e.printStackTrace();
      }
    }
    if (paths == null && StringDecoder.decode("").equals(Environment.getExternalStorageState())) {
      File file = Environment.getExternalStorageDirectory();
      if (file.exists()) {
        paths = new String[] { file.getAbsolutePath() };
      }
    }

    List<String> availPaths = new ArrayList<String>();
    if (paths != null && paths.length > 0) {
      for (String path : paths) {
        File file = new File(path);
        // 只要path有内容就添加
        if (file.isDirectory()) {
          String[] children = file.list();
          if (children != null && children.length > 0) {
            availPaths.add(path);
          }
        }
      }
    }

    return (availPaths.isEmpty()) ? null : availPaths.toArray(new String[availPaths.size()]);
  }

  @WorkerThread
  public static long getAppCacheSize(Context context, String packageName, boolean hasSystemPerm) {
    final CountDownLatch latch = new CountDownLatch(1);
    final long[] cacheSize = new long[] { 0 };

    for (String item : ignoredPackages) {
      if (item.equals(packageName)) {
        return cacheSize[0];
      }
    }

    IPackageStatsObserver.Stub observer = new IPackageStatsObserver.Stub() {
      @Override
      @SuppressLint({ "NewApi" })
      public void onGetStatsCompleted(PackageStats stats, boolean succeeded) {
        if (succeeded && stats != null) {
          cacheSize[0] = stats.cacheSize;

          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && hasSystemPerm) {
            cacheSize[0] += stats.externalCacheSize;
          }
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // 这几个很小的固定值按无缓存处理
            if (cacheSize[0] == 12288) {
              cacheSize[0] = 0;
            } else if (cacheSize[0] == 4096) {
              cacheSize[0] = 0;
            } else if (cacheSize[0] == 8192) {
              cacheSize[0] = 0;
            }
          }
        }

        latch.countDown();
      }
    };

    boolean done = PackageReflector.getPackageSizeInfo(context, packageName, observer);
    if (done) {
      try {
        latch.await();
      } catch (InterruptedException e) {
        Log.w(TAG, StringDecoder.decode(""), e);
      }
    }
    return cacheSize[0];
  }

  public static final long getAppCodeSize(Context context, String pkgName) {
    context.getPackageManager();
    final CountDownLatch latch = new CountDownLatch(1);
    final long[] totalSize = { 0 };

    IPackageStatsObserver.Stub observer = new IPackageStatsObserver.Stub() {
      @Override
      public void onGetStatsCompleted(PackageStats pStats, boolean succeeded) {
        if (succeeded && pStats != null) {
          totalSize[0] = pStats.codeSize;
        }

        latch.countDown();
      }
    };

    boolean done = PackageReflector.getPackageSizeInfo(context, pkgName, observer);
    if (done) {
      try {
        latch.await();
      } catch (InterruptedException e) {
        Log.w(TAG, StringDecoder.decode(""), e);
      }
    }
    return totalSize[0];
  }

  public static final long getAppTotalSize(Context context, String pkgName) {
    context.getPackageManager();
    final CountDownLatch latch = new CountDownLatch(1);
    final long[] totalSize = { 0 };

    IPackageStatsObserver.Stub observer = new IPackageStatsObserver.Stub() {
      @Override
      public void onGetStatsCompleted(PackageStats pStats, boolean succeeded) {
        if (succeeded && pStats != null) {
          totalSize[0] = pStats.codeSize + pStats.dataSize + pStats.cacheSize;
        }

        latch.countDown();
      }
    };

    boolean done = PackageReflector.getPackageSizeInfo(context, pkgName, observer);
    if (done) {
      try {
        latch.await();
      } catch (InterruptedException e) {
        Log.w(TAG, StringDecoder.decode(""), e);
      }
    }
    return totalSize[0];
  }

  //获取外部存储剩余容量(以字节为单位)
  public static long getExternalAvailableBytes() {
    long externalAvailableBytes = -1;

    try {
      if (isExternalStorageMounted()) {
        StatFs statFs = new StatFs(getExternalStoragePath());
        return (long) statFs.getBlockSize() * statFs.getAvailableBlocks();
      }
    } catch (Throwable ignored) {

    }

    return externalAvailableBytes;
  }

  public static String getExternalStoragePath() {
    File path = Environment.getExternalStorageDirectory();
    return path.getAbsolutePath();
  }

  //外部存储剩余容量占总容量百分比
  public static int getExternalAvailablePercent() {
    if (isExternalStorageMounted()) {
      long total = getExternalTotalBytes();
      return (int) (getExternalAvailableBytes() * 100L / total);
    } else {
      return 0;
    }
  }

  public static String getExternalFilePath(String fileName) {
    return new File(Environment.getExternalStorageDirectory(), fileName).getAbsolutePath();
  }

  //获取外部SD总容量(以字节为单位)
  public static long getExternalTotalBytes() {
    long externalTotalBytes = -1;

    try {
      if (isExternalStorageMounted()) {
        StatFs statFs = new StatFs(getExternalStoragePath());
        externalTotalBytes = (long) statFs.getBlockSize() * statFs.getBlockCount();
        if (externalTotalBytes == 0) {
          externalTotalBytes = -1;
        }
      }
    } catch (Throwable ignored) {

    }

    return externalTotalBytes;
  }

  //外部存储使用容量占总容量百分比
  public static int getExternalUsedPercent() {
    if (isExternalStorageMounted()) {
      long total = getExternalTotalBytes();
      long available = getExternalAvailableBytes();
      long used = total - available;
      return (int) (used * 100L / total);
    } else {
      return 0;
    }
  }

  //获取缓存目录剩余容量(以字节为单位)
  @Deprecated public static long getCachePathFreeBytes() {
    long cacheAvailableBytes = -1;

    if (isExternalStorageMounted()) {
      StatFs statFs = new StatFs(cachePath);
      return (long) statFs.getBlockSize() * statFs.getAvailableBlocks();
    } else {
      return cacheAvailableBytes;
    }
  }

  //获取缓存目录总容量(以字节为单位)
  @Deprecated public static long getCachePathTotalBytes() {
    long cacheTotalBytes = -1;

    if (isExternalStorageMounted()) {
      StatFs statFs = new StatFs(cachePath);
      return (long) statFs.getBlockSize() * statFs.getBlockCount();
    } else {
      return cacheTotalBytes;
    }
  }

  //内部存储剩余容量占总容量百分比
  public static int getDataAvailablePercent() {
    long total = getDataTotalBytes();
    return (int) (getDataAvailableBytes() * 100L / total);
  }

  public static int getDataUsedPercent() {
    long total = getDataTotalBytes();
    long available = getDataAvailableBytes();
    long used = total - available;
    return (int) (used * 100L / total);
  }

  //获取内部存储剩余容量(以字节为单位)
  public static long getDataAvailableBytes() {
    StatFs sf = new StatFs(getDataPath());
    return (long) sf.getBlockSize() * sf.getAvailableBlocks();
  }

  public static String getDataPath() {
    File file = Environment.getDataDirectory();
    return file.getAbsolutePath();
  }

  //获取内部存储总容量(以字节为单位)
  public static long getDataTotalBytes() {
    StatFs sf = new StatFs(getDataPath());
    return (long) sf.getBlockSize() * sf.getBlockCount();
  }

  //获取存储设备的剩余容量总和(以字节为单位)
  public static long getStorageAvailableBytes(Context context) {
    long availableBytes = 0;

    String[] paths = getStorageVolumePaths(context);

    if (paths == null || paths.length == 0) {
      availableBytes = getDataAvailableBytes();
    } else {
      for (String path : paths) {
        try {
          if (path != null) {
            StatFs stat = new StatFs(path);
            availableBytes += (long) stat.getBlockSize() * stat.getAvailableBlocks();
          }
        } catch (Throwable ignored) {

        }
      }
    }
    return availableBytes;
  }

  //获取存储设备的总容量总和(以字节为单位)
  public static long getStorageTotalBytes(Context context) {
    long totalBytes = 0;

    String[] paths = getStorageVolumePaths(context);

    if (paths == null || paths.length == 0) {
      totalBytes = getDataAvailableBytes();
    } else {
      for (String path : paths) {
        if (path != null && new File(path).exists()) {
          try {
            StatFs stat = new StatFs(path);
            totalBytes += (long) stat.getBlockSize() * stat.getBlockCount();
          } catch (Throwable ignored) {

          }
        }
      }
    }
    return totalBytes;
  }

  public static List<String> getWritableStoragePaths(Context context) {
    ArrayList<String> writableStoragePaths = new ArrayList<>();

    List<String> paths = new StorageVolumes(context).getExternalStoragePaths();
    if (paths == null) {
      paths = new ArrayList<>(1);
    }

    for (String path : paths) {
      if (path.equals(StringDecoder.decode(""))
          || path.equals(StringDecoder.decode(""))
          || path.equals(StringDecoder.decode(""))
          || path.equals(StringDecoder.decode(""))
          || path.equals(StringDecoder.decode(""))) {
        continue;
      }
      File file = new File(path);
      File[] filesArray = file.listFiles();
      if (filesArray != null && filesArray.length > 0 && FileHelper.isDirWritable(path)) {
        writableStoragePaths.add(path);
      }
    }

    // 没有可写路径时退回到主外部存储
    if (writableStoragePaths.size() == 0) {
      File file = Environment.getExternalStorageDirectory();
      if (file.listFiles() != null && file.listFiles().length > 0) {
        writableStoragePaths.add(file.getPath());
      }
    }

    return writableStoragePaths;
  }
}
