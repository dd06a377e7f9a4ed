package app.booster.core;

import android.content.Context;
import android.os.Environment;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

/** Base of the transfers RequestDispatcher runs: the request, its saved state and the connection helpers. */
public abstract class NetworkTask implements Runnable {
    /**
     * 30 s applies to the connect and to each read separately.
     */
    private static final int TIMEOUT_MS = 30000;

    protected final Context context;
    protected final DownloadTask2 task;
    protected final KeyValueStore2 downloadStore;
    protected long rangeStart;

    public NetworkTask(Context context, DownloadTask2 task) {
        // Keeps the application context so the task does not hold on to an activity.
        this.context = context.getApplicationContext();
        this.task = task;
        // Saved state is keyed by a hash of the task name, so two tasks with the same name share
        // one saved state.
        this.downloadStore = new CacheStore(this.context, "download_state", HashUtils.hashString(task.name));
    }

    public abstract void execute();

    @Override
    public void run() {
        execute();
    }

    /** A connection to task.url with its extra headers; resumes from rangeStart; redirects are the caller's. */
    protected HttpURLConnection createConnection(Context context, DownloadTask2 download, boolean post) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(download.url).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        // Redirects are not followed here; a 3xx response reaches the caller, which must read
        // Location itself.
        connection.setInstanceFollowRedirects(false);
        if (download.extras != null) {
            for (Map.Entry<String, String> e : download.extras.entrySet()) connection.setRequestProperty(e.getKey(), e.getValue());
        }
        // Sent only once bytes were received and the task is resumable. The server may still
        // answer 200 with the whole body instead of 206.
        if (rangeStart > 0 && download.resumable) connection.setRequestProperty("Range", "bytes=" + rangeStart + "-");
        if (post) {
            // Must be set before the connection is made; changing it afterwards throws.
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
        }
        return connection;
    }

    /** Whether the path is on the download cache or the external storage (where DownloadTask may write). */
    protected boolean isLocalPath(String path) {
        return path.startsWith(Environment.getDownloadCacheDirectory().getPath())
                || path.startsWith(Environment.getExternalStorageDirectory().getPath());
    }

    /** Copies the named response headers into the map. */
    protected void copyResponseHeaders(HttpURLConnection connection, List<String> names, Map<String, List<String>> out) {
        Map<String, List<String>> fields = connection.getHeaderFields();
        for (String name : names) {
            // Names absent from the response are left out of the map rather than mapped to null.
            List<String> values = fields.get(name);
            if (values != null) out.put(name, values);
        }
    }
}
