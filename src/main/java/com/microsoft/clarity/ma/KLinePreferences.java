package com.microsoft.clarity.ma;

import android.text.TextUtils;

import com.evnoto.client.app.AppConfig;
import com.evnoto.client.app.websocket.entity.WsKLineListEntity;
import com.github.jalvitra.klinechart.entity.KChartConfig;
import com.github.jalvitra.klinechart.entity.KLineEntity;
import com.github.jalvitra.klinechart.entity.MAIndicator;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.utils.DataHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * K-line preferences of the user, kept in the settings stores.
 * <ul>
 * <li>h() the open price mode ({@link AppConfig.KLineOpenPriceType}, chosen on the open price
 * screen, "sf_k_line_open_price_settings"); the last closing price until one is chosen. l() whether
 * it is the first trading price, so a bar opens at its earliest deal and shows its real high and
 * low,</li>
 * <li>g() where the mini K-line sits on the trade screen ("top" or "bottom", chosen in its settings
 * dialog),</li>
 * <li>r(key) whether a reminder (red dot) is still to be shown, y(key) marks it seen; q(futures)
 * the one of the "features" item of the futures / spot screen, o()/w() the one of the trade-data
 * tab,</li>
 * <li>p() whether the K-line guide was not shown yet (the screens mark it shown),</li>
 * <li>x(futures, show) switches the drawing tools of the futures / spot chart, u() and v() read
 * them,</li>
 * <li>b(msg, symbol, interval) the candle a spot K-line WebSocket message carries, its open, high
 * and low following the open price mode; null for a message without a candle or for another
 * symbol. The channel the message came on already is the interval's,</li>
 * <li>z() runs after the app's language was applied; none of these settings depend on the
 * language, so there is nothing to redo here.</li>
 * </ul>
 * d(priceScale, quantityScale, interval, full, settings) the chart configuration of a spot or
 * index chart with the user's indicators as the indicator settings keep them (without sub-chart
 * indicators when full is false, as on the mini chart), e(symbol, ...) the same for a futures
 * symbol.
 * k() whether liquidation orders may be marked on futures charts at all, j() whether the
 * estimated liquidation price may be (both on until switched off under their keys).
 * m() whether the landscape chart opens in the horizontal chart screen rather than the older
 * landscape K-line screen (on until switched off under its key).
 */
public final class KLinePreferences {

    static final String KEY_OPEN_PRICE = "sf_k_line_open_price_settings";
    static final String KEY_MINI_KLINE_POSITION = "sf_trade_mini_kline_position_type";
    static final String KEY_KLINE_GUIDE_SHOWN = "sf_boolean_k_line_guide_tips_popup";
    static final String KEY_REMIND_SEEN_PREFIX = "sf_boolean_remind_seen_";
    static final String KEY_DRAW_FUTURES = "SF_K_LINE_DRAW_ENABLE_CONTRACT";
    static final String KEY_DRAW_SPOT = "SF_K_LINE_DRAW_ENABLE_SPOT";
    static final String KEY_MAIN_INDICATORS = "SF_KLINE_MAIN_INDICATORS";
    static final String KEY_SUB_INDICATORS = "SF_KLINE_SUB_INDICATORS";
    static final String KEY_INDICATOR_CONFIGS = "SF_KLINE_INDICATOR_CONFIGS";
    static final String KEY_LIQUIDATION_MARKS = "sf_k_line_liquidation_marks_enabled";
    static final String KEY_EST_LIQUIDATION_MARKS = "sf_k_line_est_liquidation_marks_enabled";
    static final String KEY_HORIZONTAL_CHART = "sf_k_line_horizontal_chart_enabled";
    static final String REMIND_FUTURES_FEATURES = "futures_features_item";
    static final String REMIND_SPOT_FEATURES = "spot_features_item";
    static final String REMIND_TRADE_DATA_TAB = "kline_trade_data_tab";

    private static final Gson GSON = new Gson();

    private KLinePreferences() {
    }

    public static KLineEntity b(String msg, String symbol, String interval) {
        WsKLineListEntity message;
        try {
            message = GSON.fromJson(msg, WsKLineListEntity.class);
        } catch (JsonParseException e) {
            return null;
        }
        WsKLineListEntity.Data data = message != null ? message.getData() : null;
        if (data == null || data.getTime() == null || data.getClose() == null) {
            return null;
        }
        String messageSymbol = !TextUtils.isEmpty(data.getSymbol()) ? data.getSymbol() : message.getSymbol();
        if (!TextUtils.isEmpty(symbol) && !TextUtils.isEmpty(messageSymbol) && !symbol.equalsIgnoreCase(messageSymbol)) {
            return null;
        }
        KLineEntity entity = new KLineEntity();
        entity.m(data.getTime().toPlainString());
        entity.r(text(data.getOpen()));
        entity.o(text(data.getHigh()));
        entity.p(text(data.getLow()));
        entity.l(data.getClose().toPlainString());
        entity.t(text(data.getVol()));
        entity.j(text(data.getTradeAmount()));
        return entity;
    }

    private static String text(java.math.BigDecimal value) {
        return value == null ? "0" : value.toPlainString();
    }

    public static String h() {
        String mode = DataHelper.p(BaseApplication.d().getApplicationContext(), KEY_OPEN_PRICE);
        return TextUtils.isEmpty(mode) ? AppConfig.KLineOpenPriceType.LAST_CLOSING_PRICE.getValue() : mode;
    }

    public static boolean l() {
        return AppConfig.KLineOpenPriceType.FIRST_TRADING_PRICE.getValue().equals(h());
    }

    public static String g() {
        return j.c().getString(KEY_MINI_KLINE_POSITION, "bottom");
    }

    public static boolean r(String key) {
        return !j.c().getBoolean(KEY_REMIND_SEEN_PREFIX + key, false);
    }

    public static void y(String key) {
        j.c().c(KEY_REMIND_SEEN_PREFIX + key, true);
    }

    public static boolean q(boolean futures) {
        return r(futures ? REMIND_FUTURES_FEATURES : REMIND_SPOT_FEATURES);
    }

    public static boolean o() {
        return r(REMIND_TRADE_DATA_TAB);
    }

    public static void w() {
        y(REMIND_TRADE_DATA_TAB);
    }

    public static boolean p() {
        return !j.c().getBoolean(KEY_KLINE_GUIDE_SHOWN, false);
    }

    public static void x(boolean futures, boolean show) {
        j.c().c(futures ? KEY_DRAW_FUTURES : KEY_DRAW_SPOT, show);
    }

    public static boolean u() {
        return j.c().getBoolean(KEY_DRAW_FUTURES, false);
    }

    public static boolean v() {
        return j.c().getBoolean(KEY_DRAW_SPOT, false);
    }

    public static void z() {
    }

    public static boolean k() {
        return j.c().getBoolean(KEY_LIQUIDATION_MARKS, true);
    }

    public static boolean j() {
        return j.c().getBoolean(KEY_EST_LIQUIDATION_MARKS, true);
    }

    public static boolean m() {
        return j.c().getBoolean(KEY_HORIZONTAL_CHART, true);
    }

    public static KChartConfig d(int priceScale, int quantityScale, String interval, boolean full, Object settings) {
        KChartConfig config = new KChartConfig(priceScale, quantityScale, interval, false);
        applyIndicators(config, full);
        return config;
    }

    public static KChartConfig e(String symbol, int priceScale, int quantityScale, String interval, boolean full) {
        KChartConfig config = new KChartConfig(priceScale, quantityScale, interval, true);
        applyIndicators(config, full);
        return config;
    }

    /**
     * The user's K-line indicators as the indicator settings keep them in the settings store: the
     * main-chart and sub-chart names shown, and per indicator its lines (MA, EMA) and parameters
     * (the SAR's acceleration factors).
     */
    private static void applyIndicators(KChartConfig config, boolean full) {
        List<String> main = readNames(KEY_MAIN_INDICATORS, KChartConfig.MA);
        Map<String, Boolean> states = new LinkedHashMap<>();
        for (String name : main) {
            states.put(name, true);
        }
        config.setMainIndicators(states);
        config.setSubIndicators(full ? readNames(KEY_SUB_INDICATORS, KChartConfig.VOL) : new ArrayList<>());
        Map<String, JsonObject> configs = readConfigs();
        for (Map.Entry<String, JsonObject> entry : configs.entrySet()) {
            JsonObject indicator = entry.getValue();
            List<MAIndicator> items = readList(indicator, "items", new TypeToken<List<MAIndicator>>() {
            }.getType());
            if (items != null && !items.isEmpty()) {
                if (KChartConfig.MA.equals(entry.getKey())) {
                    config.setMaIndicators(items);
                } else if (KChartConfig.EMA.equals(entry.getKey())) {
                    config.setEmaIndicators(items);
                }
            }
            List<Integer> params = readList(indicator, "calcParams", new TypeToken<List<Integer>>() {
            }.getType());
            if (params == null || params.isEmpty()) {
                params = readList(indicator, "defaultCalcParams", new TypeToken<List<Integer>>() {
                }.getType());
            }
            config.setCalcParams(entry.getKey(), params);
            if (KChartConfig.SAR.equals(entry.getKey()) && indicator.has("accelerationFactor")
                    && indicator.has("maxAccelerationFactor")) {
                config.setSarFactors(indicator.get("accelerationFactor").getAsFloat(),
                        indicator.get("maxAccelerationFactor").getAsFloat());
            }
        }
    }

    private static List<String> readNames(String key, String defaultName) {
        List<String> names = null;
        String json = j.c().getString(key);
        if (!TextUtils.isEmpty(json)) {
            try {
                names = GSON.fromJson(json, new TypeToken<List<String>>() {
                }.getType());
            } catch (JsonParseException e) {
                names = null;
            }
        }
        if (names == null) {
            names = new ArrayList<>();
            names.add(defaultName);
        }
        return names;
    }

    private static Map<String, JsonObject> readConfigs() {
        String json = j.c().getString(KEY_INDICATOR_CONFIGS);
        Map<String, JsonObject> configs = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                configs = GSON.fromJson(json, new TypeToken<Map<String, JsonObject>>() {
                }.getType());
            } catch (JsonParseException e) {
                configs = null;
            }
        }
        return configs != null ? configs : new LinkedHashMap<>();
    }

    private static <T> List<T> readList(JsonObject object, String member, java.lang.reflect.Type type) {
        JsonElement element = object != null ? object.get(member) : null;
        if (element == null || !element.isJsonArray()) {
            return null;
        }
        try {
            return GSON.fromJson(element, type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
