package app.booster.core;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SnapPositionHelper extends PagerSnapHelper {

    private OnSnapListener listener;

    public void setListener(OnSnapListener listener) {
        this.listener = listener;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        int targetSnapPosition = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
        if (listener != null) {
            listener.onSnapped(targetSnapPosition);
        }
        return targetSnapPosition;
    }

    public interface OnSnapListener {
        void onSnapped(int position);
    }
}
