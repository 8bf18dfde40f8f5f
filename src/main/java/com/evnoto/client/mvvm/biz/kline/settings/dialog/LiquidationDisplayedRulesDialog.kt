/*
 * Shows a centered dialog with a title, a tips text and one positive button. createContentView
 * inflates the binding, onViewCreated reads it through a checked getter to fill the tips, and
 * onDestroyView clears it, so the binding is only usable between those calls.
 */
package com.evnoto.client.mvvm.biz.kline.settings.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.evnoto.client.databinding.DialogLiquidationDisplayedRulesBinding
import com.evnoto.uicomponents.dialog.BaseCenterDialog

/**
 * <p>description : 强平显示规则</p>
 *
 */
@SuppressLint("ValidFragment")
class LiquidationDisplayedRulesDialog : BaseCenterDialog() {

    /**
     * Non-null only from createContentView until onDestroyView.
     */
    private var binding: DialogLiquidationDisplayedRulesBinding? = null

    /**
     * 获取到绑定的对象，需要在[createContentView]之后调用
     */
    private val ListItemOrIconBinding: DialogLiquidationDisplayedRulesBinding
        get() {
            // Throws IllegalStateException when read before inflation or after onDestroyView.
            return checkNotNull(binding)
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references while the dialog fragment instance may still live.
        binding = null
    }

    override fun createContentView(): View {
        // Inflated with no parent and attachToRoot false; the base dialog places the returned
        // root.
        binding = DialogLiquidationDisplayedRulesBinding.inflate(
            LayoutInflater.from(requireContext()),
            null,
            false
        )
        return ListItemOrIconBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 设置标题
        setTitle(com.microsoft.clarity.t8.LocalizedTexts.Kl())
        // 隐藏取消按钮
        setButtonMode(false, 0)
        // 设置确定按钮
        setPositiveText(com.microsoft.clarity.t8.LocalizedTexts.i6())
        // 允许取消对话框
        setCancelable(true)
        // Safe to read here because createContentView has already set binding.
        ListItemOrIconBinding.tvTips.text = com.microsoft.clarity.t8.LocalizedTexts.Ml()

    }

}
