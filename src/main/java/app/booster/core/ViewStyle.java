package app.booster.core;

import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;

public class ViewStyle {

  @DrawableRes
  private int iconRes;

  private Drawable iconDrawable;

  private int textSize;

  private int titleColor;

  private int iconWidth;

  private int iconHeight;

  private int padding;

  private boolean visible;

  @DrawableRes
  public int getIconRes() {
    return iconRes;
  }

  public int getTextSize() {
    return textSize;
  }

  public Drawable getIconDrawable() {
    return iconDrawable;
  }

  public int getPadding() {
    return padding;
  }

  public int getTitleColor() {
    return titleColor;
  }

  public int getIconWidth() {
    return iconWidth;
  }

  public int getIconHeight() {
    return iconHeight;
  }

  public boolean isVisible() {
    return visible;
  }

  public void setIconRes(@DrawableRes int iconRes) {
    this.iconRes = iconRes;
  }

  public void setTextSize(int textSize) {
    this.textSize = textSize;
  }

  public void setIconDrawable(Drawable iconDrawable) {
    this.iconDrawable = iconDrawable;
  }

  public void setPadding(int padding) {
    this.padding = padding;
  }

  public void setTitleColor(int titleColor) {
    this.titleColor = titleColor;
  }

  public void setVisible(boolean visible) {
    this.visible = visible;
  }

  public void setIconWidth(int iconWidth) {
    this.iconWidth = iconWidth;
  }

  public void setIconHeight(int iconHeight) {
    this.iconHeight = iconHeight;
  }
}
