/*
 * Holds two relative request paths as constants: one reads the private account assets, and the
 * other claims all mock contract assets at once.
 */
package com.evnoto.client.mvp.model.api.paths;

import org.jetbrains.annotations.NotNull;

public final class DemoTradingApiString {

    @NotNull
    public static final DemoTradingApiString INSTANCE = new DemoTradingApiString();

    // 获取账户资产接口url
    public static final String API_V1_PRIVATE_ACCOUNT_ASSETS =
            "/api/v1/private/account/assets";

    // 领取全部测试资产
    public static final String MOCK_CONTRACT_ASSET_RECEIVE_ALL =
            "/mock/contract/asset/receiveAll";

    private DemoTradingApiString() {}
}
