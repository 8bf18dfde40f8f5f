/*
 * Binds contract rows of the market page on top of the base adapter's diffing and click wiring,
 * reusing the spot row layout. Content rows get a Holder and the other view types come from r(). A
 * Holder's fields are read from the item and from the contract provider looked up by the item's
 * symbol.
 */
package com.microsoft.clarity.bj;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.client.app.utils.ValuationHelper;
import com.evnoto.client.databinding.ItemSpotSymbolListLayoutBinding;
import com.evnoto.client.mvvm.biz.market.entity.ContractMarketItemData;
import com.microsoft.clarity.dj.MarketDataCenter;
import com.microsoft.clarity.fj.ContractMarketDataProvider;
import com.microsoft.clarity.ma.LocalizedNumberFormatter;

/**
 * Contract rows of the market page (contract types and contract favorites): the contract's display
 * name and type, the 24h amount, the last price with its value in the chosen valuation currency,
 * the rise/fall rate, and the favorite, hot and new marks. Empty and add-favorite rows come from
 * the base adapter.
 */
public class s extends BaseMarketListAdapter<ContractMarketItemData> {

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
        // Other view types are built by r(): the add-favorite row for its type, the empty layout
        // for the rest.
        RecyclerView.ViewHolder holder = viewType == ContractMarketItemData.SHOW_CONTENT
                ? new Holder(ItemSpotSymbolListLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false))
                : r(parent, viewType);
        // This s(holder) is the inherited base adapter method that forwards clicks and long
        // presses to the listener, not this class of the same name.
        s(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof Holder)) {
            // Holders from r() have no fields to fill.
            return;
        }
        ItemSpotSymbolListLayoutBinding binding = ((Holder) holder).binding;
        ContractMarketItemData item = getItem(position);
        ContractMarketDataProvider contracts = MarketDataCenter.e();
        String symbol = item.getSymbol();
        binding.symbolView.setCurrency(contracts.i(symbol));
        binding.symbolView.setContractMarket(contracts.u(symbol));
        binding.tvDealQty.setText(item.getAmount24H() == null ? LocalizedNumberFormatter.EMPTY : LocalizedNumberFormatter.d(item.getAmount24H().toPlainString(), true));
        // The plain string is kept so the valued text can skip formatting when the price is null.
        String price = item.getCurPrice() == null ? null : item.getCurPrice().toPlainString();
        binding.tvPrice.setText(LocalizedNumberFormatter.x(item.getCurPrice(), contracts.j(symbol)));
        // The valued text is named by contracts.w for the symbol, not by a market part as on spot
        // rows.
        binding.tvPriceCny.setText(price == null ? LocalizedNumberFormatter.EMPTY
                : ValuationHelper.getInstance().formatNameValue(contracts.w(symbol), price, 2));
        t(binding.tvUpDownRate, item.getTimeZoneRate());
        binding.ivCollectedStar.setVisibility(Boolean.TRUE.equals(item.isCollected()) ? View.VISIBLE : View.GONE);
        binding.ivHotTag.setVisibility(contracts.y(symbol) ? View.VISIBLE : View.GONE);
        binding.tvNewTag.setVisibility(contracts.t(symbol) ? View.VISIBLE : View.GONE);
        // The ST tag is hidden on contract rows.
        binding.tvStTag.setVisibility(View.GONE);
    }
}
