package app.booster.core;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.io.File;

public class VideoScanTask extends BaseTask {
    private static final String TAG = StringDecoder.a("");

    private Context context;

    public VideoScanTask(Context context, ProgressTracker progressTracker) {
        super(context, progressTracker);
        this.context = context;
    }

    @Override
    public void onProcess(int initialProgress) {
        if (!super.started) {
            super.started = true;
            scanVideos(initialProgress);
            super.started = false;
        }
    }

    private void scanVideos(int initialProgress) {
        Cursor cursor = null;
        try {
            String[] projection = new String[]{
                StringDecoder.a(""),
                StringDecoder.a(""),
                StringDecoder.a(""),
                StringDecoder.a(""),
                StringDecoder.a("")
            };
            cursor = context.getContentResolver().query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, null
            );
            if (cursor == null) {
                config.onItemLoaded(CacheType.VIDEO_FILE, 0L);
                return;
            }

            int count = cursor.getCount();
            if (count == 0) {
                config.updateProgress(initialProgress, null);
                config.onItemLoaded(CacheType.VIDEO_FILE, 0L);
                return;
            }

            long totalSize = 0;
            int index = 0;

            while (cursor.moveToNext()) {
                // A cancelled scan stops without reporting a total.
                if (cancelled) {
                    return;
                }
                String path = cursor.getString(0);
                String name = cursor.getString(1);
                int duration = cursor.getInt(2);
                long size = cursor.getLong(3);
                long modified = cursor.getLong(4);

                File file = new File(path);
                if (file.exists()) {
                    totalSize += size;
                    addVideoRecord(file, path, name, duration, size, modified);
                }

                int progress = BaseTask.computeSliceSize(initialProgress, index, count);
                config.updateProgress(progress, path);
                index++;
            }

            config.onItemLoaded(CacheType.VIDEO_FILE, totalSize);

        } catch (Exception e) {
            config.updateProgress(initialProgress, null);
            config.onItemLoaded(CacheType.VIDEO_FILE, 0L);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private void addVideoRecord(File file,
                                String path,
                                String name,
                                int duration,
                                long size,
                                long lastModified) {
        DownloadRecord record = new DownloadRecord();
        CacheType type = CacheType.VIDEO_FILE;
        record.type = type;
        record.path = path;
        record.fileName = file.getName();
        record.path = path;
        record.fileCount = 1;
        record.size = size;
        record.durationText = formatDuration(duration);
        record.name = name;
        record.lastModified = lastModified;
        record.checked = false;
        record.expanded = false;
        store.record(type, record);
    }

    private String formatDuration(int durationMs) {
        int hours = 0;
        int minutes = 0;
        int seconds = 0;
        hours = durationMs / (1000 * 60 * 60);
        minutes = (durationMs - hours * 60 * 60 * 1000) / (1000 * 60);
        seconds = (durationMs - hours * 60 * 60 * 1000 - minutes * 60 * 1000) / 1000;
        if (seconds >= 60) {
            int extraMinutes = seconds / 60;
            seconds = seconds % 60;
            minutes += extraMinutes;
        }
        if (minutes >= 60) {
            int extraHours = minutes / 60;
            minutes = minutes % 60;
            hours += extraHours;
        }
        String hourStr = hours < 10 ? StringDecoder.a("") + String.valueOf(hours) : String.valueOf(hours);
        String minuteStr = minutes < 10 ? StringDecoder.a("") + String.valueOf(minutes) : String.valueOf(minutes);
        String secondStr = seconds < 10 ? StringDecoder.a("") + String.valueOf(seconds) : String.valueOf(seconds);
        return hourStr + StringDecoder.a("") + minuteStr + StringDecoder.a("") + secondStr;
    }

}
