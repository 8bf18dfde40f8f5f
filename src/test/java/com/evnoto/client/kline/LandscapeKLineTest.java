package com.evnoto.client.kline;

import static com.evnoto.client.kline.KLineSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvp.ui.activity.contract.ContractKLineActivity;
import com.evnoto.client.mvp.ui.activity.transaction.KLineActivity;
import com.evnoto.client.mvp.ui.activity.transaction.KLineLandscapeActivity;
import com.evnoto.client.mvvm.biz.kline.horizontal.HorizontalChartActivity;
import com.evnoto.stub.server.ExchangeServer;
import com.github.jalvitra.klinechart.KLineChartView;
import com.google.android.material.tabs.TabLayout;
import com.microsoft.clarity.ma.KLinePeriodSettings;
import com.microsoft.clarity.ma.j;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The landscape charts, opened from the portrait charts' full-screen entries (the spot period row's,
 * the futures chart's own button; the older landscape screen when the horizontal chart is switched
 * off): they show the pair's candles, and their period tabs ask for them again; their headers show the
 * last price, its value in the chosen currency and the portrait page's change; on a landscape screen
 * their parts stand apart, and an indicator switched on draws its values.
 */
@RunWith(RobolectricTestRunner.class)
public class LandscapeKLineTest {

    @Test
    public void fullScreenShowsTheCandlesAndItsPeriodTabsSwitch() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            long quarter = 15 * 60_000L;
            long now = System.currentTimeMillis();
            long earlier = (now - 20 * 60_000L) / quarter * quarter;
            server.trade("BTC_USDT", "43100", "0.5", earlier + 1000);
            server.trade("BTC_USDT", "43200", "1", now);
            server.contractTrade("BTC_USDT", "43100.5", "20", earlier + 1000);
            MainActivity main = TestApp.main(server);
            KLinePeriodSettings.y("15m");
            UserUtils.openKLine(main, "BTC", "USDT", 2, 6, "行情");
            KLineActivity spot = Robolectric.buildActivity(KLineActivity.class,
                    shadowOf(main).getNextStartedActivity()).setup().get();
            View root = spot.getWindow().getDecorView();
            TestApp.waitFor("the candles", () -> KLineSteps.candles(root).size() == 2);

            root.findViewById(R.id.layout_full_screen).performClick();
            View horizontal = open(spot, HorizontalChartActivity.class);
            TestApp.waitFor("the landscape candles", () -> KLineSteps.candles(horizontal).size() == 2);
            // the first period (1s): 300 candles of a second hold the last trade's only
            selectFirstPeriod(horizontal);
            TestApp.waitFor("the candles of each second", () -> KLineSteps.candles(horizontal).size() == 1);
            assertEquals("1s", KLinePeriodSettings.q(false, "BTC_USDT"));

            KLinePeriodSettings.y("15m");
            ContractKLineActivity futures = Robolectric.buildActivity(ContractKLineActivity.class,
                    ContractKLineActivity.newIntentNewTask(main, "BTC_USDT", "行情")).setup().get();
            View futuresRoot = futures.getWindow().getDecorView();
            TestApp.waitFor("the futures candle", () -> KLineSteps.candles(futuresRoot).size() == 1);
            tapFullScreenButton(KLineSteps.find(futuresRoot, KLineChartView.class));
            View futuresHorizontal = open(futures, HorizontalChartActivity.class);
            TestApp.waitFor("the landscape futures candle", () -> KLineSteps.candles(futuresHorizontal).size() == 1);
            assertEquals("43100.5", KLineSteps.candles(futuresHorizontal).get(0).getClosePriceStr());

            // with the horizontal chart switched off, the older landscape screen opens
            j.c().c("sf_k_line_horizontal_chart_enabled", false);
            root.findViewById(R.id.layout_full_screen).performClick();
            View landscape = open(spot, KLineLandscapeActivity.class);
            TestApp.waitFor("the older landscape's candles", () -> KLineSteps.candles(landscape).size() == 2);
            // its header: the last price, and at once the portrait page's change
            assertEquals("43,200", text(landscape, R.id.tv_price));
            TestApp.waitFor("the change", () -> !"--".equals(text(landscape, R.id.tv_up_down)));
            String change = text(root, R.id.tvKlineFaitValue);
            assertEquals(change, text(landscape, R.id.tv_up_down));
            selectFirstPeriod(landscape);
            TestApp.waitFor("its candles of each second", () -> KLineSteps.candles(landscape).size() == 1);
            // after a trade, the same change as the portrait page
            server.trade("BTC_USDT", "43500", "1");
            TestApp.waitFor("the trade's change", () -> !change.equals(text(root, R.id.tvKlineFaitValue))
                    && !change.equals(text(landscape, R.id.tv_up_down)));
            assertEquals(text(root, R.id.tvKlineFaitValue), text(landscape, R.id.tv_up_down));
            j.c().c("sf_k_line_horizontal_chart_enabled", true);
        }
    }

    /**
     * The landscape chart on a 740x360dp screen: its price header, the period tabs under it, the chart
     * under them and the indicator switches beside the chart, each in its own place; CCI, below the
     * switches' column, swiped in and tapped, draws its values; the drawing entry puts the drawing
     * tools where the switches stood.
     */
    @Test
    public void theLandscapeChartPlacesItsPartsAndDrawsAnIndicatorSwitchedOn() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            long minute = 60_000L;
            long now = System.currentTimeMillis() / minute * minute;
            for (int i = 0; i < 20; i++) {
                server.trade("BTC_USDT", String.valueOf(43000 + (i % 5) * 20 + i), "1", now - (19 - i) * minute);
            }
            MainActivity main = TestApp.main(server);
            KLinePeriodSettings.y("1m");
            KLineSteps.tapMarketsRow(main, 1, "BTC");
            KLineActivity spot = TestApp.openStarted(KLineActivity.class);
            View root = spot.getWindow().getDecorView();
            TestApp.waitFor("the candles", () -> KLineSteps.candles(root).size() == 20);
            TestApp.tap(root.findViewById(R.id.layout_full_screen));
            RuntimeEnvironment.setQualifiers("w740dp-h360dp-land");
            View landscape = open(spot, HorizontalChartActivity.class);
            TestApp.waitFor("the landscape candles", () -> KLineSteps.candles(landscape).size() == 20);
            // its header values the last price in the chosen currency (US dollars)
            assertEquals("≈ $43099.00", text(landscape, R.id.tv_price_fiat_value));

            Rect header = rect(landscape, R.id.price_container);
            Rect tabs = rect(landscape, R.id.tab_layout);
            Rect chart = rect(landscape, R.id.kLineChartViewLandscape);
            Rect switches = rect(landscape, R.id.indicator_selector_layout);
            assertTrue(header.height() > 0 && header.bottom <= tabs.top && tabs.height() > 0 && tabs.bottom <= chart.top);
            assertTrue(chart.width() > switches.width() && chart.right <= switches.left && switches.top >= tabs.bottom);
            assertTrue(chart.bottom <= landscape.getHeight() && switches.right <= landscape.getWidth());

            View cci = landscape.findViewById(R.id.cb_cci);
            assertTrue(rect(landscape, R.id.cb_cci).top >= landscape.getHeight());
            Rect column = rect(landscape, R.id.sec_view);
            KLineSteps.swipe(landscape.findViewById(R.id.sec_view), 0, column.centerY() - rect(landscape, R.id.cb_cci).centerY()
                    - ViewConfiguration.get(landscape.getContext()).getScaledTouchSlop());
            TestApp.tap(cci);
            KLineChartView chartView = landscape.findViewById(R.id.kLineChartViewLandscape);
            assertTrue(chartView.getKChartConfig().getSubIndicators().contains("CCI"));
            assertTrue(KLineSteps.drawnTexts(chartView).stream().anyMatch(text -> text.matches("CCI:-?[0-9]+\\.[0-9]{2}")));

            TestApp.tap(landscape.findViewById(R.id.iv_open_drawing));
            assertEquals(View.GONE, landscape.findViewById(R.id.indicator_selector_layout).getVisibility());
            Rect tools = rect(landscape, R.id.draw_tool_bar);
            assertTrue(tools.height() > 0 && rect(landscape, R.id.kLineChartViewLandscape).right <= tools.left && tools.top >= tabs.bottom);
        }
    }

    /** Where a view of the screen stands in its window. */
    private static Rect rect(View screen, int id) {
        View view = screen.findViewById(id);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** Starts the screen that the activity asked for, checking that it is of the given class. */
    private static View open(Activity from, Class<? extends Activity> type) {
        TestApp.idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get().getWindow().getDecorView();
    }

    private static void selectFirstPeriod(View landscape) {
        TabLayout periods = landscape.findViewById(R.id.tab_layout);
        assertEquals("1s", periods.getTabAt(0).getText().toString());
        periods.getTabAt(0).view.performClick();
    }

    /** Draws the chart as the screen does, then taps the full-screen button at its top right corner. */
    private static void tapFullScreenButton(KLineChartView chart) {
        chart.draw(new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888)));
        RectF main = chart.getMainRect();
        assertTrue(main.width() > 0);
        float x = main.right - chart.dp(11f);
        float y = main.top + chart.dp(11f);
        long time = SystemClock.uptimeMillis();
        chart.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
