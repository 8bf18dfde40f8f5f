/*
 * Base fragment that shows favorite market items in a vertical list and lets subclasses supply the
 * adapter, the fallback items and the clearing step. initViews reads the business type from the
 * arguments and binds the shared view models; loadData then passes that type to the view model and
 * wires the listeners and observers, so initViews must run first. Item emissions from the view
 * model are ordered by a sort view model and handed to the adapter. Sort changes re-order the last
 * emitted items without reloading them.
 */
package com.evnoto.client.mvvm.biz.market.ui.choose

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.evnoto.R
import com.evnoto.client.app.utils.LoginNavigator
import com.evnoto.client.databinding.FragmentChooseSymbolListBinding
import com.evnoto.client.mvp.ui.widget.linearlayout.WrapContentLinearLayoutManager
import com.evnoto.client.mvvm.biz.market.adapter.BaseMarketListItem
import com.evnoto.client.mvvm.biz.market.enums.ChooseSymbolEnum
import com.evnoto.client.mvvm.biz.market.vm.market.FavoriteGroupViewModel
import com.evnoto.client.mvvm.biz.market.vm.market.MarketSortViewModel
import com.evnoto.client.mvvm.extensions.launchWhen
import com.evnoto.client.mvvm.fragment.BaseBindingBizStateFragment
import com.microsoft.clarity.bj.BaseMarketListAdapter
import com.microsoft.clarity.bj.MarketItemListener
import com.scwang.smartrefresh.layout.api.RefreshLayout as i
import com.microsoft.clarity.ma.TimeZoneSettings
import com.microsoft.clarity.n9.SpotTradeTracker
import com.microsoft.clarity.nj.ChooseSymbolViewModel
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus

/**
 * VM must publish the same item type that the adapter renders, so emitted lists go to the adapter
 * without conversion.
 */
abstract class BaseCSFavoriteListFragment<VM : FavoriteGroupViewModel<ItemData>, ItemData : BaseMarketListItem>
	: BaseBindingBizStateFragment<VM, FragmentChooseSymbolListBinding>(), MarketItemListener<ItemData> {

	/**
	 * Scoped to the grandparent fragment, so sibling lists under it share one sort state.
	 */
	private lateinit var mSortViewModel: MarketSortViewModel
	lateinit var mAdapter: BaseMarketListAdapter<ItemData>
	lateinit var mContainerViewModel: ChooseSymbolViewModel
	val containerViewModel: ChooseSymbolViewModel get() = mContainerViewModel
	val viewBinding: FragmentChooseSymbolListBinding get() = binding
	lateinit var mBusinessType: ChooseSymbolEnum
	private lateinit var symbolId: String;

	abstract fun createAdapter(): BaseMarketListAdapter<ItemData>

	/**
	 * 数据为空时展示的列表
	 */
	abstract fun getCurrentItems(): List<ItemData>;

	/**
	 * Returning true drops an emission before clearList runs, so the items already shown stay in
	 * place.
	 */
	open fun shouldSkipUpdate(itemDataList: List<ItemData>): Boolean {
		return false
	}

	abstract fun clearList()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		EventBus.getDefault().register(this)
	}

	/**
	 * Reads mBusinessType, which is only set when arguments exist; without them this throws
	 * UninitializedPropertyAccessException.
	 */
	override fun loadData() {
		viewModel.groupType = mBusinessType.type
		viewModel.subType = mBusinessType.subType

		initListener()
		initObserver()
	}

	override fun initViews() {

		//共用同一个 ViewModel 实例
		mContainerViewModel = ViewModelProvider(ChooseSymbolContainerFragment.findContainer(this) ?: this).get(ChooseSymbolViewModel::class.java)

		//获取 businessType, symbolId
		arguments?.let {
			// The cast throws if "businessType" is missing or has another type.
			mBusinessType = it.getSerializable("businessType") as ChooseSymbolEnum
			symbolId = it.getString("symbolId", "")
		}

		// Falls back to this fragment when it is not nested two levels deep, giving it a private
		// sort state.
		val sortParentFragment = parentFragment?.parentFragment ?: this;
		mSortViewModel = ViewModelProvider(sortParentFragment).get(MarketSortViewModel::class.java)

		with(viewBinding) {
			tabLayoutPlate.visibility = View.GONE

			recyclerView.also {
				it.animation = null
				it.itemAnimator = null
				it.layoutManager = WrapContentLinearLayoutManager(activity).also { layoutManager ->
					layoutManager.orientation = LinearLayoutManager.VERTICAL
				};
				// Until data arrives, 15 skeleton rows show; the adapter from createAdapter is
				// only stored in mAdapter here.
				it.adapter =
					com.microsoft.clarity.nm.SkeletonListAdapter(R.layout.item_skeleton_home_rank, 15)
				val adapterValue = createAdapter();
				adapterValue.o(this@BaseCSFavoriteListFragment)
				mAdapter = adapterValue
			}

			statusView.setStatusText(com.microsoft.clarity.t8.LocalizedTexts.by())
			statusView.setBtnText(com.microsoft.clarity.t8.LocalizedTexts.Vx())

			marketSortView.setVolTitle(com.microsoft.clarity.t8.LocalizedTexts.b4())

			updateUpDownRateTitle()
		}
	}

	open fun initListener() {
		with(viewBinding) {
			refreshLayout.setOnRefreshListener { refreshLayout ->
				onRefreshRequested(this, refreshLayout)
			};

			marketSortView.setSortCallback { index, tag ->
				onSortChanged(index, tag)
			}

			statusView.setBtnClickListener { view ->
				onLoginClick(view)
			}
		}

	}

	private fun onRefreshRequested(
		viewBinding: FragmentChooseSymbolListBinding,
		refreshLayout: i,
	) {
		// The lambda handed to the container view model ends the pull-to-refresh animation.
		mContainerViewModel.D {
			viewBinding.refreshLayout.finishRefresh()
		};
	}

	private fun onLoginClick(view: View) {
		LoginNavigator.getInstance().launchLogin(activity, "com.evnoto.client.app.utils.SignIn.login_again")
	}

	private fun onSortChanged(sort: Int, tag: String?) {
		mSortViewModel.setSortByIndex(sort);
		trackSortChange(sort, tag);
	}

	/**
	 * Tracking errors are printed and swallowed so a sort change still applies. The spot tracker
	 * is only called when a tag is present.
	 */
	fun trackSortChange(sort: Int, tag: String?) {
		try {
			com.microsoft.clarity.n9.ContractTradeTracker.x(sort);
			tag?.let { SpotTradeTracker.i(it, sort, title, "COLLECTED") }
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	fun updateUpDownRateTitle() {
		// Picks one of two header texts depending on whether TimeZoneSettings.d() returns zero.
		viewBinding.marketSortView.setUpDownRateTitle(
			if (TimeZoneSettings.d() == 0) {
				com.microsoft.clarity.t8.LocalizedTexts.C6()
			} else {
				com.microsoft.clarity.t8.LocalizedTexts.js()
			}
		)
	}

	open fun initObserver() {
		// All collectors run only while the view is RESUMED, so events emitted while paused are
		// not acted on then.
		com.microsoft.clarity.pk.a.m().launchWhen(viewLifecycleOwner, Lifecycle.State.RESUMED) {
			// Only a "success" value reloads favorites and resets to the "" group.
			if ("success" == it.a()) {
				viewModel.initFavoriteData()
				viewModel.switchGroup("");
			}
		}

		com.microsoft.clarity.pk.a.o().launchWhen(viewLifecycleOwner, Lifecycle.State.RESUMED) {
			viewModel.initFavoriteData()
			viewModel.switchGroup("");
		}

		com.microsoft.clarity.pk.a.n().launchWhen(viewLifecycleOwner, Lifecycle.State.RESUMED) {
			// Only positive values trigger a refresh; zero or negative values are ignored.
			if (it > 0) {
				viewModel.refreshFavoriteData();
			}
		}

		viewModel.itemsFlow.launchWhen(viewLifecycleOwner, Lifecycle.State.RESUMED) {
			viewLifecycleOwner.lifecycleScope.launch {
				// Null emissions are ignored and leave the current list unchanged.
				it ?: return@launch

				if (shouldSkipUpdate(it.second)) return@launch

				// The list is cleared only after the skip check, and before new data is handed to
				// the adapter.
				clearList();


				// An empty group shows the subclass's fallback items instead of an empty list.
				if (it.second.isEmpty()) {
					mAdapter.q(getCurrentItems());
				} else {
					mAdapter.p(
						mSortViewModel.sortList(it.second),
						viewModel.isUpdating(),
					) {
						// Scrolls to the top only when the update flag is set, then resets it. For
						// example, after a group switch the list jumps to row 0, but a later data
						// refresh keeps the scroll position.
						if (viewModel.isUpdating()) {
							viewBinding.recyclerView.scrollToPosition(0)
						}
						viewModel.setUpdating(false)
					}
				}
			}
		}

		//监听sort排序
		mSortViewModel.sortState.launchWhen(viewLifecycleOwner, Lifecycle.State.RESUMED) { state ->

			viewModel.itemsFlow.value?.second?.let {
				// A sort change re-sorts the last emitted items in place without reloading (an empty
				// group keeps the subclass's fallback items), and always scrolls back to the top.
				val sorted = if (it.isEmpty()) getCurrentItems() else mSortViewModel.sortList(it)
				mAdapter.p(sorted, true) {
					viewBinding.recyclerView.scrollToPosition(0)
				}
			}

			// Keeps the sort header's selected index in step with the sort state, also when no
			// items have been emitted yet.
			viewBinding.marketSortView.selectSort(
				mSortViewModel.toIndex(state),
				false
			)
		}
	}

	companion object

}
