/*
 * Wraps a layout whose LinearLayout root holds three ImageViews and a TextView, bound as
 * centerProgressImg, leftProgressImg, rightProgressImg and tvContent. inflate builds the tree and
 * passes its root to bind. bind looks up the four children by id in the order center, left, right,
 * text, and either returns a complete binding or throws on the first one missing.
 */
package com.evnoto.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.uicomponents.R$id;
import com.evnoto.uicomponents.R$layout;

public final class LayoutRiskTextViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView centerProgressImg;

  @NonNull
  public final ImageView leftProgressImg;

  @NonNull
  public final ImageView rightProgressImg;

  @NonNull
  public final TextView tvContent;

  public LayoutRiskTextViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView centerProgressImg, @NonNull ImageView leftProgressImg,
      @NonNull ImageView rightProgressImg, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.centerProgressImg = centerProgressImg;
    this.leftProgressImg = leftProgressImg;
    this.rightProgressImg = rightProgressImg;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRiskTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRiskTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout root itself, with the parent,
    // if any, only shaping its layout params.
    View root = inflater.inflate(R$layout.layout_risk_text_view, parent, false);
    if (attachToParent) {
      // Attaching is done here only when attachToParent is true, and that requires a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRiskTextViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a break leaves the block, id names the
    // failed view. For example, a missing left_progress_img stops the search before
    // right_progress_img and tv_content are tried.
    missingId: {
      id = R$id.center_progress_img;
      ImageView centerProgressImg = ViewBindings.findChildViewById(rootView, id);
      if (centerProgressImg == null) {
        break missingId;
      }

      id = R$id.left_progress_img;
      ImageView leftProgressImg = ViewBindings.findChildViewById(rootView, id);
      if (leftProgressImg == null) {
        break missingId;
      }

      id = R$id.right_progress_img;
      ImageView rightProgressImg = ViewBindings.findChildViewById(rootView, id);
      if (rightProgressImg == null) {
        break missingId;
      }

      id = R$id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Success path: all four children exist. The root is cast to LinearLayout, which throws a
      // ClassCastException for any other root type.
      return new LayoutRiskTextViewBinding((LinearLayout) rootView, centerProgressImg,
          leftProgressImg, rightProgressImg, tvContent);
    }
    // The id of the first missing child becomes a resource name in the message, such as one ending
    // in id/center_progress_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
