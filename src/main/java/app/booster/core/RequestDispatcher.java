package app.booster.core;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class RequestDispatcher {

    private final static int AWAIT_TIMEOUT_SECONDS = 60;

    private static volatile RequestDispatcher instance;
    private final Handler delayHandler = createHandler(StringDecoder.a(""), 7);
    private final Handler postHandler = createHandler(StringDecoder.a(""), 8);

    private RequestDispatcher() {
    }

    private Handler createHandler(String func, int priority) {
        HandlerThread handlerThread = new HandlerThread(func);
        handlerThread.setPriority(priority);
        handlerThread.start();
        Looper handlerLooper = getThreadLooper(handlerThread);
        return new Handler(handlerLooper);
    }

    public static RequestDispatcher getInstance() {
        if (instance == null) {
            synchronized (RequestDispatcher.class) {
                if (instance == null) {
                    instance = new RequestDispatcher();
                }
            }
        }
        return instance;
    }

    public synchronized void quitThread(HandlerThread thread) {
        getThreadLooper(thread).quit();
    }

    private synchronized void post(NetworkTask task) {
        Handler handler = postHandler;
        handler.post(task);
    }

    private synchronized void postLater(NetworkTask task, long delay) {
        Handler handler = delayHandler;
        handler.postDelayed(task, delay);
    }

    private Looper getThreadLooper(HandlerThread thread) {
        return thread.getLooper();
    }

    private synchronized void postLaterImmediate(NetworkTask task, long delay) {
        Handler handler = postHandler;
        handler.postDelayed(task, delay);
    }

    public int fetchSync(
            @NonNull Context context,
            int type,
            @NonNull String path,
            @NonNull byte[] body,
            final @Nullable Map<String, String> headers,
            final @NonNull String encoding
    ) {
        DownloadTask2 payload = new DownloadTask2(path);
        payload.extras = headers;
        payload.type = type;
        payload.path = encoding;
        payload.resumable = false;
        final CountDownLatch latch = new CountDownLatch(1);
        final int[] statusCode = new int[1];

        HttpDownloadTask httpDownloadTask = new HttpDownloadTask(context, body, payload, new AdEventListener() {
            @Override
            public void onRequested(
                    @NonNull Context context,
                    @NonNull DownloadTask2 response,
                    long delayBeforeExec
            ) {
            }

            @Override
            public void onResponse(
                    @NonNull Context context,
                    @NonNull DownloadTask2 response,
                    @Nullable byte[] body
            ) {
                statusCode[0] = response.status;
                latch.countDown();
            }

            @Override
            public void onTimeout(
                    @NonNull Context context,
                    @NonNull DownloadTask2 response,
                    long delayBeforeExec
            ) {
            }
        });
        post(httpDownloadTask);
        try {
            latch.await(AWAIT_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            return 195;
        }
        return statusCode[0];
    }

    public Callback2 submit(@NonNull Context context, int type, @NonNull String method, @NonNull String toHide, @NonNull AdEventListener eventListener, boolean enabled) {
        DownloadTask2 payload = new DownloadTask2(method);
        payload.type = type;
        payload.path = toHide;

        DownloadTask task = new DownloadTask(context, payload, eventListener);
        if (enabled) {
            postLater(task, 0);
        } else {
            post(task);
        }
        return task;
    }

    public Callback2 submitDelayed(
            @NonNull Context context,
            int type,
            @NonNull String method,
            @NonNull String toHide,
            @NonNull String packageName,
            long length,
            @NonNull AdEventListener eventListener,
            boolean enabled,
            long delay
    ) {
        DownloadTask2 downloadTask2 = new DownloadTask2(method, packageName);
        downloadTask2.size = length;
        downloadTask2.type = type;
        downloadTask2.path = toHide;

        DownloadTask task = new DownloadTask(context, downloadTask2, eventListener);
        if (enabled) {
            postLater(task, delay);
        } else {
            postLaterImmediate(task, delay);
        }
        return task;
    }

    public void enqueue(@NonNull Context context, int type, final @NonNull String path, @NonNull AdEventListener listener) {

        DownloadTask2 payload = new DownloadTask2(path);
        payload.type = type;

        DownloadTask task = new DownloadTask(context, payload, listener);
        post(task);
    }

    public void enqueueWithSize(@NonNull Context context, int type, final @NonNull String path, @NonNull String name, @NonNull String hideName, long size, @NonNull AdEventListener listener) {

        DownloadTask2 payload = new DownloadTask2(path, name);
        payload.size = size;
        payload.type = type;
        payload.path = hideName;

        DownloadTask task = new DownloadTask(context, payload, listener);
        post(task);
    }

    public void enqueueWithHeaders(@NonNull Context context, int type, final @NonNull String path, final @Nullable List<String> backups, final @Nullable Map<String, List<String>> headers, final @Nullable Map<String, String> extras, @NonNull AdEventListener listener) {

        DownloadTask2 payload = new DownloadTask2(path);
        payload.backupUrls = backups;
        payload.responseHeaders = headers;
        payload.extras = extras;
        payload.type = type;

        DownloadTask task = new DownloadTask(context, payload, listener);
        post(task);
    }

    public void enqueueWithBody(@NonNull Context context, int type, final @NonNull String path, @NonNull byte[] body, final @Nullable List<String> backups, final @Nullable Map<String, List<String>> headers, final @Nullable Map<String, String> extras, @NonNull AdEventListener listener) {

        DownloadTask2 payload = new DownloadTask2(path);
        payload.backupUrls = backups;
        payload.responseHeaders = headers;
        payload.extras = extras;
        payload.type = type;

        HttpDownloadTask task = new HttpDownloadTask(context, body, payload, listener);
        post(task);
    }

}
