package com.microsoft.clarity.bj;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.client.databinding.MarketEmptyLayoutBinding;

/**
 * The empty state of a market list: a single row of the market empty layout. a(list) puts it on
 * the list unless it is already there, so the list adapter (and its items) stay untouched.
 */
public class MarketEmptyAdapter extends RecyclerView.Adapter<MarketEmptyAdapter.b> {

    public static class b extends RecyclerView.ViewHolder {
        public b(MarketEmptyLayoutBinding binding) {
            super(binding.getRoot());
        }
    }

    public static void a(RecyclerView recyclerView) {
        if (!(recyclerView.getAdapter() instanceof MarketEmptyAdapter)) {
            recyclerView.setAdapter(new MarketEmptyAdapter());
        }
    }

    @NonNull
    @Override
    public b onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new b(MarketEmptyLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull b holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
