/*
 * Drives the spot K-line screen through the interval settings and then the chart settings against
 * the stub server, with each activity's lifecycle stepped by hand. The chart is paused and stopped
 * while another screen is up, then restarted, as a covering screen would cause. chartSetting opens
 * the chart settings for a result, taps one option, finishes, and hands RESULT_OK back through
 * StartedForResult. touch and longPress send raw down and up events to the centre of the chart's
 * main area, advancing the main looper's clock between them. A chart opened afresh at the end
 * checks what a new screen shows before any press.
 */
package com.evnoto.client.kline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvp.ui.activity.transaction.KChartSettingActivity;
import com.evnoto.client.mvp.ui.activity.transaction.KLineActivity;
import com.evnoto.client.mvp.ui.activity.transaction.KLineIntervalSettingActivity;
import com.evnoto.stub.server.ExchangeServer;
import com.github.jalvitra.klinechart.KLineChartView;
import com.jess.arms.utils.DataHelper;
import com.microsoft.clarity.ma.KLinePeriodSettings;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The interval settings (from the "more" period popup) choose the period tabs; the chart settings
 * (from the chart's settings), their options named, choose where a pressed candle's details show:
 * the bar at the top only while a candle is pressed, none with CLOSE, none on a fresh chart; the
 * orders shown on the chart are ticked with a finger and kept.
 */
@RunWith(RobolectricTestRunner.class)
public class ChartSettingsTest {

    @Test
    public void theIntervalAndChartSettingsSaveTheirChoices() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            // The two trades are twenty minutes apart, which is more than a 15-minute period, so
            // they cannot share a 15-minute candle; hence two candles are awaited.
            long now = System.currentTimeMillis();
            server.trade("BTC_USDT", "43100", "0.5", now - 20 * 60_000L);
            server.trade("BTC_USDT", "43200", "1", now);
            MainActivity main = TestApp.main(server);
            KLinePeriodSettings.y("15m");
            UserUtils.openKLine(main, "BTC", "USDT", 2, 6, "行情");
            // getNextStartedActivity removes the intent that openKLine queued on main, and the
            // chart activity is built from it.
            ActivityController<KLineActivity> spot = Robolectric.buildActivity(KLineActivity.class,
                    shadowOf(main).getNextStartedActivity()).setup();
            View root = spot.get().getWindow().getDecorView();
            TestApp.waitFor("the candles", () -> KLineSteps.candles(root).size() == 2);
            assertEquals("1s", tabText(root, R.id.tab0));

            // the "more" tab's popup: every period, and the interval settings
            root.findViewById(R.id.tab_more).performClick();
            // Runs the main looper's pending work so the popup exists before it is looked up.
            TestApp.idle();
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            RecyclerView periods = popup.getContentView().findViewById(R.id.grid_recycler_view);
            assertEquals(10, periods.getAdapter().getItemCount());
            popup.getContentView().findViewById(R.id.layout_interval_setting).performClick();
            TestApp.idle();
            // The interval settings intent is taken from the application's shadow, not the chart
            // activity's.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            spot.pause().stop();
            KLineIntervalSettingActivity intervals = Robolectric.buildActivity(KLineIntervalSettingActivity.class, next).setup().get();
            RecyclerView rows = intervals.findViewById(R.id.recycle_view);
            TextView shown = intervals.findViewById(R.id.tv_displayed);
            View confirm = intervals.findViewById(R.id.btn_confirm);
            assertEquals(10, rows.getAdapter().getItemCount());
            // none chosen: confirm is off; reset chooses all again
            for (int position = 0; position < 10; position++) {
                tapRow(rows, position);
            }
            assertFalse(confirm.isEnabled());
            intervals.findViewById(R.id.btn_reset).performClick();
            TestApp.idle();
            assertTrue(confirm.isEnabled());
            // After reset, tapping the first two rows unchoses them, so the displayed list begins
            // at 5m.
            tapRow(rows, 0);
            tapRow(rows, 1);
            assertTrue(shown.getText().toString(), shown.getText().toString().startsWith("5m  15m  30m  1H"));
            confirm.performClick();
            // Confirm finishes the interval screen; isFinishing proves it without destroying it.
            assertTrue(intervals.isFinishing());

            // Brings the chart back through restart, start and resume, where it picks up the
            // chosen periods.
            spot.restart().start().resume();
            // Polled because the tabs are rebuilt after resume, not at once.
            TestApp.waitFor("the chosen periods", () -> "5m".equals(tabText(root, R.id.tab0)));
            assertEquals("1D", tabText(root, R.id.tab5));

            // the chart settings: the candle details in a bar at the top, then not at all
            View details = root.findViewById(R.id.kchart_selector_view);
            KLineChartView chart = KLineSteps.find(root, KLineChartView.class);
            // Choosing the top bar first shows the details only while a candle is held.
            assertEquals("TOP", chartSetting(spot.get(), R.id.layout_top_popup_window));
            assertFalse(details.getVisibility() == View.VISIBLE);
            longPress(chart);
            assertEquals(View.VISIBLE, details.getVisibility());
            // A 0 ms touch is a tap, which lifts the pressed candle and hides the bar.
            touch(chart, 0);
            assertFalse(details.getVisibility() == View.VISIBLE);
            // Pressed again so that the bar is up when CLOSE is chosen, then gone once the
            // settings return.
            longPress(chart);
            assertEquals("CLOSE", chartSetting(spot.get(), R.id.layout_close_popup_window));
            assertFalse(details.getVisibility() == View.VISIBLE);
            // With CLOSE, a long press shows no details.
            longPress(chart);
            assertFalse(details.getVisibility() == View.VISIBLE);

            // the orders shown on the chart: each box, tapped, changes and is kept
            KLineSteps.tapOrderBoxes(spot.get(), R.id.cb_spot_open_orders, R.id.cb_spot_order_history);

            // a chart opened afresh shows no bar before a press
            spot.pause().stop().destroy();
            // A new activity from the same entry point, so only kept settings can affect it.
            UserUtils.openKLine(main, "BTC", "USDT", 2, 6, "行情");
            View fresh = Robolectric.buildActivity(KLineActivity.class, shadowOf(main).getNextStartedActivity())
                    .setup().get().getWindow().getDecorView();
            // Any candle is enough here; the check is only that the bar is hidden before a press.
            TestApp.waitFor("the fresh chart's candles", () -> !KLineSteps.candles(fresh).isEmpty());
            assertFalse(fresh.findViewById(R.id.kchart_selector_view).getVisibility() == View.VISIBLE);
        }
    }

    /** Picks an option of the chart settings, opened from the chart's settings; the style saved. */
    private static String chartSetting(KLineActivity spot, int option) {
        // The index settings dialog's popup tip item starts the chart settings for a result from
        // the chart activity.
        spot.findViewById(R.id.layout_kchart_index_setting).performClick();
        TestApp.idle();
        KLineSteps.dialog(spot).getDialog().findViewById(R.id.item_popup_tip).performClick();
        TestApp.idle();
        // Must be taken right after the click, since it removes the next for-result intent from
        // the chart's shadow.
        StartedForResult request = new StartedForResult(spot);
        KChartSettingActivity chartSettings = Robolectric.buildActivity(KChartSettingActivity.class, request.intent).setup().get();
        assertEquals("Floating window | Bar at the top | Don't show", text(chartSettings, R.id.tv_popup_window)
                + " | " + text(chartSettings, R.id.tv_top_popup_window) + " | " + text(chartSettings, R.id.tv_close_popup_window));
        chartSettings.findViewById(option).performClick();
        chartSettings.finish();
        // Hands RESULT_OK with no data back to the chart, as a finished screen would.
        request.answer(Activity.RESULT_OK);
        // The caller compares this value with the option's name, TOP or CLOSE.
        return DataHelper.q(chartSettings, "SF_KCHART_SELECTOR_STYLE", "POPUP");
    }

    /** A screen started for a result, and its answer. */
    private static final class StartedForResult {
        /**
         * The activity that started the request and receives its answer.
         */
        final Activity from;
        final Intent intent;
        final int requestCode;

        /**
         * getNextStartedActivityForResult gives null when nothing was started that way, and
         * reading its intent then throws NullPointerException.
         */
        StartedForResult(Activity from) {
            this.from = from;
            org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
            this.intent = started.intent;
            this.requestCode = started.requestCode;
        }

        void answer(int resultCode) {
            // Robolectric matches the recorded request by its intent and calls the result back
            // with a null data intent; idling then runs what that posts.
            shadowOf(from).receiveResult(intent, resultCode, null);
            TestApp.idle();
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String tabText(View root, int tab) {
        // Each tab is a container; its label is the child with id text.
        return ((TextView) root.findViewById(tab).findViewById(R.id.text)).getText().toString();
    }

    private static void tapRow(RecyclerView rows, int position) {
        // Scrolling first binds the row; findViewHolderForAdapterPosition returns null for an
        // unbound position, and reading itemView would then throw.
        rows.scrollToPosition(position);
        TestApp.idle();
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        TestApp.idle();
    }

    /** Draws the chart as the screen does, then holds a finger on its middle. */
    private static void longPress(KLineChartView chart) {
        chart.draw(new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888)));
        // 1000 ms between down and up makes the touch a long press, while touch(chart, 0) is a
        // plain tap.
        touch(chart, 1000);
    }

    /** A finger on the chart's middle for so many milliseconds (0: a tap). */
    private static void touch(KLineChartView chart, long millis) {
        float x = chart.getMainRect().centerX();
        float y = chart.getMainRect().centerY();
        // Both events share this down time; the up's event time is read after the clock moves.
        long time = SystemClock.uptimeMillis();
        chart.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        // idleFor advances the paused main looper's clock by millis and runs the tasks due within
        // it; with 1000 the up comes 1000 ms after the down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        chart.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        TestApp.idle();
    }
}
