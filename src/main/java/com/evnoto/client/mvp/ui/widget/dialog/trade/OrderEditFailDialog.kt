/*
 * Centered dialog that reports a failed order edit, with the message passed through newInstance as
 * the "msg" argument. createContentView inflates the binding and fills the message. onViewCreated
 * sets the warning head image, the title and a single positive button, and makes the dialog
 * non-cancelable, so that button is the only way to close it.
 */
package com.evnoto.client.mvp.ui.widget.dialog.trade

import android.os.Bundle
import android.view.View
import com.evnoto.R
import com.evnoto.client.databinding.DialogOrderEditFailBinding
import com.evnoto.uicomponents.dialog.BaseCenterDialog

class OrderEditFailDialog : BaseCenterDialog() {
    var binding: DialogOrderEditFailBinding? = null

    companion object OrderEditFailCompanion {
        @JvmStatic
        fun newInstance(msg: String): OrderEditFailDialog {
            val dialog = OrderEditFailDialog()
            val bundle = Bundle()
            bundle.putString("msg", msg)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun isOperateVisible(): Boolean {
        return true
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With isCancelable false, neither the back key nor a tap outside closes the dialog.
        isCancelable = false
        setHeadImage(
            com.jess.arms.utils.ArmsUtils.s(
                context, R.attr.dialogStatusWarn
            )
        )
        setHeadImagePadding(0, resources.getDimension(R.dimen.dp_16).toInt(), 0, 0)
        setTitle(
            com.microsoft.clarity.t8.LocalizedTexts.Hj()
        )
        setButtonMode(false, 1)
        setPositiveText(
            com.microsoft.clarity.t8.LocalizedTexts.Q5()
        )
        // dismissAllowingStateLoss also closes the dialog after the host's state has been saved.
        setPositiveClickListener { dismissAllowingStateLoss() }
    }

    override fun createContentView(): View {
        binding = DialogOrderEditFailBinding.inflate(layoutInflater)
        bindMessage()
        return binding!!.root
    }

    /**
     * The non-null assertion requires createContentView to have set the binding first; a missing
     * "msg" passes null to setText.
     */
    fun bindMessage() {
        binding!!.tvContent.setText(arguments?.getString("msg"))
    }
}
