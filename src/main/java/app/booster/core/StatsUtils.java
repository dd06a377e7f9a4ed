package app.booster.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;


import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.TimeZone;
import java.util.zip.GZIPOutputStream;

public final class StatsUtils {
  private static final String TAG = StringDecoder.decode("");

  public static final TimeZone TIME_ZONE = TimeZone.getTimeZone(StringDecoder.decode(""));

  public static final int STATE_OFF = 0;

  public static final int STATE_ON = 1;

  public static final Long DEFAULT_TIME;

  public static final Long ZERO_LONG = 0L;

  static {
    DEFAULT_TIME = ZERO_LONG;
  }

  public static long toSeconds(long millis) {
    return millis / 1000;
  }

  public static String getId(Context context) {
    return ChannelUtils.getChannel(context);
  }

  public static long toDays(long second) {
    long ms = second + TIME_ZONE.getOffset(second);
    return ms/(24*60*60*1000);
  }

  public static byte[] gzipToBytes(String t) throws IOException {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    GZIPOutputStream gzos = new GZIPOutputStream(baos);
    BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzos, StringDecoder.decode("")));
    writer.write(t);
    writer.flush();
    writer.close();
    gzos.finish();
    byte[] bytes = baos.toByteArray();
    return bytes;
  }

  public static String gzipCompressToString(String s) throws IOException {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    GZIPOutputStream gzos = new GZIPOutputStream(baos);
    BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzos, StringDecoder.decode("")));
    writer.write(s);
    writer.flush();
    writer.close();
    gzos.finish();
    return baos.toString(StringDecoder.decode(""));
  }

  public static String readAssetLine(Context context) {
    BufferedReader reader = null;
    String retStr = null;
    try {
      reader = new BufferedReader(new InputStreamReader(context.getResources().getAssets().open(StringDecoder.decode(""))));
      String line = reader.readLine();
      if (line != null) {
        line = line.trim();
      }
      if (line != null && line.length() != 0) {
        retStr = line;
      }
    } catch (Throwable e) {
      if (AppHelper.DEBUG) {
        Log.e(TAG, StringDecoder.decode(""), e);
      }
    } finally {
      AppHelper.closeQuietly(reader);
    }
    return retStr;
  }

  public static String getMetaDataString(Context context) {
    try {
      ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
      return ai.metaData.getString(StringDecoder.decode(""));
    } catch (Throwable e) {
      if (AppHelper.DEBUG) {
        Log.e(TAG, StringDecoder.decode(""), e);
      }
    }
    return null;
  }

  private static String readFileText(String path) {
    BufferedReader reader = null;
    FileReader fileReader = null;
    try {
      fileReader = new FileReader(new File(path));
      reader = new BufferedReader(fileReader);
      StringBuilder writer = new StringBuilder();
      String line;
      while ((line = reader.readLine()) != null) {
        writer.append(line);
        writer.append("\n");
      }
      return writer.toString();
    } catch (FileNotFoundException e) {
      if (AppHelper.DEBUG) {
        Log.w(TAG, path + StringDecoder.decode(""));
      }
    } catch (IOException e) {
      if (AppHelper.DEBUG) {
        Log.e(TAG, StringDecoder.decode(""), e);
      }
    } finally {
      if (reader != null) {
        try {
          reader.close();
        } catch (IOException e) {
          if (AppHelper.DEBUG) {
            Log.e(TAG, StringDecoder.decode(""), e);
          }
        }
      }
    }

    return "";
  }

  public static String getDeviceKey(Context context) {
    return ChannelUtils.getChannel(context);
  }

  public static boolean isExpired(Context context) {
    if (!AppHelper.isNetworkConnected(context)) {
      if (AppHelper.sForceOnline) {
        Log.i(TAG, StringDecoder.decode(""));
      }
      return false;
    }

    if (AppHelper.isNetworkType(context, 0)) {
      Long prevCheck = AppHelper.getLongPref(context, StringDecoder.decode(""));
      boolean expired = System.currentTimeMillis() - prevCheck > DEFAULT_TIME;
      if (!expired && AppHelper.sForceOnline) {
        Log.i(TAG, StringDecoder.decode("") + prevCheck);
      }
      return expired;
    } else {
      Long prevCheck = AppHelper.getLongPref(context, StringDecoder.decode(""));
      boolean expired = System.currentTimeMillis() - prevCheck > ZERO_LONG;
      if (!expired && AppHelper.sForceOnline) {
        Log.i(TAG, StringDecoder.decode("") + prevCheck);
      }
      return expired;
    }
  }

  public static void updateTimestamp(Context context) {
    if (AppHelper.isNetworkType(context, 0)) {
      AppHelper.saveTimestamp(context, StringDecoder.decode(""));
    } else {
      AppHelper.saveTimestamp(context,StringDecoder.decode(""));
    }
  }

  public static boolean isRecent(Context context) {
    long now = System.currentTimeMillis();
    long lastTime = AppHelper.getLastCheckTime(context);
    if (now >= lastTime && now - lastTime < 5 * 60 * 1000L) {
      return true;
    }

    return false;
  }

  public static void reset(Context context) {
    AppHelper.saveLastCheckTime(context);
  }

  public static String getBlank() {
    return "";
  }
}
