package app.booster.core;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

/** POSTs a body to task.url and hands the status and the answer to the listener. */
public class HttpDownloadTask extends NetworkTask {
    private final byte[] body;
    private final AdEventListener listener;

    public HttpDownloadTask(Context context, byte[] body, DownloadTask2 task, AdEventListener listener) {
        super(context, task);
        this.body = body;
        this.listener = listener;
    }

    @Override
    public void execute() {
        // onRequested always fires before connecting, and onResponse always fires once afterwards.
        listener.onRequested(context, task, System.currentTimeMillis());
        byte[] answer = null;
        HttpURLConnection connection = null;
        try {
            connection = createConnection(context, task, true);
            OutputStream out = connection.getOutputStream();
            out.write(body);
            out.close();
            task.status = connection.getResponseCode();
            // From 400 up, the error stream is read. It can be null, and answer then stays null.
            InputStream in = task.status < 400 ? connection.getInputStream() : connection.getErrorStream();
            if (in != null) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                // Reads until read returns -1. With a non-empty buffer, read never returns 0.
                for (int n; (n = in.read(buf)) > 0; ) bytes.write(buf, 0, n);
                in.close();
                answer = bytes.toByteArray();
            }
        } catch (Exception e) {
            // Any exception, even one after the status was read, replaces task.status with 491 or
            // 195 depending on DeviceFlags.isAvailable(). answer stays null.
            task.status = DeviceFlags.isAvailable() ? 491 : 195;
        } finally {
            if (connection != null) connection.disconnect();
        }
        listener.onResponse(context, task, answer);
    }
}
