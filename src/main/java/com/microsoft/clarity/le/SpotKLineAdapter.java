package com.microsoft.clarity.le;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoto.R;
import com.evnoto.client.mvp.model.entity.market.KLineInterval;
import com.evnoto.client.mvp.model.entity.transaction.DealEntity;
import com.evnoto.client.mvp.model.entity.transaction.KLineItem;
import com.evnoto.client.mvp.model.entity.transaction.PriceEntity;
import com.evnoto.client.mvp.ui.widget.KChartIntervalPopup;
import com.evnoto.client.mvp.ui.widget.KChartSelectorView;
import com.evnoto.client.mvp.ui.widget.RadioGroupContainer;
import com.evnoto.client.mvp.ui.widget.SubChartSelectView;
import com.evnoto.client.mvp.ui.widget.item.KLineTab;
import com.evnoto.client.mvp.ui.widget.item.TransItem;
import com.evnoto.client.mvp.ui.widget.klinechart.model.ShareModel;
import com.evnoto.client.mvvm.biz.kline.entity.CoinContractAddressDto;
import com.evnoto.client.mvvm.biz.kline.view.MainChartSelectView;
import com.evnoto.client.mvvm.biz.kline.view.OrderBookView;
import com.github.jalvitra.klinechart.BaseKLineChartView;
import com.github.jalvitra.klinechart.KLineChartView;
import com.github.jalvitra.klinechart.OrderDataHelper;
import com.github.jalvitra.klinechart.adapter.KLineChartAdapter;
import com.github.jalvitra.klinechart.entity.DrawingBean;
import com.github.jalvitra.klinechart.entity.KChartConfig;
import com.github.jalvitra.klinechart.entity.KLineEntity;
import com.github.jalvitra.klinechart.entity.KLineSelectorEntity;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.utils.DataHelper;
import com.microsoft.clarity.ma.KLinePeriodSettings;
import com.microsoft.clarity.ma.LocalizedNumberFormatter;
import com.microsoft.clarity.ma.RiseFallRateFormatter;
import com.microsoft.clarity.ma.j;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the spot K-line screen in portrait (see {@link KLineItem}): 0 the price, the
 * details of the selected candle and the period tabs with the settings and full-screen entries,
 * 1 the chart with its indicator switches, 2 the tabs of the details below (order book, trades),
 * then the rows of the chosen tab as the presenter hands them (W): 3 the order book, 5 the title
 * of the trades and 6 a trade. The screen hands it the candles (X, j0), the chart
 * configuration (e0), the drawings (d0), the price (T) and its settings; chart actions go to the
 * {@link com.microsoft.clarity.ba.KLineChartEventListener} listener, the rest to the {@link i} callback set with l0.
 */
public class SpotKLineAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /** The tabs' keys, as KLinePresenter.setCurrentTab knows them. */
    public static final String MENU_ORDER_BOOK = "depth";
    public static final String MENU_TRADES = "deal";

    private static final String[] MENUS = {MENU_ORDER_BOOK, MENU_TRADES};

    public final Context context;
    public final String klineStyle;
    public final com.microsoft.clarity.ba.KLineChartEventListener actionListener;
    public final OrderDataHelper orderHelper;
    public final KLineChartAdapter chartAdapter = new KLineChartAdapter();
    public final List<KLineItem> items = new ArrayList<>();

    public i callback;
    public KLineChartView chartView;
    public KChartSelectorView selectorView;
    public KChartIntervalPopup intervalPopup;
    public View chartContentView;
    public RecyclerView recyclerView;

    public String interval;
    public String symbol;
    public int priceScale = 2;
    public int quantityScale = 8;
    public PriceEntity priceEntity;
    public KChartConfig chartConfig;
    public boolean loading = true;
    public boolean loggedIn;
    public String coinName;
    public String contractName;
    public String[] permissions = new String[0];
    /** The chart's height that fills the list (i0), or -1. */
    private int fillHeight = -1;

    public SpotKLineAdapter(Context context, String klineStyle, com.microsoft.clarity.ba.KLineChartEventListener actionListener, OrderDataHelper orderHelper) {
        this.context = context;
        this.klineStyle = klineStyle;
        this.actionListener = actionListener;
        this.orderHelper = orderHelper;
    }

    // ---- rows ----

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        int layout;
        switch (viewType) {
            case 0:
                layout = R.layout.layout_kchart_price_info_item;
                break;
            case 1:
                layout = R.layout.layout_k_line_item;
                break;
            case 2:
                layout = R.layout.layout_kchart_tab_layout;
                break;
            case 3:
                layout = R.layout.layout_order_book;
                break;
            default:
                TransItem row = new TransItem(context, null);
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                return new BaseViewHolder(row);
        }
        return new BaseViewHolder(inflater.inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder helper, int position) {
        switch (getItemViewType(position)) {
            case 0:
                bindPrice(helper);
                break;
            case 1:
                bindChart(helper);
                break;
            case 2:
                bindTabs(helper);
                break;
            case 3:
                bindDepth(helper, items.get(position));
                break;
            default:
                bindDeal(helper, items.get(position));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    private void bindPrice(BaseViewHolder helper) {
        selectorView = helper.getView(R.id.kchart_selector_view);
        if (selectorView != null) {
            selectorView.setListener(() -> {
                if (actionListener != null) {
                    actionListener.a();
                }
            });
            if ("POPUP".equals(selectorStyle())) {
                selectorView.setVisibility(View.INVISIBLE);
            }
        }
        PriceEntity price = priceEntity;
        setText(helper, R.id.tv_price, price != null ? LocalizedNumberFormatter.j(price.getCurPrice(), false) : LocalizedNumberFormatter.EMPTY);
        setText(helper, R.id.tvKlineFaitPrice, price != null ? price.getDisplayFiat() : LocalizedNumberFormatter.EMPTY);
        setText(helper, R.id.tvKlineFaitValue, price != null ? RiseFallRateFormatter.a(price.getUpsAndDowns()) : LocalizedNumberFormatter.EMPTY);
        setText(helper, R.id.tv_high, com.microsoft.clarity.t8.LocalizedTexts.Z3());
        setText(helper, R.id.tv_low, com.microsoft.clarity.t8.LocalizedTexts.a4());
        setText(helper, R.id.tv_vol, com.microsoft.clarity.t8.LocalizedTexts.j5());
        setText(helper, R.id.tv_amt, com.microsoft.clarity.t8.LocalizedTexts.wn());
        setText(helper, R.id.tv_high_value, price != null ? LocalizedNumberFormatter.j(price.getPriceHigh(), false) : LocalizedNumberFormatter.EMPTY);
        setText(helper, R.id.tv_low_value, price != null ? LocalizedNumberFormatter.j(price.getPriceLow(), false) : LocalizedNumberFormatter.EMPTY);
        setText(helper, R.id.tv_vol_value, price != null ? LocalizedNumberFormatter.d(price.getVolume24h(), true) : LocalizedNumberFormatter.EMPTY);
        setText(helper, R.id.tv_amt_value, price != null ? LocalizedNumberFormatter.d(price.getAmt24H(), true) : LocalizedNumberFormatter.EMPTY);
        bindChartToolbar(helper);
    }

    /**
     * The period tabs (the periods of h2.r; a period that is not among them is shown on the "more"
     * tab, whose popup offers all), the chart settings and the full-screen entries.
     */
    private void bindChartToolbar(BaseViewHolder helper) {
        RadioGroupContainer group = helper.getView(R.id.k_tab_radio_group);
        KLineTab moreTab = helper.getView(R.id.tab_more);
        if (group == null || moreTab == null) {
            return;
        }
        List<KLineInterval> tabs = KLinePeriodSettings.r(false, symbol);
        group.setOnSelelctChangeListner(null);
        int index = -1;
        for (int i = 0; i < tabs.size(); i++) {
            KLineTab tab = com.jess.arms.utils.ArmsUtils.e(context, helper.itemView, "tab" + i);
            if (tab != null) {
                tab.setTabText(tabs.get(i).getName());
            }
            if (tabs.get(i).getValue().equals(interval)) {
                index = i;
            }
        }
        group.setCheckedPosition(index);
        moreTab.setChecked(index == -1);
        moreTab.setTabText(index == -1 ? KLinePeriodSettings.f(interval) : com.microsoft.clarity.t8.LocalizedTexts.fv());
        group.setOnSelelctChangeListner((container, tab, id, position) -> {
            if (actionListener != null && position >= 0 && position < tabs.size()) {
                actionListener.h(tabs.get(position).getValue());
            }
        });
        moreTab.setOnClickListener(v -> showIntervalPopup(group));
        View setting = helper.getView(R.id.layout_kchart_index_setting);
        if (setting != null) {
            setting.setOnClickListener(v -> {
                if (actionListener != null) {
                    actionListener.d();
                }
            });
        }
        View fullScreen = helper.getView(R.id.layout_full_screen);
        if (fullScreen != null) {
            fullScreen.setOnClickListener(v -> {
                if (actionListener != null) {
                    actionListener.i();
                }
            });
        }
    }

    private void showIntervalPopup(View anchor) {
        if (intervalPopup != null && intervalPopup.getPopupWindow().s().isShowing()) {
            intervalPopup.getPopupWindow().q();
            return;
        }
        intervalPopup = new KChartIntervalPopup(context, interval, symbol, false);
        intervalPopup.setListener(new KChartIntervalPopup.IntervalSelectListener() {
            @Override
            public void onIntervalSelected(String name, String value) {
                if (actionListener != null) {
                    actionListener.h(value);
                }
            }

            @Override
            public void onDismiss() {
            }
        });
        intervalPopup.getPopupWindow().v(anchor, 0, 0);
    }

    private void bindChart(BaseViewHolder helper) {
        KLineChartView view = findChart(helper.itemView);
        chartContentView = helper.getView(R.id.kchart_content_view);
        if (view == null) {
            return;
        }
        boolean first = chartView != view;
        chartView = view;
        applyChartHeight();
        bindIndicatorSwitches(helper);
        if (first) {
            view.setAdapter(chartAdapter);
            view.setKChartSelectorStyle(selectorStyle());
            view.setOrderDataHelper(orderHelper);
            view.setShowOpenOrder(DataHelper.d(context, "SF_K_LINE_SPOT_OPEN_ORDER", false));
            view.setShowHistoryOrder(DataHelper.d(context, "SF_K_LINE_SPOT_HISTORY_ORDER", false));
            view.setShowCountdownTimer(j.c().getBoolean("SF_K_LINE_COUNTDOWN_TIMER", false));
            view.setSelectorListener(new KLineChartView.a() {
                @Override
                public void a() {
                    if (actionListener != null) {
                        actionListener.a();
                    }
                }

                @Override
                public void b() {
                    if (selectorView != null && selectorView.getVisibility() == View.VISIBLE) {
                        selectorView.setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void c(boolean show) {
                    com.microsoft.clarity.n9.ContractTradeTracker.Q(show);
                }

                @Override
                public void d(KLineSelectorEntity entity) {
                    if (selectorView != null && !"POPUP".equals(selectorStyle())) {
                        selectorView.setData(entity);
                        selectorView.setVisibility(View.VISIBLE);
                    }
                }
            });
            view.setOnOpenFullScreenListener(new BaseKLineChartView.e() {
                @Override
                public void a() {
                    if (actionListener != null) {
                        actionListener.i();
                    }
                }
            });
            view.setLoadMoreListener(time -> {
                if (actionListener != null) {
                    actionListener.g(time);
                }
            });
            view.setOnLongClickListener(v -> {
                if (callback != null) {
                    callback.c(new ShareModel(symbol, 0L, 0L), v);
                }
                return true;
            });
        }
        if (chartConfig != null) {
            view.setKChatConfig(chartConfig);
        }
        if (loading) {
            view.I1();
        } else {
            view.L1();
        }
    }

    /**
     * The main-chart (MA, EMA, BOLL, SAR) and sub-chart (VOL, MACD, KDJ, RSI ...) switches below
     * the chart, as the indicator settings keep them; a switch redraws the chart.
     */
    private void bindIndicatorSwitches(BaseViewHolder helper) {
        MainChartSelectView mainSelect = helper.getView(R.id.main_view);
        SubChartSelectView subSelect = helper.getView(R.id.sec_view);
        mainSelect.setCheckedNames(com.microsoft.clarity.if_.KLineIndicatorSettings.j().c());
        mainSelect.setOnChangeListener((name, selected) -> {
            com.microsoft.clarity.if_.KLineIndicatorSettings.j().v(name, selected);
            chartView.B(com.microsoft.clarity.if_.KLineIndicatorSettings.j().c());
            if (actionListener != null) {
                actionListener.e(name, selected);
            }
        });
        subSelect.updateCheckedStates();
        subSelect.setOnChangeListener((name, selected) -> {
            com.microsoft.clarity.na.ContractDisplayHelper.a(chartView);
            if (actionListener != null) {
                actionListener.c(name, selected);
            }
        });
    }

    /** The order book: the best 25 bids and asks side by side over their depth chart. */
    private void bindDepth(BaseViewHolder helper, KLineItem item) {
        OrderBookView book = helper.getView(R.id.order_book_view);
        book.updateDepthMap(item.getDepthChartData(), priceScale, quantityScale);
        book.setDepthData(item.getOrderBook(), item.getOrderBookMaxLengthText());
    }

    /** The trades' title (5) or a trade (6): time, price in the colour of its side, amount; "--" for an empty row. */
    private void bindDeal(BaseViewHolder helper, KLineItem item) {
        TransItem row = (TransItem) helper.itemView;
        int secondary = com.jess.arms.utils.ArmsUtils.q(context, R.attr.textSecondaryColor);
        int primary = com.jess.arms.utils.ArmsUtils.q(context, R.attr.textPrimaryColor);
        DealEntity deal = item.getDealEntity();
        if (item.getViewType() == 5) {
            row.setTexts(com.microsoft.clarity.t8.LocalizedTexts.L8(), com.microsoft.clarity.t8.LocalizedTexts.K7(), com.microsoft.clarity.t8.LocalizedTexts.m7());
            row.setTextColors(secondary, secondary, secondary);
        } else if (deal == null) {
            row.setTexts(LocalizedNumberFormatter.EMPTY, LocalizedNumberFormatter.EMPTY, LocalizedNumberFormatter.EMPTY);
            row.setTextColors(primary, primary, primary);
        } else {
            int side = deal.getType() == 1 ? com.jess.arms.utils.ArmsUtils.q(context, R.attr.upColor)
                    : deal.getType() == 2 ? com.jess.arms.utils.ArmsUtils.q(context, R.attr.downColor) : primary;
            row.setTexts(deal.getShowTime(), deal.getShowPrice(), deal.getShowQty());
            row.setTextColors(primary, side, primary);
        }
    }

    private void bindTabs(BaseViewHolder helper) {
        TabLayout tabLayout = helper.getView(R.id.tab_layout);
        if (tabLayout == null || tabLayout.getTabCount() > 0) {
            return;
        }
        tabLayout.addTab(tabLayout.newTab().setText(com.microsoft.clarity.t8.LocalizedTexts.nq()));
        tabLayout.addTab(tabLayout.newTab().setText(com.microsoft.clarity.t8.LocalizedTexts.Nq()));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                if (callback != null && position >= 0 && position < MENUS.length) {
                    callback.a(MENUS[position]);
                }
                if (actionListener != null) {
                    actionListener.f(position);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private static KLineChartView findChart(View view) {
        if (view instanceof KLineChartView) {
            return (KLineChartView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                KLineChartView found = findChart(group.getChildAt(index));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void setText(BaseViewHolder helper, int id, CharSequence text) {
        View view = helper.getView(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    private String selectorStyle() {
        return DataHelper.q(context, "SF_KCHART_SELECTOR_STYLE", "POPUP");
    }

    private void applyChartHeight() {
        if (chartContentView == null) {
            return;
        }
        int height = Math.max(fillHeight, DataHelper.i(context, "K_LINE_VIEW_HEIGHT", com.jess.arms.utils.ArmsUtils.c(context, 400.0F)));
        ViewGroup.LayoutParams params = chartContentView.getLayoutParams();
        if (params != null && params.height != height) {
            params.height = height;
            chartContentView.setLayoutParams(params);
        }
    }

    private void notifyRow(int viewType) {
        for (int position = 0; position < items.size(); position++) {
            if (items.get(position).getViewType() == viewType) {
                notifyItemChanged(position);
            }
        }
    }

    // ---- what the screen calls ----

    /** Sets the rows. */
    public void F(List<KLineItem> rows) {
        items.clear();
        if (rows != null) {
            items.addAll(rows);
        }
        notifyDataSetChanged();
    }

    public void l0(i callback) {
        this.callback = callback;
    }

    /** The period shown. */
    public void m0(String interval) {
        this.interval = interval;
        notifyRow(0);
    }

    /** A load starts: the chart shows its loading state. */
    public void S() {
        loading = true;
        if (chartView != null) {
            chartView.I1();
        }
    }

    /** Draws the chart again with its data and settings. */
    public void V() {
        if (chartView != null) {
            chartView.N1();
        }
    }

    /** All candles, newest last. */
    public void X(List<KLineEntity> list) {
        chartAdapter.k(list);
        loading = false;
        if (chartView != null) {
            chartView.M1();
        }
    }

    /** Candles after a page of history was added; the scroll position stays. */
    public void j0(boolean hasMore, List<KLineEntity> list) {
        chartAdapter.k(list);
        loading = false;
        if (chartView != null) {
            chartView.O1();
        }
    }

    public void e0(KChartConfig config) {
        chartConfig = config;
        if (chartView != null) {
            chartView.setKChatConfig(config);
            chartView.M1();
        }
    }

    @SuppressWarnings("unchecked")
    public void d0(List data) {
        if (chartView != null && data != null) {
            chartView.getCustomDrawChart().z((List<DrawingBean>) data);
        }
    }

    public void f0(String style) {
        if (chartView != null) {
            chartView.setKChartSelectorStyle(style);
        }
        if (("POPUP".equals(style) || "CLOSE".equals(style)) && selectorView != null) {
            selectorView.setVisibility(View.INVISIBLE);
        }
    }

    /** Shows or hides the open orders on the chart. */
    public void h0(boolean show) {
        if (chartView != null) {
            chartView.setShowOpenOrder(show);
        }
    }

    /** Shows or hides the filled orders on the chart. */
    public void g0(boolean show) {
        if (chartView != null) {
            chartView.setShowHistoryOrder(show);
        }
    }

    /** Shows or hides the countdown to the close of the candle. */
    public void k0(boolean show) {
        if (chartView != null) {
            chartView.setShowCountdownTimer(show);
        }
    }

    /** The candles arrived (true): the chart leaves its loading state. */
    public void a0(boolean ready) {
        loading = !ready;
        if (chartView != null) {
            if (ready) {
                chartView.L1();
            } else {
                chartView.I1();
            }
        }
    }

    /** The candles could not be loaded: the chart leaves its loading state. */
    public void n0() {
        loading = false;
        if (chartView != null) {
            chartView.L1();
        }
    }

    /**
     * After the first layout: with fill set the chart row grows so that it and the rows above it
     * fill the list, less marginDp at the bottom.
     */
    public void i0(boolean fill, int marginDp) {
        fillHeight = -1;
        View row = chartContentView == null ? null : (View) chartContentView.getParent();
        if (fill && row != null && recyclerView != null && recyclerView.getHeight() > 0) {
            // the rows above the chart and its indicator switches below it stay in the list
            int others = row.getTop() + row.getHeight() - chartContentView.getHeight();
            fillHeight = recyclerView.getHeight() - com.jess.arms.utils.ArmsUtils.c(context, marginDp) - others;
        }
        applyChartHeight();
    }

    public void p0(String[] permissions) {
        this.permissions = permissions != null ? permissions : new String[0];
        notifyRow(3);
    }

    public void o0(boolean loggedIn, String coinName, String contractName) {
        this.loggedIn = loggedIn;
        this.coinName = coinName;
        this.contractName = contractName;
        notifyRow(3);
    }

    /** The contract addresses of the coin: no row of this list shows them. */
    public void R(String coinName, List<CoinContractAddressDto> addresses) {
    }

    public void c0(String symbol) {
        this.symbol = symbol;
        if (orderHelper != null) {
            orderHelper.j(symbol);
        }
    }

    public void s0(int priceScale, int quantityScale) {
        this.priceScale = priceScale;
        this.quantityScale = quantityScale;
    }

    /** Puts the rows of the shown bottom tab after the three fixed rows (price, chart, tabs). */
    public void W(List<KLineItem> rows) {
        List<KLineItem> head = new ArrayList<>(items.subList(0, Math.min(3, items.size())));
        items.clear();
        items.addAll(head);
        if (rows != null) {
            items.addAll(rows);
        }
        notifyDataSetChanged();
    }

    /** A new symbol: its old candles are dropped. */
    public void Z() {
        chartAdapter.k(new ArrayList<>());
        loading = true;
        notifyRow(1);
    }

    /** A new symbol: its old price is dropped. */
    public void b0() {
        priceEntity = null;
        notifyRow(0);
    }

    /** A new symbol: the rows below the chart are bound again. */
    public void Y() {
        notifyRow(2);
        notifyRow(3);
    }

    /** Whether the pair opens its trading data (fund flow): no row of this list shows it. */
    public void Q(boolean visible) {
    }

    /** Binds the price and chart rows again from scratch. */
    public void U() {
        chartView = null;
        selectorView = null;
        notifyRow(0);
        notifyRow(1);
    }

    public void T(PriceEntity price) {
        priceEntity = price;
        notifyRow(0);
    }

    public boolean hasPermission(String permission) {
        for (String item : permissions) {
            if (TextUtils.equals(item, permission)) {
                return true;
            }
        }
        return false;
    }

    /** What the rows report to the screen. */
    public interface i {
        /** A details tab was chosen. */
        void a(String menuKey);

        /** The fund flow help was tapped. */
        void b();

        /** The chart is to be shared. */
        void c(ShareModel data, View shareView);

        /** A fund flow period was chosen (zero-based). */
        void d(int selectedIndex);

        /** The contract addresses of the coin are to be shown. */
        void e(String displaySymbol, List<CoinContractAddressDto> addressList);
    }
}
