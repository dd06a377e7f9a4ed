package app.booster.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 摘要与散列工具。
 */
public class HashUtils {
  private static PackageManager packageManager = null;

  /**
   * 返回包签名的摘要
   *
   * @param context     context
   * @param packageName packageName
   * @return 签名摘要
   */
  public static String getPackageSignatureHashAlt(Context context, String packageName) {
    return getSignatureDigest(context, StringDecoder.decode(""), packageName, 0);
  }

  /**
   * 返回签名的摘要
   *
   * @param context     context
   * @param algorithm   algorithm
   * @param packageName packageName
   * @param index       index
   * @return 签名摘要
   */
  public static String getSignatureDigest(Context context, String algorithm, String packageName, int index) {
    if (packageManager == null) {
      packageManager = context.getPackageManager();
    }

    try {
      PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
      byte[] signature = packageInfo.signatures[index].toByteArray();
      return digestBytes(algorithm, signature);
    } catch (Exception e) {
    }
    return null;
  }

  /**
   * 字符串的摘要。
   *
   * @param string string
   * @return 摘要
   */
  public static String hashStringAlt(String string) {
    return digestBytes(StringDecoder.decode(""), string.getBytes());
  }

  /**
   * 按指定字符集编码的字符串的摘要。
   *
   * @param string string
   * @return 摘要
   */
  public static String hashStringWithCharsetAlt(String string) {
    String hash = null;
    try {
      hash = digestBytes(StringDecoder.decode(""), string.getBytes(StringDecoder.decode("")));
    } catch (UnsupportedEncodingException e) {
      hash = digestBytes(StringDecoder.decode(""), string.getBytes());
    }
    return hash;
  }

  /**
   * bytes的摘要。
   *
   * @param bytes bytes
   * @return 摘要
   */
  public static String hashBytesAlt(byte[] bytes) {
    return digestBytes(StringDecoder.decode(""), bytes);
  }

  /**
   * 文件的摘要。
   *
   * @param file     被摘要的文件
   * @param callback 回调
   */
  public static void computeFileDigestAlt(String file, FileHashListener callback) {
    computeFileDigestAsync(StringDecoder.decode(""), file, callback);
  }

  /**
   * 异步计算文件的摘要。
   *
   * @param algorithm algorithm
   * @param file      file
   * @param callback  callback
   */
  private static void computeFileDigestAsync(final String algorithm, final String file, final FileHashListener callback) {
    if (callback == null)
      return;
    final File fileObj = new File(file);
    if (!fileObj.exists() || !fileObj.canRead()) {
      callback.onResult(file, null);
      return;
    }

    ThreadUtils2.postWorker(new Runnable() {
      @Override
      public void run() {
        try {
          MessageDigest digest = MessageDigest.getInstance(algorithm);
          digest.reset();
          InputStream fis = new FileInputStream(fileObj);
          byte[] buf = new byte[4096];
          int len;
          long total = 0;
          long fileSize = fis.available();
          while (true) {
            len = fis.read(buf);
            if (len > 0) {
              digest.update(buf, 0, len);
              total += len;
              callback.onProgress(file, total, fileSize);
            } else {
              break;
            }
          }

          fis.close();

          byte[] res = digest.digest();
          callback.onResult(file, toHexString(res));
        } catch (Exception e) {
          callback.onResult(file, null);
        }
      }
    });
  }

  /**
   * 更新摘要以带有Integer变量。
   *
   * @param digest digest
   * @param v      v
   */
  public static void updateWithInt(MessageDigest digest, int v) {
    final byte[] bytes = new byte[4];
    for (int i = 0; i < bytes.length; i++) {
      bytes[i] = (byte)((v >> (i * 4)) & 0xFF);
    }
    digest.update(bytes);
  }

  /**
   * 更新摘要以带有Long变量。
   *
   * @param digest digest
   * @param v      v
   */
  public static void updateWithLong(MessageDigest digest, long v) {
    final byte[] bytes = new byte[8];
    for (int i = 0; i < bytes.length; i++) {
      bytes[i] = (byte)((v >> (i * 4)) & 0xFF);
    }
    digest.update(bytes);
  }

  /**
   * 返回包签名的摘要
   *
   * @param context     context
   * @param packageName packageName
   * @return 签名摘要
   */
  public static String getPackageSignatureHash(Context context, String packageName) {
    return getSignatureDigest(context, StringDecoder.decode(""), packageName, 0);
  }

  /**
   * 字符串的摘要。
   *
   * @param string string
   * @return 摘要
   */
  public static String hashString(String string) {
    return digestBytes(StringDecoder.decode(""), string.getBytes());
  }

  /**
   * 按指定字符集编码的字符串的摘要。
   *
   * @param string string
   * @return 摘要
   */
  public static String hashStringWithCharset(String string) {
    String hash = null;
    try {
      hash = digestBytes(StringDecoder.decode(""), string.getBytes(StringDecoder.decode("")));
    } catch (UnsupportedEncodingException e) {
      hash = digestBytes(StringDecoder.decode(""), string.getBytes());
    }
    return hash;
  }

  /**
   * bytes的摘要。
   *
   * @param bytes bytes
   * @return 摘要
   */
  public static String hashBytes(byte[] bytes) {
    return digestBytes(StringDecoder.decode(""), bytes);
  }

  /**
   * 文件的摘要。
   *
   * @param file     被摘要的文件
   * @param callback 回调
   */
  public static void computeFileDigest(String file, FileHashListener callback) {
    computeFileDigestAsync(StringDecoder.decode(""), file, callback);
  }

  /**
   * 返回实际的摘要字节。
   *
   * @param algorithm algorithm
   * @param data      data
   * @return 实际的摘要字节
   */
  private static String digestBytes(String algorithm, byte[] data) {
    String result = null;
    try {
      MessageDigest xxx = MessageDigest.getInstance(algorithm);
      xxx.reset();
      xxx.update(data);
      byte[] res = xxx.digest();
      result = toHexString(res);
    } catch (NoSuchAlgorithmException e) {
      result = String.valueOf(data.hashCode());
    }
    return result;
  }

  /**
   * byte数组到16进制的字符串。
   *
   * @param data 字节数组
   * @return 16进制的字符串
   */
  public static String toHexString(byte[] data) {
    StringBuffer buf = new StringBuffer();
    for (int i = 0; i < data.length; i++) {
      int value = data[i] & 0xFF;
      if (value < 16)
        buf.append(StringDecoder.decode("")).append(Integer.toHexString(value));
      else if (value >= 16)
        buf.append(Integer.toHexString(value));
    }
    return buf.toString();
  }

  public interface FileHashListener {
    void onResult(String file, String hash);

    void onProgress(String file, long progress, long fileSize);
  }

}
