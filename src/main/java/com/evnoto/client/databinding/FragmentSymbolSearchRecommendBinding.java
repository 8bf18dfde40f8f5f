/*
 * Binds a layout whose root is itself a RecyclerView. inflate builds it from
 * R.layout.fragment_symbol_search_recommend, and bind wraps the root with no child lookups, so
 * recycler and rootView refer to the same object.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evnoto.R;

public final class FragmentSymbolSearchRecommendBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * When called from bind, both arguments are the same RecyclerView.
   */
  public FragmentSymbolSearchRecommendBinding(@NonNull RecyclerView rootView,
                                               @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSymbolSearchRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSymbolSearchRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_symbol_search_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSymbolSearchRecommendBinding bind(@NonNull View rootView) {
    // The explicit check fails with the message "rootView" before the casts run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no children to search; the cast throws ClassCastException if the root is not a
    // RecyclerView.
    RecyclerView recycler = (RecyclerView) rootView;

    return new FragmentSymbolSearchRecommendBinding((RecyclerView) rootView, recycler);
  }
}
