/*
 * Settings screen for choosing one of two leverage modes, coded as 2 for the simple option and 1
 * for the advanced one. Tapping an option passes its code to the view model's t, but only when
 * that option's radio button is not already selected. Each value observed from l_2 goes to
 * updateLeverageMode, which marks one option view as selected. onCreate sets the texts, wires the
 * taps and subscribes, and then calls w() last.
 */
package com.evnoto.client.mvvm.biz.contract;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.evnoto.client.databinding.ActivityLeverageModeSettingBinding;
import com.evnoto.client.mvvm.actiivty.BaseBindingStateActivity;
import com.microsoft.clarity.ba.ClickListenerAdapter;
import com.microsoft.clarity.dh.LeverageModeSettingsViewModel;
import com.microsoft.clarity.t8.LocalizedTexts;

public class LeverageModeSettingsActivity extends BaseBindingStateActivity<LeverageModeSettingsViewModel, ActivityLeverageModeSettingBinding> {

    /**
     * Mode 2 selects the simple view, and any other value, including 1, selects the advanced view,
     * so the two views are never selected at the same time. A null value throws
     * NullPointerException when it is unboxed.
     */
    private void updateLeverageMode(Integer mode) {
        if (mode.intValue() == 2) {
            this.binding.advanceModeView.setSelected(false);
            this.binding.simpleModeView.setSelected(true);
            return;
        }
        this.binding.simpleModeView.setSelected(false);
        this.binding.advanceModeView.setSelected(true);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setToolbarTitle(LocalizedTexts.fa());
        this.binding.simpleModeText.setText(LocalizedTexts.Qd());
        this.binding.advanceModeText.setText(LocalizedTexts.Nd());
        this.binding.simpleModeDescText.setText(LocalizedTexts.Rd());
        this.binding.advanceModeDescText.setText(LocalizedTexts.Od());
        this.binding.adjustLeverageModeTipsText.setText(LocalizedTexts.Pd());
        this.binding.simpleModeView.setOnClickListener(new ClickListenerAdapter() {
            @Override
            public void a(View view) {
                // If the simple option is already selected, the tap sends nothing.
                if (!LeverageModeSettingsActivity.this.binding.simpleModeRadioButton.isSelected()) {
                    LeverageModeSettingsActivity.this.viewModel.t(2);
                }
            }
        });
        this.binding.advanceModeView.setOnClickListener(new ClickListenerAdapter() {
            @Override
            public void a(View view) {
                // This mirrors the simple option: a tap on an already selected advanced option is
                // ignored, and otherwise code 1 is sent.
                if (!LeverageModeSettingsActivity.this.binding.advanceModeRadioButton.isSelected()) {
                    LeverageModeSettingsActivity.this.viewModel.t(1);
                }
            }
        });
        // This is bound to the activity's lifecycle, so mode updates stop after the activity is
        // destroyed.
        this.viewModel.l_2.observe(this, new androidx.lifecycle.Observer() {
            @Override
            public final void onChanged(Object value) {
                LeverageModeSettingsActivity.this.updateLeverageMode((Integer) value);
            }
        });
        this.viewModel.w();
    }
}
