/*
 * Shows the user's favorite contract symbols inside a symbol picker, building on
 * BaseCSFavoriteListFragment and supplying a ChooseContractSymbolAdapter for the rows. A click
 * writes the symbol into the container view model's selectedSymbol and then sends a tracking
 * event. The item menu is opened through m.M, and pull-to-refresh stays off until that menu calls
 * back e(). Once the base observers are set up, each emission from MarketDataCenter while the view
 * is resumed is passed to the view model's requestGroupUpdate.
 */
package com.evnoto.client.mvvm.biz.market.ui.choose

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import com.evnoto.client.app.utils.UserUtils
import com.evnoto.client.mvvm.biz.market.entity.ContractMarketItemData
import com.evnoto.client.mvvm.biz.market.enums.ChooseSymbolEnum
import com.evnoto.client.mvvm.biz.market.vm.market.FavoriteGroupViewModel
import com.evnoto.client.mvvm.extensions.launchWhen
import com.microsoft.clarity.bj.BaseMarketListAdapter
import com.microsoft.clarity.bj.ChooseContractSymbolAdapter
import com.microsoft.clarity.jj.m

class CSContractFavoriteListFragment
    : BaseCSFavoriteListFragment<com.microsoft.clarity.pj.ContractFavoriteGroupViewModel, ContractMarketItemData>() {

    companion object Factory {
        @JvmStatic
        fun newInstance(
            type: ChooseSymbolEnum,
            symbolId: String
        ): CSContractFavoriteListFragment {
            // The business type goes in as a Serializable and the symbol id as a String, under the
            // keys "businessType" and "symbolId", so they come back after the fragment is
            // recreated.
            val fragment = CSContractFavoriteListFragment()
            val bundle = Bundle()
            bundle.putSerializable("businessType", type)
            bundle.putString("symbolId", symbolId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createAdapter(): BaseMarketListAdapter<ContractMarketItemData> {
        return ChooseContractSymbolAdapter()
    }

    override fun d(): Long {
        return 106L
    }

    override fun getCurrentItems(): List<ContractMarketItemData> {
        // Whatever the real favorites are, this returns a one-element list holding a placeholder
        // item built from a localized text.
        val string = com.microsoft.clarity.t8.LocalizedTexts.Oj()
        return listOf(ContractMarketItemData.createWithEmptyDesc(string))
    }

    override fun onItemClick(
        itemData: ContractMarketItemData,
        itemView: View,
        position: Int
    ) {
        // Selection goes through the shared container view model rather than a callback. The
        // adapter position is zero-based, so the tracked position is one-based: the first row (0)
        // is reported as 1.
        containerViewModel.selectedSymbol().setValue(itemData.symbol)
        trackItemClick(itemData, position + 1)
    }

    fun trackItemClick(data: ContractMarketItemData, position: Int) {
        // Tracking failures are caught and printed, so a click still completes once the selection
        // above has been set.
        try {
            // A null curPrice or timeZoneRate is sent as an empty string. Otherwise the value is
            // sent in plain form, without an exponent.
            com.microsoft.clarity.l9.EventTracker.l0().L0(
                title,
                com.microsoft.clarity.t8.LocalizedTexts.v7(),
                data.symbol,
                title,
                position,
                "",
                data.isCollected,
                data.curPrice?.toPlainString() ?: "",
                data.timeZoneRate?.toPlainString() ?: ""
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun clearList() {
        // No items are removed here. The method only reattaches mAdapter when the RecyclerView
        // holds some other adapter; if a ChooseContractSymbolAdapter is already attached, nothing
        // changes.
        if (binding.recyclerView.adapter !is ChooseContractSymbolAdapter) {
            binding.recyclerView.adapter = mAdapter
        }
    }

    // With no favorites and no logged-in user, the status view replaces the list
    override fun shouldSkipUpdate(currentList: List<ContractMarketItemData>): Boolean {
        // Both branches set both views, so the status view and the list are never visible
        // together. A logged-in user with an empty list still sees the list.
        var shouldSkip = false
        if (currentList.isEmpty() && !UserUtils.isLoggedIn()) {
            binding.statusView.visibility = View.VISIBLE
            binding.refreshLayout.visibility = View.GONE
            shouldSkip = true
        } else {
            binding.statusView.visibility = View.GONE
            binding.refreshLayout.visibility = View.VISIBLE
        }
        return shouldSkip
    }

    override fun initObserver() {
        // The base observers are registered before the market-data subscription is added.
        super.initObserver()
        // Emissions are handled only while the view is at least RESUMED. The view model is cast to
        // FavoriteGroupViewModel<*> to reach requestGroupUpdate.
        com.microsoft.clarity.dj.MarketDataCenter.e().A().launchWhen(viewLifecycleOwner, Lifecycle.State.RESUMED, false) {
            (viewModel as FavoriteGroupViewModel<*>).requestGroupUpdate(it)
        }
    }

    override fun showItemMenu(
        itemData: ContractMarketItemData,
        itemView: View,
        position: Int,
    ) {
        // Refresh is turned off so pulling cannot start while the menu is open. Stopping the
        // parent from intercepting keeps the current gesture on the item.
        binding.refreshLayout.setEnableRefresh(false);
        itemView.parent.requestDisallowInterceptTouchEvent(true)
        val symbol = itemData.symbol
        val activityTmp = getActivity()
        if (activityTmp != null) {
            // Two flags are computed here: whether the row is not the first one (position != 0),
            // and whether B() on the view model is empty.
            m.M(
                activityTmp,
                getChildFragmentManager(),
                itemView,
                symbol,
                mBusinessType.type,
                (viewModel as com.microsoft.clarity.pj.ContractFavoriteGroupViewModel).B(),
                requireView(),
                position != 0,
                true,
                (viewModel as com.microsoft.clarity.pj.ContractFavoriteGroupViewModel).B().isEmpty(),
                object : m.a {
                    override fun a(): String {
                        return "自选列表"
                    }

                    // The unfavorite event is recorded only when the callback passes true.
                    override fun d(isCopy: Boolean) {
                        if (isCopy) {
                            com.microsoft.clarity.l9.EventTracker.l0()
                                .A1("合约", itemData.symbol, "取消收藏")
                        }
                    }

                    // Re-enables the pull-to-refresh that was turned off before the menu opened.
                    override fun e() {
                         binding.refreshLayout.setEnableRefresh(true);
                    }
                })
        }
    }
}
