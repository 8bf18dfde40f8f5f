/*
 * Shows a centered alert that a spot symbol has risen or fallen by a rate, with a checkbox and one
 * button. newInstance packs symbol, direction and rate into arguments, and onCreate copies them
 * into a fragment-scoped view model. createContentView then inflates the binding and fills it
 * through bindViews and updateMessage, so it relies on onCreate having set viewModel first.
 * updateArguments writes into the arguments before onCreate and into the view model afterwards,
 * redrawing only while shown. The button saves a comma-joined record keyed by symbol, then
 * dismisses.
 */
package com.evnoto.client.mvp.ui.widget.dialog.trade

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evnoto.R
import com.evnoto.client.databinding.DialogSpotIncreasedReminderBinding
import com.evnoto.uicomponents.dialog.BaseCenterDialog
import com.microsoft.clarity.bn.DisplayTextHelper
import com.microsoft.clarity.ma.DateTimeHelper
import com.microsoft.clarity.ma.LanguagePack
import com.microsoft.clarity.ma.j
import com.microsoft.clarity.o3.ThemeAttrResolver
import com.microsoft.clarity.t8.LocalizedTexts

class SpotUpDownAlertDialog : BaseCenterDialog() {

    private lateinit var viewModel: SpotUpDownViewModel
    private var binding: DialogSpotIncreasedReminderBinding? = null

    override fun createContentView(): View {
        binding = DialogSpotIncreasedReminderBinding.inflate(layoutInflater)
        bindViews()
        return binding!!.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created before the rebuild check so viewModel is initialized even on the early return,
        // and updateArguments then takes its view-model branch.
        viewModel = ViewModelProvider(this)[SpotUpDownViewModel::class.java]
        // After a rebuild the arguments are not read into the view model here, so the dialog closes
        // instead of showing stale or empty data.
        if (savedInstanceState != null && isAdded) {
            // 重建时直接关闭弹窗
            dismissAllowingStateLoss()
            return
        }

        val bundle = arguments
        if (bundle != null) {
            // Bundle.getString with a default returns "" both when the key is missing and when
            // newInstance stored null, so the view model never holds null.
            viewModel.symbol = bundle.getString(PARAMS_SYMBOL, "")
            viewModel.upOrDown = bundle.getString(PARAMS_UP_OR_DOWN, "")
            viewModel.rate = bundle.getString(PARAMS_RATE, "")
        }
    }

    override fun onDestroyView() {
        // Cleared before the superclass call; updateMessage and saveReminderInfo dereference
        // binding with !!, so they may only run while the view exists.
        binding = null
        super.onDestroyView()
    }

    override fun isOperateVisible(): Boolean {
        return false
    }

    fun isDialogShowing(): Boolean {
        return dialog?.isShowing ?: false
    }

    fun updateArguments(symbol: String?, upOrDown: String?, rate: String?) {
        // Before onCreate the values go into the arguments, created if absent, so onCreate picks
        // them up; a null parameter leaves the earlier value in place.
        if (!::viewModel.isInitialized) {
            val args = arguments ?: Bundle().also { arguments = it }
            if (symbol != null) args.putString(PARAMS_SYMBOL, symbol)
            if (upOrDown != null) args.putString(PARAMS_UP_OR_DOWN, upOrDown)
            if (rate != null) args.putString(PARAMS_RATE, rate)
            return
        }
        if (symbol != null) {
            viewModel.symbol = symbol
        }
        if (upOrDown != null) {
            viewModel.upOrDown = upOrDown
        }
        if (rate != null) {
            viewModel.rate = rate
        }
        if (isDialogShowing()) {
            updateMessage()
        }
    }

    private fun updateMessage() {
        val upOrDown = viewModel.upOrDown
        val rate = viewModel.rate
        // Only "1" selects the increased text; any other value, including "", selects the
        // decreased one.
        val messageKey = if ("1" == upOrDown) "spot_up_down_dialog_increased" else "spot_up_down_dialog_decreased"
        val message = LanguagePack.B(messageKey, viewModel.symbol.replace("_", "/"), DisplayTextHelper.b(rate))

        val span = SpannableString(message)
        if (!TextUtils.isEmpty(upOrDown) && !TextUtils.isEmpty(rate)) {
            // Colors the first occurrence of the raw rate string, e.g. message "BTC/USDT rose
            // 5.2%" with rate "5.2" gives start 14, end 17; if the text does not contain rate
            // verbatim, start is -1 and nothing is colored.
            val start = message!!.indexOf(rate)
            val end = start + rate.length
            if (start > -1) {
                val colorSpan = ForegroundColorSpan(
                    ThemeAttrResolver.a(requireContext(), if ("1" == upOrDown) R.attr.upColor else R.attr.downColor)
                )
                span.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        binding!!.tvContent.text = span
    }

    private fun bindViews() {
        binding!!.apply {
            // 设置标题
            tvTitle.text = LocalizedTexts.cw()
            updateMessage()

            checkbox.setText(LocalizedTexts.Iv())
            bottomBtn.text = LocalizedTexts.Vk()
            // Saves first so the checkbox is read while binding is still set.
            bottomBtn.setOnClickListener {
                saveReminderInfo()
                dismissAllowingStateLoss()
            }
            // 设置警告图标
            reminderIcon.setImageResource(
                com.jess.arms.utils.ArmsUtils.s(context, R.attr.dialogStatusWarn)
            )
        }
    }

    override fun getPageName(): String {
        return "1"
    }

    private fun saveReminderInfo() {
        val symbol = viewModel.symbol
        // With no symbol there is no key to store under, so nothing is saved.
        if (TextUtils.isEmpty(symbol)) {
            return
        }
        val kvKey = "tags_spot_symbol_up_down_info$symbol"

        // Fields are the DateTimeHelper.E() value, checkbox "1" or "0", upOrDown and rate; e.g.
        // symbol "BTC_USDT", checked and rising by 5.2, gives key
        // "tags_spot_symbol_up_down_infoBTC_USDT" and a value ending ",1,1,5.2".
        val sb = StringBuilder()
            .append(DateTimeHelper.E())
            .append(",")
            .append(if (binding!!.checkbox.isChecked) "1" else "0")
            .append(",")
            .append(viewModel.upOrDown)
            .append(",")
            .append(viewModel.rate)
        j.c().a(kvKey, sb.toString())

    }

    internal class SpotUpDownViewModel : ViewModel() {

        var symbol: String = ""
        var upOrDown: String = ""
        var rate: String = ""
    }

    companion object {
        private const val PARAMS_SYMBOL = "symbol"
        private const val PARAMS_UP_OR_DOWN = "upOrDown"
        private const val PARAMS_RATE = "rate"

        @JvmStatic
        fun newInstance(symbol: String?, upOrDown: String?, rate: String?): SpotUpDownAlertDialog {
            val fragment = SpotUpDownAlertDialog()
            val args = Bundle()
            args.putString(PARAMS_SYMBOL, symbol)
            args.putString(PARAMS_UP_OR_DOWN, upOrDown)
            args.putString(PARAMS_RATE, rate)

            fragment.arguments = args
            return fragment
        }
    }
}
