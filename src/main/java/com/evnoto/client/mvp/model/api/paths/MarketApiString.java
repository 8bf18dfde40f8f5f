/*
 * Collects relative paths for spot market features. These cover order book depth, recent deals and
 * kline data, coin introductions and contract addresses, cost price, fund inflow analysis, concept
 * plates and hot search. A few order actions are here too: cancelling a trigger order, reading an
 * entrust by trade number and placing an OCO order. The prefixes differ between entries (/market,
 * /platform, /spot/market/v2, /common), so no shared base can be factored out. Three paths carry
 * placeholders, {currency}, {type} and {tradeNo}, which have to be substituted with a concrete
 * value.
 */
package com.evnoto.client.mvp.model.api.paths;

import org.jetbrains.annotations.NotNull;

public final class MarketApiString {

    /**
     * Eagerly built singleton that carries no state, since every field is static. Reading a
     * constant path does not trigger the class initialization that creates this instance.
     */
    @NotNull
    public static final MarketApiString INSTANCE = new MarketApiString();

    // 深度查询地址
    public static final String PLATFORM_SPOT_MARKET_DEPTH = "/market/spot/market/depth";

    // 最新成交列表
    public static final String MARKET_SPOT_MARKET_DEALS = "/market/spot/market/deals";

    // k线地址
    public static final String SPOT_MARKET_KLINE = "/market/app/spot/market/kline";

    // 币种介绍
    public static final String MARKET_INTRODUCE_CURRENCY = "/market/app/spot/market/introduce/{currency}";

    // 查询币种的合约地址接口
    public static final String COMMON_COIN_CONTRACT_ADDRESS_LIST = "/common/coin/contract_addr/list";

    // 币币-读取成本价
    public static final String PLATFORM_ASSET_SPOT_STATISTIC_AVG_PRICE = "/platform/asset/spot/statistic/avg_price";

    // 币币-查询资金流入
    public static final String PLATFORM_SPOT_MARKET_ANALYSE_24H_NET_INFLOW = "/platform/spot/market/analyse/24h/net/inflow";

    // 币币-查询板块信息列表
    public static final String MARKET_SPOT_MARKET_CONCEPT_PLATES = "/market/spot/market/concept_plates";

    // 币币-查询热门搜索关键字
    public static final String MARKET_SPOT_MARKET_HOT_SEARCH = "/spot/market/v2/app/hot/symbols";

    // 币币-热门搜索点击币对上报
    public static final String MARKET_SPOT_MARKET_HOT_SYMBOL_CLICK = "/spot/market/v2/app/hot/symbols/click";

    // 币币-根据类型获取币对
    public static final String PLATFORM_SPOT_MARKET_SYMBOLS_V2_TYPE = "/market/app/spot/market/symbols/v2/{type}";

    // 5日大单净流入
    public static final String PLATFORM_SPOT_MARKET_ANALYSE_5D_BIG_NET_INFLOW = "/platform/spot/market/analyse/5d/big/net/inflow";

    // 资金流入详情
    public static final String PLATFORM_SPOT_MARKET_ANALYSE_FUND_FLOW = "/platform/spot/market/analyse/fund/flow";

    // 币币-取消触发单
    public static final String PLATFORM_SPOT_ORDER_CANCEL_TRIGGER = "/platform/spot/order/cancel/trigger";

    // 币币-板块提示
    public static final String MARKET_PLATES_TIPS = "/spot/market/v2/app/plates/show_tips";

    // 根据tradeNo查所有状态委托单
    public static final String PLATFORM_SPOT_ORDER_ENTRUST_TRADE_NO = "/platform/spot/order/entrust/{tradeNo}";

    // 币币-创建止盈止损(OCO)
    public static final String PLATFORM_SPOT_ORDER_OCO = "/platform/spot/v4/order/place/oco";

    private MarketApiString() {}
}
