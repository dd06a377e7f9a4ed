package app.booster.core;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

import org.jetbrains.annotations.NotNull;

public class FileLogger2 extends AnalyticsAgent.LogTree{
    public static final String logKey = StringDecoder.a("");
    private File logFile;
    private final SimpleDateFormat dateFormat;
    private final ExecutorService executor;

    public FileLogger2(Context app) {
        logFile = new File(app.getExternalFilesDir(null),StringDecoder.a(""));
        dateFormat =  new SimpleDateFormat(StringDecoder.a(""));
        executor = Executors.newSingleThreadExecutor();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                writeToFile(logFile,StringDecoder.a("") + dateFormat.format(new Date()) + StringDecoder.a(""));
            }
        });
    }

    private void writeToFile(File file, String result) {
        try (Sink sink = Okio.appendingSink(file);
             BufferedSink bufferedSink = Okio.buffer(sink)) {
            bufferedSink.writeUtf8(System.getProperty(StringDecoder.a("")));
            bufferedSink.writeUtf8(result);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static String priorityLabel(int priority) {
        switch (priority) {
            case Log.VERBOSE:
                return StringDecoder.a("");
            case Log.DEBUG:
                return StringDecoder.a("");
            case Log.INFO:
                return StringDecoder.a("");
            case Log.WARN:
                return StringDecoder.a("");
            case Log.ERROR:
                return StringDecoder.a("");
            case Log.ASSERT:
                return StringDecoder.a("");
            default:
                return StringDecoder.a("");
        }
    }

    @Override
    public boolean isLoggable(String tag, int priority) {
        return priority > Log.DEBUG && StringDecoder.a("").equals(tag);
    }

    @Override
    public void log(int priority, @Nullable String tag, @NotNull String message, @Nullable Throwable t) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                String time = dateFormat.format(new Date());
                writeToFile(logFile,String.format(Locale.US, StringDecoder.a(""), priorityLabel(priority), time, Thread.currentThread().getName(), tag, message));
            }
        });
    }
}
