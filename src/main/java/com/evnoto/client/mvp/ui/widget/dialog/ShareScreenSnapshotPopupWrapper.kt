/*
 * Hosts a screenshot-sharing dialog for an image Uri inside a TransparentActivity. launch starts
 * the activity with the Uri as an extra, and setupContent reads it back and shows
 * ShareScreenSnapshotDialogFragment. A companion flag shared by all instances is set after the
 * fragment is shown and cleared in onDestroy, and isShowing reports it.
 */
package com.evnoto.client.mvp.ui.widget.dialog

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.evnoto.client.flutter.bridge.biz.setting.TransparentActivity

/**
 * 快捷截图分享弹窗
 */
class ShareScreenSnapshotPopupWrapper : TransparentActivity() {

    override fun canShowScreenshotShare() = false

    companion object {

        /**
         * 是否正在展示截图弹窗
         */
        private var snapshotShowing = false

        @JvmStatic
        fun launch(activity: Activity, uri: Uri) {
            activity.startActivity(
                Intent(
                    activity,
                    ShareScreenSnapshotPopupWrapper::class.java
                ).apply {
                    // The key "uri" must match the one setupContent reads, or setupContent throws.
                    putExtra("uri", uri)
                }
            )
        }

        /**
         * JvmName exposes this to Java callers as showing().
         */
        @JvmStatic
        @JvmName("showing")
        fun isShowing() = snapshotShowing
    }


    override fun onDestroy() {
        super.onDestroy()
        snapshotShowing = false
    }

    override fun setupContent() {
        // If the activity is started without the "uri" extra, this throws before any dialog is
        // shown.
        val uri = intent?.getParcelableExtra<Uri>("uri")
            ?: throw NullPointerException("uri is null")

        val dialogFragment = ShareScreenSnapshotDialogFragment.newInstance(uri)
        (activity as FragmentActivity)
            .supportFragmentManager
            .also {
                dialogFragment
                    .show(it, "ShareScreenSnapshotDialogFragment")
            }
        snapshotShowing = true
    }
}
