package app.booster.core;

import android.content.Context;

/** The parameters every config request carries: package, version, channel. */
public class NetworkInit {
    public static void addCommonParams(Context context, RequestParams params) {
        params.put("pkg", context.getPackageName());
        // A package that cannot be found gives "-1" here, from PackageInfoUtils.getVersionCode.
        params.put("vc", String.valueOf(PackageInfoUtils.getVersionCode(context, context.getPackageName())));
        params.put("ch", ChannelUtils.getChannel(context));
    }
}
