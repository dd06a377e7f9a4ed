/*
 * Reports whether the package that owns the front task's top activity has an activity answering an
 * intent whose action and category come from StringDecoder.a. The result rests on the single task
 * that ActivityManager.getRunningTasks exposes to the caller.
 */
package app.booster.core;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

public class TopActivityChecker {
    // 检查最前任务所属的包中是否有能响应该 Intent 的 Activity
    public static boolean isTopPackageMatching(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(
                ActivityManager.class);
        // getRunningTasks lists the most recent task first, so asking for one returns the front
        // task. A null or empty list gives false.
        List<ActivityManager.RunningTaskInfo> info = am.getRunningTasks(1);
        if (info != null && !info.isEmpty()) {
            ActivityManager.RunningTaskInfo ti = info.get(0);

            if (ti == null || ti.topActivity == null) {
                return false;
            }
            ComponentName topActivity = ti.topActivity;
            String pkg = topActivity.getPackageName();
            Intent intent = new Intent(StringDecoder.a(""));
            intent.addCategory(StringDecoder.a(""));
            // setPackage limits resolution to the top package, so matching activities in other
            // apps do not count.
            intent.setPackage(pkg);
            List<ResolveInfo> resi = context.getPackageManager().queryIntentActivities(intent, 0);
            return !(resi == null || resi.isEmpty());
        }

        return false;
    }
}
