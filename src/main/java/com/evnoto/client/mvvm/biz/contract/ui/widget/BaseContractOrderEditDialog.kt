/*
 * Gives contract order edit dialogs a non-cancelable bottom sheet with a localized, start-aligned
 * title. Each subclass's loadData runs once, on the first onResume. createDisplayName builds a
 * styled string from a name and a localized text.
 */
package com.evnoto.client.mvvm.biz.contract.ui.widget

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.View
import com.evnoto.uicomponents.dialog.BaseBottomDialog

abstract class BaseContractOrderEditDialog : BaseBottomDialog() {

    /**
     * Cleared on the first onResume, so returning to the foreground does not call loadData again.
     */
    private var firstResume = true

    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
            loadData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        showTitle(com.microsoft.clarity.t8.LocalizedTexts.Fj())
        setTitleGravity(Gravity.START)
    }

    abstract fun loadData()

    fun createDisplayName(displayName: String): SpannableString {
        val appendName = com.microsoft.clarity.ma.TextHelper.k(displayName, com.microsoft.clarity.t8.LocalizedTexts.Lf())
        val displayNameSpannableString = SpannableString(appendName)
        // The 12 dp size applies from displayName.length to the end of appendName.
        displayNameSpannableString.setSpan(
            AbsoluteSizeSpan(12, true),
            displayName.length,
            appendName.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return displayNameSpannableString
    }


}
