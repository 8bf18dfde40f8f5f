/*
 * Wraps the activity_exchange_record layout, a ConstraintLayout root holding a LoadingView, a
 * SmartRefreshLayout, a RecyclerView and a KcexToolbar. inflate builds the tree and delegates to
 * bind. bind finds each child by id and returns a binding whose public fields point at those
 * views, or throws when one is absent.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.widget.KcexToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravirel.utolibs.widget.LoadingView;

public final class ActivityExchangeRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final KcexToolbar toolbar;

  /**
   * Takes views that are already resolved; bind is the usual way in, since it checks each child
   * before calling here.
   */
  public ActivityExchangeRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingView loadingView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvContent, @NonNull KcexToolbar toolbar) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned view as the layout root,
    // which bind then searches.
    View root = inflater.inflate(R.layout.activity_exchange_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeRecordBinding bind(@NonNull View rootView) {
    // Reports the id of the first required child that is missing.
    int id;
    // findChildViewById searches the root's descendants and never the root itself, so an id set on
    // the root cannot satisfy these lookups; on a miss, id still holds that lookup's value when
    // the block is left.
    missingId: {
      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      KcexToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityExchangeRecordBinding((ConstraintLayout) rootView, loadingView,
          refreshLayout, rvContent, toolbar);
    }
    // The message gives the missing id as a full resource name, which points straight at the
    // layout entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
