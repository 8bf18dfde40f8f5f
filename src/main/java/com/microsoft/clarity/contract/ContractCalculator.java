package com.microsoft.clarity.contract;

import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;

import java.math.BigDecimal;

/**
 * Quantities of futures orders in the unit the user shows them in: contract counts, or the coins
 * they stand for (count x contract size), or their value in the quote coin (coins x price).
 */
public final class ContractCalculator {

    private ContractCalculator() {
    }

    public static BigDecimal calcQuantity(ContractMarketSymbolEntity symbol, BigDecimal vol, BigDecimal price) {
        if (symbol == null || ContractCache.isRawQuantity(symbol)) {
            return vol;
        }
        BigDecimal coins = vol.multiply(contractSize(symbol));
        if (ContractCache.getContractUnitType() == ContractCache.UNIT_QUOTE_COIN) {
            return coins.multiply(price);
        }
        return coins;
    }

    static BigDecimal contractSize(ContractMarketSymbolEntity symbol) {
        try {
            return new BigDecimal(symbol.getContractSize());
        } catch (RuntimeException e) {
            return BigDecimal.ONE;
        }
    }
}
