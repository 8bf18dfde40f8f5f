package com.microsoft.clarity.rf;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTickerEntity;
import com.microsoft.clarity.ma.LanguagePack;
import com.microsoft.clarity.na.ContractCalculatorUnits;

/**
 * The quantity unit picker of the futures calculator: contracts, coins or value in the settle
 * coin ({@link ContractCalculatorUnits}), the current unit checked. The chosen unit goes to the listener set with
 * {@link #e}.
 */
public class z0 extends DialogFragment {

    /** Receives the unit the user picked. */
    public interface b {
        void a(int unit);
    }

    private static final int[] UNITS = {0, 1, 2};

    private final ContractMarketSymbolEntity symbol;
    private final ContractTickerEntity ticker;
    private final int unitType;
    private b listener;

    /** Used by the fragment system when it restores the picker; it then closes (see onCreate). */
    public z0() {
        this(null, null, 0);
    }

    public z0(ContractMarketSymbolEntity symbol, ContractTickerEntity ticker, int unitType) {
        this.symbol = symbol;
        this.ticker = ticker;
        this.unitType = unitType;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored after the activity was recreated: its unit and listener are gone, so the
        // picker closes instead of offering a choice that reaches no one.
        if (listener == null) {
            dismissAllowingStateLoss();
        }
    }

    public void e(b listener) {
        this.listener = listener;
    }

    public void f(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        String[] names = new String[UNITS.length];
        int checked = 0;
        for (int index = 0; index < UNITS.length; index++) {
            names[index] = ContractCalculatorUnits.c(UNITS[index], symbol);
            if (UNITS[index] == unitType) {
                checked = index;
            }
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle(LanguagePack.A("contract_select_unit"))
                .setSingleChoiceItems(names, checked, (dialog, which) -> {
                    if (listener != null && UNITS[which] != unitType) {
                        listener.a(UNITS[which]);
                    }
                    dismiss();
                })
                .create();
    }
}
