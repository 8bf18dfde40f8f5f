/*
 * Base for rows in a multi-type market list: each subclass supplies a viewType, which getItemType
 * returns to the adapter, plus a uniqueId used alongside content and sort comparisons.
 */
package com.evnoto.client.mvvm.biz.market.adapter

import androidx.annotation.Keep
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.evnoto.client.mvvm.biz.market.vm.market.MarketSortBy

@Keep
abstract class BaseMarketListItem: MultiItemEntity {

    /**
     * Candidate values for viewType.
     */
    companion object {
        const val SHOW_CONTENT = 0
        const val SHOW_EMPTY = 1
        const val SHOW_ADD_FAVORITE = 2
        const val SHOW_BUTTON = 3
        const val SHOW_COUNTDOWN = 4
    }

    /**
     * Section 是否显示添加自选的icon
     */
    var isShowFavoriteIcon = true

    /**
     * 空数据的描述
     */
    var emptyDescString = ""
    /**
     * 唯一Id
     */
    abstract val uniqueId: String

    /**
     * 是否和前一个一个内容相同
     */
    open fun isContentsTheSame(newData: BaseMarketListItem): Boolean {
        // Defaults to false, so a row counts as changed unless a subclass overrides this.
        return false
    }

    /**
     * Returns 0 by default, so rows compare equal under any sort.
     */
    open fun compareTo(compareType: MarketSortBy, other: BaseMarketListItem): Int { return 0 }

    abstract val viewType: Int

    override fun getItemType(): Int = viewType
}
