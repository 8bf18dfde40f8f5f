/*
 * Binds the dialog_simplified_list layout to typed fields: a CheckBoxView and four FontTextViews
 * under a ConstraintLayout root. Both inflate overloads end in bind, which searches the root for
 * five ids in a fixed order. It throws an exception naming the first absent id, and otherwise
 * builds the instance.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.CheckBoxView;

public final class DialogSimplifiedListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from R.id.checkbox, whose spelling differs from the field name checkBox, so renaming
   * either side means updating the lookup in bind.
   */
  @NonNull
  public final CheckBoxView checkBox;

  @NonNull
  public final FontTextView tvContent1;

  @NonNull
  public final FontTextView tvContent2;

  @NonNull
  public final FontTextView tvContent3;

  @NonNull
  public final FontTextView tvContentHead;

  public DialogSimplifiedListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBoxView checkBox, @NonNull FontTextView tvContent1,
      @NonNull FontTextView tvContent2, @NonNull FontTextView tvContent3,
      @NonNull FontTextView tvContentHead) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContentHead = tvContentHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimplifiedListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the root's layout params come only from
    // whatever container it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimplifiedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. The parent is still passed
    // so it can generate layout params, and adding the root below needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_simplified_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimplifiedListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is overwritten before each lookup, and breaking out leaves it on the failing id. For
    // example, a missing tv_content2 is reported as tv_content2 even though checkbox and
    // tv_content1 were found.
    missingId: {
      id = R.id.checkbox;
      CheckBoxView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      FontTextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      FontTextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content3;
      FontTextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_content_head;
      FontTextView tvContentHead = ViewBindings.findChildViewById(rootView, id);
      if (tvContentHead == null) {
        break missingId;
      }

      return new DialogSimplifiedListBinding((ConstraintLayout) rootView, checkBox, tvContent1,
          tvContent2, tvContent3, tvContentHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
