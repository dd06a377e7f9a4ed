package com.app.booster.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.app.booster.R;

import app.booster.core.ScreenUtils2;

public class MainPageTopView extends View {

    private static final String TAG = MainPageTopView.class.getSimpleName();

    private Context context;
    private Paint gradientPaint;
    private Paint progressPaint;
    private Paint trackPaint;
    private int progress = 0;
    private int progressColor;

    public MainPageTopView(Context context) {
        this(context, null);
    }

    public MainPageTopView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainPageTopView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        initPaints();
    }

    /**
     * 颜色
     */
    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;

        invalidate();
    }

    private void initPaints() {
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressColor = getResources().getColor(R.color.main_page_top_big_circle_green_color);
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(ScreenUtils2.dipToPx(context, 6));

        trackPaint = new Paint();
        trackPaint.setAntiAlias(true);
        trackPaint.setColor(getResources().getColor(R.color.main_page_top_big_circle_gray_color));
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(ScreenUtils2.dipToPx(context, 6));


        gradientPaint = new Paint();
        final float size = getResources().getDimension(R.dimen.dp_165);
        RadialGradient shader =
                new RadialGradient(
                        size / 2f,
                        0f,
                        size,
                        getResources().getColor(R.color.main_page_top_real_circle_radial_start_color),
                        getResources().getColor(R.color.main_page_top_real_circle_radial_end_color),
                        Shader.TileMode.MIRROR);
        gradientPaint.setShader(shader);
    }


    /**
     * 角度
     */
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float diameter = getResources().getDimension(R.dimen.dp_217);
        RectF rectF =
                new RectF(
                        getPaddingLeft() + ScreenUtils2.dipToPx(context, 3),
                        getPaddingTop() + ScreenUtils2.dipToPx(context, 3),
                        getPaddingLeft() + ScreenUtils2.dipToPx(context, 3) + diameter,
                        getPaddingTop() + ScreenUtils2.dipToPx(context, 3) + diameter);

        float realProgress = ((float) progress / 100) * 270;
        if (realProgress > 270) {
            realProgress = 270;
        }
        progressPaint.setColor(progressColor);

        canvas.drawArc(rectF, 135, 270, false, trackPaint);
        canvas.save();
        canvas.drawArc(rectF, 135, realProgress, false, progressPaint);
        canvas.restore();

        float r = getResources().getDimension(R.dimen.dp_165) / 2;
        canvas.drawCircle(
                getPaddingLeft() + (getWidth() / 2), getPaddingTop() + (getHeight() / 2), r, gradientPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        float diameter = getResources().getDimension(R.dimen.dp_217);
        int width = (int) (diameter + ScreenUtils2.dipToPx(context, 6));
        int height = (int) (diameter + ScreenUtils2.dipToPx(context, 6));
        setMeasuredDimension(width, height);
    }


}
