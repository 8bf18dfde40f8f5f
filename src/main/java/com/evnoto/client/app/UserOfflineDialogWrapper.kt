/*
 * Shows a confirmation dialog for a user who has gone offline, hosted in a transparent activity.
 * start passes the message, the switch-account flag and the token as intent extras, and
 * setupContent reads them back to build the dialog. Either button dismisses it, posts a dismiss
 * event and hides loading: the negative one logs out locally unless switching account, and the
 * positive one logs out all devices with the token. The static fields are shared by every instance
 * and reset in onDestroy.
 */
package com.evnoto.client.app

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.DialogFragment
import com.evnoto.R
import com.evnoto.client.app.utils.UserUtils
import com.evnoto.client.flutter.bridge.biz.setting.TransparentActivity
import com.evnoto.uicomponents.dialog.SimpleConfirmDialog
import com.microsoft.clarity.bridge.TopActivity
import com.microsoft.clarity.strings.StringRes
import com.jess.arms.utils.ArmsUtils as j
import org.simple.eventbus.EventBus

/**
 * Transparent activity that hosts the user-offline confirmation dialog.
 */
class UserOfflineDialogWrapper : TransparentActivity() {
    
    companion object {
        /**
         * Holds one dialog at a time: from a start until its screen is destroyed, a second start
         * (another request answered 401 in the same session end) shows nothing.
         */
        private var currentDialog: DialogFragment? = null
        /**
         * Set by start and cleared only in onDestroy; while it is true, start returns at once.
         */
        private var started = false
        
        @JvmStatic
        fun start(
            activity: Activity,
            content: String,
            isSwitchAccount: Boolean,
            token: String
        ) {
            if (started) return
            // It is set before startActivity, so a second call that arrives before the activity
            // exists is still ignored.
            started = true
            val intent = Intent(activity, UserOfflineDialogWrapper::class.java).apply {
                putExtra("content", content)
                putExtra("isSwitchAccount", isSwitchAccount)
                putExtra("token", token)
            }
            activity.startActivity(intent)
        }
        
        @JvmStatic
        fun dismissDialog() {
            // Lets other code close the dialog even after state has been saved.
            currentDialog?.dismissAllowingStateLoss()
            currentDialog = null
        }
    }
    
    override fun setupContent() {
        // Get data from intent
        val content = intent?.getStringExtra("content") ?: ""
        // Missing extras fall back to an empty message, an empty token and false, so a bare launch
        // takes the local-logout path.
        val token = intent?.getStringExtra("token") ?: ""
        val isSwitchAccount = intent?.getBooleanExtra("isSwitchAccount", false) ?: false
        
        // Create and show the dialog
        val dialog = SimpleConfirmDialog.Builder()
            .setTitle(StringRes.dialogTitle())
            .setMessage(content)
            .setTextColor(j.q(this, R.attr.textPrimaryColor))
            .setPositiveText(StringRes.positiveText())
            .setPositiveTextColor(j.q(this, R.attr.textTitleColor))
            .setNegativeListener { dialog ->
                dialog.dismiss()
                EventBus.getDefault().post("", "tag_user_offline_dialog_dismiss")
                // When switching account, only the event and hideLoading run here.
                if (!isSwitchAccount) {
                    UserUtils.logout2(this)
                }
                TopActivity.hideLoading()
            }
            .setNegativeText(StringRes.negativeText())
            .setPositiveListener { dialog ->
                dialog.dismiss()
                EventBus.getDefault().post("", "tag_user_offline_dialog_dismiss")
                UserUtils.logoutAllDevices(token, isSwitchAccount)
                TopActivity.hideLoading()
            }
            .build()
        
        currentDialog = dialog
        dialog?.show(supportFragmentManager, "showUserOfflineDialog")
    }
    
    override fun onDestroy() {
        super.onDestroy()
        // Both are reset so the next start can open a fresh screen.
        currentDialog = null
        started = false
    }
}
