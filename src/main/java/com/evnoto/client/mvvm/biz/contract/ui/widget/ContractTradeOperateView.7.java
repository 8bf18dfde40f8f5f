package com.evnoto.client.mvvm.biz.contract.ui.widget;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolDetailEntity;
import com.evnoto.client.mvp.ui.fragment.contract.ContractTransListAdapter;
import com.evnoto.client.mvp.ui.widget.BizIndicatorSeekBar;
import com.evnoto.client.mvp.ui.widget.dialog.contract.ImportantCenterDialog;
import com.evnoto.client.mvp.ui.widget.item.DepthView;
import com.evnoto.client.mvp.ui.widget.textview.NumericalTextView;
import com.evnoto.client.mvp.ui.widget.textview.UnderlineTextView;
import com.evnoto.uicomponents.dialog.BaseCenterDialog;
import com.evnoto.uicomponents.dialog.SimpleConfirmDialog;
import com.evnoto.uicomponents.edit.v2.BoldNumberInputTextV2;
import com.evnoto.uicomponents.edit.v2.NumberInputTextV2;
import com.evnoto.uicomponents.edit.v2.NumberInputView4V2;
import com.evnoto.uicomponents.text.DashTextView;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.CheckBoxView;
import com.evnoto.uicomponents.widget.SpinnerView;
import com.microsoft.clarity.ba.t;
import com.microsoft.clarity.ba.u;
import com.microsoft.clarity.bn.e;
import com.microsoft.clarity.bn.r;
import com.microsoft.clarity.dh.d;
import com.microsoft.clarity.lm.g;
import com.microsoft.clarity.ma.m2;
import com.microsoft.clarity.na.c;
import com.microsoft.clarity.ql.f;
import com.microsoft.clarity.uq.b;
import com.warkiz.widget.IndicatorSeekBar;

public class ContractTradeOperateView extends ConstraintLayout implements d {
    public NumberInputView4V2 priceInput;
    public Group optionGroup;
    public int selectedTab;
    public NumberInputView4V2 ratioInput;
    public int selectedOrderType;
    public RadioButton buyRadio;
    public String currentSymbol;
    public RadioButton closeRadio;
    public g pendingInputTask;
    public NumberInputView4V2 triggerPriceInput;
    public PopupWindow popupWindow;
    public NumberInputView4V2 quantityInput;
    public DepthView askDepthView;
    public View popupContentView;
    public TextView lastPriceText;
    public DepthView bidDepthView;
    public int screenHeight;
    public BizIndicatorSeekBar percentSeekBar;
    public int keyboardToolbarHeight;
    public ConstraintLayout inputLayout;
    public UnderlineTextView fairPriceText;
    public r keyboardHelper;
    public UnderlineTextView indexPriceText;
    public boolean keyboardTipEnabled;
    public CheckBoxView autoCloseCheckBox;
    public TextView closeOrderButton;
    public boolean ratioChanged;
    public UnderlineTextView confirmTipsView;
    public ImageView longRiskLimitReached;
    public boolean quantityChanged;
    public b disposable;
    public TextView advanceStopLossText;
    public TextView tipText;
    public BoldNumberInputTextV2 takeProfitInput;
    public ImageView closeRiskLimitIcon;
    public TextView hintLabel;
    public ConstraintLayout takeProfitLayout;
    public BoldNumberInputTextV2 stopLossInput;
    public AppCompatImageView symbolInfoIcon;
    public TextView liqLabel;
    public AppCompatImageView leverageWarningIcon;
    public ConstraintLayout stopLossLayout;
    public TextView longCostText;
    public TextView shortCostText;
    public TextView longMaxText;
    public TextView shortMaxText;
    public ContractTransListAdapter.ContractTradeListener tradeCallback;
    public ConstraintLayout longLeverageLayout;
    public ConstraintLayout positionLayout;
    public TextView positionText;
    public CheckBoxView activePriceCheckBox;
    public ConstraintLayout shortLeverageLayout;
    public NumberInputView4V2 activePriceInput;
    public TextView activePriceUnitText;
    public SpinnerView triggerPriceTypeSpinner;
    public SpinnerView trackOrderSpinner;
    public DashTextView fundingRateText;
    public SpinnerView timeInForceSpinner;
    public Button buyButton;
    public TextView availableText;
    public RadioGroup openCloseGroup;
    public RadioButton openRadio;
    public UnderlineTextView closeButtonText;
    public ImageView closeIcon;
    public Button sellButton;
    public SpinnerView orderTypeSpinner;
    public Space bottomSpace;
    public ConstraintLayout marginLayout;
    public TextView marginText;
    public NumericalTextView priceValueText;
    public FontTextView entrustLimitSubTypeText;
    public TextView estimatedCostText;
    public g tipPopupBuilder;
    public UnderlineTextView closeAllTipsView;
    public FontTextView entrustTypeText;
    public FontTextView entrustModeText;
    public SpinnerView activePriceTypeSpinner;
    public boolean autoCloseEnabled = true;
    public String lastInputQuantity = "";
    public boolean autoFillEnabled = true;
    public DepthView.OnDepthListener depthListener;

    @SuppressLint("CheckResult")
    public final void setupListeners() {
        //多仓杠杆
        longLeverageLayout.setOnClickListener(new t() {
            @Override
            public void b(View v) {
                f.o("FUTURE_ALTER_LEVERAGE").e("修改双向，多仓杠杆倍数");
                if (getTradeCallback(ContractTradeOperateView.this) != null) {
                    // Long leverage reports 1 for both arguments. The short side below uses 2, so
                    // the receiver tells the two sides apart by this value.
                    getTradeCallback(ContractTradeOperateView.this).onPercentChanged(1, 1, false);
                }
            }
        });
        //空仓杠杆
        shortLeverageLayout.setOnClickListener(new t() {
            @Override
            public void b(View v) {
                f.o("FUTURE_ALTER_LEVERAGE").e("修改双向，空仓杠杆倍数");
                if (getTradeCallback(ContractTradeOperateView.this) != null) {
                    // Short leverage reports 2; it must stay distinct from the 1 sent by the long
                    // side.
                    getTradeCallback(ContractTradeOperateView.this).onPercentChanged(2, 2, false);
                }
            }
        });
        fundingRateText.setOnClickListener(this::onFundingRateClick);
        openCloseGroup.setOnCheckedChangeListener((group, checkedId) -> onPositionModeChanged(group, checkedId));
        closeIcon.setOnClickListener(this::onTransferClick);
        // Ask and bid depth share one listener, so any change to depthListener affects taps on
        // both sides.
        askDepthView.setDepthOnListener(depthListener);
        bidDepthView.setDepthOnListener(depthListener);
        priceInput.addInputListener(new NumberInputTextV2.TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                refreshOrderInfo(ContractTradeOperateView.this);
                refreshPriceInfo(ContractTradeOperateView.this);
                String amountText = getAmountInput(ContractTradeOperateView.this).getTextValue();

                // Ratio and quantity are only re-derived when c.Q accepts the symbol detail. The
                // quantity is left alone while the amount field is empty, so a price edit never
                // fills in a quantity the user has not started.
                if (c.Q(getContractTransItem(ContractTradeOperateView.this).getContractSymbolDetailEntity())) {
                    updatePriceRatio(ContractTradeOperateView.this);
                    if (!TextUtils.isEmpty(amountText)) {
                        recalculateQuantity(ContractTradeOperateView.this);
                    }
                }

                // Cost and submit state are refreshed last, after price, ratio and quantity have
                // settled, so they never show a value from before this edit.
                updateCostViews(ContractTradeOperateView.this);
                updateSubmitState(ContractTradeOperateView.this);
            }
        });

        priceInput.setOnFocusChangeListener((v, hasFocus) -> onPriceFocusChange(v, hasFocus));
        priceInput.setOperationListener(new NumberInputView4V2.OperationListener() {
            /**
             * 增加按钮点击完成回调
             */
            @Override
            public void onAddCompleted() {
                String afterText = getPriceInput(ContractTradeOperateView.this).getTextValue();
                // Price steppers report the price text after the step has been applied.
                com.microsoft.clarity.na.b.h("点击增加价格", getOrderType(ContractTradeOperateView.this), afterText,
                        "amochaAPP.b2583.c2919.d2925.click.Futures_orderInfoOperation");

            }

            @Override
            public void onMinusCompleted() {
                String afterText = getPriceInput(ContractTradeOperateView.this).getTextValue();
                com.microsoft.clarity.na.b.h("点击减少价格", getOrderType(ContractTradeOperateView.this), afterText,
                        "amochaAPP.b2583.c2919.d2924.click.Futures_orderInfoOperation");
            }
        });
        //数量输入框
        quantityInput.addInputListener(new NumberInputTextV2.TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Quantity edits can arrive before a trade item is bound. Everything below
                // dereferences it, so nothing is recalculated until one exists.
                if (getContractTransItem(ContractTradeOperateView.this) == null) return;
                // The quantity is recalculated before the order info and the slider percent are
                // refreshed, and both of those read it.
                recalculateQuantity(ContractTradeOperateView.this);
                refreshOrderInfo(ContractTradeOperateView.this);
                syncQuantityPercent(ContractTradeOperateView.this);

                updateCostViews(ContractTradeOperateView.this);
                updateSubmitState(ContractTradeOperateView.this);
            }
        });

        quantityInput.setOnFocusChangeListener((v, hasFocus) -> onAmountFocusChange(v, hasFocus));
        quantityInput.setOperationListener(new NumberInputView4V2.OperationListener() {
            /**
             * 增加按钮点击完成回调
             */
            @Override
            public void onAddCompleted() {
                // Quantity steppers report the amount text after the step has been applied.
                String afterText = getAmountInput(ContractTradeOperateView.this).getTextValue();
                com.microsoft.clarity.na.b.g("点击增加数量", getOrderType(ContractTradeOperateView.this), afterText,
                        "amochaAPP.b2583.c2919.d2930.click.Futures_orderInfoOperation");
            }

            @Override
            public void onMinusCompleted() {
                String afterText = getAmountInput(ContractTradeOperateView.this).getTextValue();
                com.microsoft.clarity.na.b.g("点击减少数量", getOrderType(ContractTradeOperateView.this), afterText,
                        "amochaAPP.b2583.c2919.d2929.click.Futures_orderInfoOperation");
            }
        });
        ratioInput.addInputListener(new NumberInputTextV2.TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 比例模式下，输入值为1或5时勾选对应的单选按钮
                if (getPriceModeType(ContractTradeOperateView.this) == 1) {
                    getRatioOneButton(ContractTradeOperateView.this).setChecked(e.e(s.toString(), "1") == 0);
                    getRatioFiveButton(ContractTradeOperateView.this).setChecked(e.e(s.toString(), "5") == 0);
                }
            }
        });

        ratioInput.setOnFocusChangeListener((v, hasFocus) -> onRatioFocusChange(v, hasFocus));
        ratioInput.setOperationListener(new NumberInputView4V2.OperationListener() {
            @Override
            public void onAddCompleted() {
                String afterText = getLimitPriceInput(ContractTradeOperateView.this).getTextValue();
                // The report depends on price mode: type 1 is logged as a ratio event, anything
                // else as a price-distance event.
                if (getPriceModeType(ContractTradeOperateView.this) == 1) {
                    //比例输入事件
                    com.microsoft.clarity.na.b.j("点击增加比例", getOrderType(ContractTradeOperateView.this), afterText,
                            "amochaAPP.b2583.c2919.d2943.click.Futures_orderInfoOperation");
                } else {
                    //价距输入事件
                    com.microsoft.clarity.na.b.i("点击增加价距", getOrderType(ContractTradeOperateView.this), afterText,
                            "amochaAPP.b2583.c2919.d2952.click.Futures_orderInfoOperation");
                }
            }

            @Override
            public void onMinusCompleted() {
                String afterText = getLimitPriceInput(ContractTradeOperateView.this).getTextValue();
                if (getPriceModeType(ContractTradeOperateView.this) == 1) {
                    //比例输入事件
                    com.microsoft.clarity.na.b.j("点击减少比例", getOrderType(ContractTradeOperateView.this), afterText,
                            "amochaAPP.b2583.c2919.d2944.click.Futures_orderInfoOperation");
                } else {
                    //价距输入事件
                    com.microsoft.clarity.na.b.i("点击减少价距", getOrderType(ContractTradeOperateView.this), afterText,
                            "amochaAPP.b2583.c2919.d2953.click.Futures_orderInfoOperation");
                }
            }
        });
        buyRadio.setOnCheckedChangeListener((buttonView, isChecked) -> onPercentOneChecked(buttonView, isChecked));
        closeRadio.setOnCheckedChangeListener((buttonView, isChecked) -> onPercentFiveChecked(buttonView, isChecked));
        percentSeekBar.setOnSeekChangeListener(new BizIndicatorSeekBar.EmptySeekChangeListener() {

            @Override
            public void b(IndicatorSeekBar seekBar) {
                super.b(seekBar);
                // The slider report is sent only once a symbol detail is loaded, so no event goes
                // out before a contract is shown.
                if (getContractTransItem(ContractTradeOperateView.this) != null
                        && getContractTransItem(ContractTradeOperateView.this).getContractSymbolDetailEntity() != null) {
                    com.microsoft.clarity.na.b.g("滑杆输入", getOrderType(ContractTradeOperateView.this),
                            String.valueOf(seekBar.getProgress()),
                            "amochaAPP.b2583.c2919.d2931.click.Futures_orderInfoOperation");
                }
            }

            @Override
            public void c(com.microsoft.clarity.ap.g seekParams) {
                //滑杆滑动
                getPercentSeekBar(ContractTradeOperateView.this)
                        .updateThumbState(seekParams.b, isBuyModeOf(ContractTradeOperateView.this));
                // Slider progress 0 means "no preset share". The quantity is cleared, focus goes
                // back to the field for manual entry, and the trigger button reappears.
                if (seekParams.b == 0) {
                    getAmountInput(ContractTradeOperateView.this).setText("");
                    getAmountInput(ContractTradeOperateView.this).getEditText().requestFocus();
                    getAmountInput(ContractTradeOperateView.this).setTriggerButtonVisibility(View.VISIBLE);

                } else {
                    // Any other progress writes the formatted percentage into the quantity field.
                    // The field loses focus and its trigger button is hidden with INVISIBLE, not
                    // GONE, so the layout keeps its size while the slider drives the value.
                    getAmountInput(ContractTradeOperateView.this)
                            .setText(com.microsoft.clarity.bn.m.a(seekParams.b + ""));
                    getAmountInput(ContractTradeOperateView.this).clearFocus();
                    getAmountInput(ContractTradeOperateView.this).setTriggerButtonVisibility(View.INVISIBLE);

                }
                // This runs after the quantity text is set in either branch, so the order info and
                // seek state are built from the value just written.
                refreshOrderInfo(ContractTradeOperateView.this);
                refreshSeekState(ContractTradeOperateView.this);
            }
        });
        setupOrderTypeSpinner();
        setupTrackOrderSpinner();
        setupTriggerPriceSpinner();
        setupPlanEntrustSpinner();
        setupLifeCycleSpinner();
        // Toggling auto-close goes to onHedgeModeToggled.
        autoCloseCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onHedgeModeToggled(buttonView, isChecked));
        confirmTipsView.setOnClickListener(new u() {
            @Override
            public void a(View v) {
                SimpleConfirmDialog simpleConfirmDialog = new SimpleConfirmDialog.Builder()
                        .setTitle(com.microsoft.clarity.t8.a.O8()).setMessage(com.microsoft.clarity.t8.a.Ih())
                        .setNegativeText(com.microsoft.clarity.t8.a.i6()).build();
                // The fragment manager tag names this dialog instance, and each tips dialog here
                // uses its own tag.
                simpleConfirmDialog.show(getActivity(ContractTradeOperateView.this).getSupportFragmentManager(), "CommonConfirmTipsDialog");
            }
        });
        advanceStopLossText.setOnClickListener(new u() {
            @Override
            public void a(View v) {
                // The pending flag is set when either the buy or the sell amount text is
                // non-empty, and cleared only when both are empty.
                boolean isPending = !TextUtils.isEmpty(getBuyAmountText(ContractTradeOperateView.this))
                        || !TextUtils.isEmpty(getSellAmountText(ContractTradeOperateView.this));
                applyPendingFlag(ContractTradeOperateView.this, isPending);
            }
        });
        // The activation price checkbox toggle goes to onOrderInfoToggled, and its tip icon opens
        // an explanatory dialog.
        activePriceCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onOrderInfoToggled(buttonView, isChecked));
        activePriceCheckBox.setOnTipClickListener(new t() {
            @Override
            public void b(View v) {
                SimpleConfirmDialog simpleConfirmDialog = new SimpleConfirmDialog.Builder()
                        .setTitle(com.microsoft.clarity.t8.a.ca()).setMessage(com.microsoft.clarity.t8.a.da())
                        .setNegativeText(com.microsoft.clarity.t8.a.Vk()).build();
                simpleConfirmDialog.show(getActivity(ContractTradeOperateView.this).getSupportFragmentManager(), "showActivePriceTipsDialog");
            }
        });
        //指数价
        indexPriceText.setOnClickListener(new u() {
            @Override
            public void a(View v) {
                // When the symbol detail is missing, the coin name falls back to an empty string
                // and the dialog text is built from that.
                String coinName = getContractTransItem(ContractTradeOperateView.this).getContractSymbolDetailEntity() != null
                        ? getContractTransItem(ContractTradeOperateView.this).getContractSymbolDetailEntity().getBaseCoinName() : "";
                Bundle argumentBundle = new Bundle();
                BaseCenterDialog tipsDialog = new ImportantCenterDialog.Builder().setTitle(com.microsoft.clarity.t8.a.Ic())
                        .setContent(com.microsoft.clarity.t8.a.Qb(coinName)).setNegativeText(com.microsoft.clarity.t8.a.Vk())
                        .setArguments(argumentBundle).build();
                // The dialog reports its type and name back through this listener, so the report
                // carries the same identifiers as the open event below.
                tipsDialog.setReportListener((dialogType, dialogName) -> reportIndexPriceTips(dialogType, dialogName));
                tipsDialog.show(getActivity(ContractTradeOperateView.this).getSupportFragmentManager(), "IndexPriceTipsDialog");
                com.microsoft.clarity.n9.a.o("交易页指数价");
                com.microsoft.clarity.n9.a.K("Future0003", "合约_指数价概述", "合约交易页",
                        "com.evnoto.client.mvp.ui.fragment.contract.ContractFragment");
            }

            // A static method inside an anonymous class needs a Java language level that allows
            // static members in inner classes.
            public static void reportIndexPriceTips(int dialogType, String dialogName) {
                com.microsoft.clarity.n9.a.I("Future0003", "合约_指数价概述", "合约交易页",
                        "com.evnoto.client.mvp.ui.fragment.contract.ContractFragment", dialogName, dialogType);
            }
        });
        //合理价
        fairPriceText.setOnClickListener(new u() {
            @Override
            public void a(View v) {
                Bundle argumentBundle = new Bundle();
                BaseCenterDialog tipsDialog = new ImportantCenterDialog.Builder().setTitle(com.microsoft.clarity.t8.a.Xj())
                        .setContent(com.microsoft.clarity.t8.a.Ob()).setNegativeText(com.microsoft.clarity.t8.a.Vk())
                        .setArguments(argumentBundle).build();
                tipsDialog.setReportListener((dialogType, dialogName) -> reportFairPriceTips(dialogType, dialogName));
                tipsDialog.show(getActivity(ContractTradeOperateView.this).getSupportFragmentManager(), "FairPriceTipsDialog");
                com.microsoft.clarity.n9.a.o("交易页合理价");
                com.microsoft.clarity.n9.a.K("Future0002", "合约_合理价概述", "合约交易页",
                        "com.evnoto.client.mvp.ui.fragment.contract.ContractFragment");
            }

            public static void reportFairPriceTips(int dialogType, String dialogName) {
                com.microsoft.clarity.n9.a.I("Future0002", "合约_合理价概述", "合约交易页",
                        "com.evnoto.client.mvp.ui.fragment.contract.ContractFragment", dialogName, dialogType);
            }
        });
        lastPriceText.setOnClickListener(new t() {
            @Override
            public void b(View v) {
                // Symbol info opens only when the detail and the ticker are both present, and it
                // passes the current buy or sell mode along.
                if (getTradeCallback(ContractTradeOperateView.this) != null
                        && getContractTransItem(ContractTradeOperateView.this) != null
                        && getContractTransItem(ContractTradeOperateView.this).getContractSymbolDetailEntity() != null
                        && getContractTransItem(ContractTradeOperateView.this).getTickerEntity() != null) {
                    getTradeCallback(ContractTradeOperateView.this).onSymbolInfoClick(
                            getContractTransItem(ContractTradeOperateView.this).getContractSymbolDetailEntity(),
                            getContractTransItem(ContractTradeOperateView.this).getTickerEntity(),
                            isBuyModeOf(ContractTradeOperateView.this));
                }
            }
        });
        // The close text and the close-all tips both route to onCloseClick, so either view starts
        // the same close flow.
        closeButtonText.setOnClickListener(new t() {
            @Override
            public void b(View v) {
                onCloseClick(ContractTradeOperateView.this);
            }
        });
        closeAllTipsView.setOnClickListener(new t() {
            @Override
            public void b(View v) {
                onCloseClick(ContractTradeOperateView.this);
            }
        });
        buyButton.setOnClickListener(this::onBuyClick);
        sellButton.setOnClickListener(this::onSellClick);
        closeOrderButton.setOnClickListener(new t() {
            @Override
            public void b(View v) {
                // The close-order action sheet opens only when the callback, the item and its
                // symbol detail exist, the item list is non-empty, and the depth price compares
                // greater than e.b. Otherwise the tap does nothing.
                if (getTradeCallback(ContractTradeOperateView.this) != null
                        && getContractTransItem(ContractTradeOperateView.this) != null
                        && getContractTransItem(ContractTradeOperateView.this).getContractSymbolDetailEntity() != null
                        && !m2.a(getActionSheetItems(ContractTradeOperateView.this))
                        && e.e(getDepthPrice(ContractTradeOperateView.this), e.b) > 0) {
                    getTradeCallback(ContractTradeOperateView.this).onShowActionSheet(
                            getContractTransItem(ContractTradeOperateView.this).getContractSymbolDetailEntity(),
                            getActionSheetItems(ContractTradeOperateView.this),
                            getDepthPrice(ContractTradeOperateView.this));
                }
            }
        });

        longRiskLimitReached.setOnClickListener(new t() {
            @Override
            public void b(View v) {
                // Leverage change needs the symbol detail and sends the depth position type of the
                // current side.
                if (getTradeCallback(ContractTradeOperateView.this) != null
                        && getContractTransItem(ContractTradeOperateView.this) != null
                        && getContractTransItem(ContractTradeOperateView.this).getContractSymbolDetailEntity() != null) {
                    getTradeCallback(ContractTradeOperateView.this).onLeverageChanged(
                            getContractTransItem(ContractTradeOperateView.this).getContractSymbolDetailEntity(),
                            getDepthPositionType(ContractTradeOperateView.this));
                }
            }
        });

        //触发价输入
        View triggerPriceEditText = triggerPriceInput.getEditText();
        triggerPriceInput.addInputListener(new NumberInputTextV2.TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ContractMarketSymbolDetailEntity entry = getContractTransItem(ContractTradeOperateView.this).getContractSymbolDetailEntity();
                // The trigger price only drives a recalculation while its own edit text has focus.
                // Text set from code while the field is unfocused does not start a recalculation
                // loop, and a symbol rejected by c.Q is skipped.
                if (triggerPriceEditText.isFocused() && c.Q(entry)) {
                    refreshOrderInfo(ContractTradeOperateView.this);
                    refreshPriceInfo(ContractTradeOperateView.this);
                    recalculateQuantity(ContractTradeOperateView.this);
                }
            }
        });
        triggerPriceEditText.setOnFocusChangeListener((v, hasFocus) -> onTriggerPriceFocusChange(v, hasFocus));
        triggerPriceInput.setOperationListener(new NumberInputView4V2.OperationListener() {
            /**
             * 增加按钮点击完成回调
             */
            @Override
            public void onAddCompleted() {
                // Trigger price steppers report the value after the step.
                String afterText = getTriggerPriceInput(ContractTradeOperateView.this).getTextValue();
                //点击增加触发价
                com.microsoft.clarity.na.b.k("点击增加触发价", getOrderType(ContractTradeOperateView.this), afterText,
                        "amochaAPP.b2583.c2919.d2937.click.Futures_orderInfoOperation");
            }

            @Override
            public void onMinusCompleted() {
                String afterText = getTriggerPriceInput(ContractTradeOperateView.this).getTextValue();
                //点击减少触发价
                com.microsoft.clarity.na.b.k("点击减少触发价", getOrderType(ContractTradeOperateView.this), afterText,
                        "amochaAPP.b2583.c2919.d2938.click.Futures_orderInfoOperation");
            }

        });
        //激活价格输入
        View activePriceEditText = activePriceInput.getEditText();
        activePriceInput.addInputListener(new NumberInputTextV2.TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ContractMarketSymbolDetailEntity entry = getContractTransItem(ContractTradeOperateView.this).getContractSymbolDetailEntity();
                // Same rule as the trigger price: only user typing in the focused activation price
                // field, for a symbol c.Q accepts, refreshes prices and quantity.
                if (activePriceEditText.isFocused() && c.Q(entry)) {
                    refreshOrderInfo(ContractTradeOperateView.this);
                    refreshPriceInfo(ContractTradeOperateView.this);
                    recalculateQuantity(ContractTradeOperateView.this);
                }
            }
        });
        activePriceEditText.setOnFocusChangeListener((v, hasFocus) -> onActivatePriceFocusChange(v, hasFocus));
        activePriceInput.setOperationListener(new NumberInputView4V2.OperationListener() {
            /**
             * 增加按钮点击完成回调
             */
            @Override
            public void onAddCompleted() {
                //点击增加激活价格
                String afterText = getActivePriceInput(ContractTradeOperateView.this).getTextValue();
                // Activation price steppers report the value after the step.
                com.microsoft.clarity.na.b.f("点击增加激活价格", getOrderType(ContractTradeOperateView.this), afterText,
                        "amochaAPP.b2583.c2919.d2949.click.Futures_orderInfoOperation");
            }

            @Override
            public void onMinusCompleted() {
                //点击减少激活价格
                String afterText = getActivePriceInput(ContractTradeOperateView.this).getTextValue();
                com.microsoft.clarity.na.b.f("点击减少激活价格", getOrderType(ContractTradeOperateView.this), afterText,
                        "amochaAPP.b2583.c2919.d2950.click.Futures_orderInfoOperation");
            }

        });
        marginLayout.setOnClickListener(this::onSymbolDetailClick);
        setupActivityPriceSpinner();

        entrustLimitSubTypeText.setOnClickListener(new t() {
            @Override
            public void b(View v) {
                // Switching the limit sub-type asks the callback using the item's current limit
                // entrust type.
                if (getTradeCallback(ContractTradeOperateView.this) != null
                        && getContractTransItem(ContractTradeOperateView.this) != null) {
                    getTradeCallback(ContractTradeOperateView.this)
                            .onTabChanged(getContractTransItem(ContractTradeOperateView.this).getLimitEntrustType());
                }
            }
        });
        takeProfitInput.setOnFocusChangeListener((v, hasFocus) -> onTakeProfitFocusChange(v, hasFocus));
        // The integer part of take-profit input is capped at 8 digits.
        takeProfitInput.setIntegerPartLength(8);

        stopLossInput.setOnFocusChangeListener((v, hasFocus) -> onStopLossFocusChange(v, hasFocus));
        // Stop-loss uses the same 8-digit integer cap as take-profit.
        stopLossInput.setIntegerPartLength(8);
        closeRiskLimitIcon.setOnClickListener(new u() {
            @Override
            public void a(View v) {
                if (getTradeCallback(ContractTradeOperateView.this) != null) {
                    getTradeCallback(ContractTradeOperateView.this)
                            .onFundingClick(getContractTransItem(ContractTradeOperateView.this).getContractSymbolDetailEntity());
                }
            }
        });
        symbolInfoIcon.setOnClickListener(new u() {
            @Override
            public void a(View v) {
                // Bail out when no item or symbol detail is bound, because the symbol is needed to
                // look up depth gears.
                if (getContractTransItem(ContractTradeOperateView.this) == null) return;
                ContractMarketSymbolDetailEntity symbolDetailEntity = getContractTransItem(ContractTradeOperateView.this)
                        .getContractSymbolDetailEntity();
                if (symbolDetailEntity == null) return;
                // The symbol info icon always asks P0 for the symbol with true.
                com.microsoft.clarity.qh.b depthGears = com.microsoft.clarity.na.g.P0(symbolDetailEntity.getSymbol(), true);
                onDepthItemClick(ContractTradeOperateView.this, v, depthGears, symbolDetailEntity);
            }
        });
        leverageWarningIcon.setOnClickListener(new u() {
            @Override
            public void a(View v) {
                if (getContractTransItem(ContractTradeOperateView.this) == null) return;
                ContractMarketSymbolDetailEntity symbolDetailEntity = getContractTransItem(ContractTradeOperateView.this)
                        .getContractSymbolDetailEntity();
                if (symbolDetailEntity == null) return;
                String symbol = symbolDetailEntity.getSymbol();
                // The leverage warning icon picks its depth gears through F1: O0 when it is true,
                // otherwise P0 with false. Both icons then go through the same depth item handler.
                com.microsoft.clarity.qh.b depthGears = com.microsoft.clarity.na.g.F1()
                        ? com.microsoft.clarity.na.g.O0(symbol) : com.microsoft.clarity.na.g.P0(symbol, false);
                onDepthItemClick(ContractTradeOperateView.this, v, depthGears, symbolDetailEntity);
            }
        });

        hintLabel.setOnClickListener(new u() {
            @Override
            public void a(View v) {
                // The hint label forwards the item's profit trend, and the liquidation label below
                // forwards its loss trend.
                if (getTradeCallback(ContractTradeOperateView.this) != null
                        && getContractTransItem(ContractTradeOperateView.this) != null) {
                    getTradeCallback(ContractTradeOperateView.this)
                            .onOrderTypeChanged(getContractTransItem(ContractTradeOperateView.this).getProfitTrend());
                }
            }
        });
        liqLabel.setOnClickListener(new u() {
            @Override
            public void a(View v) {
                if (getTradeCallback(ContractTradeOperateView.this) != null
                        && getContractTransItem(ContractTradeOperateView.this) != null) {
                    getTradeCallback(ContractTradeOperateView.this)
                            .onTimeInForceChanged(getContractTransItem(ContractTradeOperateView.this).getLossTrend());
                }
            }
        });
    }

}
