/*
 * Shows currency strings and marks the selection by row position, not by value. Because
 * selectedIndex is final, showing a different selection takes a new adapter.
 */
package com.microsoft.clarity.hg;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.client.databinding.ItemListUnitCoinBinding;

import java.util.List;

/**
 * List of the unit currencies: each row shows a currency, the one at the selected index marked;
 * a tap hands the row's currency to the listener set with d().
 */
public class UnitCurrencyAdapter extends RecyclerView.Adapter<UnitCurrencyAdapter.b> {

    public interface a {
        void a(String currency);
    }

    public static class b extends RecyclerView.ViewHolder {
        public final ItemListUnitCoinBinding binding;

        public b(ItemListUnitCoinBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private final List<String> currencies;
    /**
     * Compared with the bound position, so a value outside 0 to size minus 1, such as -1, marks no
     * row. If the same string appears twice, only the row at this index is marked.
     */
    private final int selectedIndex;
    /**
     * Null until d() is called, and taps made before then are ignored.
     */
    private a listener;

    public UnitCurrencyAdapter(List<String> currencies, int selectedIndex) {
        this.currencies = currencies;
        this.selectedIndex = selectedIndex;
    }

    public void d(a listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public b onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new b(ItemListUnitCoinBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull b holder, int position) {
        String currency = currencies.get(position);
        holder.binding.currencyNameTv.setText(currency);
        holder.binding.iconSelected.setVisibility(position == selectedIndex ? View.VISIBLE : View.GONE);
        // The currency string is captured at bind time, so a tap reports the string that was shown
        // when the row was bound. The listener itself is looked up at tap time.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.a(currency);
            }
        });
    }

    @Override
    public int getItemCount() {
        return currencies.size();
    }
}
