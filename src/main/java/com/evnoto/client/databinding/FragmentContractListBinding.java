/*
 * Binds the fragment_contract_list layout: three numbered filter text views, a time filter icon, a
 * loading view, a list with its refresh wrapper and the filter row. inflate builds the tree and
 * passes it to bind, which resolves the eight children by id in the order the fields are declared.
 * Only when all are found does bind create the binding; the first missing id ends the lookups and
 * is reported in a NullPointerException. All fields are final, so a binding refers to a single
 * inflated tree for its lifetime.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravirel.utolibs.widget.LoadingView;

@SuppressWarnings("all")
public final class FragmentContractListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The three numbered filters have separate ids item_filter1 to item_filter3, so each field
   * always maps to the view with the same number in the layout.
   */
  @NonNull
  public final FontTextView itemFilter1;

  @NonNull
  public final FontTextView itemFilter2;

  @NonNull
  public final FontTextView itemFilter3;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout tabTopFilter;

  /**
   * Typed as AppCompatImageView; a view of another type with this id makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final AppCompatImageView timeFilterIv;

  /**
   * Assigns the nine references without checks; bind calls this only after every lookup succeeds.
   */
  public FragmentContractListBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView itemFilter1, @NonNull FontTextView itemFilter2,
      @NonNull FontTextView itemFilter3, @NonNull LoadingView loadingView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout tabTopFilter, @NonNull AppCompatImageView timeFilterIv) {
    this.rootView = rootView;
    this.itemFilter1 = itemFilter1;
    this.itemFilter2 = itemFilter2;
    this.itemFilter3 = itemFilter3;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabTopFilter = tabTopFilter;
    this.timeFilterIv = timeFilterIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always returns the layout root, because attaching is done separately by addView
    // when requested.
    View root = inflater.inflate(R.layout.fragment_contract_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractListBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one has its id reported.
    int id;
    // Each failed lookup breaks out with id still set; if only time_filter_iv is absent, the first
    // seven lookups pass and the message names R.id.time_filter_iv.
    missingId: {
      id = R.id.item_filter1;
      FontTextView itemFilter1 = ViewBindings.findChildViewById(rootView, id);
      if (itemFilter1 == null) {
        break missingId;
      }

      id = R.id.item_filter2;
      FontTextView itemFilter2 = ViewBindings.findChildViewById(rootView, id);
      if (itemFilter2 == null) {
        break missingId;
      }

      id = R.id.item_filter3;
      FontTextView itemFilter3 = ViewBindings.findChildViewById(rootView, id);
      if (itemFilter3 == null) {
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

      // The ids here are recycler_view and refresh_layout in snake case, so the layout must use
      // these spellings rather than the camel-case ones used elsewhere.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_top_filter;
      LinearLayout tabTopFilter = ViewBindings.findChildViewById(rootView, id);
      if (tabTopFilter == null) {
        break missingId;
      }

      id = R.id.time_filter_iv;
      AppCompatImageView timeFilterIv = ViewBindings.findChildViewById(rootView, id);
      if (timeFilterIv == null) {
        break missingId;
      }

      // Reached only when all eight lookups return views; the root cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new FragmentContractListBinding((LinearLayout) rootView, itemFilter1, itemFilter2,
          itemFilter3, loadingView, recyclerView, refreshLayout, tabTopFilter, timeFilterIv);
    }
    // The message holds the full resource name of the missing id, not its number, so the missing
    // view can be identified from a stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
