/*
 * Hosts the home tab: a top asset panel, a ranking ViewPager2 with its tab strip, toolbar buttons
 * and pull-to-refresh, fed by an activity-scoped HomeViewModel and by a HomePagePresenter that
 * calls back through the view contract overrides. Pull-to-refresh posts true to loadingLiveData.
 * That observer locks paging and syncs feature entrances, and a later false re-enables paging and
 * finishes the refresh. onViewCreated must run before onResume, setupPager and the click handlers,
 * because they dereference homeViewModel, viewPager and binding with !!. Server notices for
 * agents, rebates, monthly data and activity tasks become SimpleConfirmDialog instances shown by
 * integer priority. EventBus subscribers react to login, logout, pricing, language, order and
 * ticker events.
 */
package com.evnoto.client.mvp.ui.fragment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.github.mikephil.charting.data.Entry
import com.google.android.material.tabs.TabLayoutMediator
import com.evnoto.R
import com.evnoto.client.abtest.ABJumper
import com.evnoto.client.app.utils.AppConfigUtil
import com.evnoto.client.app.utils.LoginNavigator
import com.evnoto.client.app.utils.UserUtils
import com.evnoto.client.app.utils.ValuationHelper
import com.evnoto.client.databinding.FragmentTabHomePageBinding
import com.evnoto.client.mvp.model.contract.GreenhornActivityNotices
import com.evnoto.client.mvp.model.entity.BaseJson
import com.evnoto.client.mvp.model.entity.home.HomeSymbolsListItemVo
import com.evnoto.client.mvp.model.entity.home.UserAgentDialogDto
import com.evnoto.client.mvp.presenter.maintab.HomePagePresenter
import com.evnoto.client.mvp.ui.activity.MainActivity
import com.evnoto.client.mvp.ui.activity.WebActivity
import com.evnoto.client.mvp.ui.activity.account.AccountActivity
import com.evnoto.client.mvp.ui.activity.account.ScanCodeActivity
import com.evnoto.client.mvp.ui.activity.market.SymbolSearchActivity
import com.evnoto.client.mvp.ui.fragment.home.HomeViewModel
import com.evnoto.client.mvvm.biz.asset.dialog.UnitAndPricingBottomDialog
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.ui.TotalPnlAnalysisActivity
import com.evnoto.client.mvvm.biz.home.ui.widget.HomeTopAssetInfoView
import com.evnoto.client.mvvm.biz.letter.ui.NewsInternalActivity
import com.evnoto.client.mvvm.biz.unifydialog.UnifyDialogPolicyManager
import com.evnoto.client.mvvm.biz.unifydialog.model.UIData
import com.evnoto.client.mvvm.extensions.launchWhen
import com.evnoto.uicomponents.dialog.BaseDialogFragment
import com.evnoto.uicomponents.dialog.DialogStatus
import com.evnoto.uicomponents.dialog.LoadingDialog
import com.evnoto.uicomponents.dialog.SimpleConfirmDialog
import com.evnoto.uicomponents.dialog.priority.showByPriority
import com.microsoft.clarity.ba.AbstractClickListener
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * The presenter drives this class through the HomePageViewContract overrides below: setupPager,
 * onUserAgentDialogs, showActivityTasks, startIntent and startScanLogin.
 */
class HomePageFragment : BaseMvpBindingFragmentV2<HomePagePresenter, FragmentTabHomePageBinding>(),
    com.microsoft.clarity.ed.HomePageViewContract {
    @JvmField
    var loadingDialog: LoadingDialog? = null
    /**
     * Taken from the activity's ViewModelProvider in onViewCreated, so every fragment of that
     * activity shares one instance; any !! use before onViewCreated throws.
     */
    private var homeViewModel: HomeViewModel? = null

    private var isLoggedIn: Boolean = true

    private val dialogIds = ArrayList<Int>()

    /**
     * Assigned from the binding in onViewCreated; setupPager and onResume dereference it with !!,
     * so they depend on that having run first.
     */
    private var viewPager: ViewPager2? = null
    private val mActivity get() = requireActivity()
    private var pageIndex = 2

    /**
     * True only between onResume and onPause; handleUnifyDialog drops unify-dialog data that
     * arrives outside that window.
     */
    private var resumed = false

    /**
     * Receives child fragment results registered in onCreate; only the
     * PopEventContainerDialogFragment key leads to the HomePopupShower.h(false) call, and the
     * result bundle is never read.
     */
    private fun start(requestKey: String, result: Bundle?) {
        if (requestKey == "PopEventContainerDialogFragment") {
            com.microsoft.clarity.bk.HomePopupShower.h(false)
        }
    }

    /**
     * Runs for the order-update EventBus tag and is also called directly from w when logged out;
     * the message argument is ignored. The context check returns early on a detached fragment,
     * because newMessageCount calls requireActivity.
     */
    @Subscriber(tag = "com.evnoto.client.mvp.ui.fragment.account.OrderChildFragment_ORDER_UPDATE_TAG")
    private fun setHasNewMsg(msg: String?) {
        if (context == null) {
            return
        }
        val newMessageCount = newMessageCount
        if (newMessageCount > 0) {
            binding!!.ivUserCenter.setImageResource(R.drawable.home_toolbar_ucenter_dot)
        } else {
            binding!!.ivUserCenter.setImageResource(R.drawable.home_toolbar_ucenter)
        }
    }

    /**
     * Any value that is not an Int, including a missing key, counts as 0; a stored 3 gives the
     * dotted user-center icon and 0 the plain one.
     */
    private val newMessageCount: Int
        get() {
            // where the order count's callers put it (the app component's extras)
            val pref = (requireActivity().application as com.jess.arms.base.BaseApplication).appComponent.l()["ORDER_NEW_MESSAGE_SPOT_TAG"]
            return if (pref is Int) pref else 0
        }

    /**
     * Inside MainActivity the activity's transition-aware starter is used with true; any other
     * host falls back to startIntent without a transition.
     */
    fun openAccountPage() {
        if (activity is MainActivity) {
            (activity as MainActivity).startActivityWithTransition(
                Intent(
                    mActivity,
                    AccountActivity::class.java
                ), true
            )
        } else {
            startIntent(Intent(mActivity, AccountActivity::class.java))
        }
    }

    /**
     * Called on every onResume. presenter!! is checked before the view model sync, so a null
     * presenter throws there even though loadNotices uses a safe call.
     */
    private fun refreshData() {
        presenter!!.onHomeLoaded()
        homeViewModel!!.syncAll()
        presenter?.loadNotices()
    }

    /**
     * Only direct children of the ViewPager2 are checked, so nested scrolling is switched off on
     * its internal RecyclerView alone.
     */
    private fun setupAssetInfoView() {
        // disable nested scrolling of the pager's RecyclerView
        val childCount: Int = binding!!.viewPager.getChildCount()
        for (i in 0..<childCount) {
            (binding!!.viewPager.getChildAt(i) as? RecyclerView)?.isNestedScrollingEnabled = false
        }
        binding!!.topAssetInfo.setCallback(object : HomeTopAssetInfoView.OperateCallback {
            override fun onUnitSelected(unit: String, position: Int) {
                // Position -2 opens the unit picker and returns before the tracking lines.
                // Positions 0 and 1 switch the valuation, refresh rates and post the pricing
                // event. Any other position skips the switch but still reaches the tracking and
                // the h() update below.
                when (position) {
                    -2 -> {
                        showUnitPicker(buildConvertCurrencyList())
                        return
                    }
                    0, 1 -> {
                        ValuationHelper.getInstance().selectValuationByIso(unit)
                        ValuationHelper.getInstance().updateExchangeRates()
                        // onFiatSettingChanged in this class subscribes to this tag, so the post
                        // also triggers its updateHomeList call.
                        EventBus.getDefault().post("", "asset_changed_pricing_tag")
                        com.microsoft.clarity.pk.a.p().value = unit
                    }
                }
                com.microsoft.clarity.ma.j.c().a("sf_asset_switch_currency", unit)
                // onViewCreated collects the same flow while RESUMED and posts non-empty values to
                // homeViewModel.currencyLiveData.
                com.microsoft.clarity.pk.a.h().value = unit
            }

            override fun onAssetValueClick() {
                startIntent(Intent(activity, TotalPnlAnalysisActivity::class.java))
            }

            override fun onActionClick() {
                LoginNavigator.getInstance().launchLogin(context, null)
            }

            override fun onRechargeClick() {
                ABJumper.openCurrencySearchForRecharge(activity)
            }
        })
    }

    /**
     * Each response yields at most one dialog. Null data or marked == true is skipped, a marked
     * value of null still counts as unseen, and unknown keys keep message null, so nothing is
     * shown for them.
     */
    override fun onUserAgentDialogs(responseList: MutableList<BaseJson<UserAgentDialogDto>>) {
        for (baseJson in responseList) {
            val userAgentDialogDto = baseJson?.data
            if (userAgentDialogDto == null || userAgentDialogDto.marked == true) {
                continue
            }

            // Defaults used when a branch leaves a field unset: empty button texts, a dismissable
            // dialog, and the rebate link on the negative button.
            var priorityDialogId: Int? = null
            var title: String? = null
            var rightBtnText = ""
            var leftText = ""
            var message: CharSequence? = null
            var status: DialogStatus? = null
            var cancelable = true
            var showConfirm = true

            // leftText is set even when the ratio is empty; message then stays null and no dialog
            // appears. The percent sign goes before or after the ratio depending on
            // UiDisplayEnvironment.c(): "% 30" or "30 %".
            if (userAgentDialogDto.key.equals("seen_super_agent_pop_up")) {
                val extend = userAgentDialogDto.extend
                val contractDirectCustomerRatio = extend?.get("contract_direct_customer_ratio")?.toString()
                if (contractDirectCustomerRatio != null && com.microsoft.clarity.ik.EmptyChecks.c(contractDirectCustomerRatio)) {
                    val finalsStr = if (com.microsoft.clarity.xm.UiDisplayEnvironment.c()) "% $contractDirectCustomerRatio" else "$contractDirectCustomerRatio %"
                    priorityDialogId = 30000
                    status = DialogStatus.SUCCESS
                    message = com.microsoft.clarity.t8.LocalizedTexts.t9(finalsStr)
                }
                leftText = com.microsoft.clarity.t8.LocalizedTexts.Zs()
            } else if (userAgentDialogDto.key.equals("seen_rebate_pop_up_today")) {
                val extend = userAgentDialogDto.extend
                val amount = extend?.get("amount")?.toString()
                val date = extend?.get("date")?.toString()
                val countText = com.microsoft.clarity.bn.e.R(extend?.get("invite_num")?.toString())
                var ssb: SpannableStringBuilder? = null

                if (amount != null && com.microsoft.clarity.ik.EmptyChecks.c(amount)) {
                    priorityDialogId = 29960
                    title =
                        if (date != null && com.microsoft.clarity.ik.EmptyChecks.c(date)) com.microsoft.clarity.t8.LocalizedTexts.Ts(
                            date
                        ) else null
                    // The amount is parsed as a BigDecimal and formatted with scale 2. That
                    // formatted string is both embedded in the localized sentence and highlighted
                    // inside it, so the sentence must contain it verbatim.
                    val fmt = com.microsoft.clarity.ma.LocalizedNumberFormatter.y(BigDecimal(amount), 2, true)
                    val amountText = highlightText(com.microsoft.clarity.t8.LocalizedTexts.Ps("$fmt USDT")!!, fmt!!)
                    ssb = SpannableStringBuilder().append(amountText)
                }

                if (countText != null && com.microsoft.clarity.ik.EmptyChecks.c(countText)) {
                    priorityDialogId = 29960
                    title =
                        if (date != null && com.microsoft.clarity.ik.EmptyChecks.c(date)) com.microsoft.clarity.t8.LocalizedTexts.Ts(
                            date
                        ) else null
                    // The count line is appended after a newline when an amount line exists;
                    // otherwise it starts a new builder.
                    val countSpan = highlightText(com.microsoft.clarity.t8.LocalizedTexts.Rs(countText)!!, countText)
                    // the invite count goes on a new line below the amount, if there is one
                    ssb = ssb?.append("\n")?.append(countSpan) ?: SpannableStringBuilder().append(countSpan)
                }
                // If neither the amount nor the count passed the checks, ssb is still null, and no
                // rebate dialog is shown.
                message = ssb
                leftText = com.microsoft.clarity.t8.LocalizedTexts.Zs()
                rightBtnText = com.microsoft.clarity.t8.LocalizedTexts.P4()
                cancelable = false
            } else if (userAgentDialogDto.key.equals("seen_monthly_data_pop_up")) {
                val extend = userAgentDialogDto.extend
                // A missing month skips the let block entirely. Example: a "yyyyMM" string ending
                // in 03 parses to Calendar.MONTH 2, so 3 is passed to LocalizedTexts.y.
                extend?.get("month")?.let { month ->
                    try {
                        val dt =
                            com.microsoft.clarity.ma.DateTimeHelper.L("yyyyMM").parse(month.toString())
                                ?: return@let
                        val calendar = Calendar.getInstance()
                        calendar.time = dt
                        priorityDialogId = 29970
                        title = com.microsoft.clarity.t8.LocalizedTexts.z()
                        message = com.microsoft.clarity.t8.LocalizedTexts.y(calendar.get(Calendar.MONTH) + 1)
                        cancelable = false
                        rightBtnText = com.microsoft.clarity.t8.LocalizedTexts.Zs()
                        // With showConfirm false, the rebate link moves from the negative button
                        // to the positive one.
                        showConfirm = false
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
            }
            // message is only set on paths that also set priorityDialogId, which keeps the
            // priorityDialogId!! below from failing.
            if (!message.isNullOrEmpty()) {
                val builder = SimpleConfirmDialog.Builder().apply {
                    title?.let { setTitle(it) }
                    status?.let { setStatus(it) }
                    setDismissable(cancelable)
                    setMessage(message)
                    // rightBtnText feeds the negative button and leftText the positive one;
                    // showConfirm decides which of the two opens the rebate page.
                    setNegativeText(rightBtnText)
                    setPositiveText(leftText)
                    setFullScreen(true)
                }
                // A configured non-blank invitation URL wins; otherwise the fixed dashboard path
                // is used, and both pass through WebLinkHelper.d.
                val rebateUrl = AppConfigUtil.getCommonConfig().invitationRebate?.invitationUserUrl?.takeIf {
                    it.isNotBlank()
                }
                val rebateH5Url = rebateUrl?.let { com.microsoft.clarity.ma.WebLinkHelper.d(it) }
                    ?: com.microsoft.clarity.ma.WebLinkHelper.d("/affiliate/dashboard")
                if (showConfirm) {
                    builder.setNegativeListener { dialog -> dialog.dismiss(); WebActivity.startSimple(activity, "", rebateH5Url) }
                } else {
                    builder.setPositiveListener { dialog -> dialog.dismiss(); WebActivity.startSimple(activity, "", rebateH5Url) }
                }
                val dialog: BaseDialogFragment = builder.build()
                // The notice key doubles as the priority-queue tag, so each key has its own entry.
                dialog.showWithPriority(this, userAgentDialogDto.key!!, priorityDialogId!!)
            }
        }
    }

    /**
     * Styles only the first occurrence of target. Target must occur in text, or indexOf gives -1
     * and setSpan rejects the range. Example: text "You earned 12.50 USDT" with target "12.50"
     * gives start 11 and end 16.
     */
    fun highlightText(text: String, target: String): SpannableString {
        val spannableString = SpannableString(text)
        val start = text.indexOf(target)
        spannableString.setSpan(
            TextAppearanceSpan(activity, R.style.Text_Body1_MainColor),
            start,
            start + target.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }


    /**
     * Builds HomePageComponent from the app component plus modules made from the host activity and
     * from this fragment, then hands this fragment to the built component.
     */
    override fun P0(appComponent: com.jess.arms.di.component.AppComponent) {
        com.microsoft.clarity.jb.HomePageComponent.b()
            .a(appComponent)
            .c(com.microsoft.clarity.nb.d(activity))
            .d(com.microsoft.clarity.tb.d(this))
            .b()
            .a(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so results are delivered to start only
        // while it is at least started.
        childFragmentManager.setFragmentResultListener(
            "PopEventContainerDialogFragment",
            this
        ) { requestKey, result -> start(requestKey, result) }
    }

    // 现货活动弹窗任务
    override fun showActivityTasks(activityNotices: MutableList<GreenhornActivityNotices>?) {
        // The lookup key is "activity_task_" plus the lowercased activity type; a DEPOSIT type
        // gives "activity_task_deposit", and a null type ends the key in "null".
        if (activityNotices == null) return
        var awardAmount: BigDecimal?
        for (notices in activityNotices) {
            val action = "activity_task_" + notices.content?.activityType?.lowercase(Locale.getDefault())
            val activityTitle = com.microsoft.clarity.ma.LanguagePack.A(action)

            // LanguagePack.A returning the key unchanged is read as "no title for this type", and
            // that notice is skipped.
            if (activityTitle != action) {
                awardAmount = notices.content?.awardAmount
                if (awardAmount != null) {
                    val sb = SpannableStringBuilder()
                    sb.append(com.microsoft.clarity.t8.LocalizedTexts.Ss() + " " + activityTitle)
                    sb.append("\n")

                    sb.append(com.microsoft.clarity.t8.LocalizedTexts.Kk() + " ")
                    val colorSpan = ForegroundColorSpan(
                        com.jess.arms.utils.ArmsUtils.q(
                            context,
                            R.attr.brand
                        )
                    )
                    // The formatted award plus " USDT" is coloured in full with the theme's brand
                    // attribute, after the localized label on the second line.
                    val amountString = SpannableString(
                        com.microsoft.clarity.ik.b.c(notices.content!!.awardAmount)
                                + " USDT"
                    )
                    amountString.setSpan(
                        colorSpan,
                        0,
                        amountString.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    sb.append(amountString)

                    // The dialog cannot be dismissed from outside. The positive button opens the
                    // trade screen for BTC_USDT at index 0, and the negative button just closes
                    // it.
                    val dialog = SimpleConfirmDialog.Builder()
                        .setTitle(com.microsoft.clarity.t8.LocalizedTexts.Lk())
                        .setMessage(sb)
                        .setDismissable(false)
                        .setPositiveText(com.microsoft.clarity.t8.LocalizedTexts.h6())
                        .setNegativeText(com.microsoft.clarity.t8.LocalizedTexts.Dk())
                        .setPositiveListener { innerDialog ->
                            val intent = MainActivity.createContractTradeIntent(
                                activity, 0, "BTC_USDT", "现货K线")
                            startIntent(intent!!)
                            // The dialog is closed 200 ms later on the main thread rather than at
                            // once, after the trade screen has been started.
                            io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect({
                                innerDialog.dismiss()
                            }, 200L, TimeUnit.MILLISECONDS)
                        }
                        .setNegativeListener { dialog -> dialog.dismiss() }
                        .build()

                    // Every activity-task dialog uses the same empty tag and priority 99998.
                    dialog!!.showByPriority(this, "", 99998)
                }
            }
        }
    }

    override fun startIntent(intent: Intent) {
        startActivity(intent)
    }

    /**
     * viewPager must already be assigned in onViewCreated. Negative positions and positions the
     * adapter returns null for leave that tab with no text or tag; the others get item.e() as
     * label and the item as tag.
     */
    override fun setupPager(pagerItemAdapter: com.microsoft.clarity.pe.HomeRankPagerAdapter) {
        viewPager!!.adapter = pagerItemAdapter
        TabLayoutMediator(
            binding!!.tabLayoutStarCoins,
            viewPager!!,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                if (position < 0) {
                    return@TabConfigurationStrategy
                }
                val item = pagerItemAdapter.b(position)
                if (item == null) {
                    return@TabConfigurationStrategy
                }
                tab.setText(item.e())
                tab.setTag(item)
            }).attach()
    }

    /**
     * Started from the activity with request code 1002, so the scan result goes to the activity's
     * onActivityResult and not to this fragment.
     */
    override fun startScanLogin() {
        val intent = ScanCodeActivity.createIntent(mActivity, "scanLogin")
        mActivity.startActivityForResult(intent, 1002)
    }

    override fun shouldTrackVisibility(): Boolean {
        return false
    }

    override fun isLazyFragment(): Boolean {
        return true
    }

    fun onLazyInit() {
    }

    override fun l0(eventBean: Any?) {
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads UserUtils.isAppDarkTheme into isLoggedIn when the view is created.
        isLoggedIn = UserUtils.isAppDarkTheme(requireContext())
        homeViewModel =
            ViewModelProvider(requireActivity())[HomeViewModel::class.java]
        // A true value locks swiping, gives the presenter to the view model and resyncs entrances;
        // a false value unlocks swiping and ends the refresh animation.
        homeViewModel!!.loadingLiveData.observe(viewLifecycleOwner) { loading ->
            binding!!.viewPager.isUserInputEnabled = !loading!!
            if (!loading) {
                binding!!.refreshLayout.finishRefresh()
            } else {
                homeViewModel!!.presenter = presenter!!
                homeViewModel!!.syncHomeFeatureEntrance(true)

                com.microsoft.clarity.bk.HomePopupRoundState.k()
            }
        }
        // Acts as a one-shot signal: writing false after handling re-fires this observer, which
        // then returns early, and a newly created view doesn't repeat the sync.
        homeViewModel!!.refreshEventLiveData.observe(viewLifecycleOwner) { ok ->
            if (!ok) {
                return@observe
            }
            homeViewModel!!.syncHomeFeatureEntrance(true)
            homeViewModel!!.refreshEventLiveData.value = false
        }
        homeViewModel!!.shownAssetInfo.observe(viewLifecycleOwner) { entity ->
            binding!!.topAssetInfo.setData(entity)
        }
        // Initial capacity is at least 10. Each point uses statDate as x and also as its data
        // payload, and the USDT equity as y.
        homeViewModel!!.assetTrendLiveData.observe(viewLifecycleOwner) { dataList ->
                val chartData = ArrayList<Entry>(10.coerceAtLeast(dataList!!.size))
                for (dto in dataList) {
                    val entry = Entry(dto.statDate.toFloat(), dto.totalEquityUsdt.toFloat(), dto.statDate)
                    chartData.add(entry)
                }
                binding!!.topAssetInfo.setEquityTrendChartData(chartData)
            }
        homeViewModel!!.totalPnlLiveData.observe(viewLifecycleOwner) { dto -> binding!!.topAssetInfo.setTotalPnlData(dto) }
        // Collected only while the view is RESUMED; empty ISO codes are ignored.
        com.microsoft.clarity.pk.a.h().launchWhen(viewLifecycleOwner, Lifecycle.State.RESUMED) { iso: String ->
                if (com.microsoft.clarity.ik.EmptyChecks.c(iso)) {
                    homeViewModel!!.currencyLiveData.postValue(iso)
                }
            }
        // Any value above 0 re-reads the hide-assets flag from UserUtils.isFlagSet and applies it
        // to the panel.
        com.microsoft.clarity.pk.a.i().launchWhen(viewLifecycleOwner, Lifecycle.State.RESUMED) {
            if (it > 0) {
                binding!!.topAssetInfo.setAssetsHidden(
                    UserUtils.isFlagSet(
                        requireContext()
                    )
                )
            }
        }
        // the spot socket's tickers subscription, held while Home shows as the markets tab holds it
        com.microsoft.clarity.dj.MarketDataCenter.d().m().launchWhen(viewLifecycleOwner, Lifecycle.State.RESUMED, false)
        // Runs before viewPager is assigned, which is fine because it goes through
        // binding.viewPager directly.
        setupAssetInfoView()
        // build view
        viewPager = binding!!.viewPager
        viewPager!!.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Each selected page index is forwarded to the presenter, which owns the rank-tab
            // state.
            override fun onPageSelected(position: Int) {
                presenter!!.selectRankTab(position)
            }
        })


        // internal messages
        binding!!.ivNewsInternal.setOnClickListener(object : AbstractClickListener() {
            // Login is required first; the tracking call and the message screen run only in the
            // login callback.
            override fun b(v: View) {
                LoginNavigator.getInstance().loginWithCallback(
                    mActivity
                ) { openNewsInternal() }
            }

            private fun openNewsInternal() {
                com.microsoft.clarity.l9.EventTracker.l0().o2()
                startActivity(NewsInternalActivity.create(activity))
            }
        })
        // user center
        binding!!.ivUserCenter.setOnClickListener(object : AbstractClickListener() {
            override fun b(v: View) {
                openAccountPage()
                com.microsoft.clarity.l9.EventTracker.l0().c2()
            }
        })
        // search bar
        binding!!.searchView.setHintText(com.microsoft.clarity.t8.LocalizedTexts.Or())
        binding!!.searchView.setOnClickListener(object : AbstractClickListener() {
            override fun b(v: View) {
                val i = Intent(activity, SymbolSearchActivity::class.java)
                i.putExtra("EXTRA_PRE_PAGE", "首页")
                // Started from the fragment with request code 100, so the search result returns to
                // this fragment's onActivityResult.
                this@HomePageFragment.startActivityForResult(i, 100)
            }
        })
        // scan
        binding!!.ivScan.setOnClickListener(object : AbstractClickListener() {
            override fun b(view: View?) {
                presenter?.requestCameraPermission()
            }
        })
        // support
        binding!!.ivService.setOnClickListener(object : AbstractClickListener() {
            override fun b(v: View) {
                UserUtils.openCustomerServiceWithSource(mActivity, "首页顶栏")
            }
        })
        // Only posts true; the loadingLiveData observer does the actual reload and finishRefresh
        // follows once false is posted.
        binding!!.refreshLayout.setOnRefreshListener {
            homeViewModel!!.loadingLiveData.postValue(true)
        }
        UnifyDialogPolicyManager.getUiData().observe(getViewLifecycleOwner(), { data: UIData ->
            this.handleUnifyDialog(data)
        })
    }

    /**
     * Clearing resumed here makes handleUnifyDialog ignore later unify data until the next
     * onResume.
     */
    override fun onPause() {
        super.onPause()
        resumed = false
        homeViewModel!!.stopPolling()
        com.microsoft.clarity.bk.HomePopupRoundState.g()
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        com.microsoft.clarity.l9.EventTracker.l0().Q()
        com.microsoft.clarity.bk.HomePopupRoundState.h()
        // If the pager was left mid-swipe, it snaps to the current item without animation and
        // moves the tab indicator to match.
        if (viewPager!!.scrollState != ViewPager2.SCROLL_STATE_IDLE) {
            val currentItem = viewPager!!.currentItem
            viewPager!!.setCurrentItem(currentItem, false)
            binding!!.tabLayoutStarCoins.setScrollPosition(currentItem, 0f, true)
        }
        updateHomeList(com.microsoft.clarity.ma.SpotMarketDataCenter.N().B())
        refreshData()
    }

    override fun onStart() {
        super.onStart()
        onVisibilityChanged(true)
        // dialogIds is emptied on every start.
        clearDialogIds()
    }

    override fun onStop() {
        super.onStop()
        onVisibilityChanged(false)
        com.microsoft.clarity.bk.HomePopupRoundState.i()
    }

    private fun onVisibilityChanged(visibility: Boolean) {
    }

    /**
     * popupText is unused. A stored timestamp under "sf_waf_token" is compared with now, and the
     * dialog is shown only when DateTimeHelper.a returns a positive value; the stored time is then
     * reset to now.
     */
    @Subscriber(tag = "tag_policy_zone_dialog")
    fun showUSTipsDialog(popupText: String) {
        val waftoken = com.jess.arms.utils.DataHelper.j(context, "sf_waf_token")
        val now = System.currentTimeMillis()
        if (com.microsoft.clarity.ma.DateTimeHelper.a(now, waftoken) > 0) {
            com.microsoft.clarity.ma.CommonDialogHelper.c(activity)
            com.jess.arms.utils.DataHelper.A(context, "sf_waf_token", now)
        }
    }

    /**
     * 更新列表
     */
    fun updateHomeList(data: MutableList<HomeSymbolsListItemVo>?) {
    }

    @Subscriber(tag = "login_event_tag")
    fun onLogin(s: String?) {
        // Safe calls make login and logout events a no-op once the view binding is gone.
        binding?.topAssetInfo?.showLoginState()
    }

    @Subscriber(tag = "logout_event_tag")
    fun onLogout(s: String?) {
        binding?.topAssetInfo?.showLoginState()
    }

    @Subscriber(tag = "asset_changed_pricing_tag")
    fun onFiatSettingChanged(s: String?) {
        updateHomeList(com.microsoft.clarity.ma.SpotMarketDataCenter.N().B())
    }

    @Subscriber(tag = "event_request_home_list")
    fun onSymbolConfigChanged(type: Int) {
        // Only bit 0 matters: type 3 reloads the recommended spots, while type 2 does nothing.
        if ((type and 0x00000001) == 1) {
            presenter!!.loadRecommendSpots(true)
        }
    }

    @Subscriber(tag = "event_update_home_list")
    fun onSymbolTicker(type: Int) {
        if ((type and 0x00000001) == 1) {
            updateHomeList(com.microsoft.clarity.ma.SpotMarketDataCenter.N().B())
        }
    }

    @Subscriber(tag = "com.evnoto.client.mvp.presenter.account.LanguageSetPresenter_UPDATE_LANGUAGE")
    fun syncHomeFeatureEntranceEvent(msg: String?) {
        homeViewModel!!.syncHomeFeatureEntrance(true)
    }

    /**
     * Runs the presenter's start-up requests. When logged out, the order count is not requested
     * and setHasNewMsg resets the icon from the stored count.
     */
    public override fun w(savedInstanceState: Bundle?) {
        presenter!!.initRankOrderTab()
        // 加载弹窗
        presenter?.loadUserAgentDialogs()
        // 请求消息
        if (UserUtils.isLoggedIn()) {
            presenter!!.loadOrderCount()
        } else {
            setHasNewMsg(null)
        }
    }

    fun clearDialogIds() {
        dialogIds.clear()
    }

    /**
     * Does nothing for a null or empty list or when the fragment is not resumed; shownAssetIndex
     * must hold a value, or the !! throws.
     */
    private fun showUnitPicker(vs: ArrayList<String>?) {
        if (com.microsoft.clarity.ma.ListEmptyChecks.a(vs) || !isResumed) {
            return
        }
        val selectedValuationId: Int = homeViewModel!!.shownAssetIndex.value!!
        val f = UnitAndPricingBottomDialog.newInstance(vs, selectedValuationId)
        f.show(childFragmentManager, "UnitAndPricingBottomDialog")
    }

    /**
     * Returns null for missing or empty global info; entries without a convertCurrency are
     * skipped, so the list may be shorter than the data.
     */
    private fun buildConvertCurrencyList(): ArrayList<String>? {
        val data = homeViewModel?.globalInfoLiveData?.value
        if (com.microsoft.clarity.ma.ListEmptyChecks.a(data)) {
            return null
        }
        val vs = ArrayList<String>()
        for (entity in data!!) {
            entity?.convertCurrency?.let { vs.add(it) }
        }
        return vs
    }

    private fun handleUnifyDialog(data: UIData) {
        // Unify-dialog data arriving while paused or stopped is dropped, not queued.
        if (resumed) {
            com.microsoft.clarity.bk.HomePopupShower.i(this, data)
        }
    }

    override fun getPageName(): String {
        return "首页"
    }

    override fun isPageTrackEnabled(): Boolean {
        return true
    }

    /**
     * Throws if loadingDialog was never assigned.
     */
    override fun e0(): Dialog {
        return loadingDialog!!
    }

    companion object
}
