/*
 * Binds the layout_assets_detail_item_title layout, a ConstraintLayout root with one required
 * FontTextView at go_trade_name_txt. Both inflate overloads end in bind. bind returns the holder
 * when that child exists and otherwise throws a NullPointerException naming go_trade_name_txt.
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

public final class LayoutAssetsDetailItemTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView goTradeNameTxt;

  public LayoutAssetsDetailItemTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView goTradeNameTxt) {
    this.rootView = rootView;
    this.goTradeNameTxt = goTradeNameTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssetsDetailItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssetsDetailItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens in the next lines, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_assets_detail_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssetsDetailItemTitleBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup in this labeled block, any break means go_trade_name_txt is absent, and
    // the lines after the block turn that ID into the error.
    missingId: {
      id = R.id.go_trade_name_txt;
      FontTextView goTradeNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (goTradeNameTxt == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a ConstraintLayout,
      // even when the child was found.
      return new LayoutAssetsDetailItemTitleBinding((ConstraintLayout) rootView, goTradeNameTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
