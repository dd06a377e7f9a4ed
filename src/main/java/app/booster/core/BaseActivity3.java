package app.booster.core;

import android.graphics.Color;
import android.widget.AbsListView;
import android.widget.EdgeEffect;
import android.widget.ExpandableListView;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Field;

/** Base of the result screens: hooks run when the result is shown. */
public class BaseActivity3 extends AppCompatActivity {
  public void onShowResult() {}

  public void onBoostCompleted() {}

  /** Replaces the list's two edge-glow fields (named by topField/bottomField) with transparent glows. */
  public void bindListView(ExpandableListView listView, String topField, String bottomField) {
    // Each field is tried on its own. A field missing on this platform version prints a stack
    // trace, and the other field is still replaced.
    for (String name : new String[] {topField, bottomField}) {
      try {
        Field field = AbsListView.class.getDeclaredField(name);
        // These are private AbsListView fields, so they must be made accessible before being set.
        field.setAccessible(true);
        EdgeEffect glow = new EdgeEffect(this);
        glow.setColor(Color.TRANSPARENT);
        field.set(listView, glow);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }
}
