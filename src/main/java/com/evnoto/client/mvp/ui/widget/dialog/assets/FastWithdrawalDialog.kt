/*
 * Shows a bottom dialog where the user picks a fast-withdrawal amount from the configured list,
 * either to enable the feature or to change an existing amount. The arguments bundle supplies the
 * operate type, the previous amount and the 24h limit, and every getter reads from it again on
 * each use. Changing the selection turns the confirm button on or off. Confirming posts
 * "quick_withdraw_confirm" with the chosen amount. Dismissing while enabling, without confirming,
 * posts "quick_withdraw_cancel".
 */
package com.evnoto.client.mvp.ui.widget.dialog.assets

import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.core.view.children
import androidx.fragment.app.setFragmentResult
import com.evnoto.R
import com.evnoto.client.app.utils.AppConfigUtil
import com.evnoto.client.databinding.DialogFastWithdrawalBinding
import com.evnoto.uicomponents.dialog.BaseBottomDialog
import com.evnoto.uicomponents.widget.radiobutton.RadioButtonView
import com.evnoto.uicomponents.widget.radiobutton.RadioGroupView
import com.microsoft.clarity.ba.ClickListenerAdapter
import com.microsoft.clarity.ma.LocalizedNumberFormatter
import com.microsoft.clarity.ql.f

class FastWithdrawalDialog : BaseBottomDialog() {
    /**
     * Stays true until confirm is clicked; onDismiss reads it to decide whether to post the cancel
     * result, then sets it back to true.
     */
    private var dismissedByUser = true
    private var binding: com.evnoto.client.databinding.DialogFastWithdrawalBinding? =null
    /**
     * Styles two parts of the limit sentence with the caption main-color style: the argument value
     * after passing through c, and "USDT". Each part is found by its first occurrence in the
     * sentence.
     */
    private fun setWithdraw24hLimitText(){
        val content:String =LocalizedNumberFormatter.c(arguments?.getString("bundle_key_withdraw_24h_limit"))!!
        val txt = com.microsoft.clarity.t8.LocalizedTexts.kt(content)
        val spannableString = SpannableString(txt)
        val startIndex1 = spannableString.indexOf(content)
        val span1 = TextAppearanceSpan(activity, R.style.Text_Caption_MainColor)
        val endIndex1 = startIndex1 + content.length
        spannableString.setSpan(span1, startIndex1, endIndex1, 0)

        val linkText = "USDT"
        val startIndex = spannableString.indexOf(linkText)
        val freeTransferSpan = TextAppearanceSpan(activity, R.style.Text_Caption_MainColor)
        val endIndex = startIndex + linkText.length
        spannableString.setSpan(freeTransferSpan, startIndex, endIndex, 0)

        binding?.withdrawalLimit24hTxt?.text=spannableString

    }
    private fun initViews() {
        // Any operate type other than "fast_withdraw_enable", including null, gets the second
        // title.
        if (operateType == "fast_withdraw_enable") {
            showTitle(com.microsoft.clarity.t8.LocalizedTexts.lt())
        }else{
            showTitle(com.microsoft.clarity.t8.LocalizedTexts.mt())
        }
        binding?.withdrawalLimitTitleTxt?.text=com.microsoft.clarity.t8.LocalizedTexts.jt()

        binding?.run {
            radioGroup.apply {
                val selectedValue = preWithdrawAmount
                val totalAccounts = AppConfigUtil.getCommonConfig().quickWithdrawCanChoosePerAmountLimits
                // Adds one button per configured amount; its tag keeps the raw amount string,
                // which the listener and the confirm handler read back.
                totalAccounts.forEach {
                    val rb = RadioButtonView(requireActivity(), null, 0)
                    // A button starts selected only outside the enable flow, e.g. an update whose
                    // previous amount "500" is in the list starts with the "500" button selected.
                    if (operateType != "fast_withdraw_enable" && selectedValue == it) {
                        rb.isSelected =true
                    }
                    val mw8 = resources.getDimensionPixelSize(R.dimen.dp_8)
                    rb.layoutParams
                    setPaddingRelative(0, mw8, 0, mw8)
                    rb.setPaddingRelative(0, mw8, 0, mw8)
                    rb.setText("${LocalizedNumberFormatter.c(it)} USDT")
                    rb.tag = it
                    rb.setTextSize(rb.resources.getDimension(R.dimen.text_level_4))
                    rb.setDrawableMarginStart(rb.resources.getDimensionPixelSize(R.dimen.dp_8))
                    addView(rb)
                }
                // On each change it scans all buttons; confirm is disabled only when an update
                // selects the previous amount, and enabled otherwise.
                setOnSelectedChangeListener(object : RadioGroupView.OnSelectedChangeListener {
                    override fun onSelectedChanged(group: RadioGroupView, checkedId: Int) {
                        group.children.forEach {
                            if (it.isSelected) {
                                val selectedValue = it.tag as String
                                val preSelectValue = preWithdrawAmount
                                //修改时选中原额度则不可确认
                                if (selectedValue == preSelectValue && "fast_withdraw_update" == operateType) {
                                    binding?.confirmButton?.isEnabled = false
                                    return
                                }

                            }
                        }
                        binding?.confirmButton?.isEnabled = true

                    }
                })
            }


        }
        setWithdraw24hLimitText()
        binding?.alertDescTxt?.text=com.microsoft.clarity.t8.LocalizedTexts.it()

        binding?.confirmButton?.apply {
            // Confirm starts disabled, so the user must change the selection before confirming,
            // even when the previous amount is already selected.
            isEnabled = false
            text = com.microsoft.clarity.t8.LocalizedTexts.P4()
            setOnClickListener(object :ClickListenerAdapter(){
                override fun a(view: View?) {
                    // Cleared before the result is posted so that the later onDismiss does not
                    // also send the cancel result.
                    dismissedByUser = false
                    setFragmentResult("quick_withdraw_confirm", Bundle().apply {
                        var preAmount: String? = null
                        // If several buttons are selected, the last one wins; if none is selected,
                        // the amount stays null.
                        binding?.radioGroup?.children?.forEach {
                            if (it.isSelected) {
                                preAmount = (it as RadioButtonView).tag as String
                            }
                        }
                        putString("bundle_key_pre_withdraw_amount", preAmount)
                        putString("bundle_key_operate_type", operateType)
                    })
                }
            })
        }
    }

    private val operateType: String?
        get() {
            return arguments?.getString("bundle_key_operate_type")
        }

    private val preWithdrawAmount: String?
        get() {
            return arguments?.getString("bundle_key_pre_withdraw_amount")
        }

    override fun createContentView(): View {
        binding = DialogFastWithdrawalBinding.inflate(
            layoutInflater,
            null,
            false
        )
        // initViews runs only after binding is assigned, because all of its view access goes
        // through binding.
        initViews()
        return binding!!.root
    }

    override fun onDestroyView() {
        // Drops the binding so the dialog does not keep the destroyed view tree.
        binding = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Only the enable flow reports a cancel; dismissing an update posts no result.
        if(dismissedByUser && operateType == "fast_withdraw_enable"){
            setFragmentResult("quick_withdraw_cancel", Bundle())
        }
        f.o("TAG_ASSET").a(
            "isDismissedByUser FastWithdrawalDialog" + dismissedByUser
        )
        // Resets the flag so the next dismissal counts as user-driven unless confirm runs again.
        dismissedByUser = true
    }

    //防止点击外部消失
    override fun onStart() {
        super.onStart()
        // Applied in onStart, once the dialog object exists.
        dialog?.setCanceledOnTouchOutside(false)
    }

    companion object


}
