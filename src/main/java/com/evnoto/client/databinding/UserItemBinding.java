/*
 * Binds the five child views of R.layout.user_item, under a ConstraintLayout root, into final
 * fields. inflate loads the layout, optionally adds it to a parent, then calls bind. bind looks
 * each view up by ID in a fixed order and stops at the first one not found, throwing a
 * NullPointerException that names its resource. A returned binding therefore has every field
 * non-null.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.textview.KcexIconTextView;

public final class UserItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final KcexIconTextView leftIconTv;

  @NonNull
  public final ImageView leftSecondPositionImg;

  @NonNull
  public final TextView leftTextTv;

  @NonNull
  public final KcexIconTextView rightIconTv;

  @NonNull
  public final TextView rightTextTv;

  public UserItemBinding(@NonNull ConstraintLayout rootView, @NonNull KcexIconTextView leftIconTv,
      @NonNull ImageView leftSecondPositionImg, @NonNull TextView leftTextTv,
      @NonNull KcexIconTextView rightIconTv, @NonNull TextView rightTextTv) {
    this.rootView = rootView;
    this.leftIconTv = leftIconTv;
    this.leftSecondPositionImg = leftSecondPositionImg;
    this.leftTextTv = leftTextTv;
    this.rightIconTv = rightIconTv;
    this.rightTextTv = rightTextTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break out of the labelled block, it still
    // holds the ID that failed. For example, if left_text_tv is absent, the first two lookups
    // succeed and the message names left_text_tv.
    int id;
    missingId: {
      id = R.id.left_icon_tv;
      KcexIconTextView leftIconTv = ViewBindings.findChildViewById(rootView, id);
      if (leftIconTv == null) {
        break missingId;
      }

      id = R.id.left_second_position_img;
      ImageView leftSecondPositionImg = ViewBindings.findChildViewById(rootView, id);
      if (leftSecondPositionImg == null) {
        break missingId;
      }

      id = R.id.left_text_tv;
      TextView leftTextTv = ViewBindings.findChildViewById(rootView, id);
      if (leftTextTv == null) {
        break missingId;
      }

      id = R.id.right_icon_tv;
      KcexIconTextView rightIconTv = ViewBindings.findChildViewById(rootView, id);
      if (rightIconTv == null) {
        break missingId;
      }

      id = R.id.right_text_tv;
      TextView rightTextTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTextTv == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The cast requires the root itself to
      // be a ConstraintLayout; otherwise it throws ClassCastException.
      return new UserItemBinding((ConstraintLayout) rootView, leftIconTv, leftSecondPositionImg,
          leftTextTv, rightIconTv, rightTextTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static UserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.user_item, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
        parent.addView(view);
    }
    return bind(view);
  }
}
