package com.evnoto.client.kline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvp.ui.activity.contract.ContractKLineActivity;
import com.evnoto.client.mvp.ui.activity.transaction.KLineActivity;
import com.evnoto.stub.server.ExchangeServer;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The profile tab beside the spot and futures K-lines: the coin's name, description and figures,
 * its market cap at the last price and its highest and lowest traded prices.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTabTest {

    @Test
    public void theProfileTabShowsTheCoin() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            server.trade("BTC_USDT", "44100", "0.5", System.currentTimeMillis() - 3_600_000L);
            server.trade("BTC_USDT", "42800", "1");
            MainActivity main = TestApp.main(server);
            UserUtils.openKLine(main, "BTC", "USDT", 2, 6, "行情");
            KLineActivity spot = Robolectric.buildActivity(KLineActivity.class,
                    shadowOf(main).getNextStartedActivity()).setup().get();
            View spotProfile = profileTab(spot.getWindow().getDecorView(), "Bitcoin");
            assertEquals("The first decentralised digital currency, issued by proof-of-work mining with a fixed supply.",
                    ((TextView) spotProfile.findViewById(R.id.profile_tv)).getText().toString());
            // 42,800 x 19,600,000 in circulation: the market value follows the chart's price, which comes
            // with its own answer
            TestApp.waitFor("the market value", () -> KLineSteps.withText(spotProfile, "838,880,000,000 USDT") != null);
            assertNotNull(KLineSteps.withText(spotProfile, "838,880,000,000 USDT"));
            assertNotNull(KLineSteps.withText(spotProfile, "44,100 USDT"));
            assertNotNull(KLineSteps.withText(spotProfile, "42,800 USDT"));

            ContractKLineActivity futures = Robolectric.buildActivity(ContractKLineActivity.class,
                    ContractKLineActivity.newIntentNewTask(main, "ETH_USDT", "行情")).setup().get();
            View futuresProfile = profileTab(futures.getWindow().getDecorView(), "Ethereum");
            assertNotNull(KLineSteps.withText(futuresProfile, "120,000,000"));
            assertNotNull(KLineSteps.withText(futuresProfile, "0.31 USDT"));
            // no trade of ETH yet: no highest or lowest price
            assertNull(KLineSteps.withText(futuresProfile, "2,300 USDT"));
        }
    }

    /** Selects the second tab below the toolbar and waits for the coin's name on it. */
    private static View profileTab(View root, String name) {
        TabLayout tabs = root.findViewById(R.id.tab);
        tabs.getTabAt(1).view.performClick();
        View pages = root.findViewById(R.id.viewPager);
        TestApp.waitFor("the profile of " + name, () -> KLineSteps.withText(pages, name) != null);
        return pages;
    }
}
