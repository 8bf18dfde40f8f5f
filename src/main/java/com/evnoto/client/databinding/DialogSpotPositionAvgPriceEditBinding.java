/*
 * Binds the dialog_spot_position_avg_price_edit layout: a LinearLayoutCompat root with an edit
 * field, its title and a save button. inflate builds the tree and passes its root to bind. bind
 * finds btn_save, et_avg_price and tv_avg_price_title in that order and throws, naming the first
 * one that is absent.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.edit.v2.ClearEditTextV2;

public final class DialogSpotPositionAvgPriceEditBinding implements ViewBinding {
    /**
     * bind casts the root view to LinearLayoutCompat, so a layout with another root type throws
     * ClassCastException.
     */
    @NonNull
    public final LinearLayoutCompat rootView;
    @NonNull
    public final FontButton btnSave;
    @NonNull
    public final ClearEditTextV2 etAvgPrice;
    /**
     * Declared as a plain TextView, so the layout may give this id any TextView subclass and bind
     * still succeeds.
     */
    @NonNull
    public final TextView tvAvgPriceTitle;

    public DialogSpotPositionAvgPriceEditBinding(@NonNull LinearLayoutCompat rootView, @NonNull FontButton btnSave,
                                                  @NonNull ClearEditTextV2 etAvgPrice, @NonNull TextView tvAvgPriceTitle) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.etAvgPrice = etAvgPrice;
        this.tvAvgPriceTitle = tvAvgPriceTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSpotPositionAvgPriceEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached and then adds the view to roots only when asked. attachToRoot true
     * therefore requires a non-null roots.
     */
    @NonNull
    public static DialogSpotPositionAvgPriceEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup roots, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.dialog_spot_position_avg_price_edit, roots, false);
        if (attachToRoot) {
            roots.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSpotPositionAvgPriceEditBinding bind(@NonNull View rootView) {
        // Set before each lookup so the throw below can name whichever lookup failed.
        int id;
        missingId:
        {
            id = R.id.btn_save;
            final FontButton btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave != null) {
                id = R.id.et_avg_price;
                final ClearEditTextV2 etAvgPrice = ViewBindings.findChildViewById(rootView, id);
                if (etAvgPrice != null) {
                    id = R.id.tv_avg_price_title;
                    final TextView tvAvgPriceTitle = ViewBindings.findChildViewById(rootView, id);
                    if (tvAvgPriceTitle != null) {
                        return new DialogSpotPositionAvgPriceEditBinding((LinearLayoutCompat) rootView, btnSave, etAvgPrice, tvAvgPriceTitle);
                    }
                }
            }
        }
        // Example: if et_avg_price is missing, btn_save is found, the second check fails, and the
        // message names et_avg_price.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
