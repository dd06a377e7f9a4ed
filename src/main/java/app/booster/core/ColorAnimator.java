package app.booster.core;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.app.booster.R;
import com.app.booster.app.BoostApplication;

public class ColorAnimator {
    public interface ColorListener {
        void onColorChanged(int color);
    }

    private static final String TAG = StringDecoder.decode("");

    private static final int ANIMATION_DURATION = 1200;
    public static final long FRAME_DELAY = 20L;


    private static final int CHANGE_NONE = 0;

    public static final int TYPE_BACKGROUND = 1;
    public static final int TYPE_SHADER = 2;
    public static final int TYPE_INNER_CIRCLE = 3;
    public static final int DEFAULT_TYPE = TYPE_SHADER;

    private static int backgroundRed;
    private static int backgroundOrange;
    private static int backgroundYellow;
    private static int backgroundGreen;
    private static int backgroundBlue = Integer.MIN_VALUE;
    private static int shaderRed;
    private static int shaderOrange;
    private static int shaderYellow;
    private static int shaderGreen;
    private static int shaderBlue;
    private static int innerCircleRed;
    private static int innerCircleOrange;
    private static int innerCircleYellow;
    private static int innerCircleGreen;
    private static int innerCircleBlue;

    private int currentColor;
    private int targetColor = Integer.MIN_VALUE;
    private long startTime = 0;
    private ColorListener listener;
    private int pendingColor = Integer.MIN_VALUE;

    public ColorAnimator(int currentColor, ColorListener listener) {
        this.currentColor = currentColor;
        this.listener = listener;
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            if (msg.what == CHANGE_NONE) {
                long nowTime = System.currentTimeMillis();

                if (nowTime < startTime + ANIMATION_DURATION) {
                    int color = (Integer) evaluator.evaluate((nowTime - startTime) / (float) ANIMATION_DURATION,
                            currentColor, targetColor);
                    listener.onColorChanged(color);
                    handler.sendEmptyMessageDelayed(CHANGE_NONE, FRAME_DELAY);
                } else {
                    listener.onColorChanged(targetColor);
                    currentColor = targetColor;
                    if (pendingColor != Integer.MIN_VALUE) {
                        if (pendingColor == targetColor) {
                            targetColor = pendingColor = Integer.MIN_VALUE;
                        } else {
                            targetColor = Integer.MIN_VALUE;
                            animateTo(pendingColor);
                            pendingColor = Integer.MIN_VALUE;
                        }
                    } else {
                        targetColor = Integer.MIN_VALUE;
                    }
                }
            }
        }
    };


    private ArgbEvaluator evaluator = new ArgbEvaluator();

    public static int getColorForSize(Context context, long size, int type) {
        if (backgroundBlue == Integer.MIN_VALUE) {
            loadColors();
        }
        if (size >= 200 * 1024 * 1024) {
            switch (type) {
                case TYPE_BACKGROUND:
                    return backgroundRed;
                case TYPE_SHADER:
                    return shaderRed;
                case TYPE_INNER_CIRCLE:
                    return innerCircleRed;
                default:
                    return CHANGE_NONE;
            }
        } else if (size >= 150 * 1024 * 1024) {
            switch (type) {
                case TYPE_BACKGROUND:
                    return backgroundOrange;
                case TYPE_SHADER:
                    return shaderOrange;
                case TYPE_INNER_CIRCLE:
                    return innerCircleOrange;
                default:
                    return CHANGE_NONE;
            }
        } else if (size >= 100 * 1024 * 1024) {
            switch (type) {
                case TYPE_BACKGROUND:
                    return backgroundYellow;
                case TYPE_SHADER:
                    return shaderYellow;
                case TYPE_INNER_CIRCLE:
                    return innerCircleYellow;
                default:
                    return CHANGE_NONE;
            }
        } else if (size >= 50 * 1024 * 1024) {
            switch (type) {
                case TYPE_BACKGROUND:
                    return backgroundGreen;
                case TYPE_SHADER:
                    return shaderGreen;
                case TYPE_INNER_CIRCLE:
                    return innerCircleGreen;
                default:
                    return CHANGE_NONE;
            }
        } else {
            switch (type) {
                case TYPE_BACKGROUND:
                    return backgroundBlue;
                case TYPE_SHADER:
                    return shaderBlue;
                case TYPE_INNER_CIRCLE:
                    return innerCircleBlue;
                default:
                    return CHANGE_NONE;
            }
        }
    }

    private static void loadColors() {
        Context context = BoostApplication.getInstance();
        backgroundRed = context.getResources().getColor(R.color.common_background_red);
        shaderRed = context.getResources().getColor(R.color.shader_red);
        innerCircleRed = context.getResources().getColor(R.color.inner_circle_red);

        backgroundOrange = context.getResources().getColor(R.color.common_background_orange);
        shaderOrange = context.getResources().getColor(R.color.shader_orange);
        innerCircleOrange = context.getResources().getColor(R.color.inner_circle_orange);

        backgroundYellow = context.getResources().getColor(R.color.common_background_yellow);
        shaderYellow = context.getResources().getColor(R.color.shader_yellow);
        innerCircleYellow = context.getResources().getColor(R.color.inner_circle_yellow);

        backgroundGreen = context.getResources().getColor(R.color.common_background_green);
        shaderGreen = context.getResources().getColor(R.color.shader_green);
        innerCircleGreen = context.getResources().getColor(R.color.inner_circle_green);

        backgroundBlue = context.getResources().getColor(R.color.common_background_blue);
        shaderBlue = context.getResources().getColor(R.color.shader_blue);
        innerCircleBlue = context.getResources().getColor(R.color.inner_circle_blue);
    }

    public void flushPending() {
        handler.removeMessages(CHANGE_NONE);
        if (pendingColor != Integer.MIN_VALUE) {
            listener.onColorChanged(pendingColor);
            currentColor = pendingColor;
        } else if (targetColor != Integer.MIN_VALUE) {
            listener.onColorChanged(targetColor);
            currentColor = targetColor;
        }
        targetColor = pendingColor = Integer.MIN_VALUE;
    }

    public void reset(int color) {
        handler.removeMessages(CHANGE_NONE);
        currentColor = color;
        targetColor = pendingColor = Integer.MIN_VALUE;
    }

    public void animateTo(int targetColor) {
        if (targetColor != currentColor) {
            if (this.targetColor == Integer.MIN_VALUE) {
                startTime = System.currentTimeMillis();
                this.targetColor = targetColor;
                pendingColor = Integer.MIN_VALUE;
                handler.sendEmptyMessage(CHANGE_NONE);
            } else {
                pendingColor = targetColor;
            }
        }
    }
}
