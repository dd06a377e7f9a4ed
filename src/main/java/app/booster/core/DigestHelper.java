package app.booster.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestHelper {
  private static final char PREFIX_CHAR = 'a';
  private static final int VERSION = 1;
  private static final StringLruCache cache = new StringLruCache(100);
  private static final ThreadLocal<MessageDigest> stringDigest = new ThreadLocal();
  private static final ThreadLocal<MessageDigest> fileDigest = new ThreadLocal();
  private static final char[] HEX_DIGITS = StringDecoder.decode("").toCharArray();

  private static byte[] toUtf16Bytes(String s) {
    char[] chars = s.toCharArray();
    int len = chars.length;
    byte[] bytes = new byte[len * 2];
    byte high;
    byte low;
    int pos;
    for (int i = 0; i < len; i++) {
      pos = i + i;
      low = (byte) chars[i];
      bytes[pos] = low;
      high = (byte) (chars[i] >> 8);
      bytes[pos + 1] = high;
    }
    return bytes;
  }

  public static String toHexString(char prefix, byte[] bytes) {
    char[] ret = new char[(bytes.length * 2) + 1];
    ret[0] = prefix;
    int pos;
    for (int i = 0; i < bytes.length; i++) {
      int b = (((int) bytes[i]) & 0xFF);
      pos = (i << 1) + 1;
      ret[pos] = HEX_DIGITS[b >>> 4];
      ret[pos + 1] = HEX_DIGITS[b & 0xF];
    }

    return new String(ret);
  }

  public static String hashString(String s) {
    if (s == null) return null;
    String re;
    synchronized (cache) {
      re = cache.get(s);
    }
    if (re != null) {
      return re;
    }
    MessageDigest digest = stringDigest.get();
    if (digest == null) {
      try {
        digest = MessageDigest.getInstance(StringDecoder.decode(""));
      } catch (NoSuchAlgorithmException e) {
      }
      stringDigest.set(digest);
    } else {
      digest.reset();
    }
    if (digest != null) {
      byte[] text = toUtf16Bytes(s);
      re = toHexString(PREFIX_CHAR, digest.digest(text));
      if (re != null) {
        synchronized (cache) {
          cache.put(s, re);
        }
      }
      return re;
    } else {
      return null;
    }
  }

  public static byte[] hashBytes(byte[] bytes) {
    try {
      MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(""));
      digest.reset();
      digest.update(bytes);
      return digest.digest();
    } catch (NoSuchAlgorithmException e) {
    }
    return null;
  }

  public static String getPackageHash(Context context, String packName) {
    if (TextUtils.isEmpty(packName)) {
      return null;
    }
    PackageManager packageManager = context.getPackageManager();
    PackageInfo packageInfo;
    try {
      packageInfo = packageManager.getPackageInfo(packName, 0);
    } catch (PackageManager.NameNotFoundException e) {
      return null;
    }
    String source = packageInfo.applicationInfo.sourceDir;
    return getFileHash(source);
  }

  public static String getFileHash(String absolutePath) {
    File file = new File(absolutePath);
    if (!file.exists() || !file.canRead() || !file.isFile()) {
      return null;
    }
    String re;
    synchronized (cache) {
      re = cache.get(absolutePath);
    }
    if (re != null) {
      return re;
    }
    MessageDigest digest = fileDigest.get();
    if (digest == null) {
      try {
        digest = MessageDigest.getInstance(StringDecoder.decode(""));
      } catch (NoSuchAlgorithmException e) {
      }
      fileDigest.set(digest);
    } else {
      digest.reset();
    }
    if (digest != null) {
      FileInputStream fis = null;
      try {
        fis = new FileInputStream(file);
        byte[] buffer = new byte[4 * 1024];
        int numRead = 0;
        while (true) {
          numRead = fis.read(buffer);
          if (numRead > 0) {
            digest.update(buffer, 0, numRead);
          }
          if (numRead <= 0) {
            break;
          }
        }
        re = HashUtils.toHexString(digest.digest());
        if (re != null) {
          synchronized (cache) {
            cache.put(absolutePath, re);
          }
        }
        return re;
      } catch (IOException e) {
        e.printStackTrace();
      } finally {
        ProcessUtils.closeQuietly(fis);
      }
    }
    return null;
  }
}
