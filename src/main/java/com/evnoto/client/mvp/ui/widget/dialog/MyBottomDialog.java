/*
 * Bottom dialog that calls an optional OnDismissListener from both dismiss() and onDestroy(), so
 * one closing can reach the listener twice. On API 27 and later, before onCreate, it excludes the
 * host activity's decor view and its descendants from autofill.
 */
package com.evnoto.client.mvp.ui.widget.dialog;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import me.shaohui.bottomdialog.BottomDialog;

public class MyBottomDialog extends BottomDialog {

    public MyBottomDialog.OnDismissListener dismissListener;

    @Override
    public void dismiss() {
        super.dismiss();
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public interface OnDismissListener {

        void onDismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        try {
            // Any exception here, for example from a null activity, is printed and creation still
            // continues.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {

                getActivity().getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }
}
