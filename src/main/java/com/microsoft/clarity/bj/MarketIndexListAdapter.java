/*
 * Binds market index rows for the market page with the same flow as the chooser's index rows but
 * its own layout: content rows get a Holder, other view types come from r(), and only Holders are
 * filled.
 */
package com.microsoft.clarity.bj;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.client.databinding.ItemMarketIndexLayoutBinding;
import com.evnoto.client.mvvm.biz.market.entity.MarketIndexItemData;
import com.microsoft.clarity.ma.LocalizedNumberFormatter;

/**
 * Rows of the market index list: the index icon and name, the last close price and the
 * rise/fall rate. The empty row comes from the base adapter.
 */
public class MarketIndexListAdapter extends BaseMarketListAdapter<MarketIndexItemData> {

    static class Holder extends RecyclerView.ViewHolder {
        final ItemMarketIndexLayoutBinding binding;

        Holder(ItemMarketIndexLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any other view type is built by r(), the empty layout unless it is the add-favorite
        // type.
        RecyclerView.ViewHolder holder = viewType == MarketIndexItemData.SHOW_CONTENT
                ? new Holder(ItemMarketIndexLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false))
                : r(parent, viewType);
        s(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Non-content rows have nothing to bind.
        if (!(holder instanceof Holder)) {
            return;
        }
        ItemMarketIndexLayoutBinding binding = ((Holder) holder).binding;
        MarketIndexItemData item = getItem(position);
        // A null name shows the formatter's empty text.
        binding.tvCoinName.setText(item.getName() == null ? LocalizedNumberFormatter.EMPTY : item.getName());
        binding.tvPrice.setText(item.getCurPrice() == null ? LocalizedNumberFormatter.EMPTY : LocalizedNumberFormatter.j(item.getCurPrice().toPlainString(), true));
        t(binding.tvUpDownRate, item.getRate());
        // u() sends a full address through UserUtils.appendUrlIgnore and anything else, an empty
        // value included, to Api.getImageUrl.
        u(binding.coinImg, item.getIcon());
    }
}
