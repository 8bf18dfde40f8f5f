/*
 * Shows the margin ratio dialog over a transparent host and reports how it ended as an activity
 * result under "key_margin_ratio". Confirming finishes with the ratio the dialog reports. Cancel
 * or close finish with the ratio from the launch intent, and every path uses RESULT_OK. Unlike the
 * funding fee wrapper, a leftover dialog is dismissed only when the activity is being recreated.
 */
package com.evnoto.client.flutter.bridge.biz.setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.evnoto.client.mvp.ui.widget.dialog.contract.MarginRatioSettingsDialog

/**
 * 保证金比例弹窗
 *
 */
class MarginRatioSettingDialogWrapper : TransparentActivity() {
    val marginRatio: String? by lazy(LazyThreadSafetyMode.NONE) { intent.getStringExtra("key_margin_ratio") }
    /**
     * Holds the dialog built in onCreate so the listeners can reach it; it is assigned before any
     * of the `!!` reads below run.
     */
    var marginRatioDialog: MarginRatioSettingsDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the dialog without its callbacks, so that
        // copy is dismissed and the dialog is built again.
        if (savedInstanceState != null) {
            (supportFragmentManager.findFragmentByTag(MarginRatioSettingsDialog::class.java.simpleName) as? MarginRatioSettingsDialog)?.dismiss()
        }
        run {
            marginRatioDialog = MarginRatioSettingsDialog.newInstance(marginRatio, { changedMarginRatio ->
                finishWithMarginRatio(changedMarginRatio)
            })
            // Listeners are set after show().
            marginRatioDialog!!.show(supportFragmentManager, MarginRatioSettingsDialog::class.java.simpleName)
            marginRatioDialog!!.setCancelListener {
                Log.e("magic", "marginRatioSettingsDialog setOnCancelListener")
                val intent = Intent().apply {
                    putExtra("key_margin_ratio", marginRatio)
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            // The listener reads the field when the click happens, so it dismisses whichever
            // dialog the field holds at that moment.
            marginRatioDialog!!.setCloseClickListener {
                Log.e("magic", "marginRatioSettingsDialog setCloseClickListener")
                marginRatioDialog!!.dismiss()
                val intent = Intent().apply {
                    putExtra("key_margin_ratio", marginRatio)
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * For example, a launch ratio of "10" that the dialog changes to "20" returns "20", while
     * cancelling returns "10".
     */
    private fun finishWithMarginRatio(changedMarginRatio: String) {
        Log.e("magic", changedMarginRatio)
        val intent = Intent().apply {
            putExtra("key_margin_ratio", changedMarginRatio)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
