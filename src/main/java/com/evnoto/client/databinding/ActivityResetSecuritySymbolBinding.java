/*
 * Binds the activity_reset_security_symbol layout, whose root must be a LinearLayout, to typed
 * fields for its five required views. The inflate overloads inflate the layout, optionally add it
 * to a parent and pass the root to bind, which looks each view up in field order and throws naming
 * the first one it cannot find.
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
import com.bravirel.utolibs.widget.LoadingView;

public final class ActivityResetSecuritySymbolBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final SearchEditText editSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerviewCoins;

  public ActivityResetSecuritySymbolBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTv, @NonNull SearchEditText editSearch, @NonNull ImageView ivBack,
      @NonNull LoadingView loadingView, @NonNull RecyclerView recyclerviewCoins) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.editSearch = editSearch;
    this.ivBack = ivBack;
    this.loadingView = loadingView;
    this.recyclerviewCoins = recyclerviewCoins;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetSecuritySymbolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetSecuritySymbolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so a true attachToParent with a null parent throws
    // there; when false, parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_reset_security_symbol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetSecuritySymbolBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported: if cancel_tv and loading_view
      // were both absent, cancel_tv is named because the block exits at the first null.
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.edit_search;
      SearchEditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recyclerview_coins;
      RecyclerView recyclerviewCoins = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewCoins == null) {
        break missingId;
      }

      // All five views were found by the time control gets here; the cast throws if the root is
      // not a LinearLayout.
      return new ActivityResetSecuritySymbolBinding((LinearLayout) rootView, cancelTv, editSearch,
          ivBack, loadingView, recyclerviewCoins);
    }
    // id still holds the lookup that broke out, so its resource name identifies exactly the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
