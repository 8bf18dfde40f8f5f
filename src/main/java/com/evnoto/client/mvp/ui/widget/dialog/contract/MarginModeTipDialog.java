/*
 * Static centered dialog that explains the cross and isolated margin modes. createContentView
 * inflates the layout, fills both titles and tips from LocalizedTexts, and sets the dialog title
 * and the positive button text. onViewCreated only makes the dialog cancelable once the base setup
 * has run.
 */
package com.evnoto.client.mvp.ui.widget.dialog.contract;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnoto.R;
import com.evnoto.uicomponents.dialog.BaseCenterDialog;

public class MarginModeTipDialog extends BaseCenterDialog {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCancelable(true);
    }

    @Override
    public View createContentView() {
        // Inflated without a parent, so layout parameters on the layout's root element are not
        // applied at this point.
        View contentView = LayoutInflater.from(getContext())
                .inflate(R.layout.dialog_margin_mode_tip, null);

        TextView crossMarginTitleTv = contentView.findViewById(R.id.tv_cross_margin_title);
        TextView crossMarginTipTv = contentView.findViewById(R.id.tv_cross_margin_tip);
        TextView isolatedMarginTitleTv = contentView.findViewById(R.id.tv_isolated_margin_title);
        TextView isolatedMarginTipTv = contentView.findViewById(R.id.tv_isolated_margin_tip);

        setTitle(com.microsoft.clarity.t8.LocalizedTexts.Ce());
        crossMarginTitleTv.setText(com.microsoft.clarity.t8.LocalizedTexts.ub());
        crossMarginTipTv.setText(com.microsoft.clarity.t8.LocalizedTexts.tb());
        isolatedMarginTitleTv.setText(com.microsoft.clarity.t8.LocalizedTexts.Pc());
        isolatedMarginTipTv.setText(com.microsoft.clarity.t8.LocalizedTexts.Oc());

        setPositiveText(com.microsoft.clarity.t8.LocalizedTexts.Vk());
        return contentView;
    }
}
