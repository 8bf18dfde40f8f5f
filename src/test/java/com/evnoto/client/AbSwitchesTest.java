/*
 * Robolectric tests that start the exchange server stub, then start the app against it through
 * TestApp. The first test puts an A/B value into the server's config before the app starts, waits
 * until the app's switch reads it, and then taps pushes through openedByPush. The second opens the
 * A/B page and flips its rows. The test checks the shared model that the page writes to. Each test
 * closes its server when the try block ends.
 */
package com.evnoto.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinomex.privates.common.global.MTPushCloud;
import com.brinomex.privates.push.api.NotificationMessage;
import com.evnoto.R;
import com.evnoto.client.flutter.model.FlutterABModel;
import com.evnoto.client.mvp.ui.activity.FlutterABActivity;
import com.evnoto.stub.server.ConfigRoutes;
import com.evnoto.stub.server.ExchangeServer;
import com.google.gson.JsonPrimitive;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The remote config's A/B switches, which the code follows (links to a K-line page go to the one
 * the switch names), and the A/B switch page (a developer's page, started by hand), whose switches
 * change the values they list.
 */
@RunWith(RobolectricTestRunner.class)
public class AbSwitchesTest {

    @Test
    public void remoteConfigSwitchesWhereLinksGo() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            Application app = RuntimeEnvironment.getApplication();
            // The value goes on the server before the app starts, so the config the app loads at
            // start already holds it.
            server.routes(ConfigRoutes.class).setConfig("ab_test_config", "jump_kline", new JsonPrimitive("kline"));
            TestApp.newProcess();
            TestApp.main(server);
            // Waits until the switch reads the server's value, so the pushes below run under it.
            TestApp.waitFor("the remote config's switches",
                    () -> "kline".equals(com.microsoft.clarity.g9.AbTestSwitches.d("jump_kline", "original")));

            assertEquals("kcex://kline/BTC_USDT", openedByPush(app, "kcex://polka/BTC_USDT"));
            // The contract link for ETH_USDT opens the same K-line address with contract=1 added.
            assertEquals("kcex://kline/ETH_USDT?contract=1", openedByPush(app, "kcex://constract_authenticate/ETH_USDT"));
        }
    }

    @Test
    public void switchPageChangesTheValues() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            TestApp.main(server);
            FlutterABActivity page = Robolectric.buildActivity(FlutterABActivity.class).setup().get();
            TestApp.idle();

            RecyclerView list = page.findViewById(R.id.recycle_content);
            // The adapter has eight rows; the loop below sees only rows the list has laid out as
            // children.
            assertEquals(8, list.getAdapter().getItemCount());
            FlutterABModel model = com.microsoft.clarity.nc.FlutterManager.c();
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView title = list.getChildAt(i).findViewById(R.id.tv_text);
                Switch value = list.getChildAt(i).findViewById(R.id.switch_ab);
                if ("Login and register".equals(title.getText().toString())
                        || "Withdraw".equals(title.getText().toString())) {
                    // Both rows must start switched on; the click then turns each one off.
                    assertTrue(value.isChecked());
                    value.performClick();
                }
            }
            assertFalse(model.getLoginRegister());
            assertFalse(model.getAssetWithdraw());
            // The deposit row is not clicked, so its value stays true; this shows that a click
            // changes only its own row.
            assertTrue(model.getAssetDeposit());
        }
    }

    /** The address that the page opened by a tapped push linking to url is given. */
    private static String openedByPush(Application app, String url) {
        MTPushCloud.notificationClicked(app, new NotificationMessage("ab", "K-line", "", Map.of("pushUrl", url)));
        TestApp.idle();
        // getNextStartedActivity takes the started intent off the queue, so the next call sees
        // only later starts.
        return shadowOf(app).getNextStartedActivity().getStringExtra("extra_url");
    }
}
