package com.evnoto.client.market;

import static com.evnoto.client.TestApp.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvvm.biz.globalindex.activities.GlobalIndexKlineActivity;
import com.evnoto.stub.server.ExchangeServer;
import com.evnoto.stub.server.MarketRoutes;
import com.github.jalvitra.klinechart.KLineChartView;
import com.github.jalvitra.klinechart.adapter.KLineChartAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The markets' index list ranks the coins by market value, under the last day's liquidations of
 * BTC's contract; a finger's tap on an index opens its K-line, whose page (360x740dp) shows its
 * price header, then the chart across the window, then its buttons, and whose candles and price
 * come from the trades and follow a new one through the socket.
 */
@RunWith(RobolectricTestRunner.class)
public class GlobalIndexTest {

    static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tvCoinName);
            TextView price = list.getChildAt(i).findViewById(R.id.tv_price);
            if (name != null && price != null) {
                rows.add(name.getText() + " " + price.getText());
            }
        }
        return rows;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp-hdpi")
    public void indexListOpensAnIndexKLineWithCandles() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            long now = System.currentTimeMillis();
            server.trade("BTC_USDT", "43100", "0.1", now - 3 * 3600_000L);
            server.trade("BTC_USDT", "43500", "0.2", now - 2 * 3600_000L);
            server.trade("BTC_USDT", "43300", "0.3", now - 3600_000L);
            MarketRoutes market = server.routes(MarketRoutes.class);
            market.liquidation("BTC_USDT", true, "12500", now - 2 * 3600_000L);
            market.liquidation("BTC_USDT", false, "3250", now - 3600_000L);
            market.liquidation("BTC_USDT", true, "999", now - 30 * 3600_000L); // over a day ago
            market.liquidation("ETH_USDT", false, "700", now - 3600_000L);
            MainActivity main = TestApp.main(server);
            main.selectTab(MainActivity.TAB_MARKET);
            TestApp.waitWithClock("the markets", () -> MarketsListTest.rows(main, 0).size() == 2);
            TabLayout tabs = main.getCurrentFragment().getView().findViewById(R.id.tab_layout);
            tabs.getTabAt(3).view.performClick();
            TestApp.waitWithClock("the indexes", () -> rows(main.getCurrentFragment().getView()
                    .findViewById(R.id.id_recycler_view)).size() == 2);
            RecyclerView indexes = main.getCurrentFragment().getView().findViewById(R.id.id_recycler_view);
            assertEquals(List.of("Bitcoin 43,300", "Ethereum 2,300"), rows(indexes));

            // above them, the last day's liquidations of BTC's contract, in all and by side
            View top = main.getCurrentFragment().getView();
            TestApp.waitWithClock("the liquidations", () -> text(top, R.id.liquidation24HValue).length() > 0);
            assertEquals(List.of("$15.75K", "$12.5K", "$3.25K"), List.of(text(top, R.id.liquidation24HValue),
                    text(top, R.id.liquidationLongValue), text(top, R.id.liquidationShortValue)));
            // the window draws as the screen does, the header's sentiment gauge shown in it, though
            // the server sends no fear-and-greed index
            View window = main.getWindow().getDecorView();
            View gauge = top.findViewById(R.id.sentimentDashboard);
            window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
            assertTrue(gauge.isShown() && gauge.getWidth() > 0 && gauge.getHeight() > 0
                    && top(gauge) >= 0 && top(gauge) + gauge.getHeight() <= window.getHeight());

            // a finger's tap on the first index, which stands in the window under the header's charts
            TestApp.tap(indexes.getChildAt(0));
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(new ComponentName(main, GlobalIndexKlineActivity.class), next.getComponent());
            Activity kline = Robolectric.buildActivity(GlobalIndexKlineActivity.class, next).setup().get();
            TestApp.waitWithClock("the candles", () -> {
                KLineChartView chart = kline.findViewById(R.id.kLineChartView);
                return chart != null && chart.getAdapter() != null && chart.getAdapter().getCount() > 0;
            });
            KLineChartView chart = kline.findViewById(R.id.kLineChartView);
            KLineChartAdapter candles = chart.getAdapter();
            // the page shows its header, then the chart across the window, then its buttons
            View header = kline.findViewById(R.id.priceInfo);
            View button = kline.findViewById(R.id.btn_bottom_main);
            assertTrue(top(header) + header.getHeight() <= top(chart));
            assertEquals(kline.getWindow().getDecorView().getWidth(), chart.getWidth());
            assertTrue(chart.getHeight() > 0 && top(chart) + chart.getHeight() <= top(button));
            // 15-minute candles from the first trade, three hours ago, to now
            assertTrue(String.valueOf(candles.getCount()), candles.getCount() >= 12);
            assertEquals("43100", candles.getItem(0).getOpenPriceStr());
            assertEquals("43300", candles.getItem(candles.getCount() - 1).getClosePriceStr());

            // a trade moves the index's price and its last candle through the socket, once the page
            // shows the index's price and the server holds its candle subscription
            TestApp.waitWithClock("the price and the candle subscription", () -> "43300".contentEquals(
                    ((TextView) kline.findViewById(R.id.tv_price)).getText()) && server.clients().stream()
                    .anyMatch(c -> !c.contract && !c.subscriptions("global.index.kline").isEmpty()));
            server.trade("BTC_USDT", "43800", "0.1");
            TestApp.waitWithClock("the new price", () -> "43800".contentEquals(
                    ((TextView) kline.findViewById(R.id.tv_price)).getText()));
            TestApp.waitWithClock("the new close", () ->
                    "43800".equals(candles.getItem(candles.getCount() - 1).getClosePriceStr()));
        }
    }
}
