package app.booster.core;

import android.os.Bundle;

import com.app.booster.R;

public class NotificationCleanActivity extends BaseCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_clean);
    }
}
