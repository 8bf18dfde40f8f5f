package com.evnoto.client.mvvm.biz.contract.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.evnoto.client.app.AppConfig;
import com.evnoto.client.app.GlobalConfiguration;
import com.evnoto.client.app.utils.LoginNavigator;
import com.evnoto.client.mvp.model.entity.DepthDisplayInfo;
import com.evnoto.client.mvp.model.entity.contract.ContractHoldPositionEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolDetailEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTickerEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTransListItem;
import com.evnoto.client.mvp.model.entity.contract.LeverageRiskLimitEntity;
import com.evnoto.client.mvp.ui.fragment.contract.ContractTradeListener;
import com.evnoto.client.mvp.ui.widget.textview.NumericalTextView;
import com.evnoto.client.mvp.ui.widget.textview.UnderlineTextView;
import com.evnoto.client.mvp.ui.widget.view.AssessCountdownView;
import com.evnoto.uicomponents.edit.v2.BoldNumberInputTextV2;
import com.evnoto.uicomponents.edit.v2.NumberInputView4V2;
import com.evnoto.uicomponents.widget.CheckBoxView;
import com.evnoto.uicomponents.widget.SpinnerView;
import com.microsoft.clarity.bn.e;
import com.microsoft.clarity.dh.d;
import com.microsoft.clarity.ma.c5;
import com.microsoft.clarity.ma.h3;
import com.microsoft.clarity.na.c;
import com.microsoft.clarity.na.i;
import com.microsoft.clarity.ql.f;
import com.microsoft.clarity.rm.j;
import java.util.List;

public class ContractTradeOperateView extends ConstraintLayout implements d {
    public ContractTradeListener tradeCallback;
    public ContractTransListItem transListItem;
    public Context context;
    public TextView lastPriceLabel;
    public TextView chargeLabel;
    public AppCompatImageView symbolInfoIcon;
    public UnderlineTextView indexPriceText;
    public NumberInputView4V2 priceInput;
    public NumberInputView4V2 activePriceInput;
    public CheckBoxView activePriceCheckBox;
    public NumberInputView4V2 triggerPriceInput;
    public NumberInputView4V2 quantityInput;
    public NumericalTextView buyDepositText;
    public NumericalTextView availableText2;
    public Button buyButton;
    public Button sellButton;
    public TextView leverageText;
    public NumberInputView4V2 ratioInput;
    public BoldNumberInputTextV2 takeProfitInput;
    public BoldNumberInputTextV2 stopLossInput;
    public ConstraintLayout riskLimitTipLayout;
    public AppCompatImageView leverageWarningIcon;
    public SpinnerView lifeCycleSpinner;
    public AssessCountdownView assessCountdownView;
    public List<DepthDisplayInfo.DepthDisplayItemInfo> depthDisplayItems;
    public int backType = 1;
    public int activityPriceType = 1;
    public int leverageType = 1;
    public int executeCycle = 3;
    public int contractType = 1;
    public int depthPositionType = AppConfig.DepthPositionType.BUY_AND_SELL.getValue();
    public long lastDepthTime;
    public String defaultValue = "0";
    public boolean autoFillEnabled = true;
    public boolean autoCloseEnabled = true;

    /**
     * Returns the smaller of the panel-computed openable amount and the room left under the risk
     * limit for this side; positionType 1 means long, any other value is treated as short.
     */
    public final String computeMaxOpenable(ContractMarketSymbolEntity symbol, String price, String contractVol, String unitType, int maxOpenPanel, int positionType) {
        boolean isLong = positionType == 1;
        String leverage = isLong ? transListItem.getLongLeverage()
                : transListItem.getShortLeverage();
        String openable = c.t(maxOpenPanel, symbol, price, contractVol, leverage);

        // With no risk-limit entry for this symbol and side, the panel result is returned
        // unchanged.
        LeverageRiskLimitEntity riskLimit = com.microsoft.clarity.na.g.Q0(symbol.getSymbol(), positionType);
        if (riskLimit == null) {
            // 无风险限额，直接返回计算结果
            return openable;
        }

        String riskLimitValue = riskLimit.getMaxVol();
        // When the risk limit is not expressed in volume, the max volume is converted with scale 2
        // into the given unit type so it can be compared with the openable amount.
        if (!symbol.isRiskLimitByVolume()) {
            riskLimitValue = c.K(symbol, riskLimitValue, 2, unitType);
        }
        ContractHoldPositionEntity holdPosition = com.microsoft.clarity.na.g.E0(symbol.getSymbol(),
                isLong);
        // An existing position on the same side uses up part of the limit, so its hold volume is
        // subtracted first.
        if (holdPosition != null) {
            riskLimitValue = e.T(riskLimitValue, holdPosition.getHoldVol());
        }

        // The amount tied up for this symbol and panel is subtracted next, so the remaining room
        // can drop below zero.
        riskLimitValue = e.T(riskLimitValue, com.microsoft.clarity.na.g.b0(symbol.getSymbol(), maxOpenPanel));
        // A negative remaining room is clamped up to e.b before taking the minimum, so the result
        // is never below that floor.
        return e.B(openable, e.z(e.b, riskLimitValue));
    }

    /**
     * Runs the checks for one order in a fixed order and stops at the first failure with a toast
     * or focused field. maxOpenPanel 1 is the long-open side and 3 the short-open side in the
     * take-profit and stop-loss checks below.
     */
    public final void submitOrder(int maxOpenPanel) {
        f.o("FUTURE_TRANSACTION").e("submitOrder，交易方向：" + maxOpenPanel);
        ContractMarketSymbolDetailEntity symbolDetail = transListItem.getContractSymbolDetailEntity();
        ContractTickerEntity ticker = transListItem.getTickerEntity();
        // Symbol detail, ticker and callback must all be present; later steps read them without
        // further null checks.
        if (symbolDetail == null || ticker == null || tradeCallback == null) {
            f.o("FUTURE_TRANSACTION").e("获取交易对信息失败：" + c5.Q(String.valueOf(symbolDetail == null), String.valueOf(ticker == null),
                            String.valueOf(tradeCallback == null)));
            h3.c(com.microsoft.clarity.t8.a.Lc());
            return;
        } else if (symbolDetail.isSuspend()) {
            f.o("FUTURE_TRANSACTION").e("该交易对已暂停交易");
            h3.c(com.microsoft.clarity.t8.a.Th());
            return;
        } else if (TextUtils.isEmpty(GlobalConfiguration.getToken(context))) {
            f.o("FUTURE_TRANSACTION").e("未获取到用户信息，跳转到登录页");
            LoginNavigator.getInstance().launchLogin(context, "com.evnoto.client.app.utils.SignIn.login_to_next");
            return;
        } else if (!transListItem.isOpenContractAccount()) {
            // 未开通合约交易
            f.o("FUTURE_TRANSACTION").e("用户未开通合约交易");
            // Without a contract account, the click goes to the callback and no order is placed.
            tradeCallback.onSubmitClick();
            return;
        }

        String price;
        // For this order type the price is read from leverageText rather than priceInput.
        if (i.v(contractType)) {
            price = leverageText.getText().toString().trim();
        } else {
            price = priceInput.getTextValue().trim();
        }
        String trend = ratioInput.getTextValue().trim();
        String quantity = calcOpenableVolume(symbolDetail, ticker, maxOpenPanel);
        String triggerPrice = triggerPriceInput.getTextValue().trim();
        String activePrice = activePriceInput.getTextValue().trim();
        // Only one empty field is reported per click, in this order: trigger price, price,
        // callback value.
        if (i.A(contractType) && c5.J(triggerPrice)) {
            f.o("FUTURE_TRANSACTION").e("计划委托触发价未空");
            triggerPriceInput.getEditText().requestFocus();
            com.microsoft.clarity.o8.c.b(context, triggerPriceInput.getEditText());
            return;
        } else if (!i.E(contractType) && c5.J(price)) {
            f.o("FUTURE_TRANSACTION").e("委托价格为空");
            priceInput.getEditText().requestFocus();
            com.microsoft.clarity.o8.c.b(context, priceInput.getEditText());
            return;
        } else if (i.E(contractType)
                && e.e(trend, e.b) <= 0) {
            f.o("FUTURE_TRANSACTION").e("跟踪委托回调价格不合理");
            ratioInput.getEditText().requestFocus();
            com.microsoft.clarity.o8.c.b(context, ratioInput.getEditText());
            return;
        }

        // When backType is 1 the entered value is run through e.g with "100" before it is sent.
        // This happens after the positivity check, so the check applies to the value as entered.
        if (backType == 1) {
            // 跟踪委托，把trend转换为回调比例
            trend = e.g(trend, "100");
        }

        if (c5.J(quantity)) {
            f.o("FUTURE_TRANSACTION").e("委托数量为空");
            quantityInput.getEditText().requestFocus();
            com.microsoft.clarity.o8.c.b(context, quantityInput.getEditText());
            return;
        } else if (i.E(contractType) && activePriceCheckBox.isChecked()
                && c5.J(activePrice)) {
            f.o("FUTURE_TRANSACTION").e("跟踪委托激活价格为空");
            activePriceInput.getEditText().requestFocus();
            com.microsoft.clarity.o8.c.b(context, activePriceInput.getEditText());
            return;
        } else {
            String maxOpenVolume = getMaxVolForOrder(symbolDetail);
            ContractHoldPositionEntity holdPositionEntity = com.microsoft.clarity.na.g.E0(symbolDetail.getSymbol(), i.t(maxOpenPanel));
            // For this order type, a non-open side needs an existing position with nonzero hold
            // volume. Otherwise the order is refused.
            if (!i.z(maxOpenPanel) && i.y(contractType) && (holdPositionEntity == null
                    || e.e(holdPositionEntity.getHoldVol(), e.b) == 0)) {
                j.o(com.microsoft.clarity.t8.a.Xe());
                return;
            }
            boolean openByCost = i.z(maxOpenPanel) &&
                    i.y(contractType);
            // On the open side for this order type, the limit is the smaller of the symbol max
            // volume and the openable amount. The toast depends on which of the two is binding.
            if (openByCost) {
                String maxOpenCost = getMaxOpenable(maxOpenPanel, symbolDetail, ticker, holdPositionEntity);
                if (e.e(quantity, e.B(maxOpenVolume, maxOpenCost)) > 0) {
                    if (e.e(maxOpenVolume, maxOpenCost) < 0) {
                        showAmountToast(symbolDetail, maxOpenVolume, maxOpenPanel);
                    } else {
                        int openType = i.t(maxOpenPanel) ? 1 : 2;
                        String text = com.microsoft.clarity.na.g.Z0(symbolDetail, openType, getPriceText(ticker));
                        String price0 = getEntrustPrice(ticker);
                        j.o(com.microsoft.clarity.t8.a.wg(
                                buildMaxOpenableText(symbolDetail, text, price0, openType)));
                    }
                    return;
                }
            } else if (!i.z(maxOpenPanel) && i.y(contractType)) {
                // 什么也不做，跳过
            } else if (e.e(quantity, maxOpenVolume) > 0) {
                f.o("FUTURE_TRANSACTION").a("委托数量(%1$s)大于该交易对的最大可挂单数量(%2$s)", quantity, maxOpenVolume);
                showAmountToast(symbolDetail, maxOpenVolume, maxOpenPanel);
                return;
            }

            boolean oncRule = maxOpenPanel == 1;
            // An order below the minimum volume may really be a case of too little position or
            // balance, so that toast is tried first and the minimum-volume toast is only shown
            // when it does not apply.
            if (e.e(quantity, symbolDetail.getMinVol()) < 0) {
                if (i.y(contractType) && toastIfPositionExceeded(maxOpenPanel, symbolDetail, ticker, holdPositionEntity)) {
                    return;
                }

                f.o("FUTURE_TRANSACTION").a("委托数量(%1$s)小于该交易对的最小可挂单数量(%2$s)", quantity, symbolDetail.getMinVol());
                if (isAmountOrder()) {
                    showMaxVolToast(symbolDetail, false, maxOpenPanel);
                } else {
                    showMinVolToast(symbolDetail);
                }
                return;
            }

            // This is the reference price the take-profit and stop-loss are compared against: the
            // ticker last price, the trigger price, or the entered price, depending on the order
            // type.
            String lastPrice = price;
            if (i.u(contractType)) {
                lastPrice = ticker.getLastPrice();
            } else if (i.B(contractType)) {
                lastPrice = triggerPriceInput.getTextValue();
            }
            String takeProfitPrice = getTakeProfitPrice();
            String stopLossPrice = getStopLossPrice();

            boolean openSide = i.z(maxOpenPanel);
            // Take-profit and stop-loss are checked only on the open side. The autoFillEnabled ==
            // oncRule part ties the check to whether this is the long panel.
            boolean showTpsl = openSide && (isTpslVisible() || autoFillEnabled == oncRule);
            // A value that is present but equal to zero is refused, while an empty value skips the
            // check.
            boolean emptyTp = !c5.J(takeProfitPrice) && e.e(takeProfitPrice, e.b) == 0;
            boolean emptySl = !c5.J(stopLossPrice) && e.e(stopLossPrice, e.b) == 0;
            if (showTpsl && (emptyTp || emptySl)) {
                f.o("FUTURE_TRANSACTION").e("止盈价等于0");
                j.o(com.microsoft.clarity.t8.a.Gh());
                return;
            } else if (showTpsl && !c5.J(takeProfitPrice)) {
                if (i.u(contractType)) {
                    // For this order type the reference price is recomputed from the ticker using
                    // the profit trend. The stop-loss check then recomputes its own reference with
                    // the loss trend.
                    lastPrice = i.m(ticker, maxOpenPanel == 1, transListItem.getProfitTrend());
                }

                // For a long, take-profit must be strictly above the reference price and stop-loss
                // strictly below it. For a short it is the reverse, and equal values are refused
                // in both cases.
                if (maxOpenPanel == 1 && e.e(takeProfitPrice, lastPrice) <= 0) {
                    // 开多，止盈价必须大于开仓均价
                    f.o("FUTURE_TRANSACTION").a("开多，止盈价(%1$s)小于开仓均价(%2$s)", takeProfitPrice, lastPrice);
                    j.o(i.o(true, true, contractType, transListItem.getProfitTrend()));
                    return;
                } else if (maxOpenPanel == 3 && e.e(takeProfitPrice, lastPrice) >= 0) {
                    // 开空，止盈价必须小于开仓均价
                    f.o("FUTURE_TRANSACTION").a("开空，止盈价(%1$s)大于开仓均价(%2$s)", takeProfitPrice, lastPrice);
                    j.o(i.o(false, true, contractType, transListItem.getProfitTrend()));
                    return;
                }
            }

            if (showTpsl && !c5.J(stopLossPrice)) {
                String price1 = lastPrice;
                if (i.u(contractType)) {
                    price1 = i.m(ticker, maxOpenPanel == 1, transListItem.getLossTrend());
                }
                if (maxOpenPanel == 1 && e.e(stopLossPrice, price1) >= 0) {
                    // 开多，止损价必须小于开仓均价
                    f.o("FUTURE_TRANSACTION").a("开多，止损价(%1$s)大于开仓均价(%2$s)", stopLossPrice, price1);
                    j.o(i.o(true, false, contractType, transListItem.getLossTrend()));
                    return;
                } else if (maxOpenPanel == 3 && e.e(stopLossPrice, price1) <= 0) {
                    // 开空，止损价必须大于开仓均价
                    f.o("FUTURE_TRANSACTION").a("开空，止损价(%1$s)小于开仓均价(%2$s)", stopLossPrice, price1);
                    j.o(i.o(false, false, contractType, transListItem.getLossTrend()));
                    return;
                }
            }

            // Any panel other than 1 or 3 gives an empty deposit, which skips the balance check
            // below.
            String buyDeposit = maxOpenPanel == 1 ? buyDepositText.getValue() : (maxOpenPanel == 3 ? availableText2.getValue() : "");
            String availableText = c.N(symbolDetail);
            if (i.y(contractType)) {
                if (!c5.J(buyDeposit) && !TextUtils.isEmpty(availableText)) {
                    // When the balance is below the required deposit, the position-exceeded toast
                    // is tried first; otherwise the callback is asked to collapse the panel and
                    // nothing is submitted.
                    if (e.e(availableText, buyDeposit) < 0) {
                        if (toastIfPositionExceeded(maxOpenPanel, symbolDetail, ticker, holdPositionEntity)) {
                            return;
                        }
                        tradeCallback.onCollapseClick(symbolDetail);
                        return;
                    }
                }

                submitLimitOrder(maxOpenPanel, symbolDetail, ticker, availableText, price, quantity, maxOpenVolume, oncRule, buyDeposit);
            } else if (i.A(contractType)) {
                submitPlanOrder(maxOpenPanel, symbolDetail, price, quantity, triggerPrice, buyDeposit,
                        oncRule, availableText);
            } else {
                submitTrackEntrust(maxOpenPanel, symbolDetail, ticker, trend, quantity, activePrice, buyDeposit, availableText);
            }
        }
    }

    /**
     * For the order types matched by i.r the limit-order maximum applies; all others use the
     * general max volume.
     */
    public final String getMaxVolForOrder(ContractMarketSymbolDetailEntity symbolDetail) {
        return i.r(contractType)
                ? symbolDetail.getLimitMaxVol()
                : symbolDetail.getMaxVol();
    }

    /**
     * Refreshes every part of the panel. The order is kept as written, since later refreshes may
     * read values that earlier ones set.
     */
    public final void refreshPanel() {
        refreshSettleCountdown();
        updateTwoWayRadio();
        refreshDepthGears();
        loadDepthSteps();
        refreshSymbolInfo();
        onPriceChanged();
        refreshFundingRateText();
        refreshTradeViews();
        updateDepthView();
        refreshAll();
        refreshMaxOpenable();
        updateEntrustViews(false);
        refreshContractUnit();
        refreshOrderInputs();
        refreshAvailableBalance();
        updateTrendText();
        emitSubmitEvent();
        refreshLiquidationPriceText();
    }

    /**
     * Falls back to the ticker last price when the chosen field is empty, or when contractType
     * matches no case. The result is empty only when the ticker is null too.
     */
    public final String getEntrustPrice(ContractTickerEntity tickerItem) {
        String price = "";
        switch (contractType) {
            case 0:
            case 2:
            case 4:
            case 6:
            case 7:
                price = priceInput.getTextValue().trim();
                break;

            case 1:
            case 8:
                if (tickerItem != null) {
                    price = tickerItem.getLastPrice();
                }
                break;

            case 3:
                price = triggerPriceInput.getTextValue().trim();
                break;

            case 5:
                price = activePriceInput.getTextValue().trim();
                break;
        }

        if (TextUtils.isEmpty(price) && tickerItem != null) {
            price = tickerItem.getLastPrice();
        }

        return price;
    }

    /**
     * Without symbol detail, every input scale is reset to 0 and the charge label shows "--".
     */
    public final void refreshSymbolInfo() {
        if (transListItem == null || transListItem.getContractSymbolDetailEntity() == null) {
            priceInput.setHint(com.microsoft.clarity.t8.a.K7());
            chargeLabel.setText(c5.b("--"));
            triggerPriceInput.setScale(0);
            priceInput.setScale(0);
            quantityInput.setScale(0);
            activePriceInput.setScale(0);
            takeProfitInput.setScale(0);
            stopLossInput.setScale(0);
        } else {
            ContractMarketSymbolEntity symbolDetail = transListItem.getContractSymbolDetailEntity();
            priceInput.setHint(com.microsoft.clarity.t8.a.K7());
            priceInput.setProgress(symbolDetail.getPriceUnit());
            activePriceInput.setProgress(symbolDetail.getPriceUnit());
            triggerPriceInput.setProgress(symbolDetail.getPriceUnit());
            takeProfitInput.setProgress(symbolDetail.getPriceUnit());
            stopLossInput.setProgress(symbolDetail.getPriceUnit());
            chargeLabel.setText(c5.b(symbolDetail.getQuoteCoinName()));

            // The decimal scale is the smaller of the symbol price scale and the number of
            // decimals in the price unit. For example, a price scale of 4 with a unit of 0.01
            // gives a scale of 2.
            int scale = Math.min(symbolDetail.getPriceScale(),
                    e.m(symbolDetail.getPriceUnit()));
            triggerPriceInput.setScale(scale);
            priceInput.setScale(scale);
            activePriceInput.setScale(scale);
            takeProfitInput.setScale(scale);
            stopLossInput.setScale(scale);

            if (symbolDetail.isSuspend()) {
                buyButton.setText(com.microsoft.clarity.t8.a.ga());
                sellButton.setText(com.microsoft.clarity.t8.a.ga());
            } else {
                boolean buy = isBuyMode();
                buyButton.setText(i.a(true, buy));
                sellButton.setText(i.a(false, buy));
            }
        }
    }

    /**
     * Trigger-price and last-price order types return before the i.i adjustment; only the other
     * types pass through it.
     */
    public final String resolveOrderPrice(ContractTickerEntity tickerItem, ContractMarketSymbolDetailEntity detailEntity, int side) {
        String lastPrice = tickerItem.getLastPrice();
        String price;
        if (i.B(contractType)) {
            // 触发价，如果触发价为空，则使用最新价
            price = triggerPriceInput.getTextValue();
            if (!TextUtils.isEmpty(price)) {
                return price;
            }
            return lastPrice;
        } else if (i.u(contractType)) {
            // 最新价,需要根据ticker内容重新计算价格
            String cachePrice = com.microsoft.clarity.na.g.X0(detailEntity, tickerItem, side == 1 || side == 2);
            if (!c5.J(cachePrice)) {
                return cachePrice;
            }
            return lastPrice;
        } else {
            price = priceInput.getTextValue();
        }

        if (c5.J(price)) {
            price = lastPrice;
        }

        return i.i(tickerItem, detailEntity.isReverseContract(),
                contractType, price, side);
    }
}
