/*
 * Binds the item_list_valuation_method layout, a RelativeLayout row with a selection icon and a
 * currency name text, into final fields. It uses the same child ids as the unit coin row binding,
 * but it also exposes the root a second time as rootCopy. inflate creates the view and calls bind,
 * which resolves both children and throws naming the first missing id.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.textview.KcexIconTextView;

public final class ItemListValuationMethodBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final KcexIconTextView iconSelected;

  /**
   * The same object as rootView: bind casts the root into this field instead of finding a separate
   * child.
   */
  @NonNull
  public final RelativeLayout rootCopy;

  @NonNull
  public final TextView currencyNameTv;

  public ItemListValuationMethodBinding(@NonNull RelativeLayout rootView,
      @NonNull KcexIconTextView iconSelected, @NonNull RelativeLayout rootCopy,
      @NonNull TextView currencyNameTv) {
    this.rootView = rootView;
    this.iconSelected = iconSelected;
    this.rootCopy = rootCopy;
    this.currencyNameTv = currencyNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListValuationMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static ItemListValuationMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind works on the new root itself rather than on the parent it
    // might otherwise be merged into.
    View root = inflater.inflate(R.layout.item_list_valuation_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The steps run in a fixed order: look up icon_selected, cast the root into rootCopy, then look
   * up tv_currency_name.
   */
  @NonNull
  public static ItemListValuationMethodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.icon_selected;
      KcexIconTextView iconSelected = ViewBindings.findChildViewById(rootView, id);
      if (iconSelected == null) {
        break missingId;
      }

      // This cast runs after the icon lookup. A missing icon_selected is therefore reported before
      // a wrong root type would raise ClassCastException.
      RelativeLayout rootCopy = (RelativeLayout) rootView;

      id = R.id.tv_currency_name;
      TextView currencyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (currencyNameTv == null) {
        break missingId;
      }

      // rootView and rootCopy receive the same RelativeLayout, so changes made through either
      // field affect the same view.
      return new ItemListValuationMethodBinding((RelativeLayout) rootView, iconSelected, rootCopy,
          currencyNameTv);
    }
    // For example, if icon_selected exists but tv_currency_name does not, the message names
    // tv_currency_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
