package com.evnoto.client.mvvm.biz.contract.ui.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.FragmentActivity;
import com.evnoto.client.mvp.model.entity.DepthDisplayInfo;
import com.evnoto.client.mvp.model.entity.contract.ContractDepthItemEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractHoldPositionEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractLimitEntrustParamsEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTickerEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTransListItem;
import com.evnoto.client.mvp.model.entity.contract.LeverageRiskLimitEntity;
import com.evnoto.client.mvp.model.entity.contract.TransactionConfirmEntity;
import com.evnoto.client.mvp.ui.fragment.contract.ContractTransListAdapter.ContractTradeListener;
import com.evnoto.client.mvp.ui.widget.BizIndicatorSeekBar;
import com.evnoto.client.mvp.ui.widget.dialog.contract.AlterStopLossDialog;
import com.evnoto.client.mvp.ui.widget.textview.NumericalTextView;
import com.evnoto.client.mvp.ui.widget.textview.UnderlineTextView;
import com.evnoto.client.mvp.ui.widget.view.AssessCountdownView;
import com.evnoto.uicomponents.dialog.SimpleConfirmDialog;
import com.evnoto.uicomponents.edit.v2.BoldNumberInputTextV2;
import com.evnoto.uicomponents.edit.v2.NumberInputView4V2;
import com.evnoto.uicomponents.widget.CheckBoxView;
import com.evnoto.uicomponents.widget.SpinnerView;
import com.microsoft.clarity.bn.e;
import com.microsoft.clarity.dh.d;
import com.microsoft.clarity.lm.g;
import com.microsoft.clarity.ma.c5;
import com.microsoft.clarity.ma.g3;
import com.microsoft.clarity.ma.h3;
import com.microsoft.clarity.ma.r2;
import com.microsoft.clarity.na.c;
import com.microsoft.clarity.na.i;
import com.microsoft.clarity.qq.l;
import com.microsoft.clarity.rm.j;
import com.microsoft.clarity.uq.b;

import io.reactivex.subjects.PublishSubject;

import java.math.RoundingMode;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public class ContractTradeOperateView extends ConstraintLayout
        implements d {
    public int inputState;
    public NumberInputView4V2 priceInput;
    public NumberInputView4V2 quantityInput;
    public BizIndicatorSeekBar percentSeekBar;
    /**
     * 标记价格
     */
    public UnderlineTextView fairPriceText;
    public ConstraintLayout optionLayout;
    /**
     * 指数价格
     */
    public UnderlineTextView indexPriceText;
    public CheckBoxView optionCheckBox;
    public TextView tipText;
    public ImageView tipIcon;
    public View dividerView;
    public b tickerDisposable;
    public ConstraintLayout bottomLayout;
    public TextView labelText;
    public BoldNumberInputTextV2 takeProfitInput;
    public ImageView arrowIcon;
    public Space topSpace;
    public ConstraintLayout inputLayout;
    public Space bottomSpace;
    public BoldNumberInputTextV2 stopLossInput;
    public int orderCategory;
    public FragmentActivity activity;
    public ContractTradeListener tradeListener;
    public ContractTransListItem transListItem;
    public AlterStopLossDialog alterStopLossDialog;
    public AssessCountdownView assessCountdownView;
    public NumericalTextView maxOpenLongText;
    public List<DepthDisplayInfo.DepthDisplayItemInfo> buyDepthItems;
    public RadioButton longRadioButton;
    public List<DepthDisplayInfo.DepthDisplayItemInfo> sellDepthItems;
    public RadioButton shortRadioButton;
    public NumericalTextView longMarginText;
    public DepthDisplayInfo depthDisplayInfo;
    public TextView openableText;
    public long lastUpdateTime;
    public NumericalTextView closeableText;
    public b riskDisposable;
    public Button submitButton;
    public SpinnerView unitSpinner;
    public Space middleSpace;
    public NumericalTextView maxOpenShortText;
    public View maskView;
    public NumericalTextView shortMarginText;
    public g inputPopup;
    public int priceMode = 1;
    public int volumeMode = 1;
    public int entrustMode = 1;
    public boolean tpSlIsLong = true;
    public String takeProfitText = "";
    public String stopLossText = "";
    public boolean firstLoad = true;
    public PublishSubject<Object> inputSubject = PublishSubject.create();

    public final boolean isWithinRiskLimit(@NonNull ContractMarketSymbolEntity detail,
                                           @NonNull ContractTickerEntity tickerEntity,
                                           boolean isMultiple, String leverage) {
        // These two codings differ for the same side: openType is 1 or 3 and positionType is 1 or
        // 2. Each feeds a different lookup, so neither can stand in for the other.
        int openType = isMultiple ? 1 : 3;
        String totalMaxVol;
        // The leverage string is parsed only after g3.s accepts it. Integer.valueOf throws
        // NumberFormatException on text that is not an integer, so the g3.s check has to stay in
        // front of it.
        if (g3.s(leverage)) {
            totalMaxVol = detail.getMaxRiskLimitVol(Integer.valueOf(leverage).intValue(), isMultiple);
        } else {
            totalMaxVol = detail.getMaxRiskLimitVol(isMultiple);
        }

        int positionType = isMultiple ? 1 : 2;
        int entrustRiskLevel = detail.getRiskLimitLevel(leverage);
        String contractName = detail.getSymbol();

        // The system cap changes totalMaxVol only when a limit entity exists for this symbol and
        // position type and isLimitBySys() is true.
        LeverageRiskLimitEntity riskLimitEntity = com.microsoft.clarity.na.g.Q0(contractName, positionType);
        if (riskLimitEntity != null && riskLimitEntity.isLimitBySys()) {
            // The branch depends on whether the entrust risk level is the last one,
            // getRiskLevelLimit() - 1. At that level the system max volume replaces totalMaxVol
            // outright. Below it, the two values are combined through e.B.
            if (entrustRiskLevel != detail.getRiskLevelLimit() - 1) {
                totalMaxVol = e.B(totalMaxVol, riskLimitEntity.getMaxVolView());
            } else {
                totalMaxVol = riskLimitEntity.getMaxVolView();
            }
        }

        String remainVol;
        // Volume-based limits use the held volume as it is. The value-based branch first passes
        // the held volume through e.F with the contract size and the fair price, so a missing fair
        // price affects only that branch.
        if (detail.isRiskLimitByVolume()) {
            ContractHoldPositionEntity positionEntity = com.microsoft.clarity.na.g.E0(contractName, isMultiple);
            if (positionEntity != null) {
                totalMaxVol = e.T(totalMaxVol, positionEntity.getHoldVol());
            }
            remainVol = e.T(totalMaxVol, com.microsoft.clarity.na.g.b0(contractName, openType));
        } else {
            ContractHoldPositionEntity positionEntity = com.microsoft.clarity.na.g.E0(contractName, isMultiple);
            if (positionEntity != null) {
                totalMaxVol = e.T(totalMaxVol, e.F(positionEntity.getHoldVol(), detail.getContractSize(),
                        tickerEntity.getFairPrice()));
            }
            remainVol = e.T(totalMaxVol, com.microsoft.clarity.na.g.a0(contractName, detail.getContractSize(),
                    openType));
        }
        // True means the compare of remainVol against e.b came out negative. Callers read the
        // result from this sign.
        return e.e(remainVol, e.b) < 0;
    }

    public final void showLiquidationTipDialog() {
        new SimpleConfirmDialog.Builder()
                .setTitle(r2.A("contract_est_liq"))
                .setMessage(r2.A("contract_settings_show_liquidation_tip"))
                .setNegativeText(r2.A("common_iknow"))
                .build()
                .show(activity.getSupportFragmentManager(), "LiquidationPriceAlertDialog");
    }

    public final boolean toastIfPositionExceeded(int orderType,
                                                 @NonNull ContractMarketSymbolEntity symbolEntity,
                                                 @NonNull ContractTickerEntity tickerEntity,
                                                 ContractHoldPositionEntity positionEntity) {
        // Only order types accepted by i.z are checked. Every other type returns false without a
        // toast.
        if (!i.z(orderType)) {
            return false;
        }

        // Position codes here are 1 or 2. This is not the orderType coding, which is still what b0
        // receives.
        int openPosition = i.t(orderType) ? 1 : 2;
        String holdVol = com.microsoft.clarity.na.g.Z0(symbolEntity, openPosition, getPriceText(tickerEntity));
        String contHoldVol = e.T(holdVol, com.microsoft.clarity.na.g.b0(symbolEntity.getSymbol(), orderType));
        // No current position counts as "0" held volume.
        String totalHoldVol = positionEntity == null ? "0" : positionEntity.getHoldVol();
        // The compare uses >=, so holding exactly the computed volume already counts as exceeded
        // and shows the toast.
        boolean hasExceed = e.e(totalHoldVol, contHoldVol) >= 0;
        if (hasExceed) {
            j.o(com.microsoft.clarity.t8.a.wg(buildMaxOpenableText(symbolEntity, holdVol,
                    getOrderPrice(tickerEntity), openPosition)));
            return true;
        }
        return false;
    }

    public final void showPopup() {
        // The popup is built and shown only on the first call. Later calls do nothing, even after
        // it has been dismissed, because inputPopup is never reset here.
        if (inputPopup == null) {
            inputPopup = ((g.b) new g.b().o(activity).p(quantityInput).w(0)
                    .F(com.microsoft.clarity.t8.a.Ge()).r(true)
                    .u(true))
                    .t(() -> {
                        // Dismissing the popup clears any queued input work, so a pending task
                        // cannot fire after the popup closes.
                        clearPendingInputTask();
                    }).q();
            inputPopup.t();
        }
    }

    /**
     * Fields and cached strings are cleared before updateValueTexts(), so the refreshed texts read
     * the empty values.
     */
    public final void resetInputs() {
        takeProfitInput.setText("");
        stopLossInput.setText("");
        takeProfitInput.clearFocus();
        stopLossInput.clearFocus();
        takeProfitText = "";
        stopLossText = "";

        updateValueTexts();
    }

    public final void showAmountToast(@NonNull ContractMarketSymbolEntity symbolDetail,
                                      String leverage,
                                      int orderType) {
        String str = "";
        // Symbols accepted by O1 take their amount from c.w with the contract size. All others use
        // c.a and the settle coin name from r0. Within each path, i.z picks the message for the
        // toast.
        if (com.microsoft.clarity.na.g.O1(symbolDetail)) {
            String contOrderNum = c.w(leverage, getOrderPrice(transListItem.getTickerEntity()),
                    symbolDetail.getContractSize());
            str = e.k(contOrderNum);
            if (i.z(orderType)) {
                str = com.microsoft.clarity.t8.a.aq(str, symbolDetail.getSettleCoin());
            } else {
                str = com.microsoft.clarity.t8.a.A3(str, symbolDetail.getSettleCoin());
            }
        } else {
            String settleCoinName = com.microsoft.clarity.na.g.r0(symbolDetail);
            String contOrderNum = c.a(symbolDetail, leverage, getOrderPrice(transListItem.getTickerEntity()));
            str = e.k(contOrderNum);
            if (i.z(orderType)) {
                str = com.microsoft.clarity.t8.a.aq(str, settleCoinName);
            } else {
                str = com.microsoft.clarity.t8.a.A3(str, settleCoinName);
            }
        }
        j.o(str);
    }

    public final void notifyInputChanged() {
        // Nothing is emitted while shouldNotifyInput() is false. Subscribers to inputSubject only
        // see changes that pass this gate.
        if (!shouldNotifyInput()) {
            return;
        }
        inputSubject.onNext(new Object());
    }

    public final void showMinVolToast(@NonNull ContractMarketSymbolEntity detail) {
        String settleCoinName = com.microsoft.clarity.na.g.r0(detail);
        ContractTickerEntity ticker = transListItem.getTickerEntity();
        String price = getOrderPrice(ticker);
        String minText = g3.l(e.W(c.v(detail, detail.getMinVol(), price)));
        h3.c(com.microsoft.clarity.t8.a.Se(minText, settleCoinName));
    }

    public final void dismissPopup() {
        if (inputPopup != null) {
            inputPopup.k();
        }
    }

    /**
     * 提示限价/市价开仓时的最大可开数量
     */
    public final void showMaxVolToast(@NonNull ContractMarketSymbolEntity symbolDetail, boolean isAmountOrder,
                                      int orderType) {
        ContractTickerEntity ticker = transListItem.getTickerEntity();
        String priceAskFirst = getOrderPrice(ticker);
        String value;
        // Quantity orders price through i.i with the entrust mode and order type. Amount orders
        // use the plain order price.
        if (!isAmountOrder) {
            String priceBidFirst = i.i(ticker, symbolDetail.isReverseContract(),
                    entrustMode, priceAskFirst, orderType);
            value = priceBidFirst;
        } else {
            value = priceAskFirst;
        }
        String maxOpenBuyLotsStr = c.y(1, symbolDetail, value,
                symbolDetail.getMinVol(), transListItem.getLongLeverage());
        String maxOpenSellLotStr = c.y(3, symbolDetail, value,
                symbolDetail.getMinVol(), transListItem.getShortLeverage());
        // Amount orders combine the long and short maxima through e.B. Otherwise orderType 1
        // selects the long maximum and any other value selects the short one.
        if (isAmountOrder) {
            maxOpenBuyLotsStr = e.B(maxOpenBuyLotsStr, maxOpenSellLotStr);
        } else {
            maxOpenBuyLotsStr = orderType == 1 ? maxOpenBuyLotsStr : maxOpenSellLotStr;
        }
        // The value is rounded UP to the amount scale, so the shown maximum is never cut down by
        // rounding.
        String contText = e.N(maxOpenBuyLotsStr, symbolDetail.getAmountScale(), RoundingMode.UP);
        contText = g3.l(e.W(contText));
        String text = com.microsoft.clarity.t8.a.yf(contText);

        h3.c(text);
    }

    public final String buildMaxOpenableText(ContractMarketSymbolEntity detail,
                                             String orderNum,
                                             String price,
                                             int openType) {
        String usdtOrderNum = "";
        int settleType = com.microsoft.clarity.na.g.s0(detail.isReverseContract());
        boolean isContractByVolume = detail.isRiskLimitByVolume();

        // Only value-based symbols with settle type 2 take the d1 lookup. That path ignores
        // orderNum and price entirely.
        if (!isContractByVolume && settleType == 2) {
            usdtOrderNum = com.microsoft.clarity.na.g.d1(detail, openType);
        } else {
            usdtOrderNum = c.a(detail, orderNum, price);
        }

        String settleCoinName = com.microsoft.clarity.na.g.r0(detail);
        return c5.k(e.k(usdtOrderNum), settleCoinName);
    }

    /**
     * 弹出"是否调整止盈止损"。
     */
    public final void showAlterStopLossDialog(ContractMarketSymbolEntity contractDetail, String entrustPrice,
                                              boolean isBuy) {
        String longHoldVol = quantityInput.getTextValue().trim();
        String shortHoldVol = longHoldVol;

        // In percent mode, both sides start from the max openable values cached in the view tags.
        // These are then scaled by progress over 100, so progress 25 gives 0.25 of each maximum.
        if (hasPercentSelected()) {
            longHoldVol = (String) maxOpenLongText.getTag(com.evnoto.R.id.tag_key_max_openable);
            shortHoldVol = (String) maxOpenShortText.getTag(com.evnoto.R.id.tag_key_max_openable);
            String value = e.g(String.valueOf(percentSeekBar.getProgress()), "100");
            longHoldVol = e.E(longHoldVol, value, contractDetail.getQuantityScale());
            shortHoldVol = e.E(shortHoldVol, value, contractDetail.getQuantityScale());
        }
        // 合约张数
        String contLongVol = longHoldVol;
        String contShortVol = shortHoldVol;
        // Symbols accepted by B1 already hold contract counts, so no conversion runs. Every other
        // symbol is converted, then rounded to the volume scale.
        if (!com.microsoft.clarity.na.g.B1(contractDetail)) {
            // 换算张数
            int displayUnit = com.microsoft.clarity.na.g.s0(contractDetail.isReverseContract());
            if (isAmountOrder()) {
                contLongVol = c.E(contractDetail, longHoldVol, true, entrustPrice, transListItem.getLongLeverage());
                contShortVol = c.E(contractDetail, longHoldVol, false, entrustPrice, transListItem.getLongLeverage());
            } else {
                contLongVol = c.K(contractDetail, longHoldVol, displayUnit, entrustPrice);
                contShortVol = c.K(contractDetail, shortHoldVol, displayUnit, entrustPrice);
            }

            contLongVol = e.J(contLongVol, contractDetail.getVolScale());
            contShortVol = e.J(contShortVol, contractDetail.getVolScale());
        }

        // The order is rejected only when both the long and the short contract volume are below
        // the minimum. One side at or above it is enough to continue.
        if (e.e(contLongVol, contractDetail.getMinVol()) < 0 &&
                e.e(contShortVol, contractDetail.getMinVol()) < 0) {
            // 校验不通过
            if (isAmountOrder()) {
                showMaxVolToast(contractDetail, true, 0);
            } else {
                showMinVolToast(contractDetail);
            }
            return;
        }

        AlterStopLossDialog.EntrustTpSlParamEntity eTpSlParams =
                new AlterStopLossDialog.EntrustTpSlParamEntity();
        eTpSlParams.setMarketOrder(i.u(entrustMode));
        eTpSlParams.setLongQuantity(longHoldVol);
        eTpSlParams.setLongQuantityCont(contLongVol);
        eTpSlParams.setShortQuantity(shortHoldVol);
        eTpSlParams.setShortQuantityCont(contShortVol);
        eTpSlParams.setLong(isBuy);
        // The cross flag is read from the open position of the chosen side only. A value of 2
        // means cross here.
        eTpSlParams.setCross(isBuy ? transListItem.getLongOpenPosition() == 2
                : transListItem.getShortOpenPosition() == 2);
        eTpSlParams.setLongLeverage(transListItem.getLongLeverage());
        eTpSlParams.setShortLeverage(transListItem.getShortLeverage());
        eTpSlParams.setProfitTrend(transListItem.getProfitTrend());
        eTpSlParams.setTakeProfitPrice(getTakeProfitPrice());
        eTpSlParams.setLossTrend(transListItem.getLossTrend());
        eTpSlParams.setStopLossPrice(getStopLossPrice());
        alterStopLossDialog = AlterStopLossDialog.newInstance(transListItem.getContractSymbolDetailEntity(),
                eTpSlParams, entrustPrice);
        // Values confirmed in the dialog are passed back through updateTrendSettings, which keeps
        // this view's TP/SL state in line with the dialog.
        alterStopLossDialog.setOnConfirmListener((isLong, profitTrend, takeProfitPrice, lossTrend, stopLossPrice) -> {
            updateTrendSettings(isLong, profitTrend, takeProfitPrice, lossTrend, stopLossPrice);
        });
        alterStopLossDialog.show(activity.getSupportFragmentManager(), "alterStopLossDialog");
    }

    public String calcOpenableVolume(ContractMarketSymbolEntity symbolEntity, ContractTickerEntity ticker,
                                     int orderType) {

        String quoteOrderNum = quantityInput.getTextValue().trim();
        // Despite its name, this flag means a percentage is selected. That branch returns before
        // any ticker check, so it works with a null ticker.
        boolean isUsdtMode = hasPercentSelected();
        ContractTickerEntity tickerEntity = ticker;
        if (isUsdtMode) {
            String maxOpenableCont;
            // Order types 1 and 2 read the long tag. Every other type reads the short tag.
            if (orderType == 1 || orderType == 2) {
                maxOpenableCont = (String) maxOpenLongText.getTag(com.evnoto.R.id.tag_key_max_openable_cont);
            } else {
                maxOpenableCont = (String) maxOpenShortText.getTag(com.evnoto.R.id.tag_key_max_openable_cont);
            }
            // 将进度换算为 0.xx 格式
            String percent = e.g(String.valueOf(percentSeekBar.getProgress()), "100");
            return e.E(maxOpenableCont, percent, symbolEntity.getVolScale());
        } else if (c5.J(quoteOrderNum)) {
            return quoteOrderNum;
        } else {
            // Without a ticker there is no price to convert with, so an empty string comes back.
            if (tickerEntity == null) {
                return "";
            }
            int volScale = symbolEntity.getVolScale();
            String contOrderNum;
            String price = getOrderPrice(tickerEntity);
            if (isAmountOrder()) {
                // Only orderType 1 is treated as long. It also selects which leverage goes into
                // the amount conversion.
                boolean isLong = orderType == 1;
                String displayPrice = i.i(tickerEntity, symbolEntity.isReverseContract(),
                        entrustMode, price, orderType);
                contOrderNum = c.E(symbolEntity, quoteOrderNum, isLong, displayPrice,
                        isLong ? transListItem.getLongLeverage() : transListItem.getShortLeverage());
            } else {
                int displayUnit = com.microsoft.clarity.na.g.s0(symbolEntity.isReverseContract());
                contOrderNum = c.K(symbolEntity, quoteOrderNum, displayUnit, price);
            }
            contOrderNum = e.J(contOrderNum, volScale);
            return contOrderNum;
        }
    }

    public final void showTransactionConfirm(int tradeType,
                                             @NotNull ContractMarketSymbolEntity detail,
                                             @NotNull ContractTickerEntity ticker, String openPrice,
                                             String quantityVol, String maxVol,
                                             boolean isLong,
                                             @NotNull ContractLimitEntrustParamsEntity entrustParams,
                                             int openType, String leverage) {
        TransactionConfirmEntity txtConfirmEntity = new TransactionConfirmEntity();
        txtConfirmEntity.setTradeSide(tradeType);
        txtConfirmEntity.setContractName(detail.getDisplayNameWithType());
        txtConfirmEntity.setQuoteCoin(detail.getQuoteCoinName());
        txtConfirmEntity.setOpenPrice(openPrice);
        txtConfirmEntity.setMarketEntrustType(i.v(entrustMode));
        txtConfirmEntity.setPrice(getOrderPrice(ticker));
        txtConfirmEntity.setQuantityVol(quantityVol);
        txtConfirmEntity.setMaxVol(maxVol);
        txtConfirmEntity.setLeverage(leverage);
        txtConfirmEntity.setOpenType(openType);
        txtConfirmEntity.setType(String.valueOf(orderCategory));
        // TP/SL prices are attached when the TP/SL area is visible, or when the side they were set
        // for matches this order's side.
        if (isTpslVisible() || tpSlIsLong == isLong) {
            txtConfirmEntity.setTakeProfitPrice(getTakeProfitPrice());
            txtConfirmEntity.setStopLossPrice(getStopLossPrice());
        }

        // Margin is filled only for trade types 1 and 3. For any other type the deposit stays
        // unset.
        if (tradeType == 1) {
            txtConfirmEntity.setDepositUsed(longMarginText.getText().toString());
        } else if (tradeType == 3) {
            txtConfirmEntity.setDepositUsed(shortMarginText.getText().toString());
        }
        txtConfirmEntity.setSelectedOpenPos(isBuyMode());
        txtConfirmEntity.setSymbol(detail.getSymbol());
        // Without a listener the confirm entity is built and then dropped.
        if (tradeListener != null) {
            tradeListener.onConfirmOrder(entrustParams, txtConfirmEntity, ticker);
        }
    }

    public final String formatDepthQuantity(ContractTransListItem listItem,
                                            ContractMarketSymbolEntity contractSymbol,
                                            ContractDepthItemEntity entity) {
        // If any argument is null, an empty string is returned.
        if (listItem != null && contractSymbol != null && entity != null) {
            String present = entity.getQuantity();
            // Only contract units 1 and 2 convert the quantity with c.a at the entity's price.
            // Other units keep the raw quantity. Both paths then go through e.t with 3.
            if (listItem.getContractUnit() == 1 ||
                    listItem.getContractUnit() == 2) {
                int cvQuantityScale = contractSymbol.getQuantityScale2();
                String cvQuantity = c.a(contractSymbol, entity.getQuantity(), entity.getPrice());
                present = e.M(cvQuantity, cvQuantityScale);
            }
            present = e.t(present, 3);
            return present;
        }
        return "";
    }

    public void startTickerRefresh() {
        // Cancelling first keeps a second call from leaving two intervals running.
        cancelRefresh();
        // 每5秒轮询一次
        tickerDisposable = l.interval(0L, 5L, TimeUnit.SECONDS).observeOn(com.microsoft.clarity.tq.a.a())
                .subscribe(this::onPriceChange);
    }

    public final String bindFairPrice(ContractTickerEntity tickerEntity,
                                      ContractMarketSymbolEntity contractMarketSymbolEntity) {
        String fairPrice;
        // A missing fair price shows as "--".
        if (!c5.J(tickerEntity.getFairPrice())) {
            fairPrice = g3.j(e.O(tickerEntity.getFairPrice(), contractMarketSymbolEntity.getPriceScale(), true), true);
        } else {
            fairPrice = "--";
        }
        String priceLabel = c5.k(com.microsoft.clarity.t8.a.Xj(), fairPrice);
        fairPriceText.setText(priceLabel);
        // 文字已缩到最小字号时只返回价格
        int minTextSize = TextViewCompat.getAutoSizeMinTextSize(fairPriceText);
        if (fairPriceText.getTextSize() <= minTextSize) {
            return fairPrice;
        }
        return priceLabel;
    }

    public final void cancelRiskSubscription() {
        // The field is not cleared afterwards. Calling dispose again on an RxJava Disposable does
        // nothing.
        if (riskDisposable != null) {
            riskDisposable.dispose();
        }
    }

    public final String bindIndexPrice(ContractTickerEntity tickerEntity,
                                       ContractMarketSymbolEntity contractMarketSymbolEntity) {
        String refPrice;
        // A missing index price shows as "--".
        if (!c5.J(tickerEntity.getIndexPrice())) {
            refPrice = g3.j(e.O(tickerEntity.getIndexPrice(), contractMarketSymbolEntity.getPriceScale(), true), true);
        } else {
            refPrice = "--";
        }
        String priceLabel = c5.k(com.microsoft.clarity.t8.a.Ic(), refPrice);
        indexPriceText.setText(priceLabel);
        // 文字已缩到最小字号时只返回价格
        int minTextSize = TextViewCompat.getAutoSizeMinTextSize(indexPriceText);
        if (indexPriceText.getTextSize() <= minTextSize) {
            return refPrice;
        }
        return priceLabel;
    }

    public void cancelRefresh() {
        // Nothing happens when no subscription exists or it is already disposed.
        if (tickerDisposable != null && !tickerDisposable.isDisposed()) {
            tickerDisposable.dispose();
        }
    }
}
