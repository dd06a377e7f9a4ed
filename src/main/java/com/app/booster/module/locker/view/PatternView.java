package com.app.booster.module.locker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/** 3x3 unlock pattern: the touched cells make the pattern, a string of cell indices 0-8. */
public class PatternView extends View {
    /**
     * Colour and cell drawable per state: Wrong uses wrongColor and drawable 2, and LineGreen uses
     * greenColor and drawable 3. Correct uses lineColor, with drawable 1 while drawing and 4
     * afterwards.
     */
    public enum DrawState { Correct, LineGreen, Wrong }

    public interface PatternListener {
        void onPatternStart();

        void onPatternComplete();

        void showTip();

        void onPatternReset();
    }

    private final List<Integer> cells = new ArrayList<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * One Runnable instance, so removeCallbacks can cancel a clear that is still pending.
     */
    private final Runnable clearTask = this::clearNow;
    private PatternListener listener;
    private DrawState drawState = DrawState.Correct;
    private boolean tactile;
    private boolean drawing;
    private int style;
    private float touchX, touchY;
    /**
     * Index order: 0 normal, 1 touched, 2 wrong, 3 green, 4 correct.
     */
    private int[] drawableRes = new int[5];
    private Drawable[] drawables = new Drawable[5];
    private int lineColorRes, wrongColorRes, greenColorRes;
    private int lineColor, wrongColor, greenColor;

    public PatternView(Context context) {
        super(context);
    }

    public PatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(PatternListener listener) {
        this.listener = listener;
    }

    public void setTactileFeedback(boolean tactile) {
        this.tactile = tactile;
    }

    /** 0 draws the path, any other style keeps it hidden. */
    public void setStyle(int style) {
        this.style = style;
    }

    /**
     * Only stores resource ids. setup() must run afterwards to load them.
     */
    public void setPatternDrawables(int normal, int touched, int wrong, int green, int correct, int lineColor) {
        drawableRes = new int[]{normal, touched, wrong, green, correct};
        lineColorRes = lineColor;
    }

    public void setColors(int wrongColor, int greenColor) {
        wrongColorRes = wrongColor;
        greenColorRes = greenColor;
    }

    /**
     * A zero drawable id leaves that slot null, and cells using it are skipped when drawing. A
     * zero colour id falls back to the built-in colour.
     */
    public void setup() {
        for (int i = 0; i < drawables.length; i++) {
            drawables[i] = drawableRes[i] == 0 ? null : ContextCompat.getDrawable(getContext(), drawableRes[i]);
        }
        lineColor = lineColorRes == 0 ? 0xFFEEEEEE : ContextCompat.getColor(getContext(), lineColorRes);
        wrongColor = wrongColorRes == 0 ? 0xFFF0CFCD : ContextCompat.getColor(getContext(), wrongColorRes);
        greenColor = greenColorRes == 0 ? 0xFFADECB9 : ContextCompat.getColor(getContext(), greenColorRes);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        invalidate();
    }

    /**
     * Cells in touch order. For example, a swipe along the top row gives "012".
     */
    public String getPattern() {
        StringBuilder sb = new StringBuilder();
        for (int cell : cells) sb.append(cell);
        return sb.toString();
    }

    public void setDrawState(DrawState state) {
        drawState = state;
        invalidate();
    }

    public void reset() {
        removeCallbacks(clearTask);
        cells.clear();
        drawing = false;
        drawState = DrawState.Correct;
        invalidate();
    }

    /**
     * A new call replaces any pending clear instead of queueing a second one.
     */
    public void clearAfterDelay(long delayMillis) {
        removeCallbacks(clearTask);
        postDelayed(clearTask, delayMillis);
    }

    /**
     * Unlike reset(), this also asks the listener to show its tip.
     */
    private void clearNow() {
        reset();
        if (listener != null) listener.showTip();
    }

    /**
     * Cells are square and sized from the smaller padded side. For example, with no padding a
     * 300x450 view gives 100 per cell.
     */
    private float cellSize() {
        return Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom()) / 3f;
    }

    private float centerX(int cell) {
        // The grid is centred in the full width. With width 300 and cell 100, cell 5 (column 2) is
        // at 0 + 2.5 * 100 = 250.
        return (getWidth() - 3 * cellSize()) / 2 + (cell % 3 + 0.5f) * cellSize();
    }

    private float centerY(int cell) {
        return (getHeight() - 3 * cellSize()) / 2 + (cell / 3 + 0.5f) * cellSize();
    }

    private int cellAt(float x, float y) {
        // A touch counts only within a third of a cell of a centre, so the gaps between cells
        // register nothing.
        float radius = cellSize() / 3;
        for (int i = 0; i < 9; i++) {
            if (Math.hypot(x - centerX(i), y - centerY(i)) <= radius) return i;
        }
        return -1;
    }

    private void addCell(int cell) {
        if (!cells.isEmpty()) {
            int last = cells.get(cells.size() - 1);
            // When both the row sum and the column sum are even, a cell lies exactly midway
            // between the two (0 and 2 give 1, 0 and 8 give 4, 2 and 6 give 4). That skipped cell
            // is added first unless it is already in the pattern.
            if ((last % 3 + cell % 3) % 2 == 0 && (last / 3 + cell / 3) % 2 == 0) {
                int middle = (last + cell) / 2;
                if (!cells.contains(middle)) cells.add(middle);
            }
        }
        cells.add(cell);
        if (tactile) performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled view returns false, leaving the touch to its parent.
        if (!isEnabled()) return false;
        touchX = event.getX();
        touchY = event.getY();
        int cell = cellAt(touchX, touchY);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Touching again after a pattern starts a new one and reports the reset first.
                if (!cells.isEmpty()) {
                    reset();
                    if (listener != null) listener.onPatternReset();
                }
                drawing = true;
                if (listener != null) listener.onPatternStart();
                if (cell >= 0) addCell(cell);
                break;
            case MotionEvent.ACTION_MOVE:
                // Each cell enters the pattern at most once.
                if (drawing && cell >= 0 && !cells.contains(cell)) addCell(cell);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Completion is reported once per gesture, and only if at least one cell was
                // touched.
                if (!drawing) break;
                drawing = false;
                if (!cells.isEmpty() && listener != null) listener.onPatternComplete();
                break;
            default:
                // Other actions are consumed without a redraw.
                return true;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each cell drawable is a third of a cell wide and the line is half the radius thick. For
        // example, cell 120 gives radius 20 and stroke 10.
        float radius = cellSize() / 6;
        int color = drawState == DrawState.Wrong ? wrongColor : drawState == DrawState.LineGreen ? greenColor : lineColor;
        if (style == 0 && !cells.isEmpty()) {
            linePaint.setColor(color);
            linePaint.setStrokeWidth(radius / 2);
            for (int i = 1; i < cells.size(); i++) {
                canvas.drawLine(centerX(cells.get(i - 1)), centerY(cells.get(i - 1)), centerX(cells.get(i)), centerY(cells.get(i)), linePaint);
            }
            // While the finger is down, a trailing segment follows it from the last cell.
            if (drawing) {
                int last = cells.get(cells.size() - 1);
                canvas.drawLine(centerX(last), centerY(last), touchX, touchY, linePaint);
            }
        }
        int selected = drawState == DrawState.Wrong ? 2 : drawState == DrawState.LineGreen ? 3 : drawing ? 1 : 4;
        for (int i = 0; i < 9; i++) {
            // Any style other than 0 draws every cell with the normal drawable, so the path stays
            // hidden.
            Drawable d = drawables[style == 0 && cells.contains(i) ? selected : 0];
            if (d == null) continue;
            d.setBounds((int) (centerX(i) - radius), (int) (centerY(i) - radius), (int) (centerX(i) + radius), (int) (centerY(i) + radius));
            d.draw(canvas);
        }
    }
}
