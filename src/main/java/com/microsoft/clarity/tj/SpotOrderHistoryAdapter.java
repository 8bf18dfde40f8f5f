/*
 * Shows the spot order history with the same Holder and layout as SpotOpenOrdersAdapter,
 * repurposing some fields on each row. d unwraps each OrderChildListItem to its OpenOrderEntity,
 * skipping null items and items without one. onBindViewHolder runs Holder.bind first and overrides
 * afterwards; moving the overrides before bind would let bind's trigger and stop-limit rules win.
 */
package com.microsoft.clarity.tj;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.R;
import com.evnoto.client.mvp.model.entity.account.OpenOrderEntity;
import com.evnoto.client.mvp.model.entity.account.OrderChildListItem;
import com.microsoft.clarity.hf.SpotOrderRecords;
import com.microsoft.clarity.ma.LanguagePack;
import com.microsoft.clarity.ma.LocalizedNumberFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * The order history of the spot screen: one row per order, with its pair, type and side, its
 * state where an open order has its cancel button, its price, filled and ordered quantity, average
 * fill price, fee and time; a row opens the order's details, its pair switches the screen to it.
 */
public class SpotOrderHistoryAdapter extends RecyclerView.Adapter<SpotOpenOrdersAdapter.Holder> {

    private final List<OpenOrderEntity> orders = new ArrayList<>();
    /**
     * Null until c is called; row and symbol taps do nothing until then.
     */
    private SpotOrderRecords.c listener;

    public void c(SpotOrderRecords.c listener) {
        this.listener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void d(List<OrderChildListItem> list) {
        orders.clear();
        if (list != null) {
            for (OrderChildListItem item : list) {
                if (item != null && item.getOpenOrderEntity() != null) {
                    orders.add(item.getOpenOrderEntity());
                }
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SpotOpenOrdersAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SpotOpenOrdersAdapter.Holder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_spot_current_entrust_holder, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SpotOpenOrdersAdapter.Holder holder, int position) {
        OpenOrderEntity order = orders.get(position);
        holder.bind(order);
        holder.cancel.setVisibility(View.VISIBLE);
        // The cancel button becomes a state label keyed "spotOrderState" plus the state, and it is
        // made non-clickable.
        holder.cancel.setText(LanguagePack.A("spotOrderState" + order.getState()));
        holder.cancel.setOnClickListener(null);
        holder.cancel.setClickable(false);
        // Editing is never offered on history rows.
        holder.edit.setVisibility(View.GONE);
        // The trigger field is reused for the average fill price and is always shown, replacing
        // bind's trigger value.
        holder.triggerInfo.setVisibility(View.VISIBLE);
        holder.triggerInfo.setTitle(LanguagePack.A("filledPrice"));
        holder.triggerInfo.setValue(LocalizedNumberFormatter.c(order.getAvgPrice()));
        // The stop-limit field is reused for the fee and is always shown.
        holder.stopLimitPriceInfo.setVisibility(View.VISIBLE);
        holder.stopLimitPriceInfo.setTitle(LanguagePack.A("orderFee"));
        holder.stopLimitPriceInfo.setValue(LocalizedNumberFormatter.c(order.getFee()));
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read at click time, so it follows moves made after binding. It
                // is RecyclerView.NO_POSITION if the row was removed before the next layout.
                listener.a(holder.getBindingAdapterPosition(), order);
            }
        });
        if (holder.symbol != null) {
            holder.symbol.setOnClickListener(v -> {
                if (listener != null) {
                    listener.b(order.getSymbol());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }
}
