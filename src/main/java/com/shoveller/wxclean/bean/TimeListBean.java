package com.shoveller.wxclean.bean;

import java.util.ArrayList;
import java.util.List;

import app.booster.core.ItemRecord;

/**
 * Files grouped under one time value. The list is mutable and handed out live, so callers add and
 * remove through getFiles().
 */
public class TimeListBean {
    private final long time;
    private final List<ItemRecord> files = new ArrayList<>();

    public TimeListBean(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }

    public List<ItemRecord> getFiles() {
        return files;
    }

    /**
     * Sums all files, or only selected ones when selectedOnly is true. An empty list gives 0.
     */
    public long getSize(boolean selectedOnly) {
        long size = 0;
        for (ItemRecord file : files) {
            if (!selectedOnly || file.isSelected()) {
                size += file.getSize();
            }
        }
        return size;
    }
}
