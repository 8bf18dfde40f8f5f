package com.evnoto.client.kline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvp.ui.activity.contract.ContractKLineActivity;
import com.evnoto.client.mvp.ui.activity.market.IndicatorsListActivity;
import com.evnoto.client.mvp.ui.activity.market.IndicatorsSettingsActivity;
import com.evnoto.client.mvvm.biz.kline.indicator.MASettingActivity;
import com.evnoto.client.mvvm.biz.kline.indicator.SARSettingActivity;
import com.evnoto.client.mvvm.biz.kline.indicator.StochRSISettingActivity;
import com.evnoto.stub.server.ExchangeServer;
import com.github.jalvitra.klinechart.KLineChartView;
import com.github.jalvitra.klinechart.entity.KChartConfig;
import com.github.jalvitra.klinechart.entity.KLineEntity;
import com.microsoft.clarity.ma.KLinePeriodSettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The indicators, from the chart's settings: their list opens the MA, SAR, RSI, KDJ and StochRSI
 * settings, which show the values the chart works with, and whose saved values the chart then works
 * its lines out with; the same settings' order boxes, tapped with a finger, change and are kept.
 */
@RunWith(RobolectricTestRunner.class)
public class IndicatorSettingsTest {

    @Test
    @Config(qualifiers = "w360dp-h740dp") // a phone's screen, which shows the settings' order boxes
    public void theSettingsOfTheListedIndicatorsDriveTheChart() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            long minute = 60_000L;
            long now = System.currentTimeMillis() / minute * minute;
            for (int i = 0; i < 30; i++) {
                server.contractTrade("BTC_USDT", String.valueOf(43000 + (i % 7) * 10 + i), "3", now - (29 - i) * minute);
            }
            MainActivity main = TestApp.main(server);
            KLinePeriodSettings.y("1m");
            ActivityController<ContractKLineActivity> futures = Robolectric.buildActivity(ContractKLineActivity.class,
                    ContractKLineActivity.newIntentNewTask(main, "BTC_USDT", "行情")).setup();
            View root = futures.get().getWindow().getDecorView();
            TestApp.waitFor("the candles", () -> KLineSteps.candles(root).size() == 30);

            // the orders shown on the chart: each box, tapped, changes and is kept
            KLineSteps.tapOrderBoxes(futures.get(), R.id.cb_open_order, R.id.cb_position_order, R.id.cb_history_order,
                    R.id.cb_stop_limit_order, R.id.cb_trigger_order, R.id.cb_liquidation_order, R.id.cb_est_liq);

            // the chart's settings, their indicators entry
            root.findViewById(R.id.layout_kchart_index_setting).performClick();
            TestApp.idle();
            KLineSteps.dialog(futures.get()).getDialog().findViewById(R.id.item_indicator).performClick();
            futures.pause().stop();
            IndicatorsListActivity list = open(futures.get(), IndicatorsListActivity.class);
            RecyclerView rows = list.findViewById(R.id.recycler_view);
            assertEquals(16, rows.getAdapter().getItemCount());
            assertTrue(rows.getChildCount() > 5);

            // MA: the first line's period 5 becomes 20
            MASettingActivity ma = open(row(rows, "MA"), MASettingActivity.class);
            RecyclerView lines = ma.findViewById(R.id.recycler_view);
            EditText first = lines.getChildAt(0).findViewById(R.id.et_value);
            assertEquals("5", first.getText().toString());
            first.setText("20");
            ma.findViewById(R.id.btn_confirm).performClick();
            assertTrue(ma.isFinishing());

            // SAR: an empty maximum is refused, then 0.05 and 0.3 are saved
            SARSettingActivity sar = open(row(rows, "SAR"), SARSettingActivity.class);
            EditText initial = sar.findViewById(R.id.et_initial);
            EditText max = sar.findViewById(R.id.et_max);
            assertEquals("0.02", initial.getText().toString());
            initial.setText("0.05");
            max.setText("");
            sar.findViewById(R.id.btn_confirm).performClick();
            assertFalse(sar.isFinishing());
            max.setText("0.3");
            sar.findViewById(R.id.btn_confirm).performClick();
            assertTrue(sar.isFinishing());

            // RSI: its length 14 becomes 6
            IndicatorsSettingsActivity rsi = open(row(rows, "RSI"), IndicatorsSettingsActivity.class);
            assertEquals(List.of("RSI 14"), params(rsi));
            type(rsi, 0, "6");
            rsi.findViewById(R.id.btn_confirm).performClick();
            assertTrue(rsi.isFinishing());

            // KDJ: 9, 3 and 3; an empty first value can't be confirmed, then 5 is saved
            IndicatorsSettingsActivity kdj = open(row(rows, "KDJ"), IndicatorsSettingsActivity.class);
            assertEquals(List.of("KDJ1 9", "KDJ2 3", "KDJ3 3"), params(kdj));
            type(kdj, 0, "");
            assertFalse(kdj.findViewById(R.id.btn_confirm).isEnabled());
            type(kdj, 0, "5");
            assertTrue(kdj.findViewById(R.id.btn_confirm).isEnabled());
            kdj.findViewById(R.id.btn_confirm).performClick();
            assertTrue(kdj.isFinishing());

            // StochRSI: lengths 6 and 6, smoothing 3 and 3
            rows.scrollToPosition(13);
            TestApp.idle();
            StochRSISettingActivity stoch = open(row(rows, "StochRSI"), StochRSISettingActivity.class);
            type(stoch, R.id.item_rsi, "6");
            type(stoch, R.id.item_stoch, "6");
            stoch.findViewById(R.id.btn_confirm).performClick();
            assertTrue(stoch.isFinishing());

            // back on the chart, SAR and StochRSI switched on: the lines follow the saved values
            list.finish();
            futures.restart().start().resume();
            TestApp.idle();
            KLineChartView chart = KLineSteps.find(root, KLineChartView.class);
            TestApp.waitFor("the reloaded candles", () -> KLineSteps.candles(root).size() == 30
                    && chart.getKChartConfig().getMaIndicators().get(0).getPeriod() == 20);
            press(root.findViewById(R.id.cb_sar));
            press(root.findViewById(R.id.cb_stoch_rsi));
            press(root.findViewById(R.id.cb_rsi));
            press(root.findViewById(R.id.cb_kdj));
            TestApp.idle();
            KChartConfig config = chart.getKChartConfig();
            assertTrue(config.isMainIndicatorOn(KChartConfig.SAR));
            assertTrue(config.getSubIndicators().containsAll(List.of(KChartConfig.STOCH_RSI, KChartConfig.RSI, KChartConfig.KDJ)));
            assertEquals(0.05f, config.getSarStart(), 1e-6);
            assertEquals(0.3f, config.getSarMax(), 1e-6);
            assertEquals(Arrays.asList(6, 6, 3, 3), config.getCalcParams(KChartConfig.STOCH_RSI));
            assertEquals(List.of(6), config.getCalcParams(KChartConfig.RSI));
            assertEquals(List.of(5, 3, 3), config.getCalcParams(KChartConfig.KDJ));

            List<KLineEntity> candles = KLineSteps.candles(root);
            float sum = 0;
            for (int i = 10; i < 30; i++) {
                sum += candles.get(i).getClose();
            }
            assertEquals(sum / 20, candles.get(29).ma[0], 0.01);
            assertTrue(Float.isNaN(candles.get(18).ma[0]));
            assertFalse(Float.isNaN(candles.get(29).sar));
            // 6 + 6 + 3 - 2 candles before the first K: a StochRSI of 14 and 14 would have none yet
            assertFalse(Float.isNaN(candles.get(15).stochK));
            // an RSI of 6 from the 7th candle on (of 14, from the 15th)
            assertTrue(Float.isNaN(candles.get(5).rsi));
            assertFalse(Float.isNaN(candles.get(6).rsi));
        }
    }

    /** A finger's tap: the box is pressed while it is clicked (the indicator boxes listen to taps only). */
    private static void press(View box) {
        box.setPressed(true);
        box.performClick();
        box.setPressed(false);
    }

    private static View row(RecyclerView rows, String name) {
        View view = KLineSteps.withText(rows, name);
        while (view.getParent() != rows) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Taps a view and starts the screen that it asks for. */
    private static <T extends Activity> T open(View tapped, Class<T> type) {
        tapped.performClick();
        return open((Activity) tapped.getContext(), type);
    }

    private static <T extends Activity> T open(Activity from, Class<T> type) {
        TestApp.idle();
        android.content.Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, next).setup().get();
        TestApp.idle();
        return activity;
    }

    /** The names and values of an indicator's parameters on its settings screen. */
    private static List<String> params(IndicatorsSettingsActivity settings) {
        RecyclerView list = settings.findViewById(R.id.recycler_view);
        List<String> params = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            params.add(((TextView) row.findViewById(R.id.tv_indicators)).getText() + " "
                    + KLineSteps.find(row.findViewById(R.id.edit_value), EditText.class).getText());
        }
        return params;
    }

    /** Types a value into the index-th parameter's field. */
    private static void type(IndicatorsSettingsActivity settings, int index, String value) {
        View row = ((RecyclerView) settings.findViewById(R.id.recycler_view)).getChildAt(index);
        KLineSteps.find(row.findViewById(R.id.edit_value), EditText.class).setText(value);
        TestApp.idle();
    }

    private static void type(Activity activity, int item, String value) {
        View field = activity.findViewById(item).findViewById(R.id.edit_value);
        ((TextView) KLineSteps.find(field, EditText.class)).setText(value);
    }
}
