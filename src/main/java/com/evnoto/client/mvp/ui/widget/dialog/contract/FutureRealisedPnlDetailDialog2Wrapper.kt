/*
 * Hosts FutureRealisedPnlDetailDialog2 in an activity built on TransparentActivity, receiving the
 * position as a Serializable extra passed by start. On first creation it shows the dialog. After
 * recreation it relies on the fragment manager restoring the dialog. In both cases it attaches a
 * cancel listener in a later main-thread task, and that listener finishes the activity. A failure
 * while showing also finishes the activity.
 */
package com.evnoto.client.mvp.ui.widget.dialog.contract

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.evnoto.client.flutter.bridge.biz.setting.TransparentActivity
import com.evnoto.client.mvvm.biz.future.entity.bo.HistoryPositionBO
import io.reactivex.android.schedulers.AndroidSchedulers as a

class FutureRealisedPnlDetailDialog2Wrapper : TransparentActivity () {
    companion object {
        private const val KEY_POSITION_ENTITY = "KEY_POSITION_ENTITY"

        fun start(activity: Activity, positionEntity: HistoryPositionBO) {
            val intent = Intent(activity, FutureRealisedPnlDetailDialog2Wrapper::class.java)
            intent.putExtra(KEY_POSITION_ENTITY, positionEntity)
            activity.startActivity(intent)
        }
    }

    /**
     * Read only from onCreate on the main thread. A missing extra makes the cast throw, and the
     * try block catches that by finishing.
     */
    private val historyPositionBO: HistoryPositionBO by lazy(LazyThreadSafetyMode.NONE) {
        intent.getSerializableExtra(KEY_POSITION_ENTITY) as HistoryPositionBO
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        if(savedInstanceState == null) {
            try {
                FutureRealisedPnlDetailDialog2.showDialog(supportFragmentManager, historyPositionBO)

                // Deferred rather than run inline because show commits its fragment transaction
                // asynchronously, so the dialog may not exist yet.
                a.mainThread().scheduleDirect {
                    attachCancelListener(this)
                }
            }catch (e: Throwable){
                e.printStackTrace()
                finish()
            }
        } else {
            // Listeners set on the old dialog do not survive recreation, so the cancel listener is
            // attached again to the restored fragment's dialog.
            a.mainThread().scheduleDirect {
                attachCancelListener(this)
            }
        }
    }

    /**
     * If no fragment has the "FutureRealisedPnlDetailDialog" tag or its dialog is null, nothing is
     * attached. Only cancellation finishes the activity; other dismissals do not trigger this
     * listener.
     */
    private fun attachCancelListener(self: FutureRealisedPnlDetailDialog2Wrapper) {
        (self.supportFragmentManager.findFragmentByTag("FutureRealisedPnlDetailDialog") as? DialogFragment)?.dialog?.setOnCancelListener {
            self.finish()
        }
    }
}
