package com.evnoto.client.mvvm.biz.contract.ui.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import com.evnoto.R;
import com.evnoto.client.app.AppConfig$DepthPositionType;
import com.evnoto.client.mvp.model.entity.DepthDisplayInfo;
import com.evnoto.client.mvp.model.entity.contract.AssessOrDeliveryEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractDepthItemEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractHoldPositionEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTickerEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTransListItem;
import com.evnoto.client.mvp.ui.fragment.contract.ContractTradeListener;
import com.evnoto.client.mvp.ui.widget.BizIndicatorSeekBar;
import com.evnoto.client.mvp.ui.widget.dialog.contract.AlterStopLossDialog;
import com.evnoto.client.mvp.ui.widget.item.DepthView;
import com.evnoto.client.mvp.ui.widget.textview.NumericalTextView;
import com.evnoto.client.mvp.ui.widget.textview.UnderlineTextView;
import com.evnoto.client.mvp.ui.widget.view.AssessCountdownView;
import com.evnoto.uicomponents.dialog.ActionSheetBottomDialog;
import com.evnoto.uicomponents.edit.v2.BoldNumberInputTextV2;
import com.evnoto.uicomponents.edit.v2.NumberInputView4V2;
import com.evnoto.uicomponents.widget.CheckBoxView;
import com.evnoto.uicomponents.widget.SpinnerView;
import com.microsoft.clarity.ba.t;
import com.microsoft.clarity.bn.e;
import com.microsoft.clarity.dh.d;
import com.microsoft.clarity.ma.c5;
import com.microsoft.clarity.ma.g3;
import com.microsoft.clarity.ma.m2;
import com.microsoft.clarity.na.c;
import com.microsoft.clarity.na.g;
import com.microsoft.clarity.na.i;
import com.microsoft.clarity.o8.j;
import java.util.ArrayList;
import java.util.List;

public class ContractTradeOperateView extends ConstraintLayout implements d {

    public NumberInputView4V2 priceInput;
    public int askDepthGearCount;
    public TextView rateText;
    public int bidDepthGearCount;
    public RadioButton openRadioButton;
    public TextView countdownText;
    public RadioButton closeRadioButton;
    public TextView priceLabelText;
    public TextView amountUnitText;
    public PopupWindow popupWindow;
    public NumberInputView4V2 quantityInput;
    public DepthView askDepthView;
    public TextView lastPriceText;
    public DepthView bidDepthView;
    public BizIndicatorSeekBar percentSeekBar;
    public NumericalTextView estimatedValueText;
    public CheckBoxView autoCloseCheckBox;
    public TextView hintText;
    public ImageView arrowImage;
    public ConstraintLayout riskLimitTipLayout;
    public BoldNumberInputTextV2 amountInput;
    public ImageView iconImage;
    public TextView tipText;
    public int orderType;
    public FragmentActivity activity;
    public Context context;
    public ContractTradeListener tradeCallback;
    public ContractTransListItem transListItem;
    public AlterStopLossDialog stopLossDialog;
    public AssessCountdownView assessCountdownView;
    public NumericalTextView maxBuyText;
    public List<DepthDisplayInfo.DepthDisplayItemInfo> askDepthItems;
    public List<DepthDisplayInfo.DepthDisplayItemInfo> bidDepthItems;
    public DepthDisplayInfo depthInfo;
    public UnderlineTextView leverageText;
    public SpinnerView orderTypeSpinner;
    public NumericalTextView maxSellText;
    public TextView bestAskText;
    public int backType = 1;
    public int leverageType = 1;
    public int executeCycle = 3;
    public int buySellMode = 0;
    public int contractType = 1;
    public int depthPositionType = AppConfig$DepthPositionType.BUY_AND_SELL.getValue();
    public String defaultValue = "0";
    public final List<ActionSheetBottomDialog.ActionSheetItem> actionSheetItems = new ArrayList<>();
    public boolean autoFillEnabled = true;
    public String buyAmountText = "";
    public String lastInputQuantity = "";
    public boolean autoCloseEnabled = true;

    public final void refreshOrderInputs() {
        ContractMarketSymbolEntity symbolDetail = transListItem.getContractSymbolDetailEntity();
        if (symbolDetail == null) {
            return;
        }
        String coinCurrency = g.r0(symbolDetail);
        // Amount orders show the settle coin, while other orders show the coin from g.r0.
        String balanceCurrency = isAmountOrder() ? symbolDetail.getSettleCoin() : coinCurrency;
        lastPriceText.setText(balanceCurrency);
        // The seek bar and input are cleared because the scale changes between amount and
        // quantity. A leftover value would carry the old precision.
        percentSeekBar.setProgress(0.0F);
        if (isAmountOrder()) {
            quantityInput.setHint(com.microsoft.clarity.t8.a.F9());
            quantityInput.setScale(symbolDetail.getAmountScale());
        } else {
            quantityInput.setHint(com.microsoft.clarity.t8.a.m7());
            quantityInput.setScale(symbolDetail.getQuantityScale());
        }
        quantityInput.setText("");
    }

    public final String getPriceText(ContractTickerEntity tickerEntity) {
        if (i.u(contractType) && tickerEntity != null) {
            return e.z(tickerEntity.getLastPrice(), tickerEntity.getFairPrice());
        }
        return formatTickerPrice(tickerEntity);
    }

    public final void refreshContractUnit() {
        ContractMarketSymbolEntity symbolDetail = transListItem.getContractSymbolDetailEntity();
        if (symbolDetail == null) {
            return;
        }
        String coinCurrency = g.r0(symbolDetail);
        amountUnitText.setText(c5.b(coinCurrency));
        lastPriceText.setText(coinCurrency);
        percentSeekBar.setProgress(0.0F);
        // The quantity scale is set before clearing the text, so later input follows the new
        // unit's precision.
        quantityInput.setScale(symbolDetail.getQuantityScale());
        quantityInput.setText("");
        updateDepthView();
        // The risk-limit tip is redone only when it is already visible, a ticker exists and the
        // risk limit is by volume.
        if (riskLimitTipLayout.getVisibility() == View.VISIBLE && transListItem.getTickerEntity() != null && symbolDetail.isRiskLimitByVolume()) {
            updateRiskLimitTip(symbolDetail, transListItem.getTickerEntity());
        }
    }

    public final String getMaxOpenable(int direction, @NonNull ContractMarketSymbolEntity symbolDetail, @NonNull ContractTickerEntity tickerEntity, ContractHoldPositionEntity holdPosition) {
        if (i.z(direction)) {
            String maxOpenBalance = g.Z0(symbolDetail, i.t(direction) ? 1 : 2, getPriceText(tickerEntity));
            // With no held position the held volume counts as "0", so the result rests only on the
            // balance figure and the risk-cap figure.
            String openPositionQty = holdPosition == null ? "0" : holdPosition.getHoldVol();
            String riskCapRemaining = g.b0(symbolDetail.getSymbol(), direction);
            // The balance figure is combined with the held volume first, then with the risk-cap
            // remainder. Keep this two-step order if the inputs change.
            String temp = e.T(maxOpenBalance, openPositionQty);
            return e.T(temp, riskCapRemaining);
        }
        // When i.z(direction) fails there is no computed cap, and "2147483647" (Integer.MAX_VALUE)
        // is returned as an effectively unbounded maximum.
        return String.valueOf(Integer.MAX_VALUE);
    }

    public final void updateAssessCountdown() {
        if (transListItem == null) {
            return;
        }
        AssessOrDeliveryEntity assessOrDeliveryEntity = transListItem.getAssessOrDeliveryEntity();
        if (assessOrDeliveryEntity == null) {
            return;
        }
        String type;
        if (i.D(assessOrDeliveryEntity)) {
            type = com.microsoft.clarity.t8.a.rt();
            assessCountdownView.applyTypeTitle("type_assess", type);
            // Clamped at zero so a delivery time already past shows 0 rather than a negative
            // countdown. For example, a deadline 1500 ms ago gives 0, not -1500.
            long delta = Math.max(assessOrDeliveryEntity.getDeliveryTime() - System.currentTimeMillis(), 0L);
            assessCountdownView.setData(delta);
            assessCountdownView.setCountdownTitleClickListener(new t() {
                @Override
                public void b(View v) {
                    // The listener is read twice, and the null check guards only the first read.
                    if (ContractTradeOperateView.getTradeListener(ContractTradeOperateView.this) != null) {
                        ContractTradeOperateView.getTradeListener(ContractTradeOperateView.this).onDepthClick();
                    }
                }
            });
        } else if (i.C(assessOrDeliveryEntity)) {
            type = com.microsoft.clarity.t8.a.T();
            assessCountdownView.applyTypeTitle("type_assess", type);
            // The same zero clamp applies to the appraisal end time.
            long delta = Math.max(assessOrDeliveryEntity.getAppraisalEndTime() - System.currentTimeMillis(), 0L);
            assessCountdownView.setData(delta);
            assessCountdownView.setCountdownTitleClickListener(new t() {
                @Override
                public void b(View v) {
                    ContractTradeOperateView.handleAppraisalCountdownClick(ContractTradeOperateView.this);
                }
            });
        }
    }

    public final String getTriggerDirection(int triggerType, String value) {
        ContractTickerEntity tickerEntity = transListItem.getTickerEntity();
        if (tickerEntity == null) {
            return null;
        }
        String referencePrice;
        switch (triggerType) {
            case 1: // 最新价格
                referencePrice = tickerEntity.getLastPrice();
                break;
            case 2: // 标记价格
                referencePrice = tickerEntity.getFairPrice();
                break;
            case 3: // 指数价格
                referencePrice = tickerEntity.getIndexPrice();
                break;
            default:
                referencePrice = "";
        }
        // A reference price below value yields "1"; equal or above yields "2". A null ticker
        // returns null instead, so callers must handle that.
        return e.e(referencePrice, value) < 0 ? "1" : "2";
    }

    public final void updateCountdownVisibility() {
        if (transListItem == null) {
            assessCountdownView.setVisibility(GONE);
            return;
        }
        AssessOrDeliveryEntity assessOrDeliveryEntity = transListItem.getAssessOrDeliveryEntity();
        if (assessOrDeliveryEntity == null) {
            assessCountdownView.setVisibility(GONE);
            return;
        }
        // The entity's own visibility value is applied as is. Only a missing item or entity forces
        // GONE.
        assessCountdownView.setVisibility(assessOrDeliveryEntity.getVisibility());
    }

    public final void dismissPopupWindow() {
        // The popup is dismissed only when it exists and is showing, so repeat calls do nothing.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public final void updateDepthView() {
        // No symbol means no depth rebuild, and the previous depth data stays on screen.
        if (transListItem == null || TextUtils.isEmpty(transListItem.getSymbol())) {
            return;
        }
        // When com.microsoft.clarity.na.d.c() holds, the synchronous build below is skipped
        // entirely.
        if (com.microsoft.clarity.na.d.c()) {
            updateDepthAsync();
            return;
        }
        // The info object and lists are created once and then cleared and refilled on each call.
        // Anything holding a reference to these lists sees them change.
        if (depthInfo == null) {
            depthInfo = new DepthDisplayInfo();
        }
        if (askDepthItems == null) {
            askDepthItems = new ArrayList<>();
        }
        askDepthItems.clear();
        if (bidDepthItems == null) {
            bidDepthItems = new ArrayList<>();
        }
        bidDepthItems.clear();
        ContractMarketSymbolEntity symbolDetail = g.p0(transListItem.getSymbol());
        List<ContractDepthItemEntity> asks = transListItem.getAsks();
        // Shared by both loops, so the bid side competes against the longest ask string. The
        // result is the single longest price+quantity text across the whole book.
        String maxQuantityString = "";
        double askQuantityTotal = 0.0;
        // One display item is added for every gear even when there is no data. The depth view
        // therefore always gets askDepthGearCount rows, and the unfilled rows stay as empty
        // placeholders.
        for (int index = 0; index < askDepthGearCount; index++) {
            DepthDisplayInfo.DepthDisplayItemInfo displayItemInfo = new DepthDisplayInfo.DepthDisplayItemInfo();
            askDepthItems.add(displayItemInfo);
            // A missing symbol detail or empty asks list leaves every row as a placeholder but
            // still keeps the row count.
            if (symbolDetail == null || m2.a(asks)) {
                continue;
            }
            if (index >= asks.size()) {
                continue;
            }
            ContractDepthItemEntity depthItemEntity = asks.get(index);
            // Illegal or null entries are skipped before parsing, so their quantity never enters
            // the running total.
            if (depthItemEntity == null || !depthItemEntity.isLegal()) {
                continue;
            }
            // Running total, not the row's own size. Ask quantities 2 and 3 give accumulations
            // "2.0" then "5.0", since String.valueOf(double) always prints a decimal point.
            askQuantityTotal += Double.parseDouble(depthItemEntity.getQuantity());
            String priceDisplay = g3.j(depthItemEntity.getPrice(), true);
            String quantityDisplay = formatDepthQuantity(transListItem, symbolDetail, depthItemEntity);
            String itemDisplay = priceDisplay + quantityDisplay;
            if (itemDisplay.length() > maxQuantityString.length()) {
                maxQuantityString = itemDisplay;
            }
            displayItemInfo.setHasEntrustOrder(depthItemEntity.isHasEntrustOrder());
            displayItemInfo.setPriceDisplay(priceDisplay);
            displayItemInfo.setQuantityDisplay(quantityDisplay);
            displayItemInfo.setPriceValue(depthItemEntity.getPrice());
            displayItemInfo.setAccumulationQuantity(String.valueOf(askQuantityTotal));
        }

        List<ContractDepthItemEntity> bids = transListItem.getBids();
        double bidQuantityTotal = 0.0;
        // The bid side mirrors the ask loop, with its own running total starting from zero.
        for (int index = 0; index < bidDepthGearCount; index++) {
            DepthDisplayInfo.DepthDisplayItemInfo displayItemInfo = new DepthDisplayInfo.DepthDisplayItemInfo();
            bidDepthItems.add(displayItemInfo);
            if (symbolDetail == null || m2.a(bids)) {
                continue;
            }
            if (index >= bids.size()) {
                continue;
            }
            ContractDepthItemEntity depthItemEntity = bids.get(index);
            if (depthItemEntity == null || !depthItemEntity.isLegal()) {
                continue;
            }
            bidQuantityTotal += Double.valueOf(depthItemEntity.getQuantity());
            String priceDisplay = g3.j(depthItemEntity.getPrice(), true);
            String quantityDisplay = formatDepthQuantity(transListItem, symbolDetail, depthItemEntity);
            String itemDisplay = priceDisplay + quantityDisplay;
            if (itemDisplay.length() > maxQuantityString.length()) {
                maxQuantityString = itemDisplay;
            }
            displayItemInfo.setHasEntrustOrder(depthItemEntity.isHasEntrustOrder());
            displayItemInfo.setPriceDisplay(priceDisplay);
            displayItemInfo.setQuantityDisplay(quantityDisplay);
            displayItemInfo.setPriceValue(depthItemEntity.getPrice());
            displayItemInfo.setAccumulationQuantity(String.valueOf(bidQuantityTotal));
        }
        // The larger side total sets one common scale for both views. With asks summing to 5.0 and
        // bids to 8.0, the maximum is 8.0.
        depthInfo.setDepthMaxQty(Math.max(askQuantityTotal, bidQuantityTotal));
        depthInfo.setMaxLengthStr(maxQuantityString);
        depthInfo.setAsksItems(askDepthItems);
        depthInfo.setBidsItems(bidDepthItems);

        // Both views receive the same DepthDisplayInfo object, and it holds both sides' lists.
        askDepthView.setDepthData(depthInfo);
        bidDepthView.setDepthData(depthInfo);
    }

    @Override
    public void a(boolean active) {
        // The countdown and panel follow the active flag, and a refresh is scheduled only on
        // activation.
        resetCountdown(active);
        switchPanel(active);
        if (active) {
            scheduleRefresh();
        }
    }

    public final void updateConvertedValue() {
        // At progress 0 this returns early and leaves bestAskText with whatever it last showed.
        if (percentSeekBar.getProgress() == 0) {
            return;
        }
        ContractMarketSymbolEntity symbolDetail = transListItem.getContractSymbolDetailEntity();
        if (symbolDetail == null) {
            return;
        }
        String percent = e.g(String.valueOf(percentSeekBar.getProgress()), "100");
        boolean noBuy = "--".equals(maxBuyText.getText());
        boolean noSell = "--".equals(maxSellText.getText());
        // "--" is written only when both maxima show "--". If only one does, both tags are still
        // read.
        if (noBuy && noSell) {
            bestAskText.setText("--");
            return;
        }
        // Uses the raw maximum stored under tag_key_max_openable, not the displayed text, then
        // applies the quantity scale.
        String buy = e.D(percent, maxBuyText.getTag(R.id.tag_key_max_openable).toString());
        buy = g3.d(e.M(buy, symbolDetail.getQuantityScale()), true);
        String sell = e.D(percent, maxSellText.getTag(R.id.tag_key_max_openable).toString());
        sell = g3.d(e.M(sell, symbolDetail.getQuantityScale()), true);

        SpannableString buyBuilder = new SpannableString(buy);
        // Each piece gets its own color span. SPAN_EXCLUSIVE_INCLUSIVE lets the span grow over
        // text inserted at its end.
        buyBuilder.setSpan(new ForegroundColorSpan(j.q(context, R.attr.upColor)), 0, buy.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        SpannableString sellBuilder = new SpannableString(sell);
        sellBuilder.setSpan(new ForegroundColorSpan(j.q(context, R.attr.downColor)), 0, sell.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        SpannableString sep = new SpannableString("/");
        sep.setSpan(new ForegroundColorSpan(j.q(context, R.attr.textSecondaryColor)), 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        SpannableString currencyBuilder = new SpannableString(g.r0(symbolDetail));
        currencyBuilder.setSpan(new ForegroundColorSpan(j.q(context, R.attr.textSecondaryColor)), 0, currencyBuilder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        SpannableString approxBuilder = new SpannableString("≈");
        approxBuilder.setSpan(new ForegroundColorSpan(j.q(context, R.attr.textSecondaryColor)), 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        SpannableStringBuilder stringBufferBuilder = new SpannableStringBuilder();
        // The final shape is "≈ buy/sell currency". Buy is in the up color, sell in the down
        // color, and the rest in the secondary color.
        stringBufferBuilder.append(approxBuilder).append(" ").append(buyBuilder).append(sep).append(sellBuilder).append(" ").append(currencyBuilder);
        bestAskText.setText(stringBufferBuilder);
    }

    @Override
    public void b(@NonNull ContractTransListItem item, @NonNull String action) {
        // The item is stored before dispatch so every handler below reads the new data.
        transListItem = item;
        switch (action) {
            case "UPDATE_TICKER":
                onPriceChanged();
                refreshFundingRateText();
                refreshSettleCountdown();
                refreshAvailableBalance();
                if (i.s(contractType)) {
                    applyTickerPrice();
                }
                // Runs when c5.J(priceInput text) holds or the contract type passes i.v.
                if (c5.J(priceInput.getTextValue()) || i.v(contractType)) {
                    refreshAll();
                    updateOpenableAmounts();
                }
                // Runs a second refresh pass for symbols where c.Q holds. refreshAll may then run
                // twice in one ticker update.
                if (item.getContractSymbolDetailEntity() != null && c.Q(item.getContractSymbolDetailEntity())) {
                    updateAmountEstimate();
                    refreshAll();
                    refreshMaxOpenable();
                }
                // The dialog is refreshed only while it is both attached and visible, so a dialog
                // that is created but not shown is left alone.
                if (stopLossDialog != null && stopLossDialog.isAdded() && stopLossDialog.isVisible()) {
                    stopLossDialog.refreshAfterPriceUpdate();
                }
                showKeyboardMinTip();
                break;
            case "UPDATE_FUNDING_RATE":
                refreshFundingRateText();
                refreshSettleCountdown();
                break;
            case "UPDATE_ASSET_INFO":
                refreshAvailableBalance();
                refreshAll();
                break;
            case "UPDATE_LEVERAGE_INFO":
            case "UPDATE_LEVERAGE_MODE":
                refreshPositionView();
                refreshAll();
                refreshMaxOpenable();
                updateOpenableAmounts();
                notifyIfValid();
                refreshRiskLimitTip();
                break;
            case "UPDATE_POSITION":
            case "UPDATE_ENTRUST":
                refreshAll();
                refreshRiskLimitTip();
                break;
            case "UPDATE_MARKET_PRICE":
                refreshTickerPrices();
                break;
            case "UPDATE_LIQUIDATION_PRICE":
                refreshLiquidationPriceText();
                break;
            case "UPDATE_TRADE_VIEW_SIDE":
                updateTradeViewOrder();
                break;
            case "LIQUIDATION_PRICE_VISIBILITY_CHANGED":
                updateLiquidationVisibility();
                emitSubmitEvent();
                break;
            case "CHANGE_CONTRACT_UNIT":
                refreshContractUnit();
                refreshAll();
                refreshMaxOpenable();
                break;
            case "CHANGE_CONTRACT_ORDER_TYPE":
                refreshOrderInputs();
                break;
            case "UPDATE_DEPTH":
                updateDepthView();
                break;
            case "RESET_UI":
                // autoCloseEnabled returns to true only for contract types passing i.s. Other
                // types keep their current flag across a reset.
                if (i.s(contractType)) {
                    autoCloseEnabled = true;
                }
                resetContractDetail();
                clearInputs(true, true, true);
                break;
            case "CLEAR_INPUT_INFO":
                quantityInput.setText("");
                percentSeekBar.setProgress(0.0F);
                resetInputs();
                break;
            case "AUTO_FILL_LAST_PRICE":
                if (i.s(contractType)) {
                    autoCloseEnabled = true;
                    applyTickerPrice();
                }
                break;
            case "UPDATE_COUNTDOWN_VIEW":
                updateAssessCountdown();
                break;
            case "UPDATE_STOP_LOSS_PRICE_TYPE":
            case "UPDATE_TAKE_PROFIT_PRICE_TYPE":
                updateTrendText();
                break;
            case "UPDATE_RISK_LIMIT_MAX_VOL_INFO":
                refreshAll();
                refreshRiskLimitTip();
                break;
            case "HIDE_RISK_LIMIT_MAX_VOL_ADJUST_TIP":
                hidePanel();
                break;
            case "CONTRACT_GUIDE_STEP_ONE":
                scheduleFirstDialog();
                break;
            case "CONTRACT_GUIDE_STEP_THREE":
                // Step three also refreshes the countdown, but step one does not.
                scheduleSecondDialog();
                // the guide step also refreshes the countdown view
                updateAssessCountdown();
                break;
            case "UPDATE_COUNTDOWN_VIEW_VISIBILITY":
                updateCountdownVisibility();
                break;
            case "DEPTH_POSITION_TYPE_CHANGED":
                refreshAvailableBalance();
                refreshDepthGears();
                break;
            case "DEPTH_POSITION_GEAR_VALUE_CHANGED":
                loadDepthSteps();
                break;
            case "CHANGE_LIMIT_ENTRUST_TYPE":
                updateEntrustLimitType();
                break;
            case "UPDATE_CONTRACT_DETAIL":
                resetContractDetail();
                break;
            // Unknown actions are ignored, and only the stored item changes.
            default:
                break;
        }
    }

    public final void initView(Context context) {
        // The layout is attached directly to this view. It must be inflated before bindViews looks
        // the children up.
        LayoutInflater.from(context).inflate(R.layout.layout_contract_content, this, true);
        this.context = context;
        // This cast requires the hosting context to be a FragmentActivity, otherwise a
        // ClassCastException is thrown.
        activity = (FragmentActivity) getContext();
        setClickable(false);
        setOnClickListener(null);
        // The order matters: views are bound, then depth gears set, then listeners and subjects
        // attached, so listeners find their views present.
        bindViews();
        initDepthGears();
        setupListeners();
        bindInputSubjects();
        // The checkbox starts from g.C1() rather than from autoCloseEnabled.
        autoCloseCheckBox.setChecked(g.C1());
        updateEntrustViews(false);
    }
}
