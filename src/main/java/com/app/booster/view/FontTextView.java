package com.app.booster.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.app.booster.R;

import app.booster.core.FontManager;

/**
 * 字体相关控件。
 */
public class FontTextView extends TextView {
    private int fontIndex = -1;
    private int minTextSize = 50;
    private int maxTextSize = 70;
    private boolean autoFitEnabled = false;
    private boolean forceFont = false;
    private TextPaint textPaint;

    public FontTextView(Context context) {
        this(context, null);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        readAttributes(context, attrs);
    }

    private void autoFitText(String text, int width) {
        int restWidth = width - getPaddingLeft() - getPaddingRight();
        if (restWidth <= 0) {
            return;
        }

        int textSize = minTextSize;
        if (textPaint == null) {
            textPaint = new TextPaint();
        }

        textPaint.set(getPaint());
        textPaint.setTextSize(textSize);

        int nextTextSize = textPaint.measureText(text) >= restWidth ? textSize : maxTextSize;
        setTextSize(TypedValue.COMPLEX_UNIT_PX, nextTextSize);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FontTextView);
        int index = a.getInt(3, 3);
        autoFitEnabled = a.getBoolean(0, autoFitEnabled);
        minTextSize = a.getDimensionPixelSize(1, minTextSize);
        maxTextSize = a.getDimensionPixelSize(2, maxTextSize);
        forceFont = a.getBoolean(4, false);
        a.recycle();

        applyFont(index);
    }

    public int getFontIndex() {
        return fontIndex;
    }

    public void applyFont(int index) {
        if (index == fontIndex) {
            return;
        }

        boolean process = forceFont || FontManager.isChineseLocale(getContext());
        if (!process) {
            return;
        }

        Typeface typeface = FontManager.getTypeface(index);
        if (typeface != null) {
            setIncludeFontPadding(false);
            setTypeface(typeface);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (autoFitEnabled && length() > 0) {
            autoFitText(getText().toString(), getMeasuredWidth());
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if (w != oldw && autoFitEnabled && length() > 0) {
            autoFitText(getText().toString(), w);
        }
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore,
                              int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);

        if (autoFitEnabled && length() > 0) {
            autoFitText(text.toString(), getWidth());
        }
    }
}
