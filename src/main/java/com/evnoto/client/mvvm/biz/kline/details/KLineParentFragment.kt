/*
 * Hosts a chart screen with one child chart fragment, for spot or contract, plus tabs paged by a
 * ViewPager2. onCreate picks the child from the "kline_type" argument. onViewCreated grabs toolbar
 * views and builds the two default tabs. A "symbolChanged" event can fetch symbol info and rebuild
 * the tabs with a third trading-data tab. The shared tabs list feeds PageAdapter and the
 * TabLayoutMediator, so it must be filled before attachTabs runs.
 */
package com.evnoto.client.mvvm.biz.kline.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jess.arms.base.BaseApplication
import com.evnoto.R
import com.evnoto.client.databinding.FragmentParentKlineBinding
import com.evnoto.client.mvp.model.api.service.ContractService
import com.evnoto.client.mvp.model.entity.BaseJson
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolDetailEntity
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity
import com.evnoto.client.mvp.ui.fragment.contract.ContractKLineFragment
import com.evnoto.client.mvp.ui.fragment.transaction.KLineFragment
import com.evnoto.client.mvvm.net.exception.ApiException
import com.evnoto.component.base.fragment.BaseVMFragment
import com.evnoto.uicomponents.widget.KcexToolbar
import com.microsoft.clarity.ma.KLinePreferences
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class KLineParentFragment : BaseVMFragment<com.microsoft.clarity.bl.PlainViewModel>() {

    companion object {
        /**
         * Argument key: "spot" or a missing value selects spot mode, any other value selects
         * contract mode, and "feature" also enables symbol loading.
         */
        const val ARG_KLINE_TYPE = "kline_type"
    }

    /**
     * Set in onCreateView, so it must not be read before the view exists.
     */
    private lateinit var binding: FragmentParentKlineBinding

    private val klineType: String by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString(ARG_KLINE_TYPE) ?: "spot"
    }

    /**
     * The toolbar views below stay null until onViewCreated looks them up, and callers outside can
     * only read them.
     */
    var textView: TextView? = null
        private set
    var ivStTag: ImageView? = null
        private set
    var ivRiskTip: AppCompatImageView? = null
        private set
    var rlActionBar: View? = null
        private set
    /**
     * After onCreate exactly one of these two is non-null, and the chart accessors and
     * addDefaultTabs rely on that.
     */
    private var spotFragment: KLineFragment? = null
    private var contractFragment: ContractKLineFragment? = null

    /**
     * tag is null for the default tabs and "tradeDataChart" for the extra tab, which the selection
     * listener matches by tag.
     */
    private data class TabInfo(
        val title: String,
        val fragment: Fragment,
        val tag: String? = null
    )

    /**
     * Backing list for PageAdapter: positions here are page and tab positions.
     */
    private val tabs = mutableListOf<TabInfo>()

    private val pageAdapter: PageAdapter by lazy(LazyThreadSafetyMode.NONE) {
        PageAdapter(this)
    }

    private var tabMediator: TabLayoutMediator? = null

    /**
     * Holds the symbol-info request so it is cancelled when the view or the fragment is destroyed.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    val toolbar: KcexToolbar
        get() = binding.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the fragment's whole life, not the view's, so events can arrive between
        // onDestroyView and onDestroy.
        EventBus.getDefault().register(this)
        if (klineType == "spot") {
            spotFragment = KLineFragment().apply {
                arguments = this@KLineParentFragment.arguments
            }
        } else {
            contractFragment = ContractKLineFragment().apply {
                arguments = this@KLineParentFragment.arguments
            }
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        disposables.clear()
        super.onDestroy()
    }

    override fun onDestroyView() {
        disposables.clear()
        // Unbinds the TabLayout from the ViewPager2 before the views go away; attachTabs creates a
        // fresh mediator next time.
        tabMediator?.detach()
        tabMediator = null
        super.onDestroyView()
    }

    /**
     * Payloads of any other type are ignored.
     */
    @Subscriber(tag = "symbolChanged")
    fun onSymbolChanged(symbolConfigInfo: Any) {
        if (symbolConfigInfo is ContractMarketSymbolEntity) {
            loadContractSymbol(symbolConfigInfo.symbol)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentParentKlineBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Always null in spot mode.
     */
    val contractSymbolEntity: ContractMarketSymbolEntity? get() {
        contractFragment ?: return null
        return contractFragment?.symbolEntity
    }

    /**
     * Spot price wins when present; otherwise the contract's latest price, or null.
     */
    val curPrice: String? get() {
        spotFragment?.priceEntity?.curPrice?.let { return it }
        return contractFragment?.latestPriceEntity?.curPrice
    }

    fun getChartValue(): String? {
        return spotFragment?.symbolDisplay ?: contractFragment?.symbolTitle
    }

    fun getChartTitle(): String? {
        return spotFragment?.coinName ?: contractFragment?.baseCoin
    }

    fun isContractMode(): Boolean = contractFragment != null

    /**
     * Returns the contract child's flag in contract mode and the spot child's flag otherwise; null
     * if that value is null.
     */
    fun isRealtimeEnabled(): Boolean? {
        return if (contractFragment != null) contractFragment?.isBottomButtonShown
        else spotFragment?.isBottomButtonsEnabled
    }

    val chartSymbol: String? get() {
        return spotFragment?.symbol ?: contractFragment?.instrumentId
    }

    /**
     * Each lookup yields null if the toolbar layout lacks that id.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        textView = binding.toolbar.findViewById(R.id.tv_symbol)
        ivStTag = binding.toolbar.findViewById(R.id.tv_st_tag)
        ivRiskTip = binding.toolbar.findViewById(R.id.iv_risk_tips)
        rlActionBar = binding.toolbar.findViewById(R.id.layout_action_bar)
        setupViews()
    }

    /**
     * Does nothing unless the type is "feature" and the symbol is non-empty. The request runs on
     * the io scheduler, results arrive on the main thread, and the subscription is tracked in
     * disposables.
     */
    private fun loadContractSymbol(symbol: String) {
        if (klineType == "feature" && symbol.isNotEmpty()) {
            BaseApplication.d().appComponent
                .k()
                .a(ContractService::class.java)
                .getSymbolInfo("android", symbol)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe { disposables.add(it) }
                .subscribe(object : com.microsoft.clarity.nk.a<BaseJson<List<ContractMarketSymbolDetailEntity>>>() {
                    override fun onNext(t: BaseJson<List<ContractMarketSymbolDetailEntity>>) {
                        // Null data or an empty list leaves the current tabs untouched.
                        val symbolEntities = t.data ?: return
                        if (symbolEntities.size > 0) {
                            val symbolEntity = symbolEntities[0]
                            // Only the first entry is used, and the tabs are rebuilt from scratch.
                            // Example: holding data present gives detail (0), profile (1), trade
                            // data (2).
                            tabs.clear()
                            if (!symbolEntity.hasHoldingChartData() && !symbolEntity.hasLiquidationChartData() && !symbolEntity.hasLongShortRatioChartData()) {
                                addDefaultTabs()
                            } else {
                                addDefaultTabs()
                                // Extra tab with the contract's trading data charts
                                tabs.add(
                                    TabInfo(
                                        com.microsoft.clarity.t8.LocalizedTexts.Dd(),
                                        KLineContractTransactionDataFragment().apply {
                                            arguments = this@KLineParentFragment.arguments
                                        },
                                        "tradeDataChart"
                                    )
                                )
                            }
                            attachTabs()
                        }
                    }

                    // Errors are swallowed, so the tabs stay as they were.
                    override fun a(ex: ApiException) {
                    }
                })
        }
    }

    /**
     * Appends detail at position 0 (the existing chart child) and profile at position 1. The !!
     * cannot fail after onCreate, since one child is always set.
     */
    private fun addDefaultTabs() {
        val profileTitle = when {
            contractFragment != null -> com.microsoft.clarity.t8.LocalizedTexts.Zc()
            else -> com.microsoft.clarity.t8.LocalizedTexts.iu()
        }

        val detailTitle = com.microsoft.clarity.t8.LocalizedTexts.E6()
        tabs.add(TabInfo(
            detailTitle,
            spotFragment ?: contractFragment!!
        ))
        tabs.add(TabInfo(profileTitle, when {
            // The profile fragment type follows the mode and gets the same arguments bundle.
            spotFragment != null -> KLineSpotProfileFragment().apply {
                arguments = this@KLineParentFragment.arguments
            }

            else -> KLineContractProfileFragment().apply {
                arguments = this@KLineParentFragment.arguments
            }
        }))
    }

    private fun setupViews() {
        binding.viewPager.adapter = pageAdapter
        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (contractFragment != null) {
                    // Only in contract mode. The trade-data tab is the only one tagged
                    // "tradeDataChart" and always sits at index 2 after the two defaults.
                    if (tab?.tag == "tradeDataChart") {
                        KLinePreferences.w()
                        binding.tab.setTabActive(2, false)
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })

        // Index 2 is the slot the trade-data tab takes when a symbol load adds it.
        if (KLinePreferences.o()) {
            if (contractFragment != null) {
                binding.tab.setTabActive(2, true)
            }
        }
        // The initial build has only the two default tabs. The third tab can only come from
        // loadContractSymbol.
        tabs.clear()
        addDefaultTabs()
        attachTabs()
    }

    /**
     * Each of these control methods calls into whichever child exists; the other is null and
     * skipped.
     */
    fun pauseCharts() {
        spotFragment?.resetAdapter()
        contractFragment?.refreshQuote()
    }

    fun startCharts() {
        when {
            isContractMode() -> contractFragment?.openContractKLine()
            else -> spotFragment?.openContractKLine()
        }
    }

    fun stopCharts() {
        when {
            isContractMode() -> contractFragment?.openSpotKLine()
            else -> spotFragment?.openSpotTrade()
        }
    }

    /**
     * Adds tabs to the TabLayout, then tells the adapter the page count changed. Attaching the new
     * mediator repopulates the TabLayout from the adapter using the configure lambda, after any
     * previous mediator is detached so that only one is bound.
     */
    private fun attachTabs() {
        tabs.forEach {
            binding.tab.addTab(binding.tab.newTab().apply {
                text = it.title
                tag = it.tag
            })
        }
        pageAdapter.notifyDataSetChanged()
        tabMediator?.detach()
        tabMediator = TabLayoutMediator(
            binding.tab,
            binding.viewPager
        ) { tab, position ->
            tab.text = tabs[position].title + "  "
            tab.tag = tabs[position].tag
        }.also { it.attach() }
    }

    /**
     * Returns the fragment instance stored in TabInfo instead of building a new one per call, so
     * the chart child is the same object the accessors read.
     */
    private class PageAdapter(
        private val fragment: KLineParentFragment
    ) : FragmentStateAdapter(fragment) {
        /**
         * Follows the live tabs list, so the count is only current after notifyDataSetChanged.
         */
        override fun getItemCount(): Int = fragment.tabs.size

        override fun createFragment(position: Int): Fragment = fragment.tabs[position].fragment
    }
}
