package com.microsoft.clarity.ma;

import android.text.TextUtils;

import com.evnoto.client.app.AppConfig;
import com.evnoto.client.app.websocket.entity.WsKLineListEntity;
import com.evnoto.client.mvp.model.entity.market.IndicatorsConfig;
import com.github.jalvitra.klinechart.entity.KChartConfig;
import com.github.jalvitra.klinechart.entity.KLineEntity;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.utils.DataHelper;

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
 * index chart with the indicators of the given settings (without sub-chart indicators when full is
 * false, as on the mini chart), e(symbol, ...) the same for a futures symbol with the user's
 * indicators.
 * Not written yet: j, k, m (switches whose source the callers do not show).
 */
public final class b2 {

    static final String KEY_OPEN_PRICE = "sf_k_line_open_price_settings";
    static final String KEY_MINI_KLINE_POSITION = "sf_trade_mini_kline_position_type";
    static final String KEY_KLINE_GUIDE_SHOWN = "sf_boolean_k_line_guide_tips_popup";
    static final String KEY_REMIND_SEEN_PREFIX = "sf_boolean_remind_seen_";
    static final String KEY_DRAW_FUTURES = "SF_K_LINE_DRAW_ENABLE_CONTRACT";
    static final String KEY_DRAW_SPOT = "SF_K_LINE_DRAW_ENABLE_SPOT";
    static final String REMIND_FUTURES_FEATURES = "futures_features_item";
    static final String REMIND_SPOT_FEATURES = "spot_features_item";
    static final String REMIND_TRADE_DATA_TAB = "kline_trade_data_tab";

    private static final Gson GSON = new Gson();

    private b2() {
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

    public static KChartConfig d(int priceScale, int quantityScale, String interval, boolean full,
                                 com.microsoft.clarity.if_.i settings) {
        KChartConfig config = new KChartConfig(priceScale, quantityScale, interval, false);
        applyIndicators(config, settings, full);
        return config;
    }

    public static KChartConfig d(int priceScale, int quantityScale, String interval, boolean full,
                                 com.microsoft.clarity.uh.n settings) {
        return d(priceScale, quantityScale, interval, full, com.microsoft.clarity.if_.i.j());
    }

    public static KChartConfig e(String symbol, int priceScale, int quantityScale, String interval, boolean full) {
        KChartConfig config = new KChartConfig(priceScale, quantityScale, interval, true);
        applyIndicators(config, com.microsoft.clarity.if_.i.j(), full);
        return config;
    }

    private static void applyIndicators(KChartConfig config, com.microsoft.clarity.if_.i settings, boolean full) {
        List<String> main = settings.c();
        Map<String, Boolean> states = new LinkedHashMap<>();
        for (String name : main) {
            states.put(name, true);
        }
        config.setMainIndicators(states);
        if (full) {
            config.setSubIndicators(settings.b());
        } else {
            config.setSubIndicators(new java.util.ArrayList<>());
        }
        IndicatorsConfig ma = settings.i(KChartConfig.MA);
        if (ma != null) {
            config.setMaIndicators(ma.getItems(KChartConfig.MA));
        }
        IndicatorsConfig ema = settings.i(KChartConfig.EMA);
        if (ema != null) {
            config.setEmaIndicators(ema.getItems(KChartConfig.EMA));
        }
        for (String name : settings.m()) {
            IndicatorsConfig indicator = settings.i(name);
            List<Integer> params = indicator != null ? indicator.getCalcParams() : null;
            if (params != null && !params.isEmpty()) {
                config.setCalcParams(name, params);
            }
        }
    }
}
