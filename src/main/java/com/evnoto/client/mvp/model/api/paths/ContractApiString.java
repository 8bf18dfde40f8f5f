/*
 * Defines request paths for contract trading as string constants: positions, orders, plan, stop
 * and track orders, user preferences, account data, market data, funding rates and price alerts.
 * Paths under /private sit apart from those under /contract, and many hold {symbol}, {currency},
 * {order_id} or {interval} placeholders, making them templates rather than finished paths. Each
 * value is a compile-time constant, so callers inline it and must be recompiled after any change.
 * INSTANCE, made through the private constructor, is the one instance and holds no state.
 */
package com.evnoto.client.mvp.model.api.paths;

import org.jetbrains.annotations.NotNull;

public final class ContractApiString {
    /**
     * Every other field is static, so nothing needs this instance to reach the paths.
     */
    @NotNull
    public static final ContractApiString INSTANCE = new ContractApiString();
    /**
     * Position paths share /private/position; the history positions path adds a list segment
     * before its final name.
     */
    @NotNull
    public static final String PRIVATE_POSITION_OPEN_POSITIONS = "/private/position/open_positions";
    @NotNull
    public static final String PRIVATE_POSITION_LIST_HISTORY_POSITIONS = "/private/position/list/history_positions";
    @NotNull
    public static final String PRIVATE_POSITION_LEVERAGE = "/private/position/leverage";
    /**
     * The change_auto_add_im, change_leverage and change_margin paths share one base and differ
     * only in their last segment.
     */
    @NotNull
    public static final String PRIVATE_POSITION_CHANGE_AUTO_ADD_IM = "/private/position/change_auto_add_im";
    @NotNull
    public static final String PRIVATE_POSITION_CHANGE_LEVERAGE = "/private/position/change_leverage";
    @NotNull
    public static final String PRIVATE_POSITION_CHANGE_MARGIN = "/private/position/change_margin";
    /**
     * calc_liquidate_price appears in three paths: this one directly under /private/position, and
     * two under /private/position/order with and without a v2 suffix.
     */
    @NotNull
    public static final String PRIVATE_POSITION_CALC_LIQUIDATE_PRICE = "/private/position/calc_liquidate_price";
    /**
     * Plan-order and track-order listing paths share the list/orders ending under different bases.
     */
    @NotNull
    public static final String PRIVATE_PLAN_ORDER_LIST_ORDERS = "/private/planorder/list/orders";
    @NotNull
    public static final String PRIVATE_TRACK_ORDER_LIST_ORDERS = "/private/trackorder/list/orders";
    //止盈止损计划委托
    @NotNull
    public static final String PRIVATE_STOP_ORDER_PLACE = "/private/stoporder/place";
    //止盈止损取消订单
    @NotNull
    public static final String PRIVATE_STOP_ORDER_CANCEL = "/private/stoporder/cancel";
    /**
     * Matches the cancel_all ending that the order and planorder bases also use further down.
     */
    @NotNull
    public static final String PRIVATE_STOP_ORDER_CANCEL_ALL = "/private/stoporder/cancel_all";
    //按计划委托持仓止盈止损查询
    @NotNull
    public static final String PRIVATE_STOP_ORDER_LIST_ORDERS = "/private/stoporder/list/orders";
    //查询持仓止盈止损
    @NotNull
    public static final String PRIVATE_STOP_ORDER_LIST_ORDERS_BY_STATE = "/private/stoporder/list/ordersByStates";
    /**
     * change_price and change_plan_price are separate stoporder paths, and both differ from
     * /private/planorder/change_price held by PRIVATE_CHANGE_PLAN_ORDER.
     */
    @NotNull
    public static final String PRIVATE_STOP_ORDER_CHANGE_PRICE = "/private/stoporder/change_price";
    @NotNull
    public static final String PRIVATE_STOP_ORDER_CHANGE_PLAN_PRICE = "/private/stoporder/change_plan_price";
    //修改计划委托
    @NotNull
    public static final String PRIVATE_STOP_ORDER_CHANGE_PLAN_ORDER = "/private/stoporder/change_plan_order";
    /**
     * Three user_pref paths: leverage_mode, get and save; change_leverage_mode comes later under
     * the same base.
     */
    @NotNull
    public static final String PRIVATE_USER_PREF_LEVERAGE_MODE = "/private/user_pref/leverage_mode";
    @NotNull
    public static final String PRIVATE_USER_PREF_GET = "/private/user_pref/get";
    @NotNull
    public static final String PRIVATE_USER_PREF_SAVE = "/private/user_pref/save";
    /**
     * Order listings share /private/order/list and differ in their final segment: order_deals,
     * open_orders, history_orders and close_orders.
     */
    @NotNull
    public static final String PRIVATE_ORDER_LIST_ORDER_DEALS = "/private/order/list/order_deals";
    @NotNull
    public static final String PRIVATE_ORDER_LIST_OPEN_ORDERS = "/private/order/list/open_orders";
    /**
     * Same as the previous path plus a {symbol} placeholder segment, which must be replaced with a
     * value.
     */
    @NotNull
    public static final String PRIVATE_ORDER_LIST_OPEN_ORDERS_SYMBOL = "/private/order/list/open_orders/{symbol}";
    @NotNull
    public static final String PRIVATE_ORDER_LIST_HISTORY_ORDERS = "/private/order/list/history_orders";//历史委托
    @NotNull
    public static final String PRIVATE_ORDER_LIST_CLOSE_ORDERS = "/private/order/list/close_orders";
    /**
     * Uses the same base as close_all, with enable added to the final segment.
     */
    @NotNull
    public static final String PRIVATE_POSITION_CLOSE_ALL_ENABLE = "/private/position/close_all_enable";//全部平仓是否可用
    @NotNull
    public static final String PRIVATE_POSITION_CLOSE_ALL = "/private/position/close_all";//全部平仓
    @NotNull
    public static final String PRIVATE_POSITION_REVERSE = "/private/position/reverse";//平仓反手
    /**
     * The only liquidation-price path with a v2 suffix, placed after the order segment.
     */
    @NotNull
    public static final String PRIVATE_POSITION_CALC_LIQUIDATE_PRICE_V2 = "/private/position/order/calc_liquidate_price/v2";//V2预估强平价
    //全部撤单
    @NotNull
    public static final String PRIVATE_ORDER_CANCEL_ALL = "/private/order/cancel_all";
    //订单成交详情
    @NotNull
    public static final String PRIVATE_ORDER_DEAL_DETAILS_ORDER_ID = "/private/order/deal_details/{order_id}";

    /**
     * Despite the name, the path is marginChangeDetails under /private/position.
     */
    @NotNull
    public static final String PRIVATE_DEPOSIT_RECORD_URL = "/private/position/marginChangeDetails";


    /**
     * Account paths under /private/account follow, with checkIsTyro written in camel case rather
     * than underscores.
     */
    @NotNull
    public static final String PRIVATE_ACCOUNT_CHECK_IS_TYRO = "/private/account/checkIsTyro";
    /**
     * Holds an {order_id} placeholder, like the deal_details path above.
     */
    @NotNull
    public static final String PRIVATE_ORDER_LIQUIDATE_PRICE_ORDER_ID = "/private/order/liquidate_price/{order_id}";
    @NotNull
    public static final String PRIVATE_ORDER_CANCEL = "/private/order/cancel";
    /**
     * Plan-order place, cancel and cancel_all share /private/planorder.
     */
    @NotNull
    public static final String PRIVATE_PLAN_ORDER_PLACE = "/private/planorder/place";
    @NotNull
    public static final String PRIVATE_PLAN_ORDER_CANCEL = "/private/planorder/cancel";
    @NotNull
    public static final String PRIVATE_PLAN_ORDER_CANCEL_ALL = "/private/planorder/cancel_all";//全部划单取消
    //按资金类型查询资金
    @NotNull
    public static final String PRIVATE_ACCOUNT_ASSET_CURRENCY = "/private/account/asset/{currency}";
    /**
     * asset_book and assets share /private/account with the {currency} asset path above.
     */
    @NotNull
    public static final String PRIVATE_ACCOUNT_ASSET_BOOK = "/private/account/asset_book";
    @NotNull
    public static final String PRIVATE_ACCOUNT_ASSETS = "/private/account/assets";
    /**
     * Same as the v2 liquidation path without its v2 suffix; the isolated variant follows.
     */
    @NotNull
    public static final String PRIVATE_POSITION_ORDER_CALC_LIQUIDATE_PRICE = "/private/position/order/calc_liquidate_price";
    //逐仓预估强平价
    @NotNull
    public static final String PRIVATE_POSITION_ORDER_CALC_ISOLATED_LIQUIDATE_PRICE = "/private/position/order/calc_isolated_liquidate_price";
    /**
     * Points at /private/planorder/change_price, while the next constant uses change_stop_order
     * under the same base.
     */
    @NotNull
    public static final String PRIVATE_CHANGE_PLAN_ORDER = "/private/planorder/change_price";
    //修改止盈止损
    @NotNull
    public static final String PRIVATE_CHANGE_PLAN_ORDER_TP_SL = "/private/planorder/change_stop_order";
    /**
     * Track-order cancel and place share /private/trackorder with the change_order path below.
     */
    @NotNull
    public static final String PRIVATE_TRACK_ORDER_CANCEL = "/private/trackorder/cancel";
    @NotNull
    public static final String PRIVATE_TRACK_ORDER_PLACE = "/private/trackorder/place";
    //修改跟踪价格
    @NotNull
    public static final String PRIVATE_CHANGE_TRACK_ORDER = "/private/trackorder/change_order";
    //修改限价委托
    @NotNull
    public static final String PRIVATE_CHANGE_LIMIT_ORDER = "/private/order/change_limit_order";
    /**
     * Risk limit, tiered fee rate and change_risk_level are all /private/account paths.
     */
    @NotNull
    public static final String PRIVATE_ACCOUNT_RISK_LIMIT = "/private/account/risk_limit";
    @NotNull
    public static final String PRIVATE_ACCOUNT_TIERED_FEE_RATE = "/private/account/tiered_fee_rate";
    @NotNull
    public static final String PRIVATE_ACCOUNT_CHANGE_RISK_LEVEL = "/private/account/change_risk_level";
    /**
     * Shares the user_pref base with the leverage_mode path near the top.
     */
    @NotNull
    public static final String PRIVATE_USER_PREF_CHANGE_LEVERAGE_MODE = "/private/user_pref/change_leverage_mode";
    /**
     * The overview paths take a {symbol} placeholder; the details variants below add an {interval}
     * placeholder after it, so they need two values substituted.
     */
    @NotNull
    public static final String CONTRACT_TRADING_OVERVIEW_LONG_SHORT_RATIO = "/contract/trading/overview/longShortRatio/{symbol}";
    @NotNull
    public static final String CONTRACT_TRADING_OVERVIEW_LIQUIDATION = "/contract/trading/overview/liquidation/{symbol}";
    @NotNull
    public static final String CONTRACT_TRADING_OVERVIEW_HOLDING = "/contract/trading/overview/holding/{symbol}";
    @NotNull
    public static final String CONTRACT_TRADING_DETAILS_LONG_SHORT_RATIO = "/contract/trading/details/longShortRatio/{symbol}/{interval}";
    @NotNull
    public static final String CONTRACT_TRADING_DETAILS_LIQUIDATION = "/contract/trading/details/liquidation/{symbol}/{interval}";
    @NotNull
    public static final String CONTRACT_TRADING_DETAILS_HOLDING = "/contract/trading/details/holding/{symbol}/{interval}";
    /**
     * A /contract path, separate from the /private/account/tiered_fee_rate path above.
     */
    @NotNull
    public static final String CONTRACT_TIERED_FEE_CONFIGS = "/contract/tieredFeeConfigs";
    /**
     * 资金费率
     * */
    @NotNull
    public static final String CONTRACT_FUNDING_RATE_SYMBOL_MINE ="/private/position/list/position_funding_detail";
    /**
     * Funding-rate history and the per-symbol path sit under /contract/funding_rate, while the
     * position_funding_detail path above sits under /private/position/list.
     */
    @NotNull
    public static final String CONTRACT_FUNDING_RATE_HISTORY =  "/contract/funding_rate/history";
    @NotNull
    public static final String CONTRACT_FUNDING_RATE_SYMBOL = "/contract/funding_rate/{symbol}";
    /**
     * The constant is named SUBMIT, but the path ends in create.
     */
    @NotNull
    public static final String PRIVATE_ORDER_SUBMIT = "/private/order/create";

    /**
     * Shares the funding_rate base with the history path, ending in camel-case historyOfDay.
     */
    @NotNull
    public static final String CONTRACT_FUNDING_RATE_HISTORY_OF_DAY = "/contract/funding_rate/historyOfDay";

    /**
     * This fair_price kline path, the index_price one below and the plain kline path further on
     * all take {symbol}.
     */
    @NotNull
    public static final String CONTRACT_KLINE_FAIR_PRICE_SYMBOL = "/contract/kline/fair_price/{symbol}";
    /**
     * 指数k线
     * */
    @NotNull
    public static final String CONTRACT_KLINE_INDEX_PRICE_SYMBOL = "/contract/kline/index_price/{symbol}";

    /**
     * contract/depth_step/
     */
    @NotNull
    public static final String CONTRACT_DEPTH_STEP_SYMBOL = "/contract/depth_step/{symbol}";
    /**
     * The /contract paths from here to detailV2 take no placeholder: hot contracts, concept
     * plates, delivery tips, ping, timezone, system setting and detailV2.
     */
    @NotNull
    public static final String CONTRACT_HOT_CONTRACTS = "/contract/hotContracts";
    @NotNull
    public static final String CONTRACT_CONCEPT_PLATES_LIST = "/contract/concept_plates/list";
    /**
     * Named DELIVERY_DETAIL, with a path that ends in tips.
     */
    @NotNull
    public static final String CONTRACT_DELIVERY_DETAIL = "/contract/delivery/tips";
    @NotNull
    public static final String CONTRACT_PING = "/contract/ping";
    @NotNull
    public static final String CONTRACT_TIMEZONE = "/contract/timezone";
    /**
     * Plain kline path, without the fair_price or index_price segment.
     */
    @NotNull
    public static final String CONTRACT_KLINE_SYMBOL = "/contract/kline/{symbol}";
    @NotNull
    public static final String CONTRACT_SYSTEM_SETTING = "/contract/systemSetting";
    @NotNull
    public static final String CONTRACT_DETAIL_V2 = "/contract/detailV2";
    //trade
    @NotNull
    public static final String CONTRACT_DEPTH_SYMBOL = "/contract/depth/{symbol}";
    /**
     * Like the depth path above, this takes {symbol}; the tickers and ticker paths below take
     * none.
     */
    @NotNull
    public static final String CONTRACT_DEALS_SYMBOL = "/contract/deals/{symbol}";
    @NotNull
    public static final String CONTRACT_TICKERS_URL = "/contract/tickers";
    /**
     * Singular ticker, which differs from the tickers path above by one letter.
     */
    @NotNull
    public static final String CONTRACT_TICKER = "/contract/ticker";
    /**
     * Five market_notice paths under /private follow: create, update, remove, remove_batch and
     * list.
     */
    @NotNull
    public static final String PRIVATE_MARKET_NOTICE_CREATE = "/private/market_notice/create";
    @NotNull
    public static final String PRIVATE_MARKET_NOTICE_UPDATE = "/private/market_notice/update";
    @NotNull
    public static final String PRIVATE_MARKET_NOTICE_REMOVE = "/private/market_notice/remove";
    @NotNull
    public static final String PRIVATE_MARKET_NOTICE_REMOVE_BATCH = "/private/market_notice/remove_batch";
    @NotNull
    public static final String PRIVATE_MARKET_NOTICE_LIST = "/private/market_notice/list";
    /**
     * Lists supported currencies under /contract, with no placeholder.
     */
    @NotNull
    public static final String CONTRACT_SUPPORT_CURRENCIES = "/contract/support_currencies";
    /**
     * 资产分析
     * */
    @NotNull
    public static final String PRIVATE_ACCOUNT_ASSET_ANALYSIS_V3 = "/private/account/asset/analysis/v3";
    /**
     * Each v3 analysis path inserts its own segments between /private/account/asset/analysis and
     * the trailing v3.
     */
    @NotNull
    public static final String PRIVATE_ACCOUNT_ASSET_ANALYSIS_CALENDAR_DAILY_V3 = "/private/account/asset/analysis/calendar/daily/v3";
    @NotNull
    public static final String PRIVATE_ACCOUNT_ASSET_ANALYSIS_CALENDAR_MONTHLY_V3 = "/private/account/asset/analysis/calendar/monthly/v3";
    @NotNull
    public static final String PRIVATE_ACCOUNT_ASSET_ANALYSIS_RECENT_V3 = "/private/account/asset/analysis/recent/v3";
    /**
     * assetAnalyze and assetAnalyzeSub are camel-case paths outside the asset/analysis family
     * above.
     */
    @NotNull
    public static final String PRIVATE_ACCOUNT_ASSET_ANALYZE = "/private/account/assetAnalyze";
    @NotNull
    public static final String PRIVATE_ACCOUNT_ASSET_ANALYZE_SUB = "/private/account/assetAnalyzeSub";

    /**
     * Private, so no code outside this class can construct another instance besides INSTANCE.
     */
    private ContractApiString() {
    }

}
