/*
 * Shows one group of favorite market items in a list, with subclasses supplying the adapter, the
 * empty and footer rows, and the page source. loadData reads the group type from the arguments,
 * then wires the refresh and sort callbacks and starts the collectors. Three flows from pk.a ask
 * the view model to reload or refresh. The view model's itemsFlow rebuilds the rows, and the
 * shared sort state re-sorts the last emitted rows. The collectors read mSortViewModel and
 * mAdapter, which are lateinit and set in initViews, so initViews has to have run first.
 */
package com.evnoto.client.mvvm.biz.market.ui.market

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.evnoto.R
import com.evnoto.client.app.utils.LoginNavigator
import com.evnoto.client.app.utils.UserUtils
import com.evnoto.client.databinding.FragmentFavoriteGroupBinding
import com.evnoto.client.mvp.ui.activity.contract.ContractKLineActivity
import com.evnoto.client.mvp.ui.activity.market.SymbolSearchActivity
import com.evnoto.client.mvp.ui.widget.linearlayout.WrapContentLinearLayoutManager
import com.evnoto.client.mvvm.biz.market.adapter.BaseMarketListItem
import com.evnoto.client.mvvm.biz.market.entity.ContractMarketItemData
import com.evnoto.client.mvvm.biz.market.entity.SpotMarketItemData
import com.evnoto.client.mvvm.biz.market.vm.market.FavoriteGroupViewModel
import com.evnoto.client.mvvm.biz.market.vm.market.MarketSortViewModel
import com.evnoto.client.mvvm.extensions.launchWhen
import com.evnoto.client.mvvm.fragment.BaseBindingBizStateFragment
import com.microsoft.clarity.bj.BaseMarketListAdapter
import com.microsoft.clarity.bj.MarketItemListener
import com.microsoft.clarity.jj.m
import com.microsoft.clarity.pj.MarketSharedViewModel
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

abstract class FavoriteGroupFragment<VM : FavoriteGroupViewModel<ItemData>, ItemData : BaseMarketListItem>
    : BaseBindingBizStateFragment<VM, FragmentFavoriteGroupBinding>(), MarketItemListener<ItemData> {

    /**
     * Scoped to the grandparent fragment when there is one, so every group under the same host
     * sees one sort state; otherwise it is scoped to this fragment alone.
     */
    private lateinit var mSortViewModel: MarketSortViewModel
    /**
     * Stays null when findParentMarketFragment finds no parent; the refresh listener then calls
     * nothing through the safe call.
     */
    private var listViewModel: MarketSharedViewModel? = null
    protected lateinit var mAdapter: BaseMarketListAdapter<ItemData>

    protected var favoriteType: String = ""

    abstract fun getPageSource(): String
    abstract fun createAdapter(): BaseMarketListAdapter<ItemData>
    abstract fun clearList()
    abstract fun createEmptyItem(): ItemData
    abstract fun createFooterItem(): ItemData

    /**
     * groupType is only replaced when arguments exist; if they exist without "favoriteType",
     * getString returns the default, so groupType becomes "".
     */
    override fun loadData() {
        // 接收数据
        arguments?.getString("favoriteType", "")?.let {
            viewModel.groupType = it
        }
        bindSortListeners()
        observeViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here and unregistering in onDestroy keeps updateUser subscribed for the
        // fragment's whole life, across view recreation.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initViews() {

        listViewModel = NewMarketFragment.findParentMarketFragment(this)?.let {
            ViewModelProvider(it).get(MarketSharedViewModel::class.java)
        }

        val hostFragment = parentFragment?.parentFragment ?: this
        mSortViewModel = ViewModelProvider(hostFragment).get(MarketSortViewModel::class.java)
        with(binding) {
            recyclerView.run {
                // Animations are switched off, so re-sorted lists jump into place rather than
                // animating each moved row.
                animation = null
                itemAnimator = null
                layoutManager = WrapContentLinearLayoutManager(activity).apply {
                    orientation = RecyclerView.VERTICAL
                }

                // The RecyclerView starts with 15 skeleton rows; mAdapter is built just below and
                // gets this fragment, as its MarketItemListener, through o.
                setAdapter(com.microsoft.clarity.nm.SkeletonListAdapter(R.layout.item_skeleton_home_rank, 15))
            }
            mAdapter = createAdapter().apply {
                o(this@FavoriteGroupFragment)
            }
            collectLoginSynchronizeBinding.loginSynchronizeTipTxt.text = com.microsoft.clarity.t8.LocalizedTexts.V3()
            refreshHeader()
        }
    }

    open fun bindSortListeners() {
        with(binding) {
            refreshLayout.setOnRefreshListener { pull ->
                // 刷新
                refreshFavoriteList(binding, pull)
            }
            // The sort string is ignored and only the index reaches the sort view model; the
            // second callback is used only for tracking.
            marketSortView.setSortCallback { index, sort -> onSortChanged(index, sort) }
            marketSortView.setSortCallback2 { oldIndex, newIndex -> trackSortChange(oldIndex, newIndex) }
        }
    }

    open fun observeViewModel() {
        // Each collector runs while the view is at least RESUMED: a "success" result reloads the
        // group and a positive expiresAt refreshes it.
        com.microsoft.clarity.pk.a.m().launchWhen(viewLifecycleOwner, Lifecycle.State.RESUMED) { result ->
            if ("success" == result.a()) {
                viewModel.initFavoriteData()
            }
        }
        com.microsoft.clarity.pk.a.o().launchWhen(viewLifecycleOwner, Lifecycle.State.RESUMED) { expiresAt ->
            if (expiresAt > 0) {
                viewModel.refreshFavoriteData()
            }
        }
        com.microsoft.clarity.pk.a.p().launchWhen(viewLifecycleOwner, Lifecycle.State.RESUMED) { groupId ->
            if (com.microsoft.clarity.ik.EmptyChecks.c(groupId) && !mAdapter.currentList.isEmpty()) {
                viewModel.refreshFavoriteData()
            }
        }
        // A null pair is skipped and pair.second is the item list. Three items become three sorted
        // rows plus the footer, four in all. An empty list becomes the empty row plus the footer.
        viewModel.itemsFlow.launchWhen(viewLifecycleOwner, Lifecycle.State.RESUMED) { pair ->
            viewLifecycleOwner.lifecycleScope.launch {
                pair ?: return@launch
                clearList()
                if (pair.second.isEmpty()) {
                    mAdapter.p(listOf(createEmptyItem(), createFooterItem()))
                } else {
                    val sortItems = mSortViewModel.sortList(pair.second)
                    val list = sortItems.toMutableList()
                    list += createFooterItem()
                    // isUpdating is set by the b callback in f0. When it is set, the list jumps to
                    // the top once the rows are applied. It is then cleared, so later emissions
                    // keep the scroll position.
                    mAdapter.p(list, viewModel.isUpdating) {
                        if (viewModel.isUpdating) {
                            binding.recyclerView.scrollToPosition(0)
                        }
                        viewModel.isUpdating = false
                    }
                }
            }
        }
        mSortViewModel.sortState.launchWhen(viewLifecycleOwner, Lifecycle.State.RESUMED) { state ->
            viewModel.itemsFlow.value?.second?.let {
                // A sort change re-sorts the latest emitted items, keeps the footer row last (with
                // the empty placeholder for an empty group) and always scrolls to the top.
                val sorted = if (it.isEmpty()) listOf(createEmptyItem()) else mSortViewModel.sortList(it)
                mAdapter.p(sorted + createFooterItem(), true) {
                    binding.recyclerView.scrollToPosition(0)
                }
            }
            // The header is moved to the index of the shared state, which keeps it in step when
            // another group under the same host changes the sort.
            binding.marketSortView.selectSort(mSortViewModel.toIndex(state), false)
        }
    }

    /**
     * A row with viewType 2 opens the search screen and is not tracked. SPOT groups open the spot
     * K-line, and every other group type opens the contract K-line in a new task.
     */
    override fun a2(itemData: ItemData, itemView: View, position: Int) {
        if (itemData.viewType == 2) {
            openSymbolSearch()
            return
        }
        if (viewModel.groupType == "SPOT") {
            UserUtils.openKLineBySymbol(activity, itemData.uniqueId, "行情")
        } else {
            activity?.let {
                startActivity(ContractKLineActivity.newIntentNewTask(it, itemData.uniqueId, "行情"))
            }
        }
        // Tracking gets a 1-based position, so the first row is reported as 1.
        trackItemClick(itemData, position + 1)
    }

    /**
     * Pull-to-refresh is disabled and the parent is told not to intercept touches before m.G is
     * called; the callback's e turns refresh back on.
     */
    override fun f0(itemData: ItemData, itemView: View, position: Int) {
        binding.refreshLayout.setEnableRefresh(false)
        itemView.parent.requestDisallowInterceptTouchEvent(true)
        val hostActivity = activity ?: return
        m.G(
            hostActivity,
            childFragmentManager,
            itemView,
            itemData.uniqueId,
            getPageSource(),
            viewModel.groupId,
            requireView(),
            position != 0,
            true,
            com.microsoft.clarity.ik.EmptyChecks.b(viewModel.groupId),
            object : m.a {
                override fun a(): String = "自选列表"

                // Only ever sets isUpdating to true; the itemsFlow collector clears it after
                // applying the rows.
                override fun b(updating: Boolean) {
                    if (updating) {
                        viewModel.isUpdating = true
                    }
                }

                override fun e() {
                    binding.refreshLayout.setEnableRefresh(true)
                }

                // Tracking is sent only when isCollect is true; spot items also send their
                // symbolId.
                override fun d(isCollect: Boolean) {
                    if (isCollect) {
                        if (itemData is SpotMarketItemData) {
                            com.microsoft.clarity.l9.EventTracker.l0().z0("行情", itemData.uniqueId, itemData.symbolId, "取消收藏")
                        } else {
                            com.microsoft.clarity.l9.EventTracker.l0().A1("行情", itemData.uniqueId, "取消收藏")
                        }
                    }
                }
            }
        )
    }

    @Subscriber(tag = "com.evnoto.client.mvp.presenter.maintab.AccountFragment_update_userinfo")
    fun updateUser(update: Boolean) {
        refreshHeader()
    }

    private fun trackSortChange(oldIndex: Int, newIndex: Int) {
        com.microsoft.clarity.l9.EventTracker.l0().m1(oldIndex, newIndex, "自选")
    }

    fun openSymbolSearch() {
        // SPOT maps to marketType 0 and every other group type maps to 1, and the search screen
        // gets the group's id as groupName.
        val type = if (viewModel.groupType == "SPOT") 0 else 1

        val intent = Intent(this.activity, SymbolSearchActivity::class.java).apply {
            val bundle = Bundle()
            bundle.putInt("marketType", type)
            bundle.putString("groupName", viewModel.groupId)
            bundle.putInt("entranceSource", 1)
            putExtra("collect_bundle", bundle)
            putExtra("EXTRA_PRE_PAGE", "行情")
        }
        startActivity(intent)
    }

    /**
     * A null price or rate is sent as "" and a null isCollected as false. Items that are neither
     * spot nor contract send nothing. Any exception is printed and not rethrown, so a2 still
     * finishes.
     */
    fun trackItemClick(itemData: ItemData, position: Int) {
        try {
            if (itemData is SpotMarketItemData) {
                val spotData = com.microsoft.clarity.dj.MarketDataCenter.h().D(itemData.uniqueId)
                val curPrice = if (itemData.curPrice != null) {
                    itemData.curPrice!!.toPlainString()
                } else {
                    ""
                }
                val quoteFiatPriceString = if (itemData.timeZoneRate != null) {
                    itemData.timeZoneRate!!.toPlainString()
                } else {
                    ""
                }
                val isTime0C = itemData.isCollected ?: false
                com.microsoft.clarity.l9.EventTracker.l0().H1(
                    "行情",
                    "自选",
                    spotData,
                    itemData.symbolId,
                    "",
                    position,
                    "",
                    isTime0C,
                    curPrice,
                    quoteFiatPriceString
                )
            } else if (itemData is ContractMarketItemData) {
                val uniqueId = itemData.uniqueId
                val markPrice = if (itemData.curPrice != null) {
                    itemData.curPrice!!.toPlainString()
                } else {
                    ""
                }
                val quoteFiatPriceString = if (itemData.timeZoneRate != null) {
                    itemData.timeZoneRate!!.toPlainString()
                } else {
                    ""
                }
                val isTime0C = itemData.isCollected ?: false
                com.microsoft.clarity.l9.EventTracker.l0().L0(
                    "行情",
                    "自选",
                    uniqueId,
                    "",
                    position,
                    "",
                    isTime0C,
                    markPrice,
                    quoteFiatPriceString
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun refreshFavoriteList(binding: FragmentFavoriteGroupBinding, pull: com.scwang.smartrefresh.layout.api.RefreshLayout) {
        // The lambda ends the refresh animation; the pull argument is not used.
        listViewModel?.x(2) { binding.refreshLayout.finishRefresh() }
    }

    private fun onSortChanged(index: Int, sort: String) {
        // Only the index is stored, and sortState then drives the re-sort in observeViewModel.
        mSortViewModel.setSortByIndex(index)
    }

    /**
     * The tip shows only when the user is logged out and usedBehavior is not "home". With no
     * arguments the behavior defaults to "market", so a logged-out user sees it, and a logged-in
     * user never does.
     */
    private fun refreshHeader() {
        val isLoggedIn = UserUtils.isLoggedIn()
        val behavior = arguments?.getString("usedBehavior") ?: "market"
        val shouldShow = !isLoggedIn && behavior != "home"
        binding.collectLoginSynchronizeBinding.root.apply {
            visibility = if (shouldShow) View.VISIBLE else View.GONE
            // Hands the tip's root view and onLoginClick to e.b.
            com.microsoft.clarity.ik.e.b(this) { onLoginClick(it) }
        }
    }
    private fun onLoginClick(view: View) {
        LoginNavigator.getInstance().launchLogin(activity, null)
    }

    companion object
}
