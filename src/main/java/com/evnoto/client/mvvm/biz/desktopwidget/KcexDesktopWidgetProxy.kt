/*
 * Builds the RemoteViews for every placed instance of the desktop widget and wires up its buttons,
 * its list and its click intents. updateWidgets is the only drawing path. refreshWidgets,
 * updateAll and showLoading pass null ids so every instance is redrawn, and they differ only in
 * the loading state. Each pass inflates a fresh layout, attaches the PendingIntents and the list
 * adapter, sets visibility and texts, then hands the views to AppWidgetManager. The remaining
 * methods build deep-link intents into MainActivity or decide whether the settings screen opens by
 * itself.
 */
package com.evnoto.client.mvvm.biz.desktopwidget

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.RemoteViews
import com.jess.arms.base.BaseApplication
import com.evnoto.R
import com.evnoto.client.mvp.ui.activity.MainActivity
import com.microsoft.clarity.f9.SharedPrefKeys
import com.microsoft.clarity.ma.DateTimeHelper
import com.microsoft.clarity.ma.j
import com.microsoft.clarity.ma.NetworkInfoHelper
import com.microsoft.clarity.ql.f
import com.microsoft.clarity.t8.LocalizedTexts
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode

class KcexDesktopWidgetProxy {

    companion object {
        const val ACTION_WIDGET_OPEN_KLINE = "ACTION_WIDGET_OPEN_KLINE"
        const val ACTION_WIDGET_REFRESH = "ACTION_WIDGET_REFRESH"

        /**
         * One shared instance, created under a lock on first access, so the provider and every
         * other caller work with the same object.
         */
        private val instance: Lazy<KcexDesktopWidgetProxy> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { KcexDesktopWidgetProxy() }

        fun getInstance(): KcexDesktopWidgetProxy {
            return instance.value
        }

    }
    fun updateWidgets(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?,
        isLoading: Boolean
    ) {
        if (context == null) {
            return
        }
        f.o("MexcDesktopWidgetProvider").a("onUpdate--Thread::" + Thread.currentThread().name)
        var allWidgetIds = appWidgetIds
        var componentName: ComponentName? = null
        // With null ids, the ids are looked up for this provider and each built view is pushed to
        // the whole component instead of to one id. A null manager leaves the id list null, so
        // nothing is drawn.
        if (appWidgetIds == null) {
            componentName = ComponentName(context, KcexDesktopWidgetProvider::class.java)
            allWidgetIds = appWidgetManager?.getAppWidgetIds(componentName)
        }
        allWidgetIds?.forEach { id ->
            val widgetView = createRemoteViews(context)
            bindClickActions(context, id, widgetView)
            bindListAdapter(context, id, widgetView)
            // The spinner and the refresh button never show together. true shows pb_symbol_loading
            // and hides iv_refresh_btn, and false does the reverse.
            if (isLoading) {
                widgetView.setViewVisibility(R.id.pb_symbol_loading, View.VISIBLE)
                widgetView.setViewVisibility(R.id.iv_refresh_btn, View.GONE)
            } else {
                widgetView.setViewVisibility(R.id.pb_symbol_loading, View.GONE)
                widgetView.setViewVisibility(R.id.iv_refresh_btn, View.VISIBLE)
            }
            widgetView.setTextViewText(R.id.tv_add_trading_pair, LocalizedTexts.l())
            if (appWidgetIds == null) {
                appWidgetManager?.updateAppWidget(componentName, widgetView)
            } else {
                appWidgetManager?.updateAppWidget(id, widgetView)
            }
        }
    }

    fun refreshWidgets(context: Context?, isLoading: Boolean) {
        updateWidgets(context, AppWidgetManager.getInstance(context), null, isLoading)
    }

    fun updateAll(context: Context?) {
        updateWidgets(context, AppWidgetManager.getInstance(context), null, false)
    }

    fun showLoading(context: Context?) {
        updateWidgets(context, AppWidgetManager.getInstance(context), null, true)
    }
    /**
     * 是否添加小部件
     */
    fun hasWidget(context: Context): Boolean {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val componentName = ComponentName(context, KcexDesktopWidgetProvider::class.java)
        val appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)
        // The comparison with true makes both a null result and an empty array count as no widget.
        val isAddWidget = appWidgetIds?.isNotEmpty() == true
        f.o("MexcDesktopWidgetManager").a("updateList-isAddWidget-是否存在widget::$isAddWidget")
        return isAddWidget
    }

    /**
     * 绑定 RemoteViewsService 用于加载 ListView 数据
     */
    fun bindListAdapter(context: Context, widgetId: Int,views: RemoteViews) {
        val intent = Intent(context, KcexDesktopWidgetListService::class.java).apply {
            // 将 AppWidgetManager id 传给 RemoteViewsService
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
            // 以 Uri 形式区分不同小部件的 intent
            data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
        }
        // Written on every bind, so this shows when the widget was last redrawn, whatever the
        // data's age.
        views.setTextViewText(
                R.id.tv_refresh_timing,
                DateTimeHelper.d(System.currentTimeMillis(), "MM/dd HH:mm")
        )
        // 绑定
        views.setRemoteAdapter(R.id.id_symbol_list, intent)
        // 空数据时的 view
        views.setEmptyView(R.id.id_symbol_list, R.id.ll_empty_view)
    }

    /**
     * 绑定点击事件
     */
    fun bindClickActions(context: Context?, widgetId: Int?, views: RemoteViews) {
        // Request codes keep instances apart. For widget 7, refresh uses 7 and settings uses 8.
        // Widget 8's refresh code of 8 does not clash with this, because broadcast and activity
        // PendingIntents are stored separately.
        views.setOnClickPendingIntent(R.id.iv_setting_btn, buildSettingPendingIntent(context, widgetId))
        views.setOnClickPendingIntent(R.id.ll_empty_view, buildSettingPendingIntent(context, widgetId))
        views.setOnClickPendingIntent(R.id.iv_refresh_btn, buildRefreshIntent(context, widgetId))
        // 列表 item 跳转 K 线
        val openKlineIntent = buildOpenKlinePendingIntent(context)
        views.setPendingIntentTemplate(R.id.id_symbol_list, openKlineIntent)
    }

    /**
     * 满足条件时延迟启动设置界面
     */
    fun launchAddWidgetIfEmpty(context: Context?) {
        if (context == null) return
        // All three checks must pass: the stored boolean is true (a missing value counts as
        // false), NetworkInfoHelper.e accepts the context, and no coins are cached.
        if (!j.c().getBoolean(SharedPrefKeys.g, false)) {
            return
        }
        if (!NetworkInfoHelper.e(context)) {
            return
        }
        if (KcexDesktopWidgetManager.getInstance().getCachedCoins().isEmpty()) {
            // The settings screen opens one second later on the main thread. None of the checks is
            // repeated when it fires.
            Handler(Looper.getMainLooper()).postDelayed({
                startSettingsActivity(context, this)
            }, 1000)
        }
    }

    private fun createRemoteViews(context: Context?) : RemoteViews{
        return RemoteViews(context?.packageName, R.layout.kcex_app_desktop_widget_layout)
    }

    /**
     * 刷新按钮点击
     */
    @SuppressLint("WrongConstant")
    private fun buildRefreshIntent(context: Context?, widgetId: Int?): PendingIntent {
        // An explicit broadcast back to KcexDesktopWidgetProvider, whose onReceive matches
        // ACTION_WIDGET_REFRESH. A null widget id falls back to request code 0.
        val refreshIntent = Intent(context, KcexDesktopWidgetProvider::class.java)
        refreshIntent.action = ACTION_WIDGET_REFRESH
        refreshIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        return PendingIntent.getBroadcast(
            context,
            widgetId ?: 0,
            refreshIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * 添加按钮
     */
    private fun buildAddWindowIntent(): Intent {
        val builder = Uri.parse("kcex://" + "floating_window_add").buildUpon()
        val configJumpPathUri = builder.build()
        val intent = Intent(Intent.ACTION_VIEW, configJumpPathUri)
        // Pinning the component sends the deep link straight to MainActivity. CLEAR_TOP with
        // SINGLE_TOP lets a running MainActivity on top receive it through onNewIntent, and
        // NEW_TASK allows starting it from a non-activity context.
        intent.component = ComponentName(BaseApplication.d().packageName, MainActivity::class.java.name)

        intent.putExtra("key_extra_desktop_widget_open_setting", 0)
        intent.putExtra("com.android.browser.application_id", BaseApplication.d().packageName)
        intent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_NEW_TASK
        )
        return intent
    }

    /**
     * 跳转到 K 线页
     * @param spotQuantityScale 数量精度
     * @param spotPriceScale 价格精度
     * @param spotMarketName 市场
     * @param spotCoinName 币种名称
     */
    @SuppressLint("WrongConstant")
    fun buildKlineIntent(
        symbolId: String,
        isFutures: Boolean,
        spotCoinName: String,
        spotMarketName: String,
        spotPriceScale: Int,
        spotQuantityScale: Int
    ): Intent {
        val builder = Uri.parse("kcex://" + "widget_kline").buildUpon()
        // When isFutures is false, only contract and trade_pair are set. When it is true,
        // symbol_id and the four spot values are set. The same pairs go into both the query string
        // and the extras.
        if (!isFutures) {
            builder.appendQueryParameter("contract", "1")
            builder.appendQueryParameter("trade_pair", symbolId)
        } else {
            builder.appendQueryParameter("symbol_id", symbolId)
            builder.appendQueryParameter("spot_coin_name", spotCoinName)
            builder.appendQueryParameter("spot_market", spotMarketName)
            // The scales travel as text in the Uri but as Int extras below, so a spotPriceScale of
            // 8 is the string 8 in the query and the integer 8 in the extra.
            builder.appendQueryParameter(
                "spot_price_scale",
                spotPriceScale.toString()
            )
            builder.appendQueryParameter(
                "spot_quantity_scale",
                spotQuantityScale.toString()
            )
        }
        val configJumpPathUri = builder.build()
        val intent = Intent(Intent.ACTION_VIEW, configJumpPathUri)
        intent.putExtra("com.android.browser.application_id", BaseApplication.d().packageName)
        intent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK
        )
        intent.component = ComponentName(BaseApplication.d().packageName, MainActivity::class.java.name)
        intent.putExtra("key_extra_desktop_widget_open_kline", 0)
        if (!isFutures) {
            intent.putExtra("contract", "1")
            intent.putExtra("trade_pair", symbolId)
        } else {
            intent.putExtra("symbol_id", symbolId)
            intent.putExtra("spot_coin_name", spotCoinName)
            intent.putExtra("spot_market", spotMarketName)
            intent.putExtra("spot_price_scale", spotPriceScale)
            intent.putExtra("spot_quantity_scale", spotQuantityScale)
        }

        return intent
    }

    @SuppressLint("WrongConstant")
    private fun buildOpenKlinePendingIntent(context: Context?): PendingIntent {
        val btnRowTwoIntent = Intent(context, MainActivity::class.java)
        btnRowTwoIntent.action = ACTION_WIDGET_OPEN_KLINE
        // Request code 0 is the same for every instance. The template holds nothing
        // widget-specific, so all instances share one stored PendingIntent.
        return PendingIntent.getActivity(
            context,
            0,
            btnRowTwoIntent,
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    @SuppressLint("WrongConstant")
    private fun buildSettingPendingIntent(context: Context?, widgetId: Int?): PendingIntent {
        return PendingIntent.getActivity(
            context,
            (widgetId ?: 0) + 1,
            buildAddWindowIntent(),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }
    private fun startSettingsActivity(context: Context?, proxy: KcexDesktopWidgetProxy) {
        val intent: Intent = proxy.buildAddWindowIntent()
        // With a null context, nothing is started.
        context?.startActivity(intent)
    }
}
