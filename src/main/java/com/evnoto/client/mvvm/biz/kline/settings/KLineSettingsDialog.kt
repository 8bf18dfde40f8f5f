/*
 * Bottom-sheet settings dialog for a K-line chart that restores stored theme, countdown and
 * order-display toggles and reports each change to its host as a fragment result under the request
 * key settingsDialogEvent. The Factory builds the arguments, and onViewCreated reads them into
 * dialogId and isFutures before any binding step runs. isFutures decides whether the futures or
 * the spot order checkboxes are shown and wired. Each toggle handler stores the new value under an
 * SF_K_LINE key, posts a result bundle, and sends a tracking event labelled by dialogMarketLabel.
 * Navigation and theme choices post an event and then dismiss, and dismissal posts dialog_dismiss.
 */
package com.evnoto.client.mvvm.biz.kline.settings

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.setFragmentResult
import com.evnoto.R
import com.evnoto.client.app.utils.UserUtils
import com.evnoto.client.databinding.DialogKlineSettingsBinding
import com.evnoto.client.mvp.ui.widget.dialog.KLineCountdownTimerTipsDialog
import com.evnoto.client.mvvm.biz.kline.settings.dialog.LiquidationDisplayedRulesDialog
import com.evnoto.client.mvvm.biz.kline.settings.view.SpotOpenOrdersChildCheckboxView
import com.evnoto.uicomponents.dialog.BaseBottomSheetDialog
import com.evnoto.uicomponents.dialog.SimpleConfirmDialog
import com.evnoto.uicomponents.widget.CheckBoxView
import com.microsoft.clarity.ma.KLinePeriodSettings
import com.microsoft.clarity.ma.j
import com.jess.arms.utils.DataHelper as b
class KLineSettingsDialog : BaseBottomSheetDialog() {

    /**
     * Set in createContentView and cleared in onDestroy. The binding getter throws a
     * NullPointerException if it is used outside that window, for example by a callback that
     * arrives after destroy.
     */
    private var _binding: DialogKlineSettingsBinding? = null
    private val binding get() = _binding!!

    /**
     * Read from the ID argument in onViewCreated. It is empty when the argument is absent and is
     * only handed to the spot order checkbox view.
     */
    private var dialogId: String = ""
    /**
     * Read in onViewCreated and used by applySavedSettings, by the choice of checkbox binding and
     * by dialogMarketLabel, so it must be set before any of those run.
     */
    private var isFutures: Boolean = false

    /**
     * Holds the only construction path shown that supplies the three arguments. A dialog made with
     * the bare constructor fails at requireArguments in onViewCreated.
     */
    companion object Factory {
        @JvmStatic
        fun create(id: String, isFutures: Boolean, isVisibleDrawing: Boolean): KLineSettingsDialog =
            KLineSettingsDialog().apply {
                // These keys must match the ones read in onViewCreated and applySavedSettings. A
                // mismatch silently falls back to the read defaults: an empty id, false for
                // isFutures and true for isVisibleDrawing.
                arguments = Bundle().also { bundle ->
                    bundle.putString("ID", id)
                    bundle.putBoolean("isFutures", isFutures)
                    bundle.putBoolean("isVisibleDrawing", isVisibleDrawing)
                }
            }
    }

    override fun createContentView(): View {
        // Inflated without a parent because the root is returned to the base class. The binding is
        // kept for all later view access.
        _binding = DialogKlineSettingsBinding.inflate(LayoutInflater.from(requireContext()), null, false)
        return binding.root
    }

    /**
     * The order matters. Arguments are read first because applySavedSettings and the checkbox
     * choice depend on isFutures and dialogId. Stored states are applied before any change
     * listener is attached, so restoring them cannot reach the handlers that store values and post
     * results.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialogId = requireArguments().getString("ID") ?: ""
        isFutures = requireArguments().getBoolean("isFutures", false)
        setCloseVisible(false)
        bindThemeLabels()
        bindTextLabels()
        applySavedSettings()
        bindClickListeners()
        bindThemeOptions()
        // Only one of the two checkbox groups gets listeners; applySavedSettings has already
        // hidden the other.
        if (isFutures) {
            bindFuturesCheckboxes()
        } else {
            bindSpotCheckboxes()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the reference on destroy releases the view hierarchy the binding holds.
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Posted before super, so the host hears it on every dismissal, including those started by
        // the jump handlers after posting their own event. For example, tapping indicators yields
        // jump_indicators and then dialog_dismiss.
        postSettingsEvent("dialog_dismiss")
        super.onDismiss(dialog)
    }

    private fun bindTextLabels() {
        // Labels are taken from LocalizedTexts each time the view is bound, not from layout
        // strings.
        binding.titleText.text = com.microsoft.clarity.t8.LocalizedTexts.Il()
        binding.orderDisplayText.text = com.microsoft.clarity.t8.LocalizedTexts.Ql()
        binding.chartDisplayText.text = com.microsoft.clarity.t8.LocalizedTexts.Hl()
        binding.countdownCheckBox.setText(com.microsoft.clarity.t8.LocalizedTexts.Vl())
        binding.themeText.text = com.microsoft.clarity.t8.LocalizedTexts.Km()
    }

    private fun bindThemeLabels() {
        binding.indicatorItemText.text = com.microsoft.clarity.t8.LocalizedTexts.po()
        binding.drawingItemText.text = com.microsoft.clarity.t8.LocalizedTexts.X2()
        binding.popupTipItemText.text = com.microsoft.clarity.t8.LocalizedTexts.zm()
        binding.followAppThemeRadio.setIconAndText(R.drawable.ic_follow_app, com.microsoft.clarity.t8.LocalizedTexts.Bm())
        binding.lightThemeRadio.setIconAndText(R.drawable.ic_ucenter_sun, com.microsoft.clarity.t8.LocalizedTexts.Jm())
        binding.darkThemeRadio.setIconAndText(R.drawable.ic_ucenter_moon, com.microsoft.clarity.t8.LocalizedTexts.Im())
    }

    private fun applySavedSettings() {
        // A missing argument defaults to true, so the drawing entry stays visible unless the
        // creator passes false.
        val isVisibleDrawing = requireArguments().getBoolean("isVisibleDrawing", true)
        binding.drawingItemText.visibility = if (isVisibleDrawing) View.VISIBLE else View.GONE
        if (isFutures) {
            binding.futuresOrdersCheckbox.visibility = View.VISIBLE
            binding.spotOrdersCheckbox.visibility = View.GONE
        } else {
            binding.futuresOrdersCheckbox.visibility = View.GONE
            binding.spotOrdersCheckbox.visibility = View.VISIBLE
            // Only the spot view receives the dialog id.
            binding.spotOrdersCheckbox.setSelectedId(dialogId)
        }
        // Defaults to false when nothing is stored. The key is the same one the countdown change
        // handler passes on.
        binding.countdownCheckBox.setChecked(
            j.c().getBoolean("SF_K_LINE_COUNTDOWN_TIMER", false)
        )
        // Defaults to follow_app. A null result becomes an empty string, which selectThemeOption
        // shows as light.
        val themeType = j.c().getString(
            "sf_kline_theme_settings_type",
            "follow_app"
        )
        selectThemeOption(themeType ?: "")
    }

    private fun bindThemeOptions() {
        // One shared listener serves all three options; onThemeOptionClick tells them apart by
        // view id.
        val onOptionClick = View.OnClickListener { onThemeOptionClick(it) }
        binding.followAppThemeRadio.setOnClickListener(onOptionClick)
        binding.lightThemeRadio.setOnClickListener(onOptionClick)
        binding.darkThemeRadio.setOnClickListener(onOptionClick)
    }

    private fun bindClickListeners() {
        binding.closeImage.setOnClickListener { onDismissClick(it) }
        binding.indicatorItemText.setOnClickListener { onIndicatorsClick(it) }
        binding.drawingItemText.setOnClickListener { onDrawingClick(it) }
        binding.popupTipItemText.setOnClickListener { onPopupTipClick(it) }
        // The tip click and the checked change are separate callbacks, so opening the tip leaves
        // the checkbox state untouched.
        binding.countdownCheckBox.setOnTipClickListener { onCountdownTipClick(it) }
        binding.countdownCheckBox.setOnCheckedChangeListener(object : CheckBoxView.OnCheckedChangeListener {
            override fun onCheckChanged(buttonView: View, isChecked: Boolean) {
                // Passes the state under the same key applySavedSettings reads, then posts the
                // value to the host and tracks it with the market label. Both checked and
                // unchecked take this path.
                j.c().c("SF_K_LINE_COUNTDOWN_TIMER", isChecked)
                postCheckboxResult("countdown_checkbox_changed", isChecked)
                com.microsoft.clarity.l9.EventTracker.l0().k(
                    dialogMarketLabel,
                    "K线倒计时",
                    if (isChecked) "开启" else "关闭"
                )
            }
        })
    }

    private fun bindFuturesCheckboxes() {
        val listener = object : CheckBoxView.OnCheckedChangeListener {
            override fun onCheckChanged(buttonView: View, isChecked: Boolean) {
                // Dispatch is by view id. Ids not listed here fall through with nothing stored,
                // posted or tracked.
                when (buttonView.id) {
                    R.id.cb_est_liq -> {
                        // This key and SF_K_LINE_LIQUIDATION_ORDER go to j.c().c, while the
                        // remaining futures keys go to b.y together with a context.
                        j.c().c("SF_K_LINE_EST_LIQUIDATION", isChecked)
                        postCheckboxResult("futures_est_liquidation_checkbox_changed", isChecked)
                        trackOrderSetting(if (isChecked) "预估强平价_开" else "预估强平价_关")
                    }
                    R.id.cb_position_order -> {
                        b.y(requireContext(), "SF_K_LINE_POSITION_ORDER", isChecked)
                        postCheckboxResult("futures_position_order_checkbox_changed", isChecked)
                        trackOrderSetting(if (isChecked) "持有仓位_开" else "持有仓位_关")
                    }
                    R.id.cb_open_order -> {
                        b.y(requireContext(), "SF_K_LINE_OPEN_ORDER", isChecked)
                        postCheckboxResult("futures_open_order_checkbox_changed", isChecked)
                        trackOrderSetting(if (isChecked) "当前委托_开" else "当前委托_关")
                    }
                    R.id.cb_history_order -> {
                        b.y(requireContext(), "SF_K_LINE_HISTORY_ORDER", isChecked)
                        postCheckboxResult("futures_history_order_checkbox_changed", isChecked)
                        // The tip appears only when the option is turned on; turning it off just
                        // stores, posts and tracks. Its message, Jl, is the same one
                        // onOrderHistoryTipClick shows.
                        if (isChecked) {
                            SimpleConfirmDialog.Builder()
                                .setMessage(com.microsoft.clarity.t8.LocalizedTexts.Jl())
                                .setNegativeText(com.microsoft.clarity.t8.LocalizedTexts.i6())
                                .setTextGravity(android.view.Gravity.CENTER)
                                .build()
                                .show(requireFragmentManager(), "showHistoryTipsDialog")
                        }
                        trackOrderSetting(if (isChecked) "历史委托_开" else "历史委托_关")
                    }
                    R.id.cb_liquidation_order -> {
                        j.c().c("SF_K_LINE_LIQUIDATION_ORDER", isChecked)
                        postCheckboxResult("futures_liquidation_order_checkbox_changed", isChecked)
                        if (isChecked) {
                            SimpleConfirmDialog.Builder()
                                .setMessage(com.microsoft.clarity.t8.LocalizedTexts.Nl())
                                .setNegativeText(com.microsoft.clarity.t8.LocalizedTexts.i6())
                                .setTextGravity(android.view.Gravity.CENTER)
                                .build()
                                .show(requireFragmentManager(), "showLiquidationOrderDisplayedTips")
                        }
                        trackOrderSetting(if (isChecked) "强平订单_开" else "强平订单_关")
                    }
                    R.id.cb_trigger_order -> {
                        b.y(requireContext(), "SF_K_LINE_PLAN_ORDER", isChecked)
                        postCheckboxResult("futures_trigger_order_checkbox_changed", isChecked)
                        trackOrderSetting(if (isChecked) "计划委托_开" else "计划委托_关")
                    }
                    R.id.cb_stop_limit_order -> {
                        b.y(requireContext(), "SF_K_LINE_STOP_LIMIT_ORDER", isChecked)
                        postCheckboxResult("futures_stop_limit_order_checkbox_changed", isChecked)
                        trackOrderSetting(if (isChecked) "限价止盈止损_开" else "限价止盈止损_关")
                    }
                }
            }
        }
        // One listener serves every futures checkbox, while the liquidation question icon is wired
        // on its own to open the rules dialog.
        binding.futuresOrdersCheckbox.setOnCheckboxChangedListener(listener)
        binding.futuresOrdersCheckbox.setLiqQuestionClickListener { onLiquidationTipClick(it) }
    }

    private fun bindSpotCheckboxes() {
        val checkboxListener = object : CheckBoxView.OnCheckedChangeListener {
            override fun onCheckChanged(buttonView: View, isChecked: Boolean) {
                when (buttonView.id) {
                    R.id.cb_spot_open_orders -> {
                        b.y(requireContext(), "SF_K_LINE_SPOT_OPEN_ORDER", isChecked)
                        postCheckboxResult("spot_open_order_checkbox_changed", isChecked)
                        trackOrderSetting(if (isChecked) "当前委托_开" else "当前委托_关")
                    }
                    R.id.cb_spot_order_history -> {
                        b.y(requireContext(), "SF_K_LINE_SPOT_HISTORY_ORDER", isChecked)
                        postCheckboxResult("spot_history_order_checkbox_changed", isChecked)
                        trackOrderSetting(if (isChecked) "历史委托_开" else "历史委托_关")
                    }
                }
            }
        }
        // Child order-type toggles go to KLinePeriodSettings.z and post a settings event without
        // checkboxValue, so the host receives only the type string.
        val childListener = object : SpotOpenOrdersChildCheckboxView.OrderTypeCheckListener {
            override fun onOrderTypeChecked(id: Int, isChecked: Boolean) {
                KLinePeriodSettings.z(id, isChecked)
                postSettingsEvent("spot_open_order_children_checkbox_changed")
                // The tracking text comes from getOrderMessage, which maps only ids 1 and 100.
                trackOrderSetting(getOrderMessage(id, isChecked))
            }
        }
        binding.spotOrdersCheckbox.setCheckedListeners(checkboxListener, childListener)
        binding.spotOrdersCheckbox.setOrderHistoryTipClickListener { onOrderHistoryTipClick(it) }
    }

    private fun onIndicatorsClick(view: View) {
        // Each jump handler posts its type and dismisses; the dialog itself opens nothing.
        postSettingsEvent("jump_indicators")
        dismiss()
    }

    private fun onDrawingClick(view: View) {
        postSettingsEvent("jump_drawing")
        dismiss()
    }

    private fun onPopupTipClick(view: View) {
        postSettingsEvent("jump_popup_tip")
        dismiss()
    }

    private fun onThemeOptionClick(view: View) {
        // Tapping the option already shown as selected does nothing.
        if (view.isSelected) return
        // Any id other than follow-app or dark counts as light, matching the fallback in
        // selectThemeOption.
        val newType = when (view.id) {
            R.id.cb_theme_follow_app -> "follow_app"
            R.id.cb_theme_dark -> "dark"
            else -> "light"
        }
        val oldType = j.c().getString(
            "sf_kline_theme_settings_type",
            "follow_app"
        )
        // Also returns when the stored type already equals the choice, so nothing is stored,
        // posted or tracked.
        if (newType == oldType) return
        selectThemeOption(newType)
        // wasDark must be read before the write below and isDarkNow after it. Reading both on the
        // same side would make them equal, and theme_changed would never post.
        val wasDark = UserUtils.isKlineDarkTheme()
        j.c().a("sf_kline_theme_settings_type", newType)
        val isDarkNow = UserUtils.isKlineDarkTheme()
        // 仅当实际明暗模式变化时通知
        if (wasDark != isDarkNow) {
            postSettingsEvent("theme_changed")
        }
        // Dismiss runs before tracking, so dialog_dismiss reaches the host after any
        // theme_changed.
        dismiss()
        trackThemeSetting(view.id)
    }

    private fun onCountdownTipClick(view: View) {
        // Tip dialogs open without dismissing this one, so the settings sheet stays open beneath
        // them.
        KLineCountdownTimerTipsDialog().show(requireFragmentManager(), "KLineCountdownTimerTipsDialog")
    }

    private fun onLiquidationTipClick(view: View) {
        LiquidationDisplayedRulesDialog().show(requireFragmentManager(), "LiquidationDisplayedRulesDialog")
    }

    private fun onOrderHistoryTipClick(view: View) {
        SimpleConfirmDialog.Builder()
            .setTitle(com.microsoft.clarity.t8.LocalizedTexts.O8())
            .setMessage(com.microsoft.clarity.t8.LocalizedTexts.Jl())
            .setCancelable2(true)
            .setNegativeText(com.microsoft.clarity.t8.LocalizedTexts.P4())
            .build()
            .show(requireFragmentManager(), "OrderHistoryTipDialog")
    }

    private fun onDismissClick(view: View) {
        dismiss()
    }

    private fun selectThemeOption(themeType: String) {
        // All three options are cleared first, so exactly one ends up selected. Any value other
        // than follow_app or dark, including an empty string, selects light.
        binding.followAppThemeRadio.isSelected = false
        binding.lightThemeRadio.isSelected = false
        binding.darkThemeRadio.isSelected = false
        when (themeType) {
            "follow_app" -> binding.followAppThemeRadio.isSelected = true
            "dark" -> binding.darkThemeRadio.isSelected = true
            else -> binding.lightThemeRadio.isSelected = true
        }
    }

    private fun postCheckboxResult(settingsType: String, isChecked: Boolean) {
        // A listener for settingsDialogEvent receives settingsType to tell events apart, plus
        // checkboxValue with the new state.
        Bundle().apply {
            putString("settingsType", settingsType)
            putBoolean("checkboxValue", isChecked)
            setFragmentResult("settingsDialogEvent", this)
        }
    }

    private fun postSettingsEvent(settingsType: String) {
        // Uses the same request key as postCheckboxResult but omits checkboxValue, so a reader of
        // that key cannot assume the boolean is present.
        Bundle().apply {
            putString("settingsType", settingsType)
            setFragmentResult("settingsDialogEvent", this)
        }
    }

    /**
     * Passed as the first argument of every tracker call, so futures and spot events are logged
     * apart.
     */
    private val dialogMarketLabel: String
        get() = if (isFutures) "合约K线" else "现货K线"

    private fun trackOrderSetting(action: String) {
        com.microsoft.clarity.l9.EventTracker.l0().k(dialogMarketLabel, "委托展示设置", action)
    }

    private fun trackThemeSetting(viewId: Int) {
        // Mirrors the id mapping in onThemeOptionClick; both must change together when an option
        // is added.
        val action = when (viewId) {
            R.id.cb_theme_follow_app -> "跟随APP"
            R.id.cb_theme_dark -> "夜间版"
            else -> "日间版"
        }
        com.microsoft.clarity.l9.EventTracker.l0().k(dialogMarketLabel, "皮肤设置", action)
    }

    private fun getOrderMessage(position: Int, isChecked: Boolean): String {
        // position is the child order-type id passed to onOrderTypeChecked. For example, id 100
        // with isChecked true gives the text ending in _开. Ids other than 1 and 100 give an empty
        // string, which is still sent to the tracker.
        return when (position) {
            1 -> if (isChecked) "当前委托_限价委托_开" else "当前委托_限价委托_关"
            100 -> if (isChecked) "当前委托_限价止盈止损_开" else "当前委托_限价止盈止损_关"
            else -> ""
        }
    }
}
