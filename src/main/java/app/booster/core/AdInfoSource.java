package app.booster.core;

/** Where a stats event comes from: provider, format, placement, label and priority. */
public class AdInfoSource {
    private final int provider;
    private final int format;
    private final int placement;
    private final String label;
    private final int priority;

    public AdInfoSource(int provider, int format, int placement, String label, int priority) {
        this.provider = provider;
        this.format = format;
        this.placement = placement;
        this.label = label;
        this.priority = priority;
    }

    public int getProvider() { return provider; }
    public int getFormat() { return format; }
    public int getPlacement() { return placement; }
    public String getLabel() { return label; }
    public int getPriority() { return priority; }
}
