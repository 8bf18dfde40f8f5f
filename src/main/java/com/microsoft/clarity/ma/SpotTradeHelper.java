package com.microsoft.clarity.ma;

import android.content.Context;
import android.text.TextUtils;

import com.evnoto.R;
import com.evnoto.client.mvp.model.entity.market.SpotTickersEntity;
import com.evnoto.client.mvp.model.entity.transaction.SpotPosition;
import com.evnoto.client.mvp.model.entity.transaction.SpotPositionTotal;
import com.evnoto.client.mvp.model.entity.transaction.SpotPriceSource;
import com.evnoto.client.mvp.ui.widget.item.CoinExchangePriceView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Pair;

/**
 * Helpers of the spot trading screens: the filter and confirmation settings they keep
 * (in {@link j#c()}), symbol names, order type names, price conversion to USDT and the summary of
 * the spot positions.
 */
public final class SpotTradeHelper {

    /** The page the user came from to the spot screen; read and cleared by the spot screen. */
    public static String a_4;

    /** Symbols the user marked as favourite during this session. */
    public static final Set<String> b_3 = new LinkedHashSet<>();

    private static final String KEY_FILTER_SYMBOL = "sf_spot_common_filter_symbol_switch";
    private static final String KEY_FILTER_CANCELED = "sf_spot_common_filter_canceled_switch";
    private static final String KEY_FILTER_SMALL = "sf_spot_common_filter_small_switch";
    private static final String KEY_LARGE_ORDER_SWITCH = "SF_SPOT_LARGE_ORDER_CONFIRM_SWITCH";
    private static final String KEY_LARGE_ORDER_THRESHOLD = "SF_SPOT_LARGE_ORDER_CONFIRM_THRESHOLD";
    private static final String[] KEYS_ORDER_CONFIRMATION = {
            "SF_SPOT_MARGIN_LIMIT_ORDER_CONFIRMATION_SWITCH",
            "SF_SPOT_MARGIN_MARKET_ORDER_CONFIRMATION_SWITCH",
            "SF_SPOT_MARGIN_TRIGGER_ORDER_CONFIRMATION_SWITCH",
            "SF_SPOT_MARGIN_POST_ONLY_ORDER_CONFIRMATION_SWITCH",
            "SF_SPOT_MARGIN_IOC_ORDER_CONFIRMATION_SWITCH",
            "SF_SPOT_MARGIN_FOK_ORDER_CONFIRMATION_SWITCH",
            "SF_SPOT_OCO_ORDER_CONFIRMATION_SWITCH",
    };
    /**
     * Open order states: waiting for a trigger (a trigger order, an OCO's stop-limit order), new
     * and partially filled (history uses the others).
     */
    private static final String OPEN_ORDER_STATES = "0,1,3";

    private SpotTradeHelper() {
    }

    /** Whether the order lists show only the current pair. */
    public static boolean l() {
        return j.c().getBoolean(KEY_FILTER_SYMBOL, false);
    }

    /** Whether the order history hides cancelled orders. */
    public static boolean m() {
        return j.c().getBoolean(KEY_FILTER_CANCELED, false);
    }

    /** Whether the position list hides small balances. */
    public static boolean n() {
        return j.c().getBoolean(KEY_FILTER_SMALL, false);
    }

    /** The base coin of a pair: "BTC" for "BTC_USDT". */
    public static String e(String symbol) {
        return SpotMarketDataCenter.N().I(symbol);
    }

    /** A pair as shown: "BTC/USDT" for "BTC_USDT". */
    public static String v(String symbol) {
        return SpotMarketDataCenter.N().X(symbol);
    }

    /** The states asked for when the open orders are loaded. */
    public static String i() {
        return OPEN_ORDER_STATES;
    }

    /** The stored value of a setting, or {@code defValue}. */
    public static String f(String key, String defValue) {
        return j.c().getString(key, defValue);
    }

    /** Turns the order confirmation popups on or off (off when the user ticks "don't remind"). */
    public static void u(boolean show) {
        for (String key : KEYS_ORDER_CONFIRMATION) {
            j.c().c(key, show);
        }
    }

    /** The name the app gives an order type, or null for a type it has no name for. */
    public static String j(int orderType) {
        switch (orderType) {
            case 1:
                return com.microsoft.clarity.t8.LocalizedTexts.Uq();
            case 2:
                return com.microsoft.clarity.t8.LocalizedTexts.er();
            case 3:
                return com.microsoft.clarity.t8.LocalizedTexts.Kq();
            case 4:
                return com.microsoft.clarity.t8.LocalizedTexts.Gq();
            default:
                return null;
        }
    }

    /** Whether the app knows the order type. */
    public static boolean t(int orderType) {
        return j(orderType) != null;
    }

    /** A price quoted in {@code market} as a USDT price; unchanged when no USDT rate is known. */
    public static String c(String price, String market) {
        if (TextUtils.isEmpty(price) || TextUtils.isEmpty(market) || "USDT".equalsIgnoreCase(market)) {
            return price;
        }
        SpotTickersEntity ticker = SpotMarketDataCenter.N().T(market + "_USDT");
        BigDecimal rate = parse(ticker == null ? null : ticker.getClosePrice());
        BigDecimal value = parse(price);
        if (rate == null || value == null) {
            return price;
        }
        return value.multiply(rate).stripTrailingZeros().toPlainString();
    }

    /**
     * Whether an order of {@code total} (in {@code market}) is a large order: the large order
     * confirmation is on and the total in USDT reaches its threshold.
     */
    public static boolean s(String total, String market) {
        if (!j.c().getBoolean(KEY_LARGE_ORDER_SWITCH, false)) {
            return false;
        }
        BigDecimal value = parse(c(total, market));
        BigDecimal threshold = parse(j.c().getString(KEY_LARGE_ORDER_THRESHOLD, "10000"));
        return value != null && threshold != null && value.compareTo(threshold) >= 0;
    }

    /** The colour of a profit or loss: up colour from zero on, down colour below. */
    public static int q(Context context, String pnl) {
        BigDecimal value = parse(pnl);
        if (value == null) {
            return com.microsoft.clarity.o3.ThemeAttrResolver.a(context, R.attr.textPrimaryColor);
        }
        return com.microsoft.clarity.o3.ThemeAttrResolver.a(context, value.signum() < 0 ? R.attr.downColor : R.attr.upColor);
    }

    /**
     * The price row of the spot screen: the last price, its value in the pricing currency as the app
     * shows it, the 24h change as shown (in unit, which the change label beside the price reads) and
     * direction.
     */
    public static CoinExchangePriceView.PriceItemData b(SpotPriceSource source, String market) {
        CoinExchangePriceView.PriceItemData data = new CoinExchangePriceView.PriceItemData();
        String price = source == null ? null : source.getPrice();
        data.setPrice(price);
        data.setPriceCny(TextUtils.isEmpty(price) ? null : TextHelper.p(price, market));
        data.setUnit(RiseFallRateFormatter.a(source == null ? null : source.getUpDownValue()));
        data.setUp(source == null || source.isUp());
        return data;
    }

    /**
     * The positions shown under the current filters (only the current pair's coin, no small
     * balances) and their totals. Null when there is no list.
     */
    public static Pair<List<SpotPosition>, SpotPositionTotal> o(List<SpotPosition> list, String currentSymbol) {
        if (list == null) {
            return null;
        }
        boolean onlyCurrent = l();
        boolean hideSmall = n();
        String baseCurrency = e(currentSymbol);
        List<SpotPosition> shown = new ArrayList<>();
        BigDecimal cost = BigDecimal.ZERO;
        BigDecimal value = BigDecimal.ZERO;
        BigDecimal pnl = BigDecimal.ZERO;
        for (SpotPosition position : list) {
            if (position == null) {
                continue;
            }
            if (onlyCurrent && !TextUtils.equals(position.getCurrency(), baseCurrency)) {
                continue;
            }
            if (hideSmall && position.isHiddenSmall()) {
                continue;
            }
            shown.add(position);
            cost = add(cost, position.getCost());
            value = add(value, position.getValue());
            pnl = add(pnl, position.getPnl());
        }
        String pnlRate = cost.signum() == 0 ? "0"
                : pnl.divide(cost, 4, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
        SpotPositionTotal total = new SpotPositionTotal(cost.stripTrailingZeros().toPlainString(),
                value.stripTrailingZeros().toPlainString(), pnl.stripTrailingZeros().toPlainString(), pnlRate,
                !list.isEmpty(), 0, 0);
        return new Pair<>(shown, total);
    }

    private static BigDecimal add(BigDecimal sum, String value) {
        BigDecimal parsed = parse(value);
        return parsed == null ? sum : sum.add(parsed);
    }

    private static BigDecimal parse(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
