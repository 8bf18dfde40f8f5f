/*
 * Shows a cancelable centered tip dialog for the chart countdown timer: a localized title, one
 * positive button label and a localized tip text in the inflated layout.
 */
package com.evnoto.client.mvp.ui.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnoto.R;
import com.evnoto.uicomponents.dialog.BaseCenterDialog;

public class KLineCountdownTimerTipsDialog extends BaseCenterDialog{

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(com.microsoft.clarity.t8.LocalizedTexts.Vl());
        setButtonMode(false, 0);
        setPositiveText(com.microsoft.clarity.t8.LocalizedTexts.i6());
        // Lets back presses and taps outside the dialog close it.
        setCancelable(true);
        // Relies on tv_tips from the layout inflated in createContentView being reachable from the
        // view passed here.
        TextView mTextView  = view.findViewById(R.id.tv_tips);
        mTextView.setText(com.microsoft.clarity.t8.LocalizedTexts.Wl());
    }

    @Override
    public View createContentView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.layout_k_line_countdown_timer_tips, null);
    }
}
