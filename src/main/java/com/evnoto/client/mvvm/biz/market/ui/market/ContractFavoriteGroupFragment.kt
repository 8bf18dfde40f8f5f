/*
 * Shows the user's contract favorites group using the shared favorites-group screen, with page id
 * 106, source "SWAP" and adapter s. While the view is RESUMED, the item list is replaced whenever
 * MarketDataCenter.e().A() emits. A favorites refresh is requested when pk.a.k() emits a value
 * whose a() is "success". This class defines no tap, menu or refresh-switch handling of its own.
 */
package com.evnoto.client.mvvm.biz.market.ui.market

import androidx.lifecycle.Lifecycle
import com.evnoto.client.mvvm.biz.market.entity.ContractMarketItemData
import com.evnoto.client.mvvm.extensions.launchWhen
import com.evnoto.client.mvvm.extensions.launchWhenDistinct
import com.microsoft.clarity.bj.BaseMarketListAdapter
import com.microsoft.clarity.bj.s

class ContractFavoriteGroupFragment : FavoriteGroupFragment<com.microsoft.clarity.pj.ContractFavoriteGroupViewModel, ContractMarketItemData>() {

    override fun createEmptyItem(): ContractMarketItemData {
        return ContractMarketItemData.createWithEmptyDesc(com.microsoft.clarity.t8.LocalizedTexts.Oj())
    }

    /**
     * Nothing is cleared here. mAdapter is attached only when the current adapter is not an s, so
     * an existing s stays in place.
     */
    override fun clearList() {
        if (binding.recyclerView.adapter !is s) {
            binding.recyclerView.adapter = mAdapter
        }
    }

    override fun createFooterItem(): ContractMarketItemData {
        return ContractMarketItemData.createPlaceholder()
    }

    override fun getPageId(): Long {
        return 106L
    }

    override fun createAdapter(): BaseMarketListAdapter<ContractMarketItemData> {
        return s()
    }

    override fun getPageSource(): String {
        return "SWAP"
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // 监听自选变化
        com.microsoft.clarity.dj.MarketDataCenter.e()
            .A()
            .launchWhen(viewLifecycleOwner, state = Lifecycle.State.RESUMED, false) { items ->
                viewModel.setItems(items)
            }

        // A refresh happens only when a() equals "success". Repeated equal values are collapsed by
        // launchWhenDistinct.
        com.microsoft.clarity.pk.a.k().launchWhenDistinct(viewLifecycleOwner, state = Lifecycle.State.RESUMED) {
            if (it.a() == "success") {
                viewModel.refreshFavoriteData()
            }
        }
    }

    companion object
}
