/*
 * Fills one futures order-history row from a LimitEntrustBO and reports taps through the a
 * interface. d must run on every bind: it rewrites each label and value it uses and replaces both
 * click listeners, so a recycled row never keeps the previous order's text or callback. The static
 * helpers formatTime and text turn times and numbers into display strings, with "--" for missing
 * values, and the plan and track order rows in this package reuse them.
 */
package com.microsoft.clarity.th;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.client.databinding.ListFutureHistoryLimitEntrustBinding;
import com.evnoto.client.mvvm.biz.future.entity.bo.LimitEntrustBO;
import com.microsoft.clarity.ma.LanguagePack;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A row of the futures order history (limit and market orders): symbol, side, leverage, state,
 * prices, amounts, fee and closing profit. A tap opens the order's detail, the share icon shares it.
 */
public class FutureHistoryOrderViewHolder extends RecyclerView.ViewHolder {

    /** What the row reports: a tap on it, a tap on its share icon. */
    public interface a {
        /**
         * Called with the bound item when the row itself is tapped.
         */
        void a(LimitEntrustBO item);

        /**
         * Called with the bound item when the share icon is tapped.
         */
        void b(LimitEntrustBO item);
    }

    private final ListFutureHistoryLimitEntrustBinding binding;
    /**
     * May be null, in which case both taps are ignored.
     */
    private final a callback;

    public FutureHistoryOrderViewHolder(@NonNull ListFutureHistoryLimitEntrustBinding binding, a callback) {
        super(binding.getRoot());
        this.binding = binding;
        this.callback = callback;
    }

    public void d(LimitEntrustBO item) {
        binding.tvContractName.setText(item.getSymbolDisplayName());
        binding.tvContractType.setText(item.getFutureTypeString());
        binding.tvLeverage.setText(item.getLeverage() + "X");
        binding.tvSide.setText(com.microsoft.clarity.na.ContractOrderTypes.l(item.getSide()));
        // The state is appended to a fixed key, so state 2 gives the key "orderState2".
        binding.tvOrderState.setText(LanguagePack.A("orderState" + item.getState()));

        binding.itemOrderPrice.setTitleText(LanguagePack.A("orderPrice"));
        binding.itemOrderPrice.setValueText(item.getPriceStr());
        binding.itemFilledPrice.setTitleText(LanguagePack.A("filledPrice"));
        binding.itemFilledPrice.setValueText(item.getDealAvgPriceStr());
        binding.itemAmount.setTitleText(LanguagePack.A("filledAmount") + "(" + item.getQuantityUnit() + ")");
        // Shows filled over ordered quantity, so 3 filled of 10 shows "3/10"; the unit goes into
        // the title instead.
        binding.itemAmount.setValueText(item.getFilledQuantity() + "/" + item.getEntrustQuantity());
        binding.itemFee.setTitleText(LanguagePack.A("orderFee") + "(" + item.getSettleCoin() + ")");
        binding.itemFee.setValueText(item.getFeeStr());
        binding.itemPnlClosing.setTitleText(LanguagePack.A("closingPnl") + "(" + item.getSettleCoin() + ")");
        binding.itemPnlClosing.setValueText(item.getProfitStr());
        // Closing profit shows only for an order that isOpen reports as not open.
        binding.itemPnlClosing.setVisibility(item.isOpen() ? View.GONE : View.VISIBLE);
        binding.itemReduceOnly.setTitleText(LanguagePack.A("reduceOnly"));
        binding.itemReduceOnly.setValueText(item.getReduceOnly() ? LanguagePack.A("yes") : LanguagePack.A("no"));
        binding.itemTime.setTitleText(LanguagePack.A("orderTime"));
        binding.itemTime.setValueText(formatTime(item.getCreateTime()));

        // Both listeners are set again on each bind so the lambdas capture the item shown now, not
        // one bound earlier to this recycled holder.
        binding.iconShare.setVisibility(item.isShowProfitRateShare() ? View.VISIBLE : View.GONE);
        binding.iconShare.setOnClickListener(v -> {
            if (callback != null) {
                callback.b(item);
            }
        });
        itemView.setOnClickListener(v -> {
            if (callback != null) {
                callback.a(item);
            }
        });
    }

    /**
     * Null, zero and negative times all give "--", so 0 never shows the epoch start. Any other
     * value is read as epoch milliseconds and written in the device's zone and locale.
     */
    static String formatTime(Long time) {
        if (time == null || time <= 0) {
            return "--";
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(time));
    }

    /**
     * Null gives "--". A BigDecimal loses its trailing zeros and is written without an exponent,
     * so 1.2500 shows "1.25" and 1000 stored as 1E+3 shows "1000". Anything else goes through
     * String.valueOf.
     */
    static String text(Object value) {
        if (value == null) {
            return "--";
        }
        if (value instanceof java.math.BigDecimal) {
            return ((java.math.BigDecimal) value).stripTrailingZeros().toPlainString();
        }
        return String.valueOf(value);
    }
}
