/*
 * Fills one plan-order row from a d item. Its a() gives the ContractPlanOrderDto, and its b(),
 * when not null, gives the display name and future type. Missing values go through
 * FutureHistoryOrderViewHolder.text and formatTime, so they show "--". The revoke button's
 * visibility follows whether a listener was passed to the constructor, and its click listener is
 * replaced on each bind.
 */
package com.microsoft.clarity.th;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.client.databinding.ListFutureActiveTriggerEntrustBinding;
import com.evnoto.client.mvvm.biz.future.entity.dto.ContractPlanOrderDto;
import com.microsoft.clarity.ma.LanguagePack;
import com.microsoft.clarity.qh.d;

/**
 * A row of the futures plan (trigger) orders: symbol, side, leverage, state, trigger and order
 * prices, amount, take-profit / stop-loss prices and time. The revoke button reports to the
 * listener when there is one (the history list has none and hides it).
 */
public class FuturePlanOrderViewHolder extends RecyclerView.ViewHolder {

    /** What the row reports: a tap on its revoke button. */
    public interface a {
        void a(d item);
    }

    private final ListFutureActiveTriggerEntrustBinding binding;
    /**
     * Null hides the revoke button.
     */
    private final a listener;

    public FuturePlanOrderViewHolder(@NonNull ListFutureActiveTriggerEntrustBinding binding, a listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    public void d(d item) {
        ContractPlanOrderDto order = item.a();
        // Without b() the raw symbol is shown, or "--" when the symbol is null too.
        String name = item.b() != null ? item.b().getDisplayName() : FutureHistoryOrderViewHolder.text(order.getSymbol());
        binding.tvContractName.setText(name);
        binding.tvContractType.setText(item.b() != null ? item.b().getFutureTypeString() : "--");
        binding.tvLeverage.setText(FutureHistoryOrderViewHolder.text(order.getLeverage()) + "X");
        binding.tvSide.setText(com.microsoft.clarity.na.ContractOrderTypes.l(order.getSide()));
        // Uses the key "planState" followed by the state, which is separate from the history row's
        // "orderState" keys.
        binding.tvOrderState.setText(LanguagePack.A("planState" + order.getState()));

        binding.itemTriggerPrice.setTitleText(com.microsoft.clarity.t8.LocalizedTexts.sr());
        // Trigger type 1 prefixes "≥ " and any other value "≤ ". For example, type 1 with a
        // BigDecimal price of 30000.00 gives "≥ 30000".
        binding.itemTriggerPrice.setValueText((order.getTriggerType() == 1 ? "≥ " : "≤ ") + FutureHistoryOrderViewHolder.text(order.getTriggerPrice()));
        binding.itemOrderPrice.setTitleText(LanguagePack.A("orderPrice"));
        // Order type 2 shows the market-price text instead of a number.
        binding.itemOrderPrice.setValueText(order.getOrderType() == 2 ? LanguagePack.A("marketPrice") : FutureHistoryOrderViewHolder.text(order.getPrice()));
        binding.itemAmount.setTitleText(LanguagePack.A("orderAmount"));
        binding.itemAmount.setValueText(FutureHistoryOrderViewHolder.text(order.getVol()));
        binding.itemTakeProfitPrice.setTitleText(LanguagePack.A("takeProfitPrice"));
        binding.itemTakeProfitPrice.setValueText(FutureHistoryOrderViewHolder.text(order.getTakeProfitPrice()));
        binding.itemStopLossPrice.setTitleText(LanguagePack.A("stopLossPrice"));
        binding.itemStopLossPrice.setValueText(FutureHistoryOrderViewHolder.text(order.getStopLossPrice()));
        binding.itemReduceOnly.setTitleText(LanguagePack.A("reduceOnly"));
        // Boolean.TRUE.equals treats a null flag as "no" rather than failing.
        binding.itemReduceOnly.setValueText(Boolean.TRUE.equals(order.getReduceOnly()) ? LanguagePack.A("yes") : LanguagePack.A("no"));
        binding.itemTime.setTitleText(LanguagePack.A("orderTime"));
        binding.itemTime.setValueText(FutureHistoryOrderViewHolder.formatTime(order.getCreateTime()));

        binding.btnRevoke.setVisibility(listener == null ? View.GONE : View.VISIBLE);
        // Reports the whole d item, not just the DTO, so the listener also gets what b() carries.
        binding.btnRevoke.setOnClickListener(v -> {
            if (listener != null) {
                listener.a(item);
            }
        });
    }
}
