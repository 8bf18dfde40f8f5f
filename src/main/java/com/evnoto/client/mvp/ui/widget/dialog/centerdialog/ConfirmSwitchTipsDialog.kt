/*
 * Shows a centred two-button confirmation dialog whose title, description, button labels and top
 * icon all come from the arguments bundle. A button with a missing or empty label is hidden. With
 * no arguments, localized default labels are used. Confirm posts a "confirm_tips_dialog" fragment
 * result carrying the KEY_ENABLE flag. Any dismissal that does not go through
 * dismissWithoutCancelEvent (cancel button, back key) posts "cancel_tips_dialog" with the same
 * flag instead. The dismissedByUser field links the two paths and is reset to true after every
 * dismissal.
 */
package com.evnoto.client.mvp.ui.widget.dialog.centerdialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import com.evnoto.R
import com.evnoto.client.databinding.DialogSecondConfirmTipsBinding
import com.evnoto.uicomponents.dialog.BaseCenterDialog
import com.microsoft.clarity.ba.ClickListenerAdapter
import com.jess.arms.utils.ArmsUtils as j
import com.microsoft.clarity.ql.f
import com.microsoft.clarity.t8.LocalizedTexts

/**
 * 二次确认弹窗
 * */
class ConfirmSwitchTipsDialog : BaseCenterDialog() {
    companion object {
        const val KEY_ENABLE = "key_enabled"
        const val KEY_CONFIRM_BUTTON_TXT = "key_confirm_txt"
        const val KEY_CONFIRM_BUTTON_CANCEL = "key_cancel_txt"
        const val KEY_POPUP_DESC = "key_popup_desc"
        const val KEY_POPUP_TITLE = "key_popup_title"
    }

    private var binding: DialogSecondConfirmTipsBinding? = null

    /**
     * 弹窗关闭时是否需要触发Dialog关闭回调
     */
    private var dismissedByUser = true
    /**
     * Clears the flag first so onDismiss skips the "cancel_tips_dialog" result; onDismiss sets it
     * back to true afterwards.
     */
    fun dismissWithoutCancelEvent() {
        dismissedByUser = false
        dismissAllowingStateLoss()
    }

    private fun bindViews() {
        binding?.let { binding ->
            binding.btnConfirm.setOnClickListener(object : ClickListenerAdapter() {
                // With KEY_ENABLE true, the dialog closes silently and then posts the confirm
                // result. With false, it stays open and only the result is posted. Without
                // arguments the posted bundle is empty.
                override fun a(view: View?) {
                    val result = Bundle()
                    arguments?.let {
                        val enable = it.getBoolean(KEY_ENABLE)
                        if (enable) { //如果 是开启
                            dismissWithoutCancelEvent()
                        }
                        result.putBoolean(KEY_ENABLE, enable)
                    }
                    setFragmentResult("confirm_tips_dialog", result)
                }
            })
            binding.btnCancel.setOnClickListener(object : ClickListenerAdapter() {
                override fun a(view: View?) {
                    // Leaves dismissedByUser true, so onDismiss reports this as a cancel.
                    dismissAllowingStateLoss()
                }
            })
            val bundle = arguments
            bundle?.let {
                // For example, arguments holding only KEY_CONFIRM_BUTTON_TXT give a single confirm
                // button, because the cancel button is hidden.
                if (it.getString(KEY_CONFIRM_BUTTON_TXT).isNullOrEmpty()) {
                    binding.btnConfirm.visibility = View.GONE
                } else {
                    binding.btnConfirm.visibility = View.VISIBLE
                    binding.btnConfirm.text = bundle.getString(KEY_CONFIRM_BUTTON_TXT)
                }
                if (it.getString(KEY_CONFIRM_BUTTON_CANCEL).isNullOrEmpty()) {
                    binding.btnCancel.visibility = View.GONE
                } else {
                    binding.btnCancel.visibility = View.VISIBLE
                    binding.btnCancel.text = bundle.getString(KEY_CONFIRM_BUTTON_CANCEL)
                }
                binding.tvContent.text = bundle.getString(KEY_POPUP_DESC)
                binding.tvTitle.text = bundle.getString(KEY_POPUP_TITLE)
            }

            //全部用默认的
            if (bundle == null) {
                binding.btnConfirm.text = LocalizedTexts.P4()
                binding.btnCancel.text = LocalizedTexts.D4()
                binding.tvContent.text = ""
                binding.tvTitle.text = ""
            }

            // getBoolean returns false for a missing key, so an absent flag or absent arguments
            // gives the image that j.s returns for R.attr.dialogStatusWarn.
            var isEnable = false
            arguments?.let {
                isEnable= it.getBoolean(KEY_ENABLE)
            }
            if (isEnable) {
                binding.imgIconTop.setImageResource(R.drawable.ic_vector_enabled)
            } else {
                binding.imgIconTop.setImageResource(j.s(context, R.attr.dialogStatusWarn))
            }
        }
    }


    override fun onDestroyView() {
        // Dropped with the view so the destroyed view hierarchy is not held between view
        // recreations.
        binding = null
        super.onDestroyView()
    }

    /**
     * Runs for every dismissal, including the silent one. The flag is reset at the end so the next
     * dismissal counts as a cancel by default.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (dismissedByUser) {
            val result = Bundle()
            arguments?.let {
                val enable = it.getBoolean(KEY_ENABLE)
                result.putBoolean(KEY_ENABLE, enable)
            }
            setFragmentResult("cancel_tips_dialog", result)
        }
        f.o("TAG_ASSET").a("isDismissedByUser ConfirmTipsDialog$dismissedByUser")
        dismissedByUser = true
    }
    override fun onStart() {
        super.onStart()
        // Outside touches cannot close the dialog, but setCancelable(true) still lets the back key
        // cancel it, which reaches onDismiss as a user dismissal.
        dialog?.let { it.setCanceledOnTouchOutside(false) }
    }

    /**
     * The binding must exist before bindViews runs, because bindViews does nothing when the
     * binding is null.
     */
    override fun createContentView(): View {
        setCancelable(true)
        binding = DialogSecondConfirmTipsBinding.inflate(layoutInflater, null, false)
        bindViews()
        return binding!!.root
    }

    override fun isOperateVisible(): Boolean {
        return false
    }
}
