package app.booster.core;

/** A row that EntryDao stores: a named entry with its state, times, count and data. */
public class EntryRecord {
    /**
     * Plain fields with no checks. Strings start null and numbers start 0.
     */
    private String id;
    private String name;
    private int type;
    private int state;
    private long startTime;
    private long endTime;
    /**
     * Stored as given. Nothing here keeps totalTime equal to endTime - startTime.
     */
    private long totalTime;
    private long count;
    private String data;
    private int flags;
    private int priority;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public int getState() { return state; }
    public void setState(int state) { this.state = state; }
    public long getStartTime() { return startTime; }
    public void setStartTime(long startTime) { this.startTime = startTime; }
    public long getEndTime() { return endTime; }
    public void setEndTime(long endTime) { this.endTime = endTime; }
    public long getTotalTime() { return totalTime; }
    public void setTotalTime(long totalTime) { this.totalTime = totalTime; }
    public long getCount() { return count; }
    public void setCount(long count) { this.count = count; }
    public String getData() { return data; }
    public void setData(String data) { this.data = data; }
    public int getFlags() { return flags; }
    public void setFlags(int flags) { this.flags = flags; }
    public int getPriority() { return priority; }
    public void setPriority(int priority) { this.priority = priority; }
}
