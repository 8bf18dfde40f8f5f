/*
 * Binds the views of the layout_center_fast_close layout to typed final fields, so callers reach
 * its checkbox, quantity and price inputs, seek bar, confirm button and text views without calling
 * findViewById themselves. Either inflate overload builds the view tree and passes its root to
 * bind, which can also be called on a tree that was inflated elsewhere. bind looks up twenty
 * descendants by id in a fixed order and constructs the binding only once all of them are found.
 * The first id it cannot find stops the search and is reported by resource name in a
 * NullPointerException. An instance holds nothing but these view references, all set once in the
 * constructor.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.BizIndicatorSeekBar;
import com.evnoto.client.mvp.ui.widget.textview.NumericalTextView;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.edit.v2.UnitEditTextV2;
import com.evnoto.uicomponents.edit.v2.UnitNumberEditTextV2;

public final class LayoutCenterFastCloseBinding implements ViewBinding {
  /**
   * Root of the tree, taken from the view passed to bind and returned by getRoot; it is the view a
   * host places in its own hierarchy.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkboxFast;

  @NonNull
  public final View divider;

  /**
   * A Guideline only positions other children and draws nothing, yet it is bound like the rest, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelinePercent;

  @NonNull
  public final UnitEditTextV2 inputCloseQuantity;

  /**
   * Holds the stub object itself. Once a ViewStub is inflated it is removed from its parent, so
   * views it produces are not reached through this field.
   */
  @NonNull
  public final ViewStub noteViewStub;

  @NonNull
  public final BizIndicatorSeekBar percentSeekBar;

  @NonNull
  public final FontButton tvConfirm;

  @NonNull
  public final TextView tvEstPnlInfo;

  @NonNull
  public final TextView tvEstPnlTitle;

  @NonNull
  public final NumericalTextView tvHoldPositionAvgPrice;

  @NonNull
  public final TextView tvHoldPositionAvgPriceTitle;

  @NonNull
  public final NumericalTextView tvLastPrice;

  @NonNull
  public final TextView tvLastPriceTitle;

  @NonNull
  public final TextView tvMaxClosable;

  @NonNull
  public final TextView tvMaxClosableTitle;

  @NonNull
  public final TextView tvPriceTitle;

  /**
   * Typed as UnitNumberEditTextV2, so callers use that class's API directly without a cast.
   */
  @NonNull
  public final UnitNumberEditTextV2 tvPriceType;

  @NonNull
  public final TextView tvQuantityTitle;

  @NonNull
  public final TextView tvSymbolInfo;

  @NonNull
  public final TextView tvSymbolInfoTitle;

  /**
   * Takes every view as its own argument, in the same order bind passes them. Many parameters
   * share the TextView type, so reordering them without changing bind would still compile but
   * would put views in the wrong fields.
   */
  public LayoutCenterFastCloseBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkboxFast, @NonNull View divider, @NonNull Guideline guidelinePercent,
      @NonNull UnitEditTextV2 inputCloseQuantity, @NonNull ViewStub noteViewStub,
      @NonNull BizIndicatorSeekBar percentSeekBar, @NonNull FontButton tvConfirm,
      @NonNull TextView tvEstPnlInfo, @NonNull TextView tvEstPnlTitle,
      @NonNull NumericalTextView tvHoldPositionAvgPrice,
      @NonNull TextView tvHoldPositionAvgPriceTitle, @NonNull NumericalTextView tvLastPrice,
      @NonNull TextView tvLastPriceTitle, @NonNull TextView tvMaxClosable,
      @NonNull TextView tvMaxClosableTitle, @NonNull TextView tvPriceTitle,
      @NonNull UnitNumberEditTextV2 tvPriceType, @NonNull TextView tvQuantityTitle,
      @NonNull TextView tvSymbolInfo, @NonNull TextView tvSymbolInfoTitle) {
    this.rootView = rootView;
    this.checkboxFast = checkboxFast;
    this.divider = divider;
    this.guidelinePercent = guidelinePercent;
    this.inputCloseQuantity = inputCloseQuantity;
    this.noteViewStub = noteViewStub;
    this.percentSeekBar = percentSeekBar;
    this.tvConfirm = tvConfirm;
    this.tvEstPnlInfo = tvEstPnlInfo;
    this.tvEstPnlTitle = tvEstPnlTitle;
    this.tvHoldPositionAvgPrice = tvHoldPositionAvgPrice;
    this.tvHoldPositionAvgPriceTitle = tvHoldPositionAvgPriceTitle;
    this.tvLastPrice = tvLastPrice;
    this.tvLastPriceTitle = tvLastPriceTitle;
    this.tvMaxClosable = tvMaxClosable;
    this.tvMaxClosableTitle = tvMaxClosableTitle;
    this.tvPriceTitle = tvPriceTitle;
    this.tvPriceType = tvPriceType;
    this.tvQuantityTitle = tvQuantityTitle;
    this.tvSymbolInfo = tvSymbolInfo;
    this.tvSymbolInfoTitle = tvSymbolInfoTitle;
  }

  /**
   * Returns the narrower ConstraintLayout type that ViewBinding allows, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout parameters from XML are not resolved against any
   * container, and the result is left unattached for the caller to place.
   */
  @NonNull
  public static LayoutCenterFastCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCenterFastCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets layout parameters suited to that container, but always with
    // attach set to false. Attaching is done by addView below, so inflate returns the layout root
    // itself and bind receives it.
    View root = inflater.inflate(R.layout.layout_center_fast_close, parent, false);
    // attachToParent true with a null parent reaches addView on null and throws
    // NullPointerException, so callers who attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCenterFastCloseBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    // The order of these lookups decides which id is reported when several are missing. For
    // example, with both checkbox_fast and tv_confirm absent, the search stops at checkbox_fast
    // and only that name appears in the message.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed.
      id = R.id.checkbox_fast;
      // findChildViewById searches below rootView's children, not rootView itself, and returns
      // null when nothing matches.
      CheckBox checkboxFast = ViewBindings.findChildViewById(rootView, id);
      if (checkboxFast == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline_percent;
      Guideline guidelinePercent = ViewBindings.findChildViewById(rootView, id);
      if (guidelinePercent == null) {
        break missingId;
      }

      id = R.id.input_close_quantity;
      UnitEditTextV2 inputCloseQuantity = ViewBindings.findChildViewById(rootView, id);
      if (inputCloseQuantity == null) {
        break missingId;
      }

      id = R.id.note_view_stub;
      ViewStub noteViewStub = ViewBindings.findChildViewById(rootView, id);
      if (noteViewStub == null) {
        break missingId;
      }

      id = R.id.percent_seek_bar;
      BizIndicatorSeekBar percentSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (percentSeekBar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      FontButton tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_est_pnl_info;
      TextView tvEstPnlInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEstPnlInfo == null) {
        break missingId;
      }

      id = R.id.tv_est_pnl_title;
      TextView tvEstPnlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEstPnlTitle == null) {
        break missingId;
      }

      id = R.id.tv_hold_position_avg_price;
      NumericalTextView tvHoldPositionAvgPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldPositionAvgPrice == null) {
        break missingId;
      }

      id = R.id.tv_hold_position_avg_price_title;
      TextView tvHoldPositionAvgPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldPositionAvgPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_last_price;
      NumericalTextView tvLastPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLastPrice == null) {
        break missingId;
      }

      id = R.id.tv_last_price_title;
      TextView tvLastPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLastPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_max_closable;
      TextView tvMaxClosable = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxClosable == null) {
        break missingId;
      }

      id = R.id.tv_max_closable_title;
      TextView tvMaxClosableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxClosableTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_type;
      UnitNumberEditTextV2 tvPriceType = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceType == null) {
        break missingId;
      }

      id = R.id.tv_quantity_title;
      TextView tvQuantityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityTitle == null) {
        break missingId;
      }

      id = R.id.tv_symbol_info;
      TextView tvSymbolInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolInfo == null) {
        break missingId;
      }

      id = R.id.tv_symbol_info_title;
      TextView tvSymbolInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolInfoTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup has succeeded. A root
      // of another type throws ClassCastException instead of the missing-view error.
      return new LayoutCenterFastCloseBinding((ConstraintLayout) rootView, checkboxFast, divider,
          guidelinePercent, inputCloseQuantity, noteViewStub, percentSeekBar, tvConfirm,
          tvEstPnlInfo, tvEstPnlTitle, tvHoldPositionAvgPrice, tvHoldPositionAvgPriceTitle,
          tvLastPrice, tvLastPriceTitle, tvMaxClosable, tvMaxClosableTitle, tvPriceTitle,
          tvPriceType, tvQuantityTitle, tvSymbolInfo, tvSymbolInfoTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message ends
    // in a readable name such as id/tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing catches this, so a layout that lacks any bound child fails when bind runs, not later
    // when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
