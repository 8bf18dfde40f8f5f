/*
 * Holds the relative paths used for popups. Strategy and config sit under the operation external
 * popup prefix, and the popup region lookup sits under the user API.
 */
package com.evnoto.client.mvp.model.api.paths;

import org.jetbrains.annotations.NotNull;

public final class UnifyDialogApiString {

    @NotNull
    public static final UnifyDialogApiString INSTANCE = new UnifyDialogApiString();

    // 弹窗策略
    public static final String API_OPERATION_POPUP_STRATEGY = "/operation/external/popup/strategy";

    // 弹窗配置
    public static final String API_OPERATION_POPUP_CONFIG = "/operation/external/popup/config";

    // 获取弹窗区域
    public static final String UC_API_POPUP_REGION = "/uc/user_api/popup/region";

    private UnifyDialogApiString() {}
}
