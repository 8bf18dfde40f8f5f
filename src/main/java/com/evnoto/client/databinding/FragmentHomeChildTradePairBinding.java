/*
 * Binds fragment_home_child_trade_pair, whose root is itself a LoadingView holding a RecyclerView.
 * Since there is only one lookup, bind checks recyclerView directly instead of tracking a missing
 * id. It stores the root twice, as rootView and as loadingView.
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
import com.bravirel.utolibs.widget.LoadingView;

public final class FragmentHomeChildTradePairBinding implements ViewBinding {
  @NonNull
  public final LoadingView rootView;

  /**
   * The same object as rootView, not a separate child view.
   */
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentHomeChildTradePairBinding(@NonNull LoadingView rootView,
      @NonNull LoadingView loadingView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeChildTradePairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeChildTradePairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params; a true attachToParent needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_home_child_trade_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeChildTradePairBinding bind(@NonNull View rootView) {
    // The root is the LoadingView, so it is taken by cast rather than by lookup; a root of another
    // type throws ClassCastException.
    LoadingView loadingView = (LoadingView) rootView;

    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
    if (recyclerView == null) {
      // The name is resolved only on failure, giving a message that ends in id/recyclerView.
      String missingId = rootView.getResources().getResourceName(R.id.recyclerView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The same object fills both the rootView and loadingView parameters.
    return new FragmentHomeChildTradePairBinding(loadingView, loadingView, recyclerView);
  }
}
