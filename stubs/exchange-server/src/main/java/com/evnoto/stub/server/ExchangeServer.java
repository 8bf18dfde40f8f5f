package com.evnoto.stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Replacement for the exchange's REST server, which can't be had here: an HTTP server on the
 * loopback address that answers the public requests of the app's start (server clock, spot symbols
 * and tickers, futures instruments and tickers, currency rates) in the app's wire format
 * ({"code":200,"msg":...,"data":...}). The listing (symbols, contracts, rates) is read from
 * listing.json; tickers are worked out from the trades recorded with {@link #trade} over the last 24
 * hours, each symbol starting at its listing price. Other paths answer HTTP 404 with code 404.
 */
public class ExchangeServer implements AutoCloseable {

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final JsonObject listing;
    private final Map<String, Supplier<Object>> routes = new HashMap<>();
    private final Map<String, List<Trade>> trades = new HashMap<>();

    private static final class Trade {
        final long time = System.currentTimeMillis();
        final BigDecimal price;
        final BigDecimal quantity;

        Trade(BigDecimal price, BigDecimal quantity) {
            this.price = price;
            this.quantity = quantity;
        }
    }

    private ExchangeServer() throws IOException {
        try (Reader reader = new InputStreamReader(ExchangeServer.class.getResourceAsStream("listing.json"), StandardCharsets.UTF_8)) {
            listing = JsonParser.parseReader(reader).getAsJsonObject();
        }
        routes.put("/api/v1/common/ping-server", () -> String.valueOf(System.currentTimeMillis()));
        routes.put("/api/v1/contract/timestamp", System::currentTimeMillis);
        routes.put("/api/v1/market/spot-markets-and-symbols", this::spotSymbols);
        routes.put("/api/v1/market/spot-ticker", this::spotTickers);
        routes.put("/api/v1/market/spot-hidden-symbols", ArrayList::new);
        routes.put("/api/v1/contract/instruments", this::contracts);
        routes.put("/api/v1/contract/ticker", this::contractTickers);
        routes.put("/api/v1/common/usdt-to-currency-rate", () -> listing.get("usdtRates"));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on a free loopback port. */
    public static ExchangeServer start() throws IOException {
        return new ExchangeServer();
    }

    /** The address to put into the app's base-URL setting. */
    public String baseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    /** Records a trade of a spot symbol ("BTC_USDT") or contract at the given price and quantity. */
    public synchronized void trade(String symbol, String price, String quantity) {
        trades.computeIfAbsent(symbol, k -> new ArrayList<>()).add(new Trade(new BigDecimal(price), new BigDecimal(quantity)));
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Supplier<Object> route = routes.get(exchange.getRequestURI().getPath());
        JsonObject body = new JsonObject();
        int status = route == null ? 404 : 200;
        body.addProperty("code", status);
        body.addProperty("msg", route == null ? "not found" : "success");
        if (route != null) {
            Object data;
            synchronized (this) {
                data = route.get();
            }
            body.add("data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        }
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject spotSymbols() {
        Map<String, List<Map<String, Object>>> byMarket = new LinkedHashMap<>();
        int sort = 0;
        for (JsonElement element : listing.getAsJsonArray("spot")) {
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
        data.add("symbols", gson.toJsonTree(byMarket));
        data.add("sortMarkets", gson.toJsonTree(new ArrayList<>(byMarket.keySet())));
        JsonArray markets = new JsonArray();
        for (String market : byMarket.keySet()) {
            JsonObject entry = new JsonObject();
            entry.addProperty("name", market);
            entry.addProperty("market", market);
            markets.add(entry);
        }
        data.add("markets", markets);
        data.add("sortTypes", gson.toJsonTree(List.of("MAIN")));
        data.addProperty("version", 1L);
        return data;
    }

    private JsonArray spotTickers() {
        JsonArray tickers = new JsonArray();
        for (JsonElement element : listing.getAsJsonArray("spot")) {
            JsonObject s = element.getAsJsonObject();
            BigDecimal[] stats = stats(s.get("coin").getAsString() + "_" + s.get("market").getAsString(), new BigDecimal(s.get("price").getAsString()));
            JsonObject t = new JsonObject();
            t.addProperty("id", s.get("id").getAsString());
            t.addProperty("c", stats[0].toPlainString());
            t.addProperty("h", stats[1].toPlainString());
            t.addProperty("l", stats[2].toPlainString());
            t.addProperty("q", stats[3].toPlainString());
            t.addProperty("a", stats[4].toPlainString());
            t.addProperty("tzr", stats[5].toPlainString());
            tickers.add(t);
        }
        return tickers;
    }

    private JsonArray contracts() {
        JsonArray list = new JsonArray();
        for (JsonElement element : listing.getAsJsonArray("contracts")) {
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
        for (JsonElement element : listing.getAsJsonArray("contracts")) {
            JsonObject c = element.getAsJsonObject();
            BigDecimal[] stats = stats(c.get("symbol").getAsString(), new BigDecimal(c.get("price").getAsString()));
            JsonObject t = new JsonObject();
            t.addProperty("symbol", c.get("symbol").getAsString());
            t.addProperty("lp", stats[0].toPlainString());
            t.addProperty("hp24", stats[1].toPlainString());
            t.addProperty("lp24", stats[2].toPlainString());
            t.addProperty("v24", stats[3].toPlainString());
            t.addProperty("a24", stats[4].toPlainString());
            t.addProperty("rfr", stats[5].toPlainString());
            t.addProperty("ip", stats[0].toPlainString());
            t.addProperty("fp", stats[0].toPlainString());
            t.addProperty("ts", now);
            tickers.add(t);
        }
        return tickers;
    }

    /**
     * Last price, 24h high, low, volume, turnover and change rate of a symbol; the price before the
     * window (the listing price when nothing traded earlier) opens it.
     */
    private BigDecimal[] stats(String symbol, BigDecimal listingPrice) {
        List<Trade> list = trades.getOrDefault(symbol, List.of());
        long since = System.currentTimeMillis() - DAY_MILLIS;
        BigDecimal open = listingPrice;
        BigDecimal last = listingPrice;
        BigDecimal high = null;
        BigDecimal low = null;
        BigDecimal volume = BigDecimal.ZERO;
        BigDecimal amount = BigDecimal.ZERO;
        for (Trade trade : list) {
            BigDecimal price = trade.price;
            if (trade.time < since) {
                open = price;
            } else {
                high = high == null || price.compareTo(high) > 0 ? price : high;
                low = low == null || price.compareTo(low) < 0 ? price : low;
                volume = volume.add(trade.quantity);
                amount = amount.add(price.multiply(trade.quantity));
            }
            last = price;
        }
        BigDecimal rate = open.signum() == 0 ? BigDecimal.ZERO
                : last.subtract(open).divide(open, 4, java.math.RoundingMode.HALF_UP);
        return new BigDecimal[]{last, high == null ? last : high, low == null ? last : low, volume, amount, rate};
    }
}
