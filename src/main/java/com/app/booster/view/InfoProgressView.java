package com.app.booster.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.booster.core.ScreenUtils2;

/**
 * 进度条.
 */
public class InfoProgressView extends View {
    private RectF arcRect;
    private Paint paint;
    private float radius;
    private int strokeWidth;

    private int progress;
    private float sweepAngle;

    private boolean dotVisible;
    private int centerX;
    private int centerY;
    private Context context;

    public InfoProgressView(Context context) {
        this(context, null);
    }

    public InfoProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        initPaint();
    }

    private void initPaint() {
        strokeWidth = ScreenUtils2.dipFloatToPx(context, 2.0f);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
        arcRect = new RectF();
    }

    private void drawProgress(Canvas canvas) {
        final int startAngle = -90;

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        canvas.drawArc(arcRect, startAngle, sweepAngle, false, paint);

        paint.setColor(0x66FFFFFF);
        canvas.drawArc(arcRect, startAngle + sweepAngle, 360f, false, paint);

        if (dotVisible) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0x1FFFFFFF);
            canvas.drawCircle(centerX, centerY, radius, paint);
        }
    }

    public void setProgress(int progress) {
        if (progress > 0) {
            progress = progress >= 100 ? 100
                    : progress <= 1 ? 1
                    : progress >= 97 ? 97 : progress;
        } else {
            progress = 0;
        }

        this.progress = progress;
        sweepAngle = progress * 3.6f;
        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawProgress(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        int offset = strokeWidth >> 1;
        w = w <= h ? w : h;

        arcRect.left = offset;
        arcRect.top = offset;
        arcRect.right = (w - offset);
        arcRect.bottom = (w - offset);

        centerX = w >> 1;
        centerY = centerX;
        radius = centerX - offset;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (super.onTouchEvent(event)) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    invalidate();
                    return false;

                default:
                    break;
            }
        }
        return false;
    }
}
