/*
 * Binds the three children of the view_kline_order_book layout: a DepthMapView and two TextViews.
 * inflate merges the layout into the given parent and binds that parent, so getRoot returns the
 * caller's ViewGroup. bind throws a NullPointerException naming the first of the three IDs it
 * cannot find.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.DepthMapView;

import java.util.Objects;

public final class ViewKlineOrderBookBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final DepthMapView depthMapView;

  @NonNull
  public final TextView buyTitle;

  @NonNull
  public final TextView sellTitle;

  public ViewKlineOrderBookBinding(@NonNull View rootView, @NonNull DepthMapView depthMapView,
      @NonNull TextView buyTitle, @NonNull TextView sellTitle) {
    this.rootView = rootView;
    this.depthMapView = depthMapView;
    this.buyTitle = buyTitle;
    this.sellTitle = sellTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Field names drop the tv_ prefix and switch to camel case, so tv_buy_title fills buyTitle.
   * Lookups run in the order depth map, buy, sell, and stop at the first null.
   */
  @NonNull
  public static ViewKlineOrderBookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.depth_map_view;
      DepthMapView depthMapView = ViewBindings.findChildViewById(rootView, id);
      if (depthMapView == null) {
        break missingId;
      }

      id = R.id.tv_buy_title;
      TextView buyTitle = ViewBindings.findChildViewById(rootView, id);
      if (buyTitle == null) {
        break missingId;
      }

      id = R.id.tv_sell_title;
      TextView sellTitle = ViewBindings.findChildViewById(rootView, id);
      if (sellTitle == null) {
        break missingId;
      }

      return new ViewKlineOrderBookBinding(rootView, depthMapView, buyTitle, sellTitle);
    }
    // id still holds the failed lookup's ID here; for example, R.id.tv_sell_title when only the
    // third view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewKlineOrderBookBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaches the inflated views directly to parent, which the line above has already checked for
    // null.
    inflater.inflate(R.layout.view_kline_order_book, parent);
    return bind(parent);
  }
}
