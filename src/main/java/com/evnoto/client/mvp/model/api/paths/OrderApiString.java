/*
 * Holds relative paths for exporting spot orders, all under /platform/spot/order. Entrust orders
 * have an export request and an export list. History orders add emailing the export and reading
 * export times.
 */
package com.evnoto.client.mvp.model.api.paths;

import org.jetbrains.annotations.NotNull;

/**
 * Keep each spelling exactly as written, because the segments mix camelCase such as historyOrder
 * with all-lowercase such as exportlist.
 */
public final class OrderApiString {

    @NotNull
    public static final OrderApiString INSTANCE = new OrderApiString();

    // 币币-委托单导出
    public static final String PLATFORM_SPOT_ORDER_ENTRUST_ORDER_EXPORT =
            "/platform/spot/order/entrustOrder/export";

    // 币币-委托单导出列表
    public static final String PLATFORM_SPOT_ORDER_ENTRUST_ORDER_EXPORT_LIST =
            "/platform/spot/order/entrustOrder/exportlist";

    // 币币-历史委托单导出
    public static final String PLATFORM_SPOT_ORDER_HISTORY_ORDER_EXPORT =
            "/platform/spot/order/historyOrder/export";

    // 币币-历史委托单导出列表
    public static final String PLATFORM_SPOT_ORDER_HISTORY_ORDER_EXPORT_LIST =
            "/platform/spot/order/historyOrder/exportlist";

    // 币币-历史委托单导出邮件
    public static final String PLATFORM_SPOT_ORDER_HISTORY_ORDER_SEND_EMAIL =
            "/platform/spot/order/historyOrder/sendEmail";

    // 币币-历史委托单导出次数
    public static final String PLATFORM_SPOT_ORDER_HISTORY_ORDER_TIMES =
            "/platform/spot/order/historyOrder/times";

    private OrderApiString() {}
}
