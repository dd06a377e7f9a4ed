package com.app.booster.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.booster.core.BaseItem;
import app.booster.core.BoostTask;
import app.booster.core.CacheType;
import app.booster.core.ScanManager;
import app.booster.core.TaskCallback;

/** The scan and clean that JunkCleanActivity runs (setupList / doCleanStart); the screen itself cannot start, see report. */
@RunWith(RobolectricTestRunner.class)
public class JunkCleanTest {
    @Test
    public void scanFindsCacheFilesAndCleanDeletesOnlyTheChecked() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // One file goes in internal cache and one in external cache. Each holds 4096 bytes, so the
        // scan sees a non-zero size.
        File junk = new File(app.getCacheDir(), "junk.tmp"), kept = new File(app.getExternalCacheDir(), "kept.tmp");
        for (File f : new File[]{junk, kept}) try (FileOutputStream out = new FileOutputStream(f)) { out.write(new byte[4096]); }
        CountDownLatch done = new CountDownLatch(1);
        // The scan signals completion through onPaused, not onFinished, so that callback releases
        // the latch.
        BoostTask task = (BoostTask) ScanManager.getInstance().startScan(new TaskCallback() {
            public void onStarted() {}
            public void onFinished(CacheType item, long size) {}
            public void onError(String errorCode, int progress, long currentSize) {}
            public void onPaused() { done.countDown(); }
            public void onCancelled() {}
        }, true, false);
        // The test fails rather than hangs if the scan does not pause within 20 s.
        assertTrue(done.await(20, TimeUnit.SECONDS));
        List<BaseItem> found = task.getFileStore().getCategoryMap().get(CacheType.APP_CACHE);
        // Items are found per cache directory and matched by the file's parent path, not per file.
        assertTrue(found.stream().anyMatch(i -> i.path.equals(junk.getParent())));
        // The external cache item is unticked, so its file must survive the clean.
        found.stream().filter(i -> i.path.equals(kept.getParent())).forEach(i -> i.checked = false);
        task.prepare(app, found.size());
        // prepare starts the clean without waiting for it, so this polls for up to 5 s until the
        // file is gone.
        for (int i = 0; i < 50 && junk.exists(); i++) Thread.sleep(100);
        assertFalse(junk.exists());
        assertTrue(kept.exists());
    }
}
