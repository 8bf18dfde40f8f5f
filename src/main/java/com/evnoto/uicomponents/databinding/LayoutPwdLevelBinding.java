/*
 * Wraps a layout whose LinearLayout root holds three ImageViews and two TextViews, bound as
 * ivPwdLevel1 to ivPwdLevel3, tvPwdLevel and tvPwdLevelTitle. inflate builds the tree and passes
 * the root to bind. bind checks the five children by id in declaration order and returns a binding
 * only when every one exists, otherwise it throws naming the first id not found.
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

public final class LayoutPwdLevelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivPwdLevel1;

  @NonNull
  public final ImageView ivPwdLevel2;

  @NonNull
  public final ImageView ivPwdLevel3;

  @NonNull
  public final TextView tvPwdLevel;

  @NonNull
  public final TextView tvPwdLevelTitle;

  public LayoutPwdLevelBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPwdLevel1,
      @NonNull ImageView ivPwdLevel2, @NonNull ImageView ivPwdLevel3,
      @NonNull TextView tvPwdLevel, @NonNull TextView tvPwdLevelTitle) {
    this.rootView = rootView;
    this.ivPwdLevel1 = ivPwdLevel1;
    this.ivPwdLevel2 = ivPwdLevel2;
    this.ivPwdLevel3 = ivPwdLevel3;
    this.tvPwdLevel = tvPwdLevel;
    this.tvPwdLevelTitle = tvPwdLevelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPwdLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPwdLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is this layout's root and not the parent, so bind
    // gets the view it expects. The parent is only used for layout params here.
    View root = inflater.inflate(R$layout.layout_pwd_level, parent, false);
    if (attachToParent) {
      // An explicit add happens only when attachToParent is true; in that case a null parent
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPwdLevelBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in a fixed order and stop at the first null. For example, if both
    // iv_pwd_level2 and tv_pwd_level_title are absent, the break happens at iv_pwd_level2 and the
    // message names only that one.
    missingId: {
      id = R$id.iv_pwd_level1;
      ImageView ivPwdLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdLevel1 == null) {
        break missingId;
      }

      id = R$id.iv_pwd_level2;
      ImageView ivPwdLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdLevel2 == null) {
        break missingId;
      }

      id = R$id.iv_pwd_level3;
      ImageView ivPwdLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdLevel3 == null) {
        break missingId;
      }

      id = R$id.tv_pwd_level;
      TextView tvPwdLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdLevel == null) {
        break missingId;
      }

      id = R$id.tv_pwd_level_title;
      TextView tvPwdLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdLevelTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type throws a
      // ClassCastException even when all five children are present.
      return new LayoutPwdLevelBinding((LinearLayout) rootView, ivPwdLevel1, ivPwdLevel2,
          ivPwdLevel3, tvPwdLevel, tvPwdLevelTitle);
    }
    // id still holds the value set just before the failed lookup, and its resource name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
