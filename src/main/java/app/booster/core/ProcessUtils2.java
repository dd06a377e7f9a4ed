package app.booster.core;

import android.app.ActivityManager;
import android.content.Context;
import androidx.core.content.ContextCompat;

import java.util.List;

public class ProcessUtils2 {

    public static int randomInterval() {
        return (int) (Math.random() * 201) + 200;
    }

    public static int getRunningProcessCount(Context context) {
        ActivityManager am = ContextCompat.getSystemService(context, ActivityManager.class);
        if (am == null) return 4;
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) return 4;

        int count = processes.size();
        if (count <= 4) {
            return (int) (Math.random() * 3) + 2;
        } else {
            return (int) (count - Math.random() * 4);
        }
    }

    public static String padSingleDigit(String str) {
        return str.length() == 1 ? Integer.parseInt(str) + StringDecoder.decode("") : str;
    }
}
