package app.booster.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.shoveller.wxclean.R;

import java.util.ArrayList;
import java.util.List;

public class ScanListAdapter extends BaseAdapter {

    public interface ScanResultCallback {
        void onProgressUpdate(long size);
    }

    private final ShortVideoCleanActivity activity;
    private List<FileGroup> items = new ArrayList<>();
    private boolean hasResult;

    public ScanListAdapter(ShortVideoCleanActivity activity) {
        this.activity = activity;
    }

    /**
     * Keeps the list as given and marks a result as present, even when the list is empty.
     */
    public void setItems(List<FileGroup> items) {
        this.items = items;
        hasResult = true;
        notifyDataSetChanged();
    }

    public long getTotalSize(boolean selectedOnly) {
        long size = 0;
        for (FileGroup group : items) {
            size += group.getSize(selectedOnly);
        }
        return size;
    }

    public boolean hasResult() {
        return hasResult;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public FileGroup getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(R.layout.item_short_video, parent, false);
        FileGroup group = getItem(position);
        ((ImageView) view.findViewById(R.id.iv_icon)).setImageResource(group.getCount());
        ((TextView) view.findViewById(R.id.tv_name)).setText(group.getName());
        ((TextView) view.findViewById(R.id.tv_size)).setText(FormatUtil.formatBytes(group.getSize(false)));
        CheckBox check = view.findViewById(R.id.cb_check);
        // The old listener is removed before setChecked, so rebinding a recycled row does not
        // change the previous group's children.
        check.setOnCheckedChangeListener(null);
        // The group box shows checked when any child is selected.
        boolean anySelected = false;
        for (ItemRecord child : group.getChildren()) {
            anySelected |= child.isSelected();
        }
        check.setChecked(anySelected);
        // Checking or unchecking applies to every child, then reports the new selected total to
        // the activity.
        check.setOnCheckedChangeListener((button, checked) -> {
            for (ItemRecord child : group.getChildren()) {
                child.setSelected(checked);
            }
            activity.onProgressUpdate(getTotalSize(true));
        });
        return view;
    }
}
