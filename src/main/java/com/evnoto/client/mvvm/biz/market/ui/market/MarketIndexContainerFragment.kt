/*
 * Hosts the market index list as a child fragment and adds it the first time the shared market
 * load state reports success. Until then, each load state drives setState: loading passes 0,
 * success passes -1 and then adds the list, and failed passes 1. Once the list is added, listAdded
 * stops any further state handling. A fragment result listener then opens GlobalIndexKlineActivity
 * with the index string that the child returns.
 */
package com.evnoto.client.mvvm.biz.market.ui.market

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import com.evnoto.R
import com.evnoto.client.databinding.FragmentMarketIndexContainerBinding
import com.evnoto.client.mvvm.biz.globalindex.activities.GlobalIndexKlineActivity
import com.evnoto.client.mvvm.biz.market.vm.market.FavoriteContainerViewModel
import com.evnoto.client.mvvm.extensions.launchWhen
import com.evnoto.client.mvvm.fragment.BaseBindingBizStateFragment
import com.microsoft.clarity.dj.ResetManager
import com.microsoft.clarity.pk.MarketStateHolder
import org.simple.eventbus.EventBus

class MarketIndexContainerFragment :
    BaseBindingBizStateFragment<FavoriteContainerViewModel, FragmentMarketIndexContainerBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): MarketIndexContainerFragment {
            val args = Bundle()

            val fragment = MarketIndexContainerFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var listAdded = false

    /**
     * Passes viewLifecycleOwner and RESUMED to launchWhen, so handling of each emitted load state
     * is tied to the fragment's view rather than to the fragment itself.
     */
    private fun observeLoadState() {
        MarketStateHolder.loadStateFlow().launchWhen(
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        ) {
            // Nothing resets listAdded, so after the list is added this collector no longer
            // changes the state for any later emission.
            if (listAdded) {
                return@launchWhen
            }
            when (it.state) {
                "loading" -> {
                    setState(0)
                }
                "success" -> {
                    setState(-1)
                    reloadIndexList()
                }
                "failed" -> {
                    setState(1)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so the default bus drops its reference to
        // the fragment when the fragment is destroyed.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initViews() {

    }

    override fun loadData() {
        observeLoadState()
    }

    override fun reload() {
        super.reload()
        ResetManager.marketDataCenter().clearFavorites()
    }

    private fun reloadIndexList(){
        showIndexList()
    }

    private fun showIndexList() {
        // When the list already exists, only the container is made visible again, and no second
        // child or listener is added.
        if (listAdded) {
            binding.fragmentContainer.visibility = View.VISIBLE
            return
        }
        // After recreation the child manager may already hold a restored list fragment, so a new
        // one is created only when the container is empty. commitAllowingStateLoss lets the add go
        // through even after state has been saved.
        if (childFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            val frag = MarketIndexListFragment.createInstance(true)
            val transaction = childFragmentManager.beginTransaction()
            transaction.add(R.id.fragment_container, frag)
            transaction.commitAllowingStateLoss()
        }
        listAdded = true
        // The listener is bound to this fragment's lifecycle. The child sends its selection under
        // this key, and the same key names the string entry read from the bundle.
        childFragmentManager.setFragmentResultListener("key_select_index_bean_result", this) { key, bundle ->
            if (activity == null){
                return@setFragmentResultListener
            }
            val indexBean = bundle.getString(key) ?: return@setFragmentResultListener
            startActivity(
                GlobalIndexKlineActivity.createIntent(
                    requireActivity(), GlobalIndexKlineActivity::class.java, indexBean
                )
            )
        }
    }
}
