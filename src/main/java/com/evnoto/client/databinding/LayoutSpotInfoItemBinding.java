/*
 * Binds the views of the spot info item layout to typed fields so callers reach them without their
 * own id lookups. inflate puts the layout's views straight into a caller-given parent and then
 * binds that parent, so the parent itself becomes rootView. bind can also be used on any view that
 * already holds the children. It checks each child id in turn, stops at the first absent one and
 * throws naming it; otherwise it passes all seven views to the constructor.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.textview.UnderlineTextView;
import com.evnoto.uicomponents.text.FontTextView;

import java.util.Objects;

public final class LayoutSpotInfoItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final Guideline middleGuideLine;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final UnderlineTextView tvUnderlineTitle;

  @NonNull
  public final FontTextView tvValue;

  @NonNull
  public final LinearLayout valueLayout;

  public LayoutSpotInfoItemBinding(@NonNull View rootView, @NonNull Guideline middleGuideLine,
      @NonNull AppCompatImageView rightIcon, @NonNull FrameLayout titleLayout,
      @NonNull FontTextView tvTitle, @NonNull UnderlineTextView tvUnderlineTitle,
      @NonNull FontTextView tvValue, @NonNull LinearLayout valueLayout) {
    this.rootView = rootView;
    this.middleGuideLine = middleGuideLine;
    this.rightIcon = rightIcon;
    this.titleLayout = titleLayout;
    this.tvTitle = tvTitle;
    this.tvUnderlineTitle = tvUnderlineTitle;
    this.tvValue = tvValue;
    this.valueLayout = valueLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpotInfoItemBinding bind(@NonNull View rootView) {
    // The id of the first missing child is kept for the error below.
    int id;
    // A break out of this labeled block skips the constructor call and falls through to the error,
    // with id still holding the id that failed. Ids are checked in alphabetical order of their
    // names, so if both right_icon and value_layout are absent the message names right_icon.
    missingId: {
      id = R.id.middle_guide_line;
      Guideline middleGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (middleGuideLine == null) {
        break missingId;
      }

      id = R.id.right_icon;
      AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.title_layout;
      FrameLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_underline_title;
      UnderlineTextView tvUnderlineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderlineTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      FontTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.value_layout;
      LinearLayout valueLayout = ViewBindings.findChildViewById(rootView, id);
      if (valueLayout == null) {
        break missingId;
      }

      return new LayoutSpotInfoItemBinding(rootView, middleGuideLine, rightIcon, titleLayout,
          tvTitle, tvUnderlineTitle, tvValue, valueLayout);
    }
    // getResourceName maps the numeric id back to its full package:type/entry name for the
    // message; the failure is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutSpotInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before anything is inflated, because
    // parent is the only root that could hold the children.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this two-argument inflate attaches the inflated views to parent and
    // its return value is ignored; the lookups below then search parent.
    inflater.inflate(R.layout.layout_spot_info_item, parent);
    return bind(parent);
  }
}
