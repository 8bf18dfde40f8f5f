package com.evnoto.client.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evnoto.client.TestApp;
import com.evnoto.client.app.UserOfflineDialogWrapper;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.flutter.FlutterContainerActivity;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvp.ui.fragment.AssetsFragment;
import com.evnoto.stub.server.ExchangeServer;
import com.evnoto.uicomponents.dialog.SimpleConfirmDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * One session an account: a login of the same account on another device ends the app's. Its next
 * request is answered 401, validation says that the account was logged in on another device, and
 * the offline dialog shows; Cancel logs out, "Log in again" ends the account's sessions and opens the
 * login page. A 401 while the token is still current shows nothing.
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
            TestApp.waitFor("validation's answer", () -> com.microsoft.clarity.h9.f.f().recorded().stream()
                    .anyMatch(e -> "Status: Token Validate, API Exception".equals(e.getName())));
            assertNull("no offline dialog", started(UserOfflineDialogWrapper.class));

            server.login("eve@example.com", "another phone");
            main.h3().getChildAt(MainActivity.TAB_SPOT).performClick();
            SimpleConfirmDialog dialog = offlineDialog();
            assertEquals("You have been logged out", dialog.header.getTitleView().getText().toString());
            assertEquals("Your account was logged in on another device", dialog.messageView.getText().toString());
            assertEquals("Log in again", dialog.positiveView.getText().toString());
            assertEquals("Cancel", dialog.negativeView.getText().toString());

            dialog.negativeView.performClick();
            TestApp.idle();
            assertFalse(UserUtils.isLoggedIn());
            while (started(UserOfflineDialogWrapper.class) != null) {
                // the dialogs of the other requests that were answered 401
            }
            main.h3().getChildAt(MainActivity.TAB_ASSETS).performClick();
            TestApp.idle();
            assertEquals("/profile/login", TestApp.openStarted(FlutterContainerActivity.class).getUrl());

            // logged in again here and then elsewhere: "Log in again" ends the account's sessions,
            // the other device's too, and opens the login page
            TestApp.login(server, "eve@example.com");
            String elsewhere = server.login("eve@example.com", "another phone");
            assertTrue(main.getCurrentFragment() instanceof AssetsFragment);
            main.h3().getChildAt(MainActivity.TAB_SPOT).performClick();
            SimpleConfirmDialog again = offlineDialog();
            // the app opens the login page at most once a second (ABJumper); a user reads the dialog first
            Thread.sleep(1000);
            again.positiveView.performClick();
            Intent[] login = new Intent[1];
            TestApp.waitFor("the login page", () -> (login[0] = started(FlutterContainerActivity.class)) != null);
            assertEquals("/profile/login", Robolectric.buildActivity(FlutterContainerActivity.class, login[0]).setup().get().getUrl());
            assertFalse(UserUtils.isLoggedIn());
            assertNull(server.accountByToken(elsewhere));
        }
    }

    /** The offline dialog that the app opens on its next request's 401. */
    private static SimpleConfirmDialog offlineDialog() {
        Intent[] started = new Intent[1];
        TestApp.waitFor("the offline dialog", () -> (started[0] = started(UserOfflineDialogWrapper.class)) != null);
        UserOfflineDialogWrapper screen = Robolectric.buildActivity(UserOfflineDialogWrapper.class, started[0]).setup().get();
        TestApp.idle();
        return (SimpleConfirmDialog) screen.getSupportFragmentManager().findFragmentByTag("showUserOfflineDialog");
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
