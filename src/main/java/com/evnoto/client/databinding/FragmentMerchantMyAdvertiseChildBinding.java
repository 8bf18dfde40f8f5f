/*
 * Binds the fragment_merchant_my_advertise_child layout, whose root is a LoadingView containing a
 * recycler and a refresh layout. inflate builds the tree and calls bind. bind casts the root, then
 * resolves the two children and throws at the first missing id, naming it. The root appears twice,
 * as rootView and loadingView.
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

public final class FragmentMerchantMyAdvertiseChildBinding implements ViewBinding {
  @NonNull
  public final LoadingView rootView;

  /**
   * Same object as rootView, taken from the cast root rather than from a child lookup.
   */
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentMerchantMyAdvertiseChildBinding(@NonNull LoadingView rootView,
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
  public static FragmentMerchantMyAdvertiseChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantMyAdvertiseChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.fragment_merchant_my_advertise_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantMyAdvertiseChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast happens before any id is assigned and cannot break out of the block. If the root
      // is another type, it fails with ClassCastException instead.
      LoadingView loadingView = (LoadingView) rootView;

      // The resource id recyclerview fills the field recyclerView.
      id = R.id.recyclerview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentMerchantMyAdvertiseChildBinding((LoadingView) rootView, loadingView,
          recyclerView, refreshLayout);
    }
    // id here is recyclerview or refreshLayout, the only ids assigned, and it names whichever
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
