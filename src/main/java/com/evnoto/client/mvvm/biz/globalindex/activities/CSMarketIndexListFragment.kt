/*
 * Shows a sortable list of market index entries and hands the id of a chosen entry back to the
 * host as a fragment result. initViews resolves a MarketSortViewModel from the grandparent
 * fragment, or from this fragment when there is none, fills the list with skeleton rows and builds
 * rankAdapter with this fragment as its listener. loadData then wires the refresh and sort
 * controls and starts collectors bound to viewLifecycleOwner. Ticker updates flow into mViewModel,
 * whose tickerListFlow decides which adapter is shown and delivers sorted lists, while sortState
 * changes re-sort the latest list. The refreshing flag on mViewModel is cleared in the callback
 * passed along with a delivered list.
 */
package com.evnoto.client.mvvm.biz.globalindex.activities

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.evnoto.R
import com.evnoto.client.databinding.FragmentCsMarketIndexListBinding
import com.evnoto.client.mvvm.biz.market.entity.MarketIndexItemData
import com.evnoto.client.mvvm.biz.market.vm.market.MarketIndexListViewModel
import com.evnoto.client.mvvm.biz.market.vm.market.MarketSortViewModel
import com.evnoto.client.mvvm.extensions.collectWhen
import com.evnoto.client.mvvm.extensions.launchWhen
import com.evnoto.client.mvp.ui.widget.linearlayout.WrapContentLinearLayoutManager
import com.evnoto.client.mvvm.fragment.BaseBindingBizStateFragment
import com.microsoft.clarity.bj.MergedMarketCoinAdapter
import com.microsoft.clarity.bj.MarketEmptyAdapter
import com.microsoft.clarity.bj.ChooseMarketIndexAdapter
import com.microsoft.clarity.bj.MarketItemListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class CSMarketIndexListFragment :
    BaseBindingBizStateFragment<MarketIndexListViewModel, FragmentCsMarketIndexListBinding>(),
    MarketItemListener<MarketIndexItemData> {
    companion object Factory {
        /**
         * Always attaches an empty Bundle, so arguments is non-null and the header flag read in
         * initViews falls back to its default of true.
         */
        fun newInstance(): CSMarketIndexListFragment {
            val fragment = CSMarketIndexListFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Built in initViews but only placed on recyclerView once a non-empty list arrives, so the
     * sort collector may hand it lists while the skeleton adapter is still showing.
     */
    private var rankAdapter: ChooseMarketIndexAdapter? = null
    /**
     * Set in initViews; the collectors and the sort callback read it, so initViews must run before
     * loadData or lateinit access throws.
     */
    private lateinit var mSortViewModel: MarketSortViewModel


    private fun onRefreshRequested(binding: FragmentCsMarketIndexListBinding) {
        // Each call registers a listener on mViewModel's state that ends the refresh animation of
        // refreshLayout.
        mViewModel.addStateListener {
            binding.refreshLayout.finishRefresh()
        }
    }

    private fun onSortSelected(index: Int, selected: String) {
        // Only the index reaches the shared sort state; the sortState collector then re-sorts and
        // redraws the list.
        mSortViewModel.setSortByIndex(index)
    }

    override fun initViews() {

        // Resolving against the grandparent gives every fragment under that grandparent the same
        // MarketSortViewModel instance, so their sort choices stay in step.
        val parent = parentFragment?.parentFragment ?: this
        mSortViewModel = ViewModelProvider(parent).get(MarketSortViewModel::class.java)

        binding.apply {
            recyclerView.apply {
                animation = null
                itemAnimator = null
                val layout = WrapContentLinearLayoutManager(activity)
                layout.orientation = LinearLayoutManager.VERTICAL
                layoutManager = layout
                // Skeleton placeholder rows until the first data arrives
                val skeletonAdapter = com.microsoft.clarity.nm.SkeletonListAdapter(
                    R.layout.item_skeleton_home_rank, 15
                )
                // Shows 15 placeholder rows until the first non-empty list replaces the adapter.
                adapter = skeletonAdapter
            }

            // The header flag is read but not used here
            arguments?.getBoolean("key_show_header_info", true)

            rankAdapter = com.microsoft.clarity.bj.ChooseMarketIndexAdapter().apply {

                o(this@CSMarketIndexListFragment)
            }
        }
    }

    override fun loadData() {
        // Controls are wired before the collectors start, so early emissions find the sort view
        // already configured.
        bindListeners()
        observeViewModel()
    }

    fun bindListeners() {
        binding.apply {
            refreshLayout.setOnRefreshListener {
                onRefreshRequested(this)
            }
            marketSortView.setMarketTitle(
                com.microsoft.clarity.t8.LocalizedTexts.l6()
            )
            marketSortView.setPriceTitle(
                com.microsoft.clarity.t8.LocalizedTexts.Ln()
            )
            marketSortView.setUpDownRateTitle(
                com.microsoft.clarity.t8.LocalizedTexts.Qn()
            )
            marketSortView.setSortCallback { index, selected ->
                onSortSelected(index, selected)
            }
        }
    }

    fun observeViewModel() {
        com.microsoft.clarity.pk.a.r().launchWhen(
            viewLifecycleOwner, Lifecycle.State.RESUMED
        ) {
            // Only a value whose a() equals "success" clears the symbols held in mViewModel.
            if (it.a() == "success") {
                mViewModel.clearSymbols()
            }
        }

        com.microsoft.clarity.dj.MarketDataCenter.g().j().flowOn(Dispatchers.Main).collectWhen(
            viewLifecycleOwner, Lifecycle.State.RESUMED, false
        ) {
            // Each emission is passed to updateTickers together with the view model's current
            // ticker list copy.
            mViewModel.updateTickers(mViewModel.tickerListCopy, it)
        }

        mViewModel.tickerListFlow.launchWhen(
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        ) {
            // The inner launch runs on the view's lifecycleScope so the suspending delay below is
            // allowed, and it is cancelled when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {

                if (it == null) {
                    return@launch
                }

                val list = it.second
                // An empty list is handed to MarketEmptyAdapter and returns early, so
                // marketSortView's visibility is left unchanged.
                if (list.isEmpty()) {
                    MarketEmptyAdapter.a(binding.recyclerView)
                    return@launch
                }

                binding.marketSortView.visibility = View.VISIBLE
                // When the current adapter is not a MergedMarketCoinAdapter (for example the
                // skeleton adapter), the code waits 100 ms and then installs rankAdapter.
                if (binding.recyclerView.adapter !is MergedMarketCoinAdapter) {
                    delay(100)
                    binding.recyclerView.adapter = rankAdapter
                }

                // The list is sorted through the shared sort view model before delivery; the
                // callback sets refreshing back to false.
                rankAdapter?.p(mSortViewModel.sortList(list), mViewModel.refreshing) {
                    mViewModel.refreshing = false
                }
            }
        }

        mSortViewModel.sortState.launchWhen(
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        ) { sortState ->
            val list = mViewModel.tickerListFlow.value?.second
            if (list != null) {
                // Passes true instead of the refreshing flag, and the callback scrolls back to the
                // top so the newly sorted order starts at row 0.
                rankAdapter?.p(
                    mSortViewModel.sortList(list),
                    true
                ) {
                    binding.recyclerView.scrollToPosition(0)
                }
            }
            binding.marketSortView.selectSort(mSortViewModel.toIndex(sortState), false)
        }
    }

    override fun getPageId(): Long {
        return 107L
    }

    override fun a2(itemData: MarketIndexItemData, itemView: View, pos: Int) {
       // The entry's id goes in under the same string that serves as the request key, so a
       // listener registered for that key in the parent fragment manager reads it back with that
       // key.
       val bundle = Bundle().apply {
            putString("key_select_index_bean_result", itemData.id)
        }
        setFragmentResult("key_select_index_bean_result", bundle)
    }

    override fun f0(itemData: MarketIndexItemData, itemView: View, pos: Int) {

    }
}
