/*
 * Builds a warning-status center dialog whose title, message, optional checkbox label and button
 * texts come from subclass hooks, all called while createContentView inflates the layout. The
 * message view's alignment is decided only after its first layout pass. The checkbox appears only
 * when getCheckBoxText returns non-empty text. Callers set payload and a ConfirmCallback before
 * the positive button is clicked; that click hands payload to the callback and then dismisses the
 * dialog.
 */
package com.evnoto.client.mvp.ui.widget.dialog.centerdialog;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.evnoto.R;
import com.evnoto.uicomponents.dialog.BaseCenterDialog;
import com.evnoto.uicomponents.dialog.DialogStatus;
import com.evnoto.uicomponents.widget.CheckBoxView;
import com.microsoft.clarity.ba.AbstractClickListener;

/**
 * Desc: 警告弹窗
 */
public abstract class BaseWarningDialog extends BaseCenterDialog {

    /**
     * Opaque value passed unchanged to ConfirmCallback.onConfirm on a positive click; it may be
     * null.
     */
    public Object payload;
    public ConfirmCallback listener;
    /**
     * Assigned during createContentView, so it stays null until the content view has been built.
     */
    public CheckBoxView checkBox;

    @SuppressLint("InflateParams")
    @Override
    public View createContentView() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_cancel_order_warning, null);

        TextView messageView = contentView.findViewById(R.id.tv_tip);
        String title = getTitle();
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        } else {
            // With no title, top padding on the message keeps it from sitting against the top edge
            // of the dialog.
            messageView.setPadding(0, (int) getResources().getDimension(R.dimen.dp_16), 0, 0);
        }
        // Line count is only known after layout, so the gravity choice waits for the first global
        // layout. The listener removes itself at once, so later relayouts do not run it again.
        // Example: a one-line message is centered, while a message that wraps to two or more lines
        // aligns to start.
        messageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                messageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (messageView.getLineCount() > 1) {
                    messageView.setGravity(Gravity.START);
                } else {
                    messageView.setGravity(Gravity.CENTER);
                }
            }
        });
        messageView.setText(getMessage());

        checkBox = contentView.findViewById(R.id.cb_warning);
        String checkBoxText = getCheckBoxText();
        if (!TextUtils.isEmpty(checkBoxText)) {
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setText(checkBoxText);
            setOperateTopHeight((int) getResources().getDimension(R.dimen.dp_16));
        } else {
            checkBox.setVisibility(View.GONE);
        }

        setButtonMode(false, 0);
        setNegativeText(getConfirmText());
        setPositiveText(getCancelText());
        setStatus(DialogStatus.WARN);

        setPositiveClickListener(new AbstractClickListener() {
            @Override
            public void b(View v) {
                // When no listener is set the click still dismisses the dialog, it just reports
                // nothing.
                if (null != listener) {
                    listener.onConfirm(payload);
                }
                dismiss();
            }
        });

        return contentView;
    }

    public abstract String getTitle();

    /**
     * The default empty string hides the checkbox; subclasses override this method to show it with
     * a label.
     */
    public String getCheckBoxText() {
        return "";
    }

    public abstract String getConfirmText();

    public abstract String getCancelText();

    public abstract String getMessage();

    public void setListener(ConfirmCallback callback) {
        this.listener = callback;
    }

    public interface ConfirmCallback {
        void onConfirm(Object object);
    }
}
