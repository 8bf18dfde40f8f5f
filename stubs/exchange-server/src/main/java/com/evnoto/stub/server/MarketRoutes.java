package com.evnoto.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Market data: the server clock, the spot symbols and contracts of the listing, their tickers
 * worked out from the trades, the currency rates; the "tickers" pushes of both sockets after every
 * trade.
 */
public final class MarketRoutes implements RouteSet {

    private ExchangeServer server;

    @Override
    public void register(ExchangeServer server) {
        this.server = server;
        server.route("/api/v1/common/ping-server", call -> String.valueOf(System.currentTimeMillis()));
        server.route("/api/v1/contract/timestamp", call -> System.currentTimeMillis());
        server.route("/api/v1/market/spot-markets-and-symbols", call -> spotSymbols());
        server.route("/api/v1/market/spot-ticker", call -> spotTickers());
        server.route("/api/v1/market/spot-hidden-symbols", call -> new ArrayList<>());
        server.route("/api/v1/contract/instruments", call -> contracts());
        server.route("/api/v1/contract/ticker", call -> contractTickers());
        server.route("/api/v1/common/usdt-to-currency-rate", call -> server.listing.get("usdtRates"));
        server.onTrade((contract, symbol, trade) -> {
            JsonArray tickers = new JsonArray();
            tickers.add(contract ? contractMiniTicker(symbol) : spotMiniTicker(symbol));
            server.push(contract, "tickers", null, tickers);
        });
    }

    private static String symbolOf(JsonObject spot) {
        return spot.get("coin").getAsString() + "_" + spot.get("market").getAsString();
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
        o.addProperty("a24", t.amount.toPlainString());
        o.addProperty("ip", t.last.toPlainString());
        o.addProperty("fp", t.last.toPlainString());
        o.addProperty("ts", System.currentTimeMillis());
        return o;
    }

    private JsonObject spotSymbols() {
        Map<String, List<Map<String, Object>>> byMarket = new LinkedHashMap<>();
        int sort = 0;
        for (JsonElement element : server.listing.getAsJsonArray("spot")) {
            JsonObject s = element.getAsJsonObject();
            Map<String, Object> dto = new LinkedHashMap<>();
            dto.put("id", s.get("id").getAsString());
            dto.put("in", "");
            dto.put("cd", s.get("coin").getAsString());
            dto.put("vn", s.get("coin").getAsString());
            dto.put("srt", sort++);
            dto.put("sts", 1);
            dto.put("tp", "MAIN");
            dto.put("ps", s.get("priceScale").getAsInt());
            dto.put("qs", s.get("quantityScale").getAsInt());
            dto.put("slf", 0);
            dto.put("cp", new ArrayList<>());
            byMarket.computeIfAbsent(s.get("market").getAsString(), k -> new ArrayList<>()).add(dto);
        }
        JsonObject data = new JsonObject();
        data.add("symbols", server.toJson(byMarket));
        data.add("sortMarkets", server.toJson(new ArrayList<>(byMarket.keySet())));
        JsonArray markets = new JsonArray();
        for (String market : byMarket.keySet()) {
            JsonObject entry = new JsonObject();
            entry.addProperty("name", market);
            entry.addProperty("market", market);
            markets.add(entry);
        }
        data.add("markets", markets);
        data.add("sortTypes", server.toJson(List.of("MAIN")));
        data.addProperty("version", 1L);
        return data;
    }

    private JsonArray spotTickers() {
        JsonArray tickers = new JsonArray();
        for (JsonElement element : server.listing.getAsJsonArray("spot")) {
            JsonObject s = element.getAsJsonObject();
            ExchangeServer.Ticker stats = server.ticker(false, symbolOf(s));
            JsonObject t = new JsonObject();
            t.addProperty("id", s.get("id").getAsString());
            t.addProperty("c", stats.last.toPlainString());
            t.addProperty("h", stats.high.toPlainString());
            t.addProperty("l", stats.low.toPlainString());
            t.addProperty("q", stats.volume.toPlainString());
            t.addProperty("a", stats.amount.toPlainString());
            t.addProperty("tzr", stats.rate.toPlainString());
            tickers.add(t);
        }
        return tickers;
    }

    private JsonArray contracts() {
        JsonArray list = new JsonArray();
        for (JsonElement element : server.listing.getAsJsonArray("contracts")) {
            JsonObject c = element.getAsJsonObject();
            JsonObject e = new JsonObject();
            e.addProperty("symbol", c.get("symbol").getAsString());
            e.addProperty("bc", c.get("baseCoin").getAsString());
            e.addProperty("bcn", c.get("baseCoin").getAsString());
            e.addProperty("qc", c.get("quoteCoin").getAsString());
            e.addProperty("qcn", c.get("quoteCoin").getAsString());
            e.addProperty("ps", c.get("priceScale").getAsInt());
            e.addProperty("cs", c.get("contractSize").getAsString());
            list.add(e);
        }
        return list;
    }

    private JsonArray contractTickers() {
        JsonArray tickers = new JsonArray();
        long now = System.currentTimeMillis();
        for (JsonElement element : server.listing.getAsJsonArray("contracts")) {
            String symbol = element.getAsJsonObject().get("symbol").getAsString();
            ExchangeServer.Ticker stats = server.ticker(true, symbol);
            JsonObject t = new JsonObject();
            t.addProperty("symbol", symbol);
            t.addProperty("lp", stats.last.toPlainString());
            t.addProperty("hp24", stats.high.toPlainString());
            t.addProperty("lp24", stats.low.toPlainString());
            t.addProperty("v24", stats.volume.toPlainString());
            t.addProperty("a24", stats.amount.toPlainString());
            t.addProperty("rfr", stats.rate.toPlainString());
            t.addProperty("ip", stats.last.toPlainString());
            t.addProperty("fp", stats.last.toPlainString());
            t.addProperty("ts", now);
            tickers.add(t);
        }
        return tickers;
    }
}
