/*
 * Shows either a recommendation view of configured coins or a child CoinFavoriteGroupFragment in
 * this fragment's container. Observation starts in loadData. The a.m() status sets the page state,
 * and on "success" it chooses between the recommendation and the group. Values of zero or more
 * from a.o() repeat that choice, and a "success" from a.s() refreshes the recommendation. Once the
 * group has been added, hasChildAdded makes the a.m() observer ignore further statuses. onResume
 * replaces a visible recommendation with the group when MarketDataCenter reports favorites loaded.
 * An EventBus subscription, registered from onCreate to onDestroy, updates the recommendation on
 * account updates.
 */
package com.evnoto.client.mvvm.biz.market.ui.market

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import com.evnoto.R
import com.evnoto.client.app.utils.AppConfigUtil
import com.evnoto.client.databinding.FragmentFavoriteContainerBinding
import com.evnoto.client.mvp.ui.activity.market.SymbolSearchActivity
import com.evnoto.client.mvvm.biz.market.vm.market.FavoriteContainerViewModel
import com.evnoto.client.mvvm.extensions.launchWhen
import com.evnoto.client.mvvm.fragment.BaseBindingBizStateFragment
import com.microsoft.clarity.pk.a
import com.microsoft.clarity.wi.AppNetworkMonitor
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class FavoriteContainerFragment :
    BaseBindingBizStateFragment<FavoriteContainerViewModel, FragmentFavoriteContainerBinding>() {

    /**
     * Becomes true once the group has been added or found already in the container. It is never
     * reset in this class, so the group is added at most once per fragment instance.
     */
    private var hasChildAdded = false

    override fun initViews() {
    }

    private fun observeViewModel() {
        // Page states: 0 loading, 1 failed, -1 content
        a.m().launchWhen(viewLifecycleOwner, Lifecycle.State.RESUMED) {
            if (hasChildAdded) return@launchWhen
            when (it.a()) {
                "loading" -> {
                    setState(0)
                }

                "failed" -> {
                    setState(1)
                }

                "success" -> {
                    setState(-1)
                    loadContentOrRecommend()
                }
            }
        }
        a.o().launchWhen(
            viewLifecycleOwner,
            Lifecycle.State.STARTED
        ) {
            // Negative values are ignored. Otherwise the recommendation is shown if it can be, and
            // if not, the group is added only when the a.m() status already reads "success".
            if (it < 0) return@launchWhen
            if (tryShowRecommend()) return@launchWhen
            if (a.m().value.a() == "success") {
                setState(-1)
                addCoinFavoriteGroup()
            }
        }
        a.s().launchWhen(
            viewLifecycleOwner,
            Lifecycle.State.STARTED
        ) {
            if (it.a() == "success") {
                refreshRecommendView()
            }
        }
    }

    private fun addCoinFavoriteGroup() {
        // Later calls only make the container visible again.
        if (hasChildAdded) {
            binding.fragmentContainer.visibility = View.VISIBLE
            return
        }
        // Defaults to "market" when no behaviour argument was passed.
        // A group restored with this fragment is kept rather than covered by a second one.
        if (childFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            val behavior = arguments?.getString("usedBehavior") ?: "market"
            val coinFavoriteGroupFragment = CoinFavoriteGroupFragment.newInstance("SPOT", behavior)
            val fragmentTransaction = childFragmentManager.beginTransaction()
            fragmentTransaction.add(R.id.fragment_container, coinFavoriteGroupFragment)
            // Allowing state loss lets the add go through even after the fragment's state was
            // saved.
            fragmentTransaction.commitAllowingStateLoss()
        }
        hasChildAdded = true
    }

    /**
     * Returns true only when the recommendation view is shown. It hides the frame and returns
     * false when AppNetworkMonitor.s is true for 105 or for 106, when favorites are already
     * loaded, or when EmptyChecks.b reports recCoins empty.
     */
    private fun tryShowRecommend(): Boolean {
        if (AppNetworkMonitor.s(105L) || AppNetworkMonitor.s(
                106L
            )
        ) {
            binding.recommendCollectFrameLayout.visibility = View.GONE
            return false
        }
        if (com.microsoft.clarity.dj.MarketDataCenter.f().isFavoriteLoaded()) {
            binding.recommendCollectFrameLayout.visibility = View.GONE
            return false
        }
        val recommendCoins = AppConfigUtil.getCommonConfig().recCoins
        if (com.microsoft.clarity.ik.EmptyChecks.b(recommendCoins)) {
            binding.recommendCollectFrameLayout.visibility = View.GONE
            return false
        }
        // A new view replaces any earlier child each time, so repeated calls never stack
        // recommendation views.
        val recommendView = FavoriteRecommendView(context)
        recommendView.setData(recommendCoins)
        recommendView.setOnResultCallback(object : FavoriteRecommendView.ResultCallback {
            override fun onSelected(symbols: List<String>) {
                // Selected symbols are handed to the view model. This callback does not switch the
                // screen to the group.
                viewModel.addFavoriteSymbols(symbols)
            }

            override fun onAddMoreClick() {
                startActivity(Intent(activity, SymbolSearchActivity::class.java))
            }
        })
        binding.recommendCollectFrameLayout.removeAllViews()
        binding.recommendCollectFrameLayout.addView(recommendView)
        binding.recommendCollectFrameLayout.visibility = View.VISIBLE
        return true
    }

    /**
     * The group is added only when the recommendation is not shown.
     */
    private fun loadContentOrRecommend() {
        if (!tryShowRecommend()) {
            addCoinFavoriteGroup()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // A visible recommendation gives way to the group once favorites have loaded. Otherwise
        // the recommendation is refreshed in place.
        if (binding.recommendCollectFrameLayout.visibility == View.VISIBLE) {
            if (com.microsoft.clarity.dj.MarketDataCenter.f().isFavoriteLoaded()) {
                binding.recommendCollectFrameLayout.visibility = View.GONE
                setState(-1)
                addCoinFavoriteGroup()
            } else {
                refreshRecommendView()
            }
        } else {
            refreshRecommendView()
        }
    }

    private fun refreshRecommendView() {
        // Does nothing unless the frame is visible and its first child is a FavoriteRecommendView.
        if (binding.recommendCollectFrameLayout.visibility != View.VISIBLE) return
        val child = binding.recommendCollectFrameLayout.getChildAt(0)
        if (child !is FavoriteRecommendView) return
        child.refreshIfVisible()
    }

    override fun reload() {
        super.reload()
        com.microsoft.clarity.dj.MarketDataCenter.f().clearFavorites()
    }

    /**
     * Called through EventBus for this tag only while the fragment is registered, between onCreate
     * and onDestroy.
     */
    @Subscriber(tag = "com.evnoto.client.mvp.presenter.maintab.AccountFragment_update_userinfo")
    fun updateUser(updated: Boolean) {
        if (binding.recommendCollectFrameLayout.visibility != View.VISIBLE) return
        if (binding.recommendCollectFrameLayout.childCount <= 0) return
        val childAt = binding.recommendCollectFrameLayout.getChildAt(0)
        if (childAt is FavoriteRecommendView) {
            childAt.updateSyncView()
        }
    }

    override fun loadData() {
        // All three observers are attached here, so loadData decides when status changes start to
        // affect the screen.
        observeViewModel()
    }

    companion object {

        /**
         * The behaviour string is kept in arguments, so it survives recreation and is later passed
         * to the child group.
         */
        @JvmStatic
        fun newInstance(usedBehavior: String): FavoriteContainerFragment {
            val bundle = Bundle()
            bundle.putString("usedBehavior", usedBehavior)
            val fragment = FavoriteContainerFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
