package app.booster.core;

import java.io.File;
import java.util.List;
import java.util.Map;

/** One HTTP transfer: where from, where to, its state (status codes as DownloadManager's) and headers. */
public class DownloadTask2 {
    public String url;
    public String name;
    public File file;
    public long size;
    public int status;
    public int priority;
    public int type;
    public String path;
    public boolean resumable = true;
    public Map<String, String> extras;
    public Map<String, List<String>> responseHeaders;
    public List<String> backupUrls;

    /**
     * The URL doubles as the name.
     */
    public DownloadTask2(String url) {
        this(url, url);
    }

    public DownloadTask2(String url, String name) {
        this.url = url;
        this.name = name;
    }

    @Override
    public String toString() {
        // Leaves out path, priority, resumable, extras, headers and backup URLs.
        return "DownloadTask2{url=" + url + ", name=" + name + ", file=" + file + ", size=" + size
                + ", status=" + status + ", type=" + type + "}";
    }
}
