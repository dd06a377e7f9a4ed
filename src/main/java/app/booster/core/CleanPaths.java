package app.booster.core;

import android.os.Environment;

public class CleanPaths {
    /**
     * Read once when the class loads; every path below is built from it and never changes
     * afterwards.
     */
    private static final String ROOT = Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * The decoded part is appended directly, with no separator added here.
     */
    public static final String microMsgDir = ROOT + StringDecoder.decode("");
    public static final String snsDir = ROOT + StringDecoder.decode("");
    public static final String imageDir = ROOT + StringDecoder.decode("");
    public static final String videoDir = ROOT + StringDecoder.decode("");
    public static final String audioDir = ROOT + StringDecoder.decode("");
    public static final String downloadDir = ROOT + StringDecoder.decode("");
}
