/*
 * Binds the views of the common web layout: a toolbar, a CustomWebView, a SmartRefreshLayout, a
 * ProgressBar, a loading ImageView, a FrameLayout and a StatusView. inflate builds the tree and
 * passes the root to bind. bind resolves the seven children by id and throws on the first one
 * missing, so a binding it returns has every field set.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.webview.CustomWebView;
import com.evnoto.uicomponents.widget.KcexToolbar;
import com.evnoto.uicomponents.widget.StatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCommonWebBinding implements ViewBinding {
  /**
   * bind casts the root it is given to LinearLayout. A layout with another root type fails at that
   * cast, after all lookups have succeeded.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final StatusView errorView;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final ProgressBar myProgressBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final KcexToolbar webTitleBar;

  @NonNull
  public final CustomWebView webview;

  public ActivityCommonWebBinding(@NonNull LinearLayout rootView, @NonNull StatusView errorView,
      @NonNull ImageView loading, @NonNull FrameLayout loadingContainer,
      @NonNull ProgressBar myProgressBar, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull KcexToolbar webTitleBar, @NonNull CustomWebView webview) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.loading = loading;
    this.loadingContainer = loadingContainer;
    this.myProgressBar = myProgressBar;
    this.refreshLayout = refreshLayout;
    this.webTitleBar = webTitleBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of the parent. Attaching is
    // done below, which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_common_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonWebBinding bind(@NonNull View rootView) {
    // Tracks which id is being looked up so the error path can report it.
    int id;
    missingId: {
      id = R.id.error_view;
      StatusView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loading;
      ImageView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // loadingContainer, myProgressBar and web_titleBar keep their mixed-case spellings while the
      // other ids are snake_case. Each lookup must match the layout's id exactly.
      id = R.id.loadingContainer;
      FrameLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.myProgressBar;
      ProgressBar myProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (myProgressBar == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.web_titleBar;
      KcexToolbar webTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (webTitleBar == null) {
        break missingId;
      }

      id = R.id.webview;
      CustomWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityCommonWebBinding((LinearLayout) rootView, errorView, loading,
          loadingContainer, myProgressBar, refreshLayout, webTitleBar, webview);
    }
    // Reached only by a break. The message names the first missing view in lookup order, for
    // example one ending in id/webview when only the web view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
