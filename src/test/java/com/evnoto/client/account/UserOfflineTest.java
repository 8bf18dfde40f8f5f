package com.evnoto.client.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.app.UserOfflineDialogWrapper;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.flutter.FlutterContainerActivity;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvp.ui.fragment.AssetsFragment;
import com.evnoto.stub.server.Account;
import com.evnoto.stub.server.ExchangeServer;
import com.evnoto.uicomponents.dialog.SimpleConfirmDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * One session an account: a login of the same account on another device ends the app's. Its next
 * request is answered 401, validation says that the account was logged in on another device, and
 * the offline dialog shows, once for all the requests answered 401; Cancel closes it and logs out,
 * "Log in again" closes it, ends the account's sessions and opens the login page, where a login
 * brings the assets back. A 401 while the token is still current shows nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class UserOfflineTest {

    @Test
    public void loginOnAnotherDeviceShowsTheOfflineDialog() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            MainActivity main = TestApp.main(server);
            String token = TestApp.login(server, "eve@example.com");

            // no request is answered 401 while the token is current, so the app's step on such an
            // answer is taken here: validation says that the token is still the account's
            UserUtils.validateUserPath("/api/v1/user/auth-user-info", token);
            TestApp.waitFor("validation's answer", () -> com.microsoft.clarity.h9.LogEventRecorder.f().recorded().stream()
                    .anyMatch(e -> "Status: Token Validate, API Exception".equals(e.getName())));
            assertNull("no offline dialog", started(UserOfflineDialogWrapper.class));

            server.deposit("eve@example.com", Account.SPOT, "USDT", "1234");
            SessionEnds ends = new SessionEnds();
            EventBus.getDefault().register(ends);
            server.login("eve@example.com", "another phone");
            main.h3().getChildAt(MainActivity.TAB_SPOT).performClick();
            ActivityController<UserOfflineDialogWrapper> screen = offlineScreen();
            SimpleConfirmDialog dialog = dialog(screen);
            assertEquals("You have been logged out", dialog.header.getTitleView().getText().toString());
            assertEquals("Your account was logged in on another device", dialog.messageView.getText().toString());
            assertEquals("Log in again", dialog.positiveView.getText().toString());
            assertEquals("Cancel", dialog.negativeView.getText().toString());
            // each request answered 401 asks the validation, which tells of the same session end
            TestApp.waitFor("the other requests' validation", () -> ends.count > 1);
            assertNull("one dialog a session end", started(UserOfflineDialogWrapper.class));

            dialog.negativeView.performClick();
            closed(screen);
            assertFalse(UserUtils.isLoggedIn());
            main.h3().getChildAt(MainActivity.TAB_ASSETS).performClick();
            TestApp.idle();
            assertEquals("/profile/login", TestApp.openStarted(FlutterContainerActivity.class).getUrl());

            // logged in again here and then elsewhere: "Log in again" ends the account's sessions,
            // the other device's too, and opens the login page, where a login brings the assets back
            TestApp.login(server, "eve@example.com");
            String elsewhere = server.login("eve@example.com", "another phone");
            assertTrue(main.getCurrentFragment() instanceof AssetsFragment);
            main.h3().getChildAt(MainActivity.TAB_SPOT).performClick();
            screen = offlineScreen();
            // the app opens the login page at most once a second (ABJumper); a user reads the dialog first
            Thread.sleep(1000);
            dialog(screen).positiveView.performClick();
            closed(screen);
            TestApp.waitFor("the login page", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            assertEquals("/profile/login", TestApp.openStarted(FlutterContainerActivity.class).getUrl());
            assertFalse(UserUtils.isLoggedIn());
            assertNull(server.accountByToken(elsewhere));
            TestApp.login(server, "eve@example.com");
            main.h3().getChildAt(MainActivity.TAB_ASSETS).performClick();
            TestApp.idle();
            AssetsFragment assets = (AssetsFragment) main.getCurrentFragment();
            TestApp.waitFor("the assets' total", () -> "1,234".equals(total(assets)));
        }
    }

    /** Hears the app's event of each validation that tells of a session end. */
    public static final class SessionEnds {
        int count;

        @Subscriber(tag = "tag_user_offline")
        public void onUserOffline(String message) {
            count++;
        }
    }

    /** The offline dialog's screen that the app opens on its next request's 401, as Android opens it. */
    private static ActivityController<UserOfflineDialogWrapper> offlineScreen() {
        Intent[] started = new Intent[1];
        TestApp.waitFor("the offline dialog", () -> (started[0] = started(UserOfflineDialogWrapper.class)) != null);
        ActivityController<UserOfflineDialogWrapper> screen = Robolectric.buildActivity(UserOfflineDialogWrapper.class, started[0]).setup();
        TestApp.idle();
        return screen;
    }

    private static SimpleConfirmDialog dialog(ActivityController<UserOfflineDialogWrapper> screen) {
        return (SimpleConfirmDialog) screen.get().getSupportFragmentManager().findFragmentByTag("showUserOfflineDialog");
    }

    /** The total that the assets tab's overview shows, or null before it shows. */
    private static String total(AssetsFragment assets) {
        Fragment overview = assets.getChildFragmentManager().findFragmentByTag("f0");
        TextView total = overview == null || overview.getView() == null ? null : overview.getView().findViewById(R.id.total_assets_tv);
        return total == null ? null : total.getText().toString();
    }

    /** A button closed the dialog and its screen, which Android then destroys. */
    private static void closed(ActivityController<UserOfflineDialogWrapper> screen) {
        TestApp.idle();
        assertNull("the dialog closed", dialog(screen));
        assertTrue("its screen closes", screen.get().isFinishing());
        screen.pause().stop().destroy();
    }

    /** The screen of a type if the app started it (other screens started meanwhile are passed over). */
    private static Intent started(Class<?> type) {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }
}
