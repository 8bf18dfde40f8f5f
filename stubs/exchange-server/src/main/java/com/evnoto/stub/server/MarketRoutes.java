package com.evnoto.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Market data: the server clock, the spot symbols, coins, concept plates and contracts of the
 * listing, their tickers worked out from the trades, the currency rates; the "tickers" pushes of
 * both sockets after every trade; the contracts' liquidations of the last day; the home page's
 * pop-up events (popups.json) that the operator put online.
 */
public final class MarketRoutes implements RouteSet {

    private static final long FUNDING_CYCLE_HOURS = 8;
    /** An account's favorites (spot and contract names, in the order of the server: oldest first). */
    private static final String FAVORITES = "market.favorites";
    private static final long HOUR = 60L * 60 * 1000;
    private static final long DAY = 24 * HOUR;

    private ExchangeServer server;
    /** The operator's pop-up events (popups.json) and the ids of those it put online, in that order. */
    private final JsonArray popups = ExchangeServer.resource("popups.json").getAsJsonArray();
    private final Set<String> popupsOnline = new LinkedHashSet<>();
    /** Forced closes of other users' futures positions: contract, long side, USDT value, time. */
    private final List<Object[]> liquidations = new ArrayList<>();

    @Override
    public void register(ExchangeServer server) {
        this.server = server;
        server.route("/api/v1/common/ping-server", call -> String.valueOf(System.currentTimeMillis()));
        server.route("/api/v1/contract/timestamp", call -> System.currentTimeMillis());
        server.routeMain("/api/v1/market/spot-markets-and-symbols", call -> spotSymbols());
        server.route("/api/v1/market/spot-all-symbols", call -> spotSymbols());
        server.route("/api/v1/market/spot-ticker", call -> spotTickers());
        server.routeMain("/api/v1/market/spot-hidden-symbols", call -> new ArrayList<>());
        server.route("/api/v1/market/merged-coins", call -> mergedCoins());
        server.route("/api/v1/market/merged-coin-tickers", call -> mergedCoins(call.required("coinNames")));
        server.route("/api/v1/market/coin-contract-addresses", call -> coinContractAddresses());
        server.route("/api/v1/market/spot-concept-plates", call -> server.listing.get("plates"));
        server.route("/api/v1/market/spot-plates-tips", call -> plateNames());
        server.route("/api/v1/market/market-symbol", call -> marketSymbol(call.required("symbol")));
        server.route("/api/v1/market/coin-risk-warn", call -> riskWarning(call.required("symbol")));
        server.route("/api/v1/contract/instruments", call -> contracts(null));
        server.route("/api/v1/contract/symbols", call -> contracts(null));
        server.route("/api/v1/contract/symbol-info", call -> contracts(call.param("symbol")));
        server.route("/api/v1/contract/contract-concept-plates", call -> server.listing.get("plates"));
        server.route("/api/v1/contract/ticker", call -> contractTickers(null));
        server.route("/api/v1/contract/tickers-body", call -> contractTickers(null));
        server.route("/api/v1/contract/tickers-by-symbols", call -> contractTickers(call.param("symbols")));
        server.route("/api/v1/contract/funding-rate", call -> fundingRate(call.required("symbol")));
        server.route("/api/v1/common/usdt-to-currency-rate", call -> server.listing.get("usdtRates"));
        server.routeMain("/api/v1/common/common-cny-exchange-rate", call -> cnyPrices());
        server.route("/api/v1/market/home-recommend-spot-list", call -> homeSpotList(call.param("group")));
        server.route("/api/v1/contract/query-hot-future-list", call -> hotFutures(call.param("limit")));
        server.route("/api/v1/common/home-feature-entrance", call -> AccountRoutes.homeFeatures(call.account()));
        server.route("/api/v1/user/vip-config", call -> ExchangeServer.resource("vip_levels.json"));
        server.routeMain("/api/v1/user/location-country", call -> locationCountry());
        server.route("/api/v1/common/time-zone", call -> timeZones());
        server.route("/api/v1/contract/contract-time-zone", call -> contractTimeZones());
        server.route("/api/v1/market/host-search-new", call -> hotSearches());
        server.route("/api/v1/market/index-list", call -> indexList());
        server.route("/api/v1/market/cmc-info", call -> cmcInfo());
        server.route("/api/v1/market/coin-glass-symbols", call -> new JsonArray());
        server.route("/api/v1/market/symbol-liquidation", call -> symbolLiquidation(call.required("symbol")));
        server.route("/web/macro/global_index_kline", call -> indexCandles(call));
        server.route("/web/macro/global_index_detail", call -> indexDetail(call.required("indexIdentification")));
        server.route("/api/v1/favorite/list", call -> favoritesOf(call.requireAccount()));
        server.route("/api/v1/favorite/save-names", call -> addFavorites(call.requireAccount(), call));
        server.route("/api/v1/favorite/delete-names", call -> removeFavorites(call.requireAccount(), call));
        server.route("/api/v1/favorite/save", call -> replaceFavorites(call.requireAccount(), call));
        server.route("/api/v1/popup/policy", call -> popupPolicy(call.required("terminal"), call.param("language")));
        server.routeMain("/api/v1/popup/config", call -> String.join(",", popupIds(null, null)));
        server.route("/api/v1/popup/policy-list", call -> popupList(call.required("terminal"), call.required("position"),
                call.param("policyIds"), call.param("language")));
        server.onTrade((contract, symbol, trade) -> {
            JsonArray tickers = new JsonArray();
            tickers.add(contract ? contractMiniTicker(symbol) : spotMiniTicker(symbol));
            server.push(contract, "tickers", null, tickers);
            JsonArray rates = new JsonArray();
            rates.add(contract ? contractRates(symbol) : spotRates(symbol));
            server.push(contract, "rate.tickers", null, rates);
            String coin = symbol.substring(0, symbol.indexOf('_'));
            if (!contract && symbol.equals(coin + "_USDT") && server.listedCoin(coin) != null) {
                indexPushes(coin);
            }
        });
    }

    /** The change of a price over the last millis: (last - the price then) / the price then. */
    private BigDecimal rateOver(boolean contract, String symbol, long millis) {
        long since = System.currentTimeMillis() - millis;
        BigDecimal then = new BigDecimal(str(server.listed(contract, symbol), "price"));
        for (ExchangeServer.Trade trade : server.trades(contract, symbol)) {
            if (trade.time <= since) {
                then = trade.price;
            }
        }
        BigDecimal last = server.lastPrice(contract, symbol);
        return then.signum() == 0 ? BigDecimal.ZERO : last.subtract(then).divide(then, 4, RoundingMode.HALF_UP);
    }

    /** A spot symbol's changes over 1 hour to 90 days, as "rate.tickers" carries them (SpotRateTickerBean). */
    private JsonObject spotRates(String symbol) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(server.listed(false, symbol), "id"));
        o.addProperty("s", symbol);
        o.addProperty("hr", rateOver(false, symbol, HOUR).toPlainString());
        o.addProperty("h24r", rateOver(false, symbol, DAY).toPlainString());
        o.addProperty("d7r", rateOver(false, symbol, 7 * DAY).toPlainString());
        o.addProperty("d30r", rateOver(false, symbol, 30 * DAY).toPlainString());
        o.addProperty("d90r", rateOver(false, symbol, 90 * DAY).toPlainString());
        return o;
    }

    /** A contract's changes over 1 hour to 90 days (ContractRateTickerBean, RiseFallRates). */
    private JsonObject contractRates(String symbol) {
        JsonObject o = new JsonObject();
        o.addProperty("symbol", symbol);
        o.addProperty("r1h", rateOver(true, symbol, HOUR).toPlainString());
        o.addProperty("r1", rateOver(true, symbol, DAY).toPlainString());
        o.addProperty("r", rateOver(true, symbol, DAY).toPlainString());
        o.addProperty("r7", rateOver(true, symbol, 7 * DAY).toPlainString());
        o.addProperty("r30", rateOver(true, symbol, 30 * DAY).toPlainString());
        o.addProperty("r90", rateOver(true, symbol, 90 * DAY).toPlainString());
        return o;
    }

    private static String symbolOf(JsonObject spot) {
        return spot.get("coin").getAsString() + "_" + spot.get("market").getAsString();
    }

    private static String str(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    /** A coin's risk warning (MarketRiskWarnEntity): status "1" and the listing's message for a coin it marks risky. */
    private JsonObject riskWarning(String coinName) {
        JsonObject coin = server.listedCoin(coinName);
        JsonElement message = coin == null ? null : coin.get("riskWarning");
        JsonObject o = new JsonObject();
        o.addProperty("status", message == null ? "0" : "1");
        o.addProperty("message", message == null ? "" : message.getAsString());
        return o;
    }

    /** The concept plates (entry keys) of a coin. */
    private JsonArray platesOf(String coinName) {
        JsonObject coin = server.listedCoin(coinName);
        return coin == null ? new JsonArray() : coin.getAsJsonArray("plates");
    }

    /** A spot symbol's ticker as the "tickers" push carries it (SpotMiniTickerBean). */
    private JsonObject spotMiniTicker(String symbol) {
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

    /** A contract's ticker as the futures "tickers" push carries it (ContractMiniTickerBean). */
    private JsonObject contractMiniTicker(String symbol) {
        ExchangeServer.Ticker t = server.ticker(true, symbol);
        JsonObject o = new JsonObject();
        o.addProperty("symbol", symbol);
        o.addProperty("lp", t.last.toPlainString());
        o.addProperty("hp24", t.high.toPlainString());
        o.addProperty("lp24", t.low.toPlainString());
        o.addProperty("rfr", t.rate.toPlainString());
        o.addProperty("v24", t.volume.toPlainString());
        o.addProperty("a24", t.amount.toPlainString());
        // In this stub the index price ("ip") and the fair price ("fp") are both just the last
        // trade's price. On a real futures exchange the index price is taken from spot market
        // prices and the fair (mark) price is derived from it, so both usually differ from the
        // last price.
        o.addProperty("ip", t.last.toPlainString());
        o.addProperty("fp", t.last.toPlainString());
        addPriceLimits(o, symbol, t.last);
        o.addProperty("ts", System.currentTimeMillis());
        return o;
    }

    /** The highest bid and lowest ask that the contract's price limit rate lets through. */
    void addPriceLimits(JsonObject o, String symbol, BigDecimal last) {
        JsonObject c = server.listed(true, symbol);
        BigDecimal rate = new BigDecimal(str(c, "priceLimitRate"));
        int scale = c.get("priceScale").getAsInt();
        o.addProperty("maxB", last.multiply(BigDecimal.ONE.add(rate)).setScale(scale, RoundingMode.DOWN).toPlainString());
        o.addProperty("minA", last.multiply(BigDecimal.ONE.subtract(rate)).setScale(scale, RoundingMode.UP).toPlainString());
    }

    /** Spot symbols by market (SpotAllSymbolsBean, NewSpotSymbols). */
    private JsonObject spotSymbols() {
        Map<String, List<Map<String, Object>>> byMarket = new LinkedHashMap<>();
        List<String> types = new ArrayList<>();
        int sort = 0;
        for (JsonElement element : server.listing.getAsJsonArray("spot")) {
            JsonObject s = element.getAsJsonObject();
            JsonObject coin = server.listedCoin(str(s, "coin"));
            Map<String, Object> dto = new LinkedHashMap<>();
            dto.put("id", str(s, "id"));
            dto.put("in", "");
            dto.put("cd", coin == null ? "" : str(coin, "id"));
            dto.put("vn", str(s, "coin"));
            dto.put("srt", sort++);
            dto.put("sts", 1);
            dto.put("tp", str(s, "type"));
            dto.put("ps", s.get("priceScale").getAsInt());
            dto.put("qs", s.get("quantityScale").getAsInt());
            dto.put("slf", 0);
            dto.put("cp", platesOf(str(s, "coin")));
            byMarket.computeIfAbsent(str(s, "market"), k -> new ArrayList<>()).add(dto);
            if (!types.contains(str(s, "type"))) {
                types.add(str(s, "type"));
            }
        }
        JsonObject data = new JsonObject();
        data.add("symbols", server.toJson(byMarket));
        data.add("sortMarkets", server.toJson(new ArrayList<>(byMarket.keySet())));
        JsonArray markets = new JsonArray();
        JsonObject localize = new JsonObject();
        for (String market : byMarket.keySet()) {
            JsonObject entry = new JsonObject();
            entry.addProperty("name", market);
            entry.addProperty("market", market);
            markets.add(entry);
            localize.addProperty(market, market);
        }
        for (String type : types) {
            // an area's name is the language pack's key of its zone, which the chooser's tab shows
            localize.addProperty(type, "mc_" + type.toLowerCase(Locale.ROOT) + "_zone");
        }
        data.add("markets", markets);
        data.add("localizeMap", localize);
        data.add("sortTypes", server.toJson(types));
        data.addProperty("version", 1L);
        return data;
    }

    /** A spot symbol's figures as the spot lists carry them (SpotTickersEntity, SpotTickerBean). */
    private JsonObject spotTicker(JsonObject s) {
        ExchangeServer.Ticker stats = server.ticker(false, symbolOf(s));
        JsonObject t = new JsonObject();
        t.addProperty("id", str(s, "id"));
        t.addProperty("nm", symbolOf(s));
        t.addProperty("c", stats.last.toPlainString());
        t.addProperty("h", stats.high.toPlainString());
        t.addProperty("l", stats.low.toPlainString());
        t.addProperty("q", stats.volume.toPlainString());
        t.addProperty("a", stats.amount.toPlainString());
        t.addProperty("tzr", stats.rate.toPlainString());
        t.addProperty("r8", stats.rate.toPlainString());
        JsonObject rates = spotRates(symbolOf(s));
        t.addProperty("h1", str(rates, "hr"));
        t.addProperty("h24", str(rates, "h24r"));
        t.addProperty("d7", str(rates, "d7r"));
        t.addProperty("d30", str(rates, "d30r"));
        t.addProperty("d90", str(rates, "d90r"));
        return t;
    }

    private JsonArray spotTickers() {
        JsonArray tickers = new JsonArray();
        for (JsonElement element : server.listing.getAsJsonArray("spot")) {
            tickers.add(spotTicker(element.getAsJsonObject()));
        }
        return tickers;
    }

    /**
     * Every listed coin with its spot symbol against USDT and its contract, their figures, and its
     * market value (supply times last price); coins with neither are left out (MarketMergedCoinsBean).
     */
    private JsonArray mergedCoins() {
        return mergedCoins(null);
    }

    /** As mergedCoins(), the coins named in a comma-joined list only (all when null). */
    private JsonArray mergedCoins(String coinNames) {
        List<String> wanted = coinNames == null ? null : Arrays.asList(coinNames.split(","));
        JsonArray list = new JsonArray();
        for (JsonElement element : server.listing.getAsJsonArray("coins")) {
            JsonObject coin = element.getAsJsonObject();
            String name = str(coin, "name");
            if (wanted != null && !wanted.contains(name)) {
                continue;
            }
            JsonObject spot = server.listed(false, name + "_USDT");
            JsonObject contract = server.listed(true, name + "_USDT");
            if (spot == null && contract == null) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("coinIntroId", coin.get("introId").getAsInt());
            o.addProperty("mnm", name);
            o.addProperty("snm", name + "_USDT");
            BigDecimal last = server.lastPrice(spot == null, name + "_USDT");
            o.addProperty("mc", new BigDecimal(str(coin, "supply")).multiply(last).toPlainString());
            o.add("cp", coin.getAsJsonArray("plates"));
            o.addProperty("ot", coin.get("openTime").getAsLong());
            o.addProperty("icon", "");
            o.addProperty("type", spot == null ? "CONTRACT_ONLY" : contract == null ? "SPOT_ONLY" : "ALL");
            if (spot != null) {
                JsonObject ticker = spotTicker(spot);
                ticker.addProperty("ot", coin.get("openTime").getAsLong());
                ticker.add("cp", coin.getAsJsonArray("plates"));
                o.add("spot", ticker);
            }
            if (contract != null) {
                ExchangeServer.Ticker stats = server.ticker(true, name + "_USDT");
                JsonObject c = new JsonObject();
                c.addProperty("id", name + "_USDT");
                c.addProperty("nm", name + "_USDT");
                c.addProperty("c", stats.last.toPlainString());
                c.addProperty("h", stats.high.toPlainString());
                c.addProperty("l", stats.low.toPlainString());
                c.addProperty("q", stats.volume.toPlainString());
                c.addProperty("tzr", stats.rate.toPlainString());
                c.addProperty("r8", stats.rate.toPlainString());
                c.addProperty("ot", coin.get("openTime").getAsLong());
                c.add("cp", coin.getAsJsonArray("plates"));
                o.add("contract", c);
            }
            list.add(o);
        }
        return list;
    }

    /** The token contracts of the coins on their chains (CoinContractAddrBean). */
    private JsonArray coinContractAddresses() {
        JsonArray list = new JsonArray();
        for (JsonElement element : server.listing.getAsJsonArray("coins")) {
            JsonObject coin = element.getAsJsonObject();
            if (!coin.has("addresses")) {
                continue;
            }
            for (JsonElement address : coin.getAsJsonArray("addresses")) {
                JsonObject o = new JsonObject();
                o.addProperty("contract", str(address.getAsJsonObject(), "contract"));
                o.addProperty("vcoinName", str(coin, "name"));
                o.addProperty("coinChainName", str(address.getAsJsonObject(), "chain"));
                o.addProperty("coinId", str(coin, "id"));
                list.add(o);
            }
        }
        return list;
    }

    private JsonArray plateNames() {
        JsonArray names = new JsonArray();
        for (JsonElement plate : server.listing.getAsJsonArray("plates")) {
            names.add(str(plate.getAsJsonObject(), "name"));
        }
        return names;
    }

    /** One spot symbol's settings and figures (MarketSymbolEntity). */
    private JsonObject marketSymbol(String symbol) throws ApiError {
        JsonObject s = server.listed(false, symbol);
        if (s == null) {
            throw new ApiError(ExchangeServer.PARAM_ERROR, "unknown symbol " + symbol);
        }
        JsonObject coin = server.listedCoin(str(s, "coin"));
        JsonObject quote = server.listedCoin(str(s, "market"));
        ExchangeServer.Ticker stats = server.ticker(false, symbol);
        JsonObject o = new JsonObject();
        o.addProperty("id", str(s, "id"));
        o.addProperty("symbol", symbol);
        o.addProperty("in", "");
        o.addProperty("cd", coin == null ? "" : str(coin, "id"));
        o.addProperty("vn", str(s, "coin"));
        o.addProperty("fn", coin == null ? str(s, "coin") : str(coin, "fullName"));
        o.addProperty("mn", str(s, "market"));
        o.addProperty("mcd", quote == null ? "" : str(quote, "id"));
        o.addProperty("md", str(s, "market"));
        o.addProperty("srt", 0);
        o.addProperty("c", stats.last.toPlainString());
        o.addProperty("h", stats.high.toPlainString());
        o.addProperty("l", stats.low.toPlainString());
        o.addProperty("q", stats.volume.toPlainString());
        o.addProperty("a", stats.amount.toPlainString());
        o.addProperty("tzr", stats.rate.toPlainString());
        o.addProperty("sts", 1);
        o.addProperty("tp", str(s, "type"));
        o.addProperty("bfr", str(s, "takerFeeRate"));
        o.addProperty("tfr", str(s, "takerFeeRate"));
        o.addProperty("mfr", str(s, "makerFeeRate"));
        o.addProperty("ps", s.get("priceScale").getAsInt());
        o.addProperty("qs", s.get("quantityScale").getAsInt());
        o.addProperty("li", str(s, "minAmount"));
        o.addProperty("la", str(s, "maxAmount"));
        o.addProperty("mi", str(s, "minAmount"));
        o.addProperty("ma", str(s, "maxAmount"));
        long openTime = coin == null ? 0L : coin.get("openTime").getAsLong();
        o.addProperty("ot", openTime);
        o.addProperty("fot", openTime);
        o.addProperty("slf", 0);
        JsonArray orderTypes = new JsonArray();
        String[][] types = {{"1", "Limit"}, {"5", "Market"}, {"100", "Stop-limit"}};
        for (int i = 0; i < types.length; i++) {
            JsonObject type = new JsonObject();
            type.addProperty("ot", Integer.parseInt(types[i][0]));
            type.addProperty("otn", types[i][1]);
            type.addProperty("ots", i);
            orderTypes.add(type);
        }
        o.add("aol", orderTypes);
        return o;
    }

    /**
     * The contracts (ContractMarketSymbolEntity, ContractSymbolBean and the detail of symbol-info):
     * all of them, or the one named (none when the name is unknown).
     */
    JsonArray contracts(String only) {
        JsonArray list = new JsonArray();
        for (JsonElement element : server.listing.getAsJsonArray("contracts")) {
            JsonObject c = element.getAsJsonObject();
            if (only != null && !only.isEmpty() && !only.equals(str(c, "symbol"))) {
                continue;
            }
            JsonObject coin = server.listedCoin(str(c, "baseCoin"));
            JsonObject e = new JsonObject();
            e.addProperty("symbol", str(c, "symbol"));
            e.addProperty("bc", str(c, "baseCoin"));
            e.addProperty("bcn", str(c, "baseCoin"));
            e.addProperty("qc", str(c, "quoteCoin"));
            e.addProperty("qcn", str(c, "quoteCoin"));
            e.addProperty("sc", str(c, "settleCoin"));
            e.addProperty("vid", coin == null ? "" : str(coin, "id"));
            e.addProperty("ft", 1);
            e.addProperty("state", 0);
            e.addProperty("ps", c.get("priceScale").getAsInt());
            e.addProperty("pu", str(c, "priceUnit"));
            e.addProperty("cs", str(c, "contractSize"));
            e.addProperty("vs", c.get("volScale").getAsInt());
            e.addProperty("as", c.get("amountScale").getAsInt());
            e.addProperty("minV", str(c, "minVol"));
            e.addProperty("maxV", str(c, "maxVol"));
            e.addProperty("lmv", str(c, "maxVol"));
            e.addProperty("minL", c.get("minLeverage").getAsInt());
            e.addProperty("maxL", c.get("maxLeverage").getAsInt());
            e.addProperty("mmr", str(c, "maintenanceMarginRate"));
            e.addProperty("imr", str(c, "initialMarginRate"));
            e.addProperty("tfr", str(c, "takerFeeRate"));
            e.addProperty("mfr", str(c, "makerFeeRate"));
            if (c.has("largeOrderValue")) {
                e.addProperty("tsd", str(c, "largeOrderValue"));
            }
            e.addProperty("rbv", str(c, "riskBaseVol"));
            e.addProperty("riv", str(c, "riskIncrVol"));
            e.addProperty("rim", str(c, "riskIncrMmr"));
            e.addProperty("rii", str(c, "riskIncrImr"));
            e.addProperty("rll", c.get("riskLevelLimit").getAsInt());
            e.addProperty("alpr", str(c, "priceLimitRate"));
            e.addProperty("blpr", str(c, "priceLimitRate"));
            e.addProperty("moplr1", str(c, "priceLimitRate"));
            e.addProperty("moplr2", str(c, "priceLimitRate"));
            e.add("dsl", c.getAsJsonArray("depthSteps"));
            e.add("cp", platesOf(str(c, "baseCoin")));
            // every contract has the trade-data charts (open interest, long/short ratio, liquidations)
            e.addProperty("tdhld", 1);
            e.addProperty("tdliq", 1);
            e.addProperty("tdlsr", 1);
            list.add(e);
        }
        return list;
    }

    /** The contracts' tickers (ContractTickerEntity, ContractTickerBean): all, or those of a comma list. */
    private JsonArray contractTickers(String symbols) {
        List<String> wanted = symbols == null || symbols.isEmpty() ? null : List.of(symbols.split(","));
        JsonArray tickers = new JsonArray();
        long now = System.currentTimeMillis();
        for (JsonElement element : server.listing.getAsJsonArray("contracts")) {
            String symbol = str(element.getAsJsonObject(), "symbol");
            if (wanted != null && !wanted.contains(symbol)) {
                continue;
            }
            ExchangeServer.Ticker stats = server.ticker(true, symbol);
            JsonObject t = new JsonObject();
            t.addProperty("symbol", symbol);
            t.addProperty("lp", stats.last.toPlainString());
            t.addProperty("hp24", stats.high.toPlainString());
            t.addProperty("lp24", stats.low.toPlainString());
            t.addProperty("v24", stats.volume.toPlainString());
            t.addProperty("a24", stats.amount.toPlainString());
            t.addProperty("rfr", stats.rate.toPlainString());
            t.addProperty("riseFallValue", stats.last.subtract(stats.open).toPlainString());
            // As in contractMiniTicker, this stub sends the last price as both the index and the
            // fair price. A real futures exchange works these out apart from the last trade.
            t.addProperty("ip", stats.last.toPlainString());
            t.addProperty("fp", stats.last.toPlainString());
            t.addProperty("fundingRate", str(element.getAsJsonObject(), "fundingRate"));
            t.add("riseFallRates", contractRates(symbol));
            addPriceLimits(t, symbol, stats.last);
            t.addProperty("ts", now);
            tickers.add(t);
        }
        return tickers;
    }

    /** A contract's funding rate and the time of the next settlement (every 8 hours, UTC). */
    private JsonObject fundingRate(String symbol) throws ApiError {
        JsonObject c = server.listed(true, symbol);
        if (c == null) {
            throw new ApiError(ExchangeServer.PARAM_ERROR, "unknown symbol " + symbol);
        }
        long now = System.currentTimeMillis();
        long cycle = FUNDING_CYCLE_HOURS * 60 * 60 * 1000;
        JsonObject o = new JsonObject();
        o.addProperty("symbol", symbol);
        o.addProperty("fundingRate", str(c, "fundingRate"));
        o.addProperty("maxFundingRate", str(c, "priceLimitRate"));
        o.addProperty("minFundingRate", "-" + str(c, "priceLimitRate"));
        o.addProperty("collectCycle", FUNDING_CYCLE_HOURS);
        o.addProperty("nextSettleTime", (now / cycle + 1) * cycle);
        o.addProperty("timestamp", now);
        return o;
    }
    /** Every coin's price in CNY (its USDT price times the CNY rate), by coin id (MarketToCnyEntity). */
    private JsonObject cnyPrices() {
        BigDecimal cny = new BigDecimal(str(server.listing.getAsJsonObject("usdtRates"), "CNY"));
        JsonObject map = new JsonObject();
        for (JsonElement element : server.listing.getAsJsonArray("coins")) {
            JsonObject coin = element.getAsJsonObject();
            String name = str(coin, "name");
            BigDecimal usdt = "USDT".equals(name) ? BigDecimal.ONE
                    : server.listed(false, name + "_USDT") != null ? server.lastPrice(false, name + "_USDT") : null;
            if (usdt == null) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("coinId", str(coin, "id"));
            o.addProperty("coinName", name);
            o.addProperty("price", usdt.multiply(cny).toPlainString());
            map.add(str(coin, "id"), o);
        }
        return map;
    }

    /**
     * A ranking of the home page (HomeSpotRecommendListDto) under its group's key: recommend and
     * star in listing order, up (also under up_ranking) by change (highest first), down by change
     * (lowest first), turnover by 24-hour turnover, new by first opening (latest first).
     */
    private JsonObject homeSpotList(String group) {
        String key = group == null ? "recommend" : group;
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement element : server.listing.getAsJsonArray("spot")) {
            JsonObject s = element.getAsJsonObject();
            ExchangeServer.Ticker t = server.ticker(false, symbolOf(s));
            JsonObject coin = server.listedCoin(str(s, "coin"));
            JsonObject o = new JsonObject();
            o.addProperty("symbol", symbolOf(s));
            o.addProperty("priceScale", s.get("priceScale").getAsInt());
            o.addProperty("quantityScale", s.get("quantityScale").getAsInt());
            o.addProperty("r", t.rate.toPlainString());
            o.addProperty("c", t.last.toPlainString());
            o.addProperty("o", t.open.toPlainString());
            o.addProperty("q", t.volume.toPlainString());
            o.addProperty("a", t.amount.toPlainString());
            o.addProperty("etf", 0);
            o.addProperty("vn", str(s, "coin"));
            o.addProperty("vnd", str(s, "coin"));
            o.addProperty("slf", 0);
            o.addProperty("fot", coin == null ? 0L : coin.get("openTime").getAsLong());
            o.addProperty("icon", "");
            items.add(o);
        }
        Comparator<JsonObject> byRate = Comparator.comparing(o -> new BigDecimal(str(o, "r")));
        switch (key) {
            case "up":
            case "up_ranking":
                items.sort(byRate.reversed());
                break;
            case "down":
                items.sort(byRate);
                break;
            case "turnover":
                items.sort(Comparator.comparing((JsonObject o) -> new BigDecimal(str(o, "a"))).reversed());
                break;
            case "new":
                items.sort(Comparator.comparing((JsonObject o) -> o.get("fot").getAsLong()).reversed());
                break;
            default:
                break;
        }
        JsonObject data = new JsonObject();
        data.add(key, server.toJson(items));
        if (key.equals("up")) {
            data.add("up_ranking", server.toJson(items));
        }
        return data;
    }

    /** The contracts by 24-hour turnover, at most limit of them (HomeHotFutureDto). */
    private JsonArray hotFutures(String limit) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement element : contracts(null)) {
            JsonObject c = element.getAsJsonObject();
            ExchangeServer.Ticker t = server.ticker(true, str(c, "symbol"));
            JsonObject o = new JsonObject();
            o.addProperty("symbol", str(c, "symbol"));
            o.addProperty("baseCoin", str(c, "bc"));
            o.addProperty("quoteCoin", str(c, "qc"));
            o.addProperty("baseCoinName", str(c, "bcn"));
            o.addProperty("quoteCoinName", str(c, "qcn"));
            o.addProperty("futureType", c.get("ft").getAsInt());
            o.addProperty("settleCoin", str(c, "sc"));
            o.addProperty("priceScale", c.get("ps").getAsInt());
            o.addProperty("contractSize", str(c, "cs"));
            o.addProperty("isNew", false);
            o.addProperty("isHot", true);
            o.addProperty("lastPrice", t.last.toPlainString());
            o.addProperty("riseFallRate", t.rate.toPlainString());
            o.addProperty("amount", t.amount.toPlainString());
            items.add(o);
        }
        items.sort(Comparator.comparing((JsonObject o) -> new BigDecimal(str(o, "amount"))).reversed());
        JsonArray list = new JsonArray();
        int max = limit == null || limit.isEmpty() ? items.size() : Integer.parseInt(limit);
        for (JsonObject o : items.subList(0, Math.min(max, items.size()))) {
            o.remove("amount");
            list.add(o);
        }
        return list;
    }

    /** Where the caller is: on loopback, no country, so no prompt (LocationCountryEntity). */
    private JsonObject locationCountry() {
        JsonObject o = new JsonObject();
        o.addProperty("ip", InetAddress.getLoopbackAddress().getHostAddress());
        o.addProperty("countryCode", "");
        o.addProperty("limitReg", "false");
        o.addProperty("popUpCode", 0);
        o.addProperty("floatingCode", 0);
        return o;
    }

    /** The time zones whose day the change rates can start at: UTC-12 to UTC+14. */
    private JsonArray timeZones() {
        JsonArray zones = new JsonArray();
        for (int h = -12; h <= 14; h++) {
            zones.add("UTC" + (h < 0 ? "-" : "+") + Math.abs(h));
        }
        return zones;
    }

    /** The same zones for the contracts (ContractTimeZone): their offset in hours and their name. */
    private JsonArray contractTimeZones() {
        JsonArray zones = new JsonArray();
        for (JsonElement name : timeZones()) {
            JsonObject zone = new JsonObject();
            zone.addProperty("code", Integer.parseInt(name.getAsString().substring(3)));
            zone.addProperty("desc", name.getAsString());
            zones.add(zone);
        }
        return zones;
    }
    /** The spot symbols and contracts by 24-hour turnover, the busiest hottest (HotSearchEntity). */
    private JsonArray hotSearches() {
        List<JsonObject> items = new ArrayList<>();
        for (boolean contract : new boolean[] {false, true}) {
            for (JsonElement element : server.listing.getAsJsonArray(contract ? "contracts" : "spot")) {
                JsonObject entry = element.getAsJsonObject();
                String symbol = contract ? str(entry, "symbol") : symbolOf(entry);
                JsonObject o = new JsonObject();
                o.addProperty("currency", contract ? str(entry, "baseCoin") : str(entry, "coin"));
                o.addProperty("currencyDisplay", contract ? str(entry, "baseCoin") : str(entry, "coin"));
                o.addProperty("market", contract ? str(entry, "quoteCoin") : str(entry, "market"));
                o.addProperty("symbolId", contract ? symbol : str(entry, "id"));
                o.addProperty("businessType", contract ? 2 : 1);
                o.addProperty("amount", server.ticker(contract, symbol).amount.toPlainString());
                items.add(o);
            }
        }
        items.sort(Comparator.comparing((JsonObject o) -> new BigDecimal(str(o, "amount"))).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject o : items) {
            o.remove("amount");
            o.addProperty("hotLevel", list.size() + 1);
            list.add(o);
        }
        return list;
    }
    @SuppressWarnings("unchecked")
    private static List<String> favorites(Account account) {
        return (List<String>) account.data.computeIfAbsent(FAVORITES, k -> new ArrayList<String>());
    }

    /** An account's favorites (NewFavoriteSymbolBean): all of them are shared by spot and contract. */
    private JsonObject favoritesOf(Account account) {
        JsonObject bean = new JsonObject();
        bean.add("SPOT_ONLY", new JsonArray());
        bean.add("CONTRACT_ONLY", new JsonArray());
        bean.add("SPOT_AND_CONTRACT", server.toJson(favorites(account)));
        return bean;
    }

    private static List<String> names(Call call, String field) throws ApiError {
        JsonElement names = call.json().get(field);
        if (names == null || !names.isJsonArray()) {
            throw new ApiError(ExchangeServer.PARAM_ERROR, "missing parameter " + field);
        }
        List<String> list = new ArrayList<>();
        for (JsonElement name : names.getAsJsonArray()) {
            list.add(name.getAsString());
        }
        return list;
    }

    /** Adds names (or moves them) to the end of the favorites, in the order given. */
    private JsonObject addFavorites(Account account, Call call) throws ApiError {
        List<String> favorites = favorites(account);
        for (String name : names(call, "names")) {
            favorites.remove(name);
            favorites.add(name);
        }
        return favoritesOf(account);
    }

    private JsonObject removeFavorites(Account account, Call call) throws ApiError {
        favorites(account).removeAll(names(call, "names"));
        return favoritesOf(account);
    }

    /** Replaces the favorites with the list given (a new order, say). */
    private JsonObject replaceFavorites(Account account, Call call) throws ApiError {
        List<String> favorites = favorites(account);
        List<String> list = names(call, "favorites");
        favorites.clear();
        favorites.addAll(list);
        return favoritesOf(account);
    }
    // ---- market indexes: the listed coins' global figures, from their USDT pairs

    /** The coins that have a USDT pair, the indexes of the markets' index list. */
    private List<String> indexCoins() {
        List<String> coins = new ArrayList<>();
        for (JsonElement element : server.listing.getAsJsonArray("coins")) {
            String name = str(element.getAsJsonObject(), "name");
            if (server.listed(false, name + "_USDT") != null) {
                coins.add(name);
            }
        }
        return coins;
    }

    private BigDecimal marketCap(String coin) {
        return new BigDecimal(str(server.listedCoin(coin), "supply")).multiply(server.lastPrice(false, coin + "_USDT"));
    }

    private BigDecimal totalMarketCap() {
        BigDecimal total = BigDecimal.ZERO;
        for (String coin : indexCoins()) {
            total = total.add(marketCap(coin));
        }
        return total;
    }

    /** An index's figures (MarketIndexBean, SpotMacroTickerBean): rank by market value, its share. */
    private JsonObject indexOf(String coin) {
        List<String> byCap = indexCoins();
        byCap.sort(Comparator.comparing(this::marketCap).reversed());
        ExchangeServer.Ticker t = server.ticker(false, coin + "_USDT");
        BigDecimal total = totalMarketCap();
        JsonObject o = new JsonObject();
        o.addProperty("id", coin);
        o.addProperty("r", String.valueOf(byCap.indexOf(coin) + 1));
        o.addProperty("n", str(server.listedCoin(coin), "fullName"));
        o.addProperty("i", "");
        o.addProperty("o", t.open.toPlainString());
        o.addProperty("c", t.last.toPlainString());
        o.addProperty("h", t.high.toPlainString());
        o.addProperty("l", t.low.toPlainString());
        o.addProperty("v", t.volume.toPlainString());
        o.addProperty("ra", t.rate.toPlainString());
        o.addProperty("dr", total.signum() == 0 ? "0" : marketCap(coin).divide(total, 4, RoundingMode.HALF_UP).toPlainString());
        o.addProperty("ws", System.currentTimeMillis());
        return o;
    }

    /** The indexes by rank (MarketIndexListBean). */
    private JsonObject indexList() {
        List<JsonObject> indexes = new ArrayList<>();
        for (String coin : indexCoins()) {
            indexes.add(indexOf(coin));
        }
        indexes.sort(Comparator.comparing(o -> Integer.parseInt(str(o, "r"))));
        JsonObject data = new JsonObject();
        data.add("list", server.toJson(indexes));
        return data;
    }

    /**
     * Another user's futures position on a contract was force-closed (a Java call of a test, as
     * a trade by another user is): its side and its value in USDT.
     */
    public void liquidation(String symbol, boolean longSide, String value, long time) {
        synchronized (server) {
            liquidations.add(new Object[] {symbol, longSide, new BigDecimal(value), time});
        }
    }

    /** The liquidations of a contract over the last 24 hours, in all and by side (SymbolLiquidationBean). */
    private JsonObject symbolLiquidation(String symbol) {
        long since = System.currentTimeMillis() - DAY;
        BigDecimal longs = BigDecimal.ZERO;
        BigDecimal shorts = BigDecimal.ZERO;
        synchronized (server) {
            for (Object[] l : liquidations) {
                if (l[0].equals(symbol) && (long) l[3] >= since) {
                    if ((boolean) l[1]) {
                        longs = longs.add((BigDecimal) l[2]);
                    } else {
                        shorts = shorts.add((BigDecimal) l[2]);
                    }
                }
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("liquidateAmount", longs.add(shorts).toPlainString());
        o.addProperty("longSideLiqAmount", longs.toPlainString());
        o.addProperty("shortSideLiqAmount", shorts.toPlainString());
        return o;
    }

    /** The total market value and BTC's share: now, each hour of the last day, their change (MarketCmcInfoBean). */
    private JsonObject cmcInfo() {
        long now = System.currentTimeMillis();
        JsonArray caps = new JsonArray();
        JsonArray dominance = new JsonArray();
        BigDecimal firstCap = null;
        BigDecimal firstDominance = null;
        for (int h = 24; h >= 0; h--) {
            long at = now - h * HOUR;
            BigDecimal total = BigDecimal.ZERO;
            BigDecimal btc = BigDecimal.ZERO;
            for (String coin : indexCoins()) {
                BigDecimal cap = new BigDecimal(str(server.listedCoin(coin), "supply")).multiply(priceAt(coin + "_USDT", at));
                total = total.add(cap);
                btc = coin.equals("BTC") ? cap : btc;
            }
            BigDecimal share = total.signum() == 0 ? BigDecimal.ZERO : btc.divide(total, 4, RoundingMode.HALF_UP);
            caps.add(total.toPlainString());
            dominance.add(share.toPlainString());
            firstCap = firstCap == null ? total : firstCap;
            firstDominance = firstDominance == null ? share : firstDominance;
        }
        BigDecimal cap = new BigDecimal(caps.get(caps.size() - 1).getAsString());
        BigDecimal share = new BigDecimal(dominance.get(dominance.size() - 1).getAsString());
        JsonObject totalMarket = new JsonObject();
        totalMarket.addProperty("totalMarketCap", cap.toPlainString());
        totalMarket.add("marketCap24H", caps);
        totalMarket.addProperty("marketCapChange24H", firstCap.signum() == 0 ? "0"
                : cap.subtract(firstCap).divide(firstCap, 4, RoundingMode.HALF_UP).toPlainString());
        totalMarket.addProperty("timestamp", now);
        JsonObject btcDominance = new JsonObject();
        btcDominance.addProperty("bitDominance", share.toPlainString());
        btcDominance.add("dominance24H", dominance);
        btcDominance.addProperty("change24H", share.subtract(firstDominance).toPlainString());
        btcDominance.addProperty("timestamp", now);
        JsonObject o = new JsonObject();
        o.add("totalMarket", totalMarket);
        o.add("btcDominance", btcDominance);
        return o;
    }

    /** A spot pair's price at a time: its last trade until then, else its listing price. */
    private BigDecimal priceAt(String symbol, long time) {
        BigDecimal price = new BigDecimal(str(server.listed(false, symbol), "price"));
        for (ExchangeServer.Trade trade : server.trades(false, symbol)) {
            if (trade.time <= time) {
                price = trade.price;
            }
        }
        return price;
    }

    /** An index's price and change (the global index detail and the global.index.rate push). */
    private JsonObject indexDetail(String coin) throws ApiError {
        if (!indexCoins().contains(coin)) {
            throw new ApiError(ExchangeServer.PARAM_ERROR, "unknown index " + coin);
        }
        ExchangeServer.Ticker t = server.ticker(false, coin + "_USDT");
        JsonObject o = new JsonObject();
        o.addProperty("indexIdentification", coin);
        o.addProperty("price", t.last.toPlainString());
        o.addProperty("rate", t.rate.toPlainString());
        return o;
    }

    private static final Map<String, Long> INTERVALS = new LinkedHashMap<>();

    static {
        INTERVALS.put("1m", 60_000L);
        INTERVALS.put("5m", 5 * 60_000L);
        INTERVALS.put("15m", 15 * 60_000L);
        INTERVALS.put("30m", 30 * 60_000L);
        INTERVALS.put("1h", HOUR);
        INTERVALS.put("4h", 4 * HOUR);
        INTERVALS.put("1d", DAY);
        INTERVALS.put("1w", 7 * DAY);
        INTERVALS.put("1M", 30 * DAY);
    }

    /**
     * The candles of a spot pair in [start, end] at a step: from the candle of its first trade on,
     * a candle without trades keeps the close before it.
     */
    private List<BigDecimal[]> candles(String symbol, long start, long end, long step) {
        List<BigDecimal[]> candles = new ArrayList<>();
        List<ExchangeServer.Trade> trades = server.trades(false, symbol);
        if (trades.isEmpty()) {
            return candles;
        }
        BigDecimal close = null;
        int next = 0;
        for (long open = trades.get(0).time / step * step; open <= end; open += step) {
            BigDecimal o = null, h = null, l = null, c = close, v = BigDecimal.ZERO, a = BigDecimal.ZERO;
            for (; next < trades.size() && trades.get(next).time < open + step; next++) {
                ExchangeServer.Trade trade = trades.get(next);
                o = o == null ? trade.price : o;
                h = h == null || trade.price.compareTo(h) > 0 ? trade.price : h;
                l = l == null || trade.price.compareTo(l) < 0 ? trade.price : l;
                c = trade.price;
                v = v.add(trade.quantity);
                a = a.add(trade.price.multiply(trade.quantity));
            }
            close = c;
            if (open + step > start) {
                candles.add(new BigDecimal[] {BigDecimal.valueOf(open / 1000), o == null ? c : o, h == null ? c : h,
                        l == null ? c : l, c, v, a});
            }
        }
        return candles;
    }

    /** An index's candles (GlobalKLineResult): columns of times (seconds) and figures. */
    private JsonObject indexCandles(Call call) throws ApiError {
        String coin = call.required("indexIdentification");
        Long step = INTERVALS.get(call.required("interval"));
        if (step == null || !indexCoins().contains(coin)) {
            throw new ApiError(ExchangeServer.PARAM_ERROR, "unknown index or interval");
        }
        long end = call.param("end") == null ? System.currentTimeMillis() : Long.parseLong(call.param("end"));
        long start = call.param("start") == null ? 0L : Long.parseLong(call.param("start"));
        String[] keys = {"t", "o", "h", "l", "c", "v", "a"};
        JsonObject bars = new JsonObject();
        for (String key : keys) {
            bars.add(key, new JsonArray());
        }
        for (BigDecimal[] candle : candles(coin + "_USDT", start, end, step)) {
            bars.getAsJsonArray("t").add(candle[0].longValue());
            for (int i = 1; i < keys.length; i++) {
                bars.getAsJsonArray(keys[i]).add(candle[i].toPlainString());
            }
        }
        return bars;
    }

    /** After a trade of an index's pair: market.index, global.index.rate and each global.index.kline subscription's candle. */
    private void indexPushes(String coin) {
        JsonArray tickers = new JsonArray();
        tickers.add(indexOf(coin));
        server.push(false, "market.index", null, tickers);
        JsonArray rates = new JsonArray();
        try {
            rates.add(indexDetail(coin));
        } catch (ApiError e) {
            return;
        }
        server.push(false, "global.index.rate", null, rates);
        long now = System.currentTimeMillis();
        for (SocketClient client : server.clients()) {
            for (SocketClient.Subscription subscription : client.subscriptions("global.index.kline")) {
                Long step = INTERVALS.get(subscription.param("interval"));
                if (client.contract || step == null || !coin.equals(subscription.symbol())) {
                    continue;
                }
                List<BigDecimal[]> candles = candles(coin + "_USDT", now - step, now, step);
                BigDecimal[] candle = candles.get(candles.size() - 1);
                JsonObject data = new JsonObject();
                data.addProperty("symbol", coin);
                data.addProperty("interval", subscription.param("interval"));
                data.addProperty("timestamp", candle[0].longValue());
                data.addProperty("o", candle[1].toPlainString());
                data.addProperty("h", candle[2].toPlainString());
                data.addProperty("l", candle[3].toPlainString());
                data.addProperty("c", candle[4].toPlainString());
                data.addProperty("v", candle[5].toPlainString());
                client.send("push.global.index.kline", coin, data);
            }
        }
    }

    // ---- home pop-ups: the operator's events of popups.json that it put online

    /** Puts a pop-up event of popups.json online (or takes it off), as the operator's console does. */
    public void popupOnline(String id, boolean online) {
        synchronized (server) {
            if (online) {
                popupsOnline.add(id);
            } else {
                popupsOnline.remove(id);
            }
        }
    }

    private static boolean has(JsonObject event, String list, String value) {
        return value == null || event.getAsJsonArray(list).contains(new JsonPrimitive(value));
    }

    /** The ids of the online events for a terminal and a position (any, when null), in the file's order. */
    private List<String> popupIds(String terminal, String position) {
        List<String> ids = new ArrayList<>();
        for (JsonElement element : popups) {
            JsonObject event = element.getAsJsonObject();
            if (popupsOnline.contains(str(event, "id")) && has(event, "terminals", terminal)
                    && has(event, "positions", position)) {
                ids.add(str(event, "id"));
            }
        }
        return ids;
    }

    /** The display policy of a terminal: the online events it has, in its language (read as the first of a list). */
    private JsonArray popupPolicy(String terminal, String language) {
        JsonObject policy = new JsonObject();
        policy.addProperty("terminal", terminal);
        policy.addProperty("language", language);
        policy.addProperty("policyIds", String.join(",", popupIds(terminal, null)));
        JsonArray list = new JsonArray();
        list.add(policy);
        return list;
    }

    /**
     * The online events among the ids asked for, of the terminal and the position, each with its
     * template in the language asked for (an event without one is left out); media addresses on
     * this server.
     */
    private JsonArray popupList(String terminal, String position, String policyIds, String language) {
        List<String> wanted = policyIds == null ? List.of() : List.of(policyIds.split(","));
        JsonArray list = new JsonArray();
        for (String id : popupIds(terminal, position)) {
            JsonObject event = null;
            for (JsonElement element : popups) {
                if (str(element.getAsJsonObject(), "id").equals(id)) {
                    event = element.getAsJsonObject().deepCopy();
                }
            }
            JsonObject template = event.getAsJsonObject("template").getAsJsonObject(language);
            if (!wanted.contains(id) || template == null) {
                continue;
            }
            for (String media : new String[] {"mediaUrlDay", "mediaUrlNight"}) {
                if (template.has(media)) {
                    template.addProperty(media, server.baseUrl() + str(template, media));
                }
            }
            event.remove("terminals");
            event.remove("positions");
            JsonObject templates = new JsonObject();
            templates.add(language, template);
            event.add("template", templates);
            list.add(event);
        }
        return list;
    }
}
