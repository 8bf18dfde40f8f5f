/*
 * Collects the views of the activity_contract_demo_trading_web layout: two text views plus a
 * nested block bound through ActivityCommonWebBinding. inflate builds the tree and calls bind.
 * bind finds the two text views, then the container by id, and binds that container's subtree
 * before constructing this object. A missing direct child raises a NullPointerException naming the
 * first absent id.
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

public final class ActivityContractDemoTradingWebBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView demoTradingBottomOfficialTv;

  @NonNull
  public final TextView demoTradingBottomTipTv;

  /**
   * Holds a binding object built from the container view rather than the view itself, so callers
   * reach the nested views through its fields.
   */
  @NonNull
  public final ActivityCommonWebBinding webContainerView;

  public ActivityContractDemoTradingWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView demoTradingBottomOfficialTv, @NonNull TextView demoTradingBottomTipTv,
      @NonNull ActivityCommonWebBinding webContainerView) {
    this.rootView = rootView;
    this.demoTradingBottomOfficialTv = demoTradingBottomOfficialTv;
    this.demoTradingBottomTipTv = demoTradingBottomTipTv;
    this.webContainerView = webContainerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractDemoTradingWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractDemoTradingWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own root; attaching, if asked, happens next and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_contract_demo_trading_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractDemoTradingWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.demo_trading_bottom_official_tv;
      TextView demoTradingBottomOfficialTv = ViewBindings.findChildViewById(rootView, id);
      if (demoTradingBottomOfficialTv == null) {
        break missingId;
      }

      id = R.id.demo_trading_bottom_tip_tv;
      TextView demoTradingBottomTipTv = ViewBindings.findChildViewById(rootView, id);
      if (demoTradingBottomTipTv == null) {
        break missingId;
      }

      id = R.id.web_container_view;
      // Looked up as a plain View because it is only handed on to ActivityCommonWebBinding.bind.
      View webContainerView = ViewBindings.findChildViewById(rootView, id);
      if (webContainerView == null) {
        break missingId;
      }
      // Runs outside this block's null checks, so anything that bind throws for its own children
      // propagates unchanged instead of being reported through the message below.
      ActivityCommonWebBinding binding_webContainerView = ActivityCommonWebBinding.bind(webContainerView);

      return new ActivityContractDemoTradingWebBinding((ConstraintLayout) rootView,
          demoTradingBottomOfficialTv, demoTradingBottomTipTv, binding_webContainerView);
    }
    // id can hold only the three ids checked in this method when execution reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
