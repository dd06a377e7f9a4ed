package app.booster.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.app.booster.view.indeterminatable.IndeterminateCheckBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The junk tree: one group per category, one child per app or file, each with a check box and a size. */
public class ScanAdapter extends BaseExpandableListAdapter {
    public interface ScanAdapterListener {
        void updateCleanButton();
    }

    private final LayoutInflater inflater;
    private final List<CheckableNode> groups;
    private final ArrayList<CategoryStat> stats;
    private final HashMap<Integer, Boolean> groupStates;
    private final boolean scanned;
    private final boolean[][] checkedStates;
    private ScanAdapterListener listener;

    /**
     * groupSizes belongs to the caller: it is cleared and refilled with each group's size in group
     * order. checkedStates is indexed by group, then child.
     */
    public ScanAdapter(Context context, List<CheckableNode> groups, ArrayList<CategoryStat> stats,
                       HashMap<Integer, Boolean> groupStates, boolean scanned, ArrayList<Long> groupSizes,
                       boolean[][] checkedStates) {
        this.inflater = LayoutInflater.from(context);
        this.groups = groups;
        this.stats = stats;
        this.groupStates = groupStates;
        this.scanned = scanned;
        this.checkedStates = checkedStates;
        groupSizes.clear();
        for (CheckableNode group : groups) groupSizes.add(group.size);
    }

    public void registerListener(ScanAdapterListener listener) {
        this.listener = listener;
    }

    public long getCheckedSize() {
        long size = 0;
        for (CheckableNode group : groups) size += group.getTimestamp();
        return size;
    }

    public int getCheckedCount() {
        int count = 0;
        for (CheckableNode group : groups) {
            // A checked or active group adds all its collected items; any other adds none.
            count += group.isChecked() || group.isActive() ? group.collectItems().size() : 0;
        }
        return count;
    }

    public long getTotalSize() {
        long size = 0;
        for (CheckableNode group : groups) size += group.size;
        return size;
    }

    /**
     * Resets every group and drops the listener, so no clean-button update follows.
     */
    public void release() {
        for (CheckableNode group : groups) group.reset();
        listener = null;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Until the scan is done, groups show progress and no children.
        return scanned ? groups.get(groupPosition).getChildren().size() : 0;
    }

    @Override
    public CheckableNode getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public CheckableItem getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getChildren().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Ids are positions, so they change whenever the lists do.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        // Expansion is stored per position in the caller's map.
        groupStates.put(groupPosition, true);
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        groupStates.put(groupPosition, false);
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ExpandableListItemBinding row = convertView == null
                ? ExpandableListItemBinding.inflate(inflater, parent, false) : ExpandableListItemBinding.bind(convertView);
        final CheckableNode group = groups.get(groupPosition);
        row.itemLogo.setImageDrawable(group.getIcon());
        row.itemNameText.setText(group.getTitle());
        // The indicator turns 180 degrees when the group is expanded.
        row.expandIndicator.setRotation(isExpanded ? 180f : 0f);
        if (scanned) {
            row.itemProgressBar.setVisibility(View.GONE);
            row.itemSizeText.setText(group.getStatus());
            row.checkLayout.setVisibility(View.VISIBLE);
            bind(row.itemCheckbox, group);
            // The row area and the box both toggle the whole group; -1 marks that there is no
            // child slot.
            View.OnClickListener toggleGroup = v -> toggle(group, -1, -1);
            row.checkLayout.setOnClickListener(toggleGroup);
            row.itemCheckbox.setOnClickListener(toggleGroup);
        } else {
            // stats may be shorter than groups; a group without a stat keeps showing progress.
            CategoryStat stat = groupPosition < stats.size() ? stats.get(groupPosition) : null;
            boolean done = stat != null && stat.isChecked();
            row.itemProgressBar.setVisibility(done ? View.GONE : View.VISIBLE);
            // stat is never null here when done is true.
            row.itemSizeText.setText(done ? SizeFormatter3.formatSize(stat.getSize()) : "");
            row.checkLayout.setVisibility(View.GONE);
        }
        return row.getRoot();
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ItemChildBinding row = convertView == null
                ? ItemChildBinding.inflateWithParent(inflater, parent, false) : ItemChildBinding.bind(convertView);
        final CheckableItem child = getChild(groupPosition, childPosition);
        row.itemChildrenExpandableAppImage.setImageDrawable(child.getIcon());
        row.itemChildrenExpandableName.setText(child.getTitle());
        row.itemChildrenExpandableText.setText(child.getStatus());
        bind(row.itemChildrenExpandableImageChecked, child);
        row.itemChildrenExpandableImageChecked.setOnClickListener(v -> toggle(child, groupPosition, childPosition));
        return row.getRoot();
    }

    /**
     * A recycled box may still be bound to another item, so it is unbound first. Checked shows
     * TRUE, active shows null (indeterminate), anything else FALSE.
     */
    private void bind(IndeterminateCheckBox box, CheckableItem item) {
        Object old = box.getTag();
        if (old instanceof CheckableItem) ((CheckableItem) old).unbindCheckable(box);
        box.setTag(item);
        item.bindCheckable(box);
        box.setState(item.isChecked() ? Boolean.TRUE : item.isActive() ? null : Boolean.FALSE);
    }

    private void toggle(CheckableItem item, int groupPosition, int childPosition) {
        item.setEnabledState(!item.isChecked(), true);
        // Groups pass -1 and record nothing; children beyond the array are not recorded either.
        if (childPosition >= 0 && childPosition < checkedStates[groupPosition].length) {
            checkedStates[groupPosition][childPosition] = item.isChecked();
        }
        // Redraws every row, not only the one toggled, before the clean button updates.
        notifyDataSetChanged();
        if (listener != null) listener.updateCleanButton();
    }
}
