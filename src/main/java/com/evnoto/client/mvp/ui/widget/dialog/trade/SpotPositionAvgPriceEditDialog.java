/*
 * Lets the user type a cost price for a spot holding, prefilled from the "key_avg_price" argument,
 * and passes the text to AvgPriceListener on save. The save button is enabled only while the field
 * holds text.
 */
package com.evnoto.client.mvp.ui.widget.dialog.trade;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.dialog.BaseBottomDialog;
import com.evnoto.uicomponents.edit.v2.ClearEditTextV2;
import com.microsoft.clarity.t8.LocalizedTexts;

/**
 * 现货持仓 输入成本价对话框
 *
 */
public class SpotPositionAvgPriceEditDialog extends BaseBottomDialog {

    /**
     * Set by the caller; while it is null, tapping save does nothing.
     */
    public AvgPriceListener listener;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getArguments is dereferenced directly, so the dialog must be created with a bundle; a
        // missing key leaves the field empty and the save button disabled.
        String avgPrice = getArguments().getString("key_avg_price");

        showTitle(LocalizedTexts.H2());

        TextView tvTitle = view.findViewById(R.id.tv_avg_price_title);
        ClearEditTextV2 etAvgPrice = view.findViewById(R.id.et_avg_price);
        FontButton btnSave = view.findViewById(R.id.btn_save);

        tvTitle.setText(LocalizedTexts.H2());
        etAvgPrice.setText(avgPrice);
        etAvgPrice.setHintText(LocalizedTexts.H2());
        // Re-checked on every edit. The next line sets the starting state, since the prefilled
        // text may already be empty.
        etAvgPrice.setTextChangedListener(s -> btnSave.setEnabled(!TextUtils.isEmpty(etAvgPrice.getText())));
        btnSave.setEnabled(!TextUtils.isEmpty(etAvgPrice.getText()));
        btnSave.setText(LocalizedTexts.g8());
        btnSave.setOnClickListener(v -> onSaveClick(etAvgPrice, v));
    }

    /**
     * The dialog does not dismiss itself here; closing is left to the listener.
     */
    private void onSaveClick(ClearEditTextV2 etAvgPrice, View v) {
        if (listener != null) {
            listener.onConfirm(etAvgPrice.getText());
        }
    }

    @Override
    public View createContentView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.dialog_spot_position_avg_price_edit, null);
    }


    public interface AvgPriceListener {
        void onConfirm(String avgPrice);
    }
}
