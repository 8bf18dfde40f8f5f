/*
 * Drives the top bar of the spot trading screen: it writes the pair title, change rate and tag
 * views of the binding, and turns clicks on them into dialogs or navigation. Construction wires
 * the throttled click streams, the fragment result listener and the favorite observer, so binding
 * must be non-null when the controller is created. The features top dialog reports back through a
 * fragment result keyed by its tag string. That result either starts the favorite add/remove flow
 * or sends a feature id to the deposit, transfer, preferences or reward handlers. Favorite changes
 * arrive through favoriteLiveData and are pushed into the open features dialog, which is found by
 * the same tag; once z() nulls the binding, the methods that write views skip that work.
 */
package com.evnoto.client.mvvm.biz.spot.trade.controller

import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.core.widget.TextViewCompat
import com.evnoto.R
import com.evnoto.client.abtest.ABJumper
import com.evnoto.client.app.AppConfig.CurrencyTradeType
import com.evnoto.client.app.utils.LoginDialogUtil
import com.evnoto.client.app.utils.LoginNavigator
import com.evnoto.client.app.utils.RewardCenterUtil
import com.evnoto.client.app.utils.UserUtils
import com.evnoto.client.databinding.LayoutCoinExchangeActionbarBinding
import com.evnoto.client.mvp.ui.activity.transaction.SpotPreferencesActivity
import com.evnoto.client.mvp.ui.fragment.transaction.SpotFragment
import com.evnoto.client.mvp.ui.widget.dialog.topdialog.FeaturesWithFavoritesTopDialog
import com.evnoto.client.mvp.ui.widget.dialog.topdialog.FeaturesWithFavoritesTopDialog.FeatureItem
import com.evnoto.client.mvvm.biz.market.enums.ChooseSymbolEnum
import com.evnoto.client.mvvm.biz.market.ui.choose.ChooseSymbolDialog
import com.evnoto.client.mvvm.biz.spot.trade.vm.SpotViewModel
import com.evnoto.uicomponents.dialog.SimpleConfirmDialog
import com.microsoft.clarity.ba.AbstractClickListener
import com.microsoft.clarity.df.SpotMenuGuide
import com.microsoft.clarity.jj.m
import com.microsoft.clarity.ma.KLinePreferences
import com.microsoft.clarity.ma.TextHelper
import com.microsoft.clarity.n9.SpotTradeTracker
import com.jess.arms.utils.ArmsUtils as j
import com.microsoft.clarity.vj.BaseScreenPartController
import java.util.concurrent.TimeUnit

/**
 * 现货交易页顶部 ActionBar 控制器
 *
 * - 展示现货交易对信息（名称、涨跌幅）
 * - 呈现此交易对是否被收藏，并响应收藏状态变化
 * - 选择交易对
 * - 点击打开 K 线页
 * - 展示现货功能
 */
class SpotTopActionbarController(
    private var binding: LayoutCoinExchangeActionbarBinding?,
    parentFragment: SpotFragment,
    viewModel: SpotViewModel
) : BaseScreenPartController<SpotViewModel, SpotFragment>(parentFragment, viewModel) {

    /**
     * Created on first use and then reused by showChooseSymbolDialog, so the same instance is
     * shown each time.
     */
    private var symbolDialog: ChooseSymbolDialog? = null
    /**
     * Set to true the first time setPriceChange receives a change rate that is not null, empty or
     * "--"; nothing in this class sets it back to false.
     */
    private var hasPrice = false

    /**
     * Runs during construction, so bindClicks dereferences binding with !! at this point; a
     * controller built with a null binding throws here.
     */
    init {
        bindClicks()
        observeFavorite()
    }

    /**
     * 响应收藏状态变化
     *
     * @param isFavorite true=已收藏, false=未收藏
     */
    fun setFavoriteState(isFavorite: Boolean) {
        // The features dialog is looked up by the same tag string that registerResultListener
        // listens on; if it is not showing, the safe cast yields null and no update happens.
        val dialog =
            a().childFragmentManager.findFragmentByTag("FeaturesWithFavoritesTopDialog")
                    as? FeaturesWithFavoritesTopDialog
        dialog?.updateFavoriteState(isFavorite)
        // Only a change to favorited calls LoginDialogUtil.showFromFragment with the current
        // symbol; unfavoriting only updates the open dialog and records the event.
        if (isFavorite) {
            LoginDialogUtil.showFromFragment(a(), com.microsoft.clarity.t8.LocalizedTexts.g4(), c().currentSymbol)
        }
        // 埋点
        com.microsoft.clarity.l9.EventTracker.l0().A1(b(), c().currentSymbol, if (isFavorite) "收藏" else "取消收藏")
    }

    /**
     * 设置交易对标题文本，自适应字号
     *
     * @param symbolDesc 交易对描述
     */
    fun setTitleText(symbolDesc: String?) {
        binding?.let {
            // The text is cleared first, then the auto-size range is set, and only then is the new
            // title assigned, so the title is sized under the new range.
            it.tvSymbolName.text = ""
            val currentSize =
                a().resources.getDimension(R.dimen.text_level_4).toInt()
            val maxSize = a().resources.getDimension(R.dimen.text_subtitle_2).toInt()
            // Uniform auto-size from text_level_4 up to text_subtitle_2 in 1 px steps; both bounds
            // are pixel dimensions truncated to Int, and a long pair name shrinks toward the
            // text_level_4 bound.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                it.tvSymbolName,
                currentSize,
                maxSize,
                1,
                TypedValue.COMPLEX_UNIT_PX
            )
            it.tvSymbolName.text = symbolDesc
        }
    }

    /**
     * 设置涨跌幅
     *
     * @param isUp 涨跌标志，true=涨, false=跌
     * @param changeRate 涨跌幅字符串
     */
    fun setPriceChange(isUp: Boolean, changeRate: String?) {
        if (binding == null) return
        // For example, "+1.25%" sets the flag, while "--", "" or null leaves it false.
        if (!hasPrice) {
            if (!changeRate.isNullOrEmpty() && changeRate != "--") {
                hasPrice = true
            }
        }
        // Color and background depend on isUp alone, so a zero change passed with isUp=true is
        // drawn in the up style.
        val upDownColor = if (isUp) {
            j.q(
                a().requireActivity(),
                R.attr.upColor
            )
        } else {
            j.q(
                a().requireActivity(),
                R.attr.downColor
            )
        }
        val bgRes = if (isUp) {
            R.drawable.shape_up_down_tag_up_bg_radius_2dp
        } else {
            R.drawable.shape_up_down_tag_down_bg_radius_2dp
        }
        // changeRate is written as given, so null or "--" is shown as is.
        binding?.tvChangeRate?.let {
            it.text = changeRate
            it.setTextColor(upDownColor)
            it.setBackgroundResource(bgRes)
        }
    }

    /**
     * 设置标签入口
     *
     * @param isHolding 为 true 时直接跳转，否则先显示提示对话框
     * @param label 标签文本，为空时隐藏入口
     * @param symbol 交易对
     */
    fun setTagLabel(isHolding: Boolean, label: String?, symbol: String) {
        binding?.let {
            // A null or empty label hides the entry. A listener is only installed when a label is
            // shown, and it replaces the earlier one, so isHolding and symbol come from the latest
            // call.
            if (TextUtils.isEmpty(label)) {
                it.tvContractEntry.visibility = View.GONE
            } else {
                it.tvContractEntry.visibility = View.VISIBLE
                it.tvContractEntry.text = label
                it.tvContractEntry.setOnClickListener(object : AbstractClickListener() {
                    override fun b(v: View) {
                        // When holding, navigation uses the given symbol; otherwise the confirm
                        // dialog is shown first.
                        if (isHolding) {
                            com.microsoft.clarity.ma.c.c(
                                this@SpotTopActionbarController.a().requireContext(),
                                symbol,
                                "交易"
                            )
                        } else {
                            showContractEntryDialog()
                        }
                        // Underscores become slashes, so "BTC_USDT" is tracked as "BTC/USDT"; the
                        // flag passed is the inverse of isHolding.
                        com.microsoft.clarity.l9.EventTracker.l0()
                            .g(symbol.replace("_", "/"), !isHolding)
                    }
                })
            }
        }
    }

    /**
     * 显示合约入口提示对话框
     */
    private fun showContractEntryDialog() {
        // Skips showing while a() is not resumed, because committing a DialogFragment after state
        // is saved can throw.
        if (!a().isResumed) {
            return
        }
        val builder = SimpleConfirmDialog.Builder()
        builder.setTitle(com.microsoft.clarity.t8.LocalizedTexts.O8())
            .setMessage(com.microsoft.clarity.t8.LocalizedTexts.af())
            .setTextGravity(Gravity.CENTER)
            .setCancelable2(true)
            .setNegativeText(com.microsoft.clarity.t8.LocalizedTexts.D4())
            .setPositiveText(com.microsoft.clarity.t8.LocalizedTexts.P4())
            .setPositiveListener { dialog ->
                com.microsoft.clarity.ma.c.c(
                    a().requireContext(),
                    "",
                    "交易"
                )
                // On the positive button, the navigation call gets an empty symbol, unlike the
                // holding branch in setTagLabel, and then the dialog is dismissed.
                dialog.dismiss()
            }
            .build()
            .show(a().childFragmentManager, "contractEntryDialog")
    }

    /**
     * 设置标签图标
     *
     * @param isHolding 图标是否可见
     * @param poolsLabel 标签文本
     */
    fun setTagIcon(isHolding: Boolean, poolsLabel: String?) {
        // The label is stored in the view's tag so showTagConfirmDialog can read it back for its
        // message.
        binding?.tvStTag?.tag = poolsLabel
        binding?.tvStTag?.let { com.microsoft.clarity.xm.ViewVisibilityHelper.j(it, isHolding) }
    }

    fun loadCoinIcon() {
        binding?.let {
            // Hands the guide container and the menu icon to SpotMenuGuide; this is skipped once
            // binding is null.
            SpotMenuGuide.d().h(a(), it.guideStepThreeRoot, it.ivMenu)
        }
    }

    /**
     * 显示功能菜单对话框
     */
    fun showFeaturesDialog() {
        val currencyInfo = c().marketSymbol
        // Without a market symbol, the dialog title falls back to "--".
        val title = if (currencyInfo != null) {
            TextHelper.j(currencyInfo.currencyDisplayName, currencyInfo.market)
        } else {
            "--"
        }
        // The favorite flag is read once when the dialog is shown; later changes reach the dialog
        // through setFavoriteState and the showFavoriteDialog callbacks.
        FeaturesWithFavoritesTopDialog.showFeaturesDialog(
            a().childFragmentManager, com.microsoft.clarity.t8.LocalizedTexts.Yj(),
            buildFeatures(), title, isFavorite(
                c().currentSymbol.orEmpty()
            )
        )
        SpotTradeTracker.g(b(), SpotTopActionbarController::class.java.getName())
    }

    /**
     * 显示标签确认对话框
     */
    fun showTagConfirmDialog() {
        // The message uses the tag stored by setTagIcon, or an empty string if none was stored or
        // the binding is gone.
        SimpleConfirmDialog.Builder()
            .setTitle(com.microsoft.clarity.t8.LocalizedTexts.Zw())
            .setMessage(com.microsoft.clarity.t8.LocalizedTexts.Ju(binding?.tvStTag?.tag?.toString() ?: ""))
            .setPositiveText(com.microsoft.clarity.t8.LocalizedTexts.i6())
            .build()
            .show(a().childFragmentManager, "SimpleConfirmDialog")
    }

    /**
     * 显示交易对选择弹窗
     */
    fun showChooseSymbolDialog() {
        if (symbolDialog == null) {
            symbolDialog = ChooseSymbolDialog()
        }
        symbolDialog?.let {
            // Returns early while the cached dialog is still added, so a second click does not
            // show it twice.
            if (it.isAdded) {
                return
            }
            it.showSymbolDialog(
                ChooseSymbolEnum.SPOT_TRADE, "",
                manager = a().childFragmentManager
            )
        }
    }

    /**
     * 功能：充币
     */
    private fun openDeposit() {
        val fragment = a()
        // The deposit search opens only inside the callback of loginWithCallback;
        // fragment.activity is nullable at that point.
        LoginNavigator.getInstance()
            .loginWithCallback(
                fragment.requireContext()
            ) {
                ABJumper.openCurrencySearchForRecharge(
                    fragment
                        .activity
                )
            }
    }

    /**
     * 功能：显示交易对详情
     */
    private fun openPairInfo() {
        // A copy of the market symbol is used; when there is none, a toast is shown and no K-line
        // page opens.
        val entity = c().copyMarketSymbol()
        if (entity == null) {
            val toastMessage = com.microsoft.clarity.t8.LocalizedTexts.h7()
            com.microsoft.clarity.rm.AppToast.q(toastMessage)
            return
        }
        UserUtils.openKLineFromMarket(a().requireActivity(), entity, b())
    }

    /**
     * 功能：偏好设置
     */
    private fun openPreferences() {
        val openIntent = SpotPreferencesActivity.createIntent(
            a().requireContext(),
            CurrencyTradeType.NORMAL.getType()
        )
        // The large-order flag is true only when the market is exactly "USDT" or "USDC"; for
        // example, market "BTC" gives false.
        openIntent.putExtra(
            "KEY_SHOW_LARGE_ORDER",
            TextUtils.equals(c().market, "USDT") ||
                    TextUtils.equals(c().market, "USDC")
        )
        openIntent.putExtra("KEY_CURRENT_SYMBOL", c().currentSymbol)
        a().startActivity(openIntent)
    }

    /**
     * 功能：资金划转
     */
    private fun openTransfer() {
        // On the buy side c().market is preselected, otherwise c().currency is used.
        val selectedCurrency =
            if (c().isBuySide()) c().market else c().currency
        val fragment = a()
        LoginNavigator.getInstance()
            .loginWithCallback(fragment.context) {
                ABJumper.openAssetsTransferByState(
                    fragment.requireContext(),
                    "-3",
                    selectedCurrency,
                    "交易页-顶部划转菜单"
                )
            }
    }

    /**
     * 构建功能列表
     */
    private fun buildFeatures(): ArrayList<FeatureItem> {
        // Items are added as deposit, transfer, preferences; each id matches a branch of the when
        // in registerResultListener.
        val features = ArrayList<FeatureItem>()
        features.add(
            FeatureItem(
                R.id.feature_deposit, com.microsoft.clarity.t8.LocalizedTexts.Y7(),
                R.drawable.ic_vector_feature_deposit_30dp
            )
        )
        features.add(
            FeatureItem(
                R.id.feature_transfer, com.microsoft.clarity.t8.LocalizedTexts.Hw(),
                R.drawable.ic_vector_feature_transfer_30dp
            )
        )
        features.add(
            FeatureItem(
                R.id.feature_preferences, com.microsoft.clarity.t8.LocalizedTexts.I7(),
                R.drawable.ic_vector_feature_settings_30dp
            )
        )
        return features
    }

    /**
     * 绑定点击事件
     */
    @SuppressLint("CheckResult")
    private fun bindClicks() {
        // Each click stream keeps only the first click per second, so a fast double tap triggers
        // one dialog or page.
        val b = binding!!
        // 交易对名称点击 - 打开交易对选择弹窗
        com.jakewharton.rxbinding2.view.RxView.clicks(b.tvSymbolName)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { showChooseSymbolDialog() }
        // 标签图标点击 - 显示确认对话框
        com.jakewharton.rxbinding2.view.RxView.clicks(b.tvStTag)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { showTagConfirmDialog() }
        // K线图标点击 - 打开交易对详情
        com.jakewharton.rxbinding2.view.RxView.clicks(b.ivKLine)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { openPairInfo() }
        // 菜单图标点击 - 显示功能菜单
        com.jakewharton.rxbinding2.view.RxView.clicks(b.ivMenu)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { showFeaturesDialog() }
        // 注册Fragment结果监听
        registerResultListener()
    }

    /**
     * 注册Fragment结果监听
     */
    private fun registerResultListener() {
        // Registered with a() as lifecycle owner, so FragmentManager delivers results only while
        // that owner is at least started and removes the listener when it is destroyed.
        a().childFragmentManager.setFragmentResultListener(
            "FeaturesWithFavoritesTopDialog",
            a()
        ) { requestKey, result ->
            if ("FeaturesWithFavoritesTopDialog" != requestKey) {
                return@setFragmentResultListener
            }
            // A non-empty favorites value takes priority: the feature id is not read and
            // SpotTradeTracker.e is not called.
            if (!TextUtils.isEmpty(
                    result.getString(
                        "result_key_change_favorites"
                    )
                )
            ) {
                onFavoriteRequested()
                return@setFragmentResultListener
            }
            // -1 is the fallback when the bundle holds no feature id; it matches no branch but is
            // still passed to SpotTradeTracker.e below.
            val id = result.getInt(
                "result_key_feature_clicked",
                -1
            )
            when (id) {
                R.id.feature_deposit -> openDeposit()
                R.id.feature_transfer -> openTransfer()
                R.id.feature_preferences -> {
                    // KLinePreferences.y is called before the preferences screen is started.
                    KLinePreferences.y("spot_features_item")
                    openPreferences()
                }

                R.id.feature_reward -> {
                    RewardCenterUtil.openRewardCenter(a().requireActivity(), true)
                }

                else -> {}
            }
            SpotTradeTracker.e(id, b())
        }
    }

    /**
     * Passes the raw symbol and true to MarketDataShortcuts.d.
     */
    private fun isFavorite(symbol: String): Boolean {
        // SPOT 现货交易，使用 symbol 作为 key
        return com.microsoft.clarity.fj.MarketDataShortcuts.d(symbol, true)
    }

    /**
     * 显示收藏弹窗（添加/取消收藏）
     */
    private fun showFavoriteDialog() {
        // Returns silently when a() has no activity.
        val activity = a().activity ?: return
        val symbol = c().currentSymbol.orEmpty()

        // Whether MarketDataCenter already holds the symbol under "SPOT" decides between the
        // removal flow and the add flow.
        if (com.microsoft.clarity.dj.MarketDataCenter.f().r(symbol, "SPOT")) {
            // 已收藏 → 显示"取消收藏"弹窗
            m.y(
                activity,
                a().childFragmentManager,
                symbol,
                "SPOT",
                "",
                false,
                false,
                object : m.a {
                    override fun d(isFieldEmpty: Boolean) {
                        // Only a true flag from the removal callback switches the open features
                        // dialog to not favorited.
                        if (isFieldEmpty) {
                            // 删除成功，更新描边状态
                            val dialog = this@SpotTopActionbarController.a().childFragmentManager.findFragmentByTag(
                                "FeaturesWithFavoritesTopDialog"
                            ) as? FeaturesWithFavoritesTopDialog
                            dialog?.updateFavoriteState(false)
                        }
                    }
                })
        } else {
            // 未收藏 → 显示"添加收藏"弹窗
            m.m(
                activity,
                a().childFragmentManager,
                symbol,
                "SPOT",
                "",
                a().requireView(),
                false,
                object : m.a {
                    override fun c(isFieldEmpty: Boolean) {
                        // Only a true flag from the add callback switches the open features dialog
                        // to favorited.
                        if (isFieldEmpty) {
                            // 添加成功，更新描边状态
                            val dialog = this@SpotTopActionbarController.a().childFragmentManager.findFragmentByTag(
                                "FeaturesWithFavoritesTopDialog"
                            ) as? FeaturesWithFavoritesTopDialog
                            dialog?.updateFavoriteState(true)
                        }
                    }
                })
        }
    }


    /**
     * Public entry to the favorite flow; it is also reached from the fragment result when
     * result_key_change_favorites is non-empty.
     */
    fun onFavoriteRequested() {
        showFavoriteDialog()
    }

    /**
     * 观察收藏状态变化
     */
    private fun observeFavorite() {
        // Emissions must be non-null, since the value is unwrapped with !! before setFavoriteState
        // is called.
        c().favoriteLiveData.observe(a().viewLifecycleOwner) { isFavorite: Boolean? ->
            setFavoriteState(
                isFavorite!!
            )
        }
    }

    /**
     * 释放资源
     */
    override fun z() {
        // Only the binding is released; later setter calls see null and skip their view work.
        binding = null
    }
}
