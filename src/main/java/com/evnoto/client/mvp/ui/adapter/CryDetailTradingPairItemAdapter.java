package com.evnoto.client.mvp.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoto.R;
import com.evnoto.client.mvp.model.entity.market.MarketItemEntity;
import com.jess.arms.utils.ArmsUtils;
import com.microsoft.clarity.bn.e;
import com.microsoft.clarity.ma.LocalizedNumberFormatter;
import com.microsoft.clarity.ma.RiseFallRateFormatter;
import com.microsoft.clarity.ma.TextHelper;

import java.math.BigDecimal;

/**
 * Grid of the trading pairs of a coin (layout_cry_detail_trading_pair_item_new): the coin, its
 * price and its rise/fall rate in the up or down colour. A tap on a cell reaches the item child
 * click listener with the id {@code R.id.root}.
 */
public class CryDetailTradingPairItemAdapter extends BaseQuickAdapter<MarketItemEntity, BaseViewHolder> {

    public CryDetailTradingPairItemAdapter() {
        super(R.layout.layout_cry_detail_trading_pair_item_new);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MarketItemEntity item) {
        if (item == null) {
            return;
        }
        if (e.G(item.getUpDownRate()).compareTo(BigDecimal.ZERO) >= 0) {
            helper.setTextColor(R.id.rate_tv, ArmsUtils.q(mContext, R.attr.upColor));
        } else {
            helper.setTextColor(R.id.rate_tv, ArmsUtils.q(mContext, R.attr.downColor));
        }
        helper.setText(R.id.name_tv, item.getCurrency());
        String rate = TextHelper.J(item.getUpDownRate()) ? "--" : item.getUpDownRate();
        helper.setText(R.id.rate_tv, RiseFallRateFormatter.a(rate));
        helper.setText(R.id.balance_tv, LocalizedNumberFormatter.c(item.getPrice()));
        helper.addOnClickListener(R.id.root);
    }
}
