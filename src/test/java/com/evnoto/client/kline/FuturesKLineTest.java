/*
 * Seeds two contract trades, one in a 15-minute slot twenty minutes back and one now, and opens
 * the futures K-line by tapping the contract's markets row. It checks the title and both candles,
 * waits for the screen's kline subscription on the stub server, then pushes a trade and watches
 * the last candle change. The first period tab then asks for per-second candles. Last, the user
 * picks euros in the account page's unit and pricing sheet, and the next trade's value in the
 * header must be shown in EUR.
 */
package com.evnoto.client.kline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvp.ui.activity.account.AccountActivity;
import com.evnoto.client.mvp.ui.activity.contract.ContractKLineActivity;
import com.evnoto.stub.server.ExchangeServer;
import com.github.jalvitra.klinechart.entity.KLineEntity;
import com.microsoft.clarity.ma.KLinePeriodSettings;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The futures K-line of a contract, opened by tapping its row in the markets tab's futures area:
 * its name and the candles of its trades, a pushed trade moving the last candle, a period tab
 * asking again; its header values the last price in the chosen currency, US dollars, then euros
 * once the user picks them.
 */
@RunWith(RobolectricTestRunner.class)
public class FuturesKLineTest {

    @Test
    public void showsTheCandlesOfTheContractsTradesAndFollowsThem() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            long quarter = 15 * 60_000L;
            long now = System.currentTimeMillis();
            // The start of the quarter-hour that holds now minus twenty minutes; e.g.
            // 1,000,500,000 / 900,000 = 1111, times 900,000 gives 999,900,000. The first candle's
            // time is asserted to equal this.
            long earlier = (now - 20 * 60_000L) / quarter * quarter;
            // Plus one second keeps the trade inside that slot.
            server.contractTrade("BTC_USDT", "43100.5", "20", earlier + 1000);
            server.contractTrade("BTC_USDT", "43200.0", "5", now);
            MainActivity main = TestApp.main(server);
            KLinePeriodSettings.y("15m");

            KLineSteps.tapMarketsRow(main, 2, "BTC");
            ContractKLineActivity kline = TestApp.openStarted(ContractKLineActivity.class);
            View root = kline.getWindow().getDecorView();
            TestApp.waitFor("the candles", () -> KLineSteps.candles(root).size() == 2);
            String title = ((TextView) root.findViewById(R.id.tv_symbol)).getText().toString();
            assertTrue(title, title.startsWith("BTC USDT"));
            List<KLineEntity> candles = KLineSteps.candles(root);
            assertEquals(earlier, candles.get(0).getTime());
            assertEquals("43010.0", candles.get(0).getOpenPriceStr());
            assertEquals("43100.5", candles.get(0).getClosePriceStr());
            assertEquals("20", candles.get(0).getVolumeStr());
            // The second candle is expected to open at the first one's close, not at its own
            // trade's 43200.0.
            assertEquals("43100.5", candles.get(1).getOpenPriceStr());

            // The push waits until a contract client holds a kline subscription, so the change
            // below comes from the pushed trade.
            TestApp.waitFor("the candles' subscription", () -> server.clients().stream()
                    .anyMatch(c -> c.contract && !c.subscriptions("kline").isEmpty()));
            server.contractTrade("BTC_USDT", "43150.0", "7", now);
            // The pushed trade joins the current candle: close 43150.0, low 43100.5 (the candle's
            // open), and volume 5 + 7 = 12.
            TestApp.waitFor("the moved candle", () -> "43150.0".equals(last(root).getClosePriceStr()));
            assertEquals("43100.5", last(root).getLowPriceStr());
            assertEquals("12", last(root).getVolumeStr());

            ((View) root.findViewById(R.id.tab0).getParent()).performClick();
            // Only the trade at now falls in the recent seconds, so exactly one candle is
            // expected.
            TestApp.waitFor("the candles of each second", () -> KLineSteps.candles(root).size() == 1);
            // now truncated to the whole second, e.g. 1,700,000,123,456 becomes 1,700,000,123,000.
            assertEquals(now / 1000 * 1000, last(root).getTime());
            assertEquals("43200.0", last(root).getHighPriceStr());

            // 43,150 USDT at 1 USD each; the account page's unit and pricing sheet picks euros
            // (0.92 EUR a USDT), and the next trade's ticker is valued in them
            TextView fiat = root.findViewById(R.id.tvKlineFaitValue);
            assertTrue(fiat.getText().toString(), fiat.getText().toString().startsWith("\u224843,150 USD "));
            main.selectTab(MainActivity.TAB_HOME);
            TestApp.idle();
            TestApp.tap(main.findViewById(R.id.iv_user_center));
            AccountActivity account = TestApp.openStarted(AccountActivity.class);
            TestApp.tap(account.findViewById(R.id.rates_set_item));
            // The sheet is found by its fragment tag once the rates item is tapped.
            DialogFragment sheet = (DialogFragment) account.getSupportFragmentManager().findFragmentByTag("UnitAndPricingBottomDialog");
            TestApp.tap(KLineSteps.withText(sheet.getDialog().getWindow().getDecorView(), "EUR"));
            server.contractTrade("BTC_USDT", "43250.0", "1", System.currentTimeMillis());
            // The new trade at 43250 times 0.92 gives 39,790 EUR.
            TestApp.waitFor("the value in euros", () -> fiat.getText().toString().startsWith("\u224839,790 EUR "));
        }
    }

    /**
     * Returns the newest candle; an empty list makes the get throw.
     */
    private static KLineEntity last(View root) {
        List<KLineEntity> candles = KLineSteps.candles(root);
        return candles.get(candles.size() - 1);
    }
}
