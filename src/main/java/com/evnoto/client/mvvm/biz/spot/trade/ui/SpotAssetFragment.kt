/*
 * Shows the user's assets for the market symbol selected in the parent fragment, as one page of a
 * pager. onCreate takes the parent fragment's SpotViewModel into parentViewModel. onViewCreated
 * then asks the page's own view model for that symbol's assets. Each emission of assetsLiveData
 * replaces the list adapter with an asset list followed by one padding row. A market-data flow,
 * collected while the view is resumed, redraws whatever adapter is current, and tapping an asset
 * opens its currency detail screen.
 */
package com.evnoto.client.mvvm.biz.spot.trade.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

import com.evnoto.client.databinding.FragmentSpotAssetBinding
import com.evnoto.client.databinding.LayoutSpotAssetPagePaddingBinding
import com.evnoto.client.mvp.model.entity.market.MarketSymbolEntity
import com.evnoto.client.mvp.ui.activity.assets.AssetsCurrencyDetailWithdrawActivity
import com.evnoto.client.mvvm.biz.spot.trade.vm.SpotAssetViewModel
import com.evnoto.client.mvvm.biz.spot.trade.vm.SpotViewModel
import com.evnoto.client.mvvm.extensions.launchWhen
import com.microsoft.clarity.tj.SignUpGuideRowAdapter
import com.microsoft.clarity.tj.SpotAssetListAdapter
import com.microsoft.clarity.yj.e

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

import kotlin.LazyThreadSafetyMode

class SpotAssetFragment : BaseSpotViewPagerFragment<SpotAssetViewModel, FragmentSpotAssetBinding>() , e{

    /**
     * Built on first access without locking, so it must only be touched from one thread.
     */
    private val guideAdapter: SignUpGuideRowAdapter by lazy(LazyThreadSafetyMode.NONE) {
        SignUpGuideRowAdapter()
    }
    override val recyclerView: RecyclerView
        get() = binding.recyclerView

    override val listAdapter: SignUpGuideRowAdapter
        get() = requireGuideAdapter()
    private fun requireGuideAdapter() = guideAdapter

    /**
     * parentViewModel must be set here because onViewCreated reads its marketSymbol;
     * requireParentFragment throws when the page has no parent fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) =
        super.onCreate(savedInstanceState).also {
            parentViewModel = ViewModelProvider(requireParentFragment())[SpotViewModel::class.java]
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Every flow emission triggers a full rebind. Before the first asset list arrives the
        // adapter is null, so the call does nothing.
        com.microsoft.clarity.dj.MarketDataCenter.d().m().flowOn(Dispatchers.Main).launchWhen(
            lifecycleOwner = viewLifecycleOwner,
            state = Lifecycle.State.RESUMED,
            isDistinct = false,
            block = {
                recyclerView.adapter?.notifyDataSetChanged()
            }
        )

        // With no selected symbol, no asset request is made and the list stays empty.
        parentViewModel.marketSymbol?.let {
            M1(it)
        }

        // Each emission builds a new ConcatAdapter rather than updating the old one; the padding
        // row always comes last.
        viewModel.assetsLiveData.observe(viewLifecycleOwner) { assets ->
            recyclerView.adapter = ConcatAdapter(
                SpotAssetListAdapter(assets).apply {
                    e {
                        startActivity(Intent(
                            recyclerView.context,
                            AssetsCurrencyDetailWithdrawActivity::class.java
                        ).apply {
                            // When it.a() is null, the three asset extras below are put as null.
                            putExtra("view_type", "currency_details")
                            putExtra("EXTRA_ASSETS_CURRENCY", it.a()?.currency)
                            putExtra("extra_assets_cost_price", it.a()?.costPrice)
                            putExtra("extra_assets_coin_id", it.a()?.coinId)
                        })
                    }
                },
                PagePaddingAdapter()
            )
        }

    }

    /**
     * Asks the view model for this symbol's assets; the result comes back through assetsLiveData.
     */
    override fun M1(symbolEntity: MarketSymbolEntity) {
        viewModel.getAssets(symbolEntity)
    }

    /**
     * Adds exactly one fixed padding row with no data to bind.
     */
    class PagePaddingAdapter : RecyclerView.Adapter<PagePaddingAdapter.PagePaddingViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagePaddingViewHolder {
            return PagePaddingViewHolder(LayoutSpotAssetPagePaddingBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ).root)
        }

        override fun onBindViewHolder(holder: PagePaddingViewHolder, position: Int) {
            // Nothing.
        }

        override fun getItemCount(): Int {
            return 1
        }

        inner class PagePaddingViewHolder(itemView: View)
            : RecyclerView.ViewHolder(itemView)
    }
}
