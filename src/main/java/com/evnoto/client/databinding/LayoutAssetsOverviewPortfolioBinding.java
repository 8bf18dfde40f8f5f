/*
 * Binds the children of layout_assets_overview_portfolio, whose root is a RelativeLayout, to typed
 * fields. inflate builds the tree and hands it to bind. bind fetches five children by ID in a
 * fixed order, throws a NullPointerException naming the first ID not found, and otherwise builds
 * the binding. shimmerLayout gives callers the ShimmerFrameLayout, which animates a shimmer over
 * its children once started.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class LayoutAssetsOverviewPortfolioBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * A LinearLayout rather than a button widget, with its label held separately in
   * assetEarnButtonText.
   */
  @NonNull
  public final LinearLayout assetEarnButton;

  @NonNull
  public final TextView assetEarnButtonText;

  /**
   * Bound from the ID img_assets_distributtion; searches in the XML need that exact spelling.
   */
  @NonNull
  public final ImageView imgAssetsDistribution;

  @NonNull
  public final FontTextView portfolioTxt;

  /**
   * The ShimmerFrameLayout animates only between its startShimmer and stopShimmer calls, which
   * callers make through this field.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  public LayoutAssetsOverviewPortfolioBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout assetEarnButton, @NonNull TextView assetEarnButtonText,
      @NonNull ImageView imgAssetsDistribution, @NonNull FontTextView portfolioTxt,
      @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.assetEarnButton = assetEarnButton;
    this.assetEarnButtonText = assetEarnButtonText;
    this.imgAssetsDistribution = imgAssetsDistribution;
    this.portfolioTxt = portfolioTxt;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssetsOverviewPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssetsOverviewPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned View is the layout root and not the parent; attaching follows
    // below.
    View root = inflater.inflate(R.layout.layout_assets_overview_portfolio, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssetsOverviewPortfolioBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the throw below can name whichever child was missing.
    missingId: {
      id = R.id.asset_earn_button;
      LinearLayout assetEarnButton = ViewBindings.findChildViewById(rootView, id);
      if (assetEarnButton == null) {
        break missingId;
      }

      id = R.id.asset_earn_button_text;
      TextView assetEarnButtonText = ViewBindings.findChildViewById(rootView, id);
      if (assetEarnButtonText == null) {
        break missingId;
      }

      id = R.id.img_assets_distributtion;
      ImageView imgAssetsDistribution = ViewBindings.findChildViewById(rootView, id);
      if (imgAssetsDistribution == null) {
        break missingId;
      }

      id = R.id.portfolio_txt;
      FontTextView portfolioTxt = ViewBindings.findChildViewById(rootView, id);
      if (portfolioTxt == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // The RelativeLayout cast holds only while the layout root stays that class; otherwise it
      // throws ClassCastException.
      return new LayoutAssetsOverviewPortfolioBinding((RelativeLayout) rootView, assetEarnButton,
          assetEarnButtonText, imgAssetsDistribution, portfolioTxt, shimmerLayout);
    }
    // Reached only by a break. The resource lookup gives the readable name for id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
