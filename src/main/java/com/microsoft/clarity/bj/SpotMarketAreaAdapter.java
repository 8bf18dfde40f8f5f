/*
 * Binds spot pair rows of the market page areas on top of the base adapter's diffing and click
 * wiring. Content rows get a Holder; the other view types come from r() and are left unbound. A
 * Holder's fields are read from the item and from the spot provider looked up by the item's symbol
 * id.
 */
package com.microsoft.clarity.bj;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.client.app.utils.ValuationHelper;
import com.evnoto.client.databinding.ItemSpotSymbolListLayoutBinding;
import com.evnoto.client.mvvm.biz.market.entity.SpotMarketItemData;
import com.microsoft.clarity.dj.MarketDataCenter;
import com.microsoft.clarity.fj.SpotMarketDataProvider;
import com.microsoft.clarity.ma.LocalizedNumberFormatter;

/**
 * Spot rows of the market page areas: coin and market, the 24h amount, the last price with its
 * value in the chosen valuation currency, the rise/fall rate, the favorite star and the ST tag.
 * Empty and add-favorite rows come from the base adapter.
 */
public class SpotMarketAreaAdapter extends BaseMarketListAdapter<SpotMarketItemData> {

    static class Holder extends RecyclerView.ViewHolder {
        final ItemSpotSymbolListLayoutBinding binding;

        Holder(ItemSpotSymbolListLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the content type gets the spot layout; r() returns the add-favorite row or the
        // empty layout.
        RecyclerView.ViewHolder holder = viewType == SpotMarketItemData.SHOW_CONTENT
                ? new Holder(ItemSpotSymbolListLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false))
                : r(parent, viewType);
        // s() wires click and long press for every holder, so empty rows report clicks too.
        s(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof Holder)) {
            return;
        }
        ItemSpotSymbolListLayoutBinding binding = ((Holder) holder).binding;
        SpotMarketItemData item = getItem(position);
        SpotMarketDataProvider spot = MarketDataCenter.h();
        String symbolId = item.getSymbolId();
        // The market part is read once and used twice: after the slash in the symbol, and as the
        // name passed with the price to the valuation.
        String market = spot.b(symbolId);
        binding.symbolView.setLtrSymbols(spot.A(symbolId), "/" + market);
        binding.tvDealQty.setText(item.getAmount24H() == null ? LocalizedNumberFormatter.EMPTY : LocalizedNumberFormatter.d(item.getAmount24H().toPlainString(), true));
        binding.tvPrice.setText(LocalizedNumberFormatter.x(item.getCurPrice(), spot.j(symbolId)));
        // A null price gives the empty text; otherwise its plain decimal string goes to
        // formatNameValue with the market part and 2.
        binding.tvPriceCny.setText(item.getCurPrice() == null ? LocalizedNumberFormatter.EMPTY
                : ValuationHelper.getInstance().formatNameValue(market, item.getCurPrice().toPlainString(), 2));
        t(binding.tvUpDownRate, item.getTimeZoneRate());
        binding.ivCollectedStar.setVisibility(Boolean.TRUE.equals(item.isCollected()) ? View.VISIBLE : View.GONE);
        // Hot and new tags are never shown on spot rows.
        binding.ivHotTag.setVisibility(View.GONE);
        binding.tvNewTag.setVisibility(View.GONE);
        binding.tvStTag.setVisibility(spot.y(symbolId) ? View.VISIBLE : View.GONE);
    }
}
