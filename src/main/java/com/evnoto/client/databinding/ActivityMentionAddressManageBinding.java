/*
 * Gives typed access to the views of the activity_mention_address_manage layout: a
 * ConstraintLayout root holding a back image, a cancel text, a search field, a loading view, a
 * recycler list and a title search bar. The inflate overloads build the view tree and pass its
 * root to bind. bind looks up each child by id and either returns a binding with every field set
 * once, or throws a NullPointerException naming the first id it could not resolve.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.edit.SearchEditText;
import com.bravirel.utolibs.widget.LoadingView;

public final class ActivityMentionAddressManageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final SearchEditText etSearch;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LinearLayoutCompat titleSearchBar;

  /**
   * Takes views that are already resolved. bind calls this with arguments in the same order as the
   * parameters, so reordering the parameters means reordering that call too.
   */
  public ActivityMentionAddressManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull TextView cancelTv, @NonNull SearchEditText etSearch,
      @NonNull LoadingView loadingView, @NonNull RecyclerView recyclerview,
      @NonNull LinearLayoutCompat titleSearchBar) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.cancelTv = cancelTv;
    this.etSearch = etSearch;
    this.loadingView = loadingView;
    this.recyclerview = recyclerview;
    this.titleSearchBar = titleSearchBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMentionAddressManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMentionAddressManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent so it can build layout params for that container type, but it never
    // attaches the view itself. Attaching is done by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mention_address_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMentionAddressManageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back_iv;
      // Lookups run in this fixed order, and that order decides which id is reported when several
      // are missing. For example, if both cancel_tv and loading_view are absent, the message names
      // cancel_tv.
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.et_search;
      SearchEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.title_search_bar;
      LinearLayoutCompat titleSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (titleSearchBar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout. Any other root type
      // fails here with a ClassCastException.
      return new ActivityMentionAddressManageBinding((ConstraintLayout) rootView, backIv, cancelTv,
          etSearch, loadingView, recyclerview, titleSearchBar);
    }
    // Turns the numeric id that was current at the break into its full package:type/entry resource
    // name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
