/*
 * Gives typed, final references to the views of the hot search item layout: an icon card and
 * image, a symbol view, an icon text view, price and business-type text, and an up/down rate. Both
 * inflate overloads end in bind, which resolves each child by id in a fixed order and throws,
 * naming the first id it does not find. Only after every child is found is the root cast and the
 * constructor called.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.textview.KcexIconTextView;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.SymbolView;

public final class LayoutHotSearchItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A CardView found by the id icon, separate from iconView, which is the ImageView. The layout
   * needs both ids.
   */
  @NonNull
  public final CardView icon;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final SymbolView symbolView;

  @NonNull
  public final KcexIconTextView tvIconCollected;

  @NonNull
  public final FontTextView tvPrice;

  @NonNull
  public final FontTextView tvSymbolBizType;

  @NonNull
  public final TextView tvUpDownRate;

  public LayoutHotSearchItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView icon,
      @NonNull ImageView iconView, @NonNull SymbolView symbolView,
      @NonNull KcexIconTextView tvIconCollected, @NonNull FontTextView tvPrice,
      @NonNull FontTextView tvSymbolBizType, @NonNull TextView tvUpDownRate) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconView = iconView;
    this.symbolView = symbolView;
    this.tvIconCollected = tvIconCollected;
    this.tvPrice = tvPrice;
    this.tvSymbolBizType = tvSymbolBizType;
    this.tvUpDownRate = tvUpDownRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHotSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHotSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params. The view is added to parent below if requested,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_hot_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHotSearchItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so when a lookup returns null and the block breaks, the
    // message below names that exact id. If icon and tv_price are both absent, only icon is
    // reported, since it is checked first.
    missingId: {
      id = R.id.icon;
      CardView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.symbol_view;
      SymbolView symbolView = ViewBindings.findChildViewById(rootView, id);
      if (symbolView == null) {
        break missingId;
      }

      id = R.id.tv_icon_collected;
      // The field types in this block must match the classes in the layout. The generic lookup
      // casts at the assignment, so a mismatch throws ClassCastException instead of the
      // missing-view error.
      KcexIconTextView tvIconCollected = ViewBindings.findChildViewById(rootView, id);
      if (tvIconCollected == null) {
        break missingId;
      }

      id = R.id.tv_price;
      FontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSymbolBizType;
      FontTextView tvSymbolBizType = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolBizType == null) {
        break missingId;
      }

      id = R.id.tv_up_down_rate;
      TextView tvUpDownRate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownRate == null) {
        break missingId;
      }

      // The root cast comes last, so it fails only after all seven children have been found.
      return new LayoutHotSearchItemBinding((ConstraintLayout) rootView, icon, iconView, symbolView,
          tvIconCollected, tvPrice, tvSymbolBizType, tvUpDownRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
