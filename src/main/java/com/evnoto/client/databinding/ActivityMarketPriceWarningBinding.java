/*
 * Binds the activity_market_price_warning layout. It holds a collapsing toolbar, an included price
 * setting layout exposed as its own binding, a show-all switch with its label, a clear-all text,
 * three column title texts, the list, and a no-data scroll view with a text. bind looks up twelve
 * IDs under the ConstraintLayout root in order, wraps the included layout, and throws naming the
 * first ID missing. The content layout field is the root itself rather than a looked-up view.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evnoto.R;
import com.evnoto.uicomponents.widget.KcexToolbar;

public final class ActivityMarketPriceWarningBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cleanAllText;

  /**
   * Same view as rootView, assigned by a cast in bind, so changes to its layout or visibility
   * apply to the whole inflated layout.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Nested binding for the included price setting layout; its inner views are reached through it.
   */
  @NonNull
  public final LayoutMarketPriceWarningSettingBinding priceSetting;

  @NonNull
  public final NestedScrollView noDataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView showAllText;

  @NonNull
  public final Switch showAllSwitch;

  @NonNull
  public final KcexToolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvItemActionTitle;

  @NonNull
  public final TextView tvItemRulesTitle;

  @NonNull
  public final TextView tvItemSymbolTitle;

  @NonNull
  public final TextView tvNoAlert;

  /**
   * Six parameters share the TextView type, so passing them out of order still compiles. bind
   * passes them in the order its lookups run.
   */
  public ActivityMarketPriceWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cleanAllText, @NonNull ConstraintLayout contentLayout,
      @NonNull LayoutMarketPriceWarningSettingBinding priceSetting,
      @NonNull NestedScrollView noDataLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView showAllText, @NonNull Switch showAllSwitch, @NonNull KcexToolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvItemActionTitle,
      @NonNull TextView tvItemRulesTitle, @NonNull TextView tvItemSymbolTitle,
      @NonNull TextView tvNoAlert) {
    this.rootView = rootView;
    this.cleanAllText = cleanAllText;
    this.contentLayout = contentLayout;
    this.priceSetting = priceSetting;
    this.noDataLayout = noDataLayout;
    this.recyclerView = recyclerView;
    this.showAllText = showAllText;
    this.showAllSwitch = showAllSwitch;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvItemActionTitle = tvItemActionTitle;
    this.tvItemRulesTitle = tvItemRulesTitle;
    this.tvItemSymbolTitle = tvItemSymbolTitle;
    this.tvNoAlert = tvNoAlert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketPriceWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketPriceWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root itself. bind needs that root, since it casts it
    // to ConstraintLayout twice.
    View root = inflater.inflate(R.layout.activity_market_price_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketPriceWarningBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. For example, when switch_show_all is absent, the checks
    // for clean_all_tv through show_all_tv have already passed, and the message names
    // switch_show_all.
    missingId: {
      id = R.id.clean_all_tv;
      TextView cleanAllText = ViewBindings.findChildViewById(rootView, id);
      if (cleanAllText == null) {
        break missingId;
      }

      // Taken from the root by a cast before any further lookup, so a root of another type fails
      // here with ClassCastException rather than with the missing-view exception.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.layout_price_setting;
      View priceSetting = ViewBindings.findChildViewById(rootView, id);
      if (priceSetting == null) {
        break missingId;
      }
      // Built right after its container is found, so its own lookups run before no_data_layout is
      // searched.
      LayoutMarketPriceWarningSettingBinding binding_priceSetting = LayoutMarketPriceWarningSettingBinding.bind(priceSetting);

      id = R.id.no_data_layout;
      NestedScrollView noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.show_all_tv;
      TextView showAllText = ViewBindings.findChildViewById(rootView, id);
      if (showAllText == null) {
        break missingId;
      }

      id = R.id.switch_show_all;
      Switch showAllSwitch = ViewBindings.findChildViewById(rootView, id);
      if (showAllSwitch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      KcexToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The toolbar and the collapsing toolbar layout are looked up independently under the root,
      // so each is found wherever it sits below it.
      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_item_action_title;
      TextView tvItemActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemActionTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_rules_title;
      TextView tvItemRulesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRulesTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_symbol_title;
      TextView tvItemSymbolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSymbolTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_alert;
      TextView tvNoAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAlert == null) {
        break missingId;
      }

      // Every argument was checked non-null above, so the @NonNull fields hold for any binding
      // returned.
      return new ActivityMarketPriceWarningBinding((ConstraintLayout) rootView, cleanAllText,
          contentLayout, binding_priceSetting, noDataLayout, recyclerView, showAllText,
          showAllSwitch, toolbar, toolbarLayout, tvItemActionTitle, tvItemRulesTitle,
          tvItemSymbolTitle, tvNoAlert);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
