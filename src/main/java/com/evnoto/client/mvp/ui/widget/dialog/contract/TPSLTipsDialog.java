/*
 * Shows a bottom dialog of fixed take-profit/stop-loss explanations with a checkbox and a confirm
 * button. The checkbox starts from the boolean under "sf_is_selected_not_show_tpsl_tip_dialog",
 * read through j.c(), defaulting to false. Pressing confirm closes the dialog and passes the
 * checkbox state to the listener. The dialog never writes that value back itself.
 */
package com.evnoto.client.mvp.ui.widget.dialog.contract;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.dialog.BaseBottomDialog;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.CheckBoxView;
import com.microsoft.clarity.ma.j;
import com.microsoft.clarity.t8.LocalizedTexts;

/**
 * 止盈止损计算法则的提示弹窗
 */
public class TPSLTipsDialog extends BaseBottomDialog {
    public LinearLayout rootLayout;
    public FontTextView positionTpslTitle;
    public FontTextView positionTpslDesc;
    public FontTextView batchTpslTitle;
    public FontTextView batchTpslDesc;
    public FontTextView tpslWarning;
    public CheckBoxView checkBox;
    public FontTextView checkText;
    public LinearLayout checkLayout;
    public FontButton confirmButton;

    public TipsResultListener listener;

    @Override
    public View createContentView() {
        rootLayout = (LinearLayout) View.inflate(getContext(), R.layout.dialog_tpsl_tips, null);
        positionTpslTitle = rootLayout.findViewById(R.id.tvPositionTpslTitle);
        positionTpslDesc = rootLayout.findViewById(R.id.tvPositionTpslDesc);
        batchTpslTitle = rootLayout.findViewById(R.id.tvBatchTpslTitle);
        batchTpslDesc = rootLayout.findViewById(R.id.tvBatchTpslDesc);
        tpslWarning = rootLayout.findViewById(R.id.tvTpslWarning);
        checkBox = rootLayout.findViewById(R.id.cbCheck);
        checkText = rootLayout.findViewById(R.id.tvCheckText);
        confirmButton = rootLayout.findViewById(R.id.btnConfirm);
        checkLayout = rootLayout.findViewById(R.id.layoutCheck);
        // Tapping anywhere in the check row flips the checkbox, not only the box itself.
        checkLayout.setOnClickListener(v -> onCheckLayoutClick(v));
        return rootLayout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showTitle(LocalizedTexts.sv());
        positionTpslTitle.setText(LocalizedTexts.ig());
        positionTpslDesc.setText(LocalizedTexts.gg());
        batchTpslTitle.setText(LocalizedTexts.Oa());
        batchTpslDesc.setText(LocalizedTexts.ch());
        tpslWarning.setText(LocalizedTexts.Lh());
        checkText.setText(LocalizedTexts.op());
        // If nothing is stored under this key, the checkbox starts unchecked.
        boolean isCheck = j.c().getBoolean("sf_is_selected_not_show_tpsl_tip_dialog", false);
        checkBox.setChecked(isCheck);
        confirmButton.setText(LocalizedTexts.h6());
        confirmButton.setOnClickListener(v -> onCloseClicked(v));
    }

    private void onCheckLayoutClick(View view) {
        checkBox.setChecked(!checkBox.isChecked());
    }

    /**
     * The dialog is dismissed before the callback runs. With no listener set, the checkbox state
     * is dropped.
     */
    private void onCloseClicked(View view) {
        dismiss();
        if (listener != null) {
            listener.onResult(checkBox.isChecked());
        }
    }

    public void setListener(TipsResultListener listener) {
        this.listener = listener;
    }

    public interface TipsResultListener {
        void onResult(boolean isCheck);
    }
}
