/*
 * Holds typed references to the recharge network selection dialog: a hint text and a list view
 * under a LinearLayout root. Both inflate overloads end in bind, which finds the two children by
 * id and returns the holder, or throws with the name of the first child that is missing.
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
import com.evnoto.uicomponents.text.FontTextView;

public final class DialogBottomRechargeNetworkSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as FontTextView, so a different class at recharge_hint_txt fails with ClassCastException
   * inside bind.
   */
  @NonNull
  public final FontTextView rechargeHintTxt;

  @NonNull
  public final RecyclerView recyclerView;

  public DialogBottomRechargeNetworkSelectBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView rechargeHintTxt, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.rechargeHintTxt = rechargeHintTxt;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomRechargeNetworkSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomRechargeNetworkSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches while inflating; attaching below with attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_bottom_recharge_network_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomRechargeNetworkSelectBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The hint is found first, so if both children are absent, only recharge_hint_txt is
      // reported.
      id = R.id.recharge_hint_txt;
      FontTextView rechargeHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (rechargeHintTxt == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast requires the root to be a LinearLayout.
      return new DialogBottomRechargeNetworkSelectBinding((LinearLayout) rootView, rechargeHintTxt,
          recyclerView);
    }
    // Only a break leads here, so id names a child absent from the inflated tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
