/*
 * Binds the activity_transfer_record_common layout, whose root is a LinearLayout, to typed fields
 * for a loading view, a list, a refresh layout and a toolbar. inflate builds the view tree and
 * passes its root to bind. bind resolves the four children in order and constructs the binding
 * only when each one exists. Otherwise it reports the first missing id by name in a
 * NullPointerException.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.widget.KcexToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravirel.utolibs.widget.LoadingView;

/**
 * All fields are final and set only by the constructor, so a binding keeps referring to the views
 * it was built with.
 */
@SuppressWarnings("all")
public final class ActivityTransferRecordCommonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final KcexToolbar toolbar;

  public ActivityTransferRecordCommonBinding(@NonNull LinearLayout rootLayout,
      @NonNull LoadingView loadingView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull KcexToolbar toolbar) {
    this.rootLayout = rootLayout;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityTransferRecordCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferRecordCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the parent only supplies layout params. addView then attaches the
    // root when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_transfer_record_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferRecordCommonBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The list is found under the recyclerview id, with no underscore, so the layout must use
      // that exact spelling.
      id = R.id.recyclerview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This id is camel case, unlike the snake-case ids around it, and a rename in the layout
      // must match it exactly.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      KcexToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout. Any other type throws
      // a ClassCastException before a binding is made.
      return new ActivityTransferRecordCommonBinding((LinearLayout) rootView, loadingView,
          recyclerView, refreshLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
