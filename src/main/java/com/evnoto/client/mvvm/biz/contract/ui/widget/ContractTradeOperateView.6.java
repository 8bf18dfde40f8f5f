package com.evnoto.client.mvvm.biz.contract.ui.widget;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Space;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jess.arms.base.BaseApplication;
import com.evnoto.client.app.AppConfig$DepthPositionType;
import com.evnoto.client.app.utils.AppConfigUtil;
import com.evnoto.client.mvp.model.entity.DepthDisplayInfo;
import com.evnoto.client.mvp.model.entity.contract.ContractHoldPositionEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractLimitEntrustParamsEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractPlanEntrustParamsEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTickerEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTransListItem;
import com.evnoto.client.mvp.model.entity.contract.FundingRateEntity;
import com.evnoto.client.mvp.ui.MyApplication;
import com.evnoto.client.mvp.ui.fragment.contract.ContractTransListAdapter;
import com.evnoto.client.mvp.ui.widget.BizIndicatorSeekBar;
import com.evnoto.client.mvp.ui.widget.dialog.contract.ContractEntrustIntroDialog;
import com.evnoto.client.mvp.ui.widget.item.DepthView;
import com.evnoto.client.mvp.ui.widget.view.AssessCountdownView;
import com.evnoto.uicomponents.dialog.ActionSheetBottomDialog;
import com.evnoto.uicomponents.edit.v2.NumberInputView4V2;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.KeyboardToolBarView;
import com.microsoft.clarity.bn.e;
import com.microsoft.clarity.dh.d;
import com.microsoft.clarity.ma.c5;
import com.microsoft.clarity.ma.g3;
import com.microsoft.clarity.ma.h3;
import com.microsoft.clarity.ma.j;
import com.microsoft.clarity.ma.m2;
import com.microsoft.clarity.ma.y4;
import com.microsoft.clarity.na.c;
import com.microsoft.clarity.na.g;
import com.microsoft.clarity.na.i;
import com.microsoft.clarity.ql.f;
import com.microsoft.clarity.qq.l;
import com.microsoft.clarity.uq.b;

import io.reactivex.subjects.PublishSubject;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public class ContractTradeOperateView extends ConstraintLayout implements d {
    public NumberInputView4V2 priceInput;
    public int askDepthGearCount;
    public NumberInputView4V2 ratioInput;
    public TextView availableText;
    public int bidDepthGearCount;
    public PopupWindow popupWindow;
    public DepthView askDepthView;
    public DepthView bidDepthView;
    public BizIndicatorSeekBar percentSeekBar;
    public TextView depthStepText;
    public ImageView arrowImage;
    public int entrustType;
    public ContractTransListAdapter.ContractTradeListener tradeCallback;
    public ContractTransListItem transListItem;
    public TextView leverageText;
    public TextView fundingRate;
    //委托介绍dialog
    public ContractEntrustIntroDialog entrustIntroDialog;
    public TextView fundingCountdown;
    public AssessCountdownView assessCountdownView;
    public List<DepthDisplayInfo.DepthDisplayItemInfo> depthItems;
    public long lastDepthTime;
    public b disposable2;
    public Space spacer;
    public ConstraintLayout contentLayout2;
    public FontTextView availableCloseText;
    public int backType = 1;
    public int leverageType = 1;
    public int executeCycle = 3;
    public int inputPosition = 0;
    public int orderType = 1;
    public int depthPositionType = AppConfig$DepthPositionType.BUY_AND_SELL.getValue();
    public String defaultValue = "0";
    public final List<ActionSheetBottomDialog.ActionSheetItem> actionSheetItems = new ArrayList<>();
    // 是否自动填充了TPSL，默认是开启的
    public boolean autoFillEnabled = true;
    public String lastInputQuantity = "";
    public int mPosition = 0;
    public boolean autoCloseEnabled = true;
    public PublishSubject<Object> amountChangeSubject = PublishSubject.create();
    public PublishSubject<Object> confirmSubject = PublishSubject.create();

    /**
     * Shows "--" when there is no funding rate entity; otherwise starts a per-second countdown to
     * the next settlement. transListItem must be non-null here.
     */
    public final void refreshSettleCountdown() {
        FundingRateEntity fundingRate = this.transListItem.getFundingRateEntity();
        if (fundingRate == null) {
            this.fundingCountdown.setText("--");
        }
        else{
            long nextSettleTime = fundingRate.getNextSettleTime();
            // The countdown is rebuilt only when the next settle time changes; repeated refreshes
            // with the same time keep the running timer. resetCountdown clears lastDepthTime to 0
            // to force a rebuild.
            if(this.lastDepthTime != nextSettleTime) {
                this.lastDepthTime = nextSettleTime;
                // 获取当前时间
                long currentTimeMillis = System.currentTimeMillis();

                // The session time offset is added to the device clock so the countdown is
                // measured against the adjusted time rather than raw local time.
                currentTimeMillis += ((MyApplication) BaseApplication.d()).getSessionTime();

                // 计算倒计时时间，如果结算时间小于当前时间，则返回0
                long millisUntilFinish = Math.max(0L, nextSettleTime - currentTimeMillis);

                long  currentMillis = millisUntilFinish;

                long currentCountdown = TimeUnit.MILLISECONDS.toSeconds(currentMillis);

                // The previous timer is disposed before a new one is created so two countdowns
                // never write to the same text at once.
                if (this.disposable2 != null) {
                    this.disposable2.dispose();
                }

                ContractTradeOperateView view = this;

                // The tick stream emits 0..currentCountdown+3, one per second starting
                // immediately, so it runs a few ticks past zero before completing; each tick maps
                // to the remaining seconds via subtractTimestamps.
                this.disposable2 = l.interval(0L, 1L, TimeUnit.SECONDS)
                        .take(1L + currentCountdown + 3).map(aLong -> {
                            return ContractTradeOperateView.subtractTimestamps(currentCountdown, aLong);
                        }).compose(y4.u()).subscribe(currentMillis1 -> {
                            view.onCountdownTick(currentMillis1);
                        });
            }
        }
    }

    public final void initDepthGears() {
        orderType = j.c().getInt("ls_contract_default_order_type_key", 1);
        // A stored order type rejected by i.q is reset to 1 and written back, so the bad value is
        // not read again.
        if (i.q(orderType)) {
            orderType = 1;
            j.c().d("ls_contract_default_order_type_key", orderType);
        }
        // Both counts use side argument 2 here; refreshDepthGears recomputes the bid count with 1.
        askDepthGearCount = i.c(orderType, depthPositionType, 2);
        bidDepthGearCount = i.c(orderType, depthPositionType, 2);
    }

    public final void resetCountdown(boolean needReset) {
        if (needReset) {
            this.lastDepthTime = 0L;
            this.refreshSettleCountdown();
        } else {
            this.cancelRiskSubscription();
        }
    }

    // 刷新深度步长的可选列表和当前步长
    public final void refreshDepthSteps() {
        // Items are cleared first so a symbol without steps leaves an empty list instead of the
        // previous symbol's steps.
        actionSheetItems.clear();
        ContractTransListItem transListItem = this.transListItem;
        if (transListItem != null && !TextUtils.isEmpty(transListItem.getSymbol())) {
            ContractMarketSymbolEntity entity = g.p0(this.transListItem.getSymbol());
            if (entity != null && !m2.a(entity.getDepthStepList())) {
                List<String> depthStepList = entity.getDepthStepList();
                for (int index = 0; index < depthStepList.size(); index++) {
                    String depthStep = depthStepList.get(index);
                    // Each item carries its index as the tag and the raw step string as the real
                    // text, while the label shows the formatted step.
                    ActionSheetBottomDialog.ActionSheetItem item = new ActionSheetBottomDialog.ActionSheetItem(g3.j(depthStep,
                            true), Integer.valueOf(index));
                    item.setRealText(depthStep);
                    actionSheetItems.add(item);
                }
                defaultValue = g.h1(entity.getSymbol());
                // If the saved depth step is no longer offered by the symbol, the first offered
                // step replaces it and is saved back, so the label always shows a listed step.
                if (!m2.a(depthStepList) && !depthStepList.contains(defaultValue)) {
                    defaultValue = depthStepList.get(0);
                    g.i2(entity.getSymbol(), defaultValue);
                }
                depthStepText.setText(g3.j(String.valueOf(defaultValue), true));
            }
        }
    }

    public final void setInputMode(boolean inputEnabled) {
        if (inputEnabled) {
            this.leverageText.setVisibility(View.VISIBLE);
            this.priceInput.setVisibility(View.GONE);
        } else {
            this.leverageText.setVisibility(View.GONE);
            // The price input is cleared as it is shown, so stale text from an earlier mode does
            // not stay in it.
            this.priceInput.setText("");
            this.priceInput.setVisibility(View.VISIBLE);
        }
        this.refreshAll();
        this.updateOpenableAmounts();
        this.scheduleRefresh();
    }

    // 刷新资金费率文字
    public final void refreshFundingRateText() {
        FundingRateEntity fundingRate = this.transListItem.getFundingRateEntity();
        if (fundingRate == null) {
            this.fundingRate.setText("--");
            return;
        }

        // A blank rate string shows "--" rather than being formatted.
        if (c5.J(fundingRate.getFundingRate())) {
            this.fundingRate.setText("--");
            return;
        }

        String formattedRate = e.M(e.D(fundingRate.getFundingRate(), "100"), 4);
        // Only rates strictly greater than e.b get a "+" prefix; the rate is multiplied by 100 and
        // kept to 4 decimal places. For example 0.0001 becomes "+0.0100" before the final
        // formatting.
        if (e.e(fundingRate.getFundingRate(), e.b) > 0) {
            formattedRate = "+" + formattedRate;
        }

        formattedRate = com.microsoft.clarity.bn.m.a(formattedRate);

        this.fundingRate.setText(formattedRate);
    }

    // 刷新深度档位
    public final void refreshDepthGears() {
        if (this.transListItem == null) {
            return;
        }


        this.depthPositionType = AppConfig$DepthPositionType.BUY_AND_SELL.getValue();

        // A depth position type stored in the component registry overrides the BUY_AND_SELL
        // default; a missing entry keeps the default.
        Object bidDepthGearCount = MyApplication.getComponentObject("tags_contract_depth_position_type");
        if (bidDepthGearCount != null) {
            this.depthPositionType = (Integer) bidDepthGearCount;
        }

        this.askDepthGearCount = i.c(this.orderType, this.depthPositionType, 2);
        this.bidDepthGearCount = i.c(this.orderType, this.depthPositionType, 1);
        this.arrowImage.setImageResource(i.h(this.depthPositionType));
        this.askDepthView.setDepthGearCount(this.askDepthGearCount);
        this.bidDepthView.setDepthGearCount(this.bidDepthGearCount);
        // A gear count of zero hides that side's depth view entirely.
        this.askDepthView.setVisibility(this.askDepthGearCount != 0 ? View.VISIBLE : View.GONE);
        this.bidDepthView.setVisibility(this.bidDepthGearCount == 0 ? View.GONE : View.VISIBLE);
        this.updateDepthView();
    }

    public final void submitLimitOrder(int side, @NotNull ContractMarketSymbolEntity contractMarketSymbolEntity, @NotNull ContractTickerEntity tickerEntity, String netBalance, String price, String amount, String maxAmount, boolean needTpsl, String deposit) {
        f.o("FUTURE_TRANSACTION").e("placeLimitEntrustOrder");
        ContractLimitEntrustParamsEntity contractLimitEntrustParamsEntity = new ContractLimitEntrustParamsEntity();
        contractLimitEntrustParamsEntity.setSymbol(contractMarketSymbolEntity.getSymbol());
        contractLimitEntrustParamsEntity.setOrderByCost(this.isAmountOrder());
        contractLimitEntrustParamsEntity.setMarketCeiling(this.isMaxProgressFor(side));
        contractLimitEntrustParamsEntity.setSubmitPosition("place");

        if (!i.v(this.orderType)) {
            contractLimitEntrustParamsEntity.setPrice(price);
        }

        boolean closePositionEntirely = false;
        // A requested amount above maxAmount is clamped to maxAmount, and this case always goes
        // through the confirmation dialog below. For example, amount 12 with max 10 sends vol 10.
        if (e.e(amount, maxAmount) > 0) {
            closePositionEntirely = true;
            contractLimitEntrustParamsEntity.setVol(maxAmount);
        } else {
            contractLimitEntrustParamsEntity.setVol(amount);
        }

        // The USDT value uses the clamped volume, not the raw amount, together with the ticker
        // price and contract size.
        contractLimitEntrustParamsEntity.setVolUsdt(c.w(contractLimitEntrustParamsEntity.getVol(), getTickerPrice(tickerEntity), contractMarketSymbolEntity.getContractSize()));
        contractLimitEntrustParamsEntity.setSide(side);
        contractLimitEntrustParamsEntity.setType(this.entrustType);

        String takeProfitPrice = getTakeProfitPrice();
        String stopLossPrice = getStopLossPrice();
        // Take-profit and stop-loss are attached when the TPSL area is visible, or when the
        // autoFillEnabled flag equals the caller's needTpsl. An empty price leaves that side
        // unset.
        if (isTpslVisible() || this.autoFillEnabled == needTpsl) {
            if (!c5.J(takeProfitPrice)) {
                contractLimitEntrustParamsEntity.setTakeProfitPrice(takeProfitPrice);
                contractLimitEntrustParamsEntity.setProfitTrend(String.valueOf(this.transListItem.getProfitTrend()));
            }
            if (!c5.J(stopLossPrice)) {
                contractLimitEntrustParamsEntity.setStopLossPrice(stopLossPrice);
                contractLimitEntrustParamsEntity.setLossTrend(String.valueOf(this.transListItem.getLossTrend()));
            }
        }

        int openTypeValue;
        String defaultLeverage;
        // In buy mode the open type and leverage come from the list item for the chosen side;
        // otherwise they come from the held position, and with no position the order is abandoned
        // with a toast.
        if (this.isBuyMode()) {
            openTypeValue = i.t(side) ? this.transListItem.getLongOpenPosition() : this.transListItem.getShortOpenPosition();
            defaultLeverage = i.t(side) ? this.transListItem.getLongLeverage() : this.transListItem.getShortLeverage();
        } else {
            ContractHoldPositionEntity contractHoldPositionEntity = g.E0(contractMarketSymbolEntity.getSymbol(), i.t(side));
            if (contractHoldPositionEntity == null) {
                f.o("FUTURE_TRANSACTION").e("没有可平仓位");
                h3.c(com.microsoft.clarity.t8.a.jb());
                return;
            }

            openTypeValue = contractHoldPositionEntity.getOpenType();
            defaultLeverage = contractHoldPositionEntity.getLeverage();
        }

        contractLimitEntrustParamsEntity.setOpenType(openTypeValue);
        contractLimitEntrustParamsEntity.setLeverage(defaultLeverage);
        contractLimitEntrustParamsEntity.setDeposit(deposit);
        contractLimitEntrustParamsEntity.setSlideResult(String.valueOf(this.percentSeekBar.getProgress()));
        contractLimitEntrustParamsEntity.setNetBalance(netBalance);

        // For symbols matching g.B1 the unit quantity is the entered amount itself; otherwise it
        // is read from the quantity-of-unit input.
        if (g.B1(contractMarketSymbolEntity)) {
            contractLimitEntrustParamsEntity.setUnitQuantity(amount);
        } else {
            contractLimitEntrustParamsEntity.setUnitQuantity(getQuantityOfUnit());
        }

        boolean reduceOnly = false;

        contractLimitEntrustParamsEntity.setReduceOnly(reduceOnly);

        // The order goes straight to the callback only when the volume was not clamped and g.H1()
        // is false; every other case shows the second confirmation first.
        if (!closePositionEntirely && !g.H1()) {
            ContractTransListAdapter.ContractTradeListener tradeCallback = this.tradeCallback;
            if (tradeCallback != null) {
                tradeCallback.onPlaceLimitEntrust(contractLimitEntrustParamsEntity, tickerEntity);
            }
            return;
        }

        f.o("FUTURE_TRANSACTION").e("触发合约交易二次确认弹窗");
        showTransactionConfirm(side, contractMarketSymbolEntity, tickerEntity, price, amount, maxAmount, needTpsl, contractLimitEntrustParamsEntity, openTypeValue, defaultLeverage);
    }

    public final void showKeyboardMinTip() {
        // The tip is only updated while the price tip popup is showing, and an empty tip leaves
        // the current content in place.
        if (!this.isPriceTipShowing()) {
            return;
        }

        String tip = getKeyboardMinTip();
        if (TextUtils.isEmpty(tip)) {
            return;
        }

        KeyboardToolBarView contentView = (KeyboardToolBarView) this.popupWindow.getContentView();
        contentView.setContent(tip);
    }

    // 数量输入变化经防抖后处理，输入确认立即处理
    public final void initSubjects() {
        long contractForceCloseInputDelay = AppConfigUtil.getAppConfig().getContractForceCloseInputDelay();
        ContractTradeOperateView view = this;
        // Amount changes are debounced by the configured delay, so only the last value in a burst
        // is handled; confirmations skip the debounce and run at once.
        amountChangeSubject.debounce(contractForceCloseInputDelay, TimeUnit.MILLISECONDS).subscribe(value -> view.onAmountChanged(value));
        confirmSubject.subscribe(value -> view.onAmountConfirmed(value));
    }

    /**
     * Plan orders always use the list item's open type and leverage for the side, with no
     * held-position lookup and no confirmation dialog.
     */
    public final void submitPlanOrder(int side, @NotNull ContractMarketSymbolEntity contractMarketSymbolEntity, String price, String amount, String triggerPrice, String deposit, boolean needAutoTPSL, String netBalance) {
        f.o("FUTURE_TRANSACTION").e("placePlanEntrustOrder");
        ContractPlanEntrustParamsEntity contractPlanEntrustParamsEntity = new ContractPlanEntrustParamsEntity();
        contractPlanEntrustParamsEntity.setOrderByCost(this.isAmountOrder());
        //通用字段
        contractPlanEntrustParamsEntity.setSymbol(contractMarketSymbolEntity.getSymbol());
        contractPlanEntrustParamsEntity.setMarketCeiling(this.isMaxProgressFor(side));
        contractPlanEntrustParamsEntity.setSubmitPosition("place");
        //如果是限价单
        if (!i.v(this.orderType)) {
            contractPlanEntrustParamsEntity.setPrice(price);
        } else {
            // When i.v(orderType) holds no limit price is sent and the trigger price stands in, so
            // the USDT value below is computed at the trigger price.
            price = triggerPrice;
        }

        //判断开仓的类型
        int openType2 = i.t(side) ?
                this.transListItem.getLongOpenPosition() : this.transListItem.getShortOpenPosition();
        //判断杠杆倍数
        String leverage2 = i.t(side) ?
                this.transListItem.getLongLeverage() : this.transListItem.getShortLeverage();

        contractPlanEntrustParamsEntity.setVol(amount);
        contractPlanEntrustParamsEntity.setVolUsdt(c.w(amount, price, contractMarketSymbolEntity.getContractSize()));
        contractPlanEntrustParamsEntity.setLeverage(leverage2);
        contractPlanEntrustParamsEntity.setSide(side);
        contractPlanEntrustParamsEntity.setOpenType(openType2);
        //合约触发价格的整理
        contractPlanEntrustParamsEntity.setTriggerPrice(triggerPrice);
        // The trigger direction is derived from leverageType and the trigger price; leverageType
        // is also sent as the trend.
        contractPlanEntrustParamsEntity.setTriggerType(getTriggerDirection(this.leverageType, triggerPrice));
        //执行周期整理
        contractPlanEntrustParamsEntity.setExecuteCycle(String.valueOf(this.executeCycle));
        //合约计划委托类型整理
        contractPlanEntrustParamsEntity.setOrderType(String.valueOf(this.entrustType));
        contractPlanEntrustParamsEntity.setTrend(String.valueOf(this.leverageType));
        contractPlanEntrustParamsEntity.setDeposit(deposit);

        contractPlanEntrustParamsEntity.setPositionMode(String.valueOf(MyApplication.getApplicationInstance().getDefaultTheme()));
        contractPlanEntrustParamsEntity.setNetBalance(netBalance);
        String takeProfitPrice2 = this.getTakeProfitPrice();
        String stopLossPrice2 = this.getStopLossPrice();
        if (this.isTpslVisible() || this.autoFillEnabled == needAutoTPSL) {
            if (!c5.J(takeProfitPrice2)) {
                contractPlanEntrustParamsEntity.setTakeProfitPrice(takeProfitPrice2);
                contractPlanEntrustParamsEntity.setProfitTrend(String.valueOf(this.transListItem.getProfitTrend()));
            }
            if (!c5.J(stopLossPrice2)) {
                contractPlanEntrustParamsEntity.setStopLossPrice(stopLossPrice2);
                contractPlanEntrustParamsEntity.setLossTrend(String.valueOf(this.transListItem.getLossTrend()));
            }
        }
        if (g.B1(contractMarketSymbolEntity)) {
            contractPlanEntrustParamsEntity.setUnitQuantity(amount);
        } else {
            String unitQuantity = getQuantityOfUnit();
            contractPlanEntrustParamsEntity.setUnitQuantity(unitQuantity);
        }
        ContractTransListAdapter.ContractTradeListener tradeCallback = this.tradeCallback;
        if (tradeCallback != null) {
            tradeCallback.onPlacePlanEntrust(contractPlanEntrustParamsEntity);
        }
    }

    public final void setKeyboardTip(String tip) {
        // Without a popup there is nowhere to show the tip, so the call does nothing.
        if (this.popupWindow == null) {
            return;
        }

        KeyboardToolBarView contentView = (KeyboardToolBarView) this.popupWindow.getContentView();
        contentView.setContent(tip);
    }
}
