/*
 * Fills one row per supported red-envelope currency with its display name, available amount, and a
 * valuation based on the item's USDT amount.
 */
package com.evnoto.client.mvp.ui.adapter.redbag;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoto.R;
import com.evnoto.client.app.utils.ValuationHelper;
import com.evnoto.client.mvp.model.entity.redbag.RedEnvelopeSupportCurrencyEntity;
import com.microsoft.clarity.ma.LocalizedNumberFormatter;

/**
 * 红包币种选择适配器
 *
 */
public class RedEnvelopeSelectCurrencyAdapter extends BaseQuickAdapter<RedEnvelopeSupportCurrencyEntity, BaseViewHolder> {

    @Override
    public void convert(@NonNull BaseViewHolder holder,RedEnvelopeSupportCurrencyEntity item) {
        holder.setText(R.id.currency_name_tv,item.getCurrencyDisplay());
        holder.setText(R.id.available_credit_tv, LocalizedNumberFormatter.c(item.getAmount().toPlainString()));
        // The valuation comes from getUsdtAmount rather than getAmount. It is therefore computed
        // from the USDT figure, not from the available balance shown beside it.
        holder.setText(R.id.valuation_tv, LocalizedNumberFormatter.d(ValuationHelper.getInstance().calcNameValue("USDT",item.getUsdtAmount().toPlainString()),true));
    }

    protected RedEnvelopeSelectCurrencyAdapter() {
        super(R.layout.item_list_red_envelope_select_currency);
    }
}
