/*
 * Holds the three child views of the layout_assets_distribution_item layout, whose root is a
 * RelativeLayout. Both inflate overloads create the tree and pass it to bind. bind finds
 * iv_distribution_point, tv_coin_name and tv_proportion in that order and throws a
 * NullPointerException naming the first one that is absent. Otherwise it returns the holder with
 * the root cast to RelativeLayout.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class LayoutAssetsDistributionItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDistributionPoint;

  @NonNull
  public final TextView tvCoinName;

  @NonNull
  public final TextView tvProportion;

  /**
   * Assigns the views with no null checks; bind calls this only after all three lookups have
   * succeeded.
   */
  public LayoutAssetsDistributionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDistributionPoint, @NonNull TextView tvCoinName,
      @NonNull TextView tvProportion) {
    this.rootView = rootView;
    this.ivDistributionPoint = ivDistributionPoint;
    this.tvCoinName = tvCoinName;
    this.tvProportion = tvProportion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssetsDistributionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssetsDistributionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout params. attachToParent then adds
    // the root, which throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_assets_distribution_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssetsDistributionItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the missing view. For example, if
    // tv_coin_name is absent, the message names tv_coin_name and tv_proportion is never searched.
    missingId: {
      id = R.id.iv_distribution_point;
      ImageView ivDistributionPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivDistributionPoint == null) {
        break missingId;
      }

      id = R.id.tv_coin_name;
      TextView tvCoinName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinName == null) {
        break missingId;
      }

      id = R.id.tv_proportion;
      TextView tvProportion = ViewBindings.findChildViewById(rootView, id);
      if (tvProportion == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes only after all three children are found, so a wrong root
      // type surfaces as ClassCastException only when none of them is missing.
      return new LayoutAssetsDistributionItemBinding((RelativeLayout) rootView,
          ivDistributionPoint, tvCoinName, tvProportion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
