/*
 * Binds a tab label layout whose views are inflated directly into a caller-supplied parent, making
 * that parent the binding root. inflate merges the layout into parent, and bind then looks up nine
 * children by id: a barrier, an end icon, a space, a number text, plain and selected versions of a
 * sub tag and of a title, and a spacer view. If any one of them is absent, the bind stops with an
 * exception that names it.
 */
package com.evnoto.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.uicomponents.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class LayoutTabFontTextviewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final Barrier barrierSubTag;

  @NonNull
  public final ImageView ivEndIcon;

  @NonNull
  public final Space spaceSubTitle;

  @NonNull
  public final FontTextView tvNum;

  @NonNull
  public final FontTextView tvSubTag;

  @NonNull
  public final FontTextView tvSubTagSelected;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvTitleSelected;

  @NonNull
  public final View viewSpace;

  public LayoutTabFontTextviewBinding(@NonNull View rootView, @NonNull Barrier barrierSubTag,
      @NonNull ImageView ivEndIcon, @NonNull Space spaceSubTitle, @NonNull FontTextView tvNum,
      @NonNull FontTextView tvSubTag, @NonNull FontTextView tvSubTagSelected,
      @NonNull FontTextView tvTitle, @NonNull FontTextView tvTitleSelected,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.barrierSubTag = barrierSubTag;
    this.ivEndIcon = ivEndIcon;
    this.spaceSubTitle = spaceSubTitle;
    this.tvNum = tvNum;
    this.tvSubTag = tvSubTag;
    this.tvSubTagSelected = tvSubTagSelected;
    this.tvTitle = tvTitle;
    this.tvTitleSelected = tvTitleSelected;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabFontTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parameter is marked non-null, but that is not checked at run time, so this guard turns a
    // null parent into an exception named after the parameter rather than a failure inside the
    // inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent, which is why parent, not a returned view, is what gets bound.
    inflater.inflate(R.layout.layout_tab_font_textview, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutTabFontTextviewBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order listed below, and the first one not found ends the block with
    // id left at that value. For example, if tv_num is present but tv_sub_tag is not, the message
    // names tv_sub_tag and nothing after it is searched.
    missingId: {
      id = R.id.barrier_sub_tag;
      Barrier barrierSubTag = ViewBindings.findChildViewById(rootView, id);
      if (barrierSubTag == null) {
        break missingId;
      }

      id = R.id.iv_end_icon;
      ImageView ivEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEndIcon == null) {
        break missingId;
      }

      id = R.id.space_sub_title;
      Space spaceSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (spaceSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_num;
      FontTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_sub_tag;
      FontTextView tvSubTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTag == null) {
        break missingId;
      }

      id = R.id.tv_sub_tag_selected;
      FontTextView tvSubTagSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTagSelected == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_selected;
      FontTextView tvTitleSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSelected == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // rootView here is the parent passed to inflate, or whatever view was passed to bind
      // directly.
      return new LayoutTabFontTextviewBinding(rootView, barrierSubTag, ivEndIcon, spaceSubTitle,
          tvNum, tvSubTag, tvSubTagSelected, tvTitle, tvTitleSelected, viewSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
