/*
 * Holds the open spot orders and binds each one through Holder, which SpotOrderHistoryAdapter also
 * uses. d replaces the list and redraws everything. onBindViewHolder calls Holder.bind for the
 * shared fields, then wires the symbol, cancel and edit clicks to the d.a listener set with c.
 * Holder.bind reads the order type as a string: "5" as market, and "101", "102" and
 * "OCO_APP_MERGED" as OCO. A non-empty trigger price adds the trigger field.
 */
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
import com.evnoto.client.mvvm.view.SpotInfoItemView;
import com.evnoto.uicomponents.widget.CircleProgressView;
import com.jess.arms.utils.ArmsUtils;
import com.microsoft.clarity.ma.LanguagePack;
import com.microsoft.clarity.ma.LocalizedNumberFormatter;
import com.microsoft.clarity.ma.SpotTradeHelper;
import com.microsoft.clarity.t8.LocalizedTexts;
import com.microsoft.clarity.time.TimeUtils;
import com.microsoft.clarity.zj.d;

import java.util.ArrayList;
import java.util.List;

/**
 * The open orders of the spot screen: one row per order with its pair, type and side, how much of
 * it has filled, its price (an OCO: its limit order's price, its trigger and its stop-limit
 * order's price; a trigger order: its trigger), filled and ordered quantity and time; the pair
 * switches the screen to it, the edit icon (of an order that can be changed) edits and the cancel
 * button cancels the order.
 */
public class SpotOpenOrdersAdapter extends RecyclerView.Adapter<SpotOpenOrdersAdapter.Holder> {

    private final List<OpenOrderEntity> orders = new ArrayList<>();
    /**
     * Null until c is called; taps on symbol, cancel or edit do nothing until then.
     */
    private d.a listener;

    public void c(d.a listener) {
        this.listener = listener;
    }

    /**
     * Null entries are dropped, and a null list empties the adapter; the whole list is redrawn
     * either way.
     */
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
        // Trade type "1" marks a buy. listener.b receives the symbol, with 0 for a buy and 1 for
        // anything else.
        boolean isBuy = "1".equals(order.getTradeType());
        if (holder.symbol != null) {
            holder.symbol.setOnClickListener(v -> {
                if (listener != null) {
                    listener.b(order.getSymbol(), isBuy ? 0 : 1);
                }
            });
        }
        // These views are null-checked because findViewById returns null when the layout lacks the
        // id.
        if (holder.cancel != null) {
            holder.cancel.setVisibility(View.VISIBLE);
            // Set on every bind so the label is right whatever the holder showed before.
            holder.cancel.setText(LocalizedTexts.D4());
            holder.cancel.setOnClickListener(v -> {
                if (listener != null) {
                    listener.c(order.getId(), order.getSymbol(), order);
                }
            });
        }
        if (holder.edit != null) {
            // The edit icon shows only when the order reports isEditEnable.
            holder.edit.setVisibility(order.isEditEnable() ? View.VISIBLE : View.GONE);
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

        /**
         * Looked up once per holder so that bind does no view searches.
         */
        public final TextView symbol;
        public final TextView types;
        public final TextView cancel;
        public final View edit;
        public final CircleProgressView progress;
        public final SpotInfoItemView priceInfo;
        public final SpotInfoItemView quantityInfo;
        public final SpotInfoItemView triggerInfo;
        public final SpotInfoItemView stopLimitPriceInfo;
        public final SpotInfoItemView timeInfo;

        public Holder(View itemView) {
            super(itemView);
            symbol = itemView.findViewById(R.id.tv_symbol);
            types = itemView.findViewById(R.id.tv_types);
            cancel = itemView.findViewById(R.id.btn_cancel);
            edit = itemView.findViewById(R.id.icon_edit);
            progress = itemView.findViewById(R.id.progress_bar);
            priceInfo = itemView.findViewById(R.id.price_info);
            quantityInfo = itemView.findViewById(R.id.qty_info);
            triggerInfo = itemView.findViewById(R.id.trigger_info);
            stopLimitPriceInfo = itemView.findViewById(R.id.oco_sl_price_info);
            timeInfo = itemView.findViewById(R.id.time_info);
        }

        /**
         * Shows the order's pair, type and side (in the side's colour), the share that has filled,
         * its price, filled and ordered quantity and time; of an OCO (or one of its orders) its
         * limit order's price, trigger and stop-limit order's price, of a trigger order its trigger.
         */
        public void bind(OpenOrderEntity order) {
            boolean buy = "1".equals(order.getTradeType());
            boolean market = "5".equals(order.getOrderType());
            // Three order-type strings count as OCO. For them the price field takes the Wd title
            // and the stop-limit field shows.
            boolean oco = "OCO_APP_MERGED".equals(order.getOrderType())
                    || "101".equals(order.getOrderType()) || "102".equals(order.getOrderType());
            symbol.setText(order.getSymbol() == null ? "--" : SpotTradeHelper.v(order.getSymbol()));
            types.setText(typeName(order.getOrderType()) + "/" + (buy ? LocalizedTexts.Aq() : LocalizedTexts.Bq()));
            types.setTextColor(ArmsUtils.q(itemView.getContext(), buy ? R.attr.upColor : R.attr.downColor));
            progress.setProgress(filledPercent(order));
            priceInfo.setTitle(oco ? LocalizedTexts.Wd() : LocalizedTexts.K7());
            // For the price value, market orders show the market text, OCO types other than "102"
            // show ocoLimitPrice, and all others, "102" included, show price. So "101" shows
            // ocoLimitPrice here and price below, "102" shows price here and ocoStopLimitPrice
            // below, and "OCO_APP_MERGED" shows ocoLimitPrice and ocoStopLimitPrice.
            priceInfo.setValue(market ? LocalizedTexts.Wq() : LocalizedNumberFormatter.c(oco && !"102".equals(order.getOrderType()) ? order.getOcoLimitPrice() : order.getPrice()));
            quantityInfo.setTitle(LanguagePack.A("filledAmount") + " / " + LanguagePack.A("orderAmount"));
            quantityInfo.setValue(LocalizedNumberFormatter.c(order.getDealQuantity()) + " / " + LocalizedNumberFormatter.c(order.getQuantity()));
            // A null or empty trigger price hides the trigger field, so orders without one get no
            // trigger line.
            boolean triggered = order.getTriggerPrice() != null && !order.getTriggerPrice().isEmpty();
            triggerInfo.setVisibility(triggered ? View.VISIBLE : View.GONE);
            if (triggered) {
                triggerInfo.setTitle(LocalizedTexts.sr());
                // Trigger type "GE" prefixes "≥ " and any other value "≤ ".
                triggerInfo.setValue(("GE".equals(order.getTriggerType()) ? "\u2265 " : "\u2264 ") + LocalizedNumberFormatter.c(order.getTriggerPrice()));
            }
            stopLimitPriceInfo.setVisibility(oco ? View.VISIBLE : View.GONE);
            if (oco) {
                stopLimitPriceInfo.setTitle(LocalizedTexts.K7());
                stopLimitPriceInfo.setValue(LocalizedNumberFormatter.c("101".equals(order.getOrderType()) ? order.getPrice() : order.getOcoStopLimitPrice()));
            }
            timeInfo.setTitle(LanguagePack.A("orderTime"));
            // A create time of 0 or less shows "--"; any later time is written in the device's
            // zone.
            timeInfo.setValue(order.getCreateTime() > 0 ? TimeUtils.formatTime(order.getCreateTime()) : "--");
        }

        /** The name of an order type: limit, market, trigger, OCO (either of its orders, or both). */
        static String typeName(String orderType) {
            // The checks run in order: "5", then "100", then the OCO strings. Other all-digit
            // strings are looked up through SpotTradeHelper.j, so "1" passes 1.
            if ("5".equals(orderType)) {
                return LocalizedTexts.Wq();
            }
            if ("100".equals(orderType)) {
                return LocalizedTexts.Ht();
            }
            if ("101".equals(orderType) || "102".equals(orderType) || "OCO_APP_MERGED".equals(orderType)) {
                return LocalizedTexts.Xq();
            }
            String name = orderType != null && orderType.matches("\\d+") ? SpotTradeHelper.j(Integer.parseInt(orderType)) : null;
            // Null, non-numeric or unmatched types fall back to the Uq text; for example, "abc"
            // never reaches parseInt.
            return name == null ? LocalizedTexts.Uq() : name;
        }

        /** How much of the order has filled, in percent of its quantity. */
        static int filledPercent(OpenOrderEntity order) {
            // Returns 0 when x on e rejects the quantity. Otherwise the value returned by g is
            // read as a BigDecimal, and intValue drops its fraction, so 33.9 gives 33.
            if (!com.microsoft.clarity.bn.e.x(order.getQuantity())) {
                return 0;
            }
            return new java.math.BigDecimal(com.microsoft.clarity.bn.e.g(com.microsoft.clarity.bn.e.D(order.getDealQuantity(), "100"),
                    order.getQuantity())).intValue();
        }
    }
}
