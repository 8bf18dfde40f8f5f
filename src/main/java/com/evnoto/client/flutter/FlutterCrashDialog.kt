/*
 * Shows the crash log passed in the intent's "log" extra in a confirm dialog, and the positive
 * "Copy" button puts that log on the system clipboard as plain text labelled "FlutterCrash".
 */
package com.evnoto.client.flutter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.evnoto.client.flutter.bridge.biz.setting.TransparentActivity
import com.evnoto.uicomponents.dialog.SimpleConfirmDialog

class FlutterCrashDialog : TransparentActivity() {

    companion object {

        private fun copyLogToClipboard(
            activity: FlutterCrashDialog,
            log: String,
            dialog: SimpleConfirmDialog
        ) {
            val clipboard =
                activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("FlutterCrash", log)
            // This replaces whatever the clipboard held before.
            clipboard.setPrimaryClip(clip)
        }
    }

    override fun setupContent() {
        // A missing intent or extra falls back to an empty string, so the dialog still opens with
        // an empty message and Copy puts empty text on the clipboard.
        val log = intent?.getStringExtra("log") ?: ""
        SimpleConfirmDialog.Builder().apply {
            setMessage(log)
            setNegativeText("Cancel")
            setPositiveListener {
                copyLogToClipboard(this@FlutterCrashDialog, log, it)
            }
            setPositiveText("Copy")
        }.build().show(supportFragmentManager, "FlutterCrashDialog")
    }
}
