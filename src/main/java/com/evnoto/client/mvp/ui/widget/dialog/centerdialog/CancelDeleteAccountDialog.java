/*
 * Center dialog with a close control, a title, fixed body text and one positive button whose click
 * is forwarded to confirmListener. The dialog does not dismiss itself on that click, so the
 * listener decides what happens next.
 */
package com.evnoto.client.mvp.ui.widget.dialog.centerdialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evnoto.R;
import com.evnoto.uicomponents.dialog.BaseCenterDialog;
import com.microsoft.clarity.ba.AbstractClickListener;

public class CancelDeleteAccountDialog extends BaseCenterDialog {

    /**
     * Receives the positive button's clicked view; when it is null the click does nothing.
     */
    public View.OnClickListener confirmListener;

    @Override
    public View createContentView() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_cancel_delete_dialog, null);

        setupContent(contentView);

        return contentView;
    }

    /**
     * Called from createContentView, so the title and button settings are applied as the content
     * is built.
     */
    public final void setupContent(View contentView) {
        setCloseEnabled(true);
        setTitle(com.microsoft.clarity.t8.LocalizedTexts.ix());
        setButtonMode(false, 1);
        setPositiveText(com.microsoft.clarity.t8.LocalizedTexts.P4());
        setPositiveClickListener(new AbstractClickListener() {
            @Override
            public void b(View v) {
                if (confirmListener != null) {
                    confirmListener.onClick(v);
                }
            }
        });
        ((TextView) contentView.findViewById(R.id.tv_content)).setText(com.microsoft.clarity.t8.LocalizedTexts.b());
    }

    @Override
    public boolean isOperateVisible() {
        return true;
    }

}
