package com.microsoft.clarity.strings

import com.microsoft.clarity.common.ResourceUtils

/**
 * Texts of the native screens, read by key from the app's localized texts (see [ResourceUtils]).
 */
object StringRes {

    @JvmStatic
    val common_copy_tips: String
        get() = ResourceUtils.getString("common_copy_tips")

    @JvmStatic
    val otc_appeal_type_other: String
        get() = ResourceUtils.getString("otc_appeal_type_other")

    @JvmStatic
    val tab_pnl: String
        get() = ResourceUtils.getString("tab_pnl")

    @JvmStatic
    val tab_asset_trend: String
        get() = ResourceUtils.getString("tab_asset_trend")

    @JvmStatic
    val tab_asset_distribution: String
        get() = ResourceUtils.getString("tab_asset_distribution")

    /** Title of the dialog telling the user the session ended on this device. */
    @JvmStatic
    fun dialogTitle(): String = ResourceUtils.getString("user_offline_title")

    @JvmStatic
    fun positiveText(): String = ResourceUtils.getString("user_offline_login_again")

    @JvmStatic
    fun negativeText(): String = ResourceUtils.getString("common_cancel")

    @JvmStatic
    fun getWatchingMaxText(): String = ResourceUtils.getString("window_watching_max")

    @JvmStatic
    fun getTopSearchText(): String = ResourceUtils.getString("window_top_search")

    @JvmStatic
    fun getFavoriteText(): String = ResourceUtils.getString("window_favorite")

    @JvmStatic
    fun getEmptyText(): String = ResourceUtils.getString("common_no_data")
}
