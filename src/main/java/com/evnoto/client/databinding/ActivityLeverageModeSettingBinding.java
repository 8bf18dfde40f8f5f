/*
 * Binds the activity_leverage_mode_setting layout, which holds a tips text and two parallel option
 * groups, advance and simple. Each group has a container, a title, a description and a radio
 * button. bind checks nine IDs in a fixed order and hands all the views to the constructor at
 * once, so a binding it builds never has a null field. Callers can inflate anew, or pass an
 * already inflated root to bind as long as that root is a LinearLayout.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.radiobutton.RadioButtonView;

public final class ActivityLeverageModeSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView adjustLeverageModeTipsText;

  @NonNull
  public final TextView advanceModeDescText;

  /**
   * The advance group fields (description, radio button, title, container) mirror the simple group
   * fields below one for one.
   */
  @NonNull
  public final RadioButtonView advanceModeRadioButton;

  @NonNull
  public final FontTextView advanceModeText;

  @NonNull
  public final ConstraintLayout advanceModeView;

  @NonNull
  public final TextView simpleModeDescText;

  @NonNull
  public final FontTextView simpleModeText;

  @NonNull
  public final RadioButtonView simpleModeRadioButton;

  @NonNull
  public final ConstraintLayout simpleModeView;

  /**
   * Parameters follow the same order as the lookups in bind, which is alphabetical by ID. Anyone
   * calling this directly must put the two RadioButtonViews, the two FontTextViews and the
   * TextViews in the right slots, because the compiler cannot tell arguments of the same type
   * apart.
   */
  public ActivityLeverageModeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adjustLeverageModeTipsText, @NonNull TextView advanceModeDescText,
      @NonNull RadioButtonView advanceModeRadioButton, @NonNull FontTextView advanceModeText,
      @NonNull ConstraintLayout advanceModeView, @NonNull TextView simpleModeDescText,
      @NonNull FontTextView simpleModeText, @NonNull RadioButtonView simpleModeRadioButton,
      @NonNull ConstraintLayout simpleModeView) {
    this.rootView = rootView;
    this.adjustLeverageModeTipsText = adjustLeverageModeTipsText;
    this.advanceModeDescText = advanceModeDescText;
    this.advanceModeRadioButton = advanceModeRadioButton;
    this.advanceModeText = advanceModeText;
    this.advanceModeView = advanceModeView;
    this.simpleModeDescText = simpleModeDescText;
    this.simpleModeText = simpleModeText;
    this.simpleModeRadioButton = simpleModeRadioButton;
    this.simpleModeView = simpleModeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeverageModeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeverageModeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. It receives the view only through addView, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_leverage_mode_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeverageModeSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after any break id still holds the failing ID. For
    // example, a layout missing both advance_mode_tv and simple_mode_view reports only
    // advance_mode_tv, because that check runs fourth of nine.
    missingId: {
      id = R.id.adjust_leverage_mode_tips_tv;
      TextView adjustLeverageModeTipsText = ViewBindings.findChildViewById(rootView, id);
      if (adjustLeverageModeTipsText == null) {
        break missingId;
      }

      id = R.id.advance_mode_desc_tv;
      TextView advanceModeDescText = ViewBindings.findChildViewById(rootView, id);
      if (advanceModeDescText == null) {
        break missingId;
      }

      id = R.id.advance_mode_rbv;
      RadioButtonView advanceModeRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (advanceModeRadioButton == null) {
        break missingId;
      }

      id = R.id.advance_mode_tv;
      FontTextView advanceModeText = ViewBindings.findChildViewById(rootView, id);
      if (advanceModeText == null) {
        break missingId;
      }

      id = R.id.advance_mode_view;
      ConstraintLayout advanceModeView = ViewBindings.findChildViewById(rootView, id);
      if (advanceModeView == null) {
        break missingId;
      }

      id = R.id.simple_mode_desc_tv;
      TextView simpleModeDescText = ViewBindings.findChildViewById(rootView, id);
      if (simpleModeDescText == null) {
        break missingId;
      }

      id = R.id.simple_mode_tv;
      FontTextView simpleModeText = ViewBindings.findChildViewById(rootView, id);
      if (simpleModeText == null) {
        break missingId;
      }

      // The simple group's radio button is looked up under simple_mode_tv_rbv, whereas the advance
      // one uses advance_mode_rbv.
      id = R.id.simple_mode_tv_rbv;
      RadioButtonView simpleModeRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (simpleModeRadioButton == null) {
        break missingId;
      }

      id = R.id.simple_mode_view;
      ConstraintLayout simpleModeView = ViewBindings.findChildViewById(rootView, id);
      if (simpleModeView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if bind is handed a root of
      // another type, even after every child was found.
      return new ActivityLeverageModeSettingBinding((LinearLayout) rootView,
          adjustLeverageModeTipsText, advanceModeDescText, advanceModeRadioButton, advanceModeText,
          advanceModeView, simpleModeDescText, simpleModeText, simpleModeRadioButton,
          simpleModeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
