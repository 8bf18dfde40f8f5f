/*
 * Opens the spot record route, stacks the deposit page on top of it, then asks for the record
 * route again. The test checks that the app returns to the record page that is already open.
 */
package com.evnoto.client.flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evnoto.client.TestApp;
import com.evnoto.client.abtest.ABJumper;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.stub.server.ExchangeServer;
import com.microsoft.clarity.router.Router;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The spot record route: opened once, it is opened again by going back to it, the pages above it
 * closing (popUtilPage, answered with hasRoute).
 */
@RunWith(RobolectricTestRunner.class)
public class FlutterRecordRouteTest {

    @Test
    public void recordRouteGoesBackToItsOpenPage() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            MainActivity main = TestApp.main(server);
            TestApp.login(server, "cat@example.com");
            // KEY_FROM_MAIN_TYPE 0 reaches the page as fromMainKey statementPage, while
            // referrer_name passes through unchanged.
            Intent statement = new Intent().putExtra("KEY_FROM_MAIN_TYPE", 0).putExtra("referrer_name", "assets");
            ABJumper.watchRecordRoute(main, statement, false);
            FlutterContainerActivity record = TestApp.openStarted(FlutterContainerActivity.class);
            assertEquals("/asset/spot/record", Router.currentRoute());
            assertEquals("statementPage", record.getParams().get("fromMainKey"));
            assertEquals("assets", record.getParams().get("referrer_name"));

            ABJumper.openDepositHome(main, "BTC");
            FlutterContainerActivity deposit = TestApp.openStarted(FlutterContainerActivity.class);
            assertEquals("/assets/depoist/home", Router.currentRoute());

            // The second request is made while the deposit page sits on top of the record page;
            // closing the deposit then leaves the record route current.
            ABJumper.watchRecordRoute(main, statement, false);
            TestApp.close(deposit);
            assertEquals("/asset/spot/record", Router.currentRoute());
            Intent again = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals("/asset/spot/record", again.getStringExtra(FlutterContainerActivity.EXTRA_URL));
            // With CLEAR_TOP and SINGLE_TOP together, Android finishes the activities above an
            // existing record container and hands the intent to it instead of creating a new one;
            // the mask check needs both bits set.
            int flags = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
            assertTrue((again.getFlags() & flags) == flags);
        }
    }
}
