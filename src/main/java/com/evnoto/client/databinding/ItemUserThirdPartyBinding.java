/*
 * Binds the third-party item layout: a ConstraintLayout root with a left text, a right button text
 * and a right icon view. inflate builds the tree and passes it to bind, which looks up the three
 * children by ID and fails with a NullPointerException naming the first one it cannot find.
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
import com.evnoto.client.mvp.ui.widget.textview.KcexIconTextView;

public final class ItemUserThirdPartyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView leftTextTv;

  @NonNull
  public final TextView rightBtnTextTv;

  @NonNull
  public final KcexIconTextView rightIconTv;

  public ItemUserThirdPartyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView leftTextTv, @NonNull TextView rightBtnTextTv,
      @NonNull KcexIconTextView rightIconTv) {
    this.rootView = rootView;
    this.leftTextTv = leftTextTv;
    this.rightBtnTextTv = rightBtnTextTv;
    this.rightIconTv = rightIconTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserThirdPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserThirdPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root layout params from that parent; the view
    // is attached only on request below, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_user_third_party, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserThirdPartyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and id is updated before each one, so a break reports exactly
      // the view that failed.
      id = R.id.left_text_tv;
      TextView leftTextTv = ViewBindings.findChildViewById(rootView, id);
      if (leftTextTv == null) {
        break missingId;
      }

      id = R.id.right_btn_text_tv;
      TextView rightBtnTextTv = ViewBindings.findChildViewById(rootView, id);
      if (rightBtnTextTv == null) {
        break missingId;
      }

      id = R.id.right_icon_tv;
      KcexIconTextView rightIconTv = ViewBindings.findChildViewById(rootView, id);
      if (rightIconTv == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout; any other root type throws ClassCastException
      // here, even after all three children were found.
      return new ItemUserThirdPartyBinding((ConstraintLayout) rootView, leftTextTv,
          rightBtnTextTv, rightIconTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
