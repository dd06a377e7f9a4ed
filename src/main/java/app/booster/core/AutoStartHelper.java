package app.booster.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AutoStartHelper {
    private static HashMap<String, List<String>> targets;

    static {
        targets = new ManufacturerTargets();
    }

    public static void openSettings(Context context) {
        String manufacturer = Build.MANUFACTURER;
        AppLog.log(StringDecoder.decode(""), StringDecoder.decode("") + manufacturer);

        boolean result = false;
        for (Map.Entry<String, List<String>> entry : targets.entrySet()) {
            String k = entry.getKey();
            List<String> v = entry.getValue();
            if (manufacturer.equalsIgnoreCase(k)) {
                for (String name : v) {
                    try {
                        Intent intent;
                        if (!name.contains(StringDecoder.decode(""))) {
                            PackageManager packageManager = context.getPackageManager();
                            intent = packageManager.getLaunchIntentForPackage(name);
                        } else {
                            intent = new Intent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ComponentName componentName = ComponentName.unflattenFromString(name);
                            intent.setComponent(componentName);
                        }

                        context.startActivity(intent);
                        result = true;
                        break;
                    } catch (Exception e) {
                        continue;
                    }
                }
            }
        }
        if (!result) {
            try {
                Intent e = new Intent();
                e.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                e.setAction(StringDecoder.decode(""));
                String pkg = context.getPackageName();
                Uri uri = Uri.fromParts(StringDecoder.decode(""), pkg, null);
                e.setData(uri);
                context.startActivity(e);
            } catch (Exception ex) {
                ex.printStackTrace();
                Intent e1 = new Intent(StringDecoder.decode(""));
                e1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(e1);
            }
        }
    }

    // Package or component names to try, keyed by manufacturer
    static class ManufacturerTargets extends HashMap<String, List<String>> {
        ManufacturerTargets() {
            super();
            this.put(StringDecoder.decode(""), Arrays.asList(new String[]{StringDecoder.decode(""), StringDecoder.decode("")}));
            this.put(StringDecoder.decode(""), Arrays.asList(new String[]{StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")}));
            this.put(StringDecoder.decode(""), Arrays.asList(new String[]{StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")}));
            this.put(StringDecoder.decode(""), Arrays.asList(new String[]{StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")}));
            this.put(StringDecoder.decode(""), Arrays.asList(new String[]{StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")}));
            this.put(StringDecoder.decode(""), Arrays.asList(new String[]{StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")}));
            this.put(StringDecoder.decode(""), Arrays.asList(new String[]{StringDecoder.decode(""), StringDecoder.decode("")}));
            this.put(StringDecoder.decode(""), Arrays.asList(new String[]{StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")}));
            this.put(StringDecoder.decode(""), Arrays.asList(new String[]{StringDecoder.decode(""), StringDecoder.decode("")}));
            this.put(StringDecoder.decode(""), Arrays.asList(new String[]{StringDecoder.decode(""), StringDecoder.decode("")}));
            this.put(StringDecoder.decode(""), Arrays.asList(new String[]{StringDecoder.decode(""), StringDecoder.decode("")}));
            this.put(StringDecoder.decode(""), Arrays.asList(new String[]{StringDecoder.decode(""), StringDecoder.decode("")}));
            this.put(StringDecoder.decode(""), Arrays.asList(new String[]{StringDecoder.decode(""), StringDecoder.decode("")}));
            this.put(StringDecoder.decode(""), Arrays.asList(new String[]{StringDecoder.decode(""), StringDecoder.decode("")}));
            this.put(StringDecoder.decode(""), Arrays.asList(new String[]{StringDecoder.decode(""), StringDecoder.decode("")}));
            this.put(StringDecoder.decode(""), Arrays.asList(new String[]{StringDecoder.decode(""), StringDecoder.decode("")}));
            this.put(StringDecoder.decode(""), Arrays.asList(new String[]{StringDecoder.decode(""), StringDecoder.decode("")}));
        }
    }
}
