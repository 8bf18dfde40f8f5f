/*
 * Shows one market list, picked by an integer type in the fragment arguments, in a RecyclerView.
 * The list starts with a skeleton placeholder, which is swapped for MergedMarketCoinAdapter when
 * the first non-empty list arrives. initViews gets the shared and sort view models and builds the
 * adapter. loadData passes the list type to the view model, then sets up listeners and
 * lifecycle-bound flow observers, which read the adapter and sortViewModel. Every list shown is
 * first sorted by sortViewModel, whether it comes from the view model's data flow or from a sort
 * change. Taps open a K-line screen and are tracked, and long presses open a popup that turns off
 * pull-to-refresh until it closes.
 */
package com.evnoto.client.mvvm.biz.market.ui.market

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.evnoto.R
import com.evnoto.client.app.utils.UserUtils
import com.evnoto.client.databinding.FragmentLatestMergedMarketListBinding
import com.evnoto.client.mvp.ui.activity.contract.ContractKLineActivity
import com.evnoto.client.mvp.ui.widget.linearlayout.WrapContentLinearLayoutManager
import com.evnoto.client.mvvm.biz.market.entity.MergedMarketItemData
import com.evnoto.client.mvvm.biz.market.vm.market.MarketSortViewModel
import com.evnoto.client.mvvm.extensions.launchFlowWhen
import com.evnoto.client.mvvm.extensions.launchWhen
import com.evnoto.client.mvvm.fragment.BaseBindingBizStateFragment
import com.microsoft.clarity.bj.MarketItemListener
import com.microsoft.clarity.bj.MarketListLoadMoreListener
import com.microsoft.clarity.bj.MergedMarketCoinAdapter
import com.microsoft.clarity.pj.LatestMergedMarketListViewModel
import com.microsoft.clarity.pj.MarketSharedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class LatestMergedMarketListFragment :
    BaseBindingBizStateFragment<LatestMergedMarketListViewModel, FragmentLatestMergedMarketListBinding>(),
    MarketItemListener<MergedMarketItemData> {

    /**
     * Adapter built in initViews but not attached there; the RecyclerView keeps the skeleton
     * adapter until the first non-empty list is observed.
     */
    private var adapter: MergedMarketCoinAdapter? = null
    /**
     * Stays null when no parent market fragment is found; refresh and load-more then go through
     * safe calls and do nothing.
     */
    private var fragmentViewModel: MarketSharedViewModel? = null
    /**
     * lateinit, so the sortState observer and the list observer throw if they run before initViews
     * assigns it.
     */
    private lateinit var sortViewModel: MarketSortViewModel
    /**
     * Falls back to 0 when arguments are missing; 1 and 2 pick other titles, and 1 also forces
     * taps to the spot K-line screen.
     */
    private val listType by lazy {
        arguments?.getInt(LATEST_MARKET_LIST_TYPE) ?: 0
    }

    /**
     * Passed to the sort view as its second callback; forwards both ints with a fixed label to
     * EventTracker.
     */
    private fun trackMarketSelection(type: Int, coins: Int) {
        com.microsoft.clarity.l9.EventTracker.l0().m1(type, coins, "现货")
    }

    companion object Factory {
        private const val LATEST_MARKET_LIST_TYPE = "latest_market_list_type"

        /**
         * Stores the type in the fragment arguments, which Android restores on recreation, so
         * listType stays the same after a restart.
         */
        fun newInstance(type: Int): LatestMergedMarketListFragment {
            val fragment = LatestMergedMarketListFragment()
            val bundle = Bundle().also { it.putInt(LATEST_MARKET_LIST_TYPE, type) }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The list type reaches the view model through C before any observer starts collecting.
     */
    override fun loadData() {
        viewModel.C(listType)
        initListener()
        initObserver()
    }

    /**
     * Sets the header title by listType: 1 gives W8, 2 gives Z9, and any other value gives gj.
     */
    private fun initListener() = binding.run {
        idRefreshLayout.setOnRefreshListener { onRefresh(this, it) }

        idMarketSortView.run {
            setMarketTitle(
                when (listType) {
                    1 -> com.microsoft.clarity.t8.LocalizedTexts.W8()
                    2 -> com.microsoft.clarity.t8.LocalizedTexts.Z9()
                    else -> com.microsoft.clarity.t8.LocalizedTexts.gj()
                }
            )
            updateUpDownRateTitle()
            // Only the index is used; the sortState observer in initObserver does the actual
            // re-sorting.
            setSortCallback { index, field -> onSortChanged(index, field) }
            setSortCallback2(::trackMarketSelection)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the whole fragment lifetime, not the view lifetime, so timezone events
        // arrive from onCreate to onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initViews() = binding.run {
        // The shared view model is scoped to the ancestor market fragment, so every list under it
        // uses one instance for refresh and load-more.
        val parentFragment = NewMarketFragment.findParentMarketFragment(this@LatestMergedMarketListFragment)
        if (parentFragment != null) {
            fragmentViewModel =
                ViewModelProvider(parentFragment)[MarketSharedViewModel::class.java]
        }

        // Scoped to the grandparent fragment when there is one, so sibling lists share one sort
        // state; otherwise it is scoped to this fragment alone.
        val fragmentManager = this@LatestMergedMarketListFragment.parentFragment?.parentFragment
            ?: this@LatestMergedMarketListFragment

        sortViewModel = ViewModelProvider(fragmentManager)[MarketSortViewModel::class.java]

        idSymbolListRv.run {
            animation = null
            // With no item animator, frequent list updates rebind rows without change animations.
            itemAnimator = null
            layoutManager = WrapContentLinearLayoutManager(activity).also {
                it.orientation = LinearLayoutManager.VERTICAL
            }

            // Skeleton placeholder shown until the first data arrives
            adapter = com.microsoft.clarity.nm.SkeletonListAdapter(R.layout.item_skeleton_home_rank, 15)
        }

        // Registers this fragment as the item listener through o; the load-more listener calls
        // y(1) on the shared view model.
        adapter = MergedMarketCoinAdapter(false, listType).apply {
            o(this@LatestMergedMarketListFragment)
            u(object : MarketListLoadMoreListener {
                override fun a() {
                    fragmentViewModel?.y(1)
                }
            })
        }
    }

    /**
     * Inside with, the unqualified s, j, p, m and o calls refer to that object's flows; each
     * collector runs only while the view is at least RESUMED.
     */
    private fun initObserver() = with(com.microsoft.clarity.pk.a) {

        s().launchWhen(viewLifecycleOwner, Lifecycle.State.RESUMED) {
            // Calls B only when the emitted status string is exactly "success".
            if (it.a() == "success") viewModel.B()
        }

        j().launchWhen(viewLifecycleOwner, Lifecycle.State.RESUMED) {
            // Values of zero or below are ignored.
            if (it <= 0L) return@launchWhen
            viewModel.B()
        }

        p().launchWhen(viewLifecycleOwner, Lifecycle.State.RESUMED) {
            if (it.isEmpty()) return@launchWhen
            // Skipped until the adapter holds rows, so it does nothing while the skeleton or empty
            // state is showing; s and j have no such guard.
            if (adapter?.currentList.isNullOrEmpty()) return@launchWhen
            viewModel.B()
        }

        m().launchWhen(viewLifecycleOwner, Lifecycle.State.RESUMED) {
            if ("success" != it.a()) return@launchWhen
            if (adapter?.currentList.isNullOrEmpty()) return@launchWhen

            viewModel.B()
        }

        com.microsoft.clarity.dj.MarketDataCenter.d()
            .m()
            .flowOn(Dispatchers.Main)
            .launchFlowWhen(viewLifecycleOwner, Lifecycle.State.RESUMED, false) { symbols ->
                val currentData = viewModel.u()
                // Each symbol is mapped through h().D and passed to E together with the current
                // data from u.
                viewModel.E(currentData, symbols.map { com.microsoft.clarity.dj.MarketDataCenter.h().D(it) })
            }

        com.microsoft.clarity.dj.MarketDataCenter.d().A()
            .flowOn(Dispatchers.Main)
            .launchFlowWhen(viewLifecycleOwner, Lifecycle.State.RESUMED, false) {
                // A's emissions are passed to E as they are, without mapping.
                viewModel.E(viewModel.u(), it)
            }

        viewModel.w().launchWhen(viewLifecycleOwner, Lifecycle.State.RESUMED) {
            // The body runs in its own coroutine on the view lifecycle scope, so the delay below
            // suspends only that coroutine.
            viewLifecycleOwner.lifecycleScope.launch {
                if (it == null) return@launch

                val list = it.second

                // An empty list hands the RecyclerView to MarketEmptyAdapter and leaves the sort
                // header's visibility unchanged.
                if (list.isEmpty()) {
                    com.microsoft.clarity.bj.MarketEmptyAdapter.a(binding.idSymbolListRv)
                    return@launch
                }

                binding.idMarketSortView.visibility = View.VISIBLE

                // True for the skeleton and for the empty-state adapter, so the real adapter is
                // attached on the first non-empty list and again after any empty one.
                if (binding.idSymbolListRv.adapter !is MergedMarketCoinAdapter) {
                    delay(100)
                    binding.idSymbolListRv.adapter = adapter
                }

                adapter?.run {
                    // The list is re-sorted with the current sort on every emission; the
                    // completion callback calls y(false).
                    p(
                        sortViewModel.sortList(list),
                        viewModel.v()
                    ) { viewModel.y(false) }
                }
            }
        }

        // Re-sorts the last emitted list when there is one, then scrolls to the top once the
        // adapter is done; the header selection is updated even when no list exists yet.
        sortViewModel.sortState.launchWhen(viewLifecycleOwner, Lifecycle.State.RESUMED) { sortBy ->

            val list = viewModel.w().value?.second
            if (list != null) {
                adapter?.let { adapter ->
                    adapter.p(
                        sortViewModel.sortList(list),
                        true
                    ) {
                        binding.idSymbolListRv.scrollToPosition(0)
                    }
                }
            }

            binding.idMarketSortView.selectSort(
                sortViewModel.toIndex(sortBy),
                false
            )
        }

        o().launchWhen(viewLifecycleOwner, Lifecycle.State.RESUMED) {
            if (it <= 0L) return@launchWhen
            if (adapter?.currentList.isNullOrEmpty()) return@launchWhen

            viewModel.B()
        }
    }

    override fun a2(itemData: MergedMarketItemData, itemView: View, pos: Int) {
        // Example: with listType 2 and F false for the coin, the contract K-line opens with the
        // symbol from i(coinName).
        if (listType == 1 || com.microsoft.clarity.dj.MarketDataCenter.d()
                .F(itemData.coinName)
        ) {
            UserUtils.openKLineBySymbol(activity, com.microsoft.clarity.dj.MarketDataCenter.d().D(itemData.coinName), "行情")
        } else {
            startActivity(
                ContractKLineActivity.newIntentNewTask(
                    requireActivity(),
                    com.microsoft.clarity.dj.MarketDataCenter.d().i(itemData.coinName),
                    "行情"
                )
            )
        }

        // The position is reported 1-based, so the first row (pos 0) is sent as 1.
        reportItemClick(itemData, pos + 1)
    }

    override fun f0(itemData: MergedMarketItemData, itemView: View, pos: Int) {
        // Refresh is turned off and the parent is told not to intercept touches, so the popup
        // gesture is not taken by pull-to-refresh or scrolling; e turns refresh back on.
        binding.idRefreshLayout.setEnableRefresh(false)
        itemView.parent.requestDisallowInterceptTouchEvent(true)
        val hostActivity = activity ?: return
        com.microsoft.clarity.jj.m.H(
            hostActivity, childFragmentManager, itemView, itemData.coinName, "COIN", "", requireView(), false, true,
            listener = object : com.microsoft.clarity.jj.m.a {
                override fun c(isCollect: Boolean) {
                    com.microsoft.clarity.l9.EventTracker.l0().z0("行情", itemData.coinName, itemData.coinName, "收藏")
                }

                override fun d(isCollect: Boolean) {
                    // A tracking event is sent here only when isCollect is true.
                    if (isCollect) {
                        com.microsoft.clarity.l9.EventTracker.l0().z0("行情", itemData.coinName, itemData.coinName, "取消收藏")
                    }
                }

                override fun a(): String = "现货"

                override fun e() {
                    binding.idRefreshLayout.setEnableRefresh(true)
                }
            }
        )
    }

    /**
     * A null price or rate is sent as an empty string; exceptions from the symbol lookup or the
     * tracker are caught and printed, so a tap still completes.
     */
    private fun reportItemClick(data: MergedMarketItemData, pos: Int) {
        try {
            val symbol = com.microsoft.clarity.dj.MarketDataCenter.d().D(data.coinName)

            com.microsoft.clarity.l9.EventTracker.l0().H1(
                "行情",
                "现货",
                data.coinName,
                symbol,
                "行情或侧边栏",
                pos,
                "",
                data.isCollected,
                data.curPrice?.toPlainString() ?: "",
                data.timeZoneRate?.toPlainString() ?: "",
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateUpDownRateTitle() {
        // Uses C6 when TimeZoneSettings.d() is 0 and js otherwise; this runs at setup and again on
        // each timezone event.
        binding.idMarketSortView.setUpDownRateTitle(
            if (com.microsoft.clarity.ma.TimeZoneSettings.d() == 0)
                com.microsoft.clarity.t8.LocalizedTexts.C6()
            else
                com.microsoft.clarity.t8.LocalizedTexts.js()
        )
    }

    private fun onRefresh(binding: FragmentLatestMergedMarketListBinding, refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
        // finishRefresh runs only from x's callback, so the refresh indicator stays until the
        // shared view model calls it back.
        fragmentViewModel?.x(1) {
            binding.idRefreshLayout.finishRefresh()
        }
    }

    private fun onSortChanged(index: Int, field: String) {
        sortViewModel.setSortByIndex(index)
    }

    /**
     * Receives only events posted with this tag and re-reads the timezone setting for the column
     * title.
     */
    @Subscriber(tag = "timezone_after_change")
    fun timezoneAfterChange(msg: String?) {
        updateUpDownRateTitle()
    }

    override fun getPageId() = 107L
}
