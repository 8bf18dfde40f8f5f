/*
 * Shows a bottom sheet for entering a funding fee as a percentage, prefilled from the argument
 * given to newInstance. The input is configured with an integer part length of 2 and a scale of 4.
 * Each text change runs updateConfirmState, which resets the text to "90" when its check fires and
 * switches the box style, the limit text and the confirm button together. Confirm publishes the
 * value as a fragment result keyed by this class's canonical name and also hands it to listener.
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
import androidx.appcompat.widget.AppCompatButton;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.dialog.BaseBottomDialog;
import com.evnoto.uicomponents.edit.v2.NumberInputTextV2;
import com.microsoft.clarity.ba.AbstractClickListener;
import com.microsoft.clarity.bn.e;
import com.jess.arms.utils.ArmsUtils;
import com.microsoft.clarity.xm.UiDisplayEnvironment;

import java.math.BigDecimal;

public class FundingFeeSettingsDialog extends BaseBottomDialog {

  /**
   * Held only as a field and not in the arguments, so an instance the system recreates has it
   * null; the fragment result still delivers the value in that case.
   */
  public ConfirmListener listener;

  public static FundingFeeSettingsDialog newInstance(String fundingFee, ConfirmListener confirmListener) {
    FundingFeeSettingsDialog dialog = new FundingFeeSettingsDialog();
    dialog.listener = confirmListener;
    Bundle args = new Bundle();
    args.putString("key_funding_fee", fundingFee);
    dialog.setArguments(args);
    return dialog;
  }

  @Override
  public View createContentView() {
    showTitle(com.microsoft.clarity.t8.LocalizedTexts.eh());
    setTitleGravity(Gravity.START);
    LayoutInflater inflater = LayoutInflater.from(getContext());
    return inflater.inflate(R.layout.dialog_funding_fee_setttings, null);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setupViews(view);
  }

  public final void setupViews(@NonNull View dialog) {
    ((TextView) dialog.findViewById(R.id.dialog_funding_fee_tv)).setText(com.microsoft.clarity.t8.LocalizedTexts.dh());
    ((TextView) dialog.findViewById(R.id.greater_or_equal_tv)).setText(com.microsoft.clarity.t8.LocalizedTexts.Hk());
    ((TextView) dialog.findViewById(R.id.percent_sign_tv)).setText("%");
    final NumberInputTextV2 feeInput = dialog.findViewById(R.id.dialog_funding_feee_et);
    feeInput.setGravity(UiDisplayEnvironment.c() ? Gravity.END | Gravity.CENTER_VERTICAL : Gravity.START | Gravity.CENTER_VERTICAL);
    feeInput.setIntegerPartLength(2);
    feeInput.setScale(4);

    final FontButton confirmButton = dialog.findViewById(R.id.confirm_btn);
    confirmButton.setOnClickListener(new AbstractClickListener() {
      @Override
      public void b(View v) {
        // The result is published and the sheet dismissed before listener runs, so the parent gets
        // the fragment result even when listener is null.
        String fee = feeInput.getTextValue();
        setResult(fee, "Confirm");
        dismiss();
        if (listener != null) {
          listener.onConfirm(fee);
        }
      }
    });
    TextView feeLimitTv = dialog.findViewById(R.id.limit_desc_tv);
    feeLimitTv.setText(com.microsoft.clarity.t8.LocalizedTexts.Pb());
    View fundingFeeInputView = dialog.findViewById(R.id.dialog_funding_fee_input_view);
    // Relies on the arguments set by newInstance; getArguments() is not null-checked.
    String fundingFee = getArguments().getString("key_funding_fee");
    // Set before the listener is attached, so the prefilled value does not run updateConfirmState
    // and the button keeps its layout state until the first edit.
    feeInput.setStandardTextValue(fundingFee);
    feeInput.addListener(new NumberInputTextV2.TextChangeListener() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        updateConfirmState(feeInput, fundingFeeInputView, feeLimitTv, confirmButton);
      }
    });
    confirmButton.setText(com.microsoft.clarity.t8.LocalizedTexts.P4());
  }

  public final void updateConfirmState(NumberInputTextV2 input, View fundingFeeInputView, TextView feeLimitTv, AppCompatButton confirmButton) {
    // feeRate is read only once, so after the reset to "90" below, the validity check still uses
    // the text as it was typed.
    String feeRate = input.getTextValue();
    if (e.e(feeRate, "90") == 1) {
      input.setStandardTextValue("90");
      input.setSelection(input.getShowText().length());
    }
    boolean isValidFee = e.e(feeRate, "5") != 1 && e.e(feeRate, "0.0001") != -1;
    // Valid and invalid states flip three things together: the input box background, the
    // visibility of the limit text and whether confirm is enabled.
    if (isValidFee) {
      fundingFeeInputView.setBackgroundResource(ArmsUtils.s(getContext(), R.attr.fillInputBoxBg));
      feeLimitTv.setVisibility(View.GONE);
      confirmButton.setEnabled(true);
    } else {
      fundingFeeInputView.setBackgroundResource(ArmsUtils.s(getContext(), R.attr.shapeStrokeRadius2MainColorRed));
      feeLimitTv.setVisibility(View.VISIBLE);
      confirmButton.setEnabled(false);
    }
  }

  public final void setResult(String feeRate, String operatorName) {
    // BigDecimal parsing normalizes the text, so ".5" becomes "0.5" while "0.0100" keeps its
    // trailing zeros. Text that BigDecimal cannot parse throws NumberFormatException here, and
    // empty input is sent as "".
    if (!TextUtils.isEmpty(feeRate)) {
      BigDecimal bigDecimal = new BigDecimal(feeRate);
      feeRate = bigDecimal.toString();
    } else {
      feeRate = "";
    }

    Bundle result = new Bundle();
    result.putString("key_funding_fee", feeRate);
    result.putString("key_operator_name", operatorName);
    // Listeners registered on the parent FragmentManager under this class's canonical name receive
    // the fee and the operator name "Confirm".
    getParentFragmentManager().setFragmentResult(FundingFeeSettingsDialog.class.getCanonicalName(), result);

  }

  public interface ConfirmListener {
    void onConfirm(String value);
  }
}
