package com.evnoto.client.mvvm.biz.contract.ui.widget;

import android.graphics.Rect;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import com.evnoto.client.app.AppConfig;
import com.evnoto.client.app.utils.AppConfigUtil;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.mvp.model.entity.DepthDisplayInfo;
import com.evnoto.client.mvp.model.entity.contract.ContractAssetsEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolDetailEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTickerEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTransListItem;
import com.evnoto.client.mvp.ui.fragment.contract.ContractTradeListener;
import com.evnoto.client.mvp.ui.widget.BizIndicatorSeekBar;
import com.evnoto.client.mvp.ui.widget.dialog.contract.AlterStopLossDialog;
import com.evnoto.client.mvp.ui.widget.dialog.contract.ContractEntrustIntroDialog;
import com.evnoto.client.mvp.ui.widget.textview.NumericalTextView;
import com.evnoto.client.mvp.ui.widget.view.AssessCountdownView;
import com.evnoto.uicomponents.edit.v2.BoldNumberInputTextV2;
import com.evnoto.uicomponents.edit.v2.NumberInputView4V2;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.SpinnerView;
import com.microsoft.clarity.bn.e;
import com.microsoft.clarity.bn.r;
import com.microsoft.clarity.dh.d;
import com.microsoft.clarity.lm.g;
import com.microsoft.clarity.ma.c5;
import com.microsoft.clarity.ma.g3;
import com.microsoft.clarity.n9.a;
import com.microsoft.clarity.na.c;
import com.microsoft.clarity.na.h;
import com.microsoft.clarity.na.i;
import java.util.List;

public class ContractTradeOperateView extends ConstraintLayout implements d {

    public NumberInputView4V2 priceInput;
    public NumberInputView4V2 ratioInput;
    public TextView noteLabel;
    public String lastSymbol;
    public g pendingTask;
    public NumberInputView4V2 triggerPriceInput;
    public NumberInputView4V2 quantityInput;
    public TextView availableText2;
    public BizIndicatorSeekBar percentageSeekBar;
    public NumericalTextView lastPriceText;
    public r keyboardListener;
    public ConstraintLayout placeholderLayout;
    public boolean longRiskLimitReached;
    public boolean ratioChanged;
    public ConstraintLayout riskLimitTipLayout;
    public TextView lastPriceLabel;
    public BoldNumberInputTextV2 takeProfitInput;
    public TextView buyLiquidationText;
    public Space leftSpace;
    public ConstraintLayout takeProfitInputLayout;
    public Space longSpacer;
    public BoldNumberInputTextV2 stopLossInput;
    public AppCompatImageView symbolInfoIcon;
    public TextView liqLabel;
    public AppCompatImageView leverageWarningIcon;
    public ConstraintLayout detailLayout;
    public int orderType;
    public FragmentActivity activity;
    public TextView balanceText;
    public TextView buyPriceText;
    public ContractTradeListener tradeCallback;
    public ContractTransListItem transListItem;
    public TextView trendPriceText;
    public ProgressBar longProgress;
    public TextView longPositionText;
    public NumberInputView4V2 activePriceInput;
    public TextView curTrendText;
    public TextView leverageText;
    public ProgressBar shortProgress;
    public SpinnerView firstSpinner;
    public TextView shortPositionText;
    public SpinnerView planEntrustTypeSpinner;
    public AlterStopLossDialog stopLossDialog;
    public SpinnerView entrustSpinner;
    public ContractEntrustIntroDialog entrustIntroDialog;
    public AssessCountdownView assessCountdownView;
    public NumericalTextView maxBuyText;
    public List<DepthDisplayInfo.DepthDisplayItemInfo> bidDepthItems;
    public RadioButton buyRadio2;
    public List<DepthDisplayInfo.DepthDisplayItemInfo> askDepthItems;
    public RadioButton sellRadio;
    public NumericalTextView buyDepositText;
    public DepthDisplayInfo depthInfo;
    public TextView buyTitleText;
    public NumericalTextView availableAsset;
    public FontTextView liquidationPriceText;
    public Button sellButton;
    public TextView sellTitleText;
    public Space spacer;
    public NumericalTextView maxSellText;
    public FontTextView availableText;
    public NumericalTextView sellDepositText;
    public FontTextView entrustLimitSubTypeText;
    public TextView bestAskText;
    public FontTextView marginRateText;
    public SpinnerView lifeCycleSpinner;
    public int backType = 1;
    public int activityPriceType = 1;
    public int buySellMode = 0;
    public int contractType = 1;
    public int depthPositionType = AppConfig.DepthPositionType.BUY_AND_SELL.getValue();
    public String defaultValue = "0";
    public boolean autoFillEnabled = true;
    public String buyAmountText = "";
    public String lastInputQuantity = "";
    public boolean autoCloseEnabled = true;

    /**
     * Recomputes the maximum openable size and writes it into maxSellText, both as display text
     * and as two view tags. It only does this in buy mode. updateOpenableAmounts later reads the
     * tag_key_max_openable_cont tag with toString(), so the tag has to be set before a percentage
     * is selected, or that read fails on a null tag.
     */
    public final void updateMaxOpenable() {
        if (transListItem == null) {
            return;
        }
        if (isBuyMode()) {
            ContractMarketSymbolDetailEntity symbolDetailEntity = this.transListItem.getContractSymbolDetailEntity();
            ContractTickerEntity tickerEntity = this.transListItem.getTickerEntity();
            ContractAssetsEntity assetsEntity = this.transListItem.getAssetEntity();
            // If any of detail, ticker or assets is missing, the text falls back to "--". Both
            // tags are still filled with e.b so later tag reads find a value instead of the
            // previous symbol's figures.
            if (symbolDetailEntity == null || tickerEntity == null || assetsEntity == null) {
                maxSellText.setText("--");
                maxSellText.setTag(com.evnoto.R.id.tag_key_max_openable_cont, e.b);
                maxSellText.setTag(com.evnoto.R.id.tag_key_max_openable, e.b);
                return;
            }
            String availableBalance = c.O(assetsEntity.getAvailableBalance(), symbolDetailEntity);
            String priceStr = getOrderPrice(tickerEntity, symbolDetailEntity, 3);
            String priceStr4Icon = priceStr;
            String priceStr4Open = priceStr;
            // For contract types where i.u holds, only the price handed on as the second price
            // comes from last and fair price; the opening price stays the order price.
            if (i.u(contractType)) {
                priceStr4Icon = e.z(tickerEntity.getLastPrice(), tickerEntity.getFairPrice());
            }
            String openVolCont = calculateMaxOpenVolume(symbolDetailEntity, availableBalance, priceStr4Open, priceStr4Icon, 3, 2);
            // The contract volume goes into the tag, while the displayed value is converted at the
            // valuation price. Keep the two tags in step with what each reader expects.
            String openValue = c.a(symbolDetailEntity, openVolCont, getValuationPrice(tickerEntity));
            maxSellText.setSuffix(com.microsoft.clarity.na.g.r0(symbolDetailEntity));
            maxSellText.setNumberValue(openValue, symbolDetailEntity.getQuantityScale(), false);
            maxSellText.setTag(com.evnoto.R.id.tag_key_max_openable_cont, openVolCont);
            maxSellText.setTag(com.evnoto.R.id.tag_key_max_openable, openValue);
            updateConvertedValue();
        }

    }


    /**
     * The price field counts as filled when i.u(contractType) holds, even if it is empty; the
     * quantity field must always be non-empty. Both checks are ints where 1 means "has content".
     */
    public final boolean canForceClose() {
        int hasContent1 = c5.J(priceInput.getTextValue()) && !i.u(contractType) ? 0 : 1;
        int hasContent2 = c5.J(quantityInput.getTextValue()) ? 0 : 1;
        return AppConfigUtil.getCommonConfig().isContractForceCloseEnable() && UserUtils.isLoggedIn() && isBuyMode() && isPriceOrderType() && (hasContent1 == 1 && hasContent2 == 1);
    }


    /**
     * Assumes transListItem is non-null. A zero position shows the progress bar in place of the
     * text, so each side always shows exactly one of the two views.
     */
    public final void updatePositionView() {
        trendPriceText.setVisibility(GONE);
        curTrendText.setVisibility(GONE);
        leftSpace.setVisibility(GONE);
        longSpacer.setVisibility(GONE);
        symbolInfoIcon.setVisibility(GONE);
        if (transListItem.getLongOpenPosition() == 0) {
            longProgress.setVisibility(View.VISIBLE);
            longPositionText.setVisibility(View.GONE);
        } else {
            longProgress.setVisibility(View.GONE);
            longPositionText.setVisibility(View.VISIBLE);
            longPositionText.setText(h.j(i.p(transListItem.getLongOpenPosition())));
        }
        if (transListItem.getShortOpenPosition() == 0) {
            shortProgress.setVisibility(View.VISIBLE);
            shortPositionText.setVisibility(View.GONE);
            leverageWarningIcon.setVisibility(View.GONE);
        } else {
            shortProgress.setVisibility(View.GONE);
            shortPositionText.setVisibility(View.VISIBLE);
            shortPositionText.setText(h.f(transListItem.getLongLeverage()));
            ContractMarketSymbolEntity item = transListItem.getContractSymbolDetailEntity();
            if (item != null) {
                // The warning icon shows when the leverage from g.O0 for this symbol exceeds the
                // symbol's max leverage. pendingTask.k() runs only on the within-limit path. With
                // no symbol entity the icon keeps its previous visibility.
                if (com.microsoft.clarity.na.g.O0(item.getSymbol()).a() > item.getMaxLeverage()) {
                    leverageWarningIcon.setVisibility(View.VISIBLE);
                } else {
                    leverageWarningIcon.setVisibility(View.GONE);
                    if (pendingTask != null) {
                        pendingTask.k();
                    }
                }
            }

        }
    }

    public final void updateTwoWayRadio() {
        // Zero selects buyRadio2; any other value selects sellRadio.
        if (transListItem.getTwoWayOpenOrClose() == 0) {
            buyRadio2.setChecked(true);
        } else {
            sellRadio.setChecked(true);
        }
    }


    /**
     * When both cached strings are empty, the placeholder is shown and autoFillEnabled is turned
     * back on. Otherwise the detail layout shows, and each empty side shows "--" on its own.
     */
    public final void updateValueTexts() {
        if (c5.J(buyAmountText) && c5.J(lastInputQuantity)) {
            autoFillEnabled = true;
            placeholderLayout.setVisibility(View.VISIBLE);
            detailLayout.setVisibility(View.GONE);
        } else {
            placeholderLayout.setVisibility(View.GONE);
            detailLayout.setVisibility(View.VISIBLE);
            String deposit = c5.J(buyAmountText) ? "--" : g3.d(buyAmountText, true);
            String denominatorText = null;
            if (c5.J(lastInputQuantity)) {
                denominatorText = "--";
            } else {
                denominatorText = g3.d(lastInputQuantity, true);
            }
            balanceText.setText(deposit);
            buyPriceText.setText(denominatorText);
        }
    }

    /**
     * 计算多空两侧的预估保证金
     */
    public final void updateOpenableAmounts() {
        if (this.transListItem == null) {
            return;
        }
        if (isBuyMode()) {
            ContractMarketSymbolDetailEntity symbolDetailEntity = this.transListItem.getContractSymbolDetailEntity();
            ContractTickerEntity tickerEntity = this.transListItem.getTickerEntity();
            if (symbolDetailEntity == null || tickerEntity == null) {
                buyDepositText.setText("--");
                sellDepositText.setText("--");
                return;
            }
            String priceStr4Icon = getOrderPrice(tickerEntity, symbolDetailEntity, 1);
            String priceStr4Value = getOrderPrice(tickerEntity, symbolDetailEntity, 3);
            String openVolStr = quantityInput.getTextValue();
            String cont = quantityInput.getTextValue();
            int reverseType = com.microsoft.clarity.na.g.s0(symbolDetailEntity.isReverseContract());
            // In amount orders the typed value goes through c.E for each side. Otherwise it goes
            // through c.K with the reverse-contract flag, so one input gives two different
            // volumes.
            if (isAmountOrder()) {
                openVolStr = c.E(symbolDetailEntity, openVolStr, true, priceStr4Icon, transListItem.getLongLeverage());
                cont = c.E(symbolDetailEntity, cont, false, priceStr4Value, transListItem.getShortLeverage());
            } else {
                openVolStr = c.K(symbolDetailEntity, openVolStr, reverseType, priceStr4Icon);
                cont = c.K(symbolDetailEntity, cont, reverseType, priceStr4Value);
            }
            // A selected percentage replaces the typed quantity. Each side becomes progress/100 of
            // its max-openable tag, rounded to volScale. For example, progress 25 with a tag of
            // 400 gives 100.
            if (hasPercentSelected()) {
                String level = String.valueOf(percentageSeekBar.getProgress());
                String percentage = e.g(level, "100");
                openVolStr = e.D(percentage, maxBuyText.getTag(com.evnoto.R.id.tag_key_max_openable_cont).toString());
                cont = e.D(percentage, maxSellText.getTag(com.evnoto.R.id.tag_key_max_openable_cont).toString());
                openVolStr = e.M(openVolStr, symbolDetailEntity.getVolScale());
                cont = e.M(cont, symbolDetailEntity.getVolScale());
            }
            // Each side falls back to "--" on its own when its price or volume is empty, so one
            // side can show a margin while the other does not.
            if (c5.J(priceStr4Icon) || c5.J(openVolStr)) {
                buyDepositText.setText("--");
            } else {
                //计算预估保证金
                buyDepositText.setSuffix(symbolDetailEntity.getSettleCoin());
                String amount = c.y(1, symbolDetailEntity, priceStr4Icon, openVolStr, transListItem.getLongLeverage());
                buyDepositText.setNumberValue(amount, symbolDetailEntity.getAmountScale(), false);
            }
            if (c5.J(priceStr4Value) || c5.J(cont)) {
                sellDepositText.setText("--");
            } else {
                sellDepositText.setSuffix(symbolDetailEntity.getSettleCoin());
                String amount = c.y(3, symbolDetailEntity, priceStr4Value, cont, transListItem.getShortLeverage());
                sellDepositText.setNumberValue(amount, symbolDetailEntity.getAmountScale(), false);
            }
        }

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The listener is built once and kept across detach and reattach. d() on every attach
        // pairs with e() in onDetachedFromWindow, so callbacks stop while detached.
        if (keyboardListener == null) {
            keyboardListener = new r(this);
            keyboardListener.c(new r.a() {
                @Override
                public void a(@NonNull Rect rect) {
                    // When the keyboard shows, the flag is set and the rect bottom is passed on
                    // before the shown handler runs. The handler can rely on both being current.
                    setPendingFlag(ContractTradeOperateView.this, true);
                    setSelectedDepthIndex(ContractTradeOperateView.this, rect.bottom);
                    handleKeyboardShown(ContractTradeOperateView.this);
                }

                @Override
                public void b() {
                    setPendingFlag(ContractTradeOperateView.this, false);
                    handleKeyboardHidden(ContractTradeOperateView.this);
                }
            });
        }
        keyboardListener.d();
        // The ticker refresh started here is cancelled in onDetachedFromWindow, so no refresh
        // outlives the attached view.
        startTickerRefresh();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (keyboardListener != null) {
            keyboardListener.e();
        }
        cancelRefresh();
    }


    /**
     * Does nothing unless both transListItem and its symbol detail exist.
     */
    public final void updatePositionMode(int type) {
        if (transListItem != null) {
            if (transListItem.getContractSymbolDetailEntity() != null) {
                a.E(contractType, transListItem.getContractSymbolDetailEntity().getSymbol(), defaultValue, depthPositionType, type);
            }
        }

    }

    /**
     * 显示风险限额提示
     */
    public final void updateRiskLimitTip(@NonNull ContractMarketSymbolEntity entity, @NonNull ContractTickerEntity tickerEntity) {
        if (transListItem == null) {
            return;
        }
        String message = "";
        // With independent risk limits, the message depends on which sides hit the limit. Both
        // flags set means both sides; only the long flag means long only; otherwise it is short
        // only. Without independent limits, the long side's value is always used.
        if (entity.isIndependentRiskLimit()) {
            if (longRiskLimitReached && ratioChanged) {
                String value = com.microsoft.clarity.na.g.Y0(entity, tickerEntity, true, transListItem.getLongLeverage());
                String value1 = com.microsoft.clarity.na.g.Y0(entity, tickerEntity, false, transListItem.getShortLeverage());
                message = com.microsoft.clarity.t8.a.ee(entity.getDisplayName(), value, value1);
            } else if (longRiskLimitReached) {
                //多仓到达风险限额
                String value = com.microsoft.clarity.na.g.Y0(entity, tickerEntity, true, transListItem.getLongLeverage());
                message = com.microsoft.clarity.t8.a.ie(entity.getDisplayName(), value);
            } else {
                String value1 = com.microsoft.clarity.na.g.Y0(entity, tickerEntity, false, transListItem.getShortLeverage());
                message = com.microsoft.clarity.t8.a.hh(entity.getDisplayName(), value1);
            }
        } else {
            String value = com.microsoft.clarity.na.g.Y0(entity, tickerEntity, true, transListItem.getLongLeverage());
            message = com.microsoft.clarity.t8.a.Sg(entity.getDisplayName(), value);
        }
        String action = com.microsoft.clarity.t8.a.Rh();
        SpannableString spanText = new SpannableString(message + action);
        int color = com.microsoft.clarity.o8.j.q(activity, com.evnoto.R.attr.primary);
        com.microsoft.clarity.om.a clickSpan = new com.microsoft.clarity.om.a(color, true) {
            @Override
            public void onClick(View widget) {
                // The callback is looked up again at click time, so a callback set after the tip
                // was built is still used. A null callback makes the click a no-op.
                if (getTradeCallback(ContractTradeOperateView.this) != null) {
                    getTradeCallback(ContractTradeOperateView.this).onCloseAllClick();
                }
            }
        };
        // The click span covers only the appended action text, starting at message.length().
        // Changing the order of concatenation moves the clickable range.
        spanText.setSpan(clickSpan, message.length(), message.length() + action.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The movement method is needed, or the ClickableSpan never receives clicks.
        lastPriceLabel.setMovementMethod(LinkMovementMethod.getInstance());
        lastPriceLabel.setText(spanText);
        riskLimitTipLayout.setVisibility(View.VISIBLE);
    }

    public final void updateEntrustViews(boolean isSymbolChanged) {
        // availableText and the limit sub-type text show only for contract types 0, 6 and 7.
        switch (this.contractType) {
            case 0:
            case 6:
            case 7:
                this.availableText.setVisibility(View.VISIBLE);
                this.entrustLimitSubTypeText.setVisibility(View.VISIBLE);
                break;
            default:
                this.availableText.setVisibility(View.GONE);
                this.entrustLimitSubTypeText.setVisibility(View.GONE);
                break;
        }
        if (i.y(contractType)) {
            String coinName = "--";
            ContractMarketSymbolDetailEntity contractSymbolDetailEntity = null;
            if (transListItem != null) {
                contractSymbolDetailEntity = transListItem.getContractSymbolDetailEntity();
                if (contractSymbolDetailEntity != null) {
                    coinName = contractSymbolDetailEntity.getQuoteCoinName();
                }
            }
            priceInput.setHint(c5.g(com.microsoft.clarity.t8.a.K7(), coinName));
            boolean isAmountPrice = i.v(contractType);
            priceInput.setVisibility(isAmountPrice ? View.GONE : View.VISIBLE);
            leverageText.setVisibility(isAmountPrice ? View.VISIBLE : View.GONE);
            // Types that match i.y hide the trigger price, spinners and track order. In those
            // types the price input is replaced by leverageText when i.v also holds.
            spacer.setVisibility(View.GONE);
            triggerPriceInput.setVisibility(View.GONE);
            firstSpinner.setVisibility(View.GONE);
            if (isBuyMode()) {
                setStopLossVisible(VISIBLE);
            } else {
                setStopLossVisible(GONE);
            }
            entrustSpinner.setVisibility(View.GONE);
            setTrackOrderVisible(View.GONE);
            marginRateText.setVisibility(View.GONE);
            lifeCycleSpinner.setVisibility(View.GONE);
            marginRateText.setVisibility(View.GONE);
            lifeCycleSpinner.setVisibility(View.GONE);
            planEntrustTypeSpinner.setVisibility(View.GONE);

        } else if (i.A(contractType)) {
            priceInput.setVisibility(i.v(contractType) ? View.GONE : View.VISIBLE);
            spacer.setVisibility(View.VISIBLE);
            triggerPriceInput.setVisibility(View.VISIBLE);
            firstSpinner.setVisibility(View.VISIBLE);
            if (isBuyMode()) {
                setStopLossVisible(VISIBLE);
            } else {
                setStopLossVisible(GONE);
            }
            entrustSpinner.setVisibility(View.GONE);
            setTrackOrderVisible(View.GONE);
            planEntrustTypeSpinner.setVisibility(View.VISIBLE);
            marginRateText.setVisibility(View.VISIBLE);
            lifeCycleSpinner.setVisibility(View.VISIBLE);
        } else {
            priceInput.setVisibility(View.GONE);
            spacer.setVisibility(View.VISIBLE);
            triggerPriceInput.setVisibility(View.GONE);
            firstSpinner.setVisibility(View.GONE);
            setStopLossVisible(GONE);
            entrustSpinner.setVisibility(View.VISIBLE);
            setTrackOrderVisible(View.VISIBLE);
            marginRateText.setVisibility(View.GONE);
            lifeCycleSpinner.setVisibility(View.GONE);
            planEntrustTypeSpinner.setVisibility(View.GONE);
        }
        // Types 0 and 2 map to orderType 1, types 1 and 3 to 5, and type 4 to 2. Type 5 and any
        // other type keep the previous orderType. Every listed type resets the limit entrust
        // sub-type to 0 before its label is refreshed.
        switch (contractType) {
            case 0:
            case 2:
                orderType = 1;
                if (transListItem != null) {
                    transListItem.setLimitEntrustType(0);
                    entrustLimitSubTypeText.setText(getEntrustLimitTypeString());
                }
                break;
            case 1:
            case 3:
                orderType = 5;
                if (transListItem != null) {
                    transListItem.setLimitEntrustType(0);
                    entrustLimitSubTypeText.setText(getEntrustLimitTypeString());
                }
                break;
            case 4:
                orderType = 2;
                if (transListItem != null) {
                    transListItem.setLimitEntrustType(0);
                    entrustLimitSubTypeText.setText(getEntrustLimitTypeString());
                }
                break;
            case 5:
                // 此类型不改变 orderType
                if (transListItem != null) {
                    transListItem.setLimitEntrustType(0);
                    entrustLimitSubTypeText.setText(getEntrustLimitTypeString());
                }
                break;
        }
        // On a symbol change the depth and refresh steps are skipped here; this path runs them
        // only for a type change on the same symbol.
        if (!isSymbolChanged) {
            refreshDepthGears();
            scheduleRefresh();
        }
    }


    public final void updateTrendText() {
        if (transListItem != null) {
            // Both trend labels fall back to "--" when there is no item.
            buyLiquidationText.setText(h.o(transListItem.getProfitTrend()));
            liqLabel.setText(h.o(transListItem.getLossTrend()));
        } else {
            buyLiquidationText.setText("--");
            liqLabel.setText("--");
        }
    }


    /**
     * The three flags choose which groups get cleared. Focus is always cleared on all five inputs,
     * whatever the flags. Clearing the stop-loss group also empties the cached strings, so the
     * final updateValueTexts call brings the placeholder back.
     */
    public final void clearInputs(boolean clearNumericInputs, boolean clearStopLoss, boolean clearAsset) {
        if (clearNumericInputs) {
            triggerPriceInput.setText("");
            priceInput.setText("");
            quantityInput.setText("");
            ratioInput.setText("");
            activePriceInput.setText("");
            percentageSeekBar.setProgress(0.0F);
        }
        if (clearStopLoss) {
            takeProfitInput.setText("");
            stopLossInput.setText("");
            buyAmountText = "";
            lastInputQuantity = "";
        }
        if (clearAsset) {
            bestAskText.setText("--");
            availableAsset.setText("--");
            availableText2.setText("--");
        }
        triggerPriceInput.clearFocus();
        priceInput.clearFocus();
        quantityInput.clearFocus();
        ratioInput.clearFocus();
        activePriceInput.clearFocus();
        updateValueTexts();
    }

    /**
     * 价格变化时处理
     */
    public final void onPriceChanged() {
        // Reads transListItem without a null check, so callers must only call this once an item is
        // set. Ticker prices are refreshed before the checks below read them.
        ContractTickerEntity tickerEntity = this.transListItem.getTickerEntity();
        ContractMarketSymbolEntity symbolEntity = transListItem.getContractSymbolDetailEntity();
        refreshTickerPrices();
        if (tickerEntity != null && symbolEntity != null) {
            String inputPrice = priceInput.getTextValue();
            if (!symbolEntity.isReverseContract()) {
                // For normal contracts the check uses bid1 with mode 3 and recomputes max openable
                // first, so updateOpenableAmounts reads fresh tags. Reverse contracts use ask1
                // with mode 1 and the single-side refresh instead.
                if (i.x(false, contractType, 3, tickerEntity.getBid1(), inputPrice)) {
                    //更新最大可开
                    updateMaxOpenable();
                    updateOpenableAmounts();

                }
            } else {
                if (i.x(true, contractType, 1, tickerEntity.getAsk1(), inputPrice)) {
                    refreshSingleSideAmount();
                    updateOpenableAmounts();
                }
            }
            // The risk tip is rebuilt only when the ticker's symbol differs from lastSymbol.
            if (!tickerEntity.getSymbol().equals(lastSymbol)) {
                refreshRiskLimitTip();
            }
        }
    }


}
