package com.microsoft.clarity.ma;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;
import com.evnoto.client.mvp.model.entity.market.MarketItemEntity;

import java.util.List;

/**
 * Differences between two lists of the floating market window: a row is the same item when its
 * type and symbol match, and shows the same when its price and change also match.
 */
public class FloatingMarketDiffCallback extends BaseQuickDiffCallback<MarketItemEntity> {

    public FloatingMarketDiffCallback(List<MarketItemEntity> newList) {
        super(newList);
    }

    @Override
    protected boolean areItemsTheSame(@NonNull MarketItemEntity oldItem, @NonNull MarketItemEntity newItem) {
        return oldItem.getItemType() == newItem.getItemType()
                && TextUtils.equals(oldItem.getSymbol(), newItem.getSymbol());
    }

    @Override
    protected boolean areContentsTheSame(@NonNull MarketItemEntity oldItem, @NonNull MarketItemEntity newItem) {
        return TextUtils.equals(oldItem.getPrice(), newItem.getPrice())
                && TextUtils.equals(oldItem.getUpDownRate(), newItem.getUpDownRate());
    }
}
