package app.booster.core;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

public class DownloadTask extends NetworkTask implements Callback2 {
    private final AdEventListener listener;

    public DownloadTask(@NonNull final Context context, @NonNull final DownloadTask2 task, @NonNull final AdEventListener callback) {
        super(context, task);
        this.listener = callback;
    }

    private int handleErrorResponse(final int responseCode) {
        if (Flags.enabled) {
            Logger.debug(StringDecoder.decode("") + responseCode);
        }
        return 9;
    }

    private int deletePartialFile(@NonNull final DownloadTask2 download) {
        File file = download.file;
        if (file != null) {
            boolean delete = file.delete();
            if (Flags.debugEnabled) {
                Logger.debug(StringDecoder.decode("") + delete);
            }
        }
        downloadStore.putString(StringDecoder.decode(""), "");
        rangeStart = 0L;
        return 7;
    }

    private int transferStream(@NonNull final DownloadTask2 download, @NonNull final AdEventListener callback, @NonNull final InputStream stream, @NonNull final OutputStream os) {
        int read;
        long total = 0L;
        final byte[] buffer = new byte[4096];
        do {
            long size = download.size;
            if (size > 0L && rangeStart > size && download.file != null) {
                if (Flags.debugEnabled) {
                    Logger.debug(StringDecoder.decode(""));
                }
                return 492;
            }
            try {
                read = stream.read(buffer);
            } catch (IOException e) {
                return 7;
            }
            if (read == -1) {
                if (!shouldRestart(download, total)) {
                    return 492;
                }
                callback.onTimeout(context, download, task.size);
                return 1;
            }
            rangeStart += read;
            total += read;
            try {
                os.write(buffer, 0, read);
                os.flush();
            } catch (IOException e) {
                // Not enough free space left for the chunk counts as a fatal storage error
                if (task.file != null && CacheDirs.getAvailableBytes(getStorageRoot(task.file.getAbsolutePath())) < read) {
                    return 492;
                }
                return 7;
            }
            callback.onTimeout(context, download, rangeStart);
        } while (!isStopped());
        return 600;
    }

    private int validateEtag(@NonNull final DownloadTask2 download, @Nullable final String newETag) {
        String oldETag = downloadStore.getString(StringDecoder.decode(""));
        downloadStore.putString(StringDecoder.decode(""), newETag);
        if (!TextUtils.isEmpty(newETag) && !TextUtils.isEmpty(oldETag) && !oldETag.equals(newETag)) {
            if (Flags.enabled) {
                Logger.debug(StringDecoder.decode("") + newETag);
            }
            if (Flags.debugEnabled) {
                Logger.debug(StringDecoder.decode(""));
            }
            File file = download.file;
            if (file != null) {
                file.delete();
            }
            return 7;
        }
        return 1;
    }

    private int handleServiceUnavailable(@NonNull final HttpURLConnection connection) {
        if (Flags.enabled) {
            Logger.debug(StringDecoder.decode(""));
        }
        return 7;
    }

    private int checkResponseHeaders(@NonNull final HttpURLConnection connection, @NonNull final DownloadTask2 download) {
        if (Flags.enabled) {
            Logger.debug(StringDecoder.decode(""));
        }
        final String etagHeader = connection.getHeaderField(StringDecoder.decode(""));
        final String oldEtag = (etagHeader == null) ? "" : connection.getHeaderField(StringDecoder.decode(""));
        final String lastModified = (connection.getHeaderField(StringDecoder.decode("")) == null) ? "" : connection.getHeaderField(StringDecoder.decode(""));
        final int status = validateEtag(download, (connection.getHeaderField(StringDecoder.decode("")) == null) ? "" : connection.getHeaderField(StringDecoder.decode("")));
        if (status != 1) {
            return status;
        }
        String headerValue = connection.getHeaderField(StringDecoder.decode(""));
        if (headerValue == null) {
            downloadStore.putString(StringDecoder.decode(""), (connection.getHeaderField(StringDecoder.decode("")) != null) ? connection.getHeaderField(StringDecoder.decode("")) : "");
        } else if (Flags.debugEnabled) {
            Logger.debug(StringDecoder.decode(""));
        }
        if (Flags.debugEnabled) {
            Logger.debug(StringDecoder.decode("") + oldEtag);
            Logger.debug(StringDecoder.decode("") + downloadStore.getString(StringDecoder.decode("")));
            Logger.debug(StringDecoder.decode("") + lastModified);
            Logger.debug(StringDecoder.decode("") + download.file);
            Logger.debug(StringDecoder.decode("") + downloadStore.getString(StringDecoder.decode("")));
            Logger.debug(StringDecoder.decode("") + headerValue);
        }
        boolean needRestart = TextUtils.isEmpty(downloadStore.getString(StringDecoder.decode(""))) && (headerValue == null || !headerValue.equalsIgnoreCase(StringDecoder.decode("")));
        if (needRestart) {
            return 492;
        }
        return 1;
    }

    private int handleResponseCode(@NonNull final HttpURLConnection connection, @NonNull final DownloadTask2 download, @NonNull final AdEventListener callback) throws IOException {
        int responseCode = connection.getResponseCode();
        if (Flags.enabled) {
            int retryCount = downloadStore.getInt(StringDecoder.decode(""), 3);
            Logger.debug(StringDecoder.decode("") + connection.getURL() + StringDecoder.decode("") + responseCode + StringDecoder.decode("") + retryCount);
        }
        downloadStore.putLong(StringDecoder.decode(""), connection.getLastModified());
        if (responseCode == 200 || responseCode == 206) {
            return writeResponseBody(connection, download, callback);
        }
        if (responseCode == 503) {
            return handleServiceUnavailable(connection);
        }
        if (responseCode == 301 || responseCode == 302 || responseCode == 303 || responseCode == 307) {
            return handleRedirect(connection, download);
        }
        if (responseCode == 416 || (responseCode == 412 && !TextUtils.isEmpty(downloadStore.getString(StringDecoder.decode(""))))) {
            return deletePartialFile(download);
        }
        return handleErrorResponse(responseCode);
    }

    private void execute(@NonNull final DownloadTask2 download, @NonNull final AdEventListener callback) throws HttpStatusException, RetryAfterException {
        HttpURLConnection connection = null;
        int responseCode;
        if (isStopped()) {
            task.status = 600;
            throw new HttpStatusException(task.status, StringDecoder.decode(""));
        }
        if (Flags.enabled) {
            Logger.debug(StringDecoder.decode("") + download.toString());
        }
        if (!DeviceFlags.isAvailable()) {
            throw new HttpStatusException(195, StringDecoder.decode(""));
        }
        int prepareResult = prepareTargetFile(download);
        if (prepareResult == 10) {
            // The file on disk is already complete
            throw new HttpStatusException(200, StringDecoder.decode(""));
        }
        if (prepareResult == 1) {
            try {
                connection = createConnection(context, download, false);
                connection.connect();
                responseCode = handleResponseCode(connection, download, callback);
            } catch (IOException e) {
                if (Flags.enabled) {
                    Logger.errorWithThrowable(StringDecoder.decode(""), e);
                }
                throw new RetryAfterException();
            } catch (Throwable th) {
                if (Flags.enabled) {
                    Logger.errorWithThrowable(StringDecoder.decode(""), th);
                }
                responseCode = 491;
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        } else {
            responseCode = prepareResult;
        }
        if (responseCode != 1) {
            if (responseCode == 7) {
                throw new RetryAfterException();
            }
            throw new HttpStatusException(responseCode, StringDecoder.decode(""));
        }
    }

    private boolean shouldRestart(@NonNull final DownloadTask2 download, final long total) {
        String over = downloadStore.getString(StringDecoder.decode(""));
        boolean restart = (TextUtils.isEmpty(over) || total == Integer.parseInt(over)) ? (download.size > 0L && download.size != rangeStart) : true;
        if (Flags.debugEnabled) {
            Logger.debug(StringDecoder.decode("") + over + StringDecoder.decode("") + total + StringDecoder.decode("") + download.size + StringDecoder.decode("") + rangeStart + StringDecoder.decode("") + !restart);
        }
        return !restart || download.file == null;
    }

    private int prepareTargetFile(@NonNull final DownloadTask2 download) {
        if (download.file == null) {
            return 1;
        }
        if (download.size <= 0L) {
            return 492;
        }
        if (!isLocalPath(download.file.getAbsolutePath())) {
            return 492;
        }
        if (download.file.exists()) {
            long size = download.file.length();
            if (size == 0L) {
                if (Flags.debugEnabled) {
                    Logger.debug(StringDecoder.decode(""));
                }
                download.file.delete();
            } else {
                if (Flags.debugEnabled) {
                    Logger.debug(StringDecoder.decode("") + size);
                }
                if (size == task.size) {
                    return 10;
                }
                // Resume from the bytes already on disk
                rangeStart = size;
            }
        } else {
            File parent = download.file.getParentFile();
            if (parent != null && !CacheDirs.ensureDir(parent)) {
                return 492;
            }
        }
        return 1;
    }

    private int handleRedirect(@NonNull final HttpURLConnection connection, @NonNull final DownloadTask2 download) {
        int count = downloadStore.getInt(StringDecoder.decode(""), 5);
        if (count >= 5) {
            return 8;
        }
        String location = connection.getHeaderField(StringDecoder.decode(""));
        if (location == null) {
            return 7;
        }
        if (Flags.debugEnabled) {
            Logger.debug(StringDecoder.decode("") + location);
        }
        try {
            download.url = new URI(task.name).resolve(new URI(location)).toString();
        } catch (URISyntaxException e) {
            if (Flags.debugEnabled) {
                Logger.error(StringDecoder.decode("") + location + StringDecoder.decode("") + task.name);
            }
            download.url = null;
            return 9;
        }
        downloadStore.putInt(StringDecoder.decode(""), count + 1);
        return 7;
    }

    private int writeResponseBody(@NonNull final HttpURLConnection connection, @NonNull final DownloadTask2 download, @NonNull final AdEventListener callback) {
        OutputStream os;
        int ret = checkResponseHeaders(connection, download);
        if (ret != 1) {
            return ret;
        }
        if (download.backupUrls != null && download.responseHeaders != null) {
            copyResponseHeaders(connection, download.backupUrls, download.responseHeaders);
        }
        if (isStopped()) {
            return 600;
        }
        callback.onRequested(context, download, rangeStart);
        if (download.file != null) {
            try {
                os = new FileOutputStream(download.file, true);
            } catch (FileNotFoundException e) {
                if (Flags.debugEnabled) {
                    e.printStackTrace();
                }
                return 492;
            }
        } else {
            os = new ByteArrayOutputStream();
        }
        String contentEncoding = connection.getContentEncoding();
        InputStream responseBodyStream = null;
        try {
            responseBodyStream = connection.getInputStream();
        } catch (IOException e) {
            CacheDirs.closeStream(os);
            CacheDirs.closeStream(responseBodyStream);
            return 7;
        } catch (Throwable th) {
            CacheDirs.closeStream(os);
            CacheDirs.closeStream(responseBodyStream);
            throw th;
        }
        if (responseBodyStream == null) {
            CacheDirs.closeStream(os);
            CacheDirs.closeStream(responseBodyStream);
            return 7;
        }
        try {
            if (contentEncoding != null && contentEncoding.contains(StringDecoder.decode(""))) {
                responseBodyStream = new GZIPInputStream(responseBodyStream);
            } else if (contentEncoding != null && contentEncoding.contains(StringDecoder.decode(""))) {
                responseBodyStream = new InflaterInputStream(responseBodyStream);
            }
            ret = transferStream(download, callback, responseBodyStream, os);
        } catch (IOException e) {
            CacheDirs.closeStream(os);
            CacheDirs.closeStream(responseBodyStream);
            return 7;
        } catch (Throwable th) {
            CacheDirs.closeStream(os);
            CacheDirs.closeStream(responseBodyStream);
            throw th;
        }
        CacheDirs.closeStream(os);
        CacheDirs.closeStream(responseBodyStream);
        if (ret == 1) {
            download.status = 200;
            onFinished();
            if (download.file != null) {
                callback.onResponse(context, download, null);
            } else {
                callback.onResponse(context, download, ((ByteArrayOutputStream) os).toByteArray());
            }
            downloadStore.reset(HashUtils.hashString(download.name));
        }
        return ret;
    }

    private File getStorageRoot(@NonNull final String path) {
        File downloadCacheDirectory = Environment.getDownloadCacheDirectory();
        if (path.startsWith(downloadCacheDirectory.getPath())) {
            return downloadCacheDirectory;
        }
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        if (path.startsWith(externalStorageDirectory.getPath())) {
            return externalStorageDirectory;
        }
        throw new IllegalArgumentException(StringDecoder.decode("") + path);
    }

    private boolean isStopped() {
        boolean stopped = false;
        synchronized (task) {
            if (task.priority == 2) {
                stopped = true;
            }
        }
        return stopped;
    }

    private boolean isExternalStorageMounted() {
        String state = Environment.getExternalStorageState();
        if (!state.equals(StringDecoder.decode(""))) {
            if (Flags.debugEnabled) {
                Logger.debug(StringDecoder.decode(""));
            }
            return false;
        }
        return true;
    }

    @Override
    public void onFinished() {
        synchronized (task) {
            task.priority = 2;
        }
    }

    @Override
    public void execute() {
        downloadStore.putInt(StringDecoder.decode(""), 0);
        while (true) {
            try {
                execute(task, listener);
                return;
            } catch (RetryAfterException e) {
                int retryCount = downloadStore.getInt(StringDecoder.decode(""), 3);
                if (retryCount >= 3) {
                    task.status = 497;
                    onFinished();
                    listener.onResponse(context, task, null);
                    return;
                }
                int delay = e.computeDelayMillis();
                downloadStore.putInt(StringDecoder.decode(""), retryCount + 1);
                if (Flags.enabled) {
                    Logger.errorWithThrowable(StringDecoder.decode("") + retryCount + StringDecoder.decode(""), e);
                }
                try {
                    Thread.sleep((long) delay);
                } catch (InterruptedException e2) {
                    // An interrupted wait simply retries right away
                }
            } catch (HttpStatusException e) {
                if (Flags.enabled) {
                    Logger.errorWithThrowable(StringDecoder.decode("") + e.getDetail(), e);
                }
                task.status = e.getStatusCode();
                if (e.getStatusCode() == 492 && task.file != null) {
                    task.file.delete();
                }
                onFinished();
                listener.onResponse(context, task, null);
                return;
            }
        }
    }
}
