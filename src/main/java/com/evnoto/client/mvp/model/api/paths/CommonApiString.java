/*
 * Keeps request paths for shared lookups such as agent state, coin introductions, prices, currency
 * rates, app configuration and time zones as compile-time string constants, with one stateless
 * shared instance.
 */
package com.evnoto.client.mvp.model.api.paths;

import org.jetbrains.annotations.NotNull;

public final class CommonApiString {

    @NotNull
    public static final CommonApiString INSTANCE = new CommonApiString();

    /**
     * The only path here with a /v1 prefix.
     */
    @NotNull
    public static final String MAIN_AGENT = "/v1/external/agent/state";

    @NotNull
    public static final String CURRENCY_PROFILE = "/spot/market/v2/app/coin/introduce";

    /**
     * The getJumpSymbol path below extends this introduce path with one more segment.
     */
    @NotNull
    public static final String API_ACTIVITY_CONTRACT_COIN_INTRODUCE = "/api/activity/contract/coin/introduce";

    @NotNull
    public static final String API_ACTIVITY_CONTRACT_GET_JUMP_SYMBOL = "/api/activity/contract/coin/introduce/getJumpSymbol";

    @NotNull
    public static final String COMMON_PROFIT_MESSAGE = "/common/profit/message";


    @NotNull
    public static final String COMMON_CNY = "/platform/asset/api/common/cny/prices";

    /**
     * The {currency} segment is a placeholder, so this string is a template that needs a value
     * substituted.
     */
    @NotNull
    public static final String PLATFORM_SPOT_MARKET_PRICE_CURRENCY = "/platform/spot/market/price/{currency}";

    @NotNull
    public static final String PLATFORM_SPOT_MARKET_CURRENCY_RATE = "/platform/spot/spot/market/currency/rate";

    @NotNull
    public static final String PLATFORM_SITE_INFO_PLACEMENTS_EXTEND_WEB_URL = "/platform/site_info/placements/extendWebUrl";

    @NotNull
    public static final String FETCH_NOTICES = "/api/activity/contract/newHandActivity/fetchNotices";

    /**
     * Uses the /operation/external prefix, unlike the /platform paths around it.
     */
    @NotNull
    public static final String PLATFORM_APP_CONFIG_ENTRANCE = "/operation/external/app_config/entrance";

    @NotNull
    public static final String PLATFORM_SPOT_MARKET_TIMEZONE_LIST = "/platform/spot/market/timezone/list";

    private CommonApiString() {
    }
}
