/*
 * Binds the layout_recent_test_base_url_item layout, a ConstraintLayout root with a single
 * TextView, tvBaseUrl. inflate builds the tree and passes it to bind, which looks up that one
 * child and builds the binding.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class LayoutRecentTestBaseUrlItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBaseUrl;

  public LayoutRecentTestBaseUrlItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBaseUrl) {
    this.rootView = rootView;
    this.tvBaseUrl = tvBaseUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecentTestBaseUrlItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, leaving the result detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecentTestBaseUrlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. A true attachToParent with a null parent fails
    // on the next line.
    View root = inflater.inflate(R.layout.layout_recent_test_base_url_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecentTestBaseUrlItemBinding bind(@NonNull View rootView) {
    // With only one view to find, bind skips the labeled-block pattern and throws directly when
    // tv_base_url is absent. The message names that ID.
    TextView tvBaseUrl = ViewBindings.findChildViewById(rootView, R.id.tv_base_url);
    if (tvBaseUrl == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.tv_base_url)));
    }
    // This cast throws ClassCastException if the root handed to bind is not a ConstraintLayout.
    return new LayoutRecentTestBaseUrlItemBinding((ConstraintLayout) rootView, tvBaseUrl);
  }
}
