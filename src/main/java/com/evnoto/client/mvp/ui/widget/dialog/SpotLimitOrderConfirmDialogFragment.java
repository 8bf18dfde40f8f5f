/*
 * Shows a confirmation dialog for a spot order with price, amount and total, built from fields
 * that setOrderParams must fill before the view is created. onViewCreated chooses the title,
 * colours and visibility from buy, largeOrder and pnl. A large order shows a warning title and tip
 * and hides the no-reminder checkbox, and the pnl row appears only for sells with a non-empty pnl.
 * Confirm records the button name, calls SpotTradeHelper.u(false) when the checkbox is ticked, and
 * forwards the click to confirmListener. onDestroy sends one of two base-class tracking calls
 * depending on largeOrder.
 */
package com.evnoto.client.mvp.ui.widget.dialog;

import android.annotation.SuppressLint;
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

public class SpotLimitOrderConfirmDialogFragment extends BaseSpotOrderConfirmDialogFragment {
    /**
     * Selects the text from getOrderTypeLabel: 2, 3 and 4 each have their own text, and any other
     * value falls back to a default.
     */
    public int orderType;
    public String baseCurrency;
    public String quoteCurrency;
    public String price;
    public String amount;
    public String total;
    public boolean buy;
    /**
     * Shown only for sell orders; the sign of its value chooses the colour.
     */
    public String pnl;
    public boolean largeOrder;
    public View.OnClickListener confirmListener;

    @Override
    @NonNull
    public String getOrderType() {
        // Returns a constant string whatever orderType is; the on-screen type text comes from
        // getOrderTypeLabel instead.
        return "限价止盈止损";
    }

    @Override
    @SuppressLint("InflateParams")
    public View createContentView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_spot_limit_order_confirm, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView symbolLabelTextView = view.findViewById(R.id.tv_symbol);
        TextView symbolValueTextView = view.findViewById(R.id.tv_symbol_value);
        TextView lbPrice = view.findViewById(R.id.tv_price);
        TextView priceTextView = view.findViewById(R.id.tv_price_value);
        TextView lbAmount = view.findViewById(R.id.tv_amount);
        TextView amountTextView = view.findViewById(R.id.tv_amount_value);
        TextView lbTotal = view.findViewById(R.id.tv_total);
        TextView totalTextView = view.findViewById(R.id.tv_total_value);
        CheckBoxView cbNoReminder = view.findViewById(R.id.cb_no_reminder);

        TextView pnlLabelTextView = view.findViewById(R.id.tv_pnl);
        TextView pnlValueTextView = view.findViewById(R.id.tv_pnl_value);
        Group pnlGroup = view.findViewById(R.id.pnl_group);

        TextView tvLargeOrderTip = view.findViewById(R.id.tv_large_order_tip);

        // Checkbox changes go to setNotShowAgain at once, while SpotTradeHelper.u(false) is called
        // only when confirm is clicked.
        cbNoReminder.setOnCheckedChangeListener(this::onNoReminderChanged);
        Button confirmButton = view.findViewById(R.id.btn_confirm);
        // The checkbox is captured so that onConfirmClick reads its state at click time.
        confirmButton.setOnClickListener(v -> onConfirmClick(cbNoReminder, v));
        lbPrice.setText(LocalizedTexts.K7());
        lbAmount.setText(LocalizedTexts.m7());
        lbTotal.setText(LocalizedTexts.wv());
        cbNoReminder.setText(LocalizedTexts.lv());
        pnlLabelTextView.setText(LocalizedTexts.mv());

        // The side text is reused for the title, the symbol value line and the confirm button,
        // each time joined with baseCurrency by TextHelper.k.
        String side = buy ? LocalizedTexts.Aq() : LocalizedTexts.Bq();
        String sideWithCurrency = TextHelper.k(side, baseCurrency);

        // A large order replaces the side title with a warning title and swaps the checkbox for
        // the tip, so the no-reminder box cannot be ticked for it.
        if (largeOrder) {
            showTitle(LocalizedTexts.Lq());
            cbNoReminder.setVisibility(View.GONE);
            tvLargeOrderTip.setVisibility(View.VISIBLE);
            tvLargeOrderTip.setText(LocalizedTexts.Ru());
        } else {
            showTitle(sideWithCurrency);
            cbNoReminder.setVisibility(View.VISIBLE);
            tvLargeOrderTip.setVisibility(View.GONE);
        }
        symbolLabelTextView.setText(TextHelper.j(baseCurrency, quoteCurrency));

        symbolValueTextView.setText(TextHelper.j(getOrderTypeLabel(), side));
        // Uses the theme attribute upColor for buys and downColor for sells, the same split as the
        // confirm button background below.
        symbolValueTextView.setTextColor(ArmsUtils.q(getContext(), buy ? R.attr.upColor : R.attr.downColor));
        priceTextView.setText(LocalizedNumberFormatter.c(price));
        amountTextView.setText(TextHelper.k(LocalizedNumberFormatter.c(amount), baseCurrency));
        totalTextView.setText(TextHelper.k(LocalizedNumberFormatter.c(total), quoteCurrency));

        // Buys never show pnl; for sells, a null or empty pnl hides the row as well.
        if (buy || TextUtils.isEmpty(pnl)) {
            pnlGroup.setVisibility(View.GONE);
        } else {
            pnlGroup.setVisibility(View.VISIBLE);
            // A negative result from e.f(pnl) picks downColor, while zero or above picks upColor;
            // the formatted value then gets " USDT" appended.
            if (e.f(pnl) < 0) {
                pnlValueTextView.setTextColor(ThemeAttrResolver.a(requireContext(), R.attr.downColor));
            } else {
                pnlValueTextView.setTextColor(ThemeAttrResolver.a(requireContext(), R.attr.upColor));
            }
            pnlValueTextView.setText(LocalizedNumberFormatter.l(pnl) + " USDT");
        }
        confirmButton.setText(sideWithCurrency);
        if (buy) {
            confirmButton.setBackgroundResource(R.drawable.selector_up_color_radius_4dp);
        } else {
            confirmButton.setBackgroundResource(R.drawable.selector_down_color_radius_4dp);
        }
    }

    private void onConfirmClick(CheckBoxView checkBoxView, View view) {
        // The button name is recorded with the base class before the preference or the listener is
        // touched.
        setButtonName("Confirm");
        if (checkBoxView.isChecked()) {
            SpotTradeHelper.u(false);
        }
        // With a null listener, the click only records the button name and the checkbox state.
        if (confirmListener != null) {
            confirmListener.onClick(view);
        }
    }

    private void onNoReminderChanged(View view, boolean isChecked) {
        setNotShowAgain(isChecked);
    }

    /**
     * Checks 2, 3 and 4 in turn; for example, orderType 3 returns the Kq text, and 0, 1 or any
     * other number returns the Uq text.
     */
    public final String getOrderTypeLabel() {
        if (orderType == 2) {
            return LocalizedTexts.er();
        }
        if (orderType == 3) {
            return LocalizedTexts.Kq();
        }
        if (orderType == 4) {
            return LocalizedTexts.Gq();
        }
        return LocalizedTexts.Uq();
    }

    /**
     * 设置下单参数.
     */
    public void setOrderParams(int orderType, String baseCurrency, String quoteCurrency,
                               String price, String amount, String total, String pnl, boolean buy, boolean largeOrder) {
        // onViewCreated reads these fields once, so values set after the view is created do not
        // change what is shown.
        this.orderType = orderType;
        this.baseCurrency = baseCurrency;
        this.quoteCurrency = quoteCurrency;
        this.price = price;
        this.amount = amount;
        this.total = total;
        this.pnl = pnl;
        this.buy = buy;
        this.largeOrder = largeOrder;
    }

    /**
     * 设置下单按钮点击监听.
     */
    public void setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void onDestroy() {
        // Tracking runs in onDestroy, once per dialog however it closes; large orders use
        // trackLargeOrderConfirmClick, and the others pass pnl to trackSecondConfirmClick.
        if (largeOrder) {
            trackLargeOrderConfirmClick();
        } else {
            trackSecondConfirmClick(pnl);
        }
        super.onDestroy();
    }
}
