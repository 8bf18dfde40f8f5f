package com.evnoto.client.mvvm.biz.market.ui.choose

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.evnoto.client.databinding.FragmentCsSearchBinding
import com.evnoto.client.mvp.ui.widget.linearlayout.WrapContentLinearLayoutManager
import com.evnoto.client.mvvm.biz.market.adapter.BaseMarketListItem
import com.evnoto.client.mvvm.biz.market.enums.ChooseSymbolEnum
import com.evnoto.client.mvvm.biz.market.vm.market.MarketSortViewModel
import com.evnoto.client.mvvm.extensions.launchWhen
import com.evnoto.client.mvvm.fragment.BaseBindingBizStateFragment
import com.microsoft.clarity.bj.BaseMarketListAdapter
import com.microsoft.clarity.bj.MarketItemListener
import com.microsoft.clarity.ma.TimeZoneSettings
import com.microsoft.clarity.nj.ChooseSymbolViewModel
import com.microsoft.clarity.ql.f
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

/**
 * Base for search fragments in the symbol chooser; subclasses pick the view model and item type
 * and supply the adapter. initViews must run before loadData, because the lateinit fields it sets
 * are read from loadData onward.
 */
abstract class CSSearchFragment<VM : com.microsoft.clarity.nj.CSSearchViewModel<ItemData>, ItemData : BaseMarketListItem> :
    BaseBindingBizStateFragment<VM, FragmentCsSearchBinding>(),
    MarketItemListener<ItemData> {
    /**
     * Shared with the enclosing chooser container when one is found; otherwise private to this
     * fragment.
     */
    lateinit var mContainerViewModel: ChooseSymbolViewModel
    val containerViewModel: ChooseSymbolViewModel get() = mContainerViewModel
    lateinit var mAdapter: BaseMarketListAdapter<ItemData>
    /**
     * Set only when arguments exist; without them, loadData throws
     * UninitializedPropertyAccessException on first read.
     */
    lateinit var mBusinessType: ChooseSymbolEnum
    /**
     * Scoped to the grandparent fragment, so sibling fragments under it share one sort state.
     */
    private lateinit var mSortViewModel: MarketSortViewModel

    /**
     * Passes the business type to mViewModel first, then wires listeners and observers.
     */
    override fun loadData() {
        mViewModel.D(mBusinessType)
        initListener()
        initObserver()
    }

    open fun initListener() {
        mBinding.apply {
            // Refresh is handled by the container view model; the callback ends the
            // pull-to-refresh animation.
            refreshLayout.setOnRefreshListener {
                mContainerViewModel.D {
                    refreshLayout.finishRefresh()
                }
            }
            // Updating the shared sort state makes the sortState observer below re-sort the
            // current list.
            marketSortView.setSortCallback { index, _ ->
                mSortViewModel.setSortByIndex(index)
                com.microsoft.clarity.n9.ContractTradeTracker.x(index)
            }
        }
    }

    open fun initObserver() {
        // Every collector here runs only while the view is RESUMED.
        com.microsoft.clarity.pk.a.o().launchWhen(viewLifecycleOwner, Lifecycle.State.RESUMED) {
            mViewModel.C()
        }

        // With debounce, input that changes three times within 100 ms reaches mViewModel once,
        // with the last value.
        mContainerViewModel.v()
            .debounce(100)
            .launchWhen(viewLifecycleOwner, Lifecycle.State.RESUMED) {
                // y(true) is called before F, and the list observer calls y(false) once the
                // adapter reports the list is applied.
                mViewModel.y(true)
                mViewModel.F(it)

            }

        mViewModel.w().launchWhen(viewLifecycleOwner, Lifecycle.State.RESUMED) {
            // The work runs in a separate coroutine, so the collector does not wait for it.
            viewLifecycleOwner.lifecycleScope.launch {

                // A null value leaves the current list on screen.
                if (it == null) {
                    return@launch
                }
                f.o("mViewModel.notifyUpdateFlow").a("it-->" + Gson().toJson(it))
                val dataList = it.second

                // The empty view appears only when both checks hold; an empty list that fails the
                // second check is still sorted and submitted.
                if (dataList.isEmpty() && com.microsoft.clarity.ik.EmptyChecks.c(mViewModel.B())) {
                    mBinding.searchEmptyView.visibility = View.VISIBLE
                    mAdapter.p(null)
                    return@launch
                } else {
                    mBinding.searchEmptyView.visibility = View.GONE
                }

                // New data is sorted with the current sort, so the user's chosen order is kept.
                val sortedItems = mSortViewModel.sortList(dataList)
                mAdapter.p(
                    sortedItems,
                    mViewModel.v()
                ) {
                    if (mViewModel.v()) {
                        mBinding.recyclerView.scrollToPosition(0)
                    }
                    mViewModel.y(false)
                }
            }
        }

        // Re-sorts the latest value of w() without waiting for a new emission; if there is none
        // yet, only the sort header is updated.
        mSortViewModel.sortState.launchWhen(viewLifecycleOwner, Lifecycle.State.RESUMED) {
            mViewModel.w().value?.second?.let { list ->
                mAdapter.p(
                    mSortViewModel.sortList(list),
                    true
                ) {
                    mBinding.recyclerView.scrollToPosition(0)
                }
            }
            // Keeps the header in step with sort changes made by other fragments sharing this view
            // model.
            mBinding.marketSortView.selectSort(mSortViewModel.toIndex(it), false)
        }
    }

    override fun initViews() {
        // Falls back to this fragment when no container is found.
        mContainerViewModel =
            ViewModelProvider(ChooseSymbolContainerFragment.findContainer(this) ?: this).get(ChooseSymbolViewModel::class.java)
        arguments?.let {
            mBusinessType = it.getSerializable("businessType") as ChooseSymbolEnum
        }
        mSortViewModel =
            ViewModelProvider(parentFragment?.parentFragment ?: this).get(MarketSortViewModel::class.java)

        mAdapter = createAdapter()
        // This fragment implements MarketItemListener, so it is passed to the adapter.
        mAdapter.o(this)

        //去掉默认动画
        mBinding.recyclerView.run {
            animation = null
            itemAnimator = null
            layoutManager = WrapContentLinearLayoutManager(activity).apply { orientation = LinearLayoutManager.VERTICAL }
            adapter = mAdapter
        }
        mBinding.searchEmptyView.setStatusText(com.microsoft.clarity.t8.LocalizedTexts.Mj())

        mBinding.marketSortView.setVolTitle(com.microsoft.clarity.t8.LocalizedTexts.b4())
        updateUpDownRateTitle()
    }

    fun updateUpDownRateTitle() {
        // Chooses between two localized titles depending on whether TimeZoneSettings.d() returns
        // 0.
        mBinding.marketSortView.setUpDownRateTitle(
            if (TimeZoneSettings.d() == 0) com.microsoft.clarity.t8.LocalizedTexts.C6() else com.microsoft.clarity.t8.LocalizedTexts.js()
        )
    }

    /**
     * Called once, from initViews.
     */
    abstract fun createAdapter(): BaseMarketListAdapter<ItemData>

    companion object

}
