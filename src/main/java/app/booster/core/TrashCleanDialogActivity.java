package app.booster.core;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.xyz.dom.R;

/** Dialog-style scene activity: a fragment container, a close button and a content panel; holds the ad key. */
public class TrashCleanDialogActivity extends AppCompatActivity {
  public String adKey;
  public View fragmentContainer;
  public View closeButton;
  public View contentLayout;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_storage_growth_fast);
    // These lookups run after setContentView, so the ids resolve in that layout.
    fragmentContainer = findViewById(R.id.fl_fragment);
    closeButton = findViewById(R.id.iv_close);
    contentLayout = findViewById(R.id.cl_dialog);
    // Closing only finishes the activity; nothing in onCreate reads or sets adKey.
    closeButton.setOnClickListener(v -> finish());
  }
}
