package app.booster.core;

public class SpeedConfig extends FlagState {

    public static SpeedConfig create() {
        return new SpeedConfig();
    }

    /**
     * The type is the FlagState level.
     */
    public int getType() {
        return getLevel();
    }
}
