package app.booster.core;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import androidx.core.content.ContextCompat;

import com.app.booster.app.BoostApplication;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ScreenUtils2 {
    private static float density;
    private static int densityDpi;
    public static int defaultColor = -1;
    public static int defaultMode = -1;
    private static int screenHeight;
    private static int screenWidth;
    public static final int ICON_SIZE_LARGE = 48;
    public static final int ICON_SIZE_MEDIUM = 32;
    public static final int ICON_SIZE_SMALL = 24;
    public static final int MAX_BITMAP_BYTES = 327680;
    public static final int MAX_CACHE_BYTES = 33554432;
    public static final int MAX_IMAGE_BYTES = 327680;
    public static final int MAX_TEXTURE_PIXELS = 262144;
    public static final int SDK_HONEYCOMB = 11;
    private static Rect sVisibleRect = new Rect();

    public static Bitmap decodeBitmap(Resources res, int id) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inJustDecodeBounds = false;
        opt.inDither = false;
        opt.inScaled = true;
        Bitmap bitmap = BitmapFactory.decodeResource(res, id, opt);
        bitmap.setDensity(BoostApplication.getInstance().getResources().getDisplayMetrics().densityDpi);
        return bitmap;
    }

    public static Bitmap decodeBitmapUnscaled(int id) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inScaled = false;
        Resources res = BoostApplication.getInstance().getResources();
        Bitmap bitmap = BitmapFactory.decodeResource(res, id, opt);
        bitmap.setDensity(res.getDisplayMetrics().densityDpi);
        return bitmap;
    }

    // Sets three fields of a class looked up by name to null on its static instance.
    public static void clearStaticFields() {
        try {
            Class<?> targetClass = ClassLoader.getSystemClassLoader().loadClass(StringDecoder.decode(""));
            Field instanceField = targetClass.getDeclaredField(StringDecoder.decode(""));
            instanceField.setAccessible(true);
            Object instance = instanceField.get(null);
            Field firstField = targetClass.getDeclaredField(StringDecoder.decode(""));
            firstField.setAccessible(true);
            firstField.set(instance, null);
            Field secondField = targetClass.getDeclaredField(StringDecoder.decode(""));
            secondField.setAccessible(true);
            secondField.set(instance, null);
            Field thirdField = targetClass.getDeclaredField(StringDecoder.decode(""));
            thirdField.setAccessible(true);
            thirdField.set(instance, null);
        } catch (ClassNotFoundException ignored2) {
        } catch (SecurityException ignored22) {
        } catch (IllegalArgumentException ignored222) {
        } catch (IllegalAccessException ignored2222) {
        } catch (NoSuchFieldException ignored22222) {
        } catch (NullPointerException ignored222222) {
        }
    }

    public static int dipToPx(Context context, int _dip) {
        return (int) ((((float) _dip) * getDensity(context)) + 0.5f);
    }

    public static float dipToPxFloat(Context context, int _dip) {
        return (((float) _dip) * getDensity(context)) + 0.5f;
    }

    // Calls a static boolean method of a class looked up by name with true.
    public static void enableReflectedFlag() {
        if (Build.VERSION.SDK_INT > 10) {
            try {
                Class<?> targetClass = ClassLoader.getSystemClassLoader().loadClass(StringDecoder.decode(""));
                if (targetClass != null) {
                    Method method = targetClass.getDeclaredMethod(StringDecoder.decode(""), Boolean.TYPE);
                    method.setAccessible(true);
                    method.invoke(null, new Object[]{Boolean.valueOf(true)});
                }
            } catch (SecurityException ignored) {
            } catch (ClassNotFoundException ignored2) {
            } catch (NoSuchMethodException ignored22) {
            } catch (IllegalArgumentException ignored222) {
            } catch (IllegalAccessException ignored2222) {
            } catch (InvocationTargetException ignored22222) {
            }
        }
    }

    public static float getDensity(Context context) {
        if (density == 0.0f) {
            DisplayMetrics dm = new DisplayMetrics();
            ContextCompat.getSystemService(context, WindowManager.class).getDefaultDisplay().getMetrics(dm);
            density = dm.density;
        }
        return density;
    }

    public static int getDensityDpi() {
        if (densityDpi == 0) {
            DisplayMetrics dm = new DisplayMetrics();
            ContextCompat.getSystemService(BoostApplication.getInstance(), WindowManager.class).getDefaultDisplay().getMetrics(dm);
            densityDpi = dm.densityDpi;
        }
        return densityDpi;
    }

    public static int getScreenHeight() {
        if (screenHeight == 0) {
            DisplayMetrics dm = new DisplayMetrics();
            ContextCompat.getSystemService(BoostApplication.getInstance(), WindowManager.class).getDefaultDisplay().getMetrics(dm);
            screenHeight = dm.heightPixels;
        }
        return screenHeight;
    }

    public static int getScreenWidthDp() {
        return pxToDp(BoostApplication.getInstance(), getScreenWidth());
    }

    public static int getScreenWidth() {
        if (screenWidth == 0) {
            DisplayMetrics dm = new DisplayMetrics();
            ContextCompat.getSystemService(BoostApplication.getInstance(), WindowManager.class).getDefaultDisplay().getMetrics(dm);
            screenWidth = dm.widthPixels;
        }
        return screenWidth;
    }

    public static int getScreenWidth(Context context) {
        if (screenWidth == 0) {
            DisplayMetrics dm = new DisplayMetrics();
            ContextCompat.getSystemService(context, WindowManager.class).getDefaultDisplay().getMetrics(dm);
            screenWidth = dm.widthPixels;
        }
        return screenWidth;
    }

    public static int getStatusBarHeight(Activity host) {
        int statusHeight = 0;
        if (host != null) {
            host.getWindow().getDecorView().getWindowVisibleDisplayFrame(sVisibleRect);
            if (sVisibleRect.top > 0) {
                statusHeight = sVisibleRect.top;
            }
        }
        return statusHeight;
    }

    public static void resetCache(Configuration origin) {
        density = 0.0f;
        densityDpi = 0;
        screenWidth = 0;
        screenHeight = 0;
    }

    public static int pxToDp(Context context, int _px) {
        return (int) ((((float) _px) / getDensity(context)) + 0.5f);
    }

    public static int pxToDpFloat(Context context, float _px) {
        return (int) ((_px / getDensity(context)) + 0.5f);
    }

    public static Bitmap resizeBitmap(Bitmap src, int w, int h, Bitmap.Config config) {
        if (src != null && src.getWidth() == w && src.getHeight() == h) {
            return src;
        }
        if (src == null || w <= 0 || h <= 0 || config == null) {
            return src;
        }
        Bitmap toImg = Bitmap.createBitmap(w, h, config);
        toImg.setDensity(src.getDensity());
        Canvas canvas = new Canvas(toImg);
        Paint paint = new Paint();
        paint.setDither(true);
        paint.setAntiAlias(true);
        canvas.drawBitmap(src, new Rect(0, 0, src.getWidth(), src.getHeight()), new Rect(0, 0, w, h), paint);
        src.recycle();
        return toImg;
    }

    public static void setViewCacheEnabled(View v, boolean enabled) {
        if (v != null) {
            v.setWillNotDraw(!enabled);
            v.setDrawingCacheEnabled(enabled);
            v.setWillNotCacheDrawing(!enabled);
            if (v instanceof ViewGroup) {
                ((ViewGroup) v).setAlwaysDrawnWithCacheEnabled(enabled);
            }
        }
    }

    public static int dipFloatToPx(Context context, float _dip) {
        return (int) ((getDensity(context) * _dip) + 0.5f);
    }
}
