/*
 * Keeps one relative path as a constant: the web macro endpoint that lists global index data over
 * 24 hours.
 */
package com.evnoto.client.mvp.model.api.paths;

import org.jetbrains.annotations.NotNull;

public final class SpotOperateApiString {

    @NotNull
    public static final SpotOperateApiString INSTANCE = new SpotOperateApiString();

    // 币币-查询的24小时行情宏观数据信息
    public static final String PLATFORM_OPERATE_API_GLOBAL_INDEX_LIST = "/web/macro/global_index_list24h";

    private SpotOperateApiString() {}
}
