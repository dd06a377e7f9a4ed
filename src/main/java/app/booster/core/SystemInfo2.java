package app.booster.core;

import android.app.ActivityManager;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.Log;
import androidx.core.content.ContextCompat;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SystemInfo2 {

    private final static String TAG = "";
    private static SystemInfo2 instance;
    private Context context;


    private SystemInfo2(Context context) {
        this.context = context;
    }

    public static SystemInfo2 getInstance(Context context) {
        if (instance == null) {
            instance = new SystemInfo2(context);
        }
        return instance;
    }

    public long getAvailableMemory() {
        ActivityManager activityManager = ContextCompat.getSystemService(context, ActivityManager.class);
        ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memInfo);
        if (DebugConfig.enabled) {
            Log.d(TAG, StringDecoder.decode("") + memInfo.availMem);
        }
        return memInfo.availMem;
    }

    public Map<String, String> getMemInfo() {
        try {
            Map<String, String> map = new HashMap<>();

            FileReader fr = new FileReader(StringDecoder.decode(""));
            BufferedReader br = new BufferedReader(fr);

            String memInfoName = br.readLine();
            StringBuffer sb = new StringBuffer();

            String line = br.readLine();
            while (line != null) {

                if (line.startsWith(StringDecoder.decode(""))) {
                    String[] split = line.split(StringDecoder.decode(""), 2);

                    map.put(StringDecoder.decode(""), split[1]);
                    if (DebugConfig.enabled) {
                        Log.d(TAG, StringDecoder.decode("") + split[1]);
                    }
                }
                if (line.startsWith(StringDecoder.decode(""))) {
                    String[] split = line.split(StringDecoder.decode(""), 2);
                    map.put(StringDecoder.decode(""), split[1]);
                    if (DebugConfig.enabled) {
                        Log.d(TAG, StringDecoder.decode("") + split[1]);
                    }
                }

                sb.append(line + "\n");
                line = br.readLine();
            }
            if (DebugConfig.enabled) {
                Log.d(TAG, StringDecoder.decode("") + sb.toString());
            }

            String[] split = memInfoName.split(StringDecoder.decode(""), 2);

            for (int i = 0; i < split.length; i++) {
            }

            map.put(StringDecoder.decode(""), split[1]);
            return map;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public float getMemoryUsage() {
        float usage = ((float) (getTotalMemory() - getAvailableMemory())) / ((float) getTotalMemory());
        if (DebugConfig.enabled) {
            Log.d(TAG, StringDecoder.decode("") + usage);
        }
        return usage;
    }

    public String readFileLine() {
        String result = StringDecoder.decode("");
        try {

            FileReader fr = new FileReader(StringDecoder.decode(""));
            result = new BufferedReader(fr).readLine().trim() + StringDecoder.decode("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public String getCpuFrequency() {
        String result;
        try {

            Process process = new ProcessBuilder(new String[]{StringDecoder.decode(""), StringDecoder.decode("")}).start();
            InputStream inputStream = process.getInputStream();
            byte[] buffer = new byte[1024];
            result = "";
            int count;
            while ((count = inputStream.read(buffer)) != -1) {
                result = result + new String(buffer, 0, count);
            }
            inputStream.close();
            if (TextUtils.isDigitsOnly(result.trim())) {
                int freq = Integer.parseInt(result.trim());
                if (freq > 1000) {
                    result = (freq / 1000) + StringDecoder.decode("");
                } else {
                    result = freq + StringDecoder.decode("");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return StringDecoder.decode("");
        }
        return result;

    }

    public String getHardwareInfo() {
        String result;
        try {
            Process process = new ProcessBuilder(new String[]{StringDecoder.decode(""), StringDecoder.decode("")}).start();
            InputStream inputStream = process.getInputStream();
            byte[] buffer = new byte[24];
            result = "";
            int count;
            while ((count = inputStream.read(buffer)) != -1) {
                result = result + new String(buffer, 0, count);
            }
            inputStream.close();

        } catch (Exception e) {
            e.printStackTrace();
            result = StringDecoder.decode("");
        }
        return result.trim() + StringDecoder.decode("");
    }

    public long[] getStorageStats() {
        long[] storageStats = new long[3];
        File path = Environment.getExternalStorageDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSizeLong();
        long totalBlocks = stat.getBlockCountLong();
        long availBlocks = stat.getAvailableBlocksLong();
        storageStats[0] = blockSize * totalBlocks;
        storageStats[1] = blockSize * availBlocks;
        storageStats[2] = (totalBlocks - availBlocks) * blockSize;
        return storageStats;
    }

    public long getTotalMemory() {
        String path = StringDecoder.decode("");
        long totalMem = 0;
        try {
            FileReader fileReader = new FileReader(path);
            BufferedReader br = new BufferedReader(fileReader, 8192);
            String[] totalMemInfos = br.readLine().split(StringDecoder.decode(""));
            for (String item : totalMemInfos) {
                if (DebugConfig.enabled) {
                    Log.i(StringDecoder.decode(""), item + "\t");
                }
            }
            totalMem = Integer.valueOf(totalMemInfos[1]).intValue();
            br.close();
        } catch (Exception e) {

        }
        if (DebugConfig.enabled) {
            Log.d(TAG, StringDecoder.decode("") + totalMem);
        }
        return totalMem * 1024;
    }

    public boolean isRooted() {
        try {
            String path1 = StringDecoder.decode("");
            String path2 = StringDecoder.decode("");
            if (!new File(path1).exists()) {
                if (!new File(path2).exists()) {
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean hasFeature(Context context) {
        return context.getPackageManager().hasSystemFeature(StringDecoder.decode(""));
    }

    public boolean hasSensor(int type) {
        List<Sensor> list = ContextCompat.getSystemService(context, SensorManager.class).getSensorList(type);
        return list != null && list.size() != 0;
    }
}
