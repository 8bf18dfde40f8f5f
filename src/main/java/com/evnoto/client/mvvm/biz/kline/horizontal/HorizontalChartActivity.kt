/*
 * Shows a landscape K-line chart for one spot or futures symbol named by the intent extras
 * "symbolId", "isFutures" and "isDrawing". onCreate copies the extras into the view model, binds
 * the chart view with the top price header, and registers LiveData observers that write header
 * text, up/down colours and chart data. onResume marks data as ready and loads it, and onPause
 * clears that flag and stops updates. Because of the flag, websocket-open events reload only while
 * the page is resumed, and only for the matching market. On finish, and only on API level 27,
 * returnToKLinePage forces portrait and can relaunch the portrait K-line page.
 */
package com.evnoto.client.mvvm.biz.kline.horizontal

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.jess.arms.base.BaseApplication
import com.evnoto.R
import com.evnoto.client.abtest.ABJumper
import com.evnoto.client.app.utils.UserUtils
import com.evnoto.client.databinding.ActivityHorizontalChartBinding
import com.evnoto.client.databinding.LayoutHorizontalChartTopInfoBinding
import com.evnoto.client.mvp.ui.activity.contract.ContractKLineActivity
import com.evnoto.client.mvp.ui.activity.transaction.KLineActivity
import com.evnoto.client.mvp.ui.widget.chart.KChartDrawView
import com.evnoto.client.mvvm.actiivty.BaseVMBindingActivity
import com.evnoto.client.mvvm.biz.kline.horizontal.vm.HorizontalChartViewModel
import com.jess.arms.utils.PermissionUtil as g
import com.jess.arms.utils.ArmsUtils as j
import com.microsoft.clarity.oi.LandscapeKLineShareTracker
import com.microsoft.clarity.oi.KLineScreenHelper
import com.microsoft.clarity.ql.f
import com.microsoft.clarity.t8.LocalizedTexts
import org.simple.eventbus.Subscriber

/**
 * 横版分时K线页面入口
 */
class HorizontalChartActivity : BaseVMBindingActivity<HorizontalChartViewModel, ActivityHorizontalChartBinding>() {
    /**
     * Set to true only in onDrawSelectorShow; while it is false, returnToKLinePage only resets the
     * orientation and opens nothing.
     */
    private var restoreOnExit = false

    private fun getChartBinding() = binding

    private val chartViewModel: HorizontalChartViewModel
        get() = viewModel

    /**
     * Inflated lazily with no parent, then handed to the chart as its price view in
     * setupChartView; the header observers write into this same instance.
     */
    private val topInfoBinding by lazy { LayoutHorizontalChartTopInfoBinding.inflate(LayoutInflater.from(activity)) }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun returnToKLinePage() {
        // Portrait is requested before the early return, so it applies even when no page is
        // relaunched.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        if (!restoreOnExit) return

        // The futures branch passes only "symbolId" and "EXTRA_PRE_PAGE" (each defaulting to "")
        // to ContractKLineActivity.newIntent, together with false.
        if (chartViewModel.useSymbolKline) {
            BaseApplication.d().appComponent.c()
                .h(ContractKLineActivity::class.java)
            val extras = intent.extras
            // With no extras, nothing is relaunched and the activity just finishes.
            if (extras != null) {
                extras.remove("isFutures")
                extras.remove("isDrawing")
                startActivity(
                    ContractKLineActivity.newIntent(
                        this,
                        extras.getString("symbolId", ""),
                        extras.getString(
                            "EXTRA_PRE_PAGE",
                            ""
                        ), false
                    )
                )
            }
        } else {
            BaseApplication.d().appComponent.c()
                .h(KLineActivity::class.java)
            val extras = intent.extras
            if (extras != null) {
                // The spot branch forwards every remaining extra to KLineActivity except these
                // three keys, so keys such as "EXTRA_PRE_PAGE" pass through unchanged.
                extras.remove("symbolId")
                extras.remove("isFutures")
                extras.remove("isDrawing")
                val kLineIntent = Intent(
                    this, KLineActivity::class.java
                )
                kLineIntent.putExtras(extras)
                startActivity(kLineIntent)
            }
        }
    }

    /**
     * Created once on first access and attached to the chart in setupChartView, so every callback
     * reads the current view model state.
     */
    private val chartClickListener: KChartDrawView.KChartDrawViewListener by lazy {
        object :KChartDrawView.KChartDrawViewListener {
            // 时间类型点击
            override fun onIntervalSelected(interval: String) {
                // Interval taps and load-more requests are dropped, not queued, until symbol info
                // is ready.
                if (chartViewModel.isSymbolInfoReady) {
                    chartViewModel.setInterval(interval)
                }
            }

            override fun onLoadMore(endTime: Long) {
                if (chartViewModel.isSymbolInfoReady) {
                    chartViewModel.updateTime(endTime)
                }
            }

            override fun onDrawClose() {
                g.c(
                    object : g.a {
                        // The first callback calls the screen helper with this activity, its class
                        // name and the market flag; the spot market alone also triggers the share
                        // tracker.
                        override fun a() {
                            KLineScreenHelper.d(
                                activity as FragmentActivity,
                                HorizontalChartActivity::class.java.getName(),
                                chartViewModel.useSymbolKline
                            )
                            if (!chartViewModel.useSymbolKline) {
                                LandscapeKLineShareTracker.a.a()
                            }
                        }

                        override fun b() {
                            // The second callback only shows a localized toast.
                            showToast(LocalizedTexts.r7())
                        }
                    }, com.tbruyelle.rxpermissions2.RxPermissions(activity),
                    j.x(activity).h()
                )
            }

            override fun onDrawSelectorShow() {
                // Set before opening the trade or record page, so a later finish relaunches the
                // portrait K-line page. The spot market opens spot trade for the current symbol;
                // futures opens the contract record.
                restoreOnExit = true
                if (!chartViewModel.useSymbolKline) {
                    ABJumper.openSpotTrade(chartViewModel.symbol, 1, true, "K线页")
                } else {
                    ABJumper.openContractRecord(activity, 1, true, "K线页")
                }
            }
        }
    }

    private fun setupChartView() {
        getChartBinding().chartViewSecond.apply {
            addPriceView(topInfoBinding.root)
            setFragmentManager(supportFragmentManager)
            // The view type is CONTRACT when useSymbolKline is true and SPOT otherwise; onCreate
            // must set the symbol and flag before this call.
            bindData(
                chartViewModel.symbol,
                if (chartViewModel.useSymbolKline) KChartDrawView.KChartDrawViewType.CONTRACT else KChartDrawView.KChartDrawViewType.SPOT,
                chartViewModel.getDataSource()
            )
            val bundle = intent.extras
            // Evaluates to false when the extras are null or "isDrawing" is absent.
            setOpenDraw(bundle?.getBoolean("isDrawing") == true)
            setKChartDrawOnClickListener(chartClickListener)
        }
        topInfoBinding.ivClose.setOnClickListener {
            // Goes through the overridden finish, so on API 27 the close button can relaunch the
            // K-line page.
            finish()
        }
    }

    private fun observeTopInfo() {
        with(chartViewModel) {
            symbolName.observe(this@HorizontalChartActivity) {
                topInfoBinding.tvSymbol.text = it
            }
            price.observe(this@HorizontalChartActivity) {
                topInfoBinding.tvPrice.text = it
            }
            fiatPrice.observe(this@HorizontalChartActivity) {
                topInfoBinding.tvPriceFiatValue.text = it
            }
            upDownRate.observe(this@HorizontalChartActivity) {
                topInfoBinding.tvUpDown.text = it
            }
            systemTime.observe(this@HorizontalChartActivity) {
                topInfoBinding.tvCurTime.text = it
            }
            // true colours the price and change text with upColor, false with downColor; the fiat
            // value and time keep their colour.
            upRate.observe(this@HorizontalChartActivity) { isUp ->
                val color = if (isUp) {
                    j.q(activity, R.attr.upColor)
                } else {
                    j.q(activity, R.attr.downColor)
                }
                with(topInfoBinding) {
                    tvPrice.setTextColor(color)
                    tvUpDown.setTextColor(color)
                }
            }
        }
    }

    private fun observeChartData() {
        with(chartViewModel) {
            config.observe(this@HorizontalChartActivity) {
                getChartBinding().chartViewSecond.setKChartConfig(it)
            }
            klineList.observe(this@HorizontalChartActivity) {
                getChartBinding().chartViewSecond.setChartData(it)
            }
            loadingState.observe(this@HorizontalChartActivity) {
                getChartBinding().chartViewSecond.setChartActive(it)
            }
            // The emitted value is ignored; any emission just calls attachChartData.
            emptyState.observe(this@HorizontalChartActivity) {
                getChartBinding().chartViewSecond.attachChartData()
            }
        }
    }

    override fun finish() {
        // Matches exactly one API level (27); on every other version the page closes without
        // resetting orientation or relaunching anything.
        if (Build.VERSION_CODES.O_MR1 == Build.VERSION.SDK_INT) {
            returnToKLinePage()
        }
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With null extras, symbol and useSymbolKline keep their view model defaults; a missing
        // "symbolId" becomes "".
        intent.extras?.also {
            chartViewModel.symbol =
                it.getString(
                    "symbolId",
                    ""
                )
            chartViewModel.useSymbolKline = it.getBoolean("isFutures")
        }

        // Runs after the extras are read because bindData uses the symbol and market type; the
        // observers are registered afterwards.
        setupChartView()

        observeTopInfo()
        observeChartData()

        with(chartViewModel) {
            startSysTimeLoop()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        chartViewModel.release()
    }

    override fun onPause() {
        super.onPause()
        // Cleared on pause so websocket-open events arriving in the background do not trigger
        // loadData.
        chartViewModel.isDataReady = false

        chartViewModel.stopUpdates()
        getChartBinding().chartViewSecond.stop()
    }

    override fun onResume() {
        super.onResume()
        // Set before loadData so socket events during or after the load are accepted.
        chartViewModel.isDataReady = true

        chartViewModel.loadData()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // Runs on every focus change, including regaining focus after a dialog, so the decor view
        // call and hiding statusBarPlace are repeated each time.
        super.onWindowFocusChanged(hasFocus)
        val decorView = window.decorView
        j.z(decorView)
        statusBarPlace?.visibility = View.GONE
    }

    /**
     * Both socket handlers reload only while resumed; the tag together with useSymbolKline makes
     * each handler act for one market.
     */
    @Subscriber(tag = "ContractWebSocketControllerX_Socket_onOpen")
    fun wsConnectedFutures(webSocketConnectSuccess: String?) {
        if (chartViewModel.isDataReady && chartViewModel.useSymbolKline) {
            f.o("HorizontalChartActivity").j("futures ws connected...")
            chartViewModel.loadData()
        }
    }

    @Subscriber(tag = "WebSocketIOController_Socket_onOpen")
    fun wsConnectedSpot(webSocketConnectSuccess: String?) {
        if (chartViewModel.isDataReady && !chartViewModel.useSymbolKline) {
            f.o("HorizontalChartActivity").j("spot ws connected...")
            chartViewModel.loadData()
        }
    }

    override fun useCustomStatusBar(): Boolean {
        return true
    }

    override fun getCustomColorRes(): Int {
        return j.r(this, R.attr.bgLevelPrimary)
    }

    override fun isDarkTheme(): Boolean {
        return UserUtils.isKlineDarkTheme()
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context, symbolId: String, isFutures: Boolean, isDrawing: Boolean): Intent {
            return Intent(context, HorizontalChartActivity::class.java).apply {
                putExtra("symbolId", symbolId)
                putExtra("isFutures", isFutures)
                putExtra("isDrawing", isDrawing)
            }
        }
    }
}
