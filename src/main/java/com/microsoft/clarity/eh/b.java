package com.microsoft.clarity.eh;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.client.databinding.LayoutContractTransEmptyOrderBinding;

/**
 * The empty state of the contract position and order lists: a single row of the empty-order
 * layout.
 */
public class b extends RecyclerView.Adapter<b.a> {

    public static class a extends RecyclerView.ViewHolder {
        public a(LayoutContractTransEmptyOrderBinding binding) {
            super(binding.getRoot());
        }
    }

    @NonNull
    @Override
    public a onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new a(LayoutContractTransEmptyOrderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull a holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
