package com.microsoft.clarity.na;

import android.content.Context;
import android.text.TextUtils;

import com.evnoto.client.mvp.model.entity.contract.ContractAssetsEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractHoldPositionEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTickerEntity;

import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The futures maths: quantities between contracts and the unit the user shows them in, order
 * values, margins, profit and loss, liquidation and take-profit / stop-loss prices.
 * <p>
 * Amounts travel as plain strings (a missing or unreadable value counts as zero). A contract of a
 * forward (USDT-margined) symbol is {@code contractSize} base coins; one of a reverse (coin-margined)
 * symbol is {@code contractSize} in the quote coin, settled in the base coin.
 * Quantity units ({@link ContractSharedData#s0}): 0 contracts, 1 coins, 2 value in the settle coin.
 * Order sides: 1 open long, 2 close short, 3 open short, 4 close long.
 */
public final class ContractMath {

    private static final int UNIT_CONT = 0;
    private static final int UNIT_COIN = 1;
    private static final int UNIT_VALUE = 2;

    private static final int SIDE_OPEN_LONG = 1;
    private static final int SIDE_CLOSE_LONG = 4;

    /** Decimals of values in the settle coin. */
    private static final int VALUE_SCALE = 2;
    private static final int DIVIDE_SCALE = 16;

    private ContractMath() {
    }

    // ---- number helpers ----

    static BigDecimal num(String value) {
        if (value == null) {
            return BigDecimal.ZERO;
        }
        String t = value.trim().replace(",", "");
        if (t.isEmpty()) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(t);
        } catch (NumberFormatException ex) {
            return BigDecimal.ZERO;
        }
    }

    private static String plain(BigDecimal value) {
        if (value.signum() == 0) {
            return "0";
        }
        return value.stripTrailingZeros().toPlainString();
    }

    private static String plain(BigDecimal value, int scale, RoundingMode mode) {
        return value.setScale(Math.max(scale, 0), mode).toPlainString();
    }

    private static BigDecimal div(BigDecimal x, BigDecimal y) {
        if (y.signum() == 0) {
            return BigDecimal.ZERO;
        }
        return x.divide(y, DIVIDE_SCALE, RoundingMode.HALF_UP);
    }

    private static boolean isLongSide(int side) {
        return side == SIDE_OPEN_LONG || side == SIDE_CLOSE_LONG;
    }

    private static int unitOf(ContractMarketSymbolEntity symbol) {
        return ContractSharedData.s0(symbol.isReverseContract());
    }

    /** Decimals of a quantity of the symbol in the unit. */
    static int scaleOf(ContractMarketSymbolEntity symbol, int unit) {
        if (unit == UNIT_CONT) {
            return symbol.getVolScale();
        }
        if (unit == UNIT_VALUE) {
            return VALUE_SCALE;
        }
        if (symbol.isReverseContract()) {
            return symbol.getAmountScale();
        }
        BigDecimal size = num(symbol.getContractSize());
        if (size.signum() <= 0) {
            return symbol.getVolScale();
        }
        int digits = (int) Math.floor(Math.log10(size.doubleValue()));
        return Math.max(0, symbol.getVolScale() - digits);
    }

    /** Contracts of the symbol in the unit, at the price. */
    private static BigDecimal toUnit(ContractMarketSymbolEntity symbol, BigDecimal vol, BigDecimal price, int unit) {
        if (unit == UNIT_CONT) {
            return vol;
        }
        BigDecimal coins = vol.multiply(num(symbol.getContractSize()));
        if (symbol.isReverseContract()) {
            return unit == UNIT_COIN ? div(coins, price) : coins;
        }
        return unit == UNIT_COIN ? coins : coins.multiply(price);
    }

    /** A quantity of the symbol in the unit, as contracts at the price. */
    static BigDecimal toCont(ContractMarketSymbolEntity symbol, BigDecimal quantity, BigDecimal price, int unit) {
        if (unit == UNIT_CONT) {
            return quantity;
        }
        BigDecimal size = num(symbol.getContractSize());
        BigDecimal coins;
        if (symbol.isReverseContract()) {
            coins = unit == UNIT_COIN ? quantity.multiply(price) : quantity;
        } else {
            coins = unit == UNIT_COIN ? quantity : div(quantity, price);
        }
        return div(coins, size);
    }

    /** The value of contracts in the quote coin (forward) or in the base coin (reverse). */
    static BigDecimal value(ContractMarketSymbolEntity symbol, BigDecimal vol, BigDecimal price) {
        BigDecimal coins = vol.multiply(num(symbol.getContractSize()));
        return symbol.isReverseContract() ? div(coins, price) : coins.multiply(price);
    }

    /** Profit of contracts opened at one price and closed at another. */
    private static BigDecimal pnl(boolean isReverse, boolean isLong, BigDecimal vol, BigDecimal size,
                                  BigDecimal openPrice, BigDecimal closePrice) {
        BigDecimal coins = vol.multiply(size);
        BigDecimal profit;
        if (isReverse) {
            if (openPrice.signum() == 0 || closePrice.signum() == 0) {
                return BigDecimal.ZERO;
            }
            profit = coins.multiply(div(BigDecimal.ONE, openPrice).subtract(div(BigDecimal.ONE, closePrice)));
        } else {
            profit = coins.multiply(closePrice.subtract(openPrice));
        }
        return isLong ? profit : profit.negate();
    }

    private static ContractTickerEntity ticker(ContractMarketSymbolEntity symbol) {
        return symbol == null ? null : ContractSharedData.n1(symbol.getSymbol());
    }

    // ---- quantity units ----

    /** Contracts of the symbol in the user's unit, at the price, cut to the unit's decimals. */
    public static String a(ContractMarketSymbolEntity symbol, String vol, String price) {
        if (symbol == null) {
            return vol;
        }
        int unit = unitOf(symbol);
        return plain(toUnit(symbol, num(vol), num(price), unit), symbol.getQuantityScale2(), RoundingMode.DOWN);
    }

    /** Contracts of the symbol in the unit given, at the price, rounded the way given. */
    public static String b(ContractMarketSymbolEntity symbol, String vol, String price, int unit, RoundingMode mode) {
        if (symbol == null) {
            return vol;
        }
        return plain(toUnit(symbol, num(vol), num(price), unit), scaleOf(symbol, unit), mode);
    }

    /** Contracts of the symbol in the user's unit at the price, cut to the symbol's quantity decimals. */
    public static String d(ContractMarketSymbolEntity symbol, String vol, String price) {
        if (symbol == null) {
            return vol;
        }
        return plain(toUnit(symbol, num(vol), num(price), unitOf(symbol)), symbol.getQuantityScale(), RoundingMode.DOWN);
    }

    /** The least quantity (contracts) in the user's unit at the price, rounded up so it is enough. */
    public static String v(ContractMarketSymbolEntity symbol, String minVol, String price) {
        if (symbol == null) {
            return minVol;
        }
        return plain(toUnit(symbol, num(minVol), num(price), unitOf(symbol)), symbol.getQuantityScale2(), RoundingMode.UP);
    }

    /** A quantity of the symbol in the unit, as contracts at the price (whole contracts of the volume scale). */
    public static String K(ContractMarketSymbolEntity symbol, String quantity, int unit, String price) {
        if (symbol == null) {
            return quantity;
        }
        return plain(toCont(symbol, num(quantity), num(price), unit), symbol.getVolScale(), RoundingMode.DOWN);
    }

    /** Whether a quantity in the unit needs a price to turn into contracts. */
    public static boolean R(ContractMarketSymbolEntity symbol, int unit) {
        if (symbol == null || unit == UNIT_CONT) {
            return false;
        }
        return symbol.isReverseContract() ? unit == UNIT_COIN : unit == UNIT_VALUE;
    }

    /** Whether quantities of the symbol in the user's unit need a price. */
    public static boolean Q(ContractMarketSymbolEntity symbol) {
        return symbol != null && R(symbol, unitOf(symbol));
    }

    /** The held amount of a position (contracts) in the user's unit, at the fair price. */
    public static String F(ContractMarketSymbolEntity symbol, ContractHoldPositionEntity position, String holdVol) {
        if (symbol == null) {
            return holdVol;
        }
        ContractTickerEntity ticker = ticker(symbol);
        String price = ticker != null ? ticker.getFairPrice() : position == null ? null : position.getHoldAvgPrice();
        return a(symbol, holdVol, price);
    }

    // ---- values ----

    /** The value in USDT of contracts at the price. */
    public static String w(String vol, String price, String contractSize) {
        return plain(num(vol).multiply(num(contractSize)).multiply(num(price)));
    }

    /** The value of a position: price times contracts times their size (divided by the price when reverse). */
    public static String C(String price, String vol, String contractSize, boolean isReverse) {
        BigDecimal coins = num(vol).multiply(num(contractSize));
        return plain(isReverse ? div(coins, num(price)) : coins.multiply(num(price)));
    }

    /** The value of a quantity in the unit, at the price. */
    public static String z(ContractMarketSymbolEntity symbol, String quantity, int unit, String price) {
        if (symbol == null) {
            return "0";
        }
        BigDecimal p = num(price);
        return plain(value(symbol, toCont(symbol, num(quantity), p, unit), p));
    }

    /** The value of contracts at the price, rounded up (or cut) to the value decimals. */
    public static String L(ContractMarketSymbolEntity symbol, String vol, boolean roundUp, String price) {
        if (symbol == null) {
            return "0";
        }
        int scale = symbol.isReverseContract() ? symbol.getAmountScale() : VALUE_SCALE;
        return plain(value(symbol, num(vol), num(price)), scale, roundUp ? RoundingMode.UP : RoundingMode.DOWN);
    }

    // ---- margins ----

    /** The initial margin rate of a leverage: 1 / leverage. */
    public static String o(String leverage) {
        BigDecimal lev = num(leverage);
        if (lev.signum() <= 0) {
            return "1";
        }
        return plain(BigDecimal.ONE.divide(lev, DIVIDE_SCALE, RoundingMode.HALF_UP));
    }

    /** The margin (settle coin) of contracts of a side at the price and leverage. */
    public static String y(int side, ContractMarketSymbolEntity symbol, String price, String vol, String leverage) {
        if (symbol == null) {
            return "0";
        }
        return ContractSharedData.y0(vol, symbol.getContractSize(), price, leverage, symbol.isReverseContract());
    }

    /** The margin of a position the calculator opens on a side at the price and leverage. */
    public static String x(int side, ContractMarketSymbolEntity symbol, String price, String vol, String leverage) {
        return y(side, symbol, price, vol, leverage);
    }

    /** Contracts a margin (settle coin) opens at the price and leverage. */
    public static String E(ContractMarketSymbolEntity symbol, String margin, boolean isLong, String price, String leverage) {
        if (symbol == null) {
            return "0";
        }
        String vol = ContractSharedData.z0(margin, symbol.getContractSize(), price, leverage, symbol.isReverseContract());
        return plain(num(vol), symbol.getVolScale(), RoundingMode.DOWN);
    }

    /** Contracts the balance opens on the side at the price and leverage. */
    public static String t(int side, ContractMarketSymbolEntity symbol, String balance, String price, String leverage) {
        return E(symbol, balance, isLongSide(side), price, leverage);
    }

    /**
     * The margin a quantity (in the unit) takes at the price, on the long side at its leverage when
     * buying, else on the short side.
     */
    public static String M(ContractMarketSymbolEntity symbol, String quantity, int unit, String price,
                           String longLeverage, String shortLeverage, boolean isBuy) {
        if (symbol == null) {
            return "0";
        }
        String vol = plain(toCont(symbol, num(quantity), num(price), unit));
        return ContractSharedData.y0(vol, symbol.getContractSize(), price, isBuy ? longLeverage : shortLeverage, symbol.isReverseContract());
    }

    /** The available balance of the settle coin of the symbol. */
    public static String N(ContractMarketSymbolEntity symbol) {
        if (symbol == null) {
            return "0";
        }
        ContractAssetsEntity assets = ContractSharedData.k0(symbol.getSettleCoin());
        return O(assets == null ? null : assets.getAvailableBalance(), symbol);
    }

    /** An available balance, never below zero, to the symbol's amount decimals. */
    public static String O(String availableBalance, ContractMarketSymbolEntity symbol) {
        BigDecimal balance = num(availableBalance).max(BigDecimal.ZERO);
        if (symbol == null) {
            return plain(balance);
        }
        return plain(balance, symbol.getAmountScale(), RoundingMode.DOWN);
    }

    /** The margin a position holds now. */
    public static String l(ContractHoldPositionEntity position) {
        return position == null ? "0" : plain(num(position.getIm()));
    }

    /**
     * The margin a position must keep: its maintenance margin at the fair price plus any loss it
     * carries at that price.
     */
    public static String m(ContractMarketSymbolEntity symbol, ContractTickerEntity ticker, ContractHoldPositionEntity position) {
        if (symbol == null || position == null) {
            return "0";
        }
        BigDecimal fair = num(ticker == null ? position.getHoldAvgPrice() : ticker.getFairPrice());
        BigDecimal vol = num(position.getHoldVol());
        String mmr = symbol.getMmrByLeverageAndVol(position.getLeverage(), position.getHoldVol(), position.isLongPosition());
        BigDecimal maintenance = value(symbol, vol, fair).multiply(num(mmr));
        BigDecimal profit = pnl(symbol.isReverseContract(), position.isLongPosition(), vol, num(symbol.getContractSize()),
                num(position.getHoldAvgPrice()), fair);
        return plain(maintenance.add(profit.min(BigDecimal.ZERO).negate()));
    }

    /** The margin that may be taken off: what is held less what must be kept, never below zero. */
    public static String e(String margin, String keep) {
        return plain(num(margin).subtract(num(keep)).max(BigDecimal.ZERO));
    }

    /** The maintenance margin of contracts at the price with the maintenance margin rate. */
    public static String r(boolean isReverse, String price, String vol, String contractSize, String mmr) {
        BigDecimal coins = num(vol).multiply(num(contractSize));
        BigDecimal value = isReverse ? div(coins, num(price)) : coins.multiply(num(price));
        return plain(value.multiply(num(mmr)));
    }

    // ---- profit and loss ----

    /** The profit (settle coin) of closing contracts of the position at the price. */
    public static String h(ContractMarketSymbolEntity symbol, ContractHoldPositionEntity position, String price, String vol) {
        if (symbol == null || position == null) {
            return "0";
        }
        return plain(pnl(symbol.isReverseContract(), position.isLongPosition(), num(vol), num(symbol.getContractSize()),
                num(position.getHoldAvgPrice()), num(price)));
    }

    /** The profit of contracts of the side closed at the price, opened at the reference price. */
    public static String j(ContractMarketSymbolEntity symbol, boolean isLong, String vol, String price, String referencePrice) {
        if (symbol == null) {
            return "0";
        }
        return plain(pnl(symbol.isReverseContract(), isLong, num(vol), num(symbol.getContractSize()),
                num(referencePrice), num(price)));
    }

    /** The change of the price against the reference price, in percent. */
    public static String i(String price, String referencePrice) {
        BigDecimal ref = num(referencePrice);
        if (ref.signum() == 0) {
            return "";
        }
        return plain(div(num(price).subtract(ref), ref).multiply(BigDecimal.valueOf(100)), 2, RoundingMode.DOWN);
    }

    /** The return on margin (percent) of the side at the price, opened at the reference price with the leverage. */
    public static String k(ContractMarketSymbolEntity symbol, boolean isLong, String price, String referencePrice, String leverage) {
        BigDecimal ref = num(referencePrice);
        BigDecimal p = num(price);
        if (ref.signum() == 0 || p.signum() == 0) {
            return "";
        }
        BigDecimal change = symbol != null && symbol.isReverseContract()
                ? BigDecimal.ONE.subtract(div(ref, p)) : div(p.subtract(ref), ref);
        if (!isLong) {
            change = change.negate();
        }
        return plain(change.multiply(num(leverage)).multiply(BigDecimal.valueOf(100)), 2, RoundingMode.DOWN);
    }

    // ---- prices ----

    /** A price moved by a ratio of it: price * (1 + ratio). */
    public static String H(String ratio, String price) {
        return plain(num(price).multiply(BigDecimal.ONE.add(num(ratio))));
    }

    /** A price cut to a whole number of price units. */
    public static String D(String price, String priceUnit) {
        BigDecimal unit = num(priceUnit);
        BigDecimal p = num(price);
        if (unit.signum() <= 0) {
            return plain(p);
        }
        return plain(p.divide(unit, 0, RoundingMode.DOWN).multiply(unit));
    }

    /** The price at which contracts of the side opened at the reference price make the profit given. */
    public static String I(ContractMarketSymbolEntity symbol, boolean isLong, String vol, String profit, String referencePrice) {
        if (symbol == null) {
            return "";
        }
        BigDecimal coins = num(vol).multiply(num(symbol.getContractSize()));
        BigDecimal ref = num(referencePrice);
        if (coins.signum() == 0 || ref.signum() == 0) {
            return "";
        }
        BigDecimal gain = isLong ? num(profit) : num(profit).negate();
        if (symbol.isReverseContract()) {
            // coins * (1/ref - 1/p) = gain
            BigDecimal inverse = div(BigDecimal.ONE, ref).subtract(div(gain, coins));
            return inverse.signum() <= 0 ? "" : plain(div(BigDecimal.ONE, inverse));
        }
        return plain(ref.add(div(gain, coins)));
    }

    /** The price at which the side opened at the reference price with the leverage returns the ratio on its margin. */
    public static String J(ContractMarketSymbolEntity symbol, boolean isLong, String ratio, String referencePrice, String leverage) {
        BigDecimal lev = num(leverage);
        BigDecimal ref = num(referencePrice);
        if (lev.signum() == 0 || ref.signum() == 0) {
            return "";
        }
        BigDecimal change = div(num(ratio), lev);
        if (!isLong) {
            change = change.negate();
        }
        if (symbol != null && symbol.isReverseContract()) {
            // 1 - ref / p = change
            BigDecimal rest = BigDecimal.ONE.subtract(change);
            return rest.signum() <= 0 ? "" : plain(div(ref, rest));
        }
        return plain(ref.multiply(BigDecimal.ONE.add(change)));
    }

    /**
     * The liquidation price of an isolated position with a new margin: the price at which the margin
     * less the loss equals the maintenance margin.
     */
    public static String A(ContractMarketSymbolEntity symbol, ContractHoldPositionEntity position, String margin, String mmr) {
        if (symbol == null || position == null) {
            return "";
        }
        BigDecimal coins = num(position.getHoldVol()).multiply(num(symbol.getContractSize()));
        BigDecimal open = num(position.getHoldAvgPrice());
        BigDecimal im = num(margin);
        BigDecimal rate = num(mmr);
        boolean isLong = position.isLongPosition();
        if (coins.signum() == 0 || open.signum() == 0) {
            return "";
        }
        BigDecimal price;
        if (symbol.isReverseContract()) {
            // coins/open -/+ ... : margin + pnl = coins/p * mmr
            BigDecimal base = div(coins, open);
            BigDecimal inverse = isLong ? div(base.add(im), coins.multiply(BigDecimal.ONE.add(rate)))
                    : div(base.subtract(im), coins.multiply(BigDecimal.ONE.subtract(rate)));
            price = inverse.signum() <= 0 ? BigDecimal.ZERO : div(BigDecimal.ONE, inverse);
        } else {
            BigDecimal cost = coins.multiply(open);
            price = isLong ? div(cost.subtract(im), coins.multiply(BigDecimal.ONE.subtract(rate)))
                    : div(cost.add(im), coins.multiply(BigDecimal.ONE.add(rate)));
        }
        return plain(price.max(BigDecimal.ZERO), symbol.getPriceScale(), isLong ? RoundingMode.UP : RoundingMode.DOWN);
    }

    /** The calculator's liquidation price of an isolated position from its maintenance and initial margins. */
    public static String g(ContractMarketSymbolEntity symbol, boolean isLong, String openPrice, String vol,
                           String maintenanceMargin, String margin) {
        if (symbol == null) {
            return "0";
        }
        BigDecimal coins = num(vol).multiply(num(symbol.getContractSize()));
        BigDecimal open = num(openPrice);
        if (coins.signum() == 0 || open.signum() == 0) {
            return "0";
        }
        // the loss the margin can carry before only the maintenance margin is left
        BigDecimal room = num(margin).subtract(num(maintenanceMargin));
        if (symbol.isReverseContract()) {
            BigDecimal inverse = div(BigDecimal.ONE, open).add(isLong ? div(room, coins) : div(room, coins).negate());
            return inverse.signum() <= 0 ? "0" : plain(div(BigDecimal.ONE, inverse));
        }
        BigDecimal move = div(room, coins);
        return plain(isLong ? open.subtract(move) : open.add(move));
    }

    /**
     * The calculator's liquidation price of a cross position: the price at which its margin (fee)
     * and PnL are its maintenance margin, (value - margin) / (coins x (1 - mmr)) for a long and
     * (value + margin) / (coins x (1 + mmr)) for a short.
     */
    public static String p(ContractMarketSymbolEntity symbol, boolean isLong, String contractSize, String mmr, String fee,
                           String vol, String openPrice, String positionValue) {
        BigDecimal coins = num(vol).multiply(num(contractSize));
        if (coins.signum() == 0) {
            return "0";
        }
        BigDecimal rate = num(mmr);
        BigDecimal cost = num(positionValue).add(isLong ? num(fee).negate() : num(fee));
        BigDecimal price = isLong ? div(cost, coins.multiply(BigDecimal.ONE.subtract(rate)))
                : div(cost, coins.multiply(BigDecimal.ONE.add(rate)));
        return plain(price);
    }

    // ---- positions ----

    /**
     * The volume a close order may still take: the position's held volume less what its pending
     * close orders hold (a buy closes a short, a sell a long).
     */
    public static String u(String symbol, boolean closeByBuy) {
        boolean isLong = !closeByBuy;
        ContractHoldPositionEntity position = ContractSharedData.E0(symbol, isLong);
        if (position == null) {
            return "0";
        }
        BigDecimal pending = num(ContractSharedData.b0(symbol, isLong ? SIDE_CLOSE_LONG : 2));
        return plain(num(position.getHoldVol()).subtract(pending).max(BigDecimal.ZERO));
    }

    // ---- ticker ----

    /**
     * The ticker's figures for the price header, or null without a ticker; curPriceFaitValue is the
     * last price in the chosen currency, as the horizontal chart values it (FuturesDataSource).
     */
    public static JSONObject P(Context context, ContractTickerEntity ticker) {
        if (ticker == null) {
            return null;
        }
        JSONObject data = new JSONObject();
        try {
            BigDecimal rate = num(ticker.getRiseFallRate());
            data.put("changeRateText", com.microsoft.clarity.ik.b.i(rate));
            data.put("fundingRateText", com.microsoft.clarity.ik.b.l(num(ticker.getFundingRate()), true, true));
            data.put("last_px", TextUtils.isEmpty(ticker.getLastPrice()) ? "" : ticker.getLastPrice());
            data.put("index_px", TextUtils.isEmpty(ticker.getIndexPrice()) ? "" : ticker.getIndexPrice());
            data.put("fair_px", TextUtils.isEmpty(ticker.getFairPrice()) ? "" : ticker.getFairPrice());
            data.put("up", rate.signum() >= 0);
            data.put("qty_day", TextUtils.isEmpty(ticker.getVolume24()) ? "" : ticker.getVolume24());
            data.put("curPrice", com.microsoft.clarity.ik.b.c(num(ticker.getLastPrice())));
            ContractMarketSymbolEntity symbol = ContractSharedData.p0(ticker.getSymbol());
            if (symbol != null && !TextUtils.isEmpty(ticker.getLastPrice())) {
                data.put("curPriceFaitValue", new com.evnoto.client.mvvm.biz.kline.data.futures.FuturesDataSource()
                        .formatValuationAmount(ticker.getLastPrice(), symbol));
            }
        } catch (JSONException e) {
            return null;
        }
        return data;
    }
}
