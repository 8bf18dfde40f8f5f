/*
 * Drives the spot trading screen by tying together a presenter, a SpotViewModel and several view
 * controllers created in initViews: a top action bar, the trade content area, bottom order tabs
 * and a mini K-line chart. The presenter reports data through the override callbacks, which mostly
 * copy values into the one shared spotContentData object and then call contentController.m2 with a
 * tag naming the part that changed. Choices made in dialogs come back as fragment results handled
 * in registerFragmentResultListeners, and LiveData from the ViewModel is handled in
 * observeViewModel. onResume runs restoreLastSymbol, which loads the stored symbol and starts the
 * presenter subscriptions, and onPause stops them again in stopDataSubscriptions. Within onCreate
 * the ViewModel must be created before the arguments are read, and initViews must run before
 * bindListeners, because the listeners attach to the controllers that initViews creates.
 */
package com.evnoto.client.mvp.ui.fragment.transaction

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.jess.arms.base.BaseApplication
import com.evnoto.R
import com.evnoto.client.abtest.ABJumper
import com.evnoto.client.app.AppConfig.DepthPositionType
import com.evnoto.client.app.utils.LoginNavigator
import com.evnoto.client.app.utils.TradeMessageController
import com.evnoto.client.app.utils.UserUtils
import com.evnoto.client.app.websocket.entity.WsSpotOrderDealEntity
import com.evnoto.client.databinding.FragmentSpotBinding
import com.evnoto.client.mvp.model.entity.account.OpenOrderEntity
import com.evnoto.client.mvp.model.entity.market.ExchangePopEntity
import com.evnoto.client.mvp.model.entity.market.MarketSymbolEntity
import com.evnoto.client.mvp.model.entity.transaction.CoinExchangeEntity
import com.evnoto.client.mvp.model.entity.transaction.CoinExchangeLimitEntrustParamsEntity
import com.evnoto.client.mvp.model.entity.transaction.CoinExchangeMarketEntrustParamsEntity
import com.evnoto.client.mvp.model.entity.transaction.CoinExchangeTriggerEntrustParamsEntity
import com.evnoto.client.mvp.model.entity.transaction.MarketRiskWarnEntity
import com.evnoto.client.mvp.model.entity.transaction.SpotContentViewData
import com.evnoto.client.mvp.model.entity.transaction.SpotContinueMarketOrderData
import com.evnoto.client.mvp.model.entity.transaction.SpotOcoOrderParams
import com.evnoto.client.mvp.model.entity.transaction.SpotPosition
import com.evnoto.client.mvp.model.entity.transaction.SymbolUpDownEntity
import com.evnoto.client.mvp.presenter.transaction.SpotPresenter
import com.evnoto.client.mvp.ui.activity.WebActivity
import com.evnoto.client.mvp.ui.fragment.BaseFragment
import com.evnoto.client.mvp.ui.widget.NetStateTipsView
import com.evnoto.client.mvp.ui.widget.TradeAssetsDialog
import com.evnoto.client.mvp.ui.widget.bottomsheet.CoinRiskWarningBottomDialog
import com.evnoto.client.mvp.ui.widget.dialog.MarketOrderCanceledDialog
import com.evnoto.client.mvp.ui.widget.dialog.MarketOrderPartiallyDealDialog
import com.evnoto.client.mvp.ui.widget.dialog.centerdialog.ExchangeNotificationDialog
import com.evnoto.client.mvp.ui.widget.dialog.trade.EntrustTipsDialog
import com.evnoto.client.mvp.ui.widget.dialog.trade.OrderEditFailDialog
import com.evnoto.client.mvp.ui.widget.dialog.trade.SpotOrderEditDialog
import com.evnoto.client.mvp.ui.widget.dialog.trade.SpotUpDownAlertDialog
import com.evnoto.client.mvp.ui.widget.item.CoinExchangeBalanceView
import com.evnoto.client.mvp.ui.widget.item.CoinExchangePriceView
import com.evnoto.client.mvp.ui.widget.item.DepthView
import com.evnoto.client.mvvm.biz.kline.mini.MiniKLineViewController
import com.evnoto.client.mvvm.biz.spot.trade.controller.SpotTopActionbarController
import com.evnoto.client.mvvm.biz.spot.trade.dialog.SpotCancelOrderConfirmDialog
import com.evnoto.client.mvvm.biz.spot.trade.dialog.SpotTransferDialog
import com.evnoto.client.mvvm.biz.spot.trade.vm.SpotViewModel
import com.evnoto.uicomponents.dialog.ActionSheetBottomDialog
import com.evnoto.uicomponents.dialog.ActionSheetBottomDialog.ActionSheetInfo
import com.evnoto.uicomponents.dialog.ActionSheetBottomDialog.ActionSheetItem
import com.evnoto.uicomponents.dialog.DialogStatus
import com.evnoto.uicomponents.dialog.LoadingDialog
import com.evnoto.uicomponents.dialog.SimpleConfirmDialog
import com.microsoft.clarity.df.SpotMenuGuide
import com.microsoft.clarity.ff.SpotBottomPageListener
import com.microsoft.clarity.gd.f
import com.microsoft.clarity.ma.KLinePreferences
import com.microsoft.clarity.ma.TextHelper
import com.microsoft.clarity.ma.SpotMarketDataCenter
import com.microsoft.clarity.ma.DateTimeHelper
import com.microsoft.clarity.ma.LocalizedNumberFormatter
import com.microsoft.clarity.ma.CommonDialogHelper
import com.microsoft.clarity.ma.KLinePeriodSettings
import com.microsoft.clarity.ma.j
import com.microsoft.clarity.ma.SpotFillNoticeBuilder
import com.microsoft.clarity.ma.SpotTradeHelper
import com.microsoft.clarity.n9.SpotTradeTracker
import com.microsoft.clarity.vj.SpotBottomTabsController
import com.microsoft.clarity.vj.SpotTradeContentController
import com.microsoft.clarity.zj.d
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import org.simple.eventbus.Subscriber

/**
 * Request key for the depth-type action sheet opened by the content callback c(); its listener
 * stores the picked type and refreshes the depth layout.
 */
private const val REQUEST_KEY = "dialog_tag_update_depth_position_type"

/**
 * Request key for the depth-gear action sheet opened by the content callback h(); its listener
 * stores the picked gear and reloads depth data.
 */
private const val REQUEST_KEY_POSITION_GEAR_SELECT = "dialog_tag_position_gear_select"

/**
 * Results that arrive under this key carry an ActionSheetItem, which is passed to
 * selectPositionSymbol.
 */
private const val REQUEST_KEY_POSITION_SYMBOL_LIST = "dialog_position_symbol_list"

/**
 * Request key for the two-item transfer/deposit sheet opened by the content callback a(); item
 * value 0 leads to transfer and value 1 leads to deposit.
 */
private const val REQUEST_KEY_TRANSFER_AND_DEPOSIT = "dialog_tag_transfer_deposit"

/**
 * The m2 calls below hand over the whole accumulated spotContentData each time, so fields written
 * by earlier callbacks (balances, depth, price, symbol) reach the controller again with every
 * later update.
 */
class SpotFragment : BaseFragment<SpotPresenter>(), f {
    /**
     * Display form of the symbol, built in J4 from the currency display name and market; used for
     * the action bar title, the mini chart and getDisplaySymbol.
     */
    private var displaySymbol: String? = null
    private var exchangeNotificationDialog: ExchangeNotificationDialog? = null
    /**
     * Main-looper handler created in onCreate for the delayed page-visit report and guide check;
     * onDestroy removes all of its pending callbacks.
     */
    private var handler: Handler? = null
    private var actionbarController: SpotTopActionbarController? = null
    private var contentController: SpotTradeContentController? = null
    private var tabController: SpotBottomTabsController? = null
    private var pageListener: SpotBottomPageListener? = null
    /**
     * Built in bindListeners and handed out through the getters near the end of the class; they
     * stay null until onViewCreated has run.
     */
    private var openOrderListener: d.a? = null
    private var orderRecordListener: com.microsoft.clarity.hf.SpotOrderRecords.c? = null
    /**
     * True whenever the AppBarLayout offset is not zero; r1 skips the guide update while this is
     * set.
     */
    private var appBarScrolled = false
    private var miniKLineController: MiniKLineViewController? = null
    /**
     * Set once the first non-empty ask or bid list arrives in Z0 and not reset anywhere in this
     * class.
     */
    private var depthLoaded = false
    private lateinit var viewModel: SpotViewModel
    /**
     * Assigned only in w(); any callback that touches it before w() has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var spotContentData: SpotContentViewData
    private var viewPager: ViewPager2? = null

    /**
     * Set in y2 and cleared in onDestroyView; initViews and getViewScreenY dereference it, so they
     * are only valid between those two points.
     */
    private var binding: FragmentSpotBinding? = null

    private var loadingDialog: LoadingDialog? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var appBarLayout: AppBarLayout? = null
    private var contentLayout: View? = null
    private var backToTopView: ImageView? = null
    private var netStateTipsView: NetStateTipsView? = null
    /**
     * Mirrored into viewModel.currentSymbol by updateSymbol and restoreLastSymbol. Compared with
     * incoming symbols to decide between a switch and a full reload.
     */
    private var currentSymbol: String? = null
    /**
     * Tab index from the bottom tab controller; applyOrderTabState maps 0 and 2 to reloading open
     * orders and 1 to a ViewModel event.
     */
    private var orderTabState: Int = 0
    /**
     * Set to "type_news_coin" by l2 just before d0 copies it into spotContentData; d0(false)
     * resets it to an empty string. k() reacts only when it equals "type_assess".
     */
    private var countdownType: String? = null
    private var upDownAlertDialog: SpotUpDownAlertDialog? = null
    /**
     * Shared controller instance whose sound is switched off when this fragment is constructed; U4
     * queues fill notices on it.
     */
    private val tradeMessageController: TradeMessageController =
        TradeMessageController.instance.apply { setSoundEnabled(false) }
    /**
     * Returned by Q2. L clears it after showing the exchange notification, and it is set again on
     * every onResume and on every symbol switch inside restoreLastSymbol.
     */
    private var popupAllowed = true

    /**
     * Creates a fresh SpotContentViewData seeded with the ViewModel's buy side and hands it to
     * contentController.l2. It needs viewModel, so it has to run after onCreate; if the controller
     * does not exist yet, only the field is set.
     */
    override fun w(savedInstanceState: Bundle?) {
        val data = SpotContentViewData().apply {
            isBuy = viewModel.isBuySide()
        }
        spotContentData = data
        contentController?.l2(data)
    }

    /**
     * Page name reused as the page or source label in tracking calls, in SpotOrderEditDialog and
     * as the tracker argument for transfer/deposit clicks.
     */
    override fun x3(): String = "现货交易"

    override fun d(): Long = 109L

    /**
     * Inflates the binding without attaching it to the container and returns its root; binding
     * stays non-null until onDestroyView.
     */
    override fun y2(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSpotBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Category label passed to TradingEventTracker calls in the content and tab callbacks.
     */
    private fun getCategoryKey(): String = "spot"

    /**
     * Creates the loading dialog first, so e0 and the e_3 observer have a dialog to use, then runs
     * the SpotFragmentComponent builder chain with the app component and this fragment.
     */
    override fun P0(appComponent: com.jess.arms.di.component.AppComponent?) {
        loadingDialog = LoadingDialog(activity)
        com.microsoft.clarity.lb.SpotFragmentComponent.b()
            .a(appComponent)
            .c(com.microsoft.clarity.vb.g(this))
            .b()
            .a(this)
    }

    override fun getRootView(): View? = view

    /**
     * A non-empty "symbol" argument is passed to DataHelper.C under COIN_EXCHANGE_LAST_SYMBOL, the
     * same key restoreLastSymbol later reads with DataHelper.q, so the argument decides which pair
     * the first onResume opens. "exchangeType" 0, or a missing value, selects the buy side; any
     * other value selects sell.
     */
    private fun readArguments() {
        if (arguments == null) return
        val symbol = requireArguments().getString("symbol", "")
        if (!TextUtils.isEmpty(symbol)) {
            SpotMarketDataCenter.N().U(symbol)
            com.jess.arms.utils.DataHelper.C(
                UserUtils.getAppContext(), "COIN_EXCHANGE_LAST_SYMBOL", symbol
            )
        }
        val exchangeType = requireArguments().getInt("exchangeType", 0)
        viewModel.switchBuySide(exchangeType == 0)
    }

    /**
     * viewModel must be assigned before readArguments and observeViewModel, because both use it.
     * Result listeners and observers use the fragment itself as lifecycle owner, so they stay
     * registered across view re-creation until onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[SpotViewModel::class.java]
        readArguments()
        registerFragmentResultListeners()
        observeViewModel()
        handler = Handler(Looper.getMainLooper())
        val isRegister = com.microsoft.clarity.g9.AbTestSwitches.d("is_guideregistration", false)
        // tradeEnabled follows the "is_guideregistration" switch, which defaults to false.
        viewModel.tradeEnabled = isRegister
    }

    /**
     * The mini K-line controller is created before initViews. initViews must precede
     * bindListeners, or the k2 and l calls there would land on null controllers and no callbacks
     * would be attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        miniKLineController = MiniKLineViewController(view, false)
        initViews(view)
        bindListeners()
    }

    /**
     * The first listener is on the parent fragment manager, for symbol changes sent by sibling
     * screens. All others are on the child manager, where this fragment shows its own dialogs.
     */
    private fun registerFragmentResultListeners() {
        parentFragmentManager.setFragmentResultListener(
            "key_spot_update_symbol",
            this
        ) { _, bundle ->
            val symbol = bundle.getString("key_result_symbol")
            // -1 when the bundle lacks the key, the same value the internal switchSymbol callers
            // pass.
            val tradeSide = bundle.getInt("key_result_trade_side", -1)
            switchSymbol(symbol, tradeSide)
        }
        childFragmentManager.setFragmentResultListener(
            "switch_contract_symbol", this
        ) { _, bundle ->
            val symbol = bundle.getString("update_symbol_result_key", "")
            // A missing symbol becomes an empty string, which switchSymbol ignores.
            switchSymbol(symbol, -1)
        }
        // 处理编辑价格弹窗提交的委托单
        childFragmentManager.setFragmentResultListener(
            "order_edit_dialog", this
        ) { _, bundle ->
            val params = HashMap<String, Any?>().apply {
                put("orderId", bundle.getString("id"))
                put("price", bundle.getString("price"))
                put("quantity", bundle.getString("quantity"))
            }
            presenter.submitModifyOrder(params)
        }
        // 处理改单价格提示
        childFragmentManager.setFragmentResultListener(
            "order_edit_price_tip", this
        ) { _, bundle -> showOrderPriceTipDialog(bundle) }
        // 处理市价部分成交弹框用户选择后的消息
        childFragmentManager.setFragmentResultListener(
            "PARTIALLY_REQUEST_KEY", this
        ) { _, bundle ->
            val isNotRemind = bundle.getBoolean("KEY_NOT_REMIND")
            // Uses the same SF_SPOT_MARKET_PARTIALLY_DEAL key as the canceled-order listener
            // below, so ticking "not remind" in either dialog passes false for that one key.
            if (isNotRemind) {
                j.c().c("SF_SPOT_MARKET_PARTIALLY_DEAL", false)
            }
            // 关闭类型为 2 时继续下单
            val isContinue = bundle.getInt("KEY_DISMISS_TYPE") == 2
            if (isContinue) {
                // Even with dismiss type 2, an order is placed again through H0 only when the
                // bundle carries a SpotContinueMarketOrderData; otherwise only the tracking event
                // is sent.
                bundle.getParcelable<SpotContinueMarketOrderData>("KEY_CONTINUE_DATA")?.let {
                    contentController?.H0(
                        it.isBuy,
                        true,
                        it.total,
                        it.inputQty,
                        it.lastPrice,
                        it.costQty,
                        it.marketType
                    )
                }
            }
            // Sent for every dismissal, with the button name chosen by isContinue and the
            // not-remind state attached.
            com.microsoft.clarity.l9.EventTracker.l0().e(
                "b3615_c4384_popupClick",
                HashMap<String, Any>().apply {
                    put("requirement_id", 279)
                    put("track_sign", "aAPP.b3615.c4384.click.b3615_c4384_popupClick")
                    put("button_name", if (isContinue) "继续下单" else "关闭")
                    put("is_notshowagain", isNotRemind)
                }
            )
        }
        // 处理市价单已撤销弹框用户选择后的消息
        childFragmentManager.setFragmentResultListener(
            "CANCEL_REQUEST_KEY", this
        ) { _, bundle ->
            val isNotRemind = bundle.getBoolean("KEY_NOT_REMIND")
            if (isNotRemind) {
                j.c().c("SF_SPOT_MARKET_PARTIALLY_DEAL", false)
            }
            // Dismiss type 2 only changes the tracked button label here; no order action follows
            // from this dialog.
            val isConfirmed = bundle.getInt("KEY_DISMISS_TYPE") == 2
            com.microsoft.clarity.l9.EventTracker.l0().e(
                "b3615_c4385_popupClick",
                HashMap<String, Any>().apply {
                    put("requirement_id", 304)
                    put("track_sign", "aAPP.b3615.c4385.click.b3615_c4385_popupClick")
                    put("button_name", if (isConfirmed) "我已知晓" else "关闭")
                    put("is_notshowagain", isNotRemind)
                }
            )
        }
        // 深度档位选择
        childFragmentManager.setFragmentResultListener(
            REQUEST_KEY_POSITION_GEAR_SELECT, this
        ) { _, bundle ->
            if (contentController == null) {
                return@setFragmentResultListener
            }
            val seleteItem = com.microsoft.clarity.xm.BundleValueReader.a(
                bundle, "result_key_click_item", ActionSheetItem::class.java
            )
            seleteItem?.also {
                // Only a gear different from the one the controller currently reports from h1() is
                // acted on: its realText is passed to j.c().a under the key prefix plus the market
                // symbol, the layout is refreshed and depth data is reloaded. Picking the current
                // gear again does nothing. getDepthAccuracy reads the same key prefix.
                if (contentController!!.h1() != seleteItem.text) {
                    j.c().a(
                        "tags_spot_depth_position_value" + viewModel.marketSymbol?.symbol,
                        seleteItem.realText
                    )
                    contentController?.m2(spotContentData, "updateDepthPositionGearValue")
                    presenter.refreshDepthData()
                }
            }
        }
        // 选择深度类型
        childFragmentManager.setFragmentResultListener(
            REQUEST_KEY, this
        ) { _, bundle ->
            if (contentController == null) {
                return@setFragmentResultListener
            }
            val seleteItem = com.microsoft.clarity.xm.BundleValueReader.a(
                bundle, "result_key_click_item", ActionSheetItem::class.java
            )
            seleteItem?.also {
                // A null item value always counts as a change; otherwise the type is stored only
                // when it differs from the dialog's default. For example, default 0 and pick 0
                // does nothing, while default 0 and pick 1 puts 1 into the app component extras
                // under tags_spot_depth_position_type, which trackPageVisit reads back.
                val defaultValue = bundle.getInt("result_key_default_vale")
                val value = seleteItem.value
                if (value == null || defaultValue != value.toInt()) {
                    val extras = BaseApplication.d().appComponent.l()
                    extras.put("tags_spot_depth_position_type", seleteItem.value)
                    contentController?.m2(spotContentData, "updateDepthPositionType")
                }
            }
        }
        childFragmentManager.setFragmentResultListener(
            REQUEST_KEY_TRANSFER_AND_DEPOSIT,
            this
        ) { _, bundle ->
            val isActionClicked =
                bundle.getBoolean("result_key_action_clicked", false)
            // A click on the sheet's action button is tracked as "Cancel" and ends here, before
            // the controller check.
            if (isActionClicked) {
                SpotTradeTracker.d("Cancel", x3())
                return@setFragmentResultListener
            }
            if (contentController == null) {
                return@setFragmentResultListener
            }
            val seleteItem = com.microsoft.clarity.xm.BundleValueReader.a(
                bundle, "result_key_click_item", ActionSheetItem::class.java
            ) ?: return@setFragmentResultListener
            val value = seleteItem.value
            val clickedElement: String
            // Values 0 and 1 match the item order built in the content callback a(); both branches
            // use the controller's a1() as the coin. Any other value returns without tracking.
            if (value != null && value == 0) {
                jumpTransfer("交易页-买卖区域划转", contentController!!.a1())
                clickedElement = "Transfer"
            } else if (value != null && value == 1) {
                openDepositPageAfterLogin(contentController!!.a1())
                clickedElement = "Deposit"
            } else {
                return@setFragmentResultListener
            }
            SpotTradeTracker.d(clickedElement, x3())
        }
        childFragmentManager.setFragmentResultListener(
            REQUEST_KEY_POSITION_SYMBOL_LIST,
            this
        ) { _, bundle ->
            val symbol = com.microsoft.clarity.xm.BundleValueReader.a(
                bundle, "result_key_click_item", ActionSheetItem::class.java
            )
            symbol?.apply {
                selectPositionSymbol(symbol)
            }
        }
        childFragmentManager.setFragmentResultListener(
            "RESULT_KEY_SUBMIT",
            this
        ) { _, bundle ->
            com.microsoft.clarity.xm.BundleValueReader.a(
                bundle, "KEY_SUBMIT_DATA", SpotTransferDialog.SubmitModel::class.java
            )?.apply {
                // Transfer submissions from SpotTransferDialog go to the ViewModel; closing the
                // dialog afterwards is handled by the closeTransferDialog observer.
                viewModel.submitTransfer(this)
            }
        }
    }

    private fun observeViewModel() {
        // Each emission pairs a show flag with a state name: true sets the name and shows the
        // loading dialog, false dismisses it.
        viewModel.e_3.observe(this) { stateLoading ->
            if (stateLoading.first) {
                loadingDialog?.setStateName(stateLoading.second)
                loadingDialog?.show()
            } else {
                loadingDialog?.dismiss()
            }
        }
        viewModel.openOrderSizeLiveData.observe(this) { tabController?.m(it!!) }
        viewModel.scrollToTopLiveData.observe(this) { state ->
            if (state == "SHOW_SCROLL_TO_TOP_BUTTON") {
                backToTopView?.let { com.microsoft.clarity.xm.ViewVisibilityHelper.i(it) }
            } else if (state == "HIDE_SCROLL_TO_TOP_BUTTON") {
                backToTopView?.let { com.microsoft.clarity.xm.ViewVisibilityHelper.b(it) }
            }
        }
        viewModel.transferDataLiveData.observe(this) { showTransferOrRechargeDialog(it!!) }
        viewModel.closeTransferDialog.observe(this) {
            // Sends an empty RESULT_KEY_CLOSE result on the child manager, so a dialog listening
            // there for that key can close itself.
            childFragmentManager.setFragmentResult("RESULT_KEY_CLOSE", Bundle())
        }
        viewModel.editOrderDataLiveData.observe(this) { data ->
            if (data.isCurrentSymbol) {
                data.lastPrice = presenter.lastPrice
            }
            showOrderEditDialog(data)
        }
    }

    /**
     * Connects controller callbacks to presenter and ViewModel actions. Order submissions and
     * total calculations go to the presenter, buy/sell switching goes to the ViewModel, and
     * information and selection dialogs open on the child fragment manager.
     */
    @SuppressLint("CheckResult")
    private fun bindListeners() {
        contentController?.k2(object : SpotTradeContentController.w {
            override fun n(
                price: String?, quantity: String?, availableBalance: String?,
                transferableBalance: String?
            ): String? =
                presenter.calculateTotalAmount(
                    price, quantity, availableBalance, transferableBalance
                )

            override fun f(params: SpotOcoOrderParams) {
                presenter.submitOcoOrder(params)
            }

            override fun q(paramsEntity: CoinExchangeTriggerEntrustParamsEntity) {
                presenter.submitTriggerOrder(paramsEntity)
            }

            override fun e(paramsEntity: CoinExchangeMarketEntrustParamsEntity) {
                presenter.submitMarketOrder(paramsEntity)
            }

            override fun l(paramsEntity: CoinExchangeLimitEntrustParamsEntity) {
                presenter.submitLimitOrder(paramsEntity)
            }

            override fun r(isBuy: Boolean) {
                viewModel.switchBuySide(isBuy)
            }

            override fun d(
                buyOrSellModel: Int,
                buyOrSellPrice: String?,
                buyOrSellTotal: String?,
                price: String?,
                quantity: String?,
                total: String?
            ) {
                com.microsoft.clarity.l9.TradingEventTracker.x2().u1(
                    buyOrSellModel, buyOrSellPrice, buyOrSellTotal, getCategoryKey(),
                    price, quantity, x3(), total
                )
            }

            override fun g(
                entrustTypeList: ArrayList<Int>?,
                buyOrSellModel: Int
            ) {
                val dialog = EntrustTipsDialog()
                val bundle = Bundle().apply {
                    putIntegerArrayList("availableTypes", entrustTypeList)
                    putInt("entrustType", buyOrSellModel)
                    putBoolean("isBuy", viewModel.isBuySide())
                }
                dialog.arguments = bundle
                dialog.show(childFragmentManager, "showEntrustTipsDialog")
            }

            // The H5 path adds extra_is_h5 = true to the config bundle; the plain path opens the
            // URL without extras.
            override fun p(url: String?, isH5: Boolean) {
                if (isH5) {
                    val bundle = Bundle().apply {
                        putBoolean("extra_is_h5", true)
                    }
                    WebActivity.startWithConfig(activity, "", url, null, bundle)
                } else {
                    WebActivity.startSimple(
                        activity, "", url
                    )
                }
            }

            override fun j(balanceInfo: CoinExchangeBalanceView.BalanceInfo?) {
                TradeAssetsDialog()
                    .apply {
                        setBalance(balanceInfo)
                    }
                    .show(childFragmentManager, "showAssetsDialog")
            }

            // Only a countdown of type "type_assess" opens the confirm dialog; a news-coin
            // countdown or an empty type does nothing.
            override fun k() {
                if ("type_assess" == countdownType) {
                    showSimpleConfirmDialog()
                }
            }

            override fun i(contentMsg: String?) {
                val bundle = Bundle().apply {
                    putString("contentMsg", contentMsg)
                }
                val dialog = CoinRiskWarningBottomDialog()
                dialog.setListener {
                    WebActivity.startSimple(dialog.activity, "", it)
                }
                dialog.arguments = bundle
                dialog.show(childFragmentManager, "CoinRiskWarningBottomDialog")
            }

            override fun c(symbolEntity: MarketSymbolEntity, depth: Int) {
                // depth goes into the third ActionSheetInfo argument, the same slot h() fills with
                // the index of the current gear. The chosen item comes back through the
                // REQUEST_KEY listener.
                val arrs = arrayListOf(
                    ActionSheetItem(
                        com.microsoft.clarity.t8.LocalizedTexts.Aw(),
                        DepthPositionType.BUY_AND_SELL.value,
                    ),
                    ActionSheetItem(
                        com.microsoft.clarity.t8.LocalizedTexts.zw(),
                        DepthPositionType.BUY.value,
                    ),
                    ActionSheetItem(
                        com.microsoft.clarity.t8.LocalizedTexts.Cw(),
                        DepthPositionType.SELL.value,
                    )
                )
                ActionSheetBottomDialog.showDialog(
                    childFragmentManager,
                    ActionSheetInfo(arrs, com.microsoft.clarity.t8.LocalizedTexts.D4(), depth),
                    REQUEST_KEY
                )
            }

            override fun m(symbol: String?) {
                if (symbol.isNullOrEmpty()) {
                    return
                }
                // Only prepares the data; the dialog is opened later by the transferDataLiveData
                // observer through showTransferOrRechargeDialog.
                viewModel.prepareTransferData(symbol)
            }

            override fun h(
                symbolEntity: MarketSymbolEntity,
                list: List<String>,
                currentGearValue: String
            ) {
                if (list.isEmpty()) {
                    return
                }
                // Stays 0 when no entry matches currentGearValue exactly, so the first gear is
                // preselected. For list ["0.01","0.1","1"] and current "0.1" the loop sets
                // position to 1; a current value of "0.10" matches nothing and leaves 0.
                var position = 0

                val arrs = ArrayList<ActionSheetItem>()
                // Each item shows the formatted gear text, uses its index as the value and carries
                // the raw gear string as the last argument, which the gear listener passes on as
                // realText.
                list.forEachIndexed { index, s ->
                    arrs.add(
                        ActionSheetItem(
                            LocalizedNumberFormatter.j(s, true)!!,
                            null,
                            null,
                            false,
                            index,
                            null, s
                        )
                    )
                    //拿到深度值的index，后续从此index选中item
                    if (s.compareTo(currentGearValue) == 0) {
                        position = index
                    }
                }
                ActionSheetBottomDialog.showDialog(
                    childFragmentManager,
                    ActionSheetInfo(arrs, com.microsoft.clarity.t8.LocalizedTexts.D4(), position),
                    REQUEST_KEY_POSITION_GEAR_SELECT
                )
            }

            override fun o(newSymbol: String?) {
                // A null symbol turns into an empty string, which switchSymbol drops.
                switchSymbol(newSymbol ?: "", -1)
            }

            override fun b(url: String?) {
                com.microsoft.clarity.l9.TradingEventTracker.x2().Y1(
                    getCategoryKey(), "现货交易", url
                )
            }

            override fun a(url: String?) {
                // The values 0 and 1 are what the REQUEST_KEY_TRANSFER_AND_DEPOSIT listener maps
                // to transfer and deposit.
                val arrs = arrayListOf(
                    ActionSheetItem(com.microsoft.clarity.t8.LocalizedTexts.Hw(), 0),
                    ActionSheetItem(com.microsoft.clarity.t8.LocalizedTexts.Y7(), 1),
                )
                ActionSheetBottomDialog.showDialog(
                    childFragmentManager,
                    ActionSheetInfo(arrs, com.microsoft.clarity.t8.LocalizedTexts.D4()),
                    REQUEST_KEY_TRANSFER_AND_DEPOSIT
                )
                SpotTradeTracker.k(x3(), javaClass.name)
            }
        })
        tabController?.l(object : SpotBottomTabsController.b {
            override fun a(index: Int) {
                // Stores the tab index before applyOrderTabState reads it; the tracker gets the
                // same index with false.
                orderTabState = index
                applyOrderTabState()
                SpotTradeTracker.h(index, false)
            }

            override fun b(isPerspective: Boolean) {
                openTradeDetailAfterLogin()
                com.microsoft.clarity.l9.TradingEventTracker.x2().C1(
                    getCategoryKey(), x3(), isPerspective
                )
            }
        })
        // b switches pairs, c goes through the optional cancel confirmation, and a prepares edit
        // data (shown later by the editOrderDataLiveData observer) and tracks the click.
        openOrderListener = object : d.a {
            override fun b(symbol: String?, tradeSide: Int) {
                switchSymbol(symbol, tradeSide)
            }

            override fun c(orderId: String?, symbol: String?, entity: OpenOrderEntity?) {
                confirmCancelSingleOrder(orderId, entity)
            }

            override fun a(data: OpenOrderEntity?) {
                viewModel.prepareEditOrderData(data)
                val map = HashMap<String, Any>().apply {
                    put("requirement_id", 189)
                    put("track_sign", "amochaAPP.b2281.c3436.d3437.click.Trade_orderModifyClick")
                    put("trade_type", "现货")
                }
                com.microsoft.clarity.l9.EventTracker.l0().e("Trade_orderModifyClick", map)
            }
        }
        orderRecordListener = object : com.microsoft.clarity.hf.SpotOrderRecords.c {
            override fun a(index: Int, data: OpenOrderEntity?) {
                // The entity goes through JSON into a generic Map so it can be passed as router
                // params; Gson turns numeric fields into Double in that map.
                val json = Gson().toJson(data)
                @Suppress("UNCHECKED_CAST")
                val map = Gson().fromJson(json, Map::class.java) as Map<String, Any>
                val params = HashMap<String, Any>()
                params["beanJson"] = map
                com.microsoft.clarity.router.Router.navigate("/transaction/spot/orderRecordDetail", params)
            }

            override fun b(symbol: String?) {
                switchSymbol(symbol, -1)
            }

            override fun c(orderId: String?) {
                // Record-list cancels go straight to the presenter, without the confirmation used
                // by confirmCancelSingleOrder.
                presenter.cancelOrder(orderId, null)
            }
        }
        pageListener = object : SpotBottomPageListener {}
        // Expands the app bar, posts NEED_SCROLL_TO_TOP for the list to react to and hides the
        // button straight away.
        backToTopView?.setOnClickListener {
            appBarLayout?.setExpanded(true)
            viewModel.scrollToTopLiveData.value = "NEED_SCROLL_TO_TOP"
            backToTopView?.let { com.microsoft.clarity.xm.ViewVisibilityHelper.b(it) }
        }
    }

    @Subscriber(tag = "logout_event_tag")
    fun logout(msg: String?) {
        // Balances and open orders are reloaded only when the page is resumed; otherwise the next
        // onResume reloads through restoreLastSymbol.
        if (isResumed) {
            presenter?.let {
                it.loadBalances(false)
                presenter.loadOpenOrders(false)
            }
        }
    }

    /**
     * Builds the three controllers from the binding and the main_content view, caches view
     * references and wires pull-to-refresh, the app bar offset and the bottom pager.
     */
    private fun initViews(view: View) {
        actionbarController = SpotTopActionbarController(
            binding!!.topActionbar, this, viewModel
        )
        contentController = SpotTradeContentController(
            this, view.findViewById<View>(R.id.main_content), viewModel
        )
        tabController = SpotBottomTabsController(
            binding!!.assetTbParent, this, viewModel
        )

        refreshLayout =
            view.findViewById(R.id.smart_refresh_layout)
        contentLayout = view.findViewById(R.id.layout_content)
        backToTopView = view.findViewById(R.id.iv_back_top)
        netStateTipsView =
            view.findViewById(R.id.net_state_tips_view)
        // Only the bottom padding of the tips view root changes, to dp_8; the other three sides
        // keep their values.
        netStateTipsView?.findViewById<LinearLayout>(R.id.rootView)
            ?.apply {
                setPadding(
                    paddingLeft,
                    paddingTop,
                    paddingRight,
                    resources.getDimension(R.dimen.dp_8).toInt()
                )
            }

        refreshLayout?.setOnRefreshListener {
            // The spinner stays until the presenter calls t(), which finishes the refresh.
            presenter.refreshAllData()
        }
        appBarLayout = view.findViewById(R.id.app_bar_layout)
        appBarLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            appBarScrolled = verticalOffset != 0
        })

        // tabController.h links the tab strip to this pager; the pager is also kept for
        // resyncViewPagerPosition.
        binding!!.bottomViewPager.apply {
            adapter = com.microsoft.clarity.tj.SpotBottomPagerAdapter(
                this@SpotFragment
            )
            tabController?.h(this)
            viewPager = this
        }
    }

    /**
     * The order matters: restoreLastSymbol re-subscribes what onPause stopped, the page visit is
     * reported one second later so currentSymbol is set by then, and the guide check waits 200 ms.
     */
    override fun onResume() {
        super.onResume()
        miniKLineController?.refresh()
        popupAllowed = true
        restoreLastSymbol()

        // 延迟上报页面浏览
        handler?.postDelayed({ trackPageVisit() }, 1000L)
        resyncViewPagerPosition()
        scheduleGuideCheck()
    }

    override fun onPause() {
        super.onPause()
        // Calls N0(false) on the content controller before all socket subscriptions and the chart
        // are paused.
        contentController?.N0(false)
        stopDataSubscriptions()
    }

    /**
     * Controllers are released and binding is cleared before super, so nothing uses the binding
     * past this point.
     */
    override fun onDestroyView() {
        actionbarController?.z()
        tabController?.k()
        contentController?.R0()
        miniKLineController?.stopRefresh()
        miniKLineController = null
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        val activity = activity
        // The ViewModel LiveData is reset only when the activity is staying, not when it is
        // finishing.
        if (activity != null && !activity.isFinishing) {
            viewModel.initLiveData()
        }
        handler?.apply {
            // Drops the pending page-visit and guide-check runnables so they cannot run after
            // destruction.
            removeCallbacksAndMessages(null)
        }
        super.onDestroy()
    }

    @Subscriber(tag = "asset_changed_pricing_tag")
    fun onFiatSettingChanged(msg: String?) {
        contentController?.b2()
        presenter?.updatePriceView()
    }

    @Subscriber(tag = "com.evnoto.client.mvp.ui.fragment.transaction.CoinExchangeFragment_SPOT_PREFERENCES_TRADE_VIEW_TYPE_CHANGE")
    fun tradeViewTypeChange(msg: String?) {
        contentController?.m2(spotContentData, "updateTradeContentLayout")
    }

    /**
     * A partially-filled notice is shown only when the page is resumed, the data carries continue
     * data for the pair currently shown, and neither this dialog nor the canceled-order dialog is
     * already added.
     */
    override fun j3(continueData: MarketOrderPartiallyDealDialog.OrderData) {
        if (!isResumed) {
            return
        }
        if (continueData.continueData == null) {
            return
        }
        val continueMarketOrderData = continueData.continueData as SpotContinueMarketOrderData
        if (!TextUtils.equals(
                continueMarketOrderData.symbol,
                currentSymbol
            )
        ) {
            return
        }

        if (childFragmentManager.findFragmentByTag("marketOrderPartiallyDeal")
                ?.isAdded == true
        ) {
            return
        }

        if (childFragmentManager.findFragmentByTag("marketOrderCanceled")
                ?.isAdded == true
        ) {
            return
        }
        MarketOrderPartiallyDealDialog.create(
            continueData
        )
            .show(
                childFragmentManager,
                "marketOrderPartiallyDeal"
            )
        com.microsoft.clarity.l9.EventTracker.l0().e(
            "b3615_c4384_popupShow",
            HashMap<String, Any>().apply {
                put("requirement_id", 279)
                put("track_sign", "aAPP.b3615.c4384.exposure.b3615_c4384_popupShow")
            }
        )
    }

    /**
     * Shows the presenter's average price text in a one-button dialog.
     */
    override fun r0(info: String?) {
        SimpleConfirmDialog.Builder()
            .setTitle(com.microsoft.clarity.t8.LocalizedTexts.O8())
            .setMessage(info)
            .setPositiveText(com.microsoft.clarity.t8.LocalizedTexts.i6())
            .build()
            .show(childFragmentManager, "showAvgPriceDialog")
    }

    override fun Z0(
        depthAsks: List<DepthView.DepthItem>?,
        depthBids: List<DepthView.DepthItem>?,
        askOnePrice: String?,
        bidOnePrice: String?
    ) {
        // Becomes true as soon as either side has entries; an update with both lists empty or null
        // leaves it unchanged.
        if (!depthLoaded && (!depthAsks.isNullOrEmpty() || !depthBids.isNullOrEmpty())) {
            depthLoaded = true
        }
        // Null lists and prices are stored as well, so an empty update clears the previous depth
        // in the controller.
        spotContentData.depthAsks = depthAsks
        spotContentData.depthBids = depthBids
        spotContentData.originAskOnePrice = askOnePrice
        spotContentData.originBidOnePrice = bidOnePrice
        contentController?.m2(spotContentData, "updateDepth")
    }

    override fun y1(
        currencyBalanceEntity: CoinExchangeBalanceView.BalanceInfo?,
        marketBalanceEntity: CoinExchangeBalanceView.BalanceInfo?
    ) {
        spotContentData.currencyBalanceEntity = currencyBalanceEntity
        spotContentData.marketBalanceEntity = marketBalanceEntity
        contentController?.m2(spotContentData, "updateBalance")
    }

    override fun l0(data: Any?) {

    }

    override fun j2() {
        contentController?.m2(spotContentData, "updateOrderCompleted")
    }

    override fun h0() {
        contentController?.m2(spotContentData, "updateChangeSymbolReset")
    }

    /**
     * Keeps the stored side in line with the presenter's view before the controller redraws the
     * buy/sell state.
     */
    override fun H(isBuy: Boolean) {
        spotContentData.isBuy = isBuy
        contentController?.m2(spotContentData, "updateExchangeType")
    }

    override fun L1(msg: String?) {
        // The failure dialog is shown only when the page is resumed and there is a message.
        if (isResumed && msg != null) {
            OrderEditFailDialog.newInstance(msg).show(childFragmentManager, "orderEditFail")
        }
    }

    /**
     * Same guards as j3 except for the symbol check, so a canceled-order dialog can appear for any
     * pair while the page is resumed.
     */
    override fun V(msg: String?) {
        if (!isResumed) {
            return
        }
        if (childFragmentManager.findFragmentByTag("marketOrderPartiallyDeal")
                ?.isAdded == true
        ) {
            return
        }
        if (childFragmentManager.findFragmentByTag("marketOrderCanceled")
                ?.isAdded == true
        ) {
            return
        }
        MarketOrderCanceledDialog.newInstance(
            msg,
            com.microsoft.clarity.t8.LocalizedTexts.U7()
        )
            .show(childFragmentManager, "marketOrderCanceled")

        com.microsoft.clarity.l9.EventTracker.l0().e(
            "b3615_c4385_popupShow",
            HashMap<String, Any>().apply {
                put("requirement_id", 279)
                put("track_sign", "aAPP.b3615.c4385.exposure.b3615_c4385_popupShow")
            }
        )
    }

    override fun l2(symbolEntity: MarketSymbolEntity) {
        val openTime = symbolEntity.finalOpenTime
        // The countdown shows only when countDownMark is 1 and KLinePeriodSettings.b() is below
        // openTime. For example, with mark 1 and openTime 5000, b() at 1000 shows a news-coin
        // countdown to 5000, while b() at 6000 hides it.
        if (1 != symbolEntity.countDownMark || KLinePeriodSettings.b() >= openTime) {
            d0(false, 0L)
        } else {
            countdownType = "type_news_coin"
            d0(true, openTime)
        }
    }

    override fun I1(depositEndTime: Long) {
        spotContentData.countdownEndTime = depositEndTime
        contentController?.m2(spotContentData, "updateCountdownEndTime")
    }

    /**
     * countdownType must be set before this runs, because it is copied into spotContentData at the
     * end. Hiding clears it first, so the controller receives an empty type.
     */
    override fun d0(isShow: Boolean, endTime: Long) {
        if (isShow) {
            presenter.startCountdownLoop(endTime, countdownType)
        } else {
            countdownType = ""
        }
        spotContentData.isShowCountdownView = isShow
        spotContentData.countdownType = countdownType
        contentController?.m2(spotContentData, "updateCountdownView")
    }

    override fun q3(priceEntity: CoinExchangePriceView.PriceItemData) {
        // Besides the content update, an open order edit dialog gets the presenter's last price,
        // but only when it edits the pair currently shown.
        actionbarController?.setPriceChange(priceEntity.isUp, priceEntity.unit)
        spotContentData.priceEntity = priceEntity
        contentController?.m2(spotContentData, "updatePrice")

        val fragment = childFragmentManager.findFragmentByTag("orderEditDialog")
        if (fragment is SpotOrderEditDialog && fragment.isAdded) {
            if (viewModel.currentSymbol == fragment.symbol) {
                fragment.updateLastPrice(presenter.lastPrice)
            }
        }
    }

    override fun U4(data: WsSpotOrderDealEntity) {
        // Without an attached activity the fill notice is dropped, since SpotFillNoticeBuilder
        // needs it.
        if (activity == null) {
            return
        }
        tradeMessageController.enqueueDefault(SpotFillNoticeBuilder.e(activity!!, data))
    }

    override fun Z2() {

    }

    override fun T1(riskWarnEntity: MarketRiskWarnEntity?) {
        spotContentData.riskWarnEntity = riskWarnEntity
        contentController?.m2(spotContentData, "updateCoinRiskWarning")
    }

    /**
     * Applies a new symbol entity to the ViewModel, child fragments, action bar, chart and
     * content. keepScrollPosition false clears the edited price through D3. forcedRefresh false
     * also re-checks the countdown, resets the background and caches the buy fee rate. The
     * presenter is then pointed at the currency and the joined display name and market.
     */
    override fun J4(
        symbolEntity: MarketSymbolEntity,
        forcedRefresh: Boolean,
        keepScrollPosition: Boolean
    ) {
        viewModel.marketSymbol = symbolEntity
        childFragmentManager.fragments.forEach {
            if (it is com.microsoft.clarity.yj.e) {
                it.M1(symbolEntity)
            }
        }
        displaySymbol = TextHelper.j(
            symbolEntity.currencyDisplayName, symbolEntity.market
        )
        actionbarController?.setTitleText(displaySymbol)
        actionbarController?.setTagIcon(symbolEntity.showStLabel(), displaySymbol)
        miniKLineController?.setSymbol(displaySymbol ?: "")
        spotContentData.symbolEntity = symbolEntity
        contentController?.m2(spotContentData, "updateSymbol")
        if (!keepScrollPosition) {
            D3()
        }
        if (!forcedRefresh) {
            l2(symbolEntity)
            contentLayout?.setBackgroundColor(0)
            viewModel.cacheFeeRate(symbolEntity.symbol, symbolEntity.buyFeeRate)
        }
        presenter.jumpToSymbol(
            symbolEntity.currency,
            TextHelper.e(symbolEntity.currencyDisplayName, "_", symbolEntity.market)
        )
    }

    override fun e0(): LoadingDialog? {
        return loadingDialog
    }

    override fun S3(showPreOrder: Boolean, preTipsTime: String?, preOrderTips: String) {
        actionbarController?.setTagLabel(showPreOrder, preTipsTime, preOrderTips)
    }

    override fun d4() {
        contentLayout?.setBackgroundColor(0)
    }

    /**
     * The guide is pushed to the content only while the page is resumed, both controllers exist
     * and the app bar sits at offset zero.
     */
    override fun r1() {
        if (isResumed) {
            if (contentController != null && tabController != null && !appBarScrolled) {
                contentController?.m2(
                    spotContentData, "update_show_guide"
                )
            }
        }
    }

    override fun D3() {
        contentController?.m2(
            spotContentData, "update_clear_and_update_edit_price"
        )
    }

    override fun u1() {
        miniKLineController?.resumeChart()
    }

    override fun j() {
        miniKLineController?.resumeChart()
    }

    fun getCurrentTradeSymbol(): String {
        // The buy side returns viewModel.market and the sell side viewModel.currency; jumpTransfer
        // uses this as its default coin.
        if (viewModel.isBuySide()) {
            return viewModel.market
        }
        return viewModel.currency
    }

    override fun updateSymbol(symbol: String) {
        // Keeps the fragment and ViewModel copies of the symbol equal and points the mini chart at
        // it.
        currentSymbol = symbol
        viewModel.currentSymbol = currentSymbol
        updateChartSymbol()
    }

    override fun i2(intent: Intent) {
        startActivity(intent)
    }

    /**
     * The default coin is computed when the method is called, so it follows the buy/sell side at
     * that moment. The transfer page opens only inside the login callback.
     */
    fun jumpTransfer(source: String?, coin: String? = getCurrentTradeSymbol()) {
        LoginNavigator.getInstance().loginWithCallback(context) {
            ABJumper.openAssetsTransferByState(activity, "-3", coin, source)
        }
    }

    /**
     * Tries three sources in order: the text shown in tv_selected_position, the stored gear for
     * the current symbol, and a value from e.g computed with 10 raised to priceScale (priceScale 2
     * gives "100.0"). "0.01" is returned when all of them are empty.
     */
    private fun getDepthAccuracy(): String {
        val selectedPositionView: TextView? =
            getRootView()?.findViewById(R.id.tv_selected_position)
        if (selectedPositionView != null && !TextUtils.isEmpty(selectedPositionView.text)) {
            return selectedPositionView.text.toString()
        }
        var key = j.c().getString(
            "tags_spot_depth_position_value" + currentSymbol
        ) ?: ""
        if (!TextUtils.isEmpty(key)) {
            return key
        }

        val symbolEntity = SpotMarketDataCenter.N().U(currentSymbol)
        if (symbolEntity != null) {
            val accuracy = com.microsoft.clarity.bn.e.g(
                com.microsoft.clarity.bn.e.c,
                Math.pow(10.0, symbolEntity.priceScale.toDouble()).toString()
            )
            if (!TextUtils.isEmpty(accuracy)) {
                return accuracy!!
            }
        }

        return "0.01"
    }

    override fun r4(): Boolean {
        return false
    }

    fun getDisplaySymbol(): String? {
        return displaySymbol
    }

    override fun s0(): Boolean {
        return isResumed
    }

    /**
     * Re-sends the current market symbol entity to matching child fragments; nothing is sent while
     * marketSymbol is null.
     */
    override fun X() {
        childFragmentManager.fragments.forEach {
            if (it is com.microsoft.clarity.yj.e) {
                viewModel.marketSymbol?.also { it1 ->
                    it.M1(it1)
                }
            }
        }
    }

    override fun Q2(): Boolean {
        return popupAllowed
    }

    override fun D2(): Boolean {
        return true
    }

    override fun t3(): Boolean = true

    override fun m3(): Boolean = false

    override fun t() {
        refreshLayout?.finishRefresh()
    }

    /**
     * A known coin opens its deposit page; a null coin opens the currency search instead. Both
     * happen only after login.
     */
    fun openDepositPageAfterLogin(coin: String?) {
        LoginNavigator.getInstance().loginWithCallback(context) {
            coin?.let { ABJumper.openDepositHome(activity, it) }
                ?: ABJumper.openCurrencySearchForRecharge(activity)
        }
    }

    private fun openTradeDetailAfterLogin() {
        LoginNavigator.getInstance().loginWithCallback(activity) {
            ABJumper.openSpotTrade(currentSymbol, null, false, "现货交易页")
        }
    }

    fun scheduleGuideCheck() {
        handler?.postDelayed(
            { showGuideTipIfNeeded() },
            200L
        )
    }

    @Subscriber(tag = "spot_guide_tips_four")
    fun showGuideStepFour(msg: String?) {
        actionbarController?.loadCoinIcon()
    }

    override fun L(pop: ExchangePopEntity?) {
        // No second notification is shown while CommonDialogHelper.b reports the previous one.
        // After showing, popupAllowed stays false until the next onResume or symbol switch.
        if (CommonDialogHelper.b(exchangeNotificationDialog)) {
            return
        }
        val extraBundle = Bundle().apply {
            putSerializable("key_exchange_notification", pop)
        }
        ExchangeNotificationDialog().run {
            arguments = extraBundle
            exchangeNotificationDialog = this
            show(childFragmentManager, "showExchangeNotificationDialog")
        }
        popupAllowed = false
    }

    /**
     * Picks the stored pair if the market data center knows it, else BTC_USDT. A pair that differs
     * from a non-empty currentSymbol goes to presenter.switchSymbol; the first load, or a resume
     * on the same pair, reloads the symbol and balances and starts every subscription that
     * stopDataSubscriptions ends. Both paths refresh the favorite icon, the exchange pop and the
     * edit price.
     */
    private fun restoreLastSymbol() {
        var symbol = "BTC_USDT"
        val lastSymbol = com.jess.arms.utils.DataHelper.q(
            context, "COIN_EXCHANGE_LAST_SYMBOL", "BTC_USDT"
        )
        if (SpotMarketDataCenter.N().U(lastSymbol) != null) {
            symbol = lastSymbol
        }

        if (!currentSymbol.isNullOrEmpty() && currentSymbol != symbol) {
            popupAllowed = true
            presenter.switchSymbol(symbol)
            viewModel.emitTimestamp(
                viewModel.eventHandlers.onSpotSymbolChanged
            )
        } else {
            // The up/down subscription is dropped before the others start, so a repeated resume
            // does not stack a second one.
            presenter.unsubscribeSymbolUpDown()
            currentSymbol = symbol
            viewModel.currentSymbol = currentSymbol
            presenter.loadSymbol(currentSymbol, false, false)
            presenter.loadBalances(false)
            presenter.subscribeSymbolConfig()
            presenter.subscribeMiniTicker()
            presenter.subscribeTradeInfo()
            presenter.subscribeOrderDeal()
            presenter.subscribeSymbolUpdates()
            presenter.subscribeBalance()
            updateChartSymbol()
        }
        actionbarController?.setFavoriteState(
            com.microsoft.clarity.fj.MarketDataShortcuts.d(symbol, true)
        )
        presenter.loadExchangePop()
        D3()
    }

    override fun W1(isHighlight: Boolean) {
        contentController?.Y1(isHighlight)
    }

    /**
     * 切换交易对
     * @param symbol 目标交易对标识（如 BTC_USDT）
     * @param tradeSide 交易方向
     */
    private fun switchSymbol(symbol: String?, tradeSide: Int) {
        // Empty symbols, and symbols rejected by the dj.MarketDataCenter check, are ignored. Nothing else happens
        // for them, not even the scroll to top.
        if (symbol.isNullOrEmpty()) return
        if (!com.microsoft.clarity.dj.MarketDataCenter.h().f(symbol)) return
        // The scroll to top happens only for symbols that passed both checks above.
        appBarLayout?.run {
            setExpanded(true)
            viewModel.scrollToTopLiveData.value = "NEED_SCROLL_TO_TOP"
        }
        // switchSymbol does not apply the symbol itself; restoreLastSymbol reads the pair from
        // storage, so the change takes effect through what saveSymbol has recorded.
        presenter.saveSymbol(CoinExchangeEntity(tradeSide, symbol))
        // The content controller gets K2(false) only for a different pair; reselecting the current
        // one skips it.
        if (symbol != currentSymbol) contentController?.K2(false)
        // When the page is not resumed, the next onResume applies the saved pair through its own
        // restoreLastSymbol call.
        if (isResumed) restoreLastSymbol()
    }

    private fun updateChartSymbol() {
        miniKLineController?.setSymbolId(currentSymbol ?: "")
    }

    private fun resyncViewPagerPosition() {
        viewPager?.let {
            // A pager left mid-scroll is snapped to its current item without animation, and the
            // tab indicator is moved to the same position.
            if (it.scrollState != ViewPager2.SCROLL_STATE_IDLE) {
                val currentPosition = it.currentItem
                it.setCurrentItem(currentPosition, false)
                tabController?.j()?.setScrollPosition(currentPosition, 0f, true)
            }
        }
    }

    private fun applyOrderTabState() {
        // Indexes 0 and 2 both reload open orders, 1 emits the tab-selected timestamp, and any
        // other index does nothing.
        when (orderTabState) {
            0 -> presenter.loadOpenOrders(false)
            1 -> viewModel.emitTimestamp(
                viewModel.eventHandlers.onSpotTabSelected
            )

            2 -> presenter.loadOpenOrders(false)
        }
    }

    fun getOpenOrderListener(): d.a? = openOrderListener

    fun getOrderRecordListener(): com.microsoft.clarity.hf.SpotOrderRecords.c? = orderRecordListener

    /**
     * Positions and open orders are kept in the ViewModel, where trackPageVisit reads them to set
     * the has-position and has-order flags.
     */
    override fun L0(data: List<SpotPosition>?) {
        viewModel.updatePositions(data)
    }

    override fun O(openOrders: List<OpenOrderEntity>?, sellOrders: List<OpenOrderEntity>?
    ) {
        viewModel.updateOpenOrders(openOrders, sellOrders)
    }

    fun getAppBarLayout(): AppBarLayout? = appBarLayout

    private fun showTransferOrRechargeDialog(transferDialog: SpotTransferDialog.DataModel) {
        // A null balance counts as no balance; otherwise e.f of the string must be greater than 0.
        val hasBalance = transferDialog.contractBalance?.let {
            com.microsoft.clarity.bn.e.f(it) > 0
        } ?: false
        val hasFiatBalance = transferDialog.fiatBalance?.let {
            com.microsoft.clarity.bn.e.f(it) > 0
        } ?: false

        // With neither balance above zero, a recharge prompt replaces the transfer dialog, and
        // both of its buttons are tracked through trackRechargePopupClick.
        if (!hasBalance && !hasFiatBalance) {
            SimpleConfirmDialog.Builder()
                .setTitle(com.microsoft.clarity.t8.LocalizedTexts.p6())
                .setMessage(com.microsoft.clarity.t8.LocalizedTexts.sl())
                .setPositiveText(com.microsoft.clarity.t8.LocalizedTexts.Y7())
                .setPositiveListener { dialog ->
                    openDepositPageAfterLogin(transferDialog.coin)
                    dialog.dismissAllowingStateLoss()
                    trackRechargePopupClick("充值")
                }
                .setNegativeText(com.microsoft.clarity.t8.LocalizedTexts.D4())
                .setNegativeListener { dialog ->
                    dialog.dismissAllowingStateLoss()
                    trackRechargePopupClick("取消")
                }
                .build()
                .show(childFragmentManager, "rechargeDialog")
            com.microsoft.clarity.l9.EventTracker.l0().b(
                "b3615_c4471_popupShow",
                com.microsoft.clarity.m9.RequirementEventProperties.a(
                    400,
                    "aAPP.b3615.c4471.exposure.b3615_c4471_popupShow"
                )
            )
            return
        }
        SpotTransferDialog.newInstance(transferDialog)
            .show(childFragmentManager, "spotTransferDialog")
        com.microsoft.clarity.l9.EventTracker.l0().b(
            "b3615_c4470_popupShow",
            com.microsoft.clarity.m9.RequirementEventProperties.a(
                400,
                "aAPP.b3615.c4470.exposure.b3615_c4470_popupShow"
            )
        )
    }

    fun confirmCancelAllOrders(asMarketOrder: Boolean) {
        // When getBoolean for SF_SPOT_ALL_ORDER_CANCEL (default true) returns false, everything is
        // cancelled at once. onConfirm passes !isNotRemind to j.c().c under the same key the check
        // reads, and cancels only if the page is still resumed.
        if (!j.c().getBoolean(
                "SF_SPOT_ALL_ORDER_CANCEL", true
            )
        ) {
            presenter.cancelAllOrders(asMarketOrder)
            return
        }
        val dialog = SpotCancelOrderConfirmDialog()
        dialog.dialogStatus = DialogStatus.WARN
        dialog.titleText = com.microsoft.clarity.t8.LocalizedTexts.Lt()
        dialog.messageText = com.microsoft.clarity.t8.LocalizedTexts.Kt()
        dialog.listener = object : SpotCancelOrderConfirmDialog.ConfirmListener {
            override fun onConfirm(isNotRemind: Boolean) {
                dialog.dismissAllowingStateLoss()
                j.c().c(
                    "SF_SPOT_ALL_ORDER_CANCEL", !isNotRemind
                )
                if (isResumed) {
                    presenter.cancelAllOrders(asMarketOrder)
                }
            }

        }
        dialog.show(childFragmentManager, "showConfirmCancelAllDialog")
    }

    private fun showSimpleConfirmDialog() {
        // The dialog shows its checkbox and only a positive button, with no listener attached
        // here.
        SimpleConfirmDialog.Builder()
            .setTitle(com.microsoft.clarity.t8.LocalizedTexts.U())
            .setMessage(com.microsoft.clarity.t8.LocalizedTexts.V())
            .setPositiveText(com.microsoft.clarity.t8.LocalizedTexts.Vk())
            .setCheckShown(true)
            .build()
            .show(childFragmentManager, "SimpleConfirmDialog")
    }

    /**
     * Returns the screen y of bottomHolder, or -1 when the binding is already gone.
     */
    fun getViewScreenY(): Int {
        val location = intArrayOf(-1, -1)
        binding?.bottomHolder?.apply {
            getLocationOnScreen(location)
            return location[1]
        }
        return -1
    }

    override fun S4(entity: SymbolUpDownEntity) {
        if (!isResumed) {
            return
        }
        // A dialog that is still showing gets the new symbol, direction and threshold in place.
        // Otherwise a stale instance is dismissed, with any exception only printed, and a new one
        // is shown; its destroy listener clears the field again.
        if (upDownAlertDialog != null && upDownAlertDialog!!.isDialogShowing()) {
            upDownAlertDialog!!.updateArguments(entity.symbol, entity.direction, entity.threshold)
        } else {
            if (upDownAlertDialog != null) {
                try {
                    upDownAlertDialog!!.dismissAllowingStateLoss()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            val dialog = SpotUpDownAlertDialog.newInstance(
                entity.symbol, entity.direction, entity.threshold
            )
            dialog.setDestroyListener {
                upDownAlertDialog = null
            }
            dialog.show(childFragmentManager, "upDownAlertDialog")
            upDownAlertDialog = dialog
        }
        // For a non-empty symbol, the string "E(),0,direction,threshold" is passed to j.c().a
        // under the key prefix plus the symbol, with a null direction or threshold written as an
        // empty field.
        if (entity.symbol.isNullOrEmpty()) return
        j.c().a(
            "tags_spot_symbol_up_down_info" + entity.symbol,
            "${DateTimeHelper.E()},0,${entity.direction ?: ""},${entity.threshold ?: ""}"
        )
    }

    fun showGuideTipIfNeeded() {
        // The guide is skipped unless b2.q(false) is true and the page is resumed. It is also
        // skipped when li.TradeMoreIconTip.b() or o.d().e() reports true.
        if (!KLinePreferences.q(false) || !isResumed) {
            return
        }
        if (com.microsoft.clarity.li.TradeMoreIconTip.b()) {
            return
        }
        if (SpotMenuGuide.d().e()) {
            return
        }
        // The tip is anchored to the action bar menu icon.
        val settingsAnchor = binding?.topActionbar?.ivMenu
        com.microsoft.clarity.li.TradeMoreIconTip.c(
            requireActivity(), settingsAnchor as View
        )
    }

    fun selectPositionSymbol(symbol: ActionSheetItem) {
        // Converts list text such as "BTC/USDT" into "BTC_USDT", and switches only when the market
        // data center returns an entity for it.
        val replace = symbol.text.replace("/", "_", false)
        SpotMarketDataCenter.N().U(replace)
            ?.apply {
                switchSymbol(replace, -1)
            }
    }

    fun confirmCancelSingleOrder(orderId: String?, entity: OpenOrderEntity?) {
        // Same pattern as confirmCancelAllOrders, with the SF_SPOT_SINGLE_ORDER_CANCEL flag; here
        // the flag is passed before the dialog is dismissed, and the cancel still needs the page
        // to be resumed.
        if (!j.c().getBoolean(
                "SF_SPOT_SINGLE_ORDER_CANCEL", true
            )
        ) {
            presenter.cancelOrder(orderId, entity)
            return
        }
        val dialog = SpotCancelOrderConfirmDialog()
        dialog.titleText = com.microsoft.clarity.t8.LocalizedTexts.N8()
        dialog.messageText = com.microsoft.clarity.t8.LocalizedTexts.vv()
        dialog.listener = object : SpotCancelOrderConfirmDialog.ConfirmListener {
            override fun onConfirm(isNotRemind: Boolean) {
                j.c().c(
                    "SF_SPOT_SINGLE_ORDER_CANCEL", !isNotRemind
                )
                dialog.dismissAllowingStateLoss()
                if (isResumed) {
                    presenter.cancelOrder(orderId, entity)
                }
            }

        }
        dialog.show(childFragmentManager, "showConfirmCancelAllDialog")
    }

    private fun showOrderEditDialog(data: SpotOrderEditDialog.OrderData?) {
        // Nothing is shown unless the page is resumed and data exists. The "orderEditDialog" tag
        // is what q3 looks up to push live prices into the dialog.
        if (!isResumed || data == null) {
            return
        }
        SpotOrderEditDialog.newInstance(
            data, x3(),
            object : SpotOrderEditDialog.EstimateFormatter {
                override fun formatEstimate(
                    price: String?,
                    qty: String?,
                    balance: String?,
                    fee: String?
                ): String? = presenter.calculateTotalAmount(price, qty, balance, fee)
            }
        )
            .show(childFragmentManager, "orderEditDialog")

        val map = HashMap<String, Any>().apply {
            put("requirement_id", 189)
            put("track_sign", "amochaAPP.b2821.c3438.d3439.pageview.General_popupShow")
            put("popup_id", "Spot0010")
            put("popup_name", "委托价格数量修改")
            put("page_name", x3())
        }
        com.microsoft.clarity.l9.EventTracker.l0().e("General_popupShow", map)
    }

    // 显示弹窗
    private fun showOrderPriceTipDialog(dataBundle: Bundle) {
        // The dialog cannot be dismissed or cancelled from outside. Each button sends an empty
        // price_tip_confirm or price_tip_cancel result on the child fragment manager after
        // dismissing.
        SimpleConfirmDialog.Builder()
            .setTitle(com.microsoft.clarity.t8.LocalizedTexts.rv())
            .setMessage(dataBundle.getString("price_tip_msg"))
            .setStatus(DialogStatus.WARN)
            .setDismissable(false)
            .setCancelable2(false)
            .setNegativeText(com.microsoft.clarity.t8.LocalizedTexts.D4())
            .setPositiveText(com.microsoft.clarity.t8.LocalizedTexts.P4())
            .setPositiveListener {
                it.dismissAllowingStateLoss()
                childFragmentManager.setFragmentResult(
                    "price_tip_confirm", Bundle()
                )
            }
            .setNegativeListener {
                it.dismissAllowingStateLoss()
                childFragmentManager.setFragmentResult(
                    "price_tip_cancel", Bundle()
                )
            }
            .build()
            .show(childFragmentManager, "orderEditPriceTip")
    }

    /**
     * Reports a page visit only when a symbol is loaded and SpotTradeHelper.a_4 holds a referrer.
     * a_4 is cleared at the end, so later resumes without a new referrer send nothing.
     */
    private fun trackPageVisit() {
        val symbol = currentSymbol
        if (symbol.isNullOrEmpty()) return
        val referrerPage = SpotTradeHelper.a_4
        if (referrerPage.isNullOrEmpty()) return

        val map = HashMap<String, Any>().apply {
            put("\$referrer", referrerPage)
            put("trade_pair", symbol)
            put("module", "")
            put(
                "is_favorite",
                com.microsoft.clarity.fj.MarketDataShortcuts.d(symbol, true)
            )
            put("openorder_hideotherpairs", SpotTradeHelper.l())
            put("fund_hideotherpairs", SpotTradeHelper.l())
            put("fund_hidesmallbalances", SpotTradeHelper.n())
            put("kline", com.microsoft.clarity.m9.TradeEventLabels.c(KLinePeriodSettings.m()))
        }

        val positionType = (requireContext().applicationContext as BaseApplication)
            .appComponent.l()["tags_spot_depth_position_type"]
        // If the stored type is not an Int, the cast throws inside the try and handicap_type is
        // left out of the map; a null type reports the default label.
        try {
            var type = "买卖盘"
            if (positionType != null) {
                val value = positionType as Int
                if (value == DepthPositionType.BUY.value) {
                    type = "只看买盘"
                } else if (value == DepthPositionType.SELL.value) {
                    type = "只看卖盘"
                }
            }
            map["handicap_type"] = type
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }

        map["handicap_accuracy"] = getDepthAccuracy()
        map["requirement_id"] = 302
        map["track_sign"] = "aAPP.b3648.pageview.Spot_pageVisit"
        val spotOrders = viewModel.currentOpenOrders
        // Null lists count as zero entries, so both flags are false before any orders or positions
        // arrive.
        map["is_havespotorder"] = (spotOrders?.size ?: 0) > 0
        val spotPositions = viewModel.positions
        map["is_havespotposition"] = (spotPositions?.size ?: 0) > 0

        com.microsoft.clarity.l9.EventTracker.l0().e(
            "Spot_pageVisit", map
        )
        SpotTradeHelper.a_4 = null
    }

    private fun trackRechargePopupClick(buttonName: String) {
        // Extends the shared requirement properties with the clicked button name for the recharge
        // prompt.
        val map = com.microsoft.clarity.m9.RequirementEventProperties.a(
            400,
            "aAPP.b3615.c4471.click.b3615_c4471_popupClick"
        )
        map["button_name"] = buttonName
        com.microsoft.clarity.l9.EventTracker.l0().b(
            "b3615_c4471_popupClick",
            map
        )
    }

    /**
     * Reverses what restoreLastSymbol starts: it does nothing without a presenter, otherwise it
     * drops all socket subscriptions, disposes the position and countdown streams, clears
     * positionEmitter and pauses the chart.
     */
    private fun stopDataSubscriptions() {
        val spotPresenter = presenter ?: return
        spotPresenter.unsubscribeSymbolUpDown()
        presenter.unsubscribeTradeInfo()
        presenter.unsubscribeMiniTicker()
        presenter.unsubscribeOrderDeal()
        presenter.unsubscribePersonalOrders()
        presenter.unsubscribeBalance()
        presenter.positionDisposable?.dispose()
        presenter.positionEmitter = null
        presenter.countdownDisposable?.dispose()
        miniKLineController?.pauseChart()
    }

    companion object
}
