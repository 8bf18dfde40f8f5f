/*
 * Center dialog asking the user to turn on notifications. It is not cancelable, so it closes only
 * through its close icon or its enable button. createContentView fills in the texts and wires both
 * clicks, and the enable button acts only after a listener has been given through
 * setRefreshListener.
 */
package com.evnoto.client.mvp.ui.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.dialog.BaseCenterDialog;
import com.microsoft.clarity.ba.q;

public class TurnOnNotificationDialog extends BaseCenterDialog {

    public View contentView;
    public FontButton enableButton;
    public q refreshListener;

    public static TurnOnNotificationDialog newInstance() {
        TurnOnNotificationDialog dialog = new TurnOnNotificationDialog();
        // An empty bundle is attached, so getArguments is never null for instances made here.
        Bundle bundle = new Bundle();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View createContentView() {
        // setCancelable(false) blocks both back press and outside taps, leaving the two controls
        // as the only ways out.
        setCancelable(false);
        contentView = LayoutInflater.from(getContext()).inflate(com.evnoto.R.layout.dialog_turn_on_notification, null);
        AppCompatTextView titleTextView = contentView.findViewById(com.evnoto.R.id.txt_notifications_title);
        titleTextView.setText(com.microsoft.clarity.t8.LocalizedTexts.G());

        AppCompatTextView contentTextView = contentView.findViewById(com.evnoto.R.id.txt_notifications_content);
        contentTextView.setText(com.microsoft.clarity.t8.LocalizedTexts.F());

        AppCompatImageView imageView = contentView.findViewById(com.evnoto.R.id.img_close);
        imageView.setOnClickListener(this::onCloseClicked);

        enableButton = contentView.findViewById(com.evnoto.R.id.btn_enable);
        enableButton.setOnClickListener(this::onEnableClicked);
        enableButton.setText(com.microsoft.clarity.t8.LocalizedTexts.E());
        return contentView;

    }

    @Override
    public boolean isOperateVisible() {
        return false;
    }

    private void onCloseClicked(View view) {
        dismissSafely();
    }

    /**
     * With no listener set, the tap does nothing and the dialog stays open; with one, onRefresh
     * runs first and dismissSafely follows.
     */
    private void onEnableClicked(View view) {
        if (refreshListener != null) {
            refreshListener.onRefresh();
            dismissSafely();
        }
    }

    public void setRefreshListener(q refreshListener) {
        this.refreshListener = refreshListener;
    }
}
