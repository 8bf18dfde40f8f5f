/*
 * Wraps the item_recharge_select_network layout and exposes its arrow icon and its title and value
 * texts. inflate builds the tree and then calls bind. bind checks the children in order and throws
 * for the first one that is missing. layoutSelectNetwork is the root ConstraintLayout itself, so
 * it and rootView always refer to one view.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class ItemRechargeSelectNetworkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final ConstraintLayout layoutSelectNetwork;

  @NonNull
  public final AppCompatTextView selectNetworkTitleTxt;

  @NonNull
  public final AppCompatTextView selectNetworkTxt;

  public ItemRechargeSelectNetworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconArrow, @NonNull ConstraintLayout layoutSelectNetwork,
      @NonNull AppCompatTextView selectNetworkTitleTxt,
      @NonNull AppCompatTextView selectNetworkTxt) {
    this.rootView = rootView;
    this.iconArrow = iconArrow;
    this.layoutSelectNetwork = layoutSelectNetwork;
    this.selectNetworkTitleTxt = selectNetworkTitleTxt;
    this.selectNetworkTxt = selectNetworkTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeSelectNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeSelectNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the item root comes back for bind. A true
    // attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recharge_select_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeSelectNetworkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each search is preceded by setting id, so breaking out of the block leaves id on the
      // absent view.
      id = R.id.icon_arrow;
      ImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      // This cast sits after the icon_arrow check. A missing icon_arrow is therefore reported as a
      // missing view, and a non-ConstraintLayout root fails here with ClassCastException before
      // the text views are examined.
      ConstraintLayout layoutSelectNetwork = (ConstraintLayout) rootView;

      id = R.id.select_network_title_txt;
      AppCompatTextView selectNetworkTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectNetworkTitleTxt == null) {
        break missingId;
      }

      id = R.id.select_network_txt;
      AppCompatTextView selectNetworkTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectNetworkTxt == null) {
        break missingId;
      }

      // Both the root argument and layoutSelectNetwork are casts of the same rootView.
      return new ItemRechargeSelectNetworkBinding((ConstraintLayout) rootView, iconArrow,
          layoutSelectNetwork, selectNetworkTitleTxt, selectNetworkTxt);
    }
    // Example: if select_network_txt is absent, the two earlier lookups succeed, id ends on
    // select_network_txt, and the NullPointerException names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
