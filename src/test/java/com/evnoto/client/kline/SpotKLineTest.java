package com.evnoto.client.kline;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvp.ui.activity.transaction.KLineActivity;
import com.evnoto.stub.server.ExchangeServer;
import com.github.jalvitra.klinechart.entity.KLineEntity;
import com.microsoft.clarity.ma.h2;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The spot K-line, opened by tapping the pair's row in the markets tab's spot area: the pair's
 * name, its 24h figures with their labels and change (the ticker that the page's subscription
 * gets at once) and the candles of its trades, a pushed trade moving the last candle, a period tab asking
 * for the candles again.
 */
@RunWith(RobolectricTestRunner.class)
public class SpotKLineTest {

    @Test
    public void showsTheCandlesOfThePairsTradesAndFollowsThem() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            long quarter = 15 * 60_000L;
            long now = System.currentTimeMillis();
            long earlier = (now - 20 * 60_000L) / quarter * quarter;
            server.trade("BTC_USDT", "43100", "0.5", earlier + 1000);
            server.trade("BTC_USDT", "43300", "0.25", earlier + 2000);
            server.trade("BTC_USDT", "43200", "1", now);
            MainActivity main = TestApp.main(server);
            h2.y("15m");

            KLineSteps.tapMarketsRow(main, 1, "BTC");
            KLineActivity kline = TestApp.openStarted(KLineActivity.class);
            View root = kline.getWindow().getDecorView();
            TestApp.waitFor("the candles", () -> KLineSteps.candles(root).size() == 2);
            assertEquals("BTC/USDT", ((TextView) root.findViewById(R.id.tv_symbol)).getText().toString());
            // the 24h figures, with their labels and the change, before any new trade
            TestApp.waitFor("the 24h figures", () -> !"--".equals(text(root, R.id.tv_high_value)));
            assertEquals("24h high 43,300 24h low 43,100 24h volume 1.75 24h turnover 75,575 +0.47%",
                    String.join(" ", text(root, R.id.tv_high), text(root, R.id.tv_high_value), text(root, R.id.tv_low),
                            text(root, R.id.tv_low_value), text(root, R.id.tv_vol), text(root, R.id.tv_vol_value),
                            text(root, R.id.tv_amt), text(root, R.id.tv_amt_value), text(root, R.id.tvKlineFaitValue)));
            List<KLineEntity> candles = KLineSteps.candles(root);
            assertEquals(earlier, candles.get(0).getTime());
            assertEquals("43300", candles.get(0).getClosePriceStr());
            assertEquals("0.75", candles.get(0).getVolumeStr());
            assertEquals("43300", candles.get(1).getOpenPriceStr());
            assertEquals("43200", candles.get(1).getClosePriceStr());

            // another user's trade in the last candle's period reaches the chart through the socket
            TestApp.waitFor("the candles' subscription", () -> server.clients().stream()
                    .anyMatch(c -> !c.subscriptions("kline").isEmpty()));
            server.trade("BTC_USDT", "43500", "0.1", now);
            TestApp.waitFor("the moved candle", () -> "43500".equals(last(root).getClosePriceStr()));
            assertEquals("43500", last(root).getHighPriceStr());
            assertEquals("1.1", last(root).getVolumeStr());
            assertEquals(2, KLineSteps.candles(root).size());

            // the first period tab (1s) asks for the candles of each second: 300 of them hold the
            // last five minutes, one second of trades
            TextView firstTab = root.findViewById(R.id.tab0).findViewById(R.id.text);
            assertEquals("1s", firstTab.getText().toString());
            ((View) root.findViewById(R.id.tab0).getParent()).performClick();
            TestApp.waitFor("the candles of each second", () -> KLineSteps.candles(root).size() == 1);
            assertEquals(now / 1000 * 1000, last(root).getTime());
            assertEquals("43300", last(root).getOpenPriceStr());
            assertEquals("1.1", last(root).getVolumeStr());
            assertEquals("1s", h2.q(false, "BTC_USDT"));
        }
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static KLineEntity last(View root) {
        List<KLineEntity> candles = KLineSteps.candles(root);
        return candles.get(candles.size() - 1);
    }
}
