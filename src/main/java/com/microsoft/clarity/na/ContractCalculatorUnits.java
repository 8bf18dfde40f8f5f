package com.microsoft.clarity.na;

import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.microsoft.clarity.common.ResourceUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Quantity units of the futures calculator, which picks its unit itself instead of the user's
 * setting: 0 contracts, 1 coins, 2 value in the settle coin (as in {@link ContractMath}).
 */
public final class ContractCalculatorUnits {

    private static final int UNIT_CONT = 0;
    private static final int UNIT_COIN = 1;

    private ContractCalculatorUnits() {
    }

    /** The name of the unit for the symbol. */
    public static String c(int unit, ContractMarketSymbolEntity symbol) {
        if (symbol == null) {
            return "";
        }
        if (unit == UNIT_CONT) {
            return ResourceUtils.getString("contract_unit_cont");
        }
        if (unit == UNIT_COIN) {
            return symbol.isReverseContract() ? symbol.getSettleCoin() : symbol.getBaseCoinName();
        }
        return symbol.getSettleCoin();
    }

    /** Decimals of quantities of the symbol in the unit. */
    public static int e(int unit, ContractMarketSymbolEntity symbol) {
        if (symbol == null) {
            return 0;
        }
        return ContractMath.scaleOf(symbol, unit);
    }

    /** Contracts of the symbol in the unit at the price, rounded the way given. */
    public static String a(ContractMarketSymbolEntity symbol, String vol, String price, RoundingMode mode, int unit) {
        return ContractMath.b(symbol, vol, price, unit, mode);
    }

    /** A value (quote coin) as contracts of the size at the price. */
    public static String b(String value, String price, String contractSize) {
        BigDecimal p = ContractMath.num(price);
        BigDecimal size = ContractMath.num(contractSize);
        if (p.signum() == 0 || size.signum() == 0) {
            return "0";
        }
        BigDecimal vol = ContractMath.num(value).divide(p.multiply(size), 16, RoundingMode.DOWN);
        return vol.signum() == 0 ? "0" : vol.stripTrailingZeros().toPlainString();
    }

    /** The funding fee of a quantity (in the unit) at the fair price and funding rate (in percent, as typed). */
    public static String d(ContractMarketSymbolEntity symbol, int unit, String quantity, String fairPrice, String rate) {
        if (symbol == null) {
            return "0";
        }
        BigDecimal price = ContractMath.num(fairPrice);
        BigDecimal vol = ContractMath.toCont(symbol, ContractMath.num(quantity), price, unit);
        BigDecimal fee = ContractMath.value(symbol, vol, price).multiply(ContractMath.num(rate)).movePointLeft(2);
        return fee.signum() == 0 ? "0" : fee.stripTrailingZeros().toPlainString();
    }
}
