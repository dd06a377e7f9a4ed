package com.app.booster.module.locker.pinview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.booster.core.NumberPadAdapter;
import app.booster.core.ViewStyle;

/** PIN keypad: a 3-column grid of NumberPadAdapter keys that collects the digits and fills the attached dots. */
public class PinLockView extends RecyclerView {
    /**
     * Digits past this length are ignored. The listener therefore fires once per full PIN, until
     * the PIN is shortened or reset.
     */
    public static final int DEFAULT_PIN_LENGTH = 4;
    private final NumberPadAdapter adapter;
    private String pin = "";
    private IndicatorDots indicatorDots;
    private PinLockListener listener;

    public interface PinLockListener {
        void onComplete(String pin);
    }

    public PinLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ViewStyle style = new ViewStyle();
        style.setIconWidth(0xFF333333);
        style.setIconHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, getResources().getDisplayMetrics()));
        style.setTextSize((int) (64 * density));
        style.setTitleColor((int) (32 * density));
        style.setVisible(true);
        adapter = new NumberPadAdapter(context);
        adapter.setStyle(style);
        adapter.setNumberListener(this::onNumber);
        adapter.setDeleteListener(new NumberPadAdapter.DeleteListener() {
            @Override
            public void onDelete() {
                // Backspace on an empty PIN does nothing, so the dot count never goes below zero.
                if (!pin.isEmpty()) setPin(pin.substring(0, pin.length() - 1));
            }

            @Override
            public void onDeleteLongPress() {
                resetPinLockView();
            }
        });
        // Three columns, so the adapter's keys lay out in rows of three.
        setLayoutManager(new GridLayoutManager(context, 3));
        setAdapter(adapter);
    }

    public void setPinLockListener(PinLockListener listener) {
        this.listener = listener;
    }

    public void attachIndicatorDots(IndicatorDots dots) {
        indicatorDots = dots;
    }

    public void resetPinLockView() {
        setPin("");
    }

    private void onNumber(int number) {
        if (pin.length() >= DEFAULT_PIN_LENGTH) return;
        setPin(pin + number);
        // Fires only when this digit brought the PIN to exactly DEFAULT_PIN_LENGTH.
        if (pin.length() == DEFAULT_PIN_LENGTH && listener != null) listener.onComplete(pin);
    }

    /**
     * Every change goes through here, so the dots and the adapter's digit count always match
     * pin.length().
     */
    private void setPin(String value) {
        pin = value;
        if (indicatorDots != null) indicatorDots.updateDot(pin.length());
        adapter.setDigitCount(pin.length());
        // Only the last grid item is rebound after a change, not the whole pad.
        adapter.notifyItemChanged(adapter.getItemCount() - 1);
    }
}
