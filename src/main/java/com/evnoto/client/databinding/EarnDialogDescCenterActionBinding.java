/*
 * Binds the earn_dialog_desc_center_action layout, a FrameLayout root with one AppCompatTextView
 * child. Either inflate overload builds the tree and passes it to bind. bind finds that child by
 * id and returns the binding, or throws with the id's resource name if it is absent.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class EarnDialogDescCenterActionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView moreDetail;

  public EarnDialogDescCenterActionBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView moreDetail) {
    this.rootView = rootView;
    this.moreDetail = moreDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarnDialogDescCenterActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarnDialogDescCenterActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.earn_dialog_desc_center_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarnDialogDescCenterActionBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // The moreDetail field is filled from the viewMoreDetail id. The search covers the root's
      // descendants but not the root itself.
      id = R.id.viewMoreDetail;
      AppCompatTextView moreDetail = ViewBindings.findChildViewById(rootView, id);
      if (moreDetail == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new EarnDialogDescCenterActionBinding((FrameLayout) rootView, moreDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
