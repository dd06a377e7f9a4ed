package app.booster.core;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs HttpRequests (GET) off the main thread and reports the answer to the callback. */
public class HttpExecutor {
    /**
     * One shared worker thread, so requests run one at a time in the order they were submitted,
     * and a slow request delays every later one.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * The callback runs on the worker thread, not the main thread. It receives null when the
     * request threw, for example on a bad URL or a timeout.
     */
    public static void execute(final HttpRequest request, final ResponseCallback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                callback.onResponse(get(request));
            }
        });
    }

    private static HttpResponse get(HttpRequest request) {
        HttpURLConnection connection = null;
        try {
            // The query string is added before the URL is parsed. A null params makes the response
            // null.
            connection = (HttpURLConnection) new URL(request.params.appendTo(request.url)).openConnection();
            // The limit is 15 s each for connecting and for reading.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            int code = connection.getResponseCode();
            // At status 400 and above the error stream is read instead. It can be null, and then
            // the body is empty.
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) bytes.write(buf, 0, n);
                in.close();
            }
            return new HttpResponse(code, new String(bytes.toByteArray(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
