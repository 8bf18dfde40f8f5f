/*
 * Binds the activity_fiat_transfer_record layout, a LinearLayout root over a LoadingView, a
 * RecyclerView, a SmartRefreshLayout and a KcexToolbar. A binding comes either from inflate, which
 * builds the tree and passes its root to bind, or from bind called directly on a view already
 * inflated. Either way, bind checks the four ids in order and fails on the first one absent.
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

public final class ActivityFiatTransferRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final KcexToolbar toolbar;

  /**
   * Makes no checks; every argument is assumed to come from a successful lookup.
   */
  public ActivityFiatTransferRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingView loadingView, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull KcexToolbar toolbar) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFiatTransferRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFiatTransferRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fiat_transfer_record, parent, false);
    // Attaching after inflation, not through the inflater, keeps root pointing at the inflated
    // layout; a true flag with a null parent fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFiatTransferRecordBinding bind(@NonNull View rootView) {
    // Reports the id of the first required child that is missing.
    int id;
    // With loading_view present but recyclerview absent, id is left at R.id.recyclerview, the
    // exception names it, and the refreshLayout and toolbar lookups are skipped.
    missingId: {
      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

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

      // The LinearLayout cast waits until every child is found, so a wrong root type shows up as
      // ClassCastException and not as the missing-id message.
      return new ActivityFiatTransferRecordBinding((LinearLayout) rootView, loadingView, recyclerview,
          refreshLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
