/*
 * Controls a collapsible mini K-line chart in a trade screen, placed above or below according to a
 * stored position value. refreshPosition selects the matching collapsed bar and ViewStub from
 * rootView. Clicking the bar finds or inflates the chart, configures it, notifies the expand
 * listener and logs the event; collapse reverses this and calls y and r on the active data
 * manager. The chart's interval and load requests go to a KLineDataManager chosen by the contract
 * flag, and its callback pushes data back into chartView. Most chart operations run only while the
 * chart is visible, so calls made while collapsed only touch the bar or stored fields.
 */
package com.evnoto.client.mvvm.biz.kline.mini

import android.view.View
import android.view.ViewStub
import com.github.jalvitra.klinechart.entity.KChartConfig
import com.github.jalvitra.klinechart.entity.KLineOrderEntity
import com.evnoto.R
import com.evnoto.client.app.alilog.Level
import com.evnoto.client.app.alilog.SourceType
import com.evnoto.client.app.alilog.TopicType
import com.evnoto.client.mvp.model.api.ContractKLineDataSource
import com.evnoto.client.mvp.model.api.SpotKLineDataSource
import com.evnoto.client.mvp.ui.adapter.transaction.TradeKChartCloseView
import com.evnoto.client.mvp.ui.adapter.transaction.TradeKChartView
import com.github.jalvitra.klinechart.entity.KLineEntity as f
import com.github.jalvitra.klinechart.OrderDataHelper as g
import com.microsoft.clarity.ma.KLinePreferences
import com.microsoft.clarity.ma.SpotMarketDataCenter
import com.microsoft.clarity.ma.KLineDataManager
import com.microsoft.clarity.ma.AppSessionState
import com.microsoft.clarity.ma.KLinePeriodSettings
import com.microsoft.clarity.if_.KLineIndicatorSettings

/**
 * contract selects futures-side data sources, scales and labels; false selects spot.
 */
class MiniKLineViewController(private val rootView: View, private val contract: Boolean) {
    private var stubView: ViewStub? = null
    private var closeView: TradeKChartCloseView? = null
    private var chartView: TradeKChartView? = null
    /**
     * Last position value applied; currentPosition reports "bottom" while this is null.
     */
    private var position: String? = null
    private var listener: ExpandListener? = null

    /**
     * Both managers share dataCallback, and since spotDataSource and futuresDataSource are read
     * only through dataSource, only the one matching contract is ever built.
     */
    private val spotSourceLazy = lazy { KLineDataManager(SpotKLineDataSource(), dataCallback) }
    private val futuresSourceLazy = lazy { KLineDataManager(ContractKLineDataSource(), dataCallback) }

    interface ExpandListener {
        fun onExpandChanged(isExpanded: Boolean)
    }

    /**
     * Empty until setSymbolId; feeds chartConfig lookups, updateSymbol on expand and the expand
     * log event.
     */
    private var symbolId = ""

    private val spotDataSource: KLineDataManager
        get() = spotSourceLazy.value
    private val futuresDataSource: KLineDataManager
        get() = futuresSourceLazy.value

    private val dataSource: KLineDataManager
        get() = if (this.contract) this.futuresDataSource else this.spotDataSource

    fun refresh() {
        // Runs before updateRemindVisibility because that targets the closeView which
        // refreshPosition may have just swapped.
        refreshPosition()
        updateRemindVisibility()
        val view = chartView
        if (view != null && view.getVisibility() == View.VISIBLE) {
            view.initChartConfig()
        }
    }

    /**
     * 根据设置刷新小K线位置
     */
    fun refreshPosition() {
        val position = KLinePreferences.g()
        // Returning early when unchanged keeps repeated refreshes from re-finding views and
        // re-attaching the click listener.
        if (position == this.position) {
            return
        }
        this.position = position

        com.microsoft.clarity.ql.f.o(MiniKLineViewController::class.java.getSimpleName()).j("refreshMiniKLinePosition " + position)

        // Hides the old position's views before switching references; an expanded chart is hidden
        // here without collapse, so the data manager and expand listener are not told.
        closeView?.setVisibility(View.GONE)
        chartView?.setVisibility(View.GONE)
        // Any value other than "top", including null, selects the bottom views.
        if ("top" == this.position) {
            closeView = rootView.findViewById(R.id.trade_chart_close_top_view)
            stubView = rootView.findViewById(R.id.stub_trade_chart_top_view)
        } else {
            closeView = rootView.findViewById(R.id.trade_chart_close_view)
            stubView = rootView.findViewById(R.id.stub_trade_chart_view)
        }
        if (closeView != null) {
            closeView!!.setOnClickListener(this::onExpandClick)
        }

        if (closeView != null) {
            closeView!!.setVisibility(View.VISIBLE)
        }
    }

    fun updateRemindVisibility() {
        // The value from KLinePreferences.r for this key goes straight to the bar; dismissRemind
        // later passes the same key to KLinePreferences.y.
        val remind = KLinePreferences.r("trade_container_min_kline_remind")
        closeView?.setRemindVisibility(remind)
    }

    /**
     * pauseChart calls clearChart and resumeChart calls reloadData. Both act only while the chart
     * is visible.
     */
    fun pauseChart() {
        val view = chartView
        if (view != null && view.getVisibility() == View.VISIBLE) {
            view.clearChart()
        }
    }

    fun resumeChart() {
        val view = chartView
        if (view != null && view.getVisibility() == View.VISIBLE) {
            view.reloadData()
        }
    }

    /**
     * 设置交易符号配置
     */
    fun setSymbolId(symbolId: String) {
        this.symbolId = symbolId
        // orderHelper gets the symbol even while collapsed, whereas the chart gets it now only if
        // visible and otherwise on the next expand.
        orderHelper.j(symbolId)
        val view = chartView
        if (view != null && view.getVisibility() == View.VISIBLE) {
            view.updateSymbol(symbolId)
        }
    }

    fun setSymbol(symbol: String) {
        closeView?.setSymbol(symbol)
    }

    fun stopRefresh() {
        dataSource.y()
    }

    fun resetData() {
        dataSource.r()
    }

    fun refreshData() {
        val view = chartView
        if (view != null && view.getVisibility() == View.VISIBLE) {
            // Calls B only while the chart is expanded; stopRefresh and resetData call their
            // manager methods regardless.
            dataSource.B()
        }
    }

    /**
     * Chart height when expanded, otherwise the bar height, and 0 when no bar has been found.
     */
    fun getVisibleHeight(): Int {
        val view = chartView
        if (view != null && view.getVisibility() == View.VISIBLE) {
            return view.height
        }
        return closeView?.height ?: 0
    }

    /**
     * Routes manager results into chartView; every branch does nothing while no chart has been
     * created.
     */
    private val dataCallback: KLineDataManager.i = object : KLineDataManager.i {
        override fun b(isLoadMore: Boolean) {
            val view = chartView
            if (view != null) {
                // A load-more start only sets the refreshing state, while a fresh load first
                // clears the data and reapplies chartConfig.
                if (isLoadMore) {
                    view.setChartRefreshing(true)
                    return
                }
                view.setKLineData(ArrayList<f>())
                view.setKChartConfig(chartConfig)
            }
        }

        override fun c(isLoadMore: Boolean, isComplete: Boolean, list: List<f>) {
            val view = chartView
            if (view != null) {
                // Load-more results are passed to updateData with the complete flag; a full load
                // replaces the data and rebuilds chartConfig from the current symbol's scales.
                if (isLoadMore) {
                    view.updateData(isComplete, list)
                } else {
                    view.setKLineData(list)
                    view.setKChartConfig(chartConfig)
                }
            }
        }

        override fun a(list: List<f>) {
            val view = chartView
            if (view != null) {
                // Replaces the data without touching the config.
                view.setKLineData(list)
            }
        }

        override fun d() {
        }
    }

    fun setExpandListener(listener: ExpandListener) {
        this.listener = listener
    }

    private val marketType: String
        get() = if (this.contract) "contract" else "spot"

    /**
     * Tracking label: one string for "top", the other for any other or null position.
     */
    private val positionLabel: String
        get() = if ("top" == this.position) "上方" else "下方"

    /**
     * Defaults to "bottom" before any position is applied, matching refreshPosition's non-top
     * branch.
     */
    val currentPosition: String
        get() = position ?: "bottom"

    /**
     * 收起小K线
     */
    fun collapse() {
        closeView?.setVisibility(View.VISIBLE)
        chartView?.setVisibility(View.GONE)
        // Calls y then r on the active manager, then notifies the listener and records the
        // tracking event.
        this.dataSource.y()
        this.dataSource.r()
        if (listener != null) listener!!.onExpandChanged(false)
        com.microsoft.clarity.l9.TradingEventTracker.x2().r1("收起", this.marketType, this.positionLabel)
    }

    private fun onExpandClick(v: View?) {
        closeView?.setVisibility(View.GONE)
        // Uses a chart already present in the layout and inflates the stub only when that id is
        // not found.
        if (("top" == this.position)) {
            chartView = rootView.findViewById(R.id.trade_chart_top_view)
            if (chartView == null) {
                chartView = inflateChartView(stubView)
            }
            // Only the top chart gets setInTradePosition(1); the bottom one gets a divider and the
            // secondary background color instead.
            chartView!!.setInTradePosition(1)
        } else {
            chartView = rootView.findViewById(R.id.trade_chart_view)
            if (chartView == null) {
                chartView = inflateChartView(stubView)
            }
            chartView!!.setVisibleDivider(true)
            chartView!!.setBackgroundColor(
                com.microsoft.clarity.o3.ThemeAttrResolver.a(
                    rootView.getContext(),
                    R.attr.bgLevelSecondary
                )
            )
        }

        chartView!!.initChartConfig()
        chartView!!.setVisibility(View.VISIBLE)
        // Pushes the latest symbolId, covering setSymbolId calls made while collapsed.
        chartView!!.updateSymbol(this.symbolId)
        if (this.listener != null) this.listener!!.onExpandChanged(true)
        com.microsoft.clarity.l9.TradingEventTracker.x2().r1("展开", this.marketType, this.positionLabel)
        // Builds an analytics event with INFO level, the symbol, the action name and marketType,
        // logs its text, then hands it to LogEventRecorder.
        val event =
            com.microsoft.clarity.k9.LogEventFactory.a.e(TopicType.DATA_ANALYSIS, SourceType.KCEX_ACTION)
        event.c0(true)
        event.W(Level.INFO)
        event.S(this.symbolId)
        event.U("smallKLineExpand")
        event.J(this.marketType)
        com.microsoft.clarity.ql.f.o("AppLifecycleLogUtil").j("reportLifeCycle " + event)
        com.microsoft.clarity.h9.LogEventRecorder.f().b(event)

        // Each expand also clears the remind dot through dismissRemind.
        dismissRemind()
    }

    /**
     * 关闭红点提示
     */
    fun dismissRemind() {
        KLinePreferences.y("trade_container_min_kline_remind")
        closeView?.setRemindVisibility(false)
    }

    /**
     * Rebuilt on every read from the current symbolId. Contract and spot read scales from
     * different data centers and fall back to price scale 2 and quantity scale 8 for an unknown
     * symbol; e.g. an unknown spot symbol yields KLinePreferences.d(2, 8, ...).
     */
    private val chartConfig: KChartConfig
        get() {
            if (this.contract) {
                val marketSymbol = com.microsoft.clarity.na.ContractSharedData.p0(this.symbolId)
                val priceScale: Int
                val quantityScale: Int
                if (marketSymbol != null) {
                    priceScale = marketSymbol.priceScale
                    quantityScale = marketSymbol.quantityScale
                } else {
                    priceScale = 2
                    quantityScale = 8
                }

                val isFutures = true
                val config = KLinePreferences.e(
                    this.symbolId, priceScale, quantityScale,
                    KLinePeriodSettings.q(isFutures, this.symbolId),
                    false
                )

                // A value of 1 or 2 picks a specific marker text; any other value uses the third.
                val kLinePriceLabel = AppSessionState.d().c()
                val priceMarkerText: String =
                    when (kLinePriceLabel) {
                        1 -> com.microsoft.clarity.t8.LocalizedTexts.dm()
                        2 -> com.microsoft.clarity.t8.LocalizedTexts.em()
                        else -> com.microsoft.clarity.t8.LocalizedTexts.fm()
                    }
                config.setPriceMarkerText(priceMarkerText)

                return config
            } else {
                val symbolEntity = SpotMarketDataCenter.N().U(this.symbolId)

                val priceScale: Int
                val quantityScale: Int
                if (symbolEntity != null) {
                    priceScale = symbolEntity.getPriceScale()
                    quantityScale = symbolEntity.getQuantityScale()
                } else {
                    priceScale = 2
                    quantityScale = 8
                }

                val config = KLinePreferences.d(
                    priceScale,
                    quantityScale,
                    KLinePeriodSettings.q(false, this.symbolId),
                    false,
                    KLineIndicatorSettings.j()
                )
                return config
            }
        }

    /**
     * The cast throws if stubView is null or inflates to anything other than TradeKChartView. The
     * new chart gets the close handler, contract flag, interval and load listener, and
     * orderHelper.
     */
    private fun inflateChartView(stubView: ViewStub?): TradeKChartView {
        val view: View? = if (stubView != null) stubView.inflate() else null
        val tradeKChartView = view as TradeKChartView
        tradeKChartView.setOnCloseClickListener(this::onCloseClick)
        tradeKChartView.setContract(this.contract)
        tradeKChartView.setTabSelectedListener(object : TradeKChartView.TradeKChartListener {
            // Each request resolves dataSource at call time, so it reaches the manager matching
            // contract.
            override fun onIntervalSelected(interval: String) {
                dataSource.n(interval)
            }

            override fun onLoadKline(symbol: String, interval: String) {
                dataSource.v(symbol, interval)
            }

            override fun onLoadMore(delayTime: Long) {
                dataSource.w(delayTime)
            }
        })
        tradeKChartView.setOrderDataHelper(orderHelper)
        return tradeKChartView
    }

    private fun onCloseClick(v: View?) {
        this.collapse()
    }

    /**
     * The five list lookups return null; only e computes a value. For contracts it comes from
     * MarketDataCenter.e().j; for spot, MarketDataCenter.h().h gives a tick size that is then
     * passed to h().j.
     */
    private val orderHelper: g = g(object : g.c {
        override fun a(symbol: String): List<KLineOrderEntity>? {
            return null
        }

        override fun b(symbol: String): List<KLineOrderEntity>? {
            return null
        }

        override fun c(symbol: String): List<KLineOrderEntity>? {
            return null
        }

        override fun d(symbol: String): List<KLineOrderEntity>? {
            return null
        }

        override fun e(symbol: String): Int {
            if (contract) return com.microsoft.clarity.dj.MarketDataCenter.e().j(symbol)

            val tickSize = com.microsoft.clarity.dj.MarketDataCenter.h().h(symbol)
            return com.microsoft.clarity.dj.MarketDataCenter.h().j(tickSize)
        }

        override fun f(symbol: String): List<KLineOrderEntity>? {
            return null
        }
    })

    companion object
}
