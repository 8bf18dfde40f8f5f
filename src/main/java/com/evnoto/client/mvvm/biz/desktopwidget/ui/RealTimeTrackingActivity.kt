/*
 * Shows a screen that fills its labels from LocalizedTexts and, on the one-click button, asks the
 * launcher to pin a KcexDesktopWidgetProvider widget, then checks the outcome by polling instead
 * of listening for a reply. The flow runs onOneClickAddClick, then addDesktopWidget, which saves a
 * baseline from AppWidgetCounter.a, sends the pin request, raises awaitingWidgetResult and posts a
 * delayed message. handleWidgetResult, which runs on the main looper, compares a fresh
 * AppWidgetCounter.a value with the baseline and shows one of two toasts. onPause, onResume and
 * onDestroy manage the pending message, so the check stays tied to the visible screen.
 */
package com.evnoto.client.mvvm.biz.desktopwidget.ui

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.Message
import android.view.View
import com.evnoto.client.databinding.ActivityRealTimeTrackingActivityBinding
import com.evnoto.client.mvp.ui.activity.window.WindowDisplayItemsActivity
import com.evnoto.client.mvvm.actiivty.BaseVMBindingActivity
import com.evnoto.client.mvvm.biz.desktopwidget.KcexDesktopWidgetProvider
import com.microsoft.clarity.bl.BaseMvvmViewModel
import com.microsoft.clarity.bn.AppWidgetCounter
import com.microsoft.clarity.ik.e
import com.microsoft.clarity.rm.AppToast
import com.microsoft.clarity.t8.LocalizedTexts
import com.microsoft.clarity.za.LooperCallbackHandler

class RealTimeTrackingActivity : BaseVMBindingActivity<BaseMvvmViewModel, ActivityRealTimeTrackingActivityBinding>() {

    companion object {
        /**
         * The only message code the handler acts on; handleWidgetResult ignores messages with any
         * other what value.
         */
        private const val MESSAGE_WIDGET_RESULT = 0
        
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, RealTimeTrackingActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Baseline read just before the pin request; handleWidgetResult treats any later value above
     * it as a successful add.
     */
    private var initialWidgetCount = 0
    /**
     * True from a posted pin request until its result message is handled, and onResume reads it to
     * decide whether to post the check again.
     */
    private var awaitingWidgetResult = false
    private var messageHandler: LooperCallbackHandler

    init {
        // Bound to the main looper so the result check runs on the UI thread, where the toasts are
        // shown, and built in init so it exists before any lifecycle callback touches it.
        messageHandler = LooperCallbackHandler(Looper.getMainLooper()) { msg -> handleWidgetResult(msg) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Setup toolbar
        binding.toolbar.setNavigationOnClickListener { view: View -> closeActivity(view) }
        binding.toolbar.title = LocalizedTexts.Ty()
        //Real-time tracking
        binding.desktopWidgetTextView.text = LocalizedTexts.hk()

        //Add widget solutions
        binding.addWidgetSolutionsTitle.text = LocalizedTexts.u()
        //Solution 1
        binding.addWidgetSolutions1Title.text = LocalizedTexts.o()
        binding.addWidgetSolutions1Desc.text = LocalizedTexts.n()
        binding.oneClickAddButton.text = LocalizedTexts.Zp()

        //Solution 2
        binding.addWidgetSolutions2Title.text = LocalizedTexts.t()
        //step 1
        binding.solutionStep1Desc.text = LocalizedTexts.p()
        //step 2
        binding.solutionStep2Desc.text = LocalizedTexts.q()
        //step 3
        binding.solutionStep3Desc.text = LocalizedTexts.r()
        //step 4
        binding.solutionStep4Desc.text = LocalizedTexts.s()
        //desktopWidgetTips
        binding.desktopWidgetTips.text = LocalizedTexts.Qy()

        //set click listener
        e.b(binding.desktopWidgetLayout) { view: View -> openWindowDisplayItems(view) }
        e.b(binding.oneClickAddButton) { view: View -> onOneClickAddClick(view) }
    }

    /**
     * The flag is cleared first so a later onResume will not repost. Example: baseline 2, current
     * 3 shows the v text; current still 2 shows the m text.
     */
    private fun handleWidgetResult(msg: Message) {
        if (msg.what == MESSAGE_WIDGET_RESULT) {
            awaitingWidgetResult = false
            val currentCount = AppWidgetCounter.a(context, KcexDesktopWidgetProvider::class.java)
            if (currentCount > initialWidgetCount) {
                AppToast.q(LocalizedTexts.v())
            } else {
                AppToast.q(LocalizedTexts.m())
            }
        }
    }

    private fun addDesktopWidget(){
        // The baseline is refreshed before the API-level check, so it changes even when pinning
        // turns out to be unavailable.
        initialWidgetCount = AppWidgetCounter.a(context, KcexDesktopWidgetProvider::class.java)
        
        // Check Android version and API level for widget pinning support
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val appWidgetManager = context.getSystemService(AppWidgetManager::class.java)
            val widgetComponent = ComponentName(context, KcexDesktopWidgetProvider::class.java)
            
            var successCallback: PendingIntent? = null
            
            // Check if widget pinning is supported
            if (appWidgetManager.isRequestPinAppWidgetSupported()) {
                val intent = Intent(context, KcexDesktopWidgetProvider::class.java)
                // From API 31 a PendingIntent must state its mutability, so that branch passes
                // FLAG_MUTABLE, while older versions use FLAG_UPDATE_CURRENT.
                val flags = if (Build.VERSION.SDK_INT >= 31) {
                    PendingIntent.FLAG_MUTABLE
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }
                successCallback = PendingIntent.getBroadcast(
                    context,
                    0,
                    intent,
                    flags
                )
            }
            
            // The callback stays null only when the launcher reports that pinning is unsupported.
            if (successCallback != null) {
                appWidgetManager.requestPinAppWidget(widgetComponent, null, successCallback)
                // Result is polled one second later instead of waiting for the broadcast; while the
                // system dialog keeps this screen paused the poll is held and restarted on resume.
                awaitingWidgetResult = true
                messageHandler.sendEmptyMessageDelayed(MESSAGE_WIDGET_RESULT, 1000)
            } else {
                AppToast.q(LocalizedTexts.m())
            }
        } else {
            AppToast.q(LocalizedTexts.m())
        }
    }

    fun closeActivity(view: View){
        finish()
    }

    /**
     * Removing before sending keeps at most one check pending, and it runs a full second after the
     * screen returns.
     */
    override fun onResume() {
        super.onResume()
        if (awaitingWidgetResult) {
            messageHandler.removeMessages(MESSAGE_WIDGET_RESULT)
            messageHandler.sendEmptyMessageDelayed(MESSAGE_WIDGET_RESULT, 1000)
        }
    }

    /**
     * Only the message is dropped; awaitingWidgetResult stays set so onResume can restart the
     * check.
     */
    override fun onPause() {
        super.onPause()
        messageHandler.removeMessages(MESSAGE_WIDGET_RESULT)
    }

    /**
     * The null token removes every pending message and callback, so handleWidgetResult never runs
     * after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (messageHandler != null) {
            messageHandler.removeCallbacksAndMessages(null)
        }
    }

    fun openWindowDisplayItems(view: View){
        val intent = Intent(context, WindowDisplayItemsActivity::class.java)
        startActivity(intent)
    }
    
    fun onOneClickAddClick(view: View){
        addDesktopWidget()
    }
}
