package com.microsoft.clarity.contract;

import com.microsoft.clarity.common.ResourceUtils;

/**
 * Texts of the trigger direction of a stop price: 1 triggers when the price rises to it, 2 when it
 * falls to it; other values have no text.
 */
public final class FileUtils {

    public static final int TREND_RISE = 1;
    public static final int TREND_FALL = 2;

    private FileUtils() {
    }

    public static String trendText(int trend) {
        if (trend == TREND_RISE) {
            return ResourceUtils.getString("contract_trend_rise");
        }
        if (trend == TREND_FALL) {
            return ResourceUtils.getString("contract_trend_fall");
        }
        return "";
    }

    /** The name of a futures symbol with its type, e.g. "BTCUSDT Perpetual"; the id when unknown. */
    public static String getContractNameWithType(String symbol) {
        com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity entity = ContractCache.getSymbolEntity(symbol);
        return entity != null ? entity.getDisplayNameWithType() : symbol;
    }
}
