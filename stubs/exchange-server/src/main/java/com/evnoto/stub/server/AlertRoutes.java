package com.evnoto.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Price alerts of the accounts, marked when a trade crosses their price; QR-code logins.
 * <p>
 * Spot price notifiers (user/...-price-notifier, MarketPriceNotifyEntity): a pair and a price; a
 * spot trade of the pair that crosses the price (from the last price before it to the trade's
 * price) marks the notifier triggered (state 1). Futures price alerts (contract/...price-alert,
 * MarketPriceAlertEntity): a contract, a rule (0 price, 1 24-hour change rate), a side (0 rises to,
 * 1 falls to), a value and a frequency (1 once, else every time); a contract trade that carries
 * the rule's figure across the value counts a trigger, and a once-only alert is then switched off
 * (enabled 0).
 * <p>
 * QR-code logins: a web page that shows a login QR code has the server make a pending login
 * ({@link #qrLogin}, a Java call here); the app's scanner asks what the code is for
 * (user/scan-qr-login-result) and the signed-in user allows or refuses it
 * (user/scan-qr-login-authorize), which completes the pending login with that account.
 */
public final class AlertRoutes implements RouteSet {

    /** The code of an unknown, used or expired QR login code (the authorize screen shows its message). */
    public static final int QR_CODE_INVALID = 12100;

    private ExchangeServer server;
    private long nextId = 1;
    private final Map<Account, List<Notifier>> notifiers = new LinkedHashMap<>();
    private final Map<Account, List<Alert>> alerts = new LinkedHashMap<>();
    private final Map<String, QrLogin> qrLogins = new LinkedHashMap<>();

    /** A spot price notifier. */
    public static final class Notifier {
        public final String id;
        public final String symbol;
        public final BigDecimal price;
        public final long createTime = System.currentTimeMillis();
        /** 0 waiting, 1 triggered. */
        public int state;

        Notifier(String id, String symbol, BigDecimal price) {
            this.id = id;
            this.symbol = symbol;
            this.price = price;
        }
    }

    /** A futures price alert. */
    public static final class Alert {
        public final String id;
        public final String uid;
        public final long createTime = System.currentTimeMillis();
        public String symbol;
        public String ruleType;
        public String side;
        public BigDecimal value;
        public int pushFrequency;
        public boolean enabled = true;
        /** How often a trade has set it off. */
        public int triggered;

        Alert(String id, String uid) {
            this.id = id;
            this.uid = uid;
        }
    }

    /** A login of a web page waiting for the user who scans its QR code. */
    public static final class QrLogin {
        public final String code;
        public final String deviceName;
        public final String ip;
        public final String location;
        /** PENDING, then SCANNED, then AUTHORIZED or REFUSED. */
        public volatile String status = "PENDING";
        /** The account that scanned it, and whose login the page gets once allowed. */
        public volatile Account account;

        QrLogin(String code, String deviceName, String ip, String location) {
            this.code = code;
            this.deviceName = deviceName;
            this.ip = ip;
            this.location = location;
        }

        /** The token the web page is logged in with once the login is allowed, else null. */
        public String token() {
            return "AUTHORIZED".equals(status) ? account.token : null;
        }
    }

    @Override
    public void register(ExchangeServer server) {
        this.server = server;
        server.route("/api/v1/user/add-price-notifier", this::addNotifier);
        server.route("/api/v1/user/all-price-notifier", call -> notifiersOf(call.requireAccount()));
        server.route("/api/v1/user/delete-price-notifier", this::deleteNotifier);
        server.route("/api/v1/user/delete-all-price-notifier", call -> {
            notifiers.remove(call.requireAccount());
            return "";
        });
        server.route("/api/v1/contract/price-alert-list", call -> alertsOf(call.requireAccount()));
        server.route("/api/v1/contract/add-price-alert", call -> saveAlert(call, false));
        server.route("/api/v1/contract/edit-price-alert", call -> saveAlert(call, true));
        server.route("/api/v1/contract/remove-price-alert", call -> {
            removeAlerts(call.requireAccount(), List.of(call.required("symbolId")));
            return "";
        });
        server.route("/api/v1/contract/remove-batch-price-alert", call -> {
            Account account = call.requireAccount();
            List<String> ids = new ArrayList<>();
            JsonElement body = call.jsonBody();
            if (body.isJsonArray()) {
                for (JsonElement id : body.getAsJsonArray()) {
                    ids.add(id.getAsString());
                }
            }
            removeAlerts(account, ids);
            return "";
        });
        server.route("/api/v1/user/scan-qr-login-result", this::scanQrLogin);
        server.route("/api/v1/user/scan-qr-login-authorize", this::authorizeQrLogin);
        server.onTrade(this::traded);
    }

    // ---- spot price notifiers

    private Object addNotifier(Call call) throws ApiError {
        Account account = call.requireAccount();
        String symbol = call.required("symbol");
        BigDecimal price = call.decimal("price");
        if (server.listed(false, symbol) == null) {
            throw new ApiError(ExchangeServer.PARAM_ERROR, "unknown symbol " + symbol);
        }
        if (price.signum() <= 0) {
            throw new ApiError(ExchangeServer.PARAM_ERROR, "price must be positive");
        }
        Notifier notifier = new Notifier(String.valueOf(nextId++), symbol, price);
        notifiers.computeIfAbsent(account, k -> new ArrayList<>()).add(notifier);
        return notifier.id;
    }

    /**
     * Deletes one notifier: the app sends its id as "type" and its pair as "symbolId"
     * (MarketPriceWarningActivity hands the presenter the entity's id and symbol in that order).
     */
    private Object deleteNotifier(Call call) throws ApiError {
        Account account = call.requireAccount();
        String id = call.required("type");
        String symbol = call.param("symbolId");
        List<Notifier> list = notifiers.getOrDefault(account, new ArrayList<>());
        if (!list.removeIf(n -> n.id.equals(id) && (symbol == null || symbol.equals(n.symbol)))) {
            throw new ApiError(ExchangeServer.PARAM_ERROR, "no such notifier");
        }
        return "";
    }

    private JsonArray notifiersOf(Account account) {
        JsonArray list = new JsonArray();
        for (Notifier n : notifiers.getOrDefault(account, List.of())) {
            JsonObject o = new JsonObject();
            o.addProperty("id", n.id);
            o.addProperty("symbol", n.symbol);
            o.addProperty("price", n.price.toPlainString());
            o.addProperty("createTime", String.valueOf(n.createTime));
            o.addProperty("updateTime", String.valueOf(n.createTime));
            o.addProperty("state", n.state);
            list.add(o);
        }
        return list;
    }

    /** The spot notifiers of an account (for a test that reads what the server holds). */
    public List<Notifier> notifiers(Account account) {
        synchronized (server) {
            return new ArrayList<>(notifiers.getOrDefault(account, List.of()));
        }
    }

    // ---- futures price alerts

    private Object saveAlert(Call call, boolean edit) throws ApiError {
        Account account = call.requireAccount();
        Alert alert;
        if (edit) {
            String id = call.required("id");
            alert = alerts.getOrDefault(account, List.of()).stream().filter(a -> a.id.equals(id)).findFirst()
                    .orElseThrow(() -> new ApiError(ExchangeServer.PARAM_ERROR, "no such alert"));
        } else {
            alert = new Alert(String.valueOf(nextId++), account.memberId);
        }
        String symbol = call.required("symbol");
        if (server.listed(true, symbol) == null) {
            throw new ApiError(ExchangeServer.PARAM_ERROR, "unknown contract " + symbol);
        }
        String ruleType = call.required("ruleType");
        String side = call.required("side");
        if (!List.of("0", "1", "2").contains(ruleType) || !List.of("0", "1").contains(side)) {
            throw new ApiError(ExchangeServer.PARAM_ERROR, "unknown rule");
        }
        alert.symbol = symbol;
        alert.ruleType = ruleType;
        alert.side = side;
        alert.value = call.decimal("value");
        alert.pushFrequency = Integer.parseInt(call.required("pushFrequency"));
        alert.enabled = true;
        if (!edit) {
            alerts.computeIfAbsent(account, k -> new ArrayList<>()).add(alert);
        }
        return alertJson(alert);
    }

    private void removeAlerts(Account account, List<String> ids) throws ApiError {
        List<Alert> list = alerts.getOrDefault(account, new ArrayList<>());
        if (!list.removeIf(a -> ids.contains(a.id))) {
            throw new ApiError(ExchangeServer.PARAM_ERROR, "no such alert");
        }
    }

    private JsonObject alertJson(Alert a) {
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id);
        o.addProperty("uid", a.uid);
        o.addProperty("symbol", a.symbol);
        o.addProperty("ruleType", a.ruleType);
        o.addProperty("side", a.side);
        o.addProperty("value", a.value.toPlainString());
        o.addProperty("pushFrequency", a.pushFrequency);
        o.addProperty("enabled", a.enabled ? 1 : 0);
        o.addProperty("createTime", a.createTime);
        return o;
    }

    private JsonArray alertsOf(Account account) {
        JsonArray list = new JsonArray();
        for (Alert a : alerts.getOrDefault(account, List.of())) {
            list.add(alertJson(a));
        }
        return list;
    }

    /** The futures alerts of an account (for a test that reads what the server holds). */
    public List<Alert> alerts(Account account) {
        synchronized (server) {
            return new ArrayList<>(alerts.getOrDefault(account, List.of()));
        }
    }

    // ---- triggers

    private void traded(boolean contract, String symbol, ExchangeServer.Trade trade) {
        synchronized (server) {
            BigDecimal before = priceBefore(contract, symbol);
            if (!contract) {
                for (List<Notifier> list : notifiers.values()) {
                    for (Notifier n : list) {
                        if (n.state == 0 && n.symbol.equals(symbol)
                                && (crosses(before, trade.price, n.price, true) || crosses(before, trade.price, n.price, false))) {
                            n.state = 1;
                        }
                    }
                }
                return;
            }
            BigDecimal open = server.ticker(true, symbol).open;
            for (List<Alert> list : alerts.values()) {
                for (Alert a : list) {
                    if (!a.enabled || !a.symbol.equals(symbol)) {
                        continue;
                    }
                    BigDecimal from;
                    BigDecimal to;
                    if ("0".equals(a.ruleType)) {
                        from = before;
                        to = trade.price;
                    } else if ("1".equals(a.ruleType) && open.signum() != 0) {
                        from = rate(before, open);
                        to = rate(trade.price, open);
                    } else {
                        continue;
                    }
                    if (crosses(from, to, a.value, "0".equals(a.side))) {
                        a.triggered++;
                        if (a.pushFrequency == 1) {
                            a.enabled = false;
                        }
                    }
                }
            }
        }
    }

    /** The last price before the trade just recorded: the one before it, else the listing price. */
    private BigDecimal priceBefore(boolean contract, String symbol) {
        List<ExchangeServer.Trade> trades = server.trades(contract, symbol);
        if (trades.size() >= 2) {
            return trades.get(trades.size() - 2).price;
        }
        JsonObject entry = server.listed(contract, symbol);
        return entry == null ? BigDecimal.ZERO : new BigDecimal(entry.get("price").getAsString());
    }

    private static BigDecimal rate(BigDecimal price, BigDecimal open) {
        return price.subtract(open).divide(open, 8, java.math.RoundingMode.HALF_UP);
    }

    /** Whether a figure going from one value to another reaches the mark from below (rising) or above. */
    private static boolean crosses(BigDecimal from, BigDecimal to, BigDecimal mark, boolean rising) {
        return rising ? from.compareTo(mark) < 0 && to.compareTo(mark) >= 0
                : from.compareTo(mark) > 0 && to.compareTo(mark) <= 0;
    }

    // ---- QR-code logins

    /**
     * Makes a pending login, as a web page showing a login QR code has the server do: the code that
     * its QR code carries.
     */
    public QrLogin qrLogin(String deviceName, String ip, String location) {
        String code = "QR-LOGIN-" + UUID.randomUUID().toString().replace("-", "");
        QrLogin login = new QrLogin(code, deviceName, ip, location);
        synchronized (server) {
            qrLogins.put(code, login);
        }
        return login;
    }

    private QrLogin openQrLogin(String code, Account account) throws ApiError {
        QrLogin login = code == null ? null : qrLogins.get(code);
        if (login == null || "AUTHORIZED".equals(login.status) || "REFUSED".equals(login.status)
                || (login.account != null && login.account != account)) {
            throw new ApiError(QR_CODE_INVALID, "The QR code has expired, please refresh it and scan again");
        }
        return login;
    }

    /** What a scanned code is for (ScanQrResultEntity); the login is now the scanning account's. */
    private Object scanQrLogin(Call call) throws ApiError {
        Account account = call.requireAccount();
        QrLogin login = openQrLogin(call.required("token"), account);
        login.account = account;
        login.status = "SCANNED";
        JsonObject o = new JsonObject();
        o.addProperty("qrCode", login.code);
        o.addProperty("ip", login.ip);
        o.addProperty("deviceName", login.deviceName);
        o.addProperty("location", login.location);
        o.addProperty("mfaAction", "NONE");
        o.add("mfaTypes", new JsonArray());
        return o;
    }

    /** The user's answer: {qrcode, pass}; allowing logs the web page in as the account. */
    private Object authorizeQrLogin(Call call) throws ApiError {
        Account account = call.requireAccount();
        QrLogin login = openQrLogin(call.required("qrcode"), account);
        login.account = account;
        login.status = Boolean.parseBoolean(call.param("pass")) ? "AUTHORIZED" : "REFUSED";
        return "";
    }
}
