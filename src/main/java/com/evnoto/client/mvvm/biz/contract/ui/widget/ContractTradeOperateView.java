package com.evnoto.client.mvvm.biz.contract.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import com.evnoto.client.app.AppConfig;
import com.evnoto.client.mvp.model.entity.DepthDisplayInfo;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTickerEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTransListItem;
import com.evnoto.client.mvp.model.entity.contract.FundingRateEntity;
import com.evnoto.client.mvp.ui.fragment.contract.ContractTradeListener;
import com.evnoto.client.mvp.ui.widget.BizIndicatorSeekBar;
import com.evnoto.client.mvp.ui.widget.dialog.contract.AlterStopLossDialog;
import com.evnoto.client.mvp.ui.widget.dialog.contract.ContractEntrustIntroDialog;
import com.evnoto.client.mvp.ui.widget.item.DepthView;
import com.evnoto.client.mvp.ui.widget.textview.NumericalTextView;
import com.evnoto.client.mvp.ui.widget.textview.UnderlineTextView;
import com.evnoto.client.mvp.ui.widget.view.AssessCountdownView;
import com.evnoto.uicomponents.dialog.ActionSheetBottomDialog;
import com.evnoto.uicomponents.edit.v2.BoldNumberInputTextV2;
import com.evnoto.uicomponents.edit.v2.NumberInputView4V2;
import com.evnoto.uicomponents.text.DashTextView;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.CheckBoxView;
import com.evnoto.uicomponents.widget.SpinnerView;
import com.microsoft.clarity.bn.e;
import com.microsoft.clarity.bn.r;
import com.microsoft.clarity.dh.d;
import com.microsoft.clarity.lm.g;
import com.microsoft.clarity.ma.e0;
import com.microsoft.clarity.ma.g3;
import com.microsoft.clarity.n9.a;
import com.microsoft.clarity.na.c;
import com.microsoft.clarity.na.i;
import com.microsoft.clarity.rm.j;
import com.microsoft.clarity.uq.b;

import io.reactivex.subjects.PublishSubject;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Order entry panel for contract trading. It keeps the form state (position mode, entrust type,
 * trigger and limit settings) in int fields that spinner and radio callbacks overwrite, and it
 * reports user edits to tradeCallback when that is set.
 */
public class ContractTradeOperateView extends ConstraintLayout implements d {
    private static final int POSITION_MODE_OPEN = 0;
    private static final int POSITION_MODE_CLOSE = 1;
    private static final int ENTRUST_TYPE_LIMIT = 0;
    private static final int ENTRUST_TYPE_MARKET = 1;
    private static final int ENTRUST_TYPE_STOP = 2;
    private static final int ENTRUST_TYPE_PLAN = 3;
    private static final int ENTRUST_TYPE_REVERSE = 5;
    private static final int LEVERAGE_TYPE_MARKET = 1;

    public static long lastBuyClickTime;
    public static long lastSellClickTime;
    public NumberInputView4V2 priceInput;
    public Group advancedGroup;
    public int screenHeight;
    public NumberInputView4V2 ratioInput;
    public TextView maxOpenLabel;
    public int keyboardToolbarHeight;
    public RadioButton percentOneRadio;
    public TextView maxCloseLabel;
    public String lastSymbol;
    public RadioButton percentFiveRadio;
    public TextView costLabel;
    public g entrustTipBuilder;
    public NumberInputView4V2 triggerPriceInput;
    public TextView costText;
    public PopupWindow popupWindow;
    public NumberInputView4V2 quantityInput;
    public DepthView askDepthView;
    public View popupView;
    public TextView percentText;
    public DepthView bidDepthView;
    public int popupWidth;
    public BizIndicatorSeekBar percentSeekBar;
    public NumericalTextView currentPriceText;
    public int popupHeight;
    public ConstraintLayout takeProfitLayout;
    public UnderlineTextView fairPriceText;
    public r keyboardListener;
    public ConstraintLayout stopLossLayout;
    public UnderlineTextView indexPriceText;
    public boolean isBuySide;
    public CheckBoxView tpslCheckBox;
    public TextView fundingRateLabel;
    public boolean longRiskLimitReached;
    public UnderlineTextView confirmTipsView;
    public ImageView fundingRateIcon;
    public boolean ratioChanged;
    public View contentPanel;
    public b disposable;
    public TextView takeProfitLabel;
    public ConstraintLayout entrustLimitTypeLayout;
    public ConstraintLayout takeProfitInputLayout;
    public TextView entrustLimitTypeText;
    public BoldNumberInputTextV2 takeProfitInput;
    public ImageView entrustLimitArrow;
    public TextView takeProfitUnitText;
    public Space leftSpace;
    public ConstraintLayout stopLossInputLayout;
    public Space rightSpace;
    public BoldNumberInputTextV2 stopLossInput;
    public AppCompatImageView transferIcon;
    public TextView stopLossUnitText;
    public AppCompatImageView calculatorIcon;
    public ConstraintLayout triggerPriceLayout;
    public TextView stopLossLabel;
    public TextView triggerPriceUnitText;
    public int depthRowCount;
    public FragmentActivity activity;
    public TextView activePriceUnitText;
    public Context context;
    public TextView ratioUnitText;
    public ContractTradeListener tradeCallback;
    public ConstraintLayout longLeverLayout;
    public ConstraintLayout activePriceLayout;
    public ContractTransListItem transListItem;
    public TextView longPositionText;
    public TextView advanceStopLossText;
    public ProgressBar longProgress;
    public SpinnerView triggerPriceTypeSpinner;
    public TextView shortPositionText;
    public CheckBoxView reduceOnlyCheckBox;
    public ConstraintLayout shortLeverLayout;
    public NumberInputView4V2 activePriceInput;
    public TextView leverageText;
    public TextView feeLabel;
    public ProgressBar shortProgress;
    public SpinnerView planEntrustSpinner;
    public TextView marginText;
    public SpinnerView lifeCycleSpinner;
    public AlterStopLossDialog stopLossDialog;
    public DashTextView riskLimitText;
    public SpinnerView activityPriceSpinner;
    public TextView fundingRateText;
    public Button buyButton;
    public ContractEntrustIntroDialog entrustIntroDialog;
    public TextView fundingCountdownText;
    public TextView availableTitle;
    public AssessCountdownView assessCountdownView;
    public RadioGroup openCloseGroup;
    public NumericalTextView availableAsset;
    public List<DepthDisplayInfo.DepthDisplayItemInfo> bidDepthItems;
    public RadioButton openRadio;
    public TextView maxBuyLabel;
    public List<DepthDisplayInfo.DepthDisplayItemInfo> askDepthItems;
    public RadioButton closeRadio;
    public NumericalTextView maxBuyText;
    public DepthDisplayInfo depthInfo;
    public TextView priceUnitText;
    public UnderlineTextView closeAllTipsView;
    public long lastDepthTime;
    public NumericalTextView maxOpenText;
    public FontTextView liqPriceText;
    public b countdownDisposable;
    public ImageView closeIcon;
    public Button sellButton;
    public SpinnerView entrustSpinner;
    public TextView maxSellLabel;
    public Space sidebarSpace;
    public NumericalTextView maxSellText;
    public ConstraintLayout riskLimitTipLayout;
    public LinearLayout tabContainer;
    public TextView quantityUnitText;
    public FontTextView lastPriceText;
    public View operateSpace;
    public NumericalTextView availableText;
    public FontTextView profitLossText;
    public View tabIndicator;
    public TextView hintText;
    public g priceTipBuilder;
    public View dividerView;
    public UnderlineTextView markPriceText;
    public FontTextView entrustLimitSubTypeText;
    public View dialogAnchor;
    public FontTextView buyLiquidationText;
    public SpinnerView ratioTypeSpinner;
    public int backType = 1;
    public int activityPriceType = 1;
    public int leverageType = 1;
    public int executeCycle = 3;
    public int buySellMode = 0;
    public int contractType = 1;
    public int depthPositionType = AppConfig.DepthPositionType.BUY_AND_SELL.getValue();
    public String defaultValue = "0";
    public final List<ActionSheetBottomDialog.ActionSheetItem> actionSheetItems = new ArrayList<>();
    public boolean autoFillEnabled = true;
    public String buyAmountText = "";
    public String lastInputQuantity = "";
    public int limitEntrustIndex = 0;
    public boolean firstVisible = true;
    public boolean hasCachedState = false;
    public PublishSubject<Object> confirmSubject = PublishSubject.create();
    public PublishSubject<Object> amountChangeSubject = PublishSubject.create();
    public DepthView.DepthClickListener depthListener;

    public ContractTradeOperateView(@NonNull Context context) {
        super(context);
        // The depth listener is assigned before initView so that any depth view wired up during
        // init already has a non-null listener to attach.
        depthListener = (price, amount, itemType) -> onDepthItemSelected(price, amount, itemType);
        initView(context);
    }

    private void onTriggerPriceFocusChange(View view, boolean hasFocus) {
        String value = triggerPriceInput.getTextValue();
        if (!hasFocus && !TextUtils.isEmpty(value)) {
            com.microsoft.clarity.na.b.k("\u8f93\u5165\u89e6\u53d1\u4ef7", contractType, value,
                    "amochaAPP.b2583.c2919.d2936.click.Futures_orderInfoOperation");
        }
    }

    private void onActivatePriceFocusChange(View view, boolean hasFocus) {
        String value = activePriceInput.getTextValue();
        // This reads the text a second time instead of using value. Both reads happen in the same
        // call, so the check and the reported value come from the same input state.
        if (!hasFocus && !TextUtils.isEmpty(activePriceInput.getTextValue())) {
            com.microsoft.clarity.na.b.f("\u8f93\u5165\u6fc0\u6d3b\u4ef7\u683c", contractType, value,
                    "amochaAPP.b2583.c2919.d2948.click.Futures_orderInfoOperation");
        }
    }

    private void onSymbolDetailClick(View view) {
        fillPriceFromOrderBook(currentPriceText.getValue());
        if (transListItem != null && transListItem.getContractSymbolDetailEntity() != null) {
            a.D(contractType, transListItem.getContractSymbolDetailEntity().getSymbol());
        }
    }

    private void onTakeProfitFocusChange(View view, boolean hasFocusAfter) {
        String value = takeProfitInput.getTextValue();
        if (!hasFocusAfter && !TextUtils.isEmpty(value)) {
            a.r("\u53cc\u5411\u6301\u4ed3", "\u586b\u5145\u6b62\u76c8\u4ef7", "\u586b\u5145\u4ef7\u683c",
                    com.microsoft.clarity.m9.d.b(this.contractType), com.microsoft.clarity.na.b.c(value),
                    "amochaAPP.b2583.c2919.d2932.click.Futures_orderInfoOperation");
        }
    }

    private void onStopLossFocusChange(View view, boolean hasFocus) {
        String value = stopLossInput.getTextValue();
        if (!hasFocus && !TextUtils.isEmpty(value)) {
            a.r("\u53cc\u5411\u6301\u4ed3", "\u586b\u5145\u6b62\u635f\u4ef7", "\u586b\u5145\u4ef7\u683c",
                    com.microsoft.clarity.m9.d.b(this.contractType), com.microsoft.clarity.na.b.c(value),
                    "amochaAPP.b2583.c2919.d2933.click.Futures_orderInfoOperation");
        }
    }

    /**
     * A missing rate or callback falls through to a toast-style message. transListItem itself must
     * be non-null here, or the first line throws.
     */
    private void onFundingRateClick(View view) {
        FundingRateEntity rate = this.transListItem.getFundingRateEntity();
        if (tradeCallback != null && rate != null) {
            tradeCallback.onFundingRateClick(rate);
            return;
        }
        j.o(com.microsoft.clarity.t8.a.Jb());
    }

    /**
     * Any checked id other than rb_open counts as close mode, so a cleared group (checkedId -1)
     * also selects close.
     */
    private void onPositionModeChanged(RadioGroup group, int checkedId) {
        int newMode;
        if (checkedId == com.evnoto.R.id.rb_open) {
            newMode = POSITION_MODE_OPEN;
        } else {
            newMode = POSITION_MODE_CLOSE;
        }
        // The mode is stored before the callback and the refresh steps run, because isBuyMode()
        // and the update methods below read buySellMode.
        buySellMode = newMode;
        if (tradeCallback != null) {
            tradeCallback.onPositionModeChanged(newMode, contractType);
        }
        percentSeekBar.applyStyle(isBuyMode());
        // Inputs are cleared before the entrust views, buttons and amounts are recomputed, so
        // those see an empty form rather than values entered under the other mode.
        clearInputs(false, false, false);
        updateEntrustViews(false);
        refreshTradeButtons();
        updateOpenableAmounts();
        updateLiquidationVisibility();
        emitSubmitEvent();
        refreshOrderInputs();
    }

    /**
     * transListItem is dereferenced without a null check, so it must be set before this click can
     * fire.
     */
    private void onBalanceTransferClick(View view) {
        if (tradeCallback != null) {
            tradeCallback.onOrderModeClick();
            if (transListItem.getContractSymbolDetailEntity() != null) {
                com.microsoft.clarity.l9.b.x2()
                        .R1("\u4ea4\u6613\u9875-\u5f00\u5e73\u4ed3\u533a\u57df\u5212\u8f6c",
                        transListItem.getContractSymbolDetailEntity().getSymbol());
            }
        }
    }

    /**
     * hasCachedState marks that the price field gained focus since the last blur. Only a blur that
     * follows a focus is reported, and the flag is cleared on every blur so a repeated blur does
     * not report twice.
     */
    private void onPriceFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            hasCachedState = true;
            return;
        }
        if (hasCachedState) {
            if (transListItem != null && transListItem.getContractSymbolDetailEntity() != null) {
                a.F(contractType, transListItem.getContractSymbolDetailEntity().getSymbol(), "\u4ef7\u683c");
            }
            String value = priceInput.getTextValue();
            if (!TextUtils.isEmpty(value)) {
                com.microsoft.clarity.na.b.h("\u8f93\u5165\u4ef7\u683c", contractType, value,
                        "amochaAPP.b2583.c2919.d2923.click.Futures_orderInfoOperation");
            }
        }
        // Reset on every blur path, including when nothing was reported, so the next report needs
        // a fresh focus.
        hasCachedState = false;
    }

    /**
     * On blur the field edit is reported with any "%" stripped, so a percentage entry is sent as a
     * plain number, and both popups are closed. On focus the seek bar is reset to 0 so it no
     * longer reflects an earlier percentage while typing.
     */
    private void onAmountFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            if (transListItem != null && transListItem.getContractSymbolDetailEntity() != null) {
                a.F(contractType, transListItem.getContractSymbolDetailEntity().getSymbol(), "\u6570\u91cf");
            }
            String value = quantityInput.getTextValue();
            if (!TextUtils.isEmpty(value)) {
                com.microsoft.clarity.na.b.g("\u8f93\u5165\u6570\u91cf", contractType, value.replace("%", ""),
                        "amochaAPP.b2583.c2919.d2928.click.Futures_orderInfoOperation");
            }
            dismissPopup();
            dismissPopup2();
        } else {
            percentSeekBar.setProgress(0.0F);
            checkLiquidationRisk();
            showKeyboardTip();
        }
    }

    private void onRatioFocusChange(View view, boolean hasFocus) {
        String value = ratioInput.getTextValue();
        if (!hasFocus && !TextUtils.isEmpty(value)) {
            // backType 1 is the ratio input; every other value is reported as the price-distance
            // input.
            if (backType == 1) {
                com.microsoft.clarity.na.b.j("\u8f93\u5165\u6bd4\u4f8b", contractType, value,
                        "amochaAPP.b2583.c2919.d2942.click.Futures_orderInfoOperation");
            } else {
                com.microsoft.clarity.na.b.i("\u8f93\u5165\u4ef7\u8ddd", contractType, value,
                        "amochaAPP.b2583.c2919.d2951.click.Futures_orderInfoOperation");
            }
        }
    }

    /**
     * The ratio is filled as "1" and the cursor is placed after its single character.
     * onPercentFiveChecked uses the same length-1 offset, which fits only because both presets are
     * one digit long.
     */
    private void onPercentOneChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            ratioInput.setText("1");
            ratioInput.setSelection(1);
            com.microsoft.clarity.na.b.j("1%", contractType, ratioInput.getTextValue(),
                    "amochaAPP.b2583.c2919.d2945.click.Futures_orderInfoOperation");
        }
    }

    private void onPercentFiveChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            ratioInput.setText("5");
            ratioInput.setSelection(1);
            com.microsoft.clarity.na.b.j("5%", contractType, ratioInput.getTextValue(),
                    "amochaAPP.b2583.c2919.d2946.click.Futures_orderInfoOperation");
        }
    }

    private void onDepthItemSelected(String price, String amount, int itemType) {
        fillPriceFromOrderBook(price);
        updatePositionMode(itemType);
    }

    /**
     * The selection is reported before the equality check, so choosing the already active type is
     * still recorded but triggers no reset.
     */
    private void onContractTypeSelected(SpinnerView.SpinnerItem itemSelected) {
        com.microsoft.clarity.na.b.l(itemSelected.getValue(), contractType);
        if (contractType == itemSelected.getValue()) {
            return;
        }
        contractType = itemSelected.getValue();
        // The input mode is switched before clearInputs and updateEntrustViews, so those run
        // against the new type's mode. clearInputs(true, ...) clears more than the position-mode
        // change does.
        setInputMode(i.B(itemSelected.getValue()));
        clearInputs(true, false, false);
        updateEntrustViews(true);
    }

    private void onTriggerTypeSelected(SpinnerView.SpinnerItem itemSelected) {
        activityPriceType = itemSelected.getValue();
        com.microsoft.clarity.na.b.p(activityPriceType, contractType);
    }

    private void onStopTypeSelected(SpinnerView.SpinnerItem itemSelected) {
        executeCycle = itemSelected.getValue();
        com.microsoft.clarity.na.b.r(executeCycle, contractType);
    }

    private void onLimitTypeSelected(SpinnerView.SpinnerItem itemSelected) {
        leverageType = itemSelected.getValue();
        com.microsoft.clarity.na.b.s(leverageType, contractType);
    }

    /**
     * Switching between ratio and price-distance mode empties the ratio field, because a value
     * typed in one unit means nothing in the other.
     */
    private void onInputModeSelected(SpinnerView.SpinnerItem itemSelected) {
        backType = itemSelected.getValue();
        ratioInput.setText("");
        updatePriceInput();
        com.microsoft.clarity.na.b.o(backType, contractType);
    }

    private void onMaxOpenClick() {
        if (tradeCallback != null) {
            tradeCallback.onLoginClick();
        }
    }

    private void onQuickTradeClick() {
        if (tradeCallback != null) {
            tradeCallback.onBuyClick();
        }
    }

    /**
     * The profit and loss values are stored in buyAmountText and lastInputQuantity before the text
     * refresh. Both update calls read the fields set here, so they must run last.
     */
    private void updateTrendSettings(boolean autoFill, int profitTrend, String profitValue, int lossTrend, String lossValue) {
        autoFillEnabled = autoFill;
        this.transListItem.setProfitTrend(profitTrend);
        this.buyAmountText = profitValue;
        this.transListItem.setLossTrend(lossTrend);
        this.lastInputQuantity = lossValue;
        updateTrendText();
        updateValueTexts();
    }

    /**
     * A tick of exactly 0 both shows the text and notifies the callback. A negative tick only
     * notifies, so the label keeps its last non-negative value.
     */
    private void onCountdownTick(Long aLong) throws Exception {
        if (aLong >= 0L) {
            // The seconds are converted to milliseconds before formatting, e.g. 90 becomes 90000.
            String sec = e0.N(TimeUnit.SECONDS.toMillis(aLong));
            this.fundingCountdownText.setText(sec);
        }
        if (aLong <= 0L && this.tradeCallback != null) {
            tradeCallback.onRiskClick();
        }
    }

    /**
     * The values are 1, 2 and 3. LEVERAGE_TYPE_MARKET is reused for value 1 and has the same
     * number, 1, as the field default activityPriceType = 1.
     */
    private List<SpinnerView.SpinnerItem> getActivityPriceType() {
        //激活价格
        SpinnerView.SpinnerItem be2 = new SpinnerView.SpinnerItem(com.microsoft.clarity.t8.a.uw(), LEVERAGE_TYPE_MARKET);
        SpinnerView.SpinnerItem be3 = new SpinnerView.SpinnerItem(com.microsoft.clarity.t8.a.Xj(), 2);
        SpinnerView.SpinnerItem be4 = new SpinnerView.SpinnerItem(com.microsoft.clarity.t8.a.Hc(), 3);
        List<SpinnerView.SpinnerItem> tmpList = new ArrayList<>();
        tmpList.add(be2);
        tmpList.add(be3);
        tmpList.add(be4);
        return tmpList;
    }

    @NonNull
    private List<SpinnerView.SpinnerItem> getEntrustItems() {
        SpinnerView.SpinnerItem be0 = new SpinnerView.SpinnerItem(com.microsoft.clarity.t8.a.Uq(), ENTRUST_TYPE_LIMIT);
        SpinnerView.SpinnerItem be1 = new SpinnerView.SpinnerItem(com.microsoft.clarity.t8.a.So(), ENTRUST_TYPE_MARKET);
        SpinnerView.SpinnerItem be2 = new SpinnerView.SpinnerItem(com.microsoft.clarity.t8.a.Bb(), ENTRUST_TYPE_STOP);
        SpinnerView.SpinnerItem be4 = new SpinnerView.SpinnerItem(com.microsoft.clarity.t8.a.me(), 4);
        SpinnerView.SpinnerItem be5 = new SpinnerView.SpinnerItem(com.microsoft.clarity.t8.a.vi(), ENTRUST_TYPE_REVERSE);

        List<SpinnerView.SpinnerItem> tmpList = new ArrayList<>();
        tmpList.add(be0);
        tmpList.add(be1);
        tmpList.add(be2);
        tmpList.add(be4);
        tmpList.add(be5);
        return tmpList;
    }

    /**
     * Limit entrust types outside 0–2 give an empty string rather than a label.
     */
    private String getEntrustLimitTypeString() {
        String mLimitItemString = "";
        switch (transListItem.getLimitEntrustType()) {
            case 0:
                mLimitItemString = com.microsoft.clarity.t8.a.vf();
                break;
            case 1:
                mLimitItemString = com.microsoft.clarity.t8.a.xf();
                break;
            case 2:
                mLimitItemString = com.microsoft.clarity.t8.a.uf();
                break;
        }
        return mLimitItemString;
    }

    /**
     * Returns "" when there is no ticker or no symbol info. The symbol info falls back to a lookup
     * by symbol string when the detail entity is absent.
     */
    private String getKeyboardMinTip() {
        ContractTickerEntity tick = transListItem.getTickerEntity();
        if (tick == null) {
            return "";
        }
        ContractMarketSymbolEntity symbolInfo = transListItem.getContractSymbolDetailEntity();
        if (symbolInfo == null && !TextUtils.isEmpty(transListItem.getSymbol())) {
            symbolInfo = com.microsoft.clarity.na.g.p0(transListItem.getSymbol());
        }
        if (symbolInfo == null) {
            return "";
        }
        // 使用格式化后的价格显示，并把格式化后的数字作为参与计算的价格
        String displayPrice = formatTickerPrice(tick);
        String unit = com.microsoft.clarity.na.g.r0(symbolInfo);
        // The minimum is computed from the formatted display price, so the tip matches the number
        // the user sees rather than the raw ticker value.
        String minValue = g3.l(e.W(c.v(symbolInfo, symbolInfo.getMinVol(), displayPrice)));
        return com.microsoft.clarity.t8.a.L6() + minValue + " " + unit;
    }

    /**
     * Life cycle values are 1–3. The field default executeCycle = 3 matches the last item.
     */
    private List<SpinnerView.SpinnerItem> getLifeCycleList() {
        SpinnerView.SpinnerItem be2 = new SpinnerView.SpinnerItem(com.microsoft.clarity.t8.a.W9(), 1);
        SpinnerView.SpinnerItem be3 = new SpinnerView.SpinnerItem(com.microsoft.clarity.t8.a.c4(), 2);
        SpinnerView.SpinnerItem be4 = new SpinnerView.SpinnerItem(com.microsoft.clarity.t8.a.Kf(), 3);
        List<SpinnerView.SpinnerItem> tmpList = new ArrayList<>();
        tmpList.add(be2);
        tmpList.add(be3);
        tmpList.add(be4);
        return tmpList;
    }

    /**
     * Plan entrust offers only stop (2) and plan (3).
     */
    private List<SpinnerView.SpinnerItem> getPlanEntrust() {
        SpinnerView.SpinnerItem be1 = new SpinnerView.SpinnerItem(com.microsoft.clarity.t8.a.I9(), ENTRUST_TYPE_STOP);
        SpinnerView.SpinnerItem be2 = new SpinnerView.SpinnerItem(com.microsoft.clarity.t8.a.M9(), ENTRUST_TYPE_PLAN);
        List<SpinnerView.SpinnerItem> tmpList = new ArrayList<>();
        tmpList.add(be1);
        tmpList.add(be2);
        return tmpList;
    }
}
