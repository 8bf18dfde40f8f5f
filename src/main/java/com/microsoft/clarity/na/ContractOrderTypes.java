package com.microsoft.clarity.na;

import android.text.SpannableString;
import android.text.TextUtils;

import com.evnoto.client.R;
import com.evnoto.client.app.AppConfig;
import com.evnoto.client.mvp.model.entity.contract.AssessOrDeliveryEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTickerEntity;
import com.microsoft.clarity.bn.e;
import com.microsoft.clarity.ma.LanguagePack;

/**
 * Checks of the futures order kinds and sides, and the labels that go with them.
 * <p>
 * The order type of the trade panel ({@code contractType}): 0 limit, 1 market, 2 plan (trigger) with a
 * limit price, 3 plan (trigger) at market, 4 plan with a limit price of another kind, 5 track
 * (trailing), 6 post-only limit, 7 IOC/FOK limit, 8 market of another kind.
 * The order side: 1 open long, 2 close short, 3 open short, 4 close long.
 * Price trends (price basis of a trigger): 1 last price, 2 fair (mark) price, 3 index price.
 * Labels come from the app's language table ({@link LanguagePack}), keyed by their own names.
 */
public final class ContractOrderTypes {

    private static final int SIDE_OPEN_LONG = 1;
    private static final int SIDE_CLOSE_SHORT = 2;
    private static final int SIDE_OPEN_SHORT = 3;
    private static final int SIDE_CLOSE_LONG = 4;

    private static final int TREND_LAST = 1;
    private static final int TREND_FAIR = 2;
    private static final int TREND_INDEX = 3;

    /** Rows of depth shown on one side when both sides are shown, and when one side is shown alone. */
    private static final int DEPTH_ROWS_BOTH = 5;
    private static final int DEPTH_ROWS_SINGLE = 10;
    /** Plan and track orders have a taller form; their depth shows a row less on each side. */
    private static final int DEPTH_ROWS_TALL_FORM_LESS = 1;

    private ContractOrderTypes() {
    }

    // ---- sides ----

    /** Whether the side opens a position (open long or open short). */
    public static boolean z(int side) {
        return side == SIDE_OPEN_LONG || side == SIDE_OPEN_SHORT;
    }

    /** Whether the side belongs to a long position (open long or close long). */
    public static boolean t(int side) {
        return side == SIDE_OPEN_LONG || side == SIDE_CLOSE_LONG;
    }

    private static boolean isBuy(int side) {
        return side == SIDE_OPEN_LONG || side == SIDE_CLOSE_SHORT;
    }

    // ---- order types ----

    /** Market orders: filled at the best price, no price of their own. */
    public static boolean u(int type) {
        return type == 1 || type == 8;
    }

    /** Order types that need no price input: market orders and plan orders filled at market. */
    public static boolean v(int type) {
        return u(type) || B(type);
    }

    /** Plan (trigger) orders: a trigger price is required. */
    public static boolean A(int type) {
        return type == 2 || type == 3 || type == 4;
    }

    /** Plan orders filled at market: the trigger price stands for the order price. */
    public static boolean B(int type) {
        return type == 3;
    }

    /** Track (trailing) orders: an activation price and a callback rate. */
    public static boolean E(int type) {
        return type == 5;
    }

    /** Plain limit orders (limit, post-only, IOC/FOK), whose price input follows the ticker. */
    public static boolean s(int type) {
        return type == 0 || type == 6 || type == 7;
    }

    /** Orders placed at once, at a limit or the market price (not plan or track orders). */
    public static boolean y(int type) {
        return s(type) || u(type);
    }

    /** Order types with a limit price, to which the symbol's limit-order maximum volume applies. */
    public static boolean r(int type) {
        return s(type) || type == 2 || type == 4;
    }

    /** Whether a stored default order type of the trade panel is not one of its types (0 to 8). */
    public static boolean q(int type) {
        return type < 0 || type > 8;
    }

    /**
     * Whether a limit price crosses the best price of the other side, so the order fills at once:
     * a buy at or above the best ask, a sell at or below the best bid.
     */
    public static boolean x(boolean isBuy, int type, int side, String bestPrice, String inputPrice) {
        if (!y(type) || TextUtils.isEmpty(bestPrice) || TextUtils.isEmpty(inputPrice)
                || e.e(bestPrice, e.b) <= 0 || e.e(inputPrice, e.b) <= 0) {
            return false;
        }
        if (isBuy != isBuy(side)) {
            return false;
        }
        return isBuy ? e.e(inputPrice, bestPrice) >= 0 : e.e(inputPrice, bestPrice) <= 0;
    }

    /**
     * The price an order of the side is reckoned at: a market order at the best price of the other
     * side (the last price when there is none), any other order at its own price.
     */
    public static String i(ContractTickerEntity ticker, boolean isReverse, int type, String price, int side) {
        if (ticker == null) {
            return price;
        }
        if (!v(type) && !TextUtils.isEmpty(price)) {
            return price;
        }
        String best = isBuy(side) ? ticker.getAsk1() : ticker.getBid1();
        if (TextUtils.isEmpty(best) || e.e(best, e.b) <= 0) {
            best = ticker.getLastPrice();
        }
        return best;
    }

    /**
     * Whether the quantity of an order is reckoned as of a reverse (coin-margined) contract: market
     * orders closing a position go by the position's own contracts.
     */
    public static boolean w(boolean isReverse, int type, int side) {
        if (u(type) && !z(side)) {
            return false;
        }
        return isReverse;
    }

    /**
     * The price a position is closed at: at market a long sells at the best bid and a short buys at
     * the best ask (the last price when there is none); otherwise the price given.
     */
    public static String b(ContractTickerEntity ticker, String price, boolean isLong, boolean isMarket) {
        if (!isMarket || ticker == null) {
            return price;
        }
        String best = isLong ? ticker.getBid1() : ticker.getAsk1();
        if (TextUtils.isEmpty(best) || e.e(best, e.b) <= 0) {
            return TextUtils.isEmpty(price) ? ticker.getLastPrice() : price;
        }
        return best;
    }

    /** The price of the ticker a trigger of the given trend compares with. */
    public static String m(ContractTickerEntity ticker, boolean isLong, int trend) {
        if (ticker == null) {
            return "";
        }
        switch (trend) {
            case TREND_FAIR:
                return ticker.getFairPrice();
            case TREND_INDEX:
                return ticker.getIndexPrice();
            case TREND_LAST:
            default:
                return ticker.getLastPrice();
        }
    }

    // ---- depth ----

    /** Rows of depth shown on a side (2 asks, 1 bids) for the order type and the depth layout. */
    public static int c(int type, int depthPositionType, int depthSide) {
        int rows;
        if (depthPositionType == AppConfig.DepthPositionType.BUY_AND_SELL.getValue()) {
            rows = DEPTH_ROWS_BOTH;
        } else if (depthPositionType == AppConfig.DepthPositionType.BUY.getValue()) {
            rows = depthSide == 1 ? DEPTH_ROWS_SINGLE : 0;
        } else if (depthPositionType == AppConfig.DepthPositionType.SELL.getValue()) {
            rows = depthSide == 2 ? DEPTH_ROWS_SINGLE : 0;
        } else {
            rows = DEPTH_ROWS_BOTH;
        }
        if (rows > 0 && (A(type) || E(type))) {
            rows -= DEPTH_ROWS_TALL_FORM_LESS;
        }
        return rows;
    }

    /** The icon of the depth layout. */
    public static int h(int depthPositionType) {
        if (depthPositionType == AppConfig.DepthPositionType.BUY.getValue()) {
            return R.drawable.ic_position_type_buy;
        }
        if (depthPositionType == AppConfig.DepthPositionType.SELL.getValue()) {
            return R.drawable.ic_position_type_sell;
        }
        return R.drawable.ic_position_type_buy_sell;
    }

    // ---- assessment and delivery ----

    /** Whether the symbol is in its assessment period with the countdown shown. */
    public static boolean D(AssessOrDeliveryEntity entity) {
        return entity != null && entity.getAppraisal() == 1 && entity.getShowAppraisalCountdown() == 1;
    }

    /** Whether the symbol is delivered automatically at a delivery time. */
    public static boolean C(AssessOrDeliveryEntity entity) {
        return entity != null && entity.getAutomaticDelivery() == 1 && entity.getDeliveryTime() > 0;
    }

    // ---- labels ----

    /** The text of the buy (or sell) button in open (or close) mode. */
    public static String a(boolean isBuyButton, boolean isOpen) {
        if (isOpen) {
            return isBuyButton ? LanguagePack.A("openLong") : LanguagePack.A("openShort");
        }
        return isBuyButton ? LanguagePack.A("closeShort") : LanguagePack.A("closeLong");
    }

    /** The name of an order side. */
    public static String l(int side) {
        switch (side) {
            case SIDE_OPEN_LONG:
                return LanguagePack.A("openLong");
            case SIDE_CLOSE_SHORT:
                return LanguagePack.A("closeShort");
            case SIDE_OPEN_SHORT:
                return LanguagePack.A("openShort");
            case SIDE_CLOSE_LONG:
                return LanguagePack.A("closeLong");
            default:
                return "";
        }
    }

    /** The symbol's name with the direction of the position. */
    public static SpannableString n(String displayName, boolean isLong) {
        return new SpannableString(displayName + " " + (isLong ? LanguagePack.A("positionLong") : LanguagePack.A("positionShort")));
    }

    /** Whether an open type is cross margin (open type 1 isolated, 2 cross). */
    public static boolean p(int openType) {
        return openType == 2;
    }

    /**
     * The tip shown when a take-profit (or stop-loss) price is on the wrong side of the price it is
     * compared with, naming the trend of that price.
     */
    public static String o(boolean isLong, boolean isTakeProfit, int type, int trend) {
        String trendName;
        switch (trend) {
            case TREND_FAIR:
                trendName = LanguagePack.A("trendFairPrice");
                break;
            case TREND_INDEX:
                trendName = LanguagePack.A("trendIndexPrice");
                break;
            default:
                trendName = LanguagePack.A("trendLastPrice");
                break;
        }
        String basis = type == 2 || type == 3 ? LanguagePack.A("basisTriggerPrice") : LanguagePack.A("basisOrderPrice");
        String key;
        if (isTakeProfit) {
            key = isLong ? "takeProfitAboveTip" : "takeProfitBelowTip";
        } else {
            key = isLong ? "stopLossBelowTip" : "stopLossAboveTip";
        }
        return LanguagePack.B(key, trendName, basis);
    }
}
