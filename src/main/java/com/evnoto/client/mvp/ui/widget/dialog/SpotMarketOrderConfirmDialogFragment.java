/*
 * Shows a confirmation dialog for a market spot order from an OrderInfo set through setOrderInfo
 * before the view is created. With a null orderInfo, the views keep their layout defaults, no
 * click or checkbox listeners are attached, and onDestroy skips tracking. The price row shows a
 * fixed text instead of a number, and the total row shows the amount with either the symbol or the
 * price field as suffix, depending on the type. A large order gets a warning title and tip in
 * place of the checkbox, and pnl is shown only for sells. Confirm records the button name, calls
 * SpotTradeHelper.u(false) when the box is ticked, and forwards the click to confirmListener.
 */
package com.evnoto.client.mvp.ui.widget.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.dialog.trade.BaseSpotOrderConfirmDialogFragment;
import com.evnoto.uicomponents.widget.CheckBoxView;
import com.microsoft.clarity.bn.e;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.ma.LocalizedNumberFormatter;
import com.microsoft.clarity.ma.SpotTradeHelper;
import com.microsoft.clarity.o3.ThemeAttrResolver;
import com.jess.arms.utils.ArmsUtils;
import com.microsoft.clarity.t8.LocalizedTexts;

public class SpotMarketOrderConfirmDialogFragment extends BaseSpotOrderConfirmDialogFragment {
    public OrderInfo orderInfo;
    public View.OnClickListener confirmListener;

    @Override
    @NonNull
    public String getOrderType() {
        // Returns a constant string, independent of the contents of orderInfo.
        return "市价委托";
    }

    @Override
    public View createContentView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_spot_market_order_confirm, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView symbolLabelTextView = view.findViewById(R.id.tv_symbol);
        TextView symbolValueTextView = view.findViewById(R.id.tv_symbol_value);
        TextView lbPrice = view.findViewById(R.id.tv_price);
        TextView priceTextView = view.findViewById(R.id.tv_price_value);
        TextView lbTotal = view.findViewById(R.id.tv_total);
        TextView totalTextView = view.findViewById(R.id.tv_total_value);
        CheckBoxView cbNoReminder = view.findViewById(R.id.cb_no_reminder);

        TextView pnlLabelTextView = view.findViewById(R.id.tv_pnl);
        TextView pnlValueTextView = view.findViewById(R.id.tv_pnl_value);
        Group pnlGroup = view.findViewById(R.id.pnl_group);

        TextView tvLargeOrderTip = view.findViewById(R.id.tv_large_order_tip);
        // This guard comes after the view lookups but before any listener is set, so with no
        // orderInfo the confirm button has no click handler.
        if (orderInfo == null) {
            return;
        }
        cbNoReminder.setOnCheckedChangeListener(this::onNoReminderChanged);
        Button confirmButton = view.findViewById(R.id.btn_confirm);
        confirmButton.setOnClickListener(v -> onConfirmClick(cbNoReminder, v));
        lbPrice.setText(LocalizedTexts.K7());
        // Type 1 uses label m7 and passes the formatted amount and the symbol to TextHelper.k; any
        // other type uses label wv and passes the amount and the price field instead.
        if (orderInfo.getType() == 1) {
            lbTotal.setText(LocalizedTexts.m7());
            totalTextView.setText(TextHelper.k(LocalizedNumberFormatter.c(orderInfo.getAmount()), orderInfo.getSymbol()));
        } else {
            lbTotal.setText(LocalizedTexts.wv());
            totalTextView.setText(TextHelper.k(LocalizedNumberFormatter.c(orderInfo.getAmount()), orderInfo.getPrice()));
        }
        cbNoReminder.setText(LocalizedTexts.lv());
        pnlLabelTextView.setText(LocalizedTexts.mv());

        // OrderInfo.isBuy and isBuyOrder read the same buy field, so the side text, colours, pnl
        // row and button background always agree.
        String side = OrderInfo.isBuy(orderInfo) ? LocalizedTexts.Aq() : LocalizedTexts.Bq();
        String sideWithCurrency = TextHelper.k(side, orderInfo.getSymbol());

        if (orderInfo.isLargeOrder()) {
            showTitle(LocalizedTexts.Lq());
            cbNoReminder.setVisibility(View.GONE);
            tvLargeOrderTip.setVisibility(View.VISIBLE);
            tvLargeOrderTip.setText(LocalizedTexts.Ru());
        } else {
            showTitle(sideWithCurrency);
            cbNoReminder.setVisibility(View.VISIBLE);
            tvLargeOrderTip.setVisibility(View.GONE);
        }
        // Built from the symbol and the price field of OrderInfo, in that order.
        symbolLabelTextView.setText(TextHelper.j(orderInfo.getSymbol(), orderInfo.getPrice()));

        symbolValueTextView.setText(TextHelper.j(LocalizedTexts.So(), side));
        symbolValueTextView.setTextColor(ArmsUtils.q(getContext(),
                OrderInfo.isBuy(orderInfo) ? R.attr.upColor : R.attr.downColor));
        // The price row shows the So text, the same text that starts the symbol value line, rather
        // than a number.
        priceTextView.setText(LocalizedTexts.So());

        // Buys never show pnl; for sells, a null or empty pnl also hides the row.
        if (orderInfo.isBuyOrder() || TextUtils.isEmpty(orderInfo.getPnl())) {
            pnlGroup.setVisibility(View.GONE);
        } else {
            pnlGroup.setVisibility(View.VISIBLE);
            // A negative result from e.f picks downColor, while zero or above picks upColor; the
            // formatted value gets " USDT" appended.
            if (e.f(orderInfo.getPnl()) < 0) {
                pnlValueTextView.setTextColor(ThemeAttrResolver.a(requireContext(), R.attr.downColor));
            } else {
                pnlValueTextView.setTextColor(ThemeAttrResolver.a(requireContext(), R.attr.upColor));
            }
            pnlValueTextView.setText(LocalizedNumberFormatter.l(orderInfo.getPnl()) + " USDT");
        }
        confirmButton.setText(sideWithCurrency);
        if (orderInfo.isBuyOrder()) {
            confirmButton.setBackgroundResource(R.drawable.selector_up_color_radius_4dp);
        } else {
            confirmButton.setBackgroundResource(R.drawable.selector_down_color_radius_4dp);
        }
    }

    private void onConfirmClick(CheckBoxView checkBoxView, View view) {
        setButtonName("Confirm");
        if (checkBoxView.isChecked()) {
            SpotTradeHelper.u(false);
        }
        if (confirmListener != null) {
            confirmListener.onClick(view);
        }
    }

    private void onNoReminderChanged(View view, boolean isChecked) {
        setNotShowAgain(isChecked);
    }

    /**
     * Immutable holder for the order. The constructor takes pnl before type, unlike the order in
     * which the fields are declared, so callers must follow the constructor's parameter order.
     */
    public static class OrderInfo {
        public final String symbol;
        public final String price;
        public final String amount;
        public final int type;
        public final String pnl;
        public final boolean buy;
        public final boolean largeOrder;

        public OrderInfo(String symbol, String price, String amount, String pnl, int type, boolean buy, boolean largeOrder) {
            this.symbol = symbol;
            this.price = price;
            this.amount = amount;
            this.pnl = pnl;
            this.type = type;
            this.buy = buy;
            this.largeOrder = largeOrder;
        }

        /**
         * Static form of isBuyOrder; it dereferences its argument, so a null OrderInfo throws
         * NullPointerException.
         */
        public static boolean isBuy(OrderInfo orderInfo) {
            return orderInfo.buy;
        }

        public String getSymbol() {
            return symbol;
        }

        public String getPrice() {
            return price;
        }

        public String getAmount() {
            return amount;
        }

        public int getType() {
            return type;
        }

        public String getPnl() {
            return pnl;
        }

        public boolean isBuyOrder() {
            return buy;
        }

        public boolean isLargeOrder() {
            return largeOrder;
        }
    }

    /**
     * 设置下单参数.
     */
    public void setOrderInfo(OrderInfo orderInfo) {
        // onViewCreated reads this only once, so the order must be set before the view is created.
        this.orderInfo = orderInfo;
    }

    /**
     * 设置下单按钮点击监听.
     */
    public void setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void onDestroy() {
        // Without an order there is nothing to track, so only super.onDestroy runs.
        if (orderInfo == null) {
            super.onDestroy();
            return;
        }
        // Large orders use trackLargeOrderConfirmClick, and the others pass pnl to
        // trackSecondConfirmClick; in both paths super.onDestroy runs after the tracking call.
        if (orderInfo.isLargeOrder()) {
            trackLargeOrderConfirmClick();
        } else {
            trackSecondConfirmClick(orderInfo.getPnl());
        }
        super.onDestroy();
    }
}
