package com.app.booster.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.app.booster.R;

import app.booster.core.ScreenUtils2;

public class MainpageAnimationView extends View {
    private Context context;
    private static final String TAG = MainpageAnimationView.class.getSimpleName();
    private Paint arcPaint;
    private Paint circlePaint;
    private Paint strokePaint;
    private float startAngle = 270f;
    private float sweepAngle;
    private float arcRadius = 111;
    private int arcAlpha = 0xff;
    private boolean shadowHidden = false;

    public MainpageAnimationView(Context context) {
        super(context);
        this.context = context;
        initPaints();
    }

    private void initPaints() {
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(ScreenUtils2.dipToPx(context, 1));
    }

    public void setShadowHidden(boolean side) {
        shadowHidden = side;
        invalidate();
    }

    public void setArcAlpha(int alpha) {
        arcAlpha = alpha;
        invalidate();
    }

    public void setStrokeColor(int color) {
        strokePaint.setColor(color);
        invalidate();
    }

    public void setArcRadius(float radius) {
        arcRadius = radius;
        invalidate();
    }

    public void setStartAngle(float startAngle) {
        this.startAngle = startAngle;
        invalidate();
    }

    public void setSweepAngle(float angle) {
        sweepAngle = angle;
        invalidate();
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        arcPaint.setColor(getResources().getColor(R.color.colorWhite));


        RectF rectF = new RectF(ScreenUtils2.getScreenWidth(context) / 2 - getResources().getDimension(R.dimen.turbo_png_size) / 2, getMeasuredHeight() / 2 - getResources().getDimension(R.dimen.turbo_png_size) / 2, ScreenUtils2.getScreenWidth(context) / 2 + getResources().getDimension(R.dimen.turbo_png_size) / 2, getMeasuredHeight() / 2 + getResources().getDimension(R.dimen.turbo_png_size) / 2);

        canvas.drawArc(rectF, startAngle, -sweepAngle, true, arcPaint);

        if (!shadowHidden) {
            circlePaint.setShadowLayer(20, 0, 10, getResources().getColor(R.color.color_33000000));
        } else {
            circlePaint.setShadowLayer(0, 0, 0, 0);
        }
        circlePaint.setColor(getResources().getColor(R.color.colorWhite));
        canvas.drawCircle(ScreenUtils2.getScreenWidth(context) / 2, getMeasuredHeight() / 2, getResources().getDimension(R.dimen.middle_circle_size) / 2, circlePaint);

    }

    public MainpageAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaints();
    }

    public MainpageAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPaints();
    }


}
