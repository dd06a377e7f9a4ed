package app.booster.core;

import java.util.LinkedList;

public class ItemList2 extends LinkedList<Group> {
    public boolean isAnyGroupSatisfied() {
        if (isEmpty()) {
            return true;
        }
        int len = size();
        for (int i = 0; i < len; i++) {
            if (get(i).areAllSatisfied()) {
                return true;
            }
        }
        return false;
    }
}
