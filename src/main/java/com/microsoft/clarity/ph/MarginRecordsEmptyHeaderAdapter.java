/*
 * Adapter of at most one row, the inflated empty-records layout, counted only while c() last
 * received true; the flag starts false, so nothing shows until told.
 */
package com.microsoft.clarity.ph;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.client.databinding.LayoutContractDepositRecordEmptyBinding;

/**
 * Header of the margin records list: one "no records" row while {@link #c} was told the list is
 * empty, no row otherwise.
 */
public class MarginRecordsEmptyHeaderAdapter extends RecyclerView.Adapter<MarginRecordsEmptyHeaderAdapter.Holder> {

    private boolean empty;

    /** Whether the list below is empty. */
    @SuppressLint("NotifyDataSetChanged")
    public void c(boolean empty) {
        // The same value twice does nothing; a change flips the count between 0 and 1 and
        // refreshes the whole adapter.
        if (this.empty != empty) {
            this.empty = empty;
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, as the RecyclerView
        // adds the view itself.
        return new Holder(LayoutContractDepositRecordEmptyBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Nothing to bind: the row shows the layout as inflated.
     */
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return empty ? 1 : 0;
    }

    public static class Holder extends RecyclerView.ViewHolder {

        public final LayoutContractDepositRecordEmptyBinding binding;

        public Holder(LayoutContractDepositRecordEmptyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
