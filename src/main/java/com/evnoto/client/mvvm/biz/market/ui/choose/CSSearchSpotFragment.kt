/*
 * Shows spot-market pairs for the search key held by the shared container view model, using a spot
 * adapter on top of the generic search screen. Observers set up in initObserver run only while the
 * view is resumed and pass data to the view model. A click writes the pair's name to the
 * container's selectedSymbol. A long press turns off pull-to-refresh and opens a popup, and the
 * popup's callback logs favourite changes and turns refresh back on.
 */
package com.evnoto.client.mvvm.biz.market.ui.choose

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import com.evnoto.client.mvvm.biz.market.entity.SpotMarketItemData
import com.evnoto.client.mvvm.biz.market.enums.ChooseSymbolEnum
import com.evnoto.client.mvvm.extensions.launchStateWhen
import com.evnoto.client.mvvm.extensions.launchWhen

/**
 * 现货市场币对搜索
 */
class CSSearchSpotFragment : CSSearchFragment<com.microsoft.clarity.nj.CSSearchSpotViewModel, SpotMarketItemData>() {


    /**
     * Sends the tapped item to the event tracker, along with the adapter's current item count.
     * onItemClick already passes pos as 1-based. Any exception is printed and swallowed, so
     * tracking cannot break the click.
     */
    fun trackSpotItemClick(data: SpotMarketItemData, pos: Int) {
        try {
            val symbolManager = com.microsoft.clarity.dj.MarketDataCenter.h()
            com.microsoft.clarity.l9.EventTracker.l0()
                .d1(
                    "现货",
                    "现货",
                    symbolManager.D(data.symbolId),
                    data.symbolId,
                    mViewModel.B(),
                    "输入",
                    mAdapter.itemCount,
                    pos,
                    0
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initObserver() {
        super.initObserver()

        // Each emission received while resumed goes to mViewModel.H. It is dropped whenever
        // EmptyChecks.b returns true for the current searchKey value.
        com.microsoft.clarity.dj.MarketDataCenter.h()
            .m()
            .launchWhen(viewLifecycleOwner, Lifecycle.State.RESUMED, false) { list ->
                if (com.microsoft.clarity.ik.EmptyChecks.b(containerViewModel.searchKey.value)) {
                    return@launchWhen
                }
                mViewModel.H(list)
            }

        com.microsoft.clarity.pk.a.s()
            .launchStateWhen(viewLifecycleOwner, Lifecycle.State.RESUMED) {
                // Only the literal "success" state calls mViewModel.C(); every other state is
                // ignored. Putting the constant first means a null from a() cannot throw.
                if ("success" == it.a()) {
                    mViewModel.C()
                }
            }

        // A zero or negative time is ignored. Any positive value calls the same C() as the success
        // branch above.
        com.microsoft.clarity.pk.a.u().launchStateWhen(
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        ) { time ->
            if (time > 0) {
                mViewModel.C()
            }
        }
    }

    override fun onItemClick(
        itemData: SpotMarketItemData,
        view: View,
        pos: Int
    ) {
        // The display name is looked up from the pair's id. The tracker gets pos + 1, so the first
        // row is reported as 1.
        val sourceName = com.microsoft.clarity.dj.MarketDataCenter.h().D(itemData.symbolId)
        containerViewModel.selectedSymbol.value = sourceName
        trackSpotItemClick(itemData, pos + 1)
    }

    override fun onItemLongClick(
        itemData: SpotMarketItemData,
        view: View,
        pos: Int
    ) {

        //解决侧滑菜单和长按冲突问题
        binding.refreshLayout.setEnableRefresh(false)
        // Refresh is turned off and the parent is told not to intercept touches, so a swipe does
        // not steal the long press. Refresh comes back only through the popup's e() callback.
        view.parent.requestDisallowInterceptTouchEvent(true)

        val sourceName = com.microsoft.clarity.dj.MarketDataCenter.h().D(itemData.symbolId)

        // The popup is shown only while the fragment is attached to an activity.
        activity?.let {
            com.microsoft.clarity.jj.m.N(
                it,
                childFragmentManager,
                view,
                sourceName,
                "SPOT",
                "",
                requireView(),
                false,
                true,
                callback = object : com.microsoft.clarity.jj.m.a {
                    // c and d differ only in the action label passed to z0. Each logs the section,
                    // the pair name and its id, and only when isSuccess is true.
                    override fun c(isSuccess: Boolean) {
                        if (isSuccess) {
                            com.microsoft.clarity.l9.EventTracker.l0()
                                .z0(
                                    "现货",
                                    sourceName,
                                    itemData.symbolId,
                                    "收藏"
                                )
                        }
                    }

                    override fun d(isSuccess: Boolean) {
                        if (isSuccess) {
                            com.microsoft.clarity.l9.EventTracker.l0()
                                .z0(
                                    "现货",
                                    sourceName,
                                    itemData.symbolId,
                                    "取消收藏"
                                )
                        }
                    }

                    override fun a(): String {
                        return "现货"
                    }

                    // Undoes the setEnableRefresh(false) made at the start of the long press.
                    override fun e() {
                        binding.refreshLayout.setEnableRefresh(true)
                    }
                }
            )
        }
    }

    /**
     * The favourite list's clearList checks for this same adapter type.
     */
    override fun createAdapter(): com.microsoft.clarity.bj.BaseMarketListAdapter<SpotMarketItemData> {
        return com.microsoft.clarity.bj.ChooseSpotSymbolAdapter()
    }

    companion object {
        @JvmStatic
        fun newInstance(type: ChooseSymbolEnum): CSSearchSpotFragment {

            val fragment = CSSearchSpotFragment()

            val bundle = Bundle()
            // The enum is stored as a Serializable under "businessType". Whatever reads the
            // arguments must use the same key.
            bundle.putSerializable("businessType", type)
            fragment.arguments = bundle
            return fragment
        }
    }

}
