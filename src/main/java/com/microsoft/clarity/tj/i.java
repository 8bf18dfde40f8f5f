package com.microsoft.clarity.tj;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.R;
import com.evnoto.client.mvp.model.entity.account.OpenOrderEntity;
import com.microsoft.clarity.ma.c5;
import com.microsoft.clarity.ma.w;
import com.microsoft.clarity.zj.d;

import java.util.ArrayList;
import java.util.List;

/**
 * The open orders of the spot screen: one row per order with its pair, side, price and quantity;
 * the pair switches the screen to it, the edit icon edits and the cancel button cancels the order.
 */
public class i extends RecyclerView.Adapter<i.Holder> {

    private final List<OpenOrderEntity> orders = new ArrayList<>();
    private d.a listener;

    public void c(d.a listener) {
        this.listener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void d(List<OpenOrderEntity> list) {
        orders.clear();
        if (list != null) {
            for (OpenOrderEntity order : list) {
                if (order != null) {
                    orders.add(order);
                }
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_spot_current_entrust_holder, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        OpenOrderEntity order = orders.get(position);
        holder.bind(order);
        boolean isBuy = "1".equals(order.getTradeType());
        if (holder.symbol != null) {
            holder.symbol.setOnClickListener(v -> {
                if (listener != null) {
                    listener.b(order.getSymbol(), isBuy ? 0 : 1);
                }
            });
        }
        if (holder.cancel != null) {
            holder.cancel.setVisibility(View.VISIBLE);
            holder.cancel.setOnClickListener(v -> {
                if (listener != null) {
                    listener.c(order.getId(), order.getSymbol(), order);
                }
            });
        }
        if (holder.edit != null) {
            holder.edit.setVisibility(View.VISIBLE);
            holder.edit.setOnClickListener(v -> {
                if (listener != null) {
                    listener.a(order);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {

        public final TextView symbol;
        public final TextView types;
        public final View cancel;
        public final View edit;

        public Holder(View itemView) {
            super(itemView);
            symbol = itemView.findViewById(R.id.tv_symbol);
            types = itemView.findViewById(R.id.tv_types);
            cancel = itemView.findViewById(R.id.btn_cancel);
            edit = itemView.findViewById(R.id.icon_edit);
        }

        /** Shows the order's pair, and its side, price and quantity. */
        public void bind(OpenOrderEntity order) {
            if (symbol != null) {
                symbol.setText(order.getSymbol() == null ? "--" : w.v(order.getSymbol()));
            }
            if (types != null) {
                String side = "1".equals(order.getTradeType()) ? "BUY" : "SELL";
                types.setText(c5.P(" ", side, order.getPrice() == null ? "--" : order.getPrice(),
                        order.getQuantity() == null ? "--" : order.getQuantity()));
            }
        }
    }
}
