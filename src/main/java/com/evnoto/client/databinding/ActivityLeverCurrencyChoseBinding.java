/*
 * Binds the activity_lever_currency_chose layout, whose search bar is an included layout exposed
 * as its own LayoutSearchBinding rather than a raw view. bind resolves four IDs in order under the
 * root and builds the nested binding as soon as its container is found. It constructs this object
 * only when every lookup succeeded; otherwise it throws and names the missing ID.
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
import com.evnoto.uicomponents.widget.SearchEmptyView;

public final class ActivityLeverCurrencyChoseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding for the included search layout. Reach its inner views through this object's
   * fields, not by ID on the root.
   */
  @NonNull
  public final LayoutSearchBinding layoutSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchEmptyView searchEmptyView;

  @NonNull
  public final TextView text;

  public ActivityLeverCurrencyChoseBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutSearchBinding layoutSearch, @NonNull RecyclerView recyclerView,
      @NonNull SearchEmptyView searchEmptyView, @NonNull TextView text) {
    this.rootView = rootView;
    this.layoutSearch = layoutSearch;
    this.recyclerView = recyclerView;
    this.searchEmptyView = searchEmptyView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeverCurrencyChoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeverCurrencyChoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lever_currency_chose, parent, false);
    // parent must be non-null here, since the attach step calls addView on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeverCurrencyChoseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_search;
      View layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }
      // The included layout's own children are resolved by LayoutSearchBinding.bind, which runs
      // before the later lookups. recycler_view, search_empty_view and text are not searched until
      // it returns.
      LayoutSearchBinding binding_layoutSearch = LayoutSearchBinding.bind(layoutSearch);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_empty_view;
      SearchEmptyView searchEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (searchEmptyView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ActivityLeverCurrencyChoseBinding((LinearLayout) rootView, binding_layoutSearch,
          recyclerView, searchEmptyView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name. For example, a missing
    // search_empty_view yields a message ending in that entry name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
