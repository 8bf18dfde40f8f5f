/*
 * Shows a withdrawal-restriction notice with a fixed title, caller-supplied content from the
 * "bundle_key_content" argument, and one confirm button that replaces the base button row. The
 * confirm click posts an empty fragment result under "WithdrawProhibitedDialog" to the parent
 * fragment manager. It does not dismiss the dialog, so the listener for that key must react.
 */
package com.evnoto.client.mvp.ui.widget.dialog.centerdialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.dialog.BaseCenterDialog;
import com.evnoto.uicomponents.text.FontTextView;
import com.microsoft.clarity.ba.AbstractClickListener;

/** 提现有所限制的弹窗 */
public class WithdrawProhibitedDialog extends BaseCenterDialog {

    public WithdrawProhibitedDialog() {}

    public View rootView;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FontTextView tvTitle = view.findViewById(R.id.txt_title);
        tvTitle.setText(com.microsoft.clarity.t8.LocalizedTexts.jz());

        AppCompatTextView tvContent = view.findViewById(R.id.txt_content);
        Bundle args = getArguments();
        // Without arguments, the content view keeps whatever text its layout defines.
        if (args != null) {
            tvContent.setText(args.getString("bundle_key_content"));
        }

        FontButton tvConfirm = view.findViewById(R.id.btn_confirm);
        tvConfirm.setOnClickListener(new AbstractClickListener() {
            @Override
            public void b(View v) {
                // The result bundle is empty, so listeners learn only that the button was clicked.
                getParentFragmentManager().setFragmentResult(
                        "WithdrawProhibitedDialog",
                        new Bundle()
                );
            }
        });
        tvConfirm.setText(com.microsoft.clarity.t8.LocalizedTexts.P4());
    }

    @Override
    public View createContentView() {
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_withdraw_prohibited_dialog, null);
        return rootView;
    }

    @Override
    public boolean isOperateVisible() {
        // Returning false hides the base button row, since this layout supplies its own confirm
        // button.
        return false;
    }

}
