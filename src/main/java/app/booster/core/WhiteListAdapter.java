package app.booster.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Rows of the notification white list: app icon, name and a check box that is on for the tracked packages. */
public class WhiteListAdapter extends BaseAdapter {
  private final Activity activity;
  private final List<AppInfo2> apps = new ArrayList<>();
  private Set<String> tracked = new HashSet<>();
  private boolean enabled;

  public WhiteListAdapter(Activity activity, boolean enabled) {
    this.activity = activity;
    this.enabled = enabled;
  }

  public void setData(List<AppInfo2> apps, HashSet<String> tracked) {
    this.apps.clear();
    if (apps != null) this.apps.addAll(apps);
    this.tracked = tracked != null ? tracked : new HashSet<>();
    notifyDataSetChanged();
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return apps.size();
  }

  @Override
  public AppInfo2 getItem(int position) {
    return apps.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // A recycled row is rebound instead of inflating a new one.
    HiddenNotificationItemBinding binding = convertView == null
        ? HiddenNotificationItemBinding.inflate(activity.getLayoutInflater(), parent, false)
        : HiddenNotificationItemBinding.bind(convertView);
    AppInfo2 app = getItem(position);
    binding.appIcon.setImageDrawable(app.icon);
    binding.notificationTitle.setText(app.label);
    // Clears the old listener before setChecked. Otherwise a recycled row would write its previous
    // app's state into tracked.
    binding.checkBox.setOnCheckedChangeListener(null);
    binding.checkBox.setChecked(tracked.contains(app.packageName));
    binding.checkBox.setEnabled(enabled);
    binding.checkBox.setOnCheckedChangeListener((button, checked) -> {
      // Edits the very set given to setData, so the caller sees changes without a copy.
      if (checked) tracked.add(app.packageName); else tracked.remove(app.packageName);
    });
    // Disabled rows are drawn at half opacity, and their check boxes ignore taps.
    binding.getRoot().setAlpha(enabled ? 1f : 0.5f);
    return binding.getRoot();
  }
}
