package app.booster.core;

public class FileRecord {
    public long id;
    public String path;
    public long length;
    public int status;
    public long time;
    public float aspectRatio;
    public long hash;

    /**
     * aspectRatio and hash stay 0 until assigned.
     */
    public FileRecord(long id, String path, long length, int status, long time) {
        this.id = id;
        this.path = path;
        this.length = length;
        this.status = status;
        this.time = time;
    }
}
