/*
 * Shows the user's spot-coin favorites group as a list and routes taps to a chart screen. A coin
 * for which MarketDataCenter.d().F returns true opens through UserUtils.openKLineBySymbol, any
 * other coin opens ContractKLineActivity, and the item with viewType 2 opens symbol search.
 * observeViewModel feeds the view model from four flows, and only while the view is RESUMED. Two
 * of them replace the item list, and the other two request a favorites refresh. Pull-to-refresh is
 * on only when the "usedBehavior" argument is "market", and the item menu turns it off until its
 * e() callback restores it.
 */
package com.evnoto.client.mvvm.biz.market.ui.market

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import com.evnoto.client.app.utils.UserUtils
import com.evnoto.client.mvp.ui.activity.contract.ContractKLineActivity
import com.evnoto.client.mvvm.biz.market.entity.MergedMarketItemData
import com.evnoto.client.mvvm.extensions.launchWhen
import com.evnoto.client.mvvm.extensions.launchWhenDistinct
import com.microsoft.clarity.bj.MergedMarketCoinAdapter
import com.microsoft.clarity.jj.m
import com.microsoft.clarity.ma.TimeZoneSettings
import com.microsoft.clarity.pj.h
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import org.simple.eventbus.Subscriber

class CoinFavoriteGroupFragment : FavoriteGroupFragment<h, MergedMarketItemData>() {

    companion object {
        /**
         * Both strings go into the arguments bundle. usedBehavior reads "usedBehavior" back and
         * falls back to "market", so a fragment built without this factory behaves as the market
         * variant.
         */
        fun newInstance(type: String, behavior: String) = CoinFavoriteGroupFragment().apply {
            arguments = Bundle().apply {
                putString("favoriteType", type)
                putString("usedBehavior", behavior)
            }
        }
    }

    override fun createEmptyItem(): MergedMarketItemData {
        return MergedMarketItemData.createEmpty(com.microsoft.clarity.t8.LocalizedTexts.Oj())
    }

    /**
     * Taps on the viewType 2 item only open search and are not tracked. Every other tap is tracked
     * with a 1-based position, so a tap on index 0 reports 1.
     */
    override fun a2(itemData: MergedMarketItemData, itemView: View, index: Int) {
        when (itemData.viewType) {
            2 -> {
                openSymbolSearch()
            }

            else -> {
                // The boolean from F picks the route. Each branch then looks up its own symbol for
                // the same coin name, with D for the openKLineBySymbol path and i for
                // ContractKLineActivity.
                val inSpotList = com.microsoft.clarity.dj.MarketDataCenter.d().F(itemData.coinName)
                if (inSpotList) {
                    val symbol = com.microsoft.clarity.dj.MarketDataCenter.d().D(itemData.coinName)
                    UserUtils.openKLineBySymbol(activity, symbol, "行情")
                } else {
                    val symbol = com.microsoft.clarity.dj.MarketDataCenter.d().i(itemData.coinName)
                    startActivity(ContractKLineActivity.newIntentNewTask(requireActivity(), symbol, "行情"))
                }
                trackItemClick(itemData, index + 1)
            }
        }
    }

    override fun showItemMenu(itemData: MergedMarketItemData, itemView: View, index: Int) {
        // Refresh and parent touch interception are turned off while the menu is open, so a drag
        // does not start a refresh or a scroll. Refresh is restored in the e() callback.
        binding.refreshLayout.setRefreshEnabled(false)
        itemView.parent.requestDisallowInterceptTouchEvent(true)
        activity?.apply {
            m.G(this,
                childFragmentManager,
                itemView,
                itemData.uniqueId,
                getPageSource(),
                viewModel.groupId,
                requireView(),
                index != 0,
                true,
                com.microsoft.clarity.ik.EmptyChecks.b(viewModel.groupId),
                object : m.a {
                    // Tracking runs only when the flag is true. A false value returns without any
                    // event.
                    override fun d(removed: Boolean) {
                        if (!removed) {
                            return
                        }
                        if (itemData is MergedMarketItemData) {
                            com.microsoft.clarity.l9.EventTracker.l0().z0("行情", itemData.uniqueId, itemData.coinName, "取消收藏")
                        } else {
                            com.microsoft.clarity.l9.EventTracker.l0().A1("行情", itemData.uniqueId, "取消收藏")
                        }
                    }

                    override fun a(): String = "自选列表"

                    // Only true marks the view model as updating. False leaves its state
                    // unchanged.
                    override fun b(updated: Boolean) {
                        if (updated) {
                            viewModel.setUpdating(true)
                        }
                    }

                    override fun e() {
                        // This sets the same value as onViewCreated, so in a non-market fragment
                        // refresh stays off after the menu closes.
                        binding.refreshLayout.setRefreshEnabled(usedBehavior == "market")
                    }
                })
        }
    }

    override fun createFooterItem(): MergedMarketItemData {
        return MergedMarketItemData.createDefault()
    }

    /**
     * No items are removed here. mAdapter is attached only when the current adapter is not a
     * MergedMarketCoinAdapter, and an existing one is left in place.
     */
    override fun clearList() {
        if (binding.recyclerView.adapter !is MergedMarketCoinAdapter) {
            binding.recyclerView.adapter = mAdapter
        }
    }

    override fun getPageId(): Long = 105L

    override fun createAdapter(): com.microsoft.clarity.bj.BaseMarketListAdapter<MergedMarketItemData> {
        // The adapter receives whether the behavior is "market". A missing argument counts as
        // "market".
        return MergedMarketCoinAdapter(usedBehavior == "market")
    }

    override fun getPageSource(): String {
        return "SPOT"
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // 监听自选变化
        com.microsoft.clarity.dj.MarketDataCenter.d()
            .m()
            .launchWhen(viewLifecycleOwner, state = Lifecycle.State.RESUMED, false) { favorites ->
                val items = favorites.mapTo(ArrayList()) { name ->
                    com.microsoft.clarity.dj.MarketDataCenter.h().D(name)
                }
                // Each favorite name maps one-to-one through MarketDataCenter.h().D, so the item
                // order and any duplicates follow the emitted list. An empty emission sets an
                // empty list.
                viewModel.setItems(items)
            }

        // 监听symbol数据变化
        com.microsoft.clarity.dj.MarketDataCenter.d()
            .A()
            .flowOn(Dispatchers.Main)
            .launchWhen(viewLifecycleOwner, state = Lifecycle.State.RESUMED, false) { items ->
                viewModel.setItems(items)
            }

        // Only positive values trigger a refresh. A value of 0 or less is ignored, and repeated
        // equal values are collapsed by launchWhenDistinct.
        com.microsoft.clarity.pk.a.j().launchWhenDistinct(viewLifecycleOwner, state = Lifecycle.State.RESUMED) {
            if (it > 0L) {
                viewModel.refreshFavoriteData()
            }
        }

        com.microsoft.clarity.pk.a.s().launchWhenDistinct(viewLifecycleOwner, state = Lifecycle.State.RESUMED) {
            // Only an a() result equal to "success" refreshes. Any other result leaves the list as
            // is.
            if (it.a() == "success") {
                viewModel.refreshFavoriteData()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val isMarketBehavior = usedBehavior == "market"
        binding.refreshLayout.setRefreshEnabled(isMarketBehavior)
    }

    override fun bindSortListeners() {
        super.bindSortListeners()
        updateUpDownRateTitle()
    }

    fun updateUpDownRateTitle() {
        // A d() value of 0 selects the C6 text, and any other value selects js.
        val upDownRateTitle = if (TimeZoneSettings.d() == 0) {
            com.microsoft.clarity.t8.LocalizedTexts.C6()
        } else {
            com.microsoft.clarity.t8.LocalizedTexts.js()
        }
        binding.marketSortView.setUpDownRateTitle(upDownRateTitle)
    }

    /**
     * The event payload is ignored. Only the title is recomputed, so the header picks up the new
     * TimeZoneSettings.d() value.
     */
    @Subscriber(tag = "timezone_after_change")
    fun timezoneAfterChange(info: String?) {
        updateUpDownRateTitle()
    }

    val usedBehavior: String
        get() = arguments?.getString("usedBehavior") ?: "market"
}
