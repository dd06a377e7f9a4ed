package com.app.booster;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.booster.module.locker.LockerService;
import com.app.booster.module.locker.pinview.PinLockView;
import com.app.booster.ui.activity.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

import app.booster.core.PrefsManager;

@RunWith(RobolectricTestRunner.class)
public class LockFlowTest {
    static <T extends View> T find(View v, Class<T> c) {
        if (c.isInstance(v)) return c.cast(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), c);
            if (t != null) return t;
        }
        return null;
    }

    static void pin(PinLockView p, int... digits) {
        for (int d : digits) {
            RecyclerView.ViewHolder h = p.findViewHolderForAdapterPosition(d == 0 ? 10 : d - 1);
            h.itemView.findViewById(R.id.button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void pinSetVerify() {
        YXCLockSetActivity set = Robolectric.setupActivity(YXCLockSetActivity.class);
        View root = set.findViewById(android.R.id.content);
        ViewGroup lin = (ViewGroup) ((ViewGroup) root).getChildAt(0);
        lin.getChildAt(lin.getChildCount() - 1).performClick();
        PinLockView p = find(root, PinLockView.class);
        p.measure(1000, 2000); p.layout(0, 0, 1000, 2000);
        pin(p, 1, 2, 3, 4);
        pin(p, 1, 2, 3, 4);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1234", PrefsManager.getInstance().getStringValue());
        YXCLockVerifyActivity v = Robolectric.setupActivity(YXCLockVerifyActivity.class);
        v.findViewById(R.id.numlock_b1).performClick();
        v.findViewById(R.id.numlock_b1).performClick();
        v.findViewById(R.id.numlock_b1).performClick();
        v.findViewById(R.id.numlock_b1).performClick();
        assertFalse(v.isFinishing());
        for (int id : new int[]{R.id.numlock_b1, R.id.numlock_b2, R.id.numlock_b3, R.id.numlock_b4}) v.findViewById(id).performClick();
        assertTrue(v.isFinishing());
        assertEquals(YXCLockAppListActivity.class.getName(), shadowOf(v).getNextStartedActivity().getComponent().getClassName());
        YXCLockAppListActivity list = Robolectric.setupActivity(YXCLockAppListActivity.class);
        System.out.println("apps listed: " + ((RecyclerView) list.findViewById(R.id.rv_list)).getAdapter().getItemCount());
    }

    static void draw(com.app.booster.module.locker.view.PatternView v, int... cells) {
        float c = Math.min(v.getWidth(), v.getHeight()) / 3f;
        long t = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i <= cells.length; i++) {
            int cell = cells[Math.min(i, cells.length - 1)];
            int action = i == 0 ? 0 : i == cells.length ? 1 : 2;
            v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, action, (cell % 3 + 0.5f) * c, (cell / 3 + 0.5f) * c, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void patternSetVerify() {
        PrefsManager.getInstance().setLabel("");
        PrefsManager.getInstance().setInt("lock_type", 0);
        YXCLockSetActivity set = Robolectric.setupActivity(YXCLockSetActivity.class);
        com.app.booster.module.locker.view.PatternView pv = find(set.findViewById(android.R.id.content), com.app.booster.module.locker.view.PatternView.class);
        System.out.println("pattern view " + pv.getWidth() + "x" + pv.getHeight());
        draw(pv, 0, 1, 2);
        assertEquals("", PrefsManager.getInstance().getStringValue());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        draw(pv, 0, 2, 5, 8);
        assertEquals("0125", pv.getPattern().substring(0, 4));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        draw(pv, 0, 1, 5, 8);
        assertEquals("", PrefsManager.getInstance().getStringValue());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        draw(pv, 0, 2, 5, 8);
        assertEquals("01258", PrefsManager.getInstance().getStringValue());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        System.out.println("dialog: " + org.robolectric.shadows.ShadowDialog.getLatestDialog());
        YXCLockVerifyActivity v = Robolectric.setupActivity(YXCLockVerifyActivity.class);
        com.app.booster.module.locker.view.PatternView vv = find(v.findViewById(android.R.id.content), com.app.booster.module.locker.view.PatternView.class);
        draw(vv, 0, 1, 2, 5);
        assertFalse(v.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        draw(vv, 0, 2, 5, 8);
        assertTrue(v.isFinishing());
    }

    @Test
    public void appList() {
        android.content.pm.ResolveInfo ri = new android.content.pm.ResolveInfo();
        ri.activityInfo = new android.content.pm.ActivityInfo();
        ri.activityInfo.packageName = "com.chat";
        ri.activityInfo.name = "com.chat.Main";
        ri.activityInfo.applicationInfo = new android.content.pm.ApplicationInfo();
        ri.activityInfo.applicationInfo.packageName = "com.chat";
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), ri);
        YXCLockAppListActivity list = Robolectric.setupActivity(YXCLockAppListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv_list);
        rv.measure(1000, 2000); rv.layout(0, 0, 1000, 2000);
        assertEquals(1, rv.getAdapter().getItemCount());
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.switch_compat).performClick();
        assertTrue(PrefsManager.getAllKeys(list).contains("com.chat"));
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.switch_compat).performClick();
        assertFalse(PrefsManager.getAllKeys(list).contains("com.chat"));
    }

    @Test
    public void service() {
        PrefsManager.getInstance().setLabel("1234");
        PrefsManager.saveCurrentTime(org.robolectric.RuntimeEnvironment.getApplication(), "com.locked");
        PrefsManager.saveCurrentTime(org.robolectric.RuntimeEnvironment.getApplication(), "com.locked2");
        LockerService s = Robolectric.setupService(LockerService.class);
        s.updateTarget("com.other");
        assertNull(shadowOf(s).getNextStartedActivity());
        s.updateTarget("com.locked");
        Intent i = shadowOf(s).getNextStartedActivity();
        assertEquals(YXCLockVerifyActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("com.locked", i.getStringExtra(YXCLockVerifyActivity.EXTRA_PACKAGE));
        LockerService.setUnlocked("com.locked");
        s.updateTarget("com.app.booster");
        s.updateTarget("com.locked");
        assertNull(shadowOf(s).getNextStartedActivity());
        // another locked app comes forward; the first one asks again when it returns
        s.updateTarget("com.locked2");
        assertEquals("com.locked2", shadowOf(s).getNextStartedActivity().getStringExtra(YXCLockVerifyActivity.EXTRA_PACKAGE));
        s.updateTarget("com.app.booster");
        s.updateTarget("com.locked");
        assertEquals("com.locked", shadowOf(s).getNextStartedActivity().getStringExtra(YXCLockVerifyActivity.EXTRA_PACKAGE));
    }
}
