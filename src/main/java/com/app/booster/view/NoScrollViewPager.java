package com.app.booster.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import app.booster.core.Logger2;
import app.booster.core.StringDecoder;

/**
 * 可禁用滑动的ViewPager
 */

public class NoScrollViewPager extends ViewPager {
    private static final String TAG = StringDecoder.decode("");

    private boolean scrollEnabled = true;

    public NoScrollViewPager(@NonNull Context context) {
        this(context, null);
    }

    public NoScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        Logger2.debug(TAG, StringDecoder.decode("") + scrollEnabled);
        if (!scrollEnabled) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        Logger2.debug(TAG, StringDecoder.decode("") + scrollEnabled);
        if (!scrollEnabled) {
            return false;
        }
        return super.onTouchEvent(ev);
    }

    public void setScrollable(boolean enable) {
        scrollEnabled = enable;
    }
}
