package com.microsoft.clarity.vj;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;


import com.evnoto.R;
import com.evnoto.client.app.AppConfig.DepthPositionType;
import com.evnoto.client.mvp.model.entity.DepthDisplayInfo;
import com.evnoto.client.mvp.model.entity.market.MarketSymbolEntity;
import com.evnoto.client.mvp.model.entity.transaction.CoinExchangeLimitEntrustParamsEntity;
import com.evnoto.client.mvp.model.entity.transaction.CoinExchangeMarketEntrustParamsEntity;
import com.evnoto.client.mvp.model.entity.transaction.CoinExchangeTriggerEntrustParamsEntity;
import com.evnoto.client.mvp.model.entity.transaction.SpotConfirmOrderEntity;
import com.evnoto.client.mvp.model.entity.transaction.SpotContentViewData;
import com.evnoto.client.mvp.model.entity.transaction.SpotOcoOrderParams;
import com.evnoto.client.mvp.ui.fragment.transaction.SpotFragment;
import com.evnoto.client.mvp.ui.widget.BizIndicatorSeekBar;
import com.evnoto.client.mvp.ui.widget.btn.BuySellButton;
import com.evnoto.client.mvp.ui.widget.dialog.SpotLimitOrderConfirmDialogFragment;
import com.evnoto.client.mvp.ui.widget.dialog.SpotMarketOrderConfirmDialogFragment;
import com.evnoto.client.mvp.ui.widget.dialog.SpotOcoOrderConfirmDialog;
import com.evnoto.client.mvp.ui.widget.dialog.SpotStopLimitOrderConfirmDialogFragment;
import com.evnoto.client.mvp.ui.widget.item.CoinExchangeBalanceView;
import com.evnoto.client.mvp.ui.widget.item.CoinExchangeCoinRiskWarnView;
import com.evnoto.client.mvp.ui.widget.item.CoinExchangePriceView;
import com.evnoto.client.mvp.ui.widget.item.DepthView;
import com.evnoto.client.mvp.ui.widget.tab.MarketTabView;
import com.evnoto.client.mvp.ui.widget.view.AssessCountdownView;
import com.evnoto.client.mvvm.biz.spot.trade.vm.SpotViewModel;
import com.evnoto.uicomponents.edit.v2.NumberInputTextV2;
import com.evnoto.uicomponents.edit.v2.NumberInputView4V2;
import com.evnoto.uicomponents.widget.SpinnerView;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.utils.DataHelper;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.ma.j;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.SeekParams;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Controller of the spot screen's main content: the order form (side, order type, price and
 * quantity inputs, total, percentage slider, balance) and the order book beside it (price, depth
 * lists, gear and depth type), with the risk warning and countdown above them. The screen hands it
 * the content data and names in m2 which part changed; what the user does here goes back to the
 * screen through {@link w}.
 * <p>
 * Order types: limit (a price), market (by quantity or by total, as the market tab picks), trigger
 * (a stop-limit order: a trigger price and the price of the limit order it places) and OCO (a limit
 * order's price, and a trigger price and price of the stop-limit order that replaces it). The total
 * shows price times quantity, and a total typed gives the quantity; the slider takes its share of
 * the side's available balance (at the form's price on the buy side); a tap on a row of the book
 * puts its price into the form.
 * <p>
 * An order leaves the form after its checks (its prices, a quantity or total; the first missing
 * one is told), through the confirmation of its type when that is switched on in the order
 * settings, or always for a large order ({@link com.microsoft.clarity.ma.SpotTradeHelper#s}). The form sits on
 * the right of the book, or on the left when the spot preferences say so ("SF_SPOT_TRADE_VIEW_TYPE"
 * 1).
 */
public class SpotTradeContentController extends BaseScreenPartController<SpotViewModel, SpotFragment> {

    /** What the content part asks of its screen. */
    public interface w {
        /**
         * The estimated profit of selling a quantity of the coin at a price (in the market
         * currency), from the coin's average cost; null without one. Shown in a sell's confirmation.
         */
        String n(String price, String quantity, String currency, String market);

        void f(SpotOcoOrderParams params);

        void q(CoinExchangeTriggerEntrustParamsEntity paramsEntity);

        void e(CoinExchangeMarketEntrustParamsEntity paramsEntity);

        void l(CoinExchangeLimitEntrustParamsEntity paramsEntity);

        /** The side was switched (true: buy). */
        void r(boolean isBuy);

        /** Tracking of a submitted order form. */
        void d(int buyOrSellModel, String buyOrSellPrice, String buyOrSellTotal, String price,
               String quantity, String total);

        /** Shows the tips of the order types. */
        void g(ArrayList<Integer> entrustTypeList, int buyOrSellModel);

        /** Opens a link, as an H5 page or a plain web page. */
        void p(String url, boolean isH5);

        /** Shows the balance details. */
        void j(CoinExchangeBalanceView.BalanceInfo balanceInfo);

        /** The countdown's title was clicked. */
        void k();

        /** Shows the details of the coin's risk warning. */
        void i(String contentMsg);

        /** Asks for the depth type (both sides, buy only, sell only). */
        void c(MarketSymbolEntity symbolEntity, int depth);

        /** Opens the transfer of a coin. */
        void m(String symbol);

        /** Asks for the depth gear among the symbol's gears. */
        void h(MarketSymbolEntity symbolEntity, List<String> list, String currentGearValue);

        /** Switches to another symbol. */
        void o(String newSymbol);

        /** Tracking of a link click. */
        void b(String url);

        /** Asks whether to transfer or deposit. */
        void a(String url);
    }

    private static final String KEY_GEAR_VALUE = "tags_spot_depth_position_value";
    private static final String KEY_POSITION_TYPE = "tags_spot_depth_position_type";
    private static final String KEY_TRADE_VIEW_TYPE = "SF_SPOT_TRADE_VIEW_TYPE";
    private static final String KEY_LIMIT_CONFIRM = "SF_SPOT_MARGIN_LIMIT_ORDER_CONFIRMATION_SWITCH";
    private static final String KEY_MARKET_CONFIRM = "SF_SPOT_MARGIN_MARKET_ORDER_CONFIRMATION_SWITCH";
    private static final String KEY_TRIGGER_CONFIRM = "SF_SPOT_MARGIN_TRIGGER_ORDER_CONFIRMATION_SWITCH";
    private static final String KEY_OCO_CONFIRM = "SF_SPOT_OCO_ORDER_CONFIRMATION_SWITCH";
    /** Order type codes of the symbols' configuration: limit, market, trigger (stop-limit) and OCO. */
    private static final int TYPE_LIMIT = 1;
    private static final int TYPE_MARKET = 5;
    private static final int TYPE_TRIGGER = 100;
    private static final int TYPE_OCO = 101;
    /** Market orders by quantity (the market tab's left) or by total (its right). */
    private static final int MARKET_BY_QUANTITY = 1;
    private static final int MARKET_BY_TOTAL = 2;

    private View contentView;
    private w listener;
    private SpotContentViewData data;

    private CoinExchangeBalanceView balanceView;
    private CoinExchangePriceView priceView;
    private DepthView depthAskView;
    private DepthView depthBidView;
    private CoinExchangeCoinRiskWarnView riskWarnView;
    private AssessCountdownView countdownView;
    private TextView gearView;
    private NumberInputView4V2 priceEdit;
    private NumberInputView4V2 quantityEdit;
    private NumberInputView4V2 triggerPriceEdit;
    private NumberInputView4V2 ocoLimitPriceEdit;
    private NumberInputTextV2 totalEdit;
    private MarketTabView marketTabView;
    private BizIndicatorSeekBar seekBar;
    private View ocoLimitTitle;
    private View ocoStopLimitTitle;
    private int marketType = MARKET_BY_QUANTITY;
    /** The form is filling one input from another: the listeners of the others wait. */
    private boolean syncing;
    private View exchangeButton;
    private BuySellButton buySellButton;
    private SpinnerView entrustTypeView;
    private View marketPriceHint;
    private int entrustType = TYPE_LIMIT;

    public SpotTradeContentController(SpotFragment fragment, View view, SpotViewModel viewModel) {
        super(fragment, viewModel);
        contentView = view;
        if (view == null) {
            return;
        }
        inflateInto(view, R.id.layout_trade, R.layout.layout_coin_exchange_content_trade);
        inflateInto(view, R.id.layout_depth, R.layout.layout_coin_exchange_content_depth);
        balanceView = view.findViewById(R.id.balance_view);
        priceView = view.findViewById(R.id.price_view);
        depthAskView = view.findViewById(R.id.depth_view_ask);
        depthBidView = view.findViewById(R.id.depth_view_bid);
        riskWarnView = view.findViewById(R.id.coin_risk_warn_view);
        if (riskWarnView != null) {
            // the warning's detail (a cut-off message) and its links go to the screen
            riskWarnView.setDetailClickListener(new CoinExchangeCoinRiskWarnView.RiskWarnActionListener() {
                @Override
                public void onDetailClick(String msg) {
                    if (listener != null) {
                        listener.i(msg);
                    }
                }

                @Override
                public void onLinkClick(String link) {
                    if (listener != null) {
                        listener.p(link, false);
                    }
                }
            });
        }
        countdownView = view.findViewById(R.id.countdown_view);
        gearView = asText(view.findViewById(R.id.tv_selected_position));
        priceEdit = view.findViewById(R.id.number_price_edit);
        quantityEdit = view.findViewById(R.id.number_qty_edit);
        triggerPriceEdit = view.findViewById(R.id.number_trigger_price_edit);
        ocoLimitPriceEdit = view.findViewById(R.id.oco_limit_price_edit);
        totalEdit = view.findViewById(R.id.edit_total_amt);
        marketTabView = view.findViewById(R.id.market_tab_view);
        seekBar = view.findViewById(R.id.indicator_seek_bar);
        ocoLimitTitle = view.findViewById(R.id.tv_oco_limit_title);
        ocoStopLimitTitle = view.findViewById(R.id.tv_oco_stop_limit_title);
        exchangeButton = view.findViewById(R.id.btn_exchange);
        buySellButton = view.findViewById(R.id.buy_sell_btn);
        entrustTypeView = view.findViewById(R.id.layout_entrust_type);
        marketPriceHint = view.findViewById(R.id.tv_market_price_hint);
        bindClicks();
        updateEntrustType(TYPE_LIMIT);
    }

    private static void inflateInto(View root, int containerId, int layoutId) {
        View container = root.findViewById(containerId);
        if (container instanceof ViewGroup && ((ViewGroup) container).getChildCount() == 0) {
            LayoutInflater.from(root.getContext()).inflate(layoutId, (ViewGroup) container, true);
        }
    }

    private static TextView asText(View view) {
        return view instanceof TextView ? (TextView) view : null;
    }

    private static void setText(NumberInputView4V2 view, String text) {
        if (view != null) {
            view.setText(text == null ? "" : text);
        }
    }

    private void bindClicks() {
        if (balanceView != null) {
            balanceView.setOnBalanceViewClickListener(new CoinExchangeBalanceView.BalanceClickListener() {
                @Override
                public void onAddClick() {
                    if (listener != null) {
                        listener.a(null);
                    }
                }

                @Override
                public void onTitleClick(CoinExchangeBalanceView.BalanceInfo balance) {
                    if (listener != null) {
                        listener.j(balance);
                    }
                }
            });
        }
        if (countdownView != null) {
            countdownView.setCountdownTitleClickListener(v -> {
                if (listener != null) {
                    listener.k();
                }
            });
        }
        if (gearView != null) {
            gearView.setOnClickListener(v -> {
                MarketSymbolEntity symbol = symbolEntity();
                if (listener != null && symbol != null) {
                    listener.h(symbol, gearList(symbol), h1());
                }
            });
        }
        if (exchangeButton != null) {
            exchangeButton.setOnClickListener(v -> submitOrder());
        }
        if (buySellButton != null) {
            buySellButton.setLabels(com.microsoft.clarity.t8.LocalizedTexts.Aq(), com.microsoft.clarity.t8.LocalizedTexts.Bq());
            buySellButton.setOnClickListener(new BuySellButton.SideListener() {
                @Override
                public void onSell() {
                    K2(false);
                }

                @Override
                public void onBuy() {
                    K2(true);
                }
            });
        }
        if (entrustTypeView != null) {
            List<SpinnerView.ItemBean> types = new ArrayList<>();
            types.add(new SpinnerView.ItemBean(com.microsoft.clarity.t8.LocalizedTexts.Uq(), TYPE_LIMIT));
            types.add(new SpinnerView.ItemBean(com.microsoft.clarity.t8.LocalizedTexts.Wq(), TYPE_MARKET));
            types.add(new SpinnerView.ItemBean(com.microsoft.clarity.t8.LocalizedTexts.Ht(), TYPE_TRIGGER));
            types.add(new SpinnerView.ItemBean(com.microsoft.clarity.t8.LocalizedTexts.Xq(), TYPE_OCO));
            entrustTypeView.setItems(types, TYPE_LIMIT);
            entrustTypeView.setPopupListener(item -> updateEntrustType(item.getValue()));
            // the type's info icon shows the tips of the types offered, opened at the one in use
            entrustTypeView.setOnInfoClickListener(v -> {
                if (listener != null) {
                    listener.g(new ArrayList<>(java.util.Arrays.asList(TYPE_LIMIT, TYPE_MARKET, TYPE_TRIGGER, TYPE_OCO)),
                            entrustType);
                }
            });
        }
        if (marketTabView != null) {
            marketTabView.setSelected(MARKET_BY_QUANTITY);
            marketTabView.setOnSelectListener(index -> {
                marketType = index;
                updateEntrustType(entrustType);
            });
        }
        setHint(priceEdit, com.microsoft.clarity.t8.LocalizedTexts.K7());
        setHint(quantityEdit, com.microsoft.clarity.t8.LocalizedTexts.m7());
        setHint(triggerPriceEdit, com.microsoft.clarity.t8.LocalizedTexts.sr());
        setHint(ocoLimitPriceEdit, com.microsoft.clarity.t8.LocalizedTexts.Wd());
        setText(asText(ocoLimitTitle), com.microsoft.clarity.t8.LocalizedTexts.Uq());
        setText(asText(ocoStopLimitTitle), com.microsoft.clarity.t8.LocalizedTexts.Ht());
        setText(asText(marketPriceHint), com.microsoft.clarity.t8.LocalizedTexts.Mf());
        NumberInputTextV2.TextChangeListener priceOrQuantity = new NumberInputTextV2.TextChangeListener() {
            @Override
            public void onAfterChanged(CharSequence text) {
                updateTotal();
            }
        };
        for (NumberInputView4V2 input : new NumberInputView4V2[]{priceEdit, quantityEdit, ocoLimitPriceEdit}) {
            if (input != null) {
                input.addInputListener(priceOrQuantity);
            }
        }
        if (totalEdit != null) {
            totalEdit.setHint(com.microsoft.clarity.t8.LocalizedTexts.wv());
            totalEdit.addListener(new NumberInputTextV2.TextChangeListener() {
                @Override
                public void onAfterChanged(CharSequence text) {
                    onTotalTyped();
                }
            });
        }
        if (seekBar != null) {
            seekBar.setOnSeekChangeListener(new BizIndicatorSeekBar.EmptySeekChangeListener() {
                @Override
                public void onSeeking(SeekParams seekParams) {
                    if (seekParams.fromUser) {
                        onSlide(seekParams.progress);
                    }
                }
            });
        }
        // a row of the book puts its price into the form, as the futures form's book does
        DepthView.DepthClickListener depthListener = (priceValue, quantityValue, position) -> fillPrice(priceValue);
        for (DepthView depthView : new DepthView[]{depthAskView, depthBidView}) {
            if (depthView != null) {
                depthView.setDepthOnListener(depthListener);
            }
        }
    }

    private static void setHint(NumberInputView4V2 view, String hint) {
        if (view != null) {
            view.setHint(hint);
        }
    }

    private static void show(View view, boolean shown) {
        if (view != null) {
            view.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }

    private static String text(NumberInputView4V2 view) {
        return view == null ? "" : view.getTextValue().trim();
    }

    private String total() {
        return totalEdit == null ? "" : totalEdit.getTextValue().trim();
    }

    private void setTotal(String total) {
        if (totalEdit != null && !total.equals(total())) {
            totalEdit.setText(total);
        }
    }

    /**
     * The price that the total and the slider work with: the form's price, the last price of a
     * market order, the dearer of an OCO's two prices.
     */
    private String formPrice() {
        if (entrustType == TYPE_MARKET) {
            return lastPrice();
        }
        String price = text(priceEdit);
        if (entrustType == TYPE_OCO) {
            String limitPrice = text(ocoLimitPriceEdit);
            return !com.microsoft.clarity.bn.e.x(price) ? limitPrice : !com.microsoft.clarity.bn.e.x(limitPrice) ? price
                    : com.microsoft.clarity.bn.e.z(price, limitPrice);
        }
        return price;
    }

    private int priceScale() {
        MarketSymbolEntity symbol = symbolEntity();
        return symbol == null ? 8 : symbol.getPriceScale();
    }

    private int quantityScale() {
        MarketSymbolEntity symbol = symbolEntity();
        return symbol == null ? 8 : symbol.getQuantityScale();
    }

    /** Shows price times quantity as the total of an order with a price (empty while either is missing). */
    private void updateTotal() {
        if (syncing || entrustType == TYPE_MARKET) {
            return;
        }
        String price = formPrice();
        String quantity = text(quantityEdit);
        syncing = true;
        setTotal(com.microsoft.clarity.bn.e.x(price) && com.microsoft.clarity.bn.e.x(quantity)
                ? com.microsoft.clarity.bn.e.O(com.microsoft.clarity.bn.e.D(price, quantity), priceScale(), false) : "");
        syncing = false;
    }

    /** A total typed for an order with a price gives its quantity. */
    private void onTotalTyped() {
        if (syncing || entrustType == TYPE_MARKET || quantityEdit == null) {
            return;
        }
        String price = formPrice();
        String total = total();
        if (com.microsoft.clarity.bn.e.x(price) && com.microsoft.clarity.bn.e.x(total)) {
            syncing = true;
            quantityEdit.setText(com.microsoft.clarity.bn.e.O(com.microsoft.clarity.bn.e.g(total, price), quantityScale(), false));
            syncing = false;
        }
    }

    /**
     * The slider's share of the side's available balance: on the sell side the quantity to sell,
     * on the buy side what that buys at the form's price; by total, the total.
     */
    private void onSlide(int percent) {
        if (data == null || quantityEdit == null) {
            return;
        }
        CoinExchangeBalanceView.BalanceInfo balance = isBuy() ? data.getMarketBalanceEntity() : data.getCurrencyBalanceEntity();
        String available = balance == null ? null : balance.getAmount();
        if (!com.microsoft.clarity.bn.e.y(available)) {
            return;
        }
        String share = com.microsoft.clarity.bn.e.g(com.microsoft.clarity.bn.e.D(available, percent), "100");
        if (entrustType == TYPE_MARKET && marketType == MARKET_BY_TOTAL) {
            setTotal(percent == 0 ? "" : com.microsoft.clarity.bn.e.O(isBuy() ? share
                    : com.microsoft.clarity.bn.e.D(share, lastPrice()), priceScale(), false));
            return;
        }
        if (isBuy()) {
            String price = formPrice();
            if (!com.microsoft.clarity.bn.e.x(price)) {
                return;
            }
            share = com.microsoft.clarity.bn.e.g(share, price);
        }
        quantityEdit.setText(percent == 0 ? "" : com.microsoft.clarity.bn.e.O(share, quantityScale(), false));
    }

    /** A row of the book was tapped: its price goes into the price input of an order that has one. */
    private void fillPrice(String priceValue) {
        if (entrustType == TYPE_MARKET || priceEdit == null || !com.microsoft.clarity.bn.e.y(priceValue)) {
            return;
        }
        priceEdit.setText(com.microsoft.clarity.bn.e.W(priceValue));
    }

    /**
     * Shows the inputs of an order type: a limit order takes a price, a market order the last
     * price and a quantity or total, a trigger order also a trigger price, an OCO order also the
     * price of its limit order.
     */
    private void updateEntrustType(int type) {
        entrustType = type;
        boolean market = type == TYPE_MARKET;
        boolean oco = type == TYPE_OCO;
        boolean byTotal = market && marketType == MARKET_BY_TOTAL;
        show(priceEdit, !market);
        show(marketPriceHint, market);
        show(marketTabView, market);
        show(triggerPriceEdit, type == TYPE_TRIGGER || oco);
        show(ocoLimitTitle, oco);
        show(ocoLimitPriceEdit, oco);
        show(ocoStopLimitTitle, oco);
        show(quantityEdit, !byTotal);
        show(totalEdit, !market || byTotal);
        syncing = true;
        setTotal("");
        syncing = false;
        updateTotal();
    }

    /** Takes the screen's content data and shows all of it. */
    public void l2(SpotContentViewData data) {
        this.data = data;
        if (data == null) {
            return;
        }
        updateTradeViewType();
        updateSymbol();
        if (buySellButton != null) {
            buySellButton.setSide(isBuy(), false);
        }
        updateBalance();
        updatePrice();
        updateDepth();
        updateRiskWarning();
        updateCountdownView();
        updateDepthPositionType();
        updateGear();
    }

    public void k2(w listener) {
        this.listener = listener;
    }

    /** Shows the part of data that {@code action} names. */
    public void m2(SpotContentViewData data, String action) {
        this.data = data;
        if (data == null || action == null) {
            return;
        }
        switch (action) {
            case "updateDepthPositionGearValue":
                updateGear();
                updateDepth();
                break;
            case "updateDepthPositionType":
                updateDepthPositionType();
                break;
            case "updateTradeContentLayout":
                l2(data);
                break;
            case "updateDepth":
                updateDepth();
                break;
            case "updateBalance":
                updateBalance();
                break;
            case "updateOrderCompleted":
                setText(quantityEdit, "");
                setTotal("");
                break;
            case "updateChangeSymbolReset":
                setText(priceEdit, "");
                setText(quantityEdit, "");
                setText(triggerPriceEdit, "");
                setText(ocoLimitPriceEdit, "");
                setTotal("");
                break;
            case "updateExchangeType":
                K2(data.isBuy());
                break;
            case "updateCountdownEndTime":
                if (countdownView != null) {
                    countdownView.setData(data.getCountdownEndTime());
                }
                break;
            case "updateCountdownView":
                updateCountdownView();
                break;
            case "updatePrice":
                updatePrice();
                break;
            case "updateCoinRiskWarning":
                updateRiskWarning();
                break;
            case "updateSymbol":
                updateSymbol();
                updateGear();
                break;
            case "update_show_guide":
                if (contentView != null && contentView.isShown()) {
                    contentView.requestFocus();
                }
                break;
            case "update_clear_and_update_edit_price":
                setText(priceEdit, "");
                if (data.getPriceEntity() != null) {
                    setText(priceEdit, data.getPriceEntity().getPrice());
                }
                break;
            default:
                break;
        }
    }

    /** The depth gear in use: the one stored for the symbol, else the one on screen. */
    public String h1() {
        MarketSymbolEntity symbol = symbolEntity();
        if (symbol != null) {
            String stored = j.c().getString(KEY_GEAR_VALUE + symbol.getSymbol());
            if (!TextUtils.isEmpty(stored)) {
                return stored;
            }
        }
        return gearView == null || gearView.getText() == null ? "" : gearView.getText().toString();
    }

    /** The coin that a transfer or deposit of this side is about: the market on buy, the currency on sell. */
    public String a1() {
        MarketSymbolEntity symbol = symbolEntity();
        if (symbol == null) {
            return "";
        }
        return isBuy() ? symbol.getMarket() : symbol.getCurrency();
    }

    /** Switches the form to the buy ({@code true}) or sell side. */
    public void K2(boolean isBuy) {
        boolean changed = isBuy() != isBuy;
        if (data != null) {
            data.setBuy(isBuy);
        }
        c().switchBuySide(isBuy);
        if (buySellButton != null) {
            buySellButton.setSide(isBuy, false);
        }
        updateExchangeButton();
        updateBalance();
        if (changed && listener != null) {
            listener.r(isBuy);
        }
    }

    /** Shows the recommended trading zone's mark of the pair, or hides it. */
    public void Y1(boolean isHighlight) {
        View highlight = contentView == null ? null : contentView.findViewById(R.id.layout_highlight);
        if (highlight != null) {
            highlight.setVisibility(isHighlight ? View.VISIBLE : View.GONE);
        }
    }

    /** Shows ({@code true}) or hides the soft keyboard of the form; the inputs lose focus when hidden. */
    public void N0(boolean show) {
        if (contentView == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) contentView.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        View focused = contentView.findFocus();
        if (show) {
            if (focused != null && imm != null) {
                imm.showSoftInput(focused, 0);
            }
            return;
        }
        if (imm != null) {
            imm.hideSoftInputFromWindow(contentView.getWindowToken(), 0);
        }
        if (focused != null) {
            focused.clearFocus();
        }
    }

    /** Lets the views go when the screen's view is destroyed. */
    public void R0() {
        listener = null;
        contentView = null;
        balanceView = null;
        priceView = null;
        depthAskView = null;
        depthBidView = null;
        riskWarnView = null;
        countdownView = null;
        gearView = null;
        priceEdit = null;
        quantityEdit = null;
        triggerPriceEdit = null;
        ocoLimitPriceEdit = null;
        totalEdit = null;
        marketTabView = null;
        seekBar = null;
        ocoLimitTitle = null;
        ocoStopLimitTitle = null;
        exchangeButton = null;
        buySellButton = null;
        entrustTypeView = null;
        marketPriceHint = null;
        z();
    }

    /** The pricing currency changed: the values shown in it are shown again. */
    public void b2() {
        updatePrice();
        updateBalance();
    }

    /**
     * Places the rest of a partly filled market order again: by quantity ({@code marketType} 1)
     * the remaining quantity, by amount the remaining amount.
     */
    public void H0(boolean isBuy, boolean isContinue, String total, String inputQty, String lastPrice,
                   String costQty, int marketType) {
        MarketSymbolEntity symbol = symbolEntity();
        if (!isContinue || symbol == null || listener == null) {
            return;
        }
        CoinExchangeMarketEntrustParamsEntity params = new CoinExchangeMarketEntrustParamsEntity();
        params.setCurrency(symbol.getCurrency());
        params.setMarket(symbol.getMarket());
        params.setTradeType(isBuy ? "1" : "2");
        params.setOrderType("MARKET");
        params.setMarketType(String.valueOf(marketType));
        if (marketType == 1) {
            params.setQuantity(inputQty);
        } else {
            params.setAmount(inputQty);
        }
        params.setTradeNumber(total);
        params.setNonce(String.valueOf(System.currentTimeMillis()));
        listener.e(params);
        listener.d(marketType, lastPrice, total, lastPrice, inputQty, costQty);
    }

    /**
     * The exchange button: checks the form (the prices of its type, then a quantity or total; the
     * first missing one is told), then sends the order, through its confirmation when that is on
     * or the order is large.
     */
    private void submitOrder() {
        MarketSymbolEntity symbol = symbolEntity();
        if (symbol == null || listener == null || priceEdit == null || quantityEdit == null) {
            return;
        }
        switch (entrustType) {
            case TYPE_MARKET:
                submitMarketOrder(symbol);
                break;
            case TYPE_TRIGGER:
                submitTriggerOrder(symbol);
                break;
            case TYPE_OCO:
                submitOcoOrder(symbol);
                break;
            default:
                submitLimitOrder(symbol);
                break;
        }
    }

    /** Tells that a value of the form is missing, and whether it is. */
    private static boolean missing(String value, String message) {
        if (TextHelper.J(value)) {
            com.microsoft.clarity.rm.AppToast.o(message);
            return true;
        }
        return false;
    }

    /** Whether the confirmation stored under {@code key} is on (or the order is large). */
    private static boolean confirm(boolean largeOrder, String key, boolean defaultValue) {
        return largeOrder || j.c().getBoolean(key, defaultValue);
    }

    private boolean largeOrder(String total, MarketSymbolEntity symbol) {
        return !TextHelper.J(total) && com.microsoft.clarity.ma.SpotTradeHelper.s(total, symbol.getMarket());
    }

    /** The estimated profit of a sell (none for a buy). */
    private String pnl(boolean buy, String price, String quantity, MarketSymbolEntity symbol) {
        return buy ? null : listener.n(price, quantity, symbol.getCurrency(), symbol.getMarket());
    }

    /** GE when the trigger price is at or above the last price (the price rises to it), else LE. */
    private String triggerType(String triggerPrice) {
        String last = lastPrice();
        return TextHelper.J(last) || com.microsoft.clarity.bn.e.e(triggerPrice, last) >= 0 ? "GE" : "LE";
    }

    private void submitLimitOrder(MarketSymbolEntity symbol) {
        String price = text(priceEdit);
        String quantity = text(quantityEdit);
        if (missing(price, com.microsoft.clarity.t8.LocalizedTexts.Ur()) || missing(quantity, com.microsoft.clarity.t8.LocalizedTexts.d2())) {
            return;
        }
        boolean buy = isBuy();
        String total = com.microsoft.clarity.bn.e.E(price, quantity, symbol.getPriceScale());
        boolean largeOrder = largeOrder(total, symbol);
        String pnl = pnl(buy, price, quantity, symbol);
        Runnable send = () -> sendLimitOrder(symbol, buy, price, quantity, total);
        if (confirm(largeOrder, KEY_LIMIT_CONFIRM, true)) {
            SpotLimitOrderConfirmDialogFragment dialog = new SpotLimitOrderConfirmDialogFragment();
            dialog.setOrderParams(TYPE_LIMIT, symbol.getCurrency(), symbol.getMarket(), price, quantity, total, pnl,
                    buy, largeOrder);
            dialog.setConfirmListener(v -> {
                dialog.dismissAllowingStateLoss();
                send.run();
            });
            dialog.show(a().getChildFragmentManager(), "spotLimitOrderConfirm");
        } else {
            send.run();
        }
    }

    /** A market order by quantity at the last price, or by total (the market tab's right). */
    private void submitMarketOrder(MarketSymbolEntity symbol) {
        boolean byTotal = marketType == MARKET_BY_TOTAL;
        String price = lastPrice();
        String amount = byTotal ? total() : text(quantityEdit);
        if (missing(amount, byTotal ? com.microsoft.clarity.t8.LocalizedTexts.H() : com.microsoft.clarity.t8.LocalizedTexts.d2())) {
            return;
        }
        boolean buy = isBuy();
        String total = byTotal ? amount : TextHelper.J(price) ? "" : com.microsoft.clarity.bn.e.E(price, amount, symbol.getPriceScale());
        boolean largeOrder = largeOrder(total, symbol);
        String pnl = byTotal ? null : pnl(buy, price, amount, symbol);
        Runnable send = () -> sendMarketOrder(symbol, buy, amount, price, byTotal);
        if (confirm(largeOrder, KEY_MARKET_CONFIRM, false)) {
            SpotMarketOrderConfirmDialogFragment dialog = new SpotMarketOrderConfirmDialogFragment();
            dialog.setOrderInfo(new SpotMarketOrderConfirmDialogFragment.OrderInfo(symbol.getCurrency(),
                    symbol.getMarket(), amount, pnl, marketType, buy, largeOrder));
            dialog.setConfirmListener(v -> {
                dialog.dismissAllowingStateLoss();
                send.run();
            });
            dialog.show(a().getChildFragmentManager(), "spotMarketOrderConfirm");
        } else {
            send.run();
        }
    }

    /** A trigger (stop-limit) order: once a trade reaches the trigger price, a limit order at the price. */
    private void submitTriggerOrder(MarketSymbolEntity symbol) {
        String triggerPrice = text(triggerPriceEdit);
        String price = text(priceEdit);
        String quantity = text(quantityEdit);
        if (missing(triggerPrice, com.microsoft.clarity.t8.LocalizedTexts.Vb()) || missing(price, com.microsoft.clarity.t8.LocalizedTexts.Ur())
                || missing(quantity, com.microsoft.clarity.t8.LocalizedTexts.d2())) {
            return;
        }
        boolean buy = isBuy();
        String total = com.microsoft.clarity.bn.e.E(price, quantity, symbol.getPriceScale());
        boolean largeOrder = largeOrder(total, symbol);
        String triggerType = triggerType(triggerPrice);
        Runnable send = () -> {
            CoinExchangeTriggerEntrustParamsEntity params = new CoinExchangeTriggerEntrustParamsEntity();
            params.setCurrency(symbol.getCurrency());
            params.setMarket(symbol.getMarket());
            params.setTradeType(buy ? "1" : "2");
            params.setTriggerPrice(triggerPrice);
            params.setTriggerType(triggerType);
            params.setPrice(price);
            params.setQty(quantity);
            params.setNonce(String.valueOf(System.currentTimeMillis()));
            listener.q(params);
            listener.d(TYPE_TRIGGER, price, total, price, quantity, total);
        };
        if (confirm(largeOrder, KEY_TRIGGER_CONFIRM, true)) {
            SpotStopLimitOrderConfirmDialogFragment dialog = SpotStopLimitOrderConfirmDialogFragment.newInstance(
                    new SpotConfirmOrderEntity(symbol.getCurrency(), symbol.getMarket(), triggerType, null, triggerPrice,
                            price, quantity, total, pnl(buy, price, quantity, symbol), buy, largeOrder));
            dialog.setOnConfirmClickListener(v -> {
                dialog.dismissAllowingStateLoss();
                if (listener != null) {
                    send.run();
                }
            });
            dialog.show(a().getChildFragmentManager(), "spotStopLimitOrderConfirm");
        } else {
            send.run();
        }
    }

    /**
     * An OCO order: a limit order at the limit price, and a stop-limit order (trigger price and
     * price) that replaces it once a trade reaches the trigger; its total is that of the dearer.
     */
    private void submitOcoOrder(MarketSymbolEntity symbol) {
        String limitPrice = text(ocoLimitPriceEdit);
        String triggerPrice = text(triggerPriceEdit);
        String price = text(priceEdit);
        String quantity = text(quantityEdit);
        if (missing(limitPrice, com.microsoft.clarity.t8.LocalizedTexts.Ur()) || missing(triggerPrice, com.microsoft.clarity.t8.LocalizedTexts.Vb())
                || missing(price, com.microsoft.clarity.t8.LocalizedTexts.Ur()) || missing(quantity, com.microsoft.clarity.t8.LocalizedTexts.d2())) {
            return;
        }
        boolean buy = isBuy();
        String total = com.microsoft.clarity.bn.e.E(com.microsoft.clarity.bn.e.z(limitPrice, price), quantity,
                symbol.getPriceScale());
        boolean largeOrder = largeOrder(total, symbol);
        String triggerType = triggerType(triggerPrice);
        Runnable send = () -> {
            listener.f(new SpotOcoOrderParams(symbol.getCurrency(), symbol.getMarket(), limitPrice, quantity,
                    buy ? "1" : "2", "OCO", triggerType, triggerPrice, price, null, null));
            listener.d(TYPE_OCO, limitPrice, total, limitPrice, quantity, total);
        };
        if (confirm(largeOrder, KEY_OCO_CONFIRM, true)) {
            SpotOcoOrderConfirmDialog dialog = SpotOcoOrderConfirmDialog.newInstance(new SpotConfirmOrderEntity(
                    symbol.getCurrency(), symbol.getMarket(), triggerType, limitPrice, triggerPrice, price, quantity, total,
                    pnl(buy, limitPrice, quantity, symbol), buy, largeOrder));
            dialog.setListener(() -> {
                if (listener != null) {
                    send.run();
                }
            });
            dialog.show(a().getChildFragmentManager(), "spotOcoOrderConfirm");
        } else {
            send.run();
        }
    }

    private void sendLimitOrder(MarketSymbolEntity symbol, boolean buy, String price, String quantity, String total) {
        if (listener == null) {
            return;
        }
        CoinExchangeLimitEntrustParamsEntity params = new CoinExchangeLimitEntrustParamsEntity();
        params.setSymbol(symbol.getSymbol());
        params.setMarketId(symbol.getMarketId());
        params.setVcoinId(symbol.getCoinId());
        params.setTradeType(buy ? 1 : 2);
        params.setTradePrice(price);
        params.setTradeNumber(quantity);
        params.setNonce(String.valueOf(System.currentTimeMillis()));
        listener.l(params);
        listener.d(TYPE_LIMIT, price, total, price, quantity, total);
    }

    /** A market order of a quantity, or (by total) of an amount of the market currency. */
    private void sendMarketOrder(MarketSymbolEntity symbol, boolean buy, String amount, String lastPrice, boolean byTotal) {
        if (listener == null) {
            return;
        }
        CoinExchangeMarketEntrustParamsEntity params = new CoinExchangeMarketEntrustParamsEntity();
        params.setCurrency(symbol.getCurrency());
        params.setMarket(symbol.getMarket());
        params.setTradeType(buy ? "1" : "2");
        params.setOrderType("MARKET");
        params.setMarketType(String.valueOf(byTotal ? MARKET_BY_TOTAL : MARKET_BY_QUANTITY));
        if (byTotal) {
            params.setAmount(amount);
        } else {
            params.setQuantity(amount);
        }
        params.setTradeNumber(amount);
        params.setAuto(false);
        params.setNonce(String.valueOf(System.currentTimeMillis()));
        listener.e(params);
        listener.d(TYPE_MARKET, lastPrice, amount, lastPrice, amount, amount);
    }

    /** The last price that the price row shows. */
    private String lastPrice() {
        return data == null || data.getPriceEntity() == null ? "" : data.getPriceEntity().getPrice();
    }

    /**
     * Puts the form on the right of the book, or on its left when the spot preferences ask for
     * it; both sit in the same row.
     */
    private void updateTradeViewType() {
        if (contentView == null) {
            return;
        }
        View trade = contentView.findViewById(R.id.layout_trade);
        View depth = contentView.findViewById(R.id.layout_depth);
        if (trade == null || depth == null || trade.getParent() != depth.getParent()) {
            return;
        }
        ViewGroup row = (ViewGroup) trade.getParent();
        boolean left = DataHelper.i(contentView.getContext(), KEY_TRADE_VIEW_TYPE,
                com.microsoft.clarity.f9.TradeLayoutStyle.a()) == 1;
        row.removeView(trade);
        row.addView(trade, left ? row.indexOfChild(depth) : row.indexOfChild(depth) + 1);
    }

    private boolean isBuy() {
        return data != null ? data.isBuy() : c().isBuySide();
    }

    private MarketSymbolEntity symbolEntity() {
        if (data != null && data.getSymbolEntity() != null) {
            return data.getSymbolEntity();
        }
        return c().getMarketSymbol();
    }

    private static void setText(TextView view, String text) {
        if (view != null) {
            view.setText(text == null ? "" : text);
        }
    }

    private void updateSymbol() {
        MarketSymbolEntity symbol = symbolEntity();
        if (symbol == null || contentView == null) {
            return;
        }
        setText(asText(contentView.findViewById(R.id.tv_price_currency_value)), symbol.getMarket());
        // the book's column titles, with their units as the futures book shows them
        setText(asText(contentView.findViewById(R.id.tv_depth_price_title)), com.microsoft.clarity.t8.LocalizedTexts.K7());
        setText(asText(contentView.findViewById(R.id.tv_depth_price_value)), TextHelper.b(symbol.getMarket()));
        setText(asText(contentView.findViewById(R.id.tv_depth_qty_title)), com.microsoft.clarity.t8.LocalizedTexts.m7());
        setText(asText(contentView.findViewById(R.id.tv_depth_qty_value)), TextHelper.b(symbol.getCurrency()));
        // the inputs take the pair's scales, as the futures form's do: their + and - step by one unit of them
        for (NumberInputView4V2 input : new NumberInputView4V2[]{priceEdit, triggerPriceEdit, ocoLimitPriceEdit, quantityEdit}) {
            if (input != null) {
                input.setScale(input == quantityEdit ? symbol.getQuantityScale() : symbol.getPriceScale());
            }
        }
        updateExchangeButton();
    }

    /** The order button names its side and coin ("Buy BTC"), as the stop-limit confirmation does. */
    private void updateExchangeButton() {
        MarketSymbolEntity symbol = symbolEntity();
        if (exchangeButton instanceof TextView && symbol != null) {
            ((TextView) exchangeButton).setText((isBuy() ? com.microsoft.clarity.t8.LocalizedTexts.Aq() : com.microsoft.clarity.t8.LocalizedTexts.Bq())
                    + " " + symbol.getCurrency());
        }
    }

    private void updateBalance() {
        if (balanceView == null || data == null) {
            return;
        }
        CoinExchangeBalanceView.BalanceInfo info = isBuy() ? data.getMarketBalanceEntity()
                : data.getCurrencyBalanceEntity();
        if (info != null) {
            balanceView.setData(info);
        }
    }

    private void updatePrice() {
        if (priceView != null && data != null && data.getPriceEntity() != null) {
            priceView.setData(data.getPriceEntity());
        }
    }

    private void updateRiskWarning() {
        if (riskWarnView == null || data == null) {
            return;
        }
        riskWarnView.setVisibility(data.getRiskWarnEntity() == null ? View.GONE : View.VISIBLE);
        if (data.getRiskWarnEntity() != null) {
            riskWarnView.setData(data.getRiskWarnEntity());
        }
    }

    private void updateCountdownView() {
        if (countdownView == null || data == null) {
            return;
        }
        countdownView.setVisibility(data.isShowCountdownView() ? View.VISIBLE : View.GONE);
        if (data.isShowCountdownView()) {
            countdownView.setType(data.getCountdownType());
            countdownView.setData(data.getCountdownEndTime());
        }
    }

    private void updateGear() {
        setText(gearView, h1());
    }

    private int depthPositionType() {
        Object value = BaseApplication.d().getAppComponent().l().get(KEY_POSITION_TYPE);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        return DepthPositionType.BUY_AND_SELL.getValue();
    }

    private void updateDepthPositionType() {
        int type = depthPositionType();
        if (depthAskView != null) {
            depthAskView.setVisibility(type == DepthPositionType.BUY.getValue() ? View.GONE : View.VISIBLE);
        }
        if (depthBidView != null) {
            depthBidView.setVisibility(type == DepthPositionType.SELL.getValue() ? View.GONE : View.VISIBLE);
        }
    }

    private void updateDepth() {
        if (data == null || (depthAskView == null && depthBidView == null)) {
            return;
        }
        List<DepthView.DepthItem> asks = data.getDepthAsks();
        List<DepthView.DepthItem> bids = data.getDepthBids();
        double max = Math.max(maxQty(asks), maxQty(bids));
        DepthDisplayInfo info = new DepthDisplayInfo();
        info.setDepthMaxQty(max);
        String longest = "";
        List<DepthDisplayInfo.DepthDisplayItemInfo> askItems = toItems(asks, max);
        List<DepthDisplayInfo.DepthDisplayItemInfo> bidItems = toItems(bids, max);
        for (List<DepthDisplayInfo.DepthDisplayItemInfo> items : java.util.Arrays.asList(askItems, bidItems)) {
            for (DepthDisplayInfo.DepthDisplayItemInfo item : items) {
                String text = item.getPriceDisplay() == null ? "" : item.getPriceDisplay();
                if (text.length() > longest.length()) {
                    longest = text;
                }
            }
        }
        info.setMaxLengthStr(longest);
        info.setAsksItems(askItems);
        info.setBidsItems(bidItems);
        if (depthAskView != null) {
            depthAskView.setDepthData(info);
        }
        if (depthBidView != null) {
            depthBidView.setDepthData(info);
        }
    }

    private static double parse(String value) {
        try {
            return TextUtils.isEmpty(value) ? 0d : new BigDecimal(value).doubleValue();
        } catch (NumberFormatException e) {
            return 0d;
        }
    }

    private static double maxQty(List<DepthView.DepthItem> items) {
        double max = 0d;
        if (items != null) {
            for (DepthView.DepthItem item : items) {
                max = Math.max(max, parse(item.getAccumulatedQty()));
            }
        }
        return max;
    }

    private static List<DepthDisplayInfo.DepthDisplayItemInfo> toItems(List<DepthView.DepthItem> items, double max) {
        List<DepthDisplayInfo.DepthDisplayItemInfo> result = new ArrayList<>();
        if (items == null) {
            return result;
        }
        for (DepthView.DepthItem item : items) {
            DepthDisplayInfo.DepthDisplayItemInfo info = new DepthDisplayInfo.DepthDisplayItemInfo();
            info.setPriceDisplay(item.getPriceDisplay());
            info.setPriceValue(item.getPriceValue());
            info.setQuantityDisplay(item.getQuantityDisplay());
            info.setAccumulationQuantity(item.getAccumulatedQty());
            info.setHasEntrustOrder(item.isEntrust());
            info.setQuantityPercentage(max <= 0 ? 0 : (int) (parse(item.getAccumulatedQty()) * 100 / max));
            result.add(info);
        }
        return result;
    }

    /** The gears of a symbol: ten to the minus priceScale and the next three powers of ten. */
    private static List<String> gearList(MarketSymbolEntity symbol) {
        List<String> gears = new ArrayList<>();
        BigDecimal step = BigDecimal.ONE.movePointLeft(Math.max(symbol.getPriceScale(), 0));
        for (int i = 0; i < 4; i++) {
            gears.add(step.toPlainString());
            step = step.movePointRight(1);
        }
        return gears;
    }
}
