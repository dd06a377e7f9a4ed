package app.booster.core;

import android.content.Context;
import android.widget.Checkable;

import com.app.booster.app.BoostApplication;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 存放CheckableItem的节点
 **/

public abstract class CheckableNode implements CheckableItem{

    public List<CheckableItem>children = new ArrayList<>();
    public long size = 0;
    public boolean checked;
    public boolean enabled = true;
    public boolean partiallyChecked = false;
    private final Set<CheckItem>checkables = new HashSet<>();
    public final Context context = BoostApplication.getInstance();
    public final CheckableNode parent;

    public CheckableNode(CheckableNode checkableNode) {
        this.parent = checkableNode;
    }

    @Override
    public void setEnabledState(boolean checkValue, boolean updateParent) {
        checked = checkValue;
        partiallyChecked = false;
        for (CheckItem checkite : checkables) {
            Boolean state = checkite.getState();
            if (null == state || state.booleanValue() != checkValue) {
                checkite.setState(checkValue);
            }
        }
        for (CheckableItem checkableItem : children) {
            checkableItem.setEnabledState(checkValue, false);
        }

        CheckableNode checkableNode = this.parent;
        if (checkableNode != null && updateParent) {
            checkableNode.updateParents();
        }

    }

    @Override
    public void reset() {
        checkables.clear();
        for (CheckableItem checkableItem : children) {
            checkableItem.reset();
        }
    }

    public void addChild(CheckableItem item) {
        children.add(item);
        size += item.getId();
    }

    @Override
    public void bindCheckable(final Checkable checkable) {
        if (checkable instanceof CheckItem) {
            checkables.add((CheckItem) checkable);
        }
    }


    @Override
    public int compareTo(CheckableItem another) {
        if (another instanceof CheckableNode) {
            CheckableNode node = (CheckableNode) another;
            if (size < node.size) {
                return 1;
            } else if (size > node.size) {
                return -1;
            }
            return 0;
        }
        return -1;
    }


    public abstract void collectInto(Map<CacheType, List<BaseItem>> map);

    @Override
    public boolean isActive() {
        return partiallyChecked;
    }

    @Override
    public long getId() {
        return size;
    }

    public final List<CheckableItem> getChildren() {
        return children;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void unbindCheckable(Checkable checkable) {
        if (checkable != null){
           checkables.remove(checkable);
        }
    }

    public ArrayList<BaseItem> collectItems() {
        ArrayList<BaseItem> arrayList = new ArrayList();
        for (CheckableItem checkableItem : children) {
            if (checkableItem instanceof CheckableNode) {
                if (checkableItem.isChecked() || checkableItem.isActive()) {
                    arrayList.addAll(((CheckableNode) checkableItem).collectItems());
                }
            } else if (checkableItem instanceof CheckableItem2) {
                if (checkableItem.isChecked()) {
                    arrayList.add(((CheckableItem2) checkableItem).item);
                }
            }

        }
        return arrayList;
    }

    @Override
    public long getTimestamp() {
        if (isChecked()){
            return size;
        }
        if (!isActive()){
            return 0L;
        }
        long timestamp = 0;
        Iterator<CheckableItem> iterator = children.iterator();
        while (iterator.hasNext()) {
            timestamp+= iterator.next().getTimestamp();
        }
        return timestamp;
    }

    public void updateParents(){
        updateState();
        if (parent !=null){
            parent.updateParents();
        }
    }

    @Override
    public String getStatus() {
        return SizeFormatter3.formatSize(size);
    }

    public boolean hasSize() {
        return (size > 0) ? true : false;
    }

    public void updateState() {
        int partition = 0;
        boolean status = true;
        for (CheckableItem checkableItem : children) {
            if (checkableItem.isChecked() || checkableItem.isActive()) {
                partition = 1;
            }
            if (checkableItem.isChecked() && !checkableItem.isActive()) {
                continue;
            }
            status = false;
            if (partition != 0) {
                break;
            }
        }
        this.checked = status;
        boolean partial = (partition != 0 && !status) ? true : false;
        this.partiallyChecked = partial;
        if (status) {
            Iterator<CheckItem> it = this.checkables.iterator();
            while (it.hasNext()) {
                it.next().setChecked(true);
            }
        } else if (partial) {
            for (CheckItem checkedTextView : this.checkables) {
                checkedTextView.setState(null);
            }
        } else {
            Iterator<CheckItem> it2 = this.checkables.iterator();
            while (it2.hasNext()) {
                it2.next().setChecked(false);
            }
        }
    }
}
