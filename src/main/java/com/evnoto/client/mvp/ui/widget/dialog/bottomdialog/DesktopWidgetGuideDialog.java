/*
 * Shows a desktop-widget guide with a single button; views are bound in createContentView and get
 * their texts and click handler in onViewCreated. Pressing the button dismisses the dialog first
 * and then notifies confirmListener if one is set.
 */
package com.evnoto.client.mvp.ui.widget.dialog.bottomdialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.dialog.BaseBottomDialog;
import com.evnoto.uicomponents.text.FontTextView;

public class DesktopWidgetGuideDialog extends BaseBottomDialog {
    public ConstraintLayout rootLayout;
    public FontTextView titleText;
    public FontButton confirmButton;
    public GuideConfirmListener confirmListener;

    @Override
    public View createContentView() {
        rootLayout = (ConstraintLayout) View.inflate(getContext(), R.layout.dialog_desktop_widget_guide, null);
        titleText = rootLayout.findViewById(R.id.tvTitle);
        confirmButton = rootLayout.findViewById(R.id.btnConfirm);
        return rootLayout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleText.setText(com.microsoft.clarity.t8.LocalizedTexts.Sy());
        confirmButton.setText(com.microsoft.clarity.t8.LocalizedTexts.Ry());
        confirmButton.setOnClickListener(this::onCloseClicked);
    }

    /**
     * The listener is read into a local once, so the null check and the call use the same
     * reference.
     */
    private void onCloseClicked(View v) {
        dismiss();
        GuideConfirmListener confirmListener = this.confirmListener;
        if (confirmListener != null) {
            confirmListener.onConfirmed();
        }
    }

    /**
     * The listener is only read when the button is pressed, so it can be set any time before that.
     */
    public void setConfirmListener(GuideConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public interface GuideConfirmListener {
        void onConfirmed();
    }
}
