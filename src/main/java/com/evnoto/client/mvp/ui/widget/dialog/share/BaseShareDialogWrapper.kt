/*
 * Hosts the share dialog in a transparent activity started through the Launcher companion, which
 * passes a Parcelable as an intent extra. onCreate reads the extra back. If it is a ShareInfo, the
 * dialog is shown on first creation, or the restored DialogFragment is found after recreation, and
 * in both cases cancelling the dialog finishes the activity. A missing extra, another payload type
 * or any thrown error finishes the activity immediately.
 */
package com.evnoto.client.mvp.ui.widget.dialog.share

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.DialogFragment
import com.evnoto.client.flutter.bridge.biz.setting.TransparentActivity
import com.microsoft.clarity.uf.ShareInfo

/**
 * 这是一个透明Activity，主要是用来显示BaseShareDialog
 */
class BaseShareDialogWrapper : TransparentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            intent.getParcelableExtra<Parcelable>(Launcher.SHARE_INFO_KEY)?.let { data ->
                if (data is ShareInfo) {
                    // A null state means a fresh start; after recreation the fragment manager has
                    // already restored the dialog, so showing it again would add a second one.
                    if (savedInstanceState == null) {
                        val shareDialog = BaseShareDialog.showShareDialog(supportFragmentManager, data)
                        // The dialog may not exist yet right after showing it, and
                        // attachCancelListener does nothing while dialog is null, so the hook is
                        // posted to a later main-thread pass.
                        io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect {
                            // Running inside Launcher is what makes its private
                            // attachCancelListener extension reachable here.
                            Launcher.run {
                                shareDialog.attachCancelListener(activity = this@BaseShareDialogWrapper)
                            }
                        }
                    } else {
                        // Only the first DialogFragment in the manager is hooked.
                        supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.let { restored ->
                            io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect {
                                Launcher.run {
                                    restored.attachCancelListener(activity = this@BaseShareDialogWrapper)
                                }
                            }
                        }
                    }
                } else {
                    finish()
                }
            } ?: finish()
        } catch (t :Throwable) {
            t.printStackTrace()
            finish()
        }
    }

    companion object Launcher {

        private const val SHARE_INFO_KEY = "SHARE_INFO_KEY"

        /**
         * JvmStatic exposes launch as a static method to Java callers.
         */
        @JvmStatic
        fun launch(activity: Activity, shareInfo: Parcelable) {
            startBaseShareDialogWrapper(activity, shareInfo)
        }

        /**
         * 唤起弹框
         **/
        private fun startBaseShareDialogWrapper(
            activity: Activity, shareInfo: Parcelable
        ) {
            Intent(activity, BaseShareDialogWrapper::class.java).apply {
                putExtra(SHARE_INFO_KEY, shareInfo)
                activity.startActivity(this)
            }
        }

        private fun DialogFragment.attachCancelListener(activity: BaseShareDialogWrapper) {
            dialog?.setOnCancelListener { activity.finish() }
        }
    }
}
