package com.evnoto.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.evnoto.client.databinding.ActivityAccountCenterBinding;
import com.evnoto.client.databinding.ActivityServerErrBinding;
import com.evnoto.client.mvp.ui.activity.ServerErrActivity;
import com.evnoto.client.mvp.ui.activity.account.AccountCenterActivity;
import com.evnoto.stub.server.ExchangeServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Maintenance: while the exchange is in maintenance, a request of a screen answers the maintenance
 * code, and the screen's presenter opens the maintenance notice (once) instead of an error.
 */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceTest {

    @Test
    public void maintenanceAnswerOpensTheNotice() throws Exception {
        ActivityController<ServerErrActivity> notice = null;
        try (ExchangeServer server = ExchangeServer.start()) {
            Application app = RuntimeEnvironment.getApplication();
            TestApp.main(server);
            TestApp.login(server, "maintenance@example.com");
            // the security center, as the account page's item opens it
            AccountCenterActivity center = Robolectric.buildActivity(AccountCenterActivity.class).setup().get();
            TestApp.idle();
            while (shadowOf(app).getNextStartedActivity() != null) {
                // what the start opened
            }

            server.maintenance(true);
            ActivityAccountCenterBinding binding = (ActivityAccountCenterBinding) center.binding;
            binding.itemMobile.performClick();
            Intent[] opened = new Intent[1];
            TestApp.waitFor("the maintenance notice", () -> (opened[0] = shadowOf(app).getNextStartedActivity()) != null);
            assertEquals(ServerErrActivity.class.getName(), opened[0].getComponent().getClassName());
            assertFalse("the loading dialog is closed", center.e0() != null && center.e0().isShowing());

            notice = Robolectric.buildActivity(ServerErrActivity.class, opened[0]).setup();
            ActivityServerErrBinding noticeBinding = (ActivityServerErrBinding) notice.get().binding;
            assertEquals("The system is under maintenance, please try again later",
                    noticeBinding.systemUnderMaintenanceTxt.getText().toString());
            assertEquals("Contact customer service", noticeBinding.customServiceTv.getText().toString());
            assertEquals("Announcements", noticeBinding.lockSysPlacardTv.getText().toString());

            // a second answer while it is open opens no second notice
            binding.itemMail.performClick();
            TestApp.idle();
            Thread.sleep(300);
            TestApp.idle();
            assertNull(shadowOf(app).getNextStartedActivity());
        } finally {
            if (notice != null) {
                notice.destroy();
            }
            // a new process starts with its sockets allowed; nothing in the app allows them again
            com.microsoft.clarity.ya.SocketActivityState.b().g(true);
        }
        assertNotNull(notice);
    }
}
