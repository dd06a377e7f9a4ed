package app.booster.core;

public class TimedItem extends BaseItem implements Comparable<TimedItem> {

  public String content;
  public String name;
  public String source;
  public long timestamp;

  public TimedItem() {
    this.selected = false;
  }

  @Override
  public int compareTo(TimedItem other) {
    if (other == null) return 0;
    return Long.compare(this.timestamp, other.timestamp);
  }
}
