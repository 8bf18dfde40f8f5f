/*
 * Each route first checks the symbol against the listing's contracts, then gathers the contract's
 * fills from the futures books and sorts them by time. held() replays those fills up to a given
 * moment, adding opens to and subtracting closes from each account's long or short count. From
 * that it takes totals and holder counts, and prices each point at the last trade at or before it,
 * or at the listing price if there is none. The history has 30 points, spaced by the requested
 * interval.
 */
package com.evnoto.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The trade data of a contract, shown on the trade-data tab below its K-line, worked out from the
 * futures accounts' fills: the contracts that the users hold (open interest, both sides) and its
 * value at the price of the time, the shares of long and short holders (by accounts and by
 * contracts), and the liquidations (this server liquidates no position, so they are nought).
 * Each answer holds the overview and the history: points of the asked interval (1h, 4h, 12h,
 * 24h), the last one now.
 */
final class ContractTradeData {

    private static final long HOUR = 3_600_000L;
    private static final int[] WINDOWS = {1, 4, 12, 24};
    /** Points of a history. */
    private static final int POINTS = 30;

    private final ExchangeServer server;

    ContractTradeData(ExchangeServer server) {
        this.server = server;
    }

    void register() {
        server.route("/api/v1/contract/holding", call -> holding(contract(call), "1h"));
        server.route("/api/v1/contract/holding-history", call -> holding(contract(call), call.required("interval")));
        server.route("/api/v1/contract/long-short-ratio", call -> longShort(contract(call), "1h"));
        server.route("/api/v1/contract/long-short-ratio-history", call -> longShort(contract(call), call.required("interval")));
        server.route("/api/v1/contract/liquidation", call -> liquidation(contract(call), "1h"));
        server.route("/api/v1/contract/liquidation-history", call -> liquidation(contract(call), call.required("interval")));
    }

    private String contract(Call call) throws ApiError {
        String symbol = call.required("symbol");
        if (server.listed(true, symbol) == null) {
            throw new ApiError(ExchangeServer.PARAM_ERROR, "unknown contract " + symbol);
        }
        return symbol;
    }

    /** The fills of a contract in every futures account, oldest first. */
    private List<Object[]> fills(String symbol) {
        List<Object[]> fills = new ArrayList<>();
        for (FuturesBook book : server.routes(FuturesRoutes.class).books) {
            for (FuturesBook.Fill fill : new ArrayList<>(book.fills)) {
                if (fill.symbol.equals(symbol)) {
                    fills.add(new Object[] {book.account, fill});
                }
            }
        }
        fills.sort(Comparator.comparingLong(f -> ((FuturesBook.Fill) f[1]).time));
        return fills;
    }

    /** Contracts held at a time, by account: {long, short}. */
    private static Map<Account, BigDecimal[]> held(List<Object[]> fills, long time) {
        Map<Account, BigDecimal[]> held = new HashMap<>();
        for (Object[] f : fills) {
            FuturesBook.Fill fill = (FuturesBook.Fill) f[1];
            if (fill.time > time) {
                break;
            }
            BigDecimal[] sides = held.computeIfAbsent((Account) f[0], a -> new BigDecimal[] {BigDecimal.ZERO, BigDecimal.ZERO});
            switch (fill.side) {
                case FuturesBook.OPEN_LONG: sides[0] = sides[0].add(fill.vol); break;
                case FuturesBook.CLOSE_LONG: sides[0] = sides[0].subtract(fill.vol); break;
                case FuturesBook.OPEN_SHORT: sides[1] = sides[1].add(fill.vol); break;
                default: sides[1] = sides[1].subtract(fill.vol); break;
            }
        }
        return held;
    }

    private static BigDecimal total(Map<Account, BigDecimal[]> held, int side) {
        BigDecimal sum = BigDecimal.ZERO;
        for (BigDecimal[] sides : held.values()) {
            sum = sum.add(sides[side]);
        }
        return sum;
    }

    private static int holders(Map<Account, BigDecimal[]> held, int side) {
        int count = 0;
        for (BigDecimal[] sides : held.values()) {
            count += sides[side].signum() > 0 ? 1 : 0;
        }
        return count;
    }

    /** The last traded price at a time (the listing price before the first trade). */
    private BigDecimal price(String symbol, long time) {
        BigDecimal price = new BigDecimal(server.listed(true, symbol).get("price").getAsString());
        long at = Long.MIN_VALUE;
        for (ExchangeServer.Trade trade : server.trades(true, symbol)) {
            if (trade.time <= time && trade.time >= at) {
                price = trade.price;
                at = trade.time;
            }
        }
        return price;
    }

    /** The times (ms) of a history's points: the ends of the last POINTS periods of an interval, the last now. */
    private static long[] times(String interval, long now) throws ApiError {
        long length;
        switch (interval) {
            case "1h": length = HOUR; break;
            case "4h": length = 4 * HOUR; break;
            case "12h": length = 12 * HOUR; break;
            case "24h": length = 24 * HOUR; break;
            default: throw new ApiError(ExchangeServer.PARAM_ERROR, "unknown interval " + interval);
        }
        long[] times = new long[POINTS];
        for (int i = 0; i < POINTS; i++) {
            times[i] = now - (POINTS - 1 - i) * length;
        }
        return times;
    }

    private static String plain(BigDecimal value, int scale) {
        return value.setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /** part / whole as a percentage, 0 when whole is 0. */
    private static BigDecimal percent(BigDecimal part, BigDecimal whole) {
        return whole.signum() == 0 ? BigDecimal.ZERO : part.multiply(BigDecimal.valueOf(100)).divide(whole, 2, RoundingMode.HALF_UP);
    }

    /** Open interest (ContractTradingHoldingChartDTO): contracts held now, their value and change over 1, 4, 12, 24 hours. */
    private JsonObject holding(String symbol, String interval) throws ApiError {
        long now = System.currentTimeMillis();
        List<Object[]> fills = fills(symbol);
        BigDecimal size = new BigDecimal(server.listed(true, symbol).get("contractSize").getAsString());
        Map<Account, BigDecimal[]> heldNow = held(fills, now);
        BigDecimal contracts = total(heldNow, 0).add(total(heldNow, 1));
        JsonObject overview = new JsonObject();
        overview.addProperty("holdingCoin", plain(contracts.multiply(size), 8));
        overview.addProperty("holdingUSD", plain(contracts.multiply(size).multiply(price(symbol, now)), 2));
        for (int hours : WINDOWS) {
            Map<Account, BigDecimal[]> before = held(fills, now - hours * HOUR);
            BigDecimal earlier = total(before, 0).add(total(before, 1));
            overview.addProperty("changePercent" + hours + "h", plain(percent(contracts.subtract(earlier), earlier), 2));
        }
        overview.addProperty("timestamp", String.valueOf(now));
        JsonObject details = new JsonObject();
        JsonArray times = new JsonArray();
        JsonArray holdings = new JsonArray();
        JsonArray prices = new JsonArray();
        for (long time : times(interval, now)) {
            Map<Account, BigDecimal[]> held = held(fills, time);
            times.add(String.valueOf(time / 1000));
            holdings.add(plain(total(held, 0).add(total(held, 1)).multiply(size).multiply(price(symbol, time)), 2));
            prices.add(price(symbol, time).toPlainString());
        }
        details.add("times", times);
        details.add("holdings", holdings);
        details.add("prices", prices);
        JsonObject dto = new JsonObject();
        dto.add("overview", overview);
        dto.add("details", details);
        return dto;
    }

    /**
     * Long and short shares (ContractTradingLongShortRatioChartDTO): in the overview, of the contracts
     * opened in the last 1, 4, 12, 24 hours; in the history, of the accounts holding the contract
     * (topAccountDetails) and of the contracts held (topHoldingAccountDetails).
     */
    private JsonObject longShort(String symbol, String interval) throws ApiError {
        long now = System.currentTimeMillis();
        List<Object[]> fills = fills(symbol);
        JsonObject overview = new JsonObject();
        overview.addProperty("timestamp", String.valueOf(now));
        for (int hours : WINDOWS) {
            BigDecimal longs = BigDecimal.ZERO;
            BigDecimal shorts = BigDecimal.ZERO;
            for (Object[] f : fills) {
                FuturesBook.Fill fill = (FuturesBook.Fill) f[1];
                if (fill.time > now - hours * HOUR && fill.side == FuturesBook.OPEN_LONG) {
                    longs = longs.add(fill.vol);
                } else if (fill.time > now - hours * HOUR && fill.side == FuturesBook.OPEN_SHORT) {
                    shorts = shorts.add(fill.vol);
                }
            }
            JsonObject item = new JsonObject();
            item.addProperty("longSide", percent(longs, longs.add(shorts)).toPlainString());
            item.addProperty("shortSide", percent(shorts, longs.add(shorts)).toPlainString());
            overview.add("longPercent" + hours + "h", item);
        }
        JsonObject accounts = ratioDetails();
        JsonObject contracts = ratioDetails();
        for (long time : times(interval, now)) {
            Map<Account, BigDecimal[]> held = held(fills, time);
            addRatio(accounts, time, BigDecimal.valueOf(holders(held, 0)), BigDecimal.valueOf(holders(held, 1)));
            addRatio(contracts, time, total(held, 0), total(held, 1));
        }
        JsonObject dto = new JsonObject();
        dto.add("overview", overview);
        dto.add("topAccountDetails", accounts);
        dto.add("topHoldingAccountDetails", contracts);
        return dto;
    }

    private static JsonObject ratioDetails() {
        JsonObject details = new JsonObject();
        for (String name : new String[] {"times", "longSide", "shortSide", "longSideRatio"}) {
            details.add(name, new JsonArray());
        }
        return details;
    }

    private static void addRatio(JsonObject details, long time, BigDecimal longs, BigDecimal shorts) {
        details.getAsJsonArray("times").add(String.valueOf(time / 1000));
        details.getAsJsonArray("longSide").add(percent(longs, longs.add(shorts)).toPlainString());
        details.getAsJsonArray("shortSide").add(percent(shorts, longs.add(shorts)).toPlainString());
        details.getAsJsonArray("longSideRatio").add(shorts.signum() == 0 ? "0"
                : longs.divide(shorts, 2, RoundingMode.HALF_UP).toPlainString());
    }

    /** Liquidations (ContractTradingLiquidationDTO): none on this server, at the prices of the times. */
    private JsonObject liquidation(String symbol, String interval) throws ApiError {
        long now = System.currentTimeMillis();
        JsonObject overview = new JsonObject();
        for (int hours : WINDOWS) {
            JsonObject item = new JsonObject();
            item.addProperty("liquidateAmount", "0");
            item.addProperty("longSide", "0");
            item.addProperty("shortSide", "0");
            overview.add("liquidation" + hours + "h", item);
        }
        overview.addProperty("timestamp", String.valueOf(now));
        JsonObject details = new JsonObject();
        for (String name : new String[] {"times", "longSide", "shortSide", "prices"}) {
            details.add(name, new JsonArray());
        }
        for (long time : times(interval, now)) {
            details.getAsJsonArray("times").add(String.valueOf(time / 1000));
            details.getAsJsonArray("longSide").add("0");
            details.getAsJsonArray("shortSide").add("0");
            details.getAsJsonArray("prices").add(price(symbol, time).toPlainString());
        }
        JsonObject dto = new JsonObject();
        dto.add("overview", overview);
        dto.add("details", details);
        return dto;
    }
}
