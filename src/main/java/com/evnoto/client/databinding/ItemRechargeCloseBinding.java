/*
 * Binds the recharge-close item, a LinearLayout whose only required child is an
 * AssetPausePromptView. inflate builds the tree, and bind throws with the child's resource name if
 * that view is absent.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.item.AssetPausePromptView;

public final class ItemRechargeCloseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A custom view from the app's widget package; the binding only holds the reference and leaves
   * its content to that class.
   */
  @NonNull
  public final AssetPausePromptView assetPausePromptView;

  public ItemRechargeCloseBinding(@NonNull LinearLayout rootView,
      @NonNull AssetPausePromptView assetPausePromptView) {
    this.rootView = rootView;
    this.assetPausePromptView = assetPausePromptView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached so that the item root is returned. Attaching happens
    // afterwards only on request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recharge_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeCloseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.asset_pause_prompt_view;
      AssetPausePromptView assetPausePromptView = ViewBindings.findChildViewById(rootView, id);
      if (assetPausePromptView == null) {
        break missingId;
      }

      // The root is cast only after the child is found; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ItemRechargeCloseBinding((LinearLayout) rootView, assetPausePromptView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
