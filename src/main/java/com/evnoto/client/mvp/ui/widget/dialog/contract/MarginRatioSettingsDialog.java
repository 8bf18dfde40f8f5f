/*
 * Bottom sheet for entering a margin ratio percentage, kept between 10 and 90, that returns the
 * confirmed value in two ways. newInstance stores the starting ratio in the arguments and keeps
 * the ConfirmListener in a field. initViews fills the labels, caps typed values at 90 through a
 * text listener and, on confirm, refuses values under the lower bound with a toast. An accepted
 * value is posted as a fragment result keyed by the class's canonical name, and it is then passed
 * to the listener after the dialog is dismissed.
 */
package com.evnoto.client.mvp.ui.widget.dialog.contract;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.dialog.BaseBottomDialog;
import com.evnoto.uicomponents.edit.v2.BoldNumberInputTextV2;
import com.evnoto.uicomponents.edit.v2.NumberInputTextV2;
import com.microsoft.clarity.ba.AbstractClickListener;
import com.microsoft.clarity.bn.PercentSignFormatter;
import com.microsoft.clarity.bn.e;
import com.microsoft.clarity.rm.AppToast;

import java.math.BigDecimal;

public class MarginRatioSettingsDialog extends BaseBottomDialog {

    public interface ConfirmListener {
        void onConfirm(String ratio);
    }

    /**
     * Kept only in a field, not in the arguments, so a dialog the framework recreates has no
     * listener and reports only through the fragment result.
     */
    public ConfirmListener listener;

    /**
     * The starting ratio travels in the arguments under the same key that the result Bundle uses.
     */
    public static MarginRatioSettingsDialog newInstance(String ratio, ConfirmListener confirm) {
        MarginRatioSettingsDialog dialog = new MarginRatioSettingsDialog();
        dialog.listener = confirm;
        Bundle bundle = new Bundle();
        bundle.putString("key_margin_ratio", ratio);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View createContentView() {
        // Title text and start gravity are set during content creation, before the view is
        // returned to the base class.
        showTitle(com.microsoft.clarity.t8.LocalizedTexts.jc());
        setTitleGravity(Gravity.START);
        return LayoutInflater.from(getContext()).inflate(R.layout.dialog_margin_ratio_setttings, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    /**
     * Needs the view from createContentView and the arguments set by newInstance; getArguments()
     * is null otherwise.
     */
    public final void initViews(@NonNull View contentView) {
        ((TextView) contentView.findViewById(R.id.dialog_margin_ratio_tv)).setText(com.microsoft.clarity.t8.LocalizedTexts.mn());
        ((TextView) contentView.findViewById(R.id.greater_or_equal_tv)).setText(com.microsoft.clarity.t8.LocalizedTexts.Hk());
        ((TextView) contentView.findViewById(R.id.percent_sign_tv)).setText("%");
        BoldNumberInputTextV2 input = contentView.findViewById(R.id.dialog_margin_ratio_et);
        // Right-aligns the input when com.microsoft.clarity.xm.UiDisplayEnvironment.c() is true, and left-aligns it
        // otherwise.
        input.setGravity(com.microsoft.clarity.xm.UiDisplayEnvironment.c()
                ? Gravity.END | Gravity.CENTER_VERTICAL
                : Gravity.START | Gravity.CENTER_VERTICAL);
        input.applyScaleLimit(2, 5);
        FontButton confirmBtn = contentView.findViewById(R.id.confirm_btn);
        confirmBtn.setOnClickListener(new AbstractClickListener() {
            @Override
            public void b(View v) {
                // 10-90
                String ratio = input.getTextValue();
                // When e.e ranks the entry under "10", a toast names the limit and the dialog
                // stays open. The upper bound is not checked again because the text listener
                // already caps input at 90.
                if (e.e(ratio, "10") < 0) {
                    AppToast.o(com.microsoft.clarity.t8.LocalizedTexts.Pe(PercentSignFormatter.a("10")));
                    return;
                }
                // BigDecimal normalizes the text, so "015" becomes "15" while "20.50" keeps its
                // scale as "20.50". Text that is not a number would throw NumberFormatException
                // here.
                ratio = new BigDecimal(ratio).toString();
                Bundle bundle = new Bundle();
                bundle.putString("key_margin_ratio", ratio);
                // Callers can listen on the parent fragment manager under the canonical class name
                // and read key_margin_ratio from the Bundle.
                getParentFragmentManager().setFragmentResult(MarginRatioSettingsDialog.class.getCanonicalName(), bundle);
                dismiss();
                if (listener != null) {
                    listener.onConfirm(ratio);
                }
            }
        });
        // Set before the listener is added, so this initial value does not pass through the cap or
        // the button-enable logic.
        input.setStandardTextValue(getArguments().getString("key_margin_ratio"));
        input.addListener(new NumberInputTextV2.TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String ratio = s.toString();
                // When e.e returns 1 against "90", the input is reset to 90 and the caret moves to
                // the end, so further typing continues after the capped value.
                if (e.e(ratio, "90") == 1) {
                    input.setStandardTextValue("90");
                    input.setSelection(input.getShowText().length());
                }
                // Empty input disables confirm, which keeps an empty string from reaching the
                // BigDecimal constructor through the button.
                confirmBtn.setEnabled(!TextUtils.isEmpty(ratio));
            }
        });
        confirmBtn.setText(com.microsoft.clarity.t8.LocalizedTexts.P4());
    }
}
