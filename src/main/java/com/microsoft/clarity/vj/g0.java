package com.microsoft.clarity.vj;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.evnoto.R;
import com.evnoto.client.app.AppConfig.DepthPositionType;
import com.evnoto.client.mvp.model.entity.DepthDisplayInfo;
import com.evnoto.client.mvp.model.entity.market.MarketSymbolEntity;
import com.evnoto.client.mvp.model.entity.transaction.CoinExchangeLimitEntrustParamsEntity;
import com.evnoto.client.mvp.model.entity.transaction.CoinExchangeMarketEntrustParamsEntity;
import com.evnoto.client.mvp.model.entity.transaction.CoinExchangeTriggerEntrustParamsEntity;
import com.evnoto.client.mvp.model.entity.transaction.SpotContentViewData;
import com.evnoto.client.mvp.model.entity.transaction.SpotOcoOrderParams;
import com.evnoto.client.mvp.ui.fragment.transaction.SpotFragment;
import com.evnoto.client.mvp.ui.widget.btn.BuySellButton;
import com.evnoto.client.mvp.ui.widget.dialog.SpotLimitOrderConfirmDialogFragment;
import com.evnoto.client.mvp.ui.widget.dialog.SpotMarketOrderConfirmDialogFragment;
import com.evnoto.client.mvp.ui.widget.item.CoinExchangeBalanceView;
import com.evnoto.client.mvp.ui.widget.item.CoinExchangeCoinRiskWarnView;
import com.evnoto.client.mvp.ui.widget.item.CoinExchangePriceView;
import com.evnoto.client.mvp.ui.widget.item.DepthView;
import com.evnoto.client.mvp.ui.widget.view.AssessCountdownView;
import com.evnoto.client.mvvm.biz.spot.trade.vm.SpotViewModel;
import com.evnoto.uicomponents.edit.v2.NumberInputView4V2;
import com.evnoto.uicomponents.widget.SpinnerView;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.utils.DataHelper;
import com.microsoft.clarity.ma.c5;
import com.microsoft.clarity.ma.j;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Controller of the spot screen's main content: the order form (side, order type, price and
 * quantity inputs, balance) and the order book beside it (price, depth lists, gear and depth type),
 * with the risk warning and countdown above them. The screen hands it the content data and names in
 * m2 which part changed; what the user does here goes back to the screen through {@link w}.
 * <p>
 * An order leaves the form after its checks (a price for a limit order, a quantity), through the
 * confirmation of its type when that is switched on in the order settings, or always for a large
 * order ({@link com.microsoft.clarity.ma.w#s}). The form sits on the right of the book, or on the
 * left when the spot preferences say so ("SF_SPOT_TRADE_VIEW_TYPE" 1).
 */
public class g0 extends d<SpotViewModel, SpotFragment> {

    /** What the content part asks of its screen. */
    public interface w {
        /** The order total for a price and quantity, given the available and transferable balance. */
        String n(String price, String quantity, String availableBalance, String transferableBalance);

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
    /** Order type codes of the symbols' configuration: limit and market. */
    private static final int TYPE_LIMIT = 1;
    private static final int TYPE_MARKET = 5;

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
    private View exchangeButton;
    private BuySellButton buySellButton;
    private SpinnerView entrustTypeView;
    private View marketPriceHint;
    private int entrustType = TYPE_LIMIT;

    public g0(SpotFragment fragment, View view, SpotViewModel viewModel) {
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
            types.add(new SpinnerView.ItemBean(com.microsoft.clarity.t8.a.Uq(), TYPE_LIMIT));
            types.add(new SpinnerView.ItemBean(com.microsoft.clarity.t8.a.Wq(), TYPE_MARKET));
            entrustTypeView.setItems(types, TYPE_LIMIT);
            entrustTypeView.setPopupListener(item -> updateEntrustType(item.getValue()));
        }
    }

    /** Shows the inputs of an order type: a limit order takes a price, a market order the last price. */
    private void updateEntrustType(int type) {
        entrustType = type;
        boolean market = type == TYPE_MARKET;
        if (priceEdit != null) {
            priceEdit.setVisibility(market ? View.GONE : View.VISIBLE);
        }
        if (marketPriceHint != null) {
            marketPriceHint.setVisibility(market ? View.VISIBLE : View.GONE);
        }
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
                break;
            case "updateChangeSymbolReset":
                setText(priceEdit, "");
                setText(quantityEdit, "");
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
     * The exchange button: checks the form (a price for a limit order, then a quantity; the first
     * missing one is told), then sends the order, through its confirmation when that is on or the
     * order is large.
     */
    private void submitOrder() {
        MarketSymbolEntity symbol = symbolEntity();
        if (symbol == null || listener == null || priceEdit == null || quantityEdit == null) {
            return;
        }
        boolean market = entrustType == TYPE_MARKET;
        String price = market ? lastPrice() : priceEdit.getTextValue().trim();
        String quantity = quantityEdit.getTextValue().trim();
        if (!market && c5.J(price)) {
            com.microsoft.clarity.rm.j.o(com.microsoft.clarity.t8.a.Ur());
            return;
        }
        if (c5.J(quantity)) {
            com.microsoft.clarity.rm.j.o(com.microsoft.clarity.t8.a.d2());
            return;
        }
        boolean buy = isBuy();
        String total = c5.J(price) ? "" : com.microsoft.clarity.bn.e.E(price, quantity, symbol.getPriceScale());
        boolean largeOrder = !c5.J(total) && com.microsoft.clarity.ma.w.s(total, symbol.getMarket());
        // An estimate of the profit is shown for a sell.
        String pnl = buy ? null : listener.n(price, quantity, symbol.getCurrency(), symbol.getMarket());
        FragmentManager fragmentManager = a().getChildFragmentManager();
        if (market) {
            Runnable send = () -> sendMarketOrder(symbol, buy, quantity, price);
            if (largeOrder || j.c().getBoolean(KEY_MARKET_CONFIRM, false)) {
                SpotMarketOrderConfirmDialogFragment dialog = new SpotMarketOrderConfirmDialogFragment();
                dialog.setOrderInfo(new SpotMarketOrderConfirmDialogFragment.OrderInfo(symbol.getCurrency(),
                        symbol.getMarket(), quantity, pnl, 1, buy, largeOrder));
                dialog.setConfirmListener(v -> {
                    dialog.dismissAllowingStateLoss();
                    send.run();
                });
                dialog.show(fragmentManager, "spotMarketOrderConfirm");
            } else {
                send.run();
            }
            return;
        }
        Runnable send = () -> sendLimitOrder(symbol, buy, price, quantity, total);
        if (largeOrder || j.c().getBoolean(KEY_LIMIT_CONFIRM, true)) {
            SpotLimitOrderConfirmDialogFragment dialog = new SpotLimitOrderConfirmDialogFragment();
            dialog.setOrderParams(TYPE_LIMIT, symbol.getCurrency(), symbol.getMarket(), price, quantity, total, pnl,
                    buy, largeOrder);
            dialog.setConfirmListener(v -> {
                dialog.dismissAllowingStateLoss();
                send.run();
            });
            dialog.show(fragmentManager, "spotLimitOrderConfirm");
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

    private void sendMarketOrder(MarketSymbolEntity symbol, boolean buy, String quantity, String lastPrice) {
        if (listener == null) {
            return;
        }
        CoinExchangeMarketEntrustParamsEntity params = new CoinExchangeMarketEntrustParamsEntity();
        params.setCurrency(symbol.getCurrency());
        params.setMarket(symbol.getMarket());
        params.setTradeType(buy ? "1" : "2");
        params.setOrderType("MARKET");
        params.setMarketType("1");
        params.setQuantity(quantity);
        params.setTradeNumber(quantity);
        params.setAuto(false);
        params.setNonce(String.valueOf(System.currentTimeMillis()));
        listener.e(params);
        listener.d(TYPE_MARKET, lastPrice, quantity, lastPrice, quantity, quantity);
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
                com.microsoft.clarity.f9.c.a()) == 1;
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
