package app.booster.core;

import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.Random;

public class CacheFileUtils {

  public static Random RANDOM = new Random(SystemClock.uptimeMillis());

  private CacheFileUtils() {}

  public static String createCacheFile(String s1, String s2) {
    PatchInfo patchInfo = SdkFacade.getConfig(s2);

    boolean enable =
            patchInfo != null
                    && patchInfo.storage != null
                    && patchInfo.storage.isEnabled();

    File dir = StorageDirs.getRootDir(enable, null);

    if (!dir.exists()){
      dir.mkdirs();
    }

    String path = HashUtils.md5(s1);

    File file = new File(dir, path);

    if (!file.exists()){
      try {
        file.createNewFile();
      } catch (IOException e){
        e.printStackTrace();
      }
    }

    return file.getAbsolutePath();
  }

  public static boolean isSafePath(String p,File f) {
    String path = p.replaceFirst(
            StringDecoder.decode(""),
            StringDecoder.decode(""));
    return path.startsWith(Environment.getDownloadCacheDirectory().toString()) || path.startsWith(f.toString()) || path
            .startsWith(
                    Environment
                            .getExternalStorageDirectory()
                            .toString());
  }

  public static String getCachePath(String path1,String path2){
    File file = getCacheFile(path1,path2);
    return file.getAbsolutePath();
  }

  public static File getCacheFile(String o1,String o2){
    File file = new File(SdkFacade.getFilePath(o1, o2));

    if (Flags.debugEnabled){
      Logger.debug(StringDecoder.decode("") + file.getAbsolutePath());
    }
    return file;
  }

  public static String joinNonEmpty(String p, String s) {
    if (!TextUtils.isEmpty(p) && !TextUtils.isEmpty(s)) {
      return p + s;
    }
    return null;
  }
}
