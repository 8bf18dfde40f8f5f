/*
 * Shows a fixed warning message with its own close icon and confirm button in place of the base
 * button row, which isOperateVisible turns off. createContentView finds the views and sets the
 * icon. onViewCreated, which runs after it, sets the texts and makes both controls call
 * dismissSafely. newInstance attaches an empty arguments bundle.
 */
package com.evnoto.client.mvp.ui.widget.dialog.centerdialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.dialog.BaseCenterDialog;
import com.microsoft.clarity.ba.AbstractClickListener;

public class UserOfClearZGCenterDialog extends BaseCenterDialog {

    public ImageView closeButton;
    public ImageView icon;
    public FontButton confirmButton;
    public TextView contentText;

    public static UserOfClearZGCenterDialog newInstance() {
        UserOfClearZGCenterDialog ordinaryGuideCenterDialog = new UserOfClearZGCenterDialog();
        Bundle args = new Bundle();
        // The attached bundle is empty, but getArguments is non-null.
        ordinaryGuideCenterDialog.setArguments(args);
        return ordinaryGuideCenterDialog;
    }

    @Override
    public boolean isOperateVisible() {
        return false;
    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The close icon and the confirm button behave the same way: both call dismissSafely.
        closeButton.setOnClickListener(new AbstractClickListener() {
            @Override
            public void b(View v) {
                dismissSafely();
            }
        });
        confirmButton.setText(com.microsoft.clarity.t8.LocalizedTexts.Vk());
        confirmButton.setOnClickListener(new AbstractClickListener() {
            @Override
            public void b(View v) {
                dismissSafely();
            }
        });
        contentText.setText(com.microsoft.clarity.t8.LocalizedTexts.Kr());
    }

    @Override
    public View createContentView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_clear_zg_user, null);
        closeButton = view.findViewById(R.id.iv_close);
        icon = view.findViewById(R.id.iv_icon);
        // The icon is set here from a fixed drawable; the content text is filled later, in
        // onViewCreated.
        icon.setImageResource(R.drawable.ic_policy_zone_warning);
        confirmButton = view.findViewById(R.id.btn_confirm);
        contentText = view.findViewById(R.id.tv_content);
        return view;
    }
}
