/*
 * Shows a warning-icon message with a single positive button that only dismisses the dialog. The
 * text can be supplied before or after the view exists: setContent stores it in content and, once
 * createContentView has bound contentView, also pushes it straight to the view.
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
import com.evnoto.uicomponents.dialog.BaseCenterDialog;
import com.jess.arms.utils.ArmsUtils;

public class CancelAllPositionFailDialog extends BaseCenterDialog {

    public TextView contentView;
    /**
     * Kept so that text set before the view exists is applied when createContentView runs.
     */
    public CharSequence content;

    public CancelAllPositionFailDialog() {
    }

    @Override
    public boolean isOperateVisible() {
        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Button text and the click handler are wired in onViewCreated, which runs after
        // createContentView has built the content.
        setPositiveText(com.microsoft.clarity.t8.LocalizedTexts.Vk());
        setPositiveClickListener(this::onOkClicked);
    }

    @Override
    public View createContentView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_contract_cancel_all_fail, null);
        contentView = view.findViewById(R.id.tv_content);
        contentView.setText(content);

        ImageView ivIcon = view.findViewById(R.id.iv_icon);
        ivIcon.setImageResource(ArmsUtils.s(getContext(), R.attr.dialogStatusWarn));
        return view;
    }

    public void setContent(CharSequence content) {
        this.content = content;
        // Before createContentView runs, contentView is null, so only the field is updated and the
        // text is applied later.
        if (contentView != null) {
            contentView.setText(content);
        }
    }

    private void onOkClicked(View view) {
        dismiss();
    }
}
