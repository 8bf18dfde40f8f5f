/*
 * Holds references to the seven child views of the view_liquidation_overview layout: a
 * ConstraintLayout Guideline, five TextViews and one FontTextView. inflate merges the layout into
 * a non-null parent and passes that parent to bind. bind looks up each child by ID in field order
 * and fails with a NullPointerException naming the first missing ID. The resulting binding's root
 * is the parent, not a separately inflated view.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

import java.util.Objects;

public final class ViewLiquidationOverviewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Looked up under the ID guideLine, whose capital L differs from this field's name.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView liquidationAmount;

  @NonNull
  public final TextView longSideAmount;

  @NonNull
  public final TextView longSideAmountLabel;

  @NonNull
  public final TextView shortSideAmount;

  @NonNull
  public final TextView shortSideAmountLabel;

  /**
   * Typed as FontTextView rather than plain TextView, so the view under this ID must be that class
   * or a subclass. Otherwise the assignment in bind throws ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final FontTextView timeRange;

  /**
   * Takes the references as given, without checks; bind calls it only after all seven lookups have
   * succeeded.
   */
  public ViewLiquidationOverviewBinding(@NonNull View rootView, @NonNull Guideline guideline,
      @NonNull TextView liquidationAmount, @NonNull TextView longSideAmount,
      @NonNull TextView longSideAmountLabel, @NonNull TextView shortSideAmount,
      @NonNull TextView shortSideAmountLabel, @NonNull FontTextView timeRange) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.liquidationAmount = liquidationAmount;
    this.longSideAmount = longSideAmount;
    this.longSideAmountLabel = longSideAmountLabel;
    this.shortSideAmount = shortSideAmount;
    this.shortSideAmountLabel = shortSideAmountLabel;
    this.timeRange = timeRange;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiquidationOverviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order matches field order. For example, if guideLine and liquidationAmount are found
    // but longSideAmount is not, the break leaves id as R.id.longSideAmount and the last four
    // views are never searched.
    missingId: {
      id = R.id.guideLine;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.liquidationAmount;
      TextView liquidationAmount = ViewBindings.findChildViewById(rootView, id);
      if (liquidationAmount == null) {
        break missingId;
      }

      id = R.id.longSideAmount;
      TextView longSideAmount = ViewBindings.findChildViewById(rootView, id);
      if (longSideAmount == null) {
        break missingId;
      }

      id = R.id.longSideAmountLabel;
      TextView longSideAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (longSideAmountLabel == null) {
        break missingId;
      }

      id = R.id.shortSideAmount;
      TextView shortSideAmount = ViewBindings.findChildViewById(rootView, id);
      if (shortSideAmount == null) {
        break missingId;
      }

      id = R.id.shortSideAmountLabel;
      TextView shortSideAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (shortSideAmountLabel == null) {
        break missingId;
      }

      id = R.id.timeRange;
      FontTextView timeRange = ViewBindings.findChildViewById(rootView, id);
      if (timeRange == null) {
        break missingId;
      }

      return new ViewLiquidationOverviewBinding(rootView, guideline, liquidationAmount,
          longSideAmount, longSideAmountLabel, shortSideAmount, shortSideAmountLabel, timeRange);
    }
    // Builds the message from the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewLiquidationOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here, with the message parent, before any inflation happens.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_liquidation_overview, parent);
    return bind(parent);
  }
}
