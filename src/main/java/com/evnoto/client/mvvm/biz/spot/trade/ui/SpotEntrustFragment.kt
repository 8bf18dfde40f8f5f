/*
 * Lists open orders, optionally only those for the parent's current symbol, and drives the
 * cancel-all button and the empty, guide and no-asset rows. Data comes from the parent fragment's
 * shared SpotViewModel. Changes to orders, positions or the filter flag, plus taps on the filter
 * checkbox, all funnel into refreshEntrustList. That method recomputes the list and pushes state
 * into each adapter. The checkbox posts "FILTER_SYMBOL_SOURCE_ENTRUST" to filterSymbolCb so other
 * pages can follow, and this page ignores that same value.
 */
package com.evnoto.client.mvvm.biz.spot.trade.ui

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evnoto.client.databinding.FragmentSpotCurrentEntrustBinding
import com.evnoto.client.mvvm.biz.spot.trade.vm.SpotViewModel
import com.evnoto.uicomponents.widget.CheckBoxView
import com.microsoft.clarity.ak.SpotEntrustViewModel
import com.microsoft.clarity.ma.SpotTradeHelper
import com.microsoft.clarity.tj.EmptyDataRowAdapter
import com.microsoft.clarity.tj.SignUpGuideRowAdapter
import com.microsoft.clarity.tj.SpotOpenOrdersAdapter
import com.microsoft.clarity.tj.SpotPageBottomPaddingAdapter
import com.microsoft.clarity.tj.c
import com.microsoft.clarity.zj.d

class SpotEntrustFragment :
    BaseSpotViewPagerFragment<SpotEntrustViewModel, FragmentSpotCurrentEntrustBinding>() {

    /**
     * The adapters belong to the fragment, not its view, so they outlive view recreation and are
     * reattached in onViewCreated.
     */
    private var entrustAdapter: SpotOpenOrdersAdapter = SpotOpenOrdersAdapter()

    private var emptyHintAdapter: EmptyDataRowAdapter = EmptyDataRowAdapter()

    private var noAssetAdapter: c = c()

    private var guideAdapter: SignUpGuideRowAdapter = SignUpGuideRowAdapter()


    override val listAdapter: SignUpGuideRowAdapter get() = guideAdapter

    /**
     * Null once onDestroyView clears binding.
     */
    override val recyclerView: RecyclerView? get() = binding?.recyclerView

    val spotPositionInfo: d.a? get() = spotFragment?.getOpenOrderListener()


    /**
     * Can run while there is no view, because the observers are tied to the fragment. The
     * filtering step is then skipped and the unfiltered list is passed on.
     */
    private fun refreshEntrustList() {

        var entrusts =  parentViewModel.currentOpenOrders
        val parentSymbol =  parentViewModel.currentSymbol

        binding?.let { binding ->
            val filterChecked = binding.cbSymbol.isChecked
            // 交易对过滤逻辑
            if (filterChecked && !parentSymbol.isNullOrEmpty()) {
                // Example: with the box checked and symbol "BTC_USDT", orders for BTC_USDT and
                // ETH_USDT reduce to the BTC one. Null entries are also dropped, since a null
                // symbol never matches a non-empty one.
                entrusts = entrusts?.filter {it?.symbol == parentSymbol}
            }
            // 更新全部撤销按钮可见性
            binding.btnCancelAll?.let { btn ->
                com.microsoft.clarity.xm.ViewVisibilityHelper.j(btn, !entrusts.isNullOrEmpty())
            }
        }

        // 更新各个Adapter状态
        entrustAdapter.d(entrusts)
        // The empty hint shows only when both flags are false and the list is empty. A null list
        // counts as empty, so false, false and null turns the hint on.
        val isLoading = parentViewModel.isTradeEnabled
        guideAdapter.d(isLoading)
        val noAssets = parentViewModel.isEmptyTradeList
        noAssetAdapter.e(noAssets)
        emptyHintAdapter.c(
            !isLoading && !noAssets &&
                    (entrusts ?: emptyList()).isEmpty(),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val parent = ViewModelProvider(requireParentFragment())[SpotViewModel::class.java]
        // These observers use the fragment as owner, so they keep firing between onDestroyView and
        // the next onViewCreated.
        parent.currentEntrustLiveData.observe(this) { refreshEntrustList() }
        parent.positionLiveData.observe(this) { refreshEntrustList() }
        // Skips this page's own broadcast. Other sources cause the checkbox to be matched to
        // SpotTradeHelper.l(), and it is only set when it differs.
        parent.filterSymbolCb.observe(this) { source ->
            if (source != "FILTER_SYMBOL_SOURCE_ENTRUST") {
                binding?.let { binding ->
                    val switchChecked = SpotTradeHelper.l()
                    if (binding.cbSymbol.isChecked != switchChecked) {
                        binding.cbSymbol.setChecked(switchChecked)
                    }
                }
            }
        }
        parentViewModel = parent
        viewModel
    }

    /**
     * Clearing binding first makes any refresh that fires later skip the view work.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Assumes the base class has set binding before this call; throws otherwise.
        binding!!.let { binding ->
            binding.cbSymbol.apply {
                setText(com.microsoft.clarity.t8.LocalizedTexts.X5())
                setOnCheckedChangeListener(object : CheckBoxView.OnCheckedChangeListener {
                    override fun onCheckChanged(buttonView: View, isChecked: Boolean) {
                        com.microsoft.clarity.ma.j.c().c(
                            "sf_spot_common_filter_symbol_switch",
                            isChecked
                        )
                        // Refreshes the local list first, then the parent's counts, then
                        // broadcasts the new filter source.
                        refreshEntrustList()
                        parentViewModel.apply {
                            refreshOpenOrderSize()
                            refreshPositionSize()
                            filterSymbolCb.value =
                                "FILTER_SYMBOL_SOURCE_ENTRUST"
                        }
                    }
                })
                setChecked(SpotTradeHelper.l())
            }
            binding.btnCancelAll.apply {
                setText(com.microsoft.clarity.t8.LocalizedTexts.mq())
                setOnClickListener {
                    // Passes the current filter state, so cancel-all matches the scope of the
                    // visible list.
                    spotFragment?.confirmCancelAllOrders(binding.cbSymbol.isChecked)
                }
            }
            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                // Adapter order fixes row order: empty hint, guide, orders, no-asset prompt,
                // bottom padding.
                adapter = ConcatAdapter(
                    emptyHintAdapter,
                    guideAdapter,
                    entrustAdapter.apply { c(spotPositionInfo) },
                    noAssetAdapter.apply {
                        d(object : c.b {
                            override fun a() {
                                spotFragment?.openDepositPageAfterLogin(null)
                                trackDepositClick()
                            }

                            override fun b() {
                                // The label is passed as given to jumpTransfer.
                                spotFragment?.jumpTransfer("交易页-无资产引导")
                                trackTransferClick()
                            }
                        })
                    },
                    SpotPageBottomPaddingAdapter()
                )
            }
            // Initial fill, since observer refreshes that ran before the view existed skipped the
            // view updates.
            refreshEntrustList()
        }
    }
}
