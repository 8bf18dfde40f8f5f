/*
 * Shows an account-deletion notice whose checkbox and delete button stay disabled until a ten-step
 * countdown finishes. createContentView binds the views, sets texts and listeners and starts the
 * countdown; ticking the checkbox then enables the button, and a click calls the listener only
 * while the box is checked.
 */
package com.evnoto.client.mvp.ui.widget.dialog.bottomdialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnoto.R;
import com.evnoto.uicomponents.dialog.BaseBottomDialog;
import com.evnoto.uicomponents.widget.CheckBoxView;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.ma.j6;
import com.jess.arms.mvp.IView;

public class DeleteAccountBottomDialog extends BaseBottomDialog {
    public TextView contentText;
    public CheckBoxView agreementCheckBox;
    public Button deleteButton;
    public DeleteConfirmListener confirmListener;

    @Override
    public View createContentView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_bottom_delete_account, null, false);
        bindViews(view);
        setupTexts();
        deleteButton.setOnClickListener(this::onDeleteClick);
        agreementCheckBox.setOnCheckedChangeListener(new CheckBoxView.OnCheckedChangeListener() {
            @Override
            public void onCheckChanged(View view, boolean isChecked) {
                deleteButton.setEnabled(isChecked);
            }
        });
        setupCountdown();
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A theme of 0 keeps the default theme for STYLE_NORMAL.
        setStyle(STYLE_NORMAL, 0);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showTitle(com.microsoft.clarity.t8.LocalizedTexts.O8());
    }

    @SuppressLint("CheckResult")
    public final void setupCountdown() {
        int totalSeconds = 10;
        // The host activity must implement IView, otherwise the cast throws ClassCastException;
        // updateCountdown is handed over as the callback.
        j6.d((IView) getActivity(), totalSeconds, this::updateCountdown);
    }

    /**
     * Shows the remaining count on the button, e.g. elapsed 3 gives 7; at elapsed 10 the remainder
     * is 0, which unlocks the checkbox and sets the final button label.
     */
    private void updateCountdown(Long elapsed) {
        long remaining = 10L - elapsed;
        if (remaining == 0) {
            agreementCheckBox.setEnabled(true);
            deleteButton.setText(com.microsoft.clarity.t8.LocalizedTexts.qx());
        } else {
            String countdownText = TextHelper.e(String.valueOf(remaining), com.microsoft.clarity.t8.LocalizedTexts.sy());
            deleteButton.setText(countdownText);
        }
    }

    public final void bindViews(View view) {
        contentText = view.findViewById(R.id.tv_content);
        agreementCheckBox = view.findViewById(R.id.cb_agreement);
        deleteButton = view.findViewById(R.id.btn_delete_account);
        // Both start disabled so nothing can be confirmed before the countdown reaches zero.
        agreementCheckBox.setEnabled(false);
        deleteButton.setEnabled(false);
        // Lets the long notice scroll inside its TextView.
        contentText.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    public final void setupTexts() {
        contentText.setText(com.microsoft.clarity.t8.LocalizedTexts.sx());
        agreementCheckBox.setText(com.microsoft.clarity.t8.LocalizedTexts.rx());
    }

    private void onDeleteClick(View v) {
        // Does nothing unless a listener is set and the box is checked; the dialog is not
        // dismissed here.
        if (confirmListener != null && agreementCheckBox.isChecked()) {
            confirmListener.onConfirmed();
        }
    }

    public interface DeleteConfirmListener {
        void onConfirmed();
    }
}
