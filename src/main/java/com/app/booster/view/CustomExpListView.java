package com.app.booster.view;

import android.content.Context;
import android.widget.ExpandableListView;

import app.booster.core.ScreenUtils2;

public class CustomExpListView extends ExpandableListView {

  private Context context;

  public CustomExpListView(Context context) {
    super(context);
    this.context = context;
  }

  @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    widthMeasureSpec =
        MeasureSpec.makeMeasureSpec(ScreenUtils2.getScreenWidth(context), MeasureSpec.AT_MOST);
    heightMeasureSpec = MeasureSpec.makeMeasureSpec(20000, MeasureSpec.AT_MOST);
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
}
