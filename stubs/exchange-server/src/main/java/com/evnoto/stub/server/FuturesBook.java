package com.evnoto.stub.server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The futures account of one user (kept in {@link Account#data} under {@link #KEY}): whether it is
 * open, its leverage mode, the leverage and margin mode it chose per contract and side, its
 * positions, orders (limit and market), plan (trigger), stop (take-profit / stop-loss) and trailing
 * orders, the fills of its orders and its settings. The money lies in the account's futures wallet:
 * "available" is free, "frozen" is held by open orders; a position holds its margin itself.
 */
final class FuturesBook {

    static final String KEY = "futures";

    /** Order sides. */
    static final int OPEN_LONG = 1;
    static final int CLOSE_SHORT = 2;
    static final int OPEN_SHORT = 3;
    static final int CLOSE_LONG = 4;
    /** Position types. */
    static final int LONG = 1;
    static final int SHORT = 2;
    /** Order states (AppConfig.ContractNormalOrderState). */
    static final int UNDONE = 2;
    static final int DONE = 3;
    static final int REVOKED = 4;
    /** Plan, stop and trailing order states (AppConfig.ContractPlanOrderState). */
    static final int NOT_TRIGGERED = 1;
    static final int CANCELED = 2;
    static final int EXECUTED = 3;
    static final int INVALID = 4;
    /** Position states. */
    static final int HOLDING = 1;
    static final int CLOSED = 3;
    /** Order type of a market order. */
    static final int MARKET = 5;

    final Account account;
    boolean opened;
    /** 1 one leverage for both sides, 2 one per side (the app's default). */
    int leverageMode = 2;
    final Map<String, Setting> settings = new LinkedHashMap<>();
    final List<Position> positions = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    final List<PlanOrder> plans = new ArrayList<>();
    final List<StopOrder> stops = new ArrayList<>();
    final List<TrackOrder> tracks = new ArrayList<>();
    final List<Fill> fills = new ArrayList<>();
    final Map<String, String> prefs = new LinkedHashMap<>();

    FuturesBook(Account account) {
        this.account = account;
        prefs.put("orderConfirmAgain", "0");
        prefs.put("cancelOrderWarning", "0");
        prefs.put("triggerProtect", "0");
        prefs.put("liquidateNotify", "1");
        prefs.put("liquidateWarnNotifyThreshold", "0");
        prefs.put("planOrderNotify", "1");
        prefs.put("stopOrderNotify", "1");
        prefs.put("trackOrderNotify", "1");
        prefs.put("positionFundingNotify", "0");
        prefs.put("positionFundingNotifyRatio", "0");
        prefs.put("unfinishedMarketOrderTips", "1");
        prefs.put("unrealizedPnl", "0");
    }

    /** The leverage and margin mode (1 isolated, 2 cross) of one side of a contract. */
    static final class Setting {
        int leverage = 20;
        int openType = 1;
    }

    Setting setting(String symbol, int positionType) {
        return settings.computeIfAbsent(symbol + "/" + positionType, k -> new Setting());
    }

    /** A position: contracts held, their average price and the margin that holds them. */
    static final class Position {
        int id;
        String symbol;
        int type;
        int openType;
        int leverage;
        BigDecimal vol = BigDecimal.ZERO;
        BigDecimal avgPrice = BigDecimal.ZERO;
        BigDecimal margin = BigDecimal.ZERO;
        BigDecimal openedMargin = BigDecimal.ZERO;
        BigDecimal closeVol = BigDecimal.ZERO;
        BigDecimal closeAvgPrice = BigDecimal.ZERO;
        BigDecimal realised = BigDecimal.ZERO;
        int state = HOLDING;
        /** Whether margin is added to it automatically (change-auto-add-im). */
        boolean autoAddIm;
        long createTime;
        long updateTime;
        long version;
    }

    /** A limit or market order. */
    static final class Order {
        String id;
        String symbol;
        int side;
        int type;
        int openType;
        int leverage;
        BigDecimal price;
        BigDecimal vol;
        BigDecimal dealVol = BigDecimal.ZERO;
        BigDecimal dealValue = BigDecimal.ZERO;
        BigDecimal margin = BigDecimal.ZERO;
        BigDecimal profit = BigDecimal.ZERO;
        /** Of a close: the margin that its closed contracts released, and the entry price they were closed against. */
        BigDecimal released = BigDecimal.ZERO;
        BigDecimal openAvgPrice;
        int positionId;
        int state = UNDONE;
        String takeProfitPrice;
        String stopLossPrice;
        int profitTrend;
        int lossTrend;
        boolean reduceOnly;
        long createTime;
        long updateTime;
        long version;

        boolean open() {
            return side == OPEN_LONG || side == OPEN_SHORT;
        }

        boolean buy() {
            return side == OPEN_LONG || side == CLOSE_SHORT;
        }

        int positionType() {
            return side == OPEN_LONG || side == CLOSE_LONG ? LONG : SHORT;
        }

        BigDecimal remain() {
            return vol.subtract(dealVol);
        }
    }

    /** A plan order: an order placed when a trade reaches its trigger price. */
    static final class PlanOrder {
        String id;
        String symbol;
        int side;
        int orderType;
        int openType;
        int leverage;
        BigDecimal price;
        BigDecimal vol;
        BigDecimal triggerPrice;
        /** 1: at or above the trigger price, 2: at or below. */
        int triggerType;
        int trend;
        int executeCycle;
        int positionMode;
        String takeProfitPrice;
        String stopLossPrice;
        int profitTrend;
        int lossTrend;
        boolean reduceOnly;
        int state = NOT_TRIGGERED;
        String orderId;
        long createTime;
        long updateTime;
        int version;
    }

    /** A take-profit / stop-loss of a position: closes it at the market when a trade reaches a price. */
    static final class StopOrder {
        String id;
        String symbol;
        int positionId;
        int positionType;
        BigDecimal vol;
        String takeProfitPrice;
        String stopLossPrice;
        int profitTrend = 1;
        int lossTrend = 1;
        int state = NOT_TRIGGERED;
        /** 0 not triggered, 1 stop-loss, 2 take-profit. */
        int triggerSide;
        String orderId;
        long createTime;
        long updateTime;
        int version;
    }

    /** A trailing order: once active, a market order when the price falls back from its best by the callback. */
    static final class TrackOrder {
        String id;
        String symbol;
        int side;
        int openType;
        int leverage;
        BigDecimal vol;
        BigDecimal activePrice;
        /** 1: callback as a ratio, 2: as a price distance. */
        int backType;
        BigDecimal backValue;
        int trend;
        int positionMode;
        boolean reduceOnly;
        boolean active;
        BigDecimal extreme;
        BigDecimal triggerPrice;
        int state = NOT_TRIGGERED;
        String orderId;
        long createTime;
        long updateTime;
    }

    /** One fill of an order. */
    static final class Fill {
        String orderId;
        String symbol;
        int side;
        BigDecimal vol;
        BigDecimal price;
        BigDecimal profit;
        long time;
        boolean taker;
    }

    Position position(String symbol, int type) {
        for (Position p : positions) {
            if (p.state == HOLDING && p.symbol.equals(symbol) && p.type == type) {
                return p;
            }
        }
        return null;
    }

    Position positionById(int id) {
        for (Position p : positions) {
            if (p.id == id) {
                return p;
            }
        }
        return null;
    }

    Order order(String id) {
        for (Order o : orders) {
            if (o.id.equals(id)) {
                return o;
            }
        }
        return null;
    }

    /** Contracts of a position that its open close orders already hold. */
    BigDecimal frozenVol(Position p) {
        BigDecimal frozen = BigDecimal.ZERO;
        for (Order o : orders) {
            if (o.state == UNDONE && !o.open() && o.symbol.equals(p.symbol) && o.positionType() == p.type) {
                frozen = frozen.add(o.remain());
            }
        }
        return frozen;
    }

    /** Margin of a number of contracts at a price with a leverage. */
    static BigDecimal margin(BigDecimal price, BigDecimal vol, BigDecimal contractSize, int leverage) {
        return price.multiply(vol).multiply(contractSize).divide(BigDecimal.valueOf(leverage), 8, RoundingMode.UP);
    }

    /** Profit of a position's contracts closed at a price. */
    static BigDecimal pnl(Position p, BigDecimal price, BigDecimal vol, BigDecimal contractSize) {
        BigDecimal diff = p.type == LONG ? price.subtract(p.avgPrice) : p.avgPrice.subtract(price);
        return diff.multiply(vol).multiply(contractSize);
    }
}
