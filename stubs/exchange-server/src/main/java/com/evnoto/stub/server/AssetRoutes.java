package com.evnoto.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Assets: overviews of the accounts' wallets valued at the tickers' last prices, the spot account's
 * currencies, transfers between the spot and futures wallets and their records, and the PnL
 * figures of each wallet.
 * <p>
 * PnL comes from the wallets' value over time: each account keeps a record of each day (UTC) and
 * wallet, with the wallet's value in USDT when the day began and what flowed in (deposits,
 * transfers; a flow out counts negative) at its value then. A day's PnL is its value at its end
 * (now, for today) less its value at its start and its inflow; fills, fees and price moves are
 * what is left.
 */
public final class AssetRoutes implements RouteSet {

    private static final String P = "/api/v1/asset/";
    /** The units that the overview values the wallets in (fiat is the app's own conversion of USDT). */
    static final List<String> UNITS = List.of("USDT", "BTC");
    static final String USDT = "USDT";
    /** The account systems of a transfer. */
    static final String MAIN = "MAIN";
    static final String SWAP = "SWAP";

    private ExchangeServer server;

    @Override
    public void register(ExchangeServer server) {
        this.server = server;
        server.route(P + "asset-overview", call -> overview(call.requireAccount()));
        server.route(P + "asset-spot", call -> spot(call.requireAccount()));
        // The spot trading page's and the Flutter pages' asset list (the same list).
        server.route(P + "asset-spot-new", call -> spot(call.requireAccount()));
        server.route(P + "today-total-pnl", call -> profit(sum(lastDays(call.requireAccount(), null, 1))));
        server.route(P + "available-asset", call -> available(call.requireAccount()));
        // No earn (interest) product is offered here: its config says it is closed.
        server.route(P + "earn-config", call -> {
            call.requireAccount();
            JsonObject config = new JsonObject();
            config.addProperty("earnConfigOpened", false);
            return config;
        });
        // Nobody has opened it, nor taken its risk notice.
        server.route("/api/v1/user/earn-status", call -> {
            call.requireAccount();
            return false;
        });
        server.route("/api/v1/user/earn-risk", call -> {
            call.requireAccount();
            return false;
        });
        // Deposits are credited at once and withdrawals are not made here, so none is in progress.
        server.route(P + "process-deposit-record", call -> {
            call.requireAccount();
            return new ArrayList<>();
        });
        server.route(P + "process-withdraw-record", call -> {
            call.requireAccount();
            return page(new ArrayList<>(), 1, pageSize(call, 10));
        });
        server.route(P + "asset-spot-currency", call -> spotCurrency(call.requireAccount(), call.required("currency")));
        server.route(P + "contract-currency-list", call -> futuresAssets(call.requireAccount()));
        // Transfers to other users of the exchange (the internal transfer route) are open to all.
        server.route(P + "query-accounts-transfer-enable", call -> {
            call.requireAccount();
            return true;
        });
        server.route("/api/v1/user/submit-transfer", this::transfer);
        server.route("/api/v1/user/sys-balances", call -> systemBalances(call.requireAccount(), call.param("currency")));
        server.route("/api/v1/user/transfer-history", call -> transfers(call.requireAccount(), call));
        // Code 0: the home page's PnL reads it with BaseJson.isSuccessMain.
        server.routeMain(P + "query-spot-pnl-overview-v2", call -> spotPnlOverview(call.requireAccount()));
        server.route(P + "asset-snapshot-by-hours", call -> snapshots(call.requireAccount(), call.param("time")));
        server.route(P + "spot-daily-profits", call -> daily(call.requireAccount(), call, Account.SPOT, "profit"));
        server.route(P + "spot-monthly-profits", call -> monthly(call.requireAccount(), Account.SPOT, "profit"));
        server.route(P + "spot-asset-trend", call -> spotTrend(call.requireAccount(), call));
        // Code 0: the home page's PnL reads it with BaseJson.isSuccessMain.
        server.routeMain(P + "future-asset-analysis", call -> futuresPnl(call.requireAccount()));
        server.route(P + "future-pnl-statistics", call -> futuresStatistics(call.requireAccount(), call));
        server.route(P + "future-pnl-rank", call -> futuresRank(call.requireAccount(), call));
        server.route(P + "total-pnl-overview", call -> totalPnlOverview(call.requireAccount()));
        server.route(P + "total-daily-pnl", call -> daily(call.requireAccount(), call, null, "totalProfit"));
        server.route(P + "total-monthly-pnl", call -> monthly(call.requireAccount(), null, "totalProfit"));
        server.route(P + "total-asset-trend", call -> totalTrend(call.requireAccount(), call));
        server.route("/api/v1/user/origin-user-account", call -> {
            Account account = call.requireAccount();
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("email", account.email);
            o.put("mobile", account.mobile);
            return o;
        });
        server.route(P + "export-remain-time", call -> String.valueOf(exportsLeft(call.requireAccount())));
        server.route(P + "export-list", call -> exportList(call.requireAccount()));
        server.route(P + "export-request", this::requestExport);
        server.route(P + "export-email", this::mailExport);
        // The coins' prices in CNY that the app values assets with: at a subscription, and after each spot trade.
        server.onSubscribe("valuation", (client, subscription) -> client.send("push.valuation", null, cnyPrices()));
        server.onTrade((contract, symbol, trade) -> {
            if (!contract) {
                server.push(false, "valuation", null, cnyPrices());
            }
        });
        server.onDeposit((account, wallet, currency, amount) -> {
            if (Account.SPOT.equals(wallet) || Account.FUTURES.equals(wallet)) {
                flow(account, wallet, amount.multiply(price(currency)));
            }
            Deposit deposit = new Deposit();
            deposit.wallet = wallet;
            deposit.time = System.currentTimeMillis();
            deposit.currency = currency;
            deposit.amount = amount;
            deposit.price = price(currency);
            book(account).deposits.add(deposit);
        });
    }

    // ---- prices and values

    /** The price of a currency in USDT: its USDT symbol's last price, else through BTC; 0 if unlisted. */
    BigDecimal price(String currency) {
        if (USDT.equals(currency)) {
            return BigDecimal.ONE;
        }
        if (server.listed(false, currency + "_USDT") != null) {
            return server.lastPrice(false, currency + "_USDT");
        }
        if (server.listed(false, currency + "_BTC") != null) {
            return server.lastPrice(false, currency + "_BTC").multiply(price("BTC"));
        }
        return BigDecimal.ZERO;
    }

    /** Each listed coin's price in CNY (MarketToCnyEntity): its USDT price times the listing's CNY rate. */
    private List<Map<String, Object>> cnyPrices() {
        BigDecimal cny = new BigDecimal(server.listing.getAsJsonObject("usdtRates").get("CNY").getAsString());
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement element : server.listing.getAsJsonArray("coins")) {
            JsonObject coin = element.getAsJsonObject();
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("coinId", coin.get("id").getAsString());
            o.put("coinName", coin.get("name").getAsString());
            o.put("price", plain(price(coin.get("name").getAsString()).multiply(cny)));
            list.add(o);
        }
        return list;
    }

    /** A value in USDT expressed in a unit, to 8 places. */
    private BigDecimal in(String unit, BigDecimal usdt) {
        BigDecimal price = price(unit);
        return price.signum() == 0 ? BigDecimal.ZERO : usdt.divide(price, 8, RoundingMode.DOWN);
    }

    /** The value in USDT of a wallet (of the futures wallet: its equity, with margins and unrealised PnL). */
    BigDecimal value(Account account, String wallet) {
        BigDecimal total = BigDecimal.ZERO;
        for (Account.Balance balance : account.wallet(wallet).values()) {
            BigDecimal amount = Account.FUTURES.equals(wallet) ? futures(account, balance.currency).equity() : balance.total();
            total = total.add(amount.multiply(price(balance.currency)));
        }
        return total;
    }

    static String plain(BigDecimal value) {
        return value.stripTrailingZeros().toPlainString();
    }

    /** A value to 8 places (rounded down), as the lists show amounts. */
    static String money(BigDecimal value) {
        return plain(value.setScale(8, RoundingMode.DOWN));
    }

    String coinId(String name) {
        JsonObject coin = server.listedCoin(name);
        return coin == null ? "" : coin.get("id").getAsString();
    }

    // ---- overview

    /** One entry a unit (OverviewInfoEntity): the total and each wallet in that unit, and in USDT (origin). */
    private List<Map<String, Object>> overview(Account account) {
        BigDecimal spot = value(account, Account.SPOT);
        BigDecimal futures = value(account, Account.FUTURES);
        BigDecimal total = spot.add(futures);
        BigDecimal yesterdayEarn = BigDecimal.ZERO;
        List<Map<String, Object>> list = new ArrayList<>();
        for (String unit : UNITS) {
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("currency", unit);
            o.put("coinId", coinId(unit));
            o.put("total", money(in(unit, total)));
            o.put("spot", money(in(unit, spot)));
            o.put("contract", money(in(unit, futures)));
            o.put("otc", "0");
            o.put("margin", "0");
            o.put("strategy", "0");
            o.put("originTotal", money(total));
            o.put("originSpot", money(spot));
            o.put("originContract", money(futures));
            o.put("originOtc", "0");
            o.put("originMargin", "0");
            o.put("earnProfitYesterday", yesterdayEarn);
            list.add(o);
        }
        return list;
    }

    /** The currencies of the spot account (CurrencyAssetEntity): the listing's coins, then any other held. */
    private Map<String, Object> spot(Account account) {
        Map<String, Account.Balance> wallet = account.wallet(Account.SPOT);
        Set<String> currencies = new LinkedHashSet<>();
        for (JsonElement element : server.listing.getAsJsonArray("coins")) {
            currencies.add(element.getAsJsonObject().get("name").getAsString());
        }
        currencies.addAll(wallet.keySet());
        List<Map<String, Object>> assets = new ArrayList<>();
        int sort = 0;
        for (String currency : currencies) {
            Account.Balance balance = wallet.get(currency);
            BigDecimal available = balance == null ? BigDecimal.ZERO : balance.available;
            BigDecimal frozen = balance == null ? BigDecimal.ZERO : balance.frozen;
            BigDecimal price = price(currency);
            JsonObject coin = server.listedCoin(currency);
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("currency", currency);
            o.put("coinId", coinId(currency));
            o.put("currencyFullName", coin == null ? currency : coin.get("fullName").getAsString());
            o.put("currencyDisplayName", currency);
            o.put("total", plain(available.add(frozen)));
            o.put("available", plain(available));
            o.put("frozen", plain(frozen));
            o.put("usdtTotal", money(available.add(frozen).multiply(price)));
            o.put("usdtAvailable", money(available.multiply(price)));
            o.put("usdtFrozen", money(frozen.multiply(price)));
            o.put("sort", String.valueOf(sort++));
            o.put("scale", 8);
            o.put("enableWithdraw", true);
            o.put("enableDeposit", true);
            o.put("offline", false);
            BigDecimal cost = costPrice(account, currency);
            if (cost != null) {
                o.put("costPrice", plain(cost.setScale(8, RoundingMode.HALF_UP)));
            }
            assets.add(o);
        }
        BigDecimal total = value(account, Account.SPOT);
        List<Map<String, Object>> balances = new ArrayList<>();
        for (String unit : UNITS) {
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("currency", unit);
            o.put("total", money(in(unit, total)));
            o.put("coinId", coinId(unit));
            balances.add(o);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("balances", balances);
        data.put("assets", assets);
        return data;
    }

    /**
     * The average price (USDT) that the spot account's holding of a currency cost: deposits and
     * transfers in at the price then, buys at their fills' amount; sells and transfers out take
     * their share of the cost. Null for USDT or when nothing is held.
     */
    BigDecimal costPrice(Account account, String currency) {
        if (USDT.equals(currency)) {
            return null;
        }
        // Time, quantity (negative: out) and what it cost (null: out at the average).
        List<Object[]> events = new ArrayList<>();
        Book book = book(account);
        for (Deposit d : book.deposits) {
            if (d.currency.equals(currency) && d.wallet.equals(Account.SPOT)) {
                events.add(new Object[]{d.time, d.amount, d.amount.multiply(d.price)});
            }
        }
        for (Transfer t : book.transfers) {
            if (t.currency.equals(currency)) {
                boolean in = MAIN.equals(t.toSys);
                events.add(new Object[]{t.createTime, in ? t.amount : t.amount.negate(), in ? t.amount.multiply(t.price) : null});
            }
        }
        for (SpotRoutes.Order order : server.routes(SpotRoutes.class).orders(account)) {
            if (order.currency.equals(currency) && order.dealQuantity.signum() > 0) {
                events.add(new Object[]{order.createTime, order.buy ? order.dealQuantity : order.dealQuantity.negate(),
                        order.buy ? order.dealAmount : null});
            }
        }
        events.sort(java.util.Comparator.comparingLong(e -> (Long) e[0]));
        BigDecimal quantity = BigDecimal.ZERO;
        BigDecimal cost = BigDecimal.ZERO;
        for (Object[] e : events) {
            BigDecimal q = (BigDecimal) e[1];
            if (q.signum() > 0) {
                cost = cost.add((BigDecimal) e[2]);
            } else if (quantity.signum() > 0) {
                cost = cost.subtract(cost.multiply(q.negate()).divide(quantity, 16, RoundingMode.HALF_UP));
            }
            quantity = quantity.add(q);
        }
        return quantity.signum() <= 0 ? null : cost.divide(quantity, 16, RoundingMode.HALF_UP);
    }

    /** One currency of the spot account (CurrencyInfoDetailEntity): its balance and the symbols it trades in. */
    private Map<String, Object> spotCurrency(Account account, String currency) throws ApiError {
        JsonObject coin = server.listedCoin(currency);
        Account.Balance balance = account.wallet(Account.SPOT).get(currency);
        if (coin == null && balance == null) {
            throw new ApiError(ExchangeServer.PARAM_ERROR, "unknown currency " + currency);
        }
        BigDecimal available = balance == null ? BigDecimal.ZERO : balance.available;
        BigDecimal frozen = balance == null ? BigDecimal.ZERO : balance.frozen;
        BigDecimal price = price(currency);
        List<String> markets = new ArrayList<>();
        for (JsonElement element : server.listing.getAsJsonArray("spot")) {
            JsonObject spot = element.getAsJsonObject();
            if (spot.get("coin").getAsString().equals(currency)) {
                markets.add(currency + "_" + spot.get("market").getAsString());
            }
        }
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("currency", currency);
        o.put("coinId", coinId(currency));
        o.put("currencyFullName", coin == null ? currency : coin.get("fullName").getAsString());
        o.put("currencyDisplayName", currency);
        o.put("total", plain(available.add(frozen)));
        o.put("available", plain(available));
        o.put("frozen", plain(frozen));
        o.put("usdtAvailable", money(available.multiply(price)));
        o.put("usdtFrozen", money(frozen.multiply(price)));
        o.put("enableDeposit", true);
        o.put("enableWithdraw", true);
        o.put("scale", 8);
        o.put("markets", markets);
        return o;
    }

    /** A futures wallet currency: cash (balance with the margins it holds), margins, unrealised PnL, available, frozen. */
    static final class Futures {
        BigDecimal cash = BigDecimal.ZERO;
        BigDecimal margin = BigDecimal.ZERO;
        BigDecimal unrealised = BigDecimal.ZERO;
        BigDecimal available = BigDecimal.ZERO;
        BigDecimal frozen = BigDecimal.ZERO;

        BigDecimal equity() {
            return cash.add(unrealised);
        }
    }

    /** A currency of the futures wallet, with the margins and unrealised PnL of the positions settled in it (FuturesRoutes). */
    Futures futures(Account account, String currency) {
        Futures f = new Futures();
        Account.Balance balance = account.wallet(Account.FUTURES).get(currency);
        if (balance != null) {
            f.available = balance.available;
            f.frozen = balance.frozen;
        }
        for (FuturesBook.Position p : server.routes(FuturesRoutes.class).book(account).positions) {
            JsonObject contract = server.listed(true, p.symbol);
            if (p.state == FuturesBook.HOLDING && contract != null && contract.get("settleCoin").getAsString().equals(currency)) {
                f.margin = f.margin.add(p.margin);
                f.unrealised = f.unrealised.add(FuturesBook.pnl(p, server.lastPrice(true, p.symbol), p.vol,
                        new BigDecimal(contract.get("contractSize").getAsString())));
            }
        }
        f.cash = f.available.add(f.frozen).add(f.margin);
        return f;
    }

    /** The futures account by currency (ContractAssetEntity), with its totals in each unit. */
    private Map<String, Object> futuresAssets(Account account) {
        List<Map<String, Object>> assets = new ArrayList<>();
        BigDecimal[] totals = new BigDecimal[5];
        java.util.Arrays.fill(totals, BigDecimal.ZERO);
        for (String currency : account.wallet(Account.FUTURES).keySet()) {
            Futures f = futures(account, currency);
            BigDecimal price = price(currency);
            BigDecimal netBalance = f.available.add(f.frozen).add(f.margin).add(f.unrealised);
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("currency", currency);
            o.put("coinId", coinId(currency));
            o.put("walletBalance", money(f.cash));
            o.put("netValue", money(f.equity()));
            o.put("netBalance", money(netBalance));
            o.put("profit", money(f.unrealised));
            o.put("position", money(f.margin));
            o.put("frozen", money(f.frozen));
            o.put("available", money(f.available));
            o.put("bonus", "0");
            o.put("usdtWalletBalance", money(f.cash.multiply(price)));
            o.put("usdtNetValue", money(f.equity().multiply(price)));
            o.put("usdtNetBalance", money(netBalance.multiply(price)));
            o.put("usdtProfit", money(f.unrealised.multiply(price)));
            o.put("usdtAvailable", money(f.available.multiply(price)));
            assets.add(o);
            BigDecimal[] usdt = {f.available, netBalance, f.equity(), f.unrealised, f.cash};
            for (int i = 0; i < totals.length; i++) {
                totals[i] = totals[i].add(usdt[i].multiply(price));
            }
        }
        List<Map<String, Object>> balances = new ArrayList<>();
        for (String unit : UNITS) {
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("currency", unit);
            o.put("coinId", coinId(unit));
            o.put("totalAvailable", money(in(unit, totals[0])));
            o.put("totalNetBalance", money(in(unit, totals[1])));
            o.put("totalNetValue", money(in(unit, totals[2])));
            o.put("totalProfit", money(in(unit, totals[3])));
            o.put("totalWalletBalance", money(in(unit, totals[4])));
            balances.add(o);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("assets", assets);
        data.put("balances", balances);
        return data;
    }

    // ---- transfers between the spot (MAIN) and futures (SWAP) wallets

    /** A transfer of an account (TransferDetailEntity). */
    static final class Transfer {
        String id;
        String currency;
        BigDecimal amount;
        /** The currency's price (USDT) then. */
        BigDecimal price;
        String fromSys;
        String toSys;
        long createTime;
        String state = "SUCCESS";
    }

    List<Transfer> transferList(Account account) {
        return book(account).transfers;
    }

    private static String wallet(String sys) throws ApiError {
        if (MAIN.equals(sys)) {
            return Account.SPOT;
        }
        if (SWAP.equals(sys)) {
            return Account.FUTURES;
        }
        throw new ApiError(ExchangeServer.PARAM_ERROR, "unknown account " + sys);
    }

    private int nextTransfer = 1;

    /** Moves an amount of a currency's available balance from one wallet to the other. */
    private String transfer(Call call) throws ApiError {
        Account account = call.requireAccount();
        String currency = call.required("currency");
        BigDecimal amount = call.decimal("amount");
        transfer(account, currency, amount, call.required("from"), call.required("to"));
        return "success";
    }

    /**
     * A transfer, as the app's request makes it (a test may call it too): the available balance
     * moves at once, recorded with both wallets' daily records; too little available is refused.
     */
    public Transfer transfer(Account account, String currency, BigDecimal amount, String fromSys, String toSys) throws ApiError {
        String from = wallet(fromSys);
        String to = wallet(toSys);
        if (from.equals(to) || amount.signum() <= 0) {
            throw new ApiError(ExchangeServer.PARAM_ERROR, "a positive amount between two accounts");
        }
        Account.Balance source = account.balance(from, currency);
        if (source.available.compareTo(amount) < 0) {
            throw new ApiError(ExchangeServer.BALANCE_ERROR, "insufficient balance");
        }
        BigDecimal value = amount.multiply(price(currency));
        flow(account, from, value.negate());
        flow(account, to, value);
        source.available = source.available.subtract(amount);
        Account.Balance target = account.balance(to, currency);
        target.available = target.available.add(amount);
        Transfer t = new Transfer();
        t.id = String.valueOf(nextTransfer++);
        t.currency = currency;
        t.amount = amount;
        t.price = price(currency);
        t.fromSys = fromSys;
        t.toSys = toSys;
        t.createTime = System.currentTimeMillis();
        transferList(account).add(t);
        server.balanceChanged(account, from, currency);
        server.balanceChanged(account, to, currency);
        return t;
    }

    /**
     * What each currency holds in each account system (CTCAssetEntity), as the transfer dialogs
     * read it: MAIN (spot) and SWAP (futures); there is no OTC account here, so it holds nothing.
     * The listing's coins and any other held, or one currency.
     */
    private List<Map<String, Object>> systemBalances(Account account, String only) {
        Set<String> currencies = new LinkedHashSet<>();
        for (JsonElement element : server.listing.getAsJsonArray("coins")) {
            currencies.add(element.getAsJsonObject().get("name").getAsString());
        }
        currencies.addAll(account.wallet(Account.SPOT).keySet());
        currencies.addAll(account.wallet(Account.FUTURES).keySet());
        List<Map<String, Object>> list = new ArrayList<>();
        for (String currency : currencies) {
            if (only != null && !only.equals(currency)) {
                continue;
            }
            Map<String, Object> balances = new LinkedHashMap<>();
            balances.put(MAIN, systemBalance(account.wallet(Account.SPOT).get(currency)));
            balances.put(SWAP, systemBalance(account.wallet(Account.FUTURES).get(currency)));
            balances.put("OTC", systemBalance(null));
            JsonObject coin = server.listedCoin(currency);
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("currency", currency);
            o.put("currencyDisplay", currency);
            o.put("fullName", coin == null ? currency : coin.get("fullName").getAsString());
            o.put("balances", balances);
            list.add(o);
        }
        return list;
    }

    private static Map<String, Object> systemBalance(Account.Balance balance) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("available", balance == null ? "0" : plain(balance.available));
        o.put("frozen", balance == null ? "0" : plain(balance.frozen));
        o.put("total", balance == null ? "0" : plain(balance.total()));
        return o;
    }

    /** The transfer records, newest first, by page: of a direction (fromSys and toSys), or touching an account (sys). */
    private Map<String, Object> transfers(Account account, Call call) {
        String fromSys = call.param("fromSys");
        String toSys = call.param("toSys");
        String sys = call.param("sys");
        List<Map<String, Object>> list = new ArrayList<>();
        List<Transfer> all = transferList(account);
        for (int i = all.size() - 1; i >= 0; i--) {
            Transfer t = all.get(i);
            if ((fromSys != null && !fromSys.equals(t.fromSys)) || (toSys != null && !toSys.equals(t.toSys))
                    || (sys != null && !sys.equals(t.fromSys) && !sys.equals(t.toSys))) {
                continue;
            }
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("id", t.id);
            o.put("memberId", account.memberId);
            o.put("currency", t.currency);
            o.put("amount", plain(t.amount));
            o.put("fromSys", t.fromSys);
            o.put("toSys", t.toSys);
            o.put("state", t.state);
            o.put("createTime", t.createTime);
            o.put("updateTime", t.createTime);
            list.add(o);
        }
        String page = call.param("page");
        return page(list, page == null ? 1 : Integer.parseInt(page), pageSize(call, 20));
    }

    /** The USDT available in each wallet (AvailableAsset). */
    private Map<String, Object> available(Account account) {
        BigDecimal spot = account.balance(Account.SPOT, USDT).available;
        BigDecimal futures = account.balance(Account.FUTURES, USDT).available;
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("total", plain(spot.add(futures)));
        o.put("spot", plain(spot));
        o.put("contract", plain(futures));
        return o;
    }

    // ---- the daily records and PnL

    /** A day of a wallet: its value (USDT) when the day began and the value that flowed in since. */
    static final class Day {
        BigDecimal start;
        BigDecimal inflow = BigDecimal.ZERO;
        /** The value when the day was last seen (its end, once the next day began). */
        BigDecimal end;

        Day(BigDecimal start) {
            this.start = start;
            this.end = start;
        }
    }

    /** A deposit from outside. */
    static final class Deposit {
        String wallet;
        long time;
        String currency;
        BigDecimal amount;
        /** The currency's price (USDT) then. */
        BigDecimal price;
    }

    /** What this domain keeps of an account: the days of each wallet, its deposits, transfers and exports. */
    static final class Book {
        static final String KEY = "asset.book";
        final Map<String, TreeMap<LocalDate, Day>> days = new LinkedHashMap<>();
        final List<Deposit> deposits = new ArrayList<>();
        final List<Transfer> transfers = new ArrayList<>();
        final List<Export> exports = new ArrayList<>();
        /** The value of each wallet (spot, futures) last seen in each hour, by the hour's start. */
        final TreeMap<Long, BigDecimal[]> hours = new TreeMap<>();
    }

    static final long HOUR = 60L * 60 * 1000;

    Book book(Account account) {
        return (Book) account.data.computeIfAbsent(Book.KEY, k -> new Book());
    }

    static LocalDate today() {
        return Instant.ofEpochMilli(System.currentTimeMillis()).atZone(ZoneOffset.UTC).toLocalDate();
    }

    /**
     * Today's record of a wallet, begun at the wallet's value now (the value at which the day
     * before, if recorded, ends); the record is brought up to the wallet's value now.
     */
    Day day(Account account, String wallet) {
        TreeMap<LocalDate, Day> days = book(account).days.computeIfAbsent(wallet, k -> new TreeMap<>());
        BigDecimal now = value(account, wallet);
        LocalDate today = today();
        Day day = days.get(today);
        if (day == null) {
            Map.Entry<LocalDate, Day> last = days.lastEntry();
            if (last != null) {
                last.getValue().end = now;
            }
            day = new Day(now);
            days.put(today, day);
        }
        day.end = now;
        long hour = System.currentTimeMillis() / HOUR * HOUR;
        Map.Entry<Long, BigDecimal[]> before = book(account).hours.lastEntry();
        BigDecimal[] seen = book(account).hours.computeIfAbsent(hour, k -> before == null
                ? new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO} : before.getValue().clone());
        seen[Account.SPOT.equals(wallet) ? 0 : 1] = now;
        return day;
    }

    /** A flow into (or, negative, out of) a wallet, of a value in USDT, before it is applied. */
    void flow(Account account, String wallet, BigDecimal usdt) {
        Day day = day(account, wallet);
        day.inflow = day.inflow.add(usdt);
    }

    /** A day's PnL. */
    static BigDecimal pnl(Day day) {
        return day.end.subtract(day.start).subtract(day.inflow);
    }

    /** A day of a wallet (or of both, wallet null) as the PnL lists show it. */
    static final class Point {
        LocalDate date;
        BigDecimal pnl = BigDecimal.ZERO;
        /** The value when the day began, at its end, and what flowed in that day. */
        BigDecimal start = BigDecimal.ZERO;
        BigDecimal end = BigDecimal.ZERO;
        BigDecimal inflow = BigDecimal.ZERO;
    }

    static final String[] WALLETS = {Account.SPOT, Account.FUTURES};

    /** The days from one date to another (both included) of a wallet, or of both wallets (null). */
    List<Point> series(Account account, String wallet, LocalDate from, LocalDate to) {
        List<Point> points = new ArrayList<>();
        for (LocalDate date = from; !date.isAfter(to); date = date.plusDays(1)) {
            Point point = new Point();
            point.date = date;
            points.add(point);
        }
        for (String w : WALLETS) {
            if (wallet != null && !wallet.equals(w)) {
                continue;
            }
            day(account, w);
            TreeMap<LocalDate, Day> days = book(account).days.get(w);
            Map.Entry<LocalDate, Day> before = days.lowerEntry(from);
            BigDecimal carried = before == null ? BigDecimal.ZERO : before.getValue().end;
            for (Point point : points) {
                Day day = days.get(point.date);
                if (day == null) {
                    point.start = point.start.add(carried);
                    point.end = point.end.add(carried);
                } else {
                    point.pnl = point.pnl.add(pnl(day));
                    point.start = point.start.add(day.start);
                    point.end = point.end.add(day.end);
                    point.inflow = point.inflow.add(day.inflow);
                    carried = day.end;
                }
            }
        }
        return points;
    }

    /** The wallets' values in each of the last 24 hours (AssetTrendDto), in USDT, BTC, ETH and USDC. */
    private List<Map<String, Object>> snapshots(Account account, String time) throws ApiError {
        if (!"BEFORE_24H".equals(time)) {
            throw new ApiError(ExchangeServer.PARAM_ERROR, "unknown time " + time);
        }
        day(account, Account.SPOT);
        day(account, Account.FUTURES);
        TreeMap<Long, BigDecimal[]> hours = book(account).hours;
        long last = System.currentTimeMillis() / HOUR * HOUR;
        List<Map<String, Object>> list = new ArrayList<>();
        for (long hour = last - 23 * HOUR; hour <= last; hour += HOUR) {
            Map.Entry<Long, BigDecimal[]> seen = hours.floorEntry(hour);
            BigDecimal spot = seen == null ? BigDecimal.ZERO : seen.getValue()[0];
            BigDecimal futures = seen == null ? BigDecimal.ZERO : seen.getValue()[1];
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("id", hour / HOUR);
            o.put("statDate", hour);
            for (String unit : new String[]{"Usdt", "Btc", "Eth", "Usdc"}) {
                String currency = unit.toUpperCase(java.util.Locale.ROOT);
                o.put("spotTotalBal" + unit, money(in(currency, spot)));
                o.put("contractEquity" + unit, money(in(currency, futures)));
                o.put("totalEquity" + unit, money(in(currency, spot.add(futures))));
            }
            list.add(o);
        }
        return list;
    }

    /** The PnL of days and its rate: on the value when they began and what flowed in. */
    static BigDecimal[] sum(List<Point> points) {
        BigDecimal profit = BigDecimal.ZERO;
        BigDecimal invested = points.isEmpty() ? BigDecimal.ZERO : points.get(0).start;
        for (Point point : points) {
            profit = profit.add(point.pnl);
            invested = invested.add(point.inflow);
        }
        BigDecimal rate = invested.signum() <= 0 ? BigDecimal.ZERO : profit.divide(invested, 8, RoundingMode.HALF_UP);
        return new BigDecimal[]{profit, rate};
    }

    /** The last days up to today (a wallet's, or both wallets' for null). */
    List<Point> lastDays(Account account, String wallet, int days) {
        LocalDate today = today();
        return series(account, wallet, today.minusDays(days - 1), today);
    }

    static LocalDate date(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate();
    }

    /** The days of a request's range (start and end in milliseconds), up to today. */
    List<Point> range(Account account, Call call, String wallet) throws ApiError {
        LocalDate from = date(call.decimal("start").longValue());
        LocalDate to = date(call.decimal("end").longValue());
        if (to.isAfter(today())) {
            to = today();
        }
        return series(account, wallet, from, to);
    }

    /** A day's PnL as the daily lists answer it: {"time":"yyyy-MM-dd", field: pnl} (with each wallet's for both). */
    private Map<String, Object> dayJson(Account account, Point point, String wallet, String field) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("time", point.date.toString());
        o.put(field, money(point.pnl));
        if (wallet == null) {
            o.put("spotProfit", money(series(account, Account.SPOT, point.date, point.date).get(0).pnl));
            o.put("contractProfit", money(series(account, Account.FUTURES, point.date, point.date).get(0).pnl));
        }
        return o;
    }

    private List<Map<String, Object>> daily(Account account, Call call, String wallet, String field) throws ApiError {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Point point : range(account, call, wallet)) {
            list.add(dayJson(account, point, wallet, field));
        }
        return list;
    }

    /** The PnL of each month ("yyyy-MM") of the last twelve up to this one. */
    private List<Map<String, Object>> monthly(Account account, String wallet, String field) {
        LocalDate today = today();
        LocalDate first = today.withDayOfMonth(1).minusMonths(11);
        Map<String, BigDecimal[]> months = new LinkedHashMap<>();
        for (Point point : series(account, wallet, first, today)) {
            String month = point.date.toString().substring(0, 7);
            BigDecimal[] m = months.computeIfAbsent(month, k -> new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO});
            m[0] = m[0].add(point.pnl);
            m[1] = m[1].add(series(account, Account.SPOT, point.date, point.date).get(0).pnl);
            m[2] = m[2].add(series(account, Account.FUTURES, point.date, point.date).get(0).pnl);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, BigDecimal[]> e : months.entrySet()) {
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("time", e.getKey());
            o.put(field, money(e.getValue()[0]));
            if (wallet == null) {
                o.put("spotProfit", money(e.getValue()[1]));
                o.put("contractProfit", money(e.getValue()[2]));
            }
            list.add(o);
        }
        return list;
    }

    /** What the spot account is made of: each currency's value in USDT. */
    private List<Map<String, Object>> compose(Account account, String[] wallets) {
        Map<String, BigDecimal> values = new LinkedHashMap<>();
        for (String wallet : wallets) {
            for (Account.Balance balance : account.wallet(wallet).values()) {
                values.merge(balance.currency, balance.total().multiply(price(balance.currency)), BigDecimal::add);
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, BigDecimal> e : values.entrySet()) {
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("coin", e.getKey());
            o.put("amount", money(e.getValue()));
            list.add(o);
        }
        return list;
    }

    /** The spot PnL overview (SpotPnlAnalysisOverviewEntityV2): today, 7 and 30 days, the account's make-up. */
    private Map<String, Object> spotPnlOverview(Account account) {
        BigDecimal[] today = sum(lastDays(account, Account.SPOT, 1));
        BigDecimal[] week = sum(lastDays(account, Account.SPOT, 7));
        BigDecimal[] month = sum(lastDays(account, Account.SPOT, 30));
        Map<String, Object> profit = new LinkedHashMap<>();
        profit.put("calculate", true);
        profit.put("spotTotal", money(value(account, Account.SPOT)));
        profit.put("todayProfit", money(today[0]));
        profit.put("todayProfitRate", plain(today[1]));
        profit.put("sevenDayProfit", money(week[0]));
        profit.put("sevenDayProfitRate", plain(week[1]));
        profit.put("thirtyDayProfit", money(month[0]));
        profit.put("thirtyDayProfitRate", plain(month[1]));
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("userProfitVO", profit);
        o.put("assetComposeVOS", compose(account, new String[]{Account.SPOT}));
        return o;
    }

    /** The spot account's value at the end of each day of the range, and the range's PnL. */
    private Map<String, Object> spotTrend(Account account, Call call) throws ApiError {
        List<Point> points = range(account, call, Account.SPOT);
        List<Map<String, Object>> trend = new ArrayList<>();
        for (Point point : points) {
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("date", point.date.toString());
            o.put("totalAmount", money(point.end));
            trend.add(o);
        }
        BigDecimal[] sum = sum(points);
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("profit", money(sum[0]));
        o.put("profitRate", plain(sum[1]));
        o.put("trendList", trend);
        return o;
    }

    private static Map<String, Object> profit(BigDecimal[] sum) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("profit", money(sum[0]));
        o.put("rate", plain(sum[1]));
        return o;
    }

    private static Map<String, Object> periodPnl(BigDecimal[] sum) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("pnl", money(sum[0]));
        o.put("pnlRate", plain(sum[1]));
        return o;
    }

    /** The futures account's PnL (FuturePnlAnalyzeDTO): today, 7 and 30 days, the last 30 days and its equity over them. */
    private Map<String, Object> futuresPnl(Account account) {
        List<Point> month = lastDays(account, Account.FUTURES, 30);
        List<Map<String, Object>> daily = new ArrayList<>();
        List<Map<String, Object>> equities = new ArrayList<>();
        for (Point point : month) {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("time", point.date.toString());
            d.put("pnl", money(point.pnl));
            daily.add(d);
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("time", point.date.toString());
            e.put("equity", money(point.end));
            equities.add(e);
        }
        BigDecimal[] sum30 = sum(month);
        Map<String, Object> trend = new LinkedHashMap<>();
        trend.put("cumulativePnl", money(sum30[0]));
        trend.put("cumulativePnlRate", plain(sum30[1]));
        trend.put("equities", equities);
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("ready", true);
        o.put("equity", money(value(account, Account.FUTURES)));
        o.put("today", periodPnl(sum(lastDays(account, Account.FUTURES, 1))));
        o.put("recent7", periodPnl(sum(lastDays(account, Account.FUTURES, 7))));
        o.put("recent30", periodPnl(sum30));
        o.put("daily", daily);
        o.put("equityTrend", trend);
        return o;
    }

    /** The futures account's PnL by day over a range (type DAILY), or by month (MONTHLY, the last twelve). */
    private List<Map<String, Object>> futuresStatistics(Account account, Call call) throws ApiError {
        String type = call.required("type");
        if ("MONTHLY".equals(type)) {
            return monthly(account, Account.FUTURES, "pnl");
        }
        if (!"DAILY".equals(type)) {
            throw new ApiError(ExchangeServer.PARAM_ERROR, "unknown type " + type);
        }
        return daily(account, call, Account.FUTURES, "pnl");
    }

    /**
     * The realised PnL of each contract over a range (FuturePnlProfitRankDTO, type SYMBOL_RANK),
     * from the account's closing fills, of its long and short positions, the largest first; no fees
     * or funding are charged here. The range's cumulative PnL and rate are the futures account's.
     */
    private Map<String, Object> futuresRank(Account account, Call call) throws ApiError {
        String type = call.required("type");
        if (!"SYMBOL_RANK".equals(type)) {
            throw new ApiError(ExchangeServer.PARAM_ERROR, "unknown type " + type);
        }
        long start = call.decimal("start").longValue();
        long end = call.decimal("end").longValue();
        Map<String, BigDecimal[]> bySymbol = new LinkedHashMap<>();
        for (FuturesBook.Fill fill : server.routes(FuturesRoutes.class).book(account).fills) {
            if (fill.time < start || fill.time > end
                    || (fill.side != FuturesBook.CLOSE_LONG && fill.side != FuturesBook.CLOSE_SHORT)) {
                continue;
            }
            BigDecimal[] pnl = bySymbol.computeIfAbsent(fill.symbol, k -> new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO});
            int side = fill.side == FuturesBook.CLOSE_LONG ? 0 : 1;
            pnl[side] = pnl[side].add(fill.profit);
        }
        List<Map<String, Object>> ranks = new ArrayList<>();
        for (Map.Entry<String, BigDecimal[]> e : bySymbol.entrySet()) {
            BigDecimal total = e.getValue()[0].add(e.getValue()[1]);
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("symbol", e.getKey());
            o.put("longPnl", money(e.getValue()[0]));
            o.put("shortPnl", money(e.getValue()[1]));
            o.put("totalLong", money(e.getValue()[0]));
            o.put("totalShort", money(e.getValue()[1]));
            o.put("totalPnl", money(total));
            o.put("total", money(total));
            for (String fee : new String[]{"longFee", "shortFee", "totalFee", "longFunding", "shortFunding", "totalFunding"}) {
                o.put(fee, "0");
            }
            ranks.add(o);
        }
        ranks.sort((a, b) -> new BigDecimal((String) b.get("totalPnl")).compareTo(new BigDecimal((String) a.get("totalPnl"))));
        BigDecimal[] sum = sum(series(account, Account.FUTURES, date(start), date(Math.min(end, System.currentTimeMillis()))));
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("cumulativePnl", money(sum[0]));
        o.put("cumulativePnlRate", plain(sum[1]));
        o.put("ranks", ranks);
        return o;
    }

    /** The PnL overview of both accounts (TotalPnlAnalysisOverviewEntity). */
    private Map<String, Object> totalPnlOverview(Account account) {
        BigDecimal spot = value(account, Account.SPOT);
        BigDecimal futures = value(account, Account.FUTURES);
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("calculate", true);
        o.put("totalAsset", money(spot.add(futures)));
        o.put("spotAsset", money(spot));
        o.put("contractAsset", money(futures));
        o.put("totalToday", profit(sum(lastDays(account, null, 1))));
        o.put("spotToday", profit(sum(lastDays(account, Account.SPOT, 1))));
        o.put("contractToday", profit(sum(lastDays(account, Account.FUTURES, 1))));
        String[] names = {"sevenDay", "thirtyDay", "ninetyDay"};
        int[] lengths = {7, 30, 90};
        for (int i = 0; i < names.length; i++) {
            o.put(names[i], profit(sum(lastDays(account, null, lengths[i]))));
            o.put(names[i] + "Spot", money(sum(lastDays(account, Account.SPOT, lengths[i]))[0]));
            o.put(names[i] + "Contract", money(sum(lastDays(account, Account.FUTURES, lengths[i]))[0]));
        }
        o.put("assetCompose", compose(account, WALLETS));
        return o;
    }

    /** The cumulative PnL of both accounts and of each at the end of each day of the range. */
    private Map<String, Object> totalTrend(Account account, Call call) throws ApiError {
        List<Point> total = range(account, call, null);
        List<Point> spot = range(account, call, Account.SPOT);
        List<Point> futures = range(account, call, Account.FUTURES);
        List<Map<String, Object>> trend = new ArrayList<>();
        BigDecimal[] cumulative = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
        for (int i = 0; i < total.size(); i++) {
            cumulative[0] = cumulative[0].add(total.get(i).pnl);
            cumulative[1] = cumulative[1].add(spot.get(i).pnl);
            cumulative[2] = cumulative[2].add(futures.get(i).pnl);
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("time", total.get(i).date.toString());
            o.put("totalProfit", money(cumulative[0]));
            o.put("spotProfit", money(cumulative[1]));
            o.put("contractProfit", money(cumulative[2]));
            trend.add(o);
        }
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("totalProfit", profit(sum(total)));
        o.put("spotProfit", profit(sum(spot)));
        o.put("contractProfit", profit(sum(futures)));
        o.put("trendList", trend);
        return o;
    }

    // ---- statement exports (of deposits, withdrawals or other records), mailed to the user

    /** Exports a month (as the app's config, assetSpotExportConfig, tells the user), and mails of one export. */
    static final int EXPORTS_A_MONTH = 9;
    static final int MAILS_AN_EXPORT = 3;
    /** The answer to a mail to an address that is not one (the app shows its own message). */
    static final int EMAIL_ERROR = 11100;
    static final int DEPOSITS = 1;
    static final int WITHDRAWALS = 2;
    static final int OTHERS = 3;
    private static final java.util.regex.Pattern EMAIL = java.util.regex.Pattern.compile("^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$");

    /** An export: its range, kind, the records it holds, and the addresses it was mailed to. */
    public static final class Export {
        public String id;
        public long createTime;
        public long start;
        public long end;
        public int tradeType;
        public boolean encrypted;
        /** One line a record: time, currency, amount (and the accounts of a transfer). */
        public final List<String> lines = new ArrayList<>();
        public final List<String> mailedTo = new ArrayList<>();
        /** How many more times "email me" may send it. */
        public int mailsLeft = MAILS_AN_EXPORT;
    }

    private int nextExport = 1;

    /** The exports of an account, oldest first. */
    public List<Export> exports(Account account) {
        synchronized (server) {
            return new ArrayList<>(book(account).exports);
        }
    }

    private int exportsLeft(Account account) {
        String month = today().toString().substring(0, 7);
        int made = 0;
        for (Export export : book(account).exports) {
            if (date(export.createTime).toString().startsWith(month)) {
                made++;
            }
        }
        return Math.max(0, EXPORTS_A_MONTH - made);
    }

    private static void checkEmail(String email) throws ApiError {
        if (email == null || !EMAIL.matcher(email).matches()) {
            throw new ApiError(EMAIL_ERROR, "not an email address");
        }
    }

    /** Makes the export of a kind of record over a range (RequestExportBody), mailed at once if an address is given. */
    private Map<String, Object> requestExport(Call call) throws ApiError {
        Account account = call.requireAccount();
        long start = call.decimal("startTime").longValue();
        long end = call.decimal("endTime").longValue();
        int type = call.decimal("tradeType").intValue();
        String email = call.param("email");
        String password = call.param("password");
        if (start >= end || type < DEPOSITS || type > OTHERS) {
            throw new ApiError(ExchangeServer.PARAM_ERROR, "a range and a kind of record");
        }
        if (email != null) {
            checkEmail(email);
        }
        if (exportsLeft(account) == 0) {
            throw new ApiError(ExchangeServer.PARAM_ERROR, "no exports left this month");
        }
        Book book = book(account);
        Export export = new Export();
        export.id = String.valueOf(nextExport++);
        export.createTime = System.currentTimeMillis();
        export.start = start;
        export.end = end;
        export.tradeType = type;
        export.encrypted = password != null && !password.isEmpty();
        if (type == DEPOSITS) {
            for (Deposit d : book.deposits) {
                if (d.time >= start && d.time <= end) {
                    export.lines.add(d.time + "," + d.currency + "," + plain(d.amount));
                }
            }
        } else if (type == OTHERS) {
            for (Transfer t : book.transfers) {
                if (t.createTime >= start && t.createTime <= end) {
                    export.lines.add(t.createTime + "," + t.currency + "," + plain(t.amount) + "," + t.fromSys + "," + t.toSys);
                }
            }
        }
        if (email != null) {
            export.mailedTo.add(email);
        }
        book.exports.add(export);
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", export.id);
        o.put("status", "1");
        return o;
    }

    /** Mails an export again, to a valid address, while it has mails left. */
    private Map<String, Object> mailExport(Call call) throws ApiError {
        Account account = call.requireAccount();
        String id = call.required("exportId");
        String email = call.param("email");
        checkEmail(email);
        for (Export export : book(account).exports) {
            if (export.id.equals(id)) {
                if (export.mailsLeft == 0) {
                    throw new ApiError(ExchangeServer.PARAM_ERROR, "no mails left for this export");
                }
                export.mailsLeft--;
                export.mailedTo.add(email);
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("id", export.id);
                o.put("status", "1");
                return o;
            }
        }
        throw new ApiError(ExchangeServer.PARAM_ERROR, "no export " + id);
    }

    /** The exports (ExportRecordEntity), oldest first; each is ready as soon as it is made. */
    private List<Map<String, Object>> exportList(Account account) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Export export : book(account).exports) {
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("id", export.id);
            o.put("createTime", String.valueOf(export.createTime));
            o.put("recordTime", date(export.start) + " ~ " + date(export.end));
            o.put("memberId", account.memberId);
            o.put("status", 1);
            o.put("tradeType", export.tradeType);
            o.put("encrypt", export.encrypted ? 1 : 0);
            o.put("remainEmailCount", export.mailsLeft);
            list.add(o);
        }
        return list;
    }

    // ---- paging

    static int pageSize(Call call, int otherwise) {
        String size = call.param("pageSize");
        return size == null ? otherwise : Integer.parseInt(size);
    }

    /** One page of a list (BasePagingEntity): total, page, pageSize, totalPage, result. */
    static Map<String, Object> page(List<?> all, int page, int pageSize) {
        int from = Math.min(all.size(), (page - 1) * pageSize);
        int to = Math.min(all.size(), from + pageSize);
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("total", all.size());
        o.put("page", page);
        o.put("pageSize", pageSize);
        o.put("totalPage", (all.size() + pageSize - 1) / pageSize);
        o.put("result", new ArrayList<>(all.subList(from, to)));
        return o;
    }
}
