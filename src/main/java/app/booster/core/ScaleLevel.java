package app.booster.core;

/**
 * 缩放等级
 */
public enum ScaleLevel {
    LOW(0.5f), NORMAL(1f), HIGH(1.5f);
    private final float multiplier;

    ScaleLevel(float multiplier) {
        this.multiplier = multiplier;
    }

    public float getMultiplier() {
        return multiplier;
    }
}
