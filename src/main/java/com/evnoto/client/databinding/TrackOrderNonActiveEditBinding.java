/*
 * Binds the track_order_non_active_edit layout, whose root is typed as a plain View because the
 * layout is inflated straight into a caller-supplied parent instead of producing a root of its
 * own. inflate requires that parent, inflates the layout into it and then binds against the parent
 * itself, which makes the parent the binding's root. bind resolves twelve children and throws on
 * the first one it cannot find. These are a confirm button, two spinners, a check box, two radio
 * buttons, an amount input, two number inputs and three titles.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.edit.v2.NumberInputView4V2;
import com.evnoto.uicomponents.edit.v2.UnitEditTextV2;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.CheckBoxView;
import com.evnoto.uicomponents.widget.SpinnerView;

import java.util.Objects;

public final class TrackOrderNonActiveEditBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was given to bind; it is not a view
   * created from this layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final FontButton btnConfirm;

  @NonNull
  public final SpinnerView callbackSpinnerView;

  @NonNull
  public final CheckBoxView cbActivePrice;

  /**
   * Typed as RadioButton, as is cbProportion5, unlike cbActivePrice, which is a CheckBoxView.
   */
  @NonNull
  public final RadioButton cbProportion1;

  @NonNull
  public final RadioButton cbProportion5;

  @NonNull
  public final UnitEditTextV2 inputAmount;

  @NonNull
  public final NumberInputView4V2 numberInputActivePrice;

  @NonNull
  public final NumberInputView4V2 numberInputBackValue;

  @NonNull
  public final SpinnerView selectTrackPriceType;

  @NonNull
  public final FontTextView tvAmountTitle;

  @NonNull
  public final FontTextView tvCallbackRateTitle;

  @NonNull
  public final FontTextView tvTriggerPriceTitle;

  public TrackOrderNonActiveEditBinding(@NonNull View rootView, @NonNull FontButton btnConfirm,
      @NonNull SpinnerView callbackSpinnerView, @NonNull CheckBoxView cbActivePrice,
      @NonNull RadioButton cbProportion1, @NonNull RadioButton cbProportion5,
      @NonNull UnitEditTextV2 inputAmount, @NonNull NumberInputView4V2 numberInputActivePrice,
      @NonNull NumberInputView4V2 numberInputBackValue,
      @NonNull SpinnerView selectTrackPriceType, @NonNull FontTextView tvAmountTitle,
      @NonNull FontTextView tvCallbackRateTitle, @NonNull FontTextView tvTriggerPriceTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.callbackSpinnerView = callbackSpinnerView;
    this.cbActivePrice = cbActivePrice;
    this.cbProportion1 = cbProportion1;
    this.cbProportion5 = cbProportion5;
    this.inputAmount = inputAmount;
    this.numberInputActivePrice = numberInputActivePrice;
    this.numberInputBackValue = numberInputBackValue;
    this.selectTrackPriceType = selectTrackPriceType;
    this.tvAmountTitle = tvAmountTitle;
    this.tvCallbackRateTitle = tvCallbackRateTitle;
    this.tvTriggerPriceTitle = tvTriggerPriceTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackOrderNonActiveEditBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first because the layout has no root of its own to return; a null parent fails here
    // with a NullPointerException whose message is parent, before any inflation.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, the two-argument inflate attaches the inflated views to parent, so
    // they become children of parent and the lookups in bind can find them.
    inflater.inflate(R.layout.track_order_non_active_edit, parent);
    // bind searches under parent, so every required id must be present there once inflation has
    // finished.
    return bind(parent);
  }

  @NonNull
  public static TrackOrderNonActiveEditBinding bind(@NonNull View rootView) {
    int id;
    // The twelve lookups run in a fixed order and id always holds the id of the latest lookup, so
    // a break reports the first missing child, for example tv_amount_title when every check before
    // it passed.
    missingId: {
      id = R.id.btn_confirm;
      FontButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.callback_spinner_view;
      SpinnerView callbackSpinnerView = ViewBindings.findChildViewById(rootView, id);
      if (callbackSpinnerView == null) {
        break missingId;
      }

      id = R.id.cb_active_price;
      CheckBoxView cbActivePrice = ViewBindings.findChildViewById(rootView, id);
      if (cbActivePrice == null) {
        break missingId;
      }

      id = R.id.cb_proportion_1;
      RadioButton cbProportion1 = ViewBindings.findChildViewById(rootView, id);
      if (cbProportion1 == null) {
        break missingId;
      }

      id = R.id.cb_proportion_5;
      RadioButton cbProportion5 = ViewBindings.findChildViewById(rootView, id);
      if (cbProportion5 == null) {
        break missingId;
      }

      id = R.id.input_amount;
      UnitEditTextV2 inputAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.number_input_active_price;
      NumberInputView4V2 numberInputActivePrice = ViewBindings.findChildViewById(rootView, id);
      if (numberInputActivePrice == null) {
        break missingId;
      }

      id = R.id.number_input_back_value;
      NumberInputView4V2 numberInputBackValue = ViewBindings.findChildViewById(rootView, id);
      if (numberInputBackValue == null) {
        break missingId;
      }

      id = R.id.select_track_price_type;
      SpinnerView selectTrackPriceType = ViewBindings.findChildViewById(rootView, id);
      if (selectTrackPriceType == null) {
        break missingId;
      }

      id = R.id.tv_amount_title;
      FontTextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_callback_rate_title;
      FontTextView tvCallbackRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCallbackRateTitle == null) {
        break missingId;
      }

      id = R.id.tv_trigger_price_title;
      FontTextView tvTriggerPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTriggerPriceTitle == null) {
        break missingId;
      }

      // No cast is needed because the root field is typed as View.
      return new TrackOrderNonActiveEditBinding(rootView, btnConfirm, callbackSpinnerView,
          cbActivePrice, cbProportion1, cbProportion5, inputAmount, numberInputActivePrice,
          numberInputBackValue, selectTrackPriceType, tvAmountTitle, tvCallbackRateTitle,
          tvTriggerPriceTitle);
    }
    // getResourceName converts the failing int id into its resource name, so the exception text
    // shows which child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
