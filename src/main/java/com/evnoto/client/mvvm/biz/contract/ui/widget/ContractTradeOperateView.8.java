package com.evnoto.client.mvvm.biz.contract.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.TextView;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import com.evnoto.R;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTickerEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTrackEntrustParamsEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTransListItem;
import com.evnoto.client.mvp.ui.MyApplication;
import com.evnoto.client.mvp.ui.fragment.contract.ContractTradeListener;
import com.evnoto.client.mvp.ui.widget.BizIndicatorSeekBar;
import com.evnoto.client.mvp.ui.widget.item.DepthView;
import com.evnoto.client.mvp.ui.widget.textview.NumericalTextView;
import com.evnoto.client.mvp.ui.widget.textview.UnderlineTextView;
import com.evnoto.client.mvp.ui.widget.view.AssessCountdownView;
import com.evnoto.uicomponents.edit.v2.BoldNumberInputTextV2;
import com.evnoto.uicomponents.edit.v2.NumberInputView4V2;
import com.evnoto.uicomponents.text.DashTextView;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.CheckBoxView;
import com.evnoto.uicomponents.widget.SpinnerView;
import com.microsoft.clarity.bn.k;
import com.microsoft.clarity.bn.m;
import com.microsoft.clarity.dh.d;
import com.microsoft.clarity.ma.c5;
import com.microsoft.clarity.na.c;
import com.microsoft.clarity.na.g;
import com.microsoft.clarity.na.i;
import com.microsoft.clarity.o8.j;

import org.jetbrains.annotations.NotNull;

public class ContractTradeOperateView extends ConstraintLayout implements d {
    public NumberInputView4V2 priceInput;
    public Group liquidationGroup;
    public NumberInputView4V2 backValueInput;
    public TextView depthPriceTitle;
    public RadioButton proportionOneRadio;
    public TextView depthAmountTitle;
    public RadioButton proportionFiveRadio;
    public TextView priceUnitText;
    public NumberInputView4V2 triggerPriceInput;
    public TextView amountUnitText;
    public NumberInputView4V2 quantityInput;
    public DepthView askDepthView;
    public View decorView;
    public TextView openUnitText;
    public DepthView bidDepthView;
    public BizIndicatorSeekBar percentSeekBar;
    public NumericalTextView curPriceText;
    public ConstraintLayout tpslLayout;
    public UnderlineTextView fairPriceText;
    public ConstraintLayout simpleStopLossLayout;
    public UnderlineTextView indexPriceText;
    public CheckBoxView stopLossCheckBox;
    public TextView selectedPositionText;
    public UnderlineTextView stopLossTipsText;
    public ImageView positionTypeIcon;
    public View guideStepOneRoot;
    public TextView advanceStopLossText;
    public ConstraintLayout riskLimitTipLayout;
    public ConstraintLayout takeProfitInputLayout;
    public TextView riskLimitTipContent;
    public BoldNumberInputTextV2 takeProfitInput;
    public ImageView closeRiskLimitIcon;
    public TextView takeProfitPriceTypeText;
    public Space longLeverSpace;
    public ConstraintLayout stopLossInputLayout;
    public Space shortLeverSpace;
    public BoldNumberInputTextV2 stopLossInput;
    public AppCompatImageView longLeverageOverIcon;
    public TextView stopLossPriceTypeText;
    public AppCompatImageView shortLeverageOverIcon;
    public ConstraintLayout stopLossLayout;
    public TextView takeProfitText;
    public TextView stopLossText;
    public int orderType;
    public FragmentActivity activity;
    public TextView takeProfitPriceText;
    public Context context;
    public TextView stopLossPriceText;
    public ContractTradeListener tradeCallback;
    public ConstraintLayout longLeverLayout;
    public ConstraintLayout trackEntrustInfoLayout;
    public ContractTransListItem transListItem;
    public TextView longLeverIconText;
    public TextView priceTypeTitle;
    public ProgressBar longProgress;
    public SpinnerView trackPriceTypeSpinner;
    public TextView longLeverText;
    public CheckBoxView activePriceCheckBox;
    public ConstraintLayout shortLeverLayout;
    public NumberInputView4V2 activePriceInput;
    public TextView shortLeverIconText;
    public TextView marketBestPriceText;
    public ProgressBar shortProgress;
    public SpinnerView triggerPriceTypeSpinner;
    public TextView shortLeverText;
    public SpinnerView planEntrustTypeSpinner;
    public DashTextView fundingRateTitle;
    public SpinnerView trackOrderTypeSpinner;
    public TextView fundingRate;
    public Button buyButton;
    public TextView fundingCountdown;
    public TextView maxBuyHint;
    public AssessCountdownView assessCountdownView;
    public RadioGroup openCloseGroup;
    public NumericalTextView maxBuyText;
    public RadioButton openRadio;
    public TextView buyDepositHint;
    public RadioButton closeRadio;
    public NumericalTextView buyDepositText;
    public TextView availableTitle;
    public UnderlineTextView longLiquidationPriceTint;
    public NumericalTextView availableAsset;
    public FontTextView longLiquidationPrice;
    public ImageView transferIcon;
    public Button sellButton;
    public SpinnerView entrustTypeSpinner;
    public TextView maxSellHint;
    public Space spacer;
    public NumericalTextView maxSellText;
    public ConstraintLayout curPriceLayout;
    public LinearLayout tradeViewLayout;
    public TextView sellDepositHint;
    public FontTextView entrustLimitSubDashText;
    public View contentLeftRootView;
    public NumericalTextView sellDepositText;
    public FontTextView entrustLimitSubTypeText;
    public View tradePanelArea;
    public TextView positionValueText;
    public View operateSpace;
    public UnderlineTextView shortLiquidationPriceTint;
    public FontTextView planEffectiveTimeText;
    public View depthViewContainer;
    public FontTextView shortLiquidationPrice;
    public SpinnerView planEffectiveTimeSpinner;
    public int backType = 1;
    public int activityPriceType = 1;
    public int contractType = 1;
    public String buyAmountText = "";

    /**
     * Builds a track (trailing) order for one side from the current inputs and hands it to the
     * trade callback; contractInfo and currentTick must not be null.
     */
    public final void submitTrackEntrust(int side, @NotNull ContractMarketSymbolEntity contractInfo, @NotNull ContractTickerEntity currentTick,
            String backValue, String vol, String activePrice, String deposit, String netBalance) {
        ContractTrackEntrustParamsEntity entity = new ContractTrackEntrustParamsEntity();
        entity.setSymbol(contractInfo.getSymbol());
        entity.setOrderByCost(isAmountOrder());

        // Long and short sides keep separate open-position modes and leverage in transListItem, so
        // the side picks which pair is read; transListItem must be set before submitting or this
        // throws.
        int orderMode = i.t(side) ?
                transListItem.getLongOpenPosition() :
                transListItem.getShortOpenPosition();
        entity.setLeverage(i.t(side) ? transListItem.getLongLeverage() :
                transListItem.getShortLeverage());
        entity.setSide(side);
        entity.setVol(vol);
        // The USDT value is derived from the volume, the current ticker price and the contract
        // size, so it follows the live tick passed in rather than any price the user typed.
        entity.setVolUsdt(c.w(vol, getTickerPrice(currentTick),
                contractInfo.getContractSize()));
        // The open type sent with the order is the position mode read for the chosen side above,
        // not a separate field.
        entity.setOpenType(orderMode);
        // The trend is the active price type as text, so activityPriceType (initially 1) must stay
        // in step with the track price type spinner.
        entity.setTrend(String.valueOf(activityPriceType));

        // The active price is only set when c5.J rejects it; otherwise the entity keeps whatever
        // default it has, so an empty activation price is never sent as a value.
        if (!c5.J(activePrice)) {
            entity.setActivePrice(activePrice);
        }

        // backType starts at 1 and is sent together with backValue, so the two must describe the
        // same kind of callback amount.
        entity.setBackType(this.backType);
        entity.setBackValue(backValue);

        entity.setDeposit(deposit);
        entity.setNetBalance(netBalance);

        entity.setPositionMode(MyApplication.getApplicationInstance().getPositionMode());
        // For symbols that g.B1 accepts, the unit quantity is the volume itself; all other symbols
        // use the unit quantity computed by the view.
        if (g.B1(contractInfo)) {
            entity.setUnitQuantity(vol);
        } else {
            entity.setUnitQuantity(getQuantityOfUnit());
        }
        // Track orders from this panel are always sent as opening orders, never reduce-only.
        entity.setReduceOnly(false);

        // Without a registered trade callback the built entity is dropped and nothing is
        // submitted.
        ContractTradeListener callback = this.tradeCallback;
        if (callback != null) {
            callback.onTrackOrderSubmit(entity);
        }
    }

    /**
     * Does nothing until transListItem is set; after that it refreshes the sub type label and the
     * two type codes.
     */
    public final void updateEntrustLimitType() {
        if (transListItem == null) return;
        entrustLimitSubTypeText.setText(getEntrustLimitTypeString());
        // Map the limit entrust sub type to the contract type and the order type
        switch (transListItem.getLimitEntrustType()) {
            // Each sub type moves contractType and orderType together, and both are read as a
            // pair, so a new case must set both.
            case 0:
                contractType = 0;
                orderType = 1;
                break;
            case 1:
                contractType = 6;
                orderType = 3;
                break;
            case 2:
                contractType = 7;
                orderType = 4;
                // Any sub type other than 0, 1 or 2 leaves contractType and orderType at their
                // previous values.
                break;
        }
    }

    /**
     * Looks up every child view by id and applies the initial setup; runs once the layout is
     * inflated, and context and activity must already be set because the seek bar thumb and decor
     * view need them.
     */
    public final void bindViews() {
        longLeverLayout = findViewById(R.id.layout_long_lever);
        longLeverIconText = findViewById(R.id.iv_long_lever_icon);
        longProgress = findViewById(R.id.progress_long);
        longLeverText = findViewById(R.id.tv_long_lever);
        shortLeverLayout = findViewById(R.id.layout_short_lever);
        shortLeverIconText = findViewById(R.id.iv_short_lever_icon);
        shortProgress = findViewById(R.id.progress_short);
        shortLeverText = findViewById(R.id.tv_short_lever);
        fundingRateTitle = findViewById(R.id.tv_funding_rate_title);
        fundingRate = findViewById(R.id.tv_funding_rate);
        fundingCountdown = findViewById(R.id.tv_funding_countdown);
        openCloseGroup = findViewById(R.id.rg_open_close);
        openRadio = findViewById(R.id.rb_open);
        closeRadio = findViewById(R.id.rb_close);
        availableTitle = findViewById(R.id.tv_avl_title);
        availableAsset = findViewById(R.id.tv_avl_asset);
        transferIcon = findViewById(R.id.icon_transfer);
        entrustTypeSpinner = findViewById(R.id.layout_entrust_type);
        spacer = findViewById(R.id.space1);
        tradeViewLayout = findViewById(R.id.layout_trade_view);
        contentLeftRootView = findViewById(R.id.content_left_root_view);
        tradePanelArea = findViewById(R.id.contract_trade_panel_area);
        operateSpace = findViewById(R.id.operate_space);
        depthViewContainer = findViewById(R.id.depth_view);

        // The trigger price and price inputs use a smaller 12sp text than the other number inputs;
        // the cast assumes getEditText returns an EditText.
        triggerPriceInput = findViewById(R.id.number_trigger_price);
        ((EditText) triggerPriceInput.getEditText()).setTextSize(12.0F);

        priceInput = findViewById(R.id.price_edit);
        ((EditText) priceInput.getEditText()).setTextSize(12.0F);

        backValueInput = findViewById(R.id.number_input_back_value);

        // The tag holds the raw proportion, and the label is that value formatted by m.a, so code
        // reading the selection should use the tag, not the shown text.
        proportionOneRadio = findViewById(R.id.cb_proportion_1);
        proportionOneRadio.setTag("1");
        proportionOneRadio.setText(m.a("1"));

        proportionFiveRadio = findViewById(R.id.cb_proportion_5);
        proportionFiveRadio.setTag("5");
        proportionFiveRadio.setText(m.a("5"));

        marketBestPriceText = findViewById(R.id.place_order_market_best_price_tv);

        quantityInput = findViewById(R.id.number_quantity_input);
        openUnitText = findViewById(R.id.select_contract_open_unit);

        percentSeekBar = findViewById(R.id.indicator_seek_bar);

        tpslLayout = findViewById(R.id.layout_tpsl);
        simpleStopLossLayout = findViewById(R.id.layout_simple_stop_loss);

        stopLossCheckBox = findViewById(R.id.cb_need_stop_loss);
        stopLossTipsText = findViewById(R.id.tv_stop_loss_tips);
        advanceStopLossText = findViewById(R.id.tv_advance_stop_loss);

        takeProfitInputLayout = findViewById(R.id.layout_take_profit_input);
        takeProfitPriceTypeText = findViewById(R.id.select_take_profit_price_type);
        takeProfitInput = findViewById(R.id.nit_take_profit);

        stopLossInputLayout = findViewById(R.id.layout_stop_loss_input);
        stopLossPriceTypeText = findViewById(R.id.select_stop_loss_price_type);
        stopLossInput = findViewById(R.id.nit_stop_loss);

        stopLossLayout = findViewById(R.id.layout_stop_loss);
        takeProfitText = findViewById(R.id.tv_take_profit);
        stopLossText = findViewById(R.id.tv_stop_loss);

        takeProfitPriceText = findViewById(R.id.tv_take_profit_price);
        stopLossPriceText = findViewById(R.id.tv_stop_loss_price);

        trackEntrustInfoLayout = findViewById(R.id.layout_track_entrust_info);
        priceTypeTitle = findViewById(R.id.tv_price_type_title);
        trackPriceTypeSpinner = findViewById(R.id.select_track_price_type);

        activePriceCheckBox = findViewById(R.id.cb_active_price);

        activePriceInput = findViewById(R.id.number_input_active_price);

        triggerPriceTypeSpinner = findViewById(R.id.select_trigger_price_type);
        planEntrustTypeSpinner = findViewById(R.id.plan_entrust_type_sv);
        trackOrderTypeSpinner = findViewById(R.id.select_track_order_type);

        depthPriceTitle = findViewById(R.id.tv_depth_price_title);
        depthAmountTitle = findViewById(R.id.tv_depth_amount_title);
        priceUnitText = findViewById(R.id.tv_price_unit);
        amountUnitText = findViewById(R.id.tv_amount_unit);

        buyButton = findViewById(R.id.btn_buy);
        maxBuyHint = findViewById(R.id.tv_max_buy_hint);
        maxBuyText = findViewById(R.id.tv_max_buy);
        buyDepositHint = findViewById(R.id.tv_buy_deposit_hint);
        buyDepositText = findViewById(R.id.tv_buy_deposit);
        longLiquidationPriceTint = findViewById(R.id.tvLongEstimatedLiquidationPriceTint);
        longLiquidationPrice = findViewById(R.id.tvLongEstimatedLiquidationPrice);

        sellButton = findViewById(R.id.btn_sell);

        maxSellHint = findViewById(R.id.tv_max_sell_hint);
        maxSellText = findViewById(R.id.tv_max_sell);
        sellDepositHint = findViewById(R.id.tv_sell_deposit_hint);
        sellDepositText = findViewById(R.id.tv_sell_deposit);

        positionValueText = findViewById(R.id.tvPositionValue);
        shortLiquidationPriceTint = findViewById(R.id.tvShortEstimatedLiquidationPriceTint);
        shortLiquidationPrice = findViewById(R.id.tvShortEstimatedLiquidationPrice);

        liquidationGroup = findViewById(R.id.groupEstimatedLiquidation);

        curPriceText = findViewById(R.id.tv_cur_price);
        fairPriceText = findViewById(R.id.fair_price_underline_tv);
        indexPriceText = findViewById(R.id.index_price_underline_tv);

        askDepthView = findViewById(R.id.depth_view_ask);
        bidDepthView = findViewById(R.id.depth_view_bid);

        selectedPositionText = findViewById(R.id.tv_selected_position);
        positionTypeIcon = findViewById(R.id.iv_position_type);

        // The thumb starts as the disabled up-side drawable resolved from the theme attribute, so
        // it follows the active theme.
        percentSeekBar.setThumbDrawable(AppCompatResources.getDrawable(context, j.s(context, R.attr.upSeekBarDisableThumb)));
        percentSeekBar.setEnableVibrator(true);

        guideStepOneRoot = findViewById(R.id.contract_guide_step_one_root);

        assessCountdownView = findViewById(R.id.assess_countdown_view);

        curPriceLayout = findViewById(R.id.cur_price_constraint_layout);

        entrustLimitSubDashText = findViewById(R.id.entrust_limit_sub_dash_tv);
        entrustLimitSubTypeText = findViewById(R.id.select_entrust_limit_sub_type_sv);

        planEffectiveTimeText = findViewById(R.id.plan_entrust_effective_time_tv);
        planEffectiveTimeSpinner = findViewById(R.id.plan_entrust_effective_time_selector_sv);

        riskLimitTipLayout = findViewById(R.id.risk_limit_tip_layout);
        riskLimitTipContent = findViewById(R.id.tv_risk_limit_tip_content);
        closeRiskLimitIcon = findViewById(R.id.iv_close_risk_limit);

        // The indent setting for decimal zeros on the current price follows k.d().
        curPriceText.setIndentDecimal0(k.d());

        longLeverSpace = findViewById(R.id.space_long_lever);
        shortLeverSpace = findViewById(R.id.space_short_lever);
        longLeverageOverIcon = findViewById(R.id.iv_long_leverage_over);
        shortLeverageOverIcon = findViewById(R.id.iv_short_leverage_over);
        // The window decor view is kept for later use, so activity must not be null here.
        decorView = activity.getWindow().getDecorView();
        // Texts are applied last, after every view is bound, because they write into the views
        // found above.
        applyTexts();
    }
}
