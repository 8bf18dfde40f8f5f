package com.microsoft.clarity.ki;

import androidx.lifecycle.MutableLiveData;

import com.evnoto.client.mvp.model.entity.market.IndicatorsConfig;
import com.microsoft.clarity.if_.KLineIndicatorSettings;

/**
 * The parameters of the SAR indicator on its settings screen: t() loads the acceleration factor
 * into r() and its maximum into s() (0.02 and 0.2 until others are saved), u(source) puts those
 * defaults back, v(initial, max, source) saves new ones.
 */
public class SARSettingViewModel extends com.microsoft.clarity.bl.BaseStateViewModel {

    static final String NAME = "SAR";
    static final String DEFAULT_INITIAL = "0.02";
    static final String DEFAULT_MAX = "0.2";

    private final MutableLiveData<String> initial = new MutableLiveData<>();
    private final MutableLiveData<String> max = new MutableLiveData<>();

    public MutableLiveData<String> r() {
        return initial;
    }

    public MutableLiveData<String> s() {
        return max;
    }

    public void t() {
        IndicatorsConfig config = config();
        initial.setValue(config.getAccelerationFactor());
        max.setValue(config.getMaxAccelerationFactor());
    }

    public void u(String source) {
        v(DEFAULT_INITIAL, DEFAULT_MAX, source);
        initial.setValue(DEFAULT_INITIAL);
        max.setValue(DEFAULT_MAX);
    }

    public void v(String initialValue, String maxValue, String source) {
        IndicatorsConfig config = config();
        config.setAccelerationFactor(initialValue);
        config.setMaxAccelerationFactor(maxValue);
        KLineIndicatorSettings.j().s(NAME, config);
        com.microsoft.clarity.l9.TradingEventTracker.x2().p2(source, NAME, "[" + initialValue + ", " + maxValue + "]");
    }

    private static IndicatorsConfig config() {
        IndicatorsConfig config = KLineIndicatorSettings.j().i(NAME);
        return config != null ? config : new IndicatorsConfig();
    }
}
