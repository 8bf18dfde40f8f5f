/*
 * Shows a bottom dialog that cannot be cancelled, with a warning, a reason and a "not remind"
 * checkbox. It can only be left through the title-bar close or the confirm button. Both paths
 * report how it was closed, together with the checkbox state, through a fragment result, then
 * dismiss the dialog.
 */
package com.evnoto.client.mvp.ui.widget.dialog

import android.os.Bundle
import android.view.View
import com.evnoto.client.databinding.DialogMarketOrderCanceledBinding
import com.evnoto.uicomponents.dialog.BaseBottomDialog

class MarketOrderCanceledDialog : BaseBottomDialog() {

    companion object {

        @JvmStatic
        fun newInstance(wanning: String?, reason: String?): MarketOrderCanceledDialog {
            return MarketOrderCanceledDialog().apply {
                arguments = Bundle().apply {
                    // Null values are stored as they are, and TextView shows null text as empty.
                    putString("KEY_WARNING", wanning)
                    putString("KEY_REASON", reason)
                }
            }
        }

    }

    private var binding: DialogMarketOrderCanceledBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun createContentView(): View {
        binding = DialogMarketOrderCanceledBinding.inflate(layoutInflater, null, false)
        initViews()
        return getBinding().root
    }

    private fun getBinding(): DialogMarketOrderCanceledBinding {
        // This throws outside the window from createContentView to onDestroyView, so every caller
        // must run while the view exists.
        return binding!!
    }

    private fun initViews() {

        isCancelable = false
        showTitle(com.microsoft.clarity.t8.LocalizedTexts.of())
        // 1: closed via the title bar, 2: confirmed
        setCloseClickListener { sendCancelResult(1) }

        val binding = getBinding()
        binding.tvWarning.text = arguments?.getString("KEY_WARNING")
        binding.tvReasonTitle.text = com.microsoft.clarity.t8.LocalizedTexts.mf()
        binding.tvReasonContent.text = arguments?.getString("KEY_REASON")
        binding.cbNotRemind.setText(com.microsoft.clarity.t8.LocalizedTexts.op())
        binding.btnConfirm.text = com.microsoft.clarity.t8.LocalizedTexts.i6()
        binding.btnConfirm.setOnClickListener { sendCancelResult(2) }

    }

    private fun sendCancelResult(dismissType: Int) {
        // The result is posted before dismissing, so the checkbox is read while the binding is
        // still set.
        parentFragmentManager.setFragmentResult("CANCEL_REQUEST_KEY", Bundle().apply {
            putInt("KEY_DISMISS_TYPE", dismissType)
            putBoolean("KEY_NOT_REMIND", getBinding().cbNotRemind.isChecked)
        })
        dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after the super call; getBinding fails after this point.
        binding = null
    }
}
