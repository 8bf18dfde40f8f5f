/*
 * Runs the withdraw binding check from a TransparentActivity and reports its result. launch starts
 * the activity and stores the callback in a companion field, and onCreate passes a new fragment
 * transaction to UserUtils.verifyBindRequired. onBindResult delivers the result once, finishes on
 * true, and schedules cancel and dismiss listeners on the "WithdrawBindDialogFragment" dialog so
 * that closing it also finishes the activity.
 */
package com.evnoto.client.mvp.ui.widget.dialog

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.evnoto.client.app.utils.UserUtils
import com.evnoto.client.flutter.bridge.biz.setting.TransparentActivity
import com.microsoft.clarity.ba.SingleValueListener
import io.reactivex.android.schedulers.AndroidSchedulers as a

class WithdrawBindDialogWrapper : TransparentActivity() {

    companion object {

        private var callback: SingleValueListener<Boolean>? = null

        fun launch(activity: Activity, callBack: SingleValueListener<Boolean>?) {
            activity.startActivity(
                Intent(activity, WithdrawBindDialogWrapper::class.java)
            )
            // This companion field is shared across instances, so a second launch replaces any
            // callback still pending.
            callback = callBack
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val transaction = supportFragmentManager.beginTransaction()

        UserUtils.verifyBindRequired(transaction, this@WithdrawBindDialogWrapper) {
            onBindResult(it)
        }
    }

    private fun onBindResult(result: Boolean?) {
        // Posted to the main thread rather than run inline, so listener attachment happens after
        // the current work completes.
        a.mainThread().scheduleDirect {
            attachDialogListeners()
        }
        callback?.a(result)
        // The callback is cleared after the first delivery, so later results reach no caller.
        callback = null
        // A null result throws here. True finishes at once, while false keeps the activity open
        // until the dialog is cancelled or dismissed.
        if (result!!) {
            finish()
        }
    }

    private fun attachDialogListeners() {
        val dialog = supportFragmentManager
            .findFragmentByTag("WithdrawBindDialogFragment")
        // Listeners are attached only if the tag resolves to a DialogFragment whose dialog is
        // non-null; otherwise nothing is attached.
        if (dialog is DialogFragment) {
            dialog.dialog?.apply {
                setOnCancelListener { onDialogCancelled(it) }
                setOnDismissListener { onDialogDismissed(it) }
            }
        }
    }

    /**
     * Cancelling and dismissing both finish the activity.
     */
    private fun onDialogCancelled(dialogInterface: DialogInterface) {
        finish()
    }

    private fun onDialogDismissed(dialogInterface: DialogInterface) {
        finish()
    }

}
