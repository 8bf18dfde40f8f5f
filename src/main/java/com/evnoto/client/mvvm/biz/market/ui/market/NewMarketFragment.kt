/*
 * Hosts the market screen: a ViewPager2 of four market pages tied to a TabLayout, plus search, a
 * floating-window entrance and an edit button for the favorites page. The pager is built only once
 * market data is ready, either at once or when the observed load state emits "success". After the
 * pager is attached, a posted Runnable picks the first tab, either from a key received as a
 * fragment result or from the favorites state. The key is split into a tab name and an item key,
 * and the item key is written to the shared view model.
 */
package com.evnoto.client.mvvm.biz.market.ui.market

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.common.base.Splitter
import com.evnoto.client.app.utils.AppConfigUtil
import com.evnoto.client.app.utils.LoginNavigator
import com.evnoto.client.app.utils.UserUtils
import com.evnoto.client.databinding.FragmentNewMarketBinding
import com.evnoto.client.mvp.ui.activity.market.SymbolSearchActivity
import com.evnoto.client.mvp.ui.activity.window.WindowDisplayItemsActivity
import com.evnoto.client.mvp.ui.widget.dialog.bottomdialog.DesktopWidgetGuideDialog
import com.evnoto.client.mvvm.biz.desktopwidget.KcexDesktopWidgetProvider
import com.evnoto.client.mvvm.biz.desktopwidget.ui.RealTimeTrackingActivity
import com.evnoto.client.mvvm.biz.market.ui.edit.FavoriteEditActivity
import com.evnoto.client.mvvm.extensions.launchWhen
import com.evnoto.client.mvvm.fragment.BaseBindingBizStateFragment
import com.evnoto.uicomponents.dialog.SimpleConfirmDialog
import com.evnoto.uicomponents.widget.StatusView
import com.microsoft.clarity.ba.AbstractClickListener
import com.microsoft.clarity.bn.AppWidgetCounter
import com.microsoft.clarity.ma.j
import com.microsoft.clarity.ma.CollectionEmptyChecks
import com.microsoft.clarity.pj.MarketSharedViewModel
import com.microsoft.clarity.pm.SimpleTabSelectedListener
import com.microsoft.clarity.pm.MarketTabItem
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.simple.eventbus.EventBus

class NewMarketFragment : BaseBindingBizStateFragment<MarketSharedViewModel, FragmentNewMarketBinding>() {

    /**
     * Each item's second argument is its page position; the pager's page count and cached view
     * count come from this list's size.
     */
    private val tabItems = mutableListOf<MarketTabItem>().apply {
        add(MarketTabItem(com.microsoft.clarity.t8.LocalizedTexts.E6(), 0, MarketTabItem.g, null))
        add(MarketTabItem(com.microsoft.clarity.t8.LocalizedTexts.Tk(), 1, MarketTabItem.g, null))
        add(MarketTabItem(com.microsoft.clarity.t8.LocalizedTexts.v7(), 2, MarketTabItem.g, null))
        add(MarketTabItem(com.microsoft.clarity.t8.LocalizedTexts.En(), 3, MarketTabItem.g, null))
    }
    /**
     * Written only by the fragment result listener in bindListeners and read only when the posted
     * tab selection runs, so a key that arrives after that run does not move the tabs.
     */
    private var tabKey: String? = ""
    /**
     * Kept so onDestroyView can remove the Runnable if it is still queued.
     */
    private var defaultTabSelection: Runnable? = null


    override fun initViews() {
        binding.searchView.setHintText(com.microsoft.clarity.t8.LocalizedTexts.Or())
        SensorsDataAPI.sharedInstance().ignoreView(binding.tabLayout)
        val appWidgetKeyLong =
            j.c().getLong("APP_WIDGET_ENTRANCE_READ_DOT", 0L)
        val isProviderRequested =
            AppWidgetCounter.b(context, KcexDesktopWidgetProvider::class.java)
        // The floating-window click stores the current time under the same key, so after one tap
        // the stored time feeds this check. The dot also stays hidden when the widget check
        // returns true.
        binding.menuRedPoint.visibility =
            if (com.microsoft.clarity.fk.UnifyDialogPolicyUtils.a.g(appWidgetKeyLong, System.currentTimeMillis()) || isProviderRequested) View.GONE else View.VISIBLE

        // The flag defaults to true when absent, and the dismiss callback passes false under the
        // same key, so the guide keeps showing until it has been dismissed once.
        if (j.c().getBoolean("SHOW_APP_WIDGET_GUIDE_DIALOG", true)) {
            DesktopWidgetGuideDialog().apply {
                setDismissCallback { markWidgetGuideShown() }
                setConfirmListener { startWindowDisplayItems() }
            }.show(childFragmentManager, "DesktopWidgetGuideDialog")
        }
    }

    /**
     * Listeners are bound before the pager exists, so the tab-selected listener also sees the
     * selection made by the posted Runnable.
     */
    override fun loadData() {
        bindListeners()
        loadMarketData()
    }

    private fun loadMarketData() {
        if (!com.microsoft.clarity.dj.MarketDataCenter.h()
                .a() || !com.microsoft.clarity.dj.MarketDataCenter.e()
                .a()
        ) {
            com.microsoft.clarity.dj.MarketDataCenter.f().isFavoriteLoaded()
            // The adapter null check makes later emissions act only until the pager exists, so a
            // repeated "success" does not build a second adapter.
            com.microsoft.clarity.pk.a.a.s().launchWhen(viewLifecycleOwner, Lifecycle.State.RESUMED, false) { s ->
                if (binding.viewPager.adapter == null) {
                    // page states: 0 loading, 1 failed, -1 content
                    when (s.a()) {
                        "loading" -> setState(0)
                        "success" -> {
                            setState(-1)
                            setupPagerAndTabs()
                        }

                        "failed" -> setState(1)
                    }
                }
            }
            return
        }
        // Both data sources are ready, so the content state and the pager are set up straight
        // away, without waiting for the load state.
        setState(-1)
        setupPagerAndTabs()
    }

    private fun setupPagerAndTabs() {
        initPager()
    }

    private fun initPager() {
        // The page count is the size of tabItems, which is four, so only positions 0 to 3 are
        // created.
        val adapter = com.microsoft.clarity.pk.FixedPageFragmentAdapter(
            childFragmentManager,
            lifecycle,
            tabItems.size,
            { position ->
                when (position) {
                    0 -> MergedMarketContainerFragment()
                    1 -> LatestMergedMarketContainerFragment.newInstance()
                    2 -> FavoriteContainerFragment.newInstance(
                        "market"
                    ) // 自选
                    3 -> {
                        MarketIndexContainerFragment.newInstance()
                    }

                    4 -> SpotMarketContainerFragment.newInstance()
                    else -> ContractMarketContainerFragment.newInstance()
                }
            },
            { position -> System.currentTimeMillis() + position }
        )
        binding.viewPager.apply {
            this.adapter = adapter
            // The first child of a ViewPager2 is its internal RecyclerView. Sizing its cache to
            // the tab count (4) keeps every page's view cached instead of recycled when the user
            // swipes away.
            getChildAt(0)?.let { child ->
                if (child is RecyclerView) {
                    child.setItemViewCacheSize(tabItems.size)
                }
            }
        }

        val mediator = TabLayoutMediator(
            binding.tabLayout, binding.viewPager,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                val tabItem = tabItems[position]
                tab.text = tabItem.e()
                // Check for zerofee tag
                val detailList = AppConfigUtil.getCommonConfig()
                // The tag carries the tab item only when zero maker fee is enabled in the common
                // config and the item's d() is non-null; otherwise it is cleared to null.
                val shouldShowZeroFee = detailList.isEnableZeroMakerFee && tabItem.d() != null
                tab.tag = if (shouldShowZeroFee) tabItem else null
            }
        )
        mediator.attach()
        // Select default tab after layout is complete
        val selection = Runnable {
            // The Runnable may run after the fragment has been detached, and the binding lookups
            // below need an added fragment.
            if (!isAdded) return@Runnable
            // An explicit key always wins over the default and skips the favorites check.
            if (com.microsoft.clarity.ik.EmptyChecks.c(tabKey)) {
                selectTabByKey(tabKey)
                return@Runnable
            }
            // With no key, the favorites page (index 2) is chosen only when favorites are loaded
            // and at least one tab exists; otherwise the TabLayout keeps its own initial
            // selection.
            if (com.microsoft.clarity.dj.MarketDataCenter.f().isFavoriteLoaded()) {
                if (binding.tabLayout.tabCount > 0) {
                    val tabIndex = 2
                    binding.tabLayout.getTabAt(tabIndex)?.select()
                }
            }
        }
        defaultTabSelection = selection
        // Posting delays selection until after the mediator has filled the TabLayout, so getTabAt
        // finds the tabs.
        binding.tabLayout.post(selection)
    }

    private fun bindListeners() {
        // The listener is bound to this fragment's lifecycle and takes results from the parent
        // fragment manager, where a parent screen can send a tab key before the pager is built.
        parentFragmentManager.setFragmentResultListener(
            "tab_arg_market_x_fragment", this
        ) { _, bundle ->
            tabKey = bundle.getString("arg_tab_key")
        }
        com.microsoft.clarity.ik.e.b(binding.floatingWindowEntrance) { view ->
            binding.menuRedPoint.visibility = View.GONE
            j.c()
                .e("APP_WIDGET_ENTRANCE_READ_DOT", System.currentTimeMillis())
            RealTimeTrackingActivity.start(requireContext())
        }
        binding.searchView.setOnClickListener(object : AbstractClickListener() {
            override fun b(v: View) {
                val intent = Intent(activity, SymbolSearchActivity::class.java)
                intent.putExtra("EXTRA_PRE_PAGE", "行情")
                startActivity(intent)
            }
        })

        binding.tabLayout.addOnTabSelectedListener(object : SimpleTabSelectedListener() {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Position 2 is the favorites page, so the edit button is shown only while that
                // tab is selected.
                val isCollectedPage = (2 == tab.position)
                binding.editCollected.visibility = if (isCollectedPage) View.VISIBLE else View.GONE
            }
        })
        com.microsoft.clarity.ik.e.b(binding.editCollected, object : AbstractClickListener() {
            override fun b(v: View) {
                onEditClick()
                // The tracked label depends on the selected position at the time of the click, not
                // on which page created the button.
                val selectedTabTitle = if (binding.tabLayout.selectedTabPosition == 2) "现货自选" else "合约自选"
                com.microsoft.clarity.l9.EventTracker.l0().p(selectedTabTitle)
            }

        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lasts for the whole fragment, not just its view, and is paired with the
        // unregister call in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        // Clears the delayed tab selection if it is still queued, so it does not run against a
        // binding whose view is gone.
        defaultTabSelection?.let { binding.tabLayout.removeCallbacks(it) }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        com.microsoft.clarity.l9.EventTracker.l0().F()
    }

    private fun markWidgetGuideShown() {
        j.c().c("SHOW_APP_WIDGET_GUIDE_DIALOG", false)
    }

    private fun startWindowDisplayItems() {
        startActivity(Intent(context, WindowDisplayItemsActivity::class.java))
    }

    /**
     * For example, "CURRENCY_BTC" splits into ["CURRENCY", "BTC"]: tab 0 is selected and "BTC" is
     * written to viewModel.r(). "OPTIONAL" gives a single part, so the item key stays "". Parts
     * beyond the second are ignored, and an unknown first part selects nothing.
     */
    private fun selectTabByKey(tabKey: String?) {
        tabKey?.let {
            var parentTabKey = ""
            var itemKey = ""
            // trimResults strips spaces around each part, so " COIN _ ETH " yields "COIN" and
            // "ETH".
            val splitList = Splitter.on("_").trimResults().splitToList(tabKey)
            if (!CollectionEmptyChecks.a(splitList)) {
                parentTabKey = splitList[0]
                itemKey = if (splitList.size > 1) splitList[1] else ""
            }
            when (parentTabKey) {
                "CURRENCY" -> {
                    binding.tabLayout.getTabAt(0)?.select()
                    // The item key is set even when it is empty, which overwrites any earlier
                    // value the pages observe.
                    viewModel.r().value = itemKey
                }

                "LATEST_COIN" -> {
                    binding.tabLayout.getTabAt(1)?.select()
                    viewModel.r().value = itemKey
                }

                "CONTRACT" -> binding.tabLayout.getTabAt(5)?.select()
                "COIN" -> {
                    binding.tabLayout.getTabAt(4)?.select()
                    viewModel.r().value = itemKey
                }

                "MARKET_INDEX" -> {
                    binding.tabLayout.getTabAt(3)?.select()
                    viewModel.r().value = itemKey
                }

                "OPTIONAL" -> binding.tabLayout.getTabAt(2)?.select()
            }
        }
    }

    /**
     * A logged-out user gets a confirm dialog whose message is a localized text, instead of the
     * edit screen.
     */
    private fun onEditClick() {
        if (UserUtils.isLoggedIn()) {
            context?.let {
                FavoriteEditActivity.start(it, "SPOT")
            }
        } else {
            com.microsoft.clarity.t8.LocalizedTexts.dp().showLoginDialog()
        }
    }

    override fun reload() {
        super.reload()
        viewModel.s()
    }

    /**
     * The receiver string becomes the dialog message. The positive button starts login and then
     * dismisses with state loss allowed, so it does not throw after the state has been saved.
     */
    fun String.showLoginDialog() {
        SimpleConfirmDialog.Builder()
            .setTitle(com.microsoft.clarity.t8.LocalizedTexts.O8())
            .setMessage(this)
            .setCancelable2(true)
            .setPositiveText(com.microsoft.clarity.t8.LocalizedTexts.Tx())
            .setNegativeText(com.microsoft.clarity.t8.LocalizedTexts.D4())
            .setPositiveListener { dialog ->
                LoginNavigator.getInstance().launchLoginDefault(context)
                dialog.dismissAllowingStateLoss()
            }
            .build()
            .show(childFragmentManager, "AddGroupLoginDialog")
    }

    companion object {
        @JvmStatic
        fun newInstance() = NewMarketFragment()

        /**
         * Walks up the parentFragment chain and returns the nearest NewMarketFragment. It returns
         * null for a null argument, or when the chain ends without finding one.
         */
        fun findParentMarketFragment(fragment: Fragment?): NewMarketFragment? {
            val parent = fragment?.parentFragment ?: return null
            return if (parent is NewMarketFragment) parent
            else findParentMarketFragment(parent)
        }
    }

    /**
     * The state values set in loadMarketData (0 loading, 1 failed, -1 content) are shown through
     * this bound status view.
     */
    override fun findCustomStatusView(view: View?): StatusView {
        return binding.statusView
    }

    override fun isPageTrackable(): Boolean = true

    override fun getTitle(): String = "行情或侧边栏"
}
