/*
 * Binds the item_mothly_pnl_layout layout, a LinearLayout root holding a month title text and a
 * numeric value text. inflate builds and optionally attaches the tree. bind then finds both
 * children by id and throws a NullPointerException naming the first one missing.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.textview.NumericalTextView;
import com.evnoto.uicomponents.text.FontTextView;

public final class ItemMothlyPnlLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontTextView monthTimeTitle;

  @NonNull
  public final NumericalTextView pnlValue;

  public ItemMothlyPnlLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView monthTimeTitle, @NonNull NumericalTextView pnlValue) {
    this.rootView = rootView;
    this.monthTimeTitle = monthTimeTitle;
    this.pnlValue = pnlValue;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMothlyPnlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMothlyPnlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent contributes layout params only. A true attachToParent adds
    // the root explicitly and so requires a non-null parent.
    View root = inflater.inflate(R.layout.item_mothly_pnl_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMothlyPnlLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups must succeed to reach the constructor. A null from either breaks out with id
    // set to the failed id, for example tv_pnl_value when only the title is found.
    missingId: {
      id = R.id.tv_month_time_title;
      FontTextView monthTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (monthTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_pnl_value;
      NumericalTextView pnlValue = ViewBindings.findChildViewById(rootView, id);
      if (pnlValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemMothlyPnlLayoutBinding((LinearLayout) rootView, monthTimeTitle, pnlValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
