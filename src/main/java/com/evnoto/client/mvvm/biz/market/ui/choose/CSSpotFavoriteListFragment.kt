/*
 * Lists the user's spot favourite pairs for choosing a symbol, on top of the shared favourite-list
 * screen. While the view is resumed, market data goes to requestGroupUpdate, and positive time
 * values call the view model's F(). When a logged-out user has nothing to show, shouldSkipUpdate
 * hides the list and shows the status view instead. A click sends the pair's name through
 * containerViewModel.selectedSymbol and logs it. A long press turns off refresh until the popup's
 * e() callback turns it back on, and newInstance packs the business type and a symbol id into the
 * arguments.
 */
package com.evnoto.client.mvvm.biz.market.ui.choose

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import com.evnoto.client.app.utils.UserUtils
import com.evnoto.client.mvvm.biz.market.entity.SpotMarketItemData
import com.evnoto.client.mvvm.biz.market.enums.ChooseSymbolEnum
import com.evnoto.client.mvvm.biz.market.vm.market.FavoriteGroupViewModel
import com.evnoto.client.mvvm.extensions.launchStateWhen
import com.evnoto.client.mvvm.extensions.launchWhen

class CSSpotFavoriteListFragment : BaseCSFavoriteListFragment<com.microsoft.clarity.pj.SpotFavoriteGroupViewModel, SpotMarketItemData>() {


    /**
     * pos + 1 makes the reported position 1-based. Unlike the search screen, a click here is
     * logged through trackSpotItemExpose.
     */
    override fun onItemClick(itemData: SpotMarketItemData, view: View, pos: Int) {
        val sourceName = com.microsoft.clarity.dj.MarketDataCenter.h().D(itemData.symbolId)
        containerViewModel.selectedSymbol.value = sourceName

        trackSpotItemExpose(itemData, pos + 1)
    }

    override fun onItemLongClick(
        itemData: SpotMarketItemData,
        view: View,
        pos: Int
    ) {

        //解决侧滑菜单和长按冲突问题
        binding.refreshLayout.setEnableRefresh(false)
        view.parent.requestDisallowInterceptTouchEvent(true)

        val sourceName = com.microsoft.clarity.dj.MarketDataCenter.h().D(itemData.symbolId)
        activity?.let {
            // pos != 0 is false only for the top row. mViewModel.B() is passed once as-is and once
            // as an emptiness flag.
            com.microsoft.clarity.jj.m.M(
                it,
                childFragmentManager,
                view,
                sourceName,
                mBusinessType.type,
                mViewModel.B(),
                requireView(),
                pos != 0,
                true,
                mViewModel.B().isEmpty(),
                object : com.microsoft.clarity.jj.m.a {
                    // c is not overridden here, so only a successful d is logged. The name is
                    // looked up again by symbolId rather than reusing sourceName.
                    override fun d(isSuccess: Boolean) {
                        if (isSuccess) {
                            com.microsoft.clarity.l9.EventTracker.l0()
                                .z0("现货", com.microsoft.clarity.dj.MarketDataCenter.h().D(itemData.symbolId), itemData.symbolId, "取消收藏")
                        }
                    }

                    override fun a(): String {
                        return "现货"
                    }

                    override fun e() {
                        binding.refreshLayout.setEnableRefresh(true)
                    }
                }
            )
        }
    }


    /**
     * Sends the page title in two slots, plus the pair's name, id, position, favourite flag and
     * two prices. A null curPrice or timeZoneRate is sent as an empty string. toPlainString avoids
     * exponent form, so 1E-7 is sent as 0.0000001. Exceptions are printed and swallowed.
     */
    fun trackSpotItemExpose(data: SpotMarketItemData, pos: Int) {
        try {
            val symbolManager = com.microsoft.clarity.dj.MarketDataCenter.h()
            com.microsoft.clarity.l9.EventTracker.l0()
                .H1(
                    title,
                    com.microsoft.clarity.t8.LocalizedTexts.v7(),
                    symbolManager.D(data.symbolId),
                    data.symbolId,
                    title,
                    pos,
                    "",
                    data.isCollected,
                    data.curPrice?.toPlainString() ?: "",
                    data.timeZoneRate?.toPlainString() ?: ""
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * Nothing is emptied here. mAdapter is reattached only when the RecyclerView holds an adapter
     * that is not a ChooseSpotSymbolAdapter; otherwise nothing changes.
     */
    override fun clearList() {
        if (binding.recyclerView.adapter !is com.microsoft.clarity.bj.ChooseSpotSymbolAdapter) {
            binding.recyclerView.adapter = mAdapter
        }
    }

    override fun getCurrentItems(): List<SpotMarketItemData> {
        // Always returns one placeholder built by createEmpty with a localized text, never an
        // empty list.
        return listOf<SpotMarketItemData>(SpotMarketItemData.createEmpty(com.microsoft.clarity.t8.LocalizedTexts.Oj()))
    }


    override fun initObserver() {
        super.initObserver()

        // Every emission received while resumed is forwarded, with no search-key guard. The cast
        // requires mViewModel to be a FavoriteGroupViewModel, or it throws.
        com.microsoft.clarity.dj.MarketDataCenter.h()
            .m()
            .launchWhen(viewLifecycleOwner, Lifecycle.State.RESUMED, false) {
                (mViewModel as FavoriteGroupViewModel<*>).requestGroupUpdate(it)
            }


        // Zero or negative times are ignored. The cast to SpotFavoriteGroupViewModel must hold, or
        // it throws.
        com.microsoft.clarity.pk.a.u().launchStateWhen(viewLifecycleOwner, Lifecycle.State.RESUMED) { time ->
            if (time > 0) {
                (mViewModel as com.microsoft.clarity.pj.SpotFavoriteGroupViewModel).F()
            }
        }
    }

    /**
     * Returns true only for an empty list with no logged-in user, and then shows the status view
     * and hides the list. In every other case, including an empty list for a logged-in user, the
     * list is shown and false is returned.
     */
    override fun shouldSkipUpdate(items: List<SpotMarketItemData>): Boolean {
        if (items.isEmpty() && !UserUtils.isLoggedIn()) {
            binding.statusView.visibility = View.VISIBLE
            binding.refreshLayout.visibility = View.GONE
            return true
        }
        binding.statusView.visibility = View.GONE
        binding.refreshLayout.visibility = View.VISIBLE
        return false
    }

    override fun createAdapter(): com.microsoft.clarity.bj.BaseMarketListAdapter<SpotMarketItemData> {
        return com.microsoft.clarity.bj.ChooseSpotSymbolAdapter()
    }


    override fun getPageId(): Long {
        return 105L
    }

    companion object {
        @JvmStatic
        fun newInstance(type: ChooseSymbolEnum, symbolId: String): CSSpotFavoriteListFragment {

            val fragment = CSSpotFavoriteListFragment()

            val bundle = Bundle()
            bundle.putSerializable("businessType", type)
            // symbolId is stored next to the businessType enum. Whatever reads the arguments must
            // use both keys exactly as written here.
            bundle.putString("symbolId", symbolId)

            fragment.arguments = bundle

            return fragment
        }
    }
}
