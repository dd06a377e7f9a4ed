package app.booster.core;

public class ToggleState {
    private boolean state;
    public ToggleState(boolean state) {
        this.state = state;
    }
    public boolean getEnabled() {
        return state;
    }
    public void setEnabled(boolean state) {
        this.state = state;
    }
}
