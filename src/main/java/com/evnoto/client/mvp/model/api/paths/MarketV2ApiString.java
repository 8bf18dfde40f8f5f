/*
 * Holds relative paths for the second version of the spot market service, all rooted at
 * /spot/market/v2 and split into app and web branches. Ticker data comes in a plain app form and
 * in a merged form offered on both branches. The other entries cover coin risk, symbol lists and
 * details, hidden symbols, coin contracts, liquidation data and external coin statistics. No entry
 * has a placeholder, so each value can be used as written.
 */
package com.evnoto.client.mvp.model.api.paths;

import org.jetbrains.annotations.NotNull;

public final class MarketV2ApiString {

    @NotNull
    public static final MarketV2ApiString INSTANCE = new MarketV2ApiString();

    //根据风险币种查询
    public static final String SPOT_MARKET_V2_APP_COIN_RISK = "/spot/market/v2/app/coin/risk";

    //APP查询币对信息
    public static final String SPOT_MARKET_V2_APP_SYMBOL = "/spot/market/v2/app/symbol";

    //APP查询tickers信息
    public static final String SPOT_MARKET_V2_APP_TICKERS = "/spot/market/v2/app/tickers";

    //APP查询tickers信息(合并)
    public static final String SPOT_MARKET_V2_APP_TICKERS_MERGE = "/spot/market/v2/app/tickers/merge";

    //Web查询tickers信息(合并)
    public static final String SPOT_MARKET_V2_WEB_TICKERS_MERGE = "/spot/market/v2/web/tickers/merge";

    //APP-最新币对列表 v2
    public static final String SPOT_MARKET_V2_APP_SYMBOLS = "/spot/market/v2/app/symbols";

    //app查询币种合约
    public static final String SPOT_MARKET_V2_APP_COIN_CONTRACT = "/spot/market/v2/app/coin/show_contract";

    //查询币对强平信息
    public static final String SPOT_MARKET_V2_SYMBOL_LIQUIDATION = "/spot/market/v2/web/market/symbol_liquidation";

    //app查询隐藏币对
    public static final String SPOT_MARKET_V2_APP_HIDDEN_SYMBOLS = "/spot/market/v2/app/hidden/symbols";

    //Web-获取CMC币种信息
    public static final String SPOT_MARKET_V2_WEB_MARKET_CMC_INFO = "/spot/market/v2/web/market/cmc_info";

    //查询Coinglass统计币对
    public static final String SPOT_MARKET_V2_COIN_GLASS = "/spot/market/v2/web/market/coinglass_coins";

    private MarketV2ApiString() {}
}
