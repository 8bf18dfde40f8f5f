/*
 * Binds R.layout.user_svg_item: a ConstraintLayout root holding two ImageViews, two TextViews and
 * a KcexIconTextView, exposed as final fields. It matches the user_item binding except that the
 * left icon is an ImageView found under left_icon_iv. inflate creates the view tree and delegates
 * to bind, which resolves the children in declaration order and fails on the first absent ID.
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

public final class UserSvgItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView leftIconIv;

  @NonNull
  public final ImageView leftSecondPositionImg;

  @NonNull
  public final TextView leftTextTv;

  @NonNull
  public final KcexIconTextView rightIconTv;

  @NonNull
  public final TextView rightTextTv;

  public UserSvgItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView leftIconIv,
      @NonNull ImageView leftSecondPositionImg, @NonNull TextView leftTextTv,
      @NonNull KcexIconTextView rightIconTv, @NonNull TextView rightTextTv) {
    this.rootView = rootView;
    this.leftIconIv = leftIconIv;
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
  public static UserSvgItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the code below, which turns the last assigned
    // id into a resource name for the error. The return inside the block is the only way out with
    // a binding.
    missingId: {
      id = R.id.left_icon_iv;
      // The lookup searches below rootView, and its result type comes from the assignment target.
      // A view with this ID but of another class therefore fails here with ClassCastException
      // rather than returning null.
      ImageView leftIconIv = ViewBindings.findChildViewById(rootView, id);
      if (leftIconIv == null) {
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

      return new UserSvgItemBinding((ConstraintLayout) rootView, leftIconIv,
          leftSecondPositionImg, leftTextTv, rightIconTv, rightTextTv);
    }
    // getResourceName turns the numeric ID back into its named resource form, so the message shows
    // the ID's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static UserSvgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSvgItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the return value as the layout root. Attaching is
    // done by hand below, so bind never receives parent.
    View view = inflater.inflate(R.layout.user_svg_item, parent, false);
    if (attachToParent) {
        parent.addView(view);
    }
    return bind(view);
  }
}
