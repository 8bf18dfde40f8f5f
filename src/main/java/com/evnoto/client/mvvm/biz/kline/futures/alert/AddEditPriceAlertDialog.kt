/*
 * Shows a bottom sheet for adding or editing a futures price alert. Shared state lives in an
 * activity-scoped store, while the dialog's own view model loads the symbol, streams its ticker
 * and submits the alert. onViewCreated sets text, wires listeners and observers, fills edit
 * values, then resets the preview. Taps only raise selectSymbol or selectAlertType on the shared
 * state, and the dialog reacts when symbolId or alertTypeChanged emit. Submit checks the entered
 * price against the last price, sets submitLoading, and on success writes submitAlertResult and
 * dismisses.
 */
package com.evnoto.client.mvvm.biz.kline.futures.alert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evnoto.R
import com.evnoto.client.databinding.DialogAddEditPriceAlertBinding
import com.evnoto.uicomponents.dialog.BaseBottomSheetDialog
import com.evnoto.uicomponents.edit.v2.NumberInputTextV2
import com.microsoft.clarity.ba.AbstractClickListener
import com.microsoft.clarity.bn.e
import com.microsoft.clarity.ik.c
import com.jess.arms.utils.ArmsUtils as j
import com.microsoft.clarity.oi.KLineScreenHelper
import com.microsoft.clarity.ql.f
import com.microsoft.clarity.t8.LocalizedTexts

/**
 * Add versus edit mode comes from whether the shared state holds an editModel; labels and the
 * prefilled value are chosen once in onViewCreated, so a later change of editModel does not
 * relabel the sheet.
 */
class AddEditPriceAlertDialog : BaseBottomSheetDialog() {
    companion object {
        @JvmStatic
        fun newInstance(): AddEditPriceAlertDialog {
            return AddEditPriceAlertDialog()
        }
    }

    /**
     * Non-null only between createContentView and onDestroyView; reading binding outside that
     * window throws.
     */
    private var _binding: DialogAddEditPriceAlertBinding? = null
    private val binding: DialogAddEditPriceAlertBinding
        get() = _binding!!
    /**
     * viewModel is scoped to this dialog, while alertStore is shared with the activity, so
     * selections and the submit result outlive the dialog.
     */
    private val viewModel: AddEditPriceAlertViewModel by viewModels()
    private val alertStore: AddEditAlertViewModel by activityViewModels()

    override fun createContentView(): View {
        _binding = DialogAddEditPriceAlertBinding.inflate(LayoutInflater.from(requireContext()), null, false)
        return binding.root
    }

    // Returns an error hint when the entered price is on the wrong side of the current price, else "".
    private fun getAlertHint(price: String, alertType: Int): String {
        val currentPrice = viewModel.lastPrice.value
        // Before any last price arrives no hint is produced, so submit goes ahead without the side
        // check.
        if (currentPrice.isNullOrEmpty()) return ""
        // Rule 0 gets Co for a negative e.e result and rule 1 gets Eo for a positive one; a zero
        // result gives Do for both, and every other rule gets no hint.
        return when (alertType) {
            0 -> {
                val diff = e.e(price, currentPrice)
                when {
                    diff < 0 -> LocalizedTexts.Co()
                    diff == 0 -> LocalizedTexts.Do()
                    else -> ""
                }
            }
            1 -> {
                val diff = e.e(price, currentPrice)
                when {
                    diff > 0 -> LocalizedTexts.Eo()
                    diff == 0 -> LocalizedTexts.Do()
                    else -> ""
                }
            }
            else -> ""
        }
    }

    override fun onStart() {
        super.onStart()
        // The dialog is cast to BottomSheetDialog to reach its behavior, and the sheet opens fully
        // expanded.
        val dialog = requireDialog() as BottomSheetDialog
        val behavior = dialog.behavior
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // dismiss after the state is saved would throw IllegalStateException, so state
                // changes are ignored then.
                if (isStateSaved) return
                // Dragging the sheet down to collapsed closes it instead of leaving it half open.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCloseVisible(false)
        setupStaticText()
        setupListeners()
        setupObservers()
        fillEditData()
        // The "--" placeholders are set last; the observers above deliver once the lifecycle is
        // started, so loaded values replace them.
        updatePreview()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The current symbol's ticker subscription ends with the view, and the binding is cleared
        // so no view is kept afterward.
        viewModel.unsubscribeTicker(viewModel.symbolId)
        _binding = null
    }

    private fun setupStaticText() {
        with(binding) {
            com.microsoft.clarity.xm.ViewVisibilityHelper.j(tvAddTips, !hasEditModel)
            com.microsoft.clarity.xm.ViewVisibilityHelper.j(ivViewMore, !hasEditModel)
            // Edit mode picks zo and Qo for title and button, add mode To and Bn; tvAddTips and
            // ivViewMore also follow !hasEditModel.
            tvTitle.text = if (hasEditModel) LocalizedTexts.zo() else LocalizedTexts.To()
            btnSubmit.text = if (hasEditModel) LocalizedTexts.Qo() else LocalizedTexts.Bn()
            tvAlertType.text = LocalizedTexts.zn()
            tvValueTitle.text = LocalizedTexts.Ro()
            tvFrequencyTitle.text = LocalizedTexts.Ao()
            tvAddTips.text = LocalizedTexts.xn()
            selectType.hint = LocalizedTexts.An()
            etValue.setHintText("0.00")
            frequencyOptionsLayout.run {
                removeAllViews()
                // Two frequency options with index 0 selected; the submit handler maps index 1 to
                // frequency type 1 and any other index to 2.
                populate(listOf(LocalizedTexts.Po(), LocalizedTexts.Mo()), 0)
            }
        }
    }

    private fun setupListeners() {
        with(binding) {
            ivClose.setOnClickListener(::onCancelClick)
            selectType.setOnClickListener(::onTypeClick)
            symbolArea.setOnClickListener(::onPriceTypeClick)
            // Each edit reruns the enabled check on the submit button.
            etValue.addListener(object : NumberInputTextV2.TextChangeListener {
                override fun onAfterChanged(text: CharSequence) {
                    onInputChanged()
                }
            })
            btnSubmit.setOnClickListener(object : AbstractClickListener() {
                override fun b(v: View?) {
                    val alertType = alertData.localRule
                    val amountText = etValue.text
                    // With no rule chosen or an empty value, the tap does nothing.
                    if (alertType != null && !amountText.isNullOrEmpty()) {
                        val hint = getAlertHint(amountText, alertType)
                        // A non-empty hint is shown on the field and stops the submission.
                        if (hint.isNotEmpty()) {
                            etValue.setErrorMessage(hint)
                            return
                        }
                        val frequencyType =
                            if (1 == binding.frequencyOptionsLayout.currentSelected) 1 else 2
                        alertData.submitLoading.value = true
                        // editModel?.id is null in add mode.
                        viewModel.submitPriceAlert(
                            hasEditModel,
                            alertType,
                            amountText,
                            frequencyType,
                            editModel?.id
                        )
                    }
                }
            })
        }
    }

    private fun setupObservers() {
        // When a symbol was already loaded, the input is cleared and the old ticker unsubscribed
        // before the new one loads; on the first emission symbolId is empty, so only the load and
        // subscribe run.
        alertData.symbolId.observe(this) {
            f.o("AddEditPriceAlertDialog").j("symbolId changed $it")
            if (viewModel.symbolId.isNotEmpty()) {
                binding.etValue.setText("")
                viewModel.unsubscribeTicker(viewModel.symbolId)
                viewModel.clearPreSymbol()
            }
            viewModel.loadSymbol(it)
            viewModel.loadTicker(it)
            viewModel.subscribeTicker(it)
        }
        // A new rule clears the entered value, then switches input format and label; a null rule
        // only clears the value.
        alertData.alertTypeChanged.observe(this) {
            val alertType = alertData.localRule
            f.o("AddEditPriceAlertDialog").j("alertTypeChanged alertType: $alertType")
            with(binding) {
                etValue.setText("")
                alertType?.run {
                    updateInputFormat(this)
                    binding.selectType.text = KLineScreenHelper.b(this)
                }
            }
        }
        alertData.websocketStatus.observe(this) {
            // Each true emission subscribes the current symbol's ticker again; false is ignored.
            if (it) {
                f.o("AddEditPriceAlertDialog").j("ws connected")
                viewModel.subscribeTicker(viewModel.symbolId)
            }
        }
        viewModel.displayName.observe(this) {
            binding.tvSymbol.text = c.a(it)
        }
        viewModel.futureType.observe(this) {
            binding.tvType.text = c.a(it)
        }
        viewModel.lastPrice.observe(this) {
            binding.tvPrice.text = com.microsoft.clarity.ik.b.g(it)
        }
        viewModel.riseFallRate.observe(this) {
            binding.tvUpDownRate.text =
                com.microsoft.clarity.ik.b.p(it)
        }
        // true takes the theme's upColor attribute, false its downColor.
        viewModel.riseFallColor.observe(this) {
            binding.tvUpDownRate.setTextColor(
                if (it) {
                    j.q(activity, R.attr.upColor)
                } else {
                    j.q(activity, R.attr.downColor)
                }
            )
        }
        // Reapplied once the symbol loads so its priceScale and quoteCoinName reach the input.
        viewModel.symbolLoaded.observe(this) {
            updateInputFormat(alertData.localRule)
        }
        viewModel.alertSubmitted.observe(this) {
            // The result always goes to the shared state; only success shows a toast and
            // dismisses, so a failure leaves the sheet open.
            alertData.submitAlertResult.value = it
            if (it) {
                val text = if (hasEditModel) LocalizedTexts.Go() else LocalizedTexts.Fo()
                com.microsoft.clarity.rm.AppToast.w(text)
                dismiss()
            }
        }
    }

    private fun fillEditData() {
        if (!hasEditModel) return
        // Edit mode needs both localRule and editModel set; a null in either throws here.
        val alertType = alertData.localRule!!
        val editModel = editModel!!
        f.o("AddEditPriceAlertDialog").j("editModel $editModel")
        with(binding) {
            etValue.setText(
                when {
                    // Percent rules take editModel.value scaled by "100" through e.D, so the field
                    // shows a percentage. Basic rules show the value as it is, and any other rule
                    // leaves the field empty.
                    viewModel.isPercentRuleType(alertType) -> e.D(editModel.value, "100")
                    viewModel.isBasicRuleType(alertType) -> editModel.value
                    else -> ""
                }
            )
            // Restores the saved frequency into the option layout.
            frequencyOptionsLayout.setSelect(editModel.frequency)
            selectType.text = KLineScreenHelper.b(alertType)
        }
    }

    private fun updatePreview() {
        with(binding) {
            tvSymbol.text = "--"
            tvType.text = "--"
            tvPrice.text = "--"
            tvUpDownRate.text = "--"
        }
    }

    private fun updateInputFormat(alertType: Int?) {
        // Basic rules, and a missing rule, use the symbol's priceScale and quote coin as unit;
        // other rules use 2 decimals and "%".
        if (isAbsoluteAlert(alertType)) {
            binding.etValue.setInputFormat(viewModel.priceScale, 60)
        } else {
            binding.etValue.setInputFormat(2, 60)
        }
        binding.etValue.setUnitText(if (isAbsoluteAlert(alertType)) viewModel.quoteCoinName else "%")
    }

    private fun isAbsoluteAlert(alertType: Int?): Boolean {
        // Null counts as absolute, so before any rule is chosen the field formats as a price.
        if (alertType == null) return true
        return viewModel.isBasicRuleType(alertType)
    }

    private fun updateConfirmEnabled() {
        val alertType = alertData.localRule
        val value = binding.etValue.text
        // Submit needs a rule and a non-empty value; for a percent rule e.f of the value must also
        // be above 0, so a value where e.f gives 0 keeps it disabled, while a basic rule accepts
        // any non-empty value.
        val isValid =
            alertType != null && !value.isNullOrEmpty() && (!viewModel.isPercentRuleType(alertType) || e.f(
                value
            ) > 0)
        binding.btnSubmit.isEnabled = isValid
    }

    private val hasEditModel: Boolean
        get() = editModel != null

    private val editModel: AddEditAlertViewModel.AddEditAlert.EditModel?
        get() = alertData.editModel

    private val alertData: AddEditAlertViewModel.AddEditAlert
        get() = alertStore.state

    private fun onCancelClick(v: View) {
        dismiss()
    }

    private fun onPriceTypeClick(v: View) {
        // The symbol stays fixed while editing, so the tap is ignored.
        if (hasEditModel) return

        alertData.let {
            it.selectSymbol.value = true
        }
    }

    private fun onTypeClick(v: View) {
        alertData.selectAlertType.value = true
    }

    private fun onInputChanged() {
        updateConfirmEnabled()
    }
}
