/*
 * Shows the confirmation dialog for a spot stop-limit order and reports the user's choice.
 * newInstance parcels the order under "key_order" and onCreate reads it back. onViewCreated binds
 * every view, sets the static labels and, when an order exists, calls updateViews to fill in side,
 * prices, amount, total, profit-and-loss and the trigger tip. The confirm button runs
 * onCloseClicked, which forwards to the listener given through setOnConfirmClickListener.
 * onDestroy sends one tracking event, chosen by whether the order is large.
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
import com.evnoto.client.mvp.model.entity.transaction.SpotConfirmOrderEntity;
import com.evnoto.client.mvp.ui.widget.dialog.trade.BaseSpotOrderConfirmDialogFragment;
import com.evnoto.uicomponents.widget.CheckBoxView;
import com.microsoft.clarity.bn.e;
import com.microsoft.clarity.ma.LocalizedNumberFormatter;
import com.microsoft.clarity.ma.LanguagePack;
import com.microsoft.clarity.ma.SpotTradeHelper;
import com.microsoft.clarity.o3.ThemeAttrResolver;
import com.jess.arms.utils.ArmsUtils;

public class SpotStopLimitOrderConfirmDialogFragment extends BaseSpotOrderConfirmDialogFragment {
    public TextView symbolText;
    public TextView triggerPriceValueText;
    public TextView priceValueText;
    public TextView amountValueText;
    public TextView totalValueText;
    public TextView tipsText;
    public TextView pnlValueText;
    public Group pnlGroup;
    /**
     * Stays null when the fragment has no arguments; onViewCreated and onDestroy both check it, so
     * without an order the values stay empty and nothing is tracked.
     */
    public SpotConfirmOrderEntity orderEntity;
    public Button confirmButton;
    public CheckBoxView noReminderCheckBox;
    /**
     * Set from outside through setOnConfirmClickListener; when it is null, confirming still runs
     * the checkbox handling but notifies nobody.
     */
    public View.OnClickListener confirmClickListener;
    public TextView symbolValueText;
    public TextView largeOrderTipText;

    /**
     * Arguments survive fragment recreation, so onCreate can always read the order back under the
     * same "key_order" key.
     */
    public static SpotStopLimitOrderConfirmDialogFragment newInstance(SpotConfirmOrderEntity order) {
        Bundle args = new Bundle();
        args.putParcelable("key_order", order);

        SpotStopLimitOrderConfirmDialogFragment fragment = new SpotStopLimitOrderConfirmDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void onReminderCheckedChanged(View view, boolean checked) {
        setNotShowAgain(checked);
    }

    /**
     * Bound to confirmButton in onViewCreated. When the no-reminder box is checked it calls
     * SpotTradeHelper.u(false) before the listener runs, so that call happens even if no listener
     * was set.
     */
    private void onCloseClicked(View view) {
        setButtonName("Confirm");
        if (noReminderCheckBox.isChecked()) {
            SpotTradeHelper.u(false);
        }
        if (confirmClickListener != null) {
            confirmClickListener.onClick(view);
        }
    }

    @NonNull
    @Override
    public String getOrderType() {
        return "限价委托";
    }

    public void setOnConfirmClickListener(View.OnClickListener onConfirmClickListener) {
        this.confirmClickListener = onConfirmClickListener;
    }

    @Override
    public View createContentView() {
        // Inflated without a parent, so a detached view is handed back to the base class to place.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_spot_stop_limit_order_confirm, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            orderEntity = args.getParcelable("key_order");
        }
    }

    /**
     * Needs the views bound in onViewCreated and a non-null orderEntity; it is only called there,
     * after both are in place, and calling it earlier would throw on the unbound fields.
     */
    public final void updateViews() {

        String buyOrSellLabel = orderEntity.isBuy() ? com.microsoft.clarity.t8.LocalizedTexts.Aq() : com.microsoft.clarity.t8.LocalizedTexts.Bq();
        // Used both as the normal title and as the confirm button text: the side label, a space,
        // then the currency, such as "BTC".
        String buyOrSellType = buyOrSellLabel + " " + orderEntity.getCurrency();

        // A currency of "BTC" and a market of "USDT" give "BTC/USDT".
        String symbol = orderEntity.getCurrency() + "/" + orderEntity.getMarket();
        String symbolAndType = com.microsoft.clarity.t8.LocalizedTexts.Ht() + "/" + buyOrSellLabel;
        String triggerPriceStr = LocalizedNumberFormatter.c(orderEntity.getTriggerPrice());
        String priceStr = LocalizedNumberFormatter.c(orderEntity.getPrice());
        // Kept without a unit because the tip string receives the currency as a separate argument;
        // amountValueStr below carries the unit for the amount row.
        String amountStr = LocalizedNumberFormatter.c(orderEntity.getAmount()) ;
        String amountValueStr = LocalizedNumberFormatter.c(orderEntity.getAmount()) + " " + orderEntity.getCurrency();
        String totalStr = LocalizedNumberFormatter.c(orderEntity.getTotal()) + " " + orderEntity.getMarket();

        // tipsResId is a language-pack key picked from the trigger direction and the side. A buy
        // with trigger type "GE" gets contract_price_up_to_buy_v1, while a sell with any other
        // type, null included, gets contract_price_down_to_sell_v1.
        String tipsResId = null;
        String tipsStr = "";
        // GE => up, anything else => down
        if("GE".equals(orderEntity.getTriggerType())) {
            if (orderEntity.isBuy()) {
                tipsResId = "contract_price_up_to_buy_v1";
            } else {
                tipsResId = "contract_price_up_to_sell_v1";
            }
        } else {
            if(orderEntity.isBuy()) {
                tipsResId = "contract_price_down_to_buy_v1";
            } else {
                tipsResId = "contract_price_down_to_sell_v1";
            }
        }

        if (!TextUtils.isEmpty(tipsResId)) {
            // The key receives six arguments in this order: trigger price and market, limit price
            // and market, amount and currency.
            tipsStr = LanguagePack.B(
                    tipsResId,
                    triggerPriceStr,
                    orderEntity.getMarket(),
                 priceStr, orderEntity.getMarket(),
                 amountStr, orderEntity.getCurrency()
            );
        }

        // A large order replaces the title with its own text, hides the no-reminder box so it
        // cannot be set, and shows the large-order tip instead.
        if (orderEntity.isLargeOrder()) {
            showTitle(com.microsoft.clarity.t8.LocalizedTexts.Lq());
            noReminderCheckBox.setVisibility(View.GONE);
            largeOrderTipText.setVisibility(View.VISIBLE);
            largeOrderTipText.setText(com.microsoft.clarity.t8.LocalizedTexts.Ru());
        } else {
            showTitle(buyOrSellType);
            noReminderCheckBox.setVisibility(View.VISIBLE);
            largeOrderTipText.setVisibility(View.GONE);
        }

        symbolText.setText(symbol);
        symbolValueText.setText(symbolAndType);
        // Colors the pair-and-side text with the theme's upColor for buys and downColor for sells,
        // matching the button background chosen below.
        symbolValueText.setTextColor(ArmsUtils.q(getContext(), orderEntity.isBuy()? R.attr.upColor: R.attr.downColor));
        triggerPriceValueText.setText(triggerPriceStr);
        priceValueText.setText(priceStr);
        amountValueText.setText(amountValueStr);
        totalValueText.setText(totalStr);

        // Profit-and-loss appears only for sells that carry a non-empty pnlRate.
        if (orderEntity.isBuy() || TextUtils.isEmpty(orderEntity.getPnlRate())) {
            pnlGroup.setVisibility(View.GONE);
        }else{
            pnlGroup.setVisibility(View.VISIBLE);
            // The color follows the sign from e.f: a value below zero gets downColor, and zero or
            // above gets upColor.
            if( e.f(orderEntity.getPnlRate()) <0){
                pnlValueText.setTextColor(ThemeAttrResolver.a(requireContext(), R.attr.downColor));
            } else{
                pnlValueText.setTextColor(ThemeAttrResolver.a(requireContext(), R.attr.upColor));
            }

            // The " USDT" suffix is fixed and does not follow the order's market.
            pnlValueText.setText(LocalizedNumberFormatter.l(orderEntity.getPnlRate()) + " USDT");
        }

        tipsText.setText(tipsStr);

        // The button keeps the side-and-currency text even when a large order has replaced the
        // title.
        confirmButton.setText(buyOrSellType);
        if (orderEntity.isBuy()) {
            confirmButton.setBackgroundResource(R.drawable.selector_up_color_radius_4dp);
        } else {
            confirmButton.setBackgroundResource(R.drawable.selector_down_color_radius_4dp);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Label views are looked up locally because only their text is set here; value views go
        // into fields so updateViews can fill them.
        TextView triggerPriceLabel = view.findViewById(R.id.tv_trigger_price);
        TextView priceLabel = view.findViewById(R.id.tv_price);
        TextView amountLabel = view.findViewById(R.id.tv_amount);
        TextView totalLabel = view.findViewById(R.id.tv_total);
        noReminderCheckBox = view.findViewById(R.id.cb_no_reminder);
        TextView pnlLabel = view.findViewById(R.id.tv_pnl);

        symbolText = view.findViewById(R.id.tv_symbol);
        symbolValueText = view.findViewById(R.id.tv_symbol_value);
        triggerPriceValueText = view.findViewById(R.id.tv_trigger_price_value);
        priceValueText = view.findViewById(R.id.tv_price_value);
        amountValueText = view.findViewById(R.id.tv_amount_value);
        totalValueText = view.findViewById(R.id.tv_total_value);
        pnlValueText = view.findViewById(R.id.tv_pnl_value);
        pnlGroup = view.findViewById(R.id.pnl_group);
        tipsText = view.findViewById(R.id.tv_tips);
        largeOrderTipText = view.findViewById(R.id.tv_large_order_tip);
        confirmButton = view.findViewById(R.id.btn_confirm);
        confirmButton.setOnClickListener(this::onCloseClicked);
        noReminderCheckBox.setOnCheckedChangeListener(this::onReminderCheckedChanged);

        triggerPriceLabel.setText(com.microsoft.clarity.t8.LocalizedTexts.sr());
        priceLabel.setText(com.microsoft.clarity.t8.LocalizedTexts.K7());
        amountLabel.setText(com.microsoft.clarity.t8.LocalizedTexts.m7());
        totalLabel.setText(com.microsoft.clarity.t8.LocalizedTexts.wv());
        noReminderCheckBox.setText(com.microsoft.clarity.t8.LocalizedTexts.lv());
        pnlLabel.setText(com.microsoft.clarity.t8.LocalizedTexts.mv());

        // Without an order the value views keep the layout's defaults.
        if (orderEntity != null) {
            updateViews();
        }
    }

    @Override
    public void onDestroy() {
        // Runs whenever the fragment is destroyed with an order, however the dialog was closed.
        // Large orders send trackLargeOrderConfirmClick; other orders send trackSecondConfirmClick
        // with the pnlRate, which may be empty.
        if (orderEntity != null) {
            if (orderEntity.isLargeOrder()) {
                trackLargeOrderConfirmClick();
            } else {
                trackSecondConfirmClick(orderEntity.getPnlRate());
            }
        }
        super.onDestroy();
    }
}
