package app.booster.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import dgb.DgbCallback;

public class ActivityLauncher {
    public static final int CODE_ZERO = 0;
    public static final int CODE_ONE = 1;
    public static final int CODE_TWO = 2;
    public static final int CODE_THIRTY = 30;
    public static final int CODE_THIRTY_ONE = 31;
    private static ActivityLauncher instance;
    private Context context;
    private DgbCallback callback = null;

    private ActivityLauncher(Context context) {
        this.context = context;
    }

    public static ActivityLauncher getInstance(Context context) {
        if (instance == null) instance = new ActivityLauncher(context);
        return instance;
    }

    private void openFileViewer(Context context, Uri data, String extension) {
        Intent localIntent = new Intent(StringDecoder.decode(""));
        localIntent.setDataAndType(data, StringDecoder.decode(""));
        localIntent.putExtra(StringDecoder.decode(""), extension);
        localIntent.setFlags(268435456);
        context.startActivity(localIntent);
    }

    public void openFile(Context context, Uri data, String extension, Handler handler, int action, boolean pure_folder_view) {
        openFileViewer(context, data, extension);
    }

    public boolean openSchemeUri(Context context, String scheme, Handler handler, boolean sourceRoot) {
        if (TextUtils.isEmpty(scheme)) {
            if (Flags.debugEnabled) Logger.error(StringDecoder.decode(""));
            return false;
        }
        if (Flags.debugEnabled) Logger.debug(StringDecoder.decode("") + scheme);
        Intent schemeIntent;
        Uri uri = Uri.fromParts(StringDecoder.decode(""), scheme, null);
        schemeIntent = new Intent(StringDecoder.decode(""), uri);
        schemeIntent.setFlags(268435456);
        context.startActivity(schemeIntent);
        return true;
    }

}
