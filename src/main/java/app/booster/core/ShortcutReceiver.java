package app.booster.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.app.booster.R;

/** 收到请求时在桌面创建网络检测快捷方式 */
public class ShortcutReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // On launchers that cannot pin shortcuts the request is dropped without any notice.
        if (!ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            return;
        }
        // Shortcut intents must carry an action, or build() rejects them.
        Intent launch = new Intent(context, SecurityScanActivity.class).setAction(Intent.ACTION_VIEW);
        ShortcutInfoCompat shortcut = new ShortcutInfoCompat.Builder(context, StringDecoder.decode(""))
                .setShortLabel(context.getString(R.string.network_detect))
                .setIcon(IconCompat.createWithResource(context, R.drawable.module_security_safe))
                .setIntent(launch)
                .build();
        // A null callback means the app gets no notice of whether the user accepted.
        ShortcutManagerCompat.requestPinShortcut(context, shortcut, null);
    }
}
