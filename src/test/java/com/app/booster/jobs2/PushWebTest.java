package com.app.booster.jobs2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.app.booster.R;
import com.app.booster.service.MyUMNotificationService;
import com.app.booster.ui.activity.YXCMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.booster.core.PushWebActivity;

@RunWith(RobolectricTestRunner.class)
public class PushWebTest {
    @Test
    public void pushedMessageIsPostedAsANotification() {
        Robolectric.buildService(MyUMNotificationService.class,
                new Intent().putExtra("", "{\"body\":{\"title\":\"Cleaner news\",\"text\":\"Free 2 GB\"}}")).create().startCommand(0, 1);
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertTrue(shadowOf(manager).getAllNotifications().stream()
                .anyMatch(n -> "Cleaner news".equals(n.extras.getString(Notification.EXTRA_TITLE))));
    }

    @Test
    public void pageKeepsWhereTheUserWentWhenItResumes() {
        Application app = RuntimeEnvironment.getApplication();
        PushWebActivity.openPage(app, "news", "https://example.com/");
        ActivityController<PushWebActivity> controller = Robolectric.buildActivity(PushWebActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        WebView web = (WebView) ((FrameLayout) controller.get().findViewById(R.id.framelayout)).getChildAt(0);
        assertEquals("https://example.com/", shadowOf(web).getLastLoadedUrl());
        web.loadUrl("https://example.com/story");
        controller.pause().stop().restart().start().resume();
        assertEquals("https://example.com/story", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void backFromThePushPageOpensTheMainScreen() {
        Application app = RuntimeEnvironment.getApplication();
        PushWebActivity.openPage(app, "news", "https://example.com/");
        Intent open = shadowOf(app).getNextStartedActivity();
        PushWebActivity page = Robolectric.buildActivity(PushWebActivity.class, open).setup().get();
        page.findViewById(R.id.iv_back).performClick();
        assertTrue(page.isFinishing());
        Intent main = shadowOf(page).getNextStartedActivity();
        assertEquals(YXCMainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags());
        assertEquals(1, main.getIntExtra("", 0));
    }
}
