package com.microsoft.clarity.if_;

import com.evnoto.client.mvp.model.entity.market.IndicatorsConfig;
import com.github.jalvitra.klinechart.entity.KChartConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The K-line indicator settings of the user: which main-chart indicators (MA, EMA, BOLL, ...) and
 * sub-chart indicators (VOL, MACD, ...) are shown, in the order they were chosen, and each
 * indicator's own parameters. Kept in the settings store; n() loads them at start.
 */
public final class KLineIndicatorSettings {

    static final String KEY_MAIN = "SF_KLINE_MAIN_INDICATORS";
    static final String KEY_SUB = "SF_KLINE_SUB_INDICATORS";
    static final String KEY_CONFIGS = "SF_KLINE_INDICATOR_CONFIGS";

    private static final Gson GSON = new Gson();
    private static final KLineIndicatorSettings INSTANCE = new KLineIndicatorSettings();

    private static List<String> mainIndicators;
    private static List<String> subIndicators;
    private static Map<String, IndicatorsConfig> configs;

    private static com.microsoft.clarity.ma.j store() {
        return com.microsoft.clarity.ma.j.c();
    }

    private static List<String> readList(String key, String defaultName) {
        String json = store().getString(key);
        List<String> list = json == null ? null : GSON.fromJson(json, new TypeToken<List<String>>() {
        }.getType());
        if (list == null) {
            list = new ArrayList<>();
            list.add(defaultName);
        }
        return list;
    }

    /** The one instance the screens read and change the settings through. */
    public static KLineIndicatorSettings j() {
        return INSTANCE;
    }

    /** Loads the stored settings; MA on the main chart and VOL below it when none are stored. */
    public synchronized void n() {
        mainIndicators = readList(KEY_MAIN, "MA");
        subIndicators = readList(KEY_SUB, "VOL");
        String json = store().getString(KEY_CONFIGS);
        Map<String, IndicatorsConfig> stored = json == null ? null
                : GSON.fromJson(json, new TypeToken<Map<String, IndicatorsConfig>>() {
        }.getType());
        configs = stored == null ? new HashMap<>() : stored;
    }

    private void ensureLoaded() {
        if (mainIndicators == null) {
            n();
        }
    }

    /** Main-chart indicators shown. */
    public synchronized List<String> c() {
        ensureLoaded();
        return new ArrayList<>(mainIndicators);
    }

    /** Sub-chart indicators shown. */
    public synchronized List<String> b() {
        ensureLoaded();
        return new ArrayList<>(subIndicators);
    }

    /** All indicators shown, main chart first. */
    public synchronized List<String> m() {
        List<String> all = c();
        all.addAll(b());
        return all;
    }

    private static void toggle(List<String> list, String name, boolean shown) {
        list.remove(name);
        if (shown) {
            list.add(name);
        }
    }

    /** Shows or hides a main-chart indicator. */
    public synchronized void v(String name, boolean shown) {
        ensureLoaded();
        toggle(mainIndicators, name, shown);
        store().a(KEY_MAIN, GSON.toJson(mainIndicators));
    }

    /** Shows or hides a sub-chart indicator. */
    public synchronized void d(String name, boolean shown) {
        ensureLoaded();
        toggle(subIndicators, name, shown);
        store().a(KEY_SUB, GSON.toJson(subIndicators));
    }

    /**
     * The parameters of an indicator: those saved, else the chart's defaults (a config with them as
     * its default parameters), or null when neither is there.
     */
    public synchronized IndicatorsConfig i(String name) {
        ensureLoaded();
        IndicatorsConfig config = configs.get(name);
        if (config != null) {
            return config;
        }
        List<Integer> defaults = new KChartConfig().getCalcParams(name);
        if (defaults != null) {
            config = new IndicatorsConfig();
            config.setDefaultCalcParams(new ArrayList<>(defaults));
        }
        return config;
    }

    /** Saves the parameters of an indicator. */
    public synchronized void s(String name, IndicatorsConfig config) {
        ensureLoaded();
        configs.put(name, config);
        store().a(KEY_CONFIGS, GSON.toJson(configs));
    }
}
