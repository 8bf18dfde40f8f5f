/*
 * A chart panel made of a tab row of K-line intervals, a close control, and a KLineChartView. Tabs
 * are built from the TimeQuantum values, with the one-second interval included only when the
 * current symbol supports it. A parallel intervals list maps each tab position to its interval
 * string. updateSymbol drives the flow: it rebuilds or reselects the tabs, asks the listener for
 * candles through onLoadKline while the view is visible, and reloads stored drawn lines on a
 * background thread. Candle data comes back through updateData. A user tab change notifies the
 * listener and records a tracking event.
 */
package com.evnoto.client.mvp.ui.adapter.transaction;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.jalvitra.klinechart.KLineChartView;
import com.github.jalvitra.klinechart.entity.KChartConfig;
import com.github.jalvitra.klinechart.entity.TimeQuantum;
import com.google.android.material.tabs.TabLayout;
import com.evnoto.R;
import com.evnoto.client.app.utils.UserUtils;
import com.github.jalvitra.klinechart.adapter.KLineChartAdapter;
import com.github.jalvitra.klinechart.OrderDataHelper;
import com.microsoft.clarity.ma.SpotMarketDataCenter;
import com.microsoft.clarity.ma.KLinePeriodSettings;
import com.microsoft.clarity.ma.j;
import com.microsoft.clarity.ql.f;
import io.reactivex.Observable;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

public class TradeKChartView extends FrameLayout {

    /**
     * Callbacks to the host: onIntervalSelected after a user tab change, onLoadKline to fetch
     * candles for a symbol and interval, and onLoadMore with the end time the chart passes when it
     * wants more history.
     */
    public interface TradeKChartListener {
        void onIntervalSelected(String interval);
        void onLoadKline(String symbol, String interval);
        void onLoadMore(long endTime);
    }

    public TradeKChartView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KLineChartAdapter chartAdapter = new KLineChartAdapter();
    public View divider;
    public TabLayout tabLayout;
    public ImageView closeIcon;
    public TextView closeText;
    public KLineChartView chartView;
    /**
     * Handle to the drawn-lines load, kept so that a newer load or detaching from the window can
     * dispose the older one.
     */
    public io.reactivex.disposables.Disposable subscription;
    public TradeKChartListener listener;

    /**
     * Chooses the "contract" or "spot" key used for drawn lines, period settings and tracking. Set
     * it before updateSymbol so those lookups use the right market.
     */
    public boolean contract = false;
    public String symbol;
    public boolean supportsSecond = false;
    /**
     * Holds interval strings in the same order as the tabs, so a tab position indexes this list
     * directly.
     */
    public final List<String> intervals = new ArrayList<>();

    public TradeKChartView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_trade_kchart_view, this, true);
        divider = rootView.findViewById(R.id.divider);
        tabLayout = rootView.findViewById(R.id.tab_layout);
        closeText = rootView.findViewById(R.id.tv_close);
        closeIcon = rootView.findViewById(R.id.iv_close);
        chartView = rootView.findViewById(R.id.kline_chart_view);

        closeText.setText(com.microsoft.clarity.t8.LocalizedTexts.J2());

        // Tabs are built here while supportsSecond is still false, so the first build leaves out
        // the one-second tab.
        setupTabs();
        initChartConfig();
        chartView.setAdapter(chartAdapter);
        chartView.I1();

        // Load-more requests reach the listener only when one has been set.
        chartView.setLoadMoreListener(this::notifyLoadMore);
    }

    public final void setupTabs() {
        rebuildTabs();
        tabLayout.addOnTabSelectedListener(tabListener);
    }

    /**
     * Any pending load is disposed first, so a result for an earlier symbol cannot be drawn after
     * a later one.
     */
    private void getDrawData(){
        f.o("TradeKChartView").h("getDrawData... symbol = " + symbol);
        if (subscription != null) {
            subscription.dispose();
        }
        // Loads on a background scheduler and draws on the observer thread; errors are logged
        // here.
        subscription = Observable.fromCallable(() -> loadKlineList())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::setDrawData,
                        e -> Timber.tag("TradeKChartView").e(e, "getDrawData failed"));
    }

    private void setDrawData(List list) throws Exception {
        chartView.getCustomDrawChart().z(list);
    }

    private List loadKlineList() throws Exception {
        // The market type and symbol together pick which stored drawn lines are read, using the
        // application context.
        String type = contract ? "contract" : "spot";
        return com.microsoft.clarity.o3.KLineDrawnLinesStore.b(UserUtils.getAppContext(), type,symbol);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        f.o("TradeKChartView").h("onDetachedFromWindow");
        // Disposing on detach stops a background load from delivering its result to a view that
        // has left the window.
        if (subscription != null) {
            subscription.dispose();
        }
    }

    public void setContract(boolean value) {
        contract = value;
    }

    public void setOrderDataHelper(OrderDataHelper helper) {
        chartView.setOrderDataHelper(helper);
    }

    private String getInterval() {
        return KLinePeriodSettings.q(contract, symbol);
    }

    private void notifyLoadMore(long param) {
        TradeKChartListener l = listener;
        if (l != null) {
            l.onLoadMore(param);
        }
    }

    public com.microsoft.clarity.pm.SimpleTabSelectedListener tabListener = new com.microsoft.clarity.pm.SimpleTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // The position is read back from the TabLayout and mapped through intervals, which
            // rebuildTabs keeps in tab order.
            int position = tabLayout.getSelectedTabPosition();
            String interval = intervals.get(position);
            Timber.tag("TradeKChartView").d("onTabSelected, position =" + position + ", interval =" + interval);
            KLinePeriodSettings.y(interval);
            chartAdapter.g();
            chartView.I1();
            listener.onIntervalSelected(interval);
            trackInterval(interval);
        }
    };

    /**
     * A view that is not VISIBLE skips the request entirely, so no candles are asked for until a
     * later call made while visible.
     */
    public void reloadData() {
        int visibility = getVisibility();
        if (visibility == VISIBLE) {
            loadData(getInterval());
        }
    }

    /**
     * Spot symbols for which SpotMarketDataCenter returns no entry are not tracked. Contract
     * symbols are always tracked.
     */
    public final void trackInterval(String interval) {
        String channel = null;
        if (contract) {
            channel = "contract";
        } else {
            if (SpotMarketDataCenter.N().U(symbol) == null) {
                return;
            }
            channel = "spot";
        }
        com.microsoft.clarity.n9.ContractTradeTracker.N(channel, symbol, interval, "迷你K线");
    }

    public void setTabSelectedListener(TradeKChartListener listener) {
        this.listener = listener;
    }

    /**
     * Without a listener nothing happens, including the calls on chartAdapter and chartView.
     */
    public final void loadData(String interval) {
        TradeKChartListener listener = this.listener;
        if (listener != null) {
            Timber.tag("TradeKChartView").d("loadData...interval=" + interval);
            chartAdapter.g();
            chartView.I1();
            listener.onLoadKline(symbol, interval);
        }
    }

    public void initChartConfig() {
        String style = com.jess.arms.utils.DataHelper.q(getContext(), "SF_KCHART_SELECTOR_STYLE", "POPUP");
        // The top popup style is not used in this view; fall back to the regular popup
        if ("TOP_POPUP".equals(style)) {
            style = "POPUP";
        }
        chartView.setKChartSelectorStyle(style);
        chartView.setShowCountdownTimer(j.c().getBoolean("SF_K_LINE_COUNTDOWN_TIMER", false));
    }

    public void setKChartConfig(KChartConfig config) {
        chartView.setKChatConfig(config);
        chartView.M1();
    }

    public void setOnCloseClickListener(OnClickListener listener) {
        closeIcon.setOnClickListener(listener);
        closeText.setOnClickListener(listener);
    }

    /**
     * Mode 1 shows the open icon and any other mode shows the close icon, the same split
     * TradeKChartCloseView uses for its position type.
     */
    public void setInTradePosition(int mode) {
        if (1 == mode) {
            closeIcon.setImageResource(com.jess.arms.utils.ArmsUtils.s(getContext(), R.attr.iconTradeKChartOpen));
        } else {
            closeIcon.setImageResource(com.jess.arms.utils.ArmsUtils.s(getContext(), R.attr.iconTradeKChartClose));
        }
    }

    public void setKLineData(List<com.github.jalvitra.klinechart.entity.KLineEntity> data) {
        chartAdapter.k(data);
    }

    public void setChartRefreshing(boolean refreshing) {
        if (refreshing) {
            chartView.M1();
        } else {
            chartView.O1();
        }
    }

    public void setVisibleDivider(boolean visibility) {
        divider.setVisibility(visibility ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * If the saved interval is not in intervals, indexOf gives -1 and getTabAt returns null, so no
     * tab changes.
     */
    public final void selectCurrentTab() {
        String interval = getInterval();
        int index = intervals.indexOf(interval);
        TabLayout.Tab tab = tabLayout.getTabAt(index);
        if (tab == null) {
            return;
        }
        // Select the saved interval without notifying the tab listener
        tabLayout.removeOnTabSelectedListener(tabListener);
        tab.select();
        tabLayout.addOnTabSelectedListener(tabListener);
    }

    public void updateData(boolean isFullUpdate, List<com.github.jalvitra.klinechart.entity.KLineEntity> data) {
        setKLineData(data);
        setChartRefreshing(isFullUpdate);
    }

    public void updateSymbol(String symbolName) {
        Timber.tag("TradeKChartView").d("updateSymbol=" + symbolName);
        symbol = symbolName;
        boolean second = KLinePeriodSettings.w(contract, symbolName);
        // Tabs are rebuilt only when one-second support changes; for example, moving from a symbol
        // without it to one with it adds the one-second tab. Otherwise the existing tabs just
        // reselect the saved interval.
        if (supportsSecond != second) {
            supportsSecond = second;
            rebuildTabs();
        } else {
            selectCurrentTab();
        }
        // Candles and drawn lines load only after the tabs match the new symbol.
        reloadData();
        getDrawData();
    }

    public void clearChart() {
        chartAdapter.g();
        chartView.I1();
    }

    public final void rebuildTabs() {
        TabLayout tabLayout = this.tabLayout;
        tabLayout.removeAllTabs();
        intervals.clear();
        for (TimeQuantum timeQuantum : TimeQuantum.values()) {
            // The one-second interval is only offered when the symbol supports it
            if (!supportsSecond && TimeQuantum.SECOND1.getInterval().equals(timeQuantum.getInterval())) {
                continue;
            }
            String label = KLinePeriodSettings.f(timeQuantum.getInterval());
            tabLayout.addTab(tabLayout.newTab().setText(label), false);
            intervals.add(timeQuantum.getInterval());
        }
        // Tabs are added unselected. Selection is deferred through post until after this method
        // returns, and there selectCurrentTab picks the saved interval without firing tabListener.
        tabLayout.post(() -> selectCurrentTab());
    }
}
