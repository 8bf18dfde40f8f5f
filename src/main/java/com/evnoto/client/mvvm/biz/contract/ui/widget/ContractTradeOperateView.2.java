package com.evnoto.client.mvvm.biz.contract.ui.widget;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.Space;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import com.evnoto.client.mvp.model.entity.DepthDisplayInfo;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolDetailEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTickerEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTransListItem;
import com.evnoto.client.mvp.ui.fragment.contract.ContractTradeListener;
import com.evnoto.client.mvp.ui.widget.BizIndicatorSeekBar;
import com.evnoto.client.mvp.ui.widget.dialog.contract.ContractEntrustIntroDialog;
import com.evnoto.client.mvp.ui.widget.item.DepthView;
import com.evnoto.client.mvp.ui.widget.textview.NumericalTextView;
import com.evnoto.client.mvp.ui.widget.textview.UnderlineTextView;
import com.evnoto.client.mvp.ui.widget.view.AssessCountdownView;
import com.evnoto.uicomponents.dialog.SimpleConfirmDialog;
import com.evnoto.uicomponents.edit.v2.BoldNumberInputTextV2;
import com.evnoto.uicomponents.edit.v2.NumberInputView4V2;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.CheckBoxView;
import com.evnoto.uicomponents.widget.KeyboardToolBarView;
import com.evnoto.uicomponents.widget.SpinnerView;
import com.microsoft.clarity.bn.e;
import com.microsoft.clarity.dh.d;
import com.microsoft.clarity.lm.g;
import com.microsoft.clarity.ma.c5;
import com.microsoft.clarity.ma.h3;
import com.microsoft.clarity.na.c;
import com.microsoft.clarity.na.i;
import com.microsoft.clarity.ql.f;
import com.microsoft.clarity.qq.l;
import com.microsoft.clarity.qq.s;
import com.microsoft.clarity.rm.j;
import com.microsoft.clarity.uq.b;
import java.util.ArrayList;
import java.util.List;

public class ContractTradeOperateView extends ConstraintLayout implements d {
    private static final String KEY_NOT_SHOW_RISK_LIMIT_TIP = "sf_not_show_risk_limit_tip_again";
    public static long lastBuyClickTime;
    public static long lastRefreshTime;
    public NumberInputView4V2 priceInput;
    public int askDepthGearCount;
    public NumberInputView4V2 ratioInput;
    public TextView availableTitle;
    public int bidDepthGearCount;
    public TextView availableBuyText;
    public String lastSymbol;
    public TextView amountLabel;
    public g tipPopup;
    public NumberInputView4V2 triggerPriceInput;
    public TextView amountUnitText;
    public PopupWindow popupWindow;
    public NumberInputView4V2 quantityInput;
    public DepthView askDepthView;
    public View anchorView;
    public DepthView bidDepthView;
    public int screenHeight;
    public BizIndicatorSeekBar percentSeekBar;
    public NumericalTextView curPriceText;
    public int keyboardToolbarHeight;
    public UnderlineTextView fairPriceText;
    public boolean keyboardTipEnabled;
    public TextView chargeLabel;
    public boolean longRiskLimitReached;
    public boolean ratioChanged;
    public View dialogAnchor;
    public TextView advanceStopLossText;
    public ConstraintLayout riskLimitTipLayout;
    public ConstraintLayout takeProfitInputLayout;
    public BoldNumberInputTextV2 takeProfitInput;
    public ConstraintLayout riskInfoLayout;
    public BoldNumberInputTextV2 stopLossInput;
    public ConstraintLayout detailLayout;
    public FragmentActivity activity;
    public ContractTradeListener tradeCallback;
    public ConstraintLayout sheetLayout;
    public ContractTransListItem transListItem;
    public CheckBoxView activePriceCheckBox;
    public NumberInputView4V2 activePriceInput;
    public SpinnerView firstSpinner;
    public SpinnerView entrustSpinner;
    public ContractEntrustIntroDialog entrustIntroDialog;
    public AssessCountdownView assessCountdownView;
    public NumericalTextView maxBuyText;
    public RadioButton buyRadio;
    public TextView buyDepositHint;
    public List<DepthDisplayInfo.DepthDisplayItemInfo> askDepthItems;
    public RadioButton sellRadio;
    public NumericalTextView buyDepositText;
    public DepthDisplayInfo depthInfo;
    public TextView closeOrderButton;
    public long lastDepthTime;
    public b disposable2;
    public ImageView closeIcon;
    public SpinnerView contractTypeSpinner;
    public Space spacer;
    public NumericalTextView maxSellText;
    public View contentView;
    public FontTextView marginRateText;
    public g pendingInputTask;
    public FontTextView entrustLimitSubTypeText;
    public View contentPanel;
    public SpinnerView lifeCycleSpinner;
    public int backType = 1;
    public int leverageType = 1;
    public int executeCycle = 3;
    public int contractType = 1;
    public String defaultValue = "0";
    public boolean autoFillEnabled = true;
    public String buyAmountText = "";
    public String lastInputQuantity = "";
    public boolean autoCloseEnabled = true;
    public boolean hasCachedState = false;

    private void onTpslToggled(View checkBox, boolean isChecked) {
        com.microsoft.clarity.na.g.W1(isChecked);
        int visibility = isChecked ? View.VISIBLE : View.GONE;
        advanceStopLossText.setVisibility(visibility);
        takeProfitInputLayout.setVisibility(visibility);
        riskInfoLayout.setVisibility(visibility);
        if (!isChecked) {
            // Turning TP/SL off also resets the inputs, so hidden values are not sent with the
            // order.
            resetInputs();
        }
        scheduleRefresh();
        com.microsoft.clarity.na.b.n("\u53cc\u5411\u6301\u4ed3", isChecked, contractType);
    }

    private void onOrderInfoToggled(View checkBox, boolean isChecked) {
        // The active-price text is cleared on every toggle, so turning the option back on starts
        // from an empty field.
        activePriceInput.setText("");
        activePriceInput.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        scheduleRefresh();
        com.microsoft.clarity.na.b.d(isChecked, contractType, "amochaAPP.b2583.c2919.d2947.click.Futures_orderInfoOperation");
    }

    private String getQuantityOfUnit() {
        ContractTransListItem listItem = this.transListItem;
        // Without a list item or symbol detail, an empty string is returned rather than a stale
        // quantity.
        if (listItem == null) {
            return "";
        }
        ContractMarketSymbolEntity symbolEntity = listItem.getContractSymbolDetailEntity();
        if (symbolEntity == null) {
            return "";
        }
        String quantityText = this.quantityInput.getTextValue().trim();
        // When a percentage is selected, the slider value and the max-openable tag win over
        // whatever text is in the quantity field.
        if (this.hasPercentSelected()) {
            NumericalTextView maxOpenText4ContractType = this.isBuyMode()
                    ? this.maxBuyText : this.maxSellText;
            // The tag is read from the max-buy or max-sell text to match the current side. It must
            // be set on that view before a percentage is chosen.
            String maxOpenable = (String) maxOpenText4ContractType.getTag(com.evnoto.R.id.tag_key_max_openable);
            int i = this.percentSeekBar.getProgress();
            String value = String.valueOf(i);
            String openQuantity = e.D(maxOpenable,
                    e.g(value, "100"));
            // The result is cut to the symbol's quantity scale so it matches what the quantity
            // input would accept.
            return e.M(openQuantity, symbolEntity.getQuantityScale());
        }
        return quantityText;
    }

    private String getStopLossPrice() {
        if (this.isTpslVisible()) {
            return this.stopLossInput.getTextValue();
        }
        // With TP/SL hidden, the stored lastInputQuantity is returned instead of the stop-loss
        // field.
        return this.lastInputQuantity;
    }

    private String getTakeProfitPrice() {
        if (this.isTpslVisible()) {
            return this.takeProfitInput.getTextValue();
        }
        // With TP/SL hidden, the stored buyAmountText is returned instead of the take-profit
        // field.
        return this.buyAmountText;
    }

    private List<SpinnerView.Item> getTrackOrderList() {
        SpinnerView.Item first = new SpinnerView.Item(com.microsoft.clarity.t8.a.O7(), 1);
        SpinnerView.Item second = new SpinnerView.Item(com.microsoft.clarity.t8.a.L7(), 2);
        List<SpinnerView.Item> list = new ArrayList<>();
        list.add(first);
        list.add(second);
        return list;
    }

    private List<SpinnerView.Item> getTriggerPriceTypeList() {
        SpinnerView.Item first = new SpinnerView.Item(com.microsoft.clarity.t8.a.uw(), 1);
        SpinnerView.Item second = new SpinnerView.Item(com.microsoft.clarity.t8.a.Xj(), 2);
        SpinnerView.Item third = new SpinnerView.Item(com.microsoft.clarity.t8.a.Hc(), 3);
        List<SpinnerView.Item> list = new ArrayList<>();
        list.add(first);
        list.add(second);
        list.add(third);
        return list;
    }

    private void onBuyClick(View view) {
        // The side code is 1 or 2 for buy, chosen by isBuyMode(). The same code goes to both the
        // event call and submitBySide().
        int i = this.isBuyMode() ? 1 : 2;
        com.microsoft.clarity.na.b.m(i, this.contractType);
        f.o("FUTURE_TRANSACTION").e("\u53cc\u5411\u6301\u4ed3\uff0c\u4e70\u5165\u6309\u94ae\u89e6\u53d1\u70b9\u51fb");
        long currentTimeMillis = System.currentTimeMillis();
        // The click time is static, so it is shared by every instance of this view, and a buy tap
        // on any of them within 1000 ms of the last accepted one is dropped.
        if (currentTimeMillis - lastBuyClickTime < 1000L) {
            f.o("FUTURE_TRANSACTION").e("\u53cc\u5411\u6301\u4ed3\uff0c\u4e70\u5165\u6309\u94ae\u70b9\u51fb\u9632\u6296\u8fd4\u56de");
            return;
        }
        // The timestamp moves only when a tap is accepted, so rapid repeated taps cannot keep
        // pushing the window forward.
        lastBuyClickTime = currentTimeMillis;
        this.submitBySide(i);
    }

    private void onSellClick(View view) {
        // The side code is 3 or 4 for sell, using the same isBuyMode() split as the buy button.
        int i = this.isBuyMode() ? 3 : 4;
        com.microsoft.clarity.na.b.m(i, this.contractType);
        f.o("FUTURE_TRANSACTION").e("\u53cc\u5411\u6301\u4ed3\uff0c\u5356\u51fa\u6309\u94ae\u89e6\u53d1\u70b9\u51fb");
        long currentTimeMillis = System.currentTimeMillis();
        // Sell taps are timed against their own static field, separate from buy taps, so a buy
        // followed quickly by a sell is not blocked.
        if (currentTimeMillis - lastRefreshTime < 1000L) {
            f.o("FUTURE_TRANSACTION").e("\u53cc\u5411\u6301\u4ed3\uff0c\u5356\u51fa\u6309\u94ae\u70b9\u51fb\u9632\u6296\u8fd4\u56de");
            return;
        }
        lastRefreshTime = currentTimeMillis;
        this.submitBySide(i);
    }

    public final void setupLifeCycleSpinner() {
        this.lifeCycleSpinner.setItems(getLifeCycleList(), this.executeCycle);
        this.lifeCycleSpinner.setPopupListener(item -> this.onStopTypeSelected(item));
    }

    public final void setupTriggerPriceSpinner() {
        this.firstSpinner.setItems(getTriggerPriceTypeList(), this.leverageType);
        this.firstSpinner.setPopupListener(item -> this.onLimitTypeSelected(item));
    }

    public final void setupTrackOrderSpinner() {
        this.entrustSpinner.setItems(getTrackOrderList(), this.backType);
        this.entrustSpinner.setPopupListener(item -> this.onInputModeSelected(item));
    }

    private void syncContentHeight() {
        int height = this.contentView.getMeasuredHeight();
        // A measured height of 0 means the content has not been laid out yet. Skipping here keeps
        // the panel from collapsing to nothing.
        if (height == 0) {
            return;
        }
        // This cast requires contentPanel to sit directly inside a LinearLayout; any other parent
        // throws ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this.contentPanel.getLayoutParams();
        params.height = height;
        this.contentPanel.setLayoutParams(params);
    }

    private void setTrackOrderVisible(int visible) {
        this.ratioInput.setVisibility(visible);
        this.sheetLayout.setVisibility(visible);
        // Active-price visibility always follows the checkbox, whatever value is passed in for the
        // other views.
        this.activePriceInput.setVisibility(this.activePriceCheckBox.isChecked() ? View.VISIBLE : View.GONE);
        this.updatePriceInput();
    }

    public final void updateDepthAsync() {
        f.o("ContractTradeOperateHolder").h("asyncUpdateDepth");
        if (this.transListItem == null) return;
        // Unit, gear counts, symbol and both depth lists are copied into locals first. The
        // deferred build then works on this snapshot rather than on fields that may change
        // meanwhile.
        int unit = this.transListItem.getContractUnit();
        int askGear = this.askDepthGearCount;
        int bidGear = this.bidDepthGearCount;
        ContractMarketSymbolEntity entity = com.microsoft.clarity.na.g.p0(this.transListItem.getSymbol());
        List askList = this.transListItem.getAsks();
        List bidList = this.transListItem.getBids();
        l.fromCallable(() -> buildDepthInfo(unit, askGear, bidGear, entity, askList, bidList))
                .subscribeOn(com.microsoft.clarity.qr.a.e()).observeOn(com.microsoft.clarity.tq.a.a())
                .subscribe(new s<DepthDisplayInfo>() {
                    @Override
                    public void onSubscribe(b d) {
                    }

                    @Override
                    public void onNext(DepthDisplayInfo info) {
                        // Both depth views get the same info object; each one takes its own side
                        // from it.
                        getAskDepthView(ContractTradeOperateView.this).setDepthData(info);
                        getBidDepthView(ContractTradeOperateView.this).setDepthData(info);
                    }

                    @Override
                    public void onError(Throwable error) {
                        // A failed build only logs, so the depth views keep showing the previous
                        // data.
                        error.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void applyTickerPrice() {
        // autoCloseEnabled works as a one-shot switch. It is cleared below, so the ticker price
        // fills the price field only once until something sets it again.
        if (!this.autoCloseEnabled) return;
        // transListItem is not null-checked here, so callers must make sure it is set.
        ContractTickerEntity tickerEntity = this.transListItem.getTickerEntity();
        if (tickerEntity == null) return;
        ContractMarketSymbolEntity entity = this.transListItem.getContractSymbolDetailEntity();
        if (entity == null) return;
        String lastPrice = e.M(tickerEntity.getLastPrice(), entity.getPriceScale());
        this.priceInput.setProgress(entity.getPriceUnit());
        int i = Math.min(entity.getPriceScale(), e.m(entity.getPriceUnit()));
        this.priceInput.setScale(i);
        // Scale and step are set before the text so the last price is shown with the right number
        // of decimals.
        this.priceInput.setText(lastPrice);
        // Focus is cleared so the filled price is not treated as a user edit in progress.
        this.priceInput.clearFocus();
        this.autoCloseEnabled = false;
        // The list item's reset flag is cleared together with autoCloseEnabled so the price is not
        // refilled on the next update.
        this.transListItem.setNeedResetInputPrice(false);
    }

    public final void showAssessCountdownDetail() {
        new SimpleConfirmDialog.Builder().setTitle(com.microsoft.clarity.t8.a.U()).setMessage(com.microsoft.clarity.t8.a.La())
                .setNegativeText(com.microsoft.clarity.t8.a.d9()).build()
                .show(this.activity.getSupportFragmentManager(), "AssessCountdownDetailDialog");
    }

    public final void checkLiquidationRisk() {
        // The liquidation check runs only for contract types 1 and 8.
        if (this.contractType != 1 && this.contractType != 8) {
            return;
        }
        // The check runs only when the slider is at 0, that is, when the quantity was typed by
        // hand.
        if (this.percentSeekBar.getProgress() != 0) return;
        ContractMarketSymbolEntity symbolEntity = this.transListItem.getContractSymbolDetailEntity();
        ContractTickerEntity tickerEntity = this.transListItem.getTickerEntity();
        if (symbolEntity == null) return;
        // With no ticker, the method returns early when c.Q(symbolEntity) holds; otherwise it goes
        // on with a null ticker.
        if (tickerEntity == null && c.Q(symbolEntity)) return;
        String quantityText = this.quantityInput.getTextValue();
        int reverse = com.microsoft.clarity.na.g.s0(symbolEntity.isReverseContract());
        String priceText = this.resolvePriceText(tickerEntity);
        String threshold = symbolEntity.getThreshold();
        if (e.e(threshold, e.b) <= 0) return;
        String liquidationPrice;
        if (this.isAmountOrder()) {
            String longMargin = c.E(symbolEntity, quantityText, true, priceText, this.transListItem.getLongLeverage());
            String shortMargin = c.E(symbolEntity, quantityText, false, priceText, this.transListItem.getShortLeverage());
            liquidationPrice = c.L(symbolEntity, e.B(longMargin, shortMargin), true, priceText);
        } else {
            liquidationPrice = c.z(symbolEntity, quantityText, reverse, priceText);
        }
        // The popup appears only when the result is strictly above the threshold. A value equal to
        // it dismisses the popup.
        if (e.e(liquidationPrice, threshold) > 0) {
            this.showPopup();
        } else {
            this.dismissPopup();
        }
    }

    public final void showEntrustIntroDialog() {
        // This guard stops a second intro dialog from being stacked on top of one that is already
        // showing.
        if (this.entrustIntroDialog != null && this.entrustIntroDialog.isVisible()) {
            return;
        }
        this.entrustIntroDialog = ContractEntrustIntroDialog.newInstance(this.contractType);
        FragmentTransaction ft = this.activity.getSupportFragmentManager().beginTransaction();
        ft.add(this.entrustIntroDialog, "ContractEntrustIntroDialog");
        // commitAllowingStateLoss avoids IllegalStateException after the activity has saved state.
        // The dialog may then be lost if the activity is recreated.
        ft.commitAllowingStateLoss();
    }

    public final void showKeyboardTip() {
        if (!this.keyboardTipEnabled) return;
        if (!this.quantityInput.getEditText().isFocused()) return;
        // A screen height of 0 means it is not known yet, and the toolbar position computed below
        // would be wrong.
        if (this.screenHeight == 0) return;
        if (this.isAmountOrder()) return;
        if (this.activity == null || this.activity.isDestroyed() || this.activity.isFinishing()) return;
        String tip = this.getKeyboardMinTip();
        if (TextUtils.isEmpty(tip)) {
            return;
        }
        // The popup and its toolbar are built once and reused. keyboardToolbarHeight is set only
        // here, so later calls depend on this first creation.
        if (this.popupWindow == null) {
            this.popupWindow = new PopupWindow(this.getContext());
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. The transparent background lets the
            // toolbar view draw its own look.
            this.popupWindow.setWidth(-1);
            this.popupWindow.setHeight(-2);
            this.popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            KeyboardToolBarView toolbarView = new KeyboardToolBarView(this.getContext());
            toolbarView.setActionBtnText(com.microsoft.clarity.t8.a.fu());
            toolbarView.setOperateCallback(() -> showContextHint());
            this.keyboardToolbarHeight = toolbarView.getDisplayHeight();
            this.popupWindow.setContentView(toolbarView);
        }
        this.setKeyboardTip(tip);
        int[] loc = new int[2];
        this.quantityInput.getLocationOnScreen(loc);
        int inputBottom = loc[1] + this.quantityInput.getHeight();
        // Example: with a screen of 2000 px and a 120 px toolbar, accessHeight is 1880. An input
        // bottom at 1900 asks for a shift of 20 px plus the 4-unit margin.
        int accessHeight = this.screenHeight - this.keyboardToolbarHeight;
        // Shift the content when the input would be hidden behind the toolbar
        if (inputBottom > accessHeight && this.tradeCallback != null) {
            int extra = com.microsoft.clarity.im.c.a(this.getContext(), 4);
            int shift = inputBottom - accessHeight + extra;
            // The shift is sent only when a callback is attached; otherwise the toolbar may cover
            // the input.
            this.tradeCallback.onQuantityTypeChanged(shift);
        }
        // The popup's top edge is placed at accessHeight so the toolbar sits at the bottom of the
        // screen.
        this.popupWindow.showAtLocation(this.anchorView, Gravity.TOP, 0, accessHeight);
    }

    public final void submitOrder(boolean autoFillMode) {
        ContractMarketSymbolDetailEntity symbolEntity = this.transListItem.getContractSymbolDetailEntity();
        ContractTickerEntity tickerEntity = this.transListItem.getTickerEntity();
        // Both the symbol detail and the ticker are needed; if either is missing, nothing is
        // submitted and no message is shown.
        if (symbolEntity == null || tickerEntity == null) return;
        String priceText = this.priceInput.getTextValue().trim();
        String quantityText = this.quantityInput.getTextValue().trim();
        String triggerText = this.triggerPriceInput.getTextValue().trim();
        // The checks run in a fixed order, trigger price, then price, then quantity, and only the
        // first failure shows a message.
        if (i.A(this.contractType) && TextUtils.isEmpty(triggerText)) {
            j.o(com.microsoft.clarity.t8.a.Vb());
            return;
        }
        // The price is required only for contract types where i.v returns false.
        if (!i.v(this.contractType) && c5.J(priceText)) {
            h3.c(com.microsoft.clarity.t8.a.Ur());
            return;
        }
        if (c5.J(quantityText)) {
            h3.c(com.microsoft.clarity.t8.a.d2());
            return;
        }
        String currentPrice = this.resolvePriceText(tickerEntity);
        // In auto-fill mode the dialog gets autoFillEnabled directly, and the
        // take-profit/stop-loss comparison is skipped.
        boolean showStopDialog = autoFillMode;
        if (showStopDialog) {
            this.showAlterStopLossDialog(symbolEntity, currentPrice, this.autoFillEnabled);
            return;
        }
        // An empty take-profit or stop-loss value alone makes the flag true; only when both are
        // filled does the e.e comparison decide it.
        boolean canPlaceOrder = c5.J(this.getTakeProfitPrice()) || c5.J(this.getStopLossPrice())
                || e.e(this.getTakeProfitPrice(), this.getStopLossPrice()) >= 0;
        this.showAlterStopLossDialog(symbolEntity, currentPrice, canPlaceOrder);
    }

    public final void refreshRiskLimitTip() {
        if (this.transListItem == null) return;
        ContractMarketSymbolEntity symbolEntity = this.transListItem.getContractSymbolDetailEntity();
        ContractTickerEntity tickerEntity = this.transListItem.getTickerEntity();
        if (symbolEntity == null || tickerEntity == null) return;
        // lastSymbol is updated even when the tip ends up hidden.
        this.lastSymbol = tickerEntity.getSymbol();
        // A stored "don't show again" flag hides the tip for every symbol, before any risk is
        // computed.
        if (com.microsoft.clarity.ma.j.c().getBoolean(KEY_NOT_SHOW_RISK_LIMIT_TIP, false)) {
            this.riskLimitTipLayout.setVisibility(View.GONE);
            return;
        }
        // Symbols found in the set from k1() never show the tip.
        if (com.microsoft.clarity.na.g.k1().contains(symbolEntity.getSymbol())) {
            this.riskLimitTipLayout.setVisibility(View.GONE);
            return;
        }
        boolean longReached = this.isWithinRiskLimit(symbolEntity, tickerEntity, true, this.transListItem.getLongLeverage());
        boolean shortReached = this.isWithinRiskLimit(symbolEntity, tickerEntity, false, this.transListItem.getShortLeverage());
        // The long result goes to longRiskLimitReached and the short result goes to ratioChanged.
        this.longRiskLimitReached = longReached;
        this.ratioChanged = shortReached;
        if (!longReached && !shortReached) {
            this.riskLimitTipLayout.setVisibility(View.GONE);
            return;
        }
        // The callback fires only when the tip goes from not visible to visible, not on every
        // refresh while it is shown.
        if (this.riskLimitTipLayout.getVisibility() != View.VISIBLE) {
            if (this.tradeCallback != null) {
                this.tradeCallback.onOpenPositionClick();
            }
        }
        this.updateRiskLimitTip(symbolEntity, tickerEntity);
    }

    public final void showMaxLeverageMenu(View anchor, com.microsoft.clarity.qh.b tier, ContractMarketSymbolDetailEntity symbolEntity) {
        int tierLevel = tier.c();
        String tipText;
        // Only tiers 1 to 4 have text. Any other tier gives an empty string, and no popup is
        // shown.
        switch (tierLevel) {
            case 1:
                tipText = com.microsoft.clarity.t8.a.Nb(symbolEntity.getMaxLeverage());
                break;
            case 2:
                tipText = com.microsoft.clarity.t8.a.Mb(symbolEntity.getMaxLeverage());
                break;
            case 3:
                tipText = com.microsoft.clarity.t8.a.Lb(symbolEntity.getMaxLeverage());
                break;
            case 4:
                tipText = com.microsoft.clarity.t8.a.Ye(symbolEntity.getMaxLeverage());
                break;
            default:
                tipText = "";
                break;
        }
        if (!TextUtils.isEmpty(tipText)) {
            // The dismiss hook calls clearPendingTask(). tipPopup is replaced on each call,
            // without dismissing any earlier popup here.
            this.tipPopup = new g.b().o(this.activity).p(anchor)
                    .w(1).F(tipText)
                    .u(true).t(() -> this.clearPendingTask())
                    .q();
            this.tipPopup.t();
        }
    }
}
