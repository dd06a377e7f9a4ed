package app.booster.core;

import android.content.Context;

import com.app.booster.app.BoostApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class Initializer {
    public final static String databaseName = StringDecoder.decode("");
    private final static String versionKey = StringDecoder.decode("");
    private final static int dbVersion = 12;

    // Copies the bundled database from the assets unless this version was already copied.
    public static void copyDatabase() {
        Context context = BoostApplication.getInstance();
        int lastVersion = PrefsHelper.getInt2(BoostApplication.getInstance(), versionKey, -1);
        if (lastVersion == dbVersion) {
            return;
        }
        File dbFile = context.getDatabasePath(StringDecoder.decode(""));
        File parentFile = dbFile.getParentFile();
        if (!parentFile.exists()) {
            parentFile.mkdirs();
        }
        InputStream inputStream = null;
        OutputStream outputStream = null;
        File tmpFile = null;

        try {
            if (dbFile.isDirectory()) {
                PackageReflector.deleteRecursively(dbFile);
            } else if (dbFile.exists()) {
                dbFile.delete();
            }
            tmpFile = File.createTempFile(StringDecoder.decode(""), null, parentFile);
            inputStream = context.getAssets().open(StringDecoder.decode(""));
            outputStream = new FileOutputStream(tmpFile);
            byte[] buf = new byte[1024];
            while (true) {
                int count = inputStream.read(buf);
                if (count <= 0) {
                    break;
                }
                outputStream.write(buf, 0, count);
            }
            outputStream.flush();

            if (tmpFile.renameTo(dbFile)) {
                PrefsHelper.putInt2(context, versionKey, dbVersion);
            } else {
                throw new RuntimeException(StringDecoder.decode(""));
            }
        } catch (Exception ignored) {

        } finally {
            CommonUtils.closeQuietly(inputStream);
            CommonUtils.closeQuietly(outputStream);
            if (tmpFile != null && tmpFile.exists()) {
                tmpFile.delete();
            }

        }
    }
}
