/*
 * Binds a ConstraintLayout layout containing a tips TextView, a background View, a contract name
 * TextView, a SideTextView and one more TextView into final fields. inflate produces the view tree
 * and bind validates it. bind runs the five lookups in a fixed order and stops at the first
 * missing one, so an instance exists only when every child was found.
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
import com.evnoto.client.mvp.ui.widget.view.SideTextView;

public final class LayoutContractAllCloseCancelOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTipsTv;

  @NonNull
  public final View contractInfoBg;

  @NonNull
  public final TextView contractNameTv;

  @NonNull
  public final SideTextView sideTv;

  @NonNull
  public final TextView volTv;

  public LayoutContractAllCloseCancelOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentTipsTv, @NonNull View contractInfoBg,
      @NonNull TextView contractNameTv, @NonNull SideTextView sideTv, @NonNull TextView volTv) {
    this.rootView = rootView;
    this.contentTipsTv = contentTipsTv;
    this.contractInfoBg = contractInfoBg;
    this.contractNameTv = contractNameTv;
    this.sideTv = sideTv;
    this.volTv = volTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContractAllCloseCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent fails at addView; with false, parent may be
   * null and only affects the layout parameters the inflated root receives.
   */
  @NonNull
  public static LayoutContractAllCloseCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_contract_all_close_cancel_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContractAllCloseCancelOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step writes id before its lookup so that, if the lookup returns null, the shared
      // error path below can report this exact resource.
      id = R.id.content_tips_tv;
      TextView contentTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTipsTv == null) {
        break missingId;
      }

      id = R.id.contract_info_bg;
      View contractInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (contractInfoBg == null) {
        break missingId;
      }

      id = R.id.contract_name_tv;
      TextView contractNameTv = ViewBindings.findChildViewById(rootView, id);
      if (contractNameTv == null) {
        break missingId;
      }

      id = R.id.side_tv;
      // findChildViewById searches the root's descendants, and the result is cast to SideTextView
      // on assignment, so a view with this ID but of another class throws ClassCastException
      // instead of being reported as missing.
      SideTextView sideTv = ViewBindings.findChildViewById(rootView, id);
      if (sideTv == null) {
        break missingId;
      }

      id = R.id.vol_tv;
      TextView volTv = ViewBindings.findChildViewById(rootView, id);
      if (volTv == null) {
        break missingId;
      }

      return new LayoutContractAllCloseCancelOrderBinding((ConstraintLayout) rootView,
          contentTipsTv, contractInfoBg, contractNameTv, sideTv, volTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
