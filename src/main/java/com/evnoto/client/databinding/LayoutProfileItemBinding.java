/*
 * Collects typed references to the fourteen views of the layout_profile_item layout. Its
 * ConstraintLayout root holds text views whose names pair a title with a value, an included title
 * layout, and a CurrencyOfficialLink view. Both inflate overloads end in bind, which resolves the
 * children one by one in a fixed order. bind wraps the layout_title view in its own
 * LayoutCurrencyDetailTitleBinding. It then either returns a binding holding everything or throws
 * a NullPointerException naming the first missing ID.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.view.CurrencyOfficialLink;

public final class LayoutProfileItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView biCirculationMarketValueTitleTv;

  /**
   * This field is typed as AppCompatTextView, unlike its neighbours, which are plain TextView. If
   * the view under that ID is not an AppCompatTextView, the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView biCirculationMarketValueTv;

  @NonNull
  public final TextView biCirculationQtyTitleTv;

  @NonNull
  public final TextView biCirculationQtyTv;

  @NonNull
  public final TextView biCrowdfundingPriceTitleTv;

  @NonNull
  public final TextView biCrowdfundingPriceTv;

  @NonNull
  public final TextView biIssuedQtyTitleTv;

  @NonNull
  public final TextView biIssuedQtyTv;

  @NonNull
  public final TextView biTimeTitleTv;

  @NonNull
  public final TextView biTimeTv;

  /**
   * This holds a nested binding built from the view with ID layout_title, not the view itself. The
   * included layout's children are reached through this object.
   */
  @NonNull
  public final LayoutCurrencyDetailTitleBinding layoutTitle;

  /**
   * CurrencyOfficialLink is a custom view type, found by ID and checked for null like the text
   * views.
   */
  @NonNull
  public final CurrencyOfficialLink officialLink;

  @NonNull
  public final TextView profileTitleTv;

  @NonNull
  public final TextView profileTv;

  /**
   * Every argument is an already resolved view or binding. bind is the caller shown here, and it
   * passes none of them as null.
   */
  public LayoutProfileItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView biCirculationMarketValueTitleTv,
      @NonNull AppCompatTextView biCirculationMarketValueTv,
      @NonNull TextView biCirculationQtyTitleTv, @NonNull TextView biCirculationQtyTv,
      @NonNull TextView biCrowdfundingPriceTitleTv, @NonNull TextView biCrowdfundingPriceTv,
      @NonNull TextView biIssuedQtyTitleTv, @NonNull TextView biIssuedQtyTv,
      @NonNull TextView biTimeTitleTv, @NonNull TextView biTimeTv,
      @NonNull LayoutCurrencyDetailTitleBinding layoutTitle,
      @NonNull CurrencyOfficialLink officialLink, @NonNull TextView profileTitleTv,
      @NonNull TextView profileTv) {
    this.rootView = rootView;
    this.biCirculationMarketValueTitleTv = biCirculationMarketValueTitleTv;
    this.biCirculationMarketValueTv = biCirculationMarketValueTv;
    this.biCirculationQtyTitleTv = biCirculationQtyTitleTv;
    this.biCirculationQtyTv = biCirculationQtyTv;
    this.biCrowdfundingPriceTitleTv = biCrowdfundingPriceTitleTv;
    this.biCrowdfundingPriceTv = biCrowdfundingPriceTv;
    this.biIssuedQtyTitleTv = biIssuedQtyTitleTv;
    this.biIssuedQtyTv = biIssuedQtyTv;
    this.biTimeTitleTv = biTimeTitleTv;
    this.biTimeTv = biTimeTv;
    this.layoutTitle = layoutTitle;
    this.officialLink = officialLink;
    this.profileTitleTv = profileTitleTv;
    this.profileTv = profileTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is detached and its root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens separately below, and only when requested.
    View root = inflater.inflate(R.layout.layout_profile_item, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Fourteen lookups run in this fixed order. Any null one jumps past construction with id
    // holding that resource, so only the first missing ID is named. A later missing view is
    // reported only once the earlier ones resolve.
    missingId: {
      id = R.id.bi_circulation_market_value_title_tv;
      TextView biCirculationMarketValueTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (biCirculationMarketValueTitleTv == null) {
        break missingId;
      }

      id = R.id.bi_circulation_market_value_tv;
      // The result is assigned to an AppCompatTextView local, so a view of another type under this
      // ID fails here.
      AppCompatTextView biCirculationMarketValueTv = ViewBindings.findChildViewById(rootView, id);
      if (biCirculationMarketValueTv == null) {
        break missingId;
      }

      id = R.id.bi_circulation_qty_title_tv;
      TextView biCirculationQtyTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (biCirculationQtyTitleTv == null) {
        break missingId;
      }

      id = R.id.bi_circulation_qty_tv;
      TextView biCirculationQtyTv = ViewBindings.findChildViewById(rootView, id);
      if (biCirculationQtyTv == null) {
        break missingId;
      }

      id = R.id.bi_crowdfunding_price_title_tv;
      TextView biCrowdfundingPriceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (biCrowdfundingPriceTitleTv == null) {
        break missingId;
      }

      id = R.id.bi_crowdfunding_price_tv;
      TextView biCrowdfundingPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (biCrowdfundingPriceTv == null) {
        break missingId;
      }

      id = R.id.bi_issued_qty_title_tv;
      TextView biIssuedQtyTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (biIssuedQtyTitleTv == null) {
        break missingId;
      }

      id = R.id.bi_issued_qty_tv;
      TextView biIssuedQtyTv = ViewBindings.findChildViewById(rootView, id);
      if (biIssuedQtyTv == null) {
        break missingId;
      }

      id = R.id.bi_time_title_tv;
      TextView biTimeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (biTimeTitleTv == null) {
        break missingId;
      }

      id = R.id.bi_time_tv;
      TextView biTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (biTimeTv == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // The included layout is found first as a plain View and only then handed to the nested
      // binding's bind. That bind does its own lookups inside the subtree, and anything it throws
      // passes straight out of this method.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups. If a later view is missing, it
      // is dropped along with everything else.
      LayoutCurrencyDetailTitleBinding binding_layoutTitle = LayoutCurrencyDetailTitleBinding.bind(layoutTitle);

      id = R.id.official_link;
      CurrencyOfficialLink officialLink = ViewBindings.findChildViewById(rootView, id);
      if (officialLink == null) {
        break missingId;
      }

      id = R.id.profile_title_tv;
      TextView profileTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (profileTitleTv == null) {
        break missingId;
      }

      id = R.id.profile_tv;
      TextView profileTv = ViewBindings.findChildViewById(rootView, id);
      if (profileTv == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new LayoutProfileItemBinding((ConstraintLayout) rootView, biCirculationMarketValueTitleTv,
          biCirculationMarketValueTv, biCirculationQtyTitleTv, biCirculationQtyTv,
          biCrowdfundingPriceTitleTv, biCrowdfundingPriceTv, biIssuedQtyTitleTv, biIssuedQtyTv,
          biTimeTitleTv, biTimeTv, binding_layoutTitle, officialLink, profileTitleTv, profileTv);
    }
    // This line is reached only through a break, so id names the first lookup in the order above
    // that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
