/*
 * Drives a multi-row contract market screen in a RecyclerView, where each ContractKLineItem's view
 * type picks one of six layouts: a price header with an interval toolbar, the K-line chart, a
 * six-slot quote-change row, a two-tab strip, an order book and a 25-row trade list. Binding pulls
 * data out of the items and sends user actions (interval picks, indicator toggles, tab switches,
 * chart callbacks, load-more requests) out through KLineChartEventListener and TabListener. The
 * update methods address rows 0, 1 and 2 by fixed position, and per-item bind flags let one-time
 * setup run only until resetBindState clears them. The chart, its content view and the selector
 * view are captured as fields while rows bind, so methods that touch chartView need the chart row
 * bound first. Candles flow through the single chartAdapter, and the measured heights of the price
 * row and tab row feed getTotalHeight.
 */
package com.evnoto.client.mvp.ui.fragment.contract;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.github.jalvitra.klinechart.BaseKLineChartView;
import com.github.jalvitra.klinechart.KLineChartView;
import com.github.jalvitra.klinechart.entity.DrawingBean;
import com.github.jalvitra.klinechart.entity.KChartConfig;
import com.github.jalvitra.klinechart.entity.KLineSelectorEntity;
import com.github.jalvitra.klinechart.entity.TimeQuantum;
import com.google.android.material.tabs.TabLayout;
import com.evnoto.R;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.mvp.model.entity.QuoteChangeItem;
import com.evnoto.client.mvp.model.entity.contract.ContractKLineItem;
import com.evnoto.client.mvp.model.entity.contract.ContractKLinePriceEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTradeShowEntity;
import com.evnoto.client.mvp.model.entity.market.KLineInterval;
import com.evnoto.client.mvp.ui.widget.KChartIntervalPopup;
import com.evnoto.client.mvp.ui.widget.KChartSelectorView;
import com.evnoto.client.mvp.ui.widget.RadioGroupContainer;
import com.evnoto.client.mvp.ui.widget.SubChartSelectView;
import com.evnoto.client.mvp.ui.widget.item.KLineTab;
import com.evnoto.client.mvp.ui.widget.item.TransItem;
import com.evnoto.client.mvvm.biz.kline.model.OrderBookModel;
import com.evnoto.client.mvvm.biz.kline.view.MainChartSelectView;
import com.evnoto.client.mvvm.biz.kline.view.OrderBookView;
import com.microsoft.clarity.ba.KLineChartEventListener;
import com.microsoft.clarity.ba.AbstractClickListener;
import com.microsoft.clarity.ba.ClickListenerAdapter;
import com.github.jalvitra.klinechart.adapter.KLineChartAdapter;
import com.github.jalvitra.klinechart.entity.KLineEntity;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.ma.LocalizedNumberFormatter;
import com.microsoft.clarity.ma.AppSessionState;
import com.microsoft.clarity.ma.KLinePeriodSettings;
import com.microsoft.clarity.ma.CollectionEmptyChecks;
import com.microsoft.clarity.na.ContractMath;
import com.microsoft.clarity.na.ContractSharedData;
import com.microsoft.clarity.na.ContractDisplayHelper;
import com.microsoft.clarity.oi.KLineScreenHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ContractKLineAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Used for inflation, resources and theme colours; showIntervalPopup casts it to Activity, so
     * the adapter needs an Activity context whenever the more tab can be tapped.
     */
    public Context context;
    /**
     * Backing rows; the update methods read positions 0, 1 and 2 directly, so the price, chart and
     * quote-change rows must sit there.
     */
    public List<ContractKLineItem> items;
    /**
     * Current interval value; it is compared with KLineInterval.getValue() to pick the checked
     * toolbar tab, compared with TimeQuantum.SECOND1 to disable the price switch, and handed to
     * each new interval popup.
     */
    public String interval;
    public KLineChartEventListener actionListener;
    /**
     * Captured from the chart row during bindChartItem and null until then, which is why
     * setChartHeight checks it first.
     */
    public View contentView;
    /**
     * Set when the chart row binds; toggleChartMode, setDrawings, applyChartConfig and the
     * set*Visible toggles use it without a check, so they belong after that bind.
     */
    public KLineChartView chartView;
    /**
     * Captured from the price row in onBindViewHolder; the chart's selector callbacks return early
     * while it is still null.
     */
    public KChartSelectorView selectorView;
    /**
     * Last popup built by showIntervalPopup, kept so a second tap or dismissIntervalPopup can
     * close it while it is showing.
     */
    public KChartIntervalPopup intervalPopup;
    public ContractKLineAdapter.TabListener tabListener;
    /**
     * Passed to KLinePeriodSettings.r when the toolbar tabs are built and to each
     * KChartIntervalPopup; the tab labels are set only on the first bind, so a later change
     * appears only after resetBindState.
     */
    public String marketType;
    /**
     * Heights measured after layout: convertHeight from the tab row, itemHeight from the price
     * row; both stay 0 until measured.
     */
    public int convertHeight;
    public int itemHeight;

    /**
     * One instance handed to chartView on every chart-row bind; loadChartData feeds candles into
     * this same instance.
     */
    public KLineChartAdapter chartAdapter = new KLineChartAdapter();

    /**
     * Stores references only and creates no rows, so items must already hold the rows in the order
     * the position-based update methods expect.
     */
    public ContractKLineAdapter(Context context, List<ContractKLineItem> items, String interval, KLineChartEventListener actionListener) {
        this.context = context;
        this.items = items;
        this.interval = interval;
        this.actionListener = actionListener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        View view = null;
        // Each view type 0–5 maps to its own layout; the type comes from the item through
        // getItemViewType, so these numbers must match what ContractKLineItem.getViewType returns.
        switch (viewType) {
            case 0:
                view = mInflater.inflate(R.layout.layout_contract_kchart_price_info_item, parent, false);
                break;
            case 1:
                view = mInflater.inflate(R.layout.layout_k_line_item, parent, false);
                break;
            case 2:
                view = mInflater.inflate(R.layout.layout_kline_quote_change, parent, false);
                break;
            case 3:
                view = mInflater.inflate(R.layout.layout_kchart_tab_layout, parent, false);
                break;
            case 4:
                view = mInflater.inflate(R.layout.layout_order_book_futures, parent, false);
                break;
            case 5:
                view = mInflater.inflate(R.layout.layout_contract_k_line_trans_content, parent, false);
                break;
        }
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder helper, int position) {
        ContractKLineItem item = items.get(position);
        final int viewType = getItemViewType(position);
        switch (viewType) {
            case 0:
                // Type 0 binds the price header on every pass, while bindChartToolbar's tab setup
                // runs only while this item's bind flag is false; bindChartToolbar is the one that
                // sets the flag.
                bindPriceInfo(helper, item);
                bindChartToolbar(helper, item);
                // The selector view lives in the price row, so the chart's selector callbacks can
                // show data only once this row has bound.
                selectorView = helper.getView(R.id.kchart_selector_view);
                selectorView.setListener(ContractKLineAdapter.this::onSelectorTapped);
                break;
            case 1:
                bindChartItem(helper, item);
                break;
            case 2:
                bindQuoteChanges(helper, item);
                break;
            case 4:
                bindOrderBook(helper, item.getOrderBookModel());
                break;
            case 5:
                bindTradeList(helper, item);
                break;
            case 3:
                // The flag keeps rebinds from adding the two tabs and the selection listener
                // again; resetBindState clears only items 0 and 1, so this row's setup is not
                // rerun by it.
                if (!item.isBindViewHolder()) {
                    item.setBindViewHolder(true);
                    bindTabLayout(helper);
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type is owned by each item, so addTradeItem can put an order-book or trade row at
        // the end without index bookkeeping.
        return items.get(position).getViewType();
    }

    /**
     * Adds two tabs whose selection is forwarded as its position, 0 or 1, to actionListener, then
     * records the row height once layout has run.
     */
    public final void bindTabLayout(@NonNull BaseViewHolder helper) {
        TabLayout tabLayout = helper.getView(R.id.tab_layout);
        TabLayout.Tab tab1 = tabLayout.newTab().setText(com.microsoft.clarity.t8.LocalizedTexts.nq());
        TabLayout.Tab tab2 = tabLayout.newTab().setText(com.microsoft.clarity.t8.LocalizedTexts.Nq());
        tabLayout.addTab(tab1);
        tabLayout.addTab(tab2);
        tabLayout.addOnTabSelectedListener(new com.microsoft.clarity.pm.SimpleTabSelectedListener() {
            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {
                if (actionListener != null) {
                    actionListener.f(tab.getPosition());
                }
            }
        });
        // getHeight reads 0 before the first layout pass, so the measurement is posted to run
        // afterwards.
        helper.getConvertView().post(() -> {
            recordConvertHeight(helper);
        });
    }

    /**
     * Every bind reattaches chartAdapter and reapplies the height; selector style, loading state,
     * order overlays and listeners are set only while the item's bind flag is false.
     */
    public final void bindChartItem(BaseViewHolder helper, ContractKLineItem item) {
        contentView = helper.getView(R.id.kchart_content_view);
        chartView = helper.getView(R.id.kLineChartView);
        chartView.setAdapter(chartAdapter);
        // The K_LINE_VIEW_HEIGHT key and a 400F-based default yield the requested height, and
        // setChartHeight then clamps it from below.
        int defaultContentViewHeight = com.jess.arms.utils.DataHelper.i(context, "K_LINE_VIEW_HEIGHT", com.jess.arms.utils.ArmsUtils.c(context, 400.0F));
        setChartHeight(defaultContentViewHeight);

        if (!item.isBindViewHolder()) {
            item.setBindViewHolder(true);
            // The style defaults to "POPUP", the same value that setSelectorStyle treats as hiding
            // the inline selector view.
            final String selectorStyle = com.jess.arms.utils.DataHelper.q(context, "SF_KCHART_SELECTOR_STYLE", "POPUP");
            chartView.setKChartSelectorStyle(selectorStyle);
            // Reads the item's loading flag, which showChartLoading sets and applyChartConfig
            // clears.
            if (item.isKlineChartViewLoading())
                chartView.I1();
            else
                chartView.L1();
            chartView.setOrderDataHelper(ContractSharedData.J0());
            // Each overlay key has its own default: stop-limit and countdown start off, all others
            // on; the set*Visible methods later override these on the live chart.
            chartView.setShowOpenOrder(com.jess.arms.utils.DataHelper.d(context, "SF_K_LINE_OPEN_ORDER", true));
            chartView.setShowPositionOrder(com.jess.arms.utils.DataHelper.d(context, "SF_K_LINE_POSITION_ORDER", true));
            chartView.setShowHistoryOrder(com.jess.arms.utils.DataHelper.d(context, "SF_K_LINE_HISTORY_ORDER", true));
            chartView.setShowLiquidationOrder(com.microsoft.clarity.ma.j.c().getBoolean("SF_K_LINE_LIQUIDATION_ORDER", true));
            chartView.setShowEstLiq(com.microsoft.clarity.ma.j.c().getBoolean("SF_K_LINE_EST_LIQUIDATION", true));
            chartView.setShowStopLimitOrder(com.jess.arms.utils.DataHelper.d(context, "SF_K_LINE_STOP_LIMIT_ORDER", false));
            chartView.setShowPlanOrder(com.jess.arms.utils.DataHelper.d(context, "SF_K_LINE_PLAN_ORDER", true));
            chartView.setShowCountdownTimer(com.microsoft.clarity.ma.j.c().getBoolean("SF_K_LINE_COUNTDOWN_TIMER", false));
            // b() hides the selector view and d() fills and shows it, switching only between
            // VISIBLE and INVISIBLE so the view keeps its layout space; a GONE selector is not
            // shown here.
            chartView.setSelectorListener(new KLineChartView.a() {
                @Override
                public void b() {
                    if (selectorView == null) return;
                    if (selectorView.getVisibility() == View.VISIBLE) {
                        selectorView.setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void d(KLineSelectorEntity entity) {
                    if (selectorView == null) return;
                    selectorView.setData(entity);
                    if (selectorView.getVisibility() == View.INVISIBLE) {
                        selectorView.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void a() {
                    actionListener.a();
                }

                @Override
                public void c(boolean show) {
                    com.microsoft.clarity.n9.ContractTradeTracker.Q(show);
                }
            });
            // Full-screen requests from the chart reach the same actionListener.i() callback as
            // the toolbar's full-screen layout.
            chartView.setOnOpenFullScreenListener(new BaseKLineChartView.e() {
                @Override
                public void a() {
                    if (actionListener != null) {
                        actionListener.i();
                    }
                }
            });
            // The time value passed by the chart goes unchanged to actionListener.g through
            // loadMore.
            chartView.setLoadMoreListener(time -> loadMore(time));

            MainChartSelectView mainChartSelectView = helper.getView(R.id.main_view);
            SubChartSelectView secChartSelectView = helper.getView(R.id.sec_view);
            // The main selector starts from KLineIndicatorSettings' current set;
            // applyMainIndicator writes each change back there and reapplies that set to the
            // chart.
            mainChartSelectView.setCheckedNames(com.microsoft.clarity.if_.KLineIndicatorSettings.j().c());
            secChartSelectView.updateCheckedStates();
            mainChartSelectView.setOnChangeListener(((item1, selected) -> applyMainIndicator(item1, selected)));
            // Sub-chart changes run ContractDisplayHelper on chartView before the listener
            // receives the item name and its new state.
            secChartSelectView.setOnChangeListener(new SubChartSelectView.SubChartSelectListener() {
                @Override
                public void onChange(String item, boolean selected) {
                    ContractDisplayHelper.a(chartView);
                    if (actionListener != null) {
                        actionListener.c(item, selected);
                    }
                }
            });
        }
    }

    /**
     * Labels the interval tabs once per bind flag, but reattaches the click and selection
     * listeners on every bind so they capture this row's views and the freshly built kLineTabs
     * list.
     */
    public final void bindChartToolbar(BaseViewHolder helper, ContractKLineItem item) {
        RadioGroupContainer radioGroupContainer = helper.getView(R.id.k_tab_radio_group);
        KLineTab moreTab = helper.getView(R.id.tab_more);
        View settingLayout = helper.getView(R.id.layout_kchart_index_setting);
        View fullScreenLayout = helper.getView(R.id.layout_full_screen);
        ImageView fullScreenIcon = helper.getView(R.id.iv_full_screen);
        ImageView settingIcon = helper.getView(R.id.iv_kchart_index_setting);
        // The same list labels the KLineTab views and maps the positions the radio group reports
        // back to interval values.
        final List<KLineInterval> kLineTabs = KLinePeriodSettings.r(true, marketType);
        // The listener is detached before the one-time setup so any change event raised by
        // setCheckedPosition finds no listener; it is reattached after the setup block.
        radioGroupContainer.setOnSelelctChangeListner(null);
        if (!item.isBindViewHolder()) {
            item.setBindViewHolder(true);
            int index = -1;
            // Tab i is paired with the view named "tab" + i (tab0, tab1, ...); index keeps the
            // last tab whose value equals interval and stays -1 when none matches.
            for (int i = 0; i < kLineTabs.size(); i++) {
                KLineInterval kLineInterval = kLineTabs.get(i);
                KLineTab tab1 = com.jess.arms.utils.ArmsUtils.e(context, helper.itemView, "tab" + i);
                tab1.setTabText(kLineInterval.getName());
                if (kLineInterval.getValue().equals(interval)) {
                    index = i;
                }
            }
            radioGroupContainer.setCheckedPosition(index);

            // When no quick tab matches, the more tab takes the checked state and shows the name
            // from KLinePeriodSettings.f; otherwise it is unchecked and shows its default text.
            if (index == -1) {
                moreTab.setChecked(true);
                moreTab.setTabText(KLinePeriodSettings.f(interval));
            } else {
                moreTab.setChecked(false);
                moreTab.setTabText(com.microsoft.clarity.t8.LocalizedTexts.fv());
            }
            // mutate() gives each icon its own drawable state, so the tint does not spread to
            // other users of the same drawable.
            fullScreenIcon.getDrawable().mutate().setTint(com.jess.arms.utils.ArmsUtils.q(context, R.attr.textSecondaryColor));
            settingIcon.getDrawable().mutate().setTint(com.jess.arms.utils.ArmsUtils.q(context, R.attr.textSecondaryColor));
            // Posted so the listener receives the settings layout only after it has been laid out.
            settingLayout.post(() -> onSettingViewLaidOut(settingLayout));
        }

        radioGroupContainer.setOnSelelctChangeListner((container, tab, fromPosition, toPosition) -> onIntervalSelected(moreTab, settingIcon, kLineTabs, container, tab, fromPosition, toPosition));
        // Tapping the more tab opens the interval popup, or closes it if it is already showing.
        moreTab.setOnClickListener(view -> {
            showIntervalPopup(radioGroupContainer, moreTab, settingIcon, view);
        });

        settingLayout.setOnClickListener(new ClickListenerAdapter() {
            @Override
            public void a(View view) {
                if (actionListener != null) {
                    actionListener.d();
                }
            }
        });

        fullScreenLayout.setVisibility(View.GONE);
        fullScreenLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (actionListener != null) {
                    actionListener.i();
                }
            }
        });
    }

    /**
     * The depth map and the depth list both come from the item's OrderBookModel, and its price and
     * quantity scales are passed along with the map.
     */
    public final void bindOrderBook(BaseViewHolder helper, OrderBookModel item) {
        OrderBookView orderBookView = helper.getView(R.id.order_book_view);
        orderBookView.updateDepthMap(item.getDepthChartData(), item.getPriceScale(), item.getQuantityScale());
        orderBookView.setDepthData(item.getOrderBook(), item.getOrderBookMaxLengthText());
    }

    /**
     * Fills the header from the item's price entity with high, low, 24h amount, volume, and the
     * fiat label joined to the current price; labels are always set, but with no price entity the
     * value fields keep what they showed before.
     */
    public final void bindPriceInfo(BaseViewHolder helper, ContractKLineItem item) {
        TextView priceSwitch = helper.getView(R.id.tv_price_switch);
        TextView priceTextView = helper.getView(R.id.tv_price);
        AppCompatTextView valueTextView = helper.getView(R.id.tvKlineFaitValue);
        TextView priceFiat = helper.getView(R.id.tvKlineFaitPrice);
        ImageView moreImageView = helper.getView(R.id.iv_view_more);

        TextView hightLabel = helper.getView(R.id.tv_high);
        TextView lowLabel = helper.getView(R.id.tv_low);
        TextView volLabel = helper.getView(R.id.tv_vol);
        TextView amtLabel = helper.getView(R.id.tv_amt);

        TextView hightTextView = helper.getView(R.id.tv_high_value);
        TextView lowTextView = helper.getView(R.id.tv_low_value);
        TextView volTextView = helper.getView(R.id.tv_vol_value);
        TextView amtTextView = helper.getView(R.id.tv_amt_value);

        moreImageView.getDrawable().mutate().setTint(com.jess.arms.utils.ArmsUtils.q(context, R.attr.iconSecondaryColor));

        hightLabel.setText(com.microsoft.clarity.t8.LocalizedTexts.Z3());
        lowLabel.setText(com.microsoft.clarity.t8.LocalizedTexts.a4());
        volLabel.setText(com.microsoft.clarity.t8.LocalizedTexts.j5());
        amtLabel.setText(com.microsoft.clarity.t8.LocalizedTexts.wn());
        // The switch text follows the session state; see getVolumeLabel for the mapping.
        priceSwitch.setText(getVolumeLabel());

        // At the one-second interval the switch loses its trailing icon and the click handler
        // below ignores taps, so the switch does nothing.
        if (TimeQuantum.SECOND1.getInterval().equals(interval)) {
            priceSwitch.setCompoundDrawablesRelative(null, null, null, null);
        } else {
            // setCompoundDrawablesRelative uses the drawable's own bounds, hence setBounds with
            // the intrinsic size; if the drawable is missing, the previous compound drawables
            // stay.
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_vector_futures_kline_price_switch);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                priceSwitch.setCompoundDrawablesRelative(null, null, drawable, null);
            }
        }
        priceSwitch.setOnClickListener(new AbstractClickListener() {
            @Override
            public void b(View v) {

                if (TimeQuantum.SECOND1.getInterval().equals(interval)) {
                    return;
                }

                if (null != tabListener) {
                    tabListener.onTabMoreClicked();
                }
            }
        });

        priceFiat.setText(buildFiatPriceText(priceFiat));
        // LinkMovementMethod is what lets the ClickableSpan from buildFiatPriceText receive taps.
        priceFiat.setMovementMethod(LinkMovementMethod.getInstance());

        ContractMarketSymbolEntity contractMarket = ContractSharedData.p0(item.getSymbolName());
        ContractKLinePriceEntity priceEntity = item.getPriceEntity();
        if (priceEntity != null) {
            final String highPrice = priceEntity.getHigh();
            final String lowPrice = priceEntity.getLow();

            String amt = priceEntity.getAmt24h();

            // A missing high or low falls back to "--"; present values go through
            // LocalizedNumberFormatter.
            String highPriceText = "--";

            if (!TextUtils.isEmpty(highPrice)) {
                highPriceText = LocalizedNumberFormatter.c(highPrice);
            }

            String lowPriceText = "--";
            if (!TextUtils.isEmpty(lowPrice)) {
                lowPriceText = LocalizedNumberFormatter.c(lowPrice);
            }

            String amtText = "--";
            if (!TextUtils.isEmpty(amt)) {
                // For a reverse contract with a non-empty volume24h, the amount is recomputed from
                // the volume, contract size and amount scale instead of using getAmt24h; an empty
                // getAmt24h still shows "--" either way.
                if (contractMarket != null && contractMarket.isReverseContract()) {
                    String volume24h = priceEntity.getVolume24h();
                    if (!TextUtils.isEmpty(volume24h)) {
                        String contractSize = contractMarket.getContractSize();
                        amt = com.microsoft.clarity.bn.e.E(volume24h, contractSize, contractMarket.getAmountScale());
                    }
                }
                amtText = com.microsoft.clarity.bn.e.r(amt, 3);
            }


            hightTextView.setText(highPriceText);
            lowTextView.setText(lowPriceText);
            amtTextView.setText(amtText);

            String market = priceEntity.getMarket();
            if (!TextUtils.isEmpty(market)) {
                amtLabel.setText(TextHelper.g(com.microsoft.clarity.t8.LocalizedTexts.wn(), market));
            }

            // The current price gets the primary text colour over its whole length and is appended
            // after a space to a second copy of the fiat label, so label and price form one text.
            String curPrice = priceEntity.getPrice2();
            String curPriceText = "--";
            if (!TextUtils.isEmpty(curPrice)) {
                curPriceText = LocalizedNumberFormatter.d(priceEntity.getPrice2(), true);
            }

            SpannableString curPriceSpannableString = new SpannableString(curPriceText);
            curPriceSpannableString.setSpan(new ForegroundColorSpan(com.jess.arms.utils.ArmsUtils.q(context, R.attr.textPrimaryColor)),
                    0, curPriceSpannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(buildFiatPriceText(priceFiat)).append(" ").append(curPriceSpannableString);

            // KLineScreenHelper receives priceFiat, the combined text, and the text_level_5 and
            // min_scale_font_size dimensions.
            KLineScreenHelper.c(priceFiat, builder, context.getResources().getDimension(R.dimen.text_level_5), context.getResources().getDimension(R.dimen.min_scale_font_size));

            // The volume unit and value depend on the market: when ContractSharedData.O1 holds,
            // the base coin name is the unit and volume24h is combined with the contract size;
            // otherwise the unit comes from ContractSharedData.r0 and the value from ContractMath
            // with the current price. Either result is then scaled to the quantity scale before
            // display.
            if (contractMarket != null) {
                final String volume24h = priceEntity.getVolume24h();
                String quoteCoin;
                String volumeText;
                if (ContractSharedData.O1(contractMarket)) {
                    quoteCoin = contractMarket.getBaseCoinName();
                    final String cont = com.microsoft.clarity.bn.e.D(volume24h, contractMarket.getContractSize());
                    volumeText = com.microsoft.clarity.bn.e.M(cont, contractMarket.getAmountScale());
                } else {
                    quoteCoin = ContractSharedData.r0(contractMarket);
                    volumeText = ContractMath.a(contractMarket,
                            volume24h, priceEntity.getCurPrice());
                }
                volTextView.setText(com.microsoft.clarity.bn.e.r(com.microsoft.clarity.bn.e.M(volumeText, contractMarket.getQuantityScale()), 3));
                volLabel.setText(TextHelper.g(com.microsoft.clarity.t8.LocalizedTexts.j5(), quoteCoin));
            } else {
                // Without market data the volume shows "--" joined with LocalizedTexts.P9()
                // through TextHelper.k, and the volume label keeps its plain text.
                final String emptyValue = "--";
                String tmp = TextHelper.k(emptyValue, com.microsoft.clarity.t8.LocalizedTexts.P9());
                volTextView.setText(tmp);
            }
        }

        // Runs even when priceEntity is null, and receives chartView, which stays null until the
        // chart row has bound.
        ContractDisplayHelper.r(context, priceEntity, priceTextView, valueTextView, chartView);
        // Measured after layout because getHeight reads 0 before the first pass.
        helper.itemView.post(() -> recordItemHeight(helper));
    }

    /**
     * Fills six fixed slots, tv_value0 to tv_value5, by position from the change list; a null item
     * or empty list shows "--" in all six. For example, four items fill slots 0–3 and slots 4 and
     * 5 show "--", while a seventh item is never shown.
     */
    public final void bindQuoteChanges(BaseViewHolder helper, ContractKLineItem item) {
        helper.setText(R.id.tv_title0, com.microsoft.clarity.t8.LocalizedTexts.Q8());
        helper.setText(R.id.tv_title1, com.microsoft.clarity.t8.LocalizedTexts.h5());
        helper.setText(R.id.tv_title2, com.microsoft.clarity.t8.LocalizedTexts.f5());
        helper.setText(R.id.tv_title3, com.microsoft.clarity.t8.LocalizedTexts.i5());
        helper.setText(R.id.tv_title4, com.microsoft.clarity.t8.LocalizedTexts.c5());
        helper.setText(R.id.tv_title5, com.microsoft.clarity.t8.LocalizedTexts.o9());

        if (item == null || CollectionEmptyChecks.a(item.getChangeItems())) {
            for (int i = 0; i < 6; i++) {
                TextView tvValue = com.jess.arms.utils.ArmsUtils.e(context, helper.itemView, "tv_value" + i);
                if (tvValue != null) {
                    tvValue.setText("--");
                    tvValue.setTextColor(com.jess.arms.utils.ArmsUtils.q(context, R.attr.textPrimaryColor));
                }
            }
            return;
        }
        List<QuoteChangeItem> changeItems = item.getChangeItems();
        for (int i = 0; i < 6; i++) {
            QuoteChangeItem changeItem = null;
            if (i < changeItems.size()) {
                changeItem = changeItems.get(i);
            }
            TextView tvValue = com.jess.arms.utils.ArmsUtils.e(context, helper.itemView, "tv_value" + i);
            if (tvValue != null) {
                if (changeItem != null) {
                    tvValue.setText(changeItem.getValue());
                    tvValue.setTextColor(changeItem.getTextColor());
                } else {
                    tvValue.setText("--");
                    tvValue.setTextColor(com.jess.arms.utils.ArmsUtils.q(context, R.attr.textPrimaryColor));
                }
            }
        }
    }

    /**
     * trans_item0 is the header; trans_item1 to trans_item25 show up to 25 trades in list order,
     * and rows past the end of the list show "--". Side 1 colours the price with upColor, side 2
     * with downColor, and any other side keeps the primary colour. For example, 10 trades fill
     * rows 1–10 and rows 11–25 show dashes.
     */
    public final void bindTradeList(BaseViewHolder helper, ContractKLineItem item) {
        TransItem tabView = helper.getView(R.id.trans_item0);
        List<TransItem> transItemList = new ArrayList<>();
        for (int i = 1; i <= 25; i++) {
            TransItem transItem = com.jess.arms.utils.ArmsUtils.e(context, helper.itemView, "trans_item" + i);
            transItemList.add(transItem);
        }

        final int emptyColor = com.jess.arms.utils.ArmsUtils.q(context, R.attr.textSecondaryColor);
        tabView.setTexts(com.microsoft.clarity.t8.LocalizedTexts.L8(), com.microsoft.clarity.t8.LocalizedTexts.K7(), com.microsoft.clarity.t8.LocalizedTexts.m7());
        tabView.setTextColors(emptyColor, emptyColor, emptyColor);

        final int normalColor = com.jess.arms.utils.ArmsUtils.q(context, R.attr.textPrimaryColor);
        final int buyColor = com.jess.arms.utils.ArmsUtils.q(context, R.attr.upColor);
        final int sellColor = com.jess.arms.utils.ArmsUtils.q(context, R.attr.downColor);
        List<ContractTradeShowEntity> list = item.getTradeEntities();
        for (int i = 0, len = transItemList.size(); i < len; i++) {
            TransItem transItem = transItemList.get(i);
            final String time;
            final String price;
            final String vol;
            int priceColor = normalColor;
            if (i < list.size()) {
                ContractTradeShowEntity entity = list.get(i);
                time = entity.getTime();
                price = entity.getPrice();
                vol = entity.getVol();
                final int side = entity.getSide();
                if (side == 1) {
                    priceColor = buyColor;
                } else if (side == 2) {
                    priceColor = sellColor;
                }
                transItem.setTexts(time, price, vol);
                transItem.setTextColors(normalColor, priceColor, normalColor);
            } else {
                time = "--";
                price = "--";
                vol = "--";
                transItem.setTexts(time, price, vol);
                transItem.setTextColors(normalColor, normalColor, normalColor);
            }
        }
    }

    /**
     * Returns a new label span on each call. In session state 0 the label gets a rounded border
     * and a click span that calls tabListener.onSpanClicked; in other states those two span types
     * are stripped from the TextView's current text. Both cases end with the secondary text colour
     * over the label.
     */
    public final Spannable buildFiatPriceText(final TextView textView) {
        SpannableString priceSpan = new SpannableString(getPriceLabel());
        final int priceLength = priceSpan.length();
        if (AppSessionState.d().c() == 0) {
            priceSpan.setSpan(new com.microsoft.clarity.ym.RoundedBorderLabelSpan(com.jess.arms.utils.ArmsUtils.q(context, R.attr.textPrimaryColor), context.getResources().getDimension(R.dimen.dp_2),
                            context.getResources().getDimension(R.dimen.dp_1)),
                    0, priceLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            priceSpan.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (null != tabListener) {
                        tabListener.onSpanClicked();
                    }
                }

                // Left empty so the clickable label keeps its own colours instead of the default
                // link colour and underline.
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {

                }
            }, 0, priceLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // After a switch away from state 0, the TextView still holds the earlier border and
            // click spans, and they are removed here.
            CharSequence cs = textView.getText();
            if (cs instanceof Spannable) {
                Spannable ss = (Spannable) cs;
                Object[] backgroundSpans = ss.getSpans(0, textView.length(), com.microsoft.clarity.ym.RoundedBorderLabelSpan.class);
                Object[] clickSpans = ss.getSpans(0, textView.length(), ClickableSpan.class);
                for (Object span : backgroundSpans) {
                    ss.removeSpan(span);
                }
                for (Object span : clickSpans) {
                    ss.removeSpan(span);
                }
            }
        }

        priceSpan.setSpan(new ForegroundColorSpan(com.jess.arms.utils.ArmsUtils.q(context, R.attr.textSecondaryColor)), 0, priceLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return priceSpan;
    }

    /**
     * State 1 or 2 gives u6 and any other state gives Xj, while getVolumeLabel uses the opposite
     * pair: state 0 shows label Xj with switch u6, state 1 shows label u6 with switch Xj, and
     * state 2 shows label u6 with switch Hc.
     */
    public final String getPriceLabel() {
        final int tab = AppSessionState.d().c();
        return 2 == tab || 1 == tab ? com.microsoft.clarity.t8.LocalizedTexts.u6() : com.microsoft.clarity.t8.LocalizedTexts.Xj();
    }

    public final String getVolumeLabel() {
        final int tab = AppSessionState.d().c();
        return 2 == tab ? com.microsoft.clarity.t8.LocalizedTexts.Hc() : 1 == tab ? com.microsoft.clarity.t8.LocalizedTexts.Xj() : com.microsoft.clarity.t8.LocalizedTexts.u6();
    }

    /**
     * The settings are updated first, so the set passed to chartView.B already includes this
     * change; the listener is told last.
     */
    private void applyMainIndicator(String item, boolean selected) {
        com.microsoft.clarity.if_.KLineIndicatorSettings.j().v(item, selected);
        chartView.B(com.microsoft.clarity.if_.KLineIndicatorSettings.j().c());
        if (actionListener != null) {
            actionListener.e(item, selected);
        }
    }

    private void onSettingViewLaidOut(View view) {
        if (actionListener != null) {
            actionListener.b(view);
        }
    }

    /**
     * A quick-tab pick moves the checked state off the more tab, restores its default text and the
     * icon tint, then forwards the tab's value; a toPosition of -1 or of kLineTabs.size() skips
     * the forward.
     */
    private void onIntervalSelected(KLineTab kLineTab, ImageView imageView, List<KLineInterval> kLineTabs, RadioGroupContainer radioGroupContainer, View tab, int fromPosition, int toPosition) {
        kLineTab.setChecked(false);
        kLineTab.setTabText(com.microsoft.clarity.t8.LocalizedTexts.fv());
        tintIcon(imageView, false);
        if (actionListener != null && toPosition >= 0 && toPosition < kLineTabs.size()) {
            KLineInterval interval = kLineTabs.get(toPosition);
            String value = interval.getValue();
            actionListener.h(value);
        }
    }

    /**
     * Works as a toggle: while the previous popup is showing, the tap closes it; otherwise a fresh
     * popup is built for the current interval and marketType and shown under the radio group with
     * an offset computed from 1.0F.
     */
    private void showIntervalPopup(RadioGroupContainer radioGroupContainer, KLineTab kLineTab, ImageView imageView, View view) {
        if (intervalPopup != null && intervalPopup.getPopupWindow().s().isShowing()) {
            intervalPopup.getPopupWindow().q();
        } else {
            intervalPopup = new KChartIntervalPopup(context, interval, marketType, true);
            intervalPopup.setListener(new KChartIntervalPopup.IntervalSelectListener() {
                @Override
                public void onIntervalSelected(String label, String value) {
                    radioGroupContainer.setCheckedPosition(-1);
                    kLineTab.setChecked(true);
                    kLineTab.setTabText(label);
                    if (actionListener != null) {
                        actionListener.h(value);
                    }
                }

                @Override
                public void onDismiss() {
                    tintTabText(kLineTab, intervalPopup.getPopupWindow().s().isShowing());
                    tintIcon(imageView, false);
                }
            });
            // The cast requires an Activity context, and nothing is shown once that Activity is
            // finishing.
            if (!((Activity) context).isFinishing()) {
                intervalPopup.getPopupWindow().v(radioGroupContainer, 0, com.jess.arms.utils.ArmsUtils.c(context, 1.0F));
            }
        }
        // The tab colour follows the popup state after the toggle, and the icon gets the secondary
        // tint either way.
        tintTabText(kLineTab, intervalPopup.getPopupWindow().s().isShowing());
        tintIcon(imageView, false);
    }

    private void onSelectorTapped() {
        actionListener.a();
    }

    /**
     * An open popup takes priority over the checked state: title colour while open, primary when
     * checked, secondary otherwise.
     */
    public final void tintTabText(KLineTab tab, boolean isPopupShowing) {
        if (isPopupShowing) {
            tab.setTabTextColor(com.jess.arms.utils.ArmsUtils.q(context, R.attr.textTitleColor));
        } else {
            if (tab.isChecked())
                tab.setTabTextColor(com.jess.arms.utils.ArmsUtils.q(context, R.attr.primary));
            else
                tab.setTabTextColor(com.jess.arms.utils.ArmsUtils.q(context, R.attr.textSecondaryColor));
        }
    }

    public final void tintIcon(ImageView v, boolean isPopupShowing) {
        if (isPopupShowing) {
            v.getDrawable().mutate().setTint(com.jess.arms.utils.ArmsUtils.q(context, R.attr.primary));
        } else {
            v.getDrawable().mutate().setTint(com.jess.arms.utils.ArmsUtils.q(context, R.attr.textSecondaryColor));
        }
    }

    private void loadMore(long time) {
        actionListener.g(time);
    }

    /**
     * Assumes the quote-change row sits at position 2; it stores the list there and rebinds that
     * row, which then runs bindQuoteChanges.
     */
    public void updateQuoteChanges(List<QuoteChangeItem> changeItems) {
        ContractKLineItem item = items.get(2);
        if (item == null) {
            return;
        }
        item.setChangeItems(changeItems);
        notifyItemChanged(2);
    }

    /**
     * Data goes into chartAdapter before toggleChartMode calls into chartView, which needs the
     * chart row to be bound.
     */
    public void updateChartData(boolean animate, List<KLineEntity> list) {
        loadChartData(list);
        toggleChartMode(animate);
    }

    public void loadChartData(List<KLineEntity> list) {
        chartAdapter.k(list);
    }

    /**
     * Clearing the flags on rows 0 and 1 makes the next bind rerun the toolbar setup and the
     * chart's one-time setup, so later changes to marketType, interval or stored chart settings
     * reach those rows.
     */
    public void resetBindState() {
        ContractKLineItem priceItem = items.get(0);
        if (priceItem != null) {
            priceItem.setBindViewHolder(false);
        }
        ContractKLineItem chartItem = items.get(1);
        if (chartItem != null) {
            chartItem.setBindViewHolder(false);
        }
        notifyItemChanged(0);
        notifyItemChanged(1);
    }

    /**
     * A null entity is ignored and the header keeps its last values; otherwise the entity and
     * symbol are stored on row 0 and that row rebinds.
     */
    public void updatePriceEntity(ContractKLinePriceEntity priceEntity, String symbol) {
        if (priceEntity != null) {
            ContractKLineItem item = items.get(0);
            if (item != null) {
                item.setPriceEntity(priceEntity);
                item.setSymbolName(symbol);
                notifyItemChanged(0);
            }
        }
    }

    public void toggleChartMode(boolean animate) {
        if (animate) {
            chartView.M1();
        } else {
            chartView.O1();
        }
    }

    /**
     * Applies the config, then clears row 1's loading flag and rebinds that row.
     */
    public void applyChartConfig(KChartConfig kChartConfig) {
        chartView.setKChatConfig(kChartConfig);
        chartView.M1();
        ContractKLineItem item = items.get(1);
        item.setKlineChartViewLoading(false);
        notifyItemChanged(1);
    }

    /**
     * The style is stored on the chart when it exists; "POPUP" also hides the inline selector
     * view, which the chart callbacks otherwise show on selection.
     */
    public void setSelectorStyle(String style) {
        if (chartView != null) {
            chartView.setKChartSelectorStyle(style);
        }
        if ("POPUP".equals(style)) {
            if (selectorView != null)
                selectorView.setVisibility(View.INVISIBLE);
        }
    }

    public void refreshChart() {
        if (chartView != null) {
            chartView.N1();
        }
    }

    /**
     * Only marks row 1 as loading and rebinds it; bindChartItem reads the flag during its one-time
     * setup.
     */
    public void showChartLoading() {
        ContractKLineItem item = items.get(1);
        item.setKlineChartViewLoading(true);
        notifyItemChanged(1);
    }

    public void dismissIntervalPopup() {
        if (intervalPopup != null && intervalPopup.getPopupWindow().s().isShowing()) {
            intervalPopup.getPopupWindow().q();
        }
    }

    public void setMarketType(String marketType) {
        this.marketType = marketType;
    }

    /**
     * Calls through this method are serialised on the adapter. Every type 4 and 5 row is removed
     * before the new item is appended, so repeated calls keep one such row at the end. For
     * example, types [0,1,2,3,5] plus a new type-4 item become [0,1,2,3,4], and position 4 is
     * rebound.
     */
    public synchronized void addTradeItem(ContractKLineItem item) {
        removeTradeItems();
        this.items.add(item);
        notifyItemChanged(this.items.size() - 1);
    }

    public final void removeTradeItems() {
        // The iterator's own remove lets rows be dropped during the scan without skipping the next
        // element.
        Iterator<ContractKLineItem> it = items.iterator();
        while (it.hasNext()) {
            ContractKLineItem item = it.next();
            if (item.getViewType() == 4 || item.getViewType() == 5) {
                it.remove();
            }
        }
    }

    public void setDrawings(List<DrawingBean> drawingBeans) {
        chartView.getCustomDrawChart().z(drawingBeans);
    }

    private void recordConvertHeight(BaseViewHolder helper) {
        convertHeight = helper.getConvertView().getHeight();
    }

    private void recordItemHeight(BaseViewHolder helper) {
        itemHeight = helper.itemView.getHeight();
    }

    /**
     * 价格切换与价格标签点击回调接口
     */
    public interface TabListener {
        /**
         * Fired by a tap on the price switch, except at the one-second interval.
         */
        void onTabMoreClicked();

        /**
         * Fired only from the click span, which exists only while the session state is 0.
         */
        void onSpanClicked();
    }

    public void setTabListener(ContractKLineAdapter.TabListener tabListener) {
        this.tabListener = tabListener;
    }

    /**
     * Only stores the value; bound rows see it on their next bind, and the toolbar's checked tab
     * updates only after resetBindState.
     */
    public void setInterval(String interval) {
        this.interval = interval;

    }

    /**
     * Does nothing before the chart row binds; otherwise the height is never below
     * UserUtils.getPxOf400Dp(). For example, with a floor of 1050, a request of 600 sets 1050 and
     * a request of 1400 stays 1400.
     */
    public void setChartHeight(int height) {
        if (contentView != null) {
            int minHeight = UserUtils.getPxOf400Dp();
            ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
            layoutParams.height = Math.max(minHeight, height);
            contentView.setLayoutParams(layoutParams);
        }
    }

    /**
     * For example, itemHeight 320 and convertHeight 48 give 368; if either is still unmeasured,
     * the result is 0 rather than a partial sum.
     */
    public int getTotalHeight() {
        if (itemHeight > 0 && convertHeight > 0) {
            return itemHeight + convertHeight;
        }
        return 0;
    }

    /**
     * These toggles act on the live chart only and need chartView set; the bind-time defaults come
     * from the stored keys read in bindChartItem.
     */
    public void setEstLiqVisible(boolean visible) {
        chartView.setShowEstLiq(visible);
    }

    public void setHistoryOrderVisible(boolean visible) {
        chartView.setShowHistoryOrder(visible);
    }

    public void setLiquidationVisible(boolean visible) {
        chartView.setShowLiquidationOrder(visible);
    }

    public void setOpenOrderVisible(boolean visible) {
        chartView.setShowOpenOrder(visible);
    }

    public void setPlanOrderVisible(boolean visible) {
        chartView.setShowPlanOrder(visible);
    }

    public void setPositionOrderVisible(boolean visible) {
        chartView.setShowPositionOrder(visible);
    }

    public void setStopLimitVisible(boolean visible) {
        chartView.setShowStopLimitOrder(visible);
    }

    public void setCountdownVisible(boolean visible) {
        chartView.setShowCountdownTimer(visible);
    }
}
