/*
 * Gives typed access to the views of the activity_web_big_customer layout: a status view, a
 * progress bar, a toolbar and a web view under a ConstraintLayout root. Both inflate overloads end
 * in bind, which finds the four children by ID in a fixed order. It builds the binding only when
 * every child is present, and otherwise throws naming the first missing ID.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.webview.CustomWebView;
import com.evnoto.uicomponents.widget.KcexToolbar;
import com.evnoto.uicomponents.widget.StatusView;

/**
 * A view binding class for the layout file `activity_web_big_customer.xml`.
 */
public final class ActivityWebBigCustomerBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The status view shown in place of the page on errors.
   */
  @NonNull
  public final StatusView errorView;

  /**
   * The progress bar indicating page loading progress.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * The toolbar of the web page screen.
   */
  @NonNull
  public final KcexToolbar titleBar;

  /**
   * The WebView that displays the page.
   */
  @NonNull
  public final CustomWebView webView;

  /**
   * Stores the views as given with no checks; bind is the path that verifies each view exists
   * before calling this.
   */
  public ActivityWebBigCustomerBinding(
      @NonNull ConstraintLayout rootLayout,
      @NonNull StatusView errorView,
      @NonNull ProgressBar progressBar,
      @NonNull KcexToolbar titleBar,
      @NonNull CustomWebView webView
  ) {
    this.rootLayout = rootLayout;
    this.errorView = errorView;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityWebBigCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBigCustomerBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
  ) {
    // Passing parent with false lets the inflater derive the root's layout params from parent
    // without attaching it; the attach is done by hand below, so attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_web_big_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBigCustomerBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that after a break it still holds the ID that failed; with
    // the order error_view, myProgressBar, web_titleBar, webview, a layout missing both
    // myProgressBar and webview reports myProgressBar.
    int id;
    missingId: {
      id = R.id.error_view;
      StatusView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.myProgressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.web_titleBar;
      KcexToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.webview;
      CustomWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityWebBigCustomerBinding((ConstraintLayout) rootView, errorView, progressBar,
          titleBar, webView);
    }
    // Converts the numeric ID into its package:type/entry name, so a missing webview is reported
    // by name rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
