/*
 * Confirmation dialog fragment that is also a key listener. While it is registered on a dialog, it
 * consumes Back so that the dialog stays open. onCreateView simply delegates to
 * SimpleConfirmDialog.
 */
package com.evnoto.client.mvp.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnoto.uicomponents.dialog.SimpleConfirmDialog;

public class ExitCustomerServerFragment extends SimpleConfirmDialog implements DialogInterface.OnKeyListener {
    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only the down event of Back is consumed; the up event and all other keys fall through to
        // default handling.
        if(event.getAction() == KeyEvent.ACTION_DOWN&&keyCode==KeyEvent.KEYCODE_BACK){
            return true;
        }
        return false;
    }
}
