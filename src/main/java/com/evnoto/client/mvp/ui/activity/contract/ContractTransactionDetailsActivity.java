/*
 * Shows the details of one contract order: a header describing the order sits above a list of its
 * fills. w finds the list and toolbar, sets the title and asks the presenter to load the data. The
 * presenter hands over the list adapter through a(...) and the order through v1, which builds the
 * header. The header is attached only when the RecyclerView already holds a BaseQuickAdapter and
 * has no header yet, so a(...) must run before v1 for the header to appear. Back navigation goes
 * through Z2, which finishes the activity.
 */
package com.evnoto.client.mvp.ui.activity.contract;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnoto.R;
import com.evnoto.client.app.AppConfig;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.evnoto.client.mvp.presenter.contract.ContractTransactionDetailsPresenter;
import com.evnoto.client.mvp.ui.activity.BaseActivity;
import com.evnoto.client.mvp.ui.widget.linearlayout.WrapContentLinearLayoutManager;
import com.evnoto.client.mvvm.biz.future.entity.bo.LimitEntrustBO;
import com.evnoto.client.mvvm.view.FutureOrderInfoItemView;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.KcexToolbar;
import com.microsoft.clarity.bd.ContractTransactionDetailsViewContract;
import com.jess.arms.di.component.AppComponent;
import com.microsoft.clarity.gb.ContractTransactionDetailsComponent;
import com.microsoft.clarity.ma.DateTimeHelper;
import com.microsoft.clarity.ma.TradeNumberHelper;
import com.microsoft.clarity.ma.LocalizedNumberFormatter;
import com.microsoft.clarity.ma.LanguagePack;
import com.microsoft.clarity.na.ContractSharedData;
import com.microsoft.clarity.na.ContractDisplayHelper;
import com.jess.arms.utils.ArmsUtils;
import com.microsoft.clarity.qb.p;

public class ContractTransactionDetailsActivity extends BaseActivity<ContractTransactionDetailsPresenter>
    implements ContractTransactionDetailsViewContract {

  public RecyclerView recyclerView;

  /** 注入组件 */
  @Override
  public void B2(AppComponent component) {

    // Chains the app component and a module built around this activity into
    // ContractTransactionDetailsComponent, then applies the result to this activity.
    ContractTransactionDetailsComponent.b()
        .a(component)
        .c(new p(this))
        .b()
        .a(this);
  }

  @Override
  public int x3(Bundle savedInstanceState) {
    return R.layout.activity_contract_transaction_details;
  }

  @Override
  public void w(Bundle savedInstanceState) {
    recyclerView = findViewById(R.id.recycler);

    KcexToolbar toolbar = findViewById(R.id.toolbar);
    toolbar.setTitle(com.microsoft.clarity.t8.LocalizedTexts.zq());
    toolbar.setNavigationOnClickListener(v -> onNavigationClick());

    // Loading is started once, from w; nothing here reloads on resume.
    presenter.loadDealDetails();
  }

  private void onNavigationClick() {
    Z2();
  }

  @Override
  public void i2(@NonNull Intent intent) {
    // Starts whatever intent the presenter passes in.
    startActivity(intent);
  }

  @Override
  public void Z2() {
    finish();
  }

  @Override
  public void v1(LimitEntrustBO limitEntrustBO) {
    // The fills have come: the loading view gives way to them.
    K4();
    // A null order leaves the fills list without a header.
    if (limitEntrustBO == null) {
      return;
    }

    // 添加委托信息
    addEntrustHeader(limitEntrustBO);
  }

  /**
   * 设置 adapter
   */
  @Override
  public void a(BaseQuickAdapter adapter) {
    // The adapter itself comes from the presenter; this method only attaches it with a
    // wrap-content linear layout.
    recyclerView.setHasFixedSize(true);
    recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));

    recyclerView.setAdapter(adapter);
  }

  /**
   * 添加委托信息 header
   */
  public final void addEntrustHeader(@NonNull LimitEntrustBO limitEntrustBO) {
    // Covers both a missing adapter and one of another type; either way no header is added.
    if (!(recyclerView.getAdapter() instanceof BaseQuickAdapter)) {
      return;
    }

    BaseQuickAdapter adapter = (BaseQuickAdapter) recyclerView.getAdapter();
    // Keeps a repeated v1 call from stacking a second header.
    if (adapter.getHeaderLayoutCount() > 0) {
      // 已添加
      return;
    }
    // 添加委托信息
    View headerView = LayoutInflater.from(this)
        .inflate(R.layout.layout_contract_transaction_entrust_item, null);

    FontTextView tvContractName = headerView.findViewById(R.id.tvContractName);
    FontTextView tvContractType = headerView.findViewById(R.id.tvContractType);
    FontTextView tvLeverage = headerView.findViewById(R.id.tvLeverage);
    FontTextView tvOrderState = headerView.findViewById(R.id.tvOrderState);
    FontTextView tvSide = headerView.findViewById(R.id.tvSide);
    FutureOrderInfoItemView itemAmount = headerView.findViewById(R.id.itemAmount);
    FutureOrderInfoItemView itemOrderPrice = headerView.findViewById(R.id.itemOrderPrice);
    FutureOrderInfoItemView itemFilledQty = headerView.findViewById(R.id.itemFilledQty);
    FutureOrderInfoItemView itemFilledPrice = headerView.findViewById(R.id.itemFilledPrice);
    FutureOrderInfoItemView itemMarginUsed = headerView.findViewById(R.id.itemMarginUsed);
    FutureOrderInfoItemView itemFee = headerView.findViewById(R.id.itemFee);
    FutureOrderInfoItemView itemReduceOnly = headerView.findViewById(R.id.itemReduceOnly);
    FutureOrderInfoItemView itemPNLClosing = headerView.findViewById(R.id.itemPNLClosing);
    FutureOrderInfoItemView itemFillTime = headerView.findViewById(R.id.itemFillTime);
    FontTextView tvOrderDetails = headerView.findViewById(R.id.tvOrderDetails);

    ContractMarketSymbolEntity marketSymbol = ContractSharedData.p0(limitEntrustBO.getSymbol());

    // Fallbacks used when no market symbol is found: the raw symbol as the name, an empty
    // category, 4 price decimals and "--" as the settle coin.
    String symbolName = limitEntrustBO.getSymbol();
    String categoryString = "";
    int priceScale = 4;
    String settleCoin = "--";
    if (marketSymbol != null) {
      symbolName = marketSymbol.getDisplayName();
      categoryString = marketSymbol.getFutureTypeString();
      priceScale = marketSymbol.getPriceScale();
      settleCoin = marketSymbol.getSettleCoin();
    }

    tvContractName.setText(symbolName);
    tvContractType.setText(categoryString);

    // Leverage is hidden for close or reduce-only orders, but its text is still set.
    tvLeverage.setVisibility(limitEntrustBO.isCloseOrReduceOnly() ? View.GONE : View.VISIBLE);
    tvLeverage.setText(ContractDisplayHelper.h(limitEntrustBO.isCrossMargin(), String.valueOf(limitEntrustBO.getLeverage())));

    // 订单状态
    String stateStr = "";
    // Both a done order with no fill and a revoked order show the same label, from t8.LocalizedTexts.cr(). An
    // unknown state shows an empty label.
    if (AppConfig.ContractNormalOrderState.DONE.getStatus() == limitEntrustBO.getState()) {
      // 已完成
      stateStr = limitEntrustBO.getHasDealt() ? com.microsoft.clarity.t8.LocalizedTexts.l4() : com.microsoft.clarity.t8.LocalizedTexts.cr();
    } else if (AppConfig.ContractNormalOrderState.UNDONE.getStatus() == limitEntrustBO.getState()) {
      // 未完成
      stateStr = com.microsoft.clarity.t8.LocalizedTexts.br();
    } else if (AppConfig.ContractNormalOrderState.REVOKED.getStatus() == limitEntrustBO.getState()) {
      // 已撤销
      stateStr = com.microsoft.clarity.t8.LocalizedTexts.cr();
    }
    tvOrderState.setText(stateStr);

    // 买卖方向
    if (limitEntrustBO.isBuy()) {
      tvSide.setTextColor(ArmsUtils.q(this, R.attr.upColor));
    } else {
      tvSide.setTextColor(ArmsUtils.q(this, R.attr.downColor));
    }
    // Category 6 orders choose between two fixed texts by side; every other category uses
    // ContractDisplayHelper.n with the side and one-way flag.
    if(limitEntrustBO.getCategory() == 6){
      if (limitEntrustBO.getSide() == 4) {
        tvSide.setText(com.microsoft.clarity.t8.LocalizedTexts.hc());
      } else {
        tvSide.setText(com.microsoft.clarity.t8.LocalizedTexts.ic());
      }
    } else {
      tvSide.setText(ContractDisplayHelper.n(limitEntrustBO.getSide(), limitEntrustBO.isOneWay()));
    }

    // 委托数量
    String amountTitle = com.microsoft.clarity.t8.LocalizedTexts.kf(ContractSharedData.r0(marketSymbol));
    itemAmount.setTitleText(amountTitle);
    itemAmount.setValueText(limitEntrustBO.getEntrustQuantity());
    // The price goes through TradeNumberHelper.f with priceScale, which is 4 when no market symbol
    // was found, and then through LocalizedNumberFormatter.c.
    String price = LocalizedNumberFormatter.c(TradeNumberHelper.f(limitEntrustBO.getPrice().toString(), priceScale));
    // 委托价格
    itemOrderPrice.setTitleText(com.microsoft.clarity.t8.LocalizedTexts.vq());
    itemOrderPrice.setValueText(price);

    // 成交数量
    itemFilledQty.setTitleText(com.microsoft.clarity.t8.LocalizedTexts.dc(ContractSharedData.r0(marketSymbol)));
    itemFilledQty.setValueText(limitEntrustBO.getFilledQuantity());

    itemFilledPrice.setTitleText(com.microsoft.clarity.t8.LocalizedTexts.lq());
    itemFilledPrice.setValueText(limitEntrustBO.getDealAvgPriceStr());
    // 保证金
    itemMarginUsed.setTitleText(com.microsoft.clarity.t8.LocalizedTexts.Si(settleCoin));
    itemMarginUsed.setValueText(limitEntrustBO.getOrderMarginStr());
    // 手续费
    itemFee.setTitleText(com.microsoft.clarity.t8.LocalizedTexts.gr(limitEntrustBO.getFeeCurrency()));
    itemFee.setValueText(limitEntrustBO.getFeeStr());
    // 单向持仓下显示
    itemReduceOnly.setVisibility(limitEntrustBO.isOneWay() ? View.VISIBLE : View.GONE);
    itemReduceOnly.setTitleText(com.microsoft.clarity.t8.LocalizedTexts.Mc());
    itemReduceOnly.setValueText(LanguagePack.A(limitEntrustBO.getReduceOnly() ? "common_yes" : "common_no"));
    // 平仓盈亏
    itemPNLClosing.setTitleText(com.microsoft.clarity.t8.LocalizedTexts.mb(settleCoin));
    itemPNLClosing.setValueText(limitEntrustBO.getProfitStr());
    // 成交时间
    itemFillTime.setTitleText(com.microsoft.clarity.t8.LocalizedTexts.xq());
    // The create time is formatted by DateTimeHelper.O and shown as the fill time.
    itemFillTime.setValueText(DateTimeHelper.O(limitEntrustBO.getCreateTime()));

    tvOrderDetails.setText(com.microsoft.clarity.t8.LocalizedTexts.zq());

    // Added to the adapter taken from the RecyclerView, which the checks above have proven to be a
    // BaseQuickAdapter.
    adapter.addHeaderView(headerView);

  }
}
