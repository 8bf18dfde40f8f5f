package com.evnoto.client.mvvm.biz.contract.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import com.evnoto.client.app.AppConfig;
import com.evnoto.client.mvp.model.entity.DepthDisplayInfo;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolDetailEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTickerEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTransListItem;
import com.evnoto.client.mvp.ui.fragment.contract.ContractTransListAdapter;
import com.evnoto.client.mvp.ui.widget.BizIndicatorSeekBar;
import com.evnoto.client.mvp.ui.widget.dialog.contract.AlterStopLossDialog;
import com.evnoto.client.mvp.ui.widget.item.DepthView;
import com.evnoto.client.mvp.ui.widget.textview.NumericalTextView;
import com.evnoto.client.mvp.ui.widget.textview.UnderlineTextView;
import com.evnoto.uicomponents.dialog.ActionSheetBottomDialog;
import com.evnoto.uicomponents.edit.v2.BoldNumberInputTextV2;
import com.evnoto.uicomponents.edit.v2.NumberInputView4V2;
import com.evnoto.uicomponents.text.DashTextView;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.CheckBoxView;
import com.evnoto.uicomponents.widget.SpinnerView;
import com.microsoft.clarity.ba.t;
import com.microsoft.clarity.bn.e;
import com.microsoft.clarity.dh.d;
import com.microsoft.clarity.lm.g;
import com.microsoft.clarity.ma.c5;
import com.microsoft.clarity.ma.g3;
import com.microsoft.clarity.na.c;
import com.microsoft.clarity.na.i;
import com.microsoft.clarity.uq.b;

import io.reactivex.subjects.PublishSubject;
import java.util.ArrayList;
import java.util.List;

/**
 * 合约交易操作视图
 */
public class ContractTradeOperateView extends ConstraintLayout
        implements d {

    public NumberInputView4V2 priceInput;
    public Group liquidationGroup;
    public NumberInputView4V2 callbackInput;
    public TextView liquidationTitle;
    public RadioButton firstRatioRadio;
    public TextView liquidationAmountTitle;
    public RadioButton secondRatioRadio;
    public TextView extraInfoText;
    public g pendingTask;
    public NumberInputView4V2 triggerPriceInput;
    public TextView extraDetailText;
    public NumberInputView4V2 quantityInput;
    public DepthView askDepthView;
    public DepthView bidDepthView;
    public int savedProgress;
    public BizIndicatorSeekBar percentSeekBar;
    public ConstraintLayout stopLossLayout;
    public ConstraintLayout tpslLayout;
    public boolean isTouching;
    public UnderlineTextView feeTipText;
    public ImageView arrowImage;
    public View dialogAnchor;
    public TextView balanceLabel;
    public ConstraintLayout riskLimitTipLayout;
    public BoldNumberInputTextV2 takeProfitInput;
    public TextView takeProfitHintText;
    public ConstraintLayout takeProfitInputLayout;
    public BoldNumberInputTextV2 stopLossInput;
    public TextView stopLossHintText;
    public ConstraintLayout stopLossInputLayout;
    public TextView takeProfitLabel;
    public TextView stopLossLabel;
    public int depthDisplayMode;
    public FragmentActivity activity;
    public TextView advancedText;
    public Context context;
    public TextView advancedValueText;
    public ContractTransListAdapter.ContractTradeListener tradeCallback;
    public ConstraintLayout advancedLayout;
    public ContractTransListItem transListItem;
    public TextView firstTabText;
    public TextView extraOptionsTitle;
    public SpinnerView activityPriceSpinner;
    public CheckBoxView activePriceCheckBox;
    public NumberInputView4V2 activePriceInput;
    public TextView secondTabText;
    public TextView orderTypeLabel;
    public SpinnerView extraSpinner;
    public SpinnerView planEntrustTypeSpinner;
    public AlterStopLossDialog stopLossDialog;
    public DashTextView dashText;
    public SpinnerView optionSpinner;
    public Button buyButton;
    public TextView buyInfoTitle;
    public NumericalTextView buyInfoValue;
    public List<DepthDisplayInfo.DepthDisplayItemInfo> bidDepthItems;
    public RadioButton modeRadioLeft;
    public TextView buyLimitTitle;
    public List<DepthDisplayInfo.DepthDisplayItemInfo> askDepthItems;
    public RadioButton modeRadioRight;
    public NumericalTextView buyLimitValue;
    public DepthDisplayInfo depthDisplayInfo;
    public TextView headerHintText;
    public UnderlineTextView buyTipText;
    public long lastDepthTime;         // Depth更新时间戳
    public FontTextView buyLiquidationText;
    public b refreshDisposable;
    public Button sellButton;
    public SpinnerView contractTypeSpinner;
    public TextView sellInfoTitle;
    public NumericalTextView sellInfoValue;
    public ConstraintLayout headerLayout;
    public LinearLayout tabContainer;
    public TextView sellLimitTitle;
    public FontTextView headerTitleText;
    public View contentView;
    public NumericalTextView sellLimitValue;
    public View tabView2;
    public TextView estimatedAmountText;
    public g pendingInputTask;
    public View operateSpace;
    public UnderlineTextView sellTipText;
    public FontTextView headerSubtitleText;
    public View depthContainer;
    public FontTextView sellLiquidationText;
    public int callbackValueType = 1;
    public int activityPriceType = 1;
    public int buySellMode = 0;           // 买入(0)/卖出(1)模式
    public int contractType = 1;          // 当前订单类型
    public int depthPositionType = AppConfig.DepthPositionType.BUY_AND_SELL.getValue();
    public String depthPrecision = "0";
    public final List<ActionSheetBottomDialog.ActionSheetItem> actionSheetItems = new ArrayList<>();
    public String buyInputCache = "";
    public String sellInputCache = "";
    public int tradeViewType = 0;
    public boolean autoCloseEnabled = true;
    public boolean hasCachedState = false;
    public PublishSubject<Object> amountChangeSubject = PublishSubject.create();
    public DepthView.DepthClickListener depthListener;

    /**
     * Sets the buy and sell button labels for the current direction, shows the stop-loss block
     * only in buy mode for contract types accepted by i.y or i.A, and swaps the info and limit
     * titles between the two modes.
     */
    public final void updateBuySellTexts() {
        boolean isBuy = isBuyMode();
        buyButton.setText(i.a(true, isBuy));
        sellButton.setText(i.a(false, isBuy));
        if (isBuy) {
            if (!i.y(contractType) && !i.A(contractType)) {
                setStopLossVisible(GONE);
            } else {
                setStopLossVisible(VISIBLE);
            }
            buyInfoTitle.setText(com.microsoft.clarity.t8.a.D9());
            sellInfoTitle.setText(com.microsoft.clarity.t8.a.E9());
            buyLimitTitle.setText(com.microsoft.clarity.t8.a.zj());
            sellLimitTitle.setText(com.microsoft.clarity.t8.a.zj());
        } else {
            buyInfoTitle.setText(com.microsoft.clarity.t8.a.C9());
            sellInfoTitle.setText(com.microsoft.clarity.t8.a.B9());
            buyLimitTitle.setText(com.microsoft.clarity.t8.a.sw());
            sellLimitTitle.setText(com.microsoft.clarity.t8.a.sw());
            setStopLossVisible(GONE);
        }
        // 合约暂停交易时按钮显示暂停文案
        if (transListItem != null && transListItem.getContractSymbolDetailEntity() != null
                && transListItem.getContractSymbolDetailEntity().isSuspend()) {
            buyButton.setText(com.microsoft.clarity.t8.a.ga());
            sellButton.setText(com.microsoft.clarity.t8.a.ga());
        }
        // Cost views and button state read the mode and labels set above, so they are refreshed
        // last.
        updateCostViews();
        updateButtonState();
    }

    /**
     * 按交易视图类型调整面板顺序
     */
    public final void updateTradeViewOrder() {
        // With no item bound there is no target order, so the current layout is left unchanged.
        if (transListItem == null) {
            return;
        }
        // Returns early when the order already matches, which avoids removing and re-adding the
        // three child views on every refresh.
        if (tradeViewType == transListItem.getTradeViewType()) {
            return;
        }
        // All children are removed first because a view cannot be added to a second parent.
        // Re-adding without this would throw.
        tabContainer.removeAllViews();
        // Type 1 puts the content panel first and the depth panel last. Any other value falls back
        // to type 0, which uses the reverse order, so tradeViewType only ever holds 0 or 1.
        if (1 == transListItem.getTradeViewType()) {
            tradeViewType = 1;
            tabContainer.addView(contentView);
            tabContainer.addView(operateSpace);
            tabContainer.addView(depthContainer);
        } else {
            tradeViewType = 0;
            tabContainer.addView(depthContainer);
            tabContainer.addView(operateSpace);
            tabContainer.addView(contentView);
        }
    }

    // ==================== 公开API ====================

    /**
     * 设置合约数据
     */
    public void setData(@NonNull ContractTransListItem item) {
        // The item is stored before the refresh calls because refreshTickerInfo and
        // refreshPositionView read transListItem.
        this.transListItem = item;
        refreshTickerInfo();
        refreshPositionView();
        // The price is reset only when the item requests it and the current order type passes i.s.
        // After clearing the input, applyTickerPrice refills it and autoCloseEnabled is set back
        // to true.
        if (item.isNeedResetInputPrice()) {
            if (i.s(contractType)) {
                autoCloseEnabled = true;
                priceInput.setText("");
                applyTickerPrice();
            }
        }
    }

    public final void onContractTypeSelected(SpinnerView.Item item) {
        int selectedType = item.getValue();

        // 缓存用户选择
        com.microsoft.clarity.ma.j.c().d("ls_contract_default_order_type_key", selectedType);
        com.microsoft.clarity.na.b.e(selectedType, contractType);

        // Reselecting the current type stops here, which leaves the inputs untouched.
        if (contractType == selectedType) return;

        // The direction is compared between the old and new types, and the input mode is switched
        // only when i.v gives different results.
        boolean oldIsBuy = i.v(contractType);
        boolean newIsBuy = i.v(selectedType);
        boolean needDirectionUpdate = oldIsBuy != newIsBuy;

        // Order inputs are fully reset unless both the old and new types pass i.s.
        boolean needResetOrder = (!i.s(contractType) || !i.s(selectedType));

        // The flag is true if either type passes i.E, so moving into or out of such a type clears
        // the first spinner's state.
        boolean isMarketForFirstSpinner = i.E(contractType) || i.E(selectedType);

        // contractType must be assigned before setInputMode, clearInputs and the later i.s check,
        // because they read the new type.
        contractType = selectedType;
        if (needDirectionUpdate) {
            setInputMode(newIsBuy);
        }
        clearInputs(needResetOrder, isMarketForFirstSpinner, false);

        if (i.s(contractType)) {
            autoCloseEnabled = true;
            applyTickerPrice();
        }

        // The plan-entrust spinner is rebuilt, the entrust views updated and the liquidation row
        // recomputed for the new type, then a submit event is emitted last so listeners see the
        // finished state.
        setupPlanEntrustSpinner();
        updateEntrustViews(false);
        updateLiquidationVisibility();
        emitSubmitEvent();
    }

    /**
     * 未拖动百分比时，按输入数量显示预估值
     */
    public final void updateEstimatedAmount() {
        // When the seek bar has a non-zero percent, that path owns the estimate, so this method
        // only works from a typed quantity.
        if (percentSeekBar.getProgress() != 0) {
            return;
        }
        ContractMarketSymbolEntity symbolEntity = transListItem.getContractSymbolDetailEntity();
        ContractTickerEntity tickerEntity = transListItem.getTickerEntity();
        // A missing symbol stops the update. A missing ticker stops it only when c.Q says the
        // symbol needs one. In both cases the previous text stays.
        if (symbolEntity == null) {
            return;
        }
        if (tickerEntity == null && c.Q(symbolEntity)) {
            return;
        }
        // The estimate is reset to "--" first, so an empty quantity leaves the placeholder
        // showing.
        estimatedAmountText.setText("--");
        String quantity = quantityInput.getTextValue();
        if (!c5.J(quantity)) {
            int amountScale = symbolEntity.getAmountScale();
            String unit = com.microsoft.clarity.na.g.t1(symbolEntity, isBuyMode());
            // The estimate is computed from the quantity, the ticker price and both leverages for
            // the current direction. It is then rounded to the symbol's amount scale and shown as
            // "≈ amount unit".
            String amount = g3.d(e.M(c.M(symbolEntity, quantity,
                    com.microsoft.clarity.na.g.s0(symbolEntity.isReverseContract()), getTickerPriceText(tickerEntity),
                    transListItem.getLongLeverage(), transListItem.getShortLeverage(), isBuyMode()), amountScale), true);
            estimatedAmountText.setText(c5.P(" ", "\u2248", amount, unit));
        }
    }

    public final void updateLiquidationVisibility() {
        // The liquidation row shows only when forced close is allowed and at least one side has a
        // liquidation price. A null item counts as having none.
        boolean hasLiquidation = transListItem != null
                && (c5.L(transListItem.getBuyLiquidationPrice()) || c5.L(transListItem.getSellLiquidationPrice()));
        boolean showLiquidation = canForceClose() && hasLiquidation;
        if (!showLiquidation) {
            // When the row is hidden, both stored prices are blanked, so stale values cannot
            // reappear when it becomes visible again.
            if (transListItem != null) {
                transListItem.setBuyLiquidationPrice("");
                transListItem.setSellLiquidationPrice("");
            }
            buyLiquidationText.setText("--");
            sellLiquidationText.setText("--");
        }
        liquidationGroup.setVisibility(showLiquidation ? VISIBLE : GONE);
        // The row's visibility changes the content height, so a height sync is posted.
        scheduleRefresh();
    }

    public final void setupPlanEntrustSpinner() {
        // The plan-entrust spinner always starts with item 2 selected.
        planEntrustTypeSpinner.setItems(getPlanEntrust(), 2);
        planEntrustTypeSpinner.setPopupListener(item -> onPlanEntrustSelected(item));
    }

    public final void setupTexts() {
        firstTabText.setText(com.microsoft.clarity.t8.a.ec());
        secondTabText.setText(com.microsoft.clarity.t8.a.fc());
        modeRadioLeft.setText(com.microsoft.clarity.t8.a.xw());
        modeRadioRight.setText(com.microsoft.clarity.t8.a.B3());
        String dashFirst = com.microsoft.clarity.t8.a.u9();
        String dashSecond = com.microsoft.clarity.t8.a.V4();
        // The dash text joins two separate strings through c5.j.
        dashText.setText(c5.j(dashFirst, dashSecond));
        headerHintText.setText(com.microsoft.clarity.t8.a.u1());
        triggerPriceInput.setHint(com.microsoft.clarity.t8.a.sr());
        quantityInput.setHint(com.microsoft.clarity.t8.a.m7());
        balanceLabel.setText(com.microsoft.clarity.t8.a.w());
        takeProfitInput.setHint(com.microsoft.clarity.t8.a.Zh());
        stopLossInput.setHint(com.microsoft.clarity.t8.a.mh());
        extraOptionsTitle.setText(com.microsoft.clarity.t8.a.ea());
        activePriceCheckBox.setText(com.microsoft.clarity.t8.a.ca());
        activePriceInput.setHint(com.microsoft.clarity.t8.a.ca());
        buyInfoTitle.setText(com.microsoft.clarity.t8.a.D9());
        buyLimitTitle.setText(com.microsoft.clarity.t8.a.zj());
        buyTipText.setText(com.microsoft.clarity.t8.a.Kb());
        sellInfoTitle.setText(com.microsoft.clarity.t8.a.E9());
        sellLimitTitle.setText(com.microsoft.clarity.t8.a.zj());
        sellTipText.setText(com.microsoft.clarity.t8.a.Kb());
        liquidationTitle.setText(com.microsoft.clarity.t8.a.K7());
        liquidationAmountTitle.setText(com.microsoft.clarity.t8.a.m7());
        orderTypeLabel.setText(com.microsoft.clarity.t8.a.D6());
        feeTipText.setText(com.microsoft.clarity.t8.a.If());
        // The header title string passes through c5.W before it is shown. The other labels are set
        // directly.
        headerTitleText.setText(c5.W(com.microsoft.clarity.t8.a.Vh()));
        headerSubtitleText.setText(com.microsoft.clarity.t8.a.N4());
        takeProfitLabel.setText(com.microsoft.clarity.t8.a.Zh());
        stopLossLabel.setText(com.microsoft.clarity.t8.a.mh());
        buyButton.setText(com.microsoft.clarity.t8.a.vw());
        sellButton.setText(com.microsoft.clarity.t8.a.yw());
    }

    public final void updateCallbackInput() {
        // When callbackValueType is 1, the input uses scale 1 and an empty progress. Otherwise it
        // takes the price scale and price unit from the symbol, and keeps its previous scale when
        // there is no symbol.
        if (callbackValueType == 1) {
            callbackInput.setHint(com.microsoft.clarity.t8.a.O7());
            callbackInput.setScale(1);
            callbackInput.setProgress("");
        } else {
            callbackInput.setHint(com.microsoft.clarity.t8.a.L7());
            if (transListItem.getContractSymbolDetailEntity() != null) {
                callbackInput.setScale(transListItem.getContractSymbolDetailEntity().getPriceScale());
                callbackInput.setProgress(transListItem.getContractSymbolDetailEntity().getPriceUnit());
            }
        }
        // The two ratio radios show only for i.E order types in callbackValueType 1.
        if (i.E(contractType) && callbackValueType == 1) {
            firstRatioRadio.setVisibility(VISIBLE);
            secondRatioRadio.setVisibility(VISIBLE);
        } else {
            firstRatioRadio.setVisibility(GONE);
            secondRatioRadio.setVisibility(GONE);
        }
    }

    public final void setupActivityPriceSpinner() {
        activityPriceSpinner.setItems(getActivityPriceType(), activityPriceType);
        activityPriceSpinner.setPopupListener(item -> onActivityPriceSelected(item));
    }

    public final void setupEntrustSpinner() {
        // Opens with the current contractType selected.
        contractTypeSpinner.setItems(getEntrustItems(), contractType);
        contractTypeSpinner.setOnInfoClickListener(new t() {
            @Override
            public void b(View view) {
                // Input focus is cleared before the info callback, so the keyboard does not stay
                // open over whatever the listener shows.
                dismissInputFocus();
                if (tradeCallback != null) {
                    tradeCallback.onOrderTypeInfoClick(contractType);
                }
            }
        });
        contractTypeSpinner.setPopupListener(item -> onContractTypeSelected(item));
    }

    /**
     * The static access and call helpers below expose private state and methods to outside
     * callers. Their assign variants return the value they store.
     */
    public static NumberInputView4V2 accessPriceInput(ContractTradeOperateView view) {
        return view.priceInput;
    }

    public static ContractTransListAdapter.ContractTradeListener accessTradeCallback(ContractTradeOperateView view) {
        return view.tradeCallback;
    }

    public static void callHandleSeekProgress(ContractTradeOperateView view) {
        view.handleSeekProgress();
    }

    public static int accessContractType(ContractTradeOperateView view) {
        return view.contractType;
    }

    public static void callHandleQuantityChanged(ContractTradeOperateView view) {
        view.handleQuantityChanged();
    }

    public static int accessCallbackValueType(ContractTradeOperateView view) {
        return view.callbackValueType;
    }

    public static RadioButton accessFirstRatioRadio(ContractTradeOperateView view) {
        return view.firstRatioRadio;
    }

    private void showFirstDialog() {
        // The guide dialogs are told tradeViewType because the panel order decides where the
        // anchors sit.
        com.microsoft.clarity.df.d.c().h(activity, dialogAnchor, tradeViewType, () -> onFirstGuideDone());
    }

    public static RadioButton accessSecondRatioRadio(ContractTradeOperateView view) {
        return view.secondRatioRadio;
    }

    public static NumberInputView4V2 accessCallbackInput(ContractTradeOperateView view) {
        return view.callbackInput;
    }

    private void showSecondDialog() {
        com.microsoft.clarity.df.d.c().i(activity, tabView2, tradeViewType, () -> onSecondGuideDone());
    }

    public static boolean callIsBuyMode(ContractTradeOperateView view) {
        return view.isBuyMode();
    }

    private void clearPendingTask() {
        pendingTask = null;
    }

    public static BizIndicatorSeekBar accessPercentSeekBar(ContractTradeOperateView view) {
        return view.percentSeekBar;
    }

    private void clearPendingInputTask() {
        pendingInputTask = null;
    }

    public static void callRefreshCallbackViews(ContractTradeOperateView view) {
        view.refreshCallbackViews();
    }

    public static FragmentActivity accessActivity(ContractTradeOperateView view) {
        return view.activity;
    }

    private void onPriceChange(Object event) throws Exception {
        refreshLiquidationPrice();
    }

    public static void callUpdateCostViews(ContractTradeOperateView view) {
        view.updateCostViews();
    }

    /**
     * Auto-unboxing throws NullPointerException if previous is null.
     */
    public static Long subtractTimestamps(long current, Long previous) throws Exception {
        return current - previous;
    }

    public static String accessBuyInputCache(ContractTradeOperateView view) {
        return view.buyInputCache;
    }

    public static String accessSellInputCache(ContractTradeOperateView view) {
        return view.sellInputCache;
    }

    public static void callHandleFocusChanged(ContractTradeOperateView view, boolean focused) {
        view.handleFocusChanged(focused);
    }

    public static void callShowActionSheet(ContractTradeOperateView view) {
        view.showActionSheet();
    }

    public static List accessActionSheetItems(ContractTradeOperateView view) {
        return view.actionSheetItems;
    }

    public static String accessDepthPrecision(ContractTradeOperateView view) {
        return view.depthPrecision;
    }

    public static int accessDepthPositionType(ContractTradeOperateView view) {
        return view.depthPositionType;
    }

    public static NumberInputView4V2 accessTriggerPriceInput(ContractTradeOperateView view) {
        return view.triggerPriceInput;
    }

    public static NumberInputView4V2 accessActivePriceInput(ContractTradeOperateView view) {
        return view.activePriceInput;
    }

    public static void callShowSymbolTip(ContractTradeOperateView view, View anchor, com.microsoft.clarity.qh.b tip,
            ContractMarketSymbolDetailEntity entity) {
        view.showSymbolTip(anchor, tip, entity);
    }

    public static NumberInputView4V2 accessQuantityInput(ContractTradeOperateView view) {
        return view.quantityInput;
    }

    public static void callDismissInputFocus(ContractTradeOperateView view) {
        view.dismissInputFocus();
    }

    public static DepthView accessAskDepthView(ContractTradeOperateView view) {
        return view.askDepthView;
    }

    public static DepthView accessBidDepthView(ContractTradeOperateView view) {
        return view.bidDepthView;
    }

    public static void callHandleDepthClick(ContractTradeOperateView view) {
        view.handleDepthClick();
    }

    public static boolean assignTouching(ContractTradeOperateView view, boolean touching) {
        view.isTouching = touching;
        return touching;
    }

    public static int assignSavedProgress(ContractTradeOperateView view, int progress) {
        view.savedProgress = progress;
        return progress;
    }

    /**
     * 解析深度数据并构建 DepthDisplayInfo
     */
    private DepthDisplayInfo buildDepthInfo(int depthLevel,
                                            int firstType,
                                            int secondType,
                                            ContractMarketSymbolEntity mse,
                                            List bidItems,
                                            List askItems) throws Exception {
        return com.microsoft.clarity.na.d.a(depthLevel, firstType, secondType,
                context, mse, bidItems, askItems);
    }

    private void setStopLossVisible(int visibility) {
        stopLossLayout.setVisibility(visibility);
    }

    public static void callHandlePriceChanged(ContractTradeOperateView view) {
        view.handlePriceChanged();
    }

    private void showContextHint() {
        com.microsoft.clarity.wo.f.b(getContext());
    }

    public static void callUpdateDepthView(ContractTradeOperateView view) {
        view.updateDepthView();
    }

    private void onRefreshTriggered(Object event) throws Exception {
        startTickerRefresh();
    }

    public static ContractTransListItem accessTransListItem(ContractTradeOperateView view) {
        return view.transListItem;
    }

    private void onRefreshRequested(Object event) throws Exception {
        startTickerRefresh();
    }

    public static void callUpdateButtonState(ContractTradeOperateView view) {
        view.updateButtonState();
    }

    public static void callUpdateEstimatedAmount(ContractTradeOperateView view) {
        view.updateEstimatedAmount();
    }

    public static void callUpdateLiquidationVisibility(ContractTradeOperateView view) {
        view.updateLiquidationVisibility();
    }

    public static void callUpdateAvailable(ContractTradeOperateView view) {
        view.updateAvailable();
    }

    public final void scheduleRefresh() {
        // Posted so the height is synced after the pending layout pass has measured the new
        // visibility.
        contentView.post(() -> syncContentHeight());
    }

    public final void scheduleFirstDialog() {
        // The guide dialogs are posted to their anchor views so they open after the anchors are
        // laid out.
        dialogAnchor.post(() -> showFirstDialog());
    }

    public final void scheduleSecondDialog() {
        tabView2.post(() -> showSecondDialog());
    }

    public final void hidePanel() {
        riskLimitTipLayout.setVisibility(GONE);
    }

    public final boolean isPriceOrderType() {
        int type = this.contractType;
        // The price order types are 0, 1, 4, 6, 7 and 8. Any other type returns false.
        return type == 0 || type == 6 || type == 7 || type == 1 || type == 8 || type == 4;
    }

    public final boolean isBuyMode() {
        // buySellMode 0 means buy, and any other value counts as sell.
        return buySellMode == 0;
    }

    public final boolean hasPercentSelected() {
        return percentSeekBar.getProgress() != 0;
    }

    public final boolean isTpslVisible() {
        return tpslLayout.getVisibility() == VISIBLE;
    }

    @Override
    public void setTradeOperateCallback(ContractTransListAdapter.ContractTradeListener callback) {
        this.tradeCallback = callback;
    }
}
