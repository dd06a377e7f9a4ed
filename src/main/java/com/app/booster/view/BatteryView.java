package com.app.booster.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.app.booster.R;

import app.booster.core.ScreenUtils2;
import app.booster.core.StringDecoder;
import app.booster.core.DebugConfig;

public class BatteryView extends View {
  private static final String TAG = BatteryView.class.getSimpleName();
  private Paint paint;
  private float level;
  private Context context;

  public BatteryView(Context context) {
    super(context);
    this.context = context;
    initPaint();
  }

  public BatteryView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    initPaint();
  }

  public BatteryView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.context = context;
    initPaint();
  }

  private void initPaint() {
    paint = new Paint();
    paint.setAntiAlias(true);
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(getResources().getColor(R.color.colorWhite));
  }

  public void setLevel(float lev) {
    this.level = lev / 100.0f;
    invalidate();
    if (DebugConfig.enabled) {
      Log.d(TAG, StringDecoder.decode("") + level + StringDecoder.decode("") + lev);
    }
  }

  @Override public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    canvas.drawRect(0, getHeight() - ScreenUtils2.dipToPx(context, 85) * level, getWidth(),
        getHeight(), paint);
  }
}
