/*
 * Binds widget_symbol_item_layout: a LinearLayout root holding two ImageViews, three TextViews and
 * the nested LinearLayout spotSymbolRoot, so callers can set price, rate, display name and images
 * directly. inflate hands the inflated root to bind. bind casts the root first, then finds the six
 * children by id in a fixed order. If one is absent, it throws a NullPointerException carrying
 * that id's resource name. rootView and rootLayout hold the same LinearLayout.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class WidgetSymbolItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The field name differs from its id: bind finds this view under R.id.iv_trend_bit_map.
   */
  @NonNull
  public final ImageView trendBitMap;

  /**
   * Found under R.id.ll_spot_symbol_root. It is a LinearLayout nested inside the root, not the
   * root itself.
   */
  @NonNull
  public final LinearLayout spotSymbolRoot;

  /**
   * An ImageView found under R.id.tv_coin_icon.
   */
  @NonNull
  public final ImageView tvCoinIcon;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvSpotDisplayName;

  public WidgetSymbolItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull ImageView trendBitMap,
      @NonNull LinearLayout spotSymbolRoot, @NonNull ImageView tvCoinIcon,
      @NonNull TextView tvPrice, @NonNull TextView tvRate, @NonNull TextView tvSpotDisplayName) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.trendBitMap = trendBitMap;
    this.spotSymbolRoot = spotSymbolRoot;
    this.tvCoinIcon = tvCoinIcon;
    this.tvPrice = tvPrice;
    this.tvRate = tvRate;
    this.tvSpotDisplayName = tvSpotDisplayName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSymbolItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSymbolItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflate returns the inflated LinearLayout rather
    // than the parent, and bind receives it.
    View root = inflater.inflate(R.layout.widget_symbol_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSymbolItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any child is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.iv_trend_bit_map;
      // If iv_trend_bit_map is absent, the block ends here with id equal to R.id.iv_trend_bit_map,
      // and none of the later five lookups runs.
      ImageView trendBitMap = ViewBindings.findChildViewById(rootView, id);
      if (trendBitMap == null) {
        break missingId;
      }

      id = R.id.ll_spot_symbol_root;
      LinearLayout spotSymbolRoot = ViewBindings.findChildViewById(rootView, id);
      if (spotSymbolRoot == null) {
        break missingId;
      }

      id = R.id.tv_coin_icon;
      ImageView tvCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinIcon == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_spot_display_name;
      TextView tvSpotDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotDisplayName == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view.
      return new WidgetSymbolItemLayoutBinding((LinearLayout) rootView, rootLayout, trendBitMap,
          spotSymbolRoot, tvCoinIcon, tvPrice, tvRate, tvSpotDisplayName);
    }
    // The name is looked up only on failure, so a successful bind never touches the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
