package com.shoveller.wxclean.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

/**
 * A drawn round check box. A click toggles it, and the listener hears only real state changes.
 */
public class SmoothCheckBox extends View implements Checkable {

    /**
     * Called from setChecked with the new state, only when the state actually changes.
     */
    public interface h {
        void a(SmoothCheckBox checkBox, boolean isChecked);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tick = new Path();
    private boolean checked;
    private h listener;

    public SmoothCheckBox(Context context) {
        this(context, null);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> toggle());
    }

    public void u(h listener) {
        this.listener = listener;
    }

    /**
     * The animate flag is ignored; this behaves exactly like setChecked.
     */
    public void t(boolean checked, boolean animate) {
        setChecked(checked);
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the current state again does nothing: no redraw and no callback.
        if (this.checked != checked) {
            this.checked = checked;
            invalidate();
            if (listener != null) {
                listener.a(this, checked);
            }
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 24dp preferred size. At density 3 that is 72 px, which resolveSize may shrink or
        // override per the measure spec.
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Uses the shorter side, so on a non-square view the drawing sits in the top-left square.
        float size = Math.min(getWidth(), getHeight());
        float r = size / 2f;
        paint.setStyle(checked ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setStrokeWidth(size / 12f);
        paint.setColor(checked ? Color.rgb(73, 121, 239) : Color.LTGRAY);
        // Radius minus stroke width keeps the ring inside the view. At 72 px the stroke is 6 and
        // the radius 30.
        canvas.drawCircle(r, r, r - paint.getStrokeWidth(), paint);
        if (checked) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.WHITE);
            tick.reset();
            // Tick points are fractions of the side so they scale. At 72 px the path runs
            // (20.2,36) to (32.4,47.5) to (53.3,25.9).
            tick.moveTo(size * 0.28f, size * 0.5f);
            tick.lineTo(size * 0.45f, size * 0.66f);
            tick.lineTo(size * 0.74f, size * 0.36f);
            canvas.drawPath(tick, paint);
        }
    }
}
