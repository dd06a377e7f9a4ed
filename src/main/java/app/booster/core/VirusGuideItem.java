package app.booster.core;

import android.view.LayoutInflater;
import android.view.View;

import com.app.booster.R;
import com.app.booster.app.BoostApplication;

public class VirusGuideItem implements Page {
    private Listener2 listener;

    public void setListener(Listener2 listener) {
        this.listener = listener;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.layout_virus_guide_view, null);
        root.findViewById(R.id.btn_experience).setOnClickListener(v -> onButtonClick(v));
        return root;
    }

    private void onButtonClick(View v) {
        if (listener != null) {
            listener.onClick(v);
        }
    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public int getCategory() {
        return -BoostApplication.getInstance()
                .getResources().getDimensionPixelSize(R.dimen.dp_8);
    }

    @Override
    public int getPriority() {
        return 48;
    }

    @Override
    public int getOffset() {
        return 0;
    }

    @Override
    public void onDestroy() {
        listener = null;
    }

    public interface Listener2 {
        void onClick(View v);
    }
}
