/*
 * Binds the views of R.layout.activity_select_country: list, search field, side bar, toolbar,
 * loading view and empty-state views. inflate builds the layout and passes its root to bind. bind
 * fetches each child by id in turn and either returns a complete binding or throws on the first
 * absent id. The root must be a LinearLayout, since bind casts it when building the result.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.edit.SearchEditText;
import com.evnoto.uicomponents.widget.KcexToolbar;
import com.bravirel.utolibs.widget.LoadingView;
import com.bravirel.utolibs.widget.SideBar;

public final class ActivitySelectCountryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyTipsText;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView countryList;

  @NonNull
  public final SearchEditText searchCountryEdit;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final KcexToolbar toolbar;

  /**
   * emptyTipsText is the last parameter though it is the second field, so positional arguments
   * must follow this signature. rootView and emptyLayout share the LinearLayout type, so swapping
   * them still compiles.
   */
  public ActivitySelectCountryBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyImage,
      @NonNull LinearLayout emptyLayout, @NonNull LoadingView loadingView,
      @NonNull RecyclerView countryList, @NonNull SearchEditText searchCountryEdit,
      @NonNull SideBar sideBar, @NonNull KcexToolbar toolbar, @NonNull TextView emptyTipsText) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.emptyLayout = emptyLayout;
    this.loadingView = loadingView;
    this.countryList = countryList;
    this.searchCountryEdit = searchCountryEdit;
    this.sideBar = sideBar;
    this.toolbar = toolbar;
    this.emptyTipsText = emptyTipsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterward keeps the parent's layout params for the root
    // while leaving attachment to the flag; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_select_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCountryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out with id set to that view's id. Lookups go in alphabetical id
    // order, so if side_bar and toolbar are both absent the message names side_bar.
    missingId: {
      id = R.id.iv_empty;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // The assignment casts the found view to LoadingView, so an id on a view of another class
      // throws ClassCastException instead of the missing-view error.
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rv_country;
      RecyclerView countryList = ViewBindings.findChildViewById(rootView, id);
      if (countryList == null) {
        break missingId;
      }

      id = R.id.search_country_edt;
      SearchEditText searchCountryEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchCountryEdit == null) {
        break missingId;
      }

      id = R.id.side_bar;
      SideBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      KcexToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_empty_tips;
      TextView emptyTipsText = ViewBindings.findChildViewById(rootView, id);
      if (emptyTipsText == null) {
        break missingId;
      }

      // The root cast runs only after all children are found, so a wrong root type surfaces as a
      // ClassCastException, not as a missing id.
      return new ActivitySelectCountryBinding((LinearLayout) rootView, emptyImage, emptyLayout,
          loadingView, countryList, searchCountryEdit, sideBar, toolbar, emptyTipsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
