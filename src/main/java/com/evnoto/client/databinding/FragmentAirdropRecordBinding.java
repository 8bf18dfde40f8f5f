/*
 * Binds fragment_airdrop_record, whose root is a LoadingView, to fields for that root, a
 * RecyclerView and a SmartRefreshLayout. inflate creates the tree and calls bind. bind requires
 * both children by id and throws naming the first missing one.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravirel.utolibs.widget.LoadingView;

public final class FragmentAirdropRecordBinding implements ViewBinding {
  @NonNull
  public final LoadingView rootView;

  /**
   * Same object as rootView; the layout root is stored under both names.
   */
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentAirdropRecordBinding(@NonNull LoadingView rootView,
      @NonNull LoadingView loadingView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAirdropRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAirdropRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only lends layout parameters; attachToParent true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.fragment_airdrop_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAirdropRecordBinding bind(@NonNull View rootView) {
    // Cast up front, before any lookup, so a root that is not a LoadingView throws
    // ClassCastException even when children are missing. The result fills both the rootView and
    // loadingView arguments below.
    LoadingView loadingView = (LoadingView) rootView;

    int id;
    // On a missing child, id keeps the id that failed. For example, a null recycler_view leaves id
    // at R.id.recycler_view and refresh_layout is skipped.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentAirdropRecordBinding(loadingView, loadingView, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
