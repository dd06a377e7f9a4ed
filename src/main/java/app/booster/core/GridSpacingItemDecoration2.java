package app.booster.core;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration2 extends RecyclerView.ItemDecoration
{
  private int spanCount;
  private int spacing;
  private boolean includeEdge;

  public GridSpacingItemDecoration2(int spanCount, int spacing, boolean includeEdge) {
    this.spanCount = spanCount;
    this.spacing = spacing;
    this.includeEdge = includeEdge;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    int position = parent.getChildAdapterPosition(view);
    int column = position % this.spanCount;

    if (this.includeEdge) {
      outRect.left = (this.spacing - column * this.spacing / this.spanCount);
      outRect.right = ((column + 1) * this.spacing / this.spanCount);        if (position < this.spanCount) {
        outRect.top = this.spacing;
      }
      outRect.bottom = this.spacing;
    }
    else {
      outRect.left = (column * this.spacing / this.spanCount);
      outRect.right = (this.spacing - (column + 1) * this.spacing / this.spanCount);
      if (position >= this.spanCount)
        outRect.top = this.spacing;
    }
  }
}
