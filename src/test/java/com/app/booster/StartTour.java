package com.app.booster;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;

/**
 * Starts the app as a new user would: the Application from the manifest, the LAUNCHER activity, consent, and the
 * screens after it. Writes a PNG and the visible texts of each screen to target/tour/.
 * Run: mvn -q test -Dtest=StartTour
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTour {
    /**
     * Relative to the working directory, which for a Maven run is the module root.
     */
    private final File out = new File("target/tour");
    /**
     * Counts the screens started so far. It numbers each output file and caps the tour.
     */
    private int step;

    @Test
    public void tour() throws Exception {
        out.mkdirs();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first activity that the manifest marks as LAUNCHER for this package. get(0)
        // throws if there is none.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        launch.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        Activity activity = start(launch);
        View approve = activity.findViewById(R.id.welcome_btn_approve);
        // The approve button exists only on the consent screen, so a user who has already
        // consented skips this.
        if (approve != null) {
            approve.performClick();
        }
        Intent next;
        // The tour stops when a screen fails to start, starts nothing, or after five screens in
        // total. This keeps screens that start each other in a cycle from looping forever.
        while (activity != null && (next = shadowOf(activity).getNextStartedActivity()) != null && step < 5) {
            activity = start(next);
        }
    }

    private Activity start(Intent intent) throws Exception {
        // Only intents with an explicit component can be followed, and that class must be on the
        // test classpath.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The two-digit prefix keeps the files in visit order, as in "03-YXCMainActivity".
        String name = String.format("%02d-%s", ++step, type.getSimpleName());
        Activity activity;
        try {
            activity = Robolectric.buildActivity(type, intent).setup().get();
        } catch (RuntimeException e) {
            // A crash writes its stack trace into the file where the screen's texts would go.
            // Returning null ends the tour.
            try (PrintWriter crash = new PrintWriter(new File(out, name + ".txt"), "UTF-8")) {
                e.printStackTrace(crash);
            }
            System.out.println("screen " + name + " failed to start (stack in its .txt): " + e);
            return null;
        }
        View root = activity.getWindow().getDecorView();
        // The window is laid out at a fixed 1080 by 1920 pixels, so every PNG has the same size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(new File(out, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        try (PrintWriter texts = new PrintWriter(new File(out, name + ".txt"), "UTF-8")) {
            collectTexts(root, texts);
        }
        System.out.println("screen " + name + " -> " + new File(out, name + ".png").getAbsolutePath());
        return activity;
    }

    /**
     * Walks the tree depth first. A view that is not visible is skipped together with all its
     * children, and empty texts are left out.
     */
    private static void collectTexts(View view, PrintWriter texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
