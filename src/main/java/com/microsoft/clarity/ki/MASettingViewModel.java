package com.microsoft.clarity.ki;

import androidx.lifecycle.MutableLiveData;

import com.evnoto.client.mvp.model.entity.market.IndicatorsConfig;
import com.github.jalvitra.klinechart.entity.MAIndicator;
import com.microsoft.clarity.if_.KLineIndicatorSettings;
import com.microsoft.clarity.ma.MovingAverageDefaults;

import java.util.ArrayList;
import java.util.List;

/**
 * The lines of a moving-average indicator (MA or EMA) on its settings screen: s(name) loads the
 * saved lines (the defaults when none are saved) into r(), t(name, source) puts the defaults back,
 * u(name, lines, source) saves the lines. Saving and resetting are tracked with the screen that
 * opened the settings.
 */
public class MASettingViewModel extends com.microsoft.clarity.bl.BaseStateViewModel {

    private final MutableLiveData<List<MAIndicator>> lines = new MutableLiveData<>();

    public MutableLiveData<List<MAIndicator>> r() {
        return lines;
    }

    public void s(String name) {
        lines.setValue(new ArrayList<>(config(name).getItems(name)));
    }

    public void t(String name, String source) {
        IndicatorsConfig config = config(name);
        config.items = defaults(name);
        KLineIndicatorSettings.j().s(name, config);
        lines.setValue(new ArrayList<>(config.items));
        track(source, name, config.items);
    }

    public void u(String name, List<MAIndicator> items, String source) {
        IndicatorsConfig config = config(name);
        config.items = new ArrayList<>(items);
        KLineIndicatorSettings.j().s(name, config);
        track(source, name, config.items);
    }

    private static IndicatorsConfig config(String name) {
        IndicatorsConfig config = KLineIndicatorSettings.j().i(name);
        return config != null ? config : new IndicatorsConfig();
    }

    private static List<MAIndicator> defaults(String name) {
        return "EMA".equals(name) ? MovingAverageDefaults.r() : MovingAverageDefaults.s();
    }

    private static void track(String source, String name, List<MAIndicator> items) {
        List<String> values = new ArrayList<>();
        for (MAIndicator item : items) {
            if (item.isEnable()) {
                values.add(item.getValue());
            }
        }
        com.microsoft.clarity.l9.TradingEventTracker.x2().p2(source, name, values.toString());
    }
}
