/*
 * Shows the funding fee dialog over a transparent host and turns each way the dialog can end into
 * an activity result. The starting value comes from the launch intent and is passed into the
 * dialog. The host finishes with RESULT_OK whether the user confirms, cancels or closes, and only
 * confirming changes the value returned under "key_funding_fee".
 */
package com.evnoto.client.flutter.bridge.biz.setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.evnoto.client.mvp.ui.widget.dialog.contract.FundingFeeSettingsDialog

/**
 * 资金费率弹窗
 *
 */
class FundingFeeSettingsDialogWrapper : TransparentActivity() {
    /**
     * Read once, on first access; it is null when the launcher put no such extra, and that null is
     * passed to the dialog and sent back on cancel or close.
     */
    val fundingFee: String? by lazy(LazyThreadSafetyMode.NONE) { intent.getStringExtra("key_funding_fee") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every create; a dialog restored without its callbacks is dismissed first,
        // so only the new one is shown.
        (supportFragmentManager.findFragmentByTag(FundingFeeSettingsDialog::class.java.simpleName) as? FundingFeeSettingsDialog)?.dismiss()
        val fundingFeeSettingsDialog = FundingFeeSettingsDialog.newInstance(fundingFee, { changedMarginRatio ->
            finishWithFundingFee(changedMarginRatio)
        })
        fundingFeeSettingsDialog.show(supportFragmentManager, FundingFeeSettingsDialog::class.java.simpleName)
        // Cancel returns the starting value with RESULT_OK, so a caller can tell a change apart
        // only by comparing values.
        fundingFeeSettingsDialog.setCancelListener {
            Log.e("magic", "fundingFeeSettingsDialog setOnCancelListener")
            val intent = Intent().apply {
                putExtra("key_funding_fee", fundingFee)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        fundingFeeSettingsDialog.setCloseClickListener {
            Log.e("magic", "fundingFeeSettingsDialog setCloseClickListener")
            fundingFeeSettingsDialog.dismiss()
            val intent = Intent().apply {
                putExtra("key_funding_fee", fundingFee)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Finishing goes through TransparentActivity.finish, so the host closes without an exit
     * animation.
     */
    private fun finishWithFundingFee(changedMarginRatio: String) {
        Log.e("magic", changedMarginRatio)
        val intent = Intent().apply {
            putExtra("key_funding_fee", changedMarginRatio)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
