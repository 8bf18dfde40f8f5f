/*
 * Binds each ContractTransactionDealDetailEntity fill to a row of six FutureOrderInfoItemView
 * cells: role, filled quantity, price, fee, closing PnL and fill time. The symbol's market entry
 * from ContractSharedData.p0 may be null. When it is, the quantity is shown as the raw volume, the
 * PnL precision falls back to 8 and the settle coin name shows "--".
 */
package com.evnoto.client.mvp.ui.adapter.contract;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoto.R;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTransactionDealDetailEntity;
import com.evnoto.client.mvvm.view.FutureOrderInfoItemView;
import com.microsoft.clarity.bn.DisplayTextHelper;
import com.microsoft.clarity.bn.e;
import com.microsoft.clarity.ma.DateTimeHelper;
import com.microsoft.clarity.ma.LocalizedNumberFormatter;
import com.microsoft.clarity.na.ContractMath;
import com.microsoft.clarity.na.ContractSharedData;
import com.microsoft.clarity.t8.LocalizedTexts;

import java.util.List;

/**
 * 合约交易明细中的成交
 */
public class ContractTransactionDealDetailsAdapter extends BaseQuickAdapter<ContractTransactionDealDetailEntity, BaseViewHolder> {

    public ContractTransactionDealDetailsAdapter(@Nullable List<ContractTransactionDealDetailEntity> data) {
        super(R.layout.item_list_contract_transaction_deal_detail, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ContractTransactionDealDetailEntity item) {
        ContractMarketSymbolEntity symbolEntity = ContractSharedData.p0(item.getSymbol());
        FutureOrderInfoItemView itemRole = helper.itemView.findViewById(R.id.itemRole);
        FutureOrderInfoItemView itemFilledQty = helper.itemView.findViewById(R.id.itemFilledQty);
        FutureOrderInfoItemView itemFilledPrice = helper.itemView.findViewById(R.id.itemFilledPrice);
        FutureOrderInfoItemView itemFee = helper.itemView.findViewById(R.id.itemFee);
        FutureOrderInfoItemView itemPnLClosing = helper.itemView.findViewById(R.id.itemPNLClosing);
        FutureOrderInfoItemView itemFillTime = helper.itemView.findViewById(R.id.itemFillTime);

        itemRole.setTitleText(LocalizedTexts.df());
        // A null taker flag shows "--"; true shows Vg and false shows Ug.
        itemRole.setValueText(item.getTaker() != null ? (item.getTaker() ? LocalizedTexts.Vg() : LocalizedTexts.Ug()) : "--");

        String filledQtyTitle = LocalizedTexts.dc(ContractSharedData.r0(symbolEntity));
        // With no market entry, or when ContractSharedData.B1 is true, the raw volume is formatted
        // as it is. Otherwise the volume is passed with the fill price through ContractMath.a
        // first.
        String filledQtyValue = (symbolEntity == null || ContractSharedData.B1(symbolEntity)) ? LocalizedNumberFormatter.c(item.getVol()) : LocalizedNumberFormatter.c(ContractMath.a(symbolEntity, item.getVol(), item.getPrice()));
        itemFilledQty.setTitleText(filledQtyTitle);
        itemFilledQty.setValueText(DisplayTextHelper.b(filledQtyValue));

        itemFilledPrice.setTitleText(LocalizedTexts.l5());
        itemFilledPrice.setValueText(DisplayTextHelper.b(LocalizedNumberFormatter.c(item.getPrice())));

        // Precision 8 is used only when no market entry exists; it is passed to e.J with the
        // profit value.
        int volPrecision = symbolEntity == null ? 8 : symbolEntity.getAmountScale();
        String settleCoinName = symbolEntity != null ? symbolEntity.getSettleCoin() : "--";
        // The fee title uses the fill's own fee currency, not the symbol's settle coin.
        itemFee.setTitleText(LocalizedTexts.gr(item.getFeeCurrency()));
        itemFee.setValueText(DisplayTextHelper.b(LocalizedNumberFormatter.c(item.getFee())));

        itemPnLClosing.setTitleText(LocalizedTexts.mb(settleCoinName));
        itemPnLClosing.setValueText(DisplayTextHelper.b(LocalizedNumberFormatter.c(e.J(item.getProfit(), volPrecision))));

        itemFillTime.setTitleText(LocalizedTexts.cf());
        // Formats the fill's timestamp with DateTimeHelper.O, the same call the stop-loss list
        // uses for its update time.
        itemFillTime.setValueText(DateTimeHelper.O(item.getTimestamp()));
    }
}
