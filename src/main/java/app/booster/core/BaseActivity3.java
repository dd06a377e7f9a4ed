package app.booster.core;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the result screens: hooks run when the result is shown. */
public class BaseActivity3 extends AppCompatActivity {
  public void onShowResult() {}

  public void onBoostCompleted() {}
}
