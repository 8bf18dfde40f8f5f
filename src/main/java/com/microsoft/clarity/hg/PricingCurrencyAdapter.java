/*
 * Shows a list of valuation methods as rows. The selection is not stored here; it is read from
 * ValuationHelper's singleton each time a row binds. After the selected iso sign changes, the
 * marks update only when rows are rebound, for example via notifyDataSetChanged.
 */
package com.microsoft.clarity.hg;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.client.app.utils.ValuationHelper;
import com.evnoto.client.databinding.ItemListPricingCoinBinding;

import java.util.List;

/**
 * List of the pricing (valuation) currencies: each row shows the currency's name, with the mark
 * on the one currently selected; a tap hands the row's currency to the listener set with d().
 */
public class PricingCurrencyAdapter extends RecyclerView.Adapter<PricingCurrencyAdapter.b_1> {

    public interface a_2 {
        void a(ValuationHelper.ValuationMethodBean item);
    }

    public static class b_1 extends RecyclerView.ViewHolder {
        public final ItemListPricingCoinBinding binding;

        public b_1(ItemListPricingCoinBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The list is held by reference and read live by getItemCount and binding, so changes made
     * outside need a notify call before they show.
     */
    private final List<ValuationHelper.ValuationMethodBean> items;
    /**
     * Stays null until d() is called, and taps before then are dropped; a later d() call replaces
     * the listener.
     */
    private a_2 listener;

    public PricingCurrencyAdapter(List<ValuationHelper.ValuationMethodBean> items) {
        this.items = items;
    }

    public void d(a_2 listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public b_1 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new b_1(ItemListPricingCoinBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull b_1 holder, int position) {
        ValuationHelper.ValuationMethodBean item = items.get(position);
        holder.binding.currencyNameText.setText(item.getName());
        // A row is marked only when its iso sign is non-null and equal to the selected one, so a
        // null iso sign never matches, even when the selected sign is also null.
        boolean selected = item.getIsoSign() != null
                && item.getIsoSign().equals(ValuationHelper.getInstance().getSelectedIsoSign());
        holder.binding.selectedIcon.setVisibility(selected ? View.VISIBLE : View.GONE);
        // The listener is read when the row is tapped, not when it is bound, so a listener set
        // after binding still receives taps on rows already shown.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.a(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
