package app.booster.core;

import java.util.LinkedList;

public class Group extends LinkedList<PackageRequirement> {
    public boolean areAllSatisfied() {
        if (isEmpty()) {
            return true;
        } else {
            int count = this.size();
            for (int i = 0; i < count; i++) {
                if (this.get(i).isSatisfied() == false) {
                    return false;
                }
            }
            return true;
        }
    }
}
