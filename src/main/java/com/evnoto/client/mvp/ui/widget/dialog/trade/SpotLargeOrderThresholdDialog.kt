/*
 * Bottom dialog for editing the large-order confirmation threshold. newInstance stores an optional
 * initial value and unit, which setupViews copies into the number input. A watcher enables the
 * confirm button according to the current text. Confirm posts the text as fragment result
 * "RESULT_THRESHOLD_SETTING" under KEY_RESULT to the parent FragmentManager, which a listener
 * registered there under that key receives. Both the close button and confirm send a click event
 * containing the current input before the dialog dismisses.
 */
package com.evnoto.client.mvp.ui.widget.dialog.trade

import android.os.Bundle
import android.view.View
import com.evnoto.R
import com.evnoto.client.databinding.DialogSpotLargeOrderThresholdBinding
import com.evnoto.uicomponents.dialog.BaseBottomDialog
import com.evnoto.uicomponents.edit.v2.NumberInputTextV2

class SpotLargeOrderThresholdDialog : BaseBottomDialog() {
    /**
     * This is set in createContentView before setupViews, which along with trackButtonClick and
     * the watcher depends on it.
     */
    lateinit var binding: DialogSpotLargeOrderThresholdBinding

    override fun createContentView(): View {
        binding = DialogSpotLargeOrderThresholdBinding.inflate(layoutInflater)
        setupViews()

        return binding.root
    }

    fun setupViews() {
        showTitle(
            com.microsoft.clarity.t8.LocalizedTexts.Lq()
        )
        setCloseClickListener {
            // The close button sends the event but posts no fragment result, so the caller
            // receives nothing when the dialog is closed this way.
            trackButtonClick("X")
            dismissAllowingStateLoss()
        }
        binding.tvThresholdTitle.setText(
            com.microsoft.clarity.t8.LocalizedTexts.w7()
        )
        binding.tvGreaterOrEqual.setText(
            com.microsoft.clarity.t8.LocalizedTexts.Hk()
        )

        val thresholdInput = binding.thresholdInput
        // The watcher is attached before the initial value is set at the end of setup, so that
        // value is also checked if setText notifies listeners.
        thresholdInput.addTextChangeListener(ButtonStateWatcher(binding))
        thresholdInput.integerPartLength = 9
        thresholdInput.scale = 4
        thresholdInput.setUnitTextColor(
            com.microsoft.clarity.o3.ThemeAttrResolver.a(
                requireContext(), R.attr.textSecondaryColor
            )
        )

        // A key that newInstance left out because its value was null leaves the input, or its
        // unit, untouched.
        arguments?.getString("KEY_INIT_VALUE")?.apply {
            thresholdInput.setText(this)
        }
        arguments?.getString("KEY_UNIT")?.apply {
            thresholdInput.setUnitText(this)
        }

        binding.confirmBtn.setOnClickListener {
            // The result is posted before tracking and dismissal, and carries the raw input text,
            // not a parsed number.
            parentFragmentManager.setFragmentResult("RESULT_THRESHOLD_SETTING", Bundle().apply {
                putString("KEY_RESULT", binding.thresholdInput.text)
            })
            // Tracking runs before dismissal because trackButtonClick reads the binding and calls
            // requireActivity().
            trackButtonClick("Confirm")
            dismissAllowingStateLoss()
        }
        binding.confirmBtn.setText(
            com.microsoft.clarity.t8.LocalizedTexts.P4()
        )
    }

    /**
     * page_name is the simple class name of the hosting activity, and input_list is the text in
     * the threshold input at click time.
     */
    fun trackButtonClick(buttonName: String) {
        com.microsoft.clarity.l9.EventTracker.l0().e(
            "General_moreParameterPopupClick",mapOf(
                "requirement_id" to 209,
                "track_sign" to "amochaAPP.b2821.c3482.d3484.click.General_moreParameterPopupClick",
                "page_name" to requireActivity().javaClass.simpleName,
                "popup_name" to "大额订单确认阈值设置",
                "popup_id" to "Spot0014",
                "button_name" to buttonName,
                "input_list" to binding.thresholdInput.text
            )
        )
    }

    // Enables the confirm button only for a valid threshold value
    class ButtonStateWatcher(private val binding: DialogSpotLargeOrderThresholdBinding) :
        NumberInputTextV2.TextChangeListener {
        override fun onAfterChanged(s: CharSequence?) {
            // The button state is recalculated after every edit from the text alone; null text is
            // passed on as null.
            binding.confirmBtn.isEnabled = com.microsoft.clarity.bn.e.x(s?.toString())
        }
    }

    companion object SpotLargeOrderThresholdCompanion {
        @JvmStatic
        fun newInstance(initValue: String?, unit: String?): SpotLargeOrderThresholdDialog {
            val dialog = SpotLargeOrderThresholdDialog()
            val bundle = Bundle()
            initValue?.apply {
                bundle.putString("KEY_INIT_VALUE", this)
            }
            unit?.apply {
                bundle.putString("KEY_UNIT", this)
            }
            dialog.arguments = bundle
            return dialog
        }
    }
}
