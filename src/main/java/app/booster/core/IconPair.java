package app.booster.core;

/**
 * An immutable pair of ints that takes bigIcon first in the constructor.
 */
public class IconPair {
    private final int bigIcon;
    private final int smallIcon;

    public IconPair(int bigIcon, int smallIcon) {
        this.bigIcon = bigIcon;
        this.smallIcon = smallIcon;
    }

    public int getBigIcon() {
        return bigIcon;
    }

    public int getSmallIcon() {
        return smallIcon;
    }
}
