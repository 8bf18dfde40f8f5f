/*
 * Checks one path: a logged-in user opens the assets tab's spot page and taps its record icon, and
 * the Flutter container starts on the spot record route with "statementPage" under its fromMainKey
 * parameter.
 */
package com.evnoto.client.assets;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.flutter.FlutterContainerActivity;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.stub.server.ExchangeServer;
import com.microsoft.clarity.router.Router;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The spot page's record button opens the spot history, the Flutter record route, as the spot account's. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class SpotHistoryTest {

    @Test
    public void recordButtonOpensTheSpotHistory() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            MainActivity main = TestApp.main(server);
            TestApp.login(server, "cat@example.com");
            View page = AssetSteps.assetsPage(main, 1).getView();
            // Waiting for the BTC row means the spot page has drawn its listing before the icon is
            // clicked.
            AssetSteps.waitForText(page, R.id.currency_short_tv, "BTC");
            page.findViewById(R.id.img_record_recharge_withdraw).performClick();
            FlutterContainerActivity record = TestApp.openStarted(FlutterContainerActivity.class);
            // Both the route and the parameter must match, so a click that reaches a different
            // record page fails here.
            assertEquals("/asset/spot/record", Router.currentRoute());
            assertEquals("statementPage", record.getParams().get("fromMainKey"));
        }
    }
}
