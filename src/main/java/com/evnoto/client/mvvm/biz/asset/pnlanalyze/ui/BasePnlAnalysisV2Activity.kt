/*
 * Drives a profit-and-loss analysis screen whose subclasses supply titles, the filter dialog,
 * refresh and the page type, while this class wires the shared views. onCreate sets up the toolbar
 * and header, adds one tab per view-model period and a vertical list of analysis items, attaches
 * scroll and click listeners, then runs the subclass hooks and initData. The selected time range
 * lives in the view model's timeRecentFlow. Tab taps and the period filter write a new pair, and
 * the observer copies that pair onto the first daily item in the list and redraws that row. The
 * share menu item gathers values and captured images from list items, found by view type, into one
 * FuturePnlInfo for ShareDialogHelper.
 */
package com.evnoto.client.mvvm.biz.asset.pnlanalyze.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evnoto.R
import com.evnoto.client.app.utils.UserUtils
import com.evnoto.client.databinding.ActivityFuturePnlAnalysisV2Binding
import com.evnoto.client.mvp.model.api.Api
import com.evnoto.client.mvp.model.entity.TimeEntity
import com.evnoto.client.mvp.ui.widget.dialog.bottomdialog.FuturePnlAnalysisFilterBottomDialog
import com.evnoto.client.mvp.ui.activity.BaseActivity
import com.evnoto.client.mvp.ui.widget.dialog.share.CalendarPnlInfo
import com.evnoto.client.mvp.ui.widget.dialog.share.FuturePnlInfo
import com.evnoto.client.mvp.ui.widget.dialog.share.FuturePnlShareInfo
import com.evnoto.client.mvp.ui.widget.dialog.share.PnlInfo
import com.evnoto.client.mvp.ui.widget.dialog.share.PortfolioInfo
import com.evnoto.client.mvp.ui.widget.dialog.share.ProfitRankInfo
import com.evnoto.client.mvp.ui.widget.dialog.share.TrendInfo
import com.evnoto.client.mvp.ui.widget.linearlayout.WrapContentLinearLayoutManager
import com.evnoto.client.mvvm.actiivty.BaseBindingStateActivity
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.NewPnlAnalysisItemData
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.RankDTO
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.vm.BasePnlAnalysisViewModel
import com.evnoto.uicomponents.dialog.SimpleConfirmDialog
import com.evnoto.uicomponents.text.FontTextView
import com.evnoto.uicomponents.text.TabFontTextView
import com.microsoft.clarity.ba.AbstractClickListener
import com.microsoft.clarity.bn.e
import com.microsoft.clarity.ik.c
import com.microsoft.clarity.ma.ShareDialogHelper
import com.microsoft.clarity.ma.TextHelper
import com.microsoft.clarity.ma.DateTimeHelper
import com.jess.arms.utils.ArmsUtils as j
import com.microsoft.clarity.tg.PnlShareGuidePopup
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.math.BigDecimal
import java.math.RoundingMode

abstract class BasePnlAnalysisV2Activity<VM : BasePnlAnalysisViewModel> :
    BaseBindingStateActivity<VM, ActivityFuturePnlAnalysisV2Binding>(), com.microsoft.clarity.og.PnlAnalysisPage {

    companion object

    /**
     * Not created in this class; it gets the click that opens the period filter only if it is
     * assigned before initListeners runs in onCreate. Tab taps and filter picks rewrite its text.
     */
    var titleView: TabFontTextView? = null
    /**
     * Created in intTabAndAdapter over the view model's itemList, so it must not be read before
     * onCreate reaches that step; the adapter, mAdapter and listAdapter getters all return it.
     */
    lateinit var mChartAdapter: NewPnlAnalysisAdapter
    var shareHelper: ShareDialogHelper? = null
    lateinit var mLayoutManager: WrapContentLinearLayoutManager
    lateinit var shareProfitRankAdapter: ProfitRankAdapter

    /**
     * Created only when shouldShowGuide returns true, so it is read only while guidePending is
     * true, which implies it was initialized.
     */
    lateinit var mGuidePop: PnlShareGuidePopup
    /**
     * True from the moment the guide is due until it is first shown while the window has focus.
     */
    var guidePending = false

    /**
     * File names under which the captured calendar and profit-rank images are saved for sharing.
     */
    val calendarImgName = "PnlCalendarImg.PNG"
    val profitRankImgName = "ProfitRankImg.PNG"

    val mViewModel: VM
        get() = viewModel

    /** 页面标题 */
    open fun getPageTitle(): String = getPnlTitle()

    /** 总权益标题 */
    open fun getEquityTitle(): String = getTotalEquityTitle()

    /** Whether the share guide is to be shown (checked once, on the first window focus). */
    open fun shouldShowGuide(): Boolean {
        // The guide is shown once per page type.
        val preferences = getSharedPreferences("pnl_analysis_guide", android.content.Context.MODE_PRIVATE)
        // The flag is written during the check itself, so a page type gets true once and false on
        // every later call, even if the popup never appears. Example: page type 0 uses the key
        // share_guide_shown_0.
        val key = "share_guide_shown_" + getPageType()
        if (preferences.getBoolean(key, false)) {
            return false
        }
        preferences.edit().putBoolean(key, true).apply()
        return true
    }

    /**
     * Receives the current range from timeRecentFlow, marked with type 3; the returned dialog's
     * period listener is wired to applySelectedPeriod.
     */
    abstract fun createFilterDialog(timeEntity: TimeEntity): FuturePnlAnalysisFilterBottomDialog

    /** 下拉刷新 */
    abstract fun onRefresh()

    /** Page name sent with the share. */
    open val sensorsPageName: String
        get() = getPageName()

    /**
     * The default title chain runs getPageTitle, getPnlTitle, getTabTitle, then analysisTitle,
     * which is empty unless a subclass overrides one of these levels.
     */
    open fun getPnlTitle(): String = getTabTitle()

    open fun getTabTitle(): String = analysisTitle

    open val analysisTitle: String
        get() = ""

    /**
     * The equity heading uses the same layered default and ends at an empty totalAssetTitle.
     */
    open fun getTotalEquityTitle(): String = getTotalEquityLabel()

    open fun getTotalEquityLabel(): String = totalAssetTitle

    open val totalAssetTitle: String
        get() = ""

    /** The page's id for tracking and the maintenance notice. */
    open fun getPageCode(): Long = 0L

    open fun getTrackPageId(): Long = getPageCode()

    /**
     * Returns getTrackPageId, which defaults to getPageCode and so to 0.
     */
    override fun d(): Long = getTrackPageId()

    /** How the maintenance notice is shown over the page; null keeps the default. */
    open fun createTipConfig(): com.microsoft.clarity.zi.MaintenanceTipConfig? = null

    open fun getTipsConfig(): com.microsoft.clarity.zi.MaintenanceTipConfig? = createTipConfig()

    open val headerConfig: com.microsoft.clarity.zi.MaintenanceTipConfig?
        get() = getTipsConfig()

    /**
     * Falls back to the superclass config when the createTipConfig chain yields null.
     */
    override fun k(): com.microsoft.clarity.zi.MaintenanceTipConfig = headerConfig ?: super.k()

    /** Whether the title opens the period filter dialog. */
    open fun isFilterEnabled(): Boolean = true

    /**
     * True only for the futures activity, by type check; isMultiTabMode follows it unless
     * overridden.
     */
    open fun isFuturesMode(): Boolean = this is FuturePnLAnalysisV2Activity

    open val isMultiTabMode: Boolean
        get() = isFuturesMode()

    /** The tab the page starts on. */
    open fun getDefaultPosition(): Int = defaultTabIndex

    open val defaultTabIndex: Int
        get() = 0

    /** Sets up the page's own listeners and observers; called after the shared ones. */
    open fun setupView() {
    }

    open fun initContent() {
    }

    open fun setupComponents() {
    }

    /** Height kept below the list for the bottom tip. */
    open fun getBottomBarHeight(): Int = 0

    /**
     * Same value as getExtraScrollOffset, which in turn defaults to getBottomBarHeight.
     */
    val headerHeight: Int
        get() = getExtraScrollOffset()

    val mBinding: ActivityFuturePnlAnalysisV2Binding
        get() = binding

    /**
     * header, mHeaderView and titleBar all return the same toolbar.
     */
    val header: com.evnoto.uicomponents.widget.KcexToolbar
        get() = getToolbar()

    val mHeaderView: com.evnoto.uicomponents.widget.KcexToolbar
        get() = getToolbar()

    val titleBar: com.evnoto.uicomponents.widget.KcexToolbar
        get() = getToolbar()

    val adapter: NewPnlAnalysisAdapter
        get() = mChartAdapter

    val mAdapter: NewPnlAnalysisAdapter
        get() = mChartAdapter

    val listAdapter: NewPnlAnalysisAdapter
        get() = mChartAdapter

    val mRankAdapter: ProfitRankAdapter
        get() = shareProfitRankAdapter

    fun showTipsDialog(title: String, content: String, tag: String) {
        showTipDialog(title, content, tag)
    }

    /**
     * These three delegate to applySelectedPeriod, and the three tab helpers below delegate to
     * onTabSelected.
     */
    fun changePeriod(selectedPeriod: TimeEntity) = applySelectedPeriod(selectedPeriod)

    fun selectPeriod(selectedPeriod: TimeEntity) = applySelectedPeriod(selectedPeriod)

    fun onPeriodSelected2(selectedPeriod: TimeEntity) = applySelectedPeriod(selectedPeriod)

    fun changeMonth(position: Int) = onTabSelected(position)

    fun selectTab(position: Int) = onTabSelected(position)

    fun onTabSelected2(position: Int) = onTabSelected(position)

    /** Resizes the scroll limit after the bottom tip was shown or hidden. */
    fun refreshPnlData() = updateMaxScrollY()

    fun syncWarningLayout() = updateMaxScrollY()

    /** Loads the page data once the views, listeners and observers are set up. */
    open fun initData() {
    }

    /**
     * Order matters: the tabs must exist before initListeners attaches their clicks, and
     * mLayoutManager must exist before the scroll listener uses it. Subclass hooks run after the
     * shared setup so they can rely on it, and initData loads last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        intTabAndAdapter()
        initListeners()
        initObserver()
        setupView()
        initContent()
        setupComponents()
        initData()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_future_pnl_analysus, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_share -> {
                showShareDialog()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Posted to the toolbar so the share menu item has been laid out and can be found as the
        // popup anchor; the root view is used if it is absent.
        getToolbar().post {
            // The check runs only until a popup exists. When it returns false, later focus changes
            // check again and get false from the stored flag.
            if (!::mGuidePop.isInitialized) {
                guidePending = shouldShowGuide()
                if (guidePending) {
                    val target = findViewById<View>(R.id.menu_share) ?: binding.root
                    val showOnSpot = this is SpotPnlAnalysisV2Activity
                    mGuidePop = PnlShareGuidePopup(target, this, showOnSpot)
                }
            }
            // guidePending is tested first, so mGuidePop is touched only once created. Without
            // focus the guide waits for a later focus change, and it is shown at most once.
            if (guidePending && hasFocus && !mGuidePop.isShowing && !isFinishing) {
                mGuidePop.c()
                guidePending = false
            }
        }
    }

    /**
     * Single-button confirm dialog; the tag identifies it in the fragment manager.
     */
    fun showTipDialog(title: String, content: String, tag: String) {
        SimpleConfirmDialog.Builder().setTitle(title).setContent(content)
            .setConfirmText(com.microsoft.clarity.t8.LocalizedTexts.P4())
            .setConfirmTextColor(j.q(activity, R.attr.primary)).setSingleButton(true).build()
            .show(supportFragmentManager, tag)
    }

    private fun initViews() {
        setToolbarTitle(getPageTitle())
        getToolbar().setTitleDrawables(
            null,
            ContextCompat.getDrawable(getContext(), R.drawable.ic_vector_info2)
        )

        binding.idRefreshLayout.setEnableLoadMore(false)
        binding.tvTotalAccountEquity.text = getEquityTitle()

        // Page type 0 shows the separate today and total breakdown rows and hides the quote-change
        // texts; any other type does the reverse and uses different headings.
        if (this.getPageType() == 0) {
            binding.tvToadyQuoteChange.visibility = View.GONE
            binding.tv7DayQuoteChange.visibility = View.GONE
            binding.tvTodayPnl.text = com.microsoft.clarity.t8.LocalizedTexts.It()
            binding.tv7TodayPnl.text = com.microsoft.clarity.t8.LocalizedTexts.Z9()
            binding.tvTodayPnlLabel.text = com.microsoft.clarity.t8.LocalizedTexts.Ia() + " (USDT)"
            binding.itemTotalTodayPnl.setLabel(com.microsoft.clarity.t8.LocalizedTexts.Y1())
            binding.itemSpotTodayPnl.setLabel(com.microsoft.clarity.t8.LocalizedTexts.It())
            binding.itemContractTodayPnl.setLabel(com.microsoft.clarity.t8.LocalizedTexts.Z9())
            binding.item7DayTotalPnl.setLabel(com.microsoft.clarity.t8.LocalizedTexts.oa())
            binding.item30DayTotalPnl.setLabel(com.microsoft.clarity.t8.LocalizedTexts.Ut())
            binding.item90DayTotalPnl.setLabel(com.microsoft.clarity.t8.LocalizedTexts.Ar())
            binding.layoutTodayPnl.visibility = View.VISIBLE
            binding.layoutTotalPnl.visibility = View.VISIBLE
            binding.gapDivider3.visibility = View.VISIBLE
        } else {
            binding.tvToadyQuoteChange.visibility = View.VISIBLE
            binding.tv7DayQuoteChange.visibility = View.VISIBLE
            binding.tvTodayPnl.text = com.microsoft.clarity.t8.LocalizedTexts.Ia()
            binding.tv7TodayPnl.text = com.microsoft.clarity.t8.LocalizedTexts.oa()
            binding.layoutTodayPnl.visibility = View.GONE
            binding.layoutTotalPnl.visibility = View.GONE
            binding.gapDivider3.visibility = View.GONE
        }
        binding.tvAmountUnit.text = "USDT"
        binding.tvTodayAmountUnit.text = "USDT"
        binding.tv7DayAmountUnit.text = "USDT"

        binding.tvSymbolTip.text = com.microsoft.clarity.t8.LocalizedTexts.M()

        binding.tabPnlGroup.setForbiddenSelect(true)

        // 初始化 share profit rank
        binding.recyclerShareProfitRank.layoutManager = LinearLayoutManager(getContext())
        // Starts empty; setNewData later replaces the list and redraws it.
        shareProfitRankAdapter = ProfitRankAdapter(emptyList())
        binding.recyclerShareProfitRank.adapter = shareProfitRankAdapter
    }

    open fun getPageType(): Int = 0

    private fun intTabAndAdapter() {
        // One tab per periodTabs key, in the map's iteration order; only the key at index 0 is
        // selected as it is added.
        for (mutableEntry in mViewModel.periodTabs) {
            val tab = binding.tabPnlGroup.newTab()
            tab.text = mutableEntry.key
            val firstTab = mViewModel.periodTabs.keys.indexOf(mutableEntry.key) == 0
            binding.tabPnlGroup.addTab(tab, firstTab)

            val tabView = tab.view
            val params = tabView.layoutParams as? ViewGroup.MarginLayoutParams
            // A negative start margin of 31 pixels pulls each tab left toward its neighbour; it
            // applies only when the tab's params are margin params.
            params?.marginStart = -31
            tabView.layoutParams = params

        }

        // Overrides smoothScrollToPosition so tab taps bring the target item to the top of the
        // list instead of just into view.
        mLayoutManager = object : WrapContentLinearLayoutManager(activity) {
            override fun smoothScrollToPosition(
                recyclerView: RecyclerView,
                state: RecyclerView.State,
                position: Int
            ) {
                val smoothScroller = StartSnapSmoothScroller(this@BasePnlAnalysisV2Activity)
                smoothScroller.targetPosition = position
                startSmoothScroll(smoothScroller)
            }
        }
        mLayoutManager.orientation = LinearLayoutManager.VERTICAL
        // The adapter shares the view model's itemList, so in-place edits such as those in
        // updateDailySelection appear after a notify call.
        mChartAdapter = NewPnlAnalysisAdapter(mViewModel.itemList, getPageType())
        binding.recyclerView.apply {
            this.layoutManager = this@BasePnlAnalysisV2Activity.mLayoutManager
            this.adapter = mChartAdapter
        }
    }

    private fun initListeners() {
        getToolbar().setNavigationOnClickListener { finish() }

        binding.idRefreshLayout.setOnRefreshListener { onRefresh() }

        // Posted so both heights are measured first; the list fills the container minus the tab
        // strip. Example: a 1800 px container and a 120 px strip give a list 1680 px tall.
        binding.scrollContainer.post {
            val params = binding.recyclerView.layoutParams as ViewGroup.MarginLayoutParams
            params.height = binding.scrollContainer.height - binding.layoutTabModule.height
            binding.recyclerView.layoutParams = params
        }

        // Also posted, because maxScrollY depends on the measured overview height.
        binding.overviewContainer.post {
            updateMaxScrollY()
        }

        // 监听 recyclerView 滚动事件，更新 tab 选中状态
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // List positions map one-to-one onto tabs, so the first visible item decides the
                // highlighted tab.
                val firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition()
                binding.tabPnlGroup.updateSelectedTab(firstVisibleItemPosition)
            }
        })

        // 为顶部的 tab 添加点击事件
        for (mutableIndex in 0..<binding.tabPnlGroup.tabCount) {
            val targetTab = binding.tabPnlGroup.getTabAt(mutableIndex)
            targetTab?.customView?.setOnClickListener {
                val maxScrollY = binding.scrollContainer.maxScrollY
                binding.scrollContainer.setScrollY(maxScrollY)
                if (binding.recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE)
                    binding.recyclerView.smoothScrollToPosition(mutableIndex)
            }
        }

        // Nothing opens when filtering is disabled.
        titleView?.setOnClickListener(object : AbstractClickListener() {
            override fun b(v: View) {
                if (!isFilterEnabled()) return
                val pair = mViewModel.timeRecentFlow.value
                val timeEntity = TimeEntity(pair.first, pair.second)
                // Type 3 is the same type applySelectedPeriod sets on the chosen period.
                timeEntity.type = 3
                val filterDialog = createFilterDialog(timeEntity)
                filterDialog.setOnPeriodSelectedListener { selectedPeriod ->
                    applySelectedPeriod(selectedPeriod)
                }
                val transaction = supportFragmentManager.beginTransaction()
                // commitAllowingStateLoss lets the dialog be added even after state was saved,
                // where commit would throw.
                transaction.add(filterDialog, "FilterTimeBottomDialog")
                transaction.commitAllowingStateLoss()
            }
        })
    }

    /**
     * Position 3 leaves the range and title untouched. Any other position builds a pair through
     * createTimePair with that position. When that pair equals the current range, the daily row is
     * refreshed directly rather than left to the observer.
     */
    fun onTabSelected(position: Int) {
        if (position != 3) {
            titleView?.setText(com.microsoft.clarity.t8.LocalizedTexts.tq())
            val recent7Days = mViewModel.createTimePair(0, null, position)
            val selectDailyMinDate = mViewModel.timeRecentFlow.value
            if (selectDailyMinDate.first == recent7Days.first && selectDailyMinDate.second == recent7Days.second) {
                updateDailySelection(recent7Days)
            }
            mViewModel.timeRecentFlow.value = recent7Days
        }
    }

    private fun initObserver() {
        // Every new range pair is pushed onto the daily item; collection is bound to
        // lifecycleScope and stops when that scope is cancelled.
        mViewModel.timeRecentFlow.onEach { pair ->
            updateDailySelection(pair)
        }.launchIn(lifecycleScope)
    }

    private fun showShareDialog() {
        // The helper is created on first share and reused afterwards.
        if (shareHelper == null) {
            shareHelper = ShareDialogHelper(activity as BaseActivity<*>)
        }

        val title = com.microsoft.clarity.t8.LocalizedTexts.Ia()
        val icon = R.drawable.select_share_today_pnl
        val notImage = false
        // The today, 7-day and 30-day entries all read the first view type 1 item; if there is
        // none, every value is null and the card shows --.
        val viewModelData = mViewModel.findItemByViewType(1)
        val uiInfo = buildFuturePnlShareInfo(
            true,
            viewModelData?.todayPnlValue,
            viewModelData?.todayPnlRate,
            viewModelData?.startTimestamp, viewModelData?.endTimestamp
        )
        val todayPnlInfo = PnlInfo(title, icon, notImage, uiInfo)

        val title7d = com.microsoft.clarity.t8.LocalizedTexts.Rt()
        val icon7d = R.drawable.select_share_today_pnl
        val notImage7d = false
        val viewModelData7d = mViewModel.findItemByViewType(1)
        val uiInfo7d = buildFuturePnlShareInfo(
            true,
            viewModelData7d?.recent7PnlValue,
            viewModelData7d?.recent7PnlRate,
            viewModelData7d?.startTimestamp,
            viewModelData7d?.endTimestamp
        )
        val recent7PnlInfo = PnlInfo(title7d, icon7d, notImage7d, uiInfo7d)

        val title30d = com.microsoft.clarity.t8.LocalizedTexts.Ut()
        val icon30d = R.drawable.select_share_today_pnl
        val notImage30d = false
        val viewModelData30d = mViewModel.findItemByViewType(1)
        val uiInfo30d = buildFuturePnlShareInfo(
            true,
            viewModelData30d?.recent30PnlValue,
            viewModelData30d?.recent30PnlRate,
            viewModelData30d?.startTimestamp,
            viewModelData30d?.endTimestamp
        )
        val recent30PnlInfo = PnlInfo(title30d, icon30d, notImage30d, uiInfo30d)

        var portfolioInfo: PortfolioInfo? = null
        var portfolioTitle: String? = null
        // Portfolio data is included only for the spot and total pages; on other pages both fields
        // stay null.
        if (this is SpotPnlAnalysisV2Activity || this is TotalPnlAnalysisActivity) {
            portfolioInfo = buildPortfolioShareInfo()
            portfolioTitle = com.microsoft.clarity.t8.LocalizedTexts.St()
        }
        shareHelper?.h(
            FuturePnlInfo(
                todayPnlInfo,
                recent7PnlInfo,
                recent30PnlInfo,
                buildCalendarShareInfo(),
                buildProfitRankShareInfo(),
                buildTrendShareInfo(),
                sensorsPageName,
                portfolioInfo,
                portfolioTitle
            )
        )

        com.microsoft.clarity.l9.TradingEventTracker.x2().O1()
    }

    private fun buildCalendarShareInfo(): CalendarPnlInfo {
        val contractData = mViewModel.findItemByViewType(1)
        // A new view type 1 item is used when the list has none, so the calendar card is still
        // built.
        val data = contractData ?: NewPnlAnalysisItemData(1)

        // Picks the month entry whose time string parses to calendarShareTimestamp. Entries that
        // do not parse as numbers never match, and with no match the text is --.
        val pnlItem = data.fullAnalysisMonthList?.firstOrNull {
            it.time?.toLongOrNull() == data.calendarShareTimestamp
        }

        val text = com.microsoft.clarity.t8.LocalizedTexts.ta()
        val timestamp = data.calendarShareTimestamp
        val pnlData = pnlItem?.pnlData ?: "--"
        val imagePath = captureCalendarImage()

        return CalendarPnlInfo(
            text,
            R.drawable.select_share_pnl_calendar,
            timestamp,
            pnlData,
            imagePath,
            true,
            data
        )
    }

    /**
     * Captures the calendar view at screen width and scales the height to keep its aspect ratio.
     * Example: a 900 x 600 px view on a 1080 px screen gives 1080 x 720. Returns the saved image
     * URI as text, or null when no URI comes back.
     */
    open fun captureCalendarImage(): String? {
        val screenWidth = getContext().resources.displayMetrics.widthPixels
        val recordBitmap =
            com.microsoft.clarity.wo.AppPictureHelper.k(
                binding.shareCalenderView,
                screenWidth,
                (screenWidth.toFloat() / binding.shareCalenderView.width * binding.shareCalenderView.height).toInt()
            )
        val uri = com.microsoft.clarity.wo.AppPictureHelper.h(getContext(), recordBitmap, calendarImgName)
        return uri?.toString()
    }

    private fun buildProfitRankShareInfo(): ProfitRankInfo? {
        // Only the futures page offers a profit-rank card; other pages get null.
        if (this is FuturePnLAnalysisV2Activity) {
            val profitRankTitle = com.microsoft.clarity.t8.LocalizedTexts.I()
            return ProfitRankInfo(
                profitRankTitle,
                R.drawable.select_share_profit_rank,
                captureProfitRankImage(),
                true
            )
        }
        return null
    }

    /**
     * Same capture as the calendar, taken from the share profit-rank list and saved under
     * profitRankImgName.
     */
    open fun captureProfitRankImage(): String? {
        val screenWidth = getContext().resources.displayMetrics.widthPixels
        val recordBitmap =
            com.microsoft.clarity.wo.AppPictureHelper.k(
                binding.recyclerShareProfitRank,
                screenWidth,
                (screenWidth.toFloat() / binding.recyclerShareProfitRank.width * binding.recyclerShareProfitRank.height).toInt()
            )
        val uri = com.microsoft.clarity.wo.AppPictureHelper.h(getContext(), recordBitmap, profitRankImgName)
        return uri?.toString()
    }

    private fun buildTrendShareInfo(): TrendInfo {
        var logic = false
        var selectDateRange =
            DateTimeHelper.C(System.currentTimeMillis())
        // Uses the first view type 3 item. The range built from the current time is replaced only
        // when neither timestamp is -1. For logic, start 0 and end 172800000 give true, while both
        // timestamps at -1 give a span of 0 and false.
        val timestampData = mViewModel.findItemByViewType(3)
        if (timestampData != null) {
            if (timestampData.startTimestamp != -1L && timestampData.endTimestamp != -1L) {
                selectDateRange =
                    TextHelper.e(
                        DateTimeHelper.D(
                            timestampData.startTimestamp,
                            "UTC"
                        ), " - ", DateTimeHelper.D(timestampData.endTimestamp, "UTC")
                    )
            }
            // 时间跨度是否超过一天
            logic = (timestampData.endTimestamp - timestampData.startTimestamp) > 86400000L
        }
        val titleTime = TextHelper.e(selectDateRange, "(UTC+0)")
        val title = com.microsoft.clarity.t8.LocalizedTexts.qa()
        val icon = R.drawable.select_share_equity_trend
        val viewModelData = mViewModel.findItemByViewType(3)
        // A new view type 3 item is passed when the list has none.
        val drawable = viewModelData ?: NewPnlAnalysisItemData(3)
        return TrendInfo(
            title,
            icon,
            logic,
            titleTime,
            drawable
        )
    }

    private fun buildPortfolioShareInfo(): PortfolioInfo {
        // Falls back to the current time when there is no view type 4 item or it has no update
        // date.
        val ts = mViewModel.findItemByViewType(4)?.lastUpdateDate
            ?: System.currentTimeMillis()
        val utcStr = DateTimeHelper.j(ts, "UTC")
        val titleTime = TextHelper.e(utcStr, "(UTC+0)")
        val viewModelData = mViewModel.findItemByViewType(4)
        // True only when portfolioData is present and not empty.
        val hasData = !viewModelData?.portfolioData.isNullOrEmpty()
        return PortfolioInfo(
            com.microsoft.clarity.t8.LocalizedTexts.Qt(),
            R.drawable.select_share_portfolio,
            hasData,
            titleTime,
            mViewModel.findItemByViewType(4) ?: NewPnlAnalysisItemData(4)
        )
    }

    private fun buildFuturePnlShareInfo(
        notImage: Boolean,
        pnlValue: Float?,
        pnlRate: Float?,
        startTimestamp: Long?,
        endTimestamp: Long?
    ): FuturePnlShareInfo {
        // The title defaults to today's date in UTC.
        val todayUtc = DateTimeHelper.h(System.currentTimeMillis(), "UTC")

        var titleTime = todayUtc
        var pnlRateText = "--"
        var hidePnlRate = "0"
        // A null rate keeps -- as the shown text and 0 as the hidden value.
        pnlRate?.let {
            pnlRateText = c.i(e.G(it.toString()), 2, null, true, false, false)
            hidePnlRate = it.toString()
        }
        var pnlValueText = "--"
        var isRise = true
        pnlValue?.let {
            // Truncates toward zero to two places before the sign is chosen. Example: -1.239
            // becomes -1.23, with isRise false and no prefix; 0.004 becomes 0.00, which counts as
            // rising, so it shows +0.00.
            val scale2 = e.G(it.toString()).setScale(2, RoundingMode.DOWN)
            isRise = scale2 >= BigDecimal.ZERO
            val valuePrefix = if (isRise) "+" else ""
            pnlValueText = TextHelper.n(valuePrefix + scale2.toPlainString())
        }
        // The date range replaces today's date only when notImage is false and both timestamps are
        // present and not -1.
        if (!notImage && (startTimestamp != null && startTimestamp != -1L && endTimestamp != null && endTimestamp != -1L)) {
            val start = DateTimeHelper.D(startTimestamp, "UTC")
            val end = DateTimeHelper.D(endTimestamp, "UTC")
            titleTime = TextHelper.e(start, " - ", end)
        }
        titleTime = TextHelper.e(titleTime, "(UTC+0)")

        // The currency is fixed to USDT.
        return FuturePnlShareInfo(pnlRateText, hidePnlRate, pnlValueText, "USDT", titleTime, isRise, true)
    }

    fun applySelectedPeriod(selectedPeriod: TimeEntity) {
        selectedPeriod.type = 3
        // Start and end strings are converted to UTC timestamps by separate DateTimeHelper calls,
        // and createTimePair receives the end first and the start second.
        val convertStartToTimestamp = DateTimeHelper.G(selectedPeriod.startTime, "UTC")
        val convertEndToTimestamp = DateTimeHelper.F(selectedPeriod.endTime, "UTC")
        val val0 = mViewModel.createTimePair(convertEndToTimestamp, convertStartToTimestamp)

        // 如果是同一个时间段，则进行选中日期的刷新，防止重复选中同一个日期的时间段，不走默认规则
        val selectDailyMinDate = mViewModel.timeRecentFlow.value
        if (selectDailyMinDate.first == val0.first && selectDailyMinDate.second == val0.second)
            updateDailySelection(val0)
        mViewModel.timeRecentFlow.value = val0

        // The title text is built from both picked dates formatted in UTC.
        val datePeriod = TextHelper.e(
            DateTimeHelper.A(selectedPeriod.startTime, "UTC"),
            "-",
            DateTimeHelper.A(selectedPeriod.endTime, "UTC")
        )

        titleView?.setText(datePeriod)
    }

    /**
     * Only the first view type 1 item is updated and redrawn, because the loop breaks after it;
     * with no such item nothing changes.
     */
    private fun updateDailySelection(pair: Pair<Long, Long>) {
        for (mutableItem in mViewModel.itemList) {
            if (mutableItem.viewType != 1) {
                continue
            }
            mutableItem.dailySelectStartTime = pair.first
            mutableItem.dailySelectEndTime = pair.second
            mutableItem.isSelectDailyMinDate = true
            // indexOf gives its position in the same list the adapter shows, so only that row
            // rebinds.
            binding.recyclerView.adapter?.notifyItemChanged(
                mViewModel.itemList.indexOf(mutableItem)
            )
            break
        }
    }

    /**
     * Rows for the profit-rank share image; it keeps its own list reference, which setNewData
     * replaces wholesale.
     */
    inner class ProfitRankAdapter(data: List<RankDTO>) :
        RecyclerView.Adapter<ProfitRankViewHolder>() {
        private var rankList = data

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ProfitRankViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_share_profit_rank, parent, false)
            return ProfitRankViewHolder(view)
        }

        override fun onBindViewHolder(holder: ProfitRankViewHolder, position: Int) {
            val item = rankList[position]
            // A null symbol is looked up as an empty string.
            val coinId = com.microsoft.clarity.dj.MarketDataCenter.e()
                .g(item.symbol ?: "")
            val iconUrl = com.microsoft.clarity.dj.MarketDataCenter.d()
                .x(coinId)
            // An empty or invalid URL goes to Api.getImageUrl, and a valid one goes through
            // UserUtils.appendUrlIgnore.
            val finalUrl =
                if (TextUtils.isEmpty(iconUrl) || !URLUtil.isValidUrl(iconUrl)) {
                    Api.getImageUrl(iconUrl)
                } else {
                    UserUtils.appendUrlIgnore(iconUrl)
                }
            // Glide is bound to this activity, so loads follow its lifecycle; the placeholder
            // shows until the image arrives.
            com.bumptech.glide.Glide.with(this@BasePnlAnalysisV2Activity).load(finalUrl).centerCrop()
                .placeholder(R.drawable.all_circle_item_placeholder_30dp)
                .into(holder.coinIcon)
            holder.symbolNameView.text =
                com.microsoft.clarity.dj.MarketDataCenter.e().i(item.symbol ?: "")
            // The profit text gets a USDT suffix, and its colour is derived from the same total.
            holder.totalProfitView.text =
                c.e(item.total, 2, false, true) + " USDT"
            holder.totalProfitView.setTextColor(
                c.c(item.total, this@BasePnlAnalysisV2Activity, 2, null, true, 0)
            )
        }

        override fun getItemCount(): Int = rankList.size

        fun setNewData(newData: List<RankDTO>) {
            rankList = newData
            // Every row is redrawn because the whole list is replaced.
            notifyDataSetChanged()
        }
    }

    open fun updateMaxScrollY() {
        // The limit is the overview height plus the extra offset plus 32 dp in pixels. Example: a
        // 600 px overview, offset 0 and density 3 give 600 + 0 + 96 = 696.
        binding.scrollContainer.maxScrollY =
            binding.overviewContainer.height + getExtraScrollOffset() + resources.getDimension(
                R.dimen.dp_32
            ).toInt()
    }

    open fun getExtraScrollOffset(): Int = getBottomBarHeight()

    /**
     * Looks up the three views once per holder, so binding does not search the layout each time.
     */
    class ProfitRankViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val coinIcon: ImageView = itemView.findViewById(R.id.coinIcon)
        val symbolNameView: FontTextView = itemView.findViewById(R.id.tvSymbolName)
        val totalProfitView: FontTextView = itemView.findViewById(R.id.totalProfit)
    }
}
