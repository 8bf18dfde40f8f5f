/*
 * Shows a center dialog with a banner image, one text and two buttons. createContentView inflates
 * the binding, and onViewCreated fills it from this fragment's fields and wires the buttons. Each
 * button dismisses the dialog, calls its listener if one exists, and then sets statKey, which
 * getPageName returns.
 */
package com.evnoto.uicomponents.dialog

import android.os.Bundle
import android.view.View
import com.evnoto.uicomponents.databinding.DialogImageImportantBinding

/**
 * 通用的重大操作弹窗
 */
class ImageImportantDialog : BaseCenterDialog() {
    var binding: DialogImageImportantBinding? = null
    /**
     * -1 means no image. Only positive ids are applied, so otherwise the layout's own banner
     * stays.
     */
    private var imageResId = -1
    private var positiveText2: String? = null
    private var negativeText2: String? = null
    private var title: String? = null
    private var positiveListener: OnActionClickListener? = null
    private var negativeListener: OnActionClickListener? = null

    interface OnActionClickListener {
        fun onClick(dialog: ImageImportantDialog)
    }

    /**
     * The binding is cleared before super so no view reference outlives the destroyed view.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns early if createContentView has not stored a binding.
        val binding = binding ?: return
        if (imageResId > 0) {
            binding.ivBanner.setImageResource(imageResId)
        }
        binding.tvContent.text = title
        binding.tvPositive.text = positiveText2
        binding.tvNegative.text = negativeText2

        // dismiss runs first, so the listener gets a dialog that is already closing. statKey
        // becomes "1" for this button and "2" for the other, and getPageName reports that value.
        binding.tvPositive.setOnClickListener {
            dismiss()
            if (positiveListener != null)
                positiveListener!!.onClick(this)
            statKey = "1"
        }

        binding.tvNegative.setOnClickListener {
            dismiss()
            if (negativeListener != null)
                negativeListener!!.onClick(this)
            statKey = "2"
        }
    }

    /**
     * Stores the binding that onViewCreated later reads.
     */
    override fun createContentView(): View {
        binding = DialogImageImportantBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun isOperateVisible(): Boolean {
        return false
    }

    override fun getPageName(): String? {
        return statKey
    }
}
