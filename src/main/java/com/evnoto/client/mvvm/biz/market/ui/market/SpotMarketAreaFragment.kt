/*
 * Shows one spot-market plate as a sortable symbol list, with pull-to-refresh, a plate filter
 * popup and actions for row clicks and long presses. The factory stores the plate in the
 * arguments, and loadData copies it into the view model's marketId, then registers the listeners
 * and observers. initObserver reads mSortViewModel, so initViews must run before loadData, or the
 * lateinit access throws. Global stream events call initSpotData or reloadData, and ticker
 * emissions go to refreshSymbols. Each itemsFlow emission is sorted by the shared sort state
 * before it reaches the real adapter.
 */
package com.evnoto.client.mvvm.biz.market.ui.market

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.evnoto.R
import com.evnoto.client.app.utils.UserUtils
import com.evnoto.client.databinding.FragmentSpotMarketAreaLayoutBinding
import com.evnoto.client.mvp.ui.widget.linearlayout.WrapContentLinearLayoutManager
import com.evnoto.client.mvvm.biz.market.entity.SpotMarketItemData
import com.evnoto.client.mvvm.biz.market.vm.market.MarketSortViewModel
import com.evnoto.client.mvvm.biz.market.vm.market.SpotMarketAreaViewModel
import com.evnoto.client.mvvm.extensions.launchWhen
import com.evnoto.client.mvvm.extensions.observe
import com.evnoto.client.mvvm.fragment.BaseBindingBizStateFragment
import com.microsoft.clarity.bj.SpotMarketAreaAdapter
import com.microsoft.clarity.bj.MarketItemListener
import com.microsoft.clarity.if_.SpotPlateFilterPopup
import com.microsoft.clarity.ik.e
import com.microsoft.clarity.jj.m
import com.microsoft.clarity.ma.LanguagePack
import com.jess.arms.utils.ArmsUtils as j
import com.microsoft.clarity.pj.MarketSharedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class SpotMarketAreaFragment : BaseBindingBizStateFragment<SpotMarketAreaViewModel, FragmentSpotMarketAreaLayoutBinding>(), MarketItemListener<SpotMarketItemData> {

    companion object {
        /**
         * Stores the plate under the "spot_plate" key, which the lazy plate property reads back.
         */
        fun newInstance(plate: String): SpotMarketAreaFragment {
            val f = SpotMarketAreaFragment()
            val bundle = Bundle().apply {
                putString("spot_plate", plate)
            }
            f.arguments = bundle
            return f
        }
    }

    /**
     * Created in initViews but attached to the RecyclerView only when the first non-empty item
     * list arrives. Until then its currentList stays empty, and the reload observers use that to
     * skip reloading.
     */
    private var adapter: SpotMarketAreaAdapter? = null
    lateinit var mSortViewModel: MarketSortViewModel
    private var sortPopup: SpotPlateFilterPopup? = null
    /**
     * Stays null when no parent market fragment is found; pull-to-refresh then calls nothing and
     * the refresh indicator is never finished here.
     */
    private var newMarketViewModel: MarketSharedViewModel? = null

    /**
     * Missing arguments or a missing key give an empty string, which is still passed on as
     * marketId.
     */
    private val plate by lazy {
        arguments?.getString("spot_plate") ?: ""
    }

    override fun loadData() {
        // Set first, so the view model holds this plate's id before any observer callback calls
        // into it.
        mViewModel.marketId = plate
        initListener()
        initObserver()
    }

    private fun initListener() {
        // The refresh indicator is finished only from the callback handed to the shared view
        // model, not right after the call.
        binding.idRefreshLayout.setOnRefreshListener {
            newMarketViewModel?.x(4) {
                binding.idRefreshLayout.finishRefresh()
            }
        }
        // Only the index is passed on; sortType is not used in this callback.
        binding.idMarketSortView.setSortCallback { index, sortType ->
            mSortViewModel.setSortByIndex(index)
        }
        binding.idMarketSortView.setSortCallback2 { index, dir ->
            com.microsoft.clarity.l9.EventTracker.l0().m1(index, dir, "现货")
        }

        // 版块切换
        e.b(binding.layoutFilter) {
            // A new popup is built on each tap from the view model's current ticker id list and
            // selected plate market id, and it replaces the previous reference.
            sortPopup = SpotPlateFilterPopup(
                context,
                mViewModel.tickerSymbolIdList,
                mViewModel.plateMarketId
            )
            // On a plate pick, the label shows that plate's text, and the label and icon take the
            // color resolved from R.attr.primary. The current items snapshot and the chosen plate
            // then go to switchPlateMarket.
            sortPopup?.f {
                binding.tvMarketFilter.text = LanguagePack.A(it)

                binding.tvMarketFilter.setTextColor(j.q(context, R.attr.primary))
                binding.iconMarketFilter.setTextColor(j.q(context, R.attr.primary))

                val value = mViewModel.getItemsSnapshot()
                mViewModel.switchPlateMarket(value, it)
            }
            // Sets the arrow back to drop-down, pairing with the drop-up icon set after the popup
            // is shown.
            sortPopup?.g {
                binding.iconMarketFilter.text = getString(R.string.icon_drop_down)
            }
            sortPopup?.d()?.u(binding.layoutFilter)
            binding.iconMarketFilter.text = getString(R.string.icon_drop_up)
        }
    }

    override fun initViews() {
        NewMarketFragment.findParentMarketFragment(this)?.let {
            newMarketViewModel = ViewModelProvider(it).get(MarketSharedViewModel::class.java)
        }

        // Scoped to the grandparent fragment when one exists, so area fragments under the same
        // parent share one sort state; otherwise it falls back to this fragment.
        mSortViewModel = ViewModelProvider(parentFragment?.parentFragment ?: this).get(MarketSortViewModel::class.java)

        binding.idSymbolListRv.animation = null
        // Item animations are turned off, so row updates are not animated.
        binding.idSymbolListRv.itemAnimator = null
        val layoutManager = WrapContentLinearLayoutManager(activity)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.idSymbolListRv.layoutManager = layoutManager
        // Shows 15 skeleton rows until the first non-empty item list replaces this adapter.
        binding.idSymbolListRv.adapter = com.microsoft.clarity.nm.SkeletonListAdapter(R.layout.item_skeleton_home_rank, 15)
        adapter = SpotMarketAreaAdapter()
        adapter?.o(this)
    }

    private fun initObserver() {
        // 1、全局公共数据
        com.microsoft.clarity.pk.a.t().observe(viewLifecycleOwner, Lifecycle.State.RESUMED) {
            // Only a "success" result triggers initSpotData.
            if ("success" == it.a()) {
                mViewModel.initSpotData()
            }
        }
        com.microsoft.clarity.pk.a.u().observe(viewLifecycleOwner, Lifecycle.State.RESUMED) {
            if (it > 0) {
                mViewModel.reloadData()
            }
        }
        com.microsoft.clarity.pk.a.p().observe(viewLifecycleOwner, Lifecycle.State.RESUMED) {
            // Reloads only for a non-empty value, and only when the adapter already has rows, so
            // no reload happens before the first list is shown.
            if (it.length > 0) {
                if (!adapter?.currentList.isNullOrEmpty()) {
                    mViewModel.reloadData()
                }
            }
        }
        com.microsoft.clarity.pk.a.m().observe(viewLifecycleOwner, Lifecycle.State.RESUMED) {
            if ("success" == it.a()) {
                if (!adapter?.currentList.isNullOrEmpty()) {
                    mViewModel.reloadData()
                }
            }
        }
        // Each emission is merged into the current items snapshot through refreshSymbols, and only
        // while the view is resumed.
        com.microsoft.clarity.dj.MarketDataCenter.h().m().flowOn(Dispatchers.Main).launchWhen(
            viewLifecycleOwner,
            Lifecycle.State.RESUMED,
            false
        ) {
            mViewModel.refreshSymbols(mViewModel.getItemsSnapshot(), it)
        }

        // 2、Tab独有数据
        mViewModel.itemsFlow.observe(viewLifecycleOwner, Lifecycle.State.RESUMED) {
            // Runs in a coroutine, so the one-time 100 ms delay can suspend before the real
            // adapter replaces the skeleton.
            viewLifecycleOwner.lifecycleScope.launch {
                if (it == null) return@launch
                // An empty list shows the empty state and leaves the sort bar as it was; this file
                // sets the sort view visible only below.
                if (it.second.isEmpty()) {
                    com.microsoft.clarity.bj.MarketEmptyAdapter.a(binding.idSymbolListRv)
                    return@launch
                }

                binding.idMarketSortView.visibility = View.VISIBLE

                // The adapter is swapped only once; later emissions find SpotMarketAreaAdapter
                // already attached and skip the delay.
                if (binding.idSymbolListRv.adapter !is SpotMarketAreaAdapter) {
                    delay(100)
                    binding.idSymbolListRv.adapter = adapter
                }

                // Sorting uses the shared sort state. The view model's updating flag is passed
                // along and cleared in the completion callback.
                val list = mSortViewModel.sortList(it.second)
                adapter?.p(list, mViewModel.isUpdating()) {
                    mViewModel.setUpdating(false)
                }
            }
        }
        mSortViewModel.sortState.observe(viewLifecycleOwner, Lifecycle.State.RESUMED) {
            // Re-sorts the last emitted items with the new state and scrolls to the top when done.
            // If nothing has been emitted yet, only the sort view's selection changes.
            mViewModel.itemsFlow.value?.second?.let { value ->
                adapter?.p(mSortViewModel.sortList(value), true) {
                    binding.idSymbolListRv.scrollToPosition(0)
                }
            }
            binding.idMarketSortView.selectSort(mSortViewModel.toIndex(it), false)
        }
        com.microsoft.clarity.pk.a.o().observe(viewLifecycleOwner, Lifecycle.State.RESUMED) {
            if (it > 0) {
                // Same guard as above: a positive value reloads only once rows are already shown.
                if (!adapter?.currentList.isNullOrEmpty()) {
                    mViewModel.reloadData()
                }
            }
        }
    }

    private fun trackItemClick(item: SpotMarketItemData, position: Int) {
        // Tracking errors are caught and printed, so they never escape the click handler.
        try {
            // A null price or rate is sent as an empty string; position arrives already 1-based
            // from a2.
            com.microsoft.clarity.l9.EventTracker.l0().H1(
                "行情",
                "现货",
                com.microsoft.clarity.dj.MarketDataCenter.h()
                    .D(item.symbolId),
                item.symbolId,
                "行情或侧边栏",
                position,
                "",
                item.isCollected,
                item.curPrice?.toPlainString() ?: "",
                item.timeZoneRate?.toPlainString() ?: ""
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun a2(
        itemData: SpotMarketItemData,
        itemView: View,
        position: Int
    ) {
        UserUtils.openKLineBySymbol(activity, itemData.symbolId, "行情")

        // The tracked position is 1-based, so row 0 is reported as 1.
        trackItemClick(itemData, position + 1)
    }

    override fun f0(
        itemData: SpotMarketItemData,
        itemView: View,
        position: Int
    ) {
        // Refresh is disabled while the long-press popup is open, and the parent is asked not to
        // intercept touches. Only the callback's e() turns refresh back on.
        binding.idRefreshLayout.setEnableRefresh(false)

        itemView.parent.requestDisallowInterceptTouchEvent(true)
        activity?.let {
            m.N(
                it,
                childFragmentManager,
                itemView,
                com.microsoft.clarity.dj.MarketDataCenter.h().D(itemData.symbolId),
                "SPOT",
                "",
                this.requireView(),
                isPlate = false,
                isFuturesBars = true,
                callback = object : m.a {
                    override fun a(): String {
                        return "现货"
                    }

                    // Tracked whatever the outcome, unlike d, which tracks only on success.
                    override fun c(success: Boolean) {
                        com.microsoft.clarity.l9.EventTracker.l0().z0(
                            "行情",
                            com.microsoft.clarity.dj.MarketDataCenter.h().D(itemData.symbolId),
                            itemData.symbolId, "收藏")
                    }

                    override fun d(success: Boolean) {
                        if (success) {
                            com.microsoft.clarity.l9.EventTracker.l0().z0(
                            "行情",
                            com.microsoft.clarity.dj.MarketDataCenter.h().D(itemData.symbolId),
                            itemData.symbolId, "取消收藏")
                        }
                    }

                    // Restores the pull-to-refresh that f0 disabled.
                    override fun e() {
                        binding.idRefreshLayout.setEnableRefresh(true)
                    }
                }
            )
        }
    }

    /**
     * Returns a fixed page id for this screen.
     */
    override fun getPageId(): Long {
        return 107
    }
}
