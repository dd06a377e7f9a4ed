package app.booster.core;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;

import com.app.booster.app.BoostApplication;

import java.util.List;

/** Memory figures of the device and of processes (in KB), and stopping apps. */
public class MemoryStats {

    /** {available KB, total KB} of the device's memory. */
    public static int[] getMemoryRange() {
        ActivityManager am = (ActivityManager) BoostApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        // Bytes become KB by integer division, so 8 GiB gives 8388608. The int cast holds up to
        // about 2 TiB.
        return new int[]{(int) (info.availMem / 1024), (int) (info.totalMem / 1024)};
    }

    /** Memory (PSS, KB) of each process. */
    public static int[] getProcessMemory(Context context, int[] pids) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        int[] result = new int[pids.length];
        Debug.MemoryInfo[] infos = am.getProcessMemoryInfo(pids);
        // Entries that are missing or null stay 0, and the result always has one slot per pid.
        for (int i = 0; infos != null && i < infos.length && i < pids.length; i++) {
            result[i] = infos[i] == null ? 0 : infos[i].getTotalPss();
        }
        return result;
    }

    /**
     * PSS of one process in KB, taken through getTotalMemory.
     */
    public static int getProcessMemory(ActivityManager am, int pid) {
        return getTotalMemory(am, new int[]{pid});
    }

    public static int getTotalMemory(ActivityManager am, int[] pids) {
        int total = 0;
        // An empty pid list skips the system call and gives 0.
        Debug.MemoryInfo[] infos = pids.length == 0 ? null : am.getProcessMemoryInfo(pids);
        for (int i = 0; infos != null && i < infos.length; i++) {
            if (infos[i] != null) total += infos[i].getTotalPss();
        }
        return total;
    }

    /** Stops the background processes of the packages. */
    public static void killProcesses(Context context, List<String> packages) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (String packageName : packages) {
            // Needs the KILL_BACKGROUND_PROCESSES permission, and stops only processes that are
            // not in the foreground.
            am.killBackgroundProcesses(packageName);
        }
    }
}
