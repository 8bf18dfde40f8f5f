package com.microsoft.clarity.ki;

import androidx.lifecycle.MutableLiveData;

import com.evnoto.client.mvp.model.entity.market.IndicatorsConfig;
import com.microsoft.clarity.if_.KLineIndicatorSettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The parameters of the StochRSI indicator on its settings screen, in the order they are saved:
 * the RSI length (t()), the stochastic length (u()), the K smoothing (s()) and the D smoothing
 * (r()); 14, 14, 3 and 3 until others are saved. v() loads them, w(source) puts the defaults back,
 * x(rsi, stoch, k, d, source) saves new ones.
 */
public class StochRSISettingViewModel extends com.microsoft.clarity.bl.BaseStateViewModel {

    static final String NAME = "StochRSI";
    static final List<Integer> DEFAULTS = Arrays.asList(14, 14, 3, 3);

    private final MutableLiveData<String> rsi = new MutableLiveData<>();
    private final MutableLiveData<String> stoch = new MutableLiveData<>();
    private final MutableLiveData<String> k = new MutableLiveData<>();
    private final MutableLiveData<String> d = new MutableLiveData<>();

    public MutableLiveData<String> t() {
        return rsi;
    }

    public MutableLiveData<String> u() {
        return stoch;
    }

    public MutableLiveData<String> s() {
        return k;
    }

    public MutableLiveData<String> r() {
        return d;
    }

    public void v() {
        IndicatorsConfig config = KLineIndicatorSettings.j().i(NAME);
        List<Integer> params = config != null ? config.getCalcParams() : null;
        publish(params != null && params.size() == 4 ? params : DEFAULTS);
    }

    public void w(String source) {
        save(new ArrayList<>(DEFAULTS), source);
        publish(DEFAULTS);
    }

    public void x(String rsiValue, String stochValue, String kValue, String dValue, String source) {
        List<Integer> params = new ArrayList<>();
        for (String value : new String[]{rsiValue, stochValue, kValue, dValue}) {
            params.add(Integer.parseInt(value.trim()));
        }
        save(params, source);
    }

    private void save(List<Integer> params, String source) {
        IndicatorsConfig config = KLineIndicatorSettings.j().i(NAME);
        if (config == null) {
            config = new IndicatorsConfig();
        }
        config.setCalcParams(params);
        config.setDefaultCalcParams(new ArrayList<>(DEFAULTS));
        KLineIndicatorSettings.j().s(NAME, config);
        com.microsoft.clarity.l9.TradingEventTracker.x2().p2(source, NAME, params.toString());
    }

    private void publish(List<Integer> params) {
        rsi.setValue(String.valueOf(params.get(0)));
        stoch.setValue(String.valueOf(params.get(1)));
        k.setValue(String.valueOf(params.get(2)));
        d.setValue(String.valueOf(params.get(3)));
    }
}
