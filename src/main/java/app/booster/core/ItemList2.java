package app.booster.core;

import java.util.LinkedList;

public class ItemList2 extends LinkedList<Group> {
    public boolean isAnyItemFlagged() {
        if (isEmpty()) {
            return true;
        }
        int len = size();
        for (int i = 0; i < len; i++) {
            if (get(i).isAnyItemFlagged()) {
                return true;
            }
        }
        return false;
    }
}
