/*
 * Binds the views of layout_contract_content_right, whose root must be a LinearLayout holding five
 * required children. The inflate overloads create that tree and pass its root to bind. bind
 * resolves each id in order, stops on the first absent one, and only then builds the immutable
 * binding. LayoutContractContentBinding reaches this class by calling bind on its depth_view
 * child.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.textview.UnderlineTextView;

public final class LayoutContractContentRightBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final UnderlineTextView indexPriceUnderlineTv;

  @NonNull
  public final TextView tvAmountUnit;

  @NonNull
  public final TextView tvDepthAmountTitle;

  @NonNull
  public final TextView tvDepthPriceTitle;

  @NonNull
  public final TextView tvPriceUnit;

  /**
   * Assigns fields only; non-null arguments and a shared tree are ensured by bind, not here.
   */
  public LayoutContractContentRightBinding(@NonNull LinearLayout rootView,
      @NonNull UnderlineTextView indexPriceUnderlineTv, @NonNull TextView tvAmountUnit,
      @NonNull TextView tvDepthAmountTitle, @NonNull TextView tvDepthPriceTitle,
      @NonNull TextView tvPriceUnit) {
    this.rootView = rootView;
    this.indexPriceUnderlineTv = indexPriceUnderlineTv;
    this.tvAmountUnit = tvAmountUnit;
    this.tvDepthAmountTitle = tvDepthAmountTitle;
    this.tvDepthPriceTitle = tvDepthPriceTitle;
    this.tvPriceUnit = tvPriceUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContractContentRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null or addView throws NullPointerException;
   * inflation itself never attaches.
   */
  @NonNull
  public static LayoutContractContentRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_contract_content_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Serves both freshly inflated trees and the depth_view child passed in from
   * LayoutContractContentBinding.bind.
   */
  @NonNull
  public static LayoutContractContentRightBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.index_price_underline_tv;
      // Typed lookup: a view under index_price_underline_tv that is not an UnderlineTextView ends
      // bind with ClassCastException, not the missing-id message.
      UnderlineTextView indexPriceUnderlineTv = ViewBindings.findChildViewById(rootView, id);
      if (indexPriceUnderlineTv == null) {
        break missingId;
      }

      id = R.id.tv_amount_unit;
      TextView tvAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountUnit == null) {
        break missingId;
      }

      id = R.id.tv_depth_amount_title;
      TextView tvDepthAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDepthAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_depth_price_title;
      TextView tvDepthPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDepthPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all five lookups, so a root of another type passes every
      // id check and then throws ClassCastException.
      return new LayoutContractContentRightBinding((LinearLayout) rootView, indexPriceUnderlineTv,
          tvAmountUnit, tvDepthAmountTitle, tvDepthPriceTitle, tvPriceUnit);
    }
    // If only tv_price_unit is absent, the four earlier lookups succeed and id still equals
    // R.id.tv_price_unit, so that name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
