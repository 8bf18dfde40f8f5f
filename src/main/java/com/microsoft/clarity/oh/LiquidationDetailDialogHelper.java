/*
 * Turns a liquidation price entity into three text lines, stores them as fragment arguments and
 * shows a DialogFragment that builds a plain AlertDialog from them.
 */
package com.microsoft.clarity.oh;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.evnoto.client.mvp.model.entity.contract.LiquidatePriceDetailEntity;

/**
 * The liquidation detail of a futures order: a(...) shows its liquidation price, bankruptcy price
 * and dealt volume in a dialog over the activity.
 */
public final class LiquidationDetailDialogHelper {

    private static final String TAG = "LiquidatePriceDetailDialog";

    private LiquidationDetailDialogHelper() {
    }

    public static void a(Activity activity, FragmentManager fragmentManager, LiquidatePriceDetailEntity entity) {
        // Nothing is shown if the activity is already finishing or any input is missing.
        if (activity == null || activity.isFinishing() || fragmentManager == null || entity == null) {
            return;
        }
        Bundle args = new Bundle();
        args.putString("liquidatePrice", entity.getLiquidatePrice());
        args.putString("bankruptcyPrice", entity.getBankruptcyPrice());
        // Volume and unit are joined with a space, for example "12" and "BTC" give "12 BTC"; a
        // null part is written as "null".
        args.putString("dealVol", entity.getDealVol() + " " + entity.getDealVolUnit());
        DetailDialog dialog = new DetailDialog();
        dialog.setArguments(args);
        // The tag names this dialog inside the fragment manager.
        dialog.show(fragmentManager, TAG);
    }

    /** The dialog; its lines come from the arguments, so it survives being recreated. */
    public static final class DetailDialog extends DialogFragment {

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Throws if the dialog was created without arguments, so it must be shown through
            // a(...).
            Bundle args = requireArguments();
            // Only the first line has a label; the bankruptcy price and volume lines show bare
            // values.
            String message = com.microsoft.clarity.t8.LocalizedTexts.getLiquidationLabel() + ": " + args.getString("liquidatePrice")
                    + "\n" + args.getString("bankruptcyPrice")
                    + "\n" + args.getString("dealVol");
            // The OK button has no listener, so pressing it only closes the dialog.
            return new AlertDialog.Builder(requireActivity())
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, null)
                    .create();
        }
    }
}
