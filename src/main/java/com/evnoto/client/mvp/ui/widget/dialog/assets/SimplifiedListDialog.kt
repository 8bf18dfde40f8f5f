/*
 * Shows a centered notice made of a heading and three text lines, whose behavior depends on the
 * BUNDLE_KEY_IS_INTERCEPT argument. When it is true, a checkbox and two buttons appear, and the
 * positive button dismisses the dialog and posts REQUEST_KEY_ENABLE_RESULT with the checkbox state
 * under BUNDLE_KEY_NO_MORE_REMINDERS. Otherwise the checkbox is hidden and only a positive label
 * is set.
 */
package com.evnoto.client.mvp.ui.widget.dialog.assets

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import com.evnoto.client.databinding.DialogSimplifiedListBinding
import com.evnoto.uicomponents.dialog.BaseCenterDialog

class SimplifiedListDialog : BaseCenterDialog() {
    /**
     * Valid only from createContentView until onDestroyView.
     */
    var _binding: DialogSimplifiedListBinding? = null

    val binding: DialogSimplifiedListBinding
        get() = _binding!!

    fun setupViews() {
        binding.run {
            tvContentHead.text = com.microsoft.clarity.t8.LocalizedTexts.l2()
            tvContent1.text = com.microsoft.clarity.t8.LocalizedTexts.m2()
            tvContent2.text = com.microsoft.clarity.t8.LocalizedTexts.n2()
            tvContent3.text = com.microsoft.clarity.t8.LocalizedTexts.o2()

            checkBox.setText(com.microsoft.clarity.t8.LocalizedTexts.f7())
        }
        setTitle(com.microsoft.clarity.t8.LocalizedTexts.k2())

        // Missing arguments count as false here.
        val enableSwitch = arguments?.getBoolean(BUNDLE_KEY_IS_INTERCEPT) == true
        if (enableSwitch) {
            binding.checkBox.visibility = View.VISIBLE
            setPositiveText(com.microsoft.clarity.t8.LocalizedTexts.z5())
            setNegativeText(com.microsoft.clarity.t8.LocalizedTexts.D4())


            // Dismisses before posting the result, and the flag is the checkbox state at the
            // moment of the tap.
            setPositiveClickListener {
                val result = Bundle().apply {
                    putBoolean(BUNDLE_KEY_NO_MORE_REMINDERS, binding.checkBox.isChecked)
                }
                dismiss()
                setFragmentResult(REQUEST_KEY_ENABLE_RESULT, result)
            }

        } else {
            binding.checkBox.visibility = View.GONE
            setPositiveText(com.microsoft.clarity.t8.LocalizedTexts.d9())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun createContentView(): View {
        _binding = DialogSimplifiedListBinding.inflate(layoutInflater)
        setupViews()
        // Cancelable only when the argument is present and false. A value of true gives false, and
        // missing arguments give null == false, which is also false.
        setCancelable(arguments?.getBoolean(BUNDLE_KEY_IS_INTERCEPT) == false)
        return binding.root
    }

    companion object {
        const val REQUEST_KEY_ENABLE_RESULT: String = "request_key_enable_result"
        const val BUNDLE_KEY_NO_MORE_REMINDERS: String = "bundle_key_no_more_reminders"
        const val BUNDLE_KEY_IS_INTERCEPT: String = "bundle_key_is_intercept"
    }
}
