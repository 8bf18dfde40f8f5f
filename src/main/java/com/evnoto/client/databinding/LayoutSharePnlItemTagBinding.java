/*
 * Binds a tag item whose LinearLayout root contains one CheckBoxView, exposed as cbSelection. Both
 * inflate forms go through bind, so the lookup and the missing-view check run the same way whether
 * the caller inflates here or binds a view that already exists.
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
import com.evnoto.uicomponents.widget.CheckBoxView;

public final class LayoutSharePnlItemTagBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBoxView cbSelection;

  public LayoutSharePnlItemTagBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBoxView cbSelection) {
    this.rootView = rootView;
    this.cbSelection = cbSelection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSharePnlItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSharePnlItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only on request. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_share_pnl_item_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSharePnlItemTagBinding bind(@NonNull View rootView) {
    int id;
    // If cbSelection is absent, the break skips construction and the exception reports
    // R.id.cbSelection by its resource name.
    missingId: {
      id = R.id.cbSelection;
      CheckBoxView cbSelection = ViewBindings.findChildViewById(rootView, id);
      if (cbSelection == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new LayoutSharePnlItemTagBinding((LinearLayout) rootView, cbSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
