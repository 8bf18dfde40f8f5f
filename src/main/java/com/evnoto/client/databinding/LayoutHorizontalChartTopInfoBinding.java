/*
 * Gives typed, final references to the views of the horizontal chart top info layout: a close icon
 * and text views for time, price, fiat value, symbol and up/down change. Both inflate overloads
 * end in bind, which checks each child by id and throws, naming the first missing one. getRoot
 * returns the root ConstraintLayout.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class LayoutHorizontalChartTopInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Always the same object as rootView: bind obtains it by casting the root, not by a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final FontTextView tvCurTime;

  @NonNull
  public final FontTextView tvPrice;

  @NonNull
  public final FontTextView tvPriceFiatValue;

  @NonNull
  public final FontTextView tvSymbol;

  @NonNull
  public final FontTextView tvUpDown;

  public LayoutHorizontalChartTopInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull AppCompatImageView ivClose,
      @NonNull FontTextView tvCurTime, @NonNull FontTextView tvPrice,
      @NonNull FontTextView tvPriceFiatValue, @NonNull FontTextView tvSymbol,
      @NonNull FontTextView tvUpDown) {
    this.rootView = rootView;
    this.layout = layout;
    this.ivClose = ivClose;
    this.tvCurTime = tvCurTime;
    this.tvPrice = tvPrice;
    this.tvPriceFiatValue = tvPriceFiatValue;
    this.tvSymbol = tvSymbol;
    this.tvUpDown = tvUpDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHorizontalChartTopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHorizontalChartTopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params. The add below is a separate step, so bind works on
    // the inflated root either way. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_horizontal_chart_top_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHorizontalChartTopInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before the lookups, so a root of the wrong class throws ClassCastException
      // even when every child id is present.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // id is updated before each lookup, so on break it still names the view whose lookup
      // returned null. iv_close is checked first, so it is reported ahead of any later missing
      // view.
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_cur_time;
      FontTextView tvCurTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurTime == null) {
        break missingId;
      }

      id = R.id.tv_price;
      FontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_fiat_value;
      FontTextView tvPriceFiatValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceFiatValue == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      FontTextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_up_down;
      FontTextView tvUpDown = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDown == null) {
        break missingId;
      }

      return new LayoutHorizontalChartTopInfoBinding((ConstraintLayout) rootView, layout, ivClose,
          tvCurTime, tvPrice, tvPriceFiatValue, tvSymbol, tvUpDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
