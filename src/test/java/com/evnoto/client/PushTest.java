package com.evnoto.client;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.brinomex.privates.common.global.MTPushCloud;
import com.brinomex.privates.push.api.NotificationMessage;
import com.evnoto.client.mvp.ui.activity.InitActivity;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvp.ui.activity.WebActivity;
import com.evnoto.stub.server.ExchangeServer;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Push: a notification that the push service hands to the app's receiver (UserReceiver) opens, when
 * tapped, the page it names, or with no page the start (the main screen while the app is open).
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void tappedNotificationOpensItsPageOrTheStart() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            Application app = RuntimeEnvironment.getApplication();
            NotificationMessage plain = new NotificationMessage("m1", "Welcome", "Hello", null);

            // no screen open yet: the start
            MTPushCloud.notificationArrived(app, plain);
            MTPushCloud.notificationClicked(app, plain);
            TestApp.idle();
            assertEquals(InitActivity.class.getName(), nextActivity(app).getComponent().getClassName());

            TestApp.main(server);
            MTPushCloud.notificationClicked(app, new NotificationMessage("m2", "New listing", "ABC is listed",
                    Map.of("pushUrl", "/announcements/1002")));
            TestApp.idle();
            Intent page = nextActivity(app);
            assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(server.baseUrl() + "/announcements/1002", page.getStringExtra("extra_url"));
            assertEquals("New listing", page.getStringExtra("extra_title"));

            MTPushCloud.notificationClicked(app, plain);
            TestApp.idle();
            assertEquals(MainActivity.class.getName(), nextActivity(app).getComponent().getClassName());
        }
    }

    private static Intent nextActivity(Application app) {
        return shadowOf(app).getNextStartedActivity();
    }
}
