/*
 * Gives typed access to the activity_kyc_country layout: a SearchEditText, LoadingView,
 * RecyclerView, SideBar, KcexToolbar and an index TextView under a LinearLayout root. inflate
 * creates the tree detached and delegates to bind, which resolves the six ids in fixed order and
 * constructs the binding only if all exist. Otherwise it throws NullPointerException with the
 * resource name of the first id not found.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityKycCountryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SearchEditText searchEditText;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final KcexToolbar toolbar;

  @NonNull
  public final TextView indexText;

  /**
   * Stores the arguments without checks; bind guarantees non-null values by throwing before this
   * constructor is reached.
   */
  public ActivityKycCountryBinding(@NonNull LinearLayout rootView,
      @NonNull SearchEditText searchEditText, @NonNull LoadingView loadingView,
      @NonNull RecyclerView recyclerView, @NonNull SideBar sideBar, @NonNull KcexToolbar toolbar,
      @NonNull TextView indexText) {
    this.rootView = rootView;
    this.searchEditText = searchEditText;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.sideBar = sideBar;
    this.toolbar = toolbar;
    this.indexText = indexText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself; adding to parent
    // happens afterwards and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_kyc_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycCountryBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that failed to resolve.
    int id;
    missingId: {
      // A view whose type does not match the local variable, such as a plain EditText under
      // edit_search, fails with ClassCastException at this lookup rather than being reported as
      // missing.
      id = R.id.edit_search;
      SearchEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Checks run in declaration order, so with side_bar and tv_index both absent the exception
      // names side_bar only.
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

      id = R.id.tv_index;
      TextView indexText = ViewBindings.findChildViewById(rootView, id);
      if (indexText == null) {
        break missingId;
      }

      return new ActivityKycCountryBinding((LinearLayout) rootView, searchEditText, loadingView,
          recyclerView, sideBar, toolbar, indexText);
    }
    // getResourceName expands the id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
