package com.evnoto.client.kline;

import static com.evnoto.client.kline.KLineSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvp.ui.activity.transaction.KLineActivity;
import com.evnoto.client.mvp.ui.widget.item.TransItem;
import com.evnoto.client.mvvm.biz.kline.view.OrderBookItem;
import com.evnoto.client.mvvm.biz.kline.view.OrderBookView;
import com.evnoto.stub.server.Account;
import com.evnoto.stub.server.ExchangeServer;
import com.github.jalvitra.klinechart.KLineChartView;
import com.github.jalvitra.klinechart.entity.KLineEntity;
import com.google.android.material.tabs.TabLayout;
import com.microsoft.clarity.ma.KLinePeriodSettings;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The spot K-line, opened by tapping the pair's row in the markets tab's spot area: the pair's
 * name, its 24h figures with their labels and change (the ticker that the page's subscription
 * gets at once) and the candles of its trades, a pushed trade moving the last candle, a period tab asking
 * for the candles again, the toolbar's back arrow closing the page; below the chart its indicator
 * switches, and the order book and trades tabs with the server's resting orders and latest trades,
 * following new ones, each in its column.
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
            KLinePeriodSettings.y("15m");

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
            assertEquals("1s", KLinePeriodSettings.q(false, "BTC_USDT"));

            // the toolbar's back arrow closes the page
            TestApp.tap(KLineSteps.find(root.findViewById(R.id.toolbar), ImageButton.class));
            assertTrue(kline.isFinishing());
        }
    }

    @Test
    public void theBookAndTradesTabsListTheServersOrdersAndTrades() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            long now = System.currentTimeMillis();
            server.trade("ETH_USDT", "2300", "0.42", now - 60_000L);
            server.trade("ETH_USDT", "2310", "0.17", now - 30_000L);
            String maker = server.login("maker@example.com");
            server.deposit("maker@example.com", Account.SPOT, "ETH", "5");
            server.deposit("maker@example.com", Account.SPOT, "USDT", "10000");
            limit(server, maker, "2", "2331.5", "0.8");
            limit(server, maker, "2", "2340", "1.25");
            limit(server, maker, "1", "2290.4", "0.6");
            limit(server, maker, "1", "2285", "2");
            MainActivity main = TestApp.main(server);

            KLineSteps.tapMarketsRow(main, 1, "ETH");
            KLineActivity kline = TestApp.openStarted(KLineActivity.class);
            View root = kline.getWindow().getDecorView();
            assertEquals("ETH/USDT", text(root, R.id.tv_symbol));
            TestApp.waitFor("the candles", () -> KLineSteps.candles(root).size() == 1);

            // the indicator switches under the portrait chart, swiped up into view, each named: a tap on RSI
            // adds its chart; CCI, right of the screen in the row of the sub charts, comes in with a swipe of the
            // row, and a tap adds its chart
            RecyclerView list = root.findViewById(R.id.recycler_view);
            KLineSteps.swipe(list, 0, -250);
            KLineSteps.swipe(list, 0, -250);
            View rsi = root.findViewById(R.id.cb_rsi);
            assertEquals("MA RSI", text(root, R.id.cb_ma) + " " + text(root, R.id.cb_rsi));
            TestApp.tap(rsi);
            KLineChartView chart = KLineSteps.find(root, KLineChartView.class);
            assertTrue(chart.getKChartConfig().getSubIndicators().contains("RSI"));
            View cci = root.findViewById(R.id.cb_cci);
            assertTrue(left(cci) >= root.getWidth());
            KLineSteps.swipe(rsi, -root.getWidth() / 2f, 0);
            TestApp.tap(cci);
            assertTrue(chart.getKChartConfig().getSubIndicators().containsAll(List.of("RSI", "CCI")));
            assertTrue(KLineSteps.drawnTexts(chart).contains("CCI:--"));

            // the order book tab, shown first, with the list scrolled up to the tabs: the best bids and asks side by side
            ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(2, 0);
            TestApp.idle();
            TabLayout tabs = root.findViewById(R.id.tab_layout);
            assertEquals("Order book", tabs.getTabAt(0).getText().toString());
            assertEquals("Trades", tabs.getTabAt(1).getText().toString());
            TestApp.waitFor("the order book", () -> !book(root).get(0).startsWith("--"));
            View best = KLineSteps.find(root, OrderBookItem.class);
            assertTrue(best.getGlobalVisibleRect(new Rect()));
            assertEquals(List.of("0.6 2,290.4 2,331.5 0.8", "2 2,285 2,340 1.25", "-- -- -- --"),
                    book(root).subList(0, 3));
            // on the row, bid amount and price, then ask price and amount, left to right; "Buy" and "Sell"
            // over them on one line, the depth map above
            assertTrue(leftToRight(best, R.id.tv_buy_qty, R.id.tv_buy_price, R.id.tv_sell_price, R.id.tv_sell_qty));
            View bookView = KLineSteps.find(root, OrderBookView.class);
            assertEquals(top(bookView.findViewById(R.id.tv_buy_title)), top(bookView.findViewById(R.id.tv_sell_title)));
            assertTrue(leftToRight(bookView, R.id.tv_buy_title, R.id.tv_sell_title));
            assertTrue(bookView.findViewById(R.id.depth_map_view).getHeight() > 0);
            // another resting sell comes through the socket
            limit(server, maker, "2", "2335", "0.3");
            TestApp.waitFor("the new ask", () -> book(root).get(1).endsWith("2,335 0.3"));
            assertEquals(List.of("0.6 2,290.4 2,331.5 0.8", "2 2,285 2,335 0.3", "-- -- 2,340 1.25"),
                    book(root).subList(0, 3));

            // the trades tab: the latest trades, newest first, and another user's trade on top
            tabs.getTabAt(1).view.performClick();
            TestApp.waitFor("the trades", () -> trades(root).size() > 3 && !trades(root).get(1).startsWith("--"));
            assertEquals(List.of("Time Price Quantity", time(now - 30_000L) + " 2,310 0.17", time(now - 60_000L) + " 2,300 0.42",
                    "-- -- --"), trades(root).subList(0, 4));
            // a trade's time, price and amount stand in the columns of the title row
            TransItem title = KLineSteps.find(list, TransItem.class);
            TransItem trade = (TransItem) list.getChildAt(list.indexOfChild(title) + 1);
            assertTrue(leftToRight(trade, R.id.text1, R.id.text2, R.id.text3));
            assertEquals(centre(title.text2View), centre(trade.text2View));
            assertEquals(right(title.text3View), right(trade.text3View));
            server.trade("ETH_USDT", "2320", "0.05", now);
            TestApp.waitFor("the new trade", () -> trades(root).get(1).endsWith(" 2,320 0.05"));
            assertEquals(List.of(time(now) + " 2,320 0.05", time(now - 30_000L) + " 2,310 0.17"), trades(root).subList(1, 3));

            // a buy that rests while the trades show: back on the order book, it leads the bids
            limit(server, maker, "1", "2295", "0.1");
            tabs.getTabAt(0).view.performClick();
            TestApp.waitFor("the order book again", () -> !book(root).isEmpty() && book(root).get(0).startsWith("0.1 "));
            assertEquals(List.of("0.1 2,295 2,331.5 0.8", "0.6 2,290.4 2,335 0.3", "2 2,285 2,340 1.25"),
                    book(root).subList(0, 3));
        }
    }

    /** Whether the views of the ids under a view stand left to right, each beside the one before. */
    private static boolean leftToRight(View view, int... ids) {
        for (int i = 1; i < ids.length; i++) {
            if (right(view.findViewById(ids[i - 1])) > left(view.findViewById(ids[i]))) {
                return false;
            }
        }
        return true;
    }

    private static int[] at(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at;
    }

    private static int left(View view) {
        return at(view)[0];
    }

    private static int right(View view) {
        return at(view)[0] + view.getWidth();
    }

    private static int centre(View view) {
        return at(view)[0] + view.getWidth() / 2;
    }

    private static int top(View view) {
        return at(view)[1];
    }

    /** The order book's rows: bid amount and price, ask price and amount. */
    private static List<String> book(View root) {
        List<String> rows = new ArrayList<>();
        OrderBookView book = KLineSteps.find(root, OrderBookView.class);
        for (int i = 0; book != null && i < book.getChildCount(); i++) {
            if (book.getChildAt(i) instanceof OrderBookItem) {
                View row = book.getChildAt(i);
                rows.add(String.join(" ", text(row, R.id.tv_buy_qty), text(row, R.id.tv_buy_price),
                        text(row, R.id.tv_sell_price), text(row, R.id.tv_sell_qty)));
            }
        }
        return rows;
    }

    /** The rows of the trades tab: the title, then time, price and amount of each trade. */
    private static List<String> trades(View root) {
        List<String> rows = new ArrayList<>();
        ViewGroup list = root.findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof TransItem) {
                TransItem row = (TransItem) list.getChildAt(i);
                rows.add(String.join(" ", row.text1View.getText(), row.text2View.getText(), row.text3View.getText()));
            }
        }
        return rows;
    }

    private static String time(long millis) {
        return new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date(millis));
    }

    /** A limit order of another user, placed from another device with the user's token. */
    private static void limit(ExchangeServer server, String token, String side, String price, String quantity) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl()
                + "/api/v1/market/submit-transact-request").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Authorization", token);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("{\"params\":{\"market\":\"ETH_USDT\",\"tradeType\":\"" + side + "\",\"tradePrice\":\""
                    + price + "\",\"tradeNumber\":\"" + quantity + "\"}}").getBytes(StandardCharsets.UTF_8));
        }
        String body = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(body, body.contains("\"code\":200"));
    }

    private static KLineEntity last(View root) {
        List<KLineEntity> candles = KLineSteps.candles(root);
        return candles.get(candles.size() - 1);
    }
}
