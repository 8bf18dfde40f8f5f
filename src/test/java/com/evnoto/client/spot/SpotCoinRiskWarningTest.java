/*
 * Drives the spot page against a stubbed exchange server. It checks that the risk warning stays
 * hidden for the default coin, then switches the page to ETH through ETH's K-line screen and its
 * spot button. It then reads the warning's text and follows its clickable link. The warning view
 * is looked up once and watched across the coin change, so the same view must serve both coins.
 */
package com.evnoto.client.spot;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvp.ui.activity.WebActivity;
import com.evnoto.client.mvp.ui.activity.transaction.KLineActivity;
import com.evnoto.client.mvp.ui.fragment.transaction.SpotFragment;
import com.evnoto.stub.server.ExchangeServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The spot page's risk warning: hidden for a coin that the listing marks with none (BTC), shown
 * with the listing's message for one it marks risky (ETH, reached by the spot button of its K-line),
 * whose link opens in the app's web page.
 */
@RunWith(RobolectricTestRunner.class)
public class SpotCoinRiskWarningTest {

    @Test
    public void theSpotPageShowsTheWarningOfARiskyCoin() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            MainActivity main = TestApp.main(server);
            SpotFragment spot = SpotSteps.open(main);
            View warning = spot.getView().findViewById(R.id.coin_risk_warn_view);
            TestApp.waitFor("BTC's warning hidden", () -> warning.getVisibility() == View.GONE);

            UserUtils.openKLine(main, "ETH", "USDT", 2, 5, "行情");
            // Robolectric does not start activities itself, so the K-line screen is built from the
            // intent the main activity recorded.
            KLineActivity kline = Robolectric.buildActivity(KLineActivity.class,
                    shadowOf(main).getNextStartedActivity()).setup().get();
            View spotButton = kline.findViewById(R.id.btn_bottom_secondary);
            TestApp.waitFor("the spot button", spotButton::isShown);
            spotButton.performClick();
            // The spot button's intent is handed by hand to the already running main activity
            // through onNewIntent, which is how the page switches to ETH here.
            main.onNewIntent(shadowOf(kline).getNextStartedActivity());
            TestApp.idle();
            TestApp.waitFor("ETH's warning shown", () -> warning.getVisibility() == View.VISIBLE);
            TextView text = warning.findViewById(R.id.tv_risk_tips_content);
            assertEquals("ETH is under a network upgrade: deposits and withdrawals may be delayed and the price may move sharply. Details",
                    text.getText().toString().trim());
            // its link opens in the app's web page
            ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class)[0].onClick(text);
            // The link's click is recorded on the main activity, so the web page's intent is read
            // from the main activity's shadow.
            Intent web = shadowOf(main).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
            assertEquals("/support/eth-upgrade", web.getStringExtra("extra_url"));
        }
    }
}
