package app.booster.core;

import android.content.Context;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.Size;

import com.app.booster.app.BoostApplication;

import java.util.Locale;

/** The device's cameras: which index faces back / front, and a camera's sensor resolution. */
public class CameraInfo {
    /**
     * Returns the first index whose facing matches, or -1 when no camera faces that way. One
     * CameraInfo is reused for every index.
     */
    private static int findFacing(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) return i;
        }
        return -1;
    }

    public static int getBackCameraId() {
        return findFacing(Camera.CameraInfo.CAMERA_FACING_BACK);
    }

    public static int getFrontCameraId() {
        return findFacing(Camera.CameraInfo.CAMERA_FACING_FRONT);
    }

    /** Megapixels of the camera's sensor, e.g. "12.2 MP" ("" when unknown). */
    public static String getCameraPixels(int id) {
        try {
            CameraManager cm = (CameraManager) BoostApplication.getInstance().getSystemService(Context.CAMERA_SERVICE);
            // Any failure, including an unknown id or a missing service, falls through to the
            // catch and gives "".
            Size size = cm.getCameraCharacteristics(String.valueOf(id)).get(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE);
            // Locale.US keeps "." as the decimal point. The double keeps the product out of int
            // arithmetic. Example: 4032 x 3024 = 12,192,768 gives "12.2 MP".
            return size == null ? "" : String.format(Locale.US, "%.1f MP", size.getWidth() * (double) size.getHeight() / 1e6);
        } catch (Exception e) {
            return "";
        }
    }
}
