/*
 * Collects the views of the activity_contract_asset_detail layout, whose root is a LinearLayout,
 * into typed fields for its list, toolbar and button. inflate creates the tree and hands it to
 * bind, which finds the three required children in order. bind then either builds the binding or
 * throws, naming the first missing id.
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
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.widget.KcexToolbar;

public final class ActivityContractAssetDetailBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a layout with another root type fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final KcexToolbar toolbar;

  @NonNull
  public final FontButton transferToContractBtn;

  public ActivityContractAssetDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull KcexToolbar toolbar,
      @NonNull FontButton transferToContractBtn) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.transferToContractBtn = transferToContractBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractAssetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractAssetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; attaching, when requested, is done on the next line and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_contract_asset_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractAssetDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id still set to the view being searched for; for
    // example, a missing toolbar leaves id equal to R.id.toolbar and skips the button lookup.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      KcexToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transfer_to_contract_btn;
      FontButton transferToContractBtn = ViewBindings.findChildViewById(rootView, id);
      if (transferToContractBtn == null) {
        break missingId;
      }

      // Reached only after all three children were found.
      return new ActivityContractAssetDetailBinding((LinearLayout) rootView, recyclerView, toolbar,
          transferToContractBtn);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
