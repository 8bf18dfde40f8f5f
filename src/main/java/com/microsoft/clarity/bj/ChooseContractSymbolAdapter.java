/*
 * Binds contract rows of a chooser list on top of the base adapter's diffing and click wiring.
 * onCreateViewHolder makes a Holder only for content rows and leaves the other view types to r().
 * onBindViewHolder then fills only Holders, reading each field from the item and from the contract
 * provider looked up by the item's symbol.
 */
package com.microsoft.clarity.bj;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.client.databinding.ItemChooseSymbolBinding;
import com.evnoto.client.mvvm.biz.market.entity.ContractMarketItemData;
import com.microsoft.clarity.dj.MarketDataCenter;
import com.microsoft.clarity.fj.ContractMarketDataProvider;
import com.microsoft.clarity.ma.LocalizedNumberFormatter;

/**
 * Contract rows of the symbol chooser (lists, favorites, search): the contract's display name and
 * type, the last price in the contract's price scale, the 24h amount, the rise/fall rate and the
 * favorite star. Empty and add-favorite rows come from the base adapter.
 */
public class ChooseContractSymbolAdapter extends BaseMarketListAdapter<ContractMarketItemData> {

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
        // Any view type other than content goes to r(), which inflates the add-favorite row for
        // its type and the empty layout for all others.
        RecyclerView.ViewHolder holder = viewType == ContractMarketItemData.SHOW_CONTENT
                ? new Holder(ItemChooseSymbolBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false))
                : r(parent, viewType);
        // Every holder, content or not, forwards clicks and long presses through s().
        s(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders made by r() have nothing to bind.
        if (!(holder instanceof Holder)) {
            return;
        }
        ItemChooseSymbolBinding binding = ((Holder) holder).binding;
        ContractMarketItemData item = getItem(position);
        ContractMarketDataProvider contracts = MarketDataCenter.e();
        String symbol = item.getSymbol();
        binding.symbolText.setCurrency(contracts.i(symbol));
        binding.symbolText.setContractMarket(contracts.u(symbol));
        binding.tvPrice.setText(LocalizedNumberFormatter.x(item.getCurPrice(), contracts.j(symbol)));
        // A missing 24h amount shows the formatter's empty text instead of a number.
        binding.amount24hTv.setText(item.getAmount24H() == null ? LocalizedNumberFormatter.EMPTY : LocalizedNumberFormatter.d(item.getAmount24H().toPlainString(), true));
        t(binding.tvUpDownRate, item.getTimeZoneRate());
        // Boolean.TRUE.equals shows the star only for a true flag, so a null one hides it.
        binding.tvIconCollected.setVisibility(Boolean.TRUE.equals(item.isCollected()) ? View.VISIBLE : View.GONE);
        binding.tvNewTag.setVisibility(contracts.t(symbol) ? View.VISIBLE : View.GONE);
        // The ST tag stays hidden on contract rows.
        binding.tvStTag.setVisibility(View.GONE);
        u(binding.coinImg, MarketDataCenter.d().x(contracts.g(symbol)));
    }
}
