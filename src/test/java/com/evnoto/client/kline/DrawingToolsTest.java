/*
 * Seeds twenty contract trades one minute apart, opens the futures K-line, and goes from the
 * chart's settings dialog to the landscape drawing screen. There it picks the trend line tool,
 * places a line with two taps, selects it, and colours it through the point tools' colour popup.
 * Both screens are stepped by hand: the portrait chart is stopped while the landscape one is up,
 * and resumed after the landscape one is destroyed. The portrait chart is then checked for the
 * same line, its two points and its colour.
 */
package com.evnoto.client.kline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvp.ui.activity.contract.ContractKLineActivity;
import com.evnoto.client.mvvm.biz.kline.horizontal.HorizontalChartActivity;
import com.evnoto.stub.server.ExchangeServer;
import com.github.jalvitra.klinechart.KLineChartView;
import com.github.jalvitra.klinechart.entity.ChartPoint;
import com.github.jalvitra.klinechart.entity.DrawType;
import com.microsoft.clarity.ma.KLinePeriodSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The drawing tools, from the chart's settings, tapped where the landscape chart shows them: a trend
 * line drawn on the chart, then coloured, is kept.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawingToolsTest {

    @Test
    public void aTrendLineDrawnOnTheChartAndColouredIsKept() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            long minute = 60_000L;
            // Rounds down to a whole minute, e.g. 125,000 ms becomes 120,000, so each trade opens
            // its own minute.
            long now = System.currentTimeMillis() / minute * minute;
            for (int i = 0; i < 20; i++) {
                // Prices climb by 15 per minute: i = 0 gives 43000 nineteen minutes back, i = 19
                // gives 43285 at now, which makes twenty one-minute candles.
                server.contractTrade("BTC_USDT", String.valueOf(43000 + i * 15), "2", now - (19 - i) * minute);
            }
            MainActivity main = TestApp.main(server);
            KLinePeriodSettings.y("1m");
            // newIntentNewTask builds the futures chart's intent directly instead of tapping a
            // markets row.
            ActivityController<ContractKLineActivity> futures = Robolectric.buildActivity(ContractKLineActivity.class,
                    ContractKLineActivity.newIntentNewTask(main, "BTC_USDT", "行情")).setup();
            View root = futures.get().getWindow().getDecorView();
            TestApp.waitFor("the candles", () -> KLineSteps.candles(root).size() == 20);

            root.findViewById(R.id.layout_kchart_index_setting).performClick();
            TestApp.idle();
            KLineSteps.dialog(futures.get()).getDialog().findViewById(R.id.item_drawing).performClick();
            TestApp.idle();
            // The drawing tools item starts the landscape screen from the futures activity, so the
            // intent is read from that activity's shadow.
            Intent next = shadowOf(futures.get()).getNextStartedActivity();
            assertEquals(HorizontalChartActivity.class.getName(), next.getComponent().getClassName());
            ActivityController<HorizontalChartActivity> drawing = Robolectric.buildActivity(HorizontalChartActivity.class, next).setup();
            View landscape = drawing.get().getWindow().getDecorView();
            TestApp.waitFor("the landscape candles", () -> KLineSteps.candles(landscape).size() == 20);
            // the screen opens with the drawing tools out
            assertEquals(View.VISIBLE, landscape.findViewById(R.id.draw_tool_bar).getVisibility());

            // a finger's tap on the trend line tool, then two taps on the chart
            futures.pause().stop();
            // The portrait chart was paused and stopped just above because the landscape screen
            // now covers it.
            TestApp.tap(landscape.findViewById(R.id.iv_trend_line));
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            // The popup's content view is itself the list of six line types.
            RecyclerView types = (RecyclerView) popup.getContentView();
            assertEquals(6, types.getAdapter().getItemCount());
            // The first listed type is taken; the drawing's type is checked below as TREND_LINE.
            types.getChildAt(0).performClick();
            TestApp.idle();
            KLineChartView chart = KLineSteps.find(landscape, KLineChartView.class);
            // Drawn to a bitmap first, as the screen would, so that getMainRect is read from a
            // drawn chart.
            chart.draw(new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888)));
            // The first end sits at 30% of the width and mid-height, the second at 70% and 20 px
            // below the top.
            TestApp.tap(chart, chart.getMainRect().left + chart.getMainRect().width() * 0.3f, chart.getMainRect().centerY());
            TestApp.tap(chart, chart.getMainRect().left + chart.getMainRect().width() * 0.7f, chart.getMainRect().top + 20);
            // Two taps with the tool give exactly one drawing.
            assertEquals(1, chart.getCustomDrawChart().getDrawings().size());
            assertEquals(DrawType.TREND_LINE, chart.getCustomDrawChart().getDrawings().get(0).getDrawType());

            // a tap on the line picks it; its colour button offers the six colours in its popup, a
            // finger on the last one colours it
            TestApp.tap(chart, chart.getMainRect().left + chart.getMainRect().width() * 0.5f,
                    (chart.getMainRect().centerY() + chart.getMainRect().top + 20) / 2);
            // The tap above aims at the line's middle: x at 50% of the width, halfway between 30%
            // and 70%, and y the mean of the two ends' y values. The point tools show once the
            // line is picked.
            View pointTools = landscape.findViewById(R.id.draw_point_tools);
            assertEquals(View.VISIBLE, pointTools.getVisibility());
            // The colour button opens a popup; color5 is taken from the latest popup window.
            TestApp.tap(pointTools.findViewById(R.id.color_item));
            View colors = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            TestApp.tap(colors.findViewById(R.id.color5));
            // The drawing's point colour must equal COLOR_5's value.
            assertEquals(ChartPoint.Color.COLOR_5.getColor(), chart.getCustomDrawChart().getDrawings().get(0).getPointColor());

            // leaving the landscape chart keeps the line: the portrait chart shows it again
            drawing.pause().stop().destroy();
            // Resuming the portrait chart after the landscape screen is destroyed is the point
            // where it must show the kept drawing.
            futures.restart().start().resume();
            KLineChartView portrait = KLineSteps.find(root, KLineChartView.class);
            // Polled because the portrait chart reloads its drawings after resume.
            TestApp.waitFor("the kept line", () -> portrait.getCustomDrawChart().getDrawings().size() == 1);
            // Both taps' points are kept, not just the line's existence.
            assertEquals(2, portrait.getCustomDrawChart().getDrawings().get(0).getPoints().size());
            assertEquals(ChartPoint.Color.COLOR_5.getColor(), portrait.getCustomDrawChart().getDrawings().get(0).getPointColor());
        }
    }
}
