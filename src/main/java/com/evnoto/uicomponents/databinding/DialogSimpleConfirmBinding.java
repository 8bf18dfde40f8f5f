/*
 * Binds the simple confirm dialog layout: a LinearLayout root, a CheckBoxView with its containing
 * LinearLayout and label, a FontTextView for content and a TextView named tvOuterUrl. Both inflate
 * overloads inflate the layout and call bind. bind looks up the five children by id in order and
 * constructs the holder only when every one is present. On the first absent child it throws with
 * that child's resource name.
 */
package com.evnoto.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.uicomponents.R$id;
import com.evnoto.uicomponents.R$layout;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.CheckBoxView;

public final class DialogSimpleConfirmBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBoxView cbCheck;

  @NonNull
  public final LinearLayout layoutCheck;

  @NonNull
  public final FontTextView tvCheckText;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final TextView tvOuterUrl;

  public DialogSimpleConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBoxView cbCheck, @NonNull LinearLayout layoutCheck,
      @NonNull FontTextView tvCheckText, @NonNull FontTextView tvContent,
      @NonNull TextView tvOuterUrl) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.layoutCheck = layoutCheck;
    this.tvCheckText = tvCheckText;
    this.tvContent = tvContent;
    this.tvOuterUrl = tvOuterUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimpleConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimpleConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only provides layout params. addView below attaches
    // when asked, which requires parent to be non-null.
    View root = inflater.inflate(R$layout.dialog_simple_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimpleConfirmBinding bind(@NonNull View rootView) {
    // The lookup order is cbCheck, layoutCheck, tvCheckText, tvContent, then tvOuterUrl, and only
    // the first absent view is reported. Missing cbCheck and tvOuterUrl together yields a message
    // about cbCheck.
    int id;
    missingId: {
      id = R$id.cbCheck;
      CheckBoxView cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R$id.layoutCheck;
      LinearLayout layoutCheck = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheck == null) {
        break missingId;
      }

      id = R$id.tvCheckText;
      FontTextView tvCheckText = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckText == null) {
        break missingId;
      }

      id = R$id.tvContent;
      FontTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R$id.tvOuterUrl;
      TextView tvOuterUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvOuterUrl == null) {
        break missingId;
      }

      // Every child is already non-null here. The remaining assumption is that the root itself is
      // a LinearLayout, since the cast is unchecked.
      return new DialogSimpleConfirmBinding((LinearLayout) rootView, cbCheck, layoutCheck,
          tvCheckText, tvContent, tvOuterUrl);
    }
    // Reached only through a break, with id left at the failing lookup, which getResourceName
    // turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
