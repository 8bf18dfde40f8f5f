/*
 * Gives a position row in the item_select_calculate_position layout typed access to its radio
 * button and seven FontTextView labels and values (hold quantity, open price, leverage, position
 * type, symbol). Inflation and binding are split: inflate only creates the view tree, optionally
 * attaches it, and hands it to bind. bind alone resolves the children and constructs the instance.
 * Because every field is final and marked non-null, a binding either exists with all eight
 * children present or is never created.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.radiobutton.RadioButtonView;

public final class ItemSelectCalculatePositionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RadioButtonView radioCheckState;

  @NonNull
  public final FontTextView tvHoldQuantityLabel;

  @NonNull
  public final FontTextView tvHoldQuantityValue;

  @NonNull
  public final FontTextView tvLeverage;

  @NonNull
  public final FontTextView tvOpenPriceLabel;

  @NonNull
  public final FontTextView tvOpenPriceValue;

  @NonNull
  public final FontTextView tvPositionType;

  @NonNull
  public final FontTextView tvSymbol;

  /**
   * Stores the views exactly as given and checks nothing; bind is the path that finds them all
   * under one root view.
   */
  public ItemSelectCalculatePositionBinding(@NonNull ConstraintLayout root,
      @NonNull RadioButtonView radioCheckState, @NonNull FontTextView tvHoldQuantityLabel,
      @NonNull FontTextView tvHoldQuantityValue, @NonNull FontTextView tvLeverage,
      @NonNull FontTextView tvOpenPriceLabel, @NonNull FontTextView tvOpenPriceValue,
      @NonNull FontTextView tvPositionType, @NonNull FontTextView tvSymbol) {
    this.root = root;
    this.radioCheckState = radioCheckState;
    this.tvHoldQuantityLabel = tvHoldQuantityLabel;
    this.tvHoldQuantityValue = tvHoldQuantityValue;
    this.tvLeverage = tvLeverage;
    this.tvOpenPriceLabel = tvOpenPriceLabel;
    this.tvOpenPriceValue = tvOpenPriceValue;
    this.tvPositionType = tvPositionType;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSelectCalculatePositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root gets no parent-derived layout params and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCalculatePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the item root itself; attaching to parent
    // is a separate step below.
    View root = inflater.inflate(R.layout.item_select_calculate_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCalculatePositionBinding bind(@NonNull View rootView) {
    int id;
    // Each of the eight lookups assigns id before searching, so on the first null the break
    // carries that ID to the error path. Later IDs are never checked, so only one missing view is
    // reported per failure.
    missingId: {
      id = R.id.radioCheckState;
      RadioButtonView radioCheckState = ViewBindings.findChildViewById(rootView, id);
      if (radioCheckState == null) {
        break missingId;
      }

      id = R.id.tvHoldQuantityLabel;
      FontTextView tvHoldQuantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldQuantityLabel == null) {
        break missingId;
      }

      id = R.id.tvHoldQuantityValue;
      FontTextView tvHoldQuantityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldQuantityValue == null) {
        break missingId;
      }

      id = R.id.tvLeverage;
      FontTextView tvLeverage = ViewBindings.findChildViewById(rootView, id);
      if (tvLeverage == null) {
        break missingId;
      }

      id = R.id.tvOpenPriceLabel;
      FontTextView tvOpenPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPriceLabel == null) {
        break missingId;
      }

      id = R.id.tvOpenPriceValue;
      FontTextView tvOpenPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPriceValue == null) {
        break missingId;
      }

      id = R.id.tvPositionType;
      FontTextView tvPositionType = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionType == null) {
        break missingId;
      }

      id = R.id.tvSymbol;
      FontTextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; a different root type
      // would throw ClassCastException here rather than the missing-view error.
      return new ItemSelectCalculatePositionBinding((ConstraintLayout) rootView, radioCheckState,
          tvHoldQuantityLabel, tvHoldQuantityValue, tvLeverage, tvOpenPriceLabel, tvOpenPriceValue,
          tvPositionType, tvSymbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
