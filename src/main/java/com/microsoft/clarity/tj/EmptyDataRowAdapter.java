/*
 * Adapter with at most one item, a static empty-data layout. A host list can place it beside its
 * data adapters and switch it on or off with c.
 */
package com.microsoft.clarity.tj;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.R;

/**
 * The "no data" row of a list page, shown only while {@link #c} was told to show it.
 */
public class EmptyDataRowAdapter extends RecyclerView.Adapter<EmptyDataRowAdapter.Holder> {

    /**
     * Starts false, so the row is absent until c(true) is called.
     */
    private boolean shown;

    /** Whether the row shows. */
    @SuppressLint("NotifyDataSetChanged")
    public void c(boolean shown) {
        // Notifying only on a change avoids a full redraw when the same state is set again.
        if (this.shown != shown) {
            this.shown = shown;
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_empty_data, parent, false));
    }

    /**
     * Nothing to bind, because the layout carries no per-row data.
     */
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return shown ? 1 : 0;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
