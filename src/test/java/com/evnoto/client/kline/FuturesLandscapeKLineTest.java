package com.evnoto.client.kline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvp.ui.activity.contract.ContractKLineActivity;
import com.evnoto.client.mvp.ui.activity.contract.ContractKLineLandscapeActivity;
import com.evnoto.stub.server.ExchangeServer;
import com.github.jalvitra.klinechart.KLineChartView;
import com.google.android.material.tabs.TabLayout;
import com.microsoft.clarity.ma.KLinePeriodSettings;
import com.microsoft.clarity.ma.j;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The older landscape screen of the futures K-line (the horizontal chart switched off), opened from
 * the chart's full-screen button: the contract's candles and the last price's value in dollars, a
 * trend line drawn on them, nothing thrown on the way, and its period tabs ask for the candles again.
 */
@RunWith(RobolectricTestRunner.class)
public class FuturesLandscapeKLineTest {

    @Test
    public void fullScreenShowsTheContractsCandlesAndItsPeriodTabsSwitch() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            long quarter = 15 * 60_000L;
            long now = System.currentTimeMillis();
            long earlier = (now - 20 * 60_000L) / quarter * quarter;
            server.contractTrade("BTC_USDT", "43100.5", "20", earlier + 1000);
            server.contractTrade("BTC_USDT", "43200.0", "5", now);
            MainActivity main = TestApp.main(server);
            KLinePeriodSettings.y("15m");
            j.c().c("sf_k_line_horizontal_chart_enabled", false);
            ContractKLineActivity futures = Robolectric.buildActivity(ContractKLineActivity.class,
                    ContractKLineActivity.newIntentNewTask(main, "BTC_USDT", "行情")).setup().get();
            View root = futures.getWindow().getDecorView();
            TestApp.waitFor("the candles", () -> KLineSteps.candles(root).size() == 2);

            // what reaches the main thread's uncaught handler (on a phone it closes the app)
            List<Throwable> uncaught = new ArrayList<>();
            Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
            Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
            tapFullScreenButton(KLineSteps.find(root, KLineChartView.class));
            TestApp.idle();
            Intent next = shadowOf(futures).getNextStartedActivity();
            assertEquals(ContractKLineLandscapeActivity.class.getName(), next.getComponent().getClassName());
            View landscape = Robolectric.buildActivity(ContractKLineLandscapeActivity.class, next).setup().get()
                    .getWindow().getDecorView();
            TestApp.waitFor("the landscape candles", () -> KLineSteps.candles(landscape).size() == 2);
            assertEquals("43200.0", KLineSteps.candles(landscape).get(1).getClosePriceStr());
            // its header values the last price in US dollars (1 USD a USDT)
            TestApp.waitFor("the value in dollars", () -> "\u224843,200 USD".equals(KLineSteps.text(landscape, R.id.tv_price_fiat_value)));

            // a trend line drawn with the drawing tools, and nothing thrown
            TestApp.tap(landscape.findViewById(R.id.iv_open_drawing));
            TestApp.tap(landscape.findViewById(R.id.iv_trend_line));
            ((RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView())
                    .getChildAt(0).performClick();
            TestApp.idle();
            KLineChartView chart = KLineSteps.find(landscape, KLineChartView.class);
            chart.draw(new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888)));
            RectF area = chart.getMainRect();
            TestApp.tap(chart, area.left + area.width() * 0.3f, area.centerY());
            TestApp.tap(chart, area.left + area.width() * 0.7f, area.top + 20);
            assertEquals(1, chart.getCustomDrawChart().getDrawings().size());
            Thread.currentThread().setUncaughtExceptionHandler(handler);
            assertEquals(List.of(), uncaught);

            // the first period (1s): the candles of the last minutes' seconds hold the last trade only
            TabLayout periods = landscape.findViewById(R.id.tab_layout);
            assertEquals("1s", periods.getTabAt(0).getText().toString());
            periods.getTabAt(0).view.performClick();
            TestApp.waitFor("the candles of each second", () -> KLineSteps.candles(landscape).size() == 1);
            assertEquals(now / 1000 * 1000, KLineSteps.candles(landscape).get(0).getTime());
            j.c().c("sf_k_line_horizontal_chart_enabled", true);
        }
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
