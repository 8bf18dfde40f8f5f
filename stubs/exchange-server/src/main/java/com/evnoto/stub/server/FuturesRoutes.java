/*
 * Serves the futures routes and socket pushes of the stub exchange from one FuturesBook per
 * account, which is kept in the account's data and also listed in books so that matching and the
 * depth book can walk every account. A submitted order goes through place, which freezes an open
 * order's margin or checks a close against the free contracts of its position. It then goes to
 * fill, which moves that margin from frozen into the position, or releases it with the realised
 * profit into available. Each fill records a trade through the server, and that trade comes back
 * to traded, which queues it while a match is running so that trades caused by matching are
 * handled one after another rather than nested. Matching fills the crossing resting orders, fires
 * plan, stop and trailing orders, and pushes the contract's positions. Nothing here charges fees
 * or funding, and nothing liquidates a position.
 */
package com.evnoto.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Futures trading: the users' futures accounts (opening, leverage mode, leverage and margin mode per
 * contract and side, settings), positions, orders, plan, stop and trailing orders, and the order book
 * of the resting orders.
 * <p>
 * A position holds margin (price x contracts x contract size / leverage) out of the futures wallet's
 * settle currency; its unrealised PnL follows the last price and closing realises it into the
 * wallet. A limit order whose price reaches the last price fills at its price, else it rests (its
 * margin frozen) until a trade crosses it or it is cancelled; a market order fills at the last
 * price. A plan order places its order when a trade reaches its trigger price; a stop order closes
 * its position at the trade's price. Every fill is recorded as a trade of the contract, and the
 * account's futures-socket connections get "personal.position", "personal.limit.order",
 * "personal.plan.order" and "personal.stop.order"; "depth.step" subscribers get the book.
 */
public final class FuturesRoutes implements RouteSet {

    private static final String P = "/api/v1/contract/";
    /** Error codes of the futures answers. */
    public static final int NO_POSITION = 2009;
    public static final int ORDER_NOT_FOUND = 2040;
    private static final BigDecimal DEFAULT_MMR = new BigDecimal("0.004");
    /** The wallet of the demo trading account, and the USDT a demo account starts with. */
    static final String DEMO_WALLET = "demo";
    static final BigDecimal DEMO_BONUS = new BigDecimal("50000");

    private ExchangeServer server;
    final List<FuturesBook> books = new CopyOnWriteArrayList<>();
    private long nextId = 100001;
    private int nextPositionId = 1;
    private final ArrayDeque<Object[]> tradeQueue = new ArrayDeque<>();
    private boolean matching;

    @Override
    public void register(ExchangeServer server) {
        this.server = server;
        server.routeMain("/api/v1/user/contract-account-exist", call -> book(call.requireAccount()).opened);
        server.route("/api/v1/user/create-contract-account", call -> {
            book(call.requireAccount()).opened = true;
            return true;
        });
        server.route("/api/v1/private/account/assets", call -> demoAssets(call.requireAccount()));
        server.route(P + "system-setting", call -> systemSetting());
        server.route(P + "user-pref", call -> book(call.requireAccount()).prefs);
        server.route(P + "save-user-pref", call -> {
            book(call.requireAccount()).prefs.put(call.required("key"), call.required("value"));
            return "success";
        });
        server.route(P + "query-leverage-mode", call -> book(call.requireAccount()).leverageMode);
        server.route(P + "change-leverage-mode", call -> {
            int mode = Integer.parseInt(call.required("leverageMode"));
            if (mode != 1 && mode != 2) {
                throw new ApiError(ExchangeServer.PARAM_ERROR, "leverageMode");
            }
            book(call.requireAccount()).leverageMode = mode;
            return new JsonObject();
        });
        server.route(P + "risk-limit-leverage", call -> riskLimitLeverage(book(call.requireAccount()), contract(call)));
        server.route(P + "risk-symbols-tips", call -> {
            JsonObject tips = new JsonObject();
            tips.addProperty("symbol", call.param("symbol"));
            tips.addProperty("tips", "");
            return tips;
        });
        server.route(P + "submit-alter-leverage", call -> alterLeverage(book(call.requireAccount()), call));
        server.route(P + "change-deposit", call -> changeDeposit(book(call.requireAccount()), call));
        server.route(P + "asset-info", call -> asset(book(call.requireAccount()), call.required("currency")));
        server.route(P + "calc-est-liquidate-price", call -> {
            String symbol = contract(call);
            int side = Integer.parseInt(call.required("side"));
            JsonObject answer = new JsonObject();
            answer.addProperty("liquidatePrice", plain(estimatedLiquidatePrice(book(call.requireAccount()), symbol,
                    side == FuturesBook.OPEN_LONG || side == FuturesBook.CLOSE_LONG ? FuturesBook.LONG : FuturesBook.SHORT,
                    call.decimal("price"), call.decimal("vol"), new BigDecimal(call.required("leverage")).intValue())));
            return answer;
        });
        server.route(P + "calc-est-liquidate-price-v2", call -> {
            FuturesBook book = book(call.requireAccount());
            String symbol = contract(call);
            int leverage = new BigDecimal(call.required("leverage")).intValue();
            JsonObject answer = new JsonObject();
            String[][] sides = {{"longPrice", "longSidePrice", "longSideVol"}, {"shortPrice", "shortSidePrice", "shortSideVol"}};
            for (int i = 0; i < 2; i++) {
                String price = emptyToNull(call.param(sides[i][1]));
                String vol = emptyToNull(call.param(sides[i][2]));
                if (price != null && vol != null) {
                    answer.addProperty(sides[i][0], plain(estimatedLiquidatePrice(book, symbol, i + 1,
                            new BigDecimal(price), new BigDecimal(vol), leverage)));
                }
            }
            return answer;
        });
        server.route(P + "hold-position", call -> positions(book(call.requireAccount())));
        server.route(P + "close-all-enable", call -> true);
        server.route(P + "close-all-position", call -> closeAll(book(call.requireAccount())));
        server.routeMain(P + "reverse-position", call -> reversePosition(book(call.requireAccount()), call));
        server.route(P + "change-auto-add-im", call -> changeAutoAddIm(book(call.requireAccount()), call));
        server.route(P + "all-open-orders", call -> orders(book(call.requireAccount()), call, false));
        server.route(P + "history-orders", call -> orders(book(call.requireAccount()), call, true));
        server.route(P + "user-plan-orders", call -> planOrders(book(call.requireAccount()), call));
        server.route(P + "stop-orders", call -> stopOrders(book(call.requireAccount()), call));
        server.route(P + "user-track-orders", call -> trackOrders(book(call.requireAccount()), call));
        server.route(P + "order-deal-detail-records", call -> fills(book(call.requireAccount()), call.required("orderId")));
        server.route(P + "submit-limit-entrust", call -> {
            FuturesBook.Order order = submitOrder(book(call.requireAccount()), call);
            JsonObject answer = new JsonObject();
            answer.addProperty("orderId", order.id);
            answer.addProperty("ts", order.createTime);
            return answer;
        });
        server.route(P + "submit-plan-entrust", call -> submitPlan(book(call.requireAccount()), call).id);
        server.route(P + "submit-track-order", call -> submitTrack(book(call.requireAccount()), call).id);
        server.route(P + "cancel-limit-order", call -> {
            FuturesBook book = book(call.requireAccount());
            for (String id : ids(call, null)) {
                cancelOrder(book, id);
            }
            return new JsonObject();
        });
        server.route(P + "cancel-all-limit-entrust", call -> {
            FuturesBook book = book(call.requireAccount());
            String symbol = call.param("symbol");
            for (FuturesBook.Order o : new ArrayList<>(book.orders)) {
                if (o.state == FuturesBook.UNDONE && (symbol == null || symbol.equals(o.symbol))) {
                    cancelOrder(book, o.id);
                }
            }
            return new JsonObject();
        });
        server.route(P + "change-limit-order", call -> changeOrder(book(call.requireAccount()), call));
        server.route(P + "cancel-plan-orders", call -> {
            FuturesBook book = book(call.requireAccount());
            for (String id : ids(call, "orderId")) {
                cancelPlan(book, id);
            }
            return new JsonObject();
        });
        server.route(P + "cancel-all-plan-entrust", call -> {
            FuturesBook book = book(call.requireAccount());
            String symbol = call.param("symbol");
            for (FuturesBook.PlanOrder o : new ArrayList<>(book.plans)) {
                if (o.state == FuturesBook.NOT_TRIGGERED && (symbol == null || symbol.equals(o.symbol))) {
                    cancelPlan(book, o.id);
                }
            }
            return new JsonObject();
        });
        server.route(P + "change-plan-order", call -> changePlan(book(call.requireAccount()), call));
        server.route(P + "cancel-track-order", call -> {
            FuturesBook book = book(call.requireAccount());
            for (String id : ids(call, "trackOrderId")) {
                cancelTrack(book, id);
            }
            return new JsonObject();
        });
        server.route(P + "cancel-all-track-entrust", call -> {
            FuturesBook book = book(call.requireAccount());
            String symbol = call.param("symbol");
            for (FuturesBook.TrackOrder o : new ArrayList<>(book.tracks)) {
                if (o.state == FuturesBook.NOT_TRIGGERED && (symbol == null || symbol.equals(o.symbol))) {
                    cancelTrack(book, o.id);
                }
            }
            return new JsonObject();
        });
        server.route(P + "change-track-order", call -> changeTrack(book(call.requireAccount()), call));
        server.route(P + "submit-add-stop-loss-price", call -> addStop(book(call.requireAccount()), call));
        server.route(P + "submit-alter-stop-loss-price", call -> alterStop(book(call.requireAccount()), call));
        server.route(P + "cancel-stop-orders", call -> {
            FuturesBook book = book(call.requireAccount());
            for (String id : ids(call, "stopPlanOrderId")) {
                cancelStop(book, id);
            }
            return new JsonObject();
        });
        server.route(P + "cancel-all-stop-limit-entrust", call -> {
            FuturesBook book = book(call.requireAccount());
            String symbol = call.param("symbol");
            for (FuturesBook.StopOrder o : new ArrayList<>(book.stops)) {
                if (o.state == FuturesBook.NOT_TRIGGERED && (symbol == null || symbol.equals(o.symbol))) {
                    cancelStop(book, o.id);
                }
            }
            return new JsonObject();
        });
        server.route(P + "query-depth-step", call -> depth(contract(call), call.param("step")));
        server.onSubscribe("depth.step", (client, subscription) -> {
            String symbol = subscription.symbol();
            if (client.contract && symbol != null && server.listed(true, symbol) != null) {
                client.send("push.depth.step", symbol, depth(symbol, subscription.param("step")));
            }
        });
        server.onTrade(this::traded);
    }

    // ---- what a test reads (what the server holds)

    /** The positions an account holds, as hold-position answers them. */
    public JsonArray positions(Account account) {
        synchronized (server) {
            return positions(book(account));
        }
    }

    /** An account's orders, plan, trailing or stop orders ("orders", "plans", "tracks", "stops"), open and finished, as the lists answer them. */
    public JsonArray orders(Account account, String kind) {
        synchronized (server) {
            FuturesBook book = book(account);
            JsonArray list = new JsonArray();
            if (kind.equals("orders")) {
                book.orders.forEach(o -> list.add(orderJson(o)));
            } else if (kind.equals("plans")) {
                book.plans.forEach(o -> list.add(planJson(o)));
            } else if (kind.equals("tracks")) {
                book.tracks.forEach(o -> list.add(trackJson(o)));
            } else {
                book.stops.forEach(o -> list.add(stopJson(book, o)));
            }
            return list;
        }
    }

    /** Whether an account has opened its futures account. */
    public boolean isOpen(Account account) {
        synchronized (server) {
            return book(account).opened;
        }
    }

    /** An account's futures settings (user-pref). */
    public Map<String, String> prefs(Account account) {
        synchronized (server) {
            return new java.util.LinkedHashMap<>(book(account).prefs);
        }
    }

    /** The leverage mode and the leverage and margin mode of both sides of a contract, as the app reads them. */
    public JsonObject leverage(Account account, String symbol) {
        synchronized (server) {
            FuturesBook book = book(account);
            JsonObject o = new JsonObject();
            o.addProperty("leverageMode", book.leverageMode);
            o.add("sides", riskLimitLeverage(book, symbol));
            return o;
        }
    }

    // ---- accounts

    /** The futures account of a user, made on first use. */
    FuturesBook book(Account account) {
        FuturesBook book = (FuturesBook) account.data.get(FuturesBook.KEY);
        if (book == null) {
            book = new FuturesBook(account);
            // A futures wallet that got money (a deposit or a transfer) is an open futures account.
            book.opened = !account.wallet(Account.FUTURES).isEmpty();
            account.data.put(FuturesBook.KEY, book);
            books.add(book);
        }
        if (!book.opened && !account.wallet(Account.FUTURES).isEmpty()) {
            book.opened = true;
        }
        return book;
    }

    /**
     * The demo trading account of a user: made with the demo bonus in its USDT wallet the first
     * time it is asked for.
     */
    private JsonArray demoAssets(Account account) {
        Account.Balance usdt = account.balance(DEMO_WALLET, "USDT");
        if (!account.data.containsKey(DEMO_WALLET)) {
            account.data.put(DEMO_WALLET, Boolean.TRUE);
            usdt.available = usdt.available.add(DEMO_BONUS);
        }
        JsonObject o = new JsonObject();
        o.addProperty("currency", "USDT");
        o.addProperty("bonus", plain(DEMO_BONUS));
        o.addProperty("availableBalance", money(usdt.available));
        o.addProperty("frozenBalance", money(usdt.frozen));
        o.addProperty("cashBalance", money(usdt.total()));
        o.addProperty("equity", money(usdt.total()));
        o.addProperty("positionMargin", "0");
        o.addProperty("unrealized", "0");
        JsonArray list = new JsonArray();
        list.add(o);
        return list;
    }

    private JsonObject systemSetting() {
        JsonObject s = new JsonObject();
        s.addProperty("strategy_order_notify_count", 0);
        s.addProperty("liquidate_warn_interval_minutes", 0);
        s.addProperty("contract_default_order_type", 1);
        s.addProperty("new_global_opening_by_cross_pnl", false);
        s.addProperty("contract_change_limit_order_enabled_app", true);
        s.addProperty("contract_show_liquidate_price_switch", true);
        s.addProperty("kcex_contract_batch_update_leverage_switch", true);
        return s;
    }

    // ---- contracts

    private String contract(Call call) throws ApiError {
        String symbol = call.required("symbol");
        if (server.listed(true, symbol) == null) {
            throw new ApiError(ExchangeServer.PARAM_ERROR, "unknown contract " + symbol);
        }
        return symbol;
    }

    private BigDecimal contractSize(String symbol) {
        return new BigDecimal(server.listed(true, symbol).get("contractSize").getAsString());
    }

    private int priceScale(String symbol) {
        return server.listed(true, symbol).get("priceScale").getAsInt();
    }

    private String settleCoin(String symbol) {
        JsonObject entry = server.listed(true, symbol);
        JsonElement settle = entry.get("settleCoin");
        return settle != null ? settle.getAsString() : entry.get("quoteCoin").getAsString();
    }

    private BigDecimal listedDecimal(String symbol, String key, BigDecimal otherwise) {
        JsonElement value = server.listed(true, symbol).get(key);
        return value == null ? otherwise : new BigDecimal(value.getAsString());
    }

    private int maxLeverage(String symbol) {
        JsonElement value = server.listed(true, symbol).get("maxLeverage");
        return value == null ? 125 : value.getAsInt();
    }

    private static String plain(BigDecimal value) {
        return value == null ? null : value.stripTrailingZeros().toPlainString();
    }

    private String price(String symbol, BigDecimal value) {
        return value.setScale(priceScale(symbol), RoundingMode.HALF_UP).toPlainString();
    }

    private static String money(BigDecimal value) {
        return value.setScale(4, RoundingMode.HALF_UP).toPlainString();
    }

    private String newId() {
        return String.valueOf(nextId++);
    }

    // ---- leverage

    private JsonArray riskLimitLeverage(FuturesBook book, String symbol) {
        JsonArray list = new JsonArray();
        BigDecimal mmr = listedDecimal(symbol, "maintenanceMarginRate", DEFAULT_MMR);
        for (int type = FuturesBook.LONG; type <= FuturesBook.SHORT; type++) {
            FuturesBook.Setting setting = book.setting(symbol, type);
            JsonObject o = new JsonObject();
            // The risk limit has one fixed tier here: level is always 1 and the volume cap is a
            // single listed value. On the exchange, the risk limit has tiers of position size with
            // rising margin rates.
            o.addProperty("level", 1);
            o.addProperty("positionType", type);
            o.addProperty("leverage", setting.leverage);
            o.addProperty("openType", setting.openType);
            o.addProperty("maxVol", plain(listedDecimal(symbol, "maxVol", new BigDecimal("1000000"))));
            o.addProperty("maxVolView", plain(listedDecimal(symbol, "maxVol", new BigDecimal("1000000"))));
            o.addProperty("mmr", plain(mmr));
            o.addProperty("imr", plain(BigDecimal.ONE.divide(BigDecimal.valueOf(setting.leverage), 8, RoundingMode.HALF_UP)));
            o.addProperty("currentMmr", plain(mmr));
            o.addProperty("limitBySys", false);
            list.add(o);
        }
        return list;
    }

    /**
     * Sets the leverage and margin mode of one side of a contract (both sides in the single
     * leverage mode, or all contracts with applyAll); an open position of that side takes the new
     * leverage, its margin moving between it and the wallet.
     */
    private String alterLeverage(FuturesBook book, Call call) throws ApiError {
        String symbol = contract(call);
        int leverage = Integer.parseInt(call.required("leverage"));
        int openType = call.param("openType") == null ? 0 : Integer.parseInt(call.param("openType"));
        int side = call.param("positionType") == null ? 0 : Integer.parseInt(call.param("positionType"));
        if (leverage < 1 || leverage > maxLeverage(symbol)) {
            throw new ApiError(ExchangeServer.PARAM_ERROR, "leverage out of range");
        }
        List<String> symbols = new ArrayList<>();
        if (Boolean.parseBoolean(call.param("applyAll"))) {
            for (JsonElement element : server.listing.getAsJsonArray("contracts")) {
                symbols.add(element.getAsJsonObject().get("symbol").getAsString());
            }
        } else {
            symbols.add(symbol);
        }
        List<Integer> types = new ArrayList<>();
        if (side == FuturesBook.LONG || side == FuturesBook.SHORT) {
            types.add(side);
        }
        if (side == 0 || book.leverageMode == 1) {
            types.clear();
            types.add(FuturesBook.LONG);
            types.add(FuturesBook.SHORT);
        }
        // Checked first, so that a refused change changes nothing.
        BigDecimal needed = BigDecimal.ZERO;
        for (String s : symbols) {
            for (int type : types) {
                FuturesBook.Position p = book.position(s, type);
                if (p != null) {
                    needed = needed.add(FuturesBook.margin(p.avgPrice, p.vol, contractSize(s), leverage).subtract(p.margin));
                }
            }
        }
        Account.Balance balance = book.account.balance(Account.FUTURES, settleCoin(symbol));
        if (needed.compareTo(balance.available) > 0) {
            throw new ApiError(ExchangeServer.BALANCE_ERROR, "insufficient balance");
        }
        for (String s : symbols) {
            for (int type : types) {
                FuturesBook.Setting setting = book.setting(s, type);
                setting.leverage = leverage;
                if (openType == 1 || openType == 2) {
                    setting.openType = openType;
                }
                FuturesBook.Position p = book.position(s, type);
                if (p != null) {
                    BigDecimal margin = FuturesBook.margin(p.avgPrice, p.vol, contractSize(s), leverage);
                    balance.available = balance.available.subtract(margin.subtract(p.margin));
                    p.margin = margin;
                    p.leverage = leverage;
                    p.openType = setting.openType;
                    touch(p);
                    pushPosition(book, p);
                }
            }
        }
        server.balanceChanged(book.account, Account.FUTURES, settleCoin(symbol));
        return "success";
    }

    // ---- margin of a position

    /**
     * Adds margin to a position out of the available balance ("ADD") or takes it back ("SUB"): no
     * more than the available balance, nor than the removable margin as the margin dialog shows it
     * (the margin less the maintenance margin and any loss at the last price, cut to the contract's
     * amount decimals). The liquidation price follows the new margin.
     */
    private JsonObject changeDeposit(FuturesBook book, Call call) throws ApiError {
        FuturesBook.Position p = heldPosition(book, call);
        BigDecimal amount = call.decimal("amount");
        String type = call.required("type");
        if (amount.signum() <= 0 || !type.equals("ADD") && !type.equals("SUB")) {
            throw new ApiError(ExchangeServer.PARAM_ERROR, "amount or type");
        }
        Account.Balance balance = book.account.balance(Account.FUTURES, settleCoin(p.symbol));
        if (type.equals("ADD")) {
            if (amount.compareTo(balance.available) > 0) {
                throw new ApiError(ExchangeServer.BALANCE_ERROR, "insufficient balance");
            }
        } else if (amount.compareTo(removableMargin(p)) > 0) {
            throw new ApiError(ExchangeServer.PARAM_ERROR, "more than the removable margin");
        }
        BigDecimal change = type.equals("ADD") ? amount : amount.negate();
        balance.available = balance.available.subtract(change);
        p.margin = p.margin.add(change);
        touch(p);
        pushPosition(book, p);
        server.balanceChanged(book.account, Account.FUTURES, settleCoin(p.symbol));
        return new JsonObject();
    }

    private BigDecimal removableMargin(FuturesBook.Position p) {
        BigDecimal last = server.lastPrice(true, p.symbol);
        BigDecimal mmr = listedDecimal(p.symbol, "maintenanceMarginRate", DEFAULT_MMR);
        BigDecimal keep = last.multiply(p.vol).multiply(contractSize(p.symbol)).multiply(mmr)
                .add(unrealised(p).min(BigDecimal.ZERO).negate());
        int amountScale = server.listed(true, p.symbol).get("amountScale").getAsInt();
        return new BigDecimal(money(p.margin)).subtract(keep).max(BigDecimal.ZERO).setScale(amountScale, RoundingMode.DOWN);
    }

    // ---- assets and positions

    private BigDecimal unrealised(FuturesBook.Position p) {
        return FuturesBook.pnl(p, server.lastPrice(true, p.symbol), p.vol, contractSize(p.symbol));
    }

    private JsonObject asset(FuturesBook book, String currency) {
        Account.Balance balance = book.account.balance(Account.FUTURES, currency);
        BigDecimal positionMargin = BigDecimal.ZERO;
        BigDecimal unrealised = BigDecimal.ZERO;
        for (FuturesBook.Position p : book.positions) {
            if (p.state == FuturesBook.HOLDING && settleCoin(p.symbol).equals(currency)) {
                positionMargin = positionMargin.add(p.margin);
                unrealised = unrealised.add(unrealised(p));
            }
        }
        BigDecimal cash = balance.available.add(balance.frozen).add(positionMargin);
        JsonObject o = new JsonObject();
        o.addProperty("currency", currency);
        o.addProperty("positionMargin", money(positionMargin));
        o.addProperty("availableBalance", money(balance.available));
        o.addProperty("cashBalance", money(cash));
        o.addProperty("frozenBalance", money(balance.frozen));
        o.addProperty("equity", money(cash.add(unrealised)));
        o.addProperty("unrealized", money(unrealised));
        o.addProperty("bonus", "0");
        o.addProperty("bonusExpireTime", 0);
        return o;
    }

    /** The price at which the position's margin, less the maintenance margin, is lost. */
    private BigDecimal liquidatePrice(FuturesBook.Position p) {
        // The liquidation price is only reported. No code here closes a position when the last
        // price passes it, whereas the exchange liquidates the position. The price also counts
        // only the position's own margin, whatever its margin mode. So a cross position (openType
        // 2) gets no support from the wallet balance, as it would under cross margin on the
        // exchange.
        BigDecimal cs = contractSize(p.symbol);
        BigDecimal size = p.vol.multiply(cs);
        if (size.signum() == 0) {
            return BigDecimal.ZERO;
        }
        BigDecimal mmr = listedDecimal(p.symbol, "maintenanceMarginRate", DEFAULT_MMR);
        BigDecimal maintenance = p.avgPrice.multiply(size).multiply(mmr);
        BigDecimal move = p.margin.subtract(maintenance).divide(size, 8, RoundingMode.HALF_UP);
        BigDecimal price = p.type == FuturesBook.LONG ? p.avgPrice.subtract(move) : p.avgPrice.add(move);
        return price.max(BigDecimal.ZERO);
    }

    /** The liquidation price of a side's position after an order of vol contracts at price with a leverage fills. */
    private BigDecimal estimatedLiquidatePrice(FuturesBook book, String symbol, int type, BigDecimal price, BigDecimal vol,
                                              int leverage) throws ApiError {
        if (leverage < 1 || vol.signum() <= 0 || price.signum() <= 0) {
            throw new ApiError(ExchangeServer.PARAM_ERROR, "price, vol or leverage");
        }
        BigDecimal cs = contractSize(symbol);
        FuturesBook.Position held = book.position(symbol, type);
        FuturesBook.Position p = new FuturesBook.Position();
        p.symbol = symbol;
        p.type = type;
        p.vol = vol;
        p.avgPrice = price;
        p.margin = FuturesBook.margin(price, vol, cs, leverage);
        if (held != null) {
            p.avgPrice = held.avgPrice.multiply(held.vol).add(price.multiply(vol)).divide(held.vol.add(vol), 8, RoundingMode.HALF_UP);
            p.vol = held.vol.add(vol);
            p.margin = p.margin.add(held.margin);
        }
        return liquidatePrice(p).setScale(priceScale(symbol), RoundingMode.HALF_UP);
    }

    JsonObject positionJson(FuturesBook book, FuturesBook.Position p) {
        JsonObject o = new JsonObject();
        o.addProperty("positionId", p.id);
        o.addProperty("symbol", p.symbol);
        o.addProperty("positionType", p.type);
        o.addProperty("openType", p.openType);
        o.addProperty("state", p.state);
        o.addProperty("holdVol", plain(p.vol));
        o.addProperty("frozenVol", plain(book.frozenVol(p)));
        o.addProperty("closeVol", plain(p.closeVol));
        o.addProperty("holdAvgPrice", price(p.symbol, p.avgPrice));
        o.addProperty("openAvgPrice", price(p.symbol, p.avgPrice));
        o.addProperty("holdAvgPriceFullyScale", plain(p.avgPrice));
        o.addProperty("openAvgPriceFullyScale", plain(p.avgPrice));
        o.addProperty("closeAvgPrice", price(p.symbol, p.closeAvgPrice));
        o.addProperty("liquidatePrice", price(p.symbol, liquidatePrice(p)));
        o.addProperty("im", money(p.margin));
        o.addProperty("oim", money(p.openedMargin));
        o.addProperty("leverage", String.valueOf(p.leverage));
        BigDecimal value = p.avgPrice.multiply(p.vol).multiply(contractSize(p.symbol));
        BigDecimal equity = p.margin.add(unrealised(p));
        o.addProperty("marginRatio", equity.signum() <= 0 || value.signum() == 0 ? "0"
                : plain(value.multiply(listedDecimal(p.symbol, "maintenanceMarginRate", DEFAULT_MMR))
                .divide(equity, 4, RoundingMode.HALF_UP)));
        o.addProperty("closeProfitLoss", money(p.realised));
        o.addProperty("realised", money(p.realised));
        // No trading fee or holding fee is taken anywhere in this stub, since fill moves only
        // margin and profit. These fields, and the order and fill fees below, therefore always
        // read 0, while the exchange charges fees on fills.
        o.addProperty("fee", "0");
        o.addProperty("holdFee", "0");
        o.addProperty("autoAddIm", p.autoAddIm);
        o.addProperty("createTime", p.createTime);
        o.addProperty("updateTime", p.updateTime);
        o.addProperty("version", p.version);
        return o;
    }

    private JsonArray positions(FuturesBook book) {
        JsonArray list = new JsonArray();
        for (FuturesBook.Position p : book.positions) {
            if (p.state == FuturesBook.HOLDING) {
                list.add(positionJson(book, p));
            }
        }
        return list;
    }

    private static void touch(FuturesBook.Position p) {
        p.updateTime = System.currentTimeMillis();
        p.version++;
    }

    /** Closes every position at the market; answers the positions that could not be closed. */
    private List<String> closeAll(FuturesBook book) throws ApiError {
        List<String> failed = new ArrayList<>();
        for (FuturesBook.Position p : new ArrayList<>(book.positions)) {
            if (p.state != FuturesBook.HOLDING) {
                continue;
            }
            // The close orders of the position give their contracts back first.
            for (FuturesBook.Order o : new ArrayList<>(book.orders)) {
                if (o.state == FuturesBook.UNDONE && !o.open() && o.symbol.equals(p.symbol) && o.positionType() == p.type) {
                    cancelOrder(book, o.id);
                }
            }
            FuturesBook.Order order = newOrder(book, p.symbol, p.type == FuturesBook.LONG ? FuturesBook.CLOSE_LONG : FuturesBook.CLOSE_SHORT,
                    FuturesBook.MARKET, null, p.vol, p.openType, p.leverage);
            try {
                place(book, order);
            } catch (ApiError e) {
                failed.add(String.valueOf(p.id));
            }
        }
        return failed;
    }

    /**
     * Reverses a position (symbol, positionId, vol): its close orders give their contracts back,
     * vol contracts of it close at the market, then as many open on the other side at the market
     * with the position's leverage and margin mode, which that side keeps. Answers the opening
     * order's id (code 0, as the reverse dialog compares).
     */
    private String reversePosition(FuturesBook book, Call call) throws ApiError {
        String symbol = contract(call);
        FuturesBook.Position p = heldPosition(book, call);
        if (!p.symbol.equals(symbol)) {
            throw new ApiError(NO_POSITION, "position not found");
        }
        BigDecimal vol = call.decimal("vol");
        if (vol.signum() <= 0 || vol.compareTo(p.vol) > 0) {
            throw new ApiError(ExchangeServer.PARAM_ERROR, "vol");
        }
        // Checked first, so that a refused reverse closes nothing: what the close frees and the
        // balance must hold the other side's margin.
        BigDecimal last = server.lastPrice(true, symbol);
        BigDecimal cs = contractSize(symbol);
        Account.Balance balance = book.account.balance(Account.FUTURES, settleCoin(symbol));
        BigDecimal freed = p.margin.multiply(vol).divide(p.vol, 8, RoundingMode.DOWN).add(FuturesBook.pnl(p, last, vol, cs));
        if (FuturesBook.margin(last, vol, cs, p.leverage).compareTo(balance.available.add(freed)) > 0) {
            throw new ApiError(ExchangeServer.BALANCE_ERROR, "insufficient balance");
        }
        for (FuturesBook.Order o : new ArrayList<>(book.orders)) {
            if (o.state == FuturesBook.UNDONE && !o.open() && o.symbol.equals(symbol) && o.positionType() == p.type) {
                cancelOrder(book, o.id);
            }
        }
        boolean wasLong = p.type == FuturesBook.LONG;
        place(book, newOrder(book, symbol, wasLong ? FuturesBook.CLOSE_LONG : FuturesBook.CLOSE_SHORT,
                FuturesBook.MARKET, null, vol, p.openType, p.leverage));
        FuturesBook.Setting setting = book.setting(symbol, wasLong ? FuturesBook.SHORT : FuturesBook.LONG);
        setting.leverage = p.leverage;
        setting.openType = p.openType;
        FuturesBook.Order open = newOrder(book, symbol, wasLong ? FuturesBook.OPEN_SHORT : FuturesBook.OPEN_LONG,
                FuturesBook.MARKET, null, vol, p.openType, p.leverage);
        place(book, open);
        return open.id;
    }

    /** Turns the automatic margin top-up of a position on or off (positionId, isEnabled). */
    private JsonObject changeAutoAddIm(FuturesBook book, Call call) throws ApiError {
        FuturesBook.Position p = heldPosition(book, call);
        // The flag is only stored and shown. Nothing in this stub ever moves margin from the
        // wallet into the position, unlike the exchange, which tops up a position with this
        // setting on when its margin runs low.
        p.autoAddIm = Boolean.parseBoolean(call.required("isEnabled"));
        touch(p);
        pushPosition(book, p);
        return new JsonObject();
    }

    // ---- orders

    private FuturesBook.Order newOrder(FuturesBook book, String symbol, int side, int type, BigDecimal price,
                                       BigDecimal vol, int openType, int leverage) {
        FuturesBook.Order o = new FuturesBook.Order();
        o.id = newId();
        o.symbol = symbol;
        o.side = side;
        o.type = type;
        o.price = price;
        o.vol = vol;
        o.openType = openType;
        o.leverage = leverage;
        o.createTime = System.currentTimeMillis();
        o.updateTime = o.createTime;
        return o;
    }

    /** A limit (type 1-4, 6) or market (5) order of the form: side 1 open long, 2 close short, 3 open short, 4 close long. */
    private FuturesBook.Order submitOrder(FuturesBook book, Call call) throws ApiError {
        String symbol = contract(call);
        int side = Integer.parseInt(call.required("side"));
        if (side < FuturesBook.OPEN_LONG || side > FuturesBook.CLOSE_LONG) {
            throw new ApiError(ExchangeServer.PARAM_ERROR, "side");
        }
        int type = call.param("type") == null ? 1 : Integer.parseInt(call.param("type"));
        BigDecimal vol = call.decimal("vol");
        if (vol.signum() <= 0) {
            throw new ApiError(ExchangeServer.PARAM_ERROR, "vol");
        }
        BigDecimal price = null;
        if (type != FuturesBook.MARKET) {
            price = call.decimal("price");
            if (price.signum() <= 0) {
                throw new ApiError(ExchangeServer.PARAM_ERROR, "price");
            }
        }
        int positionType = side == FuturesBook.OPEN_LONG || side == FuturesBook.CLOSE_LONG ? FuturesBook.LONG : FuturesBook.SHORT;
        FuturesBook.Setting setting = book.setting(symbol, positionType);
        int leverage = call.param("leverage") == null || call.param("leverage").isEmpty()
                ? setting.leverage : new BigDecimal(call.param("leverage")).intValue();
        int openType = call.param("openType") == null ? setting.openType : Integer.parseInt(call.param("openType"));
        FuturesBook.Order order = newOrder(book, symbol, side, type, price, vol, openType, leverage);
        order.takeProfitPrice = emptyToNull(call.param("takeProfitPrice"));
        order.stopLossPrice = emptyToNull(call.param("stopLossPrice"));
        order.profitTrend = call.param("profitTrend") == null ? 1 : Integer.parseInt(call.param("profitTrend"));
        order.lossTrend = call.param("lossTrend") == null ? 1 : Integer.parseInt(call.param("lossTrend"));
        // reduceOnly is only stored and echoed back. place does not stop a reduce-only open order
        // from opening or adding to a position, which the exchange refuses.
        order.reduceOnly = Boolean.parseBoolean(call.param("reduceOnly"));
        place(book, order);
        return order;
    }

    private static String emptyToNull(String value) {
        return value == null || value.isEmpty() ? null : value;
    }

    /**
     * Takes an order into the book: an open order freezes its margin, a close order needs the
     * contracts of its position; then it fills at once if its price reaches the last price (a market
     * order always), else it rests.
     */
    private void place(FuturesBook book, FuturesBook.Order order) throws ApiError {
        BigDecimal last = server.lastPrice(true, order.symbol);
        BigDecimal cs = contractSize(order.symbol);
        Account.Balance balance = book.account.balance(Account.FUTURES, settleCoin(order.symbol));
        if (order.open()) {
            BigDecimal margin = FuturesBook.margin(order.price != null ? order.price : last, order.vol, cs, order.leverage);
            balance.freeze(margin);
            order.margin = margin;
        } else {
            FuturesBook.Position p = book.position(order.symbol, order.positionType());
            if (p == null || order.vol.compareTo(p.vol.subtract(book.frozenVol(p))) > 0) {
                throw new ApiError(NO_POSITION, "insufficient position");
            }
            order.positionId = p.id;
        }
        book.orders.add(order);
        boolean reaches = order.price == null
                || (order.buy() ? order.price.compareTo(last) >= 0 : order.price.compareTo(last) <= 0);
        if (reaches) {
            // A market order fills in full at the last price, and a crossing limit order fills in
            // full at its own price, with no book of other orders to walk. Unlike the exchange,
            // the order's size never moves its fill price, and no part is left unfilled for lack
            // of volume.
            fill(book, order, order.price != null ? order.price : last, order.remain(), true);
        } else {
            pushOrder(book, order);
            server.balanceChanged(book.account, Account.FUTURES, settleCoin(order.symbol));
            pushDepth(order.symbol);
        }
    }

    /** Fills contracts of an order at a price: opens or adds to its position, or closes part of it. */
    private void fill(FuturesBook book, FuturesBook.Order order, BigDecimal price, BigDecimal vol, boolean taker) {
        long now = System.currentTimeMillis();
        BigDecimal cs = contractSize(order.symbol);
        String currency = settleCoin(order.symbol);
        Account.Balance balance = book.account.balance(Account.FUTURES, currency);
        FuturesBook.Position p = book.position(order.symbol, order.positionType());
        BigDecimal profit = BigDecimal.ZERO;
        if (order.open()) {
            BigDecimal margin = vol.compareTo(order.remain()) == 0 ? order.margin
                    : FuturesBook.margin(order.price != null ? order.price : price, vol, cs, order.leverage).min(order.margin);
            order.margin = order.margin.subtract(margin);
            balance.frozen = balance.frozen.subtract(margin);
            if (p == null) {
                p = new FuturesBook.Position();
                p.id = nextPositionId++;
                p.symbol = order.symbol;
                p.type = order.positionType();
                p.openType = order.openType;
                p.leverage = order.leverage;
                p.createTime = now;
                book.positions.add(p);
            }
            p.avgPrice = p.avgPrice.multiply(p.vol).add(price.multiply(vol)).divide(p.vol.add(vol), 8, RoundingMode.HALF_UP);
            p.vol = p.vol.add(vol);
            p.margin = p.margin.add(margin);
            p.openedMargin = p.openedMargin.add(margin);
            if (order.takeProfitPrice != null || order.stopLossPrice != null) {
                FuturesBook.StopOrder stop = newStop(p);
                stop.takeProfitPrice = order.takeProfitPrice;
                stop.stopLossPrice = order.stopLossPrice;
                stop.profitTrend = order.profitTrend;
                stop.lossTrend = order.lossTrend;
                stop.orderId = order.id;
                book.stops.add(stop);
                pushStop(book, stop);
            }
        } else {
            BigDecimal released = vol.compareTo(p.vol) == 0 ? p.margin
                    : p.margin.multiply(vol).divide(p.vol, 8, RoundingMode.DOWN);
            profit = FuturesBook.pnl(p, price, vol, cs);
            p.margin = p.margin.subtract(released);
            order.released = order.released.add(released);
            order.openAvgPrice = p.avgPrice;
            balance.available = balance.available.add(released).add(profit);
            p.realised = p.realised.add(profit);
            p.closeAvgPrice = p.closeAvgPrice.multiply(p.closeVol).add(price.multiply(vol))
                    .divide(p.closeVol.add(vol), 8, RoundingMode.HALF_UP);
            p.closeVol = p.closeVol.add(vol);
            p.vol = p.vol.subtract(vol);
            if (p.vol.signum() == 0) {
                p.state = FuturesBook.CLOSED;
                // Its stop orders go with it.
                for (FuturesBook.StopOrder stop : book.stops) {
                    if (stop.positionId == p.id && stop.state == FuturesBook.NOT_TRIGGERED) {
                        stop.state = FuturesBook.INVALID;
                        stop.updateTime = now;
                        pushStop(book, stop);
                    }
                }
            }
        }
        order.positionId = p.id;
        order.dealVol = order.dealVol.add(vol);
        order.dealValue = order.dealValue.add(price.multiply(vol));
        order.profit = order.profit.add(profit);
        order.updateTime = now;
        order.version++;
        if (order.remain().signum() == 0) {
            order.state = FuturesBook.DONE;
        }
        touch(p);
        FuturesBook.Fill f = new FuturesBook.Fill();
        f.orderId = order.id;
        f.symbol = order.symbol;
        f.side = order.side;
        f.vol = vol;
        f.price = price;
        f.profit = profit;
        f.time = now;
        f.taker = taker;
        book.fills.add(f);
        pushOrder(book, order);
        pushPosition(book, p);
        server.balanceChanged(book.account, Account.FUTURES, currency);
        pushDepth(order.symbol);
        server.record(true, order.symbol, ExchangeServer.newTrade(price, vol, order.buy()));
    }

    private void cancelOrder(FuturesBook book, String id) throws ApiError {
        FuturesBook.Order o = book.order(id);
        if (o == null || o.state != FuturesBook.UNDONE) {
            throw new ApiError(ORDER_NOT_FOUND, "order not found or finished");
        }
        Account.Balance balance = book.account.balance(Account.FUTURES, settleCoin(o.symbol));
        balance.unfreeze(o.margin);
        o.margin = BigDecimal.ZERO;
        o.state = FuturesBook.REVOKED;
        o.updateTime = System.currentTimeMillis();
        o.version++;
        pushOrder(book, o);
        server.balanceChanged(book.account, Account.FUTURES, settleCoin(o.symbol));
        pushDepth(o.symbol);
    }

    /** Changes the price and contracts of an open limit order: cancelled and placed again under its id. */
    private String changeOrder(FuturesBook book, Call call) throws ApiError {
        FuturesBook.Order o = book.order(call.required("orderId"));
        if (o == null || o.state != FuturesBook.UNDONE) {
            throw new ApiError(ORDER_NOT_FOUND, "order not found or finished");
        }
        BigDecimal price = call.decimal("price");
        BigDecimal vol = call.decimal("vol");
        if (price.signum() <= 0 || vol.compareTo(o.dealVol) <= 0) {
            throw new ApiError(ExchangeServer.PARAM_ERROR, "price or vol");
        }
        Account.Balance balance = book.account.balance(Account.FUTURES, settleCoin(o.symbol));
        if (o.open()) {
            BigDecimal margin = FuturesBook.margin(price, vol.subtract(o.dealVol), contractSize(o.symbol), o.leverage);
            balance.unfreeze(o.margin);
            try {
                balance.freeze(margin);
            } catch (ApiError e) {
                balance.freeze(o.margin);
                throw e;
            }
            o.margin = margin;
        } else {
            FuturesBook.Position p = book.position(o.symbol, o.positionType());
            BigDecimal others = book.frozenVol(p).subtract(o.remain());
            if (vol.subtract(o.dealVol).compareTo(p.vol.subtract(others)) > 0) {
                throw new ApiError(NO_POSITION, "insufficient position");
            }
        }
        book.orders.remove(o);
        o.price = price;
        o.vol = vol;
        o.updateTime = System.currentTimeMillis();
        o.version++;
        book.orders.add(o);
        BigDecimal last = server.lastPrice(true, o.symbol);
        if (o.buy() ? price.compareTo(last) >= 0 : price.compareTo(last) <= 0) {
            fill(book, o, price, o.remain(), true);
        } else {
            pushOrder(book, o);
            server.balanceChanged(book.account, Account.FUTURES, settleCoin(o.symbol));
            pushDepth(o.symbol);
        }
        return o.id;
    }

    /** Order ids of a cancel request: a JSON array of ids or of objects with the id under key, or the key's field. */
    private static List<String> ids(Call call, String key) {
        List<String> ids = new ArrayList<>();
        JsonElement body = call.jsonBody();
        if (body.isJsonArray()) {
            for (JsonElement element : body.getAsJsonArray()) {
                if (element.isJsonPrimitive()) {
                    ids.add(element.getAsString());
                } else if (element.isJsonObject() && key != null && element.getAsJsonObject().has(key)) {
                    ids.add(element.getAsJsonObject().get(key).getAsString());
                }
            }
        } else if (key != null && call.param(key) != null) {
            ids.add(call.param(key));
        }
        return ids;
    }

    private JsonObject orderJson(FuturesBook.Order o) {
        JsonObject j = new JsonObject();
        j.addProperty("orderId", o.id);
        j.addProperty("symbol", o.symbol);
        j.addProperty("positionId", o.positionId);
        j.addProperty("price", o.price == null ? "0" : price(o.symbol, o.price));
        j.addProperty("vol", plain(o.vol));
        j.addProperty("remainVol", plain(o.remain()));
        j.addProperty("leverage", o.leverage);
        j.addProperty("side", o.side);
        j.addProperty("category", 1);
        j.addProperty("orderType", o.type);
        j.addProperty("dealAvgPrice", o.dealVol.signum() == 0 ? "0"
                : price(o.symbol, o.dealValue.divide(o.dealVol, 8, RoundingMode.HALF_UP)));
        j.addProperty("dealVol", plain(o.dealVol));
        j.addProperty("orderMargin", money(o.margin));
        j.addProperty("usedMargin", money(o.margin));
        j.addProperty("takerFee", "0");
        j.addProperty("makerFee", "0");
        j.addProperty("profit", money(o.profit));
        j.addProperty("feeCurrency", settleCoin(o.symbol));
        j.addProperty("openType", o.openType);
        j.addProperty("state", o.state);
        j.addProperty("errorCode", 0);
        j.addProperty("createTime", o.createTime);
        j.addProperty("updateTime", o.updateTime);
        if (o.takeProfitPrice != null) {
            j.addProperty("takeProfitPrice", o.takeProfitPrice);
            j.addProperty("profitTrend", o.profitTrend);
        }
        if (o.stopLossPrice != null) {
            j.addProperty("stopLossPrice", o.stopLossPrice);
            j.addProperty("lossTrend", o.lossTrend);
        }
        j.addProperty("positionMode", 1);
        j.addProperty("reduceOnly", o.reduceOnly);
        j.addProperty("version", o.version);
        // a close that closed contracts offers its share: its return on the margin it released
        boolean closed = !o.open() && o.dealVol.signum() > 0;
        j.addProperty("showProfitRateShare", closed ? 1 : 0);
        if (closed) {
            j.addProperty("pnlRate", plain(o.profit.divide(o.released, 8, RoundingMode.HALF_UP)));
            j.addProperty("openAvgPrice", price(o.symbol, o.openAvgPrice));
        }
        return j;
    }

    /** The states a list request asks for: its "states", else the finished ones for a history request, else the open ones. */
    private static Set<Integer> states(Call call, boolean history, int... open) {
        Set<Integer> states = new HashSet<>();
        String wanted = call.param("states");
        if (wanted != null && !wanted.isEmpty()) {
            for (String s : wanted.split(",")) {
                states.add(Integer.parseInt(s.trim()));
            }
            return states;
        }
        boolean finished = history || "1".equals(call.param("history")) || "1".equals(call.param("is_finished"));
        for (int state = 1; state <= 5; state++) {
            boolean isOpen = false;
            for (int o : open) {
                isOpen |= o == state;
            }
            if (isOpen != finished) {
                states.add(state);
            }
        }
        return states;
    }

    private static int pageSize(Call call) {
        String size = call.param("page_size") != null ? call.param("page_size") : call.param("pageSize");
        return size == null ? Integer.MAX_VALUE : Integer.parseInt(size);
    }

    private static boolean symbolMatches(Call call, String symbol) {
        String wanted = call.param("symbol");
        return wanted == null || wanted.isEmpty() || wanted.equals(symbol);
    }

    private JsonArray orders(FuturesBook book, Call call, boolean history) {
        Set<Integer> states = states(call, history, FuturesBook.UNDONE);
        JsonArray list = new JsonArray();
        int size = pageSize(call);
        for (int i = book.orders.size() - 1; i >= 0 && list.size() < size; i--) {
            FuturesBook.Order o = book.orders.get(i);
            if (states.contains(o.state) && symbolMatches(call, o.symbol)) {
                list.add(orderJson(o));
            }
        }
        return list;
    }

    private JsonArray fills(FuturesBook book, String orderId) {
        JsonArray list = new JsonArray();
        for (FuturesBook.Fill f : book.fills) {
            if (f.orderId.equals(orderId)) {
                JsonObject j = new JsonObject();
                j.addProperty("symbol", f.symbol);
                j.addProperty("side", f.side);
                j.addProperty("vol", plain(f.vol));
                j.addProperty("price", price(f.symbol, f.price));
                j.addProperty("feeCurrency", settleCoin(f.symbol));
                j.addProperty("fee", "0");
                j.addProperty("profit", money(f.profit));
                j.addProperty("timestamp", f.time);
                j.addProperty("taker", f.taker);
                list.add(j);
            }
        }
        return list;
    }

    // ---- plan orders

    private FuturesBook.PlanOrder submitPlan(FuturesBook book, Call call) throws ApiError {
        FuturesBook.PlanOrder o = new FuturesBook.PlanOrder();
        o.symbol = contract(call);
        o.side = Integer.parseInt(call.required("side"));
        o.vol = call.decimal("vol");
        o.triggerPrice = call.decimal("triggerPrice");
        o.triggerType = Integer.parseInt(call.required("triggerType"));
        o.orderType = call.param("orderType") == null ? 1 : Integer.parseInt(call.param("orderType"));
        if (o.orderType != FuturesBook.MARKET) {
            o.price = call.decimal("price");
        }
        if (o.side < FuturesBook.OPEN_LONG || o.side > FuturesBook.CLOSE_LONG || o.vol.signum() <= 0
                || o.triggerPrice.signum() <= 0 || (o.triggerType != 1 && o.triggerType != 2)) {
            throw new ApiError(ExchangeServer.PARAM_ERROR, "plan order");
        }
        int positionType = o.side == FuturesBook.OPEN_LONG || o.side == FuturesBook.CLOSE_LONG ? FuturesBook.LONG : FuturesBook.SHORT;
        FuturesBook.Setting setting = book.setting(o.symbol, positionType);
        o.leverage = call.param("leverage") == null ? setting.leverage : new BigDecimal(call.param("leverage")).intValue();
        o.openType = call.param("openType") == null ? setting.openType : Integer.parseInt(call.param("openType"));
        o.trend = call.param("trend") == null ? 1 : Integer.parseInt(call.param("trend"));
        o.executeCycle = call.param("executeCycle") == null ? 1 : Integer.parseInt(call.param("executeCycle"));
        o.positionMode = call.param("positionMode") == null ? 1 : Integer.parseInt(call.param("positionMode"));
        o.takeProfitPrice = emptyToNull(call.param("takeProfitPrice"));
        o.stopLossPrice = emptyToNull(call.param("stopLossPrice"));
        o.reduceOnly = Boolean.parseBoolean(call.param("reduceOnly"));
        o.id = newId();
        o.createTime = System.currentTimeMillis();
        o.updateTime = o.createTime;
        book.plans.add(o);
        pushPlan(book, o);
        return o;
    }

    private FuturesBook.PlanOrder plan(FuturesBook book, String id) throws ApiError {
        for (FuturesBook.PlanOrder o : book.plans) {
            if (o.id.equals(id) && o.state == FuturesBook.NOT_TRIGGERED) {
                return o;
            }
        }
        throw new ApiError(ORDER_NOT_FOUND, "plan order not found or finished");
    }

    private void cancelPlan(FuturesBook book, String id) throws ApiError {
        FuturesBook.PlanOrder o = plan(book, id);
        o.state = FuturesBook.CANCELED;
        o.updateTime = System.currentTimeMillis();
        o.version++;
        pushPlan(book, o);
    }

    private JsonObject changePlan(FuturesBook book, Call call) throws ApiError {
        FuturesBook.PlanOrder o = plan(book, call.required("orderId"));
        BigDecimal trigger = call.decimal("triggerPrice");
        BigDecimal vol = call.decimal("vol");
        int triggerType = Integer.parseInt(call.required("triggerType"));
        int orderType = call.param("orderType") == null ? o.orderType : Integer.parseInt(call.param("orderType"));
        if (trigger.signum() <= 0 || vol.signum() <= 0 || (triggerType != 1 && triggerType != 2)) {
            throw new ApiError(ExchangeServer.PARAM_ERROR, "plan order");
        }
        if (orderType != FuturesBook.MARKET) {
            BigDecimal price = call.decimal("price");
            if (price.signum() <= 0) {
                throw new ApiError(ExchangeServer.PARAM_ERROR, "price");
            }
            o.price = price;
        } else {
            o.price = null;
        }
        o.orderType = orderType;
        o.triggerPrice = trigger;
        o.triggerType = triggerType;
        o.vol = vol;
        if (call.param("trend") != null) {
            o.trend = Integer.parseInt(call.param("trend"));
        }
        o.updateTime = System.currentTimeMillis();
        o.version++;
        pushPlan(book, o);
        return new JsonObject();
    }

    private JsonObject planJson(FuturesBook.PlanOrder o) {
        JsonObject j = new JsonObject();
        j.addProperty("id", o.id);
        j.addProperty("symbol", o.symbol);
        j.addProperty("leverage", o.leverage);
        j.addProperty("side", o.side);
        j.addProperty("price", o.price == null ? "0" : price(o.symbol, o.price));
        j.addProperty("triggerType", o.triggerType);
        j.addProperty("triggerPrice", price(o.symbol, o.triggerPrice));
        j.addProperty("vol", plain(o.vol));
        j.addProperty("openType", o.openType);
        j.addProperty("positionMode", o.positionMode);
        j.addProperty("reduceOnly", o.reduceOnly);
        if (o.takeProfitPrice != null) {
            j.addProperty("takeProfitPrice", o.takeProfitPrice);
        }
        if (o.stopLossPrice != null) {
            j.addProperty("stopLossPrice", o.stopLossPrice);
        }
        j.addProperty("profitTrend", o.profitTrend);
        j.addProperty("lossTrend", o.lossTrend);
        j.addProperty("state", o.state);
        j.addProperty("executeCycle", o.executeCycle);
        j.addProperty("trend", o.trend);
        j.addProperty("orderType", o.orderType);
        j.addProperty("errorCode", 0);
        j.addProperty("createTime", o.createTime);
        j.addProperty("updateTime", o.updateTime);
        j.addProperty("marketOrderLevel", 0);
        j.addProperty("version", o.version);
        return j;
    }

    private JsonArray planOrders(FuturesBook book, Call call) {
        Set<Integer> states = states(call, false, FuturesBook.NOT_TRIGGERED);
        JsonArray list = new JsonArray();
        int size = pageSize(call);
        for (int i = book.plans.size() - 1; i >= 0 && list.size() < size; i--) {
            FuturesBook.PlanOrder o = book.plans.get(i);
            if (states.contains(o.state) && symbolMatches(call, o.symbol)) {
                list.add(planJson(o));
            }
        }
        return list;
    }

    // ---- stop orders (take-profit / stop-loss of a position)

    private FuturesBook.StopOrder newStop(FuturesBook.Position p) {
        FuturesBook.StopOrder stop = new FuturesBook.StopOrder();
        stop.id = newId();
        stop.symbol = p.symbol;
        stop.positionId = p.id;
        stop.positionType = p.type;
        stop.createTime = System.currentTimeMillis();
        stop.updateTime = stop.createTime;
        return stop;
    }

    private FuturesBook.StopOrder stop(FuturesBook book, String id) throws ApiError {
        for (FuturesBook.StopOrder o : book.stops) {
            if (o.id.equals(id) && o.state == FuturesBook.NOT_TRIGGERED) {
                return o;
            }
        }
        throw new ApiError(ORDER_NOT_FOUND, "stop order not found or finished");
    }

    /** Sets the prices of a stop order from a request, checked against the position's side and the last price. */
    private void stopPrices(FuturesBook.StopOrder stop, Call call) throws ApiError {
        String tp = emptyToNull(call.param("takeProfitPrice"));
        String sl = emptyToNull(call.param("stopLossPrice"));
        if (tp == null && sl == null) {
            throw new ApiError(ExchangeServer.PARAM_ERROR, "takeProfitPrice or stopLossPrice");
        }
        BigDecimal last = server.lastPrice(true, stop.symbol);
        boolean isLong = stop.positionType == FuturesBook.LONG;
        if (tp != null && (isLong ? new BigDecimal(tp).compareTo(last) <= 0 : new BigDecimal(tp).compareTo(last) >= 0)) {
            throw new ApiError(ExchangeServer.PARAM_ERROR, "take-profit price on the wrong side of the last price");
        }
        if (sl != null && (isLong ? new BigDecimal(sl).compareTo(last) >= 0 : new BigDecimal(sl).compareTo(last) <= 0)) {
            throw new ApiError(ExchangeServer.PARAM_ERROR, "stop-loss price on the wrong side of the last price");
        }
        stop.takeProfitPrice = tp;
        stop.stopLossPrice = sl;
        if (call.param("profitTrend") != null && !call.param("profitTrend").isEmpty()) {
            stop.profitTrend = Integer.parseInt(call.param("profitTrend"));
        }
        if (call.param("lossTrend") != null && !call.param("lossTrend").isEmpty()) {
            stop.lossTrend = Integer.parseInt(call.param("lossTrend"));
        }
        // No contracts (or 0) is the whole position.
        String vol = emptyToNull(call.param("vol"));
        stop.vol = vol == null || new BigDecimal(vol).signum() <= 0 ? null : new BigDecimal(vol);
        stop.updateTime = System.currentTimeMillis();
        stop.version++;
    }

    /**
     * A take-profit / stop-loss: of a position (positionId; its position's stop order is replaced)
     * or of an open limit order (orderId; the position it opens gets it). The position's form
     * reads the new stop order's id, the order's form an empty object.
     */
    private Object addStop(FuturesBook book, Call call) throws ApiError {
        String orderId = call.param("orderId");
        if (orderId != null && call.param("positionId") == null) {
            FuturesBook.Order o = book.order(orderId);
            if (o == null || o.state != FuturesBook.UNDONE || !o.open()) {
                throw new ApiError(ORDER_NOT_FOUND, "order not found or finished");
            }
            o.takeProfitPrice = emptyToNull(call.param("takeProfitPrice"));
            o.stopLossPrice = emptyToNull(call.param("stopLossPrice"));
            if (call.param("profitTrend") != null) {
                o.profitTrend = Integer.parseInt(call.param("profitTrend"));
            }
            if (call.param("lossTrend") != null) {
                o.lossTrend = Integer.parseInt(call.param("lossTrend"));
            }
            o.version++;
            pushOrder(book, o);
            return new JsonObject();
        }
        return positionStop(book, call);
    }

    /** The held position of the call's positionId. */
    private static FuturesBook.Position heldPosition(FuturesBook book, Call call) throws ApiError {
        FuturesBook.Position p = book.positionById(Integer.parseInt(call.required("positionId")));
        if (p == null || p.state != FuturesBook.HOLDING) {
            throw new ApiError(NO_POSITION, "position not found");
        }
        return p;
    }

    private String positionStop(FuturesBook book, Call call) throws ApiError {
        FuturesBook.Position p = heldPosition(book, call);
        FuturesBook.StopOrder stop = null;
        for (FuturesBook.StopOrder s : book.stops) {
            if (s.positionId == p.id && s.state == FuturesBook.NOT_TRIGGERED) {
                stop = s;
            }
        }
        boolean added = stop == null;
        if (added) {
            stop = newStop(p);
        }
        stopPrices(stop, call);
        if (added) {
            book.stops.add(stop);
        }
        pushStop(book, stop);
        return stop.id;
    }

    /**
     * Changes a stop order (stopPlanOrderId; its forms read no data) or sets the take-profit /
     * stop-loss of a position (positionId; the new stop order's id).
     */
    private Object alterStop(FuturesBook book, Call call) throws ApiError {
        String id = call.param("stopPlanOrderId");
        if (id == null) {
            return positionStop(book, call);
        }
        FuturesBook.StopOrder stop = stop(book, id);
        stopPrices(stop, call);
        pushStop(book, stop);
        return null;
    }

    private void cancelStop(FuturesBook book, String id) throws ApiError {
        FuturesBook.StopOrder stop = stop(book, id);
        stop.state = FuturesBook.CANCELED;
        stop.updateTime = System.currentTimeMillis();
        stop.version++;
        pushStop(book, stop);
    }

    private JsonObject stopJson(FuturesBook book, FuturesBook.StopOrder s) {
        JsonObject j = new JsonObject();
        j.addProperty("id", s.id);
        j.addProperty("orderId", s.orderId == null ? "0" : s.orderId);
        j.addProperty("symbol", s.symbol);
        j.addProperty("positionId", String.valueOf(s.positionId));
        j.addProperty("positionType", s.positionType);
        if (s.stopLossPrice != null) {
            j.addProperty("stopLossPrice", s.stopLossPrice);
        }
        if (s.takeProfitPrice != null) {
            j.addProperty("takeProfitPrice", s.takeProfitPrice);
        }
        j.addProperty("lossTrend", s.lossTrend);
        j.addProperty("profitTrend", s.profitTrend);
        j.addProperty("state", s.state);
        j.addProperty("triggerSide", s.triggerSide);
        FuturesBook.Position p = book.positionById(s.positionId);
        BigDecimal vol = s.vol != null ? s.vol : p == null ? BigDecimal.ZERO : p.vol;
        j.addProperty("vol", plain(vol));
        j.addProperty("realityVol", plain(vol));
        j.addProperty("stopLossVol", plain(vol));
        j.addProperty("takeProfitVol", plain(vol));
        j.addProperty("volType", 2);
        j.addProperty("errorCode", 0);
        j.addProperty("version", s.version);
        j.addProperty("isFinished", s.state == FuturesBook.NOT_TRIGGERED ? 0 : 1);
        j.addProperty("createTime", s.createTime);
        j.addProperty("updateTime", s.updateTime);
        j.addProperty("takeProfitReverse", 2);
        j.addProperty("stopLossReverse", 2);
        return j;
    }

    private JsonArray stopOrders(FuturesBook book, Call call) {
        Set<Integer> states = states(call, false, FuturesBook.NOT_TRIGGERED);
        JsonArray list = new JsonArray();
        int size = pageSize(call);
        String positionId = call.param("positionId");
        for (int i = book.stops.size() - 1; i >= 0 && list.size() < size; i--) {
            FuturesBook.StopOrder s = book.stops.get(i);
            if (states.contains(s.state) && symbolMatches(call, s.symbol)
                    && (positionId == null || positionId.equals(String.valueOf(s.positionId)))) {
                list.add(stopJson(book, s));
            }
        }
        return list;
    }

    // ---- trailing orders

    private FuturesBook.TrackOrder submitTrack(FuturesBook book, Call call) throws ApiError {
        FuturesBook.TrackOrder o = new FuturesBook.TrackOrder();
        o.symbol = contract(call);
        o.side = Integer.parseInt(call.required("side"));
        o.vol = call.decimal("vol");
        o.backType = Integer.parseInt(call.required("backType"));
        o.backValue = call.decimal("backValue");
        if (o.side < FuturesBook.OPEN_LONG || o.side > FuturesBook.CLOSE_LONG || o.vol.signum() <= 0
                || o.backValue.signum() <= 0 || (o.backType != 1 && o.backType != 2)) {
            throw new ApiError(ExchangeServer.PARAM_ERROR, "trailing order");
        }
        String active = emptyToNull(call.param("activePrice"));
        o.activePrice = active == null ? null : new BigDecimal(active);
        int positionType = o.side == FuturesBook.OPEN_LONG || o.side == FuturesBook.CLOSE_LONG ? FuturesBook.LONG : FuturesBook.SHORT;
        FuturesBook.Setting setting = book.setting(o.symbol, positionType);
        o.leverage = call.param("leverage") == null ? setting.leverage : new BigDecimal(call.param("leverage")).intValue();
        o.openType = call.param("openType") == null ? setting.openType : Integer.parseInt(call.param("openType"));
        o.trend = call.param("trend") == null ? 1 : Integer.parseInt(call.param("trend"));
        o.positionMode = call.param("positionMode") == null ? 1 : Integer.parseInt(call.param("positionMode"));
        o.reduceOnly = Boolean.parseBoolean(call.param("reduceOnly"));
        o.active = o.activePrice == null;
        o.extreme = o.active ? server.lastPrice(true, o.symbol) : null;
        o.id = newId();
        o.createTime = System.currentTimeMillis();
        o.updateTime = o.createTime;
        book.tracks.add(o);
        return o;
    }

    private FuturesBook.TrackOrder track(FuturesBook book, String id) throws ApiError {
        for (FuturesBook.TrackOrder o : book.tracks) {
            if (o.id.equals(id) && o.state == FuturesBook.NOT_TRIGGERED) {
                return o;
            }
        }
        throw new ApiError(ORDER_NOT_FOUND, "trailing order not found or finished");
    }

    private void cancelTrack(FuturesBook book, String id) throws ApiError {
        FuturesBook.TrackOrder o = track(book, id);
        o.state = FuturesBook.CANCELED;
        o.updateTime = System.currentTimeMillis();
    }

    private JsonObject changeTrack(FuturesBook book, Call call) throws ApiError {
        FuturesBook.TrackOrder o = track(book, call.required("trackOrderId"));
        BigDecimal backValue = call.decimal("backValue");
        BigDecimal vol = call.decimal("vol");
        int backType = Integer.parseInt(call.required("backType"));
        if (backValue.signum() <= 0 || vol.signum() <= 0 || (backType != 1 && backType != 2)) {
            throw new ApiError(ExchangeServer.PARAM_ERROR, "trailing order");
        }
        o.backValue = backValue;
        o.backType = backType;
        o.vol = vol;
        String active = emptyToNull(call.param("activePrice"));
        if (active != null && new BigDecimal(active).signum() > 0 && !o.active) {
            o.activePrice = new BigDecimal(active);
        }
        o.updateTime = System.currentTimeMillis();
        return new JsonObject();
    }

    private JsonObject trackJson(FuturesBook.TrackOrder o) {
        JsonObject j = new JsonObject();
        j.addProperty("id", o.id);
        j.addProperty("symbol", o.symbol);
        j.addProperty("leverage", o.leverage);
        j.addProperty("side", o.side);
        j.addProperty("vol", plain(o.vol));
        j.addProperty("openType", o.openType);
        j.addProperty("trend", o.trend);
        j.addProperty("activePrice", o.activePrice == null ? "0" : price(o.symbol, o.activePrice));
        j.addProperty("markPrice", price(o.symbol, server.lastPrice(true, o.symbol)));
        j.addProperty("backType", o.backType);
        j.addProperty("backValue", plain(o.backValue));
        j.addProperty("triggerPrice", o.triggerPrice == null ? "0" : price(o.symbol, o.triggerPrice));
        j.addProperty("orderId", o.orderId == null ? 0 : Long.parseLong(o.orderId));
        j.addProperty("errorCode", 0);
        // The entity's states: 0 waiting for its activation price, 1 following, 2 done, 3 failed, 4 cancelled.
        j.addProperty("state", o.state == FuturesBook.NOT_TRIGGERED ? (o.active ? 1 : 0)
                : o.state == FuturesBook.EXECUTED ? 2 : o.state == FuturesBook.CANCELED ? 4 : 3);
        j.addProperty("createTime", o.createTime);
        j.addProperty("updateTime", o.updateTime);
        j.addProperty("reduceOnly", o.reduceOnly);
        j.addProperty("positionMode", o.positionMode);
        j.addProperty("triggerType", o.side == FuturesBook.OPEN_LONG || o.side == FuturesBook.CLOSE_SHORT ? 1 : 2);
        return j;
    }

    private JsonArray trackOrders(FuturesBook book, Call call) {
        Set<Integer> states = states(call, false, FuturesBook.NOT_TRIGGERED);
        JsonArray list = new JsonArray();
        int size = pageSize(call);
        for (int i = book.tracks.size() - 1; i >= 0 && list.size() < size; i--) {
            FuturesBook.TrackOrder o = book.tracks.get(i);
            if (states.contains(o.state) && symbolMatches(call, o.symbol)) {
                list.add(trackJson(o));
            }
        }
        return list;
    }

    // ---- the book of resting orders

    /** Bids and asks of the resting orders, their contracts summed by price (merged down / up to a step). */
    private JsonObject depth(String symbol, String step) {
        BigDecimal unit = step == null || step.isEmpty() ? null : new BigDecimal(step);
        TreeMap<BigDecimal, BigDecimal> bids = new TreeMap<>((a, b) -> b.compareTo(a));
        TreeMap<BigDecimal, BigDecimal> asks = new TreeMap<>();
        for (FuturesBook book : books) {
            for (FuturesBook.Order o : book.orders) {
                if (o.state != FuturesBook.UNDONE || !o.symbol.equals(symbol) || o.price == null) {
                    continue;
                }
                BigDecimal level = o.price;
                if (unit != null && unit.signum() > 0) {
                    level = level.divide(unit, 0, o.buy() ? RoundingMode.FLOOR : RoundingMode.CEILING).multiply(unit);
                }
                (o.buy() ? bids : asks).merge(level, o.remain(), BigDecimal::add);
            }
        }
        JsonObject j = new JsonObject();
        j.addProperty("symbol", symbol);
        j.add("bids", levels(symbol, bids));
        j.add("asks", levels(symbol, asks));
        j.addProperty("version", String.valueOf(System.currentTimeMillis()));
        return j;
    }

    private JsonArray levels(String symbol, Map<BigDecimal, BigDecimal> side) {
        JsonArray list = new JsonArray();
        for (Map.Entry<BigDecimal, BigDecimal> level : side.entrySet()) {
            JsonArray entry = new JsonArray();
            entry.add(price(symbol, level.getKey()));
            entry.add(plain(level.getValue()));
            list.add(entry);
        }
        return list;
    }

    private void pushDepth(String symbol) {
        for (SocketClient client : server.clients()) {
            if (!client.contract) {
                continue;
            }
            for (SocketClient.Subscription subscription : client.subscriptions("depth.step")) {
                if (symbol.equals(subscription.symbol())) {
                    client.send("push.depth.step", symbol, depth(symbol, subscription.param("step")));
                }
            }
        }
    }

    // ---- pushes

    private void pushOrder(FuturesBook book, FuturesBook.Order o) {
        server.pushTo(book.account, true, "personal.limit.order", o.symbol, orderJson(o));
    }

    private void pushPosition(FuturesBook book, FuturesBook.Position p) {
        server.pushTo(book.account, true, "personal.position", p.symbol, positionJson(book, p));
    }

    private void pushPlan(FuturesBook book, FuturesBook.PlanOrder o) {
        server.pushTo(book.account, true, "personal.plan.order", o.symbol, planJson(o));
    }

    private void pushStop(FuturesBook book, FuturesBook.StopOrder s) {
        server.pushTo(book.account, true, "personal.stop.order", s.symbol, stopJson(book, s));
    }

    // ---- trades

    /**
     * A trade of a contract: resting orders it crosses fill, plan orders whose trigger it reaches
     * place their orders, stop orders close their positions, trailing orders follow it; holders of
     * the contract get their positions (the PnL moved). Fills record trades of their own, which are
     * taken in turn after this one.
     */
    private void traded(boolean contract, String symbol, ExchangeServer.Trade trade) {
        if (!contract) {
            return;
        }
        tradeQueue.add(new Object[]{symbol, trade.price});
        if (matching) {
            return;
        }
        matching = true;
        try {
            Object[] next;
            while ((next = tradeQueue.poll()) != null) {
                match((String) next[0], (BigDecimal) next[1]);
            }
        } finally {
            matching = false;
        }
    }

    private void match(String symbol, BigDecimal price) {
        for (FuturesBook book : books) {
            for (FuturesBook.Order o : new ArrayList<>(book.orders)) {
                if (o.state == FuturesBook.UNDONE && o.symbol.equals(symbol) && o.price != null
                        && (o.buy() ? price.compareTo(o.price) <= 0 : price.compareTo(o.price) >= 0)) {
                    // Every resting order that the trade's price crosses fills completely at its
                    // own price, however small the trade. Orders of different accounts never trade
                    // with each other either. On the exchange, an order fills only against volume
                    // on the other side of the book.
                    fill(book, o, o.price, o.remain(), false);
                }
            }
            for (FuturesBook.PlanOrder plan : new ArrayList<>(book.plans)) {
                if (plan.state == FuturesBook.NOT_TRIGGERED && plan.symbol.equals(symbol)
                        && (plan.triggerType == 1 ? price.compareTo(plan.triggerPrice) >= 0 : price.compareTo(plan.triggerPrice) <= 0)) {
                    trigger(book, plan);
                }
            }
            for (FuturesBook.StopOrder stop : new ArrayList<>(book.stops)) {
                if (stop.state == FuturesBook.NOT_TRIGGERED && stop.symbol.equals(symbol)) {
                    stopReached(book, stop, price);
                }
            }
            for (FuturesBook.TrackOrder track : new ArrayList<>(book.tracks)) {
                if (track.state == FuturesBook.NOT_TRIGGERED && track.symbol.equals(symbol)) {
                    follow(book, track, price);
                }
            }
            for (FuturesBook.Position p : book.positions) {
                if (p.state == FuturesBook.HOLDING && p.symbol.equals(symbol)) {
                    pushPosition(book, p);
                }
            }
        }
    }

    private void trigger(FuturesBook book, FuturesBook.PlanOrder plan) {
        FuturesBook.Order order = newOrder(book, plan.symbol, plan.side, plan.orderType,
                plan.orderType == FuturesBook.MARKET ? null : plan.price, plan.vol, plan.openType, plan.leverage);
        order.takeProfitPrice = plan.takeProfitPrice;
        order.stopLossPrice = plan.stopLossPrice;
        order.profitTrend = plan.profitTrend;
        order.lossTrend = plan.lossTrend;
        order.reduceOnly = plan.reduceOnly;
        plan.updateTime = System.currentTimeMillis();
        plan.version++;
        try {
            place(book, order);
            plan.state = FuturesBook.EXECUTED;
            plan.orderId = order.id;
        } catch (ApiError e) {
            plan.state = 5;
        }
        pushPlan(book, plan);
    }

    private void stopReached(FuturesBook book, FuturesBook.StopOrder stop, BigDecimal price) {
        FuturesBook.Position p = book.positionById(stop.positionId);
        if (p == null || p.state != FuturesBook.HOLDING) {
            return;
        }
        boolean isLong = p.type == FuturesBook.LONG;
        int side = 0;
        if (stop.stopLossPrice != null) {
            BigDecimal sl = new BigDecimal(stop.stopLossPrice);
            if (isLong ? price.compareTo(sl) <= 0 : price.compareTo(sl) >= 0) {
                side = 1;
            }
        }
        if (side == 0 && stop.takeProfitPrice != null) {
            BigDecimal tp = new BigDecimal(stop.takeProfitPrice);
            if (isLong ? price.compareTo(tp) >= 0 : price.compareTo(tp) <= 0) {
                side = 2;
            }
        }
        if (side == 0) {
            return;
        }
        BigDecimal free = p.vol.subtract(book.frozenVol(p));
        BigDecimal vol = stop.vol == null ? free : stop.vol.min(free);
        stop.triggerSide = side;
        stop.updateTime = System.currentTimeMillis();
        stop.version++;
        stop.state = FuturesBook.EXECUTED;
        if (vol.signum() > 0) {
            FuturesBook.Order order = newOrder(book, p.symbol, isLong ? FuturesBook.CLOSE_LONG : FuturesBook.CLOSE_SHORT,
                    FuturesBook.MARKET, null, vol, p.openType, p.leverage);
            stop.orderId = order.id;
            try {
                place(book, order);
            } catch (ApiError e) {
                stop.state = 5;
            }
        }
        pushStop(book, stop);
    }

    /** A trailing order: activated at its price, it remembers the best price and triggers on the callback from it. */
    private void follow(FuturesBook book, FuturesBook.TrackOrder o, BigDecimal price) {
        boolean buy = o.side == FuturesBook.OPEN_LONG || o.side == FuturesBook.CLOSE_SHORT;
        if (!o.active) {
            // A buy follows the price down from its activation, a sell up.
            if (buy ? price.compareTo(o.activePrice) <= 0 : price.compareTo(o.activePrice) >= 0) {
                o.active = true;
                o.extreme = price;
            }
            return;
        }
        o.extreme = buy ? o.extreme.min(price) : o.extreme.max(price);
        BigDecimal distance = o.backType == 1 ? o.extreme.multiply(o.backValue) : o.backValue;
        BigDecimal trigger = buy ? o.extreme.add(distance) : o.extreme.subtract(distance);
        if (buy ? price.compareTo(trigger) < 0 : price.compareTo(trigger) > 0) {
            return;
        }
        o.triggerPrice = price;
        o.updateTime = System.currentTimeMillis();
        FuturesBook.Order order = newOrder(book, o.symbol, o.side, FuturesBook.MARKET, null, o.vol, o.openType, o.leverage);
        order.reduceOnly = o.reduceOnly;
        try {
            place(book, order);
            o.state = FuturesBook.EXECUTED;
            o.orderId = order.id;
        } catch (ApiError e) {
            o.state = 5;
        }
    }
}
