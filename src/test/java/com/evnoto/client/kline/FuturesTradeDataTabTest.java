package com.evnoto.client.kline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;


import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvp.ui.activity.contract.ContractKLineActivity;
import com.evnoto.stub.server.Account;
import com.evnoto.stub.server.ExchangeServer;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.google.android.material.tabs.TabLayout;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The trade-data tab below a futures K-line: the open interest of the contract, from the positions
 * that users opened on the server, and the long/short ratio of the opened contracts, each with its
 * charts drawn.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class FuturesTradeDataTabTest {

    @Test
    public void theTradeDataTabShowsTheContractsOpenInterest() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            // other users open 1,500 long and 500 short contracts of BTC_USDT (0.0001 BTC each) at 43,010
            open(server, "long@example.com", 1, "1500");
            open(server, "short@example.com", 3, "500");
            MainActivity main = TestApp.main(server);
            ContractKLineActivity kline = Robolectric.buildActivity(ContractKLineActivity.class,
                    ContractKLineActivity.newIntentNewTask(main, "BTC_USDT", "行情")).setup().get();
            View root = kline.getWindow().getDecorView();
            TabLayout tabs = root.findViewById(R.id.tab);
            TestApp.waitFor("the trade-data tab", () -> tabs.getTabCount() == 3);
            tabs.getTabAt(2).view.performClick();
            View pages = root.findViewById(R.id.viewPager);
            TestApp.waitFor("the open interest", () -> KLineSteps.withText(pages, "Open interest of BTC futures") != null);

            View openInterest = pages.findViewById(R.id.openInterest);
            // 2,000 contracts of 0.0001 BTC: 0.2 BTC, at 43,010 USDT
            assertEquals("$8.60K\u2248 0.20 BTC", ((TextView) openInterest.findViewById(R.id.value)).getText().toString());
            assertNotNull(KLineSteps.withText(pages, "0.00 %"));
            drawn(pages.findViewById(R.id.chart));
            swipedOnto(pages.findViewById(R.id.chart));

            // 1,500 of the 2,000 contracts opened in the last hours are long
            TabLayout dataTabs = pages.findViewById(R.id.tabs);
            assertEquals("Long/short ratio", dataTabs.getTabAt(1).getText().toString());
            dataTabs.getTabAt(1).view.performClick();
            TestApp.waitFor("the long/short ratio", () -> KLineSteps.withText(pages, "Long/short account ratio of BTC holders") != null);
            assertNotNull(KLineSteps.withText(pages, "75.0%"));
            assertNotNull(KLineSteps.withText(pages, "25.0%"));
            drawn(pages.findViewById(R.id.chart1));
            drawn(pages.findViewById(R.id.chart2));
            swipedOnto(pages.findViewById(R.id.chart1));
            swipedOnto(pages.findViewById(R.id.chart2));

            // the liquidations (none here), over the same times
            dataTabs.getTabAt(2).view.performClick();
            TestApp.waitFor("the liquidations", () -> KLineSteps.find(pages, com.github.mikephil.charting.charts.CombinedChart.class) != null);
            drawn(KLineSteps.find(pages, com.github.mikephil.charting.charts.CombinedChart.class));
            swipedOnto(KLineSteps.find(pages, com.github.mikephil.charting.charts.CombinedChart.class));
        }
    }

    /** A chart laid out with a height, whose entries are drawn over a part of it as the screen draws it. */
    private static void drawn(BarLineChartBase<?> chart) {
        TestApp.waitFor("the chart's entries", () -> chart.getData() != null && chart.getData().getEntryCount() > 0);
        assertTrue("height " + chart.getHeight(), chart.getHeight() > 0);
        chart.draw(new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888)));
        assertTrue(chart.getViewPortHandler().contentHeight() > 0);
    }

    /** Finger swipes up over the scroll view that holds a chart until the chart shows whole on the screen. */
    private static void swipedOnto(View chart) {
        KLineSteps.swipedOnto(KLineSteps.scrollViewOf(chart), chart, -200);
        Rect shown = new Rect();
        chart.getGlobalVisibleRect(shown);
        assertEquals("the chart's visible part " + shown, chart.getHeight(), shown.height());
    }

    /** A user with money in the futures account opens a position with a market order (side 1 long, 3 short). */
    private static void open(ExchangeServer server, String email, int side, String vol) throws Exception {
        String token = server.login(email);
        server.deposit(email, Account.FUTURES, "USDT", "10000");
        String body = "{\"symbol\":\"BTC_USDT\",\"side\":" + side + ",\"type\":5,\"vol\":\"" + vol + "\",\"openType\":1,\"leverage\":20}";
        HttpResponse<String> answer = HttpClient.newHttpClient().send(HttpRequest.newBuilder(
                        URI.create(server.baseUrl() + "/api/v1/contract/submit-limit-entrust"))
                .header("Authorization", token).header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(body)).build(), HttpResponse.BodyHandlers.ofString());
        assertEquals(answer.body(), 200, answer.statusCode());
    }
}
