/*
 * Shows a tabbed pager of contract data pages (open interest, long/short ratio, liquidation)
 * inside the profile scaffold and sizes the pager to the current page's content height. Each
 * emission of the view model's overviewState feeds rebuildTabs. That method picks pages according
 * to which parts of the data carry an overview, then installs a fresh adapter and
 * TabLayoutMediator. The symbol comes from the parent chart title in onCreate and later from
 * "symbolChanged" events, and each pushes a spot symbol name into viewModel.updateInterval. Page
 * selection and global layout passes both lead to requestPagerHeight, and the non-null binding
 * uses rely on onViewCreated having run first.
 */
package com.evnoto.client.mvvm.biz.kline.details

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.evnoto.R
import com.evnoto.client.databinding.FragmentKlineContractTransactionDatasBinding
import com.evnoto.client.databinding.FragmentProfileScaffoldBinding
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity
import com.evnoto.client.mvvm.biz.market.datacenter.market.MergedMarketDataManager
import com.evnoto.client.mvvm.extensions.flowWithLifecycleDistinct
import com.microsoft.clarity.ci.b
import com.microsoft.clarity.ci.ContractDetailsTab
import com.microsoft.clarity.t8.LocalizedTexts
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class KLineContractTransactionDataFragment: KLineProfileScaffoldFragment<KLineTradingDataViewModel>() {

    private var binding: FragmentKlineContractTransactionDatasBinding? = null
    /**
     * Position in this list is both the pager page and the tab index, so every lookup by position
     * must stay within its current size.
     */
    private val tabFragments = mutableListOf<ContractDetailsTab>()
    private var tabMediator: TabLayoutMediator? = null

    /**
     * Holds the coin last applied, so symbol events for the same coin are ignored.
     */
    private var baseCoin: String? = null
    private var marketSymbol: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 添加Eventbus订阅支持
        EventBus.getDefault().register(this)

        // Collection runs only while STARTED, and handleTabData drops emissions that arrive before
        // the view binding exists.
        lifecycleScope.launch {
            viewModel.overviewState
                .flowWithLifecycleDistinct(this@KLineContractTransactionDataFragment, Lifecycle.State.STARTED)
                .collect { handleTabData(it) }
        }

        // If no spot ticker matches the title, return@let skips the assignment, so baseCoin stays
        // null and any later symbolChanged event passes the coin check.
        findParentFragment(this)?.getChartTitle()?.let {
            viewModel.updateInterval(MergedMarketDataManager.getInstance().getSpotTickerByCurrency(it)?.symbolName ?: return@let)
            baseCoin = it
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // These removals mirror the registrations in onViewCreated, so callbacks stop reaching a
        // destroyed view.
        binding!!.pages.unregisterOnPageChangeCallback(pageChangeCallback)
        binding!!.pages.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        super.onDestroyView()
    }

    @Subscriber(tag = "symbolChanged")
    fun onSymbolChanged(tempCoin: Any) {
        // baseCoin changes only after a spot ticker is found, so an event for an unmatched coin
        // can succeed when it is sent again.
        if (tempCoin is ContractMarketSymbolEntity && tempCoin.baseCoin != baseCoin) {
            val symbolName = MergedMarketDataManager.getInstance()
                .getSpotTickerByCurrency(tempCoin.baseCoin!!)?.symbolName ?: return
            baseCoin = tempCoin.baseCoin
            marketSymbol = symbolName

            viewModel.updateInterval(symbolName)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding?.let {
            it.body.setLayoutResource(R.layout.fragment_kline_contract_transaction_datas)
            binding = FragmentKlineContractTransactionDatasBinding.bind(it.body.inflate())
        }
        // One neighbouring page stays alive on each side, so its view usually exists and can be
        // measured when it is selected.
        binding!!.pages.offscreenPageLimit = 1
        binding!!.pages.registerOnPageChangeCallback(pageChangeCallback)

        binding!!.pages.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    private suspend fun handleTabData(data: b?) {
        binding ?: return
        rebuildTabs(data)
    }

    /**
     * Example: if only the first and third parts of tabData have an overview, open interest sits
     * at 0 and liquidation at 1. Null tabData leaves an empty list and an empty pager.
     */
    private fun rebuildTabs(tabData: b?) {
        tabFragments.clear()
        tabData?.a()?.overview?.let {
            tabFragments.add(ContractDetailsTab(LocalizedTexts.Cd(), KLineContractOpenInterestFragment()))
        }
        tabData?.c()?.overview?.let {
            tabFragments.add(ContractDetailsTab(LocalizedTexts.td(), KLineContractLongShortRatioFragment()))
        }
        tabData?.b()?.overview?.let {
            tabFragments.add(ContractDetailsTab(LocalizedTexts.id(), KLineContractLiquidationFragment()))
        }

        binding!!.tabs.removeAllTabs()
        tabFragments.forEach {
            binding!!.tabs.newTab().let { tab ->
                tab.text = it.b()
                binding!!.tabs.addTab(tab)
            }
        }

        // The previous mediator is detached before the adapter is replaced, and the new adapter
        // makes the pager build its pages from the rebuilt list.
        tabMediator?.detach()
        binding!!.pages.adapter = createPagerAdapter()
        tabMediator = TabLayoutMediator(binding!!.tabs, binding!!.pages) { tab, position ->
            setTabTitle(tab, position)
        }.also { it.attach() }

        // Size the tab strip to the first tab's custom view
        binding!!.tabs.getTabAt(0)?.let { tab ->
            tab.customView?.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            val p = binding!!.tabs.layoutParams
            p.height = tab.customView?.measuredHeight ?: ViewGroup.LayoutParams.WRAP_CONTENT
            binding!!.tabs.layoutParams = p
        }
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Only a page whose view already exists is measured here. Later global layout passes
            // cover the other case.
            tabFragments[position].a().view?.let {
                requestPagerHeight(it)
            }
        }
    }

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        onPagerLayoutChanged()
    }

    private fun onPagerLayoutChanged() {
        val currentItem = binding?.pages?.currentItem ?: return
        // Guards against a stale current item after the list shrinks, for example item 2 when only
        // two tabs remain.
        if (currentItem !in tabFragments.indices) {
            return
        }

        val fragment = tabFragments[currentItem].a()
        if (!fragment.isAdded) {
            return
        }
        fragment.view?.let { requestPagerHeight(it) }
    }

    private fun requestPagerHeight(view: View) {
        // Posting defers measuring until the page view has a laid-out width, which the EXACTLY
        // width spec needs.
        view.post {
            applyPagerHeight(view)
        }
    }

    private fun applyPagerHeight(view: View) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
        // An unconstrained height spec yields the page's full content height, so a page measuring
        // 900px sets the pager to 900px.
        view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val targetHeight = view.measuredHeight

        // Equal heights are skipped, because reassigning layoutParams requests another layout and
        // fires the global layout listener again.
        if (binding?.pages?.layoutParams?.height != targetHeight) {
            binding?.pages?.let {
                val p = it.layoutParams
                p?.height = targetHeight
                it.layoutParams = p
            }
        }
    }

    private fun createPagerAdapter(): FragmentStateAdapter {
        return object: FragmentStateAdapter(this@KLineContractTransactionDataFragment) {
            /**
             * Returns the instance already stored in tabFragments instead of creating a new one.
             */
            override fun createFragment(position: Int): Fragment =
                tabFragments[position].a()

            override fun getItemCount(): Int = tabFragments.size
        }
    }

    /**
     * The mediator calls this for each position when it attaches.
     */
    private fun setTabTitle(tab: TabLayout.Tab, position: Int) {
        tab.text = tabFragments[position].b()
    }
}
