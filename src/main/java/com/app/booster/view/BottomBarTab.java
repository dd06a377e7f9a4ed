package com.app.booster.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.app.booster.R;

import app.booster.core.PulseAnimationHelper2;

/**
 * 底部选项卡
 */
public class BottomBarTab extends ConstraintLayout {
  private Context context;
  //是否显示小红点
  private boolean showDot;
  //选项卡标题
  private String text;
  //文字默认颜色
  private int textColor;
  //文字选中颜色
  private int selectedTextColor;
  //选项卡默认图标
  private Drawable icon;
  //选中图标
  private Drawable selectedIcon;

  private ImageView iconView;
  private TextView labelView;
  private View dotView;
  private PulseAnimationHelper2 iconAnimator;

  private int index = -1;

  public BottomBarTab(Context context) {
    this(context, null);
  }

  public BottomBarTab(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BottomBarTab(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    init(context, attrs);
  }

  private void init(Context context, AttributeSet attrs) {
    this.context = context;
    readAttributes(context, attrs);
    inflateViews(context);
  }

  private void readAttributes(Context context, AttributeSet attrs) {
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BottomBarTab);
    if (a != null) {
      showDot = a.getBoolean(0, false);
      text = a.getString(5);
      textColor = a.getColor(1, Color.WHITE);
      selectedTextColor =
          a.getColor(2, Color.BLACK);
      icon = a.getDrawable(3);
      selectedIcon = a.getDrawable(4);
      a.recycle();
    }
  }

  private void inflateViews(Context context) {
    View v = inflate(context, R.layout.layout_bottom_bar_tab, this);
    iconView = (ImageView) v.findViewById(R.id.iv_tab_icon);
    labelView = (TextView) v.findViewById(R.id.tv_tab_text);
    dotView = v.findViewById(R.id.v_tab_dot);

    labelView.setText(text);
    labelView.setTextColor(textColor);
    iconView.setImageDrawable(icon);
    dotView.setVisibility(showDot ? VISIBLE : GONE);
  }

  public static BottomBarTab createFromResource(Context context, @StringRes int textRes,
      @ColorRes int colorCommonRes, @ColorRes int colorSelectedRes, int iconRes,
      int iconSelectedRes) {
    String text = context.getString(textRes);
    return createWithText(context, text, colorCommonRes, colorSelectedRes, iconRes, iconSelectedRes);
  }

  public static BottomBarTab createWithText(Context context, String text, @ColorRes int colorCommonRes,
      @ColorRes int colorSelectedRes, int iconRes, int iconSelectedRes) {
    BottomBarTab bottomBarTab = new BottomBarTab(context);
    bottomBarTab.applyConfig(iconRes, iconSelectedRes, text, colorCommonRes, colorSelectedRes);
    return bottomBarTab;
  }

  private void applyConfig(int iconRes, int iconSelectRes, String text, @ColorRes int colorCommonRes,
      @ColorRes int colorSelectedRes) {
    this.icon = ContextCompat.getDrawable(getContext(), iconRes);
    this.selectedIcon = ContextCompat.getDrawable(getContext(), iconSelectRes);
    this.text = text;
    this.textColor = ContextCompat.getColor(context, colorCommonRes);
    this.selectedTextColor = ContextCompat.getColor(context, colorSelectedRes);

    labelView.setText(this.text);
    labelView.setTextColor(this.textColor);
    iconView.setImageDrawable(this.icon);
    dotView.setVisibility(showDot ? VISIBLE : GONE);
  }

  public void stopIconAnimation() {
    if (iconAnimator != null) {
      iconAnimator.finishAnimation();
    }
  }

  public int getIndex() {
    return index;
  }

  @Override public void setSelected(boolean selected) {
    super.setSelected(selected);

    if (selected) {
      iconView.setImageDrawable(selectedIcon);
      labelView.setTextColor(selectedTextColor);

      if (iconAnimator == null) {
        iconAnimator = new PulseAnimationHelper2();
      }
      iconAnimator.startPulse(iconView);
    } else {
      if (iconAnimator != null) {
        iconAnimator.endAnimation();
      }

      iconView.setImageDrawable(icon);
      labelView.setTextColor(textColor);
    }
  }

  public void setIndex(int index) {
    this.index = index;

    if (this.index == 0) {
      setSelected(true);
    }
  }

  public void setShowDot(boolean show) {
    this.showDot = show;
    dotView.setVisibility(show ? VISIBLE : GONE);
  }
}
