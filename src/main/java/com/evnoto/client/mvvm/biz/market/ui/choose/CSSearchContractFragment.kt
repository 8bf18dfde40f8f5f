/*
 * Runs the contract search tab of the symbol picker, with list handling inherited from
 * CSSearchFragment and rows shown by ChooseContractSymbolAdapter. Market-data emissions reach the
 * view model's H only when a search keyword is present, judged by EmptyChecks.b. A "success"
 * result from another flow triggers viewModel.C(). Clicks set the container's selectedSymbol and
 * send a search-click event. The item menu goes through m.N, with refresh turned off until its e()
 * callback.
 */
package com.evnoto.client.mvvm.biz.market.ui.choose

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Lifecycle
import com.evnoto.client.mvvm.biz.market.entity.ContractMarketItemData
import com.evnoto.client.mvvm.biz.market.enums.ChooseSymbolEnum
import com.evnoto.client.mvvm.extensions.collectWhen
import com.evnoto.client.mvvm.extensions.launchWhen
import com.microsoft.clarity.bj.BaseMarketListAdapter
import com.microsoft.clarity.bj.ChooseContractSymbolAdapter
import com.microsoft.clarity.jj.m
import com.microsoft.clarity.nj.CSSearchContractViewModel

class CSSearchContractFragment : CSSearchFragment<CSSearchContractViewModel, ContractMarketItemData>() {

    companion object Factory {
        @JvmStatic
        fun newInstance(type: ChooseSymbolEnum): CSSearchContractFragment {
            // Only the business type is stored in the arguments, under "businessType".
            val fragment = CSSearchContractFragment()
            val bundle = Bundle()
            bundle.putSerializable("businessType", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createAdapter(): BaseMarketListAdapter<ContractMarketItemData> {
        return ChooseContractSymbolAdapter()
    }

    override fun initObserver() {
        super.initObserver()
        com.microsoft.clarity.dj.MarketDataCenter.e().A().launchWhen(viewLifecycleOwner, Lifecycle.State.RESUMED, false) {
            // When EmptyChecks.b returns true for the current search keyword, the emission is
            // dropped and H is not called.
            if (com.microsoft.clarity.ik.EmptyChecks.b(containerViewModel.searchKeyword().value)) {
                return@launchWhen
            }
            (viewModel as com.microsoft.clarity.nj.CSSearchViewModel<*>).H(it)
        }
        // This flow is collected only while the view is resumed. Values whose a() is anything
        // other than "success" are ignored.
        com.microsoft.clarity.pk.a.a.s().collectWhen(viewLifecycleOwner, Lifecycle.State.RESUMED) {
            if ("success" == it.a()) {
                viewModel.C()
            }
        }
    }

    override fun onItemClick(
        itemData: ContractMarketItemData,
        itemView: View,
        position: Int
    ) {
        // Same selection path as a favorites click, and the tracked position is again one-based.
        containerViewModel.selectedSymbol().setValue(itemData.symbol)
        trackSearchClick(itemData, position + 1)
    }

    override fun showItemMenu(
        itemData: ContractMarketItemData,
        itemView: View,
        position: Int
    ) {
        binding.refreshLayout.setEnableRefresh(false);
        itemView.parent.requestDisallowInterceptTouchEvent(true)
        val activityTmp = getActivity()
        if (activityTmp != null) {
            // The menu is keyed by uniqueId and a fixed "SWAP" type, not by the symbol. It gets
            // its own favorite (c) and unfavorite (d) tracking callbacks.
            m.N(
                activityTmp,
                getChildFragmentManager(),
                itemView,
                itemData.uniqueId,
                "SWAP",
                "",
                requireView(),
                false,
                true,
                false, object : m.a {
                    override fun a(): String {
                        return "合约"
                    }

                    override fun c(isCopy: Boolean) {
                        if (isCopy) {
                            // Favorite and unfavorite events are sent only when the callback
                            // passes true.
                            com.microsoft.clarity.l9.EventTracker.l0().A1("合约", itemData.symbol, "收藏")
                        }
                    }

                    override fun d(isCopy: Boolean) {
                        if (isCopy) {
                            com.microsoft.clarity.l9.EventTracker.l0().A1("合约", itemData.symbol, "取消收藏")
                        }
                    }

                    override fun e() {
                        // Turns pull-to-refresh back on once the menu has closed.
                        binding.refreshLayout.setEnableRefresh(true);
                    }

                })
        }
    }

    fun trackSearchClick(data: ContractMarketItemData, position: Int) {
        try {
            // This call sits inside the try, so an exception from it is caught as well and the
            // tracking call is skipped.
            copySearchText()
            // Besides the fixed labels and the symbol, the event carries B(), the adapter's item
            // count at the moment of the click, and the one-based position.
            com.microsoft.clarity.l9.EventTracker.l0()
                .d1(
                    "合约",
                    "合约",
                    data.symbol,
                    "",
                    viewModel.B(),
                    "输入",
                    mAdapter.itemCount,
                    position,
                    3
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun copySearchText() {
        // Under TextUtils.isEmpty, both null and a zero-length B() are skipped, so
        // ContractTradeTracker.C only ever receives a non-empty value.
        if (!TextUtils.isEmpty(viewModel.B())) {
            com.microsoft.clarity.n9.ContractTradeTracker.C(viewModel.B())
        }
    }
}
