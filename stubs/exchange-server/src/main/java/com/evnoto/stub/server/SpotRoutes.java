package com.evnoto.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Spot trading: the order book of every spot symbol, orders of the accounts, their fills, balances
 * and depth.
 * <p>
 * A limit order first meets the resting orders of the other side that its price reaches (best price
 * first, at their price); what is left fills at once at the last price when its price reaches it
 * (a buy at or above, a sell at or below), else it rests in the book and keeps its funds frozen until
 * it fills or is cancelled. A market order meets the resting orders the same way and fills the rest
 * at the last price. Every fill is a trade of the symbol ({@link ExchangeServer#record}), moves the
 * balances of both sides (no fees are charged), and is pushed: "personal.order" and
 * "personal.order.deal" to the accounts of the orders, "personal.balance" for every changed balance.
 * The symbol's "trade" subscribers get every trade of the symbol (this one's fills and other users')
 * as a deal, and the depth levels that an order changed; a new subscriber gets the whole book at
 * once, then the latest trades, oldest first, each as its deal was pushed. The depth
 * ("market-depth-x") is the resting orders' remaining quantities by price; nothing else seeds the
 * book.
 * <p>
 * A trigger (stop-limit) order holds its funds frozen and waits (state 0) until a trade of its symbol
 * reaches its trigger price (GE: at or above, LE: at or below); then it is placed as a limit order
 * at its price. An OCO order is two orders of one ocoId: a limit order (type 102) placed at once
 * and a stop-limit order (type 101) waiting for its trigger; the pair holds the larger of their
 * funds. A fill of the limit order cancels the stop-limit order; a trigger of the stop-limit order
 * cancels the limit order; a cancel of either cancels both. Waiting orders are listed, cancelled
 * and pushed ("personal.trigger.order") with the open orders. A resting order's price and quantity
 * can be changed; its frozen funds follow.
 * <p>
 * Order states as the app reads them: 0 waiting for its trigger, 1 new, 3 partly filled (open
 * orders); 2 filled, 4 cancelled, 5 partly filled then cancelled (history). Order types: 1 limit,
 * 5 market, 100 trigger, 101 and 102 the stop-limit and limit orders of an OCO. Sides: 1 buy, 2 sell.
 * <p>
 * Exports of the order history: the limits come from spot-export-config.json; an export asked for
 * is made at once (state 1, generated), counted against the day's limit.
 */
public final class SpotRoutes implements RouteSet {

    static final String UNTRIGGERED = "0";
    static final String NEW = "1";
    static final String FILLED = "2";
    static final String PARTIAL = "3";
    static final String CANCELED = "4";
    static final String PARTIAL_CANCELED = "5";
    static final String LIMIT = "1";
    static final String MARKET = "5";
    static final String TRIGGER = "100";
    static final String OCO_STOP = "101";
    static final String OCO_LIMIT = "102";
    private static final String EXPORTS = "spot.exports";
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;
    /** Trades that a new "trade" subscriber gets. */
    private static final int LATEST_DEALS = 30;

    private ExchangeServer server;
    private long nextOrder = 1;
    private long nextTrade = 1;
    private long nextExport = 1;
    private long nextOco = 1;
    /** The prices of the trades not yet checked against the waiting orders: symbol and price. */
    private final java.util.ArrayDeque<Object[]> reached = new java.util.ArrayDeque<>();
    /** An order is being matched: the trades it makes are checked once it is done. */
    private boolean matching;
    /** Every order, oldest first. */
    private final List<Order> orders = new ArrayList<>();

    /** An order of an account. */
    public static final class Order {
        public final String id;
        public final Account account;
        public final String symbol;
        public final String currency;
        public final String market;
        public final boolean buy;
        public final String type;
        /** The limit price (null for a market order). */
        public BigDecimal price;
        /** The quantity asked for; null for a market order placed by amount. */
        public BigDecimal quantity;
        /** The amount (in the market currency) of a market order placed by amount, else null. */
        public final BigDecimal amount;
        public final long createTime = System.currentTimeMillis();
        public BigDecimal dealQuantity = BigDecimal.ZERO;
        public BigDecimal dealAmount = BigDecimal.ZERO;
        public String state = NEW;
        /** The trigger price and type ("GE", "LE") of a trigger order or an OCO's stop-limit order. */
        public BigDecimal triggerPrice;
        public String triggerType;
        /** The id that the two orders of an OCO share, else null. */
        public String ocoId;
        /** What a waiting order holds frozen (an OCO's stop-limit order: what its limit order doesn't). */
        BigDecimal reserved = BigDecimal.ZERO;
        /** A trigger order's trigger was reached. */
        boolean triggered;

        Order(String id, Account account, String symbol, boolean buy, String type, BigDecimal price,
              BigDecimal quantity, BigDecimal amount) {
            this.id = id;
            this.account = account;
            this.symbol = symbol;
            this.currency = symbol.substring(0, symbol.indexOf('_'));
            this.market = symbol.substring(symbol.indexOf('_') + 1);
            this.buy = buy;
            this.type = type;
            this.price = price;
            this.quantity = quantity;
            this.amount = amount;
        }

        public boolean open() {
            return NEW.equals(state) || PARTIAL.equals(state);
        }

        /** Open, or waiting for its trigger: listed with the open orders. */
        public boolean active() {
            return open() || UNTRIGGERED.equals(state);
        }

        /** The coin that the order holds frozen: the market currency of a buy, the coin of a sell. */
        String heldCoin() {
            return buy ? market : currency;
        }

        /** What the order holds frozen while it rests: the value of the rest of a buy, the rest of a sell. */
        BigDecimal hold() {
            return buy ? price.multiply(remaining()) : remaining();
        }

        /** The quantity still to fill (of an order placed by quantity). */
        public BigDecimal remaining() {
            return quantity == null ? BigDecimal.ZERO : quantity.subtract(dealQuantity);
        }

        /** The average fill price, or zero before any fill. */
        public BigDecimal avgPrice() {
            return dealQuantity.signum() == 0 ? BigDecimal.ZERO
                    : dealAmount.divide(dealQuantity, 12, RoundingMode.HALF_UP).stripTrailingZeros();
        }
    }

    @Override
    public void register(ExchangeServer server) {
        this.server = server;
        server.route("/api/v1/market/market-depth-x", call -> depth(listedSymbol(call.required("symbol"))));
        server.route("/api/v1/user/spot-balances", call -> balances(call.requireAccount(), call.param("types")));
        server.route("/api/v1/market/submit-transact-request", this::submitLimit);
        server.route("/api/v1/market/submit-market-entrust-request", this::submitMarket);
        server.route("/api/v1/market/plan-submit-order", this::submitTrigger);
        server.route("/api/v1/market/submit-oco-order", this::submitOco);
        server.route("/api/v1/order/modify-order", this::modify);
        server.route("/api/v1/market/cancel-spot-order", call -> cancel(call));
        server.route("/api/v1/order/spot-open-orders", call -> orderPage(call, true));
        server.route("/api/v1/order/spot-history-orders", call -> orderPage(call, false));
        // No pop-up notice is set for any symbol.
        server.route("/api/v1/market/query-exchange-pop-config", call -> null);
        server.route("/spot/order/historyOrder/config", call -> ExchangeServer.resource("spot-export-config.json"));
        server.route("/platform/spot/order/historyOrder/times", call -> remainExports(call.requireAccount()));
        server.route("/platform/spot/order/historyOrder/exportlist", call -> exports(call.requireAccount()));
        server.route("/platform/spot/order/historyOrder/export", call -> export(call));
        server.onTrade((contract, symbol, trade) -> {
            if (!contract) {
                pushDeal(symbol, trade);
                reached.add(new Object[]{symbol, trade.price});
                if (!matching) {
                    triggerReached();
                }
            }
        });
        server.onSubscribe("trade", (client, subscription) -> {
            String symbol = subscription.symbol();
            if (!client.contract && symbol != null && server.listed(false, symbol) != null) {
                JsonObject book = depth(symbol).getAsJsonObject("data");
                book.add("deals", new JsonArray());
                client.send("push.trade", symbol, book);
                List<ExchangeServer.Trade> trades = server.trades(false, symbol);
                trades.sort(Comparator.comparingLong(t -> t.time));
                for (ExchangeServer.Trade trade : trades.subList(Math.max(0, trades.size() - LATEST_DEALS), trades.size())) {
                    client.send("push.trade", symbol, deal(trade));
                }
            }
        });
    }

    // ---- what tests read

    /** The orders of an account, oldest first. */
    public List<Order> orders(Account account) {
        synchronized (server) {
            List<Order> list = new ArrayList<>();
            for (Order order : orders) {
                if (order.account == account) {
                    list.add(order);
                }
            }
            return list;
        }
    }

    // ---- orders

    /** The "params" object of an order's body. */
    private static JsonObject params(Call call) throws ApiError {
        JsonElement params = call.json().get("params");
        if (params == null || !params.isJsonObject()) {
            throw new ApiError(ExchangeServer.PARAM_ERROR, "missing parameter params");
        }
        return params.getAsJsonObject();
    }

    private static String string(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value == null || value.isJsonNull() ? null
                : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    private static BigDecimal positive(JsonObject json, String key) throws ApiError {
        String value = string(json, key);
        try {
            BigDecimal number = new BigDecimal(value);
            if (number.signum() > 0) {
                return number;
            }
        } catch (RuntimeException e) {
            // answered below
        }
        throw new ApiError(ExchangeServer.PARAM_ERROR, "not a positive number: " + key);
    }

    private String listedSymbol(String symbol) throws ApiError {
        if (symbol == null || server.listed(false, symbol) == null) {
            throw new ApiError(ExchangeServer.PARAM_ERROR, "unknown symbol " + symbol);
        }
        return symbol;
    }

    /** The listed symbol of an order's "currency" and "market". */
    private String pairSymbol(JsonObject params) throws ApiError {
        return listedSymbol(string(params, "currency") + "_" + string(params, "market"));
    }

    private static boolean side(JsonObject params) throws ApiError {
        String tradeType = string(params, "tradeType");
        if ("1".equals(tradeType) || "2".equals(tradeType)) {
            return "1".equals(tradeType);
        }
        throw new ApiError(ExchangeServer.PARAM_ERROR, "tradeType must be 1 or 2");
    }

    private int quantityScale(String symbol) {
        return server.listed(false, symbol).get("quantityScale").getAsInt();
    }

    /** A limit order (its id is the answer). */
    private String submitLimit(Call call) throws ApiError {
        Account account = call.requireAccount();
        JsonObject params = params(call);
        String symbol = listedSymbol(string(params, "market"));
        boolean buy = side(params);
        BigDecimal price = positive(params, "tradePrice");
        BigDecimal quantity = positive(params, "tradeNumber");
        Order order = new Order(String.valueOf(nextOrder), account, symbol, buy, LIMIT, price, quantity, null);
        account.balance(Account.SPOT, order.heldCoin()).freeze(order.hold());
        nextOrder++;
        orders.add(order);
        server.balanceChanged(account, Account.SPOT, order.heldCoin());
        match(order);
        return order.id;
    }

    /** A market order, by quantity or by amount (its id is the answer). */
    private String submitMarket(Call call) throws ApiError {
        Account account = call.requireAccount();
        JsonObject params = params(call);
        String symbol = pairSymbol(params);
        boolean buy = side(params);
        BigDecimal quantity = params.has("quantity") ? positive(params, "quantity") : null;
        BigDecimal amount = quantity == null ? positive(params, "amount") : null;
        BigDecimal last = server.lastPrice(false, symbol);
        Order order = new Order(String.valueOf(nextOrder), account, symbol, buy, MARKET, null, quantity, amount);
        // What the order needs at the last price must be there when it is placed.
        BigDecimal need = buy ? (quantity != null ? quantity.multiply(last) : amount)
                : (quantity != null ? quantity : amount.divide(last, quantityScale(symbol), RoundingMode.DOWN));
        if (account.balance(Account.SPOT, order.heldCoin()).available.compareTo(need) < 0) {
            throw new ApiError(ExchangeServer.BALANCE_ERROR, "insufficient balance");
        }
        nextOrder++;
        orders.add(order);
        match(order);
        return order.id;
    }

    /**
     * A trigger order: its fields at the top level of the body, the trigger type GE (a trade at or
     * above the trigger price) or LE (at or below). Its funds are frozen until it fills or is
     * cancelled; its id is the answer.
     */
    private String submitTrigger(Call call) throws ApiError {
        Account account = call.requireAccount();
        JsonObject params = call.json();
        String symbol = pairSymbol(params);
        Order order = new Order(String.valueOf(nextOrder), account, symbol, side(params), TRIGGER,
                positive(params, "price"), positive(params, "quantity"), null);
        waiting(order, positive(params, "triggerPrice"), triggerType(params), order.hold());
        nextOrder++;
        orders.add(order);
        pushOrder(order);
        return order.id;
    }

    /**
     * An OCO order ("params"): a limit order at price and a stop-limit order at triggerLimitPrice
     * once a trade reaches triggerPrice, both of the quantity; the account must hold what the
     * dearer one needs. Their ocoId is the answer.
     */
    private String submitOco(Call call) throws ApiError {
        Account account = call.requireAccount();
        JsonObject params = params(call);
        String symbol = pairSymbol(params);
        boolean buy = side(params);
        BigDecimal quantity = positive(params, "quantity");
        Order limit = new Order(String.valueOf(nextOrder), account, symbol, buy, OCO_LIMIT,
                positive(params, "price"), quantity, null);
        Order stop = new Order(String.valueOf(nextOrder + 1), account, symbol, buy, OCO_STOP,
                positive(params, "triggerLimitPrice"), quantity, null);
        BigDecimal triggerPrice = positive(params, "triggerPrice");
        String triggerType = triggerType(params);
        Account.Balance funds = account.balance(Account.SPOT, limit.heldCoin());
        if (funds.available.compareTo(limit.hold().max(stop.hold())) < 0) {
            throw new ApiError(ExchangeServer.BALANCE_ERROR, "insufficient balance");
        }
        funds.freeze(limit.hold());
        waiting(stop, triggerPrice, triggerType, stop.hold().subtract(limit.hold()).max(BigDecimal.ZERO));
        limit.ocoId = stop.ocoId = String.valueOf(nextOco++);
        nextOrder += 2;
        orders.add(limit);
        orders.add(stop);
        pushOrder(stop);
        match(limit);
        return limit.ocoId;
    }

    private static String triggerType(JsonObject params) throws ApiError {
        String type = string(params, "triggerType");
        if ("GE".equals(type) || "LE".equals(type)) {
            return type;
        }
        throw new ApiError(ExchangeServer.PARAM_ERROR, "triggerType must be GE or LE");
    }

    /** Makes an order wait for its trigger, holding {@code reserved} of its account frozen. */
    private void waiting(Order order, BigDecimal triggerPrice, String triggerType, BigDecimal reserved) throws ApiError {
        String coin = order.heldCoin();
        order.account.balance(Account.SPOT, coin).freeze(reserved);
        order.reserved = reserved;
        order.triggerPrice = triggerPrice;
        order.triggerType = triggerType;
        order.state = UNTRIGGERED;
        server.balanceChanged(order.account, Account.SPOT, coin);
    }

    /** Checks the waiting orders against the trades made since the last check, oldest trade first. */
    private void triggerReached() {
        matching = true;
        try {
            Object[] next;
            while ((next = reached.poll()) != null) {
                BigDecimal price = (BigDecimal) next[1];
                for (Order order : new ArrayList<>(orders)) {
                    if (UNTRIGGERED.equals(order.state) && order.symbol.equals(next[0])
                            && ("GE".equals(order.triggerType) ? price.compareTo(order.triggerPrice) >= 0
                            : price.compareTo(order.triggerPrice) <= 0)) {
                        trigger(order);
                    }
                }
            }
        } finally {
            matching = false;
        }
    }

    /**
     * A waiting order's trigger was reached: the other order of an OCO is cancelled, and the order
     * is placed as a limit order, holding its funds frozen (cancelled when they are no longer there).
     */
    private void trigger(Order order) {
        for (Order other : ocoOthers(order)) {
            cancel(other);
        }
        String coin = order.heldCoin();
        Account.Balance funds = order.account.balance(Account.SPOT, coin);
        funds.unfreeze(order.reserved);
        order.reserved = BigDecimal.ZERO;
        order.triggered = true;
        try {
            funds.freeze(order.hold());
        } catch (ApiError e) {
            order.state = CANCELED;
            server.balanceChanged(order.account, Account.SPOT, coin);
            pushOrder(order);
            return;
        }
        order.state = NEW;
        server.balanceChanged(order.account, Account.SPOT, coin);
        match(order);
    }

    /** The other open or waiting order of an OCO. */
    private List<Order> ocoOthers(Order order) {
        List<Order> others = new ArrayList<>();
        for (Order other : orders) {
            if (order.ocoId != null && other != order && order.ocoId.equals(other.ocoId) && other.active()) {
                others.add(other);
            }
        }
        return others;
    }

    /**
     * Changes a resting order's price and quantity (each kept when not given): its funds are
     * frozen anew for the rest of the new quantity, which must be more than what has filled, and
     * it meets the book at its new price.
     */
    private String modify(Call call) throws ApiError {
        Account account = call.requireAccount();
        String orderId = call.required("orderId");
        Order order = null;
        for (Order o : orders) {
            if (o.account == account && o.open() && o.id.equals(orderId)) {
                order = o;
            }
        }
        if (order == null) {
            throw new ApiError(ExchangeServer.PARAM_ERROR, "no open order " + orderId);
        }
        JsonObject params = call.json();
        BigDecimal price = call.param("price") == null ? order.price : positive(params, "price");
        BigDecimal quantity = call.param("quantity") == null ? order.quantity : positive(params, "quantity");
        if (quantity.compareTo(order.dealQuantity) <= 0) {
            throw new ApiError(ExchangeServer.PARAM_ERROR, "the quantity must be more than what has filled");
        }
        String coin = order.heldCoin();
        Account.Balance funds = account.balance(Account.SPOT, coin);
        BigDecimal held = order.hold();
        BigDecimal rest = quantity.subtract(order.dealQuantity);
        if (funds.available.add(held).compareTo(order.buy ? price.multiply(rest) : rest) < 0) {
            throw new ApiError(ExchangeServer.BALANCE_ERROR, "insufficient balance");
        }
        Map<String, BigDecimal> asksBefore = levels(order.symbol, false, null);
        Map<String, BigDecimal> bidsBefore = levels(order.symbol, true, null);
        funds.unfreeze(held);
        order.price = price;
        order.quantity = quantity;
        funds.freeze(order.hold());
        server.balanceChanged(account, Account.SPOT, coin);
        match(order, asksBefore, bidsBefore);
        return order.id;
    }

    /** Fills a new order against the book, then at the last price, and leaves the rest resting or closed. */
    private void match(Order taker) {
        match(taker, levels(taker.symbol, false, taker), levels(taker.symbol, true, taker));
    }

    /**
     * Fills an order against the book, then at the last price, and leaves the rest resting or
     * closed; pushes the book's change since the levels given. The trades that it makes are then
     * checked against the waiting orders.
     */
    private void match(Order taker, Map<String, BigDecimal> asksBefore, Map<String, BigDecimal> bidsBefore) {
        boolean outer = !matching;
        matching = true;
        try {
            fillAndRest(taker, asksBefore, bidsBefore);
        } finally {
            if (outer) {
                triggerReached();
            }
        }
    }

    private void fillAndRest(Order taker, Map<String, BigDecimal> asksBefore, Map<String, BigDecimal> bidsBefore) {
        for (Order maker : makers(taker)) {
            BigDecimal quantity = fillable(taker, maker.price).min(maker.remaining());
            if (quantity.signum() <= 0) {
                break;
            }
            fill(taker, maker, maker.price, quantity);
        }
        BigDecimal last = server.lastPrice(false, taker.symbol);
        boolean reaches = taker.price == null
                || (taker.buy ? taker.price.compareTo(last) >= 0 : taker.price.compareTo(last) <= 0);
        BigDecimal rest = fillable(taker, last);
        if (reaches && rest.signum() > 0) {
            fill(taker, null, last, rest);
        }
        if (MARKET.equals(taker.type)) {
            boolean done = taker.quantity == null ? taker.dealQuantity.signum() > 0 : taker.remaining().signum() == 0;
            taker.state = done ? FILLED : taker.dealQuantity.signum() > 0 ? PARTIAL_CANCELED : CANCELED;
        } else if (taker.remaining().signum() == 0) {
            taker.state = FILLED;
        } else if (taker.dealQuantity.signum() > 0) {
            taker.state = PARTIAL;
        }
        pushOrder(taker);
        pushBook(taker.symbol, asksBefore, bidsBefore);
    }

    /** The resting orders of the other side that the taker's price reaches, best price first, then oldest. */
    private List<Order> makers(Order taker) {
        List<Order> makers = new ArrayList<>();
        for (Order order : orders) {
            if (order != taker && order.open() && order.symbol.equals(taker.symbol) && order.buy != taker.buy
                    && (taker.price == null || (taker.buy ? order.price.compareTo(taker.price) <= 0
                    : order.price.compareTo(taker.price) >= 0))) {
                makers.add(order);
            }
        }
        Comparator<Order> byPrice = Comparator.comparing(o -> o.price);
        makers.sort(taker.buy ? byPrice : byPrice.reversed());
        return makers;
    }

    /** How much of the taker can fill at a price: what is left of it, within what its account holds. */
    private BigDecimal fillable(Order taker, BigDecimal price) {
        int scale = quantityScale(taker.symbol);
        BigDecimal quantity = taker.quantity != null ? taker.remaining()
                : taker.amount.subtract(taker.dealAmount).divide(price, scale, RoundingMode.DOWN);
        if (MARKET.equals(taker.type)) {
            Account.Balance balance = taker.account.balance(Account.SPOT, taker.buy ? taker.market : taker.currency);
            quantity = quantity.min(taker.buy ? balance.available.divide(price, scale, RoundingMode.DOWN) : balance.available);
        }
        return quantity.max(BigDecimal.ZERO);
    }

    /** One fill of the taker at a price, against a resting order or (null) at the last price. */
    private void fill(Order taker, Order maker, BigDecimal price, BigDecimal quantity) {
        settle(taker, price, quantity);
        if (maker != null) {
            settle(maker, price, quantity);
            maker.state = maker.remaining().signum() == 0 ? FILLED : PARTIAL;
        }
        ExchangeServer.Trade trade = ExchangeServer.newTrade(price, quantity, taker.buy);
        server.record(false, taker.symbol, trade);
        String tradeId = String.valueOf(nextTrade++);
        pushDeal(taker, price, quantity, true, tradeId, trade.time);
        if (maker != null) {
            pushOrder(maker);
            pushDeal(maker, price, quantity, false, tradeId, trade.time);
        }
    }

    /** Moves the balances of one side of a fill. */
    private void settle(Order order, BigDecimal price, BigDecimal quantity) {
        Account.Balance coin = order.account.balance(Account.SPOT, order.currency);
        Account.Balance money = order.account.balance(Account.SPOT, order.market);
        BigDecimal value = price.multiply(quantity);
        boolean resting = order.price != null;
        if (order.buy) {
            if (resting) {
                BigDecimal held = order.price.multiply(quantity);
                money.frozen = money.frozen.subtract(held);
                money.available = money.available.add(held.subtract(value));
            } else {
                money.available = money.available.subtract(value);
            }
            coin.available = coin.available.add(quantity);
        } else {
            if (resting) {
                coin.frozen = coin.frozen.subtract(quantity);
            } else {
                coin.available = coin.available.subtract(quantity);
            }
            money.available = money.available.add(value);
        }
        order.dealQuantity = order.dealQuantity.add(quantity);
        order.dealAmount = order.dealAmount.add(value);
        server.balanceChanged(order.account, Account.SPOT, order.currency);
        server.balanceChanged(order.account, Account.SPOT, order.market);
        for (Order other : ocoOthers(order)) {
            cancel(other);
        }
    }

    private Object cancel(Call call) throws ApiError {
        Account account = call.requireAccount();
        String orderId = call.param("orderId");
        String symbol = call.param("symbol");
        List<Order> cancelled = new ArrayList<>();
        for (Order order : orders) {
            if (order.account == account && order.active()
                    && (orderId == null ? symbol == null || symbol.equals(order.symbol) : orderId.equals(order.id))) {
                cancelled.add(order);
            }
        }
        if (orderId != null && cancelled.isEmpty()) {
            throw new ApiError(ExchangeServer.PARAM_ERROR, "no open order " + orderId);
        }
        // an OCO is cancelled as a whole
        for (Order order : new ArrayList<>(cancelled)) {
            for (Order other : ocoOthers(order)) {
                if (!cancelled.contains(other)) {
                    cancelled.add(other);
                }
            }
        }
        for (Order order : cancelled) {
            cancel(order);
        }
        return String.valueOf(cancelled.size());
    }

    /** Cancels an open or waiting order: what it holds is freed. */
    private void cancel(Order order) {
        Map<String, BigDecimal> asksBefore = levels(order.symbol, false, null);
        Map<String, BigDecimal> bidsBefore = levels(order.symbol, true, null);
        BigDecimal held = order.open() ? order.hold() : order.reserved;
        order.reserved = BigDecimal.ZERO;
        order.state = order.dealQuantity.signum() > 0 ? PARTIAL_CANCELED : CANCELED;
        String coin = order.heldCoin();
        order.account.balance(Account.SPOT, coin).unfreeze(held);
        server.balanceChanged(order.account, Account.SPOT, coin);
        pushOrder(order);
        pushBook(order.symbol, asksBefore, bidsBefore);
    }

    /** Open orders (states 1,3) or history, of the states and pair asked for, newest first, one page. */
    private Map<String, Object> orderPage(Call call, boolean open) throws ApiError {
        Account account = call.requireAccount();
        String states = call.param("states");
        Set<String> wanted = states == null || states.isEmpty() ? null : new HashSet<>(Arrays.asList(states.split(",")));
        String symbol = call.param("symbol");
        String currency = call.param("currency");
        String market = call.param("market");
        List<Map<String, Object>> matching = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order order = orders.get(i);
            if (order.account == account && order.active() == open
                    && (wanted == null || wanted.contains(order.state))
                    && (symbol == null || symbol.isEmpty() || symbol.equals(order.symbol))
                    && (currency == null || currency.isEmpty() || currency.equals(order.currency))
                    && (market == null || market.isEmpty() || market.equals(order.market))) {
                matching.add(entity(order));
            }
        }
        int pageSize = call.param("pageSize") == null ? 20 : Math.max(1, Integer.parseInt(call.param("pageSize")));
        int pageNum = call.param("pageNum") == null ? 1 : Math.max(1, Integer.parseInt(call.param("pageNum")));
        int from = Math.min(matching.size(), (pageNum - 1) * pageSize);
        List<Map<String, Object>> page = matching.subList(from, Math.min(matching.size(), from + pageSize));
        Map<String, Object> list = new LinkedHashMap<>();
        list.put("currentPage", pageNum);
        list.put("showCount", pageSize);
        list.put("totalResult", matching.size());
        list.put("totalPage", (matching.size() + pageSize - 1) / pageSize);
        list.put("currentResult", from);
        list.put("resultList", new ArrayList<>(page));
        return list;
    }

    /** An order as OpenOrderEntity reads it. */
    private static Map<String, Object> entity(Order order) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("id", order.id);
        e.put("symbol", order.symbol);
        e.put("currency", order.currency);
        e.put("market", order.market);
        e.put("tradeType", order.buy ? "1" : "2");
        e.put("orderType", order.type);
        e.put("state", order.state);
        e.put("price", order.price == null ? order.avgPrice().toPlainString() : order.price.toPlainString());
        e.put("quantity", order.quantity == null ? "" : order.quantity.toPlainString());
        e.put("amount", order.amount != null ? order.amount.toPlainString()
                : order.price != null ? order.price.multiply(order.quantity).toPlainString() : "");
        e.put("dealQuantity", order.dealQuantity.toPlainString());
        e.put("dealAmount", order.dealAmount.toPlainString());
        e.put("avgPrice", order.avgPrice().toPlainString());
        e.put("fee", "0");
        e.put("source", "APP");
        e.put("createTime", String.valueOf(order.createTime));
        if (order.triggerPrice != null) {
            e.put("triggerPrice", order.triggerPrice.toPlainString());
            e.put("triggerType", order.triggerType);
        }
        if (order.ocoId != null) {
            e.put("ocoId", order.ocoId);
        }
        return e;
    }

    // ---- balances and depth

    /** The spot balances of the currencies asked for ("BTC,USDT"), or of every currency held. */
    private List<Map<String, Object>> balances(Account account, String types) {
        List<String> currencies = types == null || types.isEmpty()
                ? new ArrayList<>(account.wallet(Account.SPOT).keySet()) : Arrays.asList(types.split(","));
        List<Map<String, Object>> list = new ArrayList<>();
        for (String currency : currencies) {
            Account.Balance balance = account.balance(Account.SPOT, currency.trim());
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("currency", balance.currency);
            b.put("available", balance.available.toPlainString());
            b.put("frozen", balance.frozen.toPlainString());
            b.put("total", balance.total().toPlainString());
            list.add(b);
        }
        return list;
    }

    /** The remaining quantity of the resting orders of one side of a symbol (but one), by price. */
    private Map<String, BigDecimal> levels(String symbol, boolean buy, Order except) {
        Map<String, BigDecimal> levels = new TreeMap<>(buy
                ? Comparator.comparing((String p) -> new BigDecimal(p)).reversed()
                : Comparator.comparing((String p) -> new BigDecimal(p)));
        for (Order order : orders) {
            if (order != except && order.open() && order.buy == buy && order.symbol.equals(symbol)) {
                levels.merge(order.price.stripTrailingZeros().toPlainString(), order.remaining(), BigDecimal::add);
            }
        }
        return levels;
    }

    private static JsonArray levelList(Map<String, BigDecimal> levels) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, BigDecimal> level : levels.entrySet()) {
            JsonObject entry = new JsonObject();
            entry.addProperty("p", level.getKey());
            entry.addProperty("q", level.getValue().stripTrailingZeros().toPlainString());
            list.add(entry);
        }
        return list;
    }

    /** The book of a symbol as MarketDepthEntity reads it: asks lowest first, bids highest first. */
    private JsonObject depth(String symbol) {
        JsonObject data = new JsonObject();
        data.add("asks", levelList(levels(symbol, false, null)));
        data.add("bids", levelList(levels(symbol, true, null)));
        JsonObject depth = new JsonObject();
        depth.addProperty("symbol", symbol);
        depth.add("data", data);
        return depth;
    }

    /** The levels that changed since before (at zero when gone). */
    private static Map<String, BigDecimal> changed(Map<String, BigDecimal> before, Map<String, BigDecimal> after) {
        Map<String, BigDecimal> changes = new LinkedHashMap<>();
        for (String price : before.keySet()) {
            if (!after.containsKey(price)) {
                changes.put(price, BigDecimal.ZERO);
            }
        }
        for (Map.Entry<String, BigDecimal> level : after.entrySet()) {
            BigDecimal old = before.get(level.getKey());
            if (old == null || old.compareTo(level.getValue()) != 0) {
                changes.put(level.getKey(), level.getValue());
            }
        }
        return changes;
    }

    // ---- pushes

    /** "push.trade" to the symbol's subscribers: the depth levels that changed (at zero when gone). */
    private void pushBook(String symbol, Map<String, BigDecimal> asksBefore, Map<String, BigDecimal> bidsBefore) {
        Map<String, BigDecimal> asks = changed(asksBefore, levels(symbol, false, null));
        Map<String, BigDecimal> bids = changed(bidsBefore, levels(symbol, true, null));
        if (asks.isEmpty() && bids.isEmpty()) {
            return;
        }
        JsonObject data = new JsonObject();
        data.add("asks", levelList(asks));
        data.add("bids", levelList(bids));
        data.add("deals", new JsonArray());
        server.push(false, "trade", symbol, data);
    }

    /** "push.trade" to the symbol's subscribers: a trade of the symbol (a fill here, or another user's). */
    private void pushDeal(String symbol, ExchangeServer.Trade trade) {
        server.push(false, "trade", symbol, deal(trade));
    }

    /** The data of "push.trade" that carries a trade as its one deal. */
    private static JsonObject deal(ExchangeServer.Trade trade) {
        JsonObject deal = new JsonObject();
        deal.addProperty("p", trade.price.toPlainString());
        deal.addProperty("q", trade.quantity.toPlainString());
        deal.addProperty("T", trade.buy ? 1 : 2);
        deal.addProperty("t", trade.time);
        JsonArray deals = new JsonArray();
        deals.add(deal);
        JsonObject data = new JsonObject();
        data.add("asks", new JsonArray());
        data.add("bids", new JsonArray());
        data.add("deals", deals);
        return data;
    }

    /**
     * "push.personal.order": the order's state as WsSpotOrderEntity reads it; of a trigger order
     * not yet triggered, "push.personal.trigger.order".
     */
    private void pushOrder(Order order) {
        JsonObject data = new JsonObject();
        data.addProperty("id", order.id);
        data.addProperty("orderType", order.type);
        data.addProperty("tradeType", order.buy ? "1" : "2");
        data.addProperty("status", order.state);
        data.addProperty("price", order.price == null ? order.avgPrice().toPlainString() : order.price.toPlainString());
        data.addProperty("quantity", order.quantity == null ? "" : order.quantity.toPlainString());
        data.addProperty("amount", order.amount == null ? "" : order.amount.toPlainString());
        data.addProperty("remainQ", order.remaining().toPlainString());
        data.addProperty("remainA", order.amount == null ? "0" : order.amount.subtract(order.dealAmount).toPlainString());
        data.addProperty("createTime", String.valueOf(order.createTime));
        data.addProperty("isTaker", 0);
        boolean waiting = order.triggerPrice != null && !order.triggered;
        server.pushTo(order.account, false, waiting ? "personal.trigger.order" : "personal.order", order.symbol, data);
    }

    /** "push.personal.order.deal": one fill of an order. */
    private void pushDeal(Order order, BigDecimal price, BigDecimal quantity, boolean taker, String tradeId, long time) {
        JsonObject data = new JsonObject();
        data.addProperty("id", order.id);
        data.addProperty("p", price.toPlainString());
        data.addProperty("q", quantity.toPlainString());
        data.addProperty("T", order.buy ? 1 : 2);
        data.addProperty("t", time);
        data.addProperty("isTaker", taker ? 1 : 0);
        data.addProperty("tradeId", tradeId);
        server.pushTo(order.account, false, "personal.order.deal", order.symbol, data);
    }

    // ---- exports of the order history

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> exportsOf(Account account) {
        return (List<Map<String, Object>>) account.data.computeIfAbsent(EXPORTS, k -> new ArrayList<Map<String, Object>>());
    }

    /** Exports left today: the day's limit less the exports asked for in the last day. */
    private String remainExports(Account account) {
        int limit = ExchangeServer.resource("spot-export-config.json").getAsJsonObject().get("limitTimes").getAsInt();
        long since = System.currentTimeMillis() - DAY_MILLIS;
        int made = 0;
        for (Map<String, Object> export : exportsOf(account)) {
            if (Long.parseLong((String) export.get("createTime")) >= since) {
                made++;
            }
        }
        return String.valueOf(Math.max(0, limit - made));
    }

    private List<Map<String, Object>> exports(Account account) {
        List<Map<String, Object>> list = new ArrayList<>(exportsOf(account));
        java.util.Collections.reverse(list);
        return list;
    }

    /** Makes an export of the history orders of a period (and pair), if any is left today. */
    private Object export(Call call) throws ApiError {
        Account account = call.requireAccount();
        String start = call.required("startTime");
        String end = call.required("endTime");
        if (Integer.parseInt(remainExports(account)) < 1) {
            throw new ApiError(ExchangeServer.PARAM_ERROR, "no exports left today");
        }
        String symbol = call.param("symbol");
        Map<String, Object> export = new LinkedHashMap<>();
        export.put("id", String.valueOf(nextExport++));
        export.put("createTime", String.valueOf(System.currentTimeMillis()));
        export.put("startTime", start);
        export.put("endTime", end);
        export.put("symbol", symbol == null || symbol.isEmpty() ? "ALL" : symbol);
        export.put("state", "1");
        exportsOf(account).add(export);
        return null;
    }
}
