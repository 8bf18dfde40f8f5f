/*
 * Binds spot pair rows for the chooser on top of the base adapter's diffing and click wiring.
 * Content rows get a Holder and the other view types come from r(). When bound, a Holder's fields
 * are read from the item and from the spot provider looked up by the item's symbol id.
 */
package com.microsoft.clarity.bj;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.client.databinding.ItemChooseSymbolBinding;
import com.evnoto.client.mvvm.biz.market.entity.SpotMarketItemData;
import com.microsoft.clarity.dj.MarketDataCenter;
import com.microsoft.clarity.fj.SpotMarketDataProvider;
import com.microsoft.clarity.ma.LocalizedNumberFormatter;

/**
 * Spot rows of the symbol chooser (lists, favorites, search): coin and market, the last price in
 * the pair's price scale, the 24h amount, the rise/fall rate, the favorite star and the ST tag.
 * Empty and add-favorite rows come from the base adapter.
 */
public class ChooseSpotSymbolAdapter extends BaseMarketListAdapter<SpotMarketItemData> {

    static class Holder extends RecyclerView.ViewHolder {
        final ItemChooseSymbolBinding binding;

        Holder(ItemChooseSymbolBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the content type gets the symbol layout; r() covers the add-favorite row and falls
        // back to the empty layout.
        RecyclerView.ViewHolder holder = viewType == SpotMarketItemData.SHOW_CONTENT
                ? new Holder(ItemChooseSymbolBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false))
                : r(parent, viewType);
        s(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Rows from r() carry no bindable views.
        if (!(holder instanceof Holder)) {
            return;
        }
        ItemChooseSymbolBinding binding = ((Holder) holder).binding;
        SpotMarketItemData item = getItem(position);
        SpotMarketDataProvider spot = MarketDataCenter.h();
        String symbolId = item.getSymbolId();
        // The same value is the first part of the symbol text and, through MarketDataCenter.d().x,
        // the icon key, so the name and icon come from one lookup.
        String coin = spot.A(symbolId);
        // The second part is joined with a leading slash so the two read as one pair.
        binding.symbolText.setLtrSymbols(coin, "/" + spot.b(symbolId));
        binding.tvPrice.setText(LocalizedNumberFormatter.x(item.getCurPrice(), spot.j(symbolId)));
        binding.amount24hTv.setText(item.getAmount24H() == null ? LocalizedNumberFormatter.EMPTY : LocalizedNumberFormatter.d(item.getAmount24H().toPlainString(), true));
        t(binding.tvUpDownRate, item.getTimeZoneRate());
        binding.tvIconCollected.setVisibility(Boolean.TRUE.equals(item.isCollected()) ? View.VISIBLE : View.GONE);
        // The new tag is never shown on spot rows, while the ST tag follows spot.y for the symbol
        // id.
        binding.tvNewTag.setVisibility(View.GONE);
        binding.tvStTag.setVisibility(spot.y(symbolId) ? View.VISIBLE : View.GONE);
        u(binding.coinImg, MarketDataCenter.d().x(coin));
    }
}
