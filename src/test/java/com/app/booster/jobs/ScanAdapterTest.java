package com.app.booster.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import com.app.booster.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.booster.core.BaseItem;
import app.booster.core.CacheType;
import app.booster.core.CheckableNode;
import app.booster.core.ScanAdapter;
import app.booster.core.SystemCacheCategory;

/** Junk list check states: unticking one app's cache leaves the group part-checked and out of the clean. */
@RunWith(RobolectricTestRunner.class)
public class ScanAdapterTest {
    /**
     * Every item uses the test app's own package name, which is installed in the test environment.
     */
    private static BaseItem item(String path, long size) {
        BaseItem i = new BaseItem();
        i.path = path;
        i.size = size;
        i.packageName = RuntimeEnvironment.getApplication().getPackageName();
        return i;
    }

    @Test
    public void untickedChildLeavesCheckedSizeCountAndClean() {
        BaseItem big = item("/a", 100), small = item("/b", 50);
        Map<CacheType, List<BaseItem>> found = new EnumMap<>(CacheType.class);
        found.put(CacheType.APP_CACHE, new ArrayList<>(Arrays.asList(big, small)));
        CheckableNode group = new SystemCacheCategory();
        // Children follow the APP_CACHE list order, so child 1 is the 50-byte item.
        group.collectInto(found);
        ScanAdapter adapter = new ScanAdapter(RuntimeEnvironment.getApplication(), Collections.singletonList(group),
                new ArrayList<>(), new HashMap<>(), true, new ArrayList<>(), new boolean[1][10]);
        // Items start checked, so the checked size is 100 + 50 = 150.
        assertEquals(150, adapter.getCheckedSize());
        int[] updates = {0};
        adapter.registerListener(() -> updates[0]++);
        // Clicking child 1's check image unticks the 50-byte item.
        adapter.getChildView(0, 1, true, null, new FrameLayout(RuntimeEnvironment.getApplication()))
                .findViewById(R.id.item_children_expandable_image_checked).performClick();
        assertFalse(small.checked);
        // The group stays active while at least one child is still checked.
        assertTrue(group.isActive());
        // Only the 100-byte item counts now: size 100, count 1. Listeners hear exactly one update
        // for the one click.
        assertEquals(100, adapter.getCheckedSize());
        assertEquals(1, adapter.getCheckedCount());
        assertEquals(1, updates[0]);
    }
}
