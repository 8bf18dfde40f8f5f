/*
 * Provides the shared base for bottom-sheet dialogs that change a contract symbol's leverage. On
 * create it fills assets, ticker and riskLimit from ContractSharedData lookups keyed by
 * symbolDetail, while subclasses build views through initViews and react through the empty hooks
 * onRequestSuccess and onRequestError. Leverage is kept per mode: leverageMode 1 selects the
 * isolated values and any other value selects the cross values. getLeverage then feeds validation,
 * risk-limit text, maximum-open-volume maths and liquidation-price requests. Those requests run
 * over RxJava with one live observer per slot and a shared loading dialog, and their results go
 * back to the hooks or to the error listener.
 */
package com.evnoto.client.mvp.ui.widget.dialog.contract;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.evnoto.client.mvp.model.api.Api;
import com.evnoto.client.mvp.model.api.ApiServiceHelper;
import com.evnoto.client.mvp.model.api.service.ContractService;
import com.evnoto.client.mvp.model.entity.contract.ContractAssetsEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractCurrentEntrustEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractHoldPositionEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolDetailEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTickerEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractUserPlanOrderEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractUserTrackOrderEntity;
import com.evnoto.client.mvp.model.entity.contract.LeverageInfoEntity;
import com.evnoto.client.mvp.model.entity.contract.LeverageRiskLimitEntity;
import com.evnoto.client.mvp.model.entity.contract.LiquidatePriceEntity;
import com.evnoto.client.mvp.ui.adapter.contract.LeverageInfoShowAdapter;
import com.evnoto.client.mvp.ui.widget.linearlayout.WrapContentLinearLayoutManager;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.dialog.BaseBottomDialog;
import com.evnoto.uicomponents.dialog.LoadingDialog;
import com.evnoto.uicomponents.dialog.SimpleConfirmDialog;
import com.evnoto.uicomponents.widget.CheckBoxView;
import com.microsoft.clarity.f9.ApiResultObserver;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.ma.LocalizedNumberFormatter;
import com.microsoft.clarity.ma.ListEmptyChecks;
import com.microsoft.clarity.na.ContractSharedData;
import com.microsoft.clarity.ql.f;
import com.microsoft.clarity.rm.AppToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Subclasses must set symbolDetail before onCreate runs, because onCreate reads its settle coin
 * and symbol without a null check.
 */
public abstract class BottomBaseLeverageDialog extends BaseBottomDialog {

  /** How the dialog was last dismissed: "X" when by its close button. */
  public String TAG = "";
  public boolean hasPendingRequest = false;

  public CheckBoxView selectCheckBox;
  public ContractMarketSymbolDetailEntity symbolDetail;
  @Nullable
  public ContractAssetsEntity assets;
  public ContractTickerEntity ticker;
  public LeverageRiskLimitEntity riskLimit;

  // 全仓或逐仓最大杠杆
  public int isolatedMaxLeverage = 0;
  public int crossMaxLeverage = 0;

  // 杠杆模式
  public int leverageMode = 1;
  public int lastCrossLeverage;

  public int lastIsolatedLeverage;
  public List<LeverageInfoEntity> leverageInfoList = new ArrayList<>();
  public LeverageInfoShowAdapter infoAdapter;
  public TextView titleView2;
  /**
   * Written by setLeverageValue for the mode in force; getLeverage reads isolatedLeverage and
   * crossLeverage instead, not this pending value.
   */
  public int pendingIsolatedLeverage;
  /**
   * Current value for leverageMode 1; getLeverage and getCrossOrIsolatedMaxLeverage both treat
   * every other mode value as cross.
   */
  public int isolatedLeverage;
  public int pendingCrossLeverage;
  public int crossLeverage;
  public FontButton confirmButton;
  public Context context;
  public int crossLeverageStep;
  public int isolatedLeverageStep;
  public boolean hasPendingUpdate = false;
  public boolean hasPendingLiquidate = false;
  /**
   * Each new request disposes the previous observer in its slot, and onDestroy disposes both, so
   * at most one request per slot stays subscribed.
   */
  public ApiResultObserver<Object> isolatedSubscriber;
  public ApiResultObserver<Object> crossSubscriber;

  public int riskMode = 1;

  public LoadingDialog loadingDialog;
  /**
   * onDestroy removes all its callbacks and messages, so nothing posted runs after the dialog is
   * gone.
   */
  public final Handler mainHandler = new Handler(Looper.getMainLooper());
  /**
   * When true, reportPopupClick reads selectCheckBox, which must then be non-null.
   */
  public boolean showSelectState;
  @Nullable
  public ContractHoldPositionEntity holdPosition;
  public ErrorListener errorListener;
  public LeverageConfirmListener confirmListener;
  public TextView riskLimitView;
  public RecyclerView infoRecyclerView;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    context = getContext();
    setMaxHeightRatio(getActivity(), 0.9f);
    setCloseClickListener(v -> {
      TAG = "X";
      dismiss();
    });

    // initViews runs before assets, ticker and riskLimit are read below, so views built there see
    // whatever those fields held before onCreate.
    initViews();
    /*
     * 初始化资产、行情和风险限额数据
     */
    assets = ContractSharedData.k0(symbolDetail.getSettleCoin());
    ticker = ContractSharedData.n1(symbolDetail.getSymbol());
    // riskMode 1 gives lookup type 1; any other riskMode gives 2.
    int type = riskMode == 1 ? 1 : 2;
    riskLimit = ContractSharedData.Q0(symbolDetail.getSymbol(), type);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Disposing both observers stops late responses from calling the hooks or dismissLoading on a
    // destroyed dialog.
    if (isolatedSubscriber != null) {
      isolatedSubscriber.dispose();
    }
    if (crossSubscriber != null) {
      crossSubscriber.dispose();
    }
    mainHandler.removeCallbacksAndMessages(null);
  }

  public void initViews() {

  }

  /**
   * Example: leverageMode 1 with isolatedLeverage 20 and crossLeverage 10 returns 20; leverageMode
   * 2 returns 10.
   */
  public int getLeverage() {
    return leverageMode == 1 ? isolatedLeverage : crossLeverage;
  }

  public void onLeverageChanged(int leverage) {

  }

  /**
   * Writes the maximum position allowed at the given leverage into riskLimitView, which must be
   * non-null. A volume-counted symbol without a ticker may show a placeholder and stop early,
   * because formatRiskLimitVolume would otherwise convert with an empty price.
   */
  public void updateRiskLimitView(int leverage) {
    if (symbolDetail.isRiskLimitByVolume() && ticker == null) {
      if (ContractSharedData.z1(symbolDetail.getSymbol())) {
        if (ContractSharedData.A1(symbolDetail)) {
          riskLimitView.setText(com.microsoft.clarity.t8.LocalizedTexts.Md("--"));
          return;
        }
      } else {
        if (ContractSharedData.O1(symbolDetail)) {
          riskLimitView.setText(com.microsoft.clarity.t8.LocalizedTexts.Md("--"));
          return;
        }
      }
    }
    //独立风险限额时，分别显示开多和开空
    if (ContractSharedData.F1() && symbolDetail.isIndependentRiskLimit()) {
      String buyMaxVolume = getMaxRiskLimitVolume(leverage, true);
      String sellMaxVolume = getMaxRiskLimitVolume(leverage, false);
      String buyMaxVolumeView = formatRiskLimitVolume(buyMaxVolume);
      String sellMaxVolumeView = formatRiskLimitVolume(sellMaxVolume);
      riskLimitView.setText(com.microsoft.clarity.t8.LocalizedTexts.Ld(TextHelper.n(buyMaxVolumeView), TextHelper.n(sellMaxVolumeView)));
    } else {
      //riskLimit为null时默认按开多方向
      String maxVolume = getMaxRiskLimitVolume(leverage, riskLimit != null ? riskLimit.getPositionType() == 1 : true);
      String maxVolumeView = formatRiskLimitVolume(maxVolume);
      riskLimitView.setText(com.microsoft.clarity.t8.LocalizedTexts.Md(TextHelper.n(maxVolumeView)));
    }
  }


  /**
   * Stores the value as pending for the current mode only; the other mode's pending value is left
   * as it was.
   */
  public void setLeverageValue(int leverage) {
    if (isIsolatedMode()) {
      pendingIsolatedLeverage = leverage;
    } else {
      pendingCrossLeverage = leverage;
    }
  }


  /**
   * 请求成功
   */
  public void onRequestSuccess(boolean isolated, String markPrice, boolean symbolChange) {

  }

  /**
   * 请求错误
   */
  public void onRequestError(boolean isolated, boolean symbolChange) {

  }

  public void setErrorListener(ErrorListener errorListener) {
    this.errorListener = errorListener;
  }

  public void setConfirmListener(LeverageConfirmListener confirmListener) {
    this.confirmListener = confirmListener;
  }


  /**
   * Shows str in a confirm dialog whose positive button only dismisses it, registered in the child
   * fragment manager under a fixed tag.
   */
  public void showApplyAllTips(String str) {
    SimpleConfirmDialog dialog = new SimpleConfirmDialog.Builder()
        .setTitle(com.microsoft.clarity.t8.LocalizedTexts.N8())
        .setMessage(str)
        .setNegativeText(com.microsoft.clarity.t8.LocalizedTexts.P4())
        .setPositiveListener(simpleConfirmDialog -> {
          simpleConfirmDialog.dismiss();
        })
        .setCancelable2(true)
        .build();
    dialog.show(getChildFragmentManager(), "apply_all_symbol_tips_dialog");
  }

  /**
   * Builds the analytics payload for a popup button tap. Requirement id, page name and position
   * mode are fixed, and margin type comes from getMarginTypeName. Leverage and side are sent only
   * outside single-select mode, where single_selected_list replaces them.
   */
  public void reportPopupClick(String trackSign, String popupId, String popupName, String buttonName) {
    HashMap<String, Object> params = new HashMap<>();
    params.put("requirement_id", 326);

    params.put("track_sign", trackSign);
    params.put("popup_id", popupId);
    params.put("popup_name", popupName);
    params.put("page_name", "合约");
    params.put("button_name", buttonName);

    params.put("margin_type", getMarginTypeName());
    params.put("position_mode", "双向持仓");
    if (isSingleSelectMode()) {
      params.put("single_selected_list", getMarginTypeName());
    } else {
      params.put("input_list", String.valueOf(getLeverage()));
      params.put("long_or_short", getPositionSideName());
    }
    if (showSelectState) {
      params.put("is_select", selectCheckBox.isChecked());
    }
    com.microsoft.clarity.l9.EventTracker.l0().b("General_moreParameterPopupClick", params);
  }

  public boolean isIsolatedMode() {
    return leverageMode == 1;
  }

  /**
   * Returns false in the base class, so base callers take the multi-field branches in
   * reportPopupClick, validateLeverage and buildLeverageInfoList.
   */
  public boolean isSingleSelectMode() {
    return false;
  }

  /**
   * True only for leverageMode 2, whereas getLeverage treats every value other than 1 as cross.
   */
  public boolean isSecondMode() {
    return leverageMode == 2;
  }

  /**
   * Returns true in the base class, so getMarginTypeName gives the cross label and
   * formatHoldAmount skips its margin branch unless a subclass overrides this.
   */
  public boolean isCrossMargin() {
    return true;
  }

  public String getMarginTypeName() {
    return isCrossMargin() ? "全仓" : "逐仓";
  }

  public String getPositionSideName() {
    return "";
  }

  /**
   * Example: 25 becomes "25X"; a null becomes "nullX" through string concatenation.
   */
  public String toTagString(Object obj) {
    return obj + "X";
  }

  public void onLiquidatePriceUpdate(LiquidatePriceEntity liquidatePrice) {
    if (liquidatePrice == null || TextUtils.isEmpty(liquidatePrice.getLiquidatePrice())) {
      return;
    }
    if (holdPosition != null && holdPosition.getPositionId().equals(liquidatePrice.getPositionId())) {
      // Index 4 is the fifth and last row built by buildLeverageInfoList, so leverageInfoList must
      // hold at least five rows or get throws IndexOutOfBoundsException.
      int index = 4;
      LeverageInfoEntity leverageInfoEntity = leverageInfoList.get(index);
      leverageInfoEntity.setOriginInfo(LocalizedNumberFormatter.l(liquidatePrice.getLiquidatePrice()));
      infoAdapter.notifyItemChanged(index);
    }
  }

  /**
   * Returns true when the leverage change must be blocked and false when it may go ahead; every
   * true path first logs under FUTURE_ALTER_LEVERAGE and shows a toast. Checks run in order:
   * minimum, maximum for the current mode, then six order lists fetched with codes 1 and 3.
   */
  public boolean validateLeverage() {
    //校验杠杆倍数
    String symbolFull = symbolDetail.getSymbol();
    int leverage = getLeverage();
    // The minimum is made a string so both bounds reach com.microsoft.clarity.bn.e.e as strings,
    // like leverageStr.
    String minLeverage = "" + symbolDetail.getMinLeverage();
    String leverageStr = String.valueOf(leverage);
    if (com.microsoft.clarity.bn.e.e(leverageStr, minLeverage) < 0) {
      f.o("FUTURE_ALTER_LEVERAGE").a("杠杆倍数(%1$s)<最小杠杆倍数(%2$s)", leverage, minLeverage);
      AppToast.o(com.microsoft.clarity.t8.LocalizedTexts.Qe(minLeverage));
      return true;
    }
    String maxLeverage = String.valueOf(getCrossOrIsolatedMaxLeverage());
    if (com.microsoft.clarity.bn.e.e(leverageStr, maxLeverage) > 0) {
      f.o("FUTURE_ALTER_LEVERAGE").a("杠杆倍数(%1$s)>最大杠杆倍数(%2$s)", leverage, maxLeverage);
      AppToast.o(com.microsoft.clarity.t8.LocalizedTexts.Me(maxLeverage));
      return true;
    }
    //检查委托
    List<ContractCurrentEntrustEntity> pendingOpenLongOrders = ContractSharedData.J(symbolFull, 1);
    List<ContractUserPlanOrderEntity> pendingOpenLongPlans = ContractSharedData.P(symbolFull, 1);
    List<ContractUserTrackOrderEntity> pendingOpenLongTracks = ContractSharedData.W(symbolFull, 1);
    List<ContractCurrentEntrustEntity> pendingOpenShortOrders = ContractSharedData.J(symbolFull, 3);
    List<ContractUserPlanOrderEntity> pendingOpenShortPlans = ContractSharedData.P(symbolFull, 3);
    List<ContractUserTrackOrderEntity> pendingOpenShortTracks = ContractSharedData.W(symbolFull, 3);
    // Validation passes only when ListEmptyChecks.a holds for all six lists; any one failing list
    // blocks the change.
    if (ListEmptyChecks.a(pendingOpenLongOrders) && ListEmptyChecks.a(pendingOpenLongPlans)
        && ListEmptyChecks.a(pendingOpenLongTracks) && ListEmptyChecks.a(pendingOpenShortOrders)
        && ListEmptyChecks.a(pendingOpenShortPlans) && ListEmptyChecks.a(pendingOpenShortTracks)) {
      return false;
    }
    //存在活跃委托
    f.o("FUTURE_ALTER_LEVERAGE").a("存在活跃委托，开多限价委托(%1$s)，开多计划委托(%1$s)，开多跟踪委托(%1$s)，开空限价委托(%1$s)，开空计划委托(%1$s)，开空跟踪委托(%1$s)",
        !ListEmptyChecks.a(pendingOpenLongOrders), !ListEmptyChecks.a(pendingOpenLongPlans), !ListEmptyChecks.a(pendingOpenLongTracks),
        !ListEmptyChecks.a(pendingOpenShortOrders), !ListEmptyChecks.a(pendingOpenShortPlans), !ListEmptyChecks.a(pendingOpenShortTracks));
    // Single-select mode shows a different toast text from the leverage-input mode.
    if (isSingleSelectMode()) {
      AppToast.o(com.microsoft.clarity.t8.LocalizedTexts.kg());
    } else {
      AppToast.o(com.microsoft.clarity.t8.LocalizedTexts.Sd());
    }
    return true;
  }

  /**
   * Mirrors getLeverage: mode 1 picks isolatedMaxLeverage and any other mode picks
   * crossMaxLeverage, so the value and its bound always come from the same side.
   */
  public int getCrossOrIsolatedMaxLeverage() {
    return leverageMode != 1 ? crossMaxLeverage : isolatedMaxLeverage;
  }

  //格式化持仓量
  public String formatHoldAmount(@NonNull ContractHoldPositionEntity position, String holdVol) {
    String holdAmount = com.microsoft.clarity.na.ContractMath.F(symbolDetail, position, holdVol);
    if (!isCrossMargin()) {
      //非全仓时加上保证金
      holdAmount = com.microsoft.clarity.bn.e.z(holdAmount, position.getIm());
    }
    // The amount passes through com.microsoft.clarity.bn.e.J with the symbol's amountScale before
    // it is formatted alongside the settle coin.
    String realAmount = com.microsoft.clarity.bn.e.J(holdAmount, symbolDetail.getAmountScale());
    return TextHelper.k(LocalizedNumberFormatter.l(realAmount), symbolDetail.getSettleCoin());
  }

  /**
   * Without symbol detail, ticker or assets this returns a placeholder tip, which also keeps
   * calcMaxOpenVolume from touching a null ticker or assets. Otherwise both sides are computed
   * first and converted at the last price. With F1 set and independent risk limits, both side
   * values are returned together; otherwise one side is chosen.
   */
  public String getRiskTipText() {
    String tipContent;
    if (symbolDetail == null || ticker == null || assets == null) {
      tipContent = TextHelper.k(com.microsoft.clarity.t8.LocalizedTexts.Je("--"), ContractSharedData.r0(symbolDetail));
    } else {
      //计算多/空最大可开仓位
      String buyOpenVolume = calcMaxOpenVolume(true);
      String sellOpenVolume = calcMaxOpenVolume(false);
      String buyOpenVolumeView = TextHelper.k(LocalizedNumberFormatter.c(com.microsoft.clarity.na.ContractMath.a(symbolDetail, buyOpenVolume, ticker.getLastPrice())), ContractSharedData.r0(symbolDetail));
      String sellOpenVolumeView = TextHelper.k(LocalizedNumberFormatter.c(com.microsoft.clarity.na.ContractMath.a(symbolDetail, sellOpenVolume, ticker.getLastPrice())), ContractSharedData.r0(symbolDetail));
      String openVolume;
      if (ContractSharedData.F1()) {
        if (symbolDetail.isIndependentRiskLimit()) {
          return com.microsoft.clarity.t8.LocalizedTexts.Ie(TextHelper.n(buyOpenVolumeView), TextHelper.n(sellOpenVolumeView));
        }
        //取多空两方向的较小值
        openVolume = com.microsoft.clarity.bn.e.e(buyOpenVolume, sellOpenVolume) > 0 ? sellOpenVolume : buyOpenVolume;
      } else {
        //按当前模式取对应方向
        openVolume = isIsolatedMode() ? buyOpenVolume : sellOpenVolume;
      }
      // Only the chosen raw volume is converted here; the two side views built above are used
      // solely by the independent-risk-limit return.
      openVolume = LocalizedNumberFormatter.c(com.microsoft.clarity.na.ContractMath.a(symbolDetail, openVolume, ticker.getLastPrice()));
      openVolume = TextHelper.k(openVolume, ContractSharedData.r0(symbolDetail));
      tipContent = com.microsoft.clarity.t8.LocalizedTexts.Je(TextHelper.n(openVolume));
    }
    return tipContent;
  }


  /**
   * 计算最大可开仓位
   */
  public final String calcMaxOpenVolume(boolean isBuyOrSell) {

    // Needs ticker and assets non-null; getRiskTipText checks both before calling.
    String openPrice = ContractSharedData.X0(symbolDetail, ticker, isBuyOrSell);
    // When the lookup returns an empty price, the ticker's last price is used instead.
    if (TextUtils.isEmpty(openPrice)) {
      openPrice = ticker.getLastPrice();
    }
    String availableBalance = com.microsoft.clarity.na.ContractMath.O(assets.getAvailableBalance(), symbolDetail);

    // Buy maps to order code 1 and side 1, sell to code 3 and side 2, the same codes
    // validateLeverage uses for its lists; calcLiquidationInfo treats only side 1 as long.
    int marginType = isBuyOrSell ? 1 : 3;
    int positionSide = isBuyOrSell ? 1 : 2;
    return calcLiquidationInfo(symbolDetail, availableBalance, openPrice, ticker.getFairPrice(), marginType, positionSide);
  }

  /**
   * 计算最大可开仓位
   *
   * @param contract      合约信息
   * @param amountValue   可用保证金
   * @param baseOpenPrice 开仓价
   * @param markPrice     标记价
   * @param marginType    委托类型
   * @param side          持仓方向
   * @return 最大可开仓位
   */

  public final String calcLiquidationInfo(ContractMarketSymbolEntity contract, String amountValue, String baseOpenPrice, String markPrice, int marginType, int side) {
    // order comes from ContractMath.t with the current leverage and is combined on the last line
    // with the room left under the risk limit.
    String order = com.microsoft.clarity.na.ContractMath.t(marginType, contract, amountValue, baseOpenPrice, String.valueOf(getLeverage()));

    //获取最大可开仓数量
    String symbol = contract.getSymbol();

    // 做多做空分开计算
    // 可开数量=风险限额-持仓
    // 剩余数量=可开数量-挂单数量
    String maxSymbolVolume = getMaxRiskLimitVolume(getLeverage(), side == 1);
    // Limits not counted by volume are converted with the markPrice argument before the holding
    // and open-order steps below.
    if (!contract.isRiskLimitByVolume()) {
      //非按张数计算时转换单位
      maxSymbolVolume = com.microsoft.clarity.na.ContractMath.K(contract, maxSymbolVolume, 2, markPrice);
    }
    // With no hold position on that side, the whole limit counts as available before open orders.
    ContractHoldPositionEntity holdPositionVolume = ContractSharedData.E0(symbol, side == 1);
    String openOrderVol = ContractSharedData.b0(symbol, marginType);

    //可开数量=风险限额-持仓
    String symbolVolumeMax = holdPositionVolume != null
        ? com.microsoft.clarity.bn.e.T(maxSymbolVolume, holdPositionVolume.getHoldVol()) : maxSymbolVolume;
    //剩余数量=可开数量-挂单数量
    String surplusVolume = com.microsoft.clarity.bn.e.T(symbolVolumeMax, openOrderVol);
    //最多可开仓位
    return com.microsoft.clarity.bn.e.B(order, com.microsoft.clarity.bn.e.z(com.microsoft.clarity.bn.e.b, surplusVolume));
  }

  /**
   * Starts from the symbol's limit for this leverage and side. A system-set riskLimit replaces it
   * when the leverage's level equals getRiskLevelLimit() minus one, and is combined with it
   * through e.B at every other level. Example: if getRiskLevelLimit() returns 5, a leverage at
   * level 4 shows riskLimit's getMaxVolView() outright.
   */
  public final String getMaxRiskLimitVolume(int leverage, boolean isBuyOrSellOrNo) {
    String maxRiskLimitVol = symbolDetail.getMaxRiskLimitVol(leverage, isBuyOrSellOrNo);
    int riskLimitLevel = symbolDetail.getRiskLimitLevel(leverage + "");
    if (riskLimit != null && riskLimit.isLimitBySys()) {
      if (riskLimitLevel == (symbolDetail.getRiskLevelLimit() - 1)) {
        maxRiskLimitVol = riskLimit.getMaxVolView();
      } else {
        maxRiskLimitVol = com.microsoft.clarity.bn.e.B(maxRiskLimitVol, riskLimit.getMaxVolView());
      }
    }
    return maxRiskLimitVol;
  }


  /**
   * Volume-counted limits are converted at the last price, or an empty string when there is no
   * ticker, and labelled with riskVolUnit. Other limits are labelled with the symbol's own
   * risk-limit unit.
   */
  public final String formatRiskLimitVolume(String maxVolume) {
    if (symbolDetail.isRiskLimitByVolume()) {
      String riskVolUnit = ContractSharedData.r0(symbolDetail);
      //按张数计算时先按最新价转换
      String tickerPrice = ticker == null ? "" : ticker.getLastPrice();
      String maxRiskLimitNotional = com.microsoft.clarity.na.ContractMath.a(symbolDetail, maxVolume, tickerPrice);
      maxRiskLimitNotional = TextHelper.k(LocalizedNumberFormatter.c(maxRiskLimitNotional), riskVolUnit);
      return maxRiskLimitNotional;
    } else {
      return TextHelper.k(LocalizedNumberFormatter.c(maxVolume), symbolDetail.getMaxRiskLimitVolUnit());
    }
  }

  /**
   * Does nothing when no request has created the loading dialog yet.
   */
  public final void dismissLoading() {
    if (loadingDialog != null) {
      loadingDialog.dismiss();
    }
  }

  /**
   * Vertical scrolling is turned off so the info rows do not scroll on their own inside the bottom
   * sheet.
   */
  public WrapContentLinearLayoutManager createLayoutManager() {
    return new WrapContentLinearLayoutManager(getContext()) {
      @Override
      public boolean canScrollVertically() {
        return false;
      }
    };
  }

  /**
   * Builds five default rows with "--" placeholders. The last row, index 4, is the one
   * onLiquidatePriceUpdate overwrites, and the label of row 2 depends on single-select mode.
   */
  public List<LeverageInfoEntity> buildLeverageInfoList() {
    List<LeverageInfoEntity> list = new ArrayList<>();
    SpannableString crossOrIsolated = new SpannableString("--");
    list.add(new LeverageInfoEntity(crossOrIsolated, 0));
    list.add(new LeverageInfoEntity("", com.microsoft.clarity.t8.LocalizedTexts.w4(), com.microsoft.clarity.t8.LocalizedTexts.i4()));
    if (isSingleSelectMode()) {
      list.add(new LeverageInfoEntity(com.microsoft.clarity.t8.LocalizedTexts.Ce(), "--", "--"));
    } else {
      list.add(new LeverageInfoEntity(com.microsoft.clarity.t8.LocalizedTexts.Jd(), "--", "--"));
    }
    list.add(new LeverageInfoEntity(com.microsoft.clarity.t8.LocalizedTexts.bg(), "--", "--"));
    list.add(new LeverageInfoEntity(com.microsoft.clarity.t8.LocalizedTexts.kk(), "--", "--"));
    return list;
  }

  /**
   * Posts positionId and the current leverage as a JSON body, runs the call on the io scheduler
   * and delivers results on the main thread. isIsolated picks which slot is replaced and the
   * isolated flag the hooks receive, and symbolChange is always false. fieldWidth only decides
   * whether the loading dialog shows. Returns early without a context, so nothing is sent after
   * the fragment detaches.
   */
  public void requestIsolatedLiquidatePrice(String positionId, boolean fieldWidth, boolean isIsolated) {
    Context context = getContext();
    if (context == null) {
      return;
    }
    // Created once and reused by both request methods.
    if (loadingDialog == null) {
      loadingDialog = new LoadingDialog(context);
      loadingDialog.setStateName(com.microsoft.clarity.t8.LocalizedTexts.x6());
    }
    // Disposing the slot's previous observer keeps a slower, earlier response from reaching the
    // hooks after a newer request starts.
    if (isIsolated) {
      if (isolatedSubscriber != null) {
        isolatedSubscriber.dispose();
      }
      isolatedSubscriber = createSubscriber(true, false);
    } else {
      if (crossSubscriber != null) {
        crossSubscriber.dispose();
      }
      crossSubscriber = createSubscriber(false, false);
    }
    if (fieldWidth) {
      loadingDialog.show();
    }
    Map<String, String> params = new HashMap<>();
    params.put("positionId", positionId);
    params.put("leverage", String.valueOf(getLeverage()));
    ApiServiceHelper
        .getService(ContractService.class)
        .getLiquidatePriceWithIsolatedHoldPos(RequestBody.create(new Gson().toJson(params), Api.JSON))
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(isIsolated ? isolatedSubscriber : crossSubscriber);
  }

  /**
   * Sends the position id as the "id" parameter and always shows the loading dialog.
   * fromUserTrigger selects the isolated slot and passes true as the hooks' isolated flag; check
   * is forwarded as their symbolChange argument.
   */
  public void requestCrossLiquidatePrice(String positionId, boolean fromUserTrigger, boolean check) {
    Context context = getContext();
    if (context == null) {
      return;
    }
    if (loadingDialog == null) {
      loadingDialog = new LoadingDialog(context);
      loadingDialog.setStateName(com.microsoft.clarity.t8.LocalizedTexts.x6());
    }
    if (fromUserTrigger) {
      if (isolatedSubscriber != null) {
        isolatedSubscriber.dispose();
      }
      isolatedSubscriber = createSubscriber(true, check);
    } else {
      if (crossSubscriber != null) {
        crossSubscriber.dispose();
      }
      crossSubscriber = createSubscriber(false, check);
    }
    loadingDialog.show();
    Map<String, String> params = new HashMap<>();
    params.put("id", positionId);
    ApiServiceHelper
        .getService(ContractService.class)
        .getLiquidatePriceWithCrossHoldPos(params)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(fromUserTrigger ? isolatedSubscriber : crossSubscriber);
  }

  /**
   * On error the callback calls onRequestError, then dismisses the loading dialog, then the error
   * listener if one is set. On success an empty price only hides the loading dialog. Any other
   * price passes through e.J with the symbol's priceScale and goes to onRequestSuccess with check
   * as symbolChange.
   */
  @NonNull
  public final ApiResultObserver<Object> createSubscriber(boolean isolated, boolean check) {
    return new ApiResultObserver(new com.microsoft.clarity.ba.BaseJsonCallback<String>() {
      @Override
      public void a(int errCode, String errMsg) {
        onRequestError(isolated, check);
        dismissLoading();
        if (getErrorListenerOf(BottomBaseLeverageDialog.this) != null) {
          getErrorListenerOf(BottomBaseLeverageDialog.this).onError(errCode, errMsg);
        }
      }

      @Override
      public void onNext(String price) {
        dismissLoading();
        if (TextUtils.isEmpty(price)) {
          return;
        }
        price = com.microsoft.clarity.bn.e.J(price, symbolDetail.getPriceScale());
        onRequestSuccess(isolated, price, check);
      }
    });
  }

  /**
   * Reads the field directly for the callback above, so it returns null when no listener was set.
   */
  public static ErrorListener getErrorListenerOf(BottomBaseLeverageDialog bottomBaseLeverageDialog) {
    return bottomBaseLeverageDialog.errorListener;
  }

  /**
   * Delegates to dismissLoading on the given dialog, which must be non-null.
   */
  public static void dismissLoadingOf(BottomBaseLeverageDialog bottomBaseLeverageDialog) {
    bottomBaseLeverageDialog.dismissLoading();
  }


  /**
   * Receives the code and message of a failed liquidation-price request, after onRequestError has
   * run.
   */
  public interface ErrorListener {

    void onError(int code, String msg);

  }

  public interface LeverageConfirmListener {

    void onConfirm(int marginType, int leverage, int type, boolean applyOthers, Map<String, Object> otherParams);

  }
}
