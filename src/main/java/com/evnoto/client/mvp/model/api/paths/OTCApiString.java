/*
 * Keeps three relative paths for fiat trading support as constants: the coin list, the fiat switch
 * and fiat deal history.
 */
package com.evnoto.client.mvp.model.api.paths;

import org.jetbrains.annotations.NotNull;

public final class OTCApiString {

    @NotNull
    public static final OTCApiString INSTANCE = new OTCApiString();

    // 币种列表
    public static final String COMMON_COINS = "/common/coins";

    // 法币开关
    public static final String ASSET_FIAT_SWITCH = "/asset/fiat_switch";

    // 法币交易记录
    public static final String ORDER_DEAL_HISTORY = "/order/deal/history";

    private OTCApiString() {}
}
