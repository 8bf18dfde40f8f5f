package com.evnoto.client;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.stub.server.ConfigRoutes;
import com.evnoto.stub.server.ExchangeServer;
import com.evnoto.uicomponents.dialog.SimpleConfirmDialog;
import com.google.gson.JsonPrimitive;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The home screen's dialogs go through the priority queue, as the home page shows its agent and
 * activity dialogs: one at a time, the highest first, a lower one again once the higher is closed;
 * the remote config's A/B switch "priority_dialog" turns the queue off.
 */
@RunWith(RobolectricTestRunner.class)
public class PriorityDialogsTest {

    @Test
    public void homeDialogsShowOneAtATimeHighestFirst() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            Fragment home = TestApp.main(server).getCurrentFragment();
            SimpleConfirmDialog rebate = dialog("Rebate of the day");
            SimpleConfirmDialog agent = dialog("Super agent");

            rebate.showWithPriority(home, "seen_rebate_pop_up_today", 29960);
            settle();
            assertTrue(showing(rebate));
            agent.showWithPriority(home, "seen_super_agent_pop_up", 30000);
            settle();
            assertTrue(showing(agent));
            assertFalse("the lower one waits", showing(rebate));

            agent.dismiss();
            settle();
            assertTrue("the lower one comes back", showing(rebate));
        }
    }

    @Test
    public void switchOffShowsThemAtOnce() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            server.routes(ConfigRoutes.class).setConfig("ab_test_config", "priority_dialog", new JsonPrimitive(false));
            TestApp.newProcess();
            MainActivity main = TestApp.main(server);
            TestApp.waitFor("the remote config's switch",
                    () -> !com.microsoft.clarity.config.PriorityDialogSwitch.isSupportFeature());
            Fragment home = main.getCurrentFragment();
            SimpleConfirmDialog rebate = dialog("Rebate of the day");
            SimpleConfirmDialog agent = dialog("Super agent");

            rebate.showWithPriority(home, "seen_rebate_pop_up_today", 29960);
            agent.showWithPriority(home, "seen_super_agent_pop_up", 30000);
            settle();
            assertTrue(showing(rebate));
            assertTrue(showing(agent));
        }
    }

    private static SimpleConfirmDialog dialog(String message) {
        return new SimpleConfirmDialog.Builder().setMessage(message).setPositiveText("OK").build();
    }

    private static boolean showing(SimpleConfirmDialog dialog) {
        return dialog.isAdded() && dialog.getDialog() != null && dialog.getDialog().isShowing();
    }

    /** Lets the queue's delayed refreshes run. */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }
}
