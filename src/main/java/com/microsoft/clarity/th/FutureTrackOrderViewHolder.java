/*
 * Fills one trailing-order row from a c item. Its a() gives the ContractTrackOrderDto, and its
 * b(), when not null, gives the display name and future type. It follows the plan-order row's
 * pattern: shared null-to-"--" helpers from FutureHistoryOrderViewHolder, a state key with its own
 * prefix, and a revoke button shown only when a listener was given.
 */
package com.microsoft.clarity.th;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.client.databinding.ListFutureActiveTrailingEntrustBinding;
import com.evnoto.client.mvvm.biz.future.entity.dto.ContractTrackOrderDto;
import com.microsoft.clarity.ma.LanguagePack;
import com.microsoft.clarity.qh.c;

/**
 * A row of the futures track (trailing) orders: symbol, side, leverage, state, activation and
 * trigger prices, callback rate, amount and time. The revoke button reports to the listener when
 * there is one (the history list has none and hides it).
 */
public class FutureTrackOrderViewHolder extends RecyclerView.ViewHolder {

    /** What the row reports: a tap on its revoke button. */
    public interface a {
        void a(c item);
    }

    private final ListFutureActiveTrailingEntrustBinding binding;
    private final a listener;

    public FutureTrackOrderViewHolder(@NonNull ListFutureActiveTrailingEntrustBinding binding, a listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    public void c(c item) {
        ContractTrackOrderDto order = item.a();
        // Without b() the raw symbol is shown, or "--" when the symbol is null too.
        String name = item.b() != null ? item.b().getDisplayName() : FutureHistoryOrderViewHolder.text(order.getSymbol());
        binding.tvContractName.setText(name);
        binding.tvContractType.setText(item.b() != null ? item.b().getFutureTypeString() : "--");
        binding.tvLeverage.setText(FutureHistoryOrderViewHolder.text(order.getLeverage()) + "X");
        // A null side is caught here and shows "--" instead of reaching ContractOrderTypes.l.
        binding.tvSide.setText(order.getSide() == null ? "--" : com.microsoft.clarity.na.ContractOrderTypes.l(order.getSide()));
        // The key is "trackState" plus the state, for example "trackState1".
        binding.tvOrderState.setText(LanguagePack.A("trackState" + order.getState()));

        binding.itemActivationPrice.setTitleText(LanguagePack.A("activationPrice"));
        binding.itemActivationPrice.setValueText(FutureHistoryOrderViewHolder.text(order.getActivePrice()));
        binding.itemTriggerPrice.setTitleText(com.microsoft.clarity.t8.LocalizedTexts.sr());
        binding.itemTriggerPrice.setValueText(FutureHistoryOrderViewHolder.text(order.getTriggerPrice()));
        binding.itemCallbackRate.setTitleText(LanguagePack.A("callbackRate"));
        String back = FutureHistoryOrderViewHolder.text(order.getBackValue());
        // Back type 1 appends "%", so a BigDecimal value of 0.50 shows "0.5%". A null or any other
        // back type shows the bare value.
        binding.itemCallbackRate.setValueText(order.getBackType() != null && order.getBackType() == 1 ? back + "%" : back);
        binding.itemAmount.setTitleText(LanguagePack.A("orderAmount"));
        binding.itemAmount.setValueText(FutureHistoryOrderViewHolder.text(order.getVol()));
        binding.itemReduceOnly.setTitleText(LanguagePack.A("reduceOnly"));
        // A null reduce-only flag reads as "no".
        binding.itemReduceOnly.setValueText(Boolean.TRUE.equals(order.getReduceOnly()) ? LanguagePack.A("yes") : LanguagePack.A("no"));
        binding.itemTime.setTitleText(LanguagePack.A("orderTime"));
        binding.itemTime.setValueText(FutureHistoryOrderViewHolder.formatTime(order.getCreateTime()));

        // Without a listener the revoke button is gone. Each bind replaces the button's click
        // listener so it reports the item shown now.
        binding.btnRevoke.setVisibility(listener == null ? View.GONE : View.VISIBLE);
        binding.btnRevoke.setOnClickListener(v -> {
            if (listener != null) {
                listener.a(item);
            }
        });
    }
}
