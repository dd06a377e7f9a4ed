package app.booster.core;

import java.util.concurrent.atomic.AtomicBoolean;

public class FlagState {
    private AtomicBoolean enabled = new AtomicBoolean();
    private int level;

    public boolean isEnabled() {
        return enabled.get();
    }

    public int getLevel() {
        return level;
    }

    public void setEnabled(boolean value) {
        enabled.set(value);
    }

    public void setLevel(int level) {
        this.level = level;
    }

}
