package com.microsoft.clarity.na;

import android.content.Context;
import android.text.TextUtils;

import com.evnoto.client.app.GlobalConfiguration;
import com.evnoto.client.app.utils.UserController;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.mvp.model.entity.account.UserInfoEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractAssetsEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractCurrentEntrustEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractHoldPositionEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractLeverageCacheInfoBean;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractStepDepthEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractStopOrderEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTickerEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTradeEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTradeShowEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractUserPlanOrderEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractUserTrackOrderEntity;
import com.evnoto.client.mvp.model.entity.contract.LeverageRiskLimitEntity;
import com.evnoto.client.mvp.model.entity.home.HomeSymbolsListItemVo;
import com.evnoto.client.mvp.model.entity.market.PlateEntity;
import com.github.jalvitra.klinechart.OrderDataHelper;
import com.github.jalvitra.klinechart.entity.KLineOrderEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.utils.DataHelper;
import com.microsoft.clarity.common.ResourceUtils;
import com.microsoft.clarity.contract.ContractCache;
import com.microsoft.clarity.ma.LanguagePack;
import com.microsoft.clarity.ma.j;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The futures (contract) data the screens share, all static: the contract symbols and plates of
 * the market request (Q1(), c2(); p0() / T() / q0() look one up, h0() / c0() / i0() list them,
 * v() stores a loaded detail), tickers (w(), z(); n1(), o1()), hold positions (n(), m(); D0(),
 * E0(), F0(), G0()), limit orders (p(), o(); H(), I(), J(), K(), R0()), plan orders (s(), r();
 * N(), O(), P(), e1()), track orders (U(), V(), W(), r1()), stop (TP/SL) orders (i(), u(); e0(),
 * f0(), g0(), m1()), the stepped depth (l(), k()) and depth step (h1(), i2(), V1()), the leverage
 * mode (d2(), F1()), the server time offset (j2(); p1(), q1(), l1()) and the user's futures
 * preferences (unit and order-by-quantity per contract kind: s0(), K1(); confirmations etc.).
 * Tickers, the hot list and the confirmation preferences are held by (stop orders and positions
 * are also passed on to)
 * {@link ContractCache}; C() drops what belongs to the logged-in user.
 */
public final class ContractSharedData {

    /** ContractCurrentEntrustEntity / plan / track side: open long, close short, open short, close long. */
    private static final int SIDE_OPEN_LONG = 1;
    private static final int SIDE_CLOSE_SHORT = 2;
    private static final int SIDE_OPEN_SHORT = 3;
    private static final int SIDE_CLOSE_LONG = 4;

    /** Display units of the order quantity (s0()): contracts, base coin, settle coin value. */
    private static final int UNIT_CONT = 0;
    private static final int UNIT_COIN = 1;
    private static final int UNIT_VALUE = 2;

    /** The leverage mode (d2()) in which one leverage limit covers both sides of a symbol. */
    private static final int LEVERAGE_MODE_SINGLE = 1;
    /** The leverage mode until the server tells another (what logging out resets it to). */
    private static final int LEVERAGE_MODE_DEFAULT = 2;

    private static final String KEY_AUTO_CLOSE = "SP_CONTRACT_AUTO_CLOSE";
    private static final String KEY_PRICE_BASIS = "SP_CONTRACT_UNREALIZED_BASIS_PRICE_TYPE";
    private static final String KEY_LEVERAGE_MODE = "SP_CONTRACT_LEVERAGE_MODE";
    private static final String KEY_OPEN_BY_CROSS_PNL = "SP_CONTRACT_OPEN_BY_CROSS_PNL";
    private static final String KEY_DEPTH_STEP = "SP_CONTRACT_DEPTH_STEP_";
    private static final String KEY_LEVERAGE_RECORD = "CONTRACT_LEVERAGE_RECORD";

    private static final Map<String, ContractMarketSymbolEntity> SYMBOLS = Collections.synchronizedMap(new LinkedHashMap<>());
    private static final List<PlateEntity> PLATES = new ArrayList<>();
    private static final Map<String, ContractHoldPositionEntity> POSITIONS = Collections.synchronizedMap(new LinkedHashMap<>());
    private static final Map<String, ContractCurrentEntrustEntity> LIMIT_ORDERS = Collections.synchronizedMap(new LinkedHashMap<>());
    private static final Map<String, ContractUserPlanOrderEntity> PLAN_ORDERS = Collections.synchronizedMap(new LinkedHashMap<>());
    private static final Map<String, ContractUserTrackOrderEntity> TRACK_ORDERS = Collections.synchronizedMap(new LinkedHashMap<>());
    private static final Map<String, ContractStopOrderEntity> STOP_ORDERS = Collections.synchronizedMap(new LinkedHashMap<>());
    private static final Map<String, ContractStepDepthEntity> DEPTHS = new ConcurrentHashMap<>();
    private static final Map<String, String> DEPTH_STEPS = new ConcurrentHashMap<>();
    private static final Map<String, ContractAssetsEntity> ASSETS = new ConcurrentHashMap<>();
    /** Symbols whose risk-limit tip the user has confirmed in this run. */
    private static final Set<String> RISK_TIP_CONFIRMED = Collections.synchronizedSet(new HashSet<>());

    private static volatile long serverTimeDiff;
    private static volatile Map<Integer, String> cancelReasons;
    private static volatile OrderDataHelper orderDataHelper;

    private ContractSharedData() {
    }

    // ---- storage helpers ----

    private static Context context() {
        return UserUtils.getAppContext();
    }

    /** Preferences of the user are kept per user, the key prefixed with the digital id. */
    private static String digitalId() {
        UserInfoEntity userInfo = UserController.getInstance().getUserInfo();
        return userInfo == null || userInfo.getDigitalId() == null ? "" : userInfo.getDigitalId();
    }

    private static BigDecimal num(String value) {
        if (value == null || value.trim().isEmpty()) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String plain(BigDecimal value) {
        return value.stripTrailingZeros().toPlainString();
    }

    private static String plain(BigDecimal value, int scale, RoundingMode mode) {
        return value.setScale(Math.max(scale, 0), mode).toPlainString();
    }

    private static boolean isLongSide(int side) {
        return side == SIDE_OPEN_LONG || side == SIDE_CLOSE_LONG;
    }

    private static boolean isBuySide(int side) {
        return side == SIDE_OPEN_LONG || side == SIDE_CLOSE_SHORT;
    }

    // ---- symbols ----

    /** Replaces the contract symbols with the list of the market request, keeping its order. */
    public static void Q1(List<ContractMarketSymbolEntity> symbols) {
        if (symbols == null) {
            return;
        }
        synchronized (SYMBOLS) {
            SYMBOLS.clear();
            for (ContractMarketSymbolEntity entity : symbols) {
                if (entity != null && entity.getSymbol() != null) {
                    SYMBOLS.put(entity.getSymbol(), entity);
                }
            }
        }
    }

    /** Replaces the contract plates. */
    public static void c2(List<PlateEntity> plates) {
        synchronized (PLATES) {
            PLATES.clear();
            if (plates != null) {
                PLATES.addAll(plates);
            }
        }
    }

    /** Stores the detail of one symbol loaded on its own (a detail entity replaces the list entry). */
    public static void v(String symbol, ContractMarketSymbolEntity detail) {
        if (symbol != null && detail != null) {
            SYMBOLS.put(symbol, detail);
        }
    }

    /** The symbol, hidden ones included. */
    public static ContractMarketSymbolEntity p0(String symbol) {
        return q0(true, symbol);
    }

    /** The symbol when it is shown to users (not hidden). */
    public static ContractMarketSymbolEntity T(String symbol) {
        return q0(false, symbol);
    }

    /** The symbol; with includeHidden false a hidden one counts as unknown. */
    public static ContractMarketSymbolEntity q0(boolean includeHidden, String symbol) {
        if (symbol == null) {
            return null;
        }
        ContractMarketSymbolEntity entity = SYMBOLS.get(symbol);
        if (entity == null || (!includeHidden && entity.isHidden())) {
            return null;
        }
        return entity;
    }

    /** All symbols, hidden ones included. */
    public static List<ContractMarketSymbolEntity> h0() {
        synchronized (SYMBOLS) {
            return new ArrayList<>(SYMBOLS.values());
        }
    }

    /** The symbols users can pick: not hidden, trading or suspended. */
    public static List<ContractMarketSymbolEntity> c0() {
        List<ContractMarketSymbolEntity> result = new ArrayList<>();
        for (ContractMarketSymbolEntity entity : h0()) {
            if (!entity.isHidden() && entity.isActiveOrSuspendSymbol()) {
                result.add(entity);
            }
        }
        return result;
    }

    /** The symbols by name; empty until the market request came back. */
    public static Map<String, ContractMarketSymbolEntity> o0() {
        synchronized (SYMBOLS) {
            return new LinkedHashMap<>(SYMBOLS);
        }
    }

    /** The names of the symbols in market order. */
    public static List<String> i0() {
        List<String> result = new ArrayList<>();
        for (ContractMarketSymbolEntity entity : h0()) {
            result.add(entity.getSymbol());
        }
        return result;
    }

    /** The home page's hot futures list, at the tickers' last prices and changes. */
    public static List<HomeSymbolsListItemVo> m0() {
        List<HomeSymbolsListItemVo> hot = ContractCache.getHotSymbols();
        for (HomeSymbolsListItemVo item : hot) {
            ContractTickerEntity ticker = n1(item.getSymbol());
            if (ticker != null && ticker.getLastPrice() != null) {
                item.setC(num(ticker.getLastPrice()));
                item.setR(num(ticker.getRiseFallRate()));
            }
        }
        return hot;
    }

    /** Whether the symbol is a reverse (coin-margined) contract. */
    public static boolean z1(String symbol) {
        ContractMarketSymbolEntity entity = p0(symbol);
        return entity != null && entity.isReverseContract();
    }

    /** Price decimals of the symbol; 2 when it is unknown. */
    public static int j1(String symbol) {
        ContractMarketSymbolEntity entity = p0(symbol);
        return entity == null ? 2 : entity.getPriceScale();
    }

    // ---- quantity units ----

    /** The unit the user shows quantities of forward or reverse contracts in (UNIT_*). */
    public static int s0(boolean isReverse) {
        String key = digitalId() + (isReverse ? "SP_REVERSE_CONTRACT_UNIT" : "SP_FORWARD_CONTRACT_UNIT");
        return DataHelper.i(context(), key, isReverse ? UNIT_CONT : UNIT_COIN);
    }

    /** Whether orders of the contract kind are entered as a quantity (else as a margin amount). */
    public static boolean K1(boolean isReverse) {
        String key = digitalId() + (isReverse ? "SP_REVERSE_CONTRACT_ORDER_BY_QUANTITY" : "SP_FORWARD_CONTRACT_ORDER_BY_QUANTITY");
        return DataHelper.d(context(), key, true);
    }

    /** Quantities of the symbol are shown as contract counts. */
    public static boolean B1(ContractMarketSymbolEntity symbol) {
        return symbol != null && s0(symbol.isReverseContract()) == UNIT_CONT;
    }

    /** Quantities of the symbol are shown in coins. */
    public static boolean A1(ContractMarketSymbolEntity symbol) {
        return symbol != null && s0(symbol.isReverseContract()) == UNIT_COIN;
    }

    /** Quantities of the symbol are shown as their value in the settle coin. */
    public static boolean O1(ContractMarketSymbolEntity symbol) {
        return symbol != null && s0(symbol.isReverseContract()) == UNIT_VALUE;
    }

    /** The name of the unit the symbol's quantities are shown in. */
    public static String r0(ContractMarketSymbolEntity symbol) {
        if (symbol == null) {
            return "";
        }
        if (B1(symbol)) {
            return ResourceUtils.getString("contract_unit_cont");
        }
        if (A1(symbol)) {
            return symbol.isReverseContract() ? symbol.getSettleCoin() : symbol.getBaseCoinName();
        }
        return symbol.getSettleCoin();
    }

    /**
     * The unit of an order's estimate: the quantity unit when orders are entered as quantities,
     * otherwise the margin's settle coin (the side does not change it).
     */
    public static String t1(ContractMarketSymbolEntity symbol, boolean isBuy) {
        if (symbol == null) {
            return "";
        }
        return K1(symbol.isReverseContract()) ? r0(symbol) : symbol.getSettleCoin();
    }

    /** A contract count of the symbol in its display unit, at the given price. */
    private static BigDecimal contToUnit(ContractMarketSymbolEntity symbol, BigDecimal vol, BigDecimal price) {
        if (symbol == null || B1(symbol)) {
            return vol;
        }
        BigDecimal coins = vol.multiply(num(symbol.getContractSize()));
        if (symbol.isReverseContract()) {
            // a reverse contract's size is a value in the quote coin: value / price gives coins
            if (A1(symbol)) {
                return price.signum() == 0 ? BigDecimal.ZERO : coins.divide(price, 16, RoundingMode.DOWN);
            }
            return coins;
        }
        return A1(symbol) ? coins : coins.multiply(price);
    }

    /** A filled volume (contracts) of the symbol in its display unit, at the fill price. */
    public static String j0(String symbol, String vol, String price) {
        ContractMarketSymbolEntity entity = p0(symbol);
        BigDecimal value = contToUnit(entity, num(vol), num(price));
        if (entity == null) {
            return plain(value);
        }
        return plain(value, entity.getQuantityScale2(), RoundingMode.DOWN);
    }

    // ---- tickers ----

    /** Replaces the tickers with the full list of the server. */
    public static void w(List<ContractTickerEntity> tickers) {
        ContractCache.saveTickers(tickers);
    }

    /** Stores a pushed ticker; with replace false a known symbol keeps its ticker. */
    public static void z(ContractTickerEntity ticker, boolean replace) {
        ContractCache.updateTicker(ticker, replace);
    }

    public static ContractTickerEntity n1(String symbol) {
        return ContractCache.getTicker(symbol);
    }

    public static Map<String, ContractTickerEntity> o1() {
        return ContractCache.getTickers();
    }

    /**
     * The price a market order of the symbol is estimated at: the best ask for buys, the best bid
     * for sells, the last price when that side is empty; "" without a ticker.
     */
    public static String X0(ContractMarketSymbolEntity symbol, ContractTickerEntity ticker, boolean isBuy) {
        if (ticker == null) {
            return "";
        }
        String price = isBuy ? ticker.getAsk1() : ticker.getBid1();
        if (num(price).signum() <= 0) {
            price = ticker.getLastPrice();
        }
        if (price == null || symbol == null) {
            return price == null ? "" : price;
        }
        return plain(num(price), symbol.getPriceScale(), RoundingMode.HALF_UP);
    }

    /**
     * Whether a market order of the side would run past the symbol's market-order price limit (the
     * callers then show the price-limit tip): the best price it takes (ask for buys, bid for sells,
     * else the last price) lies more than the limit rate above (buys) or below (sells) the fair
     * price. Without a ticker, a rate or prices: false.
     */
    public static boolean G1(int side, ContractTickerEntity ticker, String limitRate) {
        if (ticker == null) {
            return false;
        }
        if (TextUtils.isEmpty(limitRate)) {
            return false;
        }
        boolean isBuy = isBuySide(side);
        BigDecimal reference = num(ticker.getFairPrice());
        if (reference.signum() <= 0) {
            reference = num(ticker.getLastPrice());
        }
        BigDecimal taken = num(isBuy ? ticker.getAsk1() : ticker.getBid1());
        if (taken.signum() <= 0) {
            taken = num(ticker.getLastPrice());
        }
        if (reference.signum() <= 0 || taken.signum() <= 0) {
            return false;
        }
        BigDecimal rate = num(limitRate);
        if (isBuy) {
            return taken.compareTo(reference.multiply(BigDecimal.ONE.add(rate))) > 0;
        }
        return taken.compareTo(reference.multiply(BigDecimal.ONE.subtract(rate))) < 0;
    }

    // ---- positions ----

    /** Replaces the hold positions with the list of the server. */
    public static void n(List<ContractHoldPositionEntity> positions) {
        synchronized (POSITIONS) {
            POSITIONS.clear();
            if (positions != null) {
                for (ContractHoldPositionEntity position : positions) {
                    m(position);
                }
            }
        }
    }

    /** Stores a pushed position; a closed one is removed. */
    public static void m(ContractHoldPositionEntity position) {
        if (position == null || position.getPositionId() == null) {
            return;
        }
        if (position.isClosed()) {
            POSITIONS.remove(position.getPositionId());
        } else {
            POSITIONS.put(position.getPositionId(), position);
        }
        ContractCache.updateHoldPosition(position);
    }

    public static ContractHoldPositionEntity D0(String positionId) {
        if (positionId == null) {
            return null;
        }
        ContractHoldPositionEntity position = POSITIONS.get(positionId);
        return position != null ? position : ContractCache.getHoldPosition(positionId);
    }

    /** The open positions. */
    public static List<ContractHoldPositionEntity> F0() {
        synchronized (POSITIONS) {
            return new ArrayList<>(POSITIONS.values());
        }
    }

    /** The open positions of the symbol. */
    public static List<ContractHoldPositionEntity> G0(String symbol) {
        List<ContractHoldPositionEntity> result = new ArrayList<>();
        for (ContractHoldPositionEntity position : F0()) {
            if (TextUtils.equals(symbol, position.getSymbol())) {
                result.add(position);
            }
        }
        return result;
    }

    /** The open position of the symbol on one side, or null. */
    public static ContractHoldPositionEntity E0(String symbol, boolean isLong) {
        for (ContractHoldPositionEntity position : G0(symbol)) {
            if (position.isLongPosition() == isLong) {
                return position;
            }
        }
        return null;
    }

    /** The symbols whose prices the position list follows: the positions' and the current one. */
    public static List<String> l0(String current) {
        List<String> result = new ArrayList<>();
        if (!TextUtils.isEmpty(current)) {
            result.add(current);
        }
        for (ContractHoldPositionEntity position : F0()) {
            if (position.getSymbol() != null && !result.contains(position.getSymbol())) {
                result.add(position.getSymbol());
            }
        }
        return result;
    }

    /**
     * The positions sorted: type 1 by open time, 2 by symbol, 3 by held volume, any other keeps
     * the list order; direction 1 ascending, otherwise descending.
     */
    public static List<ContractHoldPositionEntity> g(List<ContractHoldPositionEntity> list, int sortType, int sortDirection) {
        List<ContractHoldPositionEntity> result = list == null ? new ArrayList<>() : new ArrayList<>(list);
        Comparator<ContractHoldPositionEntity> comparator;
        switch (sortType) {
            case 1:
                comparator = (a, b) -> Long.compare(a.getCreateTime(), b.getCreateTime());
                break;
            case 2:
                comparator = (a, b) -> String.valueOf(a.getSymbol()).compareTo(String.valueOf(b.getSymbol()));
                break;
            case 3:
                comparator = (a, b) -> num(a.getHoldVol()).compareTo(num(b.getHoldVol()));
                break;
            default:
                return result;
        }
        result.sort(sortDirection == 1 ? comparator : comparator.reversed());
        return result;
    }

    // ---- limit orders ----

    public static void p(List<ContractCurrentEntrustEntity> orders) {
        synchronized (LIMIT_ORDERS) {
            LIMIT_ORDERS.clear();
            if (orders != null) {
                for (ContractCurrentEntrustEntity order : orders) {
                    o(order);
                }
            }
        }
    }

    /** Stores a pushed limit order; one no longer working is removed. */
    public static void o(ContractCurrentEntrustEntity order) {
        if (order == null || order.getOrderId() == null) {
            return;
        }
        if (order.isActiveEntrust()) {
            LIMIT_ORDERS.put(order.getOrderId(), order);
        } else {
            LIMIT_ORDERS.remove(order.getOrderId());
        }
    }

    public static List<ContractCurrentEntrustEntity> H() {
        synchronized (LIMIT_ORDERS) {
            return new ArrayList<>(LIMIT_ORDERS.values());
        }
    }

    public static List<ContractCurrentEntrustEntity> I(String symbol) {
        List<ContractCurrentEntrustEntity> result = new ArrayList<>();
        for (ContractCurrentEntrustEntity order : H()) {
            if (TextUtils.equals(symbol, order.getSymbol())) {
                result.add(order);
            }
        }
        return result;
    }

    /** The symbol's limit orders of one side (1 open long ... 4 close long). */
    public static List<ContractCurrentEntrustEntity> J(String symbol, int side) {
        List<ContractCurrentEntrustEntity> result = new ArrayList<>();
        for (ContractCurrentEntrustEntity order : I(symbol)) {
            if (order.getSide() == side) {
                result.add(order);
            }
        }
        return result;
    }

    /** The symbol's limit orders opening a long or a short position. */
    public static List<ContractCurrentEntrustEntity> K(String symbol, boolean isLong) {
        return J(symbol, isLong ? SIDE_OPEN_LONG : SIDE_OPEN_SHORT);
    }

    public static ContractCurrentEntrustEntity R0(String orderId) {
        return orderId == null ? null : LIMIT_ORDERS.get(orderId);
    }

    /**
     * The unfilled volume (contracts) of the symbol's limit orders opening on the side given as
     * an order side or a position side (1/2 long/short).
     */
    public static String b0(String symbol, int side) {
        boolean isLong = side == SIDE_OPEN_LONG || side == SIDE_CLOSE_LONG;
        BigDecimal sum = BigDecimal.ZERO;
        for (ContractCurrentEntrustEntity order : K(symbol, isLong)) {
            BigDecimal remain = num(order.getVol()).subtract(num(order.getDealVol()));
            if (remain.signum() > 0) {
                sum = sum.add(remain);
            }
        }
        return plain(sum);
    }

    // ---- plan, track and stop orders ----

    public static void s(List<ContractUserPlanOrderEntity> orders) {
        synchronized (PLAN_ORDERS) {
            PLAN_ORDERS.clear();
            if (orders != null) {
                for (ContractUserPlanOrderEntity order : orders) {
                    r(order);
                }
            }
        }
    }

    /** Stores a pushed plan order; one no longer waiting is removed. */
    public static void r(ContractUserPlanOrderEntity order) {
        if (order == null || order.getId() == null) {
            return;
        }
        if (order.isActivePlanEntrust()) {
            PLAN_ORDERS.put(order.getId(), order);
        } else {
            PLAN_ORDERS.remove(order.getId());
        }
    }

    public static List<ContractUserPlanOrderEntity> N() {
        synchronized (PLAN_ORDERS) {
            return new ArrayList<>(PLAN_ORDERS.values());
        }
    }

    public static List<ContractUserPlanOrderEntity> O(String symbol) {
        List<ContractUserPlanOrderEntity> result = new ArrayList<>();
        for (ContractUserPlanOrderEntity order : N()) {
            if (TextUtils.equals(symbol, order.getSymbol())) {
                result.add(order);
            }
        }
        return result;
    }

    public static List<ContractUserPlanOrderEntity> P(String symbol, int side) {
        List<ContractUserPlanOrderEntity> result = new ArrayList<>();
        for (ContractUserPlanOrderEntity order : O(symbol)) {
            if (order.getSide() == side) {
                result.add(order);
            }
        }
        return result;
    }

    public static ContractUserPlanOrderEntity e1(String orderId) {
        return orderId == null ? null : PLAN_ORDERS.get(orderId);
    }

    /** Replaces the trailing orders with the list of the server; only live ones are kept. */
    public static void t(List<ContractUserTrackOrderEntity> orders) {
        synchronized (TRACK_ORDERS) {
            TRACK_ORDERS.clear();
            if (orders != null) {
                for (ContractUserTrackOrderEntity order : orders) {
                    if (order != null && order.getId() != null && order.isActiveEntrust()) {
                        TRACK_ORDERS.put(order.getId(), order);
                    }
                }
            }
        }
    }

    public static List<ContractUserTrackOrderEntity> U() {
        synchronized (TRACK_ORDERS) {
            return new ArrayList<>(TRACK_ORDERS.values());
        }
    }

    public static List<ContractUserTrackOrderEntity> V(String symbol) {
        List<ContractUserTrackOrderEntity> result = new ArrayList<>();
        for (ContractUserTrackOrderEntity order : U()) {
            if (TextUtils.equals(symbol, order.getSymbol())) {
                result.add(order);
            }
        }
        return result;
    }

    public static List<ContractUserTrackOrderEntity> W(String symbol, int side) {
        List<ContractUserTrackOrderEntity> result = new ArrayList<>();
        for (ContractUserTrackOrderEntity order : V(symbol)) {
            if (order.getSide() == side) {
                result.add(order);
            }
        }
        return result;
    }

    public static ContractUserTrackOrderEntity r1(String trackOrderId) {
        return trackOrderId == null ? null : TRACK_ORDERS.get(trackOrderId);
    }

    /** Replaces the stop (TP/SL) orders with the list of the server. */
    public static void i(List<ContractStopOrderEntity> orders) {
        synchronized (STOP_ORDERS) {
            STOP_ORDERS.clear();
            if (orders != null) {
                for (ContractStopOrderEntity order : orders) {
                    putStopOrder(order);
                }
            }
        }
        ContractCache.setStopOrders(orders);
    }

    /** Stores a pushed stop order; one no longer active is removed. */
    public static void u(ContractStopOrderEntity order) {
        putStopOrder(order);
        ContractCache.updateStopOrder(order);
    }

    private static void putStopOrder(ContractStopOrderEntity order) {
        if (order == null || order.getId() == null) {
            return;
        }
        if (order.isActive()) {
            STOP_ORDERS.put(order.getId(), order);
        } else {
            STOP_ORDERS.remove(order.getId());
        }
    }

    public static List<ContractStopOrderEntity> e0() {
        synchronized (STOP_ORDERS) {
            return new ArrayList<>(STOP_ORDERS.values());
        }
    }

    public static List<ContractStopOrderEntity> f0(String symbol) {
        List<ContractStopOrderEntity> result = new ArrayList<>();
        for (ContractStopOrderEntity order : e0()) {
            if (TextUtils.equals(symbol, order.getSymbol())) {
                result.add(order);
            }
        }
        return result;
    }

    /** The stop orders of one position. */
    public static List<ContractStopOrderEntity> g0(String positionId) {
        List<ContractStopOrderEntity> result = new ArrayList<>();
        for (ContractStopOrderEntity order : e0()) {
            if (positionId != null && positionId.equals(order.getPositionId())) {
                result.add(order);
            }
        }
        return result;
    }

    public static ContractStopOrderEntity m1(String stopPlanOrderId) {
        return stopPlanOrderId == null ? null : STOP_ORDERS.get(stopPlanOrderId);
    }

    // ---- depth ----

    /** Stores the stepped depth of the symbol. */
    public static void l(String symbol, ContractStepDepthEntity depth) {
        if (symbol != null && depth != null) {
            DEPTHS.put(symbol, depth);
        }
    }

    public static ContractStepDepthEntity k(String symbol) {
        return symbol == null ? null : DEPTHS.get(symbol);
    }

    /** The depth step the user picked for the symbol; the symbol's first step when none is. */
    public static String h1(String symbol) {
        if (symbol == null) {
            return "";
        }
        String step = DEPTH_STEPS.get(symbol);
        if (step == null) {
            step = DataHelper.q(context(), KEY_DEPTH_STEP + symbol, null);
        }
        if (step == null) {
            ContractMarketSymbolEntity entity = p0(symbol);
            List<String> steps = entity == null ? null : entity.getDepthStepList();
            step = steps == null || steps.isEmpty() ? "" : steps.get(0);
        } else {
            DEPTH_STEPS.put(symbol, step);
        }
        return step;
    }

    public static void i2(String symbol, String step) {
        if (symbol == null || step == null) {
            return;
        }
        DEPTH_STEPS.put(symbol, step);
        DataHelper.C(context(), KEY_DEPTH_STEP + symbol, step);
    }

    /** Forgets the step picked for the symbol, so h1() falls back to its first step. */
    public static void V1(String symbol) {
        if (symbol == null) {
            return;
        }
        DEPTH_STEPS.remove(symbol);
        DataHelper.v(context(), KEY_DEPTH_STEP + symbol);
    }

    /** The share (0-100) of an accumulated depth quantity in the largest one. */
    public static int v0(double maxQty, String accumulation) {
        if (maxQty <= 0) {
            return 0;
        }
        double percent = num(accumulation).doubleValue() * 100 / maxQty;
        return (int) Math.max(0, Math.min(100, percent));
    }

    /**
     * The latest trades for the deal list: side, time (HH:mm:ss), price at the price scale and
     * the volume in the symbol's display unit.
     */
    public static List<ContractTradeShowEntity> G(String symbol, List<ContractTradeEntity> trades, int priceScale) {
        List<ContractTradeShowEntity> result = new ArrayList<>();
        if (trades == null) {
            return result;
        }
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        for (ContractTradeEntity trade : trades) {
            String price = plain(num(trade.getP()), priceScale, RoundingMode.HALF_UP);
            result.add(new ContractTradeShowEntity(trade.getT(), format.format(new Date(trade.gett())), price,
                    j0(symbol, trade.getV(), trade.getP())));
        }
        return result;
    }

    // ---- leverage ----

    /** Stores the leverage mode of the account; null (no answer) keeps the stored one. */
    public static void d2(Integer leverageMode) {
        if (leverageMode == null) {
            return;
        }
        DataHelper.z(context(), digitalId() + KEY_LEVERAGE_MODE, leverageMode);
    }

    /** Whether one leverage limit covers both sides of a symbol (the leverage mode of d2()). */
    public static boolean F1() {
        return DataHelper.i(context(), digitalId() + KEY_LEVERAGE_MODE, LEVERAGE_MODE_DEFAULT) == LEVERAGE_MODE_SINGLE;
    }

    /** The leverage mode for the analytics of the futures page. */
    public static int v1() {
        return DataHelper.i(context(), digitalId() + KEY_LEVERAGE_MODE, LEVERAGE_MODE_DEFAULT);
    }

    public static void e2(boolean openByCrossPnl) {
        DataHelper.y(context(), digitalId() + KEY_OPEN_BY_CROSS_PNL, openByCrossPnl);
    }

    /** Symbols whose risk-limit tip was confirmed (callers add to it). */
    public static Set<String> k1() {
        return RISK_TIP_CONFIRMED;
    }

    /** The leverage and open type used on one side: the position's, else the recorded choice. */
    private static int[] leverageOf(String symbol, boolean isLong) {
        ContractHoldPositionEntity position = E0(symbol, isLong);
        if (position != null && num(position.getLeverage()).signum() > 0) {
            return new int[]{num(position.getLeverage()).intValue(), position.getOpenType()};
        }
        try {
            Map<String, ContractLeverageCacheInfoBean> record = new Gson().fromJson(
                    DataHelper.p(context(), KEY_LEVERAGE_RECORD),
                    new TypeToken<Map<String, ContractLeverageCacheInfoBean>>() {
                    }.getType());
            ContractLeverageCacheInfoBean bean = record == null ? null : record.get(symbol + (isLong ? "1" : "2"));
            if (bean != null) {
                return new int[]{bean.getLeverage(), bean.getOpenPosition()};
            }
        } catch (RuntimeException ignored) {
            // an unreadable record counts as none
        }
        return new int[]{ContractLeverageCacheInfoBean.DEFAULT_LEVERAGE, 1};
    }

    /** The leverage (a) and open type (b) of one side of the symbol's position, 0 without one. */
    public static com.microsoft.clarity.qh.ContractSideLeverage s1(String symbol, boolean isLong) {
        ContractHoldPositionEntity position = E0(symbol, isLong);
        if (position == null) {
            return new com.microsoft.clarity.qh.ContractSideLeverage(0, 0, -1);
        }
        return new com.microsoft.clarity.qh.ContractSideLeverage(num(position.getLeverage()).intValue(), position.getOpenType(), -1);
    }

    /** The risk-limit level the volume (contracts) of a side reaches. */
    private static int riskLevel(ContractMarketSymbolEntity entity, BigDecimal vol) {
        BigDecimal incr = num(entity.getRiskIncrVol());
        BigDecimal over = vol.subtract(num(entity.getRiskBaseVol()));
        if (incr.signum() <= 0 || over.signum() <= 0) {
            return 0;
        }
        int level = over.divide(incr, 0, RoundingMode.CEILING).intValue();
        return Math.min(level, Math.max(entity.getRiskLevelLimit() - 1, 0));
    }

    /** The highest leverage the symbol allows at a risk-limit level. */
    private static int maxLeverageAt(ContractMarketSymbolEntity entity, int level) {
        BigDecimal imr = num(entity.getInitialMarginRate()).add(num(entity.getRiskIncrImr()).multiply(BigDecimal.valueOf(level)));
        if (imr.signum() <= 0) {
            return entity.getMaxLeverage();
        }
        return Math.min(entity.getMaxLeverage(), BigDecimal.ONE.divide(imr, 0, RoundingMode.DOWN).intValue());
    }

    /**
     * The leverage limit of one side: a the highest leverage the side's held and pending volume
     * allows, b the side's open type, c the risk-limit level reached (-1 while at the first one).
     */
    public static com.microsoft.clarity.qh.ContractSideLeverage P0(String symbol, boolean isLong) {
        ContractMarketSymbolEntity entity = p0(symbol);
        int[] leverage = leverageOf(symbol, isLong);
        if (entity == null) {
            return new com.microsoft.clarity.qh.ContractSideLeverage(leverage[0], leverage[1], -1);
        }
        ContractHoldPositionEntity position = E0(symbol, isLong);
        BigDecimal vol = num(position == null ? null : position.getHoldVol()).add(num(b0(symbol, isLong ? 1 : 2)));
        int level = riskLevel(entity, vol);
        return new com.microsoft.clarity.qh.ContractSideLeverage(maxLeverageAt(entity, level), leverage[1], level == 0 ? -1 : level);
    }

    /** The leverage limit when one limit covers both sides: the stricter of the two. */
    public static com.microsoft.clarity.qh.ContractSideLeverage O0(String symbol) {
        com.microsoft.clarity.qh.ContractSideLeverage longSide = P0(symbol, true);
        com.microsoft.clarity.qh.ContractSideLeverage shortSide = P0(symbol, false);
        return longSide.a() <= shortSide.a() ? longSide : shortSide;
    }

    /** The risk-limit tier the side (positionType 1 long, 2 short) of the symbol is in. */
    public static LeverageRiskLimitEntity Q0(String symbol, int positionType) {
        ContractMarketSymbolEntity entity = p0(symbol);
        if (entity == null) {
            return null;
        }
        boolean isLong = positionType == 1;
        int[] leverage = leverageOf(symbol, isLong);
        ContractHoldPositionEntity position = E0(symbol, isLong);
        int level = riskLevel(entity, num(position == null ? null : position.getHoldVol()));
        LeverageRiskLimitEntity limit = new LeverageRiskLimitEntity();
        limit.setLevel(level + 1);
        limit.setPositionType(positionType);
        limit.setLeverage(leverage[0]);
        String maxVol = plain(num(entity.getRiskBaseVol()).add(num(entity.getRiskIncrVol()).multiply(BigDecimal.valueOf(level))));
        limit.setMaxVol(maxVol);
        limit.setMaxVolView(maxVol);
        limit.setImr(plain(num(entity.getInitialMarginRate()).add(num(entity.getRiskIncrImr()).multiply(BigDecimal.valueOf(level)))));
        limit.setMmr(plain(num(entity.getMaintenanceMarginRate()).add(num(entity.getRiskIncrMmr()).multiply(BigDecimal.valueOf(level)))));
        limit.setCurrentMmr(limit.getMmr());
        limit.setLimitBySys(level + 1 >= entity.getRiskLevelLimit());
        limit.setOpenType(leverage[1]);
        return limit;
    }

    // ---- assets and order sizes ----

    /** Stores the futures account of its settle coin (asset-info), which k0 gives back. */
    public static void x(ContractAssetsEntity assets) {
        if (assets != null && assets.getCurrency() != null) {
            ASSETS.put(assets.getCurrency(), assets);
        }
    }

    /** The futures account of the settle coin, null until it was stored. */
    public static ContractAssetsEntity k0(String coin) {
        return coin == null ? null : ASSETS.get(coin);
    }

    /** The margin (settle coin) of a quantity of contracts at a price and leverage. */
    public static String y0(String vol, String contractSize, String price, String leverage, boolean isReverse) {
        BigDecimal lev = num(leverage);
        BigDecimal p = num(price);
        if (lev.signum() <= 0 || (isReverse && p.signum() == 0)) {
            return "0";
        }
        BigDecimal value = num(vol).multiply(num(contractSize));
        value = isReverse ? value.divide(p, 16, RoundingMode.UP) : value.multiply(p);
        return plain(value.divide(lev, 16, RoundingMode.UP));
    }

    /** The contracts a margin (settle coin) buys at a price and leverage. */
    public static String z0(String margin, String contractSize, String price, String leverage, boolean isReverse) {
        BigDecimal size = num(contractSize);
        BigDecimal p = num(price);
        if (size.signum() == 0 || p.signum() == 0) {
            return "0";
        }
        BigDecimal value = num(margin).multiply(num(leverage));
        value = isReverse ? value.multiply(p) : value.divide(p, 16, RoundingMode.DOWN);
        return plain(value.divide(size, 16, RoundingMode.DOWN));
    }

    /** The contracts the available balance opens on the side at the leverage and price. */
    public static String a1(ContractMarketSymbolEntity symbol, int leverage, String price, boolean isLong) {
        if (symbol == null) {
            return "0";
        }
        ContractAssetsEntity assets = k0(symbol.getSettleCoin());
        String byBalance = z0(assets == null ? "0" : assets.getAvailableBalance(), symbol.getContractSize(), price,
                String.valueOf(leverage), symbol.isReverseContract());
        BigDecimal byRiskLimit = num(symbol.getMaxRiskLimitVol(leverage, isLong));
        ContractHoldPositionEntity position = E0(symbol.getSymbol(), isLong);
        byRiskLimit = byRiskLimit.subtract(num(position == null ? null : position.getHoldVol()))
                .subtract(num(b0(symbol.getSymbol(), isLong ? 1 : 2)));
        BigDecimal max = num(byBalance).min(byRiskLimit.max(BigDecimal.ZERO));
        return plain(max, symbol.getVolScale(), RoundingMode.DOWN);
    }

    /** The held plus pending opening volume of the side (openType 1 long, 2 short) in coins. */
    public static String a0(String symbol, String contractSize, int openType) {
        boolean isLong = openType == 1;
        ContractHoldPositionEntity position = E0(symbol, isLong);
        BigDecimal vol = num(position == null ? null : position.getHoldVol()).add(num(b0(symbol, openType)));
        return plain(vol.multiply(num(contractSize)));
    }

    /** The largest volume (contracts) the side (1 long, 2 short) may hold at its leverage. */
    public static String Z0(ContractMarketSymbolEntity symbol, int side, String price) {
        if (symbol == null) {
            return "0";
        }
        boolean isLong = side == 1;
        int leverage = leverageOf(symbol.getSymbol(), isLong)[0];
        String vol = symbol.getMaxRiskLimitVol(leverage, isLong);
        if (!symbol.isRiskLimitByVolume() && num(price).signum() > 0 && num(symbol.getContractSize()).signum() > 0) {
            // a limit counted in value: value / (price * size) contracts
            vol = plain(num(vol).divide(num(price).multiply(num(symbol.getContractSize())), 16, RoundingMode.DOWN));
        }
        return plain(num(vol), symbol.getVolScale(), RoundingMode.DOWN);
    }

    /** The largest position value of a side at the leverage, in the display unit with its name. */
    public static String Y0(ContractMarketSymbolEntity symbol, ContractTickerEntity ticker, boolean isLong, String leverage) {
        if (symbol == null) {
            return "--";
        }
        int lev = num(leverage).intValue();
        if (lev <= 0) {
            lev = leverageOf(symbol.getSymbol(), isLong)[0];
        }
        BigDecimal vol = num(symbol.getMaxRiskLimitVol(lev, isLong));
        BigDecimal price = num(ticker == null ? null : ticker.getFairPrice());
        return plain(contToUnit(symbol, vol, price), symbol.getQuantityScale2(), RoundingMode.DOWN) + " " + r0(symbol);
    }

    /** The value (settle coin) the available balance opens on a side (1 long, 2 short) at its leverage. */
    public static String d1(ContractMarketSymbolEntity symbol, int openType) {
        if (symbol == null) {
            return "0";
        }
        ContractAssetsEntity assets = k0(symbol.getSettleCoin());
        int leverage = leverageOf(symbol.getSymbol(), openType == 1)[0];
        BigDecimal value = num(assets == null ? null : assets.getAvailableBalance()).multiply(BigDecimal.valueOf(leverage));
        return plain(value, 2, RoundingMode.DOWN);
    }

    // ---- preferences ----

    public static void W1(boolean autoClose) {
        DataHelper.y(context(), digitalId() + KEY_AUTO_CLOSE, autoClose);
    }

    public static boolean C1() {
        return DataHelper.d(context(), digitalId() + KEY_AUTO_CLOSE, false);
    }

    /** Whether cancelling an order asks for a confirmation. */
    public static boolean J1() {
        return ContractCache.isCancelOrderWarning();
    }

    public static void X1(boolean warning) {
        ContractCache.setCancelOrderWarning(warning);
    }

    /** Whether placing an order shows the confirmation ("1"). */
    public static boolean H1() {
        return "1".equals(ContractCache.getOrderConfirmAgain());
    }

    public static void g2(String value) {
        ContractCache.setOrderConfirmAgain(value);
    }

    /** Whether the trigger price protection is on ("1"). */
    public static boolean I1() {
        return "1".equals(ContractCache.getPriceProtect());
    }

    public static String i1() {
        return ContractCache.getPriceProtect();
    }

    public static void h2(String value) {
        ContractCache.setTriggerProtect(value);
    }

    /** The price the unrealized PnL is worked out from: "0" fair price, "1" last price. */
    public static String u1() {
        return DataHelper.q(context(), digitalId() + KEY_PRICE_BASIS, "0");
    }

    /** Stores the PnL price basis; true when it changed. */
    public static boolean Y1(String basis) {
        if (basis == null || basis.equals(u1())) {
            return false;
        }
        DataHelper.C(context(), digitalId() + KEY_PRICE_BASIS, basis);
        return true;
    }

    /**
     * Logged in, and the futures account holds nothing: the settle coins' accounts stored here
     * (asset-info) have no equity. The empty position and order lists then offer a deposit
     * (their state 2); while no account has come, or one holds something, they show empty (1).
     */
    public static boolean M1() {
        if (!UserUtils.isLoggedIn() || ASSETS.isEmpty()) {
            return false;
        }
        for (ContractAssetsEntity assets : ASSETS.values()) {
            if (num(assets.getEquity()).signum() > 0) {
                return false;
            }
        }
        return true;
    }

    /** Whether the logged-in user has opened the futures account. */
    public static boolean w1() {
        if (!UserUtils.isLoggedIn()) {
            return false;
        }
        String token = GlobalConfiguration.getToken(context());
        return !TextUtils.isEmpty(token) && j.c().getBoolean(token + "CONTRACT_ACCOUNT_EXIST_KEY", false);
    }

    /**
     * A visitor (not logged in): the empty position and order lists show the sign-up guide (their
     * state 3), whose showing the lists track, and the page's scroll events
     * (computeAutoLoadThreshold, scrollListToEnd) are sent for it alone.
     */
    public static boolean N1() {
        return !UserUtils.isLoggedIn();
    }

    /** Sharing a position goes through the server (futures account opened). */
    public static boolean E1() {
        return w1();
    }

    // ---- server time ----

    /** Stores the offset of the server clock (server - local) worked out at serverTime. */
    public static void j2(long diff, long serverTime) {
        serverTimeDiff = diff;
    }

    public static long p1() {
        return serverTimeDiff;
    }

    /** The server's current time in milliseconds. */
    public static long q1() {
        return System.currentTimeMillis() + serverTimeDiff;
    }

    public static long l1() {
        return q1();
    }

    // ---- texts, k-line orders, reset ----

    /** The localized reasons of cancelled orders by error code, built once per language. */
    public static Map<Integer, String> b1() {
        Map<Integer, String> reasons = cancelReasons;
        if (reasons == null) {
            reasons = ContractCache.cancelReasons();
            cancelReasons = reasons;
        }
        return reasons;
    }

    /** The language changed: localized texts are built again. */
    public static void F() {
        cancelReasons = null;
    }

    /** The user logged out: drops the user's positions, orders, assets and choices of this run. */
    public static void C() {
        synchronized (POSITIONS) {
            POSITIONS.clear();
        }
        ContractCache.clearHoldPositions();
        synchronized (LIMIT_ORDERS) {
            LIMIT_ORDERS.clear();
        }
        synchronized (PLAN_ORDERS) {
            PLAN_ORDERS.clear();
        }
        synchronized (TRACK_ORDERS) {
            TRACK_ORDERS.clear();
        }
        i(null);
        ASSETS.clear();
        RISK_TIP_CONFIRMED.clear();
    }

    /** The order markers of the k-line chart, taken from the orders and positions held here. */
    public static OrderDataHelper J0() {
        OrderDataHelper helper = orderDataHelper;
        if (helper == null) {
            synchronized (ContractSharedData.class) {
                if (orderDataHelper == null) {
                    orderDataHelper = new OrderDataHelper(new KLineOrders());
                }
                helper = orderDataHelper;
            }
        }
        return helper;
    }

    private static KLineOrderEntity marker(int orderType, String titleKey, String price, String vol, int side, long time) {
        KLineOrderEntity order = new KLineOrderEntity();
        order.setOrderType(orderType);
        order.setTitlePrefix(LanguagePack.A(titleKey));
        order.setPrice(price);
        order.setVol(vol);
        order.setSide(side);
        order.setCreateTime(time);
        return order;
    }

    private static final class KLineOrders implements OrderDataHelper.c {

        @Override
        public List<KLineOrderEntity> a(String symbol) {
            List<KLineOrderEntity> result = new ArrayList<>();
            for (ContractCurrentEntrustEntity order : I(symbol)) {
                result.add(marker(0, order.isBuy() ? "order_direction_of_buy" : "order_direction_of_sell",
                        order.getPrice(), j0(symbol, order.getRemainVol(), order.getPrice()), order.getSide(),
                        order.getCreateTime()));
            }
            return result;
        }

        @Override
        public List<KLineOrderEntity> b(String symbol) {
            List<KLineOrderEntity> result = new ArrayList<>();
            for (ContractHoldPositionEntity position : G0(symbol)) {
                int side = position.isLongPosition() ? SIDE_OPEN_LONG : SIDE_OPEN_SHORT;
                result.add(marker(1, position.isLongPosition() ? "order_direction_of_buy" : "order_direction_of_sell",
                        position.getHoldAvgPrice(), j0(symbol, position.getHoldVol(), position.getHoldAvgPrice()), side,
                        position.getCreateTime()));
            }
            return result;
        }

        @Override
        public List<KLineOrderEntity> c(String symbol) {
            List<KLineOrderEntity> result = new ArrayList<>();
            for (ContractUserPlanOrderEntity order : O(symbol)) {
                result.add(marker(2, order.isBuy() ? "order_direction_of_buy" : "order_direction_of_sell",
                        order.getTriggerPrice(), j0(symbol, order.getVol(), order.getTriggerPrice()), order.getSide(),
                        order.getCreateTime()));
            }
            return result;
        }

        @Override
        public List<KLineOrderEntity> d(String symbol) {
            List<KLineOrderEntity> result = new ArrayList<>();
            for (ContractStopOrderEntity order : f0(symbol)) {
                // a stop order closes its position: a long position's sells, a short one's buys
                int side = order.isLong() ? SIDE_CLOSE_LONG : SIDE_CLOSE_SHORT;
                if (!TextUtils.isEmpty(order.getTakeProfitPrice())) {
                    result.add(marker(4, "order_direction_of_" + (isBuySide(side) ? "buy" : "sell"),
                            order.getTakeProfitPrice(), j0(symbol, order.getVol(), order.getTakeProfitPrice()), side,
                            order.getCreateTime()));
                }
                if (!TextUtils.isEmpty(order.getStopLossPrice())) {
                    result.add(marker(5, "order_direction_of_" + (isBuySide(side) ? "buy" : "sell"),
                            order.getStopLossPrice(), j0(symbol, order.getVol(), order.getStopLossPrice()), side,
                            order.getCreateTime()));
                }
            }
            return result;
        }

        @Override
        public int e(String symbol) {
            return j1(symbol);
        }

        @Override
        public List<KLineOrderEntity> f(String symbol) {
            List<KLineOrderEntity> result = new ArrayList<>();
            for (ContractHoldPositionEntity position : G0(symbol)) {
                if (num(position.getLiquidatePrice()).signum() > 0) {
                    int side = position.isLongPosition() ? SIDE_CLOSE_LONG : SIDE_CLOSE_SHORT;
                    result.add(marker(6, isBuySide(side) ? "order_direction_of_buy" : "order_direction_of_sell",
                            position.getLiquidatePrice(), j0(symbol, position.getHoldVol(), position.getLiquidatePrice()),
                            side, position.getUpdateTime()));
                }
            }
            return result;
        }
    }
}
