/*
 * Binds the fragment_profile_scaffold layout: a LinearLayout root holding a ViewStub body, a
 * refresh container, a nested scroll view and a bar with two buttons. inflate builds the tree and
 * passes it to bind, which resolves the six children in a fixed order and builds the binding only
 * if every one is present; otherwise it throws a NullPointerException naming the first absent ID.
 * Fields are final and set once, so a binding holds the views found at bind time.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentProfileScaffoldBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewStub body;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final SmartRefreshLayout parentRefreshContainer;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Parameter names follow the layout IDs while the fields use other names: bottomBar is stored as
   * buttonsContainer, btnBottomMain as primaryButton and btnBottomSecondary as negativeButton.
   */
  public FragmentProfileScaffoldBinding(@NonNull LinearLayout rootView, @NonNull ViewStub body,
      @NonNull LinearLayout bottomBar, @NonNull Button btnBottomMain,
      @NonNull Button btnBottomSecondary, @NonNull SmartRefreshLayout parentRefreshContainer,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.body = body;
    this.buttonsContainer = bottomBar;
    this.primaryButton = btnBottomMain;
    this.negativeButton = btnBottomSecondary;
    this.parentRefreshContainer = parentRefreshContainer;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileScaffoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileScaffoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile_scaffold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileScaffoldBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so when a break leaves this block id names the
    // failed view; if both btnBottomMain and scrollView were absent, the message would name
    // btnBottomMain because it is checked first.
    missingId: {
      id = R.id.body;
      ViewStub body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btnBottomMain;
      Button btnBottomMain = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomMain == null) {
        break missingId;
      }

      id = R.id.btnBottomSecondary;
      Button btnBottomSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomSecondary == null) {
        break missingId;
      }

      id = R.id.parentRefreshContainer;
      SmartRefreshLayout parentRefreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (parentRefreshContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, after all six lookups have succeeded.
      return new FragmentProfileScaffoldBinding((LinearLayout) rootView, body, bottomBar,
          btnBottomMain, btnBottomSecondary, parentRefreshContainer, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
