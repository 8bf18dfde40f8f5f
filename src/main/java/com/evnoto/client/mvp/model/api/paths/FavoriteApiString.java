/*
 * Lists relative paths for managing favorites in two families. The older family sits under the
 * user-center favorite prefix. Every older path except the read path ends in a {businessType}
 * placeholder that callers must replace before the path is usable. The newer family sits under the
 * spot market web prefix and has no placeholders, and its add and delete paths work in batches.
 * Move and every group operation exist only in the older family.
 */
package com.evnoto.client.mvp.model.api.paths;

import org.jetbrains.annotations.NotNull;

/**
 * Final, with only static members. Each String here is a compile-time constant that the compiler
 * copies into calling classes, so a changed value takes effect only after those classes are
 * recompiled.
 */
public final class FavoriteApiString {

    @NotNull
    public static final FavoriteApiString INSTANCE = new FavoriteApiString();

    // 增加自选(旧版)
    public static final String UCENTER_API_MEMBER_FAVORITE_ADD =
            "/uc/user_api/user_favorite/v2/add/{businessType}";

    // 增加自选(新版,批量)
    public static final String UCENTER_API_MEMBER_FAVORITE_ADD_V2 =
            "/spot/market/v2/web/coin/favorite/add_batch";

    // 删除自选(旧版)
    public static final String UCENTER_API_MEMBER_FAVORITE_DELETE
            = "/uc/user_api/user_favorite/v2/delete/{businessType}";

    // 删除自选(新版,批量)
    public static final String UCENTER_API_MEMBER_FAVORITE_DELETE_V2 =
            "/spot/market/v2/web/coin/favorite/del_batch";

    // 获取自选(旧版)
    public static final String UCENTER_API_MEMBER_FAVORITE_GET =
            "/uc/user_api/user_favorite/v2/get";

    // 获取自选(新版)
    public static final String UCENTER_API_MEMBER_FAVORITE_GET_V2 =
            "/spot/market/v2/web/coin/favorite/get";

    // 移动自选
    public static final String UCENTER_API_MEMBER_FAVORITE_MOVE =
            "/uc/user_api/user_favorite/v2/move/{businessType}";

    // 排序自选(旧版)
    public static final String UCENTER_API_MEMBER_FAVORITE_SORT =
            "/uc/user_api/user_favorite/v2/sort/{businessType}";

    // 排序自选(新版)
    public static final String UCENTER_API_MEMBER_FAVORITE_SORT_V2 =
            "/spot/market/v2/web/coin/favorite/refresh";

    // 自选分组新增
    public static final String UCENTER_API_MEMBER_FAVORITE_GROUP_ADD =
            "/uc/user_api/user_favorite/v2/group/add/{businessType}";

    // 自选分组删除
    public static final String UCENTER_API_MEMBER_FAVORITE_GROUP_DELETE =
            "/uc/user_api/user_favorite/v2/group/delete/{businessType}";

    // 自选分组重命名
    public static final String UCENTER_API_MEMBER_FAVORITE_GROUP_RENAME =
            "/uc/user_api/user_favorite/v2/group/rename/{businessType}";

    // 自选分组排序
    public static final String UCENTER_API_MEMBER_FAVORITE_GROUP_SORT =
            "/uc/user_api/user_favorite/v2/group/sort/{businessType}";

    private FavoriteApiString() {}
}
