package com.microsoft.clarity.contract;

import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.microsoft.clarity.number.NumberUtils;

/**
 * Converts a contract count sent as text (order book levels) into the user's quantity unit; see
 * {@link ContractCalculator}.
 */
public final class QuantityConverter {

    private QuantityConverter() {
    }

    public static String convert(ContractMarketSymbolEntity symbol, String quantity, String price) {
        return ContractCalculator.calcQuantity(symbol, NumberUtils.toDecimal(quantity), NumberUtils.toDecimal(price))
                .toPlainString();
    }
}
