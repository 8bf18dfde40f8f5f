/*
 * Shows a centered confirmation dialog with a caller-supplied status, title, message and checkbox,
 * and passes the checkbox state to a listener on confirm. Callers set the public fields before the
 * view is created, because onViewCreated reads them only once. The listener is read at click time,
 * so it can be set later.
 */
package com.evnoto.client.mvvm.biz.spot.trade.dialog

import android.os.Bundle
import android.view.View
import com.evnoto.R
import com.evnoto.client.databinding.DialogSpotCancelOrderConfirmDialogBinding
import com.evnoto.uicomponents.dialog.BaseCenterDialog
import com.evnoto.uicomponents.dialog.DialogStatus

class SpotCancelOrderConfirmDialog : BaseCenterDialog() {

    var dialogStatus: DialogStatus? = null
    var titleText: String? = null
    var messageText: String? = null
    var listener: ConfirmListener? = null

    /**
     * Holds the layout binding from createContentView until onDestroyView and is null outside that
     * span.
     */
    private var _binding: DialogSpotCancelOrderConfirmDialogBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A dialog restored from saved state is dismissed instead of being shown again
        if (savedInstanceState != null && isAdded) {
            dismissAllowingStateLoss()
            return
        }
        // Back presses and outside taps cannot close the dialog.
        isCancelable = false
    }

    override fun createContentView(): View {
        _binding = DialogSpotCancelOrderConfirmDialogBinding.inflate(layoutInflater, null, false)
        return _binding!!.root
    }

    override fun onDestroyView() {
        // Dropping the binding here keeps the fragment from holding the destroyed views.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setButtonMode(false, 0)
        dialogStatus?.apply { setStatus(this) }
        setTitle(titleText)
        _binding?.tvContent?.text = messageText

        _binding?.cbNotTip?.setText(com.microsoft.clarity.t8.LocalizedTexts.f7())

        setPositiveText(com.microsoft.clarity.t8.LocalizedTexts.P4())
        setNegativeText(com.microsoft.clarity.t8.LocalizedTexts.D4())
        setPositiveClickListener { view ->
            listener?.onConfirm(_binding != null && _binding?.cbNotTip?.isChecked == true)
        }

        setOperateTopHeight(resources.getDimension(R.dimen.dp_16).toInt())
    }

    interface ConfirmListener {
        fun onConfirm(noMoreTip: Boolean)
    }
}
