/*
 * Shows a bottom-sheet dialog where the user picks top or bottom for the mini K-line chart and, on
 * confirm, hands the choice back to the caller. createContentView inflates the binding.
 * onViewCreated fills it with localized texts and listeners, and onDestroyView drops it, so
 * requireBinding only works between those two calls. The radio group's change listener records
 * selectedId and retints the two preview images. Confirm turns selectedId into "top" or "bottom",
 * passes it to j.c().a under a key, publishes it as a fragment result, then dismisses.
 */
package com.evnoto.client.mvvm.biz.kline.mini

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.setFragmentResult
import com.evnoto.R
import com.evnoto.client.databinding.DialogMiniKlineSettingsBinding
import com.evnoto.uicomponents.dialog.BaseBottomSheetDialog
import com.evnoto.uicomponents.widget.radiobutton.RadioGroupView
import com.microsoft.clarity.ma.KLinePreferences
import com.microsoft.clarity.ma.j

class MiniKLineSettingsDialog : BaseBottomSheetDialog() {
    /**
     * Non-null only from createContentView until onDestroyView.
     */
    private var binding: DialogMiniKlineSettingsBinding? = null
    /**
     * Stays null until the radio group reports a selection; while null, confirm publishes nothing
     * and only dismisses.
     */
    private var selectedId: Int? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCloseVisible(false)
        val binding = requireBinding()
        binding.titleText.text = com.microsoft.clarity.t8.LocalizedTexts.V8()
        binding.contentText.text = com.microsoft.clarity.t8.LocalizedTexts.Ew()
        binding.radioButtonTop.setText(com.microsoft.clarity.t8.LocalizedTexts.T8())
        binding.radioButtonBottom.setText(com.microsoft.clarity.t8.LocalizedTexts.B4())
        binding.confirmButton.text = com.microsoft.clarity.t8.LocalizedTexts.P4()
        // Closing this way never publishes a result.
        binding.closeImage.setOnClickListener { v: View? -> dismiss() }

        // Registered before the initial setSelectItem below, so any notification from that call
        // already reaches it.
        binding.radioGroupView.setOnSelectedChangeListener(object :
            RadioGroupView.OnSelectedChangeListener {
            override fun onSelectedChanged(view: RadioGroupView, selectedId: Int) {
                this@MiniKLineSettingsDialog.selectedId = selectedId
                updateTintForPosition(selectedId)
            }
        })

        // Any value other than "top", including null, preselects the bottom option.
        if ("top" == KLinePreferences.g()) {
            binding.radioGroupView.setSelectItem(R.id.layout_radio_button_top)
        } else {
            binding.radioGroupView.setSelectItem(R.id.layout_radio_button_bottom)
        }

        binding.confirmButton.setOnClickListener { v: View? ->
            val finalSelectedId: Int? = selectedId
            if (finalSelectedId != null) {
                val position: String =
                    if (finalSelectedId == R.id.layout_radio_button_top) "top" else "bottom"
                j.c().a("sf_trade_mini_kline_position_type", position)
                val result: Bundle = Bundle()
                result.putString("result_key_position_changed", position)
                // Listeners on request_key_position_changed read the new position under
                // result_key_position_changed.
                setFragmentResult("request_key_position_changed", result)
            }
            dismiss()
        }
    }

    /**
     * For example, the top id tints the top image with the primary color from ArmsUtils.q and
     * clears the bottom one to transparent; any other id does the reverse.
     */
    private fun updateTintForPosition(selectedId: Int) {
        val binding: DialogMiniKlineSettingsBinding = requireBinding()

        if (selectedId == R.id.layout_radio_button_top) {
            binding.radioButtonTopImage.foreground.setTint(
                com.jess.arms.utils.ArmsUtils.q(requireContext(), R.attr.primary)
            )
            binding.radioButtonBottomImage.foreground.setTint(Color.TRANSPARENT)
        } else {
            binding.radioButtonTopImage.foreground.setTint(Color.TRANSPARENT)
            binding.radioButtonBottomImage.foreground.setTint(
                com.jess.arms.utils.ArmsUtils.q(requireContext(), R.attr.primary)
            )
        }
    }

    private fun requireBinding(): DialogMiniKlineSettingsBinding {
        // Throws a NullPointerException if called before createContentView or after onDestroyView.
        return binding!!
    }

    override fun createContentView(): View {
        binding = DialogMiniKlineSettingsBinding.inflate(
            LayoutInflater.from(requireContext()), null, false
        )
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the dialog holds no reference to the destroyed view hierarchy.
        binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(): MiniKLineSettingsDialog {
            return MiniKLineSettingsDialog()
        }
    }
}
