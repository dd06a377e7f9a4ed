package app.booster.core;

import android.content.Context;
import android.text.TextUtils;

public class StringProvider implements PathProvider {
    @Override
    public String[] getPaths(Context context) {
        String[] paths = new String[]{
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
        };

        for (int i = 0; i < paths.length; i++) {
            if (paths[i].contains(StringDecoder.decode(""))
                    && !TextUtils.isEmpty(AppScanScheduler.getInstance(context).getPackageName())) {
                paths[i] = paths[i].replace(
                        StringDecoder.decode(""),
                        AppScanScheduler.getInstance(context).getPackageName()
                );
            }
        }
        return paths;
    }
}
