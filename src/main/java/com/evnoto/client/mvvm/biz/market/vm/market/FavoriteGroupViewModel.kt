/*
 * Base for favorite-group lists whose symbols come from queryFavoriteSymbols, using groupType,
 * subType and the group id carried in each request. requestGroupUpdate builds UpdateTickerParams
 * and passes them to the inherited submitUpdate; switchGroup, refreshFavoriteData and
 * initFavoriteData call it with forced updates. The dataLoaded flag orders them: refreshes are
 * sent only once dataLoaded is true, which initFavoriteData sets.
 */
package com.evnoto.client.mvvm.biz.market.vm.market

import androidx.lifecycle.viewModelScope
import com.evnoto.client.mvvm.biz.market.adapter.BaseMarketListItem
import com.evnoto.client.mvvm.biz.market.entity.UpdateTickerParams
import com.microsoft.clarity.dj.MarketDataCenter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class FavoriteGroupViewModel<ItemData : BaseMarketListItem> : BaseSymbolListViewModel<ItemData>() {

    var groupType: String = ""
    var groupId: String = ""

    /**
     * False until an initFavoriteData coroutine finishes; refreshFavoriteData does nothing before
     * then.
     */
    var dataLoaded = false

    var subType: String? = null

    fun refreshFavoriteData() {
        if (dataLoaded) {
            requestGroupUpdate(emptyList(), emptyList(), forceUpdate = true)
        }
    }

    fun initFavoriteData() {
        // The first call only marks data as loaded after 10 ms; each later call forces a group
        // update. Two calls within the delay both see false, so neither sends a request.
        viewModelScope.launch {
            delay(10)

            if (dataLoaded) {
                requestGroupUpdate(emptyList(), emptyList(), forceUpdate = true)
            }

            dataLoaded = true
        }
    }

    fun switchGroup(groupId: String) {
        // Stored before the request so later defaulted requests use the new group; rows are passed
        // empty rather than taken from the snapshot.
        this.groupId = groupId
        setUpdating(true)
        requestGroupUpdate(curSymbolList = emptyList(), groupId = groupId, forceUpdate = true)
    }

    /**
     * JvmOverloads generates Java overloads for the trailing defaults. tickerSymbolIdList comes
     * first, so positional calls fill ticker ids before rows; by default the rows are the
     * getItemsSnapshot() taken at call time.
     */
    @JvmOverloads
    fun requestGroupUpdate(
        tickerSymbolIdList: List<String> = emptyList(),
        curSymbolList: List<ItemData> = getItemsSnapshot(),
        groupId: String = this.groupId,
        forceUpdate: Boolean = false
    ) {
        submitUpdate(
            UpdateTickerParams(
                curSymbolList, tickerSymbolIdList,
                favoriteGroupId = groupId,
                isForceUpdate = forceUpdate
            )
        )
    }

    /**
     * groupType and subType are read from fields at query time, while the group id comes from the
     * params, so each request keeps the group it was built with.
     */
    override fun getTickerSymbols(updateTickerParams: UpdateTickerParams<ItemData>): List<String> {
        return MarketDataCenter.f()
            .queryFavoriteSymbols(groupType, updateTickerParams.favoriteGroupId, subType)
    }
}
