/*
 * Shows three labelled balance values from a BalanceInfo in a centered dialog. onViewCreated reads
 * the balance field only once, so setBalance must be called before the view is created. If it
 * isn't, every value shows "--".
 */
package com.evnoto.client.mvp.ui.widget;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.item.CoinExchangeBalanceView;
import com.evnoto.uicomponents.dialog.BaseCenterDialog;

public class TradeAssetsDialog extends BaseCenterDialog {
    private CoinExchangeBalanceView.BalanceInfo balance;


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(com.microsoft.clarity.t8.LocalizedTexts.O8());
        setPositiveText(com.microsoft.clarity.t8.LocalizedTexts.P4());
        TextView availableLabel = view.findViewById(R.id.tv_available);
        TextView availableValue = view.findViewById(R.id.tv_available_value);
        TextView frozenLabel = view.findViewById(R.id.tv_frozen);
        TextView frozenValue = view.findViewById(R.id.tv_frozen_value);
        TextView totalLabel = view.findViewById(R.id.tv_total);
        TextView totalValue = view.findViewById(R.id.tv_total_value);
        availableLabel.setText(com.microsoft.clarity.t8.LocalizedTexts.u1());
        frozenLabel.setText(com.microsoft.clarity.t8.LocalizedTexts.z6());
        totalLabel.setText(com.microsoft.clarity.t8.LocalizedTexts.A2());

        // Each value stays "--" unless its source string is non-empty. The unit is then appended
        // without a space: amount "1.5" with unit "U" shows "1.5U".
        String sa = "--";
        String sb = "--";
        String sc = "--";
        if (balance != null) {
            if (!TextUtils.isEmpty(balance.getAmount())) {
                sa = balance.getAmount() + balance.getUnit();
            }

            // The fiat value fills the row labelled by tv_frozen, and the rate text fills the
            // tv_total row, pairing by position.
            if (!TextUtils.isEmpty(balance.getFiatValue())) {
                sb = balance.getFiatValue() + balance.getUnit();
            }

            if (!TextUtils.isEmpty(balance.getRateText())) {
                sc = balance.getRateText() + balance.getUnit();
            }
        }

        availableValue.setText(sa);
        frozenValue.setText(sb);
        totalValue.setText(sc);
    }

    /**
     * Does not refresh an existing view; it only affects the next onViewCreated.
     */
    public void setBalance(CoinExchangeBalanceView.BalanceInfo balance) {
        this.balance = balance;
    }

    @Override
    public View createContentView() {
        // Inflated with a null parent, so the root's layout params from the XML are not applied at
        // inflation time.
        return LayoutInflater.from(getContext()).inflate(R.layout.dialog_trade_assets, null);
    }
}
