package com.evnoto.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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
 * interval, each carrying the candle that the trade moved; the spot "mini.ticker" and futures
 * "ticker" (with its price band) of the traded symbol, which a subscription to them also gets at once.
 * <p>
 * The pages around the chart: a contract's ticker ("contract/contract-ticker") and latest trades
 * ("contract/trades"), a spot symbol with its price ("market/market-symbol-v2"), the coin's profile
 * ("common/currency-profile", "common/coin-introduce", from coins.json, its highest and lowest
 * prices from the trades) and the spot pair or contract of the same coin ("common/jump-symbol");
 * the trade data of a contract ({@link ContractTradeData}); its funding settlements (the rates that
 * {@link #settleFunding} recorded, newest first: the latest ones and a page of them); its trading
 * rules ("contract/symbol-info-v2").
 */
public final class KlineRoutes implements RouteSet {

    /** The open of a candle is the close of the one before (the app's LAST_CLOSING_PRICE). */
    static final String LAST_CLOSING_PRICE = "LAST_CLOSING_PRICE";

    private static final String[] FUTURES_KLINES = {"kline", "mark.kline", "index.kline"};
    private static final String[] SPOT_KLINES = {"kline"};
    /** Trades that "contract/trades" answers. */
    private static final int LATEST_TRADES = 30;

    private ExchangeServer server;
    /** Coin profiles (coins.json), by coin. */
    private final JsonObject coins = ExchangeServer.resource("coins.json").getAsJsonObject();
    /** Funding settlements (ContractFundingRate), oldest first. */
    private final List<JsonObject> settlements = new ArrayList<>();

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
        server.route("/api/v1/contract/contract-ticker", call -> contractTickerOrError(call.required("symbol")));
        server.route("/api/v1/contract/trades", call -> contractTrades(call.required("symbol")));
        server.route("/api/v1/market/market-symbol-v2", call -> spotSymbol(call.required("symbolId")));
        server.route("/api/v1/common/currency-profile", call -> currencyProfile(call.required("currency")));
        server.route("/api/v1/common/coin-introduce", call -> coinIntroduce(call.required("symbol")));
        server.route("/api/v1/common/jump-symbol", call -> jumpSymbol(call.required("symbol"), call.param("type")));
        new ContractTradeData(server).register();
        server.route("/api/v1/contract/funding-rates", call -> {
            List<JsonObject> settled = settlements(call.required("symbol"));
            int limit = call.param("limit") == null ? settled.size() : Integer.parseInt(call.param("limit"));
            return server.toJson(settled.subList(Math.max(0, settled.size() - limit), settled.size()));
        });
        server.route("/api/v1/contract/funding-rate-page", call -> fundingRatePage(call));
        // the trading rules below the K-line: the contract's detail, as symbol-info gives it
        server.route("/api/v1/contract/symbol-info-v2", call -> {
            listedOrError(true, call.required("symbol"));
            return server.routes(MarketRoutes.class).contracts(call.required("symbol"));
        });
        server.onTrade((contract, symbol, trade) -> {
            pushCandles(contract, symbol, trade);
            if (contract) {
                server.push(true, "ticker", symbol, contractTicker(symbol));
            } else {
                server.push(false, "mini.ticker", symbol, miniTicker(symbol));
            }
        });
        server.onSubscribe("ticker", (client, subscription) -> {
            if (client.contract && server.listed(true, subscription.symbol()) != null) {
                client.send("push.ticker", subscription.symbol(), contractTicker(subscription.symbol()));
            }
        });
        server.onSubscribe("mini.ticker", (client, subscription) -> {
            if (!client.contract && server.listed(false, subscription.symbol()) != null) {
                client.send("push.mini.ticker", subscription.symbol(), miniTicker(subscription.symbol()));
            }
        });
    }

    // ---- tickers, trades, symbols

    private JsonObject listedOrError(boolean contract, String symbol) throws ApiError {
        JsonObject listed = server.listed(contract, symbol);
        if (listed == null) {
            throw new ApiError(ExchangeServer.PARAM_ERROR, "unknown symbol " + symbol);
        }
        return listed;
    }

    /**
     * The exchange's funding settlement of a contract, which its clock runs every 8 hours and no
     * request makes (a Java call of a test): the contract's listed rate, settled at the time given.
     */
    public void settleFunding(String symbol, long settleTime) {
        JsonObject o = new JsonObject();
        o.addProperty("symbol", symbol);
        o.addProperty("fundingRate", server.listed(true, symbol).get("fundingRate").getAsString());
        o.addProperty("settleTime", settleTime);
        synchronized (settlements) {
            settlements.add(o);
            settlements.sort(Comparator.comparingLong(s -> s.get("settleTime").getAsLong()));
        }
    }

    private List<JsonObject> settlements(String symbol) throws ApiError {
        listedOrError(true, symbol);
        List<JsonObject> settled = new ArrayList<>();
        synchronized (settlements) {
            for (JsonObject o : settlements) {
                if (symbol.equals(o.get("symbol").getAsString())) {
                    settled.add(o);
                }
            }
        }
        return settled;
    }

    /** A page of a contract's funding settlements, newest first (PagingContractFundingRate). */
    private JsonObject fundingRatePage(Call call) throws ApiError {
        List<JsonObject> settled = settlements(call.required("symbol"));
        java.util.Collections.reverse(settled);
        int size = AssetRoutes.pageSize(call, 20);
        int num = call.param("pageNum") == null ? 1 : Integer.parseInt(call.param("pageNum"));
        JsonObject page = new JsonObject();
        page.addProperty("pageSize", size);
        page.addProperty("totalCount", settled.size());
        page.addProperty("totalPage", (settled.size() + size - 1) / size);
        page.addProperty("currentPage", num);
        page.add("resultList", server.toJson(settled.subList(Math.min(settled.size(), (num - 1) * size),
                Math.min(settled.size(), num * size))));
        return page;
    }

    /** A contract's ticker (ContractTickerEntity); the fair and index prices follow the last price. */
    private JsonObject contractTicker(String symbol) {
        ExchangeServer.Ticker t = server.ticker(true, symbol);
        JsonObject listed = server.listed(true, symbol);
        JsonObject o = new JsonObject();
        o.addProperty("symbol", symbol);
        o.addProperty("lp", t.last.toPlainString());
        o.addProperty("hp24", t.high.toPlainString());
        o.addProperty("lp24", t.low.toPlainString());
        o.addProperty("v24", t.volume.toPlainString());
        o.addProperty("a24", t.amount.toPlainString());
        o.addProperty("rfr", t.rate.toPlainString());
        o.addProperty("riseFallValue", t.last.subtract(t.open).toPlainString());
        o.addProperty("ip", t.last.toPlainString());
        o.addProperty("fp", t.last.toPlainString());
        if (listed != null && listed.has("fundingRate")) {
            o.addProperty("fundingRate", listed.get("fundingRate").getAsString());
        }
        server.routes(MarketRoutes.class).addPriceLimits(o, symbol, t.last);
        o.addProperty("ts", System.currentTimeMillis());
        return o;
    }

    private JsonObject contractTickerOrError(String symbol) throws ApiError {
        listedOrError(true, symbol);
        return contractTicker(symbol);
    }

    /** A spot symbol's ticker as "mini.ticker" carries it (WsMiniTicker). */
    private JsonObject miniTicker(String symbol) {
        ExchangeServer.Ticker t = server.ticker(false, symbol);
        JsonObject o = new JsonObject();
        o.addProperty("s", symbol);
        o.addProperty("p", t.last.toPlainString());
        o.addProperty("r", t.rate.toPlainString());
        o.addProperty("tr", t.rate.toPlainString());
        o.addProperty("h", t.high.toPlainString());
        o.addProperty("l", t.low.toPlainString());
        o.addProperty("v", t.amount.toPlainString());
        o.addProperty("q", t.volume.toPlainString());
        o.addProperty("t", System.currentTimeMillis());
        return o;
    }

    /** The latest trades of a contract, newest first (ContractTradeEntity: T 1 buy, 2 sell; t in ms). */
    private JsonArray contractTrades(String symbol) throws ApiError {
        listedOrError(true, symbol);
        List<ExchangeServer.Trade> trades = server.trades(true, symbol);
        trades.sort(Comparator.comparingLong(t -> t.time));
        JsonArray list = new JsonArray();
        for (int i = trades.size() - 1; i >= 0 && list.size() < LATEST_TRADES; i--) {
            ExchangeServer.Trade trade = trades.get(i);
            JsonObject o = new JsonObject();
            o.addProperty("p", trade.price.toPlainString());
            o.addProperty("v", trade.quantity.toPlainString());
            o.addProperty("T", trade.buy ? 1 : 2);
            o.addProperty("t", trade.time);
            list.add(o);
        }
        return list;
    }

    /** A spot symbol ("BTC_USDT") with its scales, last price and change (SpotSymbolV2Entity). */
    private JsonObject spotSymbol(String symbol) throws ApiError {
        JsonObject listed = listedOrError(false, symbol);
        ExchangeServer.Ticker t = server.ticker(false, symbol);
        JsonObject o = new JsonObject();
        o.addProperty("symbol", symbol);
        o.addProperty("market", listed.get("market").getAsString());
        o.addProperty("priceScale", listed.get("priceScale").getAsInt());
        o.addProperty("quantityScale", listed.get("quantityScale").getAsInt());
        o.addProperty("c", t.last.toPlainString());
        o.addProperty("rate", t.rate.toPlainString());
        return o;
    }

    private JsonObject coin(String coin) throws ApiError {
        JsonElement entry = coins.get(coin);
        if (entry == null) {
            throw new ApiError(ExchangeServer.PARAM_ERROR, "unknown coin " + coin);
        }
        return entry.getAsJsonObject();
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : null;
    }

    /**
     * A coin's profile (CurrencyProfileEntity); its highest and lowest prices, and when they were
     * reached, are those of its USDT pair's trades (none before its first trade).
     */
    private JsonObject currencyProfile(String currency) throws ApiError {
        JsonObject c = coin(currency);
        JsonObject o = new JsonObject();
        o.addProperty("id", currency);
        o.addProperty("n", currency);
        o.addProperty("ne", text(c, "name"));
        o.addProperty("nc", text(c, "nameCn"));
        o.addProperty("dn", currency);
        o.addProperty("ip", text(c, "issuePrice"));
        o.addProperty("ipt", "USDT");
        o.addProperty("ia", text(c, "issueAmount"));
        o.addProperty("ca", text(c, "circulationAmount"));
        o.addProperty("it", text(c, "issueTime"));
        o.addProperty("mcr", text(c, "marketCapRanking"));
        o.addProperty("ie", text(c, "description"));
        o.addProperty("icon", "");
        String pair = currency + "_USDT";
        if (server.listed(false, pair) != null) {
            ExchangeServer.Trade highest = null;
            ExchangeServer.Trade lowest = null;
            for (ExchangeServer.Trade trade : server.trades(false, pair)) {
                highest = highest == null || trade.price.compareTo(highest.price) > 0 ? trade : highest;
                lowest = lowest == null || trade.price.compareTo(lowest.price) < 0 ? trade : lowest;
            }
            if (highest != null) {
                o.addProperty("ph", highest.price.toPlainString());
                o.addProperty("pht", String.valueOf(highest.time));
                o.addProperty("pl", lowest.price.toPlainString());
                o.addProperty("plt", String.valueOf(lowest.time));
            }
        }
        return o;
    }

    /** A coin's introduction on the futures profile tab (CoinIntroduceDto). */
    private JsonObject coinIntroduce(String coinName) throws ApiError {
        JsonObject c = coin(coinName);
        JsonObject o = new JsonObject();
        o.addProperty("nameEn", text(c, "name"));
        o.addProperty("nameCn", text(c, "nameCn"));
        o.addProperty("issueTime", c.get("issueTime").getAsLong());
        o.addProperty("issuePrice", text(c, "issuePrice"));
        o.addProperty("unit", "USDT");
        o.addProperty("issueAmount", text(c, "issueAmount"));
        o.addProperty("circulationAmount", text(c, "circulationAmount"));
        o.addProperty("introduce", text(c, "description"));
        o.addProperty("icon", "");
        return o;
    }

    /**
     * The other market of the same coin (CurrencyMatchContractDto): with type 1 the spot pair of a
     * contract ("BTC_USDT"), without it the contract of a spot coin ("BTC" or "BTC_USDT"), the one
     * quoted in the same currency (USDT for a coin alone) first.
     */
    private JsonObject jumpSymbol(String symbol, String type) {
        String[] parts = symbol.split("_");
        String coin = parts[0];
        String quote = parts.length > 1 ? parts[1] : "USDT";
        boolean toSpot = "1".equals(type);
        JsonObject match = null;
        for (JsonElement element : server.listing.getAsJsonArray(toSpot ? "spot" : "contracts")) {
            JsonObject entry = element.getAsJsonObject();
            String base = entry.get(toSpot ? "coin" : "baseCoin").getAsString();
            String quoted = entry.get(toSpot ? "market" : "quoteCoin").getAsString();
            if (base.equals(coin) && (match == null || quoted.equals(quote))) {
                match = entry;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("matchResult", match != null);
        if (match != null) {
            o.addProperty("symbol", toSpot ? match.get("coin").getAsString() + "_" + match.get("market").getAsString()
                    : match.get("symbol").getAsString());
            o.addProperty("minLeverage", match.has("minLeverage") ? match.get("minLeverage").getAsInt() : 0);
            o.addProperty("maxLeverage", match.has("maxLeverage") ? match.get("maxLeverage").getAsInt() : 0);
        }
        return o;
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
