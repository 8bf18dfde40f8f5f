/*
 * Runs the symbol picker: a tab bar tied to a paged list of spot or contract pages, a search box
 * that shows or hides a search-results fragment, and a row of recent-search tags. initViews reads
 * the business type and symbolId from the arguments that newInstance writes, so it must run before
 * anything that reads mBusinessType. When the view model's tab list arrives, initPager builds the
 * pages and only then does setupTabs attach the mediator. A symbol emitted by the view model is
 * saved to history. If this fragment sits inside a DialogFragment, the symbol is also posted as
 * the "switch_contract_symbol" result and the dialog is dismissed.
 */
package com.evnoto.client.mvvm.biz.market.ui.choose

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.evnoto.R
import com.evnoto.client.databinding.FragmentChooseSymbolContainerBinding
import com.evnoto.client.mvvm.biz.market.enums.ChooseSymbolEnum
import com.evnoto.client.mvvm.biz.market.helper.ChooseSymbolHelper
import com.evnoto.client.mvvm.extensions.launchWhen
import com.evnoto.client.mvvm.fragment.BaseBindingBizStateFragment
import com.evnoto.uicomponents.flow.TagFlowAdapter
import com.microsoft.clarity.ik.e
import com.microsoft.clarity.ma.TextHelper
import com.microsoft.clarity.ma.LanguagePack
import com.microsoft.clarity.n9.SpotTradeTracker
import com.microsoft.clarity.nj.ChooseSymbolViewModel
import com.microsoft.clarity.pm.SimpleTabSelectedListener
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

class ChooseSymbolContainerFragment : BaseBindingBizStateFragment<ChooseSymbolViewModel, FragmentChooseSymbolContainerBinding>() {
    /**
     * Set only in initViews from the "businessType" argument. Reading it earlier, or without that
     * argument, throws UninitializedPropertyAccessException.
     */
    lateinit var mBusinessType: ChooseSymbolEnum
    /**
     * The search-results fragment, created lazily by attachSearchFragment on the first text
     * change.
     */
    private var currentFragment: Fragment? = null
    /**
     * Kept so setupTabs can detach the previous mediator before it builds a new one.
     */
    private var tabMediator: TabLayoutMediator? = null
    /**
     * Created on the first refresh that finds history and reused afterwards through updateData.
     */
    var tagAdapter: TagFlowAdapter<String>? = null
    var symbolId: String = ""

    /**
     * Can run every time the tab list is emitted, so the old mediator and its tabs are cleared
     * first. In each pair, first is the tab type, stored as the tab tag that onTabSelected reads
     * back; second is passed to LanguagePack.A for the label. The pager adapter must already be
     * set, because TabLayoutMediator.attach throws without one.
     */
    private fun setupTabs(list: List<Pair<String, String>>) {
        tabMediator?.detach()
        binding.tabLayout.removeAllTabs()
        tabMediator = TabLayoutMediator(binding.tabLayout, binding.idViewPager) { tab, position ->
            val tabType = list[position]
            tab.text = LanguagePack.A(tabType.second)
            tab.tag = tabType.first
        }.also { it.attach() }
    }

    /**
     * Four cases. A "SPOT" type with tab "favorite" gets CSSpotFavoriteListFragment, and any other
     * spot tab gets CSSpotListFragment with only the tab type. Every other type, such as "SWAP",
     * gets the contract equivalents, and both of those also receive symbolId.
     */
    private fun createTabFragment(tabType: String): Fragment {
        return if (mBusinessType.type == "SPOT") {
            if (tabType == "favorite") {
                CSSpotFavoriteListFragment.newInstance(mBusinessType, symbolId)
            } else {
                CSSpotListFragment.newInstance(tabType)
            }
        } else {
            if (tabType == "favorite") {
                CSContractFavoriteListFragment.newInstance(mBusinessType, symbolId)
            } else {
                CSContractListFragment.newInstance(tabType, symbolId)
            }
        }
    }

    /**
     * Tracks only spot tabs. "favorite" is sent as "COLLECTED", "ConceptPlate" as "mc_plate_zone",
     * and any other tab type unchanged. Exceptions are printed, so tracking cannot break tab
     * switching.
     */
    private fun reportTabSelected(tabType: String) {
        try {
            if (mBusinessType.type == "SPOT") {
                val eventName = when (tabType) {
                    "favorite" -> "COLLECTED"
                    "ConceptPlate" -> "mc_plate_zone"
                    else -> tabType
                }
                SpotTradeTracker.j(eventName, "")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs on every onStart, but only for the "SWAP" type, which is narrower than the "not SPOT"
     * test used elsewhere.
     */
    private fun reportSearchExposure() {
        try {
            if (mBusinessType.type == "SWAP") {
                com.microsoft.clarity.n9.ContractTradeTracker.K("Future0014", "合约_搜索框", getPageName(), "com.evnoto.client.mvp.ui.fragment.SymbolSwitchFragment")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * For non-SPOT types every history entry is passed through dj.MarketDataCenter.e().E and entries for which
     * c5.J holds are dropped. An empty result hides the whole history row instead of showing an
     * empty flow layout.
     */
    private fun refreshHotTags() {
        val items = if (mBusinessType.type == "SPOT") {
            ChooseSymbolHelper.getHistory(mBusinessType)
        } else {
            ChooseSymbolHelper.getHistory(mBusinessType).map { com.microsoft.clarity.dj.MarketDataCenter.e().E(it) }.filter {
                !TextHelper.J(it)
            }.toMutableList()
        }
        if (items.isEmpty()) {
            binding.searchRecordBinding.root.visibility = View.GONE
            return
        }
        binding.searchRecordBinding.root.visibility = View.VISIBLE
        if (tagAdapter == null) {
            tagAdapter = TagAdapter(items, this)
            binding.searchRecordBinding.historyTagLayout.apply {
                // Limits the history to two lines of tags, and tapping a tag does not toggle it.
                setMaxLine(2)
                setCheckable(false)
                // Tapping a tag copies its text into the search box and moves the cursor to the
                // end. That also fires the text callback, which opens the search fragment.
                setOnTagClickListener { _, _, position ->
                    binding.editSearch.setText(items[position])
                    binding.editSearch.editText.setSelection(items[position].length)
                }
                setAdapter(tagAdapter)
            }
        } else {
            tagAdapter?.updateData(items)
        }
    }

    override fun getTitle(): String {
        // One title for "SPOT" and a second title for every other type.
        return if (mBusinessType.type == "SPOT") "现货" else "合约"
    }

    override fun loadData() {
        binding.searchRecordBinding.tvTitle.text = com.microsoft.clarity.t8.LocalizedTexts.ns()
        binding.editSearch.setHintText(com.microsoft.clarity.t8.LocalizedTexts.j8())
    }

    override fun onStart() {
        super.onStart()
        reportSearchExposure()
    }

    /**
     * Runs the base reload and then MarketDataCenter.d().a().
     */
    override fun reload() {
        super.reload()
        com.microsoft.clarity.dj.MarketDataCenter.d().a()
    }

    /**
     * Commits synchronously, so toggleSearchFragment can show or hide the fragment in the same
     * call. The fragment tag is the current time in milliseconds.
     */
    @SuppressLint("CommitTransaction")
    private fun attachSearchFragment() {
        val fm = childFragmentManager
        val fragment = if (mBusinessType.type == "SPOT") {
            CSSearchSpotFragment.newInstance(mBusinessType)
        } else {
            CSSearchContractFragment.newInstance(mBusinessType)
        }
        if (!fragment.isAdded) {
            fm.beginTransaction().add(binding.idSearchContainer.id, fragment, System.currentTimeMillis().toString()).commitNowAllowingStateLoss()
        }
        currentFragment = fragment
    }

    /**
     * The arguments are read first because every later step branches on mBusinessType.
     */
    override fun initViews() {
        arguments?.let {
            mBusinessType = it.getSerializable("businessType") as ChooseSymbolEnum
            symbolId = it.getString("symbolId", "")
        }
        viewModel.G(mBusinessType)
        SensorsDataAPI.sharedInstance().ignoreView(binding.tabLayout)
        setupListeners()
        initObserver()
        refreshHotTags()
    }

    /**
     * Shows the search fragment when keyword satisfies ik.EmptyChecks.c and hides it when it satisfies
     * ik.EmptyChecks.b. The two early returns skip a transaction when the fragment is already in the wanted
     * state, so repeated keystrokes commit nothing.
     */
    private fun toggleSearchFragment(keyword: String) {
        if (currentFragment == null) {
            attachSearchFragment()
        }
        val fm = childFragmentManager
        currentFragment?.let {
            if (!it.isAdded) {
                attachSearchFragment()
            }
            if (com.microsoft.clarity.ik.EmptyChecks.c(keyword) && !it.isHidden) {
                return
            }
            if (com.microsoft.clarity.ik.EmptyChecks.b(keyword) && it.isHidden) {
                return
            }
            if (com.microsoft.clarity.ik.EmptyChecks.c(keyword)) {
                fm.beginTransaction().show(it).commitNowAllowingStateLoss()
            } else {
                fm.beginTransaction().hide(it).commitNowAllowingStateLoss()
            }
        }
    }

    private fun getPageName(): String {
        // Both CONTRACT_KINE types map to one label. Both CONTRACT_TRADE types and every other
        // value map to the other label.
        return when (mBusinessType) {
            ChooseSymbolEnum.CONTRACT_TRADE_USDT -> {
                "合约交易页"
            }
            ChooseSymbolEnum.CONTRACT_TRADE_COIN -> {
                "合约交易页"
            }
            ChooseSymbolEnum.CONTRACT_KINE_USDT -> {
                "K线页"
            }
            ChooseSymbolEnum.CONTRACT_KINE_COIN -> {
                "K线页"
            }
            else -> {
                "合约交易页"
            }
        }
    }

    /**
     * The tab type stored by setupTabs goes to viewModel.H and to tracking. The search text is
     * trimmed before it decides whether the search fragment shows, but viewModel.v() receives it
     * untrimmed. The remove-all button clears this type's history and refreshes, and the now-empty
     * history hides the row.
     */
    private fun setupListeners() {
        binding.tabLayout.addOnTabSelectedListener(object : SimpleTabSelectedListener() {
            override fun onTabSelected(tab: TabLayout.Tab) {
                (tab.tag as? String)?.let { tabType ->
                    viewModel.H(tabType)
                    reportTabSelected(tabType)
                }
            }
        })
        binding.editSearch.setTextChangedCallback { text ->
            toggleSearchFragment(text.toString().trim())
            viewModel.v().value = text.toString()
        }
        e.b(binding.searchRecordBinding.ivRemoveAll) {
            ChooseSymbolHelper.clear(mBusinessType)
            refreshHotTags()
        }
    }

    /**
     * If the MarketDataCenter check for the current kind, spot or contract, returns true, content
     * state -1 is set and viewModel.x() runs at once. Otherwise the status flow is watched while
     * RESUMED: "loading" sets 0, "failed" sets 1, and "success" sets -1 and calls viewModel.x().
     * After the pager adapter exists, further statuses are ignored.
     */
    private fun initObserver() {
        if (if (isSpot()) {
                com.microsoft.clarity.dj.MarketDataCenter.h().a()
            } else {
                com.microsoft.clarity.dj.MarketDataCenter.e().a()
            }
        ) {
            setState(-1)
            viewModel.x()
        } else {
            com.microsoft.clarity.pk.a.s().launchWhen(viewLifecycleOwner, Lifecycle.State.RESUMED) {
                if (binding.idViewPager.adapter == null) {
                    when (it.a()) {
                        "loading" -> setState(0)
                        "failed" -> setState(1)
                        "success" -> {
                            setState(-1)
                            viewModel.x()
                        }
                    }
                }
            }
        }
        // An empty tab list is skipped. The pager is built before the tabs so the mediator finds
        // an adapter.
        viewModel.u().launchWhen(viewLifecycleOwner, Lifecycle.State.RESUMED) { list ->
            if (list.isEmpty()) {
                return@launchWhen
            }
            initPager(list)
            setupTabs(list)
            // Waits for the tab layout's next frame before calling viewModel.q(-1), and checks
            // isAdded because the fragment may be detached by then.
            binding.tabLayout.post {
                try {
                    if (isAdded) {
                        viewModel.q(-1)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        val symbolEvent = viewModel.t()
        // Bound to the fragment's own lifecycle, not the view's. The search text is cleared only
        // when it passes EmptyChecks.c.
        symbolEvent.observe(this) { symbol ->
            if (com.microsoft.clarity.ik.EmptyChecks.c(binding.editSearch.text)) {
                binding.editSearch.setText("")
            }
            ChooseSymbolHelper.record(symbol, mBusinessType)
            (parentFragment as? DialogFragment)?.let { dialog ->
                val data = Bundle()
                data.putString("update_symbol_result_key", symbol)
                dialog.parentFragmentManager.setFragmentResult("switch_contract_symbol", data)
                dialog.dismiss()
            }
        }
    }

    /**
     * The page count equals the list size. Page ids are the current time plus the value passed in,
     * so with four tabs at time T the ids run from T to T+3, and a rebuilt adapter never reuses
     * old ids.
     */
    private fun initPager(list: List<Pair<String, String>>) {
        // 第二个回调生成页面 id
        binding.idViewPager.adapter = com.microsoft.clarity.pk.FixedPageFragmentAdapter(childFragmentManager, lifecycle, list.size, { createTabFragment(list[it].first) }, { System.currentTimeMillis() + it })
        e.a(binding.idViewPager, list.size)
        val indexOf = list.map { it.first }.indexOf(viewModel.r())
        // An index of 0 leaves the pager where it is, and -1, a remembered tab missing from the
        // list, keeps the default page.
        if (indexOf > 0) {
            // 禁用动画
            binding.idViewPager.setCurrentItem(indexOf, false)
        }
        // 延迟设置预加载
        binding.idViewPager.postDelayed({
            try {
                // After 500 ms every page is kept off-screen. The first layout runs with the
                // default limit, and isAdded guards the callback if the fragment has already left.
                if (isAdded) binding.idViewPager.offscreenPageLimit = list.size
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 500)
    }

    private fun isSpot(): Boolean {
        return mBusinessType.type == "SPOT"
    }

    /**
     * Each tag inflates layout_history_tag, whose root is cast to TextView, and a null entry is
     * shown as empty text.
     */
    internal class TagAdapter(list: List<String>, private val fragment: ChooseSymbolContainerFragment) : TagFlowAdapter<String>(list) {
        override fun createTagView(group: ViewGroup?, position: Int, data: String?): View {
            return LayoutInflater.from(fragment.context)
                    .inflate(R.layout.layout_history_tag, group, false).also {
                        it as TextView
                        it.text = data ?: ""
                    }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(type: ChooseSymbolEnum, symbolId: String): ChooseSymbolContainerFragment {
            return ChooseSymbolContainerFragment().apply {
                val data = Bundle()
                data.putSerializable("businessType", type)
                data.putString("symbolId", symbolId)
                arguments = data
            }
        }

        /**
         * Starts at the given fragment's parent, not the fragment itself, and walks upward. It
         * returns the nearest ChooseSymbolContainerFragment, or null for a null input or when the
         * top is reached.
         */
        fun findContainer(fragment: Fragment?): ChooseSymbolContainerFragment? {
            val parent = fragment?.parentFragment ?: return null
            return (parent as? ChooseSymbolContainerFragment) ?: findContainer(parent)
        }
    }
}
