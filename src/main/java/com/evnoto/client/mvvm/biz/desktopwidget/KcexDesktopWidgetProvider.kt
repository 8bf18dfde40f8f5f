/*
 * Handles the home-screen widget broadcasts. It hands drawing to the shared KcexDesktopWidgetProxy
 * and data updates to KcexDesktopWidgetManager. onEnabled sets a class-wide flag that the next
 * onUpdate passes as schedule, and the block given to updateWidget clears the flag and redraws
 * with loading off. The refresh button's broadcast arrives in onReceive, is posted to the main
 * thread and ends in refreshWidget.
 */
package com.evnoto.client.mvvm.biz.desktopwidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.brinomex.privates.common.global.MTGlobal
import com.microsoft.clarity.ql.f
import com.microsoft.clarity.xm.UiDisplayEnvironment

class KcexDesktopWidgetProvider : AppWidgetProvider() {
    val proxy = KcexDesktopWidgetProxy.getInstance()
    /**
     * Built on first use. Posting through it moves refresh handling out of onReceive and onto the
     * main looper.
     */
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        proxy.updateWidgets(context, appWidgetManager, appWidgetIds, isLoading = false)
        f.o("MexcDesktopWidgetManager").a("onUpdate-刷新全部数据")
        // widgetEnabled is true only for the first update after onEnabled, so only that call
        // passes schedule = true. Later updates pass false.
        KcexDesktopWidgetManager.getInstance().updateWidget(schedule = widgetEnabled) {
            widgetEnabled = false
            getProxy(this).updateAll(context)
            f.o("MexcDesktopWidgetManager").a("onUpdate-隐藏Loading")
        }
    }

    override fun onEnabled(context: Context?) {
        // Set first because the system delivers onEnabled for the first placed instance before
        // that instance's onUpdate, which reads this flag.
        widgetEnabled = true
        super.onEnabled(context)
        f.o("MexcDesktopWidgetProvider").a("onEnabled")
        f.o("MexcDesktopWidgetManager").a("onEnabled--清除缓存、检查是否自动打开页面")
        KcexDesktopWidgetManager.getInstance().clearUiData()
        proxy.launchAddWidgetIfEmpty(context)
    }

    /**
     * 小部件移除时会触发
     */
    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        f.o("MexcDesktopWidgetProvider").a("onDisabled")
        KcexDesktopWidgetManager.getInstance().cancelRefresh() // 调用 KcexDesktopWidgetManager 的取消刷新逻辑
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        if (context == null) {
            return
        }
        f.o("MexcDesktopWidgetProvider").a("onReceive::" + intent +"--Thread::"+ Thread.currentThread().name)
        val index: Int? = intent?.getIntExtra("EXTRA_ITEM", -1)
        f.o("MexcDesktopWidgetProvider").a("onReceive:: index--->$index")
        // super.onReceive has already dispatched the standard widget callbacks. The posted block
        // only acts on the custom refresh action.
        handler.post {
            handleRefreshAction(intent, this, context)
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        if (context == null) {
            return
        }
        f.o("MexcDesktopWidgetProvider").a("onAppWidgetOptionsChanged")

    }

    private fun refreshWidget(context: Context, enforceUpdate: Boolean) {
        // The manager's current loading flag decides whether the redraw shows the spinner or the
        // refresh button.
        val isLoading = KcexDesktopWidgetManager.getInstance().loading
        f.o("MexcDesktopWidgetManager").a("refreshListView-是否显示Loading::$isLoading")
        proxy.refreshWidgets(context,isLoading )
        KcexDesktopWidgetManager.getInstance().updateWidget(schedule = false)
    }

    private fun handleRefreshAction(intent: Intent?, provider: KcexDesktopWidgetProvider, context: Context) {
        // Any action other than ACTION_WIDGET_REFRESH falls through and does nothing.
        when (intent?.action) {
            KcexDesktopWidgetProxy.ACTION_WIDGET_REFRESH -> {
                UiDisplayEnvironment.f(MTGlobal.context)
                f.o("MexcDesktopWidgetManager").a("手动刷新-刷新全部数据")
                provider.refreshWidget(context, enforceUpdate = false)
            }
        }
    }

    private fun getProxy(provider: KcexDesktopWidgetProvider): KcexDesktopWidgetProxy {
        return provider.proxy
    }

    companion object {
        /**
         * Kept in the companion because the system may create a new provider object for each
         * broadcast. An instance field would not carry the value from onEnabled to onUpdate.
         */
        private var widgetEnabled: Boolean = false
    }

}
