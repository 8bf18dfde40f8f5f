/*
 * Supplies localized title, message and button labels to the BaseWarningDialog layout. Its
 * positive button posts an empty result under "request_key_reset_custom_feature_confirm" on the
 * parent fragment manager and then dismisses. showDialog opens at most one instance per fragment
 * manager.
 */
package com.evnoto.client.mvp.ui.widget.dialog.centerdialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.microsoft.clarity.t8.LocalizedTexts

class ResetFeatureWarningDialog : BaseWarningDialog() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered after super.onViewCreated so the base view exists when the listener is set.
        setPositiveClickListener(::onResetConfirmClick)
    }

    override fun getTitle(): String {
        return LocalizedTexts.O8()
    }

    override fun getConfirmText(): String {
        return LocalizedTexts.D4()
    }

    override fun getCancelText(): String {
        return LocalizedTexts.P4()
    }

    override fun getMessage(): String {
        return LocalizedTexts.ap()
    }

    private fun onResetConfirmClick(v: View) {
        parentFragmentManager.setFragmentResult("request_key_reset_custom_feature_confirm", Bundle());
        dismiss()
    }

    companion object {
        private const val TAG = "ResetFeatureWaringDialog"

        @JvmStatic
        fun showDialog(fragmentManager: FragmentManager) {
            // The tag lookup prevents a second copy from stacking on repeated calls, including
            // while a show transaction is still pending.
            if (fragmentManager.findFragmentByTag(TAG) == null) {
                ResetFeatureWarningDialog().show(fragmentManager, TAG)
            }
        }
    }
}
