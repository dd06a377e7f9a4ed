package app.booster.core;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.booster.R;

public class LockScreenDialog extends Dialog implements View.OnClickListener {
    public TextView closeView;
    public TextView thinkAgainView;

    public Listener2 listener;

    public LockScreenDialog(@NonNull Context context) {
        super(context, R.style.DialogTheme);
    }

    public void setListener(Listener2 listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tx_close) {
            cancel();
            if (listener != null) {
                listener.close();
            }
            AppPreferences.setTermsAccepted(true);
            AppPreferences.setLastSyncTime(System.currentTimeMillis());
        } else if (viewId == R.id.tx_think_again) {
            cancel();
            if (listener != null) {
                listener.onThinkAgain();
            }
        } else {
            cancel();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_close_lock_screen);

        closeView = findViewById(R.id.tx_close);
        thinkAgainView = findViewById(R.id.tx_think_again);

        closeView.setOnClickListener(this);
        thinkAgainView.setOnClickListener(this);
    }

    public interface Listener2 {
        void onThinkAgain();
        void close();
    }
}
