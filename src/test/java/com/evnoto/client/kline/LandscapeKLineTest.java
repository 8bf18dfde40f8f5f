package com.evnoto.client.kline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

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
import com.microsoft.clarity.ma.h2;
import com.microsoft.clarity.ma.j;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The landscape charts, opened from the portrait charts' full-screen entries (the spot period row's,
 * the futures chart's own button; the older landscape screen when the horizontal chart is switched
 * off): they show the pair's candles, and their period tabs ask for them again.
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
            h2.y("15m");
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
            assertEquals("1s", h2.q(false, "BTC_USDT"));

            h2.y("15m");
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
            selectFirstPeriod(landscape);
            TestApp.waitFor("its candles of each second", () -> KLineSteps.candles(landscape).size() == 1);
            j.c().c("sf_k_line_horizontal_chart_enabled", true);
        }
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
