package com.evnoto.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * K-line data: candles worked out from the recorded trades for every interval the app asks
 * (spot "market/kline-history*", futures "contract/k-line-data" and its fair- and index-price forms,
 * which follow the last price here as the futures tickers do), and the socket pushes after every
 * trade: "kline" (spot and futures), "mark.kline" and "index.kline" (futures) of the subscribed
 * interval, each carrying the candle that the trade moved.
 */
public final class KlineRoutes implements RouteSet {

    /** The open of a candle is the close of the one before (the app's LAST_CLOSING_PRICE). */
    static final String LAST_CLOSING_PRICE = "LAST_CLOSING_PRICE";

    private static final String[] FUTURES_KLINES = {"kline", "mark.kline", "index.kline"};
    private static final String[] SPOT_KLINES = {"kline"};

    private ExchangeServer server;

    /** One candle: times in milliseconds; open follows the previous close, first is its first trade's price. */
    static final class Candle {
        final long time;
        BigDecimal open;
        BigDecimal high;
        BigDecimal low;
        BigDecimal close;
        BigDecimal vol = BigDecimal.ZERO;
        BigDecimal amount = BigDecimal.ZERO;
        BigDecimal first;
        BigDecimal realHigh;
        BigDecimal realLow;
        long lastTrade;

        Candle(long time, BigDecimal open) {
            this.time = time;
            this.open = open;
            this.high = open;
            this.low = open;
        }

        void add(ExchangeServer.Trade trade) {
            BigDecimal price = trade.price;
            if (first == null) {
                first = price;
                realHigh = price;
                realLow = price;
            }
            close = price;
            high = high.max(price);
            low = low.min(price);
            realHigh = realHigh.max(price);
            realLow = realLow.min(price);
            vol = vol.add(trade.quantity);
            amount = amount.add(price.multiply(trade.quantity));
            lastTrade = Math.max(lastTrade, trade.time);
        }

        /** The open in the asked mode: the first trade's price, or the previous close. */
        BigDecimal open(boolean firstTrade) {
            return firstTrade ? first : open;
        }
    }

    @Override
    public void register(ExchangeServer server) {
        this.server = server;
        server.route("/api/v1/market/kline-history*", call -> spotCandles(call));
        server.route("/api/v1/contract/k-line-data", call -> futuresCandles(call));
        server.route("/api/v1/contract/k-line-data-fair-price", call -> futuresCandles(call));
        server.route("/api/v1/contract/k-line-data-index-price", call -> futuresCandles(call));
        server.onTrade((contract, symbol, trade) -> pushCandles(contract, symbol, trade));
    }

    // ---- candles

    /** The start (ms, UTC) of the candle of an interval ("1s" ... "1d", "1w" from Monday, "1M") holding a time. */
    static long candleStart(String interval, long time) throws ApiError {
        long length;
        switch (interval) {
            case "1s": length = 1_000L; break;
            case "1m": length = 60_000L; break;
            case "5m": length = 300_000L; break;
            case "15m": length = 900_000L; break;
            case "30m": length = 1_800_000L; break;
            case "1h": length = 3_600_000L; break;
            case "4h": length = 14_400_000L; break;
            case "1d": length = 86_400_000L; break;
            case "1w":
                // 1970-01-01 was a Thursday: weeks start four days later, on a Monday
                long week = 7 * 86_400_000L;
                long monday = 4 * 86_400_000L;
                return Math.floorDiv(time - monday, week) * week + monday;
            case "1M":
                ZonedDateTime day = Instant.ofEpochMilli(time).atZone(ZoneOffset.UTC);
                return day.withDayOfMonth(1).toLocalDate().atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
            default:
                throw new ApiError(ExchangeServer.PARAM_ERROR, "unknown interval " + interval);
        }
        return Math.floorDiv(time, length) * length;
    }

    /**
     * The candles of a symbol's trades whose start lies in [from, to] (ms), oldest first; only
     * periods with trades have a candle. The first candle opens at the listing price.
     */
    List<Candle> candles(boolean contract, String symbol, String interval, long from, long to) throws ApiError {
        JsonObject listed = server.listed(contract, symbol);
        if (listed == null) {
            throw new ApiError(ExchangeServer.PARAM_ERROR, "unknown symbol " + symbol);
        }
        List<ExchangeServer.Trade> trades = server.trades(contract, symbol);
        trades.sort(Comparator.comparingLong(t -> t.time));
        BigDecimal previousClose = new BigDecimal(listed.get("price").getAsString());
        List<Candle> out = new ArrayList<>();
        Candle current = null;
        for (ExchangeServer.Trade trade : trades) {
            long start = candleStart(interval, trade.time);
            if (start > to) {
                break;
            }
            if (current == null || current.time != start) {
                if (current != null) {
                    previousClose = current.close;
                }
                current = new Candle(start, previousClose);
                if (start >= from) {
                    out.add(current);
                }
            }
            current.add(trade);
        }
        return out;
    }

    private static long seconds(Call call, String name) throws ApiError {
        try {
            return Long.parseLong(call.required(name));
        } catch (NumberFormatException e) {
            throw new ApiError(ExchangeServer.PARAM_ERROR, "not a number: " + name);
        }
    }

    /** List<KLineEntity>: a candle per object; start and end of the request in seconds. */
    private JsonArray spotCandles(Call call) throws ApiError {
        boolean firstTrade = call.param("openPriceMode") != null && !LAST_CLOSING_PRICE.equals(call.param("openPriceMode"));
        JsonArray list = new JsonArray();
        for (Candle c : candles(false, call.required("symbol"), call.required("interval"),
                seconds(call, "start") * 1000L, seconds(call, "end") * 1000L)) {
            JsonObject o = new JsonObject();
            o.addProperty("time", c.time);
            o.addProperty("open", c.open(firstTrade).toPlainString());
            o.addProperty("high", (firstTrade ? c.realHigh : c.high).toPlainString());
            o.addProperty("low", (firstTrade ? c.realLow : c.low).toPlainString());
            o.addProperty("close", c.close.toPlainString());
            o.addProperty("vol", c.vol.toPlainString());
            o.addProperty("amount", c.amount.toPlainString());
            list.add(o);
        }
        return list;
    }

    /** FuturesKLineDto: one list per field, index i of every list is candle i. */
    private JsonObject futuresCandles(Call call) throws ApiError {
        String[] names = {"time", "open", "close", "high", "low", "vol", "amount", "realOpen", "realClose", "realHigh", "realLow"};
        JsonObject dto = new JsonObject();
        for (String name : names) {
            dto.add(name, new JsonArray());
        }
        for (Candle c : candles(true, call.required("symbol"), call.required("interval"),
                seconds(call, "start") * 1000L, seconds(call, "end") * 1000L)) {
            dto.getAsJsonArray("time").add(c.time);
            BigDecimal[] values = {c.open, c.close, c.high, c.low, c.vol, c.amount, c.first, c.close, c.realHigh, c.realLow};
            for (int i = 0; i < values.length; i++) {
                dto.getAsJsonArray(names[i + 1]).add(values[i]);
            }
        }
        return dto;
    }

    // ---- socket

    /** The candle that a trade moved, as the "kline" pushes carry it (WsKLineListEntity.Data). */
    private JsonObject candlePush(boolean contract, String symbol, String interval, long time) throws ApiError {
        long start = candleStart(interval, time);
        List<Candle> list = candles(contract, symbol, interval, start, start);
        if (list.isEmpty()) {
            return null;
        }
        Candle c = list.get(0);
        JsonObject o = new JsonObject();
        o.addProperty("symbol", symbol);
        o.addProperty("interval", interval);
        o.addProperty("t", c.time);
        o.addProperty("o", c.open);
        o.addProperty("h", c.high);
        o.addProperty("l", c.low);
        o.addProperty("c", c.close);
        o.addProperty("v", c.amount);
        o.addProperty("q", c.vol);
        o.addProperty("e", c.first);
        o.addProperty("rh", c.realHigh);
        o.addProperty("rl", c.realLow);
        o.addProperty("tdt", c.lastTrade);
        return o;
    }

    /** Sends each connection that subscribed to the symbol's candles the candle of its interval. */
    private void pushCandles(boolean contract, String symbol, ExchangeServer.Trade trade) {
        for (SocketClient client : server.clients()) {
            if (client.contract != contract) {
                continue;
            }
            for (String name : contract ? FUTURES_KLINES : SPOT_KLINES) {
                for (SocketClient.Subscription subscription : client.subscriptions(name)) {
                    if (!symbol.equals(subscription.symbol()) || subscription.param("interval") == null) {
                        continue;
                    }
                    try {
                        JsonObject candle = candlePush(contract, symbol, subscription.param("interval"), trade.time);
                        if (candle != null) {
                            client.send("push." + name, symbol, candle);
                        }
                    } catch (ApiError e) {
                        // an interval the server doesn't know gets no candles
                    }
                }
            }
        }
    }
}
