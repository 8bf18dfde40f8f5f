package com.evnoto.stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Replacement for the exchange's servers, which can't be had here: one HTTP and WebSocket server on
 * the loopback address (OkHttp's MockWebServer, driven by a dispatcher of its own) that the app's
 * host settings point at when it runs here (tests).
 * <p>
 * This class holds what the domains share: the accounts and their tokens (the Authorization header
 * names the account) and wallets, the listing (listing.json), the trades of every spot symbol and
 * contract, and the WebSocket connections ("/ws" spot, "/contract/ws" futures) with their
 * subscriptions. Each domain is a {@link RouteSet} that registers its routes here; a route answers
 * in the app's envelope {"code":200|0,"msg":...,"data":...} (code 0 for callers that compare with
 * BaseJson.CODE_MAIN_OK), or with a body of its own ({@link #raw}); an {@link ApiError} answers its
 * code and message. Paths that no route answers get HTTP 404.
 * <p>
 * What no request of the app can make (an account's login at the Flutter page, a deposit, a trade
 * of another user) a test asks for by a Java call: {@link #login}, {@link #deposit}, {@link #trade}.
 */
public class ExchangeServer implements AutoCloseable {

    /** Success codes: most callers read 200, those that compare with BaseJson.CODE_MAIN_OK read 0. */
    public static final int OK = 200;
    public static final int MAIN_OK = 0;
    public static final int PARAM_ERROR = 400;
    public static final int NOT_LOGGED_IN = 401;
    public static final int BALANCE_ERROR = 30004;
    /** The device that {@link #login(String)} logs in from: the app's. */
    public static final String THIS_DEVICE = "this device";
    /** With the message "Maintenanceing": the app's maintenance notice. */
    public static final int MAINTENANCE = 500;

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private final MockWebServer server = new MockWebServer();
    private final Gson gson = new Gson();
    /** The symbols, contracts and rates that the exchange lists (listing.json). */
    public final JsonObject listing;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<Class<?>, RouteSet> sets = new LinkedHashMap<>();
    private final Map<String, Account> accountsByToken = new HashMap<>();
    /** Tokens whose sessions a login on another device ended, and their accounts. */
    private final Map<String, Account> replacedTokens = new HashMap<>();
    private final Map<String, Account> accountsByEmail = new LinkedHashMap<>();
    private final Map<String, List<Trade>> trades = new HashMap<>();
    private final List<TradeListener> tradeListeners = new CopyOnWriteArrayList<>();
    private final List<DepositListener> depositListeners = new CopyOnWriteArrayList<>();
    private final Map<String, List<SubscribeListener>> subscribeListeners = new HashMap<>();
    private final List<SocketClient> clients = new CopyOnWriteArrayList<>();
    private int nextMember = 10001;
    private volatile boolean maintenance;

    /** A trade of a spot symbol or a contract. */
    public static final class Trade {
        public final long time;
        public final BigDecimal price;
        public final BigDecimal quantity;
        /** The taker bought. */
        public final boolean buy;

        Trade(long time, BigDecimal price, BigDecimal quantity, boolean buy) {
            this.time = time;
            this.price = price;
            this.quantity = quantity;
            this.buy = buy;
        }
    }

    /** Told of every trade, under the server's lock. */
    public interface TradeListener {
        void traded(boolean contract, String symbol, Trade trade);
    }

    /** Told of every deposit, under the server's lock, before the wallet is credited. */
    public interface DepositListener {
        void depositing(Account account, String wallet, String currency, BigDecimal amount);
    }

    /** Told of a new subscription (to send what it starts with, say). */
    public interface SubscribeListener {
        void subscribed(SocketClient client, SocketClient.Subscription subscription);
    }

    private static final class Handler {
        final Route route;
        /** The envelope's success code, or null for a body of the route's own. */
        final Integer okCode;

        Handler(Route route, Integer okCode) {
            this.route = route;
            this.okCode = okCode;
        }
    }

    private ExchangeServer() throws IOException {
        listing = resource("listing.json").getAsJsonObject();
        for (RouteSet set : List.of(
                new MarketRoutes(),
                new KlineRoutes(),
                new SpotRoutes(),
                new FuturesRoutes(),
                new AssetRoutes(),
                new AccountRoutes(),
                new ContentRoutes(),
                new TextRoutes(),
                new AlertRoutes(),
                new ConfigRoutes())) {
            sets.put(set.getClass(), set);
            set.register(this);
        }
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return handle(request);
            }
        });
        server.start(InetAddress.getLoopbackAddress(), 0);
    }

    /** Starts a server on a free loopback port. */
    public static ExchangeServer start() throws IOException {
        return new ExchangeServer();
    }

    /** The address to put into the app's base-address setting (no slash at its end). */
    public String baseUrl() {
        return "http://" + server.getHostName() + ":" + server.getPort();
    }

    @Override
    public void close() throws IOException {
        server.shutdown();
    }

    // ---- routes

    /**
     * Puts the exchange in maintenance, or takes it out: meanwhile every API request answers the
     * maintenance code with its message (files of the route's own body are still served).
     */
    public void maintenance(boolean on) {
        maintenance = on;
    }

    /** A route answering in the envelope with code 200. Paths ending in "*" take every path they begin. */
    public void route(String path, Route route) {
        routes.put(path, new Handler(route, OK));
    }

    /** A route answering in the envelope with code 0 (callers comparing with BaseJson.CODE_MAIN_OK). */
    public void routeMain(String path, Route route) {
        routes.put(path, new Handler(route, MAIN_OK));
    }

    /** A route whose answer is the whole body (a JSON element, a String as it is, or a file's bytes). */
    public void raw(String path, Route route) {
        routes.put(path, new Handler(route, null));
    }

    /** The route set of a class, for a domain that reads another's state. */
    @SuppressWarnings("unchecked")
    public <T extends RouteSet> T routes(Class<T> type) {
        return (T) sets.get(type);
    }

    /** A data file of the server (beside this class), parsed. */
    public static JsonElement resource(String name) {
        InputStream in = ExchangeServer.class.getResourceAsStream(name);
        if (in == null) {
            throw new IllegalArgumentException("no data file " + name);
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public JsonElement toJson(Object data) {
        return data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data);
    }

    private Handler find(String path) {
        Handler handler = routes.get(path);
        if (handler != null) {
            return handler;
        }
        String best = null;
        for (String key : routes.keySet()) {
            if (key.endsWith("*") && path.startsWith(key.substring(0, key.length() - 1))
                    && (best == null || key.length() > best.length())) {
                best = key;
            }
        }
        return best == null ? null : routes.get(best);
    }

    private MockResponse handle(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        if (path.equals("/ws") || path.equals("/contract/ws")) {
            return new MockResponse().withWebSocketUpgrade(new SocketClient(this, path.startsWith("/contract")));
        }
        Handler handler = find(path);
        if (maintenance && (handler == null || handler.okCode != null)) {
            return json(200, envelope(MAINTENANCE, "Maintenanceing", null));
        }
        if (handler == null) {
            return json(404, envelope(404, "not found", null));
        }
        Call call = new Call(this, request);
        Object data;
        int code;
        String msg;
        try {
            synchronized (this) {
                data = handler.route.answer(call);
            }
            code = handler.okCode == null ? OK : handler.okCode;
            msg = "success";
        } catch (ApiError e) {
            data = null;
            code = e.code;
            msg = e.getMessage();
        }
        if (handler.okCode == null && code == OK && data instanceof byte[]) {
            return new MockResponse().setResponseCode(200)
                    .setHeader("Content-Type", "application/octet-stream")
                    .setBody(new Buffer().write((byte[]) data));
        }
        if (handler.okCode == null && code == OK) {
            String body = data instanceof String ? (String) data : toJson(data).toString();
            return new MockResponse().setResponseCode(200)
                    .setHeader("Content-Type", data instanceof String ? "text/plain; charset=utf-8" : "application/json; charset=utf-8")
                    .setBody(body);
        }
        return json(200, envelope(code, msg, data));
    }

    private JsonObject envelope(int code, String msg, Object data) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("msg", msg);
        body.addProperty("success", code == OK || code == MAIN_OK);
        if (data != null) {
            body.add("data", toJson(data));
        }
        return body;
    }

    private static MockResponse json(int status, JsonObject body) {
        return new MockResponse().setResponseCode(status)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(body.toString());
    }

    // ---- accounts

    /**
     * Logs in the account of an e-mail, made on first use, as the login page does with the server
     * on this device (the app's): the token that the app then sends in its Authorization header.
     */
    public String login(String email) {
        return login(email, THIS_DEVICE);
    }

    /**
     * Logs in the account of an e-mail on a device. An account has one session: a login on the
     * device that holds it gives its token again; a login on another device gives a new token and
     * ends the session it replaces (its token is then answered 401, and validation says that the
     * account was logged in on another device).
     */
    public synchronized String login(String email, String device) {
        Account account = accountsByEmail.get(email);
        if (account == null) {
            String member = String.valueOf(nextMember++);
            account = new Account(member, "8" + member, email);
            accountsByEmail.put(email, account);
        } else if (device.equals(account.device)) {
            return account.token;
        } else if (accountsByToken.remove(account.token) != null) {
            replacedTokens.put(account.token, account);
        }
        account.token = UUID.randomUUID().toString().replace("-", "");
        account.device = device;
        accountsByToken.put(account.token, account);
        return account.token;
    }

    /** The account of an e-mail, or null. */
    public synchronized Account account(String email) {
        return accountsByEmail.get(email);
    }

    /** The account that a token names, or null. */
    public synchronized Account accountByToken(String token) {
        return accountsByToken.get(token);
    }

    /**
     * Ends the session of the account whose token this is or was (user/login-out-all-device, which
     * the offline dialog's "Log in again" sends with the replaced token): no token of it works until
     * its next login. Returns the account, or null for a token that never was one.
     */
    public synchronized Account logoutAllDevices(String token) {
        Account account = accountsByToken.containsKey(token) ? accountsByToken.get(token) : replacedTokens.get(token);
        if (account != null) {
            accountsByToken.remove(account.token);
            account.device = null;
        }
        return account;
    }

    /** Whether a token was an account's until a login on another device replaced it. */
    public synchronized boolean replaced(String token) {
        return replacedTokens.containsKey(token);
    }

    /**
     * Credits an account's wallet (Account.SPOT, Account.FUTURES ...), as a deposit from outside does;
     * the account's connections get push.personal.balance (spot) or push.personal.asset (futures).
     */
    public synchronized void deposit(String email, String wallet, String currency, String amount) {
        Account account = accountsByEmail.get(email);
        if (account == null) {
            login(email);
            account = accountsByEmail.get(email);
        }
        for (DepositListener listener : depositListeners) {
            listener.depositing(account, wallet, currency, new BigDecimal(amount));
        }
        Account.Balance balance = account.balance(wallet, currency);
        balance.available = balance.available.add(new BigDecimal(amount));
        balanceChanged(account, wallet, currency);
    }

    public void onDeposit(DepositListener listener) {
        depositListeners.add(listener);
    }

    /** Pushes a changed balance to the account's connections that subscribed to it. */
    public synchronized void balanceChanged(Account account, String wallet, String currency) {
        Account.Balance balance = account.balance(wallet, currency);
        boolean contract = !Account.SPOT.equals(wallet);
        Map<String, Object> data = new LinkedHashMap<>();
        // The spot push has the short keys that WsSpotBalanceEntity reads.
        data.put(contract ? "currency" : "s", currency);
        data.put(contract ? "available" : "av", balance.available.toPlainString());
        data.put(contract ? "frozen" : "fr", balance.frozen.toPlainString());
        data.put(contract ? "total" : "to", balance.total().toPlainString());
        pushTo(account, contract, contract ? "personal.asset" : "personal.balance", null, data);
    }

    // ---- market: listing and trades

    /** Records a spot trade of a symbol ("BTC_USDT") at the given price and quantity, now. */
    public void trade(String symbol, String price, String quantity) {
        trade(symbol, price, quantity, System.currentTimeMillis());
    }

    /** Records a spot trade at the given time. */
    public void trade(String symbol, String price, String quantity, long time) {
        record(false, symbol, new Trade(time, new BigDecimal(price), new BigDecimal(quantity), true));
    }

    /** Records a trade of a contract ("BTC_USDT") at the given price and quantity (contracts), now. */
    public void contractTrade(String symbol, String price, String quantity) {
        contractTrade(symbol, price, quantity, System.currentTimeMillis());
    }

    public void contractTrade(String symbol, String price, String quantity, long time) {
        record(true, symbol, new Trade(time, new BigDecimal(price), new BigDecimal(quantity), true));
    }

    /** Records a trade (a fill of an order, say) and tells the trade listeners. */
    public synchronized void record(boolean contract, String symbol, Trade trade) {
        trades.computeIfAbsent(key(contract, symbol), k -> new ArrayList<>()).add(trade);
        for (TradeListener listener : tradeListeners) {
            listener.traded(contract, symbol, trade);
        }
    }

    /** Makes a trade of the taker's side, now. */
    public static Trade newTrade(BigDecimal price, BigDecimal quantity, boolean buy) {
        return new Trade(System.currentTimeMillis(), price, quantity, buy);
    }

    public void onTrade(TradeListener listener) {
        tradeListeners.add(listener);
    }

    /** The trades of a symbol, oldest first. */
    public synchronized List<Trade> trades(boolean contract, String symbol) {
        return new ArrayList<>(trades.getOrDefault(key(contract, symbol), List.of()));
    }

    private static String key(boolean contract, String symbol) {
        return (contract ? "contract:" : "spot:") + symbol;
    }

    /** The listing entry of a spot symbol ("BTC_USDT") or contract, or null. */
    public JsonObject listed(boolean contract, String symbol) {
        for (JsonElement element : listing.getAsJsonArray(contract ? "contracts" : "spot")) {
            JsonObject entry = element.getAsJsonObject();
            String name = contract ? entry.get("symbol").getAsString()
                    : entry.get("coin").getAsString() + "_" + entry.get("market").getAsString();
            if (name.equals(symbol)) {
                return entry;
            }
        }
        return null;
    }

    /** The listing's coin of a name ("BTC"), or null. */
    public JsonObject listedCoin(String name) {
        for (JsonElement element : listing.getAsJsonArray("coins")) {
            if (element.getAsJsonObject().get("name").getAsString().equals(name)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The 24-hour figures of a symbol, worked out from its trades and its listing price. */
    public synchronized Ticker ticker(boolean contract, String symbol) {
        JsonObject entry = listed(contract, symbol);
        BigDecimal listingPrice = entry == null ? BigDecimal.ZERO : new BigDecimal(entry.get("price").getAsString());
        long since = System.currentTimeMillis() - DAY_MILLIS;
        Ticker t = new Ticker();
        t.open = listingPrice;
        t.last = listingPrice;
        BigDecimal high = null;
        BigDecimal low = null;
        for (Trade trade : trades.getOrDefault(key(contract, symbol), List.of())) {
            if (trade.time < since) {
                t.open = trade.price;
            } else {
                high = high == null || trade.price.compareTo(high) > 0 ? trade.price : high;
                low = low == null || trade.price.compareTo(low) < 0 ? trade.price : low;
                t.volume = t.volume.add(trade.quantity);
                t.amount = t.amount.add(trade.price.multiply(trade.quantity));
            }
            t.last = trade.price;
        }
        t.high = high == null ? t.last : high;
        t.low = low == null ? t.last : low;
        t.rate = t.open.signum() == 0 ? BigDecimal.ZERO
                : t.last.subtract(t.open).divide(t.open, 4, RoundingMode.HALF_UP);
        return t;
    }

    /** The last price of a symbol: its last trade's, else its listing price. */
    public BigDecimal lastPrice(boolean contract, String symbol) {
        return ticker(contract, symbol).last;
    }

    /** Last price, 24-hour open, high, low, volume, turnover and change rate. */
    public static final class Ticker {
        public BigDecimal last;
        public BigDecimal open;
        public BigDecimal high;
        public BigDecimal low;
        public BigDecimal volume = BigDecimal.ZERO;
        public BigDecimal amount = BigDecimal.ZERO;
        public BigDecimal rate;
    }

    // ---- WebSocket

    public void onSubscribe(String name, SubscribeListener listener) {
        synchronized (subscribeListeners) {
            subscribeListeners.computeIfAbsent(name, k -> new CopyOnWriteArrayList<>()).add(listener);
        }
    }

    void connected(SocketClient client) {
        clients.add(client);
    }

    void disconnected(SocketClient client) {
        clients.remove(client);
    }

    synchronized void subscribed(SocketClient client, SocketClient.Subscription subscription) {
        List<SubscribeListener> listeners;
        synchronized (subscribeListeners) {
            listeners = subscribeListeners.getOrDefault(subscription.name, List.of());
        }
        for (SubscribeListener listener : listeners) {
            listener.subscribed(client, subscription);
        }
    }

    /** The open connections. */
    public List<SocketClient> clients() {
        return new ArrayList<>(clients);
    }

    /**
     * Pushes data as "push.NAME" to the spot (or futures) connections that subscribed to NAME for
     * this symbol, or with no symbol; a null symbol reaches every subscriber of NAME.
     */
    public void push(boolean contract, String name, String symbol, Object data) {
        for (SocketClient client : clients) {
            if (client.contract != contract) {
                continue;
            }
            for (SocketClient.Subscription subscription : client.subscriptions(name)) {
                String wanted = subscription.symbol();
                if (symbol == null || wanted == null || wanted.equals(symbol)) {
                    client.send("push." + name, symbol, data);
                    break;
                }
            }
        }
    }

    /** Pushes data as "push.NAME" to the connections logged in as the account that subscribed to NAME. */
    public void pushTo(Account account, boolean contract, String name, String symbol, Object data) {
        for (SocketClient client : clients) {
            if (client.contract == contract && client.account() == account && !client.subscriptions(name).isEmpty()) {
                client.send("push." + name, symbol, data);
            }
        }
    }
}
