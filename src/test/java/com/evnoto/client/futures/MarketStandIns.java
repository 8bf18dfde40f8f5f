package com.evnoto.client.futures;

import com.evnoto.stub.server.ApiError;
import com.evnoto.stub.server.ExchangeServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** TEMPORARY: the market routes of issue 23 that the futures page needs, until they land on main. */
final class MarketStandIns {
    static void install(ExchangeServer server) {

        server.route("/api/v1/contract/symbol-info", call -> {
            JsonArray a = new JsonArray();
            a.add(contract(server, call.param("symbol")));
            return a;
        });
        server.route("/api/v1/contract/instruments", call -> {
            JsonArray a = new JsonArray();
            for (com.google.gson.JsonElement e : server.listing.getAsJsonArray("contracts")) {
                a.add(contract(server, e.getAsJsonObject().get("symbol").getAsString()));
            }
            return a;
        });
        com.evnoto.stub.server.Route tk = call -> {
            JsonArray a = new JsonArray();
            String syms = call.param("symbols") != null ? call.param("symbols") : "BTC_USDT,ETH_USDT";
            for (String s : syms.split(",")) {
                ExchangeServer.Ticker t = server.ticker(true, s);
                JsonObject o = new JsonObject();
                o.addProperty("symbol", s); o.addProperty("lp", t.last.toPlainString()); o.addProperty("fp", t.last.toPlainString());
                o.addProperty("ip", t.last.toPlainString()); o.addProperty("bid1", t.last.toPlainString()); o.addProperty("ask1", t.last.toPlainString());
                o.addProperty("hp24", t.high.toPlainString()); o.addProperty("lp24", t.low.toPlainString()); o.addProperty("rfr", t.rate.toPlainString());
                o.addProperty("maxB", t.last.multiply(new java.math.BigDecimal("1.1")).setScale(1, java.math.RoundingMode.DOWN).toPlainString());
                o.addProperty("minA", t.last.multiply(new java.math.BigDecimal("0.9")).setScale(1, java.math.RoundingMode.UP).toPlainString());
                a.add(o);
            }
            return a;
        };
        server.route("/api/v1/contract/tickers-by-symbols", tk);
        server.route("/api/v1/contract/ticker", tk);
    }


    static JsonObject contract(ExchangeServer server, String symbol) {
        JsonObject c = server.listed(true, symbol);
        JsonObject o = new JsonObject();
        o.addProperty("symbol", symbol);
        o.addProperty("bc", c.get("baseCoin").getAsString());
        o.addProperty("bcn", c.get("baseCoin").getAsString());
        o.addProperty("qc", "USDT"); o.addProperty("qcn", "USDT"); o.addProperty("sc", "USDT");
        o.addProperty("cs", c.get("contractSize").getAsString());
        o.addProperty("ps", c.get("priceScale").getAsInt()); o.addProperty("pu", c.get("priceScale").getAsInt() == 1 ? "0.1" : "0.01");
        o.addProperty("vs", 0); o.addProperty("as", 4);
        o.addProperty("minL", 1); o.addProperty("maxL", 125); o.addProperty("minV", "1"); o.addProperty("maxV", "1000000");
        o.addProperty("imr", "0.008"); o.addProperty("mmr", "0.004"); o.addProperty("tfr", "0.0006"); o.addProperty("mfr", "0.0002");
        o.addProperty("rbv", "1000000"); o.addProperty("riv", "1000000"); o.addProperty("rii", "0.004"); o.addProperty("rim", "0.002");
        o.addProperty("rll", 5); o.addProperty("ft", 1); o.addProperty("state", 0); o.addProperty("lmv", "1000000");
        return o;
    }
}
