package app.booster.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BitmapUtils {

    // reqWidth / reqHeight of 0 leave that side unconstrained
    public static Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Width decides when given; height is used only when reqWidth is 0 or less. With a 4000 px
        // width and 128 requested, the sample size stops at 16, about 250 px. Unreadable bounds
        // leave it at 1.
        while ((reqWidth > 0 && options.outWidth / (sample * 2) >= reqWidth)
                || (reqWidth <= 0 && reqHeight > 0 && options.outHeight / (sample * 2) >= reqHeight)) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    public static long getExifDateMillis(String path) {
        try {
            String date = new ExifInterface(path).getAttribute(ExifInterface.TAG_DATETIME);
            if (date == null) {
                return 0;
            }
            // EXIF dates carry no zone, so they are read in the device's default time zone. A
            // missing or unparsable date gives 0.
            Date parsed = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US).parse(date);
            return parsed == null ? 0 : parsed.getTime();
        } catch (IOException | ParseException e) {
            return 0;
        }
    }
}
