/*
 * Collects relative paths used around spot trading. These cover kline chart settings, withdraw
 * addresses and the whitelist, and in-progress withdrawals and deposits. Order placement,
 * modification, cancellation and queries are here, along with balances, deals, transfers, price
 * alerts, popup trigger config and the time zone list. The class also holds the contract
 * holding-share activity paths. Prefixes vary widely (/kine, /withdraw, /api, /spot, /asset), and
 * no value contains a placeholder. Order query and cancel paths end in /v2, while placement goes
 * through the /spot/v4 paths. The OCO path is the v4 place path with /oco appended but spelled out
 * separately, so changing one leaves the other as it was.
 */
package com.evnoto.client.mvp.model.api.paths;

import org.jetbrains.annotations.NotNull;

/**
 * All members are static and the class is final. Each String constant is folded into callers at
 * compile time, so a changed value needs those callers rebuilt.
 */
public final class SpotApiString {

    @NotNull
    public static final SpotApiString INSTANCE = new SpotApiString();

    // 币币-查询k线配置信息
    public static final String KLINE_CONFIG_INFO = "/kine/config/info";

    // 币币-保存k线配置信息
    public static final String KLINE_CONFIG_SAVE = "/kine/config/save";

    // 提币地址列表
    public static final String WITHDRAW_ADDRESS_LIST = "/withdraw/address_list";

    // 提币白名单状态
    public static final String WITHDRAW_WHITE_LIST_STATUS = "/withdraw/white_list/status";

    // 开启提币白名单
    public static final String WITHDRAW_WHITE_LIST_ENABLE = "/withdraw/white_list/enable";

    // 进行中的提币
    public static final String WITHDRAW_IN_PROGRESS = "/api/withdraw/in_progress";

    // 进行中的充币
    public static final String DEPOSIT_IN_PROGRESS = "/api/deposit/in_progress";

    // 委托下单
    public static final String SPOT_ORDER_ENTRUST = "/spot/order/entrust";

    // 币币-订单修改
    public static final String SPOT_ORDER_MODIFY = "/spot/order/modify";

    // 资产-获取币种余额
    public static final String ASSET_CURRENCY_BALANCES = "/spot/asset/currency/balances";

    // 现货-查询成交
    public static final String SPOT_DEAL_DEALS = "/spot/deal/deals";

    // 委托单取消
    public static final String SPOT_ORDER_CANCEL_V2 = "/spot/order/cancel/v2";

    // 现货-当前委托
    public static final String SPOT_ORDER_CURRENT_ORDER_V2 = "/spot/order/current/orders/v2";

    // 查询历史委托单
    public static final String SPOT_ORDER_HISTORY_ORDER_V2 = "/spot/order/history/orders/v2";

    // 历史委托订单列表参数查询
    public static final String SPOT_ORDER_HISTORY_ORDER_CONFIG = "/spot/order/historyOrder/config";

    // 查询状态条目数
    public static final String SPOT_ORDER_ORDER_COUNT_V2 = "/spot/order/order/count/v2";

    // 取消委托单原因
    public static final String SPOT_ORDER_CANCEL_REASON = "/spot/order/cancel/reason";

    // 现货-划转记录
    public static final String ASSET_TRANSFER_HISTORY = "/asset/transfer_history";

    // 现货-查看止盈止损单
    public static final String SPOT_ORDER_TRIGGER_V2 = "/spot/order/trigger/v2";

    // 现货-创建下单
    public static final String SPOT_V4_ORDER_PLACE = "/spot/v4/order/place";

    // 创建止盈止损(OCO)
    public static final String SPOT_V4_ORDER_PLACE_OCO = "/spot/v4/order/place/oco";

    // 现货-获取最新涨跌提醒
    public static final String SPOT_OPERATE_UP_DOWN_ALERT_LATEST = "/spot/operate/up/down/alert/latest";

    // 合约持仓分红-门槛配置
    public static final String PROFIT_SHARE_CONTRACT_GLOBAL_CONFIG_THRESHOLD = "/api/activity/contract/holdingShare/threshold";

    // 合约持仓分红-提交参与
    public static final String CONTRACT_HOLDING_SHARE_SUBMIT = "/api/activity/contract/holdingShare/submit";

    // 合约持仓分红-参与信息
    public static final String CONTRACT_HOLDING_SHARE_PARTICIPATION = "/api/activity/contract/holdingShare/participation";

    // 币币-弹窗场景触发配置
    public static final String SPOT_MARKET_POPUP_TRIGGER_CONFIG = "/spot/market/popup/trigger/config";

    // 币币-时区列表
    public static final String SPOT_MARKET_TIMEZONE_LIST = "/spot/market/timezone/list";

    /**
     * Private, so INSTANCE remains the only object of this class.
     */
    private SpotApiString() {}
}
