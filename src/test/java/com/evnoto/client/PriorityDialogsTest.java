/*
 * Two Robolectric tests check how the home fragment shows agent dialogs that the server holds for
 * the account. Each dialog is a SimpleConfirmDialog found in the home fragment's child fragment
 * manager under its "seen_..." key as tag. With the priority queue on, only the higher dialog
 * shows, the lower one appears after a dismiss, and both are gone on the next start. With the
 * "priority_dialog" A/B switch off, both show together. settle advances the main looper, because
 * the queue shows dialogs only after delays.
 */
package com.evnoto.client;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.evnoto.stub.server.ConfigRoutes;
import com.evnoto.stub.server.ExchangeServer;
import com.evnoto.uicomponents.dialog.SimpleConfirmDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The home screen's dialogs go through the priority queue: the agent dialogs that the server has
 * for the account show one at a time, the highest first, the next once it is closed; the remote
 * config's A/B switch "priority_dialog" turns the queue off.
 */
@RunWith(RobolectricTestRunner.class)
public class PriorityDialogsTest {

    @Test
    public void agentDialogsShowOneAtATimeHighestFirst() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            String email = "agent@example.com";
            TestApp.main(server);
            TestApp.login(server, email);
            ConfigRoutes config = server.routes(ConfigRoutes.class);
            JsonObject ratio = new JsonObject();
            ratio.addProperty("contract_direct_customer_ratio", "30");
            // Each agentDialog call files one dialog for the account under its key, with the JSON
            // object as its data.
            config.agentDialog(server.account(email), "seen_super_agent_pop_up", ratio);
            JsonObject rebate = new JsonObject();
            rebate.addProperty("amount", "12.5");
            rebate.addProperty("invite_num", "3");
            rebate.addProperty("date", "2024-05-01");
            config.agentDialog(server.account(email), "seen_rebate_pop_up_today", rebate);

            // the app opened again, still logged in: the home page asks for its agent dialogs
            Fragment home = TestApp.main(server).getCurrentFragment();
            // Waiting for the super-agent dialog alone is enough, because under the queue the
            // rebate dialog is expected to be absent at this point.
            TestApp.waitFor("the agent dialogs", () -> dialog(home, "seen_super_agent_pop_up") != null);
            settle();
            SimpleConfirmDialog agent = dialog(home, "seen_super_agent_pop_up");
            assertTrue(showing(agent));
            String agentText = agent.messageView.getText().toString();
            // The ratio "30" given to the server must appear in the shown text.
            assertTrue(agentText, agentText.contains("super agent") && agentText.contains("30"));
            assertNull("the lower one waits", dialog(home, "seen_rebate_pop_up_today"));

            // Dismissing the first dialog is what lets the queue move on; the settle after it runs
            // the delayed refresh that adds the next one.
            agent.dismiss();
            settle();
            SimpleConfirmDialog next = dialog(home, "seen_rebate_pop_up_today");
            assertTrue("the lower one comes next", showing(next));
            String rebateText = next.messageView.getText().toString();
            // The amount and the invite count from the rebate data must both appear in its text.
            assertTrue(rebateText, rebateText.contains("12.5 USDT") && rebateText.contains("Friends invited: 3"));

            // seen: the next start shows them no more
            Fragment again = TestApp.main(server).getCurrentFragment();
            // The fragment from the new start is settled before the checks, so any queued dialog
            // would have had its chance to appear.
            settle();
            assertNull(dialog(again, "seen_super_agent_pop_up"));
            assertNull(dialog(again, "seen_rebate_pop_up_today"));
        }
    }

    @Test
    public void switchOffShowsThemAtOnce() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            String email = "agent2@example.com";
            ConfigRoutes config = server.routes(ConfigRoutes.class);
            // The switch is set before the new process, so the app reads it from the remote config
            // at start.
            config.setConfig("ab_test_config", "priority_dialog", new JsonPrimitive(false));
            TestApp.newProcess();
            TestApp.main(server);
            // Login and the dialogs come only after the switch reads false, so the home page
            // builds its dialogs with the queue off.
            TestApp.waitFor("the remote config's switch",
                    () -> !com.microsoft.clarity.config.PriorityDialogSwitch.isSupportFeature());
            TestApp.login(server, email);
            JsonObject ratio = new JsonObject();
            ratio.addProperty("contract_direct_customer_ratio", "25");
            config.agentDialog(server.account(email), "seen_super_agent_pop_up", ratio);
            JsonObject monthly = new JsonObject();
            monthly.addProperty("month", "202404");
            config.agentDialog(server.account(email), "seen_monthly_data_pop_up", monthly);

            Fragment home = TestApp.main(server).getCurrentFragment();
            TestApp.waitFor("the agent dialogs", () -> dialog(home, "seen_monthly_data_pop_up") != null);
            settle();
            // Both dialogs showing at once means neither waited for the other.
            assertTrue(showing(dialog(home, "seen_super_agent_pop_up")));
            assertTrue(showing(dialog(home, "seen_monthly_data_pop_up")));
        }
    }

    private static SimpleConfirmDialog dialog(Fragment parent, String tag) {
        return (SimpleConfirmDialog) parent.getChildFragmentManager().findFragmentByTag(tag);
    }

    private static boolean showing(SimpleConfirmDialog dialog) {
        // A dialog counts as shown only when it is added, has a Dialog, and that Dialog is
        // showing; an added fragment whose dialog is not yet up fails the check.
        return dialog.isAdded() && dialog.getDialog() != null && dialog.getDialog().isShowing();
    }

    /** Lets the queue's delayed refreshes run. */
    private static void settle() {
        // The 1500 ms advance of the paused main looper's clock runs every task posted with a
        // delay up to that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }
}
