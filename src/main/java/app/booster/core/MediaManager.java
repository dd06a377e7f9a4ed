package app.booster.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class MediaManager extends ProgressTracker {
    private List<TaskCallback> tasks = new ArrayList<>();
    private List<BaseTask> scanTasks = new ArrayList<>();
    private int count;
    private Context context;

    private FileStore info;

    public MediaManager(Context context, CacheType[] items) {
        super(context, items);
        this.context = context;
    }

    private void startAll() {
        createItems();
        TaskExecutors.executeBackground(new Runnable() {
            @Override
            public void run() {
                for (BaseTask task : (List<BaseTask>) MediaManager.getItems(MediaManager.this))
                    task.onProcess(0);
            }
        });
    }

    public static List getItems(MediaManager mm) {
        return mm.scanTasks;
    }

    private void createItems() {
        List<BaseTask> newTasks = new ArrayList<>();
        for (CacheType type : this.items) {
            if (type == CacheType.IMAGE_FILE) {
                ImageTransfer imageTask = new ImageTransfer(context, this);
                newTasks.add(imageTask);
            } else if (type == CacheType.VIDEO_FILE) {
                VideoScanTask videoTask = new VideoScanTask(context, this);
                newTasks.add(videoTask);
            } else if (type == CacheType.LARGE_FILE) {
                LargeFileScanner largeFileTask = new LargeFileScanner(context, this);
                newTasks.add(largeFileTask);
            }
        }
        this.scanTasks = newTasks;
        this.count = newTasks.size();
    }

    @Override
    public List<TaskCallback> getListeners() {
        return this.tasks;
    }

    @Override
    public int getItemCount() {
        return this.count;
    }

    @Override
    public FileStore getConfig() {
        if (this.info == null) this.info = new FileStore();
        return this.info;
    }

    @Override
    public void addListener(TaskCallback listener) {
        cancelled = false;
        if (this.tasks.contains(listener)) return;
        this.tasks.add(listener);
        this.startAll();
    }
}
