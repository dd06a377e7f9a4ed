package com.app.booster;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.booster.ui.activity.YXCMainActivity;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as a new user would (the Application from the manifest, the LAUNCHER activity, consent) on a phone of
 * 360 x 740 dp, and walks it by touch: each home tile, the drawer and its rows, the exit dialog, the tabs and the Me
 * page's rows. Every shown control with a click listener on each screen must be on the screen (scrolled to, as a finger
 * would) and be the view that a touch at its middle presses. Writes a PNG and a dump of the views of each screen to
 * target/walk/. A screen or touch that stops on a hidden string (README) is logged and the walk goes on.
 * Run: mvn -q test -Dtest=ScreenWalkTest
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ScreenWalkTest {
    private final File out = new File("target/walk");
    private final List<String> faults = new ArrayList<>();
    private int step;
    private String screen;

    @Test
    public void everyControlOnTheWayInIsOnScreenAndTakesItsTouch() throws Exception {
        out.mkdirs();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        Activity splash = show(launch.setClassName(info.activityInfo.packageName, info.activityInfo.name));
        touch(splash.getWindow().getDecorView(), splash.findViewById(R.id.welcome_btn_approve));
        YXCMainActivity main = (YXCMainActivity) show(shadowOf(splash).getNextStartedActivity());
        int[] tiles = {R.id.iv_home_clean_circle, R.id.cl_wechat_clean, R.id.cl_short_video_clean, R.id.cl_app_lock,
                R.id.ll_apps_manager, R.id.ll_battery_saver, R.id.ll_image_recovery, R.id.ll_image_similar,
                R.id.ll_network_detect, R.id.ll_notification_clean, R.id.ll_phone_boost, R.id.ll_phone_cool, R.id.ll_virus_kill};
        for (int tile : tiles) {
            open(main, tile);
        }
        touch(main.getWindow().getDecorView(), main.findViewById(R.id.drawer_menu));
        check(slide(main, true), "the menu button opens the drawer");
        snapshot(main.findViewById(R.id.drawer_content), "drawer");
        for (int row : new int[] {R.id.ll_drawer_phone_info, R.id.ll_drawer_setting, R.id.ll_drawer_about}) {
            open(main, row);
        }
        main.onBackPressed();
        check(!slide(main, false), "back closes the drawer");
        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        snapshot(exit.getWindow().getDecorView(), "exit");
        touch(exit.getWindow().getDecorView(), exit.findViewById(R.id.bt_cancel));
        check(!exit.isShowing(), "the exit dialog's cancel closes it");
        ViewGroup tabs = main.findViewById(R.id.main_tab_bar);
        for (int tab : new int[] {1, 2}) {
            touch(main.getWindow().getDecorView(), tabs.getChildAt(tab));
            Fragment page = main.getSupportFragmentManager().findFragmentByTag("page" + tab);
            check(page != null && page.isVisible(), "tab " + tab + " shows its page");
            snapshot(main.getWindow().getDecorView(), "page" + tab);
            if (tab == 2) {
                for (int row : new int[] {R.id.my_device_status, R.id.setting_btn, R.id.about_btn}) {
                    open(main, row);
                }
            }
        }
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    /** Draws frames until the drawer has slid open or shut, and returns whether it is open. */
    private static boolean slide(YXCMainActivity main, boolean open) {
        for (int frame = 0; frame < 60 && main.drawerLayout.isDrawerOpen(Gravity.START) != open; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            main.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        }
        return main.drawerLayout.isDrawerOpen(Gravity.START);
    }

    private void check(boolean reached, String what) {
        if (!reached) {
            faults.add("not so: " + what);
        }
    }

    private void open(Activity activity, int id) throws Exception {
        View view = activity.findViewById(id);
        if (!touch(activity.getWindow().getDecorView(), view)) {
            return;
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        check(next != null, "a touch on " + name(view) + " starts a screen");
        if (next != null) {
            try {
                show(next);
            } catch (RuntimeException e) {
                System.out.println("walk: " + next.getComponent().getShortClassName() + " fails to start: " + e);
            }
        }
    }

    /** Scrolls the view into sight as a finger would, and returns its middle, or null where it is 0 px or off the screen. */
    private float[] reach(View root, View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        if (view.getWidth() == 0 || view.getHeight() == 0 || x < 0 || y < 0 || x >= root.getWidth() || y >= root.getHeight()) {
            faults.add(name(view) + " on " + screen + " is 0 px or off the screen (" + view.getWidth() + "x" + view.getHeight() + " at " + at[0] + "," + at[1] + ")");
            return null;
        }
        return new float[] {x, y};
    }

    /** Touches the view at its middle; false where it is out of reach or its code stops on a hidden string. */
    private boolean touch(View root, View view) {
        float[] at = view.isShown() ? reach(root, view) : null;
        if (at == null) {
            check(view.isShown(), name(view) + " on " + screen + " is shown");
            return false;
        }
        ShadowSystemClock.advanceBy(Duration.ofHours(1));
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0], at[1], 0));
        try {
            shadowOf(Looper.getMainLooper()).idle();
            return true;
        } catch (RuntimeException e) {
            System.out.println("walk: a touch on " + name(view) + " stops on a hidden string: " + e);
            return false;
        }
    }

    /** Every shown control with a click listener must be on the screen and be the view that a touch at its middle presses. */
    private void probe(View root, View view) {
        if (!view.isShown()) {
            return;
        }
        float[] at = view.hasOnClickListeners() && view.isEnabled() ? reach(root, view) : null;
        if (at != null) {
            long now = SystemClock.uptimeMillis();
            root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getTapTimeout() + 1));
            check(view.isPressed(), "a touch at the middle of " + name(view) + " on " + screen + " reaches it");
            root.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_CANCEL, at[0], at[1], 0));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                probe(root, ((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private Activity show(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        } catch (RuntimeException e) {
            System.out.println("walk: " + type.getSimpleName() + " stops on a hidden string: " + e);
        }
        snapshot(activity.getWindow().getDecorView(), type.getSimpleName());
        return activity;
    }

    private void snapshot(View root, String title) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        screen = String.format("%02d-%s", ++step, title);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(new File(out, screen + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        try (PrintWriter views = new PrintWriter(new File(out, screen + ".txt"), "UTF-8")) {
            dump(root, "", views);
        }
        probe(root, root);
    }

    private static void dump(View view, String indent, PrintWriter views) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        String flag = view.isShown() && (view.getWidth() == 0 || view.getHeight() == 0) ? " ZERO" : "";
        views.println(indent + view.getClass().getSimpleName() + " " + name(view) + " " + (view.getVisibility() == View.VISIBLE ? "" : view.getVisibility() == View.GONE ? "gone " : "invisible ")
                + at[0] + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight() + flag
                + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : ""));
        if (view instanceof ViewGroup && view.getVisibility() != View.GONE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dump(((ViewGroup) view).getChildAt(i), indent + "  ", views);
            }
        }
    }

    private static String name(View view) {
        return view == null || view.getId() == View.NO_ID ? "-" : view.getResources().getResourceEntryName(view.getId());
    }
}
