package com.app.booster.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.app.booster.R;

import app.booster.core.ScreenUtils2;
import app.booster.core.StringDecoder;

public class MainTopLayout extends RelativeLayout {
    private String titleText = StringDecoder.decode("");
    private String label = StringDecoder.decode("");
    private String unitText = StringDecoder.decode("");
    private int scrollOffset;
    private int maxScroll;
    private Context context;
    private String statusText = " ";
    private String hintText = "";
    private Paint titlePaint;
    private Paint unitPaint;
    private Paint statusPaint;
    private Paint hintPaint;
    private Paint progressBackgroundPaint;
    private Paint progressPaint;

    private Rect titleBounds;
    private Rect unitBounds;
    private Rect statusBounds;
    private Rect hintBounds;
    private float progress = 0.0f;
    private int contentAlpha = 0xff;
    private int screenWidth;
    private int titleWidth;

    public MainTopLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaints();
    }

    private void initPaints() {
        titlePaint = new Paint();
        titlePaint.setTextSize(ScreenUtils2.dipFloatToPx(context, 72));
        Typeface typeface = Typeface.createFromAsset(context.getAssets(),
                StringDecoder.decode(""));


        titlePaint.setTypeface(typeface);
        titlePaint.setColor(getResources().getColor(R.color.colorWhite));
        titlePaint.setTextAlign(Paint.Align.LEFT);
        titlePaint.setAntiAlias(true);

        unitPaint = new Paint();
        unitPaint.setColor(getResources().getColor(R.color.colorWhite));
        unitPaint.setTextSize(ScreenUtils2.dipFloatToPx(context, 18));
        unitPaint.setAntiAlias(true);
        unitPaint.setTypeface(typeface);

        statusPaint = new Paint();
        statusPaint.setTextSize(ScreenUtils2.dipFloatToPx(context, 16));
        statusPaint.setColor(getResources().getColor(R.color.colorWhite));
        statusPaint.setAntiAlias(true);

        hintPaint = new Paint();
        hintPaint.setTextSize(ScreenUtils2.dipFloatToPx(context, 10));
        hintPaint.setColor(getResources().getColor(R.color.colorBlack));

        progressBackgroundPaint = new Paint();
        progressBackgroundPaint.setColor(getResources().getColor(R.color.colorProgressOld));
        progressPaint = new Paint();
        titleBounds = new Rect();
        unitBounds = new Rect();
        statusBounds = new Rect();
        hintBounds = new Rect();
        titlePaint.getTextBounds(
                StringDecoder.decode(""),
                0, StringDecoder.decode("").length(),
                titleBounds);
        titleWidth = titleBounds.width();


        screenWidth = ScreenUtils2.getScreenWidth(context);
    }

    public void setContentAlpha(int alpha) {
        contentAlpha = alpha;
        invalidate();
    }

    public void updateProgress(float progress, String currentJunk, String unit) {
        this.progress = progress;
        if (currentJunk != null) {
            hintText = "" + currentJunk;
        }
        if (progress == 1.0) {
            statusText = getResources().getString(R.string.trash_found);
        } else {
            this.statusText = unit;
        }
        invalidate();
        requestLayout();
    }

    public void setScroll(int offset, int max) {
        this.scrollOffset = offset;
        this.maxScroll = max;
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (scrollOffset > maxScroll) {
            scrollOffset = maxScroll;
        }
        titlePaint.setTextSize(ScreenUtils2.dipToPx(context, 72) - scrollOffset * (72 - 34) / 62);
        float typeWidth = 0f;
        Paint.FontMetrics fontMetrics = titlePaint.getFontMetrics();
        titlePaint.getTextBounds(titleText, 0, titleText.length(), titleBounds);
        if (titlePaint.getTextSize() == ScreenUtils2.dipFloatToPx(context, 72)) {
            titlePaint.getTextBounds(titleText, 0, titleText.length(), titleBounds);
            unitPaint.getTextBounds(unitText, 0, unitText.length(), unitBounds);
        }
        typeWidth = (screenWidth - titleBounds.width() - unitBounds.width() - ScreenUtils2.dipToPx(context, 12)) / 2;
        canvas.drawText(titleText, typeWidth - scrollOffset * 120 / 62, ScreenUtils2.dipToPx(context, 2) - fontMetrics.top + scrollOffset * 10 / 62, titlePaint);
        fontMetrics = unitPaint.getFontMetrics();
        canvas.drawText(unitText, typeWidth + titleBounds.width() + ScreenUtils2.dipToPx(context, 14) - scrollOffset * 125 / 62, ScreenUtils2.dipToPx(context, 48) - fontMetrics.top - scrollOffset * 21 / 62, unitPaint);


        fontMetrics = statusPaint.getFontMetrics();
        statusPaint.setTextSize(ScreenUtils2.dipToPx(context, 16) + scrollOffset * 2 / 62);
        statusPaint.getTextBounds(statusText, 0, statusText.length(), statusBounds);
        typeWidth = (screenWidth - statusBounds.width()) / 2;
        canvas.drawText(statusText, typeWidth - scrollOffset * 22 / 62, ScreenUtils2.dipToPx(context, 80) - fontMetrics.top - scrollOffset * 54 / 62, statusPaint);


        fontMetrics = hintPaint.getFontMetrics();
        hintPaint.getTextBounds(hintText, 0, hintText.length(), hintBounds);
        if (progress != 1.0) {
            canvas.drawRect(0, getHeight() - ScreenUtils2.dipToPx(context, 17), getWidth(), getHeight() - ScreenUtils2.dipToPx(context, 1), progressBackgroundPaint);
            LinearGradient linearGradient = new LinearGradient(0, getHeight() - ScreenUtils2.dipToPx(context, 17), getWidth() * progress, getHeight() - ScreenUtils2.dipToPx(context, 1), getResources().getColor(R.color.colorWhite),
                    getResources().getColor(R.color.color_scan_progress_end_color), Shader.TileMode.MIRROR);
            progressPaint.setShader(linearGradient);
            float linearLeft = 0;
            float linearTop = getHeight() - ScreenUtils2.dipToPx(context, 17);
            float linearWidth = getWidth();
            canvas.drawRect(linearLeft, linearTop, linearWidth * progress, getHeight() - ScreenUtils2.dipToPx(context, 1), progressPaint);
            PorterDuffXfermode stringXfermode = new PorterDuffXfermode(PorterDuff.Mode.ADD);

            canvas.drawText(hintText, (screenWidth - hintBounds.width()) / 2, ScreenUtils2.dipToPx(context, 132) - fontMetrics.top, hintPaint);
        } else {
            progressBackgroundPaint.setAlpha(contentAlpha);
            progressPaint.setAlpha(contentAlpha);
            hintPaint.setAlpha(contentAlpha);
            canvas.drawRect(0, getHeight() - ScreenUtils2.dipToPx(context, 17), getWidth(), getHeight() - ScreenUtils2.dipToPx(context, 1), progressBackgroundPaint);
            LinearGradient linearGradient = new LinearGradient(0, getHeight() - ScreenUtils2.dipToPx(context, 17), getWidth() * progress, getHeight() - ScreenUtils2.dipToPx(context, 1), getResources().getColor(R.color.colorWhite),
                    getResources().getColor(R.color.color_scan_progress_end_color), Shader.TileMode.MIRROR);
            progressPaint.setShader(linearGradient);
            float linearLeft = 0;
            float linearTop = getHeight() - ScreenUtils2.dipToPx(context, 17);
            float linearWidth = getWidth();
            canvas.drawRect(linearLeft, linearTop, linearWidth, getHeight() - ScreenUtils2.dipToPx(context, 1), progressPaint);
            PorterDuffXfermode stringXfermode = new PorterDuffXfermode(PorterDuff.Mode.ADD);

            canvas.drawText(hintText, (screenWidth - hintBounds.width()) / 2, ScreenUtils2.dipToPx(context, 132) - fontMetrics.top, hintPaint);

        }
    }

    public void setTitleAndUnit(String mainTitle, String szUnit) {
        unitText = "" + szUnit;
        String title = "" + mainTitle;
        if (!title.equals(StringDecoder.decode(""))) {
            titleText = "" + title;
        }
        invalidate();
        requestLayout();
    }


}
