package app.booster.core;

/**
 * An immutable record of one scan result: its type, the current size and the size before.
 */
public class ScanResultEvent {
    private final int type;
    private final long currentSize;
    private final long originalSize;

    public ScanResultEvent(int type, long currentSize, long originalSize) {
        this.type = type;
        this.currentSize = currentSize;
        this.originalSize = originalSize;
    }

    public int getType() {
        return type;
    }

    public long getCurrentSize() {
        return currentSize;
    }

    public long getOriginalSize() {
        return originalSize;
    }
}
